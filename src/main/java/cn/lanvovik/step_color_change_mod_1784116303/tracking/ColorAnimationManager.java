/*
 * Replaces the block at a player's new position with the first block of WOOL_SEQUENCE, steps it
 * through the sequence, and later puts the original state back. onPlayerTick records the player's
 * position in LAST_PLAYER_STEP and an AnimationData entry per dimension in TRACKER. tickServer
 * advances each tracked entry once per call and restores and drops it after REVERT_DELAY calls or
 * when the chunk check fails. An entry whose block is no longer one of the sequence blocks is
 * dropped without being restored.
 */
package cn.lanvovik.step_color_change_mod_1784116303.tracking;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

public class ColorAnimationManager {

    /**
     * An entry starts at index 0 and advances one index every SWITCH_INTERVAL calls: 10 gives 1,
     * 20 gives 2, 30 gives 3 and 40 gives 4. It then stays at index 4 until it reverts at 100.
     */
    private static final Block[] WOOL_SEQUENCE = {Blocks.f_50097_, Blocks.f_50100_, Blocks.f_50041_, Blocks.f_50100_, Blocks.f_50097_};
    private static final int SWITCH_INTERVAL = 10;
    public static final int REVERT_DELAY = 100; // 5 sec

    private static final Map<ResourceKey<Level>, Map<BlockPos, AnimationData>> TRACKER = new ConcurrentHashMap<>();
    /**
     * Keyed only by UUID, so the same coordinates in another dimension count as no move.
     */
    private static final Map<UUID, BlockPos> LAST_PLAYER_STEP = new HashMap<>();

    public static void onPlayerTick(Player player) {
        if (!(player.m_9236_() instanceof ServerLevel serverLevel)) return;

        BlockPos onPos = player.m_20097_();
        BlockState state = serverLevel.m_8055_(onPos);

        // A state that passes any of these three checks is neither recorded as a step nor
        // animated.
        if (state.m_60795_() || state.m_278721_() || state.m_155947_()) {
            return;
        }

        UUID uuid = player.m_20148_();
        BlockPos lastPos = LAST_PLAYER_STEP.get(uuid);
        if (onPos.equals(lastPos)) {
            return;
        }
        LAST_PLAYER_STEP.put(uuid, onPos.m_7949_());

        ResourceKey<Level> dimension = serverLevel.m_46472_();
        var levelData = TRACKER.computeIfAbsent(dimension, k -> new ConcurrentHashMap<>());
        // A position that is already animating is left alone, so the state restored later stays
        // the real original and not a placed sequence block.
        if (levelData.containsKey(onPos)) return;

        if (!serverLevel.m_46749_(onPos)) return;

        // The block is replaced before the entry is stored, and the entry keeps the state read
        // earlier for the revert.
        serverLevel.m_7731_(onPos, WOOL_SEQUENCE[0].m_49966_(), 3);
        levelData.put(onPos.m_7949_(), new AnimationData(state));
    }

    public static void tickServer(MinecraftServer server) {
        for (ServerLevel level : server.m_129785_()) {
            ResourceKey<Level> dimension = level.m_46472_();
            var levelData = TRACKER.get(dimension);
            if (levelData == null || levelData.isEmpty()) continue;

            var iterator = levelData.entrySet().iterator();
            while (iterator.hasNext()) {
                var entry = iterator.next();
                BlockPos pos = entry.getKey();
                AnimationData data = entry.getValue();

                // Entries in unloaded chunks restore the block, then are dropped.
                if (!level.m_46749_(pos)) {
                    level.m_7731_(pos, data.originalState, 3);
                    iterator.remove();
                    continue;
                }

                BlockState currentState = level.m_8055_(pos);
                // If the block was changed to something outside the sequence, the entry is dropped
                // and the new block stays in place.
                if (!isWoolBlock(currentState.m_60734_())) {
                    iterator.remove();
                    continue;
                }

                data.ticksSinceLastAdvance++;
                data.revertTimer++;

                if (data.ticksSinceLastAdvance >= SWITCH_INTERVAL) {
                    data.ticksSinceLastAdvance = 0;
                    if (data.currentStepIndex < WOOL_SEQUENCE.length - 1) {
                        data.currentStepIndex++;
                        level.m_7731_(pos, WOOL_SEQUENCE[data.currentStepIndex].m_49966_(), 3);
                    }
                }

                // revertTimer counts every call since placement whatever the index, so an entry
                // reverts on its 100th tickServer call.
                if (data.revertTimer >= REVERT_DELAY) {
                    level.m_7731_(pos, data.originalState, 3);
                    iterator.remove();
                }
            }
        }
    }

    /**
     * Compares by identity; the repeated blocks in the sequence only repeat the same check.
     */
    private static boolean isWoolBlock(Block block) {
        for(Block wool : WOOL_SEQUENCE) {
            if(block == wool) return true;
        }
        return false;
    }

    /**
     * Drops all entries without restoring their blocks.
     */
    public static void clearAll() {
        TRACKER.clear();
        LAST_PLAYER_STEP.clear();
    }

    /**
     * Holds the state to restore and two counters that each go up once per tickServer call.
     */
    public static class AnimationData {
        final BlockState originalState;
        int currentStepIndex = 0;
        int ticksSinceLastAdvance = 0;
        int revertTimer = 0;

        public AnimationData(BlockState originalState) {
            this.originalState = originalState;
        }
        public void resetRevertTimer() {
            this.revertTimer = 0;
        }
    }
}
