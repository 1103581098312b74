/*
 * Listens for UDP datagrams on one port and hands each one to every registered PacketListener as a
 * DatagramPacket holding a copy of the bytes and the sender's address. start runs the loop once on
 * a new single-thread executor. The loop binds a non-blocking DatagramChannel, waits on a selector
 * for reads, and rebinds after an I/O error until stop is called. stop sets the flag, wakes the
 * selector and removes all listeners, so listeners must be added again before a restart.
 */
package com.sankuai.ng.common.discover;

import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.threadpool.ThreadPools;
import com.sankuai.ng.commonutils.StringUtils;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.InetSocketAddress;
import java.net.SocketAddress;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.channels.DatagramChannel;
import java.nio.channels.SelectionKey;
import java.nio.channels.Selector;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 发现设备广播，接收UDP广播
 */
public class UdpReceiver implements Runnable {

    private static final String LOG_TAG = "a";

    private int port; // 监听端口号

    /**
     * running makes repeated start calls start only one loop; stopped ends both loops in run.
     */
    private AtomicBoolean running; // 运行标识

    private AtomicBoolean stopped; // 停止标识

    /**
     * Published so that stop can wake select from another thread.
     */
    private Selector selector;

    private List<PacketListener> listeners;

    // Callback for each received UDP packet
    public interface PacketListener {
        /**
         * Runs on the receiving thread while the listener list is locked, so it must not add or
         * remove listeners, and a slow listener delays the next datagram.
         */
        void onPacket(DatagramPacket packet);
    }

    public UdpReceiver(int port) {
        this.port = port;
        this.stopped = new AtomicBoolean(false); // 初始为false
        this.running = new AtomicBoolean(false); // 初始为false

        // 初始化监听器
        listeners = new ArrayList<>();
    }

    public void start() {
        if (running.compareAndSet(false, true)) {
            // Clearing stopped lets a receiver that was stopped be started again.
            stopped.set(false);
            ThreadPools.newSingleThreadExecutor().execute(this);
        }
    }

    public void addListener(PacketListener listener) {
        if (listener == null) {
            return;
        }
        synchronized (listeners) {
            // contains uses equals, so adding the same listener twice keeps a single entry.
            if (!listeners.contains(listener)) {
                listeners.add(listener);
            }
        }
    }

    public void removeListener(PacketListener listener) {
        if (listener == null) {
            return;
        }
        synchronized (listeners) {
            if (listeners.contains(listener)) {
                listeners.remove(listener);
            }
        }
    }

    @Override
    public void run() {
        // After an IOException, such as the port already being in use, the selector and channel
        // are closed and the bind is tried again at once, as long as stop has not been called.
        while (!stopped.get()) {
            DatagramChannel channel = null;
            Selector openedSelector = null;
            try {
                openedSelector = Selector.open();
                selector = openedSelector;
                channel = DatagramChannel.open();
                // Binds to the wildcard address, so datagrams sent to any local address on this
                // port, broadcasts included, are received.
                channel.socket().bind(new InetSocketAddress(port));
                channel.configureBlocking(false);
                channel.register(openedSelector, SelectionKey.OP_READ);

                while (!stopped.get()) {
                    if (openedSelector.select() > 0) {
                        Iterator it = openedSelector.selectedKeys().iterator();
                        while (it.hasNext()) {
                            SelectionKey sk;
                            DatagramChannel datagramChannel;
                            ByteBuffer buf;
                            sk = (SelectionKey) it.next();

                            if (sk.isReadable()) {
                                datagramChannel = (DatagramChannel) sk.channel();
                                // A fresh 4096-byte buffer per datagram; a longer datagram is cut
                                // to 4096 bytes, because DatagramChannel.receive discards whatever
                                // does not fit.
                                buf = ByteBuffer.allocate(4096);
                                ((Buffer) buf).clear();
                                SocketAddress sender = datagramChannel.receive(buf);

                                ((Buffer) buf).flip();
                                // flip, called through Buffer so the Buffer methods are bound
                                // rather than the ByteBuffer overrides added in Java 9, sets the
                                // limit to the bytes received; for example, a 120-byte datagram
                                // gives a 120-byte array and a packet of length 120.
                                int limit = buf.limit();
                                byte[] bytes = new byte[limit];
                                // Copying gives each packet its own array, so listeners can keep
                                // it after the next receive.
                                System.arraycopy(buf.array(), 0, bytes, 0, limit);
                                DatagramPacket packet = new DatagramPacket(bytes, 0, limit);

                                // Only an IP sender has an address to attach; otherwise the
                                // packet's address stays unset.
                                if (sender instanceof InetSocketAddress) {
                                    packet.setAddress(((InetSocketAddress) sender).getAddress());
                                }

                                // Process packet
                                synchronized (listeners) {
                                    if (listeners != null && listeners.size() > 0) {
                                        for (PacketListener listener : listeners) {
                                            listener.onPacket(packet);
                                        }
                                    }
                                }
                            }

                            it.remove();
                        }
                    }
                }
            } catch (IOException ioe) {
                LogHelper.debug(LOG_TAG, StringUtils.getStackTraceString(ioe));
            } finally {
                if (openedSelector != null) {
                    try {
                        openedSelector.close();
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
        running.set(false);

        // wakeup breaks the blocking select so the loop sees stopped; the thread closes its own
        // selector in finally.
        if (selector != null && selector.isOpen()) {
            selector.wakeup();
            selector = null;
        }

        if (listeners != null) {
            synchronized (listeners) {
                listeners.clear();
            }
        }
    }
}
