package org.bukkit.inventory;

import org.bukkit.Material;

/**
 * Stand-in for the Bukkit API: a crafting grid's items and its result.
 */
public class CraftingInventory {

	private final ItemStack[] contents;

	public CraftingInventory(ItemStack... contents) {
		this.contents = contents;
	}

	public boolean contains(Material material) {
		for(ItemStack i : contents) {
			if(i.getType() == material) {
				return true;
			}
		}
		return false;
	}
}
