/*
 * Decides whether the member login entry should be shown for the current order and returns "true"
 * or "false" as text under method "IsShowMemberLoginEntrance" in scope "biz_member". Each
 * newInstance call builds a fresh object, unlike the holder-based bridges.
 */
package com.sankuai.ng.business.mobile.member.pay.ui.component.mrn.bridge;

import com.sankuai.ng.business.common.mrnbridge.api.ApiMethodSync;
import com.sankuai.ng.business.common.mrnbridge.api.Args;
import com.sankuai.ng.business.mobile.member.pay.utils.MemberEnableChecker;
import com.sankuai.ng.deal.data.sdk.OrderDataCenter;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.ng.permission.Permission2;
import com.sankuai.ng.permission.Permissions;
import com.sankuai.ng.permission.Permissions2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ShowMemberLoginEntranceBridge extends ApiMethodSync {

    private static final String TAG = "IsShowMemberLoginEntrance";

    public static ShowMemberLoginEntranceBridge newInstance() {
        return new ShowMemberLoginEntranceBridge();
    }

    public ShowMemberLoginEntranceBridge() {
    }

    @NotNull
    @Override
    public String execSync(@Nullable Args data) {
        Order order = OrderDataCenter.getInstance().getOrder();
        long memberId = 0;
        if (order != null && order.getBase() != null){
            memberId = order.getBase().getVipCardId();
        }
        // Checks run in order and the first match wins: a manual order, third-party member
        // support, or permission code 1 each return "false".
        if (order != null && order.isManualOrder()) {
            return "false";
        }
        if (MemberEnableChecker.isThirdMemberSupported()) {
            return "false";
        }
        Permission2 permission = Permissions2.ofAbility(Permissions.Member.MEMBER_ENTRANCE_DISPLAY).checkWithSaasControl2();
        if (permission != null && 1 == permission.getCode()) {
            return "false";
        }
        // With no order or base, only the config decides. Otherwise a member already on the order
        // also shows the entry: vip card id 42 with config off gives "true", while id 0 with
        // config off gives "false".
        if (order == null  || order.getBase() == null){
            return MemberEnableChecker.isMemberEnabledByConfig() ? "true" : "false";
        } else {
            return (memberId > 0 || MemberEnableChecker.isMemberEnabledByConfig()) ? "true" : "false";
        }
    }

    @NotNull
    @Override
    public String getMethodName() {
        return TAG;
    }

    @NotNull
    @Override
    public String getMethodScope() {
        return "biz_member";
    }

}
