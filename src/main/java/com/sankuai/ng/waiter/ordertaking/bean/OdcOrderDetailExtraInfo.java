/*
 * Extra order data: service fee rule, fee list, QR code device id, after-discount amount.
 */
package com.sankuai.ng.waiter.ordertaking.bean;

import com.sankuai.sjst.rms.ls.order.bo.ServiceFeeRule;

import java.util.List;

public class OdcOrderDetailExtraInfo {
    public ServiceFeeRule rule; /*服务费规则*/
    public List<OdcOrderServiceFee> serviceFees;/*服务费列表*/
    public  int qrCodeDeviceId;
    //折后金额
    public long afterDiscountAmount;

}
