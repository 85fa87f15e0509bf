package org.bukkit.event.inventory;

import org.bukkit.entity.HumanEntity;
import org.bukkit.inventory.CraftingInventory;
import org.bukkit.inventory.ItemStack;

/**
 * Stand-in for the Bukkit API: a player takes the result of a craft from the result slot.
 * A cancelled craft does not happen.
 */
public class CraftItemEvent {

	private final HumanEntity whoClicked;
	private final ItemStack currentItem;
	private final CraftingInventory inventory;
	private boolean cancelled;

	public CraftItemEvent(HumanEntity whoClicked, ItemStack currentItem, CraftingInventory inventory) {
		this.whoClicked = whoClicked;
		this.currentItem = currentItem;
		this.inventory = inventory;
	}

	public InventoryType.SlotType getSlotType() {
		return InventoryType.SlotType.RESULT;
	}

	public HumanEntity getWhoClicked() {
		return whoClicked;
	}

	public ItemStack getCurrentItem() {
		return currentItem;
	}

	public CraftingInventory getInventory() {
		return inventory;
	}

	public boolean isCancelled() {
		return cancelled;
	}

	public void setCancelled(boolean cancelled) {
		this.cancelled = cancelled;
	}
}
