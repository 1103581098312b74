package com.meituan.android.common.fingerprint.info;

/**
 * Holder of the fingerprint's item type.
 */
public class FingerprintInfo {

    /**
     * One collected value: data when collecting it succeeded, otherwise the reason it failed.
     * Serialized as the bare data or reason (FingerItemSerializer).
     */
    public static class FingerItem<T> {
        public boolean success;
        public T data;
        public String reason;

        public static <T> FingerItem<T> of(T data) {
            FingerItem<T> item = new FingerItem<>();
            item.success = true;
            item.data = data;
            return item;
        }

        public static <T> FingerItem<T> failed(String reason) {
            FingerItem<T> item = new FingerItem<>();
            item.reason = reason;
            return item;
        }
    }
}
