/*
 * Groups a list of SPU transfer objects with a list of combo transfer objects. It can be filled
 * through build or through the setters.
 */
package com.sankuai.sjst.rms.center.sdk.goods.model.goods;

import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosComboV1TO;
import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosGoodsSpuV1TO;

import java.util.List;

public class PosGoodsResultTO {

    private List<PosGoodsSpuV1TO> spuV1TOList;

    private List<PosComboV1TO> comboV1TOList;


    /**
     * Creates the holder in one call, storing both lists as the references passed in. A null
     * argument leaves that field null; for example, build(spus, null) gives getComboV1TOList() ==
     * null.
     */
    public static PosGoodsResultTO build(List<PosGoodsSpuV1TO> spuV1TOList, List<PosComboV1TO> comboV1TOList) {
        PosGoodsResultTO posGoodsResultTO = new PosGoodsResultTO();
        posGoodsResultTO.setComboV1TOList(comboV1TOList);
        posGoodsResultTO.setSpuV1TOList(spuV1TOList);
        return posGoodsResultTO;
    }

    public List<PosGoodsSpuV1TO> getSpuV1TOList() {
        return spuV1TOList;
    }

    public void setSpuV1TOList(List<PosGoodsSpuV1TO> spuV1TOList) {
        this.spuV1TOList = spuV1TOList;
    }

    public List<PosComboV1TO> getComboV1TOList() {
        return comboV1TOList;
    }

    public void setComboV1TOList(List<PosComboV1TO> comboV1TOList) {
        this.comboV1TOList = comboV1TOList;
    }
}
