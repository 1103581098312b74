package com.sankuai.ng.common.discover;

import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.threadpool.ThreadPools;
import com.sankuai.ng.commonutils.StringUtils;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.nio.channels.DatagramChannel;
import java.nio.channels.SelectionKey;
import java.nio.channels.Selector;
import java.util.Iterator;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 发现设备广播，发送UDP广播
 */
public final class UdpBroadcaster implements Runnable {

    private static final String LOG_TAG = "b";

    private static final String BROADCAST_ADDRESS = "255.255.255.255";

    private int port; // 监听端口号

    /**
     * started prevents a second sending thread; stopped ends both loops in run.
     */
    private AtomicBoolean started;

    private AtomicBoolean stopped;

    /**
     * Published so that stop, called on another thread, can wake the select call.
     */
    private Selector selector;

    private BlockingQueue<DatagramPacket> queue;

    public UdpBroadcaster(int port) {
        this.port = port;
        this.stopped = new AtomicBoolean(false);
        this.started = new AtomicBoolean(false);
        this.queue = new LinkedBlockingQueue<>();
    }

    public void enqueue(DatagramPacket packet) {
        if (packet == null) {
            return;
        }
        if (!started.get()) {
            start();
        }
        queue.offer(packet);
    }

    public void start() {
        // compareAndSet lets only one of several concurrent callers submit the loop to a new
        // executor.
        if (started.compareAndSet(false, true)) {
            ThreadPools.newSingleThreadExecutor().execute(this);
        }
    }

    @Override
    public void run() {
        // After an exception the selector and channel are closed and, unless stopped, opened
        // again, so one failed send does not end broadcasting.
        while (!stopped.get()) {
            DatagramChannel channel = null;
            Selector localSelector = null;
            try {
                localSelector = Selector.open();
                selector = localSelector;
                channel = DatagramChannel.open();
                channel.socket().setBroadcast(true);
                channel.configureBlocking(false);
                // 注册写（可写）动作
                channel.register(localSelector, SelectionKey.OP_WRITE);
                // The loop keeps going after stop while packets remain, so packets already queued
                // are still sent.
                while (!stopped.get() || queue.size() > 0) {
                    // A UDP channel is normally writable, so select returns at once and the actual
                    // waiting happens in poll below.
                    if (localSelector.select() > 0) {
                        Iterator it = localSelector.selectedKeys().iterator();
                        while (it.hasNext()) {
                            SelectionKey selectionKey = (SelectionKey) it.next();
                            if (selectionKey.isWritable()) {
                                // Waits up to 10 s for a packet; a stop issued during this wait is
                                // noticed only after poll returns.
                                DatagramPacket packet = queue.poll(10, TimeUnit.SECONDS);
                                if (packet != null) {
                                    DatagramChannel datagramChannel =
                                            (DatagramChannel) selectionKey.channel();
                                    // The whole backing array is sent; the packet's offset,
                                    // length, address and port are not used, and the destination
                                    // is always the broadcast address on this.port.
                                    ByteBuffer dataByteBuffer = ByteBuffer.wrap(packet.getData());
                                    InetAddress ia = InetAddress.getByName(BROADCAST_ADDRESS);
                                    datagramChannel.send(dataByteBuffer,
                                            new InetSocketAddress(ia, port));
                                }
                            }
                            it.remove();
                        }
                    }
                }
            } catch (Exception e) {
                LogHelper.debug(LOG_TAG, StringUtils.getStackTraceString(e));
            } finally {
                if (localSelector != null) {
                    try {
                        localSelector.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                if (channel != null) {
                    try {
                        channel.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * Terminates the thread
     */
    public void stop() {
        stopped.set(true);
        started.set(false);

        // wakeup breaks a blocking select and the field is then cleared, while the thread closes
        // its own local selector in finally.
        if (selector != null && selector.isOpen()) {
            selector.wakeup();
            selector = null;
        }
    }
}
