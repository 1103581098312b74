/*
 * Declares a closeable encoder and decoder of booleans, varints, fixed ints and byte ranges, and
 * defines the status codes 0, -1 and -2 as OK, EOF and ERROR.
 */
package com.sankuai.win.util.io;

import java.io.Closeable;

public interface StreamCodec extends Closeable {
    int RESULT_OK = 0;
    int RESULT_EOF = -1;
    int RESULT_ERROR = -2;

    void encodeString(String s);

    int encodeBoolean(boolean b);

    int encodeBytes(byte[] bytes, int start, int length);

    int encodeVarint(int i);

    int decodeBoolean(boolean b);

    int decodeBytes(byte[] bytes, int start, int length);

    int decodeVarint(int i);

    int encodeFixedInt(int i);
}
