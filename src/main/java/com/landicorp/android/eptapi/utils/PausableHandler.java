/*
 * Wraps an android.os.Handler so that scheduled work can be paused and resumed. Each scheduling
 * call is wrapped in a DelayedTask and recorded in the shared pendingTasks list. While running,
 * ImmediateDispatcher also posts that wrapper to the inner Handler; while paused, QueuedDispatcher
 * only records it. The public MessageHandler methods forward to whichever dispatcher is current,
 * and pause() and resume() switch between the two. pause() empties the Handler queue, and resume()
 * re-posts every listed task with a trigger time recomputed by mode. A task leaves the list when
 * it runs, and messages reach onMessage through the Handler callback.
 */
package com.landicorp.android.eptapi.utils;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.util.Printer;

import java.util.LinkedList;
import java.util.List;

/**
 * 可暂停的处理器。 它是一个增强后的 {@link android.os.Handler} ，除了具有 Handler 的功能之外，还支持暂停与恢复。
 * <p />
 * 暂停期间投放的消息与任务会被放入队列，恢复时再发送。
 */
public class PausableHandler implements MessageHandler {
    /**
     * 在 {@link #pause()} 时扣除已经过的延迟时间，{@link #resume()} 后按剩余的延迟时间执行。
     * <p />
     * @see #MODE_QUEUED
     * @see #MODE_FLUSH_ON_RESUME
     */
    public final static int MODE_IMMEDIATE = 0;

    /**
     * 队列发送工作模式。
     * <p />
     * 在 {@link #pause()} 时，消息会被扔入一个队列。当 {@link #resume()} 时再被发送，已经过的延迟时间不被扣除。
     *
     * @see #MODE_IMMEDIATE
     * @see #MODE_FLUSH_ON_RESUME
     */
    public final static int MODE_QUEUED = 1;

    /**
     * 在 {@link #resume()} 时扣除自投放以来已经过的时间（包括暂停的时间），再按剩余的延迟时间执行。
     *
     * @see #MODE_IMMEDIATE
     * @see #MODE_QUEUED
     */
    public final static int MODE_FLUSH_ON_RESUME = 2;

