package com.sankuai.ng.ui.wheel;

/**
 * 滚轮选中项变化的回调：选中项由 oldValue 变为 newValue（超出范围的位置为 null）。
 */
public interface OnWheelChangeListener<T> {

    void onChanged(RMSWheelView view, T oldValue, T newValue);
}
