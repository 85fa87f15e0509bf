package org.bukkit.plugin.java;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.plugin.Plugin;

/**
 * Stand-in for the Bukkit API: the base class of a plug-in's main class.
 */
public abstract class JavaPlugin implements Plugin {

	public void onEnable() {
	}

	public Server getServer() {
		return Bukkit.getServer();
	}
}
