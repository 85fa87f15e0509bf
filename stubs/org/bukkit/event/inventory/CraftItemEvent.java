package org.bukkit.event.inventory;

import org.bukkit.entity.HumanEntity;
import org.bukkit.inventory.ItemStack;

/**
 * Stand-in for the Bukkit API: a player takes the result of a craft from the result slot.
 * A cancelled craft does not happen.
 */
public class CraftItemEvent {

	private final HumanEntity whoClicked;
	private final ItemStack currentItem;
	private boolean cancelled;

	public CraftItemEvent(HumanEntity whoClicked, ItemStack currentItem) {
		this.whoClicked = whoClicked;
		this.currentItem = currentItem;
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

	public boolean isCancelled() {
		return cancelled;
	}

	public void setCancelled(boolean cancelled) {
		this.cancelled = cancelled;
	}
}
