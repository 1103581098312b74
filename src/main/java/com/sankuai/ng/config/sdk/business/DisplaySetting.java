/*
 * Carries a single generic display flag under the @ConvertField key display, with intTrue 1; it
 * starts false.
 */
package com.sankuai.ng.config.sdk.business;

import com.sankuai.ng.config.annotation.ConvertField;

public final class DisplaySetting {

    public static class Builder2 {
        private DisplaySetting setting = new DisplaySetting();

        public Builder2 display(boolean display) {
            setting.display = display;
            return this;
        }

        /**
         * Relies on the copy constructor declared further down and returns a new object on each
         * call.
         */
        public DisplaySetting build() {
            return new DisplaySetting(setting);
        }
    }

    @ConvertField(value = "display", intTrue = 1)
    private boolean display;

    public boolean getDisplay() {
        return display;
    }

    public DisplaySetting() {
    }

    public DisplaySetting(DisplaySetting other) {
        this.display = other.display;
    }
}
