/*
 * Holds the result of a CRM integrated card search as a list of card entries, each carrying member
 * identity, level, contact, balance and point figures; Lombok @Data supplies accessors, equals,
 * hashCode and toString for both classes.
 */
package com.sankuai.sjst.rms.ls.common.cloud.response.crm;

import java.util.List;

import lombok.Data;

@Data
public class CrmIntegrateSearchCardInfoResp {
    /**
     * Has no initializer, so it stays null until a setter or deserializer fills it.
     */
    private List<CrmIntegrateSearchCardInfo> cards;

    @Data
    public static class CrmIntegrateSearchCardInfo{
        //会员头像
        private String avatar;
        //会员id
        private String memberId;
        //会员卡id
        private String cardId;
        //会员名称
        private String memberName;
        //会员等级
        private String levelName;
        //手机号
        private String mobile;
        //会员卡号
        private String cardNo;
        //主卡余额
        private Long mainBalance;
        //赠送金额
        private Long giftBalance;
        //总余额
        private Long balance;
        //积分数量
        private Long pointNum;
        //积分兑换券
        private String redeemPoints;
    }
}
