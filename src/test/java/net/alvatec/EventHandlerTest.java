/*
 * Drives the mod end to end through the stub event bus. @BeforeAll writes one configuration into
 * ModConfig, preInit builds the maps and registers the handler, and each test posts placement or
 * item-use events and compares the messages the stub player records. The bus and config are static
 * and set once, so all tests share one handler and one rule set. The helpers also check that an
 * event ends cancelled exactly when a message was sent.
 */
package net.alvatec;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.block.Block;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

/** One configuration, loaded once as Forge would: the event bus is static. */
class EventHandlerTest {
    private static final List<String> NONE = Collections.emptyList();

    @BeforeAll
    static void start() {
        // Dimension 7 is in both this allow list and the block list below, and dimensionRules
        // expects the allow list to win.
        ModConfig.blockSafetyZone.blockSafeZoneHeight = 10;
        ModConfig.blockSafetyZone.blockDimAlwaysAllowlist = new int[] {1, 7};
        // Mesa is also a snow blacklist biome, and blockBiomeRules expects the always-allow list
        // to win there.
        ModConfig.blockSafetyZone.blockBiomeAlwaysAllowlist = new String[] {"minecraft:ocean", "minecraft:mesa"};
        ModConfig.blockDimSettings.blockDimAlwaysBlockList = new int[] {-1, 7};
        // Any block but torch or ladder fails at or below 40, so stone at 40 fails while ladder
        // passes.
        ModConfig.blockYSettings.blockYWhiteList = new String[] {"40=minecraft:torch,minecraft:ladder"};
        ModConfig.blockYSettings.blockYBlackList = new String[] {"60=minecraft:tnt"};
        // Only Y placement messages go to the action bar; the others show as chat in the expected
        // text.
        ModConfig.blockYSettings.blockYActionbarToggle = true;
        ModConfig.blockBiomeSettings.blockBiomeAlwaysBlockList = new String[] {"minecraft:void"};
        ModConfig.blockBiomeSettings.blockBiomeWhiteList = new String[] {"minecraft:cactus=minecraft:desert,minecraft:mesa"};
        ModConfig.blockBiomeSettings.blockBiomeBlackList = new String[] {"minecraft:snow=minecraft:desert,minecraft:mesa"};
        ModConfig.itemSafetyZone.itemSafeZoneHeight = 10;
        ModConfig.itemSafetyZone.itemDimAlwaysAllowdlist = new int[] {1, 7};
        ModConfig.itemSafetyZone.itemBiomeAlwaysAllowedList = new String[] {"minecraft:ocean"};
        ModConfig.itemDimSettings.itemDimAlwaysBlockList = new int[] {-1, 7};
        ModConfig.itemYSettings.itemYBlackList = new String[] {"60=minecraft:flint_and_steel"};
        ModConfig.itemBiomeSettings.itemBiomeWhiteList = new String[] {"minecraft:water_bucket=minecraft:plains"};
        ModConfig.itemBiomeSettings.itemBiomeBlackList = new String[] {"minecraft:flint_and_steel=minecraft:forest"};
        ModConfig.itemBiomeSettings.itemBiomeActionbarToggle = true;
        // Set by hand because no Forge loader injects it here; preInit reads the values above, so
        // they must be written first.
        YUDoDis.INSTANCE = new YUDoDis();
        YUDoDis.INSTANCE.preInit(new FMLPreInitializationEvent());
    }

    private static World world(String biome) {
        // For example, "desert" gives registry name minecraft:desert and display name Desert,
        // which the biome messages show.
        return new World(new Biome("minecraft:" + biome, Character.toUpperCase(biome.charAt(0)) + biome.substring(1)));
    }

    /** Posts a placement and returns the messages; the event is cancelled exactly when there are some. */
    private static List<String> place(int dim, double y, String biome, String block) {
        EntityPlayer player = new EntityPlayer(world(biome), y, dim);
        boolean cancelled = MinecraftForge.EVENT_BUS.post(new BlockEvent.PlaceEvent(player, () -> new Block("minecraft:" + block)));
        // The stub bus returns the cancel flag, so this ties cancellation to at least one message
        // having been sent.
        assertEquals(!player.messages.isEmpty(), cancelled);
        return player.messages;
    }

