// Minecraft stand-in.
package net.minecraft.world.level.block;

public class Blocks {
    public static final Block f_50097_ = new Block("light_blue_wool"), f_50100_ = new Block("pink_wool"),
            f_50041_ = new Block("white_wool"), AIR = new Block("air"), STONE = new Block("stone"),
            WATER = new Block("water"), CHEST = new Block("chest");
}
