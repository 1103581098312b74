/*
 * Holds one campaign goods batch: a dimension code plus the ids in that dimension. The two
 * contains checks test a single GoodsInfo directly against goodsIdList and decode the code through
 * CampaignGoodsType. The convert and exclude methods decode it through CouponGoodsType instead and
 * build ICondition trees, whose leaves compare one goods property with the whole list for
 * filtering elsewhere. The contains checks call goodsIdList.contains with no null check, so the
 * list must be set before they run. Equality and hashing depend only on the type and the list
 * contents.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo;

import com.google.common.collect.Lists;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.GoodsInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.CouponGoodsType;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.GoodsLimitScope;
import com.sankuai.rms.promotioncenter.calculatorv2.conditions.ICondition;
import com.sankuai.rms.promotioncenter.calculatorv2.conditions.base.CombinedCondition;
import com.sankuai.rms.promotioncenter.calculatorv2.conditions.biz.GoodsBooleanCharacterDistributeCondition;
import com.sankuai.rms.promotioncenter.calculatorv2.conditions.biz.GoodsLongCharacterDistributeCondition;
import com.sankuai.rms.promotioncenter.calculatorv2.properties.GoodsIsComboItemMainDishProperty;
import com.sankuai.rms.promotioncenter.calculatorv2.properties.GoodsSkuIdProperty;
import com.sankuai.rms.promotioncenter.calculatorv2.util.GoodsUtilV2;
import com.sankuai.rms.promotioncenter.calculatorv3.enums.ConditionRelationEnum;
import com.sankuai.rms.promotioncenter.calculatorv3.properties.ComboGoodsProperty;
import com.sankuai.rms.promotioncenter.calculatorv3.properties.GoodsCateIdProperty;
import com.sankuai.rms.promotioncenter.calculatorv3.properties.GoodsComboIdProperty;
import com.sankuai.rms.promotioncenter.calculatorv3.properties.GoodsIsComboSideDishProperty;
import com.sankuai.rms.promotioncenter.calculatorv3.properties.GoodsMainSkuIdProperty;
import com.sankuai.rms.promotioncenter.calculatorv3.properties.GoodsRootCateIdProperty;
import com.sankuai.rms.promotioncenter.calculatorv3.properties.GoodsRootSkuIdProperty;
import com.sankuai.rms.promotioncenter.calculatorv3.properties.GoodsSpuIdProperty;
import com.sankuai.sjst.rms.promotioncenter.calculator.enums.ConditionOperationTypeEnum;
import com.sankuai.sjst.rms.promotioncenter.constant.campaign.CampaignGoodsType;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;
import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 活动实体 - 包括活动商品
 *
 */
@ToString
@AllArgsConstructor
@NoArgsConstructor
@Getter
@Setter
public class CampaignBatchGoods implements Cloneable {

    /**
     * 商品维度id   {@link CampaignGoodsType}
     */
    private Integer goodsType;

    /**
     * 活动中的商品id集合（SKUID、SPUID、套餐ID、品类ID）
     */
    private List<Long> goodsIdList;

    /**
     * Two batches are equal when their goods types match and, if this list has ids, the other list
     * is non-empty and every one of its ids appears in this list. A null list and an empty list
     * count as the same. Containment is checked from this side only: this [1, 2, 3] equals that
     * [2, 3], but this [2, 3] against that [1, 2, 3] stops at the containsAll test. Order and
     * duplicates are ignored, so [5, 5] equals [5].
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        CampaignBatchGoods that = (CampaignBatchGoods) o;
        if (CollectionUtils.isNotEmpty(this.goodsIdList)) {
            if (CollectionUtils.isEmpty(that.goodsIdList) || !this.goodsIdList.containsAll(that.goodsIdList)) {
                return false;
            }
        } else if (CollectionUtils.isNotEmpty(that.goodsIdList)) {
            return false;
        }
        return Objects.equals(this.goodsType, that.goodsType);
    }

    /**
     * Built only from the goods type and whether ids are present, so batches that compare equal
     * by id containment share a hash.
     */
    @Override
    public int hashCode() {
        return Objects.hash(goodsType, CollectionUtils.isEmpty(goodsIdList));
    }

