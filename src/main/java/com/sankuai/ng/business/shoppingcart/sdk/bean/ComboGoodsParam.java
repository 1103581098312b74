/*
 * Holds the inputs for building one combo goods: the combo SPU and main count are fixed at
 * construction, while a map of collected goods keyed by long id and a builder of item choices can
 * be attached later through setters.
 */
package com.sankuai.ng.business.shoppingcart.sdk.bean;

import com.sankuai.ng.config.sdk.goods.Goods2;
import com.sankuai.ng.deal.data.sdk.bean.goods.ComboItemChoice;

import java.util.Map;

public class ComboGoodsParam {
    private final Goods2 comboSpu;
    /**
     * Null until setCollectedGoodsMap is called; the setter stores the caller's map reference
     * itself, so later changes to that map show through here.
     */
    private Map<Long, String> collectedGoodsMap;
    /**
     * Also null until set; the getter hands back the same builder object, so a caller changing it
     * changes this param's choices.
     */
    private ComboItemChoice.Builder chooseSpecMap;
    private final int mainCount;

    public ComboGoodsParam(Goods2 comboSpu, int mainCount) {
        this.comboSpu = comboSpu;
        this.mainCount = mainCount;
    }

    public Goods2 getComboSpu() {
        return comboSpu;
    }

    public Map<Long, String> getCollectedGoodsMap() {
        return collectedGoodsMap;
    }

    public void setCollectedGoodsMap(Map<Long, String> collectedGoodsMap) {
        this.collectedGoodsMap = collectedGoodsMap;
    }

    public ComboItemChoice.Builder getChooseSpecMap() {
        return chooseSpecMap;
    }

    public void setChooseSpecMap(ComboItemChoice.Builder chooseSpecMap) {
        this.chooseSpecMap = chooseSpecMap;
    }

    public int getMainCount() {
        return mainCount;
    }
}
