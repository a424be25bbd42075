package net.alvatec;

import net.minecraftforge.common.config.Config;

/**
 * The mod's settings. Forge fills these fields from the mod's config file before pre-init.
 * Lists of the form KEY=NAME,NAME are turned into maps by YUDoDis.
 */
@Config(modid = YUDoDis.MODID)
public class ModConfig {
    public static BlockSafetyZone blockSafetyZone = new BlockSafetyZone();
    public static BlockDimSettings blockDimSettings = new BlockDimSettings();
    public static BlockYSettings blockYSettings = new BlockYSettings();
    public static BlockBiomeSettings blockBiomeSettings = new BlockBiomeSettings();
    public static ItemSafetyZone itemSafetyZone = new ItemSafetyZone();
    public static ItemDimSettings itemDimSettings = new ItemDimSettings();
    public static ItemYSettings itemYSettings = new ItemYSettings();
    public static ItemBiomeSettings itemBiomeSettings = new ItemBiomeSettings();

    public static class BlockSafetyZone {
        public int blockSafeZoneHeight = 0;
        public int[] blockDimAlwaysAllowlist = {};
        public String[] blockBiomeAlwaysAllowlist = {};
    }

    public static class BlockDimSettings {
        public int[] blockDimAlwaysBlockList = {};
        public String blockDimFailMessage = "You can't place blocks in dimension %s";
        public boolean blockDimActionbarToggle = false;
    }

    public static class BlockYSettings {
        /** HEIGHT=BLOCK,BLOCK: at or below HEIGHT only these blocks may be placed. */
        public String[] blockYWhiteList = {};
        /** HEIGHT=BLOCK,BLOCK: at or below HEIGHT these blocks may not be placed. */
        public String[] blockYBlackList = {};
        public String blockYFailMessage = "You can't place that block at or below Y %s";
        public boolean blockYActionbarToggle = false;
    }

    public static class BlockBiomeSettings {
        public String[] blockBiomeAlwaysBlockList = {};
        /** BLOCK=BIOME,BIOME: the block may be placed only in these biomes. */
        public String[] blockBiomeWhiteList = {};
        /** BLOCK=BIOME,BIOME: the block may not be placed in these biomes. */
        public String[] blockBiomeBlackList = {};
        public String blockBiomeFailMessage = "You can't place that block in %s";
        public boolean blockBiomeActionbarToggle = false;
    }

    public static class ItemSafetyZone {
        public int itemSafeZoneHeight = 0;
        public int[] itemDimAlwaysAllowdlist = {};
        public String[] itemBiomeAlwaysAllowedList = {};
    }

    public static class ItemDimSettings {
        public int[] itemDimAlwaysBlockList = {};
        public String itemDimFailMessage = "You can't use that item in dimension %s";
        public boolean itemDimActionbarToggle = false;
    }

    public static class ItemYSettings {
        /** HEIGHT=ITEM,ITEM: at or below HEIGHT only these items may be used. */
        public String[] itemYWhiteList = {};
        /** HEIGHT=ITEM,ITEM: at or below HEIGHT these items may not be used. */
        public String[] itemYBlackList = {};
        public String itemYFailMessage = "You can't use that item at or below Y %s";
        public boolean itemYActionbarToggle = false;
    }

    public static class ItemBiomeSettings {
        public String[] itemBiomeAlwaysBlockList = {};
        /** ITEM=BIOME,BIOME: the item may be used only in these biomes. */
        public String[] itemBiomeWhiteList = {};
        /** ITEM=BIOME,BIOME: the item may not be used in these biomes. */
        public String[] itemBiomeBlackList = {};
        public String itemBiomeFailMessage = "You can't use that item in %s";
        public boolean itemBiomeActionbarToggle = false;
    }
}
