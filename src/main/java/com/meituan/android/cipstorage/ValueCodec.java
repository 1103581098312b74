/*
 * Converts values to and from String so that stores can keep any type.
 */
package com.meituan.android.cipstorage;

public interface ValueCodec<T> {
    String encode(T value);

    T decode(String encoded);
}
