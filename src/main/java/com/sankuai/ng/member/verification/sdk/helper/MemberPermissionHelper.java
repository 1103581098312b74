/*
 * Checks, before a member account settlement, whether the current user holds the member-pay
 * ability, and requests it if not; the outcome goes to an optional callback. A positive
 * synchronous check reports true at once and skips the request. Otherwise the request observable
 * is subscribed to, and its success flag or its error is forwarded once it arrives.
 */
package com.sankuai.ng.member.verification.sdk.helper;

import android.support.annotation.Nullable;

import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.permission.PermissionResult;
import com.sankuai.ng.permission.Permissions;
import com.sankuai.ng.permission.Permissions2;

import io.reactivex.functions.Consumer;

public class MemberPermissionHelper {

    private MemberPermissionHelper() {

    }

    /***
     * 会员账户结算前调用此方法校验结账权限，未拥有时申请权限
     */
    public static void checkPermissionVerify(@Nullable PermissionCallback callback) {
        // When the ability is already held, the callback runs before this method returns and no
        // request is made.
        if (Permissions2.ofAbility(Permissions.Pay.MEMBER_PAY).checkAbility2()) {
            if (callback != null) {
                callback.onResult(true);
            }
            return;
        }
        Permissions2.ofAbility(Permissions.Pay.MEMBER_PAY)
                .requestWithSaasControl2()
                .subscribe(new Consumer<PermissionResult>() {
                    @Override
                    public void accept(@Nullable PermissionResult permissionResult) throws Exception {
                        // A null result is dropped, so in that case the callback receives neither
                        // onResult nor onError.
                        if (permissionResult != null && callback != null) {
                            callback.onResult(permissionResult.isSuccess());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // The failure is logged even when no callback was given.
                        LogHelper.error("MemberPermissionHelper", "checkPermissionVerify 申请结账权限异常", throwable);
                        if (callback != null) {
                            callback.onError(throwable);
                        }
                    }
                });
    }

    /***
     * 权限申请回调
     */
    public interface PermissionCallback {

        /**
         * Receives true when the ability was already held, otherwise the success flag of the
         * request result.
         */
        void onResult(boolean success);

        /***
         * 申请结账权限异常回调
         */
        void onError(Throwable throwable);
    }
}
