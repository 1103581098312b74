/*
 * Wraps an Android Handler so that posted runnables and the message callback are held only through
 * weak references. A lock-guarded doubly linked list of TaskNode entries keeps each pending
 * runnable strongly reachable until it runs or is removed. Every post wraps the runnable in a
 * WrappedRunnable, links a node right after the head node, and queues only the wrapper. Removal
 * calls search that list to find the wrapper the queue actually holds. Messages go to a static
 * inner Handler that forwards them to a weakly held callback.
 */
package com.sankuai.ng.business.common.devtools.monitor;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.VisibleForTesting;

import java.lang.ref.WeakReference;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class SafeHandler {
    /**
     * Head node with a null runnable; it is never posted and only anchors the list, which holds
     * the newest entries first because every insert goes directly after it.
     */
    @VisibleForTesting
    final TaskNode taskList;
    /**
     * One lock shared by the head and every node, so all list edits run one at a time; it must be
     * reentrant because findTask and removeAllWithToken call remove while already holding it.
     */
    private Lock lock = new ReentrantLock();

    /**
     * Uses the calling thread's Looper, as the no-argument Handler constructor does, and drops
     * every message because no callback is set.
     */
    public SafeHandler() {
        taskList = new TaskNode(lock, null);
        callback = null;
        handler = new CallbackHandler2();
    }

    /**
     * Strong reference that keeps the callback reachable for as long as this object is, since the
     * inner handler holds it only weakly.
     */
    private final Handler.Callback callback;

    private final CallbackHandler2 handler;

    /**
     * A null callback is accepted; messages then find an empty weak reference and are dropped.
     */
    public SafeHandler(@Nullable Handler.Callback callback) {
        taskList = new TaskNode(lock, null);
        this.callback = callback;
        handler = new CallbackHandler2(new WeakReference<Handler.Callback>(callback));
    }

    public SafeHandler(@NonNull Looper looper) {
        taskList = new TaskNode(lock, null);
        callback = null;
        handler = new CallbackHandler2(looper);
    }

    public SafeHandler(@NonNull Looper looper, @NonNull Handler.Callback callback) {
        taskList = new TaskNode(lock, null);
        this.callback = callback;
        handler = new CallbackHandler2(looper, new WeakReference<Handler.Callback>(callback));
    }

    public final boolean post(@NonNull Runnable r) {
        return handler.post(wrapRunnable(r));
    }

    public final boolean postAtTime(@NonNull Runnable r, long uptimeMillis) {
        return handler.postAtTime(wrapRunnable(r), uptimeMillis);
    }

    /**
     * The token is stored on the node as well as on the queued message, so
     * removeCallbacksAndMessages(token) can unlink the matching nodes. taskRef.get() is non-null
     * here because the node was just linked into taskList.
     */
    public final boolean postAtTimeWithToken(Runnable r, Object token, long uptimeMillis) {
        WrappedRunnable task = wrapRunnable(r);
        task.taskRef.get().token = token;
        return handler.postAtTime(task, token, uptimeMillis);
    }

    public final boolean postDelayed(Runnable r, long delayMillis) {
        return handler.postDelayed(wrapRunnable(r), delayMillis);
    }

    public final boolean postAtFrontOfQueue(Runnable r) {
        return handler.postAtFrontOfQueue(wrapRunnable(r));
    }

    /**
     * Unlinks the newest pending node whose runnable is r by identity and removes its wrapper from
     * the queue. If r was posted twice, the older post stays queued until a second call. Nothing
     * happens when r is not pending.
     */
    public final void removeCallbacks(Runnable r) {
        WrappedRunnable task = taskList.findTask(r);
        if (task != null) {
            handler.removeCallbacks(task);
        }
    }

    public final void removeCallbacksWithToken(Runnable r, Object token) {
        WrappedRunnable task = taskList.findTask(r);
        if (task != null) {
            handler.removeCallbacks(task, token);
        }
    }

    public final boolean sendMessage(Message msg) {
        return handler.sendMessage(msg);
    }

    public final boolean sendEmptyMessage(int what) {
        return handler.sendEmptyMessage(what);
    }

    public final boolean sendEmptyMessageDelayed(int what, long delayMillis) {
        return handler.sendEmptyMessageDelayed(what, delayMillis);
    }

    public final boolean sendEmptyMessageAtTime(int what, long uptimeMillis) {
        return handler.sendEmptyMessageAtTime(what, uptimeMillis);
    }

    public final boolean sendMessageDelayed(Message msg, long delayMillis) {
        return handler.sendMessageDelayed(msg, delayMillis);
    }

    public boolean sendMessageAtTime(Message msg, long uptimeMillis) {
        return handler.sendMessageAtTime(msg, uptimeMillis);
    }

    public final boolean sendMessageAtFrontOfQueue(Message msg) {
        return handler.sendMessageAtFrontOfQueue(msg);
    }

    public final void removeMessages(int what) {
        handler.removeMessages(what);
    }

    public final void removeMessagesWithToken(int what, Object token) {
        handler.removeMessages(what, token);
    }

    /**
     * A null token clears the whole queue and unlinks every node. Otherwise only the runnables and
     * messages posted with that exact token object are cleared, because both the Handler and the
     * nodes compare tokens by identity.
     */
    public final void removeCallbacksAndMessages(Object token) {
        handler.removeCallbacksAndMessages(token);
        taskList.removeAllWithToken(token);
    }

    public final boolean hasMessages(int what) {
        return handler.hasMessages(what);
    }

    public final boolean hasMessagesWithToken(int what, Object token) {
        return handler.hasMessages(what, token);
    }

    public final Looper getLooper() {
        return handler.getLooper();
    }

    // Tracks the runnable in the task list so it can later be found and removed
    private WrappedRunnable wrapRunnable(@NonNull Runnable r) {
        // Checking here makes a null runnable fail when it is posted, instead of later when the
        // queue runs the wrapper.
        if (r == null) {
            throw new NullPointerException("Runnable can't be null");
        }
        // The queue receives only the node's wrapper, so the node linked here is what keeps r
        // reachable until it runs.
        TaskNode taskNode = new TaskNode(lock, r);
        taskList.insertAfter(taskNode);
        return taskNode.handle;
    }

    /**
     * Being a static nested class, it holds no reference to the enclosing SafeHandler. The
     * callback's return value is ignored, and a message is dropped when no callback was given or
     * the callback has been collected.
     */
    private static class CallbackHandler2 extends Handler {
        private final WeakReference<Callback> callbackRef;

        CallbackHandler2() {
            callbackRef = null;
        }

        CallbackHandler2(WeakReference<Callback> callbackRef) {
            this.callbackRef = callbackRef;
        }

        CallbackHandler2(Looper looper) {
            super(looper);
            callbackRef = null;
        }


        CallbackHandler2(Looper looper, WeakReference<Callback> callbackRef) {
            super(looper);
            this.callbackRef = callbackRef;
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            if (callbackRef != null) {
                Callback callback = callbackRef.get();
                if (callback != null) {
                    callback.handleMessage(msg);
                }
            }
        }
    }

    /**
     * The object the queue actually holds; both of its references are weak, so it keeps neither
     * the task nor its node alive.
     */
    static class WrappedRunnable implements Runnable {
        private final WeakReference<Runnable> runnableRef;
        private final WeakReference<TaskNode> taskRef;

        WrappedRunnable(WeakReference<Runnable> runnable, WeakReference<TaskNode> taskRef) {
            this.runnableRef = runnable;
            this.taskRef = taskRef;
        }

        @Override
        public void run() {
            // The node is unlinked before the task runs, so a task that posts itself again gets a
            // fresh node and finished tasks do not pile up in the list. If the node or runnable
            // has already been collected, that step is skipped.
            Runnable runnable = runnableRef.get();
            TaskNode node = taskRef.get();
            if (node != null) {
                node.remove();
            }
            if (runnable != null) {
                runnable.run();
            }
        }
    }

    static class TaskNode {
        @Nullable
        TaskNode prev;
        @Nullable
        TaskNode next;
        /**
         * While the node is linked from taskList, this strong reference is what keeps the posted
         * task alive.
         */
        @NonNull
        final Runnable runnable;
        @NonNull
        final WrappedRunnable handle;
        /**
         * Set only by postAtTimeWithToken; it stays null for other posts.
         */
        @Nullable
        Object token;

        @NonNull
        Lock lock;

        public TaskNode(@NonNull Lock lock, @NonNull Runnable runnable) {
            this.runnable = runnable;
            this.lock = lock;
            handle = new WrappedRunnable(new WeakReference<>(runnable), new WeakReference<>(this));
        }

        /**
         * Calling this on a node that is already unlinked changes nothing, since both links are
         * null; it returns this node's wrapper either way.
         */
        public WrappedRunnable remove() {
            lock.lock();
            try {
                if (prev != null) {
                    prev.next = next;
                }
                if (next != null) {
                    next.prev = prev;
                }
                prev = null;
                next = null;
            } finally {
                lock.unlock();
            }

            return handle;
        }

        /**
         * Unlinks every following node, or only those posted with the given token when it is not
         * null.
         */
        private void removeAllWithToken(@Nullable Object token) {
            lock.lock();
            try {
                TaskNode curr = next;
                while (curr != null) {
                    // Saved before remove clears curr.next; without it the walk would stop at the
                    // first node it removes.
                    TaskNode following = curr.next;
                    if (token == null || curr.token == token) {
                        curr.remove();
                    }
                    curr = following;
                }
            } finally {
                lock.unlock();
            }
        }

        /**
         * Called on the head, so the newest task comes first. Example: head→A, then inserting B
         * gives head→B→A.
         */
        public void insertAfter(@NonNull TaskNode newNode) {
            lock.lock();
            try {
                if (next != null) {
                    next.prev = newNode;
                }
                newNode.next = next;
                next = newNode;
                newNode.prev = this;
            } finally {
                lock.unlock();
            }
        }

        /**
         * Returns the wrapper of the first node after this one whose runnable is the same object
         * as task, unlinking that node on the way; returns null when nothing matches.
         */
        @Nullable
        public WrappedRunnable findTask(Runnable task) {
            lock.lock();
            try {
                TaskNode curr = next;
                while (curr != null) {
                    if (curr.runnable == task) {
                        return curr.remove();
                    }
                    curr = curr.next;
                }
                return null;
            } finally {
                lock.unlock();
            }
        }
    }
}
