/*
 * Thrift TBase that carries only the public rawBytes field. read and write are empty, so protocol
 * calls neither fill nor emit the bytes, and rawBytes has to be set directly. deepCopy returns
 * null, getFieldValue returns null, isSet is always false, and compareTo always returns 0, so
 * every instance compares equal.
 */
package com.sankuai.ng.common.network;

import org.apache.thrift.TBase;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.protocol.TProtocol;

/**
 * Thrift响应体包装类，只保存原始字节
 */
public class KmpThriftResponseBodyWrapper implements TBase {
    public byte[] rawBytes;

    @Override
    public void read(TProtocol iprot) throws TException {
        //do nothing
    }

    @Override
    public void write(TProtocol oprot) throws TException {
        //do nothing
    }

    @Override
    public TBase deepCopy() {
        //do nothing
        return null;
    }

    @Override
    public void clear() {
        //do nothing
    }

    @Override
    public Object getFieldValue(TFieldIdEnum field) {
        return null;
    }

    @Override
    public void setFieldValue(TFieldIdEnum field, Object value) {
        //do nothing
    }

    @Override
    public boolean isSet(TFieldIdEnum field) {
        return false;
    }

    @Override
    public int compareTo(Object o) {
        return 0;
    }

    @Override
    public TFieldIdEnum fieldForId(int fieldId) {
        return null;
    }
}
