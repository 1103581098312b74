/*
 * Keeps one CompressManager per connection, created on register and dropped on unregister, and
 * uses it to turn a RequestParams2 into the body of a BinaryMessage for that connection.
 */
package com.dianping.nvnetwork.tnold;

import com.dianping.nvbinarytunnel.BinaryMessage;
import com.dianping.nvnetwork.RequestParams2;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class CompressManagerRegistry<C extends BaseConnection> extends AbstractTunnelCodec<C, RequestParams2, BinaryMessage> {

    /**
     * A concurrent map that compress reads and that register and unregister write, keyed by the
     * connection object.
     */
    private final Map<C, CompressManager<C>> managers= new ConcurrentHashMap<>();

    CompressManagerRegistry(TunnelOwner<C> socket) {
        super(socket);
    }

    @Override
    public void register(C connection){
        CompressManager<C> manager = managers.get(connection);
        // A second register for the same connection keeps the existing manager instead of
        // replacing it.
        if( manager == null ){
            // each manager is bound to the owner held by the base codec
            manager = new CompressManager<>((TunnelOwner<C>) owner);
            managers.put(connection,manager);
        }
    }

    @Override
    public void unregister(C connection){
        managers.remove(connection);
    }

    @Override
    public BinaryMessage compress(C connection, RequestParams2 request) throws Exception {
        CompressManager<C> manager = managers.get(connection);
        // Calling compress before register, or after unregister, raises this exception instead of
        // returning null.
        if( manager == null ){
            throw new Exception("Can't get related compress manager");
        }else{
            return BinaryMessage.ofBody(manager.compress(request));
        }
    }
}
