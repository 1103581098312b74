/*
 * Holds one open flag with a hand-written getOpen getter instead of Lombok, created directly from
 * a boolean, by copying another option, or through the nested builder.
 */
package com.sankuai.ng.config.sdk.business;

import com.sankuai.ng.config.annotation.ConvertField;

public class OpenOption {
    /**
     * Starts false; the annotation maps it to the key open with intTrue set to 1.
     */
    @ConvertField(value = "open", intTrue = 1)
    boolean open = false;

    public OpenOption() {
    }

    public OpenOption(OpenOption source) {
        this.open = source.open;
    }

    public OpenOption(boolean open) {
        this.open = open;
    }

    public boolean getOpen() {
        return open;
    }

    public static class OpenOptionBuilder {
        private OpenOption target;

        public OpenOptionBuilder() {
            target = new OpenOption();
        }

        public OpenOptionBuilder setOpen(boolean open) {
            target.open = open;
            return this;
        }

        public OpenOption build() {
            return new OpenOption(target);
        }
    }
}
