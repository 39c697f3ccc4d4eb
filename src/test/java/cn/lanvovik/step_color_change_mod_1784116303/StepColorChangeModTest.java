/*
 * Checks the mod through the stub server: run stands the player on one block, ticks the server and
 * records each tick on which that block changed, with its new block name. The mod is built once,
 * statically, and a stopping event is posted before each test.
 */
package cn.lanvovik.step_color_change_mod_1784116303;

import static org.junit.Assert.*;

import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.server.ServerStoppingEvent;
import org.junit.*;

public class StepColorChangeModTest {
    static {
        new StepColorChangeMod();
    }

    private final MinecraftServer server = new MinecraftServer();

    @Before
    public void stopServer() {
        MinecraftForge.EVENT_BUS.post(new ServerStoppingEvent(server));
    }

    private String block(int x, int y, int z) {
        return "" + server.level.m_8055_(new BlockPos(x, y, z)).m_60734_();
    }

    private String run(int ticks, int x, int y, int z) {
        server.level.player.standingOn = new BlockPos(x, y, z);
        String changes = "";
        for (int tick = 1; tick <= ticks; tick++) {
            String before = block(x, y, z);
            server.tick();
            if (!block(x, y, z).equals(before)) changes += tick + " " + block(x, y, z) + " ";
        }
        return changes;
    }

    @Test
    public void steppedBlockTurnsWoolRunsThroughTheColoursAndReverts() {
        assertEquals("1 light_blue_wool 10 pink_wool 20 white_wool 30 pink_wool 40 light_blue_wool 100 stone ",
                run(120, 0, 63, 0));
    }

    @Test
    public void rulesThatStartAndEndAChange() {
        assertEquals("", run(1, 0, 64, 0) + run(1, -1, 63, 0));
        run(1, 0, 63, 0);
        run(1, 1, 63, 0);
        // Ticks count on from the first step: ticks 1 and 2 were spent above, so pink arriving at
        // overall tick 10 shows here as 8.
        assertEquals("8 pink_wool ", run(8, 0, 63, 0));
        server.level.m_7731_(new BlockPos(0, 63, 0), Blocks.CHEST.m_49966_(), 3);
        run(1, 1, 63, 0);
        assertEquals("", run(120, 0, 63, 0));
        run(1, 2, 63, 0);
        // At x 200 the block at x 2 is 198 away, past the stub's 128 loaded range.
        run(1, 200, 64, 0);
        run(1, 4, 63, 0);
        stopServer();
        assertEquals("stone stone", block(2, 63, 0) + " " + block(4, 63, 0));
    }
}
