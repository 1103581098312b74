/*
 * Extends PoiItemDataExtra with one extra slot for snack-count personnel settings, read and
 * written through a plain getter and setter.
 */
package com.sankuai.ng.business.setting.biz.poi.business.bean;

import com.sankuai.ng.config.sdk.business.SnackCountPersonnelSettings;

public class SnackCountPoiItemDataExtra extends PoiItemDataExtra {
    /**
     * Null until the setter is called.
     */
    private SnackCountPersonnelSettings snackCountPersonnelSetting;

    public SnackCountPersonnelSettings getSnackCountPersonnelSetting() {
        return snackCountPersonnelSetting;
    }

    public void setSnackCountPersonnelSetting(SnackCountPersonnelSettings snackCountPersonnelSetting) {
        this.snackCountPersonnelSetting = snackCountPersonnelSetting;
    }

}
