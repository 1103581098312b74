/*
 * Runs a loopback-only TCP endpoint that answers remote debug commands. A daemon listen thread
 * accepts connections and hands each socket to one single-threaded executor. The executor reads
 * one serialized String, passes it to RemoteDebugProcessor, writes back the JSON reply and closes
 * the socket. The listen thread, the worker and stop() share the stopped flag and the
 * readingSocket field, which stop() uses to wake a worker that is blocked reading.
 */
package com.meituan.mtrace.instrument;

import com.meituan.mtrace.instrument.util.AllowListObjectInputStream;

import java.io.BufferedInputStream;
import java.io.ObjectOutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 远程调试服务端
 */
public class RemoteDebugServer {
    private final static org.slf4j.Logger log = org.slf4j.LoggerFactory.getLogger(RemoteDebugServer.class);
    private volatile ServerSocket serverSocket = null;
    /**
     * Holds the socket only while the worker waits for the request object; stop() closes it to
     * unblock that read, and it is cleared before command handling starts.
     */
    private volatile Socket readingSocket = null;
    /**
     * Guards start() so that only one listen thread is ever created; it is never reset, so start()
     * after stop() does nothing.
     */
    private AtomicBoolean listening = new AtomicBoolean(false);
    private volatile boolean stopped = false;
    /**
     * A single daemon worker, so requests are handled strictly one at a time, and pending work
     * never keeps the JVM alive.
     */
    private ExecutorService executor = Executors.newSingleThreadExecutor(new ThreadFactory() {
        @Override
        public Thread newThread(Runnable runnable) {
            Thread thread = new Thread(runnable);
            thread.setName("mtrace-remote-debug-process-thread");
            thread.setDaemon(true);
            return thread;
        }
    });
    private int port;

    public RemoteDebugServer(int port) {
        this.port = port;
    }

    public int getPort() {
        return port;
    }

    public void start() {
        // Only the first call wins the compare-and-set; any later call, concurrent or not, returns
        // without starting another thread.
        if (listening.compareAndSet(false, true)) {
            Thread thread = new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        // 绑定本机回环地址上的端口
                        serverSocket = new ServerSocket(port, 0, InetAddress.getLoopbackAddress());
                        log.info("MtraceRemoteDebugServer bind port:[{}]", port);
                    } catch (Exception e) {
                        log.error("MtraceRemoteDebugServer start error", e);
                        return;
                    }

                    // 循环处理请求
                    while (!stopped) {
                        try {
                            // 获取一个同客户端连接的Socket
                            Socket socket = serverSocket.accept();
                            processSocket(socket);
                        } catch (Exception e) {
                            // After stop(), the exception from the closed server socket is
                            // expected and is not logged.
                            if (!stopped) {
                                log.error("remoteDebug process error", e);
                            }
                        }
                    }
                    try {
                        serverSocket.close();
                    } catch (Exception e) {}
                }
            });

            thread.setName("mtrace-remote-debug-listen-thread");
            thread.setDaemon(true);
            thread.start();
        }
    }

    /**
     * Returns at once; the socket is queued on the single worker, so a slow request delays every
     * later one.
     */
    public void processSocket(final Socket socket) {
        //这里可以接受多个 socket，但处理它们的只有一个 thread。
        log.info("MtraceRemoteDebugServer processSocket, remoteAddress is [{}]", socket.getRemoteSocketAddress());
        executor.execute(new Runnable() {
            @Override
            public void run() {
                //在这里处理 socket 请求
                readingSocket = socket;
                // The request must be exactly one serialized object; the cast to String fails for
                // any other type, and the error is only logged.
                try (AllowListObjectInputStream in
                             = new AllowListObjectInputStream(new BufferedInputStream(socket.getInputStream()));
                     ObjectOutputStream out = new ObjectOutputStream(socket.getOutputStream())) {
                    String commandData = (String) in.readObject();
                    // Cleared as soon as the request is read, so stop() will not close a socket
                    // whose command is already running and whose reply is still to be written.
                    readingSocket = null;
                    log.info("MtraceRemoteDebugServer processSocket, received json is [{}]", commandData);
                    String result = RemoteDebugProcessor.getInstance().handle(commandData);
                    out.writeObject(result);
                    log.info("MtraceRemoteDebugServer processSocket, result is [{}]", result);
                } catch (Exception e) {
                    log.error("MtraceRemoteDebugServer processSocket error", e);
                } finally {
                    try {
                        // Closing here ends the exchange whether the request succeeded or failed;
                        // each connection carries a single request and reply.
                        socket.close();
                    } catch (Exception e) {}
                }
            }
        });


    }

    /**
     * 停掉远程服务端
     */
    public void stop() {
        try {
            // Set first so that the listen loop and its error handling treat the coming socket
            // closes as a shutdown and not as failures.
            stopped = true;
            // 等待处理线程中的任务全部结束
            this.executor.shutdown();
            // Waits in one-second steps; each time the worker is still busy, the socket it is
            // blocked reading is closed so the read throws and the task can finish.
            while (!this.executor.awaitTermination(1, TimeUnit.SECONDS)) {
                // 尚未结束，继续等待
                Socket waiting = readingSocket;
                if (waiting != null) {
                    try {
                        waiting.close();
                    } catch (Exception e) {}
                }
            }
            // Closing the server socket wakes a listen thread blocked in accept(); the null check
            // covers a server whose bind never succeeded or that was never started.
            if (serverSocket != null) {
                serverSocket.close();
            }
            log.info("MtraceRemoteDebugServer closed!");
        } catch (Exception e) {
            log.error("MtraceRemoteDebugServer close error", e);
        }
    }
}
