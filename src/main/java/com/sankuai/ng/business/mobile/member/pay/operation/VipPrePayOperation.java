/*
 * Contract for member pre-settlement requests, each emitting an Integer. The second variant also
 * passes discount items, coupon splits and a flag for QR-code coupon support.
 */
package com.sankuai.ng.business.mobile.member.pay.operation;

import com.sankuai.sjst.rms.ls.order.to.VipDiscountItem;
import com.sankuai.sjst.rms.ls.order.to.VipPrePayReq;

import io.reactivex.Observable;

import java.util.List;

public interface VipPrePayOperation {

    /**
     * 会员预结账
     */
    Observable<Integer> prePay(VipPrePayReq preTradeReq);

    /**
     * 会员预结账
     */
    Observable<Integer> prePayWithDiscounts(VipPrePayReq preTradeReq, List<VipDiscountItem> discountItems, List<Long> couponSplits, boolean supportQRCodeCoupon);
}
