/*
 * Runs one loop thread that takes messages from a priority queue and routes them by direction.
 * Messages received from outside go synchronously to the business listener on the loop thread, and
 * the outcome is reported to the monitor. Outgoing responses go to the callback on a separate
 * one-thread executor, so sending does not block the loop. dispatch is the producer side, start
 * creates the loop thread, stop lets it end, and shutdown also drops queued messages and ends the
 * executor.
 */
package com.sankuai.erp.wx.driver;

import com.sankuai.erp.peripheral.monitor.ContextRegistry;
import com.sankuai.erp.wx.bean.Message;
import com.sankuai.erp.wx.listener.ChannelMessageListener;
import com.sankuai.erp.wx.listener.DriverMessageListener;
import com.sankuai.erp.wx.monitor.WxMonitor;
import com.sankuai.erp.wx.util.CommonUtils;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Dispatcher 用于分发消息。 <br/>
 * 此线程循环处理报文执行分发操作 所有的业务请求 消息分发给业务统一处理，响应消息直接发送给调用方
 */
public class MessageDispatcher2 extends AbstractSafeRunnable implements Dispatcher2 {
    private static final Logger logger = LoggerFactory.getLogger("dcb.MessageDispatcher");

    /**
     * 业务消息监听器
     */
    private ChannelMessageListener listener;
    private DriverMessageListener callback;
    /**
     * Starts as true so that the first start creates the loop. doRun sets it back to true when its
     * loop ends.
     */
    private volatile boolean stopped = true;
    private volatile Thread loopThread;
    private MessageQueue2 queue = new MessageQueue2();
    private ThreadPoolExecutor executor;

    /**
     * 构造函数
     */
    public MessageDispatcher2() {
        if (!CommonUtils.isExecutorAlive(executor)) {
            // One thread with an unbounded queue keeps the callbacks in the order the messages
            // were taken. execute rejects only after shutdown, and the thread may end after 60
            // idle seconds.
            executor = new ThreadPoolExecutor(1, 1, 60, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>(),
                    new NamedThreadFactory("MessageDispatcherResponseExecutor"));
            executor.allowCoreThreadTimeOut(true);
        }
    }

    /**
     * 将消息加入排序队列
     * @param message 消息实体
     */
    @Override
    public synchronized void dispatch(Message message) {

        if (message == null) {
            return;
        }

        logger.info("dispatchMessage offer to queue {} messageId:{} isFromDcb:{}  currentSize:[{}]", message.getMessageTypeEnum().getInfo(), message.getMessageId(),
                message.isRcvdMessage, queue.size());
        //对外部收到的消息进行排队
        queue.offer(message);
    }


    /**
     * 注册监听器
     * @param listener 业务消息监听器
     */
    @Override
    public void setListener(ChannelMessageListener listener) {
        this.listener = listener;
    }

    /**
     * 注册监听器
     * @param callback 响应消息监听器
     */
    @Override
    public void setCallback(DriverMessageListener callback) {
        this.callback = callback;
    }

    @Override
    public void start() {
        // A second start while running does nothing, and an earlier loop thread is ended first,
        // so only one loop thread exists.
        if (!stopped) {
            return;
        }
        Thread old = loopThread;
        // This is a start called from a listener on the loop thread itself. Joining here would
        // wait forever, so the running loop is simply kept going.
        if (old == Thread.currentThread()) {
            stopped = false;
            return;
        }
        if (old != null && old.isAlive()) {
            // The old loop is blocked in take. The interrupt makes take return null, and because
            // stopped is already true the old loop exits, which lets join return.
            old.interrupt();
            try {
                old.join();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
        stopped = false;
        Thread thread = new Thread(this);
        loopThread = thread;
        thread.start();
    }

    @Override
    public void stop() {
        // Only sets the flag. A loop that is blocked in take ends once take returns, either when a
        // message arrives or when a later start interrupts it.
        stopped = true;
    }

    @Override
    public void shutdown() {
        stopped = true;
        queue.clear();
        if (CommonUtils.isExecutorAlive(executor)) {
            executor.shutdownNow();
        }
    }

    @Override
    public boolean isStopped() {
        return stopped;
    }

    /**
     * 按优先级从队列取出报文并分发
     */
    @Override
    protected void doRun() {

        while (!stopped) {
            final Message message = queue.take();
            if (message == null) {
                continue;
            }
            if (message.isRcvdMessage()) {
                logger.info("poll msg from  dcb {} messageId:{}", message.getMessageTypeEnum().getInfo(), message.getMessageId());

                message.setTarget(this);
                long beginTime = System.currentTimeMillis();
                try {
                    // The hand-off time is stored under this message. The response branch reads
                    // the same key from the message it handles to log the elapsed cost.
                    ContextRegistry.putLong(message, "messageToBusinessTime", CommonUtils.nanoTimeMillis());
                    // This runs on the loop thread, so a slow listener delays every queued
                    // message. Any Exception, including one from an unset listener, is caught and
                    // reported as a failed dispatch.
                    listener.onMessage(message);
                    WxMonitor.getInstance().reportDispatch(this, true, message, beginTime, "");
                } catch (Exception e) {
                    logger.error("outer handler error", e);
                    WxMonitor.getInstance().reportDispatch(this, false, message, beginTime, e.getMessage());
                }
            } else {
                // Without a callback, responses are taken from the queue and dropped.
                if (callback == null) {
                    continue;
                }
                long costTime = CommonUtils.elapsedSince(ContextRegistry.getLong(message, "messageToBusinessTime"));
                logger.info("poll msg to dcb costTime:[{}] {} messageId:{}", costTime, message.getMessageTypeEnum().getInfo(), message.getMessageId());

                try {
                    executor.execute(new AbstractSafeRunnable() {
                        @Override
                        protected void doRun() {
                            callback.onMessage(message);
                        }
                    });
                } catch (RejectedExecutionException e) {
                    logger.error("response executor rejected messageId:{}", message.getMessageId(), e);
                }
            }
        }
        stopped = true;
        logger.info("MessageDispatcher stop");
    }
}
