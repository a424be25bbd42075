// Stand-in for the Minecraft/Forge host class of this name: only what the mod calls.
package net.minecraftforge.event.entity.player;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.common.eventhandler.Event;

public class PlayerInteractEvent extends Event {
    private final EntityLivingBase entity;
    private final ItemStack stack;

    /**
     * Accepts any living entity here, unlike Forge, where this event's entity is always the
     * interacting player.
     */
    public PlayerInteractEvent(EntityLivingBase entity, ItemStack stack) {
        this.entity = entity;
        this.stack = stack;
    }

    public EntityLivingBase getEntityLiving() {
        return entity;
    }

    public ItemStack getItemStack() {
        return stack;
    }

    public static class RightClickBlock extends PlayerInteractEvent {
        public RightClickBlock(EntityLivingBase entity, ItemStack stack) {
            super(entity, stack);
        }
    }

    public static class RightClickItem extends PlayerInteractEvent {
        public RightClickItem(EntityLivingBase entity, ItemStack stack) {
            super(entity, stack);
        }
    }
}
