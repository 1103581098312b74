/*
 * Collects the inputs for checking whether a promotion may share with discounts already on an
 * order: the promotion, whether its time must be checked strictly, the existing discount details
 * and the share-relation matrix. Two constructors fill these from either a match-phase or a
 * calculate-phase context. A null source returns early and leaves every field at its default,
 * which isValid then reports as invalid. Callers should check isValid before asking for the matrix
 * version.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.contexts.sharerelations;

import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.ShareRelationMatrix;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.GlobalDiscountType;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AbstractDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.util.DiscountDetailUtilsV2;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.Promotion;
import com.sankuai.rms.promotioncenter.calculatorv3.contexts.biz.CalculatePromotionContext;
import com.sankuai.rms.promotioncenter.calculatorv3.contexts.biz.MatchPromotionContext;
import com.sankuai.rms.promotioncenter.calculatorv3.result.calc.CommonDiscountDetail;
import com.sankuai.sjst.rms.promotioncenter.discountshared.constant.VersionEnum;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.List;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class PromotionOrderShareRelationCheckContext {
    /**
     * 当前营销活动
     */
    private Promotion promotion;

    /**
     * 营销活动是否需要精确到时间点判断
     */
    private boolean strictCheckTime;

    /**
     * 已存在营销活动明细
     */
    private List<AbstractDiscountDetail> existDiscountDetailList;

    /**
     * 营销规则数据
     */
    private ShareRelationMatrix shareRelationMatrix;


    /**
     * On the match path the strict-time flag is the match context's own isNeedCheckTime. The
     * existing details come from its order info after DiscountDetailUtilsV2.removeDiscountDetails
     * with exclusiveSkipTypes.
     */
    public PromotionOrderShareRelationCheckContext(MatchPromotionContext matchPromotionContext, List<GlobalDiscountType> exclusiveSkipTypes) {
        if (matchPromotionContext == null) {
            return;
        }
        this.promotion = matchPromotionContext.getPromotion();
        this.strictCheckTime = matchPromotionContext.isNeedCheckTime();
        this.existDiscountDetailList = DiscountDetailUtilsV2.removeDiscountDetails(matchPromotionContext.getOrderInfo().getDiscountDetails(), exclusiveSkipTypes);
        this.shareRelationMatrix = matchPromotionContext.getShareRelationMatrix();
    }

    public PromotionOrderShareRelationCheckContext(CalculatePromotionContext calculatePromotionContext, List<GlobalDiscountType> exclusiveSkipTypes) {
        if (calculatePromotionContext == null) {
            return;
        }
        this.promotion = calculatePromotionContext.getPromotion();
        CommonDiscountDetail commonDiscountDetail = calculatePromotionContext.getPromotionDiscountDetail();
        // Here the time flag lives on the calculated discount detail; without one, strictCheckTime
        // stays false.
        if (commonDiscountDetail != null) {
            this.strictCheckTime = commonDiscountDetail.isNeedCheckTime();
        }
        this.existDiscountDetailList = DiscountDetailUtilsV2.removeDiscountDetails(calculatePromotionContext.getCalculatedOrderInfo().getDiscountDetails(), exclusiveSkipTypes);
        this.shareRelationMatrix = calculatePromotionContext.getShareRelationMatrix();
    }

    /**
     * Only promotion and matrix are tested; the detail list and the time flag are not.
     */
    public boolean isValid() {
        return promotion != null && shareRelationMatrix != null;
    }

    public VersionEnum getShareRelationVersionFromShareRelationMatrix() {
        // Dereferences the matrix without a null check; a null lookup result maps to OLD_VERSION.
        VersionEnum versionEnum = VersionEnum.valueOf(this.shareRelationMatrix.getVersion());
        if (versionEnum == null) {
            return VersionEnum.OLD_VERSION;
        }
        return versionEnum;
    }
}
