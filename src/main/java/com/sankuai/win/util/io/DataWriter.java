/*
 * Declares the write side that mirrors DataReader: typed writes of fixed-width, varint and varlong
 * and boolean values, several string encodings, tags and length prefixes, and raw bytes through
 * OutputStream-style write overloads.
 */
package com.sankuai.win.util.io;

import java.io.IOException;

public interface DataWriter {
    void writeDouble(double value) throws IOException;

    void writeFloat(float value) throws IOException;

    void writeLong(long value) throws IOException;

    void writeString(String value) throws IOException;

    void writeVarint(int value) throws IOException;

    void writeUTF(String value) throws IOException;

    void writeBoolean(boolean value) throws IOException;

    /**
     * Takes an int, as write(int) does, so callers pass byte-sized values without a cast.
     */
    void writeByte(int value) throws IOException;

    void writeShort(int value) throws IOException;

    void writeVarlong(long value) throws IOException;

    void writeSizedString(String value) throws IOException;

    void writeInt(int value) throws IOException;

    void writeBytesString(String value) throws IOException;

    void writeFixedInt(int value) throws IOException;

    void writeUnsignedByte(int value) throws IOException;

    void writeTag(int value) throws IOException;

    void writeLengthPrefix(int length) throws IOException;

    void writeStringRaw(String value) throws IOException;

    void write(int value) throws IOException;

    void write(byte[] b) throws IOException;

    void write(byte[] b, int offset, int length) throws IOException;
}
