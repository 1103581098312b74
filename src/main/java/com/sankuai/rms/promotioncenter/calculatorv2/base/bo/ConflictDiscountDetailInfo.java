/*
 * Describes why a discount detail could not be applied: the detail itself, a reason category, and
 * optionally the goods that exceeded a limit or that matched the rule. The nested enum maps a
 * generic match status onto these categories. It falls back to a rule mismatch when the status, or
 * the reason looked up from it, is null.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.base.bo;

import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AbstractDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.GoodsDetailBean;
import com.sankuai.rms.promotioncenter.calculatorv2.enums.PromotionUnusableReason;
import com.sankuai.sjst.rms.promotioncenter.base.bo.Status;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.List;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class ConflictDiscountDetailInfo {

    private AbstractDiscountDetail conflictDiscountDetail;

    private UnusableDiscountType type;

    /**
     * 超限商品详情
     */
    private List<GoodsDetailBean> exceededGoodsList;

    /**
     * 当前规则对应的商品信息
     */
    private List<GoodsInfo> ruleMatchedGoodsInfoList;

    /**
     * Leaves both goods lists null, so readers of those fields must handle null.
     */
    public ConflictDiscountDetailInfo(AbstractDiscountDetail conflictDiscountDetail, UnusableDiscountType type) {
        this.conflictDiscountDetail = conflictDiscountDetail;
        this.type = type;
    }

    /**
     * Leaves exceededGoodsList null.
     */
    public ConflictDiscountDetailInfo(AbstractDiscountDetail conflictDiscountDetail, UnusableDiscountType type, List<GoodsInfo> ruleMatchedGoodsInfoList) {
        this.conflictDiscountDetail = conflictDiscountDetail;
        this.type = type;
        this.ruleMatchedGoodsInfoList = ruleMatchedGoodsInfoList;
    }

    public enum UnusableDiscountType {
        CAMPAIGN_RULE_NOT_MATCH,

        DIRECT_CONFLICT,

        TIME_NOT_MATCH,

        REGION_NOT_MATCH,

        CONDITION_NOT_MATCH,

        DISCOUNT_GOODS_LIMIT_EXCEEDED,

        GOODS_INVALID,

        GOODS_NOT_DISCOUNTABLE,
        /**
         * 可使用
         */
        USABLE,
        ;

        public static UnusableDiscountType convertFromCommonMatchResultStatus(Status status) {
            if (status == null) {
                return CAMPAIGN_RULE_NOT_MATCH;
            }
            // Looks up the reason from the status code; a null result is treated the same as a
            // missing status.
            PromotionUnusableReason unusableReason = PromotionUnusableReason.valueOf(status.getCode());
            if (unusableReason == null) {
                return CAMPAIGN_RULE_NOT_MATCH;
            }
            switch (unusableReason) {
                case TIME_NOT_SUITABLE:
                    return TIME_NOT_MATCH;
                case CAMPAIGN_AREA_NOT_SUITABLE:
                    return REGION_NOT_MATCH;
                case ORDER_CONFLICT:
                    return DIRECT_CONFLICT;
                // Three reasons fold into one category; for example, an unmet threshold becomes
                // CONDITION_NOT_MATCH.
                case CONDITION_NOT_MATCH:
                case NO_SUITABLE_GOODS:
                case THRESHOLD_NOT_SUITABLE:
                    return CONDITION_NOT_MATCH;
                // Any other reason becomes CAMPAIGN_RULE_NOT_MATCH, so this method never yields
                // USABLE or the goods-related types.
                default:
                    return CAMPAIGN_RULE_NOT_MATCH;
            }
        }

    }

}
