/*
 * Maps integer campaign type values to display and goods-handling decisions: whether a campaign
 * shows a goods menu tag, whether it must pop up when used automatically, how its discounted goods
 * are modified, and whether its goods are merged. All decisions come from static sets and maps
 * filled once when the class loads, and the methods only read them. A null or unlisted campaign
 * type falls back to false, the NO_MODIFIED code or the NO_MERGE code. The two code-returning
 * methods give the enums' integer codes, not enum constants. Callers reach the instance lookups
 * through the shared INSTANCE and call isAutoUseMustPopup on the class.
 */
package com.sankuai.sjst.rms.promotioncenter.constant.discount.config;

import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import com.sankuai.sjst.rms.promotioncenter.constant.campaign.CampaignType;
import com.sankuai.sjst.rms.promotioncenter.constant.discount.DiscountGoodsModifiedTypeEnum;
import com.sankuai.sjst.rms.promotioncenter.constant.discount.MergeGoodsActionEnum;
import lombok.Data;

import java.util.Map;
import java.util.Set;

@Data
public class CampaignDisplayConstantConfig {
    /**
     * Created before the static blocks below fill the maps. This works only because the
     * constructor reads none of them; constructor logic that looked at the maps would find them
     * empty.
     */
    public static final CampaignDisplayConstantConfig INSTANCE = new CampaignDisplayConstantConfig();
    /**
     * 需要展示商品菜单标签的列表
     */
    private static final Set<Integer> GOODS_MANU_TAG = Sets.newHashSet(
            CampaignType.GOODS_DISCOUNT.getValue(),
            CampaignType.GOODS_SPECIAL_PRICE.getValue(),
            CampaignType.GOODS_NTH_DISCOUNT.getValue(),
            CampaignType.GOODS_NTH_REDUCE.getValue(),
            CampaignType.GOODS_NTH_SPECIAL.getValue(),
            CampaignType.GOODS_BUY_FREE.getValue(),
            CampaignType.GOODS_BUY_SINGLE_FREE.getValue(),
            CampaignType.GOODS_FULL_ADDITION.getValue(),
            CampaignType.GOODS_PACKAGE_DISCOUNT.getValue(),
            CampaignType.GOODS_PACKAGE_REDUCE.getValue(),
            CampaignType.GOODS_PACKAGE_SPECIAL.getValue(),
            CampaignType.GOODS_FULL_SPECIAL.getValue()

    );
    /**
     * 活动修改单菜的规则
     */
    private static final Map<Integer, DiscountGoodsModifiedTypeEnum> MODIFY_DISCOUNT_GOODS_MAP = Maps.newHashMap();
    static {
        // Keys are CampaignType integer values, so a later put with the same value silently
        // replaces the earlier entry. Types not put here resolve to NO_MODIFIED in
        // getDiscountGoodsModifiedType.
        MODIFY_DISCOUNT_GOODS_MAP.put(CampaignType.ORDER_DISCOUNT.getValue(), DiscountGoodsModifiedTypeEnum.ALL_MODIFIED);
        MODIFY_DISCOUNT_GOODS_MAP.put(CampaignType.ORDER_MULTI_DISCOUNT.getValue(), DiscountGoodsModifiedTypeEnum.ALL_MODIFIED);
        MODIFY_DISCOUNT_GOODS_MAP.put(CampaignType.GOODS_DISCOUNT.getValue(), DiscountGoodsModifiedTypeEnum.ALL_MODIFIED);
        MODIFY_DISCOUNT_GOODS_MAP.put(CampaignType.GOODS_SPECIAL_PRICE.getValue(), DiscountGoodsModifiedTypeEnum.ALL_MODIFIED);
        MODIFY_DISCOUNT_GOODS_MAP.put(CampaignType.GOODS_FULL_ADDITION.getValue(), DiscountGoodsModifiedTypeEnum.NO_MODIFIED);
        MODIFY_DISCOUNT_GOODS_MAP.put(CampaignType.GOODS_BUY_FREE.getValue(), DiscountGoodsModifiedTypeEnum.WEIGHT_MODIFIED);
        MODIFY_DISCOUNT_GOODS_MAP.put(CampaignType.GOODS_BUY_SINGLE_FREE.getValue(), DiscountGoodsModifiedTypeEnum.NO_MODIFIED);
        MODIFY_DISCOUNT_GOODS_MAP.put(CampaignType.GOODS_NTH_DISCOUNT.getValue(), DiscountGoodsModifiedTypeEnum.NO_MODIFIED);
        MODIFY_DISCOUNT_GOODS_MAP.put(CampaignType.GOODS_NTH_REDUCE.getValue(), DiscountGoodsModifiedTypeEnum.NO_MODIFIED);
        MODIFY_DISCOUNT_GOODS_MAP.put(CampaignType.GOODS_NTH_SPECIAL.getValue(), DiscountGoodsModifiedTypeEnum.NO_MODIFIED);
        MODIFY_DISCOUNT_GOODS_MAP.put(CampaignType.GOODS_PACKAGE_DISCOUNT.getValue(), DiscountGoodsModifiedTypeEnum.NO_MODIFIED);
        MODIFY_DISCOUNT_GOODS_MAP.put(CampaignType.GOODS_PACKAGE_REDUCE.getValue(), DiscountGoodsModifiedTypeEnum.NO_MODIFIED);
        MODIFY_DISCOUNT_GOODS_MAP.put(CampaignType.GOODS_PACKAGE_SPECIAL.getValue(), DiscountGoodsModifiedTypeEnum.NO_MODIFIED);
        MODIFY_DISCOUNT_GOODS_MAP.put(CampaignType.GOODS_FULL_SPECIAL.getValue(), DiscountGoodsModifiedTypeEnum.ALL_MODIFIED);
        MODIFY_DISCOUNT_GOODS_MAP.put(CampaignType.ORDER_FULL_ADDITION.getValue(), DiscountGoodsModifiedTypeEnum.NO_MODIFIED);
        MODIFY_DISCOUNT_GOODS_MAP.put(CampaignType.ORDER_FULL_DISCOUNT.getValue(), DiscountGoodsModifiedTypeEnum.ALL_MODIFIED);
        MODIFY_DISCOUNT_GOODS_MAP.put(CampaignType.ORDER_FULL_FREE.getValue(), DiscountGoodsModifiedTypeEnum.NO_MODIFIED);
        MODIFY_DISCOUNT_GOODS_MAP.put(CampaignType.ORDER_FULL_GOODS_REDUCE.getValue(), DiscountGoodsModifiedTypeEnum.WEIGHT_MODIFIED);
        MODIFY_DISCOUNT_GOODS_MAP.put(CampaignType.ORDER_FULL_REDUCE.getValue(), DiscountGoodsModifiedTypeEnum.ALL_MODIFIED);
        MODIFY_DISCOUNT_GOODS_MAP.put(CampaignType.CRM_POINT_BUY_CAMPAIGN.getValue(), DiscountGoodsModifiedTypeEnum.ALL_MODIFIED);
        MODIFY_DISCOUNT_GOODS_MAP.put(CampaignType.VIRTUAL_GOODS_SPECIAL.getValue(), DiscountGoodsModifiedTypeEnum.ALL_MODIFIED);
    }

