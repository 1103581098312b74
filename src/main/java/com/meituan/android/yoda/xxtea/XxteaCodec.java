package com.meituan.android.yoda.xxtea;

/**
 * XXTEA encoding of the behaviour data attached to verification requests (see DataCodec), with
 * the key the host sets through setKey. Without a key there is nothing to encode with: encode
 * throws, and DataCodec turns that into an empty token.
 */
public final class XxteaCodec {

    private static volatile String key;

    private XxteaCodec() {
    }

    public static void setKey(String behaviourKey) {
        key = behaviourKey;
    }

    /**
     * Base64 of the XXTEA-encrypted bytes.
     */
    public static String encode(byte[] data) {
        String current = key;
        if (current == null) {
            throw new IllegalStateException("no behaviour data key set");
        }
        return XxteaUtil.encrypt(data, current);
    }
}
