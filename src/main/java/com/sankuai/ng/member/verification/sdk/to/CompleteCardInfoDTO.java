/*
 * Gathers what is known about one member card: basic card info, simplified assets, grade rights,
 * the rule, the grade list, a VIP day rule, and two public integer flags. isEmpty judges emptiness
 * from the card info alone, and toString renders only the first four parts.
 */
package com.sankuai.ng.member.verification.sdk.to;

import com.sankuai.ng.common.annotation.Keep;
import com.sankuai.ng.member.verification.common.to.CardInfoDTO;
import com.sankuai.ng.member.vo.VipDayRuleVO;

import java.io.Serializable;
import java.util.List;

@Keep
public class CompleteCardInfoDTO implements Serializable {
    private CardInfoDTO cardInfo;

    private SimpleAssetsDTO assets;

    private GradeRightDTO right;

    private RuleDTO rule;

    private List<CardGradeDTO> gradeDTOS;
    private VipDayRuleVO vipDayRuleDTO;

    /**
     * 是否有可用权益卡 1是2否
     */
    public int hasAvailableBenefitCard;

    /**
     * 会员类型 1普通会员 2权益会员
     */
    public int memberType;

    public CardInfoDTO getCardInfo() {
        return cardInfo;
    }

    public void setCardInfo(CardInfoDTO cardInfo) {
        this.cardInfo = cardInfo;
    }

    public SimpleAssetsDTO getAssets() {
        return assets;
    }

    public void setAssets(SimpleAssetsDTO assets) {
        this.assets = assets;
    }

    public GradeRightDTO getRight() {
        return right;
    }

    public void setRight(GradeRightDTO right) {
        this.right = right;
    }

    public RuleDTO getRule() {
        return rule;
    }

    public void setRule(RuleDTO rule) {
        this.rule = rule;
    }

    public List<CardGradeDTO> getGradeDTOS() {
        return gradeDTOS;
    }

    public VipDayRuleVO getVipDayRuleDTO() {
        return vipDayRuleDTO;
    }

    public void setGradeDTOS(List<CardGradeDTO> gradeDTOS) {
        this.gradeDTOS = gradeDTOS;
    }

    public void setVipDayRuleDTO(VipDayRuleVO vipDayRuleDTO) {
        this.vipDayRuleDTO = vipDayRuleDTO;
    }

    @Override
    public String toString() {
        // Builds a JSON-shaped string by joining each part's own toString, so the result is valid
        // JSON only if those parts produce JSON. A null part prints as null. The grade list, the
        // VIP day rule and the two flags are left out.
        return "{\"CompleteCardInfoDTO\":{\"cardInfo\":" + cardInfo +
                ", \"assets\":" + assets +
                ", \"right\":" + right +
                ", \"rule\":" + rule +
                '}' + '}';
    }

    public boolean isEmpty() {
        // The short-circuit stops cardInfo.isEmpty() from running on null; having assets or rights
        // present does not make the object count as non-empty.
        return this.cardInfo == null || this.cardInfo.isEmpty();
    }
}
