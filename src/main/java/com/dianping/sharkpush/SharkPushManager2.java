/*
 * Keeps at most one active push tunnel and reacts to bus messages, address-ranking events and
 * foreground changes. The constructor subscribes to RxBus: Message objects drive connection
 * checks, outgoing data, forced reconnects and debug queries, while TunnelEvent updates may switch
 * to a better-ranked address after a delay. checkConnection picks a plain or racing connector and
 * guards it with pendingConnector and connecting so that only one attempt runs; a success swaps
 * currentTunnel, closes the old tunnel and calls onConnected. Tunnels report back through
 * onTunnelMessage, which republishes status and data on the bus, and through removeTunnel, while
 * their timers run on one shared handler.
 */
package com.dianping.sharkpush;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;

import com.dianping.nvnetwork.NetworkConfig;
import com.dianping.nvnetwork.NetworkConfig2;
import com.dianping.nvnetwork.debug.DebugEventDispatcher;
import com.dianping.nvnetwork.debug.NVDebugEventCode;
import com.dianping.nvnetwork.tunnel.TunnelServerManager;
import com.dianping.nvnetwork.tunnel2.AddressRanker;
import com.dianping.nvnetwork.tunnel2.ChannelHandler;
import com.dianping.nvnetwork.tunnel2.TunnelConnector;
import com.dianping.nvnetwork.tunnel2.TunnelEvent;
import com.dianping.nvnetwork.util.DaemonLooper;
import com.dianping.nvnetwork.util.Logger2;
import com.dianping.nvnetwork.util.NetworkUtils;
import com.dianping.nvnetwork.util.RxBus;

import java.net.SocketAddress;
import java.util.LinkedList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Registered as a foreground listener in the constructor.
 */
public class SharkPushManager2 implements NetworkConfig2.ForegroundListener {

    /**
     * Put into arg1 of every bus message this class posts; incoming check-connection and
     * outgoing-data requests are honoured only when they carry it.
     */
    public static final int TUNNEL_MAGIC = 13579;

    /**
     * Debug request codes, matched on message.what alone without checking arg1.
     */
    private static final int DEBUG_QUERY_INIT_CODE = 10004;
    private static final int DEBUG_CLOSE_CODE = 10005;
    private static final int DEBUG_RECONNECT_CODE = 10006;

    /**
     * 对外暴露的消息类型
     */
    public static final int CHECK_CONNECTION_CODE = 20000;
    /**
     * Unlike CHECK_CONNECTION_CODE, a bus message with this what closes the current tunnel and
     * re-runs checkConnection whatever its arg1.
     */
    public static final int DISCONNECT_CODE = 30000;

    /**
     * Posted as message.what by onTunnelMessage and kept in tunnelStatus; the MSG_* codes tunnels
     * send are translated into these.
     */
    public static final int CONNECTED_STATUS = 10000;
    public static final int DISCONNECTED_STATUS = -10000;
    /**
     * Codes tunnels put in messages handed to onTunnelMessage; they are translated there and never
     * posted on the bus as they are.
     */
    public static final int MSG_CONNECTED = 1;
    public static final int MSG_DISCONNECTED = 2;
    public static final int MSG_DATA = 4;

    private Context context;
    private TunnelServerManager tunnelManager;
    /**
     * The single active tunnel; replaced with getAndSet so the previous one can be closed, and
     * cleared only by removeTunnel for the same instance.
     */
    private AtomicReference<SharkPushTunnel> currentTunnel = new AtomicReference<SharkPushTunnel>();
    /**
     * Single thread, so RacingConnector launch loops run one after another.
     */
    private ExecutorService connectExecutor = Executors.newSingleThreadExecutor();
    /**
     * Threads for bus handling: none kept when idle, at most five, idle threads end after 30
     * seconds, and the SynchronousQueue hands each task straight to a thread.
     */
    private ThreadPoolExecutor schedulerPool = new ThreadPoolExecutor(0, 5, 30, TimeUnit.SECONDS, new SynchronousQueue<Runnable>(), new ThreadFactory() {
        AtomicInteger threadCount = new AtomicInteger(1);

        @Override
        public Thread newThread(@NonNull Runnable r) {
            return new Thread(r, "nv_scheduler_" + threadCount.getAndIncrement());
        }
    });
    /**
     * True from the start of a connector attempt until that attempt's onComplete or onFailure
     * callback.
     */
    private AtomicBoolean connecting = new AtomicBoolean(false);
    /**
     * Connector of the attempt in progress; claimed with compareAndSet so concurrent
     * checkConnection calls start at most one.
     */
    private AtomicReference<DefaultConnector> pendingConnector = new AtomicReference<>();
    /**
     * Soft-close task that is posted but has not run; a task only closes the tunnel if it can
     * still swap itself out of here.
     */
    private AtomicReference<Runnable> pendingSoftClose = new AtomicReference<>();
    /**
     * All delayed work, including tunnel heartbeats and base-class timers, runs on this handler's
     * looper.
     */
    private Handler handler = new Handler(DaemonLooper.getLooper());
    /**
     * Last status reported by the current tunnel, written in onTunnelMessage.
     */
    private int tunnelStatus = DISCONNECTED_STATUS;

