/*
 * Base order event holding the order id and request parameters; it has no no-argument constructor,
 * so subclasses must call super with both.
 */
package com.sankuai.sjst.rms.ls.order.event;

import com.sankuai.sjst.rms.ls.order.manager.BaseParam;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class BaseEvent {
    /**
     * 订单id
     */
    private String orderId;
    /**
     * 请求参数
     */
    private BaseParam baseParam;
}
