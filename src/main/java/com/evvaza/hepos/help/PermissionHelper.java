/*
 * Wraps PermissionX so a FragmentActivity can ask for one permission or a list of them and get a
 * single pass or fail answer through PermissionCallBack. Both request methods run the same chain.
 * They initialise PermissionX on the activity and register a handler that shows a dialog listing
 * the refused permissions, with a fixed message and confirm and cancel buttons, when a reason
 * should be explained. They then reduce the final result to onSuccess only when every requested
 * permission was granted. The helper holds no state beyond its lazily created shared instance.
 */
package com.evvaza.hepos.help;

import androidx.fragment.app.FragmentActivity;

import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.ExplainReasonCallback;
import com.permissionx.guolindev.request.ExplainScope;

import java.util.List;

public class PermissionHelper {

    /**
     * Created on the first getInstance call; the class has no fields, so sharing one instance
     * carries no per-request data between callers.
     */
    static PermissionHelper helper;

    public static PermissionHelper getInstance() {
        if (helper == null) {
            helper = new PermissionHelper();
        }
        return helper;
    }

    /**
     * 申请单个权限
     *
     * @param mContext
     * @param permissionCallBack
     */
    public void getPermission(FragmentActivity mContext, PermissionCallBack permissionCallBack, String permission) {

        PermissionX.init(mContext)
                .permissions(permission)
                .onExplainRequestReason(new ExplainReasonCallback() {
                    @Override
                    public void onExplainReason(ExplainScope scope, List<String> deniedList) {
                        // Confirming this dialog makes PermissionX ask again for the listed
                        // permissions; cancelling ends the request with them still denied.
                        scope.showRequestReasonDialog(deniedList, "需要您同意以下权限才能正常使用", "确定","取消");
                    }
                })
                .request((allGranted, grantedList, deniedList) -> {
                    // A partial grant counts as failure, and the granted and denied lists are
                    // dropped, so callers cannot tell which permission was refused.
                    if (allGranted) {
                        permissionCallBack.onSuccess();
                    } else {
                        permissionCallBack.onFail();
                    }
                });
    }

    /**
     * 申请多个权限
     *
     * @param mContext
     * @param permissionCallBack
     */
    public void getPermissionGroup(FragmentActivity mContext, PermissionCallBack permissionCallBack,
                                   List<String> lists) {

        // Same flow as getPermission applied to every entry in lists; onSuccess fires only when
        // all of them are granted.
        PermissionX.init(mContext)
                .permissions(lists)
                .onExplainRequestReason(new ExplainReasonCallback() {
                    @Override
                    public void onExplainReason(ExplainScope scope, List<String> deniedList) {
                        scope.showRequestReasonDialog(deniedList, "需要您同意以下权限才能正常使用", "确定","取消");
                    }
                })
                .request((allGranted, grantedList, deniedList) -> {
                    if (allGranted) {
                        permissionCallBack.onSuccess();
                    } else {
                        permissionCallBack.onFail();
                    }
                });
    }

    /**
     * For each completed request, exactly one of these is called, from the PermissionX result
     * callback.
     */
    public interface PermissionCallBack {
        void onSuccess();

        void onFail();
    }
}
