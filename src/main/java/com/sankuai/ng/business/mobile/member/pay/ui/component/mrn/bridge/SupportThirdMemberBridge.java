/*
 * Bridge method "isSupportThirdMember" in scope "biz_member" that reports whether third-party
 * members are supported, as the text "true" or "false" from MemberEnableChecker. handle ignores
 * its argument, and getInstance hands out one shared instance held by a nested holder class.
 */
package com.sankuai.ng.business.mobile.member.pay.ui.component.mrn.bridge;

import com.sankuai.ng.business.common.mrnbridge.api.base.BaseApiMethodSync;
import com.sankuai.ng.business.common.mrnbridge.api.base.adapter.PlatformDefaultAdapterKt;
import com.sankuai.ng.business.mobile.member.pay.utils.MemberEnableChecker;

public class SupportThirdMemberBridge extends BaseApiMethodSync {
    private static final String TAG = "SupportThirdMemberBridge";
    private static final String METHOD_NAME = "isSupportThirdMember";

    public SupportThirdMemberBridge() {
        // The Void parameter adapter means the call takes no arguments; the String result adapter
        // carries the text answer.
        super(
                METHOD_NAME,
                "biz_member",
                PlatformDefaultAdapterKt.defaultParamsAdapter(Void.class, true),
                PlatformDefaultAdapterKt.defaultResultAdapter(String.class, true)
        );
    }

    public String checkSupportThirdMember(Void unused) {
        // The same check makes ShowMemberLoginEntranceBridge hide the login entry when it returns
        // true.
        return MemberEnableChecker.isThirdMemberSupported() ? "true":"false";
    }

    /**
     * 单例 Holder，对外提供获取实例的单一访问点
     */
    static SupportThirdMemberBridge getInstance() {
        return SupportThirdMemberBridge.SupportThirdMemberBridgeHolder.INSTANCE;
    }

    @Override
    public Object handle(Object unused) {
        return checkSupportThirdMember(((Void) unused));
    }

    /**
     * 持有桥接器单例的静态内部类，在第一次被引用时才会创建实例。
     */
    private static class SupportThirdMemberBridgeHolder {
        /**
         * 静态的不可变实例。
         */
        private static final SupportThirdMemberBridge INSTANCE = new SupportThirdMemberBridge();
    }



}
