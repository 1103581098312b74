/*
 * Defines the gift-coupon launcher entry. It is shown when the Horn flag show_gift_card_icon is on
 * and the gift-coupon display permission passes the base-class check. Tapping it hands a Runnable
 * to InitProxy under the MrnModuleInit key, and that Runnable opens an MRN page with the given
 * context.
 */
package com.sankuai.ng.component.home.waiter.config;

import android.content.Context;

import com.sankuai.ng.business.common.horn.HornConfigCenter;
import com.sankuai.ng.business.common.mrn.container.proxy.MrnContainerProxy;
import com.sankuai.ng.common.init.InitProxy;
import com.sankuai.ng.component.home.R;
import com.sankuai.ng.permission.PermissionCode;
import com.sankuai.ng.permission.Permissions;

/**
 * 礼品卡账号
 */
public class GiftCouponLauncherItem extends WaiterLauncherItem {

    @Override
    public WaiterLauncherItemEnum getItemEnum() {
        return WaiterLauncherItemEnum.GIFT_COUPON;
    }

    @Override
    public boolean isHornEnabled() {
        // This is a null-safe read of the Horn flag: a missing config center or business config
        // hides the entry instead of throwing.
        return HornConfigCenter.getInstance() != null && HornConfigCenter.getInstance().businessConfig != null ?
                HornConfigCenter.getInstance().businessConfig.show_gift_card_icon : false;
    }

    @Override
    public PermissionCode getPermission() {
        return Permissions.Member.MEMBER_GIFT_COUPON_DISPLAY;
    }

    @Override
    protected boolean isEnabled() {
        return super.isEnabled();
    }


    @Override
    public int getIconResId() {
        return R.drawable.home_gift_coupon;
    }

    @Override
    public void launch(Context context) {
        // The page is not opened directly; the opening call is wrapped in a Runnable passed to
        // runIfEnabled, and the Runnable captures the context argument.
        InitProxy.getInstance().runIfEnabled("MrnModuleInit", new Runnable() {
            @Override
            public void run() {
                MrnContainerProxy.INSTANCE.openPage(context, 1, null, "boss-app-mkt-coupon-consume", "boss-app-mkt-coupon-consume", "rmswaiter://erp.meituan.com/CouponConsume");
            }
        }, true);
    }

    @Override
    public String getOptConfigKey() {
        return "";
    }

    @Override
    public boolean isTrainingModeAllowed() {
        // Returning false makes WaiterLauncherTrainingModeUtil report this entry as unavailable
        // whenever its training check applies.
        return false;
    }
}
