/*
 * Groups shared string keys and integer request codes into static nested holder classes. Each
 * nested class subclasses the outer class, so it also inherits the three top-level keys. Nothing
 * here has behaviour, so both ends of an exchange must read the same constant for a value to line
 * up.
 */
package com.sankuai.ng.member.mobile.base.common;

public class IntentKeys {

    /**
     * Each nested class inherits this key. PaymentResultKeys redeclares it with identical text, so
     * either reference yields the same string.
     */
    public static final String memberIdKey = "key_member_id";

    public static final String cardIdKey = "key_card_id";

    public static final String resultDataKey = "resultData";

    /**
     * 不允许新建实例化
     */
    private IntentKeys() {
    }

    /**
     * A nested class may call the outer private constructor, which is why these holders can
     * subclass it and still expose public constructors of their own.
     */
    public static class LoginKeys extends IntentKeys {

        /**
         * 登录action名称
         */
        public static final String loginActivityName = "com.sankuai.ng.business.member.action.Login";

        /**
         * The request codes across the nested classes are 100, 200, 300, 400, 500, 600 and 700.
         * All are distinct, so no two groups collide when compared by code alone.
         */
        public static final int LOGIN_REQUEST_CODE = 100;

        // 会员卡信息
        public static final String intentCardInfoKey = "INTENT_CARD_INFO";

        // 福利页
        public static final String benefitPageKey = "key_benefit_page";

        // 订单
        public static final String orderKey = "key_order";

        public LoginKeys() {
        }
    }

    /**
     * This CARD_INFO_REQUEST_CODE is 200, while CardInfoKeys declares a constant of the same name
     * as 600, so the qualifying class decides which value a caller gets.
     */
    public static class CardInfoRequestCode extends IntentKeys {
        public static final int CARD_INFO_REQUEST_CODE = 200;

        public static final String cardInfoKey = "key_card_info";

        public CardInfoRequestCode() {
        }
    }

    public static class SelectResultKeys extends IntentKeys {

        public static final int SELECT_REQUEST_CODE = 300;

        public static final String selectSuccessKey = "key_select_success";

        public SelectResultKeys() {
        }
    }

    public static class PaymentRequestCode extends IntentKeys {
        public static final int PAYMENT_REQUEST_CODE = 500;

        public PaymentRequestCode() {
        }
    }

    public static class CampaignSelectKeys extends IntentKeys {

        public static final int CAMPAIGN_REQUEST_CODE = 400;

        public static final String campaignSelectSuccessKey = "key_campaign_select_success";

        public CampaignSelectKeys() {
        }
    }

    public static class PaymentResultKeys extends IntentKeys {

        public static final String currentCardKey = "key_current_card";

        public static final String payResultKey = "key_pay_result";

        /**
         * These two hide the inherited memberIdKey and cardIdKey with the same text, so the values
         * read the same either way.
         */
        public static final String memberIdKey = "key_member_id";

        public static final String cardIdKey = "key_card_id";

        public static final String submitTextKey = "key_submit_txt";

        public PaymentResultKeys() {
        }
    }

    public static class CurrentCardKeys extends IntentKeys {

        public static final String currentCardKey = "key_current_card";

        public CurrentCardKeys() {
        }
    }

    public static class CardInfoKeys extends IntentKeys {

        public static final String cardInfoKey = "key_card_info";

        public static final String cardInfoForMrnKey = "key_card_info_for_mrn";

        public static final int CARD_INFO_REQUEST_CODE = 600;

        public static final String chargeSuccessKey = "charge_request_success";

        public static final String respToastTextKey = "resp_toast_txt";

        public CardInfoKeys() {
        }
    }

    public static class ChargeRequestCode extends IntentKeys {

        public static final int CHARGE_REQUEST_CODE = 700;

        public ChargeRequestCode() {
        }
    }

}
