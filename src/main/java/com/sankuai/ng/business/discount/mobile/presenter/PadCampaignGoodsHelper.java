/*
 * Filters a list of goods ids down to those the pad configuration allows. filterPadAllowed fetches
 * the pad provider once and runs each id through PadAllowedGoodsPredicate, which calls
 * isAllowedByPad. That method resolves the id through the cached SPU, or failing that the cached
 * goods, and asks the config.
 */
package com.sankuai.ng.business.discount.mobile.presenter;

import com.annimon.stream.Stream;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.config.sdk.goods.Goods2;
import com.sankuai.ng.config.sdk.goods.GoodsSpu;
import com.sankuai.ng.config.sdk.pad.PadProvider;
import com.sankuai.ng.deal.data.sdk.service.DealDataService;

import java.util.List;

public final class PadCampaignGoodsHelper {
    PadCampaignGoodsHelper() {
    }

    public static List<Long> filterPadAllowed(List<Long> goodsIdList) {
        if (CollectionUtils.isEmpty(goodsIdList)) {
            // Null or empty input comes back as the same reference, and the pad provider is not
            // fetched.
            return goodsIdList;
        }
        PadProvider config = DealDataService.getPadProvider();
        return Stream.ofNullable(goodsIdList)
                .filter(new PadAllowedGoodsPredicate(config))
                .toList();
    }

    static boolean isAllowedByPad(PadProvider config, Long goodsId) {
        // 先按 SPU 查询，查不到再按商品查询
        long spuId, skuId;
        String goodsName = "";
        GoodsSpu cacheSpu = DealDataService.getInstance().getSpuById(goodsId);
        if (cacheSpu != null) {
            spuId = cacheSpu.getSpuId();
            skuId = cacheSpu.getStartTime();
            goodsName = cacheSpu.getName();
        } else {
            Goods2 cacheSku = DealDataService.getInstance().getGoods(goodsId);
            spuId = cacheSku == null ? 0 : cacheSku.getUpdatedTime();
            skuId = cacheSku == null ? 0 : cacheSku.getStartTime();
            goodsName = cacheSku == null ? goodsName : cacheSku.getName();
        }

        // An id found in neither cache leaves spuId at 0 and is rejected; so is a found entry that
        // yields 0.
        if (spuId == 0L) {
            LogHelper.monitor("PadCampaignGoodsHelper", goodsId, " not find");
            return false;
        }
        boolean ban = config.isSupported(skuId, spuId);
        if (ban) {
            LogHelper.monitor("PadCampaignGoodsHelper", goodsName, skuId, spuId, " banned by pad");
        }
        // The result negates config.isSupported, so an id is kept only when that call returns
        // false; each rejection is logged to monitoring.
        return !ban;
    }
}
