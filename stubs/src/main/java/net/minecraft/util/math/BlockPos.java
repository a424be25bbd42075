// Stand-in for the Minecraft/Forge host class of this name: only what the mod calls.
package net.minecraft.util.math;

public class BlockPos {
}