    public SharkPushManager2(Context context) {
        // Keeps the application context rather than the caller's context.
        this.context = context.getApplicationContext();
        this.tunnelManager = TunnelServerManager.getInstance(this.context);
        NetworkConfig2.getInstance().addForegroundListener(this);
        // Both bus subscriptions are routed through a scheduler built on schedulerPool.
        rx.Scheduler schedulerThreadPool = rx.schedulers.Schedulers.from(schedulerPool);
        RxBus.getInstance().toObservable(Message.class)
                .a(schedulerThreadPool)
                .b(new rx.functions.Action1() {
                    @Override
                    public void call(Object o) {
                        handleMessage((Message) o);
                    }

                    public void handleMessage(Message message) {

                        // Only CHECK_CONNECTION_CODE and what 150 require TUNNEL_MAGIC in arg1;
                        // the later branches match on what alone.
                        if (message.arg1 == TUNNEL_MAGIC && message.what == CHECK_CONNECTION_CODE) {
                            SharkPushUtils.logMessage("Sharkpush Tunnel", " check Connection ");
                            checkConnection();
                        } else if (message.arg1 == TUNNEL_MAGIC && message.what == 150) {
                            // Outgoing data: the current tunnel wraps the byte array and sends it;
                            // with no tunnel the message is dropped.
                            SharkPushTunnel tunnel = currentTunnel.get();
                            if (tunnel != null) {
                                tunnel.onMessage(message);
                            }
                        } else if (message.what == DISCONNECT_CODE) {
                            Logger2.warn(">>>> notify disconnect.");
                            SharkPushUtils.logMessage("Sharkpush Tunnel", " try reconnect");
                            // Closes the current tunnel first, because checkConnection only
                            // connects when currentTunnel is null and no connector is pending.
                            SharkPushTunnel old = currentTunnel.get();
                            if (old != null) {
                                old.close();
                            }
                            checkConnection();
                        } else if (message.what == DEBUG_QUERY_INIT_CODE) {
                            SharkPushUtils.logMessage("Sharkpush Tunnel", " Debug :: CODE_DEBUG_QUERY_SHARK_PUSH_INIT_DATA");
                            SharkPushTunnel tunnel = currentTunnel.get();
                            if (tunnel != null) {
                                // Reports the current tunnel's info, or null when there is none.
                                DebugEventDispatcher.dispatch(NVDebugEventCode.NV_SHARK_PUSH_DEBUG_EVENT_CODE_TUNNEL_STATUS_CHANGE, tunnel.getInfo());
                            } else {
                                DebugEventDispatcher.dispatch(NVDebugEventCode.NV_SHARK_PUSH_DEBUG_EVENT_CODE_TUNNEL_STATUS_CHANGE, null);
                            }
                        } else if (message.what == DEBUG_CLOSE_CODE) {
                            SharkPushUtils.logMessage("Sharkpush Tunnel", " Debug :: CODE_DEBUG_CLOSE_SHARK_PUSH_TUNNEL");
                            SharkPushTunnel tunnel = currentTunnel.get();
                            if (tunnel != null) {
                                tunnel.close();
                            }
                        } else if (message.what == DEBUG_RECONNECT_CODE) {
                            SharkPushUtils.logMessage("Sharkpush Tunnel", " Debug :: CODE_DEBUG_RE_CONNECT_SHARK_PUSH_TUNNEL");
                            checkConnection();
                        }
                    }
                }, new rx.functions.Action1() {
                    @Override
                    public void call(Object o) {
                        handleError((Throwable) o);
                    }

                    public void handleError(Throwable error) {
                        // Errors in the message stream are only printed.
                        error.printStackTrace();
                    }
                });

        // For type 1 events the data is a ranked peer list, which reconnectIfBetter rechecks three
        // seconds later on the io scheduler.
        RxBus.getInstance().toObservable(TunnelEvent.class)
                .r()
                .a(schedulerThreadPool)
                .g(
                        new rx.functions.Action1() {
                            @Override
                            public void call(Object o) {
                                handleEvent((TunnelEvent) o);
                            }

                            public void handleEvent(TunnelEvent event) {
                                if (event.type == 1) {
                                    // Unchecked cast; event.data must be a LinkedList of
                                    // AddressRanker.Entry for this to work.
                                    final LinkedList<AddressRanker.Entry> peers = (LinkedList) event.data;
                                    rx.Observable.just(peers).delay(3, TimeUnit.SECONDS, rx.schedulers.Schedulers.io()).g(new rx.functions.Action1<Object>() {
                                        @Override
                                        public void call(Object o) {
                                            reconnectIfBetter(peers);
                                        }
                                    });
                                }
                            }
                        }
                );
    }

