/*
 * Maps layout ids and binding-variable ids for this module's data binding, and hands lookups it
 * cannot answer on to the mappers listed by collectDependencies. Both layout tables here are
 * empty, so each getDataBinder call returns null after its tag check and getLayoutId returns 0 for
 * any tag. Only the variable-name table in InnerBrLookup holds entries.
 */
package com.wellatro.tool_ad_base;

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
    * Empty, so get returns SparseIntArray's default of 0 for every layout id.
    */
   public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

   @Override
   public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
      int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
      // A result of 0 means the layout is not one of this module's. A positive result would need a
      // tagged view.
      if (localizedLayoutId > 0) {
         Object tag = view.getTag();
         if (tag == null) {
            throw new RuntimeException("view must have a tag");
         }
      }

      return null;
   }

   @Override
   public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
      // A null or empty array skips the check, and only the first view's tag is examined.
      if (views != null && views.length != 0) {
         int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
         if (localizedLayoutId > 0 && views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
         }
      }
      return null;
   }

   @Override
   public int getLayoutId(String tag) {
      if (tag == null) {
         return 0;
      } else {
         Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
         return tmpVal == null ? 0 : tmpVal;
      }
   }

   @Override
   public String convertBrIdToString(int localId) {
      // Returns null for any id outside 0 to 12.
      return InnerBrLookup.sKeys.get(localId);
   }

   @Override
   public List<DataBinderMapper> collectDependencies() {
      // Capacity 2 matches the two dependent mappers added below.
      ArrayList<DataBinderMapper> result = new ArrayList<>(2);
      result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
      result.add(new app2.dfhondoctor.common.DataBinderMapperImpl());
      return result;
   }

   public static class InnerBrLookup {
      public static final SparseArray<String> sKeys = new SparseArray<>(13);

      static {
         sKeys.put(0, "_all");
         sKeys.put(1, "check");
         sKeys.put(2, "choose");
         sKeys.put(3, "code");
         sKeys.put(4, "discount");
         sKeys.put(5, "expand");
         sKeys.put(6, "hasObtain");
         sKeys.put(7, "obtainState");
         sKeys.put(8, "payMoney");
         sKeys.put(9, "refundCoin");
         sKeys.put(10, "refundTime");
         sKeys.put(11, "state");
         sKeys.put(12, "useMethod");
      }
   }

   public static class InnerLayoutIdLookup {
      public static final HashMap<String, Integer> sKeys = new HashMap<>(0);
   }
}
