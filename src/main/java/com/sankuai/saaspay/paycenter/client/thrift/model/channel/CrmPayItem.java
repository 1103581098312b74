/*
 * Describes one member-account payment inside a Thrift request: its kind, the quantity it consumes
 * and, for coupons, the coupon details.
 */
package com.sankuai.saaspay.paycenter.client.thrift.model.channel;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.FieldDoc;
import lombok.AccessLevel;
import lombok.Data;
import lombok.experimental.FieldDefaults;

@Data
@FieldDefaults(level = AccessLevel.PRIVATE)
@ThriftStruct
public class CrmPayItem {

    @FieldDoc(description = "2优惠券，4会员余额，10积分")
    @ThriftField(1)
    Integer payType;
    @FieldDoc(description = "金额，积分为订单使用的积分，储值为订单使用的金额，优惠券无")
    @ThriftField(2)
    Long total;
    /**
     * With points, total counts points while this field holds the money they offset, so the two
     * use different units.
     */
    @FieldDoc(description = "会员积分的话，为实际抵用金额")
    @ThriftField(3)
    Long pointActMoney;
    @FieldDoc(description = "优惠券信息")
    @ThriftField(4)
    CrmPayCoupon couponReq;
}
