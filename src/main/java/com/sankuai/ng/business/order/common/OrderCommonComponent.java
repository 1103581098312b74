/*
 * Declares order operations shared across order screens. Delivery and in-store order details and
 * the fast-food ordered count come back as RxJava Observables, so callers must subscribe to
 * receive them. The other methods show refund and operation-log dialogs, check delivery account
 * binding and read a switch state. The binding check returns three booleans in an Apache Commons
 * Triple rather than a single flag, so callers read its left, middle and right values separately.
 */
package com.sankuai.ng.business.order.common;

import com.sankuai.ng.business.order.common.data.to.instore.OrderInStoreDetail;
import com.sankuai.ng.business.order.common.data.to.waimai.OrderWaiMaiDetail;
import com.sankuai.ng.business.order.common.data.vo.instore.OrderOperatorLogItemVO;
import com.sankuai.ng.business.order.common.interfaces.OrderInStoreCallback;
import com.sankuai.ng.common.annotation.Keep;

import io.reactivex.Observable;

import org.apache.commons.lang3.tuple.Triple;

@Keep
public interface OrderCommonComponent {

    /**
     * 获取外卖前台订单详情
     */
    Observable<OrderWaiMaiDetail> getOrderWaimaiDetail(String orderId);

    /**
     * 获取堂食订单详情
     */
    Observable<OrderInStoreDetail> getOrderInstoreDetail(String orderId);

    /**
     * 获取快餐已点订单数量
     */
    Observable<Integer> getOrderedFastFoodOrderCount();

    /**
     * 退款提示弹窗
     */
    void showRefundDetailDialog(String orderId, int orderBizType, boolean isWaimai);

    /**
     * 订单操作记录弹窗
     */
    OrderInStoreCallback getOrderOperateLogDialog(OrderOperatorLogItemVO operatorLogItemVO);

    /**
     * 判断是否绑定外卖账号
     */
    Triple<Boolean, Boolean, Boolean> isWaimaiBinding();

    boolean isSelfRunWaimaiSwitchOn();
}
