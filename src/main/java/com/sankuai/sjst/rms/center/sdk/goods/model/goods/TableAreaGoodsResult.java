package com.sankuai.sjst.rms.center.sdk.goods.model.goods;

import java.util.Map;

/**
 * 桌台区域下菜品/套餐是否可售
 */
public class TableAreaGoodsResult {

    /**
     * 是否成功
     */
    private boolean success;

    /**
     * spuId -> 是否可售
     */
    private Map<Long, Boolean> spuSaleMap;

    /**
     * 套餐id -> 是否可售
     */
    private Map<Long, Boolean> comboSaleMap;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public Map<Long, Boolean> getSpuSaleMap() {
        return spuSaleMap;
    }

    public void setSpuSaleMap(Map<Long, Boolean> spuSaleMap) {
        this.spuSaleMap = spuSaleMap;
    }

    public Map<Long, Boolean> getComboSaleMap() {
        return comboSaleMap;
    }

    public void setComboSaleMap(Map<Long, Boolean> comboSaleMap) {
        this.comboSaleMap = comboSaleMap;
    }
}
