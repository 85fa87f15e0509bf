/*
 * Gates crafting behind permission nodes and greets one named account on join, as a Bukkit
 * listener. On every CraftItemEvent, Craft builds a fresh single-item ItemStack for each
 * controlled material. It then compares the event's current item with each one in turn. A match
 * without the matching morecraft node cancels the event and tells the player why. Iron armor and
 * tools are gated only when the crafting inventory also holds quartz. Dev runs on PlayerJoinEvent
 * and shares no state with Craft.
 */
package Lanvefen.MoreCraftables.Main;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.CraftItemEvent;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.ItemStack;

/**
 * Bukkit calls the two annotated handlers only after an instance is registered as a listener;
 * nothing in this class registers itself.
 */
public class PermissionsListener implements Listener {

	private Main plugin;

	public PermissionsListener(Main plugin){
		this.plugin = plugin;
	}
	
	/**
	 * Runs for every join. The name check is exact and case-sensitive, so only a player whose name
	 * matches character for character triggers either message.
	 */
	@EventHandler
    public void Dev(PlayerJoinEvent e) {
		Player p = e.getPlayer();
		if(p.getName().equals("ExampleDev")) {
			// Sent only to the joining player, and before the broadcast, so that player sees the
			// private greeting first.
			p.sendMessage(ChatColor.RED + "[Hi Developer!] " + ChatColor.GREEN + "This server is using MoreCraftables!");
			// broadcastMessage reaches every online player, the joiner included. The name inside
			// the text is a fixed string rather than p.getName(), which gives the same result here
			// because the check above has just passed.
			Bukkit.broadcastMessage(ChatColor.DARK_GRAY + "[" + ChatColor.YELLOW + "More" + ChatColor.GOLD + "Craftables" + ChatColor.DARK_GRAY + "]" + ChatColor.GRAY + ": " + ChatColor.DARK_GRAY + "[" + ChatColor.RED + "Dev" +ChatColor.DARK_GRAY + "]"+ ChatColor.GREEN + "ExampleDev " + ChatColor.GOLD + "has joined the server!");
		}
	}
	
