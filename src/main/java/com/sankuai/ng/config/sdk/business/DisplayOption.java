/*
 * Carries one display flag; the builder writes the private field of its own instance and build()
 * copies it out.
 */
package com.sankuai.ng.config.sdk.business;

import com.sankuai.ng.config.annotation.ConvertField;

import lombok.Getter;

public final class DisplayOption {
    /**
     * False unless setDisplay(true) is called before build(); the annotation maps it to the key
     * display.
     */
    @Getter
    @ConvertField(value = "display", intTrue = 1)
    private boolean display;

    public DisplayOption() {
    }

    public DisplayOption(DisplayOption source) {
        this.display = source.display;
    }

    public static class DisplayOptionBuilder {
        private DisplayOption target;

        public DisplayOptionBuilder() {
            target = new DisplayOption();
        }

        public DisplayOptionBuilder setDisplay(boolean display) {
            target.display = display;
            return this;
        }

        public DisplayOption build() {
            return new DisplayOption(target);
        }
    }
}
