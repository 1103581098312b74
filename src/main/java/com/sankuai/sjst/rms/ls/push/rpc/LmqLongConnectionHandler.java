/*
 * Connects LongConnectionCallFactory to the Pike 4G link in both directions. The factory hands
 * outgoing request bytes to write, which Snappy-compresses them and sends them on the
 * reverse-invoke topic from a three-thread pool. Replies that arrive on that topic through
 * LmqInvoker come back into handleRequest, which decompresses them and passes them to
 * factory.reply. A send that cannot be made is reported to the factory through fail(id).
 */
package com.sankuai.sjst.rms.ls.push.rpc;

import com.sankuai.sjst.gateway.callfactory.ILongConnectionOutput;
import com.sankuai.sjst.gateway.callfactory.LongConnectionCallFactory;
import com.sankuai.sjst.lmq.broker.LmqBroker;
import com.sankuai.sjst.local.server.utils.ThreadUtil;

import lombok.extern.slf4j.Slf4j;
import org.iq80.snappy.Snappy;

/**
 * 长连接
 */

@Slf4j
public class LmqLongConnectionHandler implements ILongConnectionOutput {

    private static final String LONG_CONNECTION_INVOKER = "long-connection-invoker";

    private final LongConnectionCallFactory longConnectionCallFactory;

    private final LmqBroker broker;

    public LongConnectionCallFactory getLongConnectionCallFactory() {
        return longConnectionCallFactory;
    }

    public LmqLongConnectionHandler(LmqBroker broker) {
        this.broker = broker;
        // Each handler builds and owns its own factory, with itself as the factory's output.
        this.longConnectionCallFactory = new LongConnectionCallFactory(this);
    }

    @Override
    public void write(final String id, final byte[] bytes) {
        // bytes.length is read before submitting, so a null array throws to the caller rather than
        // inside the pool.
        log.info("send request via pike. [id={}][size={}]", id, bytes.length);
        ThreadUtil.getCustomThreadPool(LONG_CONNECTION_INVOKER, 3).submit(new Runnable() {
            @Override
            public void run() {

                // The connection is checked on the worker when the send actually happens, not when
                // write is called, so a link that drops in between still leads to fail(id).
                if (!broker.is4GConnected()){
                    log.warn("send request via pike failed because of disconnect. [id={}]", id);
                    longConnectionCallFactory.fail(id);
                    return ;
                }

                try {
                    broker.responseVia4G("/rrpc/lmq-cloud-reserve-invoke", Snappy.compress(bytes));
                } catch (Exception e) {
                    log.warn("send request via pike failed. [id={}]", id, e);
                    longConnectionCallFactory.fail(id);
                }

            }
        });
    }

    @Override
    public boolean available() {
        return this.broker.is4GConnected();
    }

    public void handleRequest(final String topic, final byte[] request) {
        // Decompresses the whole array. A corrupt payload throws out of this method, and
        // LmqInvoker's worker catches and logs it.
        longConnectionCallFactory.reply(Snappy.uncompress(request, 0, request.length));
    }

}
