/*
 * Moves payment data between the pay center's bill response and local OrderPay records, and turns
 * the JSON extra of each OrderPay into coupon descriptions. Both methods parse extra strings into
 * maps: merging writes the map back as JSON, while conversion only reads it.
 */
package com.sankuai.sjst.rms.ls.sdk.paycashier.util;

import com.sankuai.saaspay.paycenter.client.thrift.model.PayBillRespDO;
import com.sankuai.sjst.local.server.utils.GsonUtil;
import com.sankuai.sjst.local.server.utils.NumberUtils;
import com.sankuai.sjst.local.server.utils.StringUtils;
import com.sankuai.sjst.rms.ls.order.bo.OrderPay;
import com.sankuai.sjst.rms.ls.order.common.CouponPayDealTypeEnum;
import com.sankuai.sjst.rms.ls.order.common.PayDetailTypeEnum;
import com.sankuai.sjst.rms.ls.order.to.CouponBaseTO;
import com.sankuai.sjst.rms.ls.order.util.ExtraUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 支付相关工具类
 */
public class PayBIllUtils {

    /**
     * Mutates and returns the same orderPay: its status is copied, and pay center extra keys
     * overwrite matching local keys.
     */
    public static OrderPay mergePayBill2OrderPay(OrderPay orderPay, PayBillRespDO payBillRespDO) {
        orderPay.setStatus(payBillRespDO.getStatus());
        Map<String, Object> currentExtra = ExtraUtils.getExtraMap(orderPay.getExtra());
        Map<String, Object> payCenterExtra = ExtraUtils.getExtraMap(payBillRespDO.getExtra());
        // The two query counters are dropped so the local values survive; e.g. local {a:1,
        // queryPayResultCount:3} plus remote {a:2, queryPayResultCount:0, b:5} gives {a:2,
        // queryPayResultCount:3, b:5}.
        payCenterExtra.remove("queryRefundResultCount");
        payCenterExtra.remove("queryPayResultCount");
        currentExtra.putAll(payCenterExtra);
        orderPay.setExtra(GsonUtil.t2Json(currentExtra));
        return orderPay;
    }

    /**
     * Builds one coupon per OrderPay whose extra is non-blank; blank extras are skipped, so the
     * result can be shorter than the input.
     */
    public static List<CouponBaseTO> covertCouponBase(List<OrderPay> orderPayList) {
        List<CouponBaseTO> couponBaseTOList = new ArrayList<>();
        for(OrderPay orderPay : orderPayList){
            String payExtra = orderPay.getExtra();
            if(StringUtils.isBlank(payExtra)){
                continue;
            }
            Map<String, Object> payMap = null;
            try {
                payMap = GsonUtil.json2Map(payExtra, Object.class);
            } catch (Exception e) {
                // One unparsable extra makes the whole call return null, discarding coupons
                // already built.
                return null;
            }
            CouponBaseTO couponBaseTO = new CouponBaseTO();
            couponBaseTO.setCouponCode(payMap.get("couponCode") == null ? "" : String.valueOf(payMap.get("couponCode")));
            // A missing key becomes the text "null" before parsing, with 0 passed as the fallback.
            couponBaseTO.setCouponBuyPrice(NumberUtils.getIntValueFromString(String.valueOf(payMap.get("couponBuyPrice")),0));
            couponBaseTO.setCouponErrMsg(orderPay.getRefundFailReason());
            couponBaseTO.setDealId(NumberUtils.getIntValueFromString(String.valueOf(payMap.get("couponDealId")),0));
            couponBaseTO.setDealPrice(NumberUtils.getIntValueFromString(String.valueOf(payMap.get("dealPrice")),0));
            couponBaseTO.setDealTitle(payMap.get("dealTitle") == null ? "" : String.valueOf(payMap.get("dealTitle")));
            CouponPayDealTypeEnum couponPayDealTypeEnum = CouponPayDealTypeEnum.getDealTypeByPayDetailType(PayDetailTypeEnum.getByType(orderPay.getPayDetailType()));
            // Deal type stays unset when the pay detail type has no coupon deal mapping.
            if(couponPayDealTypeEnum != null){
                couponBaseTO.setDealType(couponPayDealTypeEnum.getType());
            }

            couponBaseTO.setDealValue(NumberUtils.getIntValueFromString(String.valueOf(payMap.get("dealValue")),0));
            couponBaseTO.setEncryptedCode(payMap.get("encryptedCode") == null ? "" : String.valueOf(payMap.get("encryptedCode")));
            couponBaseTO.setPayStatus(orderPay.getStatus());
            couponBaseTOList.add(couponBaseTO);
        }
        return couponBaseTOList;
    }
}
