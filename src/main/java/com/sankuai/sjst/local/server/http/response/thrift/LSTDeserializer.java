/*
 * Decodes a byte array into a RestThriftResponse whose data part has a caller-given Thrift class,
 * reading from an in-memory transport with the binary protocol unless another factory is passed.
 */
package com.sankuai.sjst.local.server.http.response.thrift;

import org.apache.thrift.TBase;
import org.apache.thrift.protocol.TBinaryProtocol;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolFactory;
import org.apache.thrift.transport.TMemoryInputTransport;

/**
 * thrift 反序列化
 */
public class LSTDeserializer {

    private final TMemoryInputTransport trans_;
    private final TProtocol protocol_;


    public LSTDeserializer() {
        this(new TBinaryProtocol.Factory());
    }


    public LSTDeserializer(TProtocolFactory protocolFactory) {
        trans_ = new TMemoryInputTransport();
        protocol_ = protocolFactory.getProtocol(trans_);
    }


    /**
     * Loads the bytes into the shared transport and reads the response. The finally block clears
     * the transport and protocol so that a failed read leaves nothing behind, and calls on one
     * instance must not overlap.
     */
    public <T extends TBase> RestThriftResponse<T> deserialize(byte[] data, Class<T> c) throws Exception {
        try {
            trans_.reset(data);
            return RestThriftResponse.read(protocol_, c);
        } finally {
            trans_.clear();
            protocol_.reset();
        }

    }

}
