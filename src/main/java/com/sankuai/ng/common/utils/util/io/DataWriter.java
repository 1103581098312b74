/*
 * Declares the write side that pairs with DataReader: many read methods have a write method of the
 * same kind, such as writeVarInt with readVarInt, writeLength with readLength, writeLine with
 * readLine and writeUtf with readUtf, while writeText has no reader method of that name. Byte,
 * short and char writers take an int, as java.io.DataOutput does.
 */
package com.sankuai.ng.common.utils.util.io;

import java.io.IOException;

public interface DataWriter {

    void writeVarInt(int i) throws IOException;
    void writeVarLong(long l) throws IOException;

    void write(int b) throws IOException;
    void write(byte[] b) throws IOException;
    void write(byte[] b, int off, int len) throws IOException;

    void writeBoolean(boolean v) throws IOException;

    void writeByte(int v) throws IOException;

    void writeShort(int v) throws IOException;

    void writeChar(int v) throws IOException;

    void writeInt(int v) throws IOException;

    void writeLong(long v) throws IOException;

    void writeFloat(float v) throws IOException;

    void writeDouble(double v) throws IOException;

    void writeUnsignedShort(int v) throws IOException;

    void writeText(String s) throws IOException;

    void writeLine(String line) throws IOException;

    void writeLength(int length) throws IOException;

    void writeString(String str) throws IOException;

    void writeUtf(String str) throws IOException;

}