    /**
     * Connects to the top-ranked peer unless the current tunnel scores clearly better. Example:
     * top score 80, current score 100 and threshold 30 give 80 > 70, so connect(top.address) runs.
     * With a current score of 120 the test 80 > 90 fails and nothing happens. An empty list or no
     * current tunnel returns at once.
     */
    private void reconnectIfBetter(LinkedList<AddressRanker.Entry> peers) {
        SharkPushTunnel current = currentTunnel.get();
        if (peers.isEmpty() || current == null) {
            return;
        }
        AddressRanker.Entry top = peers.get(0);
        LinkedList<SocketAddress> addresses = new LinkedList<>();
        for (AddressRanker.Entry peer : peers) {
            addresses.add(peer.address);
        }
        // Addresses keep the order of peers, so an index found here is valid in peers; indexOf
        // matches by equals.
        int index = addresses.indexOf(current.getAddress());
        // Uses the ranked score of the list entry at the current tunnel's address, or the tunnel's
        // own score when its address is not listed.
        int currentScore = index != -1 ? peers.get(index).getScore() : current.getScore();
        if (top.getScore() > currentScore - NetworkConfig2.getInstance().getScoreThreshold()) {
            connect(top.address);
        }
    }

    /**
     * Opens a tunnel to one address with a 5000 ms timeout, outside the connector machinery, so
     * pendingConnector and connecting are not touched. A null address does nothing.
     */
    public void connect(SocketAddress address) {
        if (address == null) {
            return;
        }
        new SharkPushTunnel(this, address).connect(5000, new ChannelHandler.ConnectListener<SharkPushTunnel>() {
            @Override
            public void onConnectSuccess(SharkPushTunnel tunnel, int i) {
                // currentTunnel is set before onConnected because onConnected posts MSG_CONNECTED,
                // and onTunnelMessage drops messages from any tunnel that is not current.
                SharkPushTunnel old = currentTunnel.getAndSet(tunnel);
                if (old != null) {
                    old.close();
                }
                tunnel.onConnected();
                DebugEventDispatcher.dispatch(NVDebugEventCode.NV_SHARK_PUSH_DEBUG_EVENT_CODE_TUNNEL_STATUS_CHANGE, tunnel.getInfo());
            }

            // A failed attempt leaves the current tunnel as it was.
            @Override
            public void onConnectFailed(SharkPushTunnel tunnel, int i, Object extra) {

            }
        });

    }

