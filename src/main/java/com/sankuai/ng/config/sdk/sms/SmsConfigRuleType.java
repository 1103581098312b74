/*
 * SMS verification rule types with codes 0 to 6 in declaration order; getType(int) converts a code
 * back to its constant.
 */
package com.sankuai.ng.config.sdk.sms;

import com.sankuai.ng.config.sdk.TypeCode;

public enum SmsConfigRuleType implements TypeCode{
    NONE(0),
    /** 会员开卡验证 */
    MEMBER_CARD_OPENING_VERIFICATION(1),
    /** 会员结算验证 */
    MEMBER_SETTLEMENT_VERIFICATION(2),
    /** 修改手机号验证 */
    MODIFY_PHONE_NUMBER_VERIFICATION(3),
    /** ---------- 登录扣减账户资金 --------- */
    LOGIN_DEDUCT_ASSETS(4),
    /** ---------- 会员身份校验方式 --------   */
    MEMBER_IDENTITY_VERIFICATION_MODE(5),
    /** 资产转赠 */
    CARD_ASSETS_TRANSFER(6),
    ;
    private int type;

    SmsConfigRuleType(int type) {
        this.type = type;
    }

    /**
     * The mapping is a hand-written switch, so a constant added with a new code also needs its own
     * case here; without one, getType returns NONE for that code, as it does for 0 or 7.
     */
    public static SmsConfigRuleType getType(int type) {
        switch (type) {
            case 1:
                return MEMBER_CARD_OPENING_VERIFICATION;
            case 2:
                return MEMBER_SETTLEMENT_VERIFICATION;
            case 3:
                return MODIFY_PHONE_NUMBER_VERIFICATION;
            case 4:
                return LOGIN_DEDUCT_ASSETS;
            case 5:
                return MEMBER_IDENTITY_VERIFICATION_MODE;
            case 6:
                return CARD_ASSETS_TRANSFER;
            default:
                return NONE;
        }
    }

    @Override
    public int getType() {
        return type;
    }
}
