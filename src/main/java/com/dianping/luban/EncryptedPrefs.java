package com.dianping.luban;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.concurrent.atomic.AtomicReference;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * 用来对 SharedPreferences 中的 value 值进行加密。
 * 使用 AES 方式加密敏感数据
 * 公开 API：putString/getString; putBoolean/getBoolean; clear/remove/contains
 */
class EncryptedPrefs {

    private static final String AES_TRANSFORMATION = "AES/CBC/PKCS5Padding";
    private static final String SHA256_ALGORITHM = "SHA-256";
    private static final String UTF8_CHARSET = "UTF-8";
    private static EncryptedPrefs instance;

    private final SharedPreferences prefs;
    private AtomicReference<Cipher> encryptCipher;
    private AtomicReference<Cipher> decryptCipher;
    private IvParameterSpec iv;
    private SecretKeySpec key;

    /**
     * Constructor of {@link EncryptedPrefs}.
     *
     * @param context    Context.
     * @param preference Name of the preferences file.
     * @param securePwd  The password used in the AES encryption algorithm.
     */
    public EncryptedPrefs(Context context, String preference, String securePwd) {
        prefs = context.getSharedPreferences(preference, Context.MODE_PRIVATE);
        try {
            encryptCipher = new AtomicReference<>(Cipher.getInstance(AES_TRANSFORMATION));
            decryptCipher = new AtomicReference<>(Cipher.getInstance(AES_TRANSFORMATION));
            initCiphers(securePwd);
        } catch (Exception e) {
            e.printStackTrace();
            encryptCipher = null;
            decryptCipher = null;
        }
    }

    public static EncryptedPrefs getInstance(Context context, String preference) {
        if (instance == null) {
            instance = new EncryptedPrefs(context, preference, preference + "");
        }
        return instance;
    }

    private void initCiphers(String securePwd) throws Exception {
        iv = createIv();
        key = deriveKey(securePwd);

        if (encryptCipher == null || decryptCipher == null) {
            throw new Exception("error.");
        }
        encryptCipher.get().init(Cipher.ENCRYPT_MODE, key, iv);
        decryptCipher.get().init(Cipher.DECRYPT_MODE, key, iv);
    }

    private IvParameterSpec createIv() throws Exception {
        if (encryptCipher == null)
            throw new Exception("error.");
        byte[] ivBytes = new byte[encryptCipher.get().getBlockSize()];
        System.arraycopy("".getBytes(), 0, ivBytes, 0, encryptCipher.get().getBlockSize());
        return new IvParameterSpec(ivBytes);
    }

    private SecretKeySpec deriveKey(String password) throws UnsupportedEncodingException, NoSuchAlgorithmException {
        MessageDigest messageDigest = MessageDigest.getInstance(SHA256_ALGORITHM);
        messageDigest.reset();
        byte[] keyBytes = messageDigest.digest(password.getBytes(UTF8_CHARSET));

        return new SecretKeySpec(keyBytes, AES_TRANSFORMATION);
    }