    /**
     * 商品是否要合并
     */
    @SuppressWarnings("checkstyle:MagicNumber")
    private static final Map<Integer, MergeGoodsActionEnum> MERGE_GOODS_MAP = Maps.newHashMap();
    static {
        // Keyed by the same campaign types as the modify map; types missing here resolve to
        // NO_MERGE in getGoodsMergeType. Order-level types use ALL_MERGE or CONDITION_MERGE, while
        // goods-level types use NO_MERGE.
        MERGE_GOODS_MAP.put(CampaignType.ORDER_DISCOUNT.getValue(), MergeGoodsActionEnum.ALL_MERGE);
        MERGE_GOODS_MAP.put(CampaignType.ORDER_MULTI_DISCOUNT.getValue(), MergeGoodsActionEnum.ALL_MERGE);
        MERGE_GOODS_MAP.put(CampaignType.GOODS_DISCOUNT.getValue(), MergeGoodsActionEnum.NO_MERGE);
        MERGE_GOODS_MAP.put(CampaignType.GOODS_SPECIAL_PRICE.getValue(), MergeGoodsActionEnum.NO_MERGE);
        MERGE_GOODS_MAP.put(CampaignType.GOODS_FULL_ADDITION.getValue(), MergeGoodsActionEnum.NO_MERGE);
        MERGE_GOODS_MAP.put(CampaignType.GOODS_BUY_FREE.getValue(), MergeGoodsActionEnum.NO_MERGE);
        MERGE_GOODS_MAP.put(CampaignType.GOODS_BUY_SINGLE_FREE.getValue(), MergeGoodsActionEnum.NO_MERGE);
        MERGE_GOODS_MAP.put(CampaignType.GOODS_NTH_DISCOUNT.getValue(), MergeGoodsActionEnum.NO_MERGE);
        MERGE_GOODS_MAP.put(CampaignType.GOODS_NTH_REDUCE.getValue(), MergeGoodsActionEnum.NO_MERGE);
        MERGE_GOODS_MAP.put(CampaignType.GOODS_NTH_SPECIAL.getValue(), MergeGoodsActionEnum.NO_MERGE);
        MERGE_GOODS_MAP.put(CampaignType.GOODS_PACKAGE_DISCOUNT.getValue(), MergeGoodsActionEnum.NO_MERGE);
        MERGE_GOODS_MAP.put(CampaignType.GOODS_PACKAGE_REDUCE.getValue(), MergeGoodsActionEnum.NO_MERGE);
        MERGE_GOODS_MAP.put(CampaignType.GOODS_PACKAGE_SPECIAL.getValue(), MergeGoodsActionEnum.NO_MERGE);
        MERGE_GOODS_MAP.put(CampaignType.GOODS_FULL_SPECIAL.getValue(), MergeGoodsActionEnum.NO_MERGE);
        MERGE_GOODS_MAP.put(CampaignType.ORDER_FULL_ADDITION.getValue(), MergeGoodsActionEnum.CONDITION_MERGE);
        MERGE_GOODS_MAP.put(CampaignType.ORDER_FULL_DISCOUNT.getValue(), MergeGoodsActionEnum.ALL_MERGE);
        MERGE_GOODS_MAP.put(CampaignType.ORDER_FULL_FREE.getValue(), MergeGoodsActionEnum.CONDITION_MERGE);
        MERGE_GOODS_MAP.put(CampaignType.ORDER_FULL_GOODS_REDUCE.getValue(), MergeGoodsActionEnum.CONDITION_MERGE);
        MERGE_GOODS_MAP.put(CampaignType.ORDER_FULL_REDUCE.getValue(), MergeGoodsActionEnum.ALL_MERGE);
        MERGE_GOODS_MAP.put(CampaignType.CRM_POINT_BUY_CAMPAIGN.getValue(), MergeGoodsActionEnum.NO_MERGE);
        MERGE_GOODS_MAP.put(CampaignType.VIRTUAL_GOODS_SPECIAL.getValue(), MergeGoodsActionEnum.NO_MERGE);
    }