    /**
     * Object.clone copies the fields, then the copy gets its own list, so later edits to either
     * batch's ids do not reach the other. A null or empty list becomes a fresh empty ArrayList, so
     * a clone never has a null list.
     */
    @Override
    protected CampaignBatchGoods clone() throws CloneNotSupportedException {
        CampaignBatchGoods batchGoods = (CampaignBatchGoods) super.clone();
        if (CollectionUtils.isEmpty(goodsIdList)) {
            batchGoods.setGoodsIdList(new ArrayList<>());
        } else {
            batchGoods.setGoodsIdList(Lists.newArrayList(goodsIdList));
        }
        return batchGoods;
    }

    /**
     * 当前活动商品Batch，是否匹配主商品
     *
     * @param goodsInfo 商品信息
     * @return true：匹配主商品，false：不匹配主商品
     */
    protected Boolean isBatchContainsMainGoods(GoodsInfo goodsInfo) {
        // When CampaignGoodsType.valueOf returns null, switching on it would throw
        // NullPointerException, so this guard answers false instead.
        if (CampaignGoodsType.valueOf(goodsType) == null) {
            return false;
        }
        // Unlike isBatchContainsGoods, the SKU, COMBO and CATEGORY branches compare ids that
        // GoodsUtilV2 derives from the goods rather than its own skuId or cateId. SIDE uses the
        // same side-dish test in both methods.
        switch (CampaignGoodsType.valueOf(goodsType)) {
            case SKU:
                return isGoodsMatchMainSkuId(goodsInfo);
            case COMBO:
                return isGoodsMatchMainComboId(goodsInfo);
            case CATEGORY:
                return isGoodsMatchMainCategoryId(goodsInfo);
            case SIDE:
                return isGoodsMatchSide(goodsInfo);
            default:
                return false;
        }
    }

    /**
     * 当前活动商品Batch，是否包含指定商品信息
     *
     * @param goodsInfo 商品信息
     * @return true：活动商品范围包含当前商品，false：活动商品范围不包含当前商品
     */
    protected Boolean isBatchContainsGoods(GoodsInfo goodsInfo) {
        if (CampaignGoodsType.valueOf(goodsType) == null) {
            return false;
        }
        switch (CampaignGoodsType.valueOf(goodsType)) {
            case SKU:
                // Matches on the goods' own skuId. If goodsIdList is null, contains throws
                // NullPointerException.
                return goodsIdList.contains(goodsInfo.getSkuId());
            case COMBO:
                // A COMBO batch matches only goods whose isComboTotal() is true, compared by
                // skuId. Any other goods returns false even when its sku id is listed.
                if (goodsInfo.isComboTotal()) {
                    return goodsIdList.contains(goodsInfo.getSkuId());
                }
                return false;
            case CATEGORY:
                return goodsIdList.contains(goodsInfo.getCateId());
            case SIDE:
                return isGoodsMatchSide(goodsInfo);
            default:
                return false;
        }
    }

    /**
     * Shared by both contains checks. A goods matches only when it is a side dish, is not a
     * packing box, and its skuId is listed.
     */
    private boolean isGoodsMatchSide(GoodsInfo goodsInfo) {
        // 边菜中的包装品需要排除
        if (goodsInfo.isSide() && !goodsInfo.isPackingBox()) {
            return goodsIdList.contains(goodsInfo.getSkuId());
        }
        return false;
    }

    /**
     * Combo goods are judged by the combo total's category and other goods by their main category,
     * both from GoodsUtilV2, so one category list serves both kinds.
     */
    private boolean isGoodsMatchMainCategoryId(GoodsInfo goodsInfo) {
        if (goodsInfo.isCombo()) {
            return goodsIdList.contains(GoodsUtilV2.getComboTotalCateId(goodsInfo));
        } else {
            return goodsIdList.contains(GoodsUtilV2.getMainCateId(goodsInfo));
        }
    }

    private boolean isGoodsMatchMainSkuId(GoodsInfo goodsInfo) {
        return goodsIdList.contains(GoodsUtilV2.getMainSkuId(goodsInfo));
    }

    private boolean isGoodsMatchMainComboId(GoodsInfo goodsInfo) {
        return goodsIdList.contains(GoodsUtilV2.getComboTotalId(goodsInfo));
    }

