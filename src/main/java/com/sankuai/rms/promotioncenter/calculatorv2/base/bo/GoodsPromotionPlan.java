/*
 * Holds one goods discount share: a shared-relation key, a type code and the apportioned amount.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.base.bo;

import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.SharedRelationEntity;
import lombok.Data;

/**
 * @descrip 商品活动分摊金额
 */
@Data
public class GoodsPromotionPlan {

    private SharedRelationEntity sharedKey;

    private int type;

    private long discountAmount;
}
