// Stand-in for the Minecraft/Forge host class of this name: only what the mod calls.
package net.minecraft.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;

public class EntityPlayer extends EntityLivingBase {
    /** Each message shown, as "chat: text" or "actionbar: text". */
    public final List<String> messages = new ArrayList<>();

    public EntityPlayer(World world, double y, int dimension) {
        super(world, y, dimension);
    }

    public void func_146105_b(ITextComponent text, boolean actionBar) {
        messages.add((actionBar ? "actionbar: " : "chat: ") + text);
    }
}
