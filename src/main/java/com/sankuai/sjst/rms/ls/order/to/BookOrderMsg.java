/*
 * Plain Lombok data holder pairing a BookOrderActionEnum action with an order id string.
 */
package com.sankuai.sjst.rms.ls.order.to;

import com.sankuai.sjst.rms.ls.order.common.BookOrderActionEnum;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class BookOrderMsg {
    BookOrderActionEnum action;
    String orderId;
}
