/*
 * Keeps an AES key and an RSA public/private pair for each field name, plus global AES and RSA
 * values that are used when a field has none. All state is static. It is filled from ConfigLoader
 * when the class initializes and again on each reloadConfig. Setters take the write lock of one
 * shared ReentrantReadWriteLock and getters take its read lock, but a reload is made of several
 * separately locked setter calls, not one atomic swap.
 */
package com.sankuai.sjst.rawa2.crypto;

import com.sankuai.sjst.rawa2.launch.ConfigLoader;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * 加密秘钥池，用于储存加解密对应密钥
 *
 */
@SuppressWarnings("all")
public final class CryptoKeyPool {

    private static final ReadWriteLock lock = new ReentrantReadWriteLock();
    /**
     * Holds one entry per distinct field name, found by a linear indexOf on name equality; entries
     * are added but never removed.
     */
    private static List<CryptoKey> keys = new ArrayList<CryptoKey>();
    /**
     * Fallback AES key for a field with no entry or a null aes; it stays null until it is
     * configured.
     */
    private static String globalKey = null;
    private static String globalRsaPublic = null;
    private static String globalRsaPrivate = null;

    static {
        // Performs the first load, so getters already see configured keys without an explicit
        // reloadConfig call.
        reloadConfig();
    }

    private CryptoKeyPool() {
    }

    /**
     * Null or empty global values are skipped, so a reload keeps any earlier global rather than
     * clearing it. Config supplies only RSA public keys, and each setRsa here passes a null
     * private key, which overwrites any private key the field already held.
     */
    static void reloadConfig() {
        String cryptoGlobalKey = ConfigLoader.getCryptoGlobalKey();

        if (cryptoGlobalKey != null && !"".equals(cryptoGlobalKey)) {
            setGlobalKey(cryptoGlobalKey);
        }

        for (Map.Entry<String, String> entry : ConfigLoader.getCryptoFieldKey().entrySet()) {
            setKey(entry.getKey(), entry.getValue());
        }

        String globalToStrPublicKey = ConfigLoader.getGlobalToStrPublicKey();

        if (globalToStrPublicKey != null && !"".equals(globalToStrPublicKey)) {
            setGlobalRsa(globalToStrPublicKey, null);
        }

        for (Map.Entry<String, String> entry : ConfigLoader.getToStrPublicKey().entrySet()) {
            setRsa(entry.getKey(), entry.getValue(), null);
        }
    }

    /**
     * Returns the field's existing entry or appends a new empty one; the caller must already hold
     * the write lock because the list may be mutated.
     */
    private static CryptoKey addField(String field) {
        CryptoKey key = new CryptoKey(field);
        int index = keys.indexOf(key);
        if (index == -1) {
            keys.add(key);
        } else {
            key = keys.get(index);
        }
        return key;
    }

    static void setKey(String field, String key) {
        lock.writeLock().lock();
        try {
            addField(field).setAes(key);
        } finally {
            lock.writeLock().unlock();
        }
    }

    static void setGlobalKey(String key) {
        lock.writeLock().lock();
        try {
            CryptoKeyPool.globalKey = key;
        } finally {
            lock.writeLock().unlock();
        }
    }

    static void setRsa(String field, String rsaPublic, String rsaPrivate) {
        lock.writeLock().lock();
        try {
            addField(field).setRsa(rsaPublic, rsaPrivate);
        } finally {
            lock.writeLock().unlock();
        }
    }

    static void setGlobalRsa(String rsaPublic, String rsaPrivate) {
        lock.writeLock().lock();
        try {
            CryptoKeyPool.globalRsaPublic = rsaPublic;
            CryptoKeyPool.globalRsaPrivate = rsaPrivate;
        } finally {
            lock.writeLock().unlock();
        }
    }

    /**
     * Example: if field "a" was only ever given RSA keys, its entry exists with a null aes, so the
     * global key is returned; an unknown field also gets the global key, which may itself be null.
     */
    static String getKey(String field) {
        lock.readLock().lock();
        try {
            CryptoKey search = new CryptoKey(field);
            int index = keys.indexOf(search);
            String key = CryptoKeyPool.globalKey;
            if (index > -1) {
                key = keys.get(index).aes;
            }
            return (key == null) ? CryptoKeyPool.globalKey : key;
        } finally {
            lock.readLock().unlock();
        }
    }

    /**
     * Uses the same fallback rule as getKey, applied to the public key; getRsaPrivate repeats it
     * for the private key.
     */
    static String getRsaPublic(String field) {
        lock.readLock().lock();
        try {
            CryptoKey search = new CryptoKey(field);
            int index = keys.indexOf(search);
            String rsa = CryptoKeyPool.globalRsaPublic;
            if (index > -1) {
                rsa = keys.get(index).rsaPublic;
            }
            return (rsa == null) ? CryptoKeyPool.globalRsaPublic : rsa;
        } finally {
            lock.readLock().unlock();
        }
    }

    static String getRsaPrivate(String field) {
        lock.readLock().lock();
        try {
            CryptoKey search = new CryptoKey(field);
            int index = keys.indexOf(search);
            String rsa = CryptoKeyPool.globalRsaPrivate;
            if (index > -1) {
                rsa = keys.get(index).rsaPrivate;
            }
            return (rsa == null) ? CryptoKeyPool.globalRsaPrivate : rsa;
        } finally {
            lock.readLock().unlock();
        }
    }

    /**
     * Equality and hash depend only on fieldName, which lets a freshly built probe
     * CryptoKey(field) find the stored entry through indexOf.
     */
    static class CryptoKey {
        private final String fieldName;
        private String aes;
        private String rsaPublic;
        private String rsaPrivate;

        CryptoKey(String fieldName) {
            this.fieldName = fieldName;
        }

        public String getFieldName() {
            return fieldName;
        }

        public void setAes(String aes) {
            this.aes = aes;
        }

        public void setRsa(String rsaPublic, String rsaPrivate) {
            this.rsaPublic = rsaPublic;
            this.rsaPrivate = rsaPrivate;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (!(o instanceof CryptoKey)) {
                return false;
            }
            CryptoKey other = (CryptoKey) o;
            // Equality also requires the other object to accept this one through canEqual.
            if (!other.canEqual(this)) {
                return false;
            }
            final Object this$fieldName = this.getFieldName();
            final Object other$fieldName = other.getFieldName();
            if (this$fieldName == null ? other$fieldName != null : !this$fieldName.equals(other$fieldName)) {
                return false;
            }
            return true;
        }

        boolean canEqual(Object other) {
            return other instanceof CryptoKey;
        }

        @Override
        public int hashCode() {
            // Example: a null name hashes to 1*59+43 = 102, and a non-null name hashes to 59 plus
            // its String hash.
            final int PRIME = 59;
            int result = 1;
            final Object $fieldName = this.getFieldName();
            result = result * PRIME + ($fieldName == null ? 43 : $fieldName.hashCode());
            return result;
        }
    }
}
