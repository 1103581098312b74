/*
 * Holds the open-for-business flag, false by default and read via open(). Builder2 sets it on a
 * draft and build() returns a copy, so the builder can be reused without touching earlier results.
 */
package com.sankuai.ng.config.sdk.business;

import com.sankuai.ng.config.annotation.ConvertField;

import lombok.Getter;
import lombok.experimental.Accessors;

@Accessors(fluent = true)
@Getter
public final class OpenConfig {
    /**
     * 营业状态
     */
    @ConvertField(value = "open",intTrue = 1)
    boolean open = false;

    public OpenConfig() {
    }

    public OpenConfig(OpenConfig source) {
        this.open = source.open;
    }

    public static class Builder2 {
        private OpenConfig target = new OpenConfig();

        public Builder2 setOpen(boolean open) {
            target.open = open;
            return this;
        }

        public OpenConfig build() {
            return new OpenConfig(target);
        }
    }
}
