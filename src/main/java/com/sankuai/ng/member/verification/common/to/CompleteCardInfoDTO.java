/*
 * Holds a member card's full rule set and decides whether the member may pay with points. The
 * points-pay rule is read from rule's point rule on first access and cached in pointsPayRule.
 * hasPoint and enablePointsPay both need a positive balance that reaches the rule's pointsAmount,
 * and enablePointsPay also refuses banquet orders when the rule forbids them.
 */
package com.sankuai.ng.member.verification.common.to;

import android.support.annotation.Nullable;

import com.sankuai.ng.common.annotation.Keep;
import com.sankuai.ng.member.verification.common.PoiGroupRuleDTO;
import com.sankuai.sjst.rms.ls.order.common.OrderBusinessTypeEnum;

import java.util.List;

import lombok.Data;

@Keep
@Data
public class CompleteCardInfoDTO{

    private CardInfoDTO cardInfo;

    private SimpleAssetsDTO assets;

    private PoiGroupRuleDTO poiGroupRule;

    private GradeRightDTO right;

    private RuleDTO rule;

    private List<CardGradeDTO> gradeDTOS;

    private VipDayRuleTO vipDayRuleDTO;

    private int memberType;

    private PointsPayRule pointsPayRule;

    public boolean isEmpty() {
        return this.cardInfo == null || this.cardInfo.isEmpty();
    }

    public boolean isHavePointPayRule() {
        return rule != null && rule.getPointRule() != null
                && rule.getPointRule().getPointsPayRule() != null && rule.getPointRule().getPointsPayRule().isLegal();
    }
    public boolean canUsePointsPay(){
        return (rule!=null && rule.getPointRule()!=null && rule.getPointRule().getPointsPayRule()!=null && rule.getPointRule().getPointsPayRule().isLegal());
    }
    /**
     * Returns the cached rule if one is set, otherwise copies it from rule's point rule into the
     * cache; a rule already cached is not refreshed if rule changes later.
     */
    @Nullable
    public PointsPayRule getPointsPayRule() {
        if (pointsPayRule != null) {
            return pointsPayRule;
        }

        if (this.rule != null && this.rule.getPointRule() != null && this.rule.getPointRule().getPointsPayRule() != null) {
            this.pointsPayRule = this.rule.getPointRule().getPointsPayRule();
            return this.pointsPayRule;
        }

        return null;
    }

    /**
     * 检验当前会员的积分是否能够大于等于可用规则积分数
     */
    public boolean hasPoint() {
        // With 500 points and a rule needing 300 the result is true; with zero points it is false
        // even when there is no rule.
        return this.assets.getPointsNum() > 0 && isPointReach(getPointsPayRule(), this.assets.getPointsNum());
    }


    /**
     * 判断当前会员是否可以使用积分支付
     */
    public boolean enablePointsPay(int businessType) {
        return !disallowBanquetPointPay(businessType) && this.assets.getPointsNum() > 0 && isPointReach(getPointsPayRule(), this.assets.getPointsNum());
    }

    /**
     * Only banquet-type orders are blocked, and only when a points-pay rule exists whose
     * allowBanquetPointsPay equals 2.
     */
    public boolean disallowBanquetPointPay(int businessType) {
        return businessType == OrderBusinessTypeEnum.BANQUET.getType()
                && getPointsPayRule() != null && 2 == getPointsPayRule().getAllowBanquetPointsPay();
    }

    /**
     * A missing rule sets no minimum, so any balance reaches it.
     */
    public static boolean isPointReach(@Nullable PointsPayRule rule, long points) {
        return rule == null || (points >= rule.getPointsAmount());
    }
}
