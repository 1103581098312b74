package com.sankuai.ng.business.callnumber.setting;

import java.util.ArrayList;
import java.util.List;

/**
 * 叫号设置页的一行：开关、点击编辑（数值或文字）、单选或多选
 */
public class SettingItem {

    public static final int TYPE_SWITCH = 1;
    public static final int TYPE_CLICK = 2;
    public static final int TYPE_SINGLE = 3;
    public static final int TYPE_MULTI = 4;
    /**
     * 用加减按钮调整的数值
     */
    public static final int TYPE_NUMBER = 5;

    private final String key;
    private final String title;
    private final int type;
    private boolean checked;
    private int intValue;
    private String content;
    /**
     * 标题旁是否有说明图标（点击弹出说明图）
     */
    private boolean hasNote;
    private List<SettingOption> options = new ArrayList<>();
    private List<SettingOption> selected = new ArrayList<>();

    public SettingItem(String key, String title, int type) {
        this.key = key;
        this.title = title;
        this.type = type;
    }

    public String getKey() {
        return key;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public int getIntValue() {
        return intValue;
    }

    public void setIntValue(int intValue) {
        this.intValue = intValue;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public boolean isHasNote() {
        return hasNote;
    }

    public void setHasNote(boolean hasNote) {
        this.hasNote = hasNote;
    }

    public List<SettingOption> getOptions() {
        return options;
    }

    public void setOptions(List<SettingOption> options) {
        this.options = options;
    }

    public List<SettingOption> getSelected() {
        return selected;
    }

    public void setSelected(List<SettingOption> selected) {
        this.selected = selected;
    }

    /**
     * 行内展示的当前值
     */
    public String getValueText() {
        switch (type) {
            case TYPE_NUMBER:
                return String.valueOf(intValue);
            case TYPE_CLICK:
                return content != null ? content : String.valueOf(intValue);
            case TYPE_SINGLE:
            case TYPE_MULTI:
                StringBuilder text = new StringBuilder();
                for (SettingOption option : selected) {
                    text.append(text.length() == 0 ? "" : "、").append(option.getName());
                }
                return text.toString();
            default:
                return "";
        }
    }
}
