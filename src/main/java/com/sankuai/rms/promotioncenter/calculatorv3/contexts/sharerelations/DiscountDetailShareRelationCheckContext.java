/*
 * Bundles the inputs for a share-relation check between one discount detail and the details
 * already on the order: the detail under check, the existing details and the share-relation
 * matrix. Instances come from the Lombok builder or constructors, or from a calculate-phase
 * context. The matrix version is resolved afterwards through
 * getShareRelationVersionFromShareRelationMatrix.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.contexts.sharerelations;

import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.ShareRelationMatrix;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.GlobalDiscountType;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AbstractDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.util.DiscountDetailUtilsV2;
import com.sankuai.rms.promotioncenter.calculatorv3.contexts.biz.CalculatePromotionContext;
import com.sankuai.sjst.rms.promotioncenter.discountshared.constant.VersionEnum;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.List;

@Data
@AllArgsConstructor
@NoArgsConstructor
@Builder
public class DiscountDetailShareRelationCheckContext {
    /**
     * 当前营销活动
     */
    private AbstractDiscountDetail currentDiscountDetail;

    /**
     * 已存在营销活动明细
     */
    private List<AbstractDiscountDetail> existDiscountDetailList;

    /**
     * 营销规则数据
     */
    private ShareRelationMatrix shareRelationMatrix;

    /**
     * Reads all three fields from the calculate-phase context with no null guard, so the context
     * and its calculated order info must be non-null. The existing details are the calculated
     * order's discount details after DiscountDetailUtilsV2.removeDiscountDetails with
     * exclusiveSkipList.
     */
    public DiscountDetailShareRelationCheckContext(CalculatePromotionContext calculatePromotionContext, List<GlobalDiscountType> exclusiveSkipList) {
        this.currentDiscountDetail = calculatePromotionContext.getPromotionDiscountDetail();
        this.existDiscountDetailList = DiscountDetailUtilsV2.removeDiscountDetails(calculatePromotionContext.getCalculatedOrderInfo().getDiscountDetails(), exclusiveSkipList);
        this.shareRelationMatrix = calculatePromotionContext.getShareRelationMatrix();
    }

    /**
     * Requires shareRelationMatrix to be set, since it is dereferenced directly; a null result
     * from the VersionEnum lookup falls back to OLD_VERSION.
     */
    public VersionEnum getShareRelationVersionFromShareRelationMatrix() {
        VersionEnum versionEnum = VersionEnum.valueOf(this.shareRelationMatrix.getVersion());
        if (versionEnum == null) {
            return VersionEnum.OLD_VERSION;
        }
        return versionEnum;
    }
}
