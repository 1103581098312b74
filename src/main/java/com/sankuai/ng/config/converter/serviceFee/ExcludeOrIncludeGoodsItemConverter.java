/*
 * Maps a single ExcludeOrIncludeGoodsTO to a FeeGoodsEntry that holds only its sku id.
 * ExcludeOrIncludeGoodsConverter calls it once for each element of a goods list.
 */
package com.sankuai.ng.config.converter.serviceFee;

import com.sankuai.ng.config.converter.Converter2;
import com.sankuai.ng.config.sdk.serviceFee.FeeGoodsEntry;
import com.sankuai.rmscashier.business.thrift.model.servicefee.cud.ExcludeOrIncludeGoodsTO;

final class ExcludeOrIncludeGoodsItemConverter implements Converter2 {

    /**
     * Elements that are not ExcludeOrIncludeGoodsTO throw ClassCastException.
     */
    @Override
    public Object convert(Object source) {
        return toExcludeOrIncludeGoodsItem((ExcludeOrIncludeGoodsTO) source);
    }

    public final FeeGoodsEntry toExcludeOrIncludeGoodsItem(ExcludeOrIncludeGoodsTO vo) {
        return new FeeGoodsEntry.Builder2()
                .setGoodsId(vo.getSkuId())
                .build();
    }

}