    private static List<String> use(int dim, double y, String biome, String item) {
        EntityPlayer player = new EntityPlayer(world(biome), y, dim);
        boolean cancelled = MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickItem(player, new ItemStack(new Item("minecraft:" + item))));
        assertEquals(!player.messages.isEmpty(), cancelled);
        return player.messages;
    }

    @Test
    void placementIsCancelledWithItsMessage() {
        // Cactus is whitelisted in desert, so at Y 30 only the 40 height whitelist fails; at Y 100
        // nothing does.
        assertEquals(Arrays.asList("actionbar: You can't place that block at or below Y 40"), place(0, 30, "desert", "cactus"));
        assertEquals(NONE, place(0, 100, "desert", "cactus"));
    }

    @Test
    void itemUseOnABlockIsCancelledWithItsMessage() {
        EntityPlayer player = new EntityPlayer(world("plains"), 50, 0);
        ItemStack flint = new ItemStack(new Item("minecraft:flint_and_steel"));
        // Y 50 is under the flint blacklist height of 60, and item Y messages go to chat because
        // their toggle stays off.
        assertTrue(MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickBlock(player, flint)));
        assertEquals(Arrays.asList("chat: You can't use that item at or below Y 60"), player.messages);
    }

    @Test
    void belowSafeHeightNothingIsChecked() {
        // Y 5 is at or below the safe height of 10, so even dimension -1 and tnt pass.
        assertEquals(NONE, place(-1, 5, "plains", "tnt"));
        assertEquals(NONE, use(-1, 5, "plains", "flint_and_steel"));
    }

    @Test
    void dimensionRules() {
        assertEquals(NONE, place(7, 100, "plains", "stone"));
        assertEquals(Arrays.asList("chat: You can't place blocks in dimension -1"), place(-1, 100, "plains", "stone"));
        assertEquals(NONE, use(7, 100, "plains", "stick"));
        assertEquals(Arrays.asList("chat: You can't use that item in dimension -1"), use(-1, 100, "plains", "stick"));
    }

    @Test
    void heightRules() {
        // At or below is inclusive: tnt fails at 60 and passes at 61.
        assertEquals(Arrays.asList("actionbar: You can't place that block at or below Y 60"), place(0, 60, "plains", "tnt"));
        assertEquals(NONE, place(0, 61, "plains", "tnt"));
        assertEquals(NONE, place(0, 40, "plains", "ladder"));
        assertEquals(Arrays.asList("actionbar: You can't place that block at or below Y 40"), place(0, 40, "plains", "stone"));
        assertEquals(NONE, place(0, 41, "plains", "stone"));
    }

    @Test
    void blockBiomeRules() {
        assertEquals(Arrays.asList("chat: You can't place that block in Plains"), place(0, 100, "plains", "cactus"));
        assertEquals(Arrays.asList("chat: You can't place that block in Desert"), place(0, 100, "desert", "snow"));
        assertEquals(NONE, place(0, 100, "plains", "snow"));
        assertEquals(NONE, place(0, 100, "mesa", "snow"));
        assertEquals(Arrays.asList("chat: You can't place that block in Void"), place(0, 100, "void", "stone"));
    }

    @Test
    void everyFailingRuleSendsItsMessage() {
        // All four failed rules are reported in this order, so checking does not stop at the first
        // failure; tnt at 30 breaks both the 40 whitelist and the 60 blacklist.
        assertEquals(Arrays.asList(
                "chat: You can't place blocks in dimension -1",
                "actionbar: You can't place that block at or below Y 40",
                "actionbar: You can't place that block at or below Y 60",
                "chat: You can't place that block in Void"), place(-1, 30, "void", "tnt"));
    }

    @Test
    void itemBiomeRules() {
        // Water bucket is whitelisted only in plains, yet ocean passes because it is on the item
        // always-allowed biome list.
        assertEquals(Arrays.asList("actionbar: You can't use that item in Desert"), use(0, 100, "desert", "water_bucket"));
        assertEquals(Arrays.asList("actionbar: You can't use that item in Forest"), use(0, 100, "forest", "flint_and_steel"));
        assertEquals(NONE, use(0, 100, "ocean", "water_bucket"));
    }

    @Test
    void nonPlayerIsCancelledWithoutMessage() {
        EntityLivingBase zombie = new EntityLivingBase(world("desert"), 100, 0);
        // Water bucket in desert breaks its biome whitelist, and a non-player still gets the event
        // cancelled with no player to message, so it is posted without the helpers.
        assertTrue(MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickItem(zombie, new ItemStack(new Item("minecraft:water_bucket")))));
    }
}
