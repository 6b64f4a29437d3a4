/*
 * Turns the recommend module's layout ids into their generated binding classes for the data
 * binding runtime. A global R.layout id is first mapped through INTERNAL_LAYOUT_ID_LOOKUP to a
 * local constant from 1 to 11. The root view's tag must then equal that layout's expected tag
 * string before the matching BindingImpl is built. getLayoutId and convertBrIdToString go the
 * other way, from tag strings to layout ids and from BR ids to property names, using the two
 * nested tables. collectDependencies lists the mappers of other libraries and modules, which the
 * runtime consults for layouts this class does not resolve.
 */
package com.wellatro.module_recommend;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.wellatro.module_recommend.databinding.FragmentQualityGameBindingImpl;
import com.wellatro.module_recommend.databinding.FragmentRecommendHomeBindingImpl;
import com.wellatro.module_recommend.databinding.ItemListCategorizeRecommendBindingImpl;
import com.wellatro.module_recommend.databinding.ItemListCategorizeRecommendGameBindingImpl;
import com.wellatro.module_recommend.databinding.ItemListGameListPositionBindingImpl;
import com.wellatro.module_recommend.databinding.ItemListGameRecommendBindingImpl;
import com.wellatro.module_recommend.databinding.ItemListGiftSignReceiveGrayBindingImpl;
import com.wellatro.module_recommend.databinding.ItemListQualityGameReserverBindingImpl;
import com.wellatro.module_recommend.databinding.ItemListQualityGameReserverItemBindingImpl;
import com.wellatro.module_recommend.databinding.LayoutGameDayTipBindingImpl;
import com.wellatro.module_recommend.databinding.LayoutGameHomeBannerBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
   * mean the layout is not one of this module's.
   */
  public static final int LAYOUT_FRAGMENTQUALITYGAME = 1;

  public static final int LAYOUT_FRAGMENTRECOMMENDHOME = 2;

  public static final int LAYOUT_ITEMLISTCATEGORIZERECOMMEND = 3;

  public static final int LAYOUT_ITEMLISTCATEGORIZERECOMMENDGAME = 4;

  public static final int LAYOUT_ITEMLISTGAMELISTPOSITION = 5;

  public static final int LAYOUT_ITEMLISTGAMERECOMMEND = 6;

  public static final int LAYOUT_ITEMLISTGIFTSIGNRECEIVEGRAY = 7;

  public static final int LAYOUT_ITEMLISTQUALITYGAMERESERVER = 8;

  public static final int LAYOUT_ITEMLISTQUALITYGAMERESERVERITEM = 9;

  public static final int LAYOUT_LAYOUTGAMEDAYTIP = 10;

  public static final int LAYOUT_LAYOUTGAMEHOMEBANNER = 11;

  /**
   * Capacity 11 matches the eleven layouts put in the static block below, which runs once when the
   * class loads.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(11);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_quality_game, LAYOUT_FRAGMENTQUALITYGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recommend_home, LAYOUT_FRAGMENTRECOMMENDHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_categorize_recommend, LAYOUT_ITEMLISTCATEGORIZERECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_categorize_recommend_game, LAYOUT_ITEMLISTCATEGORIZERECOMMENDGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_game_list_position, LAYOUT_ITEMLISTGAMELISTPOSITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_game_recommend, LAYOUT_ITEMLISTGAMERECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_gift_sign_receive_gray, LAYOUT_ITEMLISTGIFTSIGNRECEIVEGRAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_quality_game_reserver, LAYOUT_ITEMLISTQUALITYGAMERESERVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_quality_game_reserver_item, LAYOUT_ITEMLISTQUALITYGAMERESERVERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_game_day_tip, LAYOUT_LAYOUTGAMEDAYTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_game_home_banner, LAYOUT_LAYOUTGAMEHOMEBANNER);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: a layout id absent from the table gives 0, skips the whole switch and ends in the
    // null return at the bottom.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view's tag is checked for null before any case is tried, so an untagged root of a
      // known layout throws RuntimeException rather than returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTQUALITYGAME: {
          // Each case accepts only its own exact tag string; any other non-null tag throws
          // IllegalArgumentException that names the layout and the tag received.
          if ("layout/fragment_quality_game_0".equals(tag)) {
            return new FragmentQualityGameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_quality_game is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECOMMENDHOME: {
          if ("layout/fragment_recommend_home_0".equals(tag)) {
            return new FragmentRecommendHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_recommend_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTCATEGORIZERECOMMEND: {
          if ("layout/item_list_categorize_recommend_0".equals(tag)) {
            return new ItemListCategorizeRecommendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_categorize_recommend is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTCATEGORIZERECOMMENDGAME: {
          if ("layout/item_list_categorize_recommend_game_0".equals(tag)) {
            return new ItemListCategorizeRecommendGameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_categorize_recommend_game is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTGAMELISTPOSITION: {
          if ("layout/item_list_game_list_position_0".equals(tag)) {
            return new ItemListGameListPositionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_game_list_position is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTGAMERECOMMEND: {
          if ("layout/item_list_game_recommend_0".equals(tag)) {
            return new ItemListGameRecommendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_game_recommend is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTGIFTSIGNRECEIVEGRAY: {
          if ("layout/item_list_gift_sign_receive_gray_0".equals(tag)) {
            return new ItemListGiftSignReceiveGrayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_gift_sign_receive_gray is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTQUALITYGAMERESERVER: {
          if ("layout/item_list_quality_game_reserver_0".equals(tag)) {
            return new ItemListQualityGameReserverBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_quality_game_reserver is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTQUALITYGAMERESERVERITEM: {
          if ("layout/item_list_quality_game_reserver_item_0".equals(tag)) {
            return new ItemListQualityGameReserverItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_quality_game_reserver_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTGAMEDAYTIP: {
          if ("layout/layout_game_day_tip_0".equals(tag)) {
            return new LayoutGameDayTipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_game_day_tip is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTGAMEHOMEBANNER: {
          if ("layout/layout_game_home_banner_0".equals(tag)) {
            return new LayoutGameHomeBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_game_home_banner is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids outside this module's table; the null result does not signal an
    // error.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty view array gives null before any lookup is done.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout the first view must carry a tag or a RuntimeException is thrown; even
    // when it does, no layout here is built from several root views, so the result is null.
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
    // A null tag maps to 0, the same value returned for an unknown tag.
    if (tag == null) {
      return 0;
    }
    // Unboxing happens only when the key was found, so an unknown tag returns 0 without a
    // NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a key it lacks, so any BR id outside 0 to 59 yields null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 15 matches the fifteen mappers added below; each call builds new instances rather
    // than reusing earlier ones.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(15);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new app2.dfhondoctor.common.DataBinderMapperImpl());
    result.add(new com.arialyy.aria.DataBinderMapperImpl());
    result.add(new com.arialyy.aria.core.DataBinderMapperImpl());
    result.add(new com.arialyy.aria.http.DataBinderMapperImpl());
    result.add(new com.velnonix.api.tool_download.DataBinderMapperImpl());
    result.add(new com.ethanhua.skeleton.DataBinderMapperImpl());
    result.add(new com.kingja.loadsir.DataBinderMapperImpl());
    result.add(new com.evretro.library_commonlogic.DataBinderMapperImpl());
    result.add(new com.wellatro.components_download.DataBinderMapperImpl());
    result.add(new com.wellatro.components_game.DataBinderMapperImpl());
    result.add(new me.goldze.mvvmhabit.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    result.add(new xm.xxg.http.DataBinderMapperImpl());
    return result;
  }

  /**
   * Maps BR ids to property names for the ids known to this module's build; id 0, named _all, is
   * the id used for a whole-object change.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(60);

    static {
      // Ids run without gaps from 0 to 59, and the names after _all follow ascending character
      // order, so uppercase second letters such as mCurr sort before max.
      sKeys.put(0, "_all");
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
    }
  }

  /**
   * Inverse of the tag checks in getDataBinder: each tag string maps back to its R.layout id, with
   * capacity 11 for the eleven layouts.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(11);

    static {
      // Each key must match the string tested in the matching getDataBinder case exactly; a layout
      // added here but left out of INTERNAL_LAYOUT_ID_LOOKUP or the switch would resolve by tag
      // yet produce no binding.
      sKeys.put("layout/fragment_quality_game_0", R.layout.fragment_quality_game);
      sKeys.put("layout/fragment_recommend_home_0", R.layout.fragment_recommend_home);
      sKeys.put("layout/item_list_categorize_recommend_0", R.layout.item_list_categorize_recommend);
      sKeys.put("layout/item_list_categorize_recommend_game_0", R.layout.item_list_categorize_recommend_game);
      sKeys.put("layout/item_list_game_list_position_0", R.layout.item_list_game_list_position);
      sKeys.put("layout/item_list_game_recommend_0", R.layout.item_list_game_recommend);
      sKeys.put("layout/item_list_gift_sign_receive_gray_0", R.layout.item_list_gift_sign_receive_gray);
      sKeys.put("layout/item_list_quality_game_reserver_0", R.layout.item_list_quality_game_reserver);
      sKeys.put("layout/item_list_quality_game_reserver_item_0", R.layout.item_list_quality_game_reserver_item);
      sKeys.put("layout/layout_game_day_tip_0", R.layout.layout_game_day_tip);
      sKeys.put("layout/layout_game_home_banner_0", R.layout.layout_game_home_banner);
    }
  }
}
