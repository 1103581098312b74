/*
 * Filters a payment list so that group-buy payments whose status is failed, refund-failed or
 * unpaid are left out. Payments whose status code maps to no known enum value are also left out.
 */
package com.sankuai.ng.business.order.common.data.to.converter.instore.helper;

import com.sankuai.ng.business.order.common.data.to.account.OrderPayVO;
import com.sankuai.ng.deal.data.sdk.transfer.PayHelper;
import com.sankuai.sjst.local.server.utils.CollectionUtils;
import com.sankuai.sjst.rms.ls.order.common.OrderPayStatusEnum;

import java.util.LinkedList;
import java.util.List;

public final class OrderPayUtils {

    private OrderPayUtils() {

    }

    public static List<OrderPayVO> filterGroupOnFailed(List<OrderPayVO> orderPayVOs) {
        // A null or empty input is returned as the same reference, so the result can be null.
        if (CollectionUtils.isEmpty(orderPayVOs)) {
            return orderPayVOs;
        }

        // The result is a new list in the input order, and the input list is left unchanged.
        List<OrderPayVO> filterData = new LinkedList<>();
        OrderPayStatusEnum status;
        for (OrderPayVO orderPayVO : orderPayVOs) {
            status = OrderPayStatusEnum.getByStatus(orderPayVO.getStatus());
            // A group-type payment with PAY_FAIL is dropped, while a payment of another type with
            // PAY_FAIL is kept. Any record whose status getByStatus cannot resolve is dropped,
            // whatever its type.
            if (status != null && (
                    !PayHelper.isMtGroupOrKoubeiType(orderPayVO.getPayType()) ||
                            !(status == OrderPayStatusEnum.PAY_FAIL || status == OrderPayStatusEnum.REFUND_FAIL || status == OrderPayStatusEnum.UNPAID)
            )) {
                filterData.add(orderPayVO);
            }
        }
        return filterData;
    }
}
