// Stand-in for MagicIndicator's ...buildins.commonnavigator.abs.IPagerTitleView (not on Maven
// Central): one tab, told when it becomes the selected one and when it stops being it.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

/**
 * Lacks MagicIndicator's onEnter and onLeave callbacks.
 */
public interface IPagerTitleView {

    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);
}
