package com.sankuai.sjst.rms.center.sdk.goods.model.goods;

import java.util.List;

/**
 * 查询菜品/套餐当前生效的菜单
 */
public class GetEffectMenuParam {

    /**
     * 菜品spuId
     */
    private List<Long> spuIdList;

    /**
     * 套餐id
     */
    private List<Long> comboIdList;

    public List<Long> getSpuIdList() {
        return spuIdList;
    }

    public void setSpuIdList(List<Long> spuIdList) {
        this.spuIdList = spuIdList;
    }

    public List<Long> getComboIdList() {
        return comboIdList;
    }

    public void setComboIdList(List<Long> comboIdList) {
        this.comboIdList = comboIdList;
    }
}
