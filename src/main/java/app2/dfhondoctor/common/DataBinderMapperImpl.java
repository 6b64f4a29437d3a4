/*
 * Maps layouts to generated data bindings for this module, but both lookup tables for layouts are
 * empty, so every binding request here ends with null and the work is left to the mapper listed in
 * collectDependencies. getDataBinder first checks tagRequiredLayouts and would demand a root tag
 * for any layout stored there with a positive value. getLayoutId resolves a tag through
 * InnerLayoutIdLookup, and convertBrIdToString turns a binding field id into its name through
 * InnerBrLookup.
 */
package app2.dfhondoctor.common;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Holds layout ids mapped to a positive value when the root view must carry a tag; it is built
     * empty with capacity 0, so lookups return the default 0.
     */
    public static final SparseIntArray tagRequiredLayouts;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray(0);
        tagRequiredLayouts = sparseIntArray;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
                                         int layoutId) {
        // SparseIntArray.get returns 0 for an unknown key, so with the empty table the tag check
        // below is skipped.
        int localizedLayoutId = tagRequiredLayouts.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent,
                                         View[] views, int layoutId) {
        // A null or empty array returns null before views[0] is read, which would otherwise throw.
        if (views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = tagRequiredLayouts.get(layoutId);
        if (localizedLayoutId > 0) {
            // Only the first view's tag is checked.
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        // The base adapters mapper is listed as the sole dependency.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag maps to 0 without touching the map.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.layoutIds.get(tag);
        // A missing tag gives 0 rather than unboxing null, which would throw; with the empty table
        // every non-null tag ends here too.
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Ids 0 to 12 give their field name; any other id gives null from SparseArray.get.
        String tmpVal = InnerBrLookup.brNames.get(localId);
        return tmpVal;
    }

    public static class InnerBrLookup {
        public static final SparseArray<String> brNames;

        static {
            // Capacity 13 matches the ids 0 to 12 stored below, with id 0 as the catch-all _all
            // entry.
            SparseArray<String> sparseArray = new SparseArray<String>(13);
            brNames = sparseArray;
            brNames.put(0, "_all");
            brNames.put(1, "check");
            brNames.put(2, "choose");
            brNames.put(3, "code");
            brNames.put(4, "discount");
            brNames.put(5, "expand");
            brNames.put(6, "hasObtain");
            brNames.put(7, "obtainState");
            brNames.put(8, "payMoney");
            brNames.put(9, "refundCoin");
            brNames.put(10, "refundTime");
            brNames.put(11, "state");
            brNames.put(12, "useMethod");
        }
    }

    public static class InnerLayoutIdLookup {
        public static final HashMap<String, Integer> layoutIds;

        static {
            // Built empty, so getLayoutId resolves no tag to a layout.
            HashMap<String, Integer> tmpLayoutIds = new HashMap<String, Integer>(0);
            layoutIds = tmpLayoutIds;
        }
    }
}
