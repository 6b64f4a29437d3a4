/*
 * Checks and requests Android runtime permissions through the PermissionX library. The requestFrom
 * methods first test the entity's permissions with hasPermissions; when any is missing they show
 * an InfoDialog, and only a confirm continues. The requestIn methods overlay a header tip on the
 * screen content and register the explain and settings callbacks only for non-empty texts. They
 * then start the PermissionX request and remove the tip before passing the result to the listener.
 * getReadPermissions and getStoragePermissions choose permission sets by API level.
 */
package me.goldze.mvvmhabit.utils.permissionx;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.LogUtils;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.ExplainReasonCallback;
import com.permissionx.guolindev.callback.ForwardToSettingsCallback;
import com.permissionx.guolindev.callback.RequestCallback;
import com.permissionx.guolindev.request.ExplainScope;
import com.permissionx.guolindev.request.ForwardScope;
import com.permissionx.guolindev.request.PermissionBuilder;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.R;
import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.databinding.LayoutPermissionHeadTipBinding;
import me.goldze.mvvmhabit.info.InfoDialog;
import me.goldze.mvvmhabit.info.InfoListenerAdapter;
import me.goldze.mvvmhabit.utils.StringUtils;

public class PermissionXUtils {

    /**
     * 判断全局权限
     */
    public static boolean hasPermissions(Context context, List<String> full) {
        // PackageManager.checkPermission tests each name for this package. The first denied one is
        // logged and returns false, and an empty list yields true. With [CAMERA, RECORD_AUDIO] and
        // CAMERA denied, only CAMERA is checked.
        PackageManager pm = context.getPackageManager();
        String packageName = context.getPackageName();
        for (String permission : full) {
            int mPermission = pm.checkPermission(permission, packageName);
            if (PackageManager.PERMISSION_DENIED == mPermission) {
                LogUtils.e("required permission not granted . permission = " + permission);
                return false;
            }
        }
        return true;
    }

