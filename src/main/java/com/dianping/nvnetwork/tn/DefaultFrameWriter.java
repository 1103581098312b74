/*
 * Turns a request into one serialized frame. Request fields fill the frame's fixed fields. The
 * shared header and body encoders turn the request into bytes, which become the frame's meta and
 * data buffers, and Frame.toByteBuffer serializes the built frame.
 */
package com.dianping.nvnetwork.tn;

import com.dianping.nvnetwork.RequestParams2;
import com.dianping.nvnetwork.tn.zip.BodyEncoder;
import com.dianping.nvnetwork.tn.zip.EncoderFactory;
import com.dianping.nvnetwork.tn.zip.HeaderEncoder;

import java.nio.ByteBuffer;

final class DefaultFrameWriter implements PayloadBuilder{
    private static HeaderEncoder headerCompressor = EncoderFactory.createHeaderEncoder(0);
    private static BodyEncoder bodyCompressor = EncoderFactory.createBodyEncoder(0);

    @Override
    public ByteBuffer buildPayload(RequestParams2 param) throws Exception {
        return Frame.toByteBuffer(buildFrame(param));
    }

    private Frame buildFrame(RequestParams2 param) throws Exception{
        Frame.Builder2 builder2 = new Frame.Builder2();
        builder2.setVersion(param.messageType);
        builder2.setKind(param.encodeType);
        // The url field must hold a decimal integer, or parseInt throws NumberFormatException out
        // of buildPayload.
        builder2.setHeaderSize(Integer.parseInt(param.url));
        byte[] header = headerCompressor.encodeHeader(param, false);
        byte[] body = bodyCompressor.encodeBody(param, false);
        // Null encoder results become empty arrays, so the two size fields below read 0 instead of
        // throwing.
        if(header == null)header = Frame.EMPTY_BYTES;
        if(body == null)body = Frame.EMPTY_BYTES;
        builder2.setFlags(param.serviceType);
        builder2.setBodySize(header.length);
        builder2.setTrailerSize(body.length);
        builder2.setMetaBuffer(ByteBuffer.wrap(header));
        builder2.setDataBuffer(ByteBuffer.wrap(body));
        return builder2.build();
    }
}
