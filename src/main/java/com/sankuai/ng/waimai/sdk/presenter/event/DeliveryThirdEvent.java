/*
 * Carries a third-party delivery request over the bus, either a start request or a tip request.
 * Each factory parses its money strings with MoneyUtils, builds the matching request bean and
 * passes it to a private constructor. That constructor fills only that bean's field and leaves the
 * other null. Subscribers read action first, then the field it points to.
 */
package com.sankuai.ng.waimai.sdk.presenter.event;

import com.sankuai.ng.commonutils.MoneyUtils;
import com.sankuai.ng.rxbus.BusEvent;
import com.sankuai.ng.waimai.sdk.api.bean.request.DeliveryThirdStartParam;
import com.sankuai.ng.waimai.sdk.api.bean.request.DeliveryThirdTipsParam;
import com.sankuai.ng.waimai.sdk.constant.WmDeliveryPlatformServiceEnum;
import com.sankuai.ng.waimai.sdk.constant.WmShippingTypeEnum;

import io.reactivex.annotations.NonNull;
import io.reactivex.annotations.Nullable;

import lombok.ToString;

/**
 * 外卖配送
 */
@ToString
public final class DeliveryThirdEvent implements BusEvent {

    /**
     * Starts as ACTION_START through this initializer, and only the tips constructor overwrites
     * it. The static constants below are set when the class loads, so this forward reference is
     * valid.
     */
    public int action = ACTION_START;

    @Nullable
    public DeliveryThirdStartParam startParam;

    @Nullable
    public DeliveryThirdTipsParam tipsParam;

    private DeliveryThirdEvent(@NonNull DeliveryThirdStartParam param) {
        this.startParam = param;
    }

    private DeliveryThirdEvent(@NonNull DeliveryThirdTipsParam param) {
        this.action = ACTION_TIPS;
        this.tipsParam = param;
    }

    public static final int ACTION_START = 1;
    public static final int ACTION_TIPS = 2;

    @NonNull
    public static DeliveryThirdEvent ofStart(@NonNull String orderId, @NonNull final WmShippingTypeEnum shippingType, @NonNull String shippingFee, @NonNull String tipAmount) {
        // Both amounts are parsed before the builder runs, so a parse failure throws here and no
        // event is built.
        long fee = MoneyUtils.parseToCentsStrippingSymbol(shippingFee);
        long tip = MoneyUtils.parseToCentsStrippingSymbol(tipAmount);
        DeliveryThirdStartParam param = DeliveryThirdStartParam.builder().orderId(orderId)
                .deliveryPlatformType(WmDeliveryPlatformServiceEnum.Group.getGroup(shippingType).unifiedType)
                .deliveryType(shippingType.type)
                .shippingFee(fee)
                .tipAmount(tip)
                .build();
        return new DeliveryThirdEvent(param);
    }

    @NonNull
    public static DeliveryThirdEvent ofTips(@NonNull String orderId, @NonNull WmShippingTypeEnum shippingType, @NonNull String amount) {
        long amt = MoneyUtils.parseToCentsStrippingSymbol(amount);
        DeliveryThirdTipsParam param = DeliveryThirdTipsParam.builder()
                .orderId(orderId)
                .deliveryType(shippingType.type)
                .amount(amt)
                .build();
        return new DeliveryThirdEvent(param);
    }

}
