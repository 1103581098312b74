/*
 * Turns a control-info reply into the TakeawayControlDialogVO dialog model that offers buying or
 * renewing services. buildPurchaseView keeps only goods whose bizType the shared
 * WmServiceStatusCache marks operable and that are not yet purchased, then builds a one-item view
 * for exactly one match and a list view otherwise; buildPurchaseViewFromFirst looks at the first
 * goods item alone. Because operable flags are read from the cache, results depend on the cache
 * having been filled beforehand, for example by PlatformStatusModel's control queries.
 */
package com.sankuai.ng.waimai.sdk.model.status;

import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.PriceUtils;
import com.sankuai.ng.waimai.sdk.api.bean.result.WmPlatformControlInfoTO;
import com.sankuai.ng.waimai.sdk.constant.WmServiceBusinessEnum;
import com.sankuai.ng.waimai.sdk.util.WmServiceStatusCache;
import com.sankuai.ng.waimai.sdk.vo.TakeawayControlDialogVO;

import io.reactivex.annotations.NonNull;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class PurchaseViewBuilder {

    /**
     * Only static helpers; the private constructor keeps the class from being instantiated.
     */
    private PurchaseViewBuilder() {
    }

    /**
     * 构建 多平台商品VO
     */
    public static TakeawayControlDialogVO buildPurchaseView(@NonNull WmPlatformControlInfoTO infoTO) {
        // No goods at all gives a VO built with nothing set.
        if (CollectionUtils.isEmpty((Collection) infoTO.wmMarketGoods)){
            return TakeawayControlDialogVO.builder().build();
        }

        List<WmPlatformControlInfoTO.WmMarketGoodsTO> canPurchasedGoodsTOS = new ArrayList<>();
        WmServiceStatusCache cache = WmServiceStatusCache.getInstance();
        for (WmPlatformControlInfoTO.WmMarketGoodsTO marketGoodsTO : infoTO.wmMarketGoods) {
            // Both conditions must hold: a purchased item is skipped even when operable, and an
            // unpurchased one is skipped when the cache does not mark its type operable.
            if (cache.isOperable(WmServiceBusinessEnum.getType(marketGoodsTO.bizType)) && !marketGoodsTO.isPurchase()) {
                canPurchasedGoodsTOS.add(marketGoodsTO);
            }
        }

        // Exactly one candidate gives the single view; zero or several go to the multi view, where
        // zero ends as an empty VO. E.g. three goods with two unpurchased operable ones give a
        // list VO with two items.
        if (canPurchasedGoodsTOS.size() == 1) {
            return buildSingleGoodsView(canPurchasedGoodsTOS.get(0));
        } else {
            return buildMultiGoodsView(canPurchasedGoodsTOS);
        }
    }

    /**
     * 以第一个商品构建VO，已购买时返回空VO
     */
    public static TakeawayControlDialogVO buildPurchaseViewFromFirst(@NonNull WmPlatformControlInfoTO infoTO) {
        // Later goods are ignored: if the first item is purchased the result is an empty VO even
        // when others are not.
        if (CollectionUtils.isEmpty((Collection) infoTO.wmMarketGoods) || infoTO.wmMarketGoods.get(0).isPurchase()) {
            return TakeawayControlDialogVO.builder().build();
        } else {
            return buildSingleGoodsView(infoTO.wmMarketGoods.get(0));
        }
    }

    private static TakeawayControlDialogVO buildMultiGoodsView(@NonNull List<WmPlatformControlInfoTO.WmMarketGoodsTO> marketGoodsTOS) {
        if (CollectionUtils.isEmpty((Collection) marketGoodsTOS)) {
            return TakeawayControlDialogVO.builder().build();
        }

        List<TakeawayControlDialogVO.ControlVO> controlVOS = new ArrayList<>();

        for (WmPlatformControlInfoTO.WmMarketGoodsTO marketGoodsTO : marketGoodsTOS) {
            if (!marketGoodsTO.isPurchase()) {
                controlVOS.add(buildGoodsItem(marketGoodsTO));
            }
        }

        // Title and content come from the first list entry, so with several goods the dialog text
        // is that of the first candidate.
        WmPlatformControlInfoTO.WmMarketGoodsTO goodsTO = marketGoodsTOS.get(0);

        return TakeawayControlDialogVO.builder()
                .setTitle(goodsTO.purchaseTitle)
                .setContent(goodsTO.purchaseDesc)
                .setControlVOList(controlVOS)
                .build();
    }

    /**
     * 构建 单商品VO
     */
    private static TakeawayControlDialogVO buildSingleGoodsView(@NonNull WmPlatformControlInfoTO.WmMarketGoodsTO marketGoodsTO) {
        //1. 单商品
        List<TakeawayControlDialogVO.ControlVO> controlVOS = new ArrayList<>();
        controlVOS.add(buildGoodsItem(marketGoodsTO));

        return TakeawayControlDialogVO.builder()
                .setTitle(marketGoodsTO.purchaseTitle)
                .setContent(marketGoodsTO.purchaseDesc)
                .setControlVOList(controlVOS)
                .build();
    }


    private static TakeawayControlDialogVO.ControlVO buildGoodsItem(@NonNull WmPlatformControlInfoTO.WmMarketGoodsTO marketGoodsTO) {
        TakeawayControlDialogVO.ControlVO controlVO = new TakeawayControlDialogVO.ControlVO();
        controlVO.icon = marketGoodsTO.productIcon;
        controlVO.url = marketGoodsTO.purchaseUrl;
        // Price goes through PriceUtils.format for display; the other fields are copied as they
        // are.
        controlVO.price = PriceUtils.format(marketGoodsTO.price);
        controlVO.unitDesc = marketGoodsTO.unitDesc;
        controlVO.name = marketGoodsTO.productName;
        // Expired goods get the renew label, all others the buy label.
        controlVO.buttonText = marketGoodsTO.isExpired() ? "去续费" : "去购买";
        return controlVO;
    }

}
