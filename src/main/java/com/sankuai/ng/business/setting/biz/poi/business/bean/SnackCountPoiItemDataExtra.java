package com.sankuai.ng.business.setting.biz.poi.business.bean;

import com.sankuai.ng.config.sdk.business.cr;

/**
 * Extra data for a POI setting item, carrying the snack count personnel setting; it is null until
 * set.
 */
public class SnackCountPoiItemDataExtra extends PoiItemDataExtra {
    private cr snackCountPersonnelSetting;

    public cr getSnackCountPersonnelSetting() {
        return snackCountPersonnelSetting;
    }

    public void setSnackCountPersonnelSetting(cr snackCountPersonnelSetting) {
        this.snackCountPersonnelSetting = snackCountPersonnelSetting;
    }

}
