/*
 * Imitates a Bukkit server as a class driven by typed commands; the real org.bukkit.Server is an
 * interface without load, run or these commands.
 */
package org.bukkit;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Properties;

import org.bukkit.entity.Player;
import org.bukkit.event.inventory.CraftItemEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.CraftingInventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Stand-in for a Minecraft server running Bukkit: it loads the plug-in named by plugin.yml, then
 * reads commands from standard input, one a line, until "stop" or the end of input:
 * join NAME, perm NAME NODE, hold NAME MATERIAL, craft NAME MATERIAL [AMOUNT [INGREDIENT...]].
 */
public class Server {

	final Map<String, Player> players = new LinkedHashMap<>();
	private final PluginManager pluginManager = new PluginManager();
	private final PrintStream out;

	public Server(PrintStream out) {
		this.out = out;
		// Each new server replaces the static one, while Bukkit.setServer refuses a second.
		Bukkit.server = this;
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server(System.out);
		server.load();
		server.run(new BufferedReader(new InputStreamReader(System.in)));
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	/**
	 * Creates the class that plugin.yml names under main: and enables it.
	 */
	public void load() throws Exception {
		Properties yml = new Properties();
		try(InputStream in = getClass().getClassLoader().getResourceAsStream("plugin.yml")) {
			// Read as Java Properties rather than as YAML like Bukkit, so only simple key: value
			// lines give usable values.
			yml.load(in);
		}
		JavaPlugin plugin = (JavaPlugin)Class.forName(yml.getProperty("main")).getDeclaredConstructor().newInstance();
		plugin.onEnable();
		out.println(yml.getProperty("name") + " " + yml.getProperty("version") + " enabled");
	}

	public void run(BufferedReader in) throws IOException {
		for(String line; (line = in.readLine()) != null && !(line = line.trim()).equals("stop");) {
			if(!line.isEmpty()) {
				try {
					command(line.split("\\s+"));
				}catch(RuntimeException ex) {
					out.println("Error: " + ex.getMessage());
				}
			}
		}
	}

	private void command(String[] w) {
		switch(w[0]) {
		case "join":
			need(w, 2, "join NAME");
			Player p = new Player(w[1], out);
			players.put(w[1], p);
			pluginManager.callEvent(new PlayerJoinEvent(p));
			break;
		case "perm":
			need(w, 3, "perm NAME NODE");
			player(w[1]).addPermission(w[2]);
			break;
		case "hold":
			need(w, 3, "hold NAME MATERIAL");
			player(w[1]).setItemInHand(new ItemStack(Material.valueOf(w[2])));
			break;
		case "craft":
			need(w, 3, "craft NAME MATERIAL [AMOUNT [INGREDIENT...]]");
			ItemStack[] grid = new ItemStack[Math.max(w.length - 3, 1)];
			grid[0] = new ItemStack(Material.valueOf(w[2]), w.length > 3 ? Integer.parseInt(w[3]) : 1);
			for(int i = 4; i < w.length; i++) {
				grid[i - 3] = new ItemStack(Material.valueOf(w[i]));
			}
			CraftItemEvent e = new CraftItemEvent(player(w[1]), grid[0], new CraftingInventory(grid));
			pluginManager.callEvent(e);
			out.println("craft " + (e.isCancelled() ? "cancelled" : "went ahead"));
			break;
		default:
			throw new IllegalArgumentException("unknown command " + w[0]);
		}
	}

	private static void need(String[] w, int words, String usage) {
		if(w.length < words) {
			throw new IllegalArgumentException("usage: " + usage);
		}
	}

	private Player player(String name) {
		Player p = players.get(name);
		if(p == null) {
			throw new IllegalArgumentException("unknown player " + name);
		}
		return p;
	}
}
