/*
 * Maps this module's layout resource ids and layout tags to their binding classes for the
 * data-binding framework. A static table turns each of the five layout ids into a local case
 * number that getDataBinder switches on. It checks the root view's tag before building the
 * matching binding. getLayoutId does the reverse lookup from tag to id, and convertBrIdToString
 * turns a bindable property id into its name. Layouts not listed here yield null or 0, and
 * collectDependencies returns the mappers of the libraries and modules this one uses, so the
 * framework can consult them as well.
 */
package com.wellatro.module_game;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.wellatro.module_game.databinding.FragmentGameHomeBindingImpl;
import com.wellatro.module_game.databinding.FragmentTypeListBindingImpl;
import com.wellatro.module_game.databinding.ItemListGameListFootBindingImpl;
import com.wellatro.module_game.databinding.ItemListGameTypeBindingImpl;
import com.wellatro.module_game.databinding.LayoutGameHomeBannerBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local case numbers start at 1 because SparseIntArray.get returns 0 for an absent key, so 0
   * means the layout is not from this module.
   */
  public static final int LAYOUT_FRAGMENTGAMEHOME = 1;

  public static final int LAYOUT_FRAGMENTTYPELIST = 2;

  public static final int LAYOUT_ITEMLISTGAMELISTFOOT = 3;

  public static final int LAYOUT_ITEMLISTGAMETYPE = 4;

  public static final int LAYOUT_GAMELAYOUTGAMEHOMEBANNER = 5;

  /**
   * Keys are R.layout ids and values are the local case numbers above; the table is filled once in
   * the static block and only read afterwards.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_game_home, LAYOUT_FRAGMENTGAMEHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_type_list, LAYOUT_FRAGMENTTYPELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_game_list_foot, LAYOUT_ITEMLISTGAMELISTFOOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_game_type, LAYOUT_ITEMLISTGAMETYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.game_layout_game_home_banner, LAYOUT_GAMELAYOUTGAMEHOMEBANNER);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.fragment_type_list maps to 2 and selects the second case, while an id
    // from another module maps to 0, skips the block and yields null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Inflated layout roots carry a tag naming the layout, and without one the view cannot be
      // matched to a binding, so this throws instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTGAMEHOME: {
          // The tag must be exactly layout/<name>_0; any other tag for the same layout id is
          // rejected, with the received value in the message.
          if ("layout/fragment_game_home_0".equals(tag)) {
            return new FragmentGameHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_game_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTYPELIST: {
          if ("layout/fragment_type_list_0".equals(tag)) {
            return new FragmentTypeListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_type_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTGAMELISTFOOT: {
          if ("layout/item_list_game_list_foot_0".equals(tag)) {
            return new ItemListGameListFootBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_game_list_foot is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTGAMETYPE: {
          if ("layout/item_list_game_type_0".equals(tag)) {
            return new ItemListGameTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_game_type is invalid. Received: " + tag);
        }
        case  LAYOUT_GAMELAYOUTGAMEHOMEBANNER: {
          if ("layout/game_layout_game_home_banner_0".equals(tag)) {
            return new LayoutGameHomeBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for game_layout_game_home_banner is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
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
  public List<DataBinderMapper> collectDependencies() {
    // Fifteen mappers, one for each library or module this one depends on; the initial capacity
    // matches the number added.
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

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for an id missing from the table, such as any id above 58.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both give 0, the same value an unknown layout id maps to
    // above.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  public static class InnerBrLookup {
    /**
     * Bindable property names indexed by BR id; id 0 is _all, the id used to report that every
     * property of an object changed.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(59);

    static {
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
      sKeys.put(45, "refundCoin");
      sKeys.put(46, "refundTime");
      sKeys.put(47, "res");
      sKeys.put(48, "showCamera");
      sKeys.put(49, "state");
      sKeys.put(50, "textColor");
      sKeys.put(51, "title");
      sKeys.put(52, "titleBold");
      sKeys.put(53, "titleSize");
      sKeys.put(54, "toolbarViewModel");
      sKeys.put(55, "unReadCount");
      sKeys.put(56, "useMethod");
      sKeys.put(57, "value");
      sKeys.put(58, "viewModel");
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * Reverse of the tag checks in getDataBinder: maps each accepted tag string to its R.layout
     * id.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/fragment_game_home_0", R.layout.fragment_game_home);
      sKeys.put("layout/fragment_type_list_0", R.layout.fragment_type_list);
      sKeys.put("layout/item_list_game_list_foot_0", R.layout.item_list_game_list_foot);
      sKeys.put("layout/item_list_game_type_0", R.layout.item_list_game_type);
      sKeys.put("layout/game_layout_game_home_banner_0", R.layout.game_layout_game_home_banner);
    }
  }
}
