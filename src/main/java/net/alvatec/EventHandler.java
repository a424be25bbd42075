/*
 * Cancels block placements and item right-clicks by checking Forge events against rules from
 * ModConfig and rule maps held in YUDoDis.INSTANCE. placeEvent and checkItems apply the same
 * layered checks: a height gate on field_70163_u, a dimension allowlist, always-blocked
 * dimensions, height-keyed whitelist and blacklist maps, then a biome allowlist, always-blocked
 * biomes and per-block or per-item biome whitelist and blacklist maps. Each failing rule cancels
 * the event and sends its own formatted fail message, so one action can produce several messages,
 * and no later rule un-cancels. In checkItems the biome rules run outside the height and dimension
 * gates, while in placeEvent they sit inside them.
 */
package net.alvatec;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.text.TextComponentString;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class EventHandler {

    /**
     * Every rule is evaluated in turn rather than stopping at the first cancel; setCanceled(true)
     * is the only change made to the event, so the outcome is the OR of all rules.
     */
    @SubscribeEvent
    public void placeEvent(BlockEvent.PlaceEvent event) {
        EntityPlayer player = event.getPlayer();
        // Registry names are compared as their full toString form, so config and map entries must
        // be written in that same form to match.
        String placedBlockName = event.getPlacedBlock().func_177230_c().getRegistryName().toString();
        // biomeName is matched against allowlists and rule maps, while biomeDisplayName below only
        // fills the biome fail messages.
        String biomeName = player.field_70170_p.func_180494_b(player.func_180425_c()).getRegistryName().toString();
        String biomeDisplayName = player.field_70170_p.func_180494_b(player.func_180425_c()).func_185359_l();
        //Checks for in the case they are above the safety y-level
        boolean shouldCancel = false;
        // When field_70163_u is below blockSafeZoneHeight, every check is skipped and the
        // placement always goes through.
        if (player.field_70163_u >= ModConfig.blockSafetyZone.blockSafeZoneHeight) {
            //Checks player above set limit with no safe dimensions from player collection
            if (Arrays.stream(ModConfig.blockSafetyZone.blockDimAlwaysAllowlist).noneMatch(dim -> player.field_71093_bK == dim)) {
                //If this doesn't pass dimension check, the player is in the wrong dimension
                for (int alwaysDim : ModConfig.blockDimSettings.blockDimAlwaysBlockList) {
                    if (player.field_71093_bK == alwaysDim) {
                        event.setCanceled(true);
                        // The fail message is formatted with the matching dimension id, and the
                        // break keeps a repeated id in the list from sending the message twice.
                        player.func_146105_b(new TextComponentString(String.format(ModConfig.blockDimSettings.blockDimFailMessage, alwaysDim)), ModConfig.blockDimSettings.blockDimActionbarToggle);
                        break;
                    }
                }
                // Each key is a height parsed with Integer.valueOf, so a non-numeric key throws
                // NumberFormatException and aborts the handler. An entry applies whenever
                // field_70163_u is at or below its key, so several entries can apply at once and
                // each sends its own message.
                for (Map.Entry<String, ArrayList<String>> entry : YUDoDis.INSTANCE.blockYWhiteListMap.entrySet()) {
                    if (player.field_70163_u <= Integer.valueOf(entry.getKey())) {
                        // shouldCancel ends true only when the list is non-empty and no entry
                        // equals placedBlockName; an empty list leaves it false. Example: key "40"
                        // with list [minecraft:torch], player at 30 and above the safe zone,
                        // placing minecraft:stone: 30 <= 40 and there is no match, so the place is
                        // cancelled and the message shows "40".
                        for (String block : entry.getValue()) {
                            if (placedBlockName.equals(block)) {
                                shouldCancel = false;
                                break;
                            }
                            shouldCancel = true;
                        }
                        if (shouldCancel) {
                            event.setCanceled(true);
                            player.func_146105_b(new TextComponentString(String.format(ModConfig.blockYSettings.blockYFailMessage, entry.getKey())), ModConfig.blockYSettings.blockYActionbarToggle);
                        }
                        // The reset lets the next entry, and the blacklist loop after it, start
                        // from false.
                        shouldCancel = false;
                    }
                }
                for (Map.Entry<String, ArrayList<String>> entry : YUDoDis.INSTANCE.blockYBlackListMap.entrySet()) {
                    if (player.field_70163_u <= Integer.valueOf(entry.getKey())) {
                        // This is the inverse of the whitelist: only a match sets shouldCancel to
                        // true, so an empty list never cancels.
                        for (String block : entry.getValue()) {
                            if (placedBlockName.equals(block)) {
                                shouldCancel = true;
                                break;
                            }
                            shouldCancel = false;
                        }
                        if (shouldCancel) {
                            event.setCanceled(true);
                            player.func_146105_b(new TextComponentString(String.format(ModConfig.blockYSettings.blockYFailMessage, entry.getKey())), ModConfig.blockYSettings.blockYActionbarToggle);
                        }
                        shouldCancel = false;
                    }
                }
                // Biome rules run only when biomeName is not in blockBiomeAlwaysAllowlist. That
                // list is read from blockSafetyZone, while the always-block list comes from
                // blockBiomeSettings.
                if (!Arrays.asList(ModConfig.blockSafetyZone.blockBiomeAlwaysAllowlist).contains(biomeName)) {
                    for (String alwaysBiome : ModConfig.blockBiomeSettings.blockBiomeAlwaysBlockList) {
                        if (biomeName.equals(alwaysBiome)) {
                            event.setCanceled(true);
                            player.func_146105_b(new TextComponentString(String.format(ModConfig.blockBiomeSettings.blockBiomeFailMessage, biomeDisplayName)), ModConfig.blockBiomeSettings.blockBiomeActionbarToggle);
                            break;
                        }
                    }
                    // Keys are block registry names, and each value lists the biomes where that
                    // block may be placed; blocks with no entry are unaffected. shouldCancel is
                    // tested only after the whole map has been walked, which works because a Map
                    // holds at most one key equal to placedBlockName.
                    for (Map.Entry<String, ArrayList<String>> entry : YUDoDis.INSTANCE.blockBiomeWhiteListMap.entrySet()) {
                        if (placedBlockName.equals(entry.getKey())) {
                            for (String whitelistedBiome : entry.getValue()) {
                                if (biomeName.equals(whitelistedBiome)) {
                                    shouldCancel = false;
                                    break;
                                } else {
                                    shouldCancel = true;
                                }
                            }
                        }
                    }
                    if (shouldCancel) {
                        event.setCanceled(true);
                        player.func_146105_b(new TextComponentString(String.format(ModConfig.blockBiomeSettings.blockBiomeFailMessage, biomeDisplayName)), ModConfig.blockBiomeSettings.blockBiomeActionbarToggle);
                    }
                    // The reset keeps a whitelist result from carrying into the blacklist test
                    // below.
                    shouldCancel = false;
                    // Cancels only when the placed block has an entry and biomeName appears in its
                    // list.
                    for (Map.Entry<String, ArrayList<String>> entry : YUDoDis.INSTANCE.blockBiomeBlackListMap.entrySet()) {
                        if (placedBlockName.equals(entry.getKey())) {
                            for (String blacklistedBiome : entry.getValue()) {
                                if (biomeName.equals(blacklistedBiome)) {
                                    shouldCancel = true;
                                    break;
                                } else {shouldCancel = false;}
                            }
                        }
                    }
                    if (shouldCancel) {
                        event.setCanceled(true);
                        player.func_146105_b(new TextComponentString(String.format(ModConfig.blockBiomeSettings.blockBiomeFailMessage, biomeDisplayName)), ModConfig.blockBiomeSettings.blockBiomeActionbarToggle);
                    }
                    shouldCancel = false;
                }
            }
        }
    }

    /**
     * Both right-click handlers funnel into checkItems, so clicking a block with an item and using
     * an item obey the same item rules.
     */
    @SubscribeEvent
    public void rightClickBlockEvent(PlayerInteractEvent.RightClickBlock event) {
        checkItems(event);
    }

    @SubscribeEvent
    public void rightClickItemEvent(PlayerInteractEvent.RightClickItem event) {
        checkItems(event);
    }

    /**
     * Mirrors placeEvent for the held item, using the item* config sections and maps. The event is
     * cancelled for any living entity, but fail messages are sent only when the entity is an
     * EntityPlayer.
     */
    public void checkItems(PlayerInteractEvent event) {
        EntityLivingBase entity = event.getEntityLiving();
        // The held stack's item is identified by its registry name string, which is matched
        // exactly against map keys and list entries.
        String itemUsed = event.getItemStack().func_77973_b().getRegistryName().toString();
        String biomeName = entity.field_70170_p.func_180494_b(entity.func_180425_c()).getRegistryName().toString();
        String biomeDisplayName = entity.field_70170_p.func_180494_b(entity.func_180425_c()).func_185359_l();
        boolean shouldCancel = false;
        // This gate covers only the dimension and height rules; the biome rules further down run
        // regardless of height or dimension.
        if (entity.field_70163_u >= ModConfig.itemSafetyZone.itemSafeZoneHeight) {
            if (Arrays.stream(ModConfig.itemSafetyZone.itemDimAlwaysAllowdlist).noneMatch(dim -> entity.field_71093_bK == dim)) {
                // This loop has no break, so a dimension id listed more than once cancels and
                // sends a message once per occurrence.
                for (int alwaysDim : ModConfig.itemDimSettings.itemDimAlwaysBlockList) {
                    if (entity.field_71093_bK == alwaysDim) {
                        event.setCanceled(true);
                        if (entity instanceof EntityPlayer) {
                            ((EntityPlayer)entity).func_146105_b(new TextComponentString(String.format(ModConfig.itemDimSettings.itemDimFailMessage, alwaysDim)), ModConfig.itemDimSettings.itemDimActionbarToggle);
                        }
                    }
                }
                // Same height-keyed whitelist rule as in placeEvent: it applies to entries whose
                // integer key is at or above field_70163_u and cancels when the list is non-empty
                // and lacks itemUsed.
                for (Map.Entry<String, ArrayList<String>> entry : YUDoDis.INSTANCE.itemYWhiteListMap.entrySet()) {
                    if (entity.field_70163_u <= Integer.valueOf(entry.getKey())) {
                        for (String item : entry.getValue()) {
                            if (itemUsed.equals(item)) {
                                shouldCancel = false;
                                break;
                            }
                            shouldCancel = true;
                        }
                        if (shouldCancel) {
                            event.setCanceled(true);
                            if (entity instanceof EntityPlayer) {
                                ((EntityPlayer)entity).func_146105_b(new TextComponentString(String.format(ModConfig.itemYSettings.itemYFailMessage, entry.getKey())), ModConfig.itemYSettings.itemYActionbarToggle);
                            }
                        }
                        shouldCancel = false;
                    }
                }
                // Cancels when itemUsed appears in the list of any entry that applies at the
                // current height; an empty list never cancels.
                for (Map.Entry<String, ArrayList<String>> entry : YUDoDis.INSTANCE.itemYBlackListMap.entrySet()) {
                    if (entity.field_70163_u <= Integer.valueOf(entry.getKey())) {
                        for (String item : entry.getValue()) {
                            if (itemUsed.equals(item)) {
                                shouldCancel = true;
                                break;
                            }
                            shouldCancel = false;
                        }
                        if (shouldCancel) {
                            event.setCanceled(true);
                            if (entity instanceof EntityPlayer) {
                                ((EntityPlayer)entity).func_146105_b(new TextComponentString(String.format(ModConfig.itemYSettings.itemYFailMessage, entry.getKey())), ModConfig.itemYSettings.itemYActionbarToggle);
                            }
                        }
                        shouldCancel = false;
                    }
                }
            }
        }
        // Reached on every click, including below itemSafeZoneHeight and in allowlisted
        // dimensions, unless biomeName is in itemBiomeAlwaysAllowedList.
        if (!Arrays.asList(ModConfig.itemSafetyZone.itemBiomeAlwaysAllowedList).contains(biomeName)) {
            // This loop also has no break, so a repeated biome name sends its message once per
            // occurrence.
            for (String alwaysBiome : ModConfig.itemBiomeSettings.itemBiomeAlwaysBlockList) {
                if (biomeName.equals(alwaysBiome)) {
                    event.setCanceled(true);
                    if (entity instanceof EntityPlayer) {
                        ((EntityPlayer)entity).func_146105_b(new TextComponentString(String.format(ModConfig.itemBiomeSettings.itemBiomeFailMessage, biomeDisplayName)), ModConfig.itemBiomeSettings.itemBiomeActionbarToggle);
                    }
                }
            }
            // The cancel test here sits inside the matching entry and is followed by a reset,
            // unlike placeEvent; the result is the same because at most one key can match.
            for (Map.Entry<String, ArrayList<String>> entry : YUDoDis.INSTANCE.itemBiomeWhiteListMap.entrySet()) {
                if (itemUsed.equals(entry.getKey())) {
                    for (String whitelistedBiome : entry.getValue()) {
                        if (biomeName.equals(whitelistedBiome)) {
                            shouldCancel = false;
                            break;
                        }
                        shouldCancel = true;
                    }
                    if (shouldCancel) {
                        event.setCanceled(true);
                        if (entity instanceof EntityPlayer) {
                            ((EntityPlayer)entity).func_146105_b(new TextComponentString(String.format(ModConfig.itemBiomeSettings.itemBiomeFailMessage, biomeDisplayName)), ModConfig.itemBiomeSettings.itemBiomeActionbarToggle);
                        }
                    }
                    shouldCancel = false;
                }
            }
            // Cancels when itemUsed has an entry whose biome list contains biomeName; items
            // without an entry are unaffected.
            for (Map.Entry<String, ArrayList<String>> entry : YUDoDis.INSTANCE.itemBiomeBlackListMap.entrySet()) {
                if (itemUsed.equals(entry.getKey())) {
                    for (String blacklistedBiome : entry.getValue()) {
                        if (biomeName.equals(blacklistedBiome)) {
                            shouldCancel = true;
                            break;
                        }
                        shouldCancel = false;
                    }
                    if (shouldCancel) {
                        event.setCanceled(true);
                        if (entity instanceof EntityPlayer) {
                            ((EntityPlayer)entity).func_146105_b(new TextComponentString(String.format(ModConfig.itemBiomeSettings.itemBiomeFailMessage, biomeDisplayName)), ModConfig.itemBiomeSettings.itemBiomeActionbarToggle);
                        }
                    }
                    shouldCancel = false;
                }
            }
        }
    }
}
