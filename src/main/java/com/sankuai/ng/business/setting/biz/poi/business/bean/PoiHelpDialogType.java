/*
 * Maps help-dialog kinds to int codes, with DEFAULT as 0 and RESOURCE as 1, and tests a code for
 * RESOURCE.
 */
package com.sankuai.ng.business.setting.biz.poi.business.bean;

public enum PoiHelpDialogType {
    DEFAULT(0),
    RESOURCE(1);

    int type;

    public int getType() {
        return type;
    }

    PoiHelpDialogType(int i) {
        this.type = i;
    }

    /**
     * True only for 1; 0 or any other code gives false.
     */
    public static boolean isResourceType(int type){
        return RESOURCE.type == type;
    }
}
