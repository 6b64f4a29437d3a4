/*
 * Maps Android layout resource ids to the binding classes for 65 layouts, so the data binding
 * library can turn an inflated root view into its typed ViewDataBinding. A resource id is first
 * translated through INTERNAL_LAYOUT_ID_LOOKUP into a local id from 1 to 65. getDataBinder then
 * sends that id to one of two range helpers, and each helper case checks the root view's tag
 * against one expected string before it constructs the binding. Two nested tables serve the
 * reverse lookups: InnerLayoutIdLookup turns a tag string back into a resource id, and
 * InnerBrLookup turns a numeric binding-variable id into its name. collectDependencies returns six
 * further mappers for the library to consult as well, and all tables are static and filled once by
 * static initializers.
 */
package me.goldze.mvvmhabit;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.goldze.mvvmhabit.databinding.ActivityContainerBindingImpl;
import me.goldze.mvvmhabit.databinding.ActivityPhotoViewBindingImpl;
import me.goldze.mvvmhabit.databinding.DialogEditMsgBindingImpl;
import me.goldze.mvvmhabit.databinding.DialogInfoBindingImpl;
import me.goldze.mvvmhabit.databinding.DialogListBindingImpl;
import me.goldze.mvvmhabit.databinding.DialogPhotoViewBindingImpl;
import me.goldze.mvvmhabit.databinding.ItemListCheckBindingImpl;
import me.goldze.mvvmhabit.databinding.ItemListListBindingImpl;
import me.goldze.mvvmhabit.databinding.ItemListSelectBindingImpl;
import me.goldze.mvvmhabit.databinding.ItemListSelectWhiteBindingImpl;
import me.goldze.mvvmhabit.databinding.LayoutBarrier1BindingImpl;
import me.goldze.mvvmhabit.databinding.LayoutBarrier2BindingImpl;
import me.goldze.mvvmhabit.databinding.LayoutBarrier3BindingImpl;
import me.goldze.mvvmhabit.databinding.LayoutBarrier4BindingImpl;
import me.goldze.mvvmhabit.databinding.LayoutBarrierBindingImpl;
import me.goldze.mvvmhabit.databinding.LayoutBottomBtBindingImpl;
import me.goldze.mvvmhabit.databinding.LayoutColunmSwitchBindingImpl;
import me.goldze.mvvmhabit.databinding.LayoutColunmTvBindingImpl;
import me.goldze.mvvmhabit.databinding.LayoutColunmTvNoBottomBindingImpl;
import me.goldze.mvvmhabit.databinding.LayoutCustomLoadsirBindingImpl;
import me.goldze.mvvmhabit.databinding.LayoutDeleteerrorLoadsirBindingImpl;
import me.goldze.mvvmhabit.databinding.LayoutDialogRvBindingImpl;
import me.goldze.mvvmhabit.databinding.LayoutEditClearBindingImpl;
import me.goldze.mvvmhabit.databinding.LayoutEmptyLoadsirBindingImpl;
import me.goldze.mvvmhabit.databinding.LayoutEmptyLoadsirBooleanBindingImpl;
import me.goldze.mvvmhabit.databinding.LayoutEmptyLoadsirCenterBindingImpl;
import me.goldze.mvvmhabit.databinding.LayoutEmptyLoadsirCenterBooleanBindingImpl;
import me.goldze.mvvmhabit.databinding.LayoutEmptyLoadsirDefaultBindingImpl;
import me.goldze.mvvmhabit.databinding.LayoutFlexItemBindingImpl;
import me.goldze.mvvmhabit.databinding.LayoutFlexItemDiscountBindingImpl;
import me.goldze.mvvmhabit.databinding.LayoutFlexItemGradientMain2BindingImpl;
import me.goldze.mvvmhabit.databinding.LayoutFlexItemGradientMainBindingImpl;
import me.goldze.mvvmhabit.databinding.LayoutFlexItemGray2BindingImpl;
import me.goldze.mvvmhabit.databinding.LayoutFlexItemGrayArrowBindingImpl;
import me.goldze.mvvmhabit.databinding.LayoutFlexItemGrayNoBoldBindingImpl;
import me.goldze.mvvmhabit.databinding.LayoutFlexItemStrokeBindingImpl;
import me.goldze.mvvmhabit.databinding.LayoutFragmentBindingImpl;
import me.goldze.mvvmhabit.databinding.LayoutMaterialBtVidwgroupBindingImpl;
import me.goldze.mvvmhabit.databinding.LayoutNavhostBindingImpl;
import me.goldze.mvvmhabit.databinding.LayoutPermissionHeadTipBindingImpl;
import me.goldze.mvvmhabit.databinding.LayoutPhotoViewBindingImpl;
import me.goldze.mvvmhabit.databinding.LayoutScrollHotSearchBindingImpl;
import me.goldze.mvvmhabit.databinding.LayoutSearchBindingImpl;
import me.goldze.mvvmhabit.databinding.LayoutSkeletonImgBindingImpl;
import me.goldze.mvvmhabit.databinding.LayoutSmRvBindingImpl;
import me.goldze.mvvmhabit.databinding.LayoutSmRvMagicBindingImpl;
import me.goldze.mvvmhabit.databinding.LayoutSpaceBindingImpl;
import me.goldze.mvvmhabit.databinding.LayoutToolFragmentBindingImpl;
import me.goldze.mvvmhabit.databinding.LayoutToolMgRvBindingImpl;
import me.goldze.mvvmhabit.databinding.LayoutToolSmRvBindingImpl;
import me.goldze.mvvmhabit.databinding.LayoutToolSwipeRvBindingImpl;
import me.goldze.mvvmhabit.databinding.LayoutToolVp2BindingImpl;
import me.goldze.mvvmhabit.databinding.LayoutToolVpBindingImpl;
import me.goldze.mvvmhabit.databinding.LayoutWaterBindingImpl;
import me.goldze.mvvmhabit.databinding.PopLazyFragmentBindingImpl;
import me.goldze.mvvmhabit.databinding.PopListCheckBindingImpl;
import me.goldze.mvvmhabit.databinding.PopListTitleBindingImpl;
import me.goldze.mvvmhabit.databinding.PopSelectBindingImpl;
import me.goldze.mvvmhabit.databinding.SimpleBadgeLayoutBindingImpl;
import me.goldze.mvvmhabit.databinding.SimpleCountBadgeLayout1BindingImpl;
import me.goldze.mvvmhabit.databinding.SimpleCountBadgeLayoutBindingImpl;
import me.goldze.mvvmhabit.databinding.XmLayoutCenterToolbarBarrierBindingImpl;
import me.goldze.mvvmhabit.databinding.XmLayoutCenterToolbarBindingImpl;
import me.goldze.mvvmhabit.databinding.XmLayoutLeftToolbarBindingImpl;
import me.goldze.mvvmhabit.databinding.XmLayoutToolbarDialogBindingImpl;

