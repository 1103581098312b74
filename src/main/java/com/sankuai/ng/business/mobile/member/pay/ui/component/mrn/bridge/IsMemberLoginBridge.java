/*
 * Exposes a synchronous bridge method named "isMemberLogin" in scope "biz_member" that answers
 * whether a member is loaded on the current deal. handle ignores its argument and returns the
 * string "true" or "false" rather than a boolean.
 */
package com.sankuai.ng.business.mobile.member.pay.ui.component.mrn.bridge;

import android.util.Log;

import com.sankuai.ng.business.common.mrnbridge.api.base.BaseApiMethodSync;
import com.sankuai.ng.business.common.mrnbridge.api.base.adapter.PlatformDefaultAdapterKt;
import com.sankuai.ng.deal.sdk.DealOperations;

public class IsMemberLoginBridge extends BaseApiMethodSync {

    private static final String TAG = "IsMemberLoginBridge";
    private static final String METHOD_NAME = "isMemberLogin";

    public IsMemberLoginBridge() {
        super(
                METHOD_NAME,
                "biz_member",
                PlatformDefaultAdapterKt.defaultParamsAdapter(Void.class, true),
                PlatformDefaultAdapterKt.defaultResultAdapter(String.class, true)
        );
    }

    /**
     * 单例 Holder，对外提供获取实例的单一访问点
     */
    static IsMemberLoginBridge getInstance() {
        // The holder class is initialized on the first call, so the shared instance is created
        // lazily and only once, per Java class-initialization rules.
        return IsMemberLoginBridgeHolder.INSTANCE;
    }

    public String checkLoggedIn(Void unused) {
        Log.i(TAG, "{method = handle, 返回是否已登录会员}");
        // The answer comes from the deal SDK's member operation at call time; nothing is cached in
        // this class.
        return DealOperations.getMemberOperation().isMemberLoaded() ? "true":"false";
    }

    static class IsMemberLoginBridgeHolder {

        private static final IsMemberLoginBridge INSTANCE = new IsMemberLoginBridge();
    }

    @Override
    public Object handle(Object params) {
        return checkLoggedIn(((Void) params));
    }
}
