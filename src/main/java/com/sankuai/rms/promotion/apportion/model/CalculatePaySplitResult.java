/*
 * Carries the order after its payments are split, with maps that link original and split payment
 * numbers in both directions.
 */
package com.sankuai.rms.promotion.apportion.model;

import com.sankuai.sjst.rms.ls.order.bo.Order;
import lombok.Data;

import java.util.List;
import java.util.Map;

/**
 * Separate maps hold split deposit and split gift payment numbers. Each map stays null until set.
 */
@Data
public class CalculatePaySplitResult {

    /**
     * order
     */
    private Order order;

    /**
     * key支付单号：value对应的拆分的支付单号
     */
    private Map<String, List<String>> originalSplitPayNoMap;

    /**
     * key拆分的支付单号：value原支付单号
     */
    private Map<String, String> splitToOriginalPayNoMap;

    /**
     * 拆分的押金支付单号
     */
    private Map<String, String> splitDepositPayNoMap;

    /**
     * 拆分的赠金支付单号
     */
    private Map<String, String> splitGiftPayNoMap;
}
