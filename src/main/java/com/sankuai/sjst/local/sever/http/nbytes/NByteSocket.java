/*
 * Holds one request/response exchange at a time on a long-lived socket that is fed from a shared
 * blocking queue. get_in blocks on the queue until an unexpired input arrives, then pairs that
 * input's stream with a fresh output buffer. The caller writes the response into get_out, and
 * flush passes the input's from(out) result to the consumer and clears the slot, so the next
 * get_in fetches a new input. close and reset both clear the three per-exchange fields and differ
 * only in the open flag they leave.
 */
package com.sankuai.sjst.local.sever.http.nbytes;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.concurrent.BlockingQueue;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 自定义socket
 * 管接收请求，管返回应答
 * 长期存活的socket。从inQueue取出input，吐出output被consumer消费
 *
 */
public class NByteSocket {

    private static final Logger log = LoggerFactory.getLogger(NByteSocket.class);

    /**
     * 缓存请求队列。接受输入，等待被connector消费处理。
     */
    private final BlockingQueue<NByteInput> inQueue;

    /**
     * response返回监听器
     */
    private final INByteConsumer consumer;

    /**
     * _in, _out and _input are set together by accept and cleared by flush, close and reset; a
     * null _in is what makes the next get_in fetch a new input.
     */
    private ByteArrayInputStream _in;

    private ByteArrayOutputStream _out;

    /**
     * 当前存活状态
     */
    private volatile boolean _open = true;

    private NByteInput _input;

    public NByteSocket(BlockingQueue<NByteInput> inQueue, INByteConsumer consumer) {
        this.inQueue = inQueue;
        this.consumer = consumer;
        reset();
    }

    public void reset() {
        _in = null;
        _out = null;
        _open = true;
        _input = null;
    }

    public boolean isOpen() {
        return _open;
    }

    public void close() {
        _open = false;
        _in = null;
        _input = null;
        _out = null;
    }

    /**
     * Expired inputs are taken and dropped without any answer, and the loop keeps taking until one
     * is unexpired, so this can block indefinitely on an empty queue. The interrupt is rethrown so
     * that get_in can close the socket.
     */
    private void accept() throws InterruptedException {
        log.info("fetch next input from queue");
        try {
            NByteInput input = inQueue.take();
            while (input.expired()) {
                log.info("input has expired. [expire: {}]", input.expired());
                input = inQueue.take();
            }
            _in = input.getInputStream();
            // Each exchange gets a new buffer, so every response starts empty.
            _out = new ByteArrayOutputStream();
            _input = input;
        } catch (InterruptedException e) {
            log.warn("interrupt accept");
            throw e;
        }
    }

    public ByteArrayOutputStream get_out() {
        return _out;
    }

    /**
     * 当前没有输入时，阻塞等待队列中下一个未过期的输入。
     */
    public ByteArrayInputStream get_in() throws IOException {
        if (_in == null) {
            try {
                accept();
            } catch (InterruptedException e) {
                // After an interrupt the socket reports isOpen false with all fields null, and
                // callers see an IOException rather than an InterruptedException.
                close();
                throw new IOException("read has been interrupted.", e);
            }
        }
        return _in;
    }

    /**
     * False before the first get_in of an exchange and after flush or close.
     */
    public boolean hasOut() {
        return _out != null;
    }

    /**
     * 吐出response，交给consumer处理进行结果返回。
     */
    public void flush() {
        // _in is cleared before consume, and the finally clears _out and _input even if the
        // consumer throws, so a failed delivery still ends the exchange and the next get_in takes
        // a new input.
        _in = null;
        try {
            consumer.consume(_input.from(_out));
        } finally {
            _out = null;
            _input = null;
        }
    }
}
