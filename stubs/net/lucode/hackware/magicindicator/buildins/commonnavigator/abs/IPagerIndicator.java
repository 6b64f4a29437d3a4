// Stand-in for MagicIndicator's ...buildins.commonnavigator.abs.IPagerIndicator (not on Maven
// Central): the mark under the tabs; it moves with the pager between the tabs' positions.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.List;

/**
 * Unlike MagicIndicator's IPagerIndicator, this one has no onPageSelected or
 * onPageScrollStateChanged.
 */
public interface IPagerIndicator {

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    /** Positions of the tabs, given after each layout. */
    void onPositionDataProvide(List<PositionData> dataList);
}
