/*
 * Summarises one order: its number, three money totals as Long values, its items and its
 * discounts.
 */
package com.sankuai.sjst.rms.ls.common.cloud.request;

import com.sankuai.sjst.rms.ls.common.cloud.request.trade.Discount;

import java.util.List;

import lombok.Data;

@Data
public class OrderInfo {
    String orderNo;
    Long amount;
    Long receivable;
    Long payed;
    List<Sku> skus;
    List<Discount> discounts;
}
