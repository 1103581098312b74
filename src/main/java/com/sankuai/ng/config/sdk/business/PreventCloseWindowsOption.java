/*
 * Holds a single switch for preventing windows from closing; the builder writes the private field
 * of its scratch instance, which a nested class may access, and build() returns a copy.
 */
package com.sankuai.ng.config.sdk.business;

import com.sankuai.ng.config.annotation.ConvertField;

import lombok.Getter;

public final class PreventCloseWindowsOption {
    /**
     * False unless set; the annotation maps it to the key preventCloseWindowsSwitch with intTrue
     * set to 1.
     */
    @Getter
    @ConvertField(value = "preventCloseWindowsSwitch", intTrue = 1)
    private boolean preventCloseWindowsSwitch;

    public PreventCloseWindowsOption() {
    }

    public PreventCloseWindowsOption(PreventCloseWindowsOption source) {
        this.preventCloseWindowsSwitch = source.preventCloseWindowsSwitch;
    }

    public static class PreventCloseWindowsOptionBuilder {
        private PreventCloseWindowsOption target;

        public PreventCloseWindowsOptionBuilder() {
            target = new PreventCloseWindowsOption();
        }

        public PreventCloseWindowsOptionBuilder setPreventCloseWindowsSwitch(boolean preventCloseWindowsSwitch) {
            target.preventCloseWindowsSwitch = preventCloseWindowsSwitch;
            return this;
        }

        public PreventCloseWindowsOption build() {
            return new PreventCloseWindowsOption(target);
        }
    }
}
