/*
 * Order-detail model that behaves exactly like OrderDetailV2Model except for its platform model.
 * Each override just forwards to the superclass, so loading, caching and error handling are
 * inherited unchanged.
 */
package com.sankuai.ng.waimai.sdk.model.detail;

import com.sankuai.ng.waimai.sdk.model.SelfPickupPlatformType;
import com.sankuai.ng.waimai.sdk.vo.OrderDetailVO;

import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;

public class DefaultOrderDetailV2Model extends OrderDetailV2Model implements OrderDetailModel {
    private static final String TAG = "WM_LOG_DetailV2Model";

    public DefaultOrderDetailV2Model() {
        // Runs after the superclass field initializer, so it replaces the SelfRunPlatformType
        // default with the self-pickup singleton.
        this.model = SelfPickupPlatformType.getInstance();
    }

    @Override
    public OrderDetailVO getOrder() {
        return super.getOrder();
    }

    @Override
    public void loadOrder(@NonNull String orderId, @NonNull Observer<OrderDetailVO> observer) {
        super.loadOrder(orderId, observer);
    }

    @Override
    public void loadOrderDish(String orderId, Observer<OrderDetailVO.Dish> observer) {
        super.loadOrderDish(orderId, observer);
    }
}
