/*
 * Bridge method "isShowMemberPrice" in scope "biz_member" that answers whether member prices
 * should show. It returns "false" when the order carries a third-party vip card id, and otherwise
 * whether a member is loaded.
 */
package com.sankuai.ng.business.mobile.member.pay.ui.component.mrn.bridge;

import com.sankuai.ng.business.common.mrnbridge.api.ApiMethodSync;
import com.sankuai.ng.business.common.mrnbridge.api.Args;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.deal.data.sdk.OrderDataCenter;
import com.sankuai.ng.deal.sdk.DealOperations;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ShowMemberPriceBridge extends ApiMethodSync{
    private static final String TAG = "isShowMemberPrice";

    public static ShowMemberPriceBridge newInstance() {
        return new ShowMemberPriceBridge();
    }

    public ShowMemberPriceBridge() {
    }

    @NotNull
    @Override
    public String execSync(@Nullable Args data) {
        // Reads the order and its base directly, so an order with a base must be present when this
        // is called.
        String thirdVipId = OrderDataCenter.getInstance().getOrder().getBase().getThirdVipCardId();
        if (!StringUtils.isEmpty(thirdVipId)) {
            return "false";
        }
        // An empty third-party id falls through to the member-loaded check.
        return DealOperations.getMemberOperation().isMemberLoaded() ? "true" : "false";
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
