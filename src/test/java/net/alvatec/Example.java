/*
 * Does the host's setup by hand: writes four rules into ModConfig, sets INSTANCE and calls
 * preInit, then posts a cactus placement and a flint-and-steel use. It prints each cancel result
 * with the messages the stub player received. The config is written first because preInit builds
 * the maps from it.
 */
package net.alvatec;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

/** Does the host's part: fills the config and the mod's instance, starts the mod, then posts two events. */
public class Example {
    public static void main(String[] args) {
        ModConfig.blockYSettings.blockYWhiteList = new String[] {"40=minecraft:torch,minecraft:ladder"};
        ModConfig.blockBiomeSettings.blockBiomeWhiteList = new String[] {"minecraft:cactus=minecraft:desert,minecraft:mesa"};
        ModConfig.itemDimSettings.itemDimAlwaysBlockList = new int[] {-1};
        ModConfig.itemBiomeSettings.itemBiomeBlackList = new String[] {"minecraft:flint_and_steel=minecraft:hell"};
        YUDoDis.INSTANCE = new YUDoDis();
        YUDoDis.INSTANCE.preInit(new FMLPreInitializationEvent());

        // At Y 30 in Plains, cactus breaks both the Y 40 whitelist and its desert/mesa biome
        // whitelist.
        EntityPlayer miner = new EntityPlayer(new World(new Biome("minecraft:plains", "Plains")), 30, 0);
        boolean cancelled = MinecraftForge.EVENT_BUS.post(new BlockEvent.PlaceEvent(miner, () -> new Block("minecraft:cactus")));
        System.out.println("Placing minecraft:cactus at Y 30 in Plains: cancelled=" + cancelled + " " + miner.messages);

        // Dimension -1 is on the item always-block list, and minecraft:hell is on flint's biome
        // blacklist.
        EntityPlayer visitor = new EntityPlayer(new World(new Biome("minecraft:hell", "Hell")), 70, -1);
        ItemStack flint = new ItemStack(new Item("minecraft:flint_and_steel"));
        cancelled = MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickItem(visitor, flint));
        System.out.println("Using minecraft:flint_and_steel in dimension -1, Hell: cancelled=" + cancelled + " " + visitor.messages);
    }
}
