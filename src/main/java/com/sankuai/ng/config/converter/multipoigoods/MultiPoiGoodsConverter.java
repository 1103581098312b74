/*
 * Turns a multi-POI POS goods transfer object into the SDK's MultiPoiGoodsInfo by handing its
 * goods map to the builder. convert is the untyped entry point, which casts its argument and
 * delegates.
 */
package com.sankuai.ng.config.converter.multipoigoods;

import com.sankuai.ng.config.converter.Converter2;
import com.sankuai.ng.config.sdk.multiPoiGoods.MultiPoiGoodsInfo;
import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.MultiPoiPosGoodsTO;

public final class MultiPoiGoodsConverter implements Converter2 {

    @Override
    public Object convert(Object source) {
        // A source of any other type fails here with ClassCastException. A null source passes the
        // cast, then fails with NullPointerException at the getter.
        return toSdkMultiPoiGoods(((MultiPoiPosGoodsTO) source));
    }

    public final MultiPoiGoodsInfo toSdkMultiPoiGoods(MultiPoiPosGoodsTO to) {
        MultiPoiGoodsInfo config = new MultiPoiGoodsInfo.MultiPoiGoodsInfoBuilder()
                .setPosAllGoodsMap(to.getPosAllGoodsV1TOMap())
                .build();
        return config;
    }
}
