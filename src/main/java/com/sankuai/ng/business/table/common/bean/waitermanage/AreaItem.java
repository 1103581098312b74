package com.sankuai.ng.business.table.common.bean.waitermanage;

/**
 * One area of the area indicator of the table screens: the area id and its name.
 */
public class AreaItem {
    public int id;
    public String name;

    public AreaItem(int id, String name) {
        this.id = id;
        this.name = name;
    }

    @Override
    public String toString() {
        return "AreaItem{id=" + id + ", name='" + name + "'}";
    }
}
