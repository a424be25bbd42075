// Stand-in for the Minecraft/Forge host class of this name: only what the mod calls.
package net.minecraftforge.fml.common;

public @interface Mod {
    String modid();

    String name();

    String version();

    @interface Instance {
    }

    @interface EventHandler {
    }
}