    /**
     * Decides only by comparing the event's current item against template stacks. Bukkit's
     * ItemStack.equals compares type, amount, durability and item meta, and each template is new
     * ItemStack(material). A match therefore needs a result of exactly one item with durability 0
     * and no meta; a result stack of four matching items is not equal and is not gated. There is
     * no early return: every check runs on each craft. All templates have distinct materials, so
     * at most one check can match.
     */
    @EventHandler
    public void Craft(CraftItemEvent e)  {
    	if(e.getSlotType().equals(InventoryType.SlotType.RESULT)) {
    		
    	}
    	// getWhoClicked returns a HumanEntity. The cast to Player is needed for updateInventory
    	// and getItemInHand below, and assumes the clicker is a player.
    	Player p = (Player)e.getWhoClicked();
    	// One message is shared by every denied check. Because at most one template matches, a
    	// denied craft sends it once.
    	String nope = ChatColor.RED + "You don't have permission to craft this item!";
    	
    	// Templates are rebuilt as locals on each event, so no state carries between crafts. The
    	// groups that follow match the permission prefixes: items, blocks, armor, tools, and the
    	// bare mobegg node.
    	ItemStack flint = new ItemStack(Material.FLINT);
    	ItemStack seeds = new ItemStack(Material.SEEDS);
    	ItemStack leather = new ItemStack(Material.LEATHER);
    	// This SNOW template is declared among the items but is checked further down under
    	// morecraft.blocks.flatsnow.
    	ItemStack flatsnow = new ItemStack(Material.SNOW);
    	ItemStack feather = new ItemStack(Material.FEATHER);
    	ItemStack netherwarts = new ItemStack(Material.NETHER_WARTS);
    	ItemStack expbottle = new ItemStack(Material.EXP_BOTTLE);
    	ItemStack goldhorsearmor = new ItemStack(Material.GOLD_BARDING);
    	ItemStack ironhorsearmor = new ItemStack(Material.IRON_BARDING);
    	ItemStack diamondhorsearmor = new ItemStack(Material.DIAMOND_BARDING);
    	ItemStack nametag = new ItemStack(Material.NAME_TAG);
    	ItemStack saddle = new ItemStack(Material.SADDLE);
    	
        // Block templates, each checked below against a morecraft.blocks node of the same name.
        ItemStack web = new ItemStack(Material.WEB);
        ItemStack grass = new ItemStack(Material.GRASS);
        ItemStack netherbrick = new ItemStack(Material.NETHER_BRICK);
        ItemStack endportalframe = new ItemStack(Material.ENDER_PORTAL_FRAME);
        ItemStack mossycobblestone = new ItemStack(Material.MOSSY_COBBLESTONE);
        ItemStack sponge = new ItemStack(Material.SPONGE);
        ItemStack ice = new ItemStack(Material.ICE);
        ItemStack obsidian = new ItemStack(Material.OBSIDIAN);
        ItemStack clay = new ItemStack(Material.CLAY);
        ItemStack soulsand = new ItemStack(Material.SOUL_SAND);
        ItemStack mycel = new ItemStack(Material.MYCEL);
        ItemStack bedrock = new ItemStack(Material.BEDROCK);
        
        // Chainmail pieces are gated under morecraft.armor with no ingredient condition, unlike
        // the iron pieces further down.
        ItemStack chainhelmet = new ItemStack(Material.CHAINMAIL_HELMET);
        ItemStack chainchestplate = new ItemStack(Material.CHAINMAIL_CHESTPLATE);
        ItemStack chainleggings = new ItemStack(Material.CHAINMAIL_LEGGINGS);
        ItemStack chainboots = new ItemStack(Material.CHAINMAIL_BOOTS);
        
        // The quartz names are paired with iron materials. Their checks apply only to iron armor
        // and tools crafted from quartz, so iron crafted the usual way is not gated by the
        // morecraft.armor.quartz* and morecraft.tools.quartz* nodes.
        boolean quartz = e.getInventory().contains(Material.QUARTZ);
        ItemStack quartzhelmet = new ItemStack(Material.IRON_HELMET);
        ItemStack quartzchestplate = new ItemStack(Material.IRON_CHESTPLATE);
        ItemStack quartzleggings = new ItemStack(Material.IRON_LEGGINGS);
        ItemStack quartzboots = new ItemStack(Material.IRON_BOOTS);
        ItemStack quartzspade = new ItemStack(Material.IRON_SPADE);
        ItemStack quartzpickaxe = new ItemStack(Material.IRON_PICKAXE);
        ItemStack quartzaxe = new ItemStack(Material.IRON_AXE);
        ItemStack quartzsword = new ItemStack(Material.IRON_SWORD);
        ItemStack quartzhoe = new ItemStack(Material.IRON_HOE);
        
        // The spawn egg template has durability 0 and no meta, so only a result that is equally
        // bare matches it.
        ItemStack mobegg = new ItemStack(Material.MONSTER_EGG);
    	
        // Every check below has the same three outcomes. If the item does not match, nothing
        // happens. If it matches and the player has the permission, the craft goes ahead. If it
        // matches and the permission is missing, the event is cancelled and the message is sent.
        // Example: a player without morecraft.items.flint takes a single flint from the result
        // slot; equals is true, hasPermission is false, the craft is cancelled and one red message
        // arrives.
        if(e.getCurrentItem().equals(flint)) {
        	if(p.hasPermission("morecraft.items.flint")) {
        		// The hand comparison uses the same strict equals, so it passes only when the held
        		// stack is also exactly one plain item of this type. In that case updateInventory
        		// resends the player's inventory to the client; otherwise the craft simply
        		// proceeds.
        		if(p.getItemInHand().equals(flint)) {
        			p.updateInventory();
        		}
        	}else {
        		// Cancelling stops this craft click. The same outcome holds no matter which check
        		// below cancels it.
        		e.setCancelled(true);
        		p.sendMessage(nope);
        	}
        }
        
        if(e.getCurrentItem().equals(seeds)) {
        	if(p.hasPermission("morecraft.items.seeds")) {
        		if(p.getItemInHand().equals(seeds)) {
        			p.updateInventory();
        		}
        	}else {
        		e.setCancelled(true);
        		p.sendMessage(nope);
        	}
        }
        
        if(e.getCurrentItem().equals(leather)) {
        	if(p.hasPermission("morecraft.items.leather")) {
        		if(p.getItemInHand().equals(leather)) {
        			p.updateInventory();
        		}
        	}else {
        		e.setCancelled(true);
        		p.sendMessage(nope);
        	}
        }
        
        if(e.getCurrentItem().equals(feather)) {
        	if(p.hasPermission("morecraft.items.feather")) {
        		if(p.getItemInHand().equals(feather)) {
        			p.updateInventory();
        		}
        	}else {
        		e.setCancelled(true);
        		p.sendMessage(nope);
        	}
        }
        
        if(e.getCurrentItem().equals(netherwarts)) {
        	if(p.hasPermission("morecraft.items.netherwarts")) {
        		if(p.getItemInHand().equals(netherwarts)) {
        			p.updateInventory();
        		}
        	}else {
        		e.setCancelled(true);
        		p.sendMessage(nope);
        	}
        }
        
        if(e.getCurrentItem().equals(expbottle)) {
        	if(p.hasPermission("morecraft.items.expbottle")) {
        		if(p.getItemInHand().equals(expbottle)) {
        			p.updateInventory();
        		}
        	}else {
        		e.setCancelled(true);
        		p.sendMessage(nope);
        	}
        }
        
        if(e.getCurrentItem().equals(goldhorsearmor)) {
        	if(p.hasPermission("morecraft.items.goldhorsearmor")) {
        		if(p.getItemInHand().equals(goldhorsearmor)) {
        			p.updateInventory();
        		}
        	}else {
        		e.setCancelled(true);
        		p.sendMessage(nope);
        	}
        }
        
        if(e.getCurrentItem().equals(ironhorsearmor)) {
        	if(p.hasPermission("morecraft.items.ironhorsearmor")) {
        		if(p.getItemInHand().equals(ironhorsearmor)) {
        			p.updateInventory();
        		}
        	}else {
        		e.setCancelled(true);
        		p.sendMessage(nope);
        	}
        }
        
        if(e.getCurrentItem().equals(diamondhorsearmor)) {
        	if(p.hasPermission("morecraft.items.diamondhorsearmor")) {
        		if(p.getItemInHand().equals(diamondhorsearmor)) {
        			p.updateInventory();
        		}
        	}else {
        		e.setCancelled(true);
        		p.sendMessage(nope);
        	}
        }
        
        if(e.getCurrentItem().equals(nametag)) {
        	if(p.hasPermission("morecraft.items.nametag")) {
        		if(p.getItemInHand().equals(nametag)) {
        			p.updateInventory();
        		}
        	}else {
        		e.setCancelled(true);
        		p.sendMessage(nope);
        	}
        }
        
        if(e.getCurrentItem().equals(saddle)) {
        	if(p.hasPermission("morecraft.items.saddle")) {
        		if(p.getItemInHand().equals(saddle)) {
        			p.updateInventory();
        		}
        	}else {
        		e.setCancelled(true);
        		p.sendMessage(nope);
        	}
        }
        
        // Block checks start here, keyed to morecraft.blocks nodes and in the same three-outcome
        // shape as the item checks.
        if(e.getCurrentItem().equals(web)) {
        	if(p.hasPermission("morecraft.blocks.web")) {
        		if(p.getItemInHand().equals(web)) {
        			p.updateInventory();
        		}
        	}else {
        		e.setCancelled(true);
        		p.sendMessage(nope);
        	}
        }
        
        if(e.getCurrentItem().equals(grass)) {
        	if(p.hasPermission("morecraft.blocks.grass")) {
        		if(p.getItemInHand().equals(grass)) {
        			p.updateInventory();
        		}
        	}else {
        		e.setCancelled(true);
        		p.sendMessage(nope);
        	}
        }
        
        if(e.getCurrentItem().equals(netherbrick)) {
        	if(p.hasPermission("morecraft.blocks.netherbrick")) {
        		if(p.getItemInHand().equals(netherbrick)) {
        			p.updateInventory();
        		}
        	}else {
        		e.setCancelled(true);
        		p.sendMessage(nope);
        	}
        }
        
        if(e.getCurrentItem().equals(endportalframe)) {
        	if(p.hasPermission("morecraft.blocks.endportalframe")) {
        		if(p.getItemInHand().equals(endportalframe)) {
        			p.updateInventory();
        		}
        	}else {
        		e.setCancelled(true);
        		p.sendMessage(nope);
        	}
        }
        
        if(e.getCurrentItem().equals(mossycobblestone)) {
        	if(p.hasPermission("morecraft.blocks.mossycobblestone")) {
        		if(p.getItemInHand().equals(mossycobblestone)) {
        			p.updateInventory();
        		}
        	}else {
        		e.setCancelled(true);
        		p.sendMessage(nope);
        	}
        }
        
        // Checks the SNOW template declared among the items, but under the blocks node.
        if(e.getCurrentItem().equals(flatsnow)) {
        	if(p.hasPermission("morecraft.blocks.flatsnow")) {
        		if(p.getItemInHand().equals(flatsnow)) {
        			p.updateInventory();
        		}
        	}else {
        		e.setCancelled(true);
        		p.sendMessage(nope);
        	}
        }
        
        if(e.getCurrentItem().equals(sponge)) {
        	if(p.hasPermission("morecraft.blocks.sponge")) {
        		if(p.getItemInHand().equals(sponge)) {
        			p.updateInventory();
        		}
        	}else {
        		e.setCancelled(true);
        		p.sendMessage(nope);
        	}
        }
        
        if(e.getCurrentItem().equals(ice)) {
        	if(p.hasPermission("morecraft.blocks.ice")) {
        		if(p.getItemInHand().equals(ice)) {
        			p.updateInventory();
        		}
        	}else {
        		e.setCancelled(true);
        		p.sendMessage(nope);
        	}
        }
        
        
        // Obsidian follows the same shape; a single-block result with no meta is the only case
        // that matches.
        if(e.getCurrentItem().equals(obsidian)) {
        	if(p.hasPermission("morecraft.blocks.obsidian")) {
        		if(p.getItemInHand().equals(obsidian)) {
        			p.updateInventory();
        		}
        	}else {
        		e.setCancelled(true);
        		p.sendMessage(nope);
        	}
        }
        
        if(e.getCurrentItem().equals(clay)) {
        	if(p.hasPermission("morecraft.blocks.clay")) {
        		if(p.getItemInHand().equals(clay)) {
        			p.updateInventory();
        		}
        	}else {
        		e.setCancelled(true);
        		p.sendMessage(nope);
        	}
        }
        
        if(e.getCurrentItem().equals(soulsand)) {
        	if(p.hasPermission("morecraft.blocks.soulsand")) {
        		if(p.getItemInHand().equals(soulsand)) {
        			p.updateInventory();
        		}
        	}else {
        		e.setCancelled(true);
        		p.sendMessage(nope);
        	}
        }
        
        if(e.getCurrentItem().equals(mycel)) {
        	if(p.hasPermission("morecraft.blocks.mycel")) {
        		if(p.getItemInHand().equals(mycel)) {
        			p.updateInventory();
        		}
        	}else {
        		e.setCancelled(true);
        		p.sendMessage(nope);
        	}
        }
        
        if(e.getCurrentItem().equals(bedrock)) {
        	if(p.hasPermission("morecraft.blocks.bedrock")) {
        		if(p.getItemInHand().equals(bedrock)) {
        			p.updateInventory();
        		}
        	}else {
        		e.setCancelled(true);
        		p.sendMessage(nope);
        	}
        }
        
        
        // Armor checks start here under morecraft.armor nodes. Chainmail needs no other condition.
        if(e.getCurrentItem().equals(chainhelmet)) {
        	if(p.hasPermission("morecraft.armor.chainhelmet")) {
        		if(p.getItemInHand().equals(chainhelmet)) {
        			p.updateInventory();
        		}
        	}else {
        		e.setCancelled(true);
        		p.sendMessage(nope);
        	}
        }
        
        if(e.getCurrentItem().equals(chainchestplate)) {
        	if(p.hasPermission("morecraft.armor.chainchestplate")) {
        		if(p.getItemInHand().equals(chainchestplate)) {
        			p.updateInventory();
        		}
        	}else {
        		e.setCancelled(true);
        		p.sendMessage(nope);
        	}
        }
        
        if(e.getCurrentItem().equals(chainleggings)) {
        	if(p.hasPermission("morecraft.armor.chainleggings")) {
        		if(p.getItemInHand().equals(chainleggings)) {
        			p.updateInventory();
        		}
        	}else {
        		e.setCancelled(true);
        		p.sendMessage(nope);
        	}
        }
        
        if(e.getCurrentItem().equals(chainboots)) {
        	if(p.hasPermission("morecraft.armor.chainboots")) {
        		if(p.getItemInHand().equals(chainboots)) {
        			p.updateInventory();
        		}
        	}else {
        		e.setCancelled(true);
        		p.sendMessage(nope);
        	}
        }
        
        // The quartz flag is tested first, so when no quartz is anywhere in the crafting inventory
        // the comparison is skipped and an iron helmet passes without any node. Example: the grid
        // holds quartz and the result is one iron helmet; quartz is true and equals is true, so
        // without morecraft.armor.quartzhelmet the craft is cancelled.
        if(quartz && e.getCurrentItem().equals(quartzhelmet)) {
        	if(p.hasPermission("morecraft.armor.quartzhelmet")) {
        		if(p.getItemInHand().equals(quartzhelmet)) {
        			p.updateInventory();
        		}
        	}else {
        		e.setCancelled(true);
        		p.sendMessage(nope);
        	}
        }
        
        if(quartz && e.getCurrentItem().equals(quartzchestplate)) {
        	if(p.hasPermission("morecraft.armor.quartzchestplate")) {
        		if(p.getItemInHand().equals(quartzchestplate)) {
        			p.updateInventory();
        		}
        	}else {
        		e.setCancelled(true);
        		p.sendMessage(nope);
        	}
        }
        
        if(quartz && e.getCurrentItem().equals(quartzleggings)) {
        	if(p.hasPermission("morecraft.armor.quartzleggings")) {
        		if(p.getItemInHand().equals(quartzleggings)) {
        			p.updateInventory();
        		}
        	}else {
        		e.setCancelled(true);
        		p.sendMessage(nope);
        	}
        }
        
        if(quartz && e.getCurrentItem().equals(quartzboots)) {
        	if(p.hasPermission("morecraft.armor.quartzboots")) {
        		if(p.getItemInHand().equals(quartzboots)) {
        			p.updateInventory();
        		}
        	}else {
        		e.setCancelled(true);
        		p.sendMessage(nope);
        	}
        }
        
        // Tool variants use morecraft.tools nodes, while the armor above uses morecraft.armor,
        // under the same quartz precondition.
        if(quartz && e.getCurrentItem().equals(quartzspade)) {
        	if(p.hasPermission("morecraft.tools.quartzspade")) {
        		if(p.getItemInHand().equals(quartzspade)) {
        			p.updateInventory();
        		}
        	}else {
        		e.setCancelled(true);
        		p.sendMessage(nope);
        	}
        }
        
        if(quartz && e.getCurrentItem().equals(quartzpickaxe)) {
        	if(p.hasPermission("morecraft.tools.quartzpickaxe")) {
        		if(p.getItemInHand().equals(quartzpickaxe)) {
        			p.updateInventory();
        		}
        	}else {
        		e.setCancelled(true);
        		p.sendMessage(nope);
        	}
        }
        
        if(quartz && e.getCurrentItem().equals(quartzaxe)) {
        	if(p.hasPermission("morecraft.tools.quartzaxe")) {
        		if(p.getItemInHand().equals(quartzaxe)) {
        			p.updateInventory();
        		}
        	}else {
        		e.setCancelled(true);
        		p.sendMessage(nope);
        	}
        }
        
        if(quartz && e.getCurrentItem().equals(quartzsword)) {
        	if(p.hasPermission("morecraft.tools.quartzsword")) {
        		if(p.getItemInHand().equals(quartzsword)) {
        			p.updateInventory();
        		}
        	}else {
        		e.setCancelled(true);
        		p.sendMessage(nope);
        	}
        }
        
        // Last of the quartz-gated checks. With no quartz present, an iron hoe result is never
        // compared here.
        if(quartz && e.getCurrentItem().equals(quartzhoe)) {
        	if(p.hasPermission("morecraft.tools.quartzhoe")) {
        		if(p.getItemInHand().equals(quartzhoe)) {
        			p.updateInventory();
        		}
        	}else {
        		e.setCancelled(true);
        		p.sendMessage(nope);
        	}
        }
        
        // The final check uses a node with no category segment, morecraft.mobegg, unlike every
        // other check. A denial here sends the same shared message.
        if(e.getCurrentItem().equals(mobegg)) {
        	if(p.hasPermission("morecraft.mobegg")) {
        		if(p.getItemInHand().equals(mobegg)) {
        			p.updateInventory();
        		}
        	}else {
        		e.setCancelled(true);
        		p.sendMessage(nope);
        	}
        }
    }
}