    /**
     * Put a string in the preferences, possibly encrypting it.
     *
     * @param pref  Name of the preference to modify.
     * @param value New value for the preference.
     * @return True if the new values were successfully written to persistent storage.
     */
    public boolean putString(final String pref, final String value) {
        if (value == null) {
            remove(pref);
        } else {
            try {
                putEncrypted(keyOf(pref), value);
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
        }
        return true;
    }

    /**
     * Put a boolean in the preferences, possibly encrypting it.
     *
     * @param pref  Name of the preference to modify.
     * @param value New value for the preference.
     * @return True if the new values were successfully written to persistent storage.
     */
    public boolean putBoolean(final String pref, final Boolean value) {
        if (value == null) {
            remove(pref);
        } else {
            try {
                putEncrypted(keyOf(pref), Boolean.toString(value));
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
        }
        return true;
    }

    /**
     * Put a long in the preferences, possibly encrypting it.
     *
     * @param pref  Name of the preference to modify.
     * @param value New value for the preference.
     * @return True if the new values were successfully written to persistent storage.
     */
    public boolean putLong(final String pref, final long value) {
        try {
            putEncrypted(keyOf(pref), Long.toString(value));
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    /**
     * Put a int in the preferences, possibly encrypting it.
     *
     * @param pref  Name of the preference to modify.
     * @param value New value for the preference.
     * @return True if the new values were successfully written to persistent storage.
     */
    public boolean putInt(final String pref, final int value) {
        try {
            putEncrypted(keyOf(pref), Integer.toString(value));
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    /**
     * Checks whether the preferences contains a preference.
     *
     * @param pref Name of the preference to modify.
     * @return Returns true if the preference exists in the preferences, otherwise false.
     */
    public boolean contains(final String pref) {
        return prefs.contains(keyOf(pref));
    }

    /**
     * Remove a preference from the preferences.
     *
     * @param pref Name of the preference to remove.
     */
    public void remove(final String pref) {
        prefs.edit().remove(keyOf(pref)).apply();
    }

    /**
     * Retrieve a String value from the preferences, possibly decrypting it.
     *
     * @param key      The name of the preference to retrieve.
     * @param defValue Value to return if this preference does not exist.
     * @return Returns the preference value if it exists, or defValue.  Throws ClassCastException if there is a preference with this name that is not a String.
     */
    public String getString(final String key, final String defValue) {
        if (prefs.contains(keyOf(key))) {
            String rawValue = prefs.getString(keyOf(key), "");
            try {
                return decryptValue(rawValue);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return defValue;
    }

    /**
     * Retrieve a long value from the preferences, possibly decrypting it.
     *
     * @param key      The name of the preference to retrieve.
     * @param defValue Value to return if this preference does not exist.
     * @return Returns the preference value if it exists, or defValue.
     */
    public long getLong(final String key, final long defValue) {
        if (prefs.contains(keyOf(key))) {
            String rawValue = prefs.getString(keyOf(key), "");
            try {
                return Long.parseLong(decryptValue(rawValue));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return defValue;
    }

    /**
     * Retrieve a boolean value from the preferences, possibly decrypting it.
     *
     * @param key      The name of the preference to retrieve.
     * @param defValue Value to return if this preference does not exist.
     * @return Returns the preference value if it exists, or defValue.
     */
    public boolean getBoolean(final String key, final boolean defValue) {
        if (prefs.contains(keyOf(key))) {
            String rawValue = prefs.getString(keyOf(key), "");
            try {
                return Boolean.parseBoolean(decryptValue(rawValue));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return defValue;
    }

    /**
     * Retrieve a int value from the preferences, possibly decrypting it.
     *
     * @param key      The name of the preference to retrieve.
     * @param defValue Value to return if this preference does not exist.
     * @return Returns the preference value if it exists, or defValue.
     */
    public int getInt(final String key, final int defValue) {
        if (prefs.contains(keyOf(key))) {
            String rawValue = prefs.getString(keyOf(key), "");
            try {
                return Integer.parseInt(decryptValue(rawValue));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return defValue;
    }

    /**
     * Remove all values from the preferences.
     */
    public void clear() {
        prefs.edit().clear().apply();
    }

    private void putEncrypted(String key, String value) throws Exception {
        final String rawValue = encryptValue(value);
        prefs.edit().putString(key, rawValue).apply();

    }

    private String encryptValue(final String value) throws Exception {
        Cipher cipher = Cipher.getInstance(AES_TRANSFORMATION);
        cipher.init(Cipher.ENCRYPT_MODE, this.key, iv);

        final byte[] encryptedValue = doCipher(cipher, value.getBytes(UTF8_CHARSET));
        return Base64.encodeToString(encryptedValue, Base64.NO_WRAP);
    }

    private String decryptValue(final String rawValue) throws Exception {
        byte[] rawValueBytes = Base64.decode(rawValue, Base64.NO_WRAP);

        Cipher cipher = Cipher.getInstance(AES_TRANSFORMATION);
        cipher.init(Cipher.DECRYPT_MODE, this.key, iv);

        byte[] value = doCipher(cipher, rawValueBytes);
        return new String(value, UTF8_CHARSET);
    }

    private static byte[] doCipher(Cipher cipher, byte[] bytes) throws Exception {
        try {
            return cipher.doFinal(bytes);
        } catch (Exception e) {
            throw e;
        }
    }

    private String keyOf(final String pref) {
        return pref;
    }

}
