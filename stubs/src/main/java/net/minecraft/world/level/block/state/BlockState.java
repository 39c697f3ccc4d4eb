// Minecraft stand-in.
package net.minecraft.world.level.block.state;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

public record BlockState(Block block) {
    public Block m_60734_() {
        return block;
    }

    public boolean m_60795_() {
        return block == Blocks.AIR;
    }

    public boolean m_278721_() {
        return block == Blocks.WATER;
    }

    public boolean m_155947_() {
        return block == Blocks.CHEST;
    }
}
