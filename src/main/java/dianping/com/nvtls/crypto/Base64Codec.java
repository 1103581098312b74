/*
 * Base64 encoding and decoding through android.util.Base64, with the same flag value in both
 * directions so the two stay matched.
 */
package dianping.com.nvtls.crypto;

import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;

import dianping.com.nvtls.TlsLogger;

public class Base64Codec {
    public static String encode(byte[] in) throws UnsupportedEncodingException {
        // Logs the raw input bytes before they are encoded.
        TlsLogger.log("base 64", Arrays.toString(in));
        return new String(Base64.encode(in, 2));
    }

    public static byte[] decode(String in) throws UnsupportedEncodingException {
        return Base64.decode(in.getBytes(), 2);
    }
}
