// Minecraft stand-in.
package net.minecraft.world.entity.player;

import java.util.UUID;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;

public class Player {
    private final Level level;
    private final UUID uuid = UUID.randomUUID();
    public BlockPos standingOn = new BlockPos(0, 64, 0);

    public Player(Level level) {
        this.level = level;
    }

    public Level m_9236_() {
        return level;
    }

    /**
     * Returns standingOn as set; nothing moves the player.
     */
    public BlockPos m_20097_() {
        return standingOn;
    }

    public UUID m_20148_() {
        return uuid;
    }
}
