package Lanvefen.MoreCraftables.Main;

import org.bukkit.plugin.java.JavaPlugin;

/**
 * The plugin's main class. On enable it registers the permissions listener.
 */
public class Main extends JavaPlugin {

	@Override
	public void onEnable() {
		getServer().getPluginManager().registerEvents(new PermissionsListener(this), this);
	}
}
