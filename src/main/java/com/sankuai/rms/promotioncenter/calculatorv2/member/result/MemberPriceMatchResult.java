/*
 * Records the goods numbers a member-price rule can be used for, converting a generic match result
 * into this form. The common-result constructor copies the usable flag and the unusable reasons,
 * rewritten against the result's promotion. It then collects condition goods numbers from every
 * level's discount plan in order. Equality and hashing look only at the usable goods list, not at
 * inherited fields.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.member.result;

import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.GoodsDetailBean;
import com.sankuai.rms.promotioncenter.calculatorv2.base.result.AbstractMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv2.util.UnusableReasonUtilsV2;
import com.sankuai.rms.promotioncenter.calculatorv3.result.match.CommonMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv3.result.match.DiscountPlan;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.beans.ConstructorProperties;
import java.util.ArrayList;
import java.util.List;

/**
 * 会员价匹配结果
 */
@Data
@NoArgsConstructor
public class MemberPriceMatchResult extends AbstractMatchResult {

    /**
     * Starts empty so the common-result constructor can append to it; the list constructor
     * replaces it with the caller's list, which may be null.
     */
    private List<String> usableGoodsNoList = new ArrayList<>();

    @ConstructorProperties("usableGoodsNoList")
    public MemberPriceMatchResult(List<String> usableGoodsNoList) {
        this.usableGoodsNoList = usableGoodsNoList;
    }

    public MemberPriceMatchResult(CommonMatchResult commonMatchResult) {
        // A null input leaves a default result with an empty goods list.
        if (commonMatchResult == null) {
            return;
        }

        // 设置可用状态
        this.setUsable(commonMatchResult.isUsable());
        if (commonMatchResult.getUnusableReasonList() != null) {
            this.setUnusableReasonList(commonMatchResult.getUnusableReasonList());
            // Reasons are rewritten after being stored, using the common result's promotion.
            UnusableReasonUtilsV2.rewriteUnusableReasonList(this.getUnusableReasonList(), commonMatchResult.getPromotion());
        }
        List<DiscountPlan> levelMatchResultList = commonMatchResult.getLevelMatchResult();
        if (CollectionUtils.isEmpty(levelMatchResultList)) {
            return;
        }

        // Goods from all plans are appended in order, so a goods number that appears in two plans
        // is listed twice.
        for (DiscountPlan plan : levelMatchResultList) {
            if (CollectionUtils.isEmpty(plan.getConditionGoodsList())) {
                continue;
            }

            for (GoodsDetailBean goods : plan.getConditionGoodsList()) {
                usableGoodsNoList.add(goods.getGoodsNo());
            }
        }
    }

    @Override
    protected boolean canEqual(Object other) {
        return other instanceof MemberPriceMatchResult;
    }

    /**
     * Compares only the usable goods lists, element by element in order, and ignores inherited
     * state; canEqual lets a subclass that overrides it refuse equality.
     */
    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof MemberPriceMatchResult)) {
            return false;
        }
        MemberPriceMatchResult that = (MemberPriceMatchResult) other;
        if (!that.canEqual(this)) {
            return false;
        }
        List<String> thisList = this.getUsableGoodsNoList();
        List<String> thatList = that.getUsableGoodsNoList();
        return thisList == null ? thatList == null : thisList.equals(thatList);
    }

    @Override
    public int hashCode() {
        List<String> list = this.getUsableGoodsNoList();
        // The hash uses only the list, matching equals, with 59 as the seed; a null list hashes to
        // 59.
        return 59 + (list == null ? 0 : list.hashCode());
    }
}
