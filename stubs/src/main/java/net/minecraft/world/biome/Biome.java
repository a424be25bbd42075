// Stand-in for the Minecraft/Forge host class of this name: only what the mod calls.
package net.minecraft.world.biome;

import net.minecraft.util.ResourceLocation;

public class Biome {
    private final ResourceLocation registryName;
    private final String name;

    public Biome(String registryName, String name) {
        this.registryName = new ResourceLocation(registryName);
        this.name = name;
    }

    public ResourceLocation getRegistryName() {
        return registryName;
    }

    public String func_185359_l() {
        return name;
    }
}
