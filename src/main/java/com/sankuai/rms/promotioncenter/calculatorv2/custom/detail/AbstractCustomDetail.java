/*
 * Holds what every manual discount detail shares: an integer custom sub-type and a list of goods
 * left out of the discount. These are fitted to the base discount-detail contract. The sub-type
 * serves two roles: it is the mode's sub-discount type, and it goes into the exported
 * shared-relation entity next to the CUSTOM mode value. Cloning first calls super.clone() and then
 * gives the copy its own excluded-goods list. Each subclass runs this clone first and then copies
 * its own lists.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.custom.detail;

import com.google.common.collect.Lists;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.CalculatorConfig;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.DiscountMode;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.GlobalDiscountType;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AbstractDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.GoodsDetailBean;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.SharedRelationEntity;
import com.sankuai.rms.promotioncenter.calculatorv2.util.CloneUtilsV2;
import com.sankuai.sjst.rms.promotioncenter.discountshared.constant.VersionEnum;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import java.util.ArrayList;
import java.util.List;

@Data
@ToString(callSuper = true)
@EqualsAndHashCode(callSuper = true)
public abstract class AbstractCustomDetail extends AbstractDiscountDetail {

    /**
     * 手动优惠类型
     *
     * @see CustomType
     */
    private int customType;
    /**
     * The stored value also drives getSubDiscountTypeOfMode, exportSharedRelationEntity and the
     * subclasses' display names, so changing it reclassifies the detail.
     */
    public void setCustomType(int customType) {
        this.customType = customType;
    }
    /**
     * 不参与折扣的商品信息
     */
    private List<GoodsDetailBean> notDiscountGoodsList = Lists.newArrayList();

    /**
     * Accepts null. The clone method keeps a null list as null instead of creating an empty one.
     */
    public void setNotDiscountGoodsList(List<GoodsDetailBean> notDiscountGoodsList) {
        this.notDiscountGoodsList = notDiscountGoodsList;
    }

    /**
     * The sub-type inside the custom mode is the customType value itself, with no mapping.
     */
    @Override
    public int getSubDiscountTypeOfMode() {
        return customType;
    }

    @Override
    public AbstractCustomDetail clone() throws CloneNotSupportedException {
        // After super.clone() the copy still points at the original list, so each branch below
        // replaces that reference.
        AbstractCustomDetail clone = (AbstractCustomDetail) super.clone();
        // A null list stays null in the copy and needs no further work.
        if (notDiscountGoodsList == null) {
            clone.setNotDiscountGoodsList(null);
            return clone;
        }
        // An empty list becomes a fresh ArrayList, so adding to the copy's list never changes the
        // original. A non-empty list is copied with CloneUtilsV2.
        if (CollectionUtils.isEmpty(notDiscountGoodsList)) {
            clone.setNotDiscountGoodsList(new ArrayList<>());
        } else {
            clone.setNotDiscountGoodsList(CloneUtilsV2.cloneGoodsDetailBeanList(notDiscountGoodsList));
        }
        return clone;
    }

    @Override
    public SharedRelationEntity exportSharedRelationEntity(VersionEnum version) {
        // The basedOnCampaign flag and the dynamic-condition-goods flag are both derived from the
        // global discount type. The mode value is always CUSTOM.
        return SharedRelationEntity.builder()
                .mode(DiscountMode.CUSTOM.getValue())
                .subTypeValue(customType)
                .basedOnCampaign(GlobalDiscountType.isCampaignBasedDiscountType(getGlobalDiscountType()))
                .supportDynamicConditionGoods(CalculatorConfig.INSTANCE.conditionGoodsIsDynamic(getGlobalDiscountType()))
                .build();
    }

}
