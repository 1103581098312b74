/*
 * Encodes a Thrift payload and a Status as a RestThriftResponse into bytes, writing through a
 * protocol (binary by default) onto one reused in-memory buffer.
 */
package com.sankuai.sjst.local.server.http.response.thrift;

import java.io.ByteArrayOutputStream;

import org.apache.thrift.TBase;
import org.apache.thrift.TException;
import org.apache.thrift.protocol.TBinaryProtocol;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolFactory;
import org.apache.thrift.transport.TIOStreamTransport;

/**
 * thrift 序列化
 */
public class LSTSerializer {

    private final ByteArrayOutputStream baos_;
    private final TIOStreamTransport transport_;
    private TProtocol protocol_;


    public LSTSerializer() {
        this(new TBinaryProtocol.Factory());
    }


    public LSTSerializer(TProtocolFactory protocolFactory) {
        baos_ = new ByteArrayOutputStream();
        transport_ = new TIOStreamTransport(baos_);
        protocol_ = protocolFactory.getProtocol(transport_);
    }


    /**
     * Resets the buffer first so the output holds only this response, and toByteArray returns a
     * copy, so the result stays valid after later calls. A null base or status is left out of the
     * encoding by write.
     */
    public byte[] serialize(TBase base, Status status) throws TException {
        RestThriftResponse response = new RestThriftResponse();
        response.setData(base);
        response.setStatus(status);
        baos_.reset();
        RestThriftResponse.write(protocol_,response);
        return baos_.toByteArray();
    }


}
