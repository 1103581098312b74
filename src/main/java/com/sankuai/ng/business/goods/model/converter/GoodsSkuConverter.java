/*
 * Turns an SPU's SKU configuration into SKU view objects, each carrying the SKU id, price, member
 * price, the SPU name and the SKU's spec name. The list variant applies the single-item mapping to
 * every SKU of the SPU, in order.
 */
package com.sankuai.ng.business.goods.model.converter;

import com.sankuai.ng.business.goods.common.bean.GoodsSkuVO;
import com.sankuai.ng.commonutils.EmptyUtils;
import com.sankuai.ng.config.sdk.goods.GoodsSku;
import com.sankuai.ng.config.sdk.goods.GoodsSpu;

import java.util.ArrayList;
import java.util.List;

/**
 * 类描述：商品的sku变体商品与业务对象之间转换器
 */
public final class GoodsSkuConverter {

    private GoodsSkuConverter() {
    }

    public static GoodsSkuVO createGoodsSku(GoodsSpu goodsSpu, GoodsSku goodsSku) {
        GoodsSkuVO goodsSkuVO = new GoodsSkuVO();
        // Missing input yields an empty view object rather than null.
        if (goodsSpu == null || goodsSku == null) {
            return goodsSkuVO;
        }


        goodsSkuVO.setSkuId(goodsSku.getSkuId());
        goodsSkuVO.setPrice(goodsSku.getMinQuota());
        goodsSkuVO.setMemberPrice(goodsSku.getMaxQuota());
        goodsSkuVO.setSpuName(goodsSpu.getName());
        goodsSkuVO.setSpecName(goodsSku.getName());
        return goodsSkuVO;
    }

    public static List<GoodsSkuVO> createGoodsSkuList(GoodsSpu goodsSpu) {
        List<GoodsSkuVO> skuVOList = new ArrayList<>();
        // A null SPU or an empty SKU list gives a new, empty list.
        if (goodsSpu == null || EmptyUtils.isEmptyObject(goodsSpu.getSkus())) {
            return skuVOList;
        }

        for (GoodsSku goodsSku : goodsSpu.getSkus()) {
            GoodsSkuVO skuVO = createGoodsSku(goodsSpu, goodsSku);
            if (skuVO != null) {
                skuVOList.add(skuVO);
            }
        }

        return skuVOList;
    }

}
