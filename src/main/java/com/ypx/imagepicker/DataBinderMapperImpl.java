/*
 * Resolves data bindings for the image picker's single bound layout, the permission head tip, and
 * names binding variables by id. getDataBinder turns a platform layout id into local id 1, checks
 * the root view's tag against the expected layout tag, and builds
 * PickerLayoutPermissionHeadTipBindingImpl on a match. getLayoutId does the reverse lookup from a
 * tag string. Lookups for other layouts return null or 0 and fall to the mappers listed by
 * collectDependencies.
 */
package com.ypx.imagepicker;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ypx.imagepicker.databinding.PickerLayoutPermissionHeadTipBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
   /**
    * Local id given to the head-tip layout in INTERNAL_LAYOUT_ID_LOOKUP, and case 1 in
    * getDataBinder depends on it.
    */
   private static final int LAYOUT_PICKERLAYOUTPERMISSIONHEADTIP = 1;
   private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

   static {
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.picker_layout_permission_head_tip, 1);
   }

   @Override
   public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
      int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
      // SparseIntArray returns 0 for unknown ids, so only registered layouts reach the tag check.
      // For example, R.layout.picker_layout_permission_head_tip yields 1.
      if (localizedLayoutId > 0) {
         Object tag = view.getTag();
         if (tag == null) {
            throw new RuntimeException("view must have a tag");
         } else {
            switch(localizedLayoutId) {
            case 1:
               // The tag on the layout root must match exactly. Any other tag on this layout is
               // rejected with IllegalArgumentException rather than returning null.
               if ("layout/picker_layout_permission_head_tip_0".equals(tag)) {
                  return new PickerLayoutPermissionHeadTipBindingImpl(component, view);
               }

               throw new IllegalArgumentException("The tag for picker_layout_permission_head_tip is invalid. Received: " + tag);
            }
         }
      }
      return null;
   }

   @Override
   public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
      if (views != null && views.length != 0) {
         int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
         // No multi-root layout is registered here, so after the tag check the result is null.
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
         // An unknown tag maps to 0, the same value as a null tag.
         return tmpVal == null ? 0 : tmpVal;
      }
   }

   @Override
   public String convertBrIdToString(int localId) {
      return InnerBrLookup.sKeys.get(localId);
   }

   @Override
   public List<DataBinderMapper> collectDependencies() {
      ArrayList<DataBinderMapper> result = new ArrayList<>(2);
      result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
      result.add(new app2.dfhondoctor.common.DataBinderMapperImpl());
      return result;
   }

   public static class InnerBrLookup {
      static final SparseArray<String> sKeys = new SparseArray<>(13);

      private InnerBrLookup() {
      }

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
      static final HashMap<String, Integer> sKeys = new HashMap<>(1);

      private InnerLayoutIdLookup() {
      }

      static {
         // Inverse of the entry in INTERNAL_LAYOUT_ID_LOOKUP, keyed by the same tag string that
         // getDataBinder checks.
         sKeys.put("layout/picker_layout_permission_head_tip_0", R.layout.picker_layout_permission_head_tip);
      }
   }
}
