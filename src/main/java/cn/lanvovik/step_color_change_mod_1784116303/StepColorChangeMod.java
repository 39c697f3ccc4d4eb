package cn.lanvovik.step_color_change_mod_1784116303;

import net.minecraftforge.fml.common.Mod;

@Mod("step_color_change_mod_1784116303")
public class StepColorChangeMod {
    public static final String MODID = "step_color_change_mod_1784116303";
}
