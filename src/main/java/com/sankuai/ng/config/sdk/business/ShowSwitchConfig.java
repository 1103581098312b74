/*
 * Holds a single public showSwitch flag, false by default and readable both as a field and through
 * showSwitch(). Builder2 sets it on a draft, and build() copies it into a new instance.
 */
package com.sankuai.ng.config.sdk.business;

import com.sankuai.ng.config.annotation.ConvertField;

import lombok.Getter;
import lombok.experimental.Accessors;

@Accessors(fluent = true, chain = true)
@Getter
public class ShowSwitchConfig {
    @ConvertField(value = "showSwitch",intTrue = 1)
    public boolean showSwitch;

    public ShowSwitchConfig() {
    }

    /**
     * A null source throws NullPointerException.
     */
    public ShowSwitchConfig(ShowSwitchConfig source) {
        this.showSwitch = source.showSwitch;
    }

    public static class Builder2 {
        private ShowSwitchConfig target = new ShowSwitchConfig();

        public Builder2 setShowSwitch(boolean showSwitch) {
            target.showSwitch = showSwitch;
            return this;
        }

        public ShowSwitchConfig build() {
            return new ShowSwitchConfig(target);
        }
    }
}
