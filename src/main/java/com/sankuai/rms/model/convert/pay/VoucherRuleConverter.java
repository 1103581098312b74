/*
 * Turns a voucher's goods-scope rule into the goods limit list the campaign calculator uses.
 * campaignGoodsLimitList picks the scope from itemScope and fills goods lists through
 * convert2CampaignBatchGoodsList, which groups the rule's item, combo and category ids into one
 * batch per goods type. For scope 2 it also asks convert2ExcludeCampaignGoodsLimit for a second,
 * not-suitable limit built from the exclusion ids.
 */
package com.sankuai.rms.model.convert.pay;

import com.google.common.collect.Lists;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.CouponGoodsType;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.CampaignBatchGoods;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.CampaignGoodsLimit;
import com.sankuai.sjst.rms.promotioncenter.constant.campaign.GoodsLimitScope;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.util.List;

public class VoucherRuleConverter {

    /***
     * 核心逻辑
     * @param voucherRuleModel
     * @return
     */
    public static List<CampaignGoodsLimit> campaignGoodsLimitList(VoucherRuleModel voucherRuleModel) {

        // Every exit returns this list, never null, so callers can iterate the result directly
        // even for a null model or an unsupported item type.
        List<CampaignGoodsLimit> campaignGoodsLimits = Lists.newArrayList();
        if (voucherRuleModel == null) {
            return campaignGoodsLimits;
        }
        // 只处理 itemType 为 1 的规则
        if (1 != voucherRuleModel.getItemType()) {
            return campaignGoodsLimits;
        }

        Integer itemScope = voucherRuleModel.getItemScope();
        CampaignGoodsLimit campaignGoodsLimit = new CampaignGoodsLimit();

        // Scope 1 yields one limit with no goods list, and scope 2 yields a suitable limit plus an
        // optional exclusion limit. Scope 3 yields one not-suitable limit, and any other value
        // yields an empty list. Example: scope 2 with item ids [10, 11] and exclude combo ids [5]
        // gives two limits, a suitable one holding a SKU batch [10, 11] and a not-suitable one
        // holding a COMBO batch [5].
        switch (itemScope) {
            case 1:
                campaignGoodsLimit.setScope(GoodsLimitScope.ALL_SUITABLE.getValue());
                campaignGoodsLimits.add(campaignGoodsLimit);
                break;
            case 2:
                campaignGoodsLimit.setScope(GoodsLimitScope.PORTION_SUITABLE.getValue());
                // The limit is added even when all three id lists are empty, in which case its
                // goods list is empty too.
                campaignGoodsLimit.setGoodsList(convert2CampaignBatchGoodsList(voucherRuleModel));
                campaignGoodsLimits.add(campaignGoodsLimit);
                CampaignGoodsLimit excludeCampaignGoodsLimit = convert2ExcludeCampaignGoodsLimit(voucherRuleModel);
                if (excludeCampaignGoodsLimit != null) {
                    campaignGoodsLimits.add(excludeCampaignGoodsLimit);
                }
                break;
            case 3:
                campaignGoodsLimit.setScope(GoodsLimitScope.PORTION_NOT_SUITABLE.getValue());
                campaignGoodsLimit.setGoodsList(convert2CampaignBatchGoodsList(voucherRuleModel));
                campaignGoodsLimits.add(campaignGoodsLimit);
                break;
            default:
                break;
        }
        return campaignGoodsLimits;
    }

    /**
     * Batches come out in SKU, COMBO, CATEGORY order, one per non-empty id list, so the result
     * holds zero to three entries. Each id list is copied into a new list, so later changes to the
     * model's lists do not reach the batches.
     */
    private static List<CampaignBatchGoods> convert2CampaignBatchGoodsList(VoucherRuleModel voucherRuleModel) {
        List<CampaignBatchGoods> campaignBatchGoodsList = Lists.newArrayList();
        if (CollectionUtils.isNotEmpty(voucherRuleModel.getItemIdList())) {
            CampaignBatchGoods campaignBatchGoods = new CampaignBatchGoods();
            campaignBatchGoods.setGoodsType(CouponGoodsType.SKU.getValue());
            campaignBatchGoods.setGoodsIdList(Lists.newArrayList(voucherRuleModel.getItemIdList()));
            campaignBatchGoodsList.add(campaignBatchGoods);
        }
        if (CollectionUtils.isNotEmpty(voucherRuleModel.getComboIdList())) {
            CampaignBatchGoods campaignBatchGoods = new CampaignBatchGoods();
            campaignBatchGoods.setGoodsType(CouponGoodsType.COMBO.getValue());
            campaignBatchGoods.setGoodsIdList(Lists.newArrayList(voucherRuleModel.getComboIdList()));
            campaignBatchGoodsList.add(campaignBatchGoods);
        }
        if (CollectionUtils.isNotEmpty(voucherRuleModel.getCategoryIds())) {
            CampaignBatchGoods campaignBatchGoods = new CampaignBatchGoods();
            campaignBatchGoods.setGoodsType(CouponGoodsType.CATEGORY.getValue());
            campaignBatchGoods.setGoodsIdList(Lists.newArrayList(voucherRuleModel.getCategoryIds()));
            campaignBatchGoodsList.add(campaignBatchGoods);
        }
        return campaignBatchGoodsList;
    }

    /**
     * Returns null when both exclusion lists are empty. Categories have no exclusion counterpart
     * here, so only SKU and COMBO batches can appear.
     */
    private static CampaignGoodsLimit convert2ExcludeCampaignGoodsLimit(VoucherRuleModel voucherRuleModel) {
        if (CollectionUtils.isEmpty(voucherRuleModel.getExcludeItemIds()) && CollectionUtils.isEmpty(voucherRuleModel.getExcludeComboIds())) {
            return null;
        }

        CampaignGoodsLimit campaignGoodsLimit = new CampaignGoodsLimit();
        campaignGoodsLimit.setScope(GoodsLimitScope.PORTION_NOT_SUITABLE.getValue());
        List<CampaignBatchGoods> campaignBatchGoodsList = Lists.newArrayList();
        if (CollectionUtils.isNotEmpty(voucherRuleModel.getExcludeItemIds())) {
            CampaignBatchGoods campaignBatchGoods = new CampaignBatchGoods();
            campaignBatchGoods.setGoodsType(CouponGoodsType.SKU.getValue());
            campaignBatchGoods.setGoodsIdList(Lists.newArrayList(voucherRuleModel.getExcludeItemIds()));
            campaignBatchGoodsList.add(campaignBatchGoods);
        }

        if (CollectionUtils.isNotEmpty(voucherRuleModel.getExcludeComboIds())) {
            CampaignBatchGoods campaignBatchGoods = new CampaignBatchGoods();
            campaignBatchGoods.setGoodsType(CouponGoodsType.COMBO.getValue());
            campaignBatchGoods.setGoodsIdList(Lists.newArrayList(voucherRuleModel.getExcludeComboIds()));
            campaignBatchGoodsList.add(campaignBatchGoods);
        }

        campaignGoodsLimit.setGoodsList(campaignBatchGoodsList);
        return campaignGoodsLimit;
    }
}
