// Stand-in for the Minecraft/Forge host class of this name: only what the mod calls.
package net.minecraftforge.event.world;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.fml.common.eventhandler.Event;

public class BlockEvent extends Event {
    public static class PlaceEvent extends BlockEvent {
        private final EntityPlayer player;
        private final IBlockState placedBlock;

        /**
         * Takes the placed state directly, while Forge reads it from a block snapshot.
         */
        public PlaceEvent(EntityPlayer player, IBlockState placedBlock) {
            this.player = player;
            this.placedBlock = placedBlock;
        }

        public EntityPlayer getPlayer() {
            return player;
        }

        public IBlockState getPlacedBlock() {
            return placedBlock;
        }
    }
}