    /**
     * 获取读取权限全集
     */
    public static List<String> getReadPermissions() {
        List<String> readList = new ArrayList<>();
        // From API 33 (TIRAMISU), broad storage reads are split into per-media permissions, so
        // three media permissions replace READ_EXTERNAL_STORAGE.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            readList.add(Manifest.permission.READ_MEDIA_IMAGES);
            readList.add(Manifest.permission.READ_MEDIA_AUDIO);
            readList.add(Manifest.permission.READ_MEDIA_VIDEO);
        } else {
            readList.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        }
        return readList;
    }

    /**
     * 获取存储权限全集
     */
    public static List<String> getStoragePermissions() {
        List<String> storageList = new ArrayList<>();
        // Same split as getReadPermissions but without audio on API 33 and above; older versions
        // also get WRITE_EXTERNAL_STORAGE.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            storageList.add(Manifest.permission.READ_MEDIA_IMAGES);
            storageList.add(Manifest.permission.READ_MEDIA_VIDEO);
        } else {
            storageList.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            storageList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        return storageList;
    }

    /**
     * Fragment请求权限
     */
    public static void requestFromFragment(Fragment fragment, PermissionXRequestEntity permissionRequestEntity, PermissionXListener permissionXListener) {
        // A null fragment or listener ends the call silently, with no callback.
        if (fragment == null) {
            return;
        }
        if (permissionXListener == null) {
            return;
        }
        // A single missing permission in the entity's list is enough to show the explanatory
        // dialog first.
        if (!hasPermissions(fragment.getContext(), permissionRequestEntity.getPermissionList())) {
            // The dialog uses the entity's settings text as its title, is built with
            // cancelable(false), and is shown through the fragment's child FragmentManager.
            new InfoDialog.Builder()
                    .title(permissionRequestEntity.getForwardToSettings())
                    .confirmText("开启权限")
                    .cancelable(false)
                    .listener(new InfoListenerAdapter() {
                        @Override
                        public void onConfirm(InfoDialog dialog, boolean isConfirm, String tag) {
                            // The dialog is dismissed with state loss allowed before either
                            // branch. A confirm starts the real request; any other answer reports
                            // onCancel.
                            dialog.dismissAllowingStateLoss();
                            if (isConfirm) {
                                requestInFragment(fragment, permissionRequestEntity, permissionXListener);
                            } else {
                                permissionXListener.onCancel();
                            }
                        }
                    })
                    .show(fragment.getChildFragmentManager());
        } else {
            // When every permission is already held, the same request path runs, so the header tip
            // and listener callbacks are used just as after a confirm.
            requestInFragment(fragment, permissionRequestEntity, permissionXListener);
        }
    }

    /**
     * Activity请求权限
     */
    public static void requestFromActivity(FragmentActivity activity, PermissionXRequestEntity permissionRequestEntity, PermissionXListener permissionXListener) {
        if (activity == null) {
            return;
        }
        if (permissionXListener == null) {
            return;
        }
        // Unlike requestFromFragment, the dialog is shown by the activity's support
        // FragmentManager, cancelable(false) is not set, and a non-confirm answer calls nothing on
        // the listener.
        boolean hasPermission = hasPermissions(activity, permissionRequestEntity.getPermissionList());
        if (!hasPermission) {
            new InfoDialog.Builder()
                    .title(permissionRequestEntity.getRequestReason())
                    .title(permissionRequestEntity.getForwardToSettings())
                    .confirmText("开启权限")
                    .listener(new InfoListenerAdapter() {
                        @Override
                        public void onConfirm(InfoDialog dialog, boolean isConfirm, String tag) {
                            dialog.dismissAllowingStateLoss();
                            if (isConfirm) {
                                requestInActivity(activity, permissionRequestEntity, permissionXListener);
                            }
                        }
                    })
                    .show(activity.getSupportFragmentManager());
        } else {
            requestInActivity(activity, permissionRequestEntity, permissionXListener);
        }
    }

    /**
     * Fragment内各种请求
     */
    public static void requestInFragment(Fragment fragment,
                                         PermissionXRequestEntity permissionRequestEntity,
                                         PermissionXListener permissionXListener) {
        if (fragment == null) {
            return;
        }
        if (permissionXListener == null) {
            return;
        }
        // The header tip goes into the content view of AppManager's current activity, not
        // necessarily the fragment's host, so a current activity is required here.
        Activity activity = AppManager.getAppManager().currentActivity();
        ViewGroup viewGroup = activity.findViewById(android.R.id.content);
        // Inflated with no parent so addView can attach it with its own full-width, wrap-content
        // params on top of the existing content.
        LayoutPermissionHeadTipBinding headTipBinding = DataBindingUtil.inflate(activity.getLayoutInflater(),
                R.layout.layout_permission_head_tip, null, false);
        // An empty tip falls back to a fixed default title; the message line shows the request
        // reason as given.
        headTipBinding.tvTitle.setText(StringUtils.isEmpty(permissionRequestEntity.getTip()) ? "权限使用说明" : permissionRequestEntity.getTip());
        headTipBinding.tvMsg.setText(permissionRequestEntity.getRequestReason());
        viewGroup.addView(headTipBinding.getRoot(), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        PermissionBuilder permissionBuilder = PermissionX.init(fragment)
                .permissions(permissionRequestEntity.getPermissionList());
        // The explain callback is registered only for a non-empty request reason, and the settings
        // callback only for a non-empty settings text. With either text empty, the listener's
        // matching method is never called.
        if (!StringUtils.isEmpty(permissionRequestEntity.getRequestReason())) {
            permissionBuilder.onExplainRequestReason(new ExplainReasonCallback() {
                @Override
                public void onExplainReason(@androidx.annotation.NonNull ExplainScope scope, @androidx.annotation.NonNull List<String> deniedList) {
                    permissionXListener.onExplain(scope, deniedList, permissionRequestEntity.getRequestReason());
                }
            });
        }
        if (!StringUtils.isEmpty(permissionRequestEntity.getForwardToSettings())) {
            permissionBuilder.onForwardToSettings(new ForwardToSettingsCallback() {
                @Override
                public void onForwardToSettings(@androidx.annotation.NonNull ForwardScope scope, @androidx.annotation.NonNull List<String> deniedList) {
                    permissionXListener.onForwardToSettings(scope, deniedList, permissionRequestEntity.getForwardToSettings());
                }
            });
        }
        // Both optional callbacks are set before request(), which starts the flow.
        permissionBuilder.request(new RequestCallback() {
            @Override
            public void onResult(boolean allGranted, @NonNull List<String> grantedList, @NonNull List<String> deniedList) {
                // The header stays on screen until the result arrives and is removed before the
                // listener sees the outcome.
                viewGroup.removeView(headTipBinding.getRoot());
                permissionXListener.onResult(allGranted, grantedList, deniedList);
            }
        });
    }

    /**
     * Activity内的所有请求
     */
    public static void requestInActivity(FragmentActivity activity,
                                         PermissionXRequestEntity permissionRequestEntity,
                                         PermissionXListener permissionXListener) {
        if (activity == null) {
            return;
        }
        if (permissionXListener == null) {
            return;
        }
        // Same flow as requestInFragment, except that the header tip and the PermissionX request
        // both use the given activity.
        ViewGroup viewGroup = activity.findViewById(android.R.id.content);
        LayoutPermissionHeadTipBinding headTipBinding = DataBindingUtil.inflate(activity.getLayoutInflater(),
                R.layout.layout_permission_head_tip, null, false);
        headTipBinding.tvTitle.setText(StringUtils.isEmpty(permissionRequestEntity.getTip()) ? "权限使用说明" : permissionRequestEntity.getTip());
        headTipBinding.tvMsg.setText(permissionRequestEntity.getRequestReason());
        viewGroup.addView(headTipBinding.getRoot(), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        PermissionBuilder permissionBuilder = PermissionX.init(activity)
                .permissions(permissionRequestEntity.getPermissionList());
        if (!StringUtils.isEmpty(permissionRequestEntity.getRequestReason())) {
            permissionBuilder.onExplainRequestReason(new ExplainReasonCallback() {
                @Override
                public void onExplainReason(@androidx.annotation.NonNull ExplainScope scope, @androidx.annotation.NonNull List<String> deniedList) {
                    permissionXListener.onExplain(scope, deniedList, permissionRequestEntity.getRequestReason());
                }
            });
        }
        if (!StringUtils.isEmpty(permissionRequestEntity.getForwardToSettings())) {
            permissionBuilder.onForwardToSettings(new ForwardToSettingsCallback() {
                @Override
                public void onForwardToSettings(@androidx.annotation.NonNull ForwardScope scope, @androidx.annotation.NonNull List<String> deniedList) {
                    permissionXListener.onForwardToSettings(scope, deniedList, permissionRequestEntity.getForwardToSettings());
                }
            });
        }
        permissionBuilder.request(new RequestCallback() {
            @Override
            public void onResult(boolean allGranted, @NonNull List<String> grantedList, @NonNull List<String> deniedList) {
                // As in requestInFragment, the header is removed here before the listener is
                // called.
                viewGroup.removeView(headTipBinding.getRoot());
                permissionXListener.onResult(allGranted, grantedList, deniedList);
            }
        });
    }


}