    /**
     * Starts a connector attempt only if no switch or tunnel mode blocks push, NIO is enabled, the
     * network is up, and there is neither a current tunnel nor a pending connector; each blocked
     * case only logs.
     */
    public void checkConnection() {
        if (NetworkConfig2.getInstance().isForceCloseTunnel()
                || NetworkConfig.getTunnelMode() == 10000
                || (NetworkConfig.getTunnelMode() == 10002
                && NetworkConfig2.getInstance().isPushDisabled())) {
            SharkPushUtils.logMessage("Sharkpush Tunnel", "checkConnection false:: force close");
        } else if (!NetworkConfig2.getInstance().isUseNio()) {
            SharkPushUtils.logMessage("Sharkpush Tunnel", "checkConnection false:: not use nio");
        } else if (!isNetworkAvailable()) {
            SharkPushUtils.logMessage("Sharkpush Tunnel", "checkConnection false :: checkConnection false");
        } else if (currentTunnel.get() == null && pendingConnector.get() == null) {
            TunnelServerManager.ServerList portList = this.tunnelManager.getServerList();
            DefaultConnector connector;
            // Server list mode 3 selects RacingConnector, which launches several addresses without
            // waiting for each; any other mode uses DefaultConnector.
            if (portList.mode == 3) {
                connector = new RacingConnector(portList);
            } else {
                connector = new DefaultConnector(tunnelManager.getServerList());
            }

            // Claims the single attempt slot; a caller that loses the race returns without
            // starting anything.
            if (!pendingConnector.compareAndSet(null, connector)) {
                return;
            }
            // If an earlier attempt is still flagged as connecting, gives the slot back, but only
            // while it still holds this connector.
            if (connecting.get()) {
                pendingConnector.compareAndSet(connector, null);
                return;
            }
            SharkPushUtils.logMessage("Sharkpush Tunnel", "checkConnection start");
            connecting.set(true);
            connector.connect(new TunnelConnector.Callback<SharkPushTunnel>() {
                @Override
                public void onSuccess(SharkPushTunnel sharkPushTunnel, int i) {
                    SharkPushUtils.logMessage("Sharkpush Tunnel", "connected to " + sharkPushTunnel.getInfo());
                    // As in connect, the swap comes before onConnected so the tunnel's connected
                    // message is accepted.
                    SharkPushTunnel old = currentTunnel.getAndSet(sharkPushTunnel);
                    if (old != null) {
                        old.close();
                    }
                    sharkPushTunnel.onConnected();
                    DebugEventDispatcher.dispatch(NVDebugEventCode.NV_SHARK_PUSH_DEBUG_EVENT_CODE_TUNNEL_STATUS_CHANGE, sharkPushTunnel.getInfo());
                }

                // Both onComplete and onFailure free the slot and the flag, so the next
                // checkConnection can start a new attempt.
                @Override
                public void onComplete(int i) {
                    Logger2.debug("shark push racing connect complete.");
                    pendingConnector.set(null);
                    connecting.set(false);
                }

                @Override
                public void onFailure(Object request) {
                    SharkPushUtils.logMessage("Sharkpush Tunnel", "shark push racing connect failed:" + request);
                    pendingConnector.set(null);
                    connecting.set(false);
                }
            });
        }
    }

    /**
     * Posts one delayed close of the current tunnel after getConnectTimeout, which is the
     * configured soft-close delay. Nothing is posted if a close is already pending or there is no
     * tunnel.
     */
    private void scheduleSoftClose() {
        if (pendingSoftClose.get() != null || currentTunnel.get() == null) {
            return;
        }
        final Runnable softClose = new Runnable() {
            @Override
            public void run() {
                // Closes only if the task was not cancelled meanwhile: onForegroundChanged clears
                // pendingSoftClose, so a task removed too late finds the slot changed and does
                // nothing.
                if (pendingSoftClose.compareAndSet(this, null)) {
                    Logger2.warn("start soft close sharkpush connection.");
                    SharkPushTunnel old = currentTunnel.get();
                    if (old != null) {
                        old.close();
                    }
                }
            }
        };
        // If another call posted its own task first, this one is never posted.
        if (pendingSoftClose.compareAndSet(null, softClose)) {
            postDelayed(softClose, getConnectTimeout());
        }
    }

    /**
     * Also used by tunnels, so their timers share this handler's thread.
     */
    public void postDelayed(Runnable runnable, long timeout) {
        handler.postDelayed(runnable, timeout);
    }

    public void removeCallbacks(Runnable runnable) {
        handler.removeCallbacks(runnable);
    }

    private boolean isNetworkAvailable() {
        return NetworkUtils.isNetworkAvailable(context);
    }

    /**
     * Clears currentTunnel only while it still holds this tunnel, so an old tunnel closing after a
     * replacement cannot clear the new one.
     */
    void removeTunnel(SharkPushTunnel sharkPushTunnel) {
        if (currentTunnel.compareAndSet(sharkPushTunnel, null)) {
            DebugEventDispatcher.dispatch(NVDebugEventCode.NV_SHARK_PUSH_DEBUG_EVENT_CODE_TUNNEL_STATUS_CHANGE, null);
        }
    }

    @Override
    public void onForegroundChanged(boolean isForeground) {
        // When true, schedules a soft close; when false, cancels any pending close and runs
        // checkConnection.
        if (isForeground) {
            scheduleSoftClose();
        } else {
            Runnable pending = pendingSoftClose.get();
            // Clears the slot before removing the callback; a task that already started either
            // closes once or finds the slot empty, so the tunnel is closed at most once.
            if (pending != null && pendingSoftClose.compareAndSet(pending, null)) {
                removeCallbacks(pending);
            }
            checkConnection();
        }
    }

    public int getTunnelStatus() {
        return tunnelStatus;
    }

