/*
 * Another public holder of the same three result codes, 1, 2 and 3, as SpecConstants and
 * SpecSelector.
 */
package com.sankuai.ng.business.shoppingcart.dialogs.spec;

public final class SpecStatus {
    private SpecStatus() {
    }

    public static final int RESULT_OK = 1;

    public static final int RESULT_DENIED = 2;

    public static final int RESULT_ERROR = 3;

}
