/*
 * Turns one cancel history entry into an order tag view: the acting person becomes the title, the
 * formatted time the content, and the log's reason the remark.
 */
package com.sankuai.ng.business.order.common.data.vo.provider.instore;

import com.annimon.stream.function.Function;
import com.sankuai.ng.business.order.common.data.to.instore.OrderHistoryLog;
import com.sankuai.ng.business.order.common.data.vo.instore.OrderTagVO;
import com.sankuai.ng.commonutils.DateUtils;

final class CancelLogMapper implements Function<OrderHistoryLog, OrderTagVO> {

    /**
     * One shared instance is enough because apply keeps no state between calls.
     */
    private static final CancelLogMapper INSTANCE = new CancelLogMapper();

    private CancelLogMapper() {
    }

    public static Function<OrderHistoryLog, OrderTagVO> getInstance() {
        return INSTANCE;
    }

    @Override
    public OrderTagVO apply(OrderHistoryLog log) {
        OrderTagVO tagVO = new OrderTagVO();
        tagVO.title = log.getPerson();
        // The pattern keeps minute precision with zero-padded fields, and seconds are dropped.
        tagVO.content = DateUtils.formatMillisByPattern(log.getTime(), "yyyy/MM/dd HH:mm");
        tagVO.remark = log.getReason();
        return tagVO;
    }
}
