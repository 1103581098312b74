/*
 * Turns goods configuration records into SpuIdentifier values. A regular SPU keeps its own id and
 * gets an id type chosen from its SPU type. A combo is always tagged COMBO_ID and is identified by
 * its getCreatedTime value, the same value the campaign helpers use as a combo's id.
 */
package com.sankuai.ng.business.goods.model.converter;

import com.sankuai.ng.config.sdk.goods.Goods2;
import com.sankuai.ng.config.sdk.goods.GoodsSpuIdType;
import com.sankuai.ng.config.sdk.goods.GoodsSpuType;
import com.sankuai.ng.config.sdk.goods.GoodsSpu;
import com.sankuai.ng.config.sdk.goods.SpuIdentifier;

public final class SpuLinkConverter {

    private static final String TAG = "SpuLinkConverter";

    public static SpuIdentifier convertSpu(GoodsSpu spu) {

        SpuIdentifier.Builder2 builder = new SpuIdentifier.Builder2();
        //spu id
        builder.setSpuId(spu.getSpuId());

        //spu id type
        GoodsSpuType type = spu.getSpuType();
        // BOX and SIDE get their own id types, and every other SPU type falls to GOODS_SKU_ID; a
        // null type makes the switch throw NullPointerException.
        switch (type) {
            case BOX:
                builder.setSpuIdType(GoodsSpuIdType.BOX_ID);
                break;
            case SIDE:
                builder.setSpuIdType(GoodsSpuIdType.SIDE_ID);
                break;
            default:
                builder.setSpuIdType(GoodsSpuIdType.GOODS_SKU_ID);
                break;
        }

        //sort order
        builder.setSortOrder((int) (spu.getSortOrder()));
        return builder.build();
    }

    public static SpuIdentifier convertCombo(Goods2 combo) {
        SpuIdentifier.Builder2 builder = new SpuIdentifier.Builder2();
        //spu id
        builder.setSpuId(combo.getCreatedTime()).setSpuIdType(GoodsSpuIdType.COMBO_ID).setSortOrder((int) combo
                .getSortOrder());
        return builder.build();
    }

}
