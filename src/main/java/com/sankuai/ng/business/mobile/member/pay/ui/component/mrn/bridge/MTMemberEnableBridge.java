/*
 * Exposes a synchronous bridge method "isMTMemberEnable" in scope "biz_member". handle returns
 * "true" or "false" from MemberEnableChecker's configuration check, evaluated fresh on each call.
 * getInstance supplies one shared instance, which MemberBridgeRegistry registers.
 */
package com.sankuai.ng.business.mobile.member.pay.ui.component.mrn.bridge;

import com.sankuai.ng.business.common.mrnbridge.api.base.BaseApiMethodSync;
import com.sankuai.ng.business.common.mrnbridge.api.base.adapter.PlatformDefaultAdapterKt;
import com.sankuai.ng.business.mobile.member.pay.utils.MemberEnableChecker;

public class MTMemberEnableBridge extends BaseApiMethodSync {

    private static final String TAG = "MTMemberEnableBridge";
    private static final String METHOD_NAME = "isMTMemberEnable";

    /**
     * The parameter adapter is typed Void, so callers pass no arguments; the result adapter is
     * typed String, matching the "true"/"false" text returned.
     */
    public MTMemberEnableBridge() {
        super(
                METHOD_NAME,
                "biz_member",
                PlatformDefaultAdapterKt.defaultParamsAdapter(Void.class, true),
                PlatformDefaultAdapterKt.defaultResultAdapter(String.class, true)
        );
    }

    public String isMTMemberEnabled(Void unused) {
        return MemberEnableChecker.isMemberEnabledByConfig() ? "true":"false";
    }

    /**
     * 单例 Holder，对外提供获取实例的单一访问点
     */
    static MTMemberEnableBridge getInstance() {
        // Returns the same instance on every call.
        return MTMemberEnableBridge.MTMemberEnableBridgeHolder.INSTANCE;
    }

    @Override
    public Object handle(Object unused) {
        return isMTMemberEnabled(((Void) unused));
    }

    /**
     * 持有桥接器单例的静态内部类，在第一次被引用时才会创建实例。
     */
    private static class MTMemberEnableBridgeHolder {
        /**
         * 静态的不可变实例。
         */
        private static final MTMemberEnableBridge INSTANCE = new MTMemberEnableBridge();
    }

}
