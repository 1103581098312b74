/*
 * Mutable Lombok @Data holder that groups an Order, its pay rule and two oddment settings, plus a
 * pos version that starts at 0.
 */
package com.sankuai.sjst.rms.ls.order.common;

import com.sankuai.sjst.rms.ls.order.bo.AbstractOrderPayRule;
import com.sankuai.sjst.rms.ls.order.bo.Order;

import lombok.Data;

@Data
public class VoucherPayAvailableNumParm {

    private Order order;

    private AbstractOrderPayRule orderPayRule;

    private int autoOddmentType;

    private int autoOddmentPayType;

    private int posVersion = 0;
}
