/*
 * Picks the first refund-related log of a takeaway order and puts its handler, creation time,
 * reason, operate time and type name into a WaimaiContactInfo. These values go into the fields
 * named contact name, contact phone, province, city and detail address.
 */
package com.sankuai.ng.business.order.common.data.vo.provider.waimai;

import com.annimon.stream.Stream;
import com.sankuai.ng.business.order.common.data.to.waimai.OrderWaiMaiDetail;
import com.sankuai.ng.business.order.common.data.to.waimai.OrderWaiMaiLog;
import com.sankuai.ng.business.order.common.data.vo.provider.DetailConverter;
import com.sankuai.ng.business.order.common.data.vo.waimai.WaimaiContactInfo;
import com.sankuai.ng.business.order.constants.enums.OrderWaiMaiLogEnum;
import com.sankuai.ng.business.order.utils.OrderFormatUtils;
import com.sankuai.ng.commonutils.DateUtils;
import com.sankuai.ng.commonutils.StringUtils;

/**
 * 外卖-日志Provider
 */
public class WaimaiOrderLogProvider implements DetailConverter<OrderWaiMaiDetail, WaimaiContactInfo> {

    @Override
    public WaimaiContactInfo convert(OrderWaiMaiDetail source) {
        // A null log list gives an empty stream, so an order with no logs, or with no matching
        // log, returns null.
        OrderWaiMaiLog log = Stream.ofNullable(source.getLogList())
                .filter(RefundLogPredicate.getInstance())
                .findFirst()
                .orElse(null);
        if (log == null) {
            return null;
        }
        WaimaiContactInfo vo = new WaimaiContactInfo();
        // When the creator name is empty the handler label is "", otherwise it shows the name
        // together with the id.
        vo.contactName = StringUtils.isEmpty(log.getCreatorName()) ? "" : OrderFormatUtils.formatString("处理人：%s", log.getCreatorNameWithId());
        vo.contactPhone = DateUtils.formatMillisByPattern(log.getCreatedTime(), "yyyy-MM-dd HH:mm:ss");
        vo.province = log.getReason();
        vo.city = DateUtils.formatMillisByPattern(log.getOperateTime(), "yyyy-MM-dd HH:mm:ss");
        vo.detailAddress = OrderWaiMaiLogEnum.getName(log.getType());
        return vo;
    }

}
