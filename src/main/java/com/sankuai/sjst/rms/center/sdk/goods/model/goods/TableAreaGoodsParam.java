/*
 * Names a table area along with the SPU ids and combo ids tied to it, kept in separate lists.
 */
package com.sankuai.sjst.rms.center.sdk.goods.model.goods;

import java.util.List;

public class TableAreaGoodsParam {
    private Long tableAreaId;

    /**
     * These are lists, not sets, so order and any duplicate ids are kept as given. Each list is
     * null until set.
     */
    private List<Long> spuIdList;

    private List<Long> comboIdList;

    public Long getTableAreaId() {
        return tableAreaId;
    }

    public void setTableAreaId(Long tableAreaId) {
        this.tableAreaId = tableAreaId;
    }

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
