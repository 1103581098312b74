/*
 * Bundles the inputs for rebuilding an order's discounts: the order before and after the change,
 * the conflicting discount details, the shared-group update and the discount limit usage. Lombok
 * supplies the accessors, so callers can fill it through the all-argument constructor or through
 * setters after the no-argument one.
 */
package com.sankuai.sjst.rms.order.calculator.campaign.bo;

import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.ConflictDiscountDetailInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.sharegroup.bo.UpdateShareGroupParam;
import com.sankuai.sjst.rms.ls.order.bo.Order;
import com.sankuai.sjst.rms.promotioncenter.base.bo.limit.DiscountLimitUsed;
import lombok.Data;

import java.util.List;

/**
 * 优惠重构结果参数
 *
 */
@Data
public class DiscountHandleParam {

    /**
     * 原始订单
     */
    private Order originalOrder;

    /**
     * 新订单
     */
    private Order order;

    /**
     * 冲突优惠信息
     */
    private List<ConflictDiscountDetailInfo> conflictDiscountList;

    /**
     * 全部共享优惠
     */
    private UpdateShareGroupParam allSharedGroupParam;

    /**
     * 优惠限制使用信息
     */
    private List<DiscountLimitUsed> discountLimitUsedList;


    /**
     * Stores each argument by reference, with no copying or null checks, so the lists stay shared
     * with the caller.
     */
    public DiscountHandleParam(Order originalOrder, Order order, List<ConflictDiscountDetailInfo> conflictDiscountList, UpdateShareGroupParam allSharedGroupParam, List<DiscountLimitUsed> discountLimitUsedList) {
        this.originalOrder = originalOrder;
        this.order = order;
        this.conflictDiscountList = conflictDiscountList;
        this.allSharedGroupParam = allSharedGroupParam;
        this.discountLimitUsedList = discountLimitUsedList;
    }

    /**
     * Leaves every field null until its setter is called.
     */
    public DiscountHandleParam() {
    }
}
