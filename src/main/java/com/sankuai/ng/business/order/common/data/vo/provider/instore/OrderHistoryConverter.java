/*
 * Builds the cancel history list for an in-store order. The operator history is filtered to cancel
 * entries by CancelLogFilter, and each entry is mapped to a tag by CancelLogMapper, keeping its
 * order.
 */
package com.sankuai.ng.business.order.common.data.vo.provider.instore;

import com.annimon.stream.Stream;
import com.sankuai.ng.business.order.common.data.to.instore.OrderInStoreDetail;
import com.sankuai.ng.business.order.common.data.vo.instore.OrderTagVO;
import com.sankuai.ng.business.order.common.data.vo.provider.DetailConverter;
import com.sankuai.ng.commonutils.CollectionUtils;

import java.util.List;

public class OrderHistoryConverter implements DetailConverter<OrderInStoreDetail, List<OrderTagVO>> {

    @Override
    public List<OrderTagVO> convert(OrderInStoreDetail detail) {
        List<OrderTagVO> logList = Stream.ofNullable(detail.getOrderOperatorHistory())
                .filter(CancelLogFilter.getInstance())
                .map(CancelLogMapper.getInstance())
                .toList();
        // Callers get null rather than an empty list when no cancel entry exists.
        return CollectionUtils.isEmpty(logList) ? null : logList;
    }
}
