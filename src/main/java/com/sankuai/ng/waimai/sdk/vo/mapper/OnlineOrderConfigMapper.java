/*
 * Turns a shop profile into the online-order settings object: auto-accept, dish preparation on
 * confirm, immediate kitchen notification and the pre-book notification time. convert casts its
 * argument to ShopProfileTO and delegates to toOnlineOrderConfig. getInstance returns one shared
 * instance that the holder class creates lazily.
 */
package com.sankuai.ng.waimai.sdk.vo.mapper;

import com.sankuai.ng.business.onlineorder.vo.OnlineOrderConfigVO;
import com.sankuai.ng.commonutils.NumberUtils;
import com.sankuai.ng.waimai.sdk.api.bean.enumeration.UnifiedWmOrderDishPreparationModeEnum;
import com.sankuai.ng.waimai.sdk.api.bean.result.ShopProfileTO;
import com.sankuai.ng.waimai.sdk.constant.WmAcceptModeEnum;

import io.reactivex.annotations.NonNull;

public final class OnlineOrderConfigMapper implements Mapper {
    @NonNull
    @Override
    public Object convert(@NonNull Object orderListPageTO) {
        // An argument that is not a ShopProfileTO throws ClassCastException.
        return toOnlineOrderConfig((ShopProfileTO)orderListPageTO);
    }

    @NonNull
    public OnlineOrderConfigVO toOnlineOrderConfig(@NonNull ShopProfileTO orderListPageTO) {
        boolean autoAccept = WmAcceptModeEnum.getMode(orderListPageTO.confirmMode).equals(WmAcceptModeEnum.AUTO);
        // A missing flag is read as false.
        boolean autoPlaceOrder = NumberUtils.orDefaultBoolean(orderListPageTO.autoDishPreparationOnOrderConfirmed, false);
        // Any mode other than IMMEDIATELY, including an absent one, gives false.
        boolean immediateNotify = UnifiedWmOrderDishPreparationModeEnum.IMMEDIATELY.equals(orderListPageTO.dishPreparationMode);
        // A missing value is read as 0 seconds, and the long is narrowed to int for
        // notifyKitchenTime.
        long notifyDuration = NumberUtils.orDefaultLong(orderListPageTO.preBookOrderNotificationDurationInSecond, 0L);
        return OnlineOrderConfigVO.builder().autoAccept(autoAccept).autoPlaceOrder(autoPlaceOrder).immediateNotify(immediateNotify).notifyKitchenTime((int) notifyDuration).build();
    }

    public static OnlineOrderConfigMapper getInstance() {
        return OnlineOrderConfigMapper.InstanceHolder.INSTANCE;
    }

    private static class InstanceHolder {
        /**
         * Created when InstanceHolder is first loaded on the first getInstance call; the JVM runs
         * that class initialisation once.
         */
        static final OnlineOrderConfigMapper INSTANCE = new OnlineOrderConfigMapper();

        private InstanceHolder() {
        }
    }
}
