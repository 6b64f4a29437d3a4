/*
 * Resolves this module's thirteen layouts in two steps. INTERNAL_LAYOUT_ID_LOOKUP turns an
 * R.layout id into a local number from 1 to 13, and a switch on that number checks the root view's
 * tag before building the matching binding class. InnerLayoutIdLookup runs the tag-to-id direction
 * for getLayoutId, and InnerBrLookup turns binding field ids back into names. Every method answers
 * null or 0 for ids and tags it does not know, so the merged app mapper can move on to another
 * mapper; collectDependencies names those others.
 */
package com.evretro.components_login;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evretro.components_login.databinding.ActivityLoginBindingImpl;
import com.evretro.components_login.databinding.ActivityOneKeyLoginLoadingBindingImpl;
import com.evretro.components_login.databinding.ActivityReplacePhoneBindingImpl;
import com.evretro.components_login.databinding.FragmentAuthNameBindingImpl;
import com.evretro.components_login.databinding.FragmentBindPhoneBindingImpl;
import com.evretro.components_login.databinding.FragmentFindPasswordBindingImpl;
import com.evretro.components_login.databinding.FragmentFindPasswordUnPhoneBindingImpl;
import com.evretro.components_login.databinding.FragmentLogOffBindingImpl;
import com.evretro.components_login.databinding.FragmentLoginPasswordBindingImpl;
import com.evretro.components_login.databinding.FragmentLoginPhoneBindingImpl;
import com.evretro.components_login.databinding.FragmentReplacePhoneBindingImpl;
import com.evretro.components_login.databinding.LayoutCodeBindingImpl;
import com.evretro.components_login.databinding.LayoutOneKeyPrivacyBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the layouts of com.evretro.components_login to their bindings by layout id and root tag. Layouts of other
 * modules are left to the mappers listed in collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder reads 0 as not this module's layout. The numbers need not follow declaration
   * order, but they must be distinct.
   */
  public static final int LAYOUT_FRAGMENTAUTHNAME = 1;

  /**
   * Activities take 11 to 13, after the ten fragment and layout numbers. Renumbering needs no
   * other edit, since the lookup and the switch both use these constants.
   */
  public static final int LAYOUT_ACTIVITYLOGIN = 11;

  public static final int LAYOUT_ACTIVITYONEKEYLOGINLOADING = 12;

  public static final int LAYOUT_ACTIVITYREPLACEPHONE = 13;

  public static final int LAYOUT_FRAGMENTBINDPHONE = 2;

  public static final int LAYOUT_FRAGMENTFINDPASSWORD = 3;

  public static final int LAYOUT_FRAGMENTFINDPASSWORDUNPHONE = 4;

  public static final int LAYOUT_FRAGMENTLOGOFF = 5;

  public static final int LAYOUT_FRAGMENTLOGINPASSWORD = 6;

  public static final int LAYOUT_FRAGMENTLOGINPHONE = 7;

  public static final int LAYOUT_FRAGMENTREPLACEPHONE = 8;

  public static final int LAYOUT_LAYOUTCODE = 9;

  public static final int LAYOUT_LAYOUTONEKEYPRIVACY = 10;

  /**
   * Sized for the thirteen puts below. Every key here needs one LAYOUT_ constant, one switch case
   * in getDataBinder and one tag entry in InnerLayoutIdLookup; without them getDataBinder returns
   * null for that layout, or getLayoutId returns 0 for its tag.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(13);

  static {
    // Keys are this module's R.layout ids, so an id from another module's R misses here and maps
    // to 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evretro.components_login.R.layout.fragment_auth_name, LAYOUT_FRAGMENTAUTHNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evretro.components_login.R.layout.fragment_bind_phone, LAYOUT_FRAGMENTBINDPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evretro.components_login.R.layout.fragment_find_password, LAYOUT_FRAGMENTFINDPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evretro.components_login.R.layout.fragment_find_password_un_phone, LAYOUT_FRAGMENTFINDPASSWORDUNPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evretro.components_login.R.layout.fragment_log_off, LAYOUT_FRAGMENTLOGOFF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evretro.components_login.R.layout.fragment_login_password, LAYOUT_FRAGMENTLOGINPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evretro.components_login.R.layout.fragment_login_phone, LAYOUT_FRAGMENTLOGINPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evretro.components_login.R.layout.fragment_replace_phone, LAYOUT_FRAGMENTREPLACEPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evretro.components_login.R.layout.layout_code, LAYOUT_LAYOUTCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evretro.components_login.R.layout.layout_one_key_privacy, LAYOUT_LAYOUTONEKEYPRIVACY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evretro.components_login.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evretro.components_login.R.layout.activity_one_key_login_loading, LAYOUT_ACTIVITYONEKEYLOGINLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evretro.components_login.R.layout.activity_replace_phone, LAYOUT_ACTIVITYREPLACEPHONE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: layoutId R.layout.fragment_log_off gives 5. The matching case requires the tag
    // "layout/fragment_log_off_0" and returns a FragmentLogOffBindingImpl. An unknown id gives 0
    // and falls through to null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root view has no tag cannot be checked, so this throws instead of
      // returning null, and the exception reaches the caller.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag exactly. A tag from another layout, or one with a different
      // suffix, throws IllegalArgumentException naming the expected layout and the tag received.
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTAUTHNAME: {
          // The accepted strings are the same keys that InnerLayoutIdLookup maps back to R.layout
          // ids, so renaming one means changing both.
          if("layout/fragment_auth_name_0".equals(tag)) {
            return new FragmentAuthNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_auth_name is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBINDPHONE: {
          if("layout/fragment_bind_phone_0".equals(tag)) {
            return new FragmentBindPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bind_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFINDPASSWORD: {
          if("layout/fragment_find_password_0".equals(tag)) {
            return new FragmentFindPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_find_password is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFINDPASSWORDUNPHONE: {
          if("layout/fragment_find_password_un_phone_0".equals(tag)) {
            return new FragmentFindPasswordUnPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_find_password_un_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGOFF: {
          if("layout/fragment_log_off_0".equals(tag)) {
            return new FragmentLogOffBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_log_off is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGINPASSWORD: {
          if("layout/fragment_login_password_0".equals(tag)) {
            return new FragmentLoginPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login_password is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGINPHONE: {
          if("layout/fragment_login_phone_0".equals(tag)) {
            return new FragmentLoginPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREPLACEPHONE: {
          if("layout/fragment_replace_phone_0".equals(tag)) {
            return new FragmentReplacePhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_replace_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCODE: {
          if("layout/layout_code_0".equals(tag)) {
            return new LayoutCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_code is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTONEKEYPRIVACY: {
          if("layout/layout_one_key_privacy_0".equals(tag)) {
            return new LayoutOneKeyPrivacyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_one_key_privacy is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYONEKEYLOGINLOADING: {
          if("layout/activity_one_key_login_loading_0".equals(tag)) {
            return new ActivityOneKeyLoginLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_one_key_login_loading is invalid. Received: " + tag);
        }
        // This is the last case. A number mapped above without a case here would skip the switch
        // and return null.
        case  LAYOUT_ACTIVITYREPLACEPHONE: {
          if("layout/activity_replace_phone_0".equals(tag)) {
            return new ActivityReplacePhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_replace_phone is invalid. Received: " + tag);
        }
      }
    }
    // Returns null for an id outside this module; the merged app mapper then asks its other
    // mappers.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty input returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout, only an untagged first view is rejected. The method has no case that
    // builds a binding, so every path that does not throw returns null.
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
    // A null tag gives 0 directly. An unknown tag also gives 0, because get returns null and the
    // ternary turns that into 0.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/layout_code_0" returns R.layout.layout_code, while 0 means this module has
    // no layout with that tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id with no entry, so only 0 to 68 produce a name: 6
    // gives "choose" and 0 gives "_all".
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(11);
    // The baseAdapters mapper and both bindingcollectionadapter2 mappers are absent from the app
    // mapper's constructor, so lists like this are how they reach the merged mapper.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new app2.dfhondoctor.common.DataBinderMapperImpl());
    result.add(new com.arialyy.aria.DataBinderMapperImpl());
    result.add(new com.arialyy.aria.core.DataBinderMapperImpl());
    result.add(new com.arialyy.aria.http.DataBinderMapperImpl());
    result.add(new com.ethanhua.skeleton.DataBinderMapperImpl());
    result.add(new com.kingja.loadsir.DataBinderMapperImpl());
    result.add(new me.goldze.mvvmhabit.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    result.add(new xm.xxg.http.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    /**
     * Capacity 69 matches ids 0 through 68. The number put for each name must equal that name's
     * field in the shared BR, or convertBrIdToString reports the wrong name.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(69);

    static {
      // the ids of com.arialyy.aria.BR, the one id set of every BR class
      sKeys.put(0, "_all");
      // Ids 1 to 59 run in alphabetical order of their names.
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
      // From 60 on, the names are no longer alphabetical; the lookup depends only on each
      // number-to-name pair, not on ordering.
      sKeys.put(60, "color");
      sKeys.put(61, "data");
      sKeys.put(62, "drawable");
      sKeys.put(63, "expanded");
      sKeys.put(64, "name");
      sKeys.put(65, "receiveTime");
      sKeys.put(66, "selected");
      sKeys.put(67, "totalMoney");
      // 68 is the highest id, so a BR field with a larger id would make convertBrIdToString return
      // null for it.
      sKeys.put(68, "useState");
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * The inverse of INTERNAL_LAYOUT_ID_LOOKUP combined with the tag checks: it maps a root tag to
     * an R.layout id, with one entry per layout and thirteen in all.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(13);

    static {
      // Each key is the layout's name between "layout/" and "_0", the same string getDataBinder
      // accepts for that layout.
      sKeys.put("layout/fragment_auth_name_0", com.evretro.components_login.R.layout.fragment_auth_name);
      sKeys.put("layout/fragment_bind_phone_0", com.evretro.components_login.R.layout.fragment_bind_phone);
      sKeys.put("layout/fragment_find_password_0", com.evretro.components_login.R.layout.fragment_find_password);
      sKeys.put("layout/fragment_find_password_un_phone_0", com.evretro.components_login.R.layout.fragment_find_password_un_phone);
      sKeys.put("layout/fragment_log_off_0", com.evretro.components_login.R.layout.fragment_log_off);
      sKeys.put("layout/fragment_login_password_0", com.evretro.components_login.R.layout.fragment_login_password);
      sKeys.put("layout/fragment_login_phone_0", com.evretro.components_login.R.layout.fragment_login_phone);
      sKeys.put("layout/fragment_replace_phone_0", com.evretro.components_login.R.layout.fragment_replace_phone);
      sKeys.put("layout/layout_code_0", com.evretro.components_login.R.layout.layout_code);
      sKeys.put("layout/layout_one_key_privacy_0", com.evretro.components_login.R.layout.layout_one_key_privacy);
      sKeys.put("layout/activity_login_0", com.evretro.components_login.R.layout.activity_login);
      sKeys.put("layout/activity_one_key_login_loading_0", com.evretro.components_login.R.layout.activity_one_key_login_loading);
      // This is the last of the thirteen keys. getLayoutId returns 0 for any tag not listed here,
      // including tags from other modules.
      sKeys.put("layout/activity_replace_phone_0", com.evretro.components_login.R.layout.activity_replace_phone);
    }
  }
}
