// Minecraft stand-in: a flat world, loaded within 128 of the player.
package net.minecraft.world.level;

import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

public class Level {
    private final Map<BlockPos, BlockState> blocksSet = new HashMap<>();
    public final Player player = new Player(this);

    public BlockState m_8055_(BlockPos pos) {
        return blocksSet.getOrDefault(pos,
                (pos.y() > 63 ? Blocks.AIR : pos.y() == 63 && pos.x() < 0 ? Blocks.WATER : Blocks.STONE).m_49966_());
    }

    /**
     * Flags ignored; no block updates.
     */
    public void m_7731_(BlockPos pos, BlockState state, int flags) {
        blocksSet.put(pos, state);
        System.out.println(pos + " " + state.m_60734_());
    }

    /**
     * Loaded by x plus z distance to the player, not by chunks.
     */
    public boolean m_46749_(BlockPos pos) {
        return Math.abs(pos.x() - player.standingOn.x()) + Math.abs(pos.z() - player.standingOn.z()) <= 128;
    }

    public ResourceKey<Level> m_46472_() {
        return new ResourceKey<>("overworld");
    }
}
