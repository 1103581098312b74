/*
 * Maps a scanned smart-plate tag to an add-goods request by matching the tag data against goods
 * codes from DealDataService. Sku codes are tried first, and combo codes only when no spu matches.
 * Either way the result carries the tag id, data and timestamp with a PickGoodsParams inside; null
 * means no goods matched.
 */
package com.sankuai.ng.business.shoppingcart.mobile.rfid;

import com.sankuai.ng.business.setting.common.interfaces.smartplate.SmartPlateItem;
import com.sankuai.ng.business.shoppingcart.mobile.common.model.PickGoodsParams;
import com.sankuai.ng.business.shoppingcart.mobile.common.model.RFIDGoodsParam;
import com.sankuai.ng.business.shoppingcart.sdk.operate.GoodsHelper;
import com.sankuai.ng.config.sdk.goods.Goods2;
import com.sankuai.ng.config.sdk.goods.GoodsService;
import com.sankuai.ng.config.sdk.goods.GoodsSku;
import com.sankuai.ng.config.sdk.goods.GoodsSpu;
import com.sankuai.ng.deal.data.sdk.service.DealDataService;

import java.util.Objects;

/**
 * rfid加菜参数构建
 *
 */
public class RfidGoodsParamBuilder {
    /**
     * 找到匹配菜品创建加菜请求参数
     */
    public static RFIDGoodsParam buildGoodsParam(SmartPlateItem rfidGoodsTag) {
        // A null tag throws NullPointerException here; null tag data is allowed and simply matches
        // nothing.
        Objects.requireNonNull(rfidGoodsTag);
        RFIDGoodsParam rfidGoodsParam = new RFIDGoodsParam();
        rfidGoodsParam.setTagId(rfidGoodsTag.id);
        rfidGoodsParam.setData(rfidGoodsTag.data);
        rfidGoodsParam.setTimeStamp(rfidGoodsTag.timeStamp);
        PickGoodsParams goodsParams = new PickGoodsParams();
        GoodsSku goodsSku = findSkuByCode(rfidGoodsTag.data);
        if (goodsSku != null) {
            // 单品码解析成功
            rfidGoodsParam.setGoodsId(goodsSku.getExtraData());
            // The extra-data id is only a fallback, replaced below by the spu id when the sku's
            // spu is found.
            goodsParams.setId(goodsSku.getExtraData());
            goodsParams.setCombo(false);
            goodsParams.setSkuId(goodsSku.getSkuId());
            // 按 skuId 查询 spu，使用 spu 的 id
            GoodsSpu goodsSpu = DealDataService.getGoodsDataService().getSpuBySkuId(goodsParams.getSkuId());
            if (goodsSpu != null) {
                goodsParams.setId(goodsSpu.getSpuId());
            }
            goodsParams.setGoodsName(GoodsHelper.getSkuDisplayNameById(goodsParams.getSkuId()));
            rfidGoodsParam.setParams(goodsParams);
            return rfidGoodsParam;
        } else {
            Goods2 comboGoods = findComboByCode(rfidGoodsTag.data);
            if (comboGoods != null) {
                // 套品码解析成功
                rfidGoodsParam.setGoodsId(comboGoods.getCreatedTime());
                // Combo requests use the combo's created time as both goodsId and id, which also
                // sets their priority in the picker's queue.
                goodsParams.setId(comboGoods.getCreatedTime());
                goodsParams.setCombo(true);
                // The name is read from goodsParams.getComboSpu(); when that optional is empty the
                // name becomes an empty string.
                goodsParams.setGoodsName((String) goodsParams.getComboSpu().map(GoodsNameMapper.INSTANCE).orElse(""));
                rfidGoodsParam.setParams(goodsParams);
                return rfidGoodsParam;
            }
        }
        return null;
    }

    /**
     * 单品码: the spu whose code is the tag data, and of its skus the default one (else the first)
     */
    private static GoodsSku findSkuByCode(String code) {
        GoodsService goodsService = DealDataService.getInstance().getGoodsService();
        if (code == null || goodsService == null || goodsService.getSpus() == null) {
            return null;
        }
        for (GoodsSpu spu : goodsService.getSpus()) {
            // An spu whose code matches but has no skus is skipped, and the search goes on to
            // later spus.
            if (spu == null || !code.equals(spu.getCode()) || spu.getSkus() == null || spu.getSkus().isEmpty()) {
                continue;
            }
            for (GoodsSku sku : spu.getSkus()) {
                // Example: skus [A, B] with B marked default give B; with no default sku, A is
                // returned.
                if (sku.isDefaultSku()) {
                    return sku;
                }
            }
            return spu.getSkus().get(0);
        }
        return null;
    }

    /**
     * 套品码: the combo whose code is the tag data
     */
    private static Goods2 findComboByCode(String code) {
        GoodsService goodsService = DealDataService.getInstance().getGoodsService();
        if (code == null || goodsService == null || goodsService.getComboSpus() == null) {
            return null;
        }
        // The first matching combo wins; null entries are skipped.
        for (Goods2 combo : goodsService.getComboSpus()) {
            if (combo != null && code.equals(combo.getCode())) {
                return combo;
            }
        }
        return null;
    }
}
