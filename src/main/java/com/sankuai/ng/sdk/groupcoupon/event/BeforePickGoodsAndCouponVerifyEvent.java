/*
 * Data holder sent over the rx bus; Lombok generates accessors, equals, hashCode and a
 * four-argument constructor taking the fields in declared order.
 */
package com.sankuai.ng.sdk.groupcoupon.event;

import com.sankuai.ng.common.annotation.Keep;
import com.sankuai.ng.rxbus.BusEvent;
import com.sankuai.ng.sdk.groupcoupon.service.bean.MemberConsumeParam;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
@Keep
public class BeforePickGoodsAndCouponVerifyEvent implements BusEvent {
    private MemberConsumeParam memberConsumeParam;
    private long goodsId;
    private int goodsType;
    private String orderId;
}
