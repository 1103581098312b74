// Stand-in for Apache Thrift 0.9 (libthrift stays off the classpath): org.apache.thrift.TSerializer.
package org.apache.thrift;

import java.io.ByteArrayOutputStream;

import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolFactory;
import org.apache.thrift.transport.TIOStreamTransport;

/** Turns a struct into bytes with the given protocol. Not thread-safe: one per thread. */
public class TSerializer {
    private final ByteArrayOutputStream baos_ = new ByteArrayOutputStream();
    private final TProtocol protocol_;

    public TSerializer(TProtocolFactory protocolFactory) {
        protocol_ = protocolFactory.getProtocol(new TIOStreamTransport(baos_));
    }

    public byte[] serialize(TBase base) throws TException {
        baos_.reset();
        protocol_.B();
        base.write(protocol_);
        return baos_.toByteArray();
    }
}
