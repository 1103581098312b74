/*
 * Contract for order-detail models: a nullable current order, plus two asynchronous loads that
 * report through an RxJava Observer instead of returning values.
 */
package com.sankuai.ng.waimai.sdk.model.detail;

import com.sankuai.ng.waimai.sdk.model.ModelMessages;
import com.sankuai.ng.waimai.sdk.vo.OrderDetailVO;

import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.annotations.Nullable;

public interface OrderDetailModel extends ModelMessages {

    @Nullable
    OrderDetailVO getOrder();

    void loadOrder(@NonNull String orderId, @NonNull Observer<OrderDetailVO> observer);

    void loadOrderDish(@NonNull String orderId, @NonNull Observer<OrderDetailVO.Dish> observer);

}
