/*
 * Maps layout resource ids and view tags to binding classes for fifteen layouts, and maps numeric
 * property ids to their names, for the data binding library. getDataBinder first turns a resource
 * id into a local number from 1 to 15 through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the view's
 * tag against the one "layout/<name>_0" string allowed for that layout before building the
 * matching binding. getLayoutId goes the other way, from tag to resource id, through
 * InnerLayoutIdLookup, so the two tables and the switch must list the same fifteen layouts.
 * collectDependencies returns eight further mappers that the caller can consult as well.
 */
package com.ypx.imagepickerdemo;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ypx.imagepickerdemo.databinding.ActivityCustomCircleCropBindingImpl;
import com.ypx.imagepickerdemo.databinding.ActivityCustomCropBindingImpl;
import com.ypx.imagepickerdemo.databinding.ActivityVideoFfmpegBindingImpl;
import com.ypx.imagepickerdemo.databinding.DialogPickerBindingImpl;
import com.ypx.imagepickerdemo.databinding.ItemListImage43BindingImpl;
import com.ypx.imagepickerdemo.databinding.ItemListImage43GreyBindingImpl;
import com.ypx.imagepickerdemo.databinding.ItemListImageBindingImpl;
import com.ypx.imagepickerdemo.databinding.ItemListImageCamera43BindingImpl;
import com.ypx.imagepickerdemo.databinding.ItemListImageCamera43GreyBindingImpl;
import com.ypx.imagepickerdemo.databinding.ItemListImageCameraBindingImpl;
import com.ypx.imagepickerdemo.databinding.ItemListImagePickBindingImpl;
import com.ypx.imagepickerdemo.databinding.ItemListStickerBindingImpl;
import com.ypx.imagepickerdemo.databinding.LayoutCustomEditXmBindingImpl;
import com.ypx.imagepickerdemo.databinding.LayoutStickerLayoutBindingImpl;
import com.ypx.imagepickerdemo.databinding.PopStickerBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
   * mean "not one of these layouts"; the localizedLayoutId > 0 checks below depend on that.
   */
  public static final int LAYOUT_ACTIVITYCUSTOMCIRCLECROP = 1;

  public static final int LAYOUT_ACTIVITYCUSTOMCROP = 2;

  public static final int LAYOUT_ACTIVITYVIDEOFFMPEG = 3;

  public static final int LAYOUT_DIALOGPICKER = 4;

  public static final int LAYOUT_ITEMLISTIMAGE = 5;

  public static final int LAYOUT_ITEMLISTIMAGE43 = 6;

  public static final int LAYOUT_ITEMLISTIMAGE43GREY = 7;

  public static final int LAYOUT_ITEMLISTIMAGECAMERA = 8;

  public static final int LAYOUT_ITEMLISTIMAGECAMERA43 = 9;

  public static final int LAYOUT_ITEMLISTIMAGECAMERA43GREY = 10;

  public static final int LAYOUT_ITEMLISTIMAGEPICK = 11;

  public static final int LAYOUT_ITEMLISTSTICKER = 12;

  public static final int LAYOUT_LAYOUTCUSTOMEDITXM = 13;

  public static final int LAYOUT_LAYOUTSTICKERLAYOUT = 14;

  public static final int LAYOUT_POPSTICKER = 15;

  /**
   * Keys are R.layout ids and values are the local constants; the capacity of 15 is one slot per
   * constant.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(15);

  static {
    // Each constant from 1 to 15 is put exactly once, so every value this table can return has its
    // own case in the getDataBinder switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_custom_circle_crop, LAYOUT_ACTIVITYCUSTOMCIRCLECROP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_custom_crop, LAYOUT_ACTIVITYCUSTOMCROP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_ffmpeg, LAYOUT_ACTIVITYVIDEOFFMPEG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_picker, LAYOUT_DIALOGPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_image, LAYOUT_ITEMLISTIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_image_4_3, LAYOUT_ITEMLISTIMAGE43);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_image_4_3_grey, LAYOUT_ITEMLISTIMAGE43GREY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_image_camera, LAYOUT_ITEMLISTIMAGECAMERA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_image_camera_4_3, LAYOUT_ITEMLISTIMAGECAMERA43);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_image_camera_4_3_grey, LAYOUT_ITEMLISTIMAGECAMERA43GREY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_image_pick, LAYOUT_ITEMLISTIMAGEPICK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_sticker, LAYOUT_ITEMLISTSTICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_custom_edit_xm, LAYOUT_LAYOUTCUSTOMEDITXM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_sticker_layout, LAYOUT_LAYOUTSTICKERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_sticker, LAYOUT_POPSTICKER);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id that is not in the table gives 0, which skips the whole block and ends in a null
    // return, so this mapper produces nothing for layouts it does not own.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // For a known layout the tag must be present; a missing tag throws here rather than
      // returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Example: layoutId R.layout.dialog_picker looks up to 4, selects the LAYOUT_DIALOGPICKER
      // case, and with tag "layout/dialog_picker_0" returns a new DialogPickerBindingImpl; any
      // other tag for that layout throws IllegalArgumentException.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCUSTOMCIRCLECROP: {
          // equals is called on the literal, so a tag that is not a String compares false and
          // reaches the throw instead of failing with a cast error.
          if("layout/activity_custom_circle_crop_0".equals(tag)) {
            return new ActivityCustomCircleCropBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_custom_circle_crop is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCUSTOMCROP: {
          if("layout/activity_custom_crop_0".equals(tag)) {
            return new ActivityCustomCropBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_custom_crop is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOFFMPEG: {
          if("layout/activity_video_ffmpeg_0".equals(tag)) {
            return new ActivityVideoFfmpegBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_ffmpeg is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPICKER: {
          if("layout/dialog_picker_0".equals(tag)) {
            return new DialogPickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTIMAGE: {
          if("layout/item_list_image_0".equals(tag)) {
            return new ItemListImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTIMAGE43: {
          if("layout/item_list_image_4_3_0".equals(tag)) {
            return new ItemListImage43BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_image_4_3 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTIMAGE43GREY: {
          if("layout/item_list_image_4_3_grey_0".equals(tag)) {
            return new ItemListImage43GreyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_image_4_3_grey is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTIMAGECAMERA: {
          if("layout/item_list_image_camera_0".equals(tag)) {
            return new ItemListImageCameraBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_image_camera is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTIMAGECAMERA43: {
          if("layout/item_list_image_camera_4_3_0".equals(tag)) {
            return new ItemListImageCamera43BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_image_camera_4_3 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTIMAGECAMERA43GREY: {
          if("layout/item_list_image_camera_4_3_grey_0".equals(tag)) {
            return new ItemListImageCamera43GreyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_image_camera_4_3_grey is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTIMAGEPICK: {
          if("layout/item_list_image_pick_0".equals(tag)) {
            return new ItemListImagePickBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_image_pick is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTSTICKER: {
          if("layout/item_list_sticker_0".equals(tag)) {
            return new ItemListStickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_sticker is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCUSTOMEDITXM: {
          if("layout/layout_custom_edit_xm_0".equals(tag)) {
            return new LayoutCustomEditXmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_custom_edit_xm is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSTICKERLAYOUT: {
          if("layout/layout_sticker_layout_0".equals(tag)) {
            return new LayoutStickerLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_sticker_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_POPSTICKER: {
          if("layout/pop_sticker_0".equals(tag)) {
            return new PopStickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_sticker is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for unknown layout ids, because every case in the switch either returns a
    // binding or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    // Only the first view's tag is checked, and no case builds a binding, so for a known layout a
    // null tag throws and any other tag ends in null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same value as a tag that is not in the table.
    if (tag == null) {
      return 0;
    }
    // The match is on the exact string: "layout/pop_sticker_0" gives R.layout.pop_sticker, while
    // "layout/pop_sticker_1" is absent and gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before unboxing, so an unknown tag returns 0 rather than throwing
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get with no default returns null for a missing key, so any id outside 0 to 46
    // yields null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 8 matches the number of mappers added, and the list keeps them in the order
    // they are added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new app2.dfhondoctor.common.DataBinderMapperImpl());
    result.add(new com.ethanhua.skeleton.DataBinderMapperImpl());
    result.add(new com.kingja.loadsir.DataBinderMapperImpl());
    result.add(new com.ypx.imagepicker.DataBinderMapperImpl());
    result.add(new me.goldze.mvvmhabit.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the name for each numeric property id that convertBrIdToString reads; the capacity of 47
   * covers the contiguous keys 0 to 46.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(47);

    static {
      // Id 0 is "_all", and ids 1 to 46 are the property names in alphabetical order.
      sKeys.put(0, "_all");
      sKeys.put(1, "activity");
      sKeys.put(2, "background");
      sKeys.put(3, "bold");
      sKeys.put(4, "check");
      sKeys.put(5, "choose");
      sKeys.put(6, "code");
      sKeys.put(7, "discount");
      sKeys.put(8, "entity");
      sKeys.put(9, "expand");
      sKeys.put(10, "hasObtain");
      sKeys.put(11, "hideLine");
      sKeys.put(12, "hint");
      sKeys.put(13, "icon");
      sKeys.put(14, "isEditable");
      sKeys.put(15, "isFitsSystemWindows");
      sKeys.put(16, "isShow");
      sKeys.put(17, "list");
      sKeys.put(18, "listener");
      sKeys.put(19, "mCurr");
      sKeys.put(20, "mEtActionCommand");
      sKeys.put(21, "mHintMsg");
      sKeys.put(22, "mInputMsg");
      sKeys.put(23, "mMax");
      sKeys.put(24, "max");
      sKeys.put(25, "msg");
      sKeys.put(26, "msgColor");
      sKeys.put(27, "obMsg");
      sKeys.put(28, "obtainState");
      sKeys.put(29, "onClicklistener");
      sKeys.put(30, "onDeleteClicklistener");
      sKeys.put(31, "paramsWrap");
      sKeys.put(32, "payMoney");
      sKeys.put(33, "refundCoin");
      sKeys.put(34, "refundTime");
      sKeys.put(35, "res");
      sKeys.put(36, "showCamera");
      sKeys.put(37, "state");
      sKeys.put(38, "textColor");
      sKeys.put(39, "title");
      sKeys.put(40, "titleBold");
      sKeys.put(41, "titleSize");
      sKeys.put(42, "toolbarViewModel");
      sKeys.put(43, "unReadCount");
      sKeys.put(44, "useMethod");
      sKeys.put(45, "value");
      sKeys.put(46, "viewModel");
    }
  }

  /**
   * Reverse of INTERNAL_LAYOUT_ID_LOOKUP, keyed by tag string; each key is the same tag the
   * matching getDataBinder case accepts, so the result of getLayoutId(tag) leads back to a binding
   * for that tag.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(15);

    static {
      // Every tag ends in "_0"; a tag for the same layout with any other suffix is absent from
      // this table and would be rejected by getDataBinder.
      sKeys.put("layout/activity_custom_circle_crop_0", R.layout.activity_custom_circle_crop);
      sKeys.put("layout/activity_custom_crop_0", R.layout.activity_custom_crop);
      sKeys.put("layout/activity_video_ffmpeg_0", R.layout.activity_video_ffmpeg);
      sKeys.put("layout/dialog_picker_0", R.layout.dialog_picker);
      sKeys.put("layout/item_list_image_0", R.layout.item_list_image);
      sKeys.put("layout/item_list_image_4_3_0", R.layout.item_list_image_4_3);
      sKeys.put("layout/item_list_image_4_3_grey_0", R.layout.item_list_image_4_3_grey);
      sKeys.put("layout/item_list_image_camera_0", R.layout.item_list_image_camera);
      sKeys.put("layout/item_list_image_camera_4_3_0", R.layout.item_list_image_camera_4_3);
      sKeys.put("layout/item_list_image_camera_4_3_grey_0", R.layout.item_list_image_camera_4_3_grey);
      sKeys.put("layout/item_list_image_pick_0", R.layout.item_list_image_pick);
      sKeys.put("layout/item_list_sticker_0", R.layout.item_list_sticker);
      sKeys.put("layout/layout_custom_edit_xm_0", R.layout.layout_custom_edit_xm);
      sKeys.put("layout/layout_sticker_layout_0", R.layout.layout_sticker_layout);
      sKeys.put("layout/pop_sticker_0", R.layout.pop_sticker);
    }
  }
}
