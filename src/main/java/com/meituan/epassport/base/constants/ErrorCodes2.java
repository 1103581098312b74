/*
 * Integer codes compared against ServerException.code; YodaVerifier.buildYodaConfig treats 2001,
 * 2010, 2017 and 2019 as possibly needing verification.
 */
package com.meituan.epassport.base.constants;

public class ErrorCodes2 {
    public static final int ERROR_2010 = 2010;
    public static final int ERROR_2001 = 2001;
    public static final int ERROR_2017 = 2017;
    public static final int ERROR_2019 = 2019;
    public static final int ERROR_2002 = 2002;

    public static final int ERROR_1001 = 1001;
    public static final int ERROR_1006 = 1006;
    public static final int ERROR_1007 = 1007;

    public static final int ERROR_2015 = 2015;
    public static final int ERROR_2034 = 2034;
}
