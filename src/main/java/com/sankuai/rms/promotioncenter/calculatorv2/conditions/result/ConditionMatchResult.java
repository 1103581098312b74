/*
 * Holds the outcome of matching a promotion's conditions: a status whose code 0 means success, the
 * goods left after filtering, unusable reasons, de-duplicated campaign id sets for the order and
 * goods dimensions, and a matchedOvertime count. The static helpers build the status, either from
 * the shared success constant or from a reason's code and message. The hand-written constructors
 * fill common subsets of the fields and leave the rest null or zero.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.conditions.result;

import com.google.common.collect.Lists;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.GoodsInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.UnusableReason;
import com.sankuai.rms.promotioncenter.calculatorv2.enums.PromotionUnusableReason;
import com.sankuai.sjst.rms.promotioncenter.base.bo.Status;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.List;
import java.util.Set;

/**
 * 条件匹配结果
 */
@AllArgsConstructor
@NoArgsConstructor
@Builder
@Data
public class ConditionMatchResult {

    /**
     * Only the no-arg constructor keeps the empty filteredGoods list; the builder and the other
     * constructors store whatever list is passed, including null.
     */
    private Status status;

    /**
     * 过滤后的商品列表
     */
    private List<GoodsInfo> filteredGoods = Lists.newArrayList();

    /**
     * 不可用原因列表
     */
    private List<UnusableReason> unusableReasonList;

    /**
     * 去重后的促销活动id集合(订单维度)
     */
    private Set<Long> orderUniqueCampaignIdSet;

    /**
     * 去重后的促销活动id集合(菜品维度)
     */
    private Set<Long> goodsUniqueCampaignIdSet;

    private int matchedOvertime;

    /**
     * unusableReasonList and both campaign id sets stay null; matchedOvertime is set to 0.
     */
    public ConditionMatchResult(Status status, List<GoodsInfo> filteredGoods) {
        this.status = status;
        this.filteredGoods = filteredGoods;
        this.matchedOvertime = 0;
    }

    public ConditionMatchResult(Status status, List<GoodsInfo> filteredGoods, int matchedOvertime) {
        this.status = status;
        this.filteredGoods = filteredGoods;
        this.matchedOvertime = matchedOvertime;
    }

    /**
     * matchedOvertime keeps its default of 0 and unusableReasonList stays null.
     */
    public ConditionMatchResult(Status status, List<GoodsInfo> filteredGoods, Set<Long> orderUniqueCampaignIdSet, Set<Long> goodsUniqueCampaignIdSet) {
        this.status = status;
        this.filteredGoods = filteredGoods;
        this.orderUniqueCampaignIdSet = orderUniqueCampaignIdSet;
        this.goodsUniqueCampaignIdSet = goodsUniqueCampaignIdSet;
    }

    public static Status success() {
        return com.sankuai.sjst.rms.promotioncenter.base.bo.Status.SUCCESS;
    }

    /**
     * Copies the reason's code and message into a new Status rather than reusing a shared
     * instance.
     */
    public static Status failure(PromotionUnusableReason reason) {
        return new Status(reason.getCode(), reason.getMessage());
    }

    public static Status failure(int code, String message) {
        return new Status(code, message);
    }

    /**
     * A result with no status counts as a failure, as does any non-zero code.
     */
    public boolean isMatchSuccess() {
        return this.status != null && this.status.getCode() == 0;
    }
}
