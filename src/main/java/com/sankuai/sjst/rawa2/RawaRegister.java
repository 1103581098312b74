/*
 * When init runs, registers keys with CryptoEngine from two configured strings, so both setters
 * must be called first; a null string is skipped.
 */
package com.sankuai.sjst.rawa2;

import com.sankuai.sjst.rawa2.crypto.CryptoEngine;

public class RawaRegister {

    private String fieldKeys;
    private String toStrPublicKeys;

    public void init() {

        if (fieldKeys != null) {
            // Entries are split on ";;;" and each entry on ":::". One part registers the global
            // key, two parts register a per-field key, and any other count is ignored. For
            // example, "g;;;phone:::k" sets global key g and key k for phone.
            String[] fieldKeyArray = fieldKeys.split(";;;");

            for (String fieldKey : fieldKeyArray) {
                String[] keys = fieldKey.split(":::");
                if (keys.length == 1) {
                    CryptoEngine.registerKey(keys[0]);
                }
                if (keys.length == 2) {
                    CryptoEngine.registerKey(keys[0], keys[1]);
                }
            }
        }

        if (toStrPublicKeys != null) {
            String[] toStrPublicKeyArray = toStrPublicKeys.split(";;;");

            for (String toStrPublicKey : toStrPublicKeyArray) {
                String[] publicKeys = toStrPublicKey.split(":::");
                if (publicKeys.length == 1) {
                    CryptoEngine.registerRSAPublicKey(publicKeys[0]);
                }
                if (publicKeys.length == 2) {
                    CryptoEngine.registerRSAPublicKey(publicKeys[0], publicKeys[1]);
                }
            }
        }
    }

    public void setFieldKeys(String fieldKeys) {
        this.fieldKeys = fieldKeys;
    }

    public void setToStrPublicKeys(String toStrPublicKeys) {
        this.toStrPublicKeys = toStrPublicKeys;
    }
}
