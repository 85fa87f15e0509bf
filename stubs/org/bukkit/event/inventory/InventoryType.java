package org.bukkit.event.inventory;

/**
 * Stand-in for the Bukkit API: kinds of inventory slot.
 */
public class InventoryType {

	public enum SlotType {
		RESULT
	}
}
