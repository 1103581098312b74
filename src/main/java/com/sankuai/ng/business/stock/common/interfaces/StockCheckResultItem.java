/*
 * Mutable bean for one stock-check line holding an id, name, count and unit, each with a plain
 * getter and setter.
 */
package com.sankuai.ng.business.stock.common.interfaces;

public class StockCheckResultItem {
    private long id;
    private String name;
    /**
     * Whole-number count, where new items start at 0 and unset strings at null.
     */
    private int count;
    private String unit;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }
}
