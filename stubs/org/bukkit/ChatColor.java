package org.bukkit;

/**
 * Stand-in for the Bukkit API: chat colours, each written as the colour code chat sends.
 */
public enum ChatColor {
	RED('c'), GREEN('a'), DARK_GRAY('8'), YELLOW('e'), GOLD('6'), GRAY('7');

	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return "\u00A7" + code;
	}
}
