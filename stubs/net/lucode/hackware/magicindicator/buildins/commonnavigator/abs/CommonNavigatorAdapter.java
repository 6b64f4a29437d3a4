// Stand-in for MagicIndicator's ...buildins.commonnavigator.abs.CommonNavigatorAdapter (not on Maven
// Central): gives a CommonNavigator its tabs and indicator.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.content.Context;
import android.database.DataSetObservable;
import android.database.DataSetObserver;

/**
 * There is no getTitleWeight here; MagicIndicator's adapter has one, returning 1 unless a subclass
 * overrides it.
 */
public abstract class CommonNavigatorAdapter {

    private final DataSetObservable observable = new DataSetObservable();

    public abstract int getCount();

    /** The view of tab index; it must implement IPagerTitleView. */
    public abstract IPagerTitleView getTitleView(Context context, int index);

    /** The indicator (a View implementing IPagerIndicator), or null for none. */
    public abstract IPagerIndicator getIndicator(Context context);

    public final void registerDataSetObserver(DataSetObserver observer) {
        observable.registerObserver(observer);
    }

    public final void unregisterDataSetObserver(DataSetObserver observer) {
        observable.unregisterObserver(observer);
    }

    public final void notifyDataSetChanged() {
        observable.notifyChanged();
    }
}
