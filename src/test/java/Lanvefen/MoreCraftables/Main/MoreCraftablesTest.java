/*
 * Each test builds a Server printing to a buffer, loads the plug-in named in plugin.yml, feeds it
 * a script of commands and compares the whole output; a new Server per run keeps players and
 * permissions apart between tests.
 */
package Lanvefen.MoreCraftables.Main;

import static org.junit.Assert.assertEquals;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.io.StringReader;

import org.bukkit.Server;
import org.junit.Test;

/**
 * Starts the plug-in in the stand-in server from plugin.yml and runs its jobs from typed commands.
 */
public class MoreCraftablesTest {

	/**
	 * Refusal line expected for Steve, with colour codes already removed by Player.sendMessage.
	 */
	private static final String NOPE = "[Steve] You don't have permission to craft this item!\n";

	private static String run(String input) throws Exception {
		ByteArrayOutputStream buf = new ByteArrayOutputStream();
		Server server = new Server(new PrintStream(buf, true));
		server.load();
		server.run(new BufferedReader(new StringReader(input)));
		// Line separators are turned into \n so the expected strings match on any platform.
		return buf.toString().replace(System.lineSeparator(), "\n");
	}

	@Test
	public void greetsOnlyTheDeveloperAndTellsEveryoneOnline() throws Exception {
		String joined = "[MoreCraftables]: [Dev]ExampleDev has joined the server!\n";
		assertEquals("MoreCraftables 1.0 enabled\n"
				+ "[ExampleDev] [Hi Developer!] This server is using MoreCraftables!\n"
				+ "[Alex] " + joined + "[ExampleDevFan] " + joined + "[ExampleDev] " + joined,
				run("join Alex\njoin ExampleDevFan\njoin ExampleDev\n"));
	}

	@Test
	public void cancelsEachFamilyOnceUntilThePlayerHoldsItsNode() throws Exception {
		String[][] crafts = {{"FLINT", "morecraft.items.flint"}, {"SPONGE", "morecraft.blocks.sponge"},
				{"IRON_HELMET 1 QUARTZ", "morecraft.armor.quartzhelmet"},
				{"IRON_HOE 1 QUARTZ", "morecraft.tools.quartzhoe"}, {"MONSTER_EGG", "morecraft.mobegg"}};
		for(String[] c : crafts) {
			// Without the node the craft prints the refusal and is cancelled; after perm the same
			// craft goes ahead, and the material labels any failure.
			assertEquals(c[0], "MoreCraftables 1.0 enabled\n" + NOPE + "craft cancelled\ncraft went ahead\n",
					run("join Steve\ncraft Steve " + c[0] + "\nperm Steve " + c[1] + "\ncraft Steve " + c[0] + "\n"));
		}
	}

	@Test
	public void leavesStacksAndIronFromIngotsUncheckedAndResendsTheInventoryForTheSameItemInHand() throws Exception {
		// A stack of two and a helmet made from IRON_INGOT go ahead with no node; crafting
		// OBSIDIAN while holding OBSIDIAN resends the inventory, while holding ICE does not.
		assertEquals("MoreCraftables 1.0 enabled\ncraft went ahead\ncraft went ahead\n"
				+ "Steve's inventory was resent\ncraft went ahead\ncraft went ahead\n",
				run("join Steve\ncraft Steve OBSIDIAN 2\ncraft Steve IRON_HELMET 1 IRON_INGOT\n"
						+ "perm Steve morecraft.blocks.obsidian\nhold Steve OBSIDIAN\ncraft Steve OBSIDIAN\n"
						+ "hold Steve ICE\ncraft Steve OBSIDIAN\n"));
	}
}
