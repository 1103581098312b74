/*
 * Maps an account-side OrderLogVO to an OrderHistoryLog for display, copying reason, time, type
 * and extra. The person shown is built from the creator's name and number. Reverse conversion
 * throws.
 */
package com.sankuai.ng.business.order.common.data.to.converter.account;

import com.sankuai.ng.business.order.common.data.to.account.OrderLogVO;
import com.sankuai.ng.business.order.common.data.to.instore.OrderHistoryLog;
import com.sankuai.ng.business.order.utils.OrderFormatUtils;
import com.sankuai.ng.deal.data.sdk.converter.base.BaseConverter;

import org.jetbrains.annotations.NotNull;

public class OrderLogConverter extends BaseConverter<OrderLogVO, OrderHistoryLog> {
    @Override
    protected OrderHistoryLog fromInternal(@NotNull OrderLogVO src) {
        OrderHistoryLog result = new OrderHistoryLog();

        // The person is a formatted combination of creator name and creator number, not the raw
        // name.
        result.setPerson(OrderFormatUtils.formatNameWithSuffix(src.getCreatorName(), src.getCreatorNo()));
        result.setReason(src.getReason());
        // The log's time is the VO's created time.
        result.setTime(src.getCreatedTime());
        result.setType(src.getType());
        result.setExtra(src.getExtra());
        return result;
    }

    @Override
    protected OrderLogVO toInternal(@NotNull OrderHistoryLog src) {
        // Only the forward direction is supported; this always throws
        // UnsupportedOperationException.
        throw new UnsupportedOperationException("暂不支持从OrderHistoryLog转化为OrderLog");
    }
}
