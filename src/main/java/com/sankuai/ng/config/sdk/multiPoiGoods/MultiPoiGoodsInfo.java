/*
 * Wraps a map from Long keys to PosAllGoodsV1TO goods records. The map is assembled through the
 * nested builder and read through getPosAllGoodsMap.
 */
package com.sankuai.ng.config.sdk.multiPoiGoods;

import com.sankuai.ng.config.annotation.ConvertField;
import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosAllGoodsV1TO;

import java.util.Map;

public class MultiPoiGoodsInfo {
    @ConvertField("posAllGoodsV1TOMap")
    Map<Long, PosAllGoodsV1TO> posAllGoodsMap;

    public MultiPoiGoodsInfo(MultiPoiGoodsInfo info){
        // Copies only the map reference, so the built object and the builder share one map.
        // Changes made to that map afterwards show up in both.
        this.posAllGoodsMap =info.posAllGoodsMap;
    }

    public Map<Long, PosAllGoodsV1TO> getPosAllGoodsMap() {
        return posAllGoodsMap;
    }

    public MultiPoiGoodsInfo() {

    }

    public static class MultiPoiGoodsInfoBuilder {

        private MultiPoiGoodsInfo product;

        public MultiPoiGoodsInfoBuilder() {
            product = new MultiPoiGoodsInfo();
        }

        public MultiPoiGoodsInfoBuilder setPosAllGoodsMap(Map<Long, PosAllGoodsV1TO> posAllGoodsMap) {
            product.posAllGoodsMap = posAllGoodsMap;
            return this;
        }

        public MultiPoiGoodsInfo build() {
            return new MultiPoiGoodsInfo(product);
        }
    }
}