    /**
     * 转换成根据物品维度进行筛选的查询条件
     *
     * @return 物品维度查询条件
     */
    public ICondition convertToCondition(GoodsLimitScope goodsLimitScope) {
        // Any CouponGoodsType other than SKU, COMBO, CATEGORY or SPU returns null, so callers must
        // handle a null condition.
        switch (CouponGoodsType.valueOf(goodsType)) {
            case SKU:
                List<ICondition> skuConditionList = Lists.newArrayList();
                // The operation code of each leaf comes from the scope through
                // GoodsLimitScope.convertToConditionOperationType, so the scope alone decides how
                // a property is compared with goodsIdList.
                skuConditionList.add(new GoodsLongCharacterDistributeCondition(
                        GoodsSkuIdProperty.INSTANCE,
                        GoodsLimitScope.convertToConditionOperationType(goodsLimitScope.getValue())
                                .getCode(),
                        goodsIdList));
                // SKU batches also test the combo id against the same ids, so a listed id can
                // match either a goods' sku id or its combo id.
                skuConditionList.add(new GoodsLongCharacterDistributeCondition(
                        GoodsComboIdProperty.INSTANCE,
                        GoodsLimitScope.convertToConditionOperationType(goodsLimitScope.getValue())
                                .getCode(),
                        goodsIdList));
                CombinedCondition combinedCondition = new CombinedCondition();
                combinedCondition.setConditionList(skuConditionList);
                // The two leaves are joined by the relation the scope maps to, not by a fixed AND
                // or OR, so the scope changes both the comparison and how the two tests combine.
                combinedCondition.setConditionRelationCode(
                        GoodsLimitScope.convertToConditionRelationType(goodsLimitScope.getValue())
                                .getCode());
                return combinedCondition;
            case COMBO:
                return new GoodsLongCharacterDistributeCondition(GoodsComboIdProperty.INSTANCE,
                        GoodsLimitScope.convertToConditionOperationType(goodsLimitScope.getValue())
                                .getCode(),
                        goodsIdList);
            case CATEGORY:
                return new GoodsLongCharacterDistributeCondition(GoodsCateIdProperty.INSTANCE,
                        GoodsLimitScope.convertToConditionOperationType(goodsLimitScope.getValue())
                                .getCode(),
                        goodsIdList);
            case SPU:
                return new GoodsLongCharacterDistributeCondition(GoodsSpuIdProperty.INSTANCE,
                        GoodsLimitScope.convertToConditionOperationType(goodsLimitScope.getValue())
                                .getCode(),
                        goodsIdList);
            default:
                return null;
        }
    }

