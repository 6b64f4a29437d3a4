/*
 * Callbacks that PermissionXUtils forwards a request's events to. The explain and settings steps
 * get the library scope, the denied permissions and the entity's text. onResult gets the final
 * split, and onCancel signals a declined pre-request dialog in requestFromFragment.
 */
package me.goldze.mvvmhabit.utils.permissionx;

import androidx.annotation.NonNull;

import com.permissionx.guolindev.request.ExplainScope;
import com.permissionx.guolindev.request.ForwardScope;

import java.util.List;

public interface PermissionXListener {

    /**
     * 向用户解释申请权限的原因
     */
    void onExplain(@NonNull ExplainScope scope, @NonNull List<String> permissions, String tip);

    /**
     * 权限申请结果
     * <p>
     * 动态权限申请完成后的回调
     */
    void onResult(boolean grantAll, @NonNull List<String> grantedList, @NonNull List<String> deniedList);

    /**
     * 权限申请被取消
     */
    void onCancel();

    /**
     * Dialog for forwarding to settings
     */
    void onForwardToSettings(@NonNull ForwardScope scope, @NonNull List<String> permissions, String tip);
}
