/*
 * Maps this download module's seven binding layouts to their binding classes for the data-binding
 * framework. getDataBinder turns a layout resource id into a local constant through layoutIdMap.
 * It requires the root view's tag and builds the matching binding only when the tag equals
 * "layout/<name>_0". getLayoutId does the reverse lookup from tag string to resource id through
 * InnerLayoutIdLookup. convertBrIdToString names property ids 0 to 54, and collectDependencies
 * lists the mappers of the libraries this module uses.
 */
package com.wellatro.components_download;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.wellatro.components_download.databinding.DialogUpdateVersionBindingImpl;
import com.wellatro.components_download.databinding.FragmentDownManageDownloadBindingImpl;
import com.wellatro.components_download.databinding.FragmentDownManagePlayBindingImpl;
import com.wellatro.components_download.databinding.FragmentDownManageReservationBindingImpl;
import com.wellatro.components_download.databinding.FragmentDownManageUpdateBindingImpl;
import com.wellatro.components_download.databinding.ItemListDownManageDownBindingImpl;
import com.wellatro.components_download.databinding.ItemListDownManageReservationBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * The local constants start at 1 because SparseIntArray.get returns 0 for a missing key. The
     * "> 0" checks rely on 0 meaning "not this module's layout".
     */
    public static final int LAYOUT_DIALOGUPDATEVERSION = 1;

    public static final int LAYOUT_FRAGMENTDOWNMANAGEDOWNLOAD = 2;

    public static final int LAYOUT_FRAGMENTDOWNMANAGEPLAY = 3;

    public static final int LAYOUT_FRAGMENTDOWNMANAGERESERVATION = 4;

    public static final int LAYOUT_FRAGMENTDOWNMANAGEUPDATE = 5;

    public static final int LAYOUT_ITEMLISTDOWNMANAGEDOWN = 6;

    public static final int LAYOUT_ITEMLISTDOWNMANAGERESERVATION = 7;

    /**
     * Maps layout resource ids to the local constants 1 to 7; the capacity of 7 matches the seven
     * entries.
     */
    public static final SparseIntArray layoutIdMap = new SparseIntArray(7);

    static {
        // Filled once when the class loads. A new layout needs a constant, an entry here, a case
        // in the switch and a tag entry in InnerLayoutIdLookup, or it will fall through to null.
        layoutIdMap.put(R.layout.dialog_update_version, LAYOUT_DIALOGUPDATEVERSION);
        layoutIdMap.put(R.layout.fragment_down_manage_download, LAYOUT_FRAGMENTDOWNMANAGEDOWNLOAD);
        layoutIdMap.put(R.layout.fragment_down_manage_play, LAYOUT_FRAGMENTDOWNMANAGEPLAY);
        layoutIdMap.put(R.layout.fragment_down_manage_reservation, LAYOUT_FRAGMENTDOWNMANAGERESERVATION);
        layoutIdMap.put(R.layout.fragment_down_manage_update, LAYOUT_FRAGMENTDOWNMANAGEUPDATE);
        layoutIdMap.put(R.layout.item_list_down_manage_down, LAYOUT_ITEMLISTDOWNMANAGEDOWN);
        layoutIdMap.put(R.layout.item_list_down_manage_reservation, LAYOUT_ITEMLISTDOWNMANAGERESERVATION);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // An id from another module gives 0, which skips straight to return null.
        int localizedLayoutId = layoutIdMap.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // The tag records which layout was inflated, so a known layout without a tag is
            // treated as an error and not as a miss.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case builds its binding only when the tag matches its own layout name.
            switch(localizedLayoutId) {
                case  LAYOUT_DIALOGUPDATEVERSION: {
                    // The literal is the receiver of equals, so a tag that is not a String simply
                    // fails the match and leads to the throw below.
                    if ("layout/dialog_update_version_0".equals(tag)) {
                        return new DialogUpdateVersionBindingImpl(component, view);
                    }
                    // A known layout id whose view carries another layout's tag is rejected with
                    // the tag it received. For example, if the tag is
                    // "layout/fragment_down_manage_play_0" but the id is dialog_update_version,
                    // this case throws.
                    throw new IllegalArgumentException("The tag for dialog_update_version is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTDOWNMANAGEDOWNLOAD: {
                    if ("layout/fragment_down_manage_download_0".equals(tag)) {
                        return new FragmentDownManageDownloadBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_down_manage_download is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTDOWNMANAGEPLAY: {
                    if ("layout/fragment_down_manage_play_0".equals(tag)) {
                        return new FragmentDownManagePlayBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_down_manage_play is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTDOWNMANAGERESERVATION: {
                    if ("layout/fragment_down_manage_reservation_0".equals(tag)) {
                        return new FragmentDownManageReservationBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_down_manage_reservation is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTDOWNMANAGEUPDATE: {
                    if ("layout/fragment_down_manage_update_0".equals(tag)) {
                        return new FragmentDownManageUpdateBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_down_manage_update is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMLISTDOWNMANAGEDOWN: {
                    if ("layout/item_list_down_manage_down_0".equals(tag)) {
                        return new ItemListDownManageDownBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_list_down_manage_down is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMLISTDOWNMANAGERESERVATION: {
                    if ("layout/item_list_down_manage_reservation_0".equals(tag)) {
                        return new ItemListDownManageReservationBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_list_down_manage_reservation is invalid. Received: " + tag);
                }
            }
        }
        // Reached by layout ids that are not in layoutIdMap.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Returns null before views[0] is read, for a null or empty array.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIdMap.get(layoutId);
        // For a known layout, only the first view's tag is checked. There is no switch here, so
        // even a valid tag falls through to null.
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }
    public static class InnerLayoutIdLookup {
        /**
         * The keys are the same tag strings that getDataBinder checks, and the values are the
         * matching resource ids. getLayoutId reads this map.
         */
        public static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(7);

        static {
            layoutIds.put("layout/dialog_update_version_0", R.layout.dialog_update_version);
            layoutIds.put("layout/fragment_down_manage_download_0", R.layout.fragment_down_manage_download);
            layoutIds.put("layout/fragment_down_manage_play_0", R.layout.fragment_down_manage_play);
            layoutIds.put("layout/fragment_down_manage_reservation_0", R.layout.fragment_down_manage_reservation);
            layoutIds.put("layout/fragment_down_manage_update_0", R.layout.fragment_down_manage_update);
            layoutIds.put("layout/item_list_down_manage_down_0", R.layout.item_list_down_manage_down);
            layoutIds.put("layout/item_list_down_manage_reservation_0", R.layout.item_list_down_manage_reservation);
        }
    }
    public static class InnerBrLookup {
        /**
         * The capacity of 55 covers ids 0 to 54 in alphabetical order, with "_all" at 0. The
         * numbering differs from the ad module's table ("check" is 5 here and 4 there), so these
         * ids are only valid with this mapper.
         */
        public static final SparseArray<String> brIds = new SparseArray<String>(55);

        static {
            brIds.put(0, "_all");
            brIds.put(1, "activity");
            brIds.put(2, "background");
            brIds.put(3, "bold");
            brIds.put(4, "cacheState");
            brIds.put(5, "check");
            brIds.put(6, "choose");
            brIds.put(7, "code");
            brIds.put(8, "complete");
            brIds.put(9, "convertCurrentProgress");
            brIds.put(10, "convertFileSize");
            brIds.put(11, "currentProgress");
            brIds.put(12, "discount");
            brIds.put(13, "entity");
            brIds.put(14, "expand");
            brIds.put(15, "fileSize");
            brIds.put(16, "hasObtain");
            brIds.put(17, "hideLine");
            brIds.put(18, "hint");
            brIds.put(19, "icon");
            brIds.put(20, "isEditable");
            brIds.put(21, "isFitsSystemWindows");
            brIds.put(22, "isShow");
            brIds.put(23, "list");
            brIds.put(24, "listener");
            brIds.put(25, "mCurr");
            brIds.put(26, "mEtActionCommand");
            brIds.put(27, "mHintMsg");
            brIds.put(28, "mInputMsg");
            brIds.put(29, "mMax");
            brIds.put(30, "max");
            brIds.put(31, "msg");
            brIds.put(32, "msgColor");
            brIds.put(33, "obMsg");
            brIds.put(34, "obtainState");
            brIds.put(35, "onClicklistener");
            brIds.put(36, "onDeleteClicklistener");
            brIds.put(37, "onMoreClicklistener");
            brIds.put(38, "paramsWrap");
            brIds.put(39, "payMoney");
            brIds.put(40, "percent");
            brIds.put(41, "refundCoin");
            brIds.put(42, "refundTime");
            brIds.put(43, "res");
            brIds.put(44, "showCamera");
            brIds.put(45, "state");
            brIds.put(46, "textColor");
            brIds.put(47, "title");
            brIds.put(48, "titleBold");
            brIds.put(49, "titleSize");
            brIds.put(50, "toolbarViewModel");
            brIds.put(51, "unReadCount");
            brIds.put(52, "useMethod");
            brIds.put(53, "value");
            brIds.put(54, "viewModel");
        }
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag returns 0 without a map lookup.
        if (tag == null) {
            return 0;
        }
        // An unknown tag gives null from the map, which is returned as 0, the same "no layout"
        // value used in layoutIdMap.
        Integer tmpVal = InnerLayoutIdLookup.layoutIds.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Gives null for any id outside 0 to 54.
        String tmpVal = InnerBrLookup.brIds.get(localId);
        return tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 13 matches the thirteen mappers added below. Compared with the ad
        // module, this list adds the download libraries' mappers and leaves out
        // com.wellatro.tool_ad_base.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(13);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new app2.dfhondoctor.common.DataBinderMapperImpl());
        result.add(new com.arialyy.aria.DataBinderMapperImpl());
        result.add(new com.arialyy.aria.core.DataBinderMapperImpl());
        result.add(new com.arialyy.aria.http.DataBinderMapperImpl());
        result.add(new com.velnonix.api.tool_download.DataBinderMapperImpl());
        result.add(new com.ethanhua.skeleton.DataBinderMapperImpl());
        result.add(new com.kingja.loadsir.DataBinderMapperImpl());
        result.add(new com.evretro.library_commonlogic.DataBinderMapperImpl());
        result.add(new me.goldze.mvvmhabit.DataBinderMapperImpl());
        result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
        result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
        result.add(new xm.xxg.http.DataBinderMapperImpl());
        return result;
    }
}