    /**
     * 转换成根据物品维度进行筛选的查询条件(优惠券只根据主单品/套餐id进行筛选)
     *
     * @return 物品维度查询条件
     */
    public ICondition convertToConditionForCoupon(GoodsLimitScope goodsLimitScope) {
        // Two leaves on the combo flag, one for true and one for false, are built up front and
        // reused by the SKU and COMBO trees below. They do not depend on the scope.
        GoodsBooleanCharacterDistributeCondition comboTrueCondition =
                new GoodsBooleanCharacterDistributeCondition(ComboGoodsProperty.INSTANCE,
                        ConditionOperationTypeEnum.EQ.getCode(),
                        Lists.newArrayList(true));
        GoodsBooleanCharacterDistributeCondition comboFalseCondition =
                new GoodsBooleanCharacterDistributeCondition(ComboGoodsProperty.INSTANCE,
                        ConditionOperationTypeEnum.EQ.getCode(),
                        Lists.newArrayList(false));
        switch (CouponGoodsType.valueOf(goodsType)) {
            case SKU:
                ICondition skuCondition =
                        new GoodsLongCharacterDistributeCondition(GoodsMainSkuIdProperty.INSTANCE,
                                GoodsLimitScope
                                        .convertToConditionOperationType(goodsLimitScope.getValue())
                                        .getCode(),
                                goodsIdList);
                // Under PORTION_SUITABLE, only non-combo goods whose main sku id meets the scope's
                // test pass; combo goods never pass a SKU batch here.
                if (GoodsLimitScope.PORTION_SUITABLE == goodsLimitScope) {
                    // 部分可用
                    return new CombinedCondition(Lists.newArrayList(comboFalseCondition, skuCondition),
                            ConditionRelationEnum.AND.getCode());
                }
                // 整份可用
                CombinedCondition combinedCondition = new CombinedCondition(
                        Lists.newArrayList(comboFalseCondition, skuCondition),
                        ConditionRelationEnum.AND.getCode());
                // For any other scope the result is (non-combo AND main sku test) OR combo.
                // Example with a SKU batch [101]: a plain dish passes only when its main sku id
                // meets the test, but every combo goods passes whatever its ids.
                return new CombinedCondition(Lists.newArrayList(combinedCondition, comboTrueCondition),
                        ConditionRelationEnum.OR.getCode());
            case COMBO:
                ICondition comboCondition =
                        new GoodsLongCharacterDistributeCondition(GoodsComboIdProperty.INSTANCE,
                                GoodsLimitScope
                                        .convertToConditionOperationType(goodsLimitScope.getValue())
                                        .getCode(),
                                goodsIdList);
                // The SKU case with roles swapped: under PORTION_SUITABLE, only combo goods whose
                // combo id meets the test pass.
                if (GoodsLimitScope.PORTION_SUITABLE == goodsLimitScope) {
                    // 部分可用
                    return new CombinedCondition(Lists.newArrayList(comboTrueCondition, comboCondition),
                            ConditionRelationEnum.AND.getCode());
                }
                // 整份可用
                CombinedCondition combinedCondition1 = new CombinedCondition(
                        Lists.newArrayList(comboTrueCondition, comboCondition),
                        ConditionRelationEnum.AND.getCode());
                // Otherwise the result is (combo AND combo id test) OR non-combo, so every
                // non-combo goods passes a COMBO batch.
                return new CombinedCondition(Lists.newArrayList(combinedCondition1, comboFalseCondition),
                        ConditionRelationEnum.OR.getCode());
            case CATEGORY:
                // Coupons compare categories by the root category id, while convertToCondition
                // uses the direct category id.
                return new GoodsLongCharacterDistributeCondition(
                        GoodsRootCateIdProperty.INSTANCE,
                        GoodsLimitScope.convertToConditionOperationType(goodsLimitScope.getValue())
                                .getCode(),
                        goodsIdList);
            case SPU:
                return new GoodsLongCharacterDistributeCondition(
                        GoodsSpuIdProperty.INSTANCE,
                        GoodsLimitScope.convertToConditionOperationType(goodsLimitScope.getValue())
                                .getCode(),
                        goodsIdList);
            default:
                return null;
        }
    }

    /**
     * Each type becomes a single leaf with the scope's operation and no combo-flag gating, so
     * unlike convertToConditionForCoupon the scope never changes the tree shape. SKU compares the
     * main sku id, COMBO the combo id, CATEGORY the root category id and SPU the spu id. Other
     * types return null.
     */
    public ICondition convertToConditionForDiscountCoupon(GoodsLimitScope goodsLimitScope) {
        switch (CouponGoodsType.valueOf(goodsType)) {
            case SKU:
                return new GoodsLongCharacterDistributeCondition(GoodsMainSkuIdProperty.INSTANCE,
                        GoodsLimitScope.convertToConditionOperationType(goodsLimitScope.getValue())
                                .getCode(),
                        goodsIdList);
            case COMBO:
                return new GoodsLongCharacterDistributeCondition(GoodsComboIdProperty.INSTANCE,
                        GoodsLimitScope.convertToConditionOperationType(goodsLimitScope.getValue())
                                .getCode(),
                        goodsIdList);
            case CATEGORY:
                return new GoodsLongCharacterDistributeCondition(GoodsRootCateIdProperty.INSTANCE,
                        GoodsLimitScope.convertToConditionOperationType(goodsLimitScope.getValue())
                                .getCode(),
                        goodsIdList);
            case SPU:
                return new GoodsLongCharacterDistributeCondition(GoodsSpuIdProperty.INSTANCE,
                        GoodsLimitScope.convertToConditionOperationType(goodsLimitScope.getValue())
                                .getCode(),
                        goodsIdList);
            default:
                return null;
        }
    }

