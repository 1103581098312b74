/*
 * Models a cash coupon's rule: its face value, whether it covers the whole order or listed items,
 * and the item and combo ids it covers. getCampaignGoodsLimit turns this rule into a campaign
 * goods limit through a private conversion. equals compares the id lists as unordered sets, and
 * hashCode uses only the scalar fields.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.coupon.bo;

import com.google.common.collect.Lists;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.CouponGoodsType;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.CampaignBatchGoods;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.CampaignGoodsLimit;
import com.sankuai.sjst.rms.promotioncenter.calculator.enums.PreferentialTypeEnum;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

@Setter
@ToString
public class CashCouponRule implements Cloneable {

    /**
     * 优惠券面值
     */
    @Getter
    private Long value;

    /**
     * 优惠范围, 1-全场通用； 2-指定商品可用
     */
    @Getter
    private Integer itemScope = 1;

    /**
     * 商品类型, 1-菜品 2-商品SPU 码 3-品类
     */
    @Getter
    private Integer itemType;

    /**
     * 商品、SPU、品类码的集合
     */
    @Getter
    private List<Long> itemIdList;


    /**
     * 套餐（m码）
     */
    @Getter
    private List<Long> comboIdList;

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        CashCouponRule that = (CashCouponRule) o;
        // A list matches when each rule's list contains every element of the other's, ignoring
        // order; an empty or null list matches only another empty or null list.
        if (CollectionUtils.isNotEmpty(itemIdList)) {
            // Checking containsAll in both directions also ignores duplicates, so [1, 1, 2]
            // matches [2, 1].
            if (CollectionUtils.isEmpty(that.itemIdList) || !itemIdList.containsAll(that.itemIdList)
                    || !that.itemIdList.containsAll(itemIdList)) {
                return false;
            }
        } else {
            if (CollectionUtils.isNotEmpty(that.itemIdList)) {
                return false;
            }
        }
        if (CollectionUtils.isNotEmpty(comboIdList)) {
            if (CollectionUtils.isEmpty(that.comboIdList) || !comboIdList.containsAll(that.comboIdList)
                    || !that.comboIdList.containsAll(comboIdList)) {
                return false;
            }
        } else {
            if (CollectionUtils.isNotEmpty(that.comboIdList)) {
                return false;
            }
        }
        return Objects.equals(value, that.value) &&
                Objects.equals(itemScope, that.itemScope) &&
                Objects.equals(itemType, that.itemType);
    }

    /**
     * The lists are left out of the hash because equals ignores their order and duplicates. Equal
     * rules still share value, scope and type, so their hashes agree.
     */
    @Override
    public int hashCode() {
        return Objects.hash(value, itemScope, itemType);
    }

    /**
     * After the shallow super.clone, each list is replaced by a new ArrayList so the clone's lists
     * are separate from this rule's. A null list becomes empty, which equals still treats as
     * matching.
     */
    @Override
    protected CashCouponRule clone() throws CloneNotSupportedException {
        CashCouponRule cashCouponRule = (CashCouponRule) super.clone();
        if (CollectionUtils.isEmpty(itemIdList)) {
            cashCouponRule.setItemIdList(new ArrayList<>());
        } else {
            cashCouponRule.setItemIdList(Lists.newArrayList(itemIdList));
        }
        if (CollectionUtils.isEmpty(comboIdList)) {
            cashCouponRule.setComboIdList(new ArrayList<>());
        } else {
            cashCouponRule.setComboIdList(Lists.newArrayList(comboIdList));
        }
        return cashCouponRule;

    }

    /**
     * Returns false only when a positive minimum is set and the total is below it. Example:
     * minAmount 5000 with total 4999 gives false, and total 5000 gives true.
     */
    public boolean isAvailableWhenCheckAmountConditionForCashCoupon(Long minAmount, long totalAmount) {
        boolean availableWhenCheckAmountCondition = true;
        if (minAmount != null && minAmount > 0 && (totalAmount < minAmount)) {
            availableWhenCheckAmountCondition = false;
        }
        return availableWhenCheckAmountCondition;
    }

    /**
     * Cash coupons always report REDUCE.
     */
    public PreferentialTypeEnum getPreferentialType() {
        return PreferentialTypeEnum.REDUCE;
    }

    /**
     * Scope 1 gives an empty list. Otherwise itemType 1, 2 or 3 maps to SKU, SPU or category, and
     * any other type adds no item entry; a non-empty combo list is appended as COMBO. Example:
     * type 2, items [10, 11], combos [7] gives SPU then COMBO.
     */
    private List<CampaignBatchGoods> convertToCampaignBatchGoods() {
        if (itemScope == 1) {
            return Lists.newArrayList();
        }
        List<CampaignBatchGoods> campaignGoodsList = Lists.newArrayList();
        switch (itemType) {
            case 1:
                campaignGoodsList.add(new CampaignBatchGoods(CouponGoodsType.SKU.getValue(), itemIdList));
                break;
            case 2:
                campaignGoodsList.add(new CampaignBatchGoods(CouponGoodsType.SPU.getValue(), itemIdList));
                break;
            case 3:

                campaignGoodsList.add(new CampaignBatchGoods(CouponGoodsType.CATEGORY.getValue(), itemIdList));
                break;
            default:
                break;
        }
        if (CollectionUtils.isNotEmpty(comboIdList)) {
            campaignGoodsList.add(new CampaignBatchGoods(CouponGoodsType.COMBO.getValue(), comboIdList));
        }
        return campaignGoodsList;
    }

    /**
     * Builds a new limit on each call, passing itemScope through unchanged.
     */
    public CampaignGoodsLimit getCampaignGoodsLimit() {
        CampaignGoodsLimit campaignGoodsLimit = new CampaignGoodsLimit();
        campaignGoodsLimit.setScope(getItemScope());

        campaignGoodsLimit.setGoodsList(convertToCampaignBatchGoods());
        return campaignGoodsLimit;
    }


}
