// Stand-in for Apache Thrift 0.9 (libthrift stays off the classpath): org.apache.thrift.TDeserializer.
package org.apache.thrift;

import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolFactory;
import org.apache.thrift.transport.TMemoryInputTransport;

/** Fills a struct from bytes with the given protocol. Not thread-safe: one per thread. */
public class TDeserializer {
    private final TMemoryInputTransport trans_ = new TMemoryInputTransport();
    private final TProtocol protocol_;

    public TDeserializer(TProtocolFactory protocolFactory) {
        protocol_ = protocolFactory.getProtocol(trans_);
    }

    public void deserialize(TBase base, byte[] bytes) throws TException {
        try {
            trans_.a(bytes);
            base.read(protocol_);
        } finally {
            trans_.g();
            protocol_.B();
        }
    }
}
