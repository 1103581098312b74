/*
 * Two discount scopes, headquarters and store, carrying int codes 1 and 2.
 */
package com.sankuai.sjst.rms.ls.discount.enums;

public enum DiscountScope {

    HEAD_QUARTER(1),

    STORE(2)
    ;

    DiscountScope(int scope) {
        this.scope = scope;
    }

    private int scope;

    public int getScope() {
        return scope;
    }
}
