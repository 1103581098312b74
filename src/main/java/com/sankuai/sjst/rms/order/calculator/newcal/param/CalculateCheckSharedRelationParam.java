/*
 * Gathers what a share-relation check takes as input: discount and payment entity lists, a
 * share-group update request, share-relation discount parameters, a second payment list and a VIP
 * card type id. It extends no base class, so Lombok's @Data gives it setters and equals and
 * hashCode over exactly these six fields.
 */
package com.sankuai.sjst.rms.order.calculator.newcal.param;

import com.sankuai.rms.promotioncenter.calculatorv2.sharegroup.bo.UpdateShareGroupParam;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.sharerelation.ShareRelationDiscountParam;
import com.sankuai.sjst.rms.order.calculator.newcal.entity.CalculateDiscountEntity;
import com.sankuai.sjst.rms.order.calculator.newcal.entity.CalculatePayEntity;

import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.List;

@Data
@NoArgsConstructor
public class CalculateCheckSharedRelationParam {
    private List<CalculateDiscountEntity> calculateDiscountList;
    private List<CalculatePayEntity> calculatePayList;
    private UpdateShareGroupParam shareRelationParamRequest;
    private List<ShareRelationDiscountParam> shareRelationDiscountParamList;
    /**
     * Held apart from calculatePayList, and nothing here checks whether the two lists overlap.
     */
    private List<CalculatePayEntity> unUsedCalculatePayList;
    private String vipCardTypeId;

    /**
     * Assigns each argument as given, with no null checks or copying, so later changes to the
     * passed lists are visible through this object.
     */
    public CalculateCheckSharedRelationParam(List<CalculateDiscountEntity> calculateDiscountList,
        List<CalculatePayEntity> calculatePayList, UpdateShareGroupParam shareRelationParamRequest,
        List<ShareRelationDiscountParam> shareRelationDiscountParamList, List<CalculatePayEntity> unUsedCalculatePayList,
        String vipCardTypeId) {
        this.calculateDiscountList = calculateDiscountList;
        this.calculatePayList = calculatePayList;
        this.shareRelationParamRequest = shareRelationParamRequest;
        this.shareRelationDiscountParamList = shareRelationDiscountParamList;
        this.unUsedCalculatePayList = unUsedCalculatePayList;
        this.vipCardTypeId = vipCardTypeId;
    }
}
