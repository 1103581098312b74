/*
 * Predicate that keeps a setting when MandatoryGroupUtil.matchesSettings accepts it for the
 * captured setting type and the order's business type.
 */
package com.sankuai.ng.business.shoppingcart.utils;

import com.annimon.stream.function.Predicate;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.rmscashier.business.thrift.model.mdishes.MDSettingTO;

/**
 * 按订单过滤配置项
 */
final class SettingFilter implements Predicate<MDSettingTO> {
    private final int settingType;
    private final Order order;

    private SettingFilter(int settingType, Order order) {
        this.settingType = settingType;
        this.order = order;
    }

    public static Predicate<MDSettingTO> of(int settingType, Order order) {
        return new SettingFilter(settingType, order);
    }


    @Override
    public boolean test(MDSettingTO setting) {
        // The business type is read from the order on every test, so getBase() must be non-null
        // whenever filtering runs.
        return MandatoryGroupUtil.matchesSettings(setting, settingType, order.getBase().getBusinessType());
    }

}
