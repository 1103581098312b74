/*
 * Converts a value to and from its String form; IDENTITY serves Strings, returning the input
 * unchanged in both directions through its own helper methods.
 */
package com.meituan.android.mrn.utils.collection;

public interface Converter2<T> {
    
    Converter2<String> IDENTITY = new Converter2<String>() {
        @Override
        public String encode(String value) {
            return encodeString(value);
        }

        @Override
        public String decode(String raw) {
            return decodeString(raw);
        }

        public String encodeString(String value) {
            return value;
        }

        public String decodeString(String raw) {
            return raw;
        }
    };

    String encode(T value);

    T decode(String raw);
}
