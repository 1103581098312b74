package com.sankuai.sjst.rms.center.sdk.goods.model.goods;

import java.util.Map;

/**
 * 菜品/套餐当前生效的菜单id，无生效菜单为0
 */
public class GetEffectMenuResult {

    /**
     * 是否成功
     */
    private boolean success;

    /**
     * spuId -> 菜单id
     */
    private Map<Long, Long> spuMenuIdMap;

    /**
     * 套餐id -> 菜单id
     */
    private Map<Long, Long> comboMenuIdMap;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public Map<Long, Long> getSpuMenuIdMap() {
        return spuMenuIdMap;
    }

    public void setSpuMenuIdMap(Map<Long, Long> spuMenuIdMap) {
        this.spuMenuIdMap = spuMenuIdMap;
    }

    public Map<Long, Long> getComboMenuIdMap() {
        return comboMenuIdMap;
    }

    public void setComboMenuIdMap(Map<Long, Long> comboMenuIdMap) {
        this.comboMenuIdMap = comboMenuIdMap;
    }
}
