/*
 * Encodes outgoing requests into binary messages with a frame writer chosen per connection.
 * handlerAdded registers a writer by the connection's concrete type, handlerRemoved drops it, and
 * encode looks it up. Encoding therefore works only between those two calls, and a connection of
 * neither known type never gets a writer.
 */
package com.dianping.nvnetwork.tn;

import com.dianping.nvbinarytunnel.BinaryMessage;
import com.dianping.nvnetwork.RequestParams2;
import com.dianping.nvtunnelkit.codec.Codec;

import java.nio.ByteBuffer;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class TNTunnelPacker<C extends BaseConnection> implements Codec{
    private final Map<C , PayloadBuilder> writers = new ConcurrentHashMap<>();
    private final TNTunnelContext<C> context;

    public TNTunnelPacker(TNTunnelContext<C> context) {
        this.context = context;

    }

    @Override
    public Object encode(Object connection, Object request) throws Exception {
        return encode((C) connection, (RequestParams2) request);
    }

    @Override
    public void handlerRemoved(Object connection) {
        handlerRemoved((C) connection);
    }

    @Override
    public void handlerAdded(Object connection) {
        handlerAdded((C) connection);
    }

    public void handlerAdded(C connection){
        // A repeated handlerAdded keeps the first writer instead of replacing it.
        if(writers.containsKey(connection)){
            return ;
        }

        if(connection instanceof TNNioConnection){
            writers.put(connection, new TcpCompressManager<>(context));
        }else if(connection instanceof TNPingConnection){
            writers.put(connection, new DefaultFrameWriter());
        }
    }

    public void handlerRemoved(C connection){
        writers.remove(connection);
    }

    public BinaryMessage encode(C connection, RequestParams2 request) throws Exception {
        // Only requests flagged useGzip are encoded; any other request fails with an exception and
        // nothing is sent.
        if(request.useGzip){
            return BinaryMessage.ofBody(buildBuffer(connection , request));
        }
        throw new Exception("Unknown app protocol.");
    }


    private ByteBuffer buildBuffer(C connection ,RequestParams2 request)  throws Exception{
        PayloadBuilder payloadBuilder = writers.get(connection);
        // Null means handlerAdded never ran for this connection, it was already removed, or its
        // type matched neither branch.
        if(payloadBuilder == null){
            throw new Exception("create tn frame failed");
        }

        return payloadBuilder.buildPayload(request);
    }

}
