// Forge stand-in.
package net.minecraftforge.event;

import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.player.Player;

/**
 * Holds only phase; Forge's tick events also carry type and side.
 */
public class TickEvent {
    public enum Phase { START, END }

    public Phase phase;

    public static class ServerTickEvent extends TickEvent {
        private final MinecraftServer server;

        public ServerTickEvent(Phase phase, MinecraftServer server) {
            this.phase = phase;
            this.server = server;
        }

        public MinecraftServer getServer() {
            return server;
        }
    }

    public static class PlayerTickEvent extends TickEvent {
        public final Player player;

        public PlayerTickEvent(Phase phase, Player player) {
            this.phase = phase;
            this.player = player;
        }
    }
}
