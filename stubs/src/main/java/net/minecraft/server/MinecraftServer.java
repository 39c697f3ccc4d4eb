// Minecraft stand-in. main plays the host: loads the mod, reads steps "x y z" and "tick N".
package net.minecraft.server;

import static net.minecraftforge.common.MinecraftForge.EVENT_BUS;
import static net.minecraftforge.event.TickEvent.Phase.*;

import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraftforge.event.TickEvent.*;
import net.minecraftforge.event.server.ServerStoppingEvent;

public class MinecraftServer {
    public final ServerLevel level = new ServerLevel();
    private int tickCount;

    /**
     * Only this one level, unlike the real server.
     */
    public Iterable<ServerLevel> m_129785_() {
        return List.of(level);
    }

    /**
     * A tick only posts server start, player end and server end events.
     */
    public void tick() {
        System.out.println("tick " + ++tickCount);
        EVENT_BUS.post(new ServerTickEvent(START, this));
        EVENT_BUS.post(new PlayerTickEvent(END, level.player));
        EVENT_BUS.post(new ServerTickEvent(END, this));
    }

    public static void main(String[] args) throws Exception {
        Class.forName(args[0]).getConstructor().newInstance();
        MinecraftServer server = new MinecraftServer();
        Scanner in = new Scanner(System.in);
        while (in.hasNext()) {
            String word = in.next();
            if (!word.equals("tick")) server.level.player.standingOn = new BlockPos(Integer.parseInt(word), in.nextInt(), in.nextInt());
            for (int n = word.equals("tick") ? in.nextInt() : 1; n > 0; n--) server.tick();
        }
        EVENT_BUS.post(new ServerStoppingEvent(server));
    }
}
