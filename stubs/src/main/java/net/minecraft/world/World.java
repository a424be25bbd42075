// Stand-in for the Minecraft/Forge host class of this name: only what the mod calls.
package net.minecraft.world;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.biome.Biome;

/** Holds one biome and gives it for any position. */
public class World {
    private final Biome biome;

    public World(Biome biome) {
        this.biome = biome;
    }

    public Biome func_180494_b(BlockPos pos) {
        return biome;
    }
}
