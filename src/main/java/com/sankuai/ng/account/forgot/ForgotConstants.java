/*
 * Two int step constants, 0 and 1; the private constructor blocks instantiation.
 */
package com.sankuai.ng.account.forgot;

public final class ForgotConstants {

    public static final int STEP_FIRST = 0;
    public static final int STEP_SECOND = 1;

    private ForgotConstants(){}
}
