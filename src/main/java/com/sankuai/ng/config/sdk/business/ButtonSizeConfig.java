/*
 * Stores a button size as a boxed Integer that starts at 1, tied by ConvertField to the key
 * buttonSize. Builder2 sets it on a draft and build() copies it out.
 */
package com.sankuai.ng.config.sdk.business;

import com.sankuai.ng.config.annotation.ConvertField;

import lombok.Getter;
import lombok.experimental.Accessors;

/**
 * 枚举 ButtonSizeType
 * 按钮大小
 */
@Accessors(fluent = true)
@Getter
public final class ButtonSizeConfig {

    /**
     * 类型
     */
    @ConvertField("buttonSize")
    Integer buttonSize = 1;

    public ButtonSizeConfig() {
    }

    public ButtonSizeConfig(ButtonSizeConfig source) {
        this.buttonSize = source.buttonSize;
    }

    public static class Builder2 {
        private ButtonSizeConfig target = new ButtonSizeConfig();

        /**
         * Accepts null, which the boxed type allows, and replaces the default 1.
         */
        public Builder2 setButtonSize(Integer buttonSize) {
            target.buttonSize = buttonSize;
            return this;
        }

        public ButtonSizeConfig build() {
            return new ButtonSizeConfig(target);
        }
    }
}
