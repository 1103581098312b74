/*
 * Answers whether an order may apply for a QR code, together with the seller data returned with
 * that answer. Both values are fixed by the constructor and exposed read-only through the two
 * getters.
 */
package com.sankuai.ng.business.order.common.data.to.invoice;

import android.support.annotation.Keep;

import com.sankuai.ng.business.order.common.checkout.ValidAndFetchSellerInfoData;

/**
 * The Android support library Keep annotation marks this class to be kept by code shrinking.
 */
@Keep
public class OrderQrCodeTO {

    /**
     * 订单是否可申请二维码
     */
    private boolean canApplyQrCode;

    /**
     * 商家信息
     */
    private ValidAndFetchSellerInfoData goodsInfoAndSetting;

    public OrderQrCodeTO(boolean canApplyQrCode, ValidAndFetchSellerInfoData goodsInfoAndSetting) {
        this.canApplyQrCode = canApplyQrCode;
        this.goodsInfoAndSetting = goodsInfoAndSetting;
    }

    public boolean isCanApplyQrCode() {
        return canApplyQrCode;
    }

    public ValidAndFetchSellerInfoData getGoodsInfoAndSetting() {
        return goodsInfoAndSetting;
    }

    /**
     * The seller data is printed through its own toString, and as null when none was passed to the
     * constructor.
     */
    @Override
    public String toString() {
        return "OrderQrCodeTO{" +
                "canApplyQrCode=" + canApplyQrCode +
                ", goodsInfoAndSetting=" + goodsInfoAndSetting +
                '}';
    }
}