/**
 * Instances hold no state of their own; every method reads only the static tables or builds new
 * objects, so any two instances of this mapper answer every call the same way.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids are dense from 1 to 65 and follow the order of the static block below. 0 is never
   * used as a local id because SparseIntArray.get returns 0 for a missing key, so a 0 in
   * getDataBinder can only mean the resource id is not one of these layouts.
   */
  public static final int LAYOUT_ACTIVITYCONTAINER = 1;

  public static final int LAYOUT_ACTIVITYPHOTOVIEW = 2;

  public static final int LAYOUT_DIALOGEDITMSG = 3;

  public static final int LAYOUT_DIALOGINFO = 4;

  public static final int LAYOUT_DIALOGLIST = 5;

  public static final int LAYOUT_DIALOGPHOTOVIEW = 6;

  public static final int LAYOUT_ITEMLISTCHECK = 7;

  public static final int LAYOUT_ITEMLISTLIST = 8;

  public static final int LAYOUT_ITEMLISTSELECT = 9;

  public static final int LAYOUT_ITEMLISTSELECTWHITE = 10;

  /**
   * The plain barrier layout and the four numbered barrier layouts each get their own local id and
   * binding class, even though their names differ only by a digit.
   */
  public static final int LAYOUT_LAYOUTBARRIER = 11;

  public static final int LAYOUT_LAYOUTBARRIER1 = 12;

  public static final int LAYOUT_LAYOUTBARRIER2 = 13;

  public static final int LAYOUT_LAYOUTBARRIER3 = 14;

  public static final int LAYOUT_LAYOUTBARRIER4 = 15;

  public static final int LAYOUT_LAYOUTBOTTOMBT = 16;

  public static final int LAYOUT_LAYOUTCOLUNMSWITCH = 17;

  public static final int LAYOUT_LAYOUTCOLUNMTV = 18;

  public static final int LAYOUT_LAYOUTCOLUNMTVNOBOTTOM = 19;

  public static final int LAYOUT_LAYOUTCUSTOMLOADSIR = 20;

  public static final int LAYOUT_LAYOUTDELETEERRORLOADSIR = 21;

  public static final int LAYOUT_LAYOUTDIALOGRV = 22;

  public static final int LAYOUT_LAYOUTEDITCLEAR = 23;

  public static final int LAYOUT_LAYOUTEMPTYLOADSIR = 24;

  public static final int LAYOUT_LAYOUTEMPTYLOADSIRBOOLEAN = 25;

  public static final int LAYOUT_LAYOUTEMPTYLOADSIRCENTER = 26;

  public static final int LAYOUT_LAYOUTEMPTYLOADSIRCENTERBOOLEAN = 27;

  /**
   * Local ids 24 to 28 cover five related empty layouts; each has a separate case and a separate
   * expected tag, so none can stand in for another.
   */
  public static final int LAYOUT_LAYOUTEMPTYLOADSIRDEFAULT = 28;

  public static final int LAYOUT_LAYOUTFLEXITEM = 29;

  public static final int LAYOUT_LAYOUTFLEXITEMDISCOUNT = 30;

  public static final int LAYOUT_LAYOUTFLEXITEMGRADIENTMAIN = 31;

  public static final int LAYOUT_LAYOUTFLEXITEMGRADIENTMAIN2 = 32;

  public static final int LAYOUT_LAYOUTFLEXITEMGRAY2 = 33;

  public static final int LAYOUT_LAYOUTFLEXITEMGRAYARROW = 34;

  public static final int LAYOUT_LAYOUTFLEXITEMGRAYNOBOLD = 35;

  public static final int LAYOUT_LAYOUTFLEXITEMSTROKE = 36;

  public static final int LAYOUT_LAYOUTFRAGMENT = 37;

  public static final int LAYOUT_LAYOUTMATERIALBTVIDWGROUP = 38;

  public static final int LAYOUT_LAYOUTNAVHOST = 39;

  public static final int LAYOUT_LAYOUTPERMISSIONHEADTIP = 40;

  public static final int LAYOUT_LAYOUTPHOTOVIEW = 41;

  public static final int LAYOUT_LAYOUTSCROLLHOTSEARCH = 42;

  public static final int LAYOUT_LAYOUTSEARCH = 43;

  public static final int LAYOUT_LAYOUTSKELETONIMG = 44;

  public static final int LAYOUT_LAYOUTSMRV = 45;

  public static final int LAYOUT_LAYOUTSMRVMAGIC = 46;

  public static final int LAYOUT_LAYOUTSPACE = 47;

  public static final int LAYOUT_LAYOUTTOOLFRAGMENT = 48;

  public static final int LAYOUT_LAYOUTTOOLMGRV = 49;

  /**
   * 50 is the last local id that getDataBinder routes to bindLayoutsOneToFifty, because (50 - 1) /
   * 50 = 0.
   */
  public static final int LAYOUT_LAYOUTTOOLSMRV = 50;

  /**
   * 51 is the first id of the second block, because (51 - 1) / 50 = 1, so its case lives in
   * bindLayoutsFromFiftyOne. A case placed in the wrong helper would never be reached, and its
   * lookup would fall through to null.
   */
  public static final int LAYOUT_LAYOUTTOOLSWIPERV = 51;

  public static final int LAYOUT_LAYOUTTOOLVP = 52;

  public static final int LAYOUT_LAYOUTTOOLVP2 = 53;

  public static final int LAYOUT_LAYOUTWATER = 54;

  public static final int LAYOUT_POPLAZYFRAGMENT = 55;

  public static final int LAYOUT_POPLISTCHECK = 56;

  public static final int LAYOUT_POPLISTTITLE = 57;

  public static final int LAYOUT_POPSELECT = 58;

  public static final int LAYOUT_SIMPLEBADGELAYOUT = 59;

  public static final int LAYOUT_SIMPLECOUNTBADGELAYOUT = 60;

  public static final int LAYOUT_SIMPLECOUNTBADGELAYOUT1 = 61;

  public static final int LAYOUT_XMLAYOUTCENTERTOOLBAR = 62;

  public static final int LAYOUT_XMLAYOUTCENTERTOOLBARBARRIER = 63;

  public static final int LAYOUT_XMLAYOUTLEFTTOOLBAR = 64;

  /**
   * 65 is the highest local id, and (65 - 1) / 50 = 1 keeps it in the second block. An id of 101
   * or more would give block 2, which getDataBinder routes nowhere and answers with null.
   */
  public static final int LAYOUT_XMLAYOUTTOOLBARDIALOG = 65;

  /**
   * Keyed by R.layout resource id and valued by local id. The initial capacity of 65 equals the
   * number of put calls in the static block, so the array does not grow while it is filled.
   * SparseIntArray keeps its keys sorted and looks them up by binary search, so the insertion
   * order below does not affect lookups.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(65);

  static {
    // The static block runs once during class initialization, before any getDataBinder call can
    // read the table. Each R.layout constant must be paired with the local id of the same layout.
    // If a pair were crossed, the helper case reached would expect another layout's tag and would
    // throw IllegalArgumentException for a correctly tagged view.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_container, LAYOUT_ACTIVITYCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_photo_view, LAYOUT_ACTIVITYPHOTOVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_edit_msg, LAYOUT_DIALOGEDITMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_info, LAYOUT_DIALOGINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_list, LAYOUT_DIALOGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_photo_view, LAYOUT_DIALOGPHOTOVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_check, LAYOUT_ITEMLISTCHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_list, LAYOUT_ITEMLISTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_select, LAYOUT_ITEMLISTSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_select_white, LAYOUT_ITEMLISTSELECTWHITE);
    // The unnumbered barrier layout is listed before barrier_1 to barrier_4 so that the local ids
    // 11 to 15 stay in name order.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_barrier, LAYOUT_LAYOUTBARRIER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_barrier_1, LAYOUT_LAYOUTBARRIER1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_barrier_2, LAYOUT_LAYOUTBARRIER2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_barrier_3, LAYOUT_LAYOUTBARRIER3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_barrier_4, LAYOUT_LAYOUTBARRIER4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bottom_bt, LAYOUT_LAYOUTBOTTOMBT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_colunm_switch, LAYOUT_LAYOUTCOLUNMSWITCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_colunm_tv, LAYOUT_LAYOUTCOLUNMTV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_colunm_tv_no_bottom, LAYOUT_LAYOUTCOLUNMTVNOBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_custom_loadsir, LAYOUT_LAYOUTCUSTOMLOADSIR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_deleteerror_loadsir, LAYOUT_LAYOUTDELETEERRORLOADSIR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dialog_rv, LAYOUT_LAYOUTDIALOGRV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_edit_clear, LAYOUT_LAYOUTEDITCLEAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_empty_loadsir, LAYOUT_LAYOUTEMPTYLOADSIR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_empty_loadsir_boolean, LAYOUT_LAYOUTEMPTYLOADSIRBOOLEAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_empty_loadsir_center, LAYOUT_LAYOUTEMPTYLOADSIRCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_empty_loadsir_center_boolean, LAYOUT_LAYOUTEMPTYLOADSIRCENTERBOOLEAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_empty_loadsir_default, LAYOUT_LAYOUTEMPTYLOADSIRDEFAULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_flex_item, LAYOUT_LAYOUTFLEXITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_flex_item_discount, LAYOUT_LAYOUTFLEXITEMDISCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_flex_item_gradient_main, LAYOUT_LAYOUTFLEXITEMGRADIENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_flex_item_gradient_main_2, LAYOUT_LAYOUTFLEXITEMGRADIENTMAIN2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_flex_item_gray_2, LAYOUT_LAYOUTFLEXITEMGRAY2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_flex_item_gray_arrow, LAYOUT_LAYOUTFLEXITEMGRAYARROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_flex_item_gray_no_bold, LAYOUT_LAYOUTFLEXITEMGRAYNOBOLD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_flex_item_stroke, LAYOUT_LAYOUTFLEXITEMSTROKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_fragment, LAYOUT_LAYOUTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_material_bt_vidwgroup, LAYOUT_LAYOUTMATERIALBTVIDWGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_navhost, LAYOUT_LAYOUTNAVHOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_permission_head_tip, LAYOUT_LAYOUTPERMISSIONHEADTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_photo_view, LAYOUT_LAYOUTPHOTOVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_scroll_hot_search, LAYOUT_LAYOUTSCROLLHOTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_search, LAYOUT_LAYOUTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_skeleton_img, LAYOUT_LAYOUTSKELETONIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_sm_rv, LAYOUT_LAYOUTSMRV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_sm_rv_magic, LAYOUT_LAYOUTSMRVMAGIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_space, LAYOUT_LAYOUTSPACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_tool_fragment, LAYOUT_LAYOUTTOOLFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_tool_mg_rv, LAYOUT_LAYOUTTOOLMGRV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_tool_sm_rv, LAYOUT_LAYOUTTOOLSMRV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_tool_swipe_rv, LAYOUT_LAYOUTTOOLSWIPERV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_tool_vp, LAYOUT_LAYOUTTOOLVP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_tool_vp2, LAYOUT_LAYOUTTOOLVP2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_water, LAYOUT_LAYOUTWATER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_lazy_fragment, LAYOUT_POPLAZYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_list_check, LAYOUT_POPLISTCHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_list_title, LAYOUT_POPLISTTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_select, LAYOUT_POPSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.simple_badge_layout, LAYOUT_SIMPLEBADGELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.simple_count_badge_layout, LAYOUT_SIMPLECOUNTBADGELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.simple_count_badge_layout_1, LAYOUT_SIMPLECOUNTBADGELAYOUT1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.xm_layout_center_toolbar, LAYOUT_XMLAYOUTCENTERTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.xm_layout_center_toolbar_barrier, LAYOUT_XMLAYOUTCENTERTOOLBARBARRIER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.xm_layout_left_toolbar, LAYOUT_XMLAYOUTLEFTTOOLBAR);
    // The last entry gives local id 65. InnerLayoutIdLookup lists the same 65 layouts, so
    // getLayoutId and this table resolve any given layout consistently.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.xm_layout_toolbar_dialog, LAYOUT_XMLAYOUTTOOLBARDIALOG);
  }

  /**
   * Resolves a single root view to its binding in three steps: the resource id becomes a local id,
   * the view's tag is read, and the local id picks a range helper. It returns null when layoutId
   * is not one of the 65 layouts. It throws when a known layout's root has no tag, and the helper
   * throws when the tag is not the one expected for that layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An absent key yields 0. For example, a resource id from a layout outside this table maps to
    // 0, fails the > 0 test, and the method returns null without reading the view at all.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be in the table, so views of other
      // layouts are never required to carry a tag here.
      final Object tag = view.getTag();
      // A null tag throws a RuntimeException instead of returning null, so a known layout that
      // lacks its tag is not mistaken for an unknown layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // layouts are handled in blocks of 50 per helper method
      int block = (localizedLayoutId - 1) / 50;
      // Examples: local id 37 gives (37 - 1) / 50 = 0 and goes to the first helper, and local id
      // 58 gives 57 / 50 = 1 and goes to the second. Since local ids start at 1, block 0 covers
      // exactly ids 1 to 50.
      if(block == 0) {
        return bindLayoutsOneToFifty(component, view, localizedLayoutId, tag);
      }
      if(block == 1) {
        // Block 1 covers ids 51 to 100, of which only 51 to 65 are assigned.
        return bindLayoutsFromFiftyOne(component, view, localizedLayoutId, tag);
      }
    }
    // Reached when layoutId is not in the table, or when the computed block is neither 0 nor 1.
    return null;
  }

  /**
   * Handles local ids 1 to 50. Each case compares the tag with one expected string and, on a
   * match, constructs that layout's binding from the component and the root view. A mismatch
   * throws IllegalArgumentException naming the layout and the tag received. The string literal is
   * the receiver of equals, so a tag that is not a String, or a null tag passed by a direct
   * caller, fails the match and reaches the throw instead of raising NullPointerException.
   */
  public final ViewDataBinding bindLayoutsOneToFifty(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // The expected tag is "layout/", then the layout name, then "_0". The match is an exact
      // string comparison, so a tag with different case or extra text is rejected.
      case  LAYOUT_ACTIVITYCONTAINER: {
        if ("layout/activity_container_0".equals(tag)) {
          return new ActivityContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_container is invalid. Received: " + tag);
      }
      // This is the first of three photo-view layouts, with the dialog and plain layout variants
      // at local ids 6 and 41. Each one accepts only its own tag and builds its own binding class.
      case  LAYOUT_ACTIVITYPHOTOVIEW: {
        if ("layout/activity_photo_view_0".equals(tag)) {
          return new ActivityPhotoViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_photo_view is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGEDITMSG: {
        if ("layout/dialog_edit_msg_0".equals(tag)) {
          return new DialogEditMsgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_edit_msg is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGINFO: {
        if ("layout/dialog_info_0".equals(tag)) {
          return new DialogInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_info is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLIST: {
        if ("layout/dialog_list_0".equals(tag)) {
          return new DialogListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_list is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPHOTOVIEW: {
        if ("layout/dialog_photo_view_0".equals(tag)) {
          return new DialogPhotoViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_photo_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLISTCHECK: {
        if ("layout/item_list_check_0".equals(tag)) {
          return new ItemListCheckBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_list_check is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLISTLIST: {
        if ("layout/item_list_list_0".equals(tag)) {
          return new ItemListListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_list_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLISTSELECT: {
        if ("layout/item_list_select_0".equals(tag)) {
          return new ItemListSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_list_select is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLISTSELECTWHITE: {
        if ("layout/item_list_select_white_0".equals(tag)) {
          return new ItemListSelectWhiteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_list_select_white is invalid. Received: " + tag);
      }
      // The plain barrier layout expects "layout/layout_barrier_0". The tag
      // "layout/layout_barrier_1_0" of the next case does not equal it, so the two layouts cannot
      // be confused even though one name is a prefix of the other.
      case  LAYOUT_LAYOUTBARRIER: {
        if ("layout/layout_barrier_0".equals(tag)) {
          return new LayoutBarrierBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_barrier is invalid. Received: " + tag);
      }
      // For a numbered layout, the layout's own "_1" comes before the trailing "_0", which gives
      // "layout/layout_barrier_1_0". The same holds for barrier_2 to barrier_4 below.
      case  LAYOUT_LAYOUTBARRIER1: {
        if ("layout/layout_barrier_1_0".equals(tag)) {
          return new LayoutBarrier1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_barrier_1 is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTBARRIER2: {
        if ("layout/layout_barrier_2_0".equals(tag)) {
          return new LayoutBarrier2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_barrier_2 is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTBARRIER3: {
        if ("layout/layout_barrier_3_0".equals(tag)) {
          return new LayoutBarrier3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_barrier_3 is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTBARRIER4: {
        if ("layout/layout_barrier_4_0".equals(tag)) {
          return new LayoutBarrier4BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_barrier_4 is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTBOTTOMBT: {
        if ("layout/layout_bottom_bt_0".equals(tag)) {
          return new LayoutBottomBtBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_bottom_bt is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCOLUNMSWITCH: {
        if ("layout/layout_colunm_switch_0".equals(tag)) {
          return new LayoutColunmSwitchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_colunm_switch is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCOLUNMTV: {
        if ("layout/layout_colunm_tv_0".equals(tag)) {
          return new LayoutColunmTvBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_colunm_tv is invalid. Received: " + tag);
      }
      // This tag extends the previous case's name with "_no_bottom". Because equals requires the
      // whole string, a view tagged for layout_colunm_tv is rejected here and accepted only by the
      // previous case.
      case  LAYOUT_LAYOUTCOLUNMTVNOBOTTOM: {
        if ("layout/layout_colunm_tv_no_bottom_0".equals(tag)) {
          return new LayoutColunmTvNoBottomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_colunm_tv_no_bottom is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCUSTOMLOADSIR: {
        if ("layout/layout_custom_loadsir_0".equals(tag)) {
          return new LayoutCustomLoadsirBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_custom_loadsir is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTDELETEERRORLOADSIR: {
        if ("layout/layout_deleteerror_loadsir_0".equals(tag)) {
          return new LayoutDeleteerrorLoadsirBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_deleteerror_loadsir is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTDIALOGRV: {
        if ("layout/layout_dialog_rv_0".equals(tag)) {
          return new LayoutDialogRvBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_dialog_rv is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTEDITCLEAR: {
        if ("layout/layout_edit_clear_0".equals(tag)) {
          return new LayoutEditClearBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_edit_clear is invalid. Received: " + tag);
      }
      // Five empty layouts follow, whose names share the prefix layout_empty_loadsir. Each case
      // matches only its full tag, so a view inflated from one variant throws if it is routed
      // under another variant's resource id.
      case  LAYOUT_LAYOUTEMPTYLOADSIR: {
        if ("layout/layout_empty_loadsir_0".equals(tag)) {
          return new LayoutEmptyLoadsirBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_empty_loadsir is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTEMPTYLOADSIRBOOLEAN: {
        if ("layout/layout_empty_loadsir_boolean_0".equals(tag)) {
          return new LayoutEmptyLoadsirBooleanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_empty_loadsir_boolean is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTEMPTYLOADSIRCENTER: {
        if ("layout/layout_empty_loadsir_center_0".equals(tag)) {
          return new LayoutEmptyLoadsirCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_empty_loadsir_center is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTEMPTYLOADSIRCENTERBOOLEAN: {
        if ("layout/layout_empty_loadsir_center_boolean_0".equals(tag)) {
          return new LayoutEmptyLoadsirCenterBooleanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_empty_loadsir_center_boolean is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTEMPTYLOADSIRDEFAULT: {
        if ("layout/layout_empty_loadsir_default_0".equals(tag)) {
          return new LayoutEmptyLoadsirDefaultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_empty_loadsir_default is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTFLEXITEM: {
        if ("layout/layout_flex_item_0".equals(tag)) {
          return new LayoutFlexItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_flex_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTFLEXITEMDISCOUNT: {
        if ("layout/layout_flex_item_discount_0".equals(tag)) {
          return new LayoutFlexItemDiscountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_flex_item_discount is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTFLEXITEMGRADIENTMAIN: {
        if ("layout/layout_flex_item_gradient_main_0".equals(tag)) {
          return new LayoutFlexItemGradientMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_flex_item_gradient_main is invalid. Received: " + tag);
      }
      // The "_2" variant's tag is "layout/layout_flex_item_gradient_main_2_0", and the case just
      // above is the unnumbered variant. This follows the same suffix rule as the barrier layouts.
      case  LAYOUT_LAYOUTFLEXITEMGRADIENTMAIN2: {
        if ("layout/layout_flex_item_gradient_main_2_0".equals(tag)) {
          return new LayoutFlexItemGradientMain2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_flex_item_gradient_main_2 is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTFLEXITEMGRAY2: {
        if ("layout/layout_flex_item_gray_2_0".equals(tag)) {
          return new LayoutFlexItemGray2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_flex_item_gray_2 is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTFLEXITEMGRAYARROW: {
        if ("layout/layout_flex_item_gray_arrow_0".equals(tag)) {
          return new LayoutFlexItemGrayArrowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_flex_item_gray_arrow is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTFLEXITEMGRAYNOBOLD: {
        if ("layout/layout_flex_item_gray_no_bold_0".equals(tag)) {
          return new LayoutFlexItemGrayNoBoldBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_flex_item_gray_no_bold is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTFLEXITEMSTROKE: {
        if ("layout/layout_flex_item_stroke_0".equals(tag)) {
          return new LayoutFlexItemStrokeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_flex_item_stroke is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTFRAGMENT: {
        if ("layout/layout_fragment_0".equals(tag)) {
          return new LayoutFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMATERIALBTVIDWGROUP: {
        if ("layout/layout_material_bt_vidwgroup_0".equals(tag)) {
          return new LayoutMaterialBtVidwgroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_material_bt_vidwgroup is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTNAVHOST: {
        if ("layout/layout_navhost_0".equals(tag)) {
          return new LayoutNavhostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_navhost is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPERMISSIONHEADTIP: {
        if ("layout/layout_permission_head_tip_0".equals(tag)) {
          return new LayoutPermissionHeadTipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_permission_head_tip is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPHOTOVIEW: {
        if ("layout/layout_photo_view_0".equals(tag)) {
          return new LayoutPhotoViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_photo_view is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSCROLLHOTSEARCH: {
        if ("layout/layout_scroll_hot_search_0".equals(tag)) {
          return new LayoutScrollHotSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_scroll_hot_search is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSEARCH: {
        if ("layout/layout_search_0".equals(tag)) {
          return new LayoutSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_search is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSKELETONIMG: {
        if ("layout/layout_skeleton_img_0".equals(tag)) {
          return new LayoutSkeletonImgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_skeleton_img is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSMRV: {
        if ("layout/layout_sm_rv_0".equals(tag)) {
          return new LayoutSmRvBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_sm_rv is invalid. Received: " + tag);
      }
      // This tag extends layout_sm_rv with "_magic", and exact matching keeps it apart from the
      // previous case.
      case  LAYOUT_LAYOUTSMRVMAGIC: {
        if ("layout/layout_sm_rv_magic_0".equals(tag)) {
          return new LayoutSmRvMagicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_sm_rv_magic is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSPACE: {
        if ("layout/layout_space_0".equals(tag)) {
          return new LayoutSpaceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_space is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTOOLFRAGMENT: {
        if ("layout/layout_tool_fragment_0".equals(tag)) {
          return new LayoutToolFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_tool_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTOOLMGRV: {
        if ("layout/layout_tool_mg_rv_0".equals(tag)) {
          return new LayoutToolMgRvBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_tool_mg_rv is invalid. Received: " + tag);
      }
      // Local id 50 is the last case of this helper. Cases from id 51 on belong in
      // bindLayoutsFromFiftyOne.
      case  LAYOUT_LAYOUTTOOLSMRV: {
        if ("layout/layout_tool_sm_rv_0".equals(tag)) {
          return new LayoutToolSmRvBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_tool_sm_rv is invalid. Received: " + tag);
      }
    }
    // Reached only when localizedLayoutId is outside 1 to 50. getDataBinder never passes such an
    // id here, so only a direct caller can get this null.
    return null;
  }

  /**
   * Handles local ids 51 to 65, the second block chosen by getDataBinder. Its cases follow the
   * same rule as the first helper: an exact tag match constructs the binding, and any other tag,
   * including null, throws IllegalArgumentException.
   */
  public final ViewDataBinding bindLayoutsFromFiftyOne(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Local id 51 is the first case of this block, so the block arithmetic in getDataBinder
      // sends it here.
      case  LAYOUT_LAYOUTTOOLSWIPERV: {
        if ("layout/layout_tool_swipe_rv_0".equals(tag)) {
          return new LayoutToolSwipeRvBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_tool_swipe_rv is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTOOLVP: {
        if ("layout/layout_tool_vp_0".equals(tag)) {
          return new LayoutToolVpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_tool_vp is invalid. Received: " + tag);
      }
      // The vp2 layout's tag is "layout/layout_tool_vp2_0". The digit belongs to the layout name,
      // so this tag and "layout/layout_tool_vp_0" never match each other.
      case  LAYOUT_LAYOUTTOOLVP2: {
        if ("layout/layout_tool_vp2_0".equals(tag)) {
          return new LayoutToolVp2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_tool_vp2 is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTWATER: {
        if ("layout/layout_water_0".equals(tag)) {
          return new LayoutWaterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_water is invalid. Received: " + tag);
      }
      case  LAYOUT_POPLAZYFRAGMENT: {
        if ("layout/pop_lazy_fragment_0".equals(tag)) {
          return new PopLazyFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_lazy_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_POPLISTCHECK: {
        if ("layout/pop_list_check_0".equals(tag)) {
          return new PopListCheckBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_list_check is invalid. Received: " + tag);
      }
      case  LAYOUT_POPLISTTITLE: {
        if ("layout/pop_list_title_0".equals(tag)) {
          return new PopListTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_list_title is invalid. Received: " + tag);
      }
      case  LAYOUT_POPSELECT: {
        if ("layout/pop_select_0".equals(tag)) {
          return new PopSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_select is invalid. Received: " + tag);
      }
      case  LAYOUT_SIMPLEBADGELAYOUT: {
        if ("layout/simple_badge_layout_0".equals(tag)) {
          return new SimpleBadgeLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for simple_badge_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_SIMPLECOUNTBADGELAYOUT: {
        if ("layout/simple_count_badge_layout_0".equals(tag)) {
          return new SimpleCountBadgeLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for simple_count_badge_layout is invalid. Received: " + tag);
      }
      // As with the barrier layouts, the layout's "_1" precedes the trailing "_0". A view of the
      // unnumbered badge layout therefore throws here instead of being bound to the wrong class.
      case  LAYOUT_SIMPLECOUNTBADGELAYOUT1: {
        if ("layout/simple_count_badge_layout_1_0".equals(tag)) {
          return new SimpleCountBadgeLayout1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for simple_count_badge_layout_1 is invalid. Received: " + tag);
      }
      case  LAYOUT_XMLAYOUTCENTERTOOLBAR: {
        if ("layout/xm_layout_center_toolbar_0".equals(tag)) {
          return new XmLayoutCenterToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for xm_layout_center_toolbar is invalid. Received: " + tag);
      }
      // This tag extends xm_layout_center_toolbar with "_barrier". The two layouts have separate
      // local ids (62 and 63) and separate binding classes.
      case  LAYOUT_XMLAYOUTCENTERTOOLBARBARRIER: {
        if ("layout/xm_layout_center_toolbar_barrier_0".equals(tag)) {
          return new XmLayoutCenterToolbarBarrierBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for xm_layout_center_toolbar_barrier is invalid. Received: " + tag);
      }
      case  LAYOUT_XMLAYOUTLEFTTOOLBAR: {
        if ("layout/xm_layout_left_toolbar_0".equals(tag)) {
          return new XmLayoutLeftToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for xm_layout_left_toolbar is invalid. Received: " + tag);
      }
      // Local id 65 is the highest id and the last case.
      case  LAYOUT_XMLAYOUTTOOLBARDIALOG: {
        if ("layout/xm_layout_toolbar_dialog_0".equals(tag)) {
          return new XmLayoutToolbarDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for xm_layout_toolbar_dialog is invalid. Received: " + tag);
      }
    }
    // Reached for any id outside 51 to 65. Ids 1 to 50 never arrive here through getDataBinder,
    // because their block is 0.
    return null;
  }

  /**
   * Variant for a binding whose root is given as an array of views. A null or empty array returns
   * null before any lookup. For a known layout, the method only checks that views[0] has a tag and
   * throws if it does not. Neither range helper is called, so every path that does not throw
   * returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other views in the array are not inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root tag string to its R.layout id through InnerLayoutIdLookup; a null
   * or unknown tag gives 0. Example: "layout/dialog_info_0" returns R.layout.dialog_info, while
   * "layout/dialog_info" without the "_0" suffix is not a key and returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Checked before the map is read, so a null tag returns 0 without calling get on the map.
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys triggers that nested class's static initializer.
    // The HashMap is therefore built the first time a tag is looked up, not when this class is
    // loaded.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key gives a null Integer, and unboxing it directly would throw
    // NullPointerException, so it is mapped to 0 here. 0 matches what getDataBinder treats as an
    // unknown layout.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding-variable id into its name through InnerBrLookup. Example: 41 gives "viewModel"
   * and 0 gives "_all". Any id outside 0 to 41 is not a key, so SparseArray.get returns null, and
   * this method returns that null unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the six other mappers that the data binding library also consults alongside this one;
   * the first comes from the androidx base adapters package. Each call builds a new list holding
   * new mapper instances, and the initial capacity of 6 equals the number of add calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new app2.dfhondoctor.common.DataBinderMapperImpl());
    result.add(new com.ethanhua.skeleton.DataBinderMapperImpl());
    result.add(new com.kingja.loadsir.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    return result;
  }

  /**
   * Id-to-name table for binding variables: 42 entries with ids 0 to 41, ordered by name. Because
   * it sits in a nested class, the table is filled only when convertBrIdToString first reads
   * sKeys.
   */
  public static class InnerBrLookup {
    /**
     * The initial capacity of 42 equals the number of put calls below, so the array does not grow
     * while it is filled.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(42);

    static {
      // The ids are contiguous from 0 to 41, so every int in that range resolves to a name, and
      // every other int resolves to null in convertBrIdToString.
      sKeys.put(0, "_all");
      sKeys.put(1, "background");
      sKeys.put(2, "bold");
      sKeys.put(3, "check");
      sKeys.put(4, "choose");
      sKeys.put(5, "code");
      sKeys.put(6, "discount");
      sKeys.put(7, "entity");
      sKeys.put(8, "expand");
      sKeys.put(9, "hasObtain");
      sKeys.put(10, "hideLine");
      sKeys.put(11, "hint");
      sKeys.put(12, "icon");
      sKeys.put(13, "isFitsSystemWindows");
      sKeys.put(14, "isShow");
      sKeys.put(15, "list");
      sKeys.put(16, "listener");
      sKeys.put(17, "mCurr");
      sKeys.put(18, "mEtActionCommand");
      sKeys.put(19, "mHintMsg");
      sKeys.put(20, "mInputMsg");
      sKeys.put(21, "mMax");
      sKeys.put(22, "msg");
      sKeys.put(23, "msgColor");
      sKeys.put(24, "obMsg");
      sKeys.put(25, "obtainState");
      sKeys.put(26, "onClicklistener");
      sKeys.put(27, "paramsWrap");
      sKeys.put(28, "payMoney");
      sKeys.put(29, "refundCoin");
      sKeys.put(30, "refundTime");
      sKeys.put(31, "res");
      sKeys.put(32, "state");
      sKeys.put(33, "textColor");
      sKeys.put(34, "title");
      sKeys.put(35, "titleBold");
      sKeys.put(36, "titleSize");
      sKeys.put(37, "toolbarViewModel");
      sKeys.put(38, "unReadCount");
      sKeys.put(39, "useMethod");
      sKeys.put(40, "value");
      sKeys.put(41, "viewModel");
    }
  }

  /**
   * Tag-to-resource table. Its keys are the same tag strings that the two range helpers compare
   * against, and each value is the R.layout id that INTERNAL_LAYOUT_ID_LOOKUP maps to the same
   * layout. Because of this pairing, getLayoutId(tag) followed by getDataBinder on a view carrying
   * that tag reaches the case that accepts the view.
   */
  public static class InnerLayoutIdLookup {
    /**
     * The capacity of 65 is only a sizing hint: HashMap rounds it up to 128, whose resize
     * threshold at the default 0.75 load factor is 96, so all 65 entries fit without a rehash.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(65);

    static {
      // Each key is "layout/", then the layout name, then "_0". Each value is the resource id, not
      // the local id, because getLayoutId returns resource ids for callers to pass back into
      // getDataBinder.
      sKeys.put("layout/activity_container_0", R.layout.activity_container);
      sKeys.put("layout/activity_photo_view_0", R.layout.activity_photo_view);
      sKeys.put("layout/dialog_edit_msg_0", R.layout.dialog_edit_msg);
      sKeys.put("layout/dialog_info_0", R.layout.dialog_info);
      sKeys.put("layout/dialog_list_0", R.layout.dialog_list);
      sKeys.put("layout/dialog_photo_view_0", R.layout.dialog_photo_view);
      sKeys.put("layout/item_list_check_0", R.layout.item_list_check);
      sKeys.put("layout/item_list_list_0", R.layout.item_list_list);
      sKeys.put("layout/item_list_select_0", R.layout.item_list_select);
      sKeys.put("layout/item_list_select_white_0", R.layout.item_list_select_white);
      sKeys.put("layout/layout_barrier_0", R.layout.layout_barrier);
      // The layout's own "_1" comes before the trailing "_0", so this key is distinct from
      // "layout/layout_barrier_0". A lookup of one never returns the other layout's id.
      sKeys.put("layout/layout_barrier_1_0", R.layout.layout_barrier_1);
      sKeys.put("layout/layout_barrier_2_0", R.layout.layout_barrier_2);
      sKeys.put("layout/layout_barrier_3_0", R.layout.layout_barrier_3);
      sKeys.put("layout/layout_barrier_4_0", R.layout.layout_barrier_4);
      sKeys.put("layout/layout_bottom_bt_0", R.layout.layout_bottom_bt);
      sKeys.put("layout/layout_colunm_switch_0", R.layout.layout_colunm_switch);
      sKeys.put("layout/layout_colunm_tv_0", R.layout.layout_colunm_tv);
      sKeys.put("layout/layout_colunm_tv_no_bottom_0", R.layout.layout_colunm_tv_no_bottom);
      sKeys.put("layout/layout_custom_loadsir_0", R.layout.layout_custom_loadsir);
      sKeys.put("layout/layout_deleteerror_loadsir_0", R.layout.layout_deleteerror_loadsir);
      sKeys.put("layout/layout_dialog_rv_0", R.layout.layout_dialog_rv);
      sKeys.put("layout/layout_edit_clear_0", R.layout.layout_edit_clear);
      sKeys.put("layout/layout_empty_loadsir_0", R.layout.layout_empty_loadsir);
      sKeys.put("layout/layout_empty_loadsir_boolean_0", R.layout.layout_empty_loadsir_boolean);
      sKeys.put("layout/layout_empty_loadsir_center_0", R.layout.layout_empty_loadsir_center);
      sKeys.put("layout/layout_empty_loadsir_center_boolean_0", R.layout.layout_empty_loadsir_center_boolean);
      sKeys.put("layout/layout_empty_loadsir_default_0", R.layout.layout_empty_loadsir_default);
      sKeys.put("layout/layout_flex_item_0", R.layout.layout_flex_item);
      sKeys.put("layout/layout_flex_item_discount_0", R.layout.layout_flex_item_discount);
      sKeys.put("layout/layout_flex_item_gradient_main_0", R.layout.layout_flex_item_gradient_main);
      sKeys.put("layout/layout_flex_item_gradient_main_2_0", R.layout.layout_flex_item_gradient_main_2);
      sKeys.put("layout/layout_flex_item_gray_2_0", R.layout.layout_flex_item_gray_2);
      sKeys.put("layout/layout_flex_item_gray_arrow_0", R.layout.layout_flex_item_gray_arrow);
      sKeys.put("layout/layout_flex_item_gray_no_bold_0", R.layout.layout_flex_item_gray_no_bold);
      sKeys.put("layout/layout_flex_item_stroke_0", R.layout.layout_flex_item_stroke);
      sKeys.put("layout/layout_fragment_0", R.layout.layout_fragment);
      sKeys.put("layout/layout_material_bt_vidwgroup_0", R.layout.layout_material_bt_vidwgroup);
      sKeys.put("layout/layout_navhost_0", R.layout.layout_navhost);
      sKeys.put("layout/layout_permission_head_tip_0", R.layout.layout_permission_head_tip);
      sKeys.put("layout/layout_photo_view_0", R.layout.layout_photo_view);
      sKeys.put("layout/layout_scroll_hot_search_0", R.layout.layout_scroll_hot_search);
      sKeys.put("layout/layout_search_0", R.layout.layout_search);
      sKeys.put("layout/layout_skeleton_img_0", R.layout.layout_skeleton_img);
      sKeys.put("layout/layout_sm_rv_0", R.layout.layout_sm_rv);
      sKeys.put("layout/layout_sm_rv_magic_0", R.layout.layout_sm_rv_magic);
      sKeys.put("layout/layout_space_0", R.layout.layout_space);
      sKeys.put("layout/layout_tool_fragment_0", R.layout.layout_tool_fragment);
      sKeys.put("layout/layout_tool_mg_rv_0", R.layout.layout_tool_mg_rv);
      sKeys.put("layout/layout_tool_sm_rv_0", R.layout.layout_tool_sm_rv);
      sKeys.put("layout/layout_tool_swipe_rv_0", R.layout.layout_tool_swipe_rv);
      sKeys.put("layout/layout_tool_vp_0", R.layout.layout_tool_vp);
      // This key differs from the previous one only by the "2" inside the name. The HashMap
      // compares whole strings, so the two keys are separate entries.
      sKeys.put("layout/layout_tool_vp2_0", R.layout.layout_tool_vp2);
      sKeys.put("layout/layout_water_0", R.layout.layout_water);
      sKeys.put("layout/pop_lazy_fragment_0", R.layout.pop_lazy_fragment);
      sKeys.put("layout/pop_list_check_0", R.layout.pop_list_check);
      sKeys.put("layout/pop_list_title_0", R.layout.pop_list_title);
      sKeys.put("layout/pop_select_0", R.layout.pop_select);
      sKeys.put("layout/simple_badge_layout_0", R.layout.simple_badge_layout);
      sKeys.put("layout/simple_count_badge_layout_0", R.layout.simple_count_badge_layout);
      // This key follows the same suffix rule as the numbered barrier keys and resolves to the
      // numbered badge layout, not the unnumbered one above it.
      sKeys.put("layout/simple_count_badge_layout_1_0", R.layout.simple_count_badge_layout_1);
      sKeys.put("layout/xm_layout_center_toolbar_0", R.layout.xm_layout_center_toolbar);
      sKeys.put("layout/xm_layout_center_toolbar_barrier_0", R.layout.xm_layout_center_toolbar_barrier);
      sKeys.put("layout/xm_layout_left_toolbar_0", R.layout.xm_layout_left_toolbar);
      // This is the 65th and last entry, which matches the 65 local ids defined above.
      sKeys.put("layout/xm_layout_toolbar_dialog_0", R.layout.xm_layout_toolbar_dialog);
    }
  }
}
