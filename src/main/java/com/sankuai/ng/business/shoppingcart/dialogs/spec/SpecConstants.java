/*
 * Public result codes with the same values as SpecSelector's package-private RESULT_OK,
 * RESULT_DENIED and RESULT_ERROR.
 */
package com.sankuai.ng.business.shoppingcart.dialogs.spec;

public final class SpecConstants {
    private SpecConstants() {
    }

    public static final int RESULT_OK = 1;

    public static final int RESULT_DENIED = 2;

    public static final int RESULT_ERROR = 3;

}
