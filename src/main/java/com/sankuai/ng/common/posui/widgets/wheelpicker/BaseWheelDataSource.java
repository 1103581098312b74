/*
 * Gives every WheelDataSource lookup a default that returns a new empty list, so a subclass
 * overrides only the levels it has and still must provide getLevelCount.
 */
package com.sankuai.ng.common.posui.widgets.wheelpicker;

import java.util.ArrayList;

public abstract class BaseWheelDataSource<T extends WheelPickerView.SelectableItem>
        implements WheelPickerView.WheelDataSource<T> {

    @Override
    public ArrayList<T> getRootItems() {
        return new ArrayList<>();
    }

    @Override
    public ArrayList<T> getChildItems(T parent) {
        return new ArrayList<>();
    }

    /**
     * An empty list makes WheelPickerView hide the column that would show these items.
     */
    @Override
    public ArrayList<T> getItemsByPath2(T parent1, T parent2) {
        return new ArrayList<>();
    }

    @Override
    public ArrayList<T> getItemsByPath3(T parent1, T parent2, T parent3) {
        return new ArrayList<>();
    }

    @Override
    public ArrayList<T> getItemsByPath4(T parent1, T parent2, T parent3, T parent4) {
        return new ArrayList<>();
    }
}
