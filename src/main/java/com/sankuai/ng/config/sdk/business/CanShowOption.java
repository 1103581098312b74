/*
 * Carries one can-show flag; the nested builder fills a scratch instance and build() hands back a
 * copy.
 */
package com.sankuai.ng.config.sdk.business;

import com.sankuai.ng.config.annotation.ConvertField;

import lombok.Getter;

public class CanShowOption {
    @Getter
    @ConvertField(value = "canShow", intTrue = 1)
    boolean canShow;

    public CanShowOption() {
    }

    public CanShowOption(CanShowOption source) {
        this.canShow = source.canShow;
    }

    /**
     * Reusable: calling build() again after another setCanShow gives a new option while earlier
     * results keep their value.
     */
    public static class CanShowOptionBuilder {
        private CanShowOption target;

        public CanShowOptionBuilder() {
            target = new CanShowOption();
        }

        public CanShowOptionBuilder setCanShow(boolean canShow) {
            target.canShow = canShow;
            return this;
        }

        public CanShowOption build() {
            return new CanShowOption(target);
        }
    }
}
