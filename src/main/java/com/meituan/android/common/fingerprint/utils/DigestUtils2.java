/*
 * Hashing and stack-trace helpers; md5 yields the lowercase hex digest that the media collectors
 * use to hash file attributes.
 */
package com.meituan.android.common.fingerprint.utils;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.security.MessageDigest;

public final class DigestUtils2 {
    public DigestUtils2() {
    }

    public static final String md5(String input) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            // The input is encoded as UTF-8 before hashing; a null input throws here and ends in
            // the empty-string return.
            byte[] digestValue = digest.digest(input.getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder();
            byte[] bytes = digestValue;
            int length = digestValue.length;

            for(int i = 0; i < length; ++i) {
                byte b = bytes[i];
                // toHexString sign-extends a byte, so 0x9a gives "ffffff9a" and only the last two
                // digits are kept, while 0x05 gives "5" and is padded to "05"; a full digest
                // becomes 32 hex digits.
                String str = Integer.toHexString(b);
                if(str.length() == 1) {
                    sb.append('0');
                    sb.append(str.charAt(str.length() - 1));
                } else {
                    sb.append(str.substring(str.length() - 2));
                }
            }

            return sb.toString();
        } catch (Throwable t) {
            return "";
        }
    }

    /**
     * Captures the full printed stack trace, including any causes, as one string.
     */
    public static final String stackTraceToString(Throwable throwable) {
        StringWriter sw = new StringWriter();
        PrintWriter pw = new PrintWriter(sw, true);
        throwable.printStackTrace(pw);
        return sw.getBuffer().toString();
    }
}
