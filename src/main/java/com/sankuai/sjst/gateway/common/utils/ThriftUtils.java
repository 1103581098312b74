/*
 * Converts Thrift objects to and from bytes with the binary protocol, turning checked Thrift
 * errors into unchecked IllegalStateException.
 */
package com.sankuai.sjst.gateway.common.utils;

import org.apache.thrift.TBase;
import org.apache.thrift.TDeserializer;
import org.apache.thrift.TException;
import org.apache.thrift.TSerializer;
import org.apache.thrift.protocol.TBinaryProtocol;

public class ThriftUtils {

    /**
     * 序列化成二进制
     */
    public static byte[] toBytes(TBase t) {
        TSerializer serializer = new TSerializer(new TBinaryProtocol.Factory());
        byte[] bytes;
        try {
            bytes = serializer.serialize(t);
        } catch (TException e) {
            throw new IllegalStateException(e);
        }
        return bytes;
    }

    /**
     * 二进制反序列化
     */
    public static void fromBytes(TBase t, byte[] bytes) {
        TDeserializer deserializer = new TDeserializer(new TBinaryProtocol.Factory());
        try {
            // Fills the passed-in object in place rather than returning a new one, so callers must
            // supply an instance of the expected type.
            deserializer.deserialize(t, bytes);
        } catch (TException e) {
            throw new IllegalStateException(e);
        }
    }
}
