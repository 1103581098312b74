/*
 * Result of a goods map lookup, with one map per kind of data: SPU, combo and method transfer
 * objects, each keyed by a Long id. The three kinds match the needSpu, needCombo and needMethod
 * flags of GoodsMapQueryOption.
 */
package com.sankuai.sjst.rms.center.sdk.goods.model.goods;

import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosComboV1TO;
import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosGoodsSpuV1TO;
import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosMethodV1TO;

import java.util.Map;

public class GoodsMapResult {

    /**
     * Each map starts null and only changes through its setter, which keeps the caller's map
     * reference rather than a copy, so any getter here can return null.
     */
    private Map<Long, PosGoodsSpuV1TO> posGoodsSpuV1TOMap;

    private Map<Long, PosComboV1TO> posComboV1TOMap;

    private Map<Long, PosMethodV1TO> posMethodV1TOMap;

    public Map<Long, PosGoodsSpuV1TO> getPosGoodsSpuV1TOMap() {
        return posGoodsSpuV1TOMap;
    }

    public void setPosGoodsSpuV1TOMap(Map<Long, PosGoodsSpuV1TO> posGoodsSpuV1TOMap) {
        this.posGoodsSpuV1TOMap = posGoodsSpuV1TOMap;
    }

    public Map<Long, PosComboV1TO> getPosComboV1TOMap() {
        return posComboV1TOMap;
    }

    public void setPosComboV1TOMap(Map<Long, PosComboV1TO> posComboV1TOMap) {
        this.posComboV1TOMap = posComboV1TOMap;
    }

    public Map<Long, PosMethodV1TO> getPosMethodV1TOMap() {
        return posMethodV1TOMap;
    }

    public void setPosMethodV1TOMap(Map<Long, PosMethodV1TO> posMethodV1TOMap) {
        this.posMethodV1TOMap = posMethodV1TOMap;
    }
}
