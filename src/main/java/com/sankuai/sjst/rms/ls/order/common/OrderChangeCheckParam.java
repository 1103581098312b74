/*
 * Serializable carrier for a change check: the order's payment records together with the
 * receivable and paid amounts as long values.
 */
package com.sankuai.sjst.rms.ls.order.common;

import com.sankuai.sjst.rms.ls.order.bo.OrderPay;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 描述：OrderChangeCheckParam
 *
 */
@Data
public class OrderChangeCheckParam implements Serializable{
    private List<OrderPay> orderPays;
    private long receivable;
    private long payed;
}
