package com.sankuai.sjst.local.server.utils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import org.apache.thrift.TBase;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TProtocolFactory;
import org.apache.thrift.transport.TIOStreamTransport;

/**
 * Thrift structs to and from bytes in the compact protocol. Failures are logged and give null.
 */
public class ThriftUtil {

    private static final org.slf4j.Logger log = org.slf4j.LoggerFactory.getLogger(ThriftUtil.class);

    private static final TProtocolFactory FACTORY = new TCompactProtocol.Factory();

    public static byte[] serialize(TBase base) {
        if (base == null) {
            return null;
        }
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            base.write(FACTORY.getProtocol(new TIOStreamTransport(out)));
            return out.toByteArray();
        } catch (Exception e) {
            log.error("thrift serialize fail", e);
            return null;
        }
    }

    public static <T extends TBase> T deserialize(byte[] bytes, Class<T> clazz) {
        if (bytes == null) {
            return null;
        }
        try {
            T base = clazz.newInstance();
            base.read(FACTORY.getProtocol(new TIOStreamTransport(new ByteArrayInputStream(bytes))));
            return base;
        } catch (Exception e) {
            log.error("thrift deserialize {} fail", clazz.getName(), e);
            return null;
        }
    }
}
