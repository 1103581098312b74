/*
 * Holds order-stashing settings: whether stashing is enabled, whether stashing and taking orders
 * are announced, and how long stashed orders are kept. The three booleans carry ConvertField keys
 * with intTrue = 1 and default to false. The keep-days type has no annotation and is null until
 * set. Builder2 fills a draft, and build() copies all four fields into a new object.
 */
package com.sankuai.ng.config.sdk.business;

import com.sankuai.ng.config.annotation.ConvertField;

import lombok.Getter;
import lombok.experimental.Accessors;

@Accessors(fluent = true)
@Getter
public final class StashConfig {
    /**
     * 是否启用挂单功能
     */
    @ConvertField(value = "canStash", intTrue = 1)
    private boolean canStash;


    /**
     * 是否挂单播报
     */
    @ConvertField(value = "canStashSendMessage", intTrue = 1)
    private boolean canStashSendMessage;


    /**
     * 是否允许取单播报
     */
    @ConvertField(value = "canTakeSendMessage",intTrue = 1)
    private boolean canTakeSendMessage;


    /**
     * 挂单保留天数
     */
    private SwitchStashExpireDayType stashExpireDayType;

    public StashConfig() {
    }

    /**
     * Copies the three flags by value and the keep-days type by reference, and a null source
     * throws NullPointerException.
     */
    public StashConfig(StashConfig source) {
        this.canStash = source.canStash;
        this.canStashSendMessage = source.canStashSendMessage;
        this.canTakeSendMessage = source.canTakeSendMessage;
        this.stashExpireDayType = source.stashExpireDayType;
    }

    public static class Builder2 {
        private StashConfig target = new StashConfig();

        public Builder2 setCanStash(boolean canStash) {
            target.canStash = canStash;
            return this;
        }

        public Builder2 setCanStashSendMessage(boolean canStashSendMessage) {
            target.canStashSendMessage = canStashSendMessage;
            return this;
        }

        public Builder2 setCanTakeSendMessage(boolean canTakeSendMessage) {
            target.canTakeSendMessage = canTakeSendMessage;
            return this;
        }

        public Builder2 setStashExpireDayType(SwitchStashExpireDayType stashExpireDayType) {
            target.stashExpireDayType = stashExpireDayType;
            return this;
        }

        public StashConfig build() {
            return new StashConfig(target);
        }
    }
}
