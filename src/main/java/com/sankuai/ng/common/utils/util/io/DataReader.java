/*
 * Declares the read side of a binary data stream: fixed-width primitives, variable-length
 * integers, length fields, timestamps and strings, plus a cursor that callers can inspect and move
 * through getPosition, setPosition, getLimit, size and available. Only signatures are given here,
 * so byte order and each encoding belong to the implementing class, and data has to be read back
 * in the order and encoding its writer used.
 */
package com.sankuai.ng.common.utils.util.io;

import java.io.IOException;

public interface DataReader {

    boolean readBoolean() throws IOException;

    byte readByte() throws IOException;

    int readUnsignedByte() throws IOException;

    short readShort() throws IOException;

    short readUnsignedShort() throws IOException;

    int readInt() throws IOException;

    int readVarInt32() throws IOException;

    long readLong() throws IOException;

    char readChar() throws IOException;

    int readLength() throws IOException;

    long readTimestamp() throws IOException;

    float readFloat() throws IOException;

    double readDouble() throws IOException;

    String readLine() throws IOException;

    String readString() throws IOException;

    /**
     * readFully returns nothing, while skipBytes reports as an int how many bytes it skipped.
     */
    void readFully(byte[] b) throws IOException;

    void readFully(byte[] b, int off, int len) throws IOException;

    int skipBytes(int n) throws IOException;

    String readUtf() throws IOException;


    /**
     * 变长读取一个int值
     */
    int readVarInt() throws IOException;

    /**
     * 变长读取一个long值
     */
    long readVarLong() throws IOException;

    /**
     * 变长读取一个length字段
     */
    int readVarLength() throws IOException;

    /**
     * 获取当前游标位置
     */
    int getPosition();

    /**
     * 获取当前有效数据的上限值
     */
    int getLimit();

    /**
     * 数据总长度（字节）
     */
    int size();

    /**
     * 设置游标位置
     */
    void setPosition(int position);

    /**
     * 返回剩余可读的数据量
     */
    int available();

    /**
     * 将当前所有有效数据拷贝到一个新的数组中
     * @return 新的数组
     */
    byte[] toByteArray();
}
