/*
 * Builds a WaimaiContactInfo from the first log entry in an OrderWaiMaiDetail whose type is
 * REFUSE_ORDER or REFUSE_REFUND_THIRD, as chosen by LogTypeFilter. The contact fields are reused
 * to carry the log's creator, creation time, reason, operate time and type name.
 */
package com.sankuai.ng.business.order.common.data.vo.provider.customtakeout;

import com.sankuai.ng.business.order.common.data.to.waimai.OrderWaiMaiDetail;
import com.sankuai.ng.business.order.common.data.to.waimai.OrderWaiMaiLog;
import com.sankuai.ng.business.order.common.data.vo.provider.DetailConverter;
import com.sankuai.ng.business.order.common.data.vo.waimai.WaimaiContactInfo;
import com.sankuai.ng.business.order.constants.enums.OrderWaiMaiLogEnum;
import com.sankuai.ng.business.order.utils.OrderFormatUtils;
import com.sankuai.ng.commonutils.StringUtils;

import java.util.Objects;

/**
 * 取第一条拒单或拒绝退款日志，转换为处理信息
 */
public class CustomTakeoutLogConverter implements DetailConverter<OrderWaiMaiDetail, WaimaiContactInfo> {
    @Override
    public WaimaiContactInfo convert(OrderWaiMaiDetail orderItemVO) {
        // Stream.ofNullable turns a null log list into an empty stream, so a detail with no logs
        // yields null below instead of failing; list order decides which matching log is used.
        OrderWaiMaiLog orderWaiMaiLog = (OrderWaiMaiLog) com.annimon.stream.Stream.ofNullable(orderItemVO.getLogList())
                .filter(LogTypeFilter.getInstance())
                .findFirst()
                .orElse((Object) null);

        if (Objects.isNull(orderWaiMaiLog)) {
            return null;
        }

        WaimaiContactInfo waiMaiContactInfo = new WaimaiContactInfo();

        // An empty creator name leaves contactName as an empty string; otherwise the prefixed text
        // uses getCreatorNameWithId, not the bare name.
        waiMaiContactInfo.contactName = StringUtils.isEmpty(orderWaiMaiLog.getCreatorName()) ? "" :
                OrderFormatUtils.formatString("处理人：%s", orderWaiMaiLog.getCreatorNameWithId());

        waiMaiContactInfo.contactPhone = com.sankuai.ng.commonutils.DateUtils.formatMillisByPattern(orderWaiMaiLog.getCreatedTime(), "yyyy-MM-dd HH:mm:ss");

        waiMaiContactInfo.province = orderWaiMaiLog.getReason();

        waiMaiContactInfo.city = com.sankuai.ng.commonutils.DateUtils.formatMillisByPattern(orderWaiMaiLog.getOperateTime(), "yyyy-MM-dd HH:mm:ss");

        waiMaiContactInfo.detailAddress = OrderWaiMaiLogEnum.getName(orderWaiMaiLog.getType());

        return waiMaiContactInfo;
    }
}
