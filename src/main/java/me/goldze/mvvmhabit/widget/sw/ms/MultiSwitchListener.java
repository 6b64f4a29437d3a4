package me.goldze.mvvmhabit.widget.sw.ms;

/**
 * Events of MultiSwitch.
 */
public interface MultiSwitchListener {
    /**
     * The highlight is moving towards item pos; percent runs from 0 to 1.
     */
    void onHighlightMoving(int pos, float percent);

    /**
     * The user picked item pos.
     */
    void onItemSelected(int pos);
}
