/*
 * Synchronous bridge method that returns, as a JSON array, the campaign display info for every SKU
 * and combo that has campaigns at a given time. It asks the discount service for the
 * SKU-to-campaign and combo-to-campaign maps and looks up each id in the goods config. It then
 * queries the discount service again for each id to turn the raw campaigns into config campaign
 * info. Both passes append to one result list, SKUs first. Missing params or a missing collection
 * yield an empty array rather than an error.
 */
package com.sankuai.ng.business.goods.mobile.bridge;

import com.sankuai.ng.business.common.mrnbridge.api.ApiMethodSync;
import com.sankuai.ng.business.common.mrnbridge.api.ApiType;
import com.sankuai.ng.business.common.mrnbridge.api.Args;
import com.sankuai.ng.business.discount.common.bean.ConfigGoodsCampaignInfo;
import com.sankuai.ng.business.discount.common.bean.ConfigGoodsCampaignInfoParam;
import com.sankuai.ng.business.discount.common.interfaces.IDiscountModuleService;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.GsonUtils;
import com.sankuai.ng.config.interfaces.IConfigService;
import com.sankuai.ng.config.sdk.goods.Goods2;
import com.sankuai.ng.config.sdk.goods.GoodsSpu;
import com.sankuai.ng.config.sdk.goods.GoodsSpuType;
import com.sankuai.ng.deal.data.sdk.bean.campain.CampaignsForSkuCollection;
import com.sankuai.ng.deal.data.sdk.converter.goods.GoodsConfigProvider2;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.AbstractCampaign;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class GoodsALLCampaignInfoSync extends ApiMethodSync {

    static final String TAG = "GoodsALLCampaignInfoSync";

    @NotNull
    @Override
    public ApiType getType() {
        return ApiType.RETURN;
    }

    @NotNull
    @Override
    public String getMethodScope() {
        return "biz_discounts";
    }

    @NotNull
    @Override
    public String getMethodName() {
        return "biz_discounts_getAllSkuCampaignInfos";
    }

    @NotNull
    @Override
    public String execSync(@Nullable Args args) {
        Params params = GsonUtils.fromJson(args.getParams(), Params.class);
        // The list is created before any check, so every early exit still returns "[]" instead of
        // null, which matches the non-null return contract.
        List<CampaignInfoResult> skuCollectionJsonObject = new ArrayList<>();
        if (params == null) {
            LogHelper.monitor(TAG, "params is null");
            return GsonUtils.toJson(skuCollectionJsonObject);
        }
        IDiscountModuleService campaignService = ServiceLocator.getService(IDiscountModuleService.class);
        IConfigService configService = ServiceLocator.getService(IConfigService.class);
        // The time from the params is the only input passed to the campaign lookup.
        CampaignsForSkuCollection skuCollection = campaignService.getCampaignsForSkuById(params.time);
        if (skuCollection == null) {
            LogHelper.monitor(TAG, "skuCollection is null");
            return GsonUtils.toJson(skuCollectionJsonObject);
        }
        if (!CollectionUtils.isEmpty(skuCollection.getSkuIdToCampaignMap())) {
            Set<Map.Entry<Long, List<AbstractCampaign>>> tep = skuCollection.getSkuIdToCampaignMap().entrySet();
            for (Map.Entry<Long, List<AbstractCampaign>> entry : tep) {
                // Null keys are skipped because unboxing one into a long would throw.
                if (entry.getKey() == null) {
                    continue;
                }
                long skuId = entry.getKey();
                // SKUs with no category in the goods config are left out of the result rather than
                // returned with empty info.
                GoodsSpu goodsSpu = GoodsConfigProvider2.getInstance().getCategoryBySkuId(skuId);
                if (goodsSpu == null) {
                    continue;
                }
                // Weight is true only for weigh-priced SPUs, and the time-price flag follows
                // whether the SPU allows price changes.
                List<ConfigGoodsCampaignInfo> infoList = campaignService.queryConfigGoodsCampaigns(new ConfigGoodsCampaignInfoParam.Builder()
                        .setSpuId(goodsSpu.getSpuId()).setSkuId(skuId).setWeight(goodsSpu.getSpuType() == GoodsSpuType.WEIGH_PRICE)
                        .setCampaigns(entry.getValue()).setTimePrice(goodsSpu.isPriceChangeSupported()).build());
                CampaignInfoResult campaignInfoResult = new CampaignInfoResult();
                campaignInfoResult.skuId = skuId;
                campaignInfoResult.campaignInfos = infoList;
                skuCollectionJsonObject.add(campaignInfoResult);
            }
        }
        // Combos are looked up in the config service's goods config rather than the category
        // provider. Their entries are flagged as combos, with weight always false.
        if (!CollectionUtils.isEmpty(skuCollection.getComboIdToCampaignMap())) {
            Set<Map.Entry<Long, List<AbstractCampaign>>> tep = skuCollection.getComboIdToCampaignMap().entrySet();
            for (Map.Entry<Long, List<AbstractCampaign>> entry : tep) {
                if (entry.getKey() == null) {
                    continue;
                }
                // The combo id goes into the same skuId field that holds SKU ids.
                long skuId = entry.getKey();
                Goods2 goods = configService.getGoodsConfig().getSkuById(skuId);
                if (goods == null) {
                    continue;
                }
                List<ConfigGoodsCampaignInfo> infoList = campaignService.queryConfigGoodsCampaigns(new ConfigGoodsCampaignInfoParam.Builder()
                        .setSpuId(goods.getCreatedTime()).setSkuId(skuId).setWeight(false).setCombo(true)
                        .setCampaigns(entry.getValue()).setTimePrice(goods.isPriceChangeSupport()).build());
                CampaignInfoResult campaignInfoResult = new CampaignInfoResult();
                campaignInfoResult.skuId = skuId;
                campaignInfoResult.campaignInfos = infoList;
                skuCollectionJsonObject.add(campaignInfoResult);
            }
        }
        return GsonUtils.toJson(skuCollectionJsonObject);
    }

    /**
     * JSON input: time selects the campaigns, and an omitted field stays 0.
     */
    static class Params implements Serializable {
        public long time;
        public String orderId;
    }

    /**
     * One element of the output array: the SKU or combo id and its campaign info list as returned
     * by the discount service.
     */
    static class CampaignInfoResult implements Serializable {
        public long skuId;
        public List<ConfigGoodsCampaignInfo> campaignInfos;
    }

}
