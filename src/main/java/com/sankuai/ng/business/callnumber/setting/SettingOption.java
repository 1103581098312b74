package com.sankuai.ng.business.callnumber.setting;

/**
 * 设置项的一个可选值：code 为存入配置的值，name 为展示文字
 */
public class SettingOption {

    private final int code;
    private final String name;

    public SettingOption(int code, String name) {
        this.code = code;
        this.name = name;
    }

    public int getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof SettingOption && ((SettingOption) o).code == code;
    }

    @Override
    public int hashCode() {
        return code;
    }

    @Override
    public String toString() {
        return name;
    }
}
