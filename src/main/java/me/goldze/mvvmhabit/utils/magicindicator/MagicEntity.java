/*
 * Plain settings object for a tab bar. The fields hold defaults, and the setters overwrite them
 * one at a time and return nothing, so they cannot be chained. A caller creates one instance,
 * adjusts it and passes it on; the values are read straight from the public fields.
 */
package me.goldze.mvvmhabit.utils.magicindicator;

import me.goldze.mvvmhabit.R;

/**
 * Look of a tab bar built by MagicUtils. Sizes are in sp, colors are color resources.
 */
public class MagicEntity {
    /**
     * Because the normal and selected sizes are equal by default, selecting a tab changes only its
     * colour unless a caller changes one of them.
     */
    public int normalSize = 15;
    public int selectedSize = 15;
    public int normalColor = R.color.font_gray_default;
    public int selectedColor = R.color.font_black_default;
    public int indicatorColor = R.color.color_main;
    /** 0 keeps the indicator view's own background. */
    public int backgroundColor = 0;
    /** True spreads the tabs over the whole width; false lets them scroll. */
    public boolean adjustMode = true;

    /** Text size of unselected tabs. */
    public void setNormalSize(int sizeSp) {
        normalSize = sizeSp;
    }

    /** Text size of the selected tab. */
    public void setSelectedSize(int sizeSp) {
        selectedSize = sizeSp;
    }

    /** Text color of unselected tabs. */
    public void setNormalColor(int colorRes) {
        normalColor = colorRes;
    }

    /** Text color of the selected tab. */
    public void setSelectedColor(int colorRes) {
        selectedColor = colorRes;
    }

    /** Color of the line under the selected tab. */
    public void setIndicatorColor(int colorRes) {
        indicatorColor = colorRes;
    }

    /** Background of the tab bar. */
    public void setBackgroundColor(int colorRes) {
        backgroundColor = colorRes;
    }

    public void setAdjustMode(boolean adjustMode) {
        this.adjustMode = adjustMode;
    }
}
