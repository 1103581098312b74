/*
 * Request value holding the order id and order version used for member logout.
 */
package com.sankuai.ng.member.verification.biz.impl.operate;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class LogoutReq {

  // 订单id
  private String orderId;

  // 订单版本
  private int orderVersion;
}
