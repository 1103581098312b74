/*
 * Turns one whole-order return log into a ContactInfoVO, so the existing contact-info view can
 * show return records. Each of the four text fields carries a different log value, and the return
 * type is parsed through the owning provider's parseNewReason.
 */
package com.sankuai.ng.business.order.common.data.vo.provider.instore;

import com.annimon.stream.function.Function;
import com.sankuai.ng.business.order.common.data.to.instore.OrderHistoryLog;
import com.sankuai.ng.business.order.common.data.vo.instore.ContactInfoVO;
import com.sankuai.ng.commonutils.DateUtils;

/**
 * 整单退货日志映射到ContactInfoVO（复用信息展示view）
 *
 */
@SuppressWarnings("unchecked")
final class BackLogMapper implements Function<OrderHistoryLog, ContactInfoVO> {

    /**
     * Provider that parses the return type out of the log's extra JSON.
     */
    private final BackReasonHistoryProvider owner;

    private BackLogMapper(BackReasonHistoryProvider owner) {
        this.owner = owner;
    }

    /**
     * Creates a new mapper bound to the given provider on each call.
     */
    public static Function<OrderHistoryLog, ContactInfoVO> of(BackReasonHistoryProvider owner) {
        return new BackLogMapper(owner);
    }

    @Override
    public ContactInfoVO apply(OrderHistoryLog orderHistoryLog) {
        ContactInfoVO contactInfoVO = new ContactInfoVO();
        contactInfoVO.name = (orderHistoryLog.getPerson()); // 操作人
        contactInfoVO.phone = (owner.parseNewReason(orderHistoryLog.getExtra())); // 退货类型
        contactInfoVO.email = (orderHistoryLog.getReason()); // 退货原因
        // Time is shown to the minute, year first, with slashes in the date and no seconds.
        contactInfoVO.address = DateUtils.formatMillisByPattern(orderHistoryLog.getTime(), "yyyy/MM/dd HH:mm");
        return contactInfoVO;
    }

}
