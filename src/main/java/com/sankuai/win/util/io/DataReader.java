/*
 * Declares the read side of a binary codec: typed reads of fixed-width, variable-length and
 * boolean values, several string forms, and raw byte ranges, each of which may throw IOException.
 * Position and bounds are exposed through remaining, capacity, getLimit and pushLimit, getBytes
 * exposes a byte array, and the matching writes are declared in DataWriter.
 */
package com.sankuai.win.util.io;

import java.io.IOException;

public interface DataReader {
    String readUTF() throws IOException;

    int remaining();

    int capacity();

    int readVarint() throws IOException;

    long readVarlong() throws IOException;

    int readFixedInt() throws IOException;

    String readSizedString() throws IOException;

    int readUnsignedShort() throws IOException;

    long readFixedLong() throws IOException;

    void readFully(byte[] bytes) throws IOException;

    void readFully(byte[] bytes, int off, int len) throws IOException;

    int skipBytes(int count) throws IOException;

    void pushLimit(int limit);

    int getLimit();

    boolean readBoolean() throws IOException;

    byte readByte() throws IOException;

    int readUnsignedByte() throws IOException;

    short readShort() throws IOException;

    /**
     * Returns short where readUnsignedShort returns int, and a short can hold positive values only
     * up to 32767.
     */
    short readUnsignedShortValue() throws IOException;

    int readInt() throws IOException;

    char readChar() throws IOException;

    int readSize() throws IOException;

    long readLong() throws IOException;

    float readFloat() throws IOException;

    double readDouble() throws IOException;

    String readString() throws IOException;

    /**
     * readLengthPrefix/readStringRaw pair with DataWriter.writeLengthPrefix/writeStringRaw.
     */
    int readLengthPrefix() throws IOException;

    String readStringRaw() throws IOException;

    /**
     * Bytes left to read, the same as remaining().
     */
    int available();

    byte[] getBytes();
}
