/*
 * Default PermissionXListener that shows the library's reason and settings dialogs with fixed
 * button labels and routes the result to onGranted or onDenied. A subclass must supply only
 * onGranted.
 */
package me.goldze.mvvmhabit.utils.permissionx;

import androidx.annotation.NonNull;

import com.permissionx.guolindev.request.ExplainScope;
import com.permissionx.guolindev.request.ForwardScope;

import java.util.List;

import me.goldze.mvvmhabit.utils.ToastUtils;

public abstract class PermissionXListenerAdapter implements PermissionXListener {

    @Override
    public void onExplain(@NonNull ExplainScope explainScope, @NonNull List<String> deniedList, String tip) {
        // The dialog message is a fixed prefix followed by the reason text passed in as tip.
        explainScope.showRequestReasonDialog(deniedList,
                "示例应用" + tip,
                "确定", "取消");
    }

    @Override
    public void onResult(boolean grantAll, @NonNull List<String> grantedList, @NonNull List<String> deniedList) {
        if (grantAll) {
            onGranted();
        } else {
            onDenied(grantedList, deniedList);
        }
    }

    /**
     * 权限申请成功的回调
     */
    public abstract void onGranted();

    /**
     * A declined pre-request dialog does nothing unless a subclass overrides this.
     */
    @Override
    public void onCancel() {

    }

    @Override
    public void onForwardToSettings(@NonNull ForwardScope forwardScope, @NonNull List<String> deniedList, String tip) {
        forwardScope.showForwardToSettingsDialog(deniedList,
                tip,
                "前往设置", "暂不设置");
    }

    /**
     * 权限申请失败的回调
     */
    public void onDenied(@NonNull List<String> grantedList, @NonNull List<String> deniedList) {
        // Shows a short toast listing deniedList in its toString form, for example
        // [android.permission.CAMERA].
        ToastUtils.showShort("您拒绝了如下权限：" + deniedList);
    }

}