    /**
     * 转换成根据物品维度进行筛选的查询条件
     *
     * @return 物品维度查询条件
     */
    public ICondition oldVersionConvertToCondition(GoodsLimitScope goodsLimitScope) {
        // Only SKU, COMBO and CATEGORY are handled, so an SPU batch falls to default and returns
        // null, unlike in convertToCondition.
        switch (CouponGoodsType.valueOf(goodsType)) {
            case SKU:
                ICondition rootSkuCondition =
                        new GoodsLongCharacterDistributeCondition(GoodsRootSkuIdProperty.INSTANCE,
                                GoodsLimitScope
                                        .convertToConditionOperationType(goodsLimitScope.getValue())
                                        .getCode(),
                                goodsIdList);
                ICondition skuCondition =
                        new GoodsLongCharacterDistributeCondition(GoodsSkuIdProperty.INSTANCE,
                                GoodsLimitScope
                                        .convertToConditionOperationType(goodsLimitScope.getValue())
                                        .getCode(),
                                goodsIdList);
                // SKU ids are tested against both the sku id and the root sku id, and the scope's
                // relation joins the two tests.
                return new CombinedCondition(Lists.newArrayList(skuCondition, rootSkuCondition),
                        GoodsLimitScope.convertToConditionRelationType(goodsLimitScope.getValue())
                                .getCode());
            case COMBO:
                // Combo batches are matched on the root sku id alone.
                return new GoodsLongCharacterDistributeCondition(GoodsRootSkuIdProperty.INSTANCE,
                        GoodsLimitScope.convertToConditionOperationType(goodsLimitScope.getValue())
                                .getCode(),
                        goodsIdList);
            case CATEGORY:
                ICondition groupCondition =
                        new GoodsLongCharacterDistributeCondition(GoodsCateIdProperty.INSTANCE,
                                GoodsLimitScope
                                        .convertToConditionOperationType(goodsLimitScope.getValue())
                                        .getCode(),
                                goodsIdList);
                ICondition rootGroupCondition =
                        new GoodsLongCharacterDistributeCondition(GoodsRootCateIdProperty.INSTANCE,
                                GoodsLimitScope
                                        .convertToConditionOperationType(goodsLimitScope.getValue())
                                        .getCode(),
                                goodsIdList);
                // The same pairing for categories: the direct and root category ids, joined by the
                // scope's relation.
                return new CombinedCondition(Lists.newArrayList(groupCondition, rootGroupCondition),
                        GoodsLimitScope.convertToConditionRelationType(goodsLimitScope.getValue())
                                .getCode());
            default:
                return null;
        }
    }

    /**
     * 转换成新版的整份可用/部分可用的筛选的查询条件
     *
     * @param goodsLimitScope {@link GoodsLimitScope}
     * @return {@link ICondition}
     */
    public ICondition newVersionConvertToCondition(GoodsLimitScope goodsLimitScope) {
        switch (CouponGoodsType.valueOf(goodsType)) {
            case SKU:
                // 1、按照商品(非套餐主菜)维度匹配
                ICondition comboCondition =
                        new GoodsBooleanCharacterDistributeCondition(GoodsIsComboItemMainDishProperty.INSTANCE,
                                ConditionOperationTypeEnum.EQ.getCode(), Lists.newArrayList(false));
                ICondition skuCondition =
                        new GoodsLongCharacterDistributeCondition(GoodsSkuIdProperty.INSTANCE,
                                GoodsLimitScope
                                        .convertToConditionOperationType(goodsLimitScope.getValue())
                                        .getCode(),
                                goodsIdList);
                // Because of the AND, a goods whose combo-item main-dish flag is true never
                // matches a SKU batch, even when its sku id is listed.
                return new CombinedCondition(Lists.newArrayList(comboCondition, skuCondition),
                        ConditionRelationEnum.AND.getCode());
            // COMBO compares the same sku id property as SKU, but without the main-dish guard.
            case COMBO:
                // 2、按照套餐维度匹配
                return new GoodsLongCharacterDistributeCondition(GoodsSkuIdProperty.INSTANCE,
                        GoodsLimitScope
                                .convertToConditionOperationType(goodsLimitScope.getValue())
                                .getCode(),
                        goodsIdList);
            case CATEGORY:
                // 3、按照商品品类匹配
                return new GoodsLongCharacterDistributeCondition(
                        GoodsCateIdProperty.INSTANCE,
                        GoodsLimitScope.convertToConditionOperationType(goodsLimitScope.getValue())
                                .getCode(),
                        goodsIdList);
            // SPU and any other type return null.
            default:
                return null;
        }
    }

