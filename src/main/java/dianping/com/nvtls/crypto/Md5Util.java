/*
 * Hashes bytes and renders the digest as uppercase hex; md5Half then keeps every fourth hex
 * character to give an 8-byte short form and rejects any hex string that is not 32 characters.
 */
package dianping.com.nvtls.crypto;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Md5Util {

    public static byte[] md5Half(byte[] msg) {

        byte[] hex = md5HexBytes(msg);
        if (hex.length != 32) {
            throw new IllegalArgumentException("ERROR md5");
        }
        byte[] hexHalf = new byte[8];

        // Takes hex positions 0, 4, ..., 28, so a digest starting "0123456789ABCDEF" yields '0',
        // '4', '8', 'C' as its first four bytes, stored as ASCII codes.
        for (int i = 0; i < hex.length; i++) {
            if (i % 4 == 0) {
                hexHalf[i / 4] = hex[i];
            }
        }

        return hexHalf;
    }

    static byte[] md5HexBytes(byte[] msg) {

        try {
            MessageDigest messageDigest = MessageDigest.getInstance("");
            messageDigest.update(msg);
            byte[] digest = messageDigest.digest();
            return toHex(digest).getBytes();
        } catch (NoSuchAlgorithmException e) {
            return null;
        }
    }


    public static String toHex(byte[] byteArray) {
        final char[] DIGITS = {
                '0', '1', '2', '3', '4', '5', '6', '7', '8', '9',
                'A', 'B', 'C', 'D', 'E', 'F'
        };
        char[] resCharArr = new char[byteArray.length * 2];
        int index = 0;
        // The mask after the unsigned shift drops the sign-extension bits, so byte 0xAB (-85)
        // gives 'A' and then 'B'.
        for (byte b : byteArray) {
            // look up high nibble char
            resCharArr[index++] = DIGITS[(b >>> 4) & 0xf];

            // look up low nibble char
            resCharArr[index++] = DIGITS[b & 0xf];
        }

        return new String(resCharArr);
    }

}
