/*
 * Order values a payment needs: amount, order number, body and subject texts, notify URL and
 * signature type.
 */
package com.sankuai.pay;

public interface PayParams
{
    int getAmount();
    String getOrderNo();
    String getBody();
    String getSubject();
    String getNotifyUrl();
    String getSignType();
}
