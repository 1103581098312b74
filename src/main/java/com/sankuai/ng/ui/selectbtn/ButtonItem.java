/*
 * Holds the data and state of one button in a RMSSelectButtonGroup: texts, a string value, flags
 * and a tag object. The group reads fullSpan by the item's index when it measures and lays out;
 * ButtonAdapter.bindButton passes the whole item to the button through setData.
 */
package com.sankuai.ng.ui.selectbtn;

/**
 * 子按钮数据
 */

public class ButtonItem {
    private CharSequence title;
    private String value;
    private CharSequence subtitle;
    private CharSequence summary;
    private CharSequence detail;
    /**
     * New items start enabled, clickable and unselected, with order 0 and not full span.
     */
    private boolean enabled = true;
    private boolean selected;
    private boolean clickable = true;
    /**
     * Caller-owned object carried along with the item.
     */
    private Object tag;
    private int order;
    /**
     * When true, the group measures and lays out this button at the group's full width, which puts
     * it on a row of its own.
     */
    private boolean fullSpan;

    public CharSequence getTitle() {
        return title;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setTitle(CharSequence title) {
        this.title = title;
    }

    public CharSequence getSummary() {
        return summary;
    }

    public CharSequence getDetail() {
        return detail;
    }

    public void setSubtitle(CharSequence subtitle) {
        this.subtitle = subtitle;
    }

    public void setSummary(CharSequence summary) {
        this.summary = summary;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isClickable() {
        return clickable;
    }

    public void setClickable(boolean clickable) {
        this.clickable = clickable;
    }

    public Object getTag() {
        return tag;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public boolean isFullSpan() {
        return fullSpan;
    }

    public CharSequence getSubtitle() {
        return subtitle;
    }

    public void setDetail(CharSequence detail) {
        this.detail = detail;
    }

    public void setFullSpan(boolean fullSpan) {
        this.fullSpan = fullSpan;
    }
}
