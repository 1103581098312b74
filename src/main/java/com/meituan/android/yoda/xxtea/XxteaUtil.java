package com.meituan.android.yoda.xxtea;

import android.util.Base64;

import java.nio.charset.Charset;

/**
 * XXTEA text encryption of the verification data exchanged with the server (image hints, S3
 * parameters, behaviour data), keyed by the request code: UTF-8 text, the key's UTF-8 bytes
 * padded or cut to 16 bytes, the plain length stored in the last word, Base64 for transport.
 */
public final class XxteaUtil {

    private static final Charset UTF_8 = Charset.forName("UTF-8");
    private static final int DELTA = 0x9E3779B9;

    private XxteaUtil() {
    }

    /** Base64 of the encrypted text; null when the text or key is null. */
    public static String encrypt(String text, String key) {
        if (text == null || key == null) {
            return null;
        }
        byte[] data = text.getBytes(UTF_8);
        if (data.length == 0) {
            return "";
        }
        int[] v = toIntArray(data, true);
        int[] k = toIntArray(fixKey(key.getBytes(UTF_8)), false);
        return Base64.encodeToString(toByteArray(encrypt(v, k), false), Base64.NO_WRAP);
    }

    /** Base64 of the encrypted bytes; null when the data or key is null. */
    public static String encrypt(byte[] data, String key) {
        if (data == null || key == null) {
            return null;
        }
        if (data.length == 0) {
            return "";
        }
        int[] v = toIntArray(data, true);
        int[] k = toIntArray(fixKey(key.getBytes(UTF_8)), false);
        return Base64.encodeToString(toByteArray(encrypt(v, k), false), Base64.NO_WRAP);
    }

    /** The text of a Base64 ciphertext; null when the input is null or not valid ciphertext. */
    public static String decrypt(String base64, String key) {
        if (base64 == null || key == null) {
            return null;
        }
        if (base64.isEmpty()) {
            return "";
        }
        try {
            byte[] data = Base64.decode(base64, Base64.DEFAULT);
            if (data.length == 0 || data.length % 4 != 0) {
                return null;
            }
            int[] v = toIntArray(data, false);
            int[] k = toIntArray(fixKey(key.getBytes(UTF_8)), false);
            byte[] plain = toByteArray(decrypt(v, k), true);
            return plain == null ? null : new String(plain, UTF_8);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    private static int mx(int sum, int y, int z, int p, int e, int[] k) {
        return (((z >>> 5) ^ (y << 2)) + ((y >>> 3) ^ (z << 4))) ^ ((sum ^ y) + (k[(p & 3) ^ e] ^ z));
    }

    private static int[] encrypt(int[] v, int[] k) {
        int n = v.length - 1;
        if (n < 1) {
            return v;
        }
        int p;
        int q = 6 + 52 / (n + 1);
        int z = v[n];
        int y;
        int sum = 0;
        int e;
        while (q-- > 0) {
            sum = sum + DELTA;
            e = (sum >>> 2) & 3;
            for (p = 0; p < n; p++) {
                y = v[p + 1];
                z = v[p] += mx(sum, y, z, p, e, k);
            }
            y = v[0];
            z = v[n] += mx(sum, y, z, p, e, k);
        }
        return v;
    }

    private static int[] decrypt(int[] v, int[] k) {
        int n = v.length - 1;
        if (n < 1) {
            return v;
        }
        int p;
        int q = 6 + 52 / (n + 1);
        int z;
        int y = v[0];
        int sum = q * DELTA;
        int e;
        while (sum != 0) {
            e = (sum >>> 2) & 3;
            for (p = n; p > 0; p--) {
                z = v[p - 1];
                y = v[p] -= mx(sum, y, z, p, e, k);
            }
            z = v[n];
            y = v[0] -= mx(sum, y, z, p, e, k);
            sum = sum - DELTA;
        }
        return v;
    }

    private static byte[] fixKey(byte[] key) {
        byte[] fixed = new byte[16];
        System.arraycopy(key, 0, fixed, 0, Math.min(key.length, 16));
        return fixed;
    }

    /** Little-endian words; with includeLength the byte length is appended as a last word. */
    private static int[] toIntArray(byte[] data, boolean includeLength) {
        int n = (data.length & 3) == 0 ? (data.length >>> 2) : ((data.length >>> 2) + 1);
        int[] result;
        if (includeLength) {
            result = new int[n + 1];
            result[n] = data.length;
        } else {
            result = new int[n];
        }
        for (int i = 0; i < data.length; i++) {
            result[i >>> 2] |= (0xff & data[i]) << ((i & 3) << 3);
        }
        return result;
    }

    /** Bytes of the words; with includeLength the length is read from the last word (null if bad). */
    private static byte[] toByteArray(int[] data, boolean includeLength) {
        int n = data.length << 2;
        if (includeLength) {
            int m = data[data.length - 1];
            n -= 4;
            if (m < n - 3 || m > n) {
                return null;
            }
            n = m;
        }
        byte[] result = new byte[n];
        for (int i = 0; i < n; i++) {
            result[i] = (byte) (data[i >>> 2] >>> ((i & 3) << 3));
        }
        return result;
    }
}
