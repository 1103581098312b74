/*
 * Holds URI scheme prefixes: two named constants and the SCHEMES array of eleven entries, which
 * starts with those two.
 */
package com.meituan.epassport.base.constants;

public class MerchantSchemes {
    public static final String MERCHANT_SCHEME = "merchant://";
    public static final String IMEITUAN_SCHEME = "imeituan";
    public static final String[] SCHEMES = new String[]{MERCHANT_SCHEME, IMEITUAN_SCHEME, "bizmeituan://", "dpmt://", "http://", "https://", "imhotel://", "mtdp://", "meituanxiaodai://", "horai_merchant://","mapplet://"};
}
