/*
 * Bundles the outcome of applying a discount: a success flag, the resulting order, the goods split
 * result, the handle result, and any conflicting discounts or offline vouchers.
 */
package com.sankuai.sjst.rms.order.calculator.campaign.bo;

import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.ConflictDiscountDetailInfo;
import com.sankuai.sjst.rms.ls.order.bo.Order;
import com.sankuai.sjst.rms.ls.order.bo.OrderPay;
import lombok.Data;

import java.util.List;

@Data
public class DiscountApplyResult {

    private boolean success;

    private Order order;

    private GoodsSplitResult splitResult;

    DiscountHandleResult handleResult;

    List<ConflictDiscountDetailInfo> conflictDiscountList;

    List<OrderPay> conflictOfflineVoucherList;
}
