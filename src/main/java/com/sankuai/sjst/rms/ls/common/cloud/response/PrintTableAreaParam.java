/*
 * Holds a printer's area filter: whether an area is selected, the bound area ID and that area's
 * table IDs.
 */
package com.sankuai.sjst.rms.ls.common.cloud.response;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
public class PrintTableAreaParam implements Serializable {

    /**
     * 是否选择区域
     */
    private Integer filterTable;

    /**
     * 打印机绑定的区域Id
     */
    private Integer areaId;

    /**
     * 区域下所有餐位列表信息
     */
    private List<Long> tableIds;

    /**
     * The Integer fields are shared as is, while the table ID list is copied into a new list.
     */
    public PrintTableAreaParam deepCopy() {
        PrintTableAreaParam target = new PrintTableAreaParam();
        target.setFilterTable(this.getFilterTable());
        target.setAreaId(this.getAreaId());
        // A null list stays null in the copy rather than becoming empty.
        if (Objects.nonNull(this.getTableIds())) {
            target.setTableIds(new ArrayList<>(this.getTableIds()));
        }
        return target;
    }
}
