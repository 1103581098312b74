/*
 * Wraps the list of payment breakdown lines (PayItem) shown for an order.
 */
package com.sankuai.sjst.rms.ls.order.index.client.vo.detail;

import java.util.List;

import lombok.Data;
import lombok.ToString;

@Data
@ToString
public class PayInfoVO {

    /**
     * 支付方式明细
     */
    private List<PayItem> pays;
}
