/*
 * Holds one path string, wxExePath, with a getter, setter and toString; no check is made that it
 * is set or exists.
 */
package com.sankuai.erp.wx.bean;

public class DriverConfig {

    private String wxExePath;

    public String getWxExePath() {
        return wxExePath;
    }

    public void setWxExePath(String wxExePath) {
        this.wxExePath = wxExePath;
    }

    @Override
    public String toString() {
        return "DriverConfig{" +
                "wxExePath='" + wxExePath + '\'' +
                '}';
    }
}
