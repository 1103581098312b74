/*
 * Carries the outcome of filtering goods for one promotion. It holds a status, the goods left
 * after condition filtering and after share-relation filtering, and the reasons the promotion
 * cannot be used. It is built either from a condition match result or from an explicit status and
 * lists. isMatchSuccess reads the status to tell callers whether the match succeeded.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.bo;

import com.google.common.collect.Lists;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.GoodsInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.UnusableReason;
import com.sankuai.rms.promotioncenter.calculatorv2.conditions.result.ConditionMatchResult;
import com.sankuai.sjst.rms.promotioncenter.base.bo.Status;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.List;
import java.util.Objects;

@Data
@NoArgsConstructor
public class PromotionAvaliableGoodsFilterResult {

    private Status status;

    /**
     * Each list starts as an empty list rather than null, so an instance from the no-arg
     * constructor can be iterated without null checks.
     */
    private List<GoodsInfo> availableGoodsListAfterConditionFilter = Lists.newArrayList();

    private List<GoodsInfo> availableGoodsListAfterShareRelationFilter = Lists.newArrayList();
    
    //优惠券用于最低消费额判定参与优惠券面值分摊的优惠券过滤后商品
    private List<GoodsInfo> couponAmountCheckGoodsList = Lists.newArrayList();

    private List<UnusableReason> unusableReasonList = Lists.newArrayList();

    /**
     * A null match result leaves the status null, so isMatchSuccess returns false. The
     * share-relation list always stays at its empty default in this constructor.
     */
    public PromotionAvaliableGoodsFilterResult(ConditionMatchResult conditionMatchResult) {
        if (conditionMatchResult == null) {
            return;
        }
        this.status = conditionMatchResult.getStatus();
        this.availableGoodsListAfterConditionFilter = conditionMatchResult.getFilteredGoods();
    }

    public PromotionAvaliableGoodsFilterResult(Status status, List<GoodsInfo> availableGoodsListAfterConditionFilter, List<GoodsInfo> availableGoodsListAfterShareFilter) {
        this.status = status;
        this.availableGoodsListAfterConditionFilter = availableGoodsListAfterConditionFilter;
        this.availableGoodsListAfterShareRelationFilter = availableGoodsListAfterShareFilter;
        // Any status other than success becomes exactly one UnusableReason. It copies the status
        // code and message, plus the conflicting discount numbers when extra data is present. A
        // success status keeps the empty reason list.
        if (!Objects.equals(Status.SUCCESS.getCode(), status.getCode())) {
            UnusableReason unusableReason = new UnusableReason();
            unusableReason.setCode(status.getCode());
            unusableReason.setMsg(status.getMsg());
            if (status.getExtra() != null) {
                UnusableReason.Extra extra = new UnusableReason.Extra();
                extra.setConflictDiscountNoList(status.getExtra().getConflictDiscountNoList());
                unusableReason.setExtra(extra);
            }
            this.unusableReasonList = Lists.newArrayList(unusableReason);
        }
    }

    public PromotionAvaliableGoodsFilterResult(Status status, List<GoodsInfo> availableGoodsListAfterConditionFilter, List<GoodsInfo> availableGoodsListAfterShareFilter, List<UnusableReason> unusableReasonList) {
        this.status = status;
        this.availableGoodsListAfterConditionFilter = availableGoodsListAfterConditionFilter;
        this.availableGoodsListAfterShareRelationFilter = availableGoodsListAfterShareFilter;
        this.unusableReasonList = unusableReasonList;
    }


    public boolean isMatchSuccess() {
        // Success means a code of zero, and a null status counts as failure. For example, a status
        // with code 0 returns true, while one with any other code returns false.
        return status != null && status.getCode() == 0;
    }


}
