/*
 * Payment code enum whose constants carry a non-contiguous int code and a display name, with a map
 * from code to constant for lookups.
 */
package com.sankuai.ng.config.sdk.pay;

import com.sankuai.ng.config.sdk.TypeCode;
import java.util.HashMap;

/**
 * 支付方式类型
 */
public enum PaymentCodeType implements TypeCode {

    NONE(0, "无效"),
    CASH(1, "现金"),
    DEBT(2, "挂帐"),
    MT_ONLINE_PAY(3, "美团在线支付"),
    PERSONAL_QR_CODE(4, "个人收款码"),
    MEMBER_CARD(5, "会员卡"),
    MT_DP_BUSINESS(6, "美团点评业务"),
    CUSTOM(7, "自定义"),
    SELF_USE_BY_MERCHANTS(22, "商户自用"),
    THIRD_GIFT_CARD(24, "第三方礼品卡");

    private int type;
    private String name;
    /**
     * Filled once in the static block, which runs after all constants exist; after that it is only
     * read.
     */
    private static HashMap<Integer, PaymentCodeType> sTypeMap;

    static {
        sTypeMap = new HashMap<>();
        for (PaymentCodeType payType : PaymentCodeType.values()) {
            sTypeMap.put(payType.getType(), payType);
        }
    }

    PaymentCodeType(int type, String name) {
        this.type = type;
        this.name = name;
    }

    @Override
    public int getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    /**
     * Looks up the map and turns unknown codes into NONE: getType(22) gives SELF_USE_BY_MERCHANTS,
     * while getType(8) gives NONE.
     */
    public static PaymentCodeType getType(int val) {
        PaymentCodeType type = sTypeMap.get(val);
        return type == null ? NONE : type;
    }
}
