/*
 * Maps the exception pay records of a custom takeout order into refund receipt rows. convert
 * returns an empty list for null or empty input, and otherwise builds one RefundReceiptView per
 * item in input order. Each row is flagged as a refund with record type 1. The deal status drives
 * both the remark text and, for the pending and failed states, the action title.
 */
package com.sankuai.ng.business.order.common.data.vo.provider.customtakeout;

import com.annimon.stream.Stream;
import com.sankuai.ng.business.order.common.data.to.waimai.CustomTakeoutExceptionPayTO;
import com.sankuai.ng.business.order.common.data.vo.instore.PayRecordVO;
import com.sankuai.ng.business.order.common.data.vo.instore.view.RefundReceiptView;
import com.sankuai.ng.business.order.common.data.vo.provider.DetailConverter;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.DateUtils;
import com.sankuai.sjst.rms.ls.order.common.OrderSourceEnum;

import java.util.Collections;
import java.util.List;

/**
 * 线下外卖支付单信息转换器
 */
public class TakeoutExceptionPayConverter implements DetailConverter<List<CustomTakeoutExceptionPayTO>, List<PayRecordVO>> {

    @Override
    public List<PayRecordVO> convert(List<CustomTakeoutExceptionPayTO> customTakeoutDetailTO) {
        if (CollectionUtils.isEmpty(customTakeoutDetailTO)) {
            return Collections.emptyList();
        }

        return Stream.ofNullable(customTakeoutDetailTO)
                .map(this::buildPayRecord)
                .toList();
    }

    private PayRecordVO buildPayRecord(CustomTakeoutExceptionPayTO item) {
        PayRecordVO payRecordVO = new RefundReceiptView();

        // The refund amount and the pay amount both take the paid amount of the record.
        payRecordVO.setRefundAmount(item.getPayed());
        payRecordVO.setPayAmount(item.getPayed());

        payRecordVO.setRefund(true);
        // A row counts as finished only when canRefund is exactly 1.
        payRecordVO.setFinished(item.getCanRefund() == 1);
        payRecordVO.setRefundSerialNo(item.getRefundNo());
        payRecordVO.setTradeNo(item.getTradeNo());
        payRecordVO.setFailReason(item.getRefundFailedReason());
        payRecordVO.setRecordType(1);
        payRecordVO.setRemark(getDealStatusText(item.getDealStatus()));
        payRecordVO.setRefundPayNo(item.getLastRefundNo());
        // Only status 0 (pending) gets the title "退款" and only status 3 (failed) gets "重新退款";
        // other statuses leave the title unset.
        if (item.getDealStatus() == 0) {
            payRecordVO.setDisplayTitle("退款");
        } else if (item.getDealStatus() == 3) {
            payRecordVO.setDisplayTitle("重新退款");
        }
        // The pay time, formatted as year/month/day hour:minute, goes into the name field.
        payRecordVO.setPayName(DateUtils.formatMillisByPattern(item.getPayTime(), "yyyy/MM/dd HH:mm"));
        payRecordVO.setTypeLabel(item.getPayTypeName());
        // The count field carries the self-takeout order source code.
        payRecordVO.setCount(OrderSourceEnum.SELF_TAKE_OUT.getSource());
        return payRecordVO;
    }

    /**
     * Codes 0 to 3 map to pending, refunding, refund success and refund failed; any other code
     * yields an empty string.
     */
    private String getDealStatusText(int dealStatus) {
        String dealStatusText;
        switch (dealStatus) {
            case 0:
                dealStatusText = "待处理";
                break;
            case 1:
                dealStatusText = "退款中";
                break;
            case 2:
                dealStatusText = "退款成功";
                break;
            case 3:
                dealStatusText = "退款失败";
                break;
            default:
                dealStatusText = "";
        }
        return dealStatusText;
    }

}