    /**
     * 自动使用活动必须弹窗
     */
    private static final Set<Integer> AUTO_USE_MUST_POPUP = Sets.newHashSet(
            CampaignType.GOODS_FULL_ADDITION.getValue(),
            CampaignType.ORDER_FULL_ADDITION.getValue(),
            CampaignType.ORDER_FULL_GOODS_REDUCE.getValue()

    );

    /**
     * Static, unlike the other lookups, so it needs no INSTANCE. A null campaignType is simply not
     * found in the HashSet and gives false.
     */
    public static boolean isAutoUseMustPopup(Integer campaignType) {
        return AUTO_USE_MUST_POPUP.contains(campaignType);
    }

    /**
     * 是否展示商品菜单标签
     */
    public boolean isDisplayGoodsMenuTag(Integer tag) {
        // The set holds campaign type values, so tag is matched as a campaign type. Null returns
        // false before the lookup.
        if (tag == null) {
            return false;
        }
        return GOODS_MANU_TAG.contains(tag);
    }

    /**
     * 是否修改折后商品
     */
    public Integer getDiscountGoodsModifiedType(Integer campaignType) {
        // A null type gives the NO_MODIFIED code without consulting the map.
        if (campaignType == null) {
            return DiscountGoodsModifiedTypeEnum.NO_MODIFIED.getCode();
        }
        // A type with no entry also falls back to NO_MODIFIED. For example, GOODS_BUY_FREE returns
        // WEIGHT_MODIFIED's code, ORDER_FULL_REDUCE returns ALL_MODIFIED's code, and
        // ORDER_FULL_ADDITION or an unlisted type returns NO_MODIFIED's code.
        return MODIFY_DISCOUNT_GOODS_MAP.get(campaignType) == null ? DiscountGoodsModifiedTypeEnum.NO_MODIFIED.getCode() : MODIFY_DISCOUNT_GOODS_MAP.get(campaignType).getCode();
    }

    /**
     * 是否合并活动商品
     */
    public Integer getGoodsMergeType(Integer campaignType) {
        // A null type gives the NO_MERGE code without consulting the map.
        if (campaignType == null) {
            return MergeGoodsActionEnum.NO_MERGE.getCode();
        }
        // A type with no entry also falls back to NO_MERGE. For example, ORDER_FULL_FREE returns
        // CONDITION_MERGE's code, ORDER_DISCOUNT returns ALL_MERGE's code, and GOODS_DISCOUNT or
        // an unlisted type returns NO_MERGE's code.
        return MERGE_GOODS_MAP.get(campaignType) == null ? MergeGoodsActionEnum.NO_MERGE.getCode() : MERGE_GOODS_MAP.get(campaignType).getCode();
    }

}
