/*
 * Offers two coupon helpers: one builds a share-group update parameter from an order's vip card
 * type id, and the other reads the coupon-priority display flag from business configuration. The
 * flag lookup walks a chain of configuration objects and returns false at the first one that is
 * null, logging which one it was.
 */
package com.sankuai.ng.member.verification.biz.impl.util;

import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.config.interfaces.IConfigService;
import com.sankuai.ng.config.sdk.business.BusinessConfig2;
import com.sankuai.ng.config.sdk.business.ConfigQueryService;
import com.sankuai.ng.config.sdk.business.CouponPriorityShowConfig;
import com.sankuai.ng.deal.data.sdk.util.OrderDiscountUtils;
import com.sankuai.rms.promotioncenter.calculatorv2.sharegroup.bo.UpdateShareGroupParam;
import com.sankuai.sjst.rms.ls.order.bo.Order;

public class CouponPriorityConfigUtil {
    private static final String TAG = "ConfigUtil";

    /**
     * The card type id comes from VipCardTypeUtil and is null when the order, its base or its
     * extra is absent; that null is passed straight to buildShareGroupParam.
     */
    public static UpdateShareGroupParam toUpdateShareGroupParam(Order order) {
        String vipCardTypeId4 = VipCardTypeUtil.getVipCardTypeId4(order);
        return OrderDiscountUtils.buildShareGroupParam(vipCardTypeId4);
    }

    /**
     * Missing configuration at any level returns false instead of throwing, so the flag reads as
     * hidden until configuration is loaded.
     */
    public static boolean isCouponPriorityShown() {
        IConfigService configService = ServiceLocator.getService(IConfigService.class);
        if (configService == null) {
            LogHelper.error(TAG, "[method = getCouponPriorityShowSetting]: configService is null");
            return false;
        }

        ConfigQueryService provider = configService.getBusinessConfig();
        if (provider == null) {
            LogHelper.error(TAG, "[method = getCouponPriorityShowSetting]: provider is null");
            return false;
        }

        BusinessConfig2 businessConfig = provider.getDefaultConfig();
        if (businessConfig == null) {
            LogHelper.error(TAG, "[method = getCouponPriorityShowSetting]: businessConfig is null");
            return false;
        }

        CouponPriorityShowConfig couponPriorityShowSetting = businessConfig.getCouponPriorityShow();
        if (couponPriorityShowSetting == null) {
            LogHelper.error(TAG, "[method = getCouponPriorityShowSetting]: couponPriorityShowSetting is null");
            return false;
        }

        return couponPriorityShowSetting.getCouponPriorityShow();
    }
}
