/*
 * Runs one background NIO selector thread that finishes non-blocking socket connects and passes
 * readiness events to ChannelHandler attachments. connect() starts the thread on first use, opens
 * a non-blocking channel, begins connecting and queues the channel in pendingChannels; the
 * selector thread drains that map on each loop pass and registers each channel with its recorded
 * ops and attachment. pendingWakeups lets callers and the loop agree on when to call wakeup().
 * After dispatching a ready key, the loop clears the fired ops from the key's interest set, so a
 * later event needs those ops set again.
 */
package com.dianping.nvnetwork.tunnel2;

import com.dianping.nvnetwork.util.Logger2;

import java.io.IOException;
import java.nio.channels.CancelledKeyException;
import java.nio.channels.SelectionKey;
import java.nio.channels.Selector;
import java.nio.channels.SocketChannel;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public class NioSelectorManager {


    final static String TAG = "NIOSelectorHelper";

    /**
     * Volatile so that the unlocked first check in getInstance() sees a fully constructed object.
     */
    public static volatile NioSelectorManager instance = null;


    private Selector selector = null;


    /**
     * Set to -1 just before the loop blocks in select(), raised once per registerChannel call, and
     * reset to 0 after every select. A positive value means registrations arrived while the loop
     * was not blocked.
     */
    protected AtomicInteger pendingWakeups = new AtomicInteger(0);


    /**
     * Channels waiting for the selector thread to register them. Registration is done on that
     * thread because register() can block while another thread is inside select().
     */
    private final Map<SocketChannel, PendingChannel> pendingChannels = new ConcurrentHashMap<SocketChannel, PendingChannel>();


    private NioSelectorManager() {

    }


    public static NioSelectorManager getInstance() {
        if (null == instance) {
            synchronized (NioSelectorManager.class) {
                if (null == instance) {
                    instance = new NioSelectorManager();
                }
            }
        }
        return instance;
    }


    private synchronized boolean isSelectorOpen(){
        return (null != selector && selector.isOpen());
    }

    /**
     * A channel queued twice keeps one entry with its ops OR-ed together. For example, OP_CONNECT
     * (8) then OP_READ (1) gives 9. The attachment from the first call is kept.
     */
    public void registerChannel(SocketChannel channel, int ops, Object attachment) throws IOException {
        synchronized (pendingChannels) {
            PendingChannel pendingChannel = pendingChannels.get(channel);
            if (pendingChannel == null) {
                pendingChannel = new PendingChannel(channel, ops, attachment);
                pendingChannels.put(channel, pendingChannel);
            } else {
                pendingChannel.ops |= ops;
            }
        }

        wakeupSelector();
    }


    // only wake the selector when the selector thread has marked itself as blocked in select()
    private void wakeupSelector() {
        // Example: the loop has set -1, and this increment reaches 0, so the blocked select() is
        // woken. If the loop is not blocked, the value goes from 0 to 1 with no wakeup, and the
        // loop then calls selectNow() on its next pass.
        if (pendingWakeups.addAndGet(1) == 0) {
            selector.wakeup();
        }
    }


    private void closeSelector(){
        if(selector != null){
            try {
                selector.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Checked twice, the second time under the class lock, so at most one open selector gets a
     * thread. On any failure the selector is closed and set to null, which makes connect() throw.
     */
    private synchronized void startSelectorThread() {

        if(isSelectorOpen()){
            return;
        }

        synchronized (NioSelectorManager.class) {
            try{
                if(isSelectorOpen()){
                    return;
                }
                selector = Selector.open();

                Thread selectorThread = new Thread(new Runnable() {
                    @Override
                    public void run() {

                        while (true) {
                            try {

                                // Each entry is removed whether or not registration worked. A
                                // failure is reported through onRegisterFailed when the attachment
                                // is a ChannelHandler. Removing entries while iterating is allowed
                                // by the ConcurrentHashMap iterator.
                                if (!pendingChannels.isEmpty()) {
                                    for (Map.Entry<SocketChannel, PendingChannel> entry : pendingChannels.entrySet()) {
                                        synchronized (pendingChannels) {
                                            try {
                                                entry.getKey().register(selector, entry.getValue().ops, entry.getValue().attachment);
                                            } catch (Exception e) {
                                                if (entry.getValue().attachment instanceof ChannelHandler){
                                                    ((ChannelHandler) entry.getValue().attachment).onRegisterFailed();
                                                }
                                            }
                                            pendingChannels.remove(entry.getKey());
                                        }
                                    }
                                }

                                int rv = 0;

                                // Wakeups requested since the last select mean new channels were
                                // queued, so this pass polls without blocking. Otherwise it sleeps
                                // for up to 5 seconds.
                                if (pendingWakeups.get() > 0) {
                                    rv = selector.selectNow();
                                } else {
                                    pendingWakeups.set(-1); // mark as going to sleep
                                    rv = selector.select(5 * 1000);
                                }

                                pendingWakeups.set(0);

                                Set<SelectionKey> keys = null;
                                if (rv > 0) {
                                    keys = selector.selectedKeys();
                                }

                                // No ready keys, so the loop returns to draining the queue.
                                if (keys == null) {
                                    continue;
                                }

                                Iterator<SelectionKey> it = keys.iterator();
                                while (it.hasNext()) {
                                    SelectionKey key = it.next();

                                    Object attchment = key.attachment();
                                    if (attchment != null && attchment instanceof ChannelHandler) {
                                        ChannelHandler handler = (ChannelHandler) attchment;

                                        // Connect readiness is checked before read readiness.
                                        // finishConnect runs only while a connect is still
                                        // pending. A failure there goes to onConnectFailed instead
                                        // of stopping the loop.
                                        if (key.isValid() && key.isConnectable()) {
                                            try {
                                                SocketChannel channel = (SocketChannel) key.channel();

                                                if (channel.isConnectionPending()) {
                                                    channel.finishConnect();
                                                    handler.onConnected();
                                                }

                                            } catch (Exception e) {
                                                e.printStackTrace();
                                                handler.onConnectFailed(e);
                                            }
                                        } else if (key.isValid() && key.isReadable()) {
                                            handler.onReadable();
                                        }
                                    }

                                    // Removed from the selected set so the key is reported again
                                    // only when it becomes ready again.
                                    it.remove();

                                    try {
                                        // Drops the ops that just fired. Example: interest 9
                                        // (READ|CONNECT) with ready 8 (CONNECT) leaves interest 1.
                                        // If the key is already cancelled, the error is logged and
                                        // the key cancelled.
                                        key.interestOps(key.interestOps() & ~key.readyOps());
                                    } catch (CancelledKeyException cke) {
                                        Logger2.error(TAG,"",cke);
                                        key.cancel();
                                    }

                                }

                            } catch (Exception e) {
                                // Any error in a pass is printed and the loop keeps running, so
                                // the thread never exits on its own.
                                e.printStackTrace();
                            }
                        }
                    }
                }, "nio_selector_thread");

                selectorThread.start();
            }catch(Exception e){
                e.printStackTrace();
                closeSelector();
                selector = null;
            }
        }
    }

    /**
     * The started flag closes the new channel if connect or registerChannel throws, so a failed
     * call leaves no open socket behind.
     */
    public SocketChannel connect(ChannelHandler handler) throws IOException{

        startSelectorThread();

        if(!isSelectorOpen()){
            throw new IOException("selector init failed.");
        }

        SocketChannel channel = SocketChannel.open();
        boolean started = false;
        try {
            channel.configureBlocking(false);
            channel.connect(handler.getRemoteAddress());
            registerChannel(channel, SelectionKey.OP_CONNECT, handler);
            started = true;
        } finally {
            if (!started) {
                try {
                    channel.close();
                } catch (IOException ignored) {
                }
            }
        }

        return channel;
    }

    /**
     * Holds what a later register() call needs; the channel is also the map key.
     */
    private class PendingChannel {
        SocketChannel channel;
        int ops;
        Object attachment;

        PendingChannel(SocketChannel channel, int ops, Object attachment) {
            this.channel = channel;
            this.ops = ops;
            this.attachment = attachment;
        }
    }

}
