/*
 * Holds the canSyncKdsStrike flag, false by default and read via canSyncKdsStrike(), tied by
 * ConvertField to the same key with intTrue = 1. Builder2 sets the flag on a draft, and build()
 * returns a new copy.
 */
package com.sankuai.ng.config.sdk.business;

import com.sankuai.ng.config.annotation.ConvertField;

import lombok.Getter;
import lombok.experimental.Accessors;

@Accessors(fluent = true)
@Getter
public class SyncKdsStrikeConfig {
    /**
     * 是否启用打单同步打值
     */
    @ConvertField(value = "canSyncKdsStrike", intTrue = 1)
    private boolean canSyncKdsStrike;

    public SyncKdsStrikeConfig(){}

    /**
     * A null source throws NullPointerException.
     */
    public SyncKdsStrikeConfig(SyncKdsStrikeConfig source){
        this.canSyncKdsStrike = source.canSyncKdsStrike;
    }

    public static class Builder2{
        private SyncKdsStrikeConfig target = new SyncKdsStrikeConfig();

        public Builder2 setCanSyncKdsStrike(boolean canSyncKdsStrike) {
            target.canSyncKdsStrike = canSyncKdsStrike;
            return this;
        }

        public SyncKdsStrikeConfig build() {
            return new SyncKdsStrikeConfig(target);
        }
    }
}
