// Forge stand-in.
package net.minecraftforge.event.server;

public record ServerStoppingEvent(net.minecraft.server.MinecraftServer getServer) {
}
