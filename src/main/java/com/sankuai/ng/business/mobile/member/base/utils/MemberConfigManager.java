/*
 * Decides member verification behaviour from SMS configuration rules and card data. Each switch
 * query looks up one rule through isSmsRuleEnabled. That method fetches IConfigService from
 * ServiceLocator on every call and treats any lookup failure as the switch being off. The card
 * predicates combine a card's password flag, kind code and mobile number with those switches.
 */
package com.sankuai.ng.business.mobile.member.base.utils;

import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.config.interfaces.IConfigService;
import com.sankuai.ng.config.sdk.sms.SmsConfigRule;
import com.sankuai.ng.config.sdk.sms.SmsConfigRuleRepository;
import com.sankuai.ng.config.sdk.sms.SmsConfigRuleType;
import com.sankuai.ng.member.verification.common.to.CardInfoDTO;

public final class MemberConfigManager {

    private static final String TAG = "MemberBaseConfigManager";

    private MemberConfigManager() {

    }

    public static boolean needLoginVerify(CardInfoDTO cardInfoDTO) {
        // True only for a non-null card without a password, while settlement verification is off
        // and login asset deduction is on. Each switch is a separate config lookup.
        return cardInfoDTO != null && !cardInfoDTO.isHasPassword() && !MemberConfigManager.isSettlementVerifyEnabled() && MemberConfigManager.isLoginDeductAssetsEnabled();
    }

    /**
     * 判断是否需要进行短信验证
     * 不论开关是打开或者关闭的，当没有密码且手机号为空时都需要短信验证
     */

    public static boolean requiresSmsIfNoPassword(CardInfoDTO cardInfoDTO) {
        // Same kind-code-or-empty-mobile test as requiresSms, but only for cards without a
        // password; a null card gives false.
        return cardInfoDTO != null && !cardInfoDTO.isHasPassword()
                && ((cardInfoDTO.getKindCode() == 2
                || StringUtils.isEmpty(cardInfoDTO.getMobile())));
    }

    public static boolean requiresSms(CardInfoDTO cardInfoDTO) {
        if (cardInfoDTO == null) {
            return false;
        }
        return cardInfoDTO.getKindCode() == 2
                || StringUtils.isEmpty(cardInfoDTO.getMobile());
    }

    /**
     * true:代表结算校验开关开启
     */
    public static boolean isSettlementVerifyEnabled() {
        return isSmsRuleEnabled(SmsConfigRuleType.MEMBER_SETTLEMENT_VERIFICATION);
    }

    /**
     * 登录扣券开关 false:代表登录扣券开关关闭
     */
    public static boolean isLoginDeductAssetsEnabled() {
        return isSmsRuleEnabled(SmsConfigRuleType.LOGIN_DEDUCT_ASSETS);
    }


    /**
     * true:代表身份校验开关开启
     */
    public static boolean isIdentityVerifyEnabled() {
        return isSmsRuleEnabled(SmsConfigRuleType.MEMBER_IDENTITY_VERIFICATION_MODE);
    }

    /**
     * true: 代表身份校验开关关闭
     */
    public static boolean isIdentityVerifyDisabled() {
        // Because lookup failures count as off, this returns true when the service, the repository
        // or the rule is missing.
        return !isSmsRuleEnabled(SmsConfigRuleType.MEMBER_IDENTITY_VERIFICATION_MODE);
    }

    /**
     * Returns the rule's onOff flag. Each of these returns false: a missing service, a missing
     * repository, a null rule, or an exception from findRule (logged through monitor, leaving rule
     * null).
     */
    private static boolean isSmsRuleEnabled(SmsConfigRuleType expectType) {
        LogHelper.info(TAG, "[method = querySmsVerify] type = "+ expectType.getType());
        IConfigService service = ServiceLocator.getService(IConfigService.class);
        if(service==null){
            LogHelper.error(TAG, "加载IConfigService失败 默认关闭");
            return false;
        }
        SmsConfigRuleRepository smsConfigProvider = service.getSmsConfig();
        if (smsConfigProvider == null) {
            LogHelper.error(TAG, "获取ISmsConfigProvider失败 默认关闭");
            return false;
        }
        SmsConfigRule rule = null;
        try {
            rule = smsConfigProvider.findRule(expectType);
        } catch (Exception e) {
            LogHelper.monitor(TAG, e);
        }
        if (rule != null) {
            return rule.onOff;
        } else {
            LogHelper.error(TAG, "没有找到相关的配置 默认关闭");
            return false;
        }
    }
}
