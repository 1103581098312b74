/*
 * Provides payment-method constants: a test for whether a payment method is custom, and a default
 * ordered list of payment-type codes. Both members are static and need no setup. The list is built
 * once when the class loads, from the code of each listed enum value plus the CUSTOM constant.
 */
package com.sankuai.sjst.rms.order.calculator.config;

import com.google.common.collect.Lists;
import com.sankuai.sjst.rms.ls.order.common.PayMethodTypeEnum;

import java.util.List;

public class DefaultConfig {
    /**
     * 自定义支付方式类型sourceType
     */
    public static final int CUSTOM = 0;

    /**
     * 判断是否为自定义支付方式
     *
     * @param payType    支付方式
     * @param sourceType 支付第三方类型
     */
    public static boolean isCustomPayMethod(int payType, int sourceType) {
        // Both conditions must hold. For example, payType 1001 with sourceType 0 gives true,
        // payType 1000 gives false whatever the source, and payType 1001 with sourceType 1 gives
        // false. Any sourceType at or below CUSTOM, negatives included, passes the second test.
        return payType > 1000 && sourceType <= CUSTOM;
    }

    /**
     * Codes appear in the order written here, with CUSTOM (0) as the sixth entry among the enum
     * codes. Lists.newArrayList returns an ordinary mutable ArrayList, so the final reference does
     * not freeze the contents. A caller that adds, removes or reorders entries changes the list
     * for every later reader in the same JVM.
     */
    public static final List<Integer> DEFAULT_PAY_TYPE_SORT = Lists.newArrayList(PayMethodTypeEnum.CASHIER.getCode(),
            PayMethodTypeEnum.WEIXIN_CHARGE.getCode(),
            PayMethodTypeEnum.ALIPAY_CHARGE.getCode(),
            PayMethodTypeEnum.FRONT_DESK_CODE.getCode(),
            PayMethodTypeEnum.SMART_POS_RECEIPT.getCode(),
            CUSTOM,
            PayMethodTypeEnum.MT_WAIMAI.getCode(),
            PayMethodTypeEnum.ELEME_WAIMAI.getCode(),
            PayMethodTypeEnum.THIRD_GIFT_CARD_KUMO.getCode(),               //pos第三方礼品卡
            PayMethodTypeEnum.WEIXIN.getCode(),
            PayMethodTypeEnum.ALIPAY.getCode(),
            PayMethodTypeEnum.WEIXIN_SELF.getCode(),
            PayMethodTypeEnum.ALIPAY_SELF.getCode(),
            PayMethodTypeEnum.SCAN_UNION_PAY_QR_DEBIT_CARD.getCode(),       // 银联借记卡双屏二维码
            PayMethodTypeEnum.SCAN_UNION_PAY_QR_CREDIT_CARD.getCode(),      // 银联信用卡双屏二维码
            PayMethodTypeEnum.DIGITAL_RMB.getCode(),
            // 工行
            PayMethodTypeEnum.ICBC_PAY_WINXIN.getCode(),
            PayMethodTypeEnum.ICBC_PAY_ALIPAY.getCode(),
            // 建行
            PayMethodTypeEnum.CBC_WEIXIN.getCode(),
            PayMethodTypeEnum.CBC_ALIPAY.getCode(),
            PayMethodTypeEnum.CBC_QUIC_PASS.getCode(),
            PayMethodTypeEnum.CBC_LONG_PAY.getCode(),
            // 浦发
            PayMethodTypeEnum.SPDB_WEIXIN.getCode(),
            PayMethodTypeEnum.SPDB_ALIPAY.getCode(),
            PayMethodTypeEnum.SPDB_QUIC_PASS.getCode(),
            // app
            PayMethodTypeEnum.MT_APP_WEIXIN.getCode(),
            PayMethodTypeEnum.MT_APP_ALIPAY.getCode(),
            PayMethodTypeEnum.MT_APP_PAY.getCode(),
            PayMethodTypeEnum.MT_APP_APPLE.getCode(),
            // pos二维码支付（智能pos）
            PayMethodTypeEnum.WX_INTELLECT_POS.getCode(),                                // 微信支付
            PayMethodTypeEnum.ALIPAY_INTELLECT_POS.getCode(),                            // 支付宝支付
            PayMethodTypeEnum.DEPOSIT_CARD_INTELLECT_POS.getCode(),                      // 储蓄卡
            PayMethodTypeEnum.CREDIT_CARD_INTELLECT_POS.getCode(),                       // 信用卡
            PayMethodTypeEnum.DEPOSIT_CARD_UNIONPAY_QRCODE_INTELLECT_POS.getCode(),      // 云闪付储蓄卡
            PayMethodTypeEnum.CREDIT_CARD_UNIONPAY_QRCODE_INTELLECT_POS.getCode(),       // 云闪付信用卡
            PayMethodTypeEnum.OTHER_CARD_INTELLECT_POS.getCode(),                        // 其它支付
            PayMethodTypeEnum.CRM_STORE_PAY.getCode(),
            PayMethodTypeEnum.CRM_POINT_PAY.getCode()
    );
}
