/*
 * Starts the mod at Forge pre-init. It registers a new EventHandler on the shared event bus, then
 * parses eight KEY=NAME,NAME arrays from ModConfig into maps kept as public fields of the instance
 * in INSTANCE. ModConfig must hold its values before preInit runs, because the maps are built only
 * there.
 */
package net.alvatec;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

/** The mod's start: registers the EventHandler and builds its rule maps from ModConfig. */
@Mod(modid = YUDoDis.MODID, name = "YUDoDis", version = "1.0")
public class YUDoDis {
    public static final String MODID = "yudodis";

    @Mod.Instance
    public static YUDoDis INSTANCE;

    /**
     * Keys and names are kept as raw, untrimmed text: heights for the Y maps, and block or item
     * names for the biome maps.
     */
    public HashMap<String, ArrayList<String>> blockYWhiteListMap = new HashMap<>();
    public HashMap<String, ArrayList<String>> blockYBlackListMap = new HashMap<>();
    public HashMap<String, ArrayList<String>> blockBiomeWhiteListMap = new HashMap<>();
    public HashMap<String, ArrayList<String>> blockBiomeBlackListMap = new HashMap<>();
    public HashMap<String, ArrayList<String>> itemYWhiteListMap = new HashMap<>();
    public HashMap<String, ArrayList<String>> itemYBlackListMap = new HashMap<>();
    public HashMap<String, ArrayList<String>> itemBiomeWhiteListMap = new HashMap<>();
    public HashMap<String, ArrayList<String>> itemBiomeBlackListMap = new HashMap<>();

    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event) {
        MinecraftForge.EVENT_BUS.register(new EventHandler());
        fill(blockYWhiteListMap, ModConfig.blockYSettings.blockYWhiteList);
        fill(blockYBlackListMap, ModConfig.blockYSettings.blockYBlackList);
        fill(blockBiomeWhiteListMap, ModConfig.blockBiomeSettings.blockBiomeWhiteList);
        fill(blockBiomeBlackListMap, ModConfig.blockBiomeSettings.blockBiomeBlackList);
        fill(itemYWhiteListMap, ModConfig.itemYSettings.itemYWhiteList);
        fill(itemYBlackListMap, ModConfig.itemYSettings.itemYBlackList);
        fill(itemBiomeWhiteListMap, ModConfig.itemBiomeSettings.itemBiomeWhiteList);
        fill(itemBiomeBlackListMap, ModConfig.itemBiomeSettings.itemBiomeBlackList);
    }

    /** Each entry KEY=NAME,NAME puts KEY with the list of names; an entry with no = is skipped. */
    private static void fill(HashMap<String, ArrayList<String>> map, String[] entries) {
        for (String entry : entries) {
            // A limit of 2 splits at the first = only, so "40=a,b" gives key "40" and the names a
            // and b.
            String[] keyAndNames = entry.split("=", 2);
            if (keyAndNames.length < 2) {
                continue;
            }
            // A repeated key replaces the earlier list, and "x=" stores a list holding one empty
            // string.
            map.put(keyAndNames[0], new ArrayList<>(Arrays.asList(keyAndNames[1].split(","))));
        }
    }
}
