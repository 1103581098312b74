package com.sankuai.ng.common.posui.widgets.wheelpicker.wheelview;

/**
 * 滚轮选中项变化的回调：选中项由 oldValue 变为 newValue（超出范围的位置为 null）。
 */
public interface OnWheelChangedListener<T> {

    void onChanged(WheelView wheel, T oldValue, T newValue);
}
