// Stand-in for the Minecraft/Forge host class of this name: only what the mod calls.
package net.minecraft.entity;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class EntityLivingBase {
    public World field_70170_p;
    public double field_70163_u;
    public int field_71093_bK;

    public EntityLivingBase(World world, double y, int dimension) {
        field_70170_p = world;
        field_70163_u = y;
        field_71093_bK = dimension;
    }

    public BlockPos func_180425_c() {
        return new BlockPos();
    }
}
