/*
 * Pairs a screen-lock switch with a lock time in seconds, under the ConvertField keys status and
 * time. Both start at false and 0. Builder2 sets them on a draft, and build() copies them out.
 */
package com.sankuai.ng.config.sdk.business;

import com.sankuai.ng.config.annotation.ConvertField;

import lombok.Getter;
import lombok.experimental.Accessors;

@Accessors(fluent = true)
@Getter
public class StatusTimeConfig {
    /**
     * status ： 是否开启锁屏
     */
    @ConvertField(value = "status",intTrue = 1)
    boolean status;
    /**
     * time : 锁屏时间,单位s
     */
    @ConvertField("time")
    int time;

    public StatusTimeConfig() {
    }

    public StatusTimeConfig(StatusTimeConfig source) {
        this.status = source.status;
        this.time = source.time;
    }

    public static class Builder2 {
        private StatusTimeConfig target = new StatusTimeConfig();

        public Builder2 setStatus(boolean status) {
            target.status = status;
            return this;
        }

        /**
         * No range check is made, so 0 or negative values are stored as given.
         */
        public Builder2 setTime(int time) {
            target.time = time;
            return this;
        }

        public StatusTimeConfig build() {
            return new StatusTimeConfig(target);
        }
    }
}
