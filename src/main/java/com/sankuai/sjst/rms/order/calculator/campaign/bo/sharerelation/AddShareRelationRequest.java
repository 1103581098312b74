/*
 * Lombok-generated mutable bean holding the inputs for adding shared relations: discounts and
 * payments each split into a list that applies a shared relation and one that does not, plus
 * order-level and all-level share-group update parameters and a VIP card type id.
 */
package com.sankuai.sjst.rms.order.calculator.campaign.bo.sharerelation;

import com.sankuai.rms.promotioncenter.calculatorv2.sharegroup.bo.UpdateShareGroupParam;
import com.sankuai.sjst.rms.ls.order.bo.OrderDiscount;
import com.sankuai.sjst.rms.ls.order.bo.OrderPay;
import lombok.Data;

import java.util.List;

@Data
public class AddShareRelationRequest {

    private List<OrderDiscount> applySharedRelationDiscountEntityList;

    private List<OrderDiscount> noApplySharedRelationDiscountEntityList;

    private List<OrderPay> applySharedRelationPayEntityList;

    private List<OrderPay> noApplySharedRelationPayEntityList;

    private UpdateShareGroupParam orderShareGroupParam;

    private UpdateShareGroupParam allShareGroupParam;

    private String vipCardTypeId;
}
