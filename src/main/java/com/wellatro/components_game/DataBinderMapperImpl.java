/*
 * Turns the inflated root view of one of this module's 33 layouts into its typed binding, and maps
 * tags and binding ids back to their names. A resource layout id is first translated through
 * INTERNAL_LAYOUT_ID_LOOKUP into a local number from 1 to 33. getDataBinder then switches on that
 * number, checks that the root view's tag is the expected "layout/<name>_0" string, and builds the
 * matching BindingImpl. getLayoutId runs the other way, from tag string to resource id, through
 * InnerLayoutIdLookup. The constants, both tables, the switch cases and the tag strings must stay
 * in step. collectDependencies names the mappers asked about layouts outside this module.
 */
package com.wellatro.components_game;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.wellatro.components_game.databinding.ActivityGameDetailsBindingImpl;
import com.wellatro.components_game.databinding.ActivityRebateDetailsBindingImpl;
import com.wellatro.components_game.databinding.ActivityRebateReceiveBindingImpl;
import com.wellatro.components_game.databinding.ActivitySafePlayBindingImpl;
import com.wellatro.components_game.databinding.DialogGame648ReceiveBindingImpl;
import com.wellatro.components_game.databinding.DialogGameListBindingImpl;
import com.wellatro.components_game.databinding.DialogGamePermissionBindingImpl;
import com.wellatro.components_game.databinding.DialogGiftObtainSuccessBindingImpl;
import com.wellatro.components_game.databinding.DialogGiftObtainSuccessListBindingImpl;
import com.wellatro.components_game.databinding.DialogOpenServerBindingImpl;
import com.wellatro.components_game.databinding.DialogShareGameBindingImpl;
import com.wellatro.components_game.databinding.FragmentGiftDetailsBindingImpl;
import com.wellatro.components_game.databinding.FragmentGiftReceiveBindingImpl;
import com.wellatro.components_game.databinding.FragmentVoucherReceiveBindingImpl;
import com.wellatro.components_game.databinding.ItemListGameIconBindingImpl;
import com.wellatro.components_game.databinding.ItemListGameListBindingImpl;
import com.wellatro.components_game.databinding.ItemListGameListGrayBindingImpl;
import com.wellatro.components_game.databinding.ItemListGiftMineBindingImpl;
import com.wellatro.components_game.databinding.ItemListGiftMoneyBindingImpl;
import com.wellatro.components_game.databinding.ItemListGiftReceiveBindingImpl;
import com.wellatro.components_game.databinding.ItemListGiftSignReceiveBindingImpl;
import com.wellatro.components_game.databinding.ItemListGiftSignReceive2BindingImpl;
import com.wellatro.components_game.databinding.ItemListOpenServerBindingImpl;
import com.wellatro.components_game.databinding.ItemListPermissionBindingImpl;
import com.wellatro.components_game.databinding.ItemListRebateBindingImpl;
import com.wellatro.components_game.databinding.ItemListRebateTableBindingImpl;
import com.wellatro.components_game.databinding.ItemListRechargeSmallBindingImpl;
import com.wellatro.components_game.databinding.ItemListVoucherBindingImpl;
import com.wellatro.components_game.databinding.ItemListVoucherReceiveBindingImpl;
import com.wellatro.components_game.databinding.LayoutBannerBigBindingImpl;
import com.wellatro.components_game.databinding.LayoutGameSearchToolbarBindingImpl;
import com.wellatro.components_game.databinding.LayoutSafePayRefundSuccessBindingImpl;
import com.wellatro.components_game.databinding.LayoutSafePlayRefundBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the layouts of com.wellatro.components_game to their bindings by layout id and root tag. Layouts of other
 * modules are left to the mappers listed in collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run from 1 to 33 with no gaps or repeats. Each must stay above 0, because
   * getDataBinder reads 0, SparseIntArray's value for a missing key, as "layout not found".
   */
  public static final int LAYOUT_ACTIVITYGAMEDETAILS = 1;

  public static final int LAYOUT_ACTIVITYREBATEDETAILS = 2;

  public static final int LAYOUT_ACTIVITYREBATERECEIVE = 3;

  public static final int LAYOUT_ACTIVITYSAFEPLAY = 4;

  public static final int LAYOUT_DIALOGGAME648RECEIVE = 5;

  public static final int LAYOUT_DIALOGGAMELIST = 6;

  public static final int LAYOUT_DIALOGGAMEPERMISSION = 7;

  public static final int LAYOUT_DIALOGGIFTOBTAINSUCCESS = 8;

  public static final int LAYOUT_DIALOGGIFTOBTAINSUCCESSLIST = 9;

  public static final int LAYOUT_DIALOGOPENSERVER = 10;

  public static final int LAYOUT_DIALOGSHAREGAME = 11;

  public static final int LAYOUT_FRAGMENTGIFTDETAILS = 12;

  public static final int LAYOUT_FRAGMENTGIFTRECEIVE = 13;

  public static final int LAYOUT_FRAGMENTVOUCHERRECEIVE = 14;

  public static final int LAYOUT_ITEMLISTGAMEICON = 15;

  public static final int LAYOUT_ITEMLISTGAMELIST = 16;

  public static final int LAYOUT_ITEMLISTGAMELISTGRAY = 17;

  public static final int LAYOUT_ITEMLISTGIFTMINE = 18;

  public static final int LAYOUT_ITEMLISTGIFTMONEY = 19;

  public static final int LAYOUT_ITEMLISTGIFTRECEIVE = 20;

  public static final int LAYOUT_ITEMLISTGIFTSIGNRECEIVE = 21;

  /**
   * The 2 belongs to the layout name item_list_gift_sign_receive_2. This is a separate layout from
   * LAYOUT_ITEMLISTGIFTSIGNRECEIVE, with its own tag and binding class.
   */
  public static final int LAYOUT_ITEMLISTGIFTSIGNRECEIVE2 = 22;

  public static final int LAYOUT_ITEMLISTOPENSERVER = 23;

  public static final int LAYOUT_ITEMLISTPERMISSION = 24;

  public static final int LAYOUT_ITEMLISTREBATE = 25;

  public static final int LAYOUT_ITEMLISTREBATETABLE = 26;

  public static final int LAYOUT_ITEMLISTRECHARGESMALL = 27;

  public static final int LAYOUT_ITEMLISTVOUCHER = 28;

  public static final int LAYOUT_ITEMLISTVOUCHERRECEIVE = 29;

  public static final int LAYOUT_LAYOUTBANNERBIG = 30;

  public static final int LAYOUT_LAYOUTGAMESEARCHTOOLBAR = 31;

  public static final int LAYOUT_LAYOUTSAFEPAYREFUNDSUCCESS = 32;

  /**
   * This is the highest local number. A new layout takes 34 and also needs a put in the static
   * block below, a switch case in getDataBinder and an entry in InnerLayoutIdLookup.
   */
  public static final int LAYOUT_LAYOUTSAFEPLAYREFUND = 33;

  /**
   * A capacity of 33 matches the puts below. Keys are R.layout resource ids and values are the
   * local constants above, so the switch can use small fixed case labels.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(33);

  static {
    // Each put pairs one resource id with its local number. Giving two layouts the same local
    // number would send both to whichever switch case comes first, and the tag check there would
    // reject the other layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.wellatro.components_game.R.layout.activity_game_details, LAYOUT_ACTIVITYGAMEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.wellatro.components_game.R.layout.activity_rebate_details, LAYOUT_ACTIVITYREBATEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.wellatro.components_game.R.layout.activity_rebate_receive, LAYOUT_ACTIVITYREBATERECEIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.wellatro.components_game.R.layout.activity_safe_play, LAYOUT_ACTIVITYSAFEPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.wellatro.components_game.R.layout.dialog_game_648_receive, LAYOUT_DIALOGGAME648RECEIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.wellatro.components_game.R.layout.dialog_game_list, LAYOUT_DIALOGGAMELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.wellatro.components_game.R.layout.dialog_game_permission, LAYOUT_DIALOGGAMEPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.wellatro.components_game.R.layout.dialog_gift_obtain_success, LAYOUT_DIALOGGIFTOBTAINSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.wellatro.components_game.R.layout.dialog_gift_obtain_success_list, LAYOUT_DIALOGGIFTOBTAINSUCCESSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.wellatro.components_game.R.layout.dialog_open_server, LAYOUT_DIALOGOPENSERVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.wellatro.components_game.R.layout.dialog_share_game, LAYOUT_DIALOGSHAREGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.wellatro.components_game.R.layout.fragment_gift_details, LAYOUT_FRAGMENTGIFTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.wellatro.components_game.R.layout.fragment_gift_receive, LAYOUT_FRAGMENTGIFTRECEIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.wellatro.components_game.R.layout.fragment_voucher_receive, LAYOUT_FRAGMENTVOUCHERRECEIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.wellatro.components_game.R.layout.item_list_game_icon, LAYOUT_ITEMLISTGAMEICON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.wellatro.components_game.R.layout.item_list_game_list, LAYOUT_ITEMLISTGAMELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.wellatro.components_game.R.layout.item_list_game_list_gray, LAYOUT_ITEMLISTGAMELISTGRAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.wellatro.components_game.R.layout.item_list_gift_mine, LAYOUT_ITEMLISTGIFTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.wellatro.components_game.R.layout.item_list_gift_money, LAYOUT_ITEMLISTGIFTMONEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.wellatro.components_game.R.layout.item_list_gift_receive, LAYOUT_ITEMLISTGIFTRECEIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.wellatro.components_game.R.layout.item_list_gift_sign_receive, LAYOUT_ITEMLISTGIFTSIGNRECEIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.wellatro.components_game.R.layout.item_list_gift_sign_receive_2, LAYOUT_ITEMLISTGIFTSIGNRECEIVE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.wellatro.components_game.R.layout.item_list_open_server, LAYOUT_ITEMLISTOPENSERVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.wellatro.components_game.R.layout.item_list_permission, LAYOUT_ITEMLISTPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.wellatro.components_game.R.layout.item_list_rebate, LAYOUT_ITEMLISTREBATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.wellatro.components_game.R.layout.item_list_rebate_table, LAYOUT_ITEMLISTREBATETABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.wellatro.components_game.R.layout.item_list_recharge_small, LAYOUT_ITEMLISTRECHARGESMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.wellatro.components_game.R.layout.item_list_voucher, LAYOUT_ITEMLISTVOUCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.wellatro.components_game.R.layout.item_list_voucher_receive, LAYOUT_ITEMLISTVOUCHERRECEIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.wellatro.components_game.R.layout.layout_banner_big, LAYOUT_LAYOUTBANNERBIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.wellatro.components_game.R.layout.layout_game_search_toolbar, LAYOUT_LAYOUTGAMESEARCHTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.wellatro.components_game.R.layout.layout_safe_pay_refund_success, LAYOUT_LAYOUTSAFEPAYREFUNDSUCCESS);
    // This is the last put. A layout left out of this block falls through getDataBinder to null,
    // even if its tag string and binding class exist.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.wellatro.components_game.R.layout.layout_safe_play_refund, LAYOUT_LAYOUTSAFEPLAYREFUND);
  }

  /**
   * Example: a layoutId of R.layout.item_list_voucher maps to 28 (LAYOUT_ITEMLISTVOUCHER). If the
   * view's tag is "layout/item_list_voucher_0", an ItemListVoucherBindingImpl is built around that
   * view. Any other tag raises an IllegalArgumentException that names the layout and the tag
   * received.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id from another module gets 0 from SparseIntArray.get, skips the whole block and reaches
    // the final return null, which leaves the layout to the other mappers.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // For a layout this module owns, a null tag is a hard error and not a miss. The tag is the
      // only check here that the view really is the root of the expected layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no default. The lookup only ever yields values 1 to 33, and each of them
      // has a case that either returns or throws.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYGAMEDETAILS: {
          // The literal sits on the left, so a tag that is not a String makes equals return false
          // and leads to the throw below. Only the exact string passes:
          // "layout/activity_game_details", without the _0, is rejected.
          if("layout/activity_game_details_0".equals(tag)) {
            // The binding gets the component and the view exactly as passed in. Returning here
            // means no later case is examined.
            return new ActivityGameDetailsBindingImpl(component, view);
          }
          // The message includes the tag as received, which is how a view inflated from the wrong
          // layout shows up.
          throw new IllegalArgumentException("The tag for activity_game_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREBATEDETAILS: {
          if("layout/activity_rebate_details_0".equals(tag)) {
            return new ActivityRebateDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rebate_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREBATERECEIVE: {
          if("layout/activity_rebate_receive_0".equals(tag)) {
            return new ActivityRebateReceiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rebate_receive is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSAFEPLAY: {
          if("layout/activity_safe_play_0".equals(tag)) {
            return new ActivitySafePlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_safe_play is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGGAME648RECEIVE: {
          if("layout/dialog_game_648_receive_0".equals(tag)) {
            return new DialogGame648ReceiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_game_648_receive is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGGAMELIST: {
          if("layout/dialog_game_list_0".equals(tag)) {
            return new DialogGameListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_game_list is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGGAMEPERMISSION: {
          if("layout/dialog_game_permission_0".equals(tag)) {
            return new DialogGamePermissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_game_permission is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGGIFTOBTAINSUCCESS: {
          if("layout/dialog_gift_obtain_success_0".equals(tag)) {
            return new DialogGiftObtainSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_gift_obtain_success is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGGIFTOBTAINSUCCESSLIST: {
          if("layout/dialog_gift_obtain_success_list_0".equals(tag)) {
            return new DialogGiftObtainSuccessListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_gift_obtain_success_list is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGOPENSERVER: {
          if("layout/dialog_open_server_0".equals(tag)) {
            return new DialogOpenServerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_open_server is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSHAREGAME: {
          if("layout/dialog_share_game_0".equals(tag)) {
            return new DialogShareGameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_share_game is invalid. Received: " + tag);
        }
        // Fragment layouts follow the same rule as activity and dialog layouts: the tag must match
        // the single string, or the call throws.
        case  LAYOUT_FRAGMENTGIFTDETAILS: {
          if("layout/fragment_gift_details_0".equals(tag)) {
            return new FragmentGiftDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_gift_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGIFTRECEIVE: {
          if("layout/fragment_gift_receive_0".equals(tag)) {
            return new FragmentGiftReceiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_gift_receive is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVOUCHERRECEIVE: {
          if("layout/fragment_voucher_receive_0".equals(tag)) {
            return new FragmentVoucherReceiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_voucher_receive is invalid. Received: " + tag);
        }
        // The item_list_* cases are handled the same way as the others.
        case  LAYOUT_ITEMLISTGAMEICON: {
          if("layout/item_list_game_icon_0".equals(tag)) {
            return new ItemListGameIconBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_game_icon is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTGAMELIST: {
          if("layout/item_list_game_list_0".equals(tag)) {
            return new ItemListGameListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_game_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTGAMELISTGRAY: {
          if("layout/item_list_game_list_gray_0".equals(tag)) {
            return new ItemListGameListGrayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_game_list_gray is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTGIFTMINE: {
          if("layout/item_list_gift_mine_0".equals(tag)) {
            return new ItemListGiftMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_gift_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTGIFTMONEY: {
          if("layout/item_list_gift_money_0".equals(tag)) {
            return new ItemListGiftMoneyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_gift_money is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTGIFTRECEIVE: {
          if("layout/item_list_gift_receive_0".equals(tag)) {
            return new ItemListGiftReceiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_gift_receive is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTGIFTSIGNRECEIVE: {
          if("layout/item_list_gift_sign_receive_0".equals(tag)) {
            return new ItemListGiftSignReceiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_gift_sign_receive is invalid. Received: " + tag);
        }
        // This tag ends in "_2_0": the layout's own _2 followed by the _0 suffix that every tag in
        // this switch carries. So "layout/item_list_gift_sign_receive_2" on its own is rejected.
        case  LAYOUT_ITEMLISTGIFTSIGNRECEIVE2: {
          if("layout/item_list_gift_sign_receive_2_0".equals(tag)) {
            return new ItemListGiftSignReceive2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_gift_sign_receive_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTOPENSERVER: {
          if("layout/item_list_open_server_0".equals(tag)) {
            return new ItemListOpenServerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_open_server is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTPERMISSION: {
          if("layout/item_list_permission_0".equals(tag)) {
            return new ItemListPermissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_permission is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTREBATE: {
          if("layout/item_list_rebate_0".equals(tag)) {
            return new ItemListRebateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_rebate is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTREBATETABLE: {
          if("layout/item_list_rebate_table_0".equals(tag)) {
            return new ItemListRebateTableBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_rebate_table is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTRECHARGESMALL: {
          if("layout/item_list_recharge_small_0".equals(tag)) {
            return new ItemListRechargeSmallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_recharge_small is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTVOUCHER: {
          if("layout/item_list_voucher_0".equals(tag)) {
            return new ItemListVoucherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_voucher is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTVOUCHERRECEIVE: {
          if("layout/item_list_voucher_receive_0".equals(tag)) {
            return new ItemListVoucherReceiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_voucher_receive is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTBANNERBIG: {
          if("layout/layout_banner_big_0".equals(tag)) {
            return new LayoutBannerBigBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_banner_big is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTGAMESEARCHTOOLBAR: {
          if("layout/layout_game_search_toolbar_0".equals(tag)) {
            return new LayoutGameSearchToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_game_search_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSAFEPAYREFUNDSUCCESS: {
          if("layout/layout_safe_pay_refund_success_0".equals(tag)) {
            return new LayoutSafePayRefundSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_safe_pay_refund_success is invalid. Received: " + tag);
        }
        // This is the last case. Its tag names safe_play, while the case above names safe_pay.
        // Each string is compared exactly, so the two are never mixed up.
        case  LAYOUT_LAYOUTSAFEPLAYREFUND: {
          if("layout/layout_safe_play_refund_0".equals(tag)) {
            return new LayoutSafePlayRefundBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_safe_play_refund is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id was not in INTERNAL_LAYOUT_ID_LOOKUP, because every known id
    // returns or throws inside the switch.
    return null;
  }

  /**
   * For a layout this module owns, the multi-view form still requires a tag on the first view, but
   * it returns null for every layout because no case here builds a binding from an array of views.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before views[0] is read, so a null or empty array gives null instead of an index
    // error.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is looked at. The other views in the array are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * This is the reverse of the switch. For example, "layout/dialog_game_list_0" gives
   * R.layout.dialog_game_list, while a null tag or a tag from another module gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for a tag that is not a key. The next line turns that into 0
    // instead of unboxing null, which would throw.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for an id without an entry, for example 69 or any negative id. Id 0 gives
    // "_all".
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new list is built on every call. Its capacity of 14 matches the fourteen mappers added
    // below, so it never grows.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(14);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new app2.dfhondoctor.common.DataBinderMapperImpl());
    result.add(new com.arialyy.aria.DataBinderMapperImpl());
    result.add(new com.arialyy.aria.core.DataBinderMapperImpl());
    result.add(new com.arialyy.aria.http.DataBinderMapperImpl());
    // This includes the com.velnonix.api.tool_download mapper above, whose own tables are empty,
    // and which in turn lists four mappers of its own.
    result.add(new com.velnonix.api.tool_download.DataBinderMapperImpl());
    result.add(new com.ethanhua.skeleton.DataBinderMapperImpl());
    result.add(new com.kingja.loadsir.DataBinderMapperImpl());
    result.add(new com.evretro.library_commonlogic.DataBinderMapperImpl());
    // The com.wellatro.components_download mapper is listed here, so layouts of that module are
    // resolved by its mapper, not by this switch.
    result.add(new com.wellatro.components_download.DataBinderMapperImpl());
    result.add(new me.goldze.mvvmhabit.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    result.add(new xm.xxg.http.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    /**
     * The same 69 entries, ids 0 through 68, as the table in the com.velnonix.api.tool_download
     * mapper, so both mappers give the same name for any id.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(69);

    static {
      // the ids of com.arialyy.aria.BR, the one id set of every BR class
      sKeys.put(0, "_all");
      // Ids 0 to 59 run in alphabetical order of name, and 60 to 68 start a second alphabetical
      // run with "color". Lookup goes by id alone, so the order of the puts does not matter, but
      // each id must keep its name.
      sKeys.put(1, "activity");
      sKeys.put(2, "background");
      sKeys.put(3, "bold");
      sKeys.put(4, "cacheState");
      sKeys.put(5, "check");
      sKeys.put(6, "choose");
      sKeys.put(7, "code");
      sKeys.put(8, "complete");
      sKeys.put(9, "convertCurrentProgress");
      sKeys.put(10, "convertFileSize");
      sKeys.put(11, "currentProgress");
      sKeys.put(12, "discount");
      sKeys.put(13, "entity");
      sKeys.put(14, "expand");
      sKeys.put(15, "fileSize");
      sKeys.put(16, "hasObtain");
      sKeys.put(17, "hideLine");
      sKeys.put(18, "hint");
      sKeys.put(19, "icon");
      sKeys.put(20, "isEditable");
      sKeys.put(21, "isFitsSystemWindows");
      sKeys.put(22, "isShow");
      sKeys.put(23, "list");
      sKeys.put(24, "listener");
      sKeys.put(25, "mCurr");
      sKeys.put(26, "mEtActionCommand");
      sKeys.put(27, "mHintMsg");
      sKeys.put(28, "mInputMsg");
      sKeys.put(29, "mItemBinding");
      sKeys.put(30, "mMax");
      sKeys.put(31, "mObservableList");
      sKeys.put(32, "max");
      sKeys.put(33, "msg");
      sKeys.put(34, "msgColor");
      sKeys.put(35, "obMsg");
      sKeys.put(36, "obtainState");
      sKeys.put(37, "onCallClicklistener");
      sKeys.put(38, "onClicklistener");
      sKeys.put(39, "onDeleteClicklistener");
      sKeys.put(40, "onMoreClicklistener");
      sKeys.put(41, "onReceiveClicklistener");
      sKeys.put(42, "paramsWrap");
      sKeys.put(43, "payMoney");
      sKeys.put(44, "percent");
      sKeys.put(45, "position");
      sKeys.put(46, "refundCoin");
      sKeys.put(47, "refundTime");
      sKeys.put(48, "res");
      sKeys.put(49, "showCamera");
      sKeys.put(50, "state");
      sKeys.put(51, "textColor");
      sKeys.put(52, "title");
      sKeys.put(53, "titleBold");
      sKeys.put(54, "titleSize");
      sKeys.put(55, "toolbarViewModel");
      sKeys.put(56, "unReadCount");
      sKeys.put(57, "useMethod");
      sKeys.put(58, "value");
      sKeys.put(59, "viewModel");
      sKeys.put(60, "color");
      sKeys.put(61, "data");
      sKeys.put(62, "drawable");
      sKeys.put(63, "expanded");
      sKeys.put(64, "name");
      sKeys.put(65, "receiveTime");
      sKeys.put(66, "selected");
      sKeys.put(67, "totalMoney");
      // 68 is the highest id. Any larger id finds no entry and makes convertBrIdToString return
      // null.
      sKeys.put(68, "useState");
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * A capacity of 33 gives one entry for each layout in INTERNAL_LAYOUT_ID_LOOKUP. The keys must
     * be the same strings the switch compares, or getLayoutId and getDataBinder will disagree
     * about a layout.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(33);

    static {
      // Each key is "layout/" plus the layout name plus "_0". For example,
      // "layout/activity_game_details_0" maps to R.layout.activity_game_details.
      sKeys.put("layout/activity_game_details_0", com.wellatro.components_game.R.layout.activity_game_details);
      sKeys.put("layout/activity_rebate_details_0", com.wellatro.components_game.R.layout.activity_rebate_details);
      sKeys.put("layout/activity_rebate_receive_0", com.wellatro.components_game.R.layout.activity_rebate_receive);
      sKeys.put("layout/activity_safe_play_0", com.wellatro.components_game.R.layout.activity_safe_play);
      sKeys.put("layout/dialog_game_648_receive_0", com.wellatro.components_game.R.layout.dialog_game_648_receive);
      sKeys.put("layout/dialog_game_list_0", com.wellatro.components_game.R.layout.dialog_game_list);
      sKeys.put("layout/dialog_game_permission_0", com.wellatro.components_game.R.layout.dialog_game_permission);
      sKeys.put("layout/dialog_gift_obtain_success_0", com.wellatro.components_game.R.layout.dialog_gift_obtain_success);
      sKeys.put("layout/dialog_gift_obtain_success_list_0", com.wellatro.components_game.R.layout.dialog_gift_obtain_success_list);
      sKeys.put("layout/dialog_open_server_0", com.wellatro.components_game.R.layout.dialog_open_server);
      sKeys.put("layout/dialog_share_game_0", com.wellatro.components_game.R.layout.dialog_share_game);
      sKeys.put("layout/fragment_gift_details_0", com.wellatro.components_game.R.layout.fragment_gift_details);
      sKeys.put("layout/fragment_gift_receive_0", com.wellatro.components_game.R.layout.fragment_gift_receive);
      sKeys.put("layout/fragment_voucher_receive_0", com.wellatro.components_game.R.layout.fragment_voucher_receive);
      sKeys.put("layout/item_list_game_icon_0", com.wellatro.components_game.R.layout.item_list_game_icon);
      sKeys.put("layout/item_list_game_list_0", com.wellatro.components_game.R.layout.item_list_game_list);
      sKeys.put("layout/item_list_game_list_gray_0", com.wellatro.components_game.R.layout.item_list_game_list_gray);
      sKeys.put("layout/item_list_gift_mine_0", com.wellatro.components_game.R.layout.item_list_gift_mine);
      sKeys.put("layout/item_list_gift_money_0", com.wellatro.components_game.R.layout.item_list_gift_money);
      sKeys.put("layout/item_list_gift_receive_0", com.wellatro.components_game.R.layout.item_list_gift_receive);
      sKeys.put("layout/item_list_gift_sign_receive_0", com.wellatro.components_game.R.layout.item_list_gift_sign_receive);
      // The key keeps the layout's own _2 before the _0 suffix, matching the string the switch
      // case compares.
      sKeys.put("layout/item_list_gift_sign_receive_2_0", com.wellatro.components_game.R.layout.item_list_gift_sign_receive_2);
      sKeys.put("layout/item_list_open_server_0", com.wellatro.components_game.R.layout.item_list_open_server);
      sKeys.put("layout/item_list_permission_0", com.wellatro.components_game.R.layout.item_list_permission);
      sKeys.put("layout/item_list_rebate_0", com.wellatro.components_game.R.layout.item_list_rebate);
      sKeys.put("layout/item_list_rebate_table_0", com.wellatro.components_game.R.layout.item_list_rebate_table);
      sKeys.put("layout/item_list_recharge_small_0", com.wellatro.components_game.R.layout.item_list_recharge_small);
      sKeys.put("layout/item_list_voucher_0", com.wellatro.components_game.R.layout.item_list_voucher);
      sKeys.put("layout/item_list_voucher_receive_0", com.wellatro.components_game.R.layout.item_list_voucher_receive);
      sKeys.put("layout/layout_banner_big_0", com.wellatro.components_game.R.layout.layout_banner_big);
      sKeys.put("layout/layout_game_search_toolbar_0", com.wellatro.components_game.R.layout.layout_game_search_toolbar);
      sKeys.put("layout/layout_safe_pay_refund_success_0", com.wellatro.components_game.R.layout.layout_safe_pay_refund_success);
      // This is the last entry. A new layout needs its key here, a put in
      // INTERNAL_LAYOUT_ID_LOOKUP and a case in getDataBinder, all using the same name.
      sKeys.put("layout/layout_safe_play_refund_0", com.wellatro.components_game.R.layout.layout_safe_play_refund);
    }
  }
}