    /**
     * Turns a tunnel's MSG_* message into a bus message tagged with TUNNEL_MAGIC. MSG_CONNECTED
     * and MSG_DISCONNECTED become CONNECTED_STATUS and DISCONNECTED_STATUS and update
     * tunnelStatus. MSG_DATA becomes what 151 with the same payload. Any other what is posted with
     * what left at 0.
     */
    public void onTunnelMessage(SharkPushTunnel tunnel, Message msg) {
        // Messages from tunnels that are not current are dropped, so a closing old tunnel cannot
        // change the status.
        if (tunnel != currentTunnel.get()) {
            return;
        }
        Message message = new Message();
        message.arg1 = TUNNEL_MAGIC;
        if (msg.what == MSG_CONNECTED) {
            message.what = CONNECTED_STATUS;
            tunnelStatus = CONNECTED_STATUS;
            Logger2.error("sharkpush", "tunnel->tunnel connected.");
        } else if (msg.what == MSG_DISCONNECTED) {
            message.what = DISCONNECTED_STATUS;
            tunnelStatus = DISCONNECTED_STATUS;
            Logger2.error("sharkpush", "tunnel->tunnel disconnected.");
        } else if (msg.what == MSG_DATA) {
            message.what = 151;
            message.obj = msg.obj;
        }
        RxBus.getInstance().post(message);
    }

    /**
     * Returns the configured soft-close delay; in this class only scheduleSoftClose uses it, since
     * the connectors define their own getConnectTimeout.
     */
    public int getConnectTimeout() {
        return NetworkConfig2.getInstance().getSoftCloseDelay();
    }

    /**
     * Builds a SharkPushTunnel for each server address, each with a 5000 ms connect timeout;
     * createTunnel goes through newTunnel so RacingConnector builds its tunnels the same way.
     */
    private class DefaultConnector extends TunnelConnector {

        public DefaultConnector(TunnelServerManager.ServerList portList) {
            super(portList);
        }

        @Override
        protected int getConnectTimeout() {
            return 5000;
        }

        protected SharkPushTunnel newTunnel(SocketAddress address) {
            return new SharkPushTunnel(SharkPushManager2.this, address);
        }

        @Override
        protected ChannelHandler createTunnel(SocketAddress address) {
            return newTunnel(address);
        }
    }

    /**
     * Builds one tunnel per server address up front and launches them from a loop on
     * connectExecutor. The loop stops once maxCount connections succeed or no addresses remain.
     */
    private class RacingConnector extends DefaultConnector {

        private final LinkedBlockingQueue<SharkPushTunnel> pendingTunnels = new LinkedBlockingQueue<>();

        public RacingConnector(TunnelServerManager.ServerList portList) {
            super(portList);

            for (SocketAddress socketAddress : portList.addresses) {
                SharkPushTunnel tunnel = newTunnel(socketAddress);
                pendingTunnels.add(tunnel);
            }
        }

        /**
         * Runs at most once per connector because of the started flag. The loop is launched only
         * when nothing is connecting yet, and started is set either way, so any later call also
         * returns early.
         */
        @Override
        public synchronized void connect(TunnelConnector.Callback<SharkPushTunnel> requestCallback) {
            if (isStarted()) {
                return;
            }
            if (getConnectingCount().get() == 0) {
                this.callback = requestCallback;
                startTime = System.currentTimeMillis();
                connectExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        // Each pass launches queued tunnels while getRunningCount() is at most
                        // maxCount, then sleeps one second; the loop ends when maxCount tunnels
                        // have succeeded or the queue is empty.
                        do {
                            if (getSuccessCount() == maxCount) {
                                break;
                            }
                            if (pendingTunnels.isEmpty()) {
                                break;
                            }
                            while (getRunningCount() <= maxCount) {
                                SharkPushTunnel tunnel = pendingTunnels.poll();
                                if (tunnel == null) {
                                    break;
                                }
                                SharkPushUtils.logMessage("Sharkpush Tunnel", "start connect to : " + tunnel.getAddress());
                                // The count is raised before connect, whose callbacks report back
                                // to this connector.
                                getConnectingCount().incrementAndGet();
                                tunnel.connect(getConnectTimeout(), RacingConnector.this);
                                addTunnel(tunnel);
                            }
                            try {
                                Thread.sleep(1000);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                        } while (true);
                    }
                });
            }
            setStarted(true);
        }

        @Override
        public synchronized void onConnectSuccess(SharkPushTunnel tunnel, int what) {
            super.onConnectSuccess(tunnel, what);
            // Emptying the queue makes the launch loop exit on its next pass, so no further
            // addresses are tried after maxCount successes.
            if (getSuccessCount() == maxCount) {
                pendingTunnels.clear();
            }
            SharkPushUtils.logMessage("Sharkpush Tunnel", "connect success : " + tunnel.getInfo());
        }
    }

}
