/*
 * Wraps the list of quick-entry items; Builder2's build() copies the wrapper through the copy
 * constructor.
 */
package com.sankuai.ng.config.sdk.business;

import android.support.annotation.Keep;

import java.util.List;

/**
 * @classname QuickEntrySetting
 */
@Keep
public class QuickEntrySetting {

    public List<QuickEntryItem> quickEntryItems;

    public QuickEntrySetting() {
    }

    /**
     * Only the list reference is copied, so the built setting, the builder, and the caller who
     * passed the list to setQuickEntryItems all share one list. Changes made to it through any of
     * them show in all.
     */
    public QuickEntrySetting(QuickEntrySetting setting) {
        this.quickEntryItems = setting.quickEntryItems;
    }

    public List<QuickEntryItem> getQuickEntryItems() {
        return this.quickEntryItems;
    }

    public static class Builder2 {

        private QuickEntrySetting setting;

        public Builder2() {
            this.setting = new QuickEntrySetting();
        }

        /**
         * 快捷入口项列表
         */
        public Builder2 setQuickEntryItems(List<QuickEntryItem> quickEntryItems) {
            setting.quickEntryItems = quickEntryItems;
            return this;
        }


        public QuickEntrySetting build() {
            return new QuickEntrySetting(setting);
        }
    }


}
