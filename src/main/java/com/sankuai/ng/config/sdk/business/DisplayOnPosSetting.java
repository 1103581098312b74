/*
 * Carries one boolean about display in the POS back office, set through Builder2 and read through
 * getDisplayOnPos(); it starts false.
 */
package com.sankuai.ng.config.sdk.business;

import com.sankuai.ng.config.annotation.ConvertField;

public class DisplayOnPosSetting {

    public static class Builder2 {
        private DisplayOnPosSetting setting = new DisplayOnPosSetting();

        public Builder2 displayOnPos(boolean displayOnPos) {
            setting.displayOnPos = displayOnPos;
            return this;
        }

        public DisplayOnPosSetting build() {
            return new DisplayOnPosSetting(setting);
        }
    }

    public DisplayOnPosSetting() {
    }

    /**
     * Copy constructor behind build(); it copies only the one boolean.
     */
    public DisplayOnPosSetting(DisplayOnPosSetting other) {
        this.displayOnPos = other.displayOnPos;
    }

    /**
     * 隐藏在pos后台
     */
    @ConvertField(value = "displayOnPos", intTrue = 1)
    private boolean displayOnPos;

    public boolean getDisplayOnPos() {
        return displayOnPos;
    }
}
