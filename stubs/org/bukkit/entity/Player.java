package org.bukkit.entity;

import java.io.PrintStream;
import java.util.HashSet;
import java.util.Set;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;

/**
 * Stand-in for the Bukkit API: an online player of the stand-in server. Messages it receives are
 * printed as "[NAME] message", without colour codes, as a plain console shows them.
 */
public class Player implements HumanEntity {

	private final String name;
	private final PrintStream out;
	private final Set<String> permissions = new HashSet<>();
	private ItemStack itemInHand = new ItemStack(Material.AIR);

	public Player(String name, PrintStream out) {
		this.name = name;
		this.out = out;
	}

	public String getName() {
		return name;
	}

	public void sendMessage(String message) {
		out.println("[" + name + "] " + message.replaceAll("\u00A7.", ""));
	}

	public boolean hasPermission(String node) {
		return permissions.contains(node);
	}

	public void addPermission(String node) {
		permissions.add(node);
	}

	public ItemStack getItemInHand() {
		return itemInHand;
	}

	public void setItemInHand(ItemStack item) {
		itemInHand = item;
	}

	public void updateInventory() {
		out.println(name + "'s inventory was resent");
	}
}