    /**
     * Inner Handler on the chosen looper; every scheduled wrapper is posted to it, and pause()
     * clears its whole queue.
     */
    private Handler handler;
    /**
     * Receives each message that reaches the inner Handler without its own callback and passes it
     * to onMessage; returning true marks it handled, so Handler.handleMessage is skipped.
     */
    private Handler.Callback callback = new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            PausableHandler.this.onMessage(msg);
            return true;
        }
    };
    /**
     * Read only by pause() and resume() to decide when elapsed delay is subtracted; a value other
     * than the three constants behaves like MODE_QUEUED.
     */
    private int mode = MODE_IMMEDIATE;
    /**
     * Either immediateDispatcher while running or queuedDispatcher while paused; it is swapped
     * only inside pause() and resume().
     */
    private MessageHandler dispatcher;
    /**
     * Tasks scheduled but not yet started, in insertion order, guarded by synchronizing on the
     * list itself. It survives pause(), which is what lets resume() post the work again.
     */
    private List<DelayedTask> pendingTasks;
    private ImmediateDispatcher immediateDispatcher;
    private QueuedDispatcher queuedDispatcher;

    /**
     * Holds either a Runnable with an optional token or a Message, plus the start time and delay,
     * so the trigger time can be recomputed across a pause. The wrapper, not the caller's
     * Runnable, is what gets posted, so Handler removals must name the wrapper.
     */
    class DelayedTask implements Runnable {
        /**
         * Defaults to the uptime at creation. A start of 0 with no delay gives trigger time 0,
         * which flushQueue() leaves as is, so such a task is due at once on resume.
         */
        private long startTime = SystemClock.uptimeMillis();
        private long delay;
        private Message message;

        private Runnable runnable;
        private Object token;

        DelayedTask(Message message, long delay) {
            this.setMessage(message);
            this.delay = delay;
        }

        DelayedTask(Message message) {
            this.setMessage(message);
        }

        DelayedTask(Runnable runnable) {
            this.setRunnable(runnable);
        }

        DelayedTask(Runnable runnable, long delay) {
            this.setRunnable(runnable);
            this.delay = delay;
        }

        DelayedTask(Runnable runnable, Object token, long delay) {
            this.setRunnable(runnable);
            this.setToken(token);
            this.delay = delay;
        }

        DelayedTask() {
        }

        Message getMessage() {
            return this.message;
        }

        void setMessage(Message message) {
            this.message = message;
        }

        public Runnable getRunnable() {
            return this.runnable;
        }

        public void setRunnable(Runnable runnable) {
            this.runnable = runnable;
        }

        public Object getToken() {
            return this.token;
        }

        public void setToken(Object token) {
            this.token = token;
        }

        /**
         * Absolute uptime at which the task is due; start 1000 with delay 500 gives 1500.
         */
        long getTriggerTime() {
            return this.startTime + this.delay;
        }

        public void setStartTime(long startTime) {
            this.startTime = startTime;
        }

        /**
         * Subtracts the time waited since startTime from the delay but leaves startTime alone, so
         * flushQueue() must follow to set a new start. Start 1000, delay 500, now 1200 gives delay
         * 300; at now 1600 the trigger has passed and the delay becomes 0.
         */
        void reduceDelay(long currentUptimeMillis) {
            if (getTriggerTime() > currentUptimeMillis) {
                this.delay -= currentUptimeMillis - this.startTime;
                if (this.delay < 0) this.delay = 0;
            } else {
                this.delay = 0;
            }
        }

        @Override
        public void run() {
            // Removing itself first keeps the list limited to work not yet started, so queries
            // stop counting it and a later resume() does not post it again.
            synchronized (pendingTasks) {
                pendingTasks.remove(this);
            }

            // The runnable takes priority if both payloads are set.
            if (getRunnable() != null) {
                getRunnable().run();
            } else {
                // The message is dispatched synchronously on the handler thread through the inner
                // handler.
                handler.dispatchMessage(message);
            }
        }
    }

    /**
     * Active while paused: each scheduling call only appends a DelayedTask and reports true
     * without touching the inner Handler. Queries, removals, obtain methods and dispatchMessage2
     * are inherited, so they still act on the list and on the Handler directly.
     */
    class QueuedDispatcher extends ImmediateDispatcher {
        @Override
        public boolean hasMessagesByWhat(int what) {
            synchronized (pendingTasks) {
                pendingTasks.add(new DelayedTask(obtainMessageWhat(what)));
            }
            return true;
        }

        @Override
        public boolean sendEmptyDelayed(int what, long delayMillis) {
            synchronized (pendingTasks) {
                pendingTasks.add(new DelayedTask(obtainMessageObj(what, delayMillis), delayMillis));
            }
            return true;
        }

        @Override
        public boolean sendEmptyAtTime(int emptyType, long requestChaAt) {
            synchronized (pendingTasks) {
                pendingTasks.add(new DelayedTask(obtainMessageWhat(emptyType), requestChaAt));
            }
            return true;
        }

        @Override
        public boolean sendMessageDelayed(Message msg, long uptimeMillis) {
            synchronized (pendingTasks) {
                pendingTasks.add(new DelayedTask(msg, uptimeMillis));
            }
            return true;
        }

        @Override
        public boolean sendMessageAtTime(Message msg, long uptimeMillis) {
            synchronized (pendingTasks) {
                pendingTasks.add(new DelayedTask(msg, uptimeMillis));
            }
            return true;
        }

        @Override
        public boolean sendMessageAtFront(Message msg) {
            synchronized (pendingTasks) {
                pendingTasks.add(new DelayedTask(msg));
            }
            return true;
        }

        @Override
        public boolean sendMessage(Message msg) {
            synchronized (pendingTasks) {
                DelayedTask newTask = new DelayedTask(msg);
                // Start 0 with no delay makes the trigger time 0, so flushQueue() keeps it at 0
                // and the message is due immediately after resume.
                newTask.setStartTime(0);
                pendingTasks.add(newTask);
            }
            return true;
        }

        @Override
        public boolean postRunnable(Runnable runnable) {
            synchronized (pendingTasks) {
                DelayedTask task = new DelayedTask(runnable);
                // Gets the same trigger-0 treatment as sendMessage above.
                task.setStartTime(0);
                pendingTasks.add(task);
            }
            return true;
        }

        @Override
        public boolean postRunnableDelayed(Runnable runnable, long uptimeMillis) {
            synchronized (pendingTasks) {
                // The absolute uptime is turned into a delay from now; for example, uptime 9000 at
                // now 8000 gives a delay of 1000.
                pendingTasks.add(new DelayedTask(runnable, uptimeMillis - SystemClock.uptimeMillis()));
            }
            return true;
        }

        @Override
        public boolean postRunnableAtTime(Runnable runnable, Object token, long uptimeMillis) {
            synchronized (pendingTasks) {
                pendingTasks.add(new DelayedTask(runnable, token, uptimeMillis - SystemClock.uptimeMillis()));
            }
            return true;
        }

        @Override
        public boolean postRunnableDelayedAtFront(Runnable runnable, long delayMillis) {
            synchronized (pendingTasks) {
                pendingTasks.add(new DelayedTask(runnable, delayMillis));
            }
            return true;
        }

        @Override
        public boolean postAtFrontOfQueue(Runnable runnable) {
            synchronized (pendingTasks) {
                // No zero start time is set here, so on resume the task's trigger time becomes the
                // resume time, not 0.
                pendingTasks.add(new DelayedTask(runnable));
            }
            return true;
        }
    }

    /**
     * Active while running: each scheduling call records a DelayedTask and posts the same wrapper
     * to the inner Handler under one lock, keeping the list and the Handler queue in step. It also
     * owns flushQueue() and updateRemainingDelays(), which pause() and resume() call in either
     * state.
     */
    class ImmediateDispatcher implements MessageHandler {

        @Override
        public void dispatchMessage2(Message msg) {
            // Dispatches synchronously on the caller's thread and bypasses pendingTasks, so a
            // pause never defers it.
            handler.dispatchMessage(msg);
        }

        @Override
        public Message obtainEmptyMessage() {
            return handler.obtainMessage();
        }

        @Override
        public Message obtainMessageWhat(int what) {
            return handler.obtainMessage(what);
        }

        @Override
        public Message obtainMessageObj(int what, Object obj) {
            return handler.obtainMessage(what, obj);
        }

        @Override
        public Message obtainMessageArgs(int what, int arg1, int arg2) {
            return handler.obtainMessage(what, arg1, arg2);
        }

        @Override
        public Message obtainMessageFull(int what, int arg1, int arg2, Object obj) {
            return handler.obtainMessage(what, arg1, arg2, obj);
        }

        @Override
        public boolean postRunnable(Runnable r) {
            synchronized (pendingTasks) {
                DelayedTask task = new DelayedTask(r);
                pendingTasks.add(task);
                // Posted at the end of the Handler queue with no start-time reset, so if a pause
                // comes first it is re-posted at the resume time.
                return handler.post(task);
            }
        }

        @Override
        public boolean postRunnableDelayed(Runnable r, long uptimeMillis) {
            synchronized (pendingTasks) {
                DelayedTask task = new DelayedTask(r, uptimeMillis - SystemClock.uptimeMillis());
                pendingTasks.add(task);
                return handler.postAtTime(task, task.getTriggerTime());
            }
        }

        @Override
        public boolean postRunnableAtTime(Runnable r, Object token, long uptimeMillis) {
            synchronized (pendingTasks) {
                DelayedTask task = new DelayedTask(r, token, uptimeMillis - SystemClock.uptimeMillis());
                pendingTasks.add(task);
                // The token is also given to the Handler, which lets removeRunnableToken and
                // removeMessagesByToken cancel the posted wrapper.
                return handler.postAtTime(task, token, task.getTriggerTime());
            }
        }

        @Override
        public boolean postRunnableDelayedAtFront(Runnable r, long delayMillis) {
            synchronized (pendingTasks) {
                DelayedTask task = new DelayedTask(r, delayMillis);
                pendingTasks.add(task);
                // Posts at now plus delayMillis through postAtTime.
                return handler.postAtTime(task, task.getTriggerTime());
            }
        }

        @Override
        public boolean postAtFrontOfQueue(Runnable r) {
            synchronized (pendingTasks) {
                DelayedTask task = new DelayedTask(r);
                // Start 0 gives trigger time 0, so if the task is still listed at resume it is
                // re-posted at uptime 0 and is due at once.
                task.setStartTime(0);
                pendingTasks.add(task);
                return handler.postAtFrontOfQueue(task);
            }
        }

        @Override
        public void removeRunnable(Runnable r) {
            synchronized (pendingTasks) {
                // The index advances only when nothing is removed, because remove(i) shifts the
                // next task into slot i.
                for (int i = 0; i < pendingTasks.size(); ) {
                    DelayedTask task = pendingTasks.get(i);
                    if (task.getRunnable() == r) {
                        pendingTasks.remove(i);
                        // The Handler holds the wrapper, not r, so the wrapper is what is removed.
                        handler.removeCallbacks(task);
                    } else {
                        i++;
                    }
                }
            }
        }

        @Override
        public void removeRunnableToken(Runnable r, Object token) {
            synchronized (pendingTasks) {
                for (int i = 0; i < pendingTasks.size(); ) {
                    DelayedTask task = pendingTasks.get(i);
                    // Runnable and token are both compared by identity; a null token matches only
                    // tasks listed with no token.
                    if (task.getRunnable() == r && task.getToken() == token) {
                        pendingTasks.remove(i);
                        handler.removeCallbacks(task, token);
                    } else {
                        i++;
                    }
                }
            }
        }

        @Override
        public boolean sendMessageDelayed(Message m, long uptimeMillis) {
            synchronized (pendingTasks) {
                // The second argument is used as a delay from now, not as an absolute uptime: 200
                // at now 5000 gives trigger 5200.
                DelayedTask task = new DelayedTask(m, uptimeMillis);
                pendingTasks.add(task);
                return handler.postAtTime(task, task.getTriggerTime());
            }
        }

        /**
         * Obtains a message with this what and posts it at the end of the queue; the result is
         * Handler.post's return value.
         */
        @Override
        public boolean hasMessagesByWhat(int what) {
            synchronized (pendingTasks) {
                DelayedTask task = new DelayedTask(handler.obtainMessage(what));
                pendingTasks.add(task);
                return handler.post(task);
            }
        }

        @Override
        public boolean sendEmptyAtTime(int emptyType, long requestChaAt) {
            synchronized (pendingTasks) {
                // requestChaAt is treated as a delay from now.
                DelayedTask task = new DelayedTask(handler.obtainMessage(emptyType), requestChaAt);
                pendingTasks.add(task);
                return handler.postAtTime(task, task.getTriggerTime());
            }
        }

        @Override
        public boolean sendEmptyDelayed(int emptyType, long delayMillis) {
            synchronized (pendingTasks) {
                // The message's obj is the delay boxed as a Long.
                DelayedTask task = new DelayedTask(handler.obtainMessage(emptyType, delayMillis), delayMillis);
                pendingTasks.add(task);
                return handler.postAtTime(task, task.getTriggerTime());
            }
        }

        @Override
        public boolean sendMessageAtTime(Message msg, long uptimeMillis) {
            synchronized (pendingTasks) {
                // As in sendMessageDelayed, uptimeMillis is used as a delay from now.
                DelayedTask task = new DelayedTask(msg, uptimeMillis);
                pendingTasks.add(task);
                return handler.postAtTime(task, task.getTriggerTime());
            }
        }

        @Override
        public boolean sendMessageAtFront(Message msg) {
            synchronized (pendingTasks) {
                DelayedTask task = new DelayedTask(msg);
                pendingTasks.add(task);
                // Goes to the end of the Handler queue through post.
                return handler.post(task);
            }
        }

        @Override
        public boolean sendMessage(Message msg) {
            synchronized (pendingTasks) {
                DelayedTask task = new DelayedTask(msg);
                // Start 0 plus postAtFrontOfQueue put this ahead of other queued work now, and
                // trigger time 0 makes it due at once if it is re-posted after a pause.
                task.setStartTime(0);
                pendingTasks.add(task);
                return handler.postAtFrontOfQueue(task);
            }
        }

        @Override
        public void removeMessagesByToken(Object token) {
            synchronized (pendingTasks) {
                for (int i = 0; i < pendingTasks.size(); ) {
                    DelayedTask task = pendingTasks.get(i);
                    // Identity match on token. A null token matches every listed task.
                    if (task != null && (token == null || task.getToken() == token)) {
                        pendingTasks.remove(i);
                    } else {
                        i++;
                    }
                }
                // With a null token this empties the inner Handler's whole queue. Otherwise it
                // drops entries whose token or obj is this token, which covers wrappers posted
                // through postAtTime with that token.
                handler.removeCallbacksAndMessages(token);
            }
        }

        @Override
        public void removeMessagesByWhat(int what) {
            synchronized (pendingTasks) {
                for (int i = 0; i < pendingTasks.size(); ) {
                    DelayedTask task = pendingTasks.get(i);
                    // Tasks that wrap a Runnable have no message and are skipped.
                    Message msg = task.getMessage();
                    if (msg != null && msg.what == what) {
                        pendingTasks.remove(i);
                        handler.removeCallbacks(task);
                    } else {
                        i++;
                    }
                }
            }
        }

        @Override
        public void removeMessagesByWhatToken(int what, Object token) {
            synchronized (pendingTasks) {
                for (int i = 0; i < pendingTasks.size(); ) {
                    DelayedTask task = pendingTasks.get(i);
                    Message msg = task.getMessage();
                    // The token is compared with msg.obj, not with the task's own token; null
                    // matches any obj.
                    if (msg != null && msg.what == what && (token == null || msg.obj == token)) {
                        pendingTasks.remove(i);
                        handler.removeCallbacks(task);
                    } else {
                        i++;
                    }
                }
            }
        }

        /**
         * Only inspects pendingTasks and returns whether any listed message has this what; nothing
         * is sent. A message already being handled has left the list and is not counted.
         */
        @Override
        public boolean sendEmptyMessage(int what) {
            synchronized (pendingTasks) {
                for (DelayedTask task : pendingTasks) {
                    Message msg = task.getMessage();
                    if (msg != null && msg.what == what) {
                        return true;
                    }
                }
                return false;
            }
        }

        @Override
        public boolean hasMessagesWithToken(int what, Object token) {
            synchronized (pendingTasks) {
                for (DelayedTask task : pendingTasks) {
                    Message msg = task.getMessage();
                    if (msg != null && msg.what == what && (token == null || msg.obj == token)) {
                        return true;
                    }
                }
                return false;
            }
        }

        /**
         * Posts every listed task to the inner Handler again. A task with a non-zero trigger time
         * gets now as its new start, so it comes due after its remaining delay: delay 300 at now
         * 5000 gives 5300. Trigger-0 tasks are posted at 0 and are due at once. Tasks stay listed
         * until they run.
         */
        public void flushQueue() {
            synchronized (pendingTasks) {
                long triggerTime = SystemClock.uptimeMillis();
                for (DelayedTask task : pendingTasks) {
                    if (task.getTriggerTime() != 0) {
                        task.setStartTime(triggerTime);
                    }
                    // Each wrapper is posted with its own token, so token-based removal still
                    // finds it after resume.
                    handler.postAtTime(task, task.getToken(), task.getTriggerTime());
                }
            }
        }

        /**
         * Calls reduceDelay on every listed task with one shared now and leaves start times for
         * flushQueue() to reset.
         */
        public void updateRemainingDelays() {
            synchronized (pendingTasks) {
                long currentUptimeMillis = SystemClock.uptimeMillis();
                for (DelayedTask task : pendingTasks) {
                    task.reduceDelay(currentUptimeMillis);
                }
            }
        }

        @Override
        public Looper getLooper() {
            return handler.getLooper();
        }

        @Override
        public void dumpQueue(Printer pw, String prefix) {
            // Dumps only the inner Handler, which holds none of the tasks recorded while paused.
            handler.dump(pw, prefix);
        }
    }


    /**
     * 构造函数。
     * <p />
     * 使用默认的工作模式 {@link #MODE_IMMEDIATE} ，默认接收主线程 {@link Looper#getMainLooper()} 上的消息。
     */
    public PausableHandler() {
        this(Looper.getMainLooper(), MODE_IMMEDIATE);
    }

    /**
     * 构造函数。
     * <p />
     * 默认接收主线程 {@link Looper#getMainLooper()} 上的消息。
     *
     * @param mode
     *        工作模式。 可选值为 {@link #MODE_IMMEDIATE} 、 {@link #MODE_QUEUED} 、 {@link #MODE_FLUSH_ON_RESUME}
     */
    public PausableHandler(int mode) {
        this(Looper.getMainLooper(), mode);
    }

    /**
     * 构造函数。
     *
     * @param mode
     *        工作模式。 可选值为 {@link #MODE_IMMEDIATE} 、 {@link #MODE_QUEUED} 、 {@link #MODE_FLUSH_ON_RESUME}
     */
    public PausableHandler(Looper looper, int mode) {
        super();
        this.mode = mode;
        this.handler = new Handler(looper, this.callback);
        this.pendingTasks = new LinkedList<DelayedTask>();
        this.immediateDispatcher = new ImmediateDispatcher();
        // Starts in the running state, so scheduling goes straight to the Handler until pause() is
        // called.
        this.dispatcher = this.immediateDispatcher;
        this.queuedDispatcher = new QueuedDispatcher();
    }

    /**
     * 暂停这个处理器。
     */
    public synchronized void pause() {
        // A second pause returns early, so reduceDelay never subtracts the same waited time twice.
        if (this.dispatcher == this.queuedDispatcher) {
            return;
        }

        // Removes every wrapper from the Handler queue; pendingTasks still holds them, and
        // resume() re-posts from it.
        this.handler.removeCallbacksAndMessages(null);

        switch (this.mode) {
            case MODE_IMMEDIATE: {
                // MODE_IMMEDIATE counts the wait so far at this point. A task posted at 1000 with
                // delay 500 and paused at 1200 keeps 300 ms; after a resume at 5000 it runs at
                // 5300. MODE_QUEUED skips this step, so the same task would run at 5500.
                this.immediateDispatcher.updateRemainingDelays();
                break;
            }

            default: {
                break;
            }
        }

        // From here on, scheduling calls only append to the list.
        this.dispatcher = this.queuedDispatcher;
    }

    /**
     * 恢复这个处理器，并重新投放队列中的消息与任务。
     */
    public synchronized void resume() {
        // A second resume returns early, so tasks are not posted twice.
        if (this.dispatcher == this.immediateDispatcher) {
            return;
        }

        if (this.mode == MODE_FLUSH_ON_RESUME) {
            // Counts everything since each task's start, including the pause. The task posted at
            // 1000 with delay 500 is past due at 5000, so it gets delay 0 and runs at once.
            this.immediateDispatcher.updateRemainingDelays();
        }

        // Posts every listed task, including those recorded while paused, with trigger times based
        // on the current uptime.
        this.immediateDispatcher.flushQueue();

        this.dispatcher = this.immediateDispatcher;
    }

    /**
     * 处理器接收到消息时调用。
     *
     * @param msg
     *        收到的消息。
     */
    public void onMessage(android.os.Message msg) {
    }

    /**
     * 发送一个空消息。
     * <p />
     * 与 {@link android.os.Handler#sendEmptyMessage(int)} 类似。
     */
    @Override
    public boolean hasMessagesByWhat(int what) {
        // Both dispatchers send a new message with this what; neither one queries the queue.
        return this.dispatcher.hasMessagesByWhat(what);
    }

    /**
     * 延迟发送一个空消息，消息的 obj 为延迟的毫秒数。
     */
    @Override
    public boolean sendEmptyDelayed(int emptyType, long requestChaAt) {
        return this.dispatcher.sendEmptyDelayed(emptyType, requestChaAt);
    }

    /**
     * 延迟发送一个空消息，第二个参数为延迟的毫秒数。
     */
    @Override
    public boolean sendEmptyAtTime(int emptyType, long requestChaAt) {
        return this.dispatcher.sendEmptyAtTime(emptyType, requestChaAt);
    }

    /**
     * Same as
     * {@link android.os.Handler#sendMessageDelayed(Message, long)}.
     */
    @Override
    public boolean sendMessageDelayed(Message msg, long chargeDelay) {
        // chargeDelay is a delay from now in both dispatchers.
        return this.dispatcher.sendMessageDelayed(msg, chargeDelay);
    }

    /**
     * 延迟发送消息，第二个参数为延迟的毫秒数。
     */
    @Override
    public boolean sendMessageAtTime(Message message, long times) {
        return this.dispatcher.sendMessageAtTime(message, times);
    }

    /**
     * 发送消息。
     * <p />
     * 与 {@link android.os.Handler#sendMessage(Message)} 类似。
     */
    @Override
    public boolean sendMessageAtFront(Message message) {
        // Goes to the end of the Handler queue through post, or into the list while paused.
        return this.dispatcher.sendMessageAtFront(message);
    }

    /**
     * 将消息放到队列最前面发送。
     * <p />
     * Same as
     * {@link android.os.Handler#sendMessageAtFrontOfQueue(Message)}.
     */
    @Override
    public boolean sendMessage(Message message) {
        // While running, this goes ahead of other queued work through postAtFrontOfQueue; while
        // paused it is listed with trigger time 0.
        return this.dispatcher.sendMessage(message);
    }

    /**
     * Same as
     * {@link android.os.Handler#dispatchMessage(Message)}.
     */
    @Override
    public void dispatchMessage2(Message msg) {
        // Not deferred by pause(); both dispatchers dispatch synchronously.
        this.dispatcher.dispatchMessage2(msg);
    }

    /**
     * Same as
     * {@link android.os.Handler#obtainMessage()}.
     */
    @Override
    public Message obtainEmptyMessage() {
        return this.dispatcher.obtainEmptyMessage();
    }

    /**
     * Same as
     * {@link android.os.Handler#obtainMessage(int)}.
     */
    @Override
    public Message obtainMessageWhat(int what) {
        return this.dispatcher.obtainMessageWhat(what);
    }

    /**
     * Same as
     * {@link android.os.Handler#obtainMessage(int, Object)}.
     */
    @Override
    public Message obtainMessageObj(int what, Object obj) {
        return this.dispatcher.obtainMessageObj(what, obj);
    }

    /**
     * Same as
     * {@link android.os.Handler#obtainMessage(int, int, int)}.
     */
    @Override
    public Message obtainMessageArgs(int what, int arg1, int arg2) {
        return this.dispatcher.obtainMessageArgs(what, arg1, arg2);
    }

    /**
     * Same as
     * {@link android.os.Handler#obtainMessage(int, int, int, Object)}
     */
    @Override
    public Message obtainMessageFull(int what, int arg1, int arg2, Object obj) {
        return this.dispatcher.obtainMessageFull(what, arg1, arg2, obj);
    }

    /**
     * Same as {@link android.os.Handler#post(Runnable)}.
     */
    @Override
    public boolean postRunnable(Runnable r) {
        return this.dispatcher.postRunnable(r);
    }

    /**
     * 在指定的开机时间（{@link SystemClock#uptimeMillis()}）执行任务。
     */
    @Override
    public boolean postRunnableDelayed(Runnable r, long uptimeMillis) {
        // uptimeMillis is an absolute uptime that is converted to a delay from now when scheduled.
        return this.dispatcher.postRunnableDelayed(r, uptimeMillis);
    }

    /**
     * Same as
     * {@link android.os.Handler#postAtTime(Runnable, Object, long)}.
     */
    @Override
    public boolean postRunnableAtTime(Runnable r, Object token, long uptimeMillis) {
        return this.dispatcher.postRunnableAtTime(r, token, uptimeMillis);
    }


    /**
     * Same as
     * {@link android.os.Handler#postDelayed(Runnable, long)}.
     */
    @Override
    public boolean postRunnableDelayedAtFront(Runnable r, long delayMillis) {
        // Runs delayMillis after now and is not placed at the front.
        return this.dispatcher.postRunnableDelayedAtFront(r, delayMillis);
    }

    /**
     * Same as
     * {@link android.os.Handler#postAtFrontOfQueue(Runnable)}.
     */
    @Override
    public boolean postAtFrontOfQueue(Runnable r) {
        return this.dispatcher.postAtFrontOfQueue(r);
    }

    /**
     * Same as {@link android.os.Handler#removeCallbacks(Runnable)}.
     */
    @Override
    public void removeRunnable(Runnable r) {
        // Cancels both the listed and the posted wrapper; while paused, only the list holds it.
        this.dispatcher.removeRunnable(r);
    }

    /**
     * Same as
     * {@link android.os.Handler#removeCallbacks(Runnable, Object)}.
     */
    @Override
    public void removeRunnableToken(Runnable r, Object token) {
        this.dispatcher.removeRunnableToken(r, token);
    }

    /**
     * Same as {@link android.os.Handler#removeMessages(int)}.
     */
    @Override
    public void removeMessagesByWhat(int what) {
        this.dispatcher.removeMessagesByWhat(what);
    }

    /**
     * Same as {@link android.os.Handler#removeMessages(int, Object)}
     */
    @Override
    public void removeMessagesByWhatToken(int what, Object token) {
        this.dispatcher.removeMessagesByWhatToken(what, token);
    }

    /**
     * Same as {@link android.os.Handler#removeCallbacksAndMessages(Object)}
     */
    @Override
    public void removeMessagesByToken(Object token) {
        // A null token drops every listed task.
        this.dispatcher.removeMessagesByToken(token);
    }

    /**
     * 检查队列中是否有指定 what 值的消息。
     * <p />
     * 与 {@link android.os.Handler#hasMessages(int)} 类似。
     */
    @Override
    public boolean sendEmptyMessage(int what) {
        // Returns whether any listed task holds a message with this what; it sends nothing.
        return this.dispatcher.sendEmptyMessage(what);
    }

    /**
     * Same as {@link android.os.Handler#hasMessages(int, Object)}
     */
    @Override
    public boolean hasMessagesWithToken(int what, Object contract) {
        // contract is compared with each message's obj; null matches any obj.
        return this.dispatcher.hasMessagesWithToken(what, contract);
    }

    /**
     * Same as {@link android.os.Handler#getLooper()}.
     */
    @Override
    public Looper getLooper() {
        return this.dispatcher.getLooper();
    }

    /**
     * Same as {@link android.os.Handler#dump(Printer, String)}
     */
    @Override
    public void dumpQueue(Printer pw, String prefix) {
        this.dispatcher.dumpQueue(pw, prefix);
    }
}
