/*
 * Registers itself on the Forge event bus and passes the END phase of each player tick and server
 * tick to ColorAnimationManager. When the server stops, it runs REVERT_DELAY extra server ticks
 * before it clears the manager's maps.
 */
package cn.lanvovik.step_color_change_mod_1784116303;

import cn.lanvovik.step_color_change_mod_1784116303.tracking.ColorAnimationManager;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.server.ServerStoppingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod("step_color_change_mod_1784116303")
public class StepColorChangeMod {
    public static final String MODID = "step_color_change_mod_1784116303";

    public StepColorChangeMod() {
        MinecraftForge.EVENT_BUS.register(this);
    }

    @SubscribeEvent
    public void onPlayerTick(TickEvent.PlayerTickEvent event) {
        if (event.phase == TickEvent.Phase.END) ColorAnimationManager.onPlayerTick(event.player);
    }

    @SubscribeEvent
    public void onServerTick(TickEvent.ServerTickEvent event) {
        if (event.phase == TickEvent.Phase.END) ColorAnimationManager.tickServer(event.getServer());
    }

    @SubscribeEvent
    public void onServerStopping(ServerStoppingEvent event) {
        // Each tickServer call adds one to an entry's revertTimer, so REVERT_DELAY calls bring
        // every entry that is still tracked to the revert threshold. Its block is restored before
        // clearAll discards the maps.
        for (int tick = 0; tick < ColorAnimationManager.REVERT_DELAY; tick++) ColorAnimationManager.tickServer(event.getServer());
        ColorAnimationManager.clearAll();
    }
}
