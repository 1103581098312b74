/*
 * Carries one boolean switch for the credit (fund authorization) setting. The field is either
 * filled by conversion from the "open" key or set through Builder2, and it is read back with
 * isOpen.
 */
package com.sankuai.ng.config.sdk.credit;

import com.sankuai.ng.config.annotation.ConvertField;

/**
 * 签购（资金授权）设置项
 */
public final class CreditSetting {

    /**
     * 资金授权总开关
     */
    @ConvertField("open")
    boolean open;

    public CreditSetting() {
    }

    /**
     * Copy constructor used by Builder2.build; other must be non-null or a NullPointerException is
     * thrown.
     */
    public CreditSetting(CreditSetting other) {
        open = other.open;
    }

    public boolean isOpen() {
        return open;
    }

    public static class Builder2 {
        private CreditSetting target = new CreditSetting();

        public Builder2 setOpen(boolean open) {
            target.open = open;
            return this;
        }

        /**
         * Returns a fresh copy, so later setOpen calls on this builder leave settings already
         * built unchanged.
         */
        public CreditSetting build() {
            return new CreditSetting(target);
        }
    }
}
