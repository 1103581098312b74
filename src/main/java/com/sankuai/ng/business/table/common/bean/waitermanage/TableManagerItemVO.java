package com.sankuai.ng.business.table.common.bean.waitermanage;

import com.sankuai.sjst.rms.ls.table.model.AreaTO;
import com.sankuai.sjst.rms.ls.table.model.TableComboTO;

/**
 * One row of the waiter's table management list: an area header (no table) or a table of that
 * area. A header carries whether all tables of its area are selected; a table row whether it is
 * selected.
 */
public class TableManagerItemVO {
    private final AreaTO area;
    private final TableComboTO table;
    private boolean selected;
    private boolean areaSelectAll;

    /**
     * An area header.
     */
    public TableManagerItemVO(AreaTO area) {
        this(area, null);
    }

    /**
     * A table of the area.
     */
    public TableManagerItemVO(AreaTO area, TableComboTO table) {
        this.area = area;
        this.table = table;
    }

    public boolean isArea() {
        return table == null;
    }

    /**
     * 0 when there is no area.
     */
    public int getAreaId() {
        return area == null ? 0 : area.id;
    }

    public String getAreaName() {
        return area == null ? "" : area.getName();
    }

    /**
     * 0 for an area header. Table ids fit in an int here, as the managed table ids are ints.
     */
    public int getTableId() {
        return table == null ? 0 : (int) table.getTableId();
    }

    public String getTableName() {
        return table == null ? "" : table.getName();
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isAreaSelectAll() {
        return areaSelectAll;
    }

    public void setAreaSelectAll(boolean areaSelectAll) {
        this.areaSelectAll = areaSelectAll;
    }
}
