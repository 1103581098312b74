/*
 * Runs a small socket server on the first free port of a fixed list, so a remote log center can
 * send log-level change requests to this process. start launches one daemon listener thread. Once
 * a port binds, that thread schedules a delayed registration of the port through LogRegistry and
 * then accepts connections forever, handing each socket to a shared pool of four daemon workers.
 * Each worker reads one serialized String, passes it to LogLevelChangeHandler, and writes the
 * returned string back before closing the socket.
 */
package com.meituan.inf.xmdlog.remote;

import com.meituan.inf.xmdlog.remote.util.SafeObjectInputStream;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicBoolean;

import org.apache.logging.log4j.Logger;
import org.apache.logging.log4j.status.StatusLogger;

/**
 * RemoteLogChangeServer
 *
 * 运行监听者,监听规定区间端口
 * 负责启动注册服务,向日志中心注册自己的存活
 *
 **/
public final class RemoteLogChangeServer {

    private static final Logger logger = StatusLogger.getLogger();

    /**
     * Tried in order; the server ends up on the first of these ten ports it can bind.
     */
    private static final int ports[] = {12315, 12316, 12317, 12318, 12319, 12320, 12321, 12322, 12323, 12324};

    /**
     * Static and shared by every connection, so at most four requests are processed at once and
     * further sockets wait in the pool's queue. Daemon threads keep the pool from holding the JVM
     * open.
     */
    private static ExecutorService executor = Executors.newFixedThreadPool(4, new ThreadFactory() {
        @Override
        public Thread newThread(Runnable r) {
            Thread t = new Thread(r, "xmd-remote-log-exec-thread");
            t.setDaemon(true);
            return t;
        }
    });

    /**
     * Stays -1 until a bind succeeds. The listener thread writes it before scheduleRegistry starts
     * the registration thread, and Thread.start makes that write visible to the new thread.
     */
    private int port = -1;

    private AtomicBoolean listening = new AtomicBoolean(false);


    private RemoteLogChangeServer() {
    }

    private static class Holder {
        private static final RemoteLogChangeServer INSTANCE = new RemoteLogChangeServer();
    }

    public static RemoteLogChangeServer getInstance() {
        return Holder.INSTANCE;
    }

    /** 在线程中依次尝试绑定端口并监听 */
    public void start() {
        // The flag is set once and never cleared, so only the first call starts a listener, even
        // if that listener later fails to bind any port.
        if (listening.compareAndSet(false, true)) {
            Thread listenThread = new Thread(new Runnable() {
                @Override
                public void run() {
                    Exception tmp = null;
                    for (int port : ports) {
                        ServerSocket serverSocket = null;
                        try {
                            serverSocket = new ServerSocket(port);
                            RemoteLogChangeServer.this.port = port;
                            logger.info("Remote Log Change Server bind port {}", RemoteLogChangeServer.this.port);

                            // 5s后进行注册调用
                            scheduleRegistry();

                            // Exceptions from accept or dispatch are logged and the loop
                            // continues, so once bound the thread never moves on to another port.
                            while (true) {
                                try {
                                    Socket socket = serverSocket.accept();
                                    handleConnection(socket);
                                } catch (IOException e) {
                                    logger.warn("accept io exception {}", e);
                                } catch (Exception e) {
                                    logger.warn("accept exception {}", e);
                                }
                            }
                        } catch (Exception e) {
                            tmp = e;
                            /* ignore */
                        } finally {
                            if (serverSocket != null) {
                                try {
                                    serverSocket.close();
                                } catch (IOException e) {
                                    /* ignore */
                                }
                            }
                        }
                    }
                    // Reached only when every port failed to bind; tmp holds the exception from
                    // the last one.
                    logger.warn("Remote Log Change Server bind exception, ", tmp);
                }
            });
            listenThread.setName("xmd-remote-log-listenThread");
            listenThread.setDaemon(true);
            listenThread.start();
        }
    }

    /** 启动线程对注册中心进行注册 */
    private void scheduleRegistry() {
        Thread registryThread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Registration waits five seconds after the bind, and the retry loop in
                    // LogRegistry can then add up to a further 100 seconds of sleep.
                    Thread.sleep(5 * 1000);
                    LogRegistry logRegistry = new LogRegistry(RemoteLogChangeServer.this.port);
                    logRegistry.registerWithRetry();
                } catch (InterruptedException e) {
                    logger.warn("RemoteLogChangeServer register InterruptedException");
                }
            }
        });

        registryThread.setName("xmdlog-registry-service");
        registryThread.setDaemon(true);
        registryThread.start();
    }

    /** 每个连接读取一个字符串请求, 写回处理结果后关闭连接 */
    private void  handleConnection(final Socket socket) {
        executor.submit(new Runnable() {
            @Override
            public void run() {
                SafeObjectInputStream ois = null;
                ObjectOutputStream os = null;
                try {
                    // The ObjectInputStream constructor reads the peer's stream header. It
                    // therefore blocks until the client has started writing or the read timeout expires.
                    socket.setSoTimeout(10 * 1000);
                    ois = new SafeObjectInputStream(new BufferedInputStream(socket.getInputStream()));
                    os = new ObjectOutputStream(socket.getOutputStream());
                    // A payload that is not a String fails the cast and is logged at debug level
                    // like any other error, with no reply written.
                    String requestJson = (String)ois.readObject();
                    String retString = LogLevelChangeHandler.handleRequest(requestJson);
                    os.writeObject(retString);
                    os.flush();
                } catch (IOException e) {
                    logger.debug("获取日志修改中心的数据失败 {}", e);
                } catch (ClassNotFoundException e) {
                    logger.debug("反序列化失败 {}", e);
                } catch (Exception e) {
                    logger.debug("远程修改日志其他异常 {}", e);
                } finally {
                    // Each close is tried separately, so a failure closing one stream still lets
                    // the socket itself be closed.
                    try {
                        if (ois != null) {
                            ois.close();
                        }
                    } catch (Exception e) { /* ignore */ }
                    try {
                        if (os != null) {
                            os.close();
                        }
                    } catch (Exception e) { /* ignore */ }
                    try {
                        socket.close();
                    } catch (Exception e) { /* ignore */ }
                }
            }
        });
    }
}
