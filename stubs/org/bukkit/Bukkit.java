package org.bukkit;

import org.bukkit.entity.Player;

/**
 * Stand-in for the Bukkit API: static access to the running stand-in server.
 */
public final class Bukkit {

	static Server server;

	public static Server getServer() {
		return server;
	}

	public static void broadcastMessage(String message) {
		for(Player p : server.players.values()) {
			p.sendMessage(message);
		}
	}
}
