/*
 * Builds a MagicIndicator CommonNavigator for a ViewPager2 and links the two in both directions.
 * The adapter makes one SimplePagerTitleView per entry in titles and a LinePagerIndicator, styled
 * from the MagicEntity. A tap on a title calls setCurrentItem on the pager. A page-change callback
 * sends the pager's scroll and selection events on to the indicator, so the highlight follows
 * swipes as well as taps. The entity's text sizes are read again on every selection change, so the
 * adapter and the caller share the same entity instance. The returned navigator is the handle for
 * notifyDataSetChanged.
 */
package me.goldze.mvvmhabit.utils.magicindicator;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import java.util.List;

import me.goldze.mvvmhabit.utils.Utils;

/**
 * Tab bars over a ViewPager2: one title per page, kept in step with the pager both ways.
 */
public final class MagicUtils {

    /**
     * Only static helpers; the private constructor stops anyone from making instances.
     */
    private MagicUtils() {
    }

    /** Default look, smooth page change on tap. */
    public static CommonNavigator bindViewPager(MagicIndicator indicator, List<? extends CharSequence> titles, ViewPager2 viewPager) {
        return bindViewPager(indicator, titles, viewPager, new MagicEntity());
    }

    /** Smooth page change on tap. */
    public static CommonNavigator bindViewPager(MagicIndicator indicator, List<? extends CharSequence> titles, ViewPager2 viewPager, MagicEntity entity) {
        return bindViewPager(indicator, titles, viewPager, entity, true);
    }

    /**
     * The titles list is read each time the navigator is refreshed, so later edits to it show after
     * notifyDataSetChanged.
     *
     * @param smoothScroll whether a tap on a title scrolls to the page or jumps there
     */
    public static CommonNavigator bindViewPager(MagicIndicator indicator, final List<? extends CharSequence> titles, final ViewPager2 viewPager,
                                                final MagicEntity entity, final boolean smoothScroll) {
        CommonNavigator navigator = new CommonNavigator(indicator.getContext());
        navigator.setAdjustMode(entity.adjustMode);
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // An empty list gives a navigator with no titles, because the count is read from
                // the live list.
                return titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // The anonymous subclass swaps the text size when the title is selected or
                // deselected. The super calls keep the library's own switch between normal and
                // selected colour.
                SimplePagerTitleView titleView = new SimplePagerTitleView(context) {
                    @Override
                    public void onSelected(int index, int totalCount) {
                        super.onSelected(index, totalCount);
                        setTextSize(TypedValue.COMPLEX_UNIT_SP, entity.selectedSize);
                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {
                        super.onDeselected(index, totalCount);
                        setTextSize(TypedValue.COMPLEX_UNIT_SP, entity.normalSize);
                    }
                };
                titleView.setText(titles.get(index));
                // Titles start at the normal size, so a title that has not yet had onSelected or
                // onDeselected matches the deselected look.
                titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, entity.normalSize);
                titleView.setNormalColor(Utils.getColor3(entity.normalColor));
                titleView.setSelectedColor(Utils.getColor3(entity.selectedColor));
                // Each listener captures its own index, so a tap always targets that title's page.
                // The pager then fires onPageSelected, and the callback registered below passes it
                // to the indicator.
                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        viewPager.setCurrentItem(index, smoothScroll);
                    }
                });
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator lineIndicator = new LinePagerIndicator(context);
                lineIndicator.setColors(Utils.getColor3(entity.indicatorColor));
                return lineIndicator;
            }
        });
        indicator.setNavigator(navigator);
        // A backgroundColor of 0 leaves the indicator's existing background unchanged. Any other
        // value goes through Utils.getColor3 before it is applied.
        if (entity.backgroundColor != 0) {
            indicator.setBackgroundColor(Utils.getColor3(entity.backgroundColor));
        }
        // Every call registers a new callback on the pager, and nothing here removes it.
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                indicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                indicator.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                indicator.onPageScrollStateChanged(state);
            }
        });
        // The caller keeps this navigator so it can call notifyDataSetChanged after editing
        // titles.
        return navigator;
    }
}
