// Stand-in for ConsecutiveScroller's com.donkingliang.consecutivescroller.IConsecutiveScroller (not
// on Maven Central): a child of ConsecutiveScrollerLayout that tells which inner view scrolls.
package com.donkingliang.consecutivescroller;

import android.view.View;

import java.util.List;

public interface IConsecutiveScroller {

    /** The inner view that scrolls now (or the child itself). */
    View getCurrentScrollerView();

    /** All inner views that can scroll. */
    List<View> getScrolledViews();
}
