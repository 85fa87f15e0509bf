package org.bukkit.inventory;

import java.util.Objects;

import org.bukkit.Material;

/**
 * Stand-in for the Bukkit API: a stack of items. Two stacks are equal when material and amount
 * both match.
 */
public class ItemStack {

	private final Material type;
	private final int amount;

	public ItemStack(Material type) {
		this(type, 1);
	}

	public ItemStack(Material type, int amount) {
		this.type = type;
		this.amount = amount;
	}

	public Material getType() {
		return type;
	}

	@Override
	public boolean equals(Object o) {
		if(!(o instanceof ItemStack)) {
			return false;
		}
		ItemStack i = (ItemStack)o;
		return type == i.type && amount == i.amount;
	}

	@Override
	public int hashCode() {
		return Objects.hash(type, amount);
	}
}
