/*
 * Codec for Pike connections that turns each outgoing request into a binary message. It wraps the
 * request body in secure protocol data, encodes it, and frames the resulting bytes. The open and
 * close hooks do nothing.
 */
package com.dianping.sdk.pike.service;

import com.dianping.nvbinarytunnel.BinaryMessage;
import com.dianping.nvnetwork.RequestParams2;
import com.dianping.nvnetwork.tnold.AbstractTunnelCodec;
import com.dianping.nvnetwork.tunnel.Encrypt.SecureProtocolData;
import com.dianping.nvnetwork.tunnel.protocol.SecureProtocol;

public class PikePacker extends AbstractTunnelCodec<PikeConnection, RequestParams2, BinaryMessage> {

    private static final String TAG = "PikePacker";


    public PikePacker(TunnelConfig param) {
        super(param);
    }

    @Override
    public void onOpen(PikeConnection conn) {

    }

    @Override
    public void onClose(PikeConnection conn) {

    }

    @Override
    public BinaryMessage pack(PikeConnection conn, RequestParams2 realRequest) throws Exception {

        //数据加密后封包成BinaryMessage
        final SecureProtocolData data = new SecureProtocolData();
        // The flag tags the packet as upstream Pike data, and isSecure asks the codec to encrypt
        // the body.
        data.flag = SecureProtocol.DataPacketType.PIKE_UP.getType();
        data.isSecure = true;
        data.source = realRequest.body;
        byte[] bytes = PikeConnection.secureCodec().encode(data);
        return BinaryMessage.ofBody(bytes);
    }

}
