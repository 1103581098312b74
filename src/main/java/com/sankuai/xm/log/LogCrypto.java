package com.sankuai.xm.log;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.text.TextUtils;

import com.sankuai.xm.log.utils.AESUtils2;
import com.sankuai.xm.log.utils.HexUtils;

/**
 * Encrypts log lines for SDKLogWriter. The key is derived from the device key (the Android id);
 * without one, a random key kept in the SDK's preferences is used instead, and the file records
 * that with its first character.
 */
public class LogCrypto {
    private static final String PREFS = "xm_sdk_log";
    private static final String KEY_RANDOM = "log_random_key";
    private static final int KEY_SIZE = 128;

    private static volatile String deviceIdKey;
    private static volatile String randomKey;

    private static final LogCrypto INSTANCE = new LogCrypto();

    private byte[] deviceKeyBytes;
    private byte[] randomKeyBytes;

    public static LogCrypto getInstance() {
        return INSTANCE;
    }

    public static void init(Context context) {
        if (context == null) {
            return;
        }
        try {
            deviceIdKey = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        } catch (Exception e) {
            deviceIdKey = null;
        }
        SharedPreferences sp = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String key = sp.getString(KEY_RANDOM, null);
        if (TextUtils.isEmpty(key)) {
            key = AESUtils2.generateRandomKey();
            sp.edit().putString(KEY_RANDOM, key).apply();
        }
        randomKey = key;
    }

    public static String getDeviceIdKey() {
        return deviceIdKey;
    }

    /**
     * Hex ciphertext of the line, or "" when no key is available.
     */
    public synchronized String encrypt(String line, boolean keyMissing) {
        byte[] key = keyMissing ? randomKeyBytes() : deviceKeyBytes();
        if (key == null) {
            return "";
        }
        return AESUtils2.encryptToHex(key, line);
    }

    private byte[] deviceKeyBytes() {
        if (deviceKeyBytes == null && !TextUtils.isEmpty(deviceIdKey)) {
            deviceKeyBytes = AESUtils2.deriveKey(deviceIdKey.getBytes(), KEY_SIZE);
        }
        return deviceKeyBytes;
    }

    private byte[] randomKeyBytes() {
        if (randomKeyBytes == null && !TextUtils.isEmpty(randomKey)) {
            randomKeyBytes = AESUtils2.deriveKey(HexUtils.hexToBytes(randomKey), KEY_SIZE);
        }
        return randomKeyBytes;
    }

    /**
     * Fixed-width length prefix of an encrypted record: 8 decimal digits.
     */
    public static String formatLength(int length) {
        return String.format("%08d", length);
    }
}
