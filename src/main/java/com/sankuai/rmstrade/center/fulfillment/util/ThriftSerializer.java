/*
 * Serializes and deserializes Thrift objects with the compact protocol. It keeps one serializer
 * and one deserializer per thread, so calls on different threads never share an instance. Both
 * methods are package-private and catch their own failures, logging a warning and returning an
 * empty array or null instead of throwing.
 */
package com.sankuai.rmstrade.center.fulfillment.util;

import org.apache.thrift.TBase;
import org.apache.thrift.TDeserializer;
import org.apache.thrift.TException;
import org.apache.thrift.TSerializer;
import org.apache.thrift.protocol.TCompactProtocol;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ThriftSerializer {
    private static final Logger log = LoggerFactory.getLogger(ThriftSerializer.class);
    private static final Logger auditLog = LoggerFactory.getLogger(ThriftSerializer.class);

    /**
     * Built on a thread's first get() call, then reused by every later call on that same thread.
     */
    private static ThreadLocal<TDeserializer> deserializers = new ThreadLocal<TDeserializer>() {
        @Override
        protected TDeserializer initialValue() {
            return createDeserializer();
        }

        protected TDeserializer createDeserializer() {
            return new TDeserializer(new TCompactProtocol.Factory());
        }
    };

    private static ThreadLocal<TSerializer> serializers = new ThreadLocal<TSerializer>() {
        @Override
        protected TSerializer initialValue() {
            return createSerializer();
        }

        protected TSerializer createSerializer() {
            return new TSerializer(new TCompactProtocol.Factory());
        }
    };

    static <T extends TBase> byte[] serialize(T t) {
        try {
            return serializers.get().serialize(t);
        } catch (TException e) {
            auditLog.warn("序列化失败", e);
        }
        // Reached only after a TException; callers get zero bytes, which Base64-encode to an empty
        // string.
        return new byte[0];
    }

    static <T> T deserialize(byte[] data, Class<T> clazz) {
        try {
            // Needs an accessible no-argument constructor; a class that does not implement TBase
            // fails at the cast below and, like any other exception here, ends in null.
            T t = clazz.newInstance();
            deserializers.get().deserialize((TBase) t, data);
            return t;
        } catch (Exception e) {
            auditLog.warn("反序列化失败", e);
        }
        return null;
    }
}
