package com.sankuai.erp.waiter.ng.table.manager;

/**
 * One row of the table-management list: an area header (its id is the area id) or a table of that
 * area, with whether the waiter manages it.
 */
public class TableItem {
    private final int id;
    private final String name;
    private final int areaId;
    private final boolean header;
    private boolean checked;

    public TableItem(int id, String name, int areaId, boolean header) {
        this.id = id;
        this.name = name;
        this.areaId = areaId;
        this.header = header;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getAreaId() {
        return areaId;
    }

    public boolean isHeader() {
        return header;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
