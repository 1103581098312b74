/*
 * Builds the title and description lines for an abnormal refund record, drawing on fields
 * inherited from PayRecordVO. The title puts payName into TITLE_FORMAT. The description joins the
 * type label, the formatted refund amount and a refund serial number.
 */
package com.sankuai.ng.business.order.common.data.vo.instore.view;

import com.sankuai.ng.business.order.common.data.vo.instore.PayRecordVO;
import com.sankuai.ng.business.order.utils.OrderFormatUtils;
import com.sankuai.ng.commonutils.MoneyUtils;

/**
 * 异常退款记录的展示信息
 */
public class RefundReceiptView extends PayRecordVO {

    private static final String TITLE_FORMAT = "%1$s \u6536\u52301\u7b14\u5f02\u5e38\u9000\u6b3e";

    @Override
    public String buildTitle() {
        return OrderFormatUtils.formatString(TITLE_FORMAT, payName);
    }

    @Override
    public String buildDescription() {
        StringBuilder detail = new StringBuilder(getTypeLabel())
                .append("：").append(MoneyUtils.formatYuanBoxed(Long.valueOf(refundAmount)))
                .append(" 退款流水号：");
        // When refundPayNo is zero or negative, refundSerialNo is shown instead; for example,
        // refundPayNo 0 shows refundSerialNo, and 123 shows 123.
        if (refundPayNo <= 0) {
            detail.append(refundSerialNo);
        } else {
            detail.append(refundPayNo);
        }

        return detail.toString();
    }
}