    /**
     * Every leaf uses NOT_IN against goodsIdList whatever the scope, so the tree describes goods
     * whose ids are absent from the batch. Types other than SKU, COMBO and CATEGORY return null.
     */
    public ICondition getExcludeConditionListForCalV1() {
        switch (CouponGoodsType.valueOf(goodsType)) {
            case SKU:
                ICondition rootSkuCondition = new GoodsLongCharacterDistributeCondition(
                        GoodsRootSkuIdProperty.INSTANCE,
                        ConditionOperationTypeEnum.NOT_IN.getCode(),
                        goodsIdList);
                ICondition skuCondition =
                        new GoodsLongCharacterDistributeCondition(GoodsSkuIdProperty.INSTANCE,
                                ConditionOperationTypeEnum.NOT_IN.getCode(),
                                goodsIdList);
                // Both NOT_IN leaves must hold, so a goods passes here only when neither its sku
                // id nor its root sku id is listed.
                ICondition mainCondition = new CombinedCondition(
                        Lists.newArrayList(skuCondition, rootSkuCondition),
                        ConditionRelationEnum.AND.getCode());

                // 非套餐配菜同时按SKU_ID与ROOT_SKU_ID排除，套餐配菜只按ROOT_SKU_ID排除
                ICondition mainSideCondition1 =
                        new GoodsBooleanCharacterDistributeCondition(GoodsIsComboSideDishProperty.INSTANCE,
                                ConditionOperationTypeEnum.EQ.getCode(), Lists.newArrayList(false));
                ICondition mainSideCondition2 = new CombinedCondition(
                        Lists.newArrayList(mainSideCondition1, mainCondition),
                        ConditionRelationEnum.AND.getCode());

                ICondition mainSideCondition3 =
                        new GoodsBooleanCharacterDistributeCondition(GoodsIsComboSideDishProperty.INSTANCE,
                                ConditionOperationTypeEnum.EQ.getCode(), Lists.newArrayList(true));
                ICondition mainSideCondition4 =
                        new CombinedCondition(Lists.newArrayList(mainSideCondition3, rootSkuCondition),
                                ConditionRelationEnum.AND.getCode());
                // Example with ids [7]: a non-side goods with sku 8 and root sku 7 fails the root
                // test, so the result is false. A combo side dish with sku 7 and root sku 9
                // passes, since only its root sku is checked.
                return new CombinedCondition(Lists.newArrayList(mainSideCondition2, mainSideCondition4),
                        ConditionRelationEnum.OR.getCode());
            case COMBO:
                // Combo batches exclude by root sku id only.
                return new GoodsLongCharacterDistributeCondition(GoodsRootSkuIdProperty.INSTANCE,
                        ConditionOperationTypeEnum.NOT_IN.getCode(),
                        goodsIdList);
            case CATEGORY:
                // 同时按品类与根品类排除
                ICondition skuCategoryCondition =
                        new GoodsLongCharacterDistributeCondition(GoodsCateIdProperty.INSTANCE,
                                ConditionOperationTypeEnum.NOT_IN.getCode(),
                                goodsIdList);
                ICondition mainCategoryCondition =
                        new GoodsLongCharacterDistributeCondition(GoodsRootCateIdProperty.INSTANCE,
                                ConditionOperationTypeEnum.NOT_IN.getCode(),
                                goodsIdList);
                // Example with ids [3]: a goods with category 5 and root category 3 fails, because
                // its root test fails and the two tests are ANDed.
                return new CombinedCondition(Lists.newArrayList(skuCategoryCondition, mainCategoryCondition),
                        ConditionRelationEnum.AND.getCode());
            default:
                return null;
        }
    }

    /**
     * Unlike V1, each type is a single NOT_IN leaf on the goods' own ids: SKU and COMBO both
     * compare the sku id, CATEGORY the direct category id. Root ids and side-dish flags are not
     * consulted, and other types return null.
     */
    public ICondition getExcludeConditionListForCalV2() {
        // 不区分套餐和普通商品
        switch (CouponGoodsType.valueOf(goodsType)) {
            case SKU:
                return new GoodsLongCharacterDistributeCondition(
                        GoodsSkuIdProperty.INSTANCE,
                        ConditionOperationTypeEnum.NOT_IN.getCode(),
                        goodsIdList);
            case COMBO:
                return new GoodsLongCharacterDistributeCondition(GoodsSkuIdProperty.INSTANCE,
                        ConditionOperationTypeEnum.NOT_IN.getCode(),
                        goodsIdList);
            case CATEGORY:
                return new GoodsLongCharacterDistributeCondition(GoodsCateIdProperty.INSTANCE,
                        ConditionOperationTypeEnum.NOT_IN.getCode(),
                        goodsIdList);
            default:
                return null;
        }
    }
}
