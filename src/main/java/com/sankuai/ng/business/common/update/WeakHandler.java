/*
 * Wraps an Android Handler so that its queue reaches posted runnables and the message callback
 * only through weak references. Each posted Runnable gets a CallbackNode that holds it strongly
 * and is linked into a list hanging off the sentinel head, while the queue holds only the node's
 * WeakRunnable. The list keeps pending runnables alive as long as this object is reachable, and
 * removeCallbacks searches it to map a caller's Runnable to the wrapper actually queued. All nodes
 * share one ReentrantLock. Messages pass through unwrapped and reach the callback only if it is
 * still reachable.
 */
package com.sankuai.ng.business.common.update;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.VisibleForTesting;

import java.lang.ref.WeakReference;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class WeakHandler {
    @VisibleForTesting
    final CallbackNode head;
    /**
     * Strong reference that keeps the callback alive as long as this object lives, since the inner
     * handler only holds it weakly.
     */
    private final Handler.Callback callback;
    private final WeakCallbackHandler handler;

    /**
     * Field initializers run before each constructor body, so the lock already exists when the
     * head node is built; every node of this handler receives this same lock instance.
     */
    private Lock lock = new ReentrantLock();

    /**
     * Without a looper the inner Handler binds to the calling thread's Looper, as Handler() does;
     * without a callback every message is dropped by handleMessage.
     */
    public WeakHandler() {
        head = new CallbackNode(lock, null);
        this.callback = null;
        handler = new WeakCallbackHandler();
    }

    public WeakHandler(@Nullable Handler.Callback callback) {
        this.head = new CallbackNode(lock, null);
        this.callback = callback;
        handler = new WeakCallbackHandler(new WeakReference<>(callback));
    }

    public WeakHandler(@NonNull Looper looper) {
        head = new CallbackNode(lock, null);
        this.callback = null;
        handler = new WeakCallbackHandler(looper);
    }

    public WeakHandler(@NonNull Looper looper, @NonNull Handler.Callback callback) {
        head = new CallbackNode(lock, null);
        this.callback = callback;
        handler = new WeakCallbackHandler(looper, new WeakReference<>(callback));
    }

    /**
     * Every post variant queues a wrapper, never the caller's Runnable, so removing a runnable has
     * to go through removeCallbacks here to find that wrapper.
     */
    public final boolean post(@NonNull Runnable runnable) {
        return handler.post(wrapRunnable(runnable));
    }

    public final boolean postAtTime(@NonNull Runnable runnable, long uptimeMillis) {
        return handler.postAtTime(wrapRunnable(runnable), uptimeMillis);
    }

    public final boolean postAtTimeWithToken(Runnable r, Object token, long uptimeMillis) {
        return handler.postAtTime(wrapRunnable(r), token, uptimeMillis);
    }

    public final boolean postDelayed(Runnable r, long delayMillis) {
        return handler.postDelayed(wrapRunnable(r), delayMillis);
    }

    public final boolean postAtFrontOfQueue(Runnable r) {
        return handler.postAtFrontOfQueue(wrapRunnable(r));
    }

    /**
     * Finds the newest pending node whose runnable is the same instance as r (identity, not
     * equals), unlinks it and removes its wrapper from the queue. If r was posted twice, one call
     * removes only the latest posting; if r already ran, its node is gone and nothing is removed.
     */
    public final void removeCallbacks(Runnable r) {
        WeakRunnable runnable = head.findWrapper(r);
        if (null != runnable) {
            handler.removeCallbacks(runnable);
        }
    }

    public final void removeCallbacksWithToken(Runnable r, Object token) {
        WeakRunnable runnable = head.findWrapper(r);
        if (null != runnable) {
            handler.removeCallbacks(runnable, token);
        }
    }

    /**
     * Messages are queued as given and end up in the inner handler's handleMessage.
     */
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

    public final void removeMessagesWithToken(int what, Object object) {
        handler.removeMessages(what, object);
    }

    public final void removeCallbacksAndMessages(Object token) {
        handler.removeCallbacksAndMessages(token);
    }

    public final boolean hasMessages(int what) {
        return handler.hasMessages(what);
    }

    public final boolean hasMessagesWithToken(int what, Object object) {
        return handler.hasMessages(what, object);
    }

    public final Looper getLooper() {
        return handler.getLooper();
    }

    /**
     * Rejects null despite the annotation, then links a new node right after head under the shared
     * lock and returns the wrapper that goes into the queue.
     */
    private WeakRunnable wrapRunnable(@NonNull Runnable runnable) {
        if (runnable == null) {
            throw new NullPointerException("Runnable can't be null");
        }
        CallbackNode node = new CallbackNode(lock, runnable);
        head.insertAtFront(node);
        return node.wrapper;
    }

    /**
     * Doubly linked list node; its strong reference to the runnable is what keeps it alive while
     * only weak references sit in the queue.
     */
    static class CallbackNode {
        @NonNull
        final Runnable runnable;
        @Nullable
        CallbackNode next;
        @Nullable
        CallbackNode prev;
        @NonNull
        Lock lock;
        @NonNull
        final WeakRunnable wrapper;

        public CallbackNode(@NonNull Lock lock, @NonNull Runnable runnable) {
            this.runnable = runnable;
            this.lock = lock;
            wrapper = new WeakRunnable(new WeakReference<>(runnable), new WeakReference<>(this));
        }

        /**
         * Splices this node out and clears its links; on an already unlinked node both links are
         * null and nothing changes. Returns the wrapper so callers can dequeue it.
         */
        public WeakRunnable unlink() {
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
            return wrapper;
        }

        /**
         * Links that directly after this node, so with head as receiver each new node becomes
         * first: posting A then B gives head, B, A.
         */
        public void insertAtFront(@NonNull CallbackNode that) {
            lock.lock();
            try {
                if (next != null) {
                    next.prev = that;
                }
                that.next = next;
                next = that;
                that.prev = this;
            } finally {
                lock.unlock();
            }
        }

        /**
         * Walks from the first real node and unlinks the first identity match before returning its
         * wrapper; unlink takes the lock again while it is held, which works because the lock is
         * reentrant.
         */
        @Nullable
        public WeakRunnable findWrapper(Runnable runnable) {
            CallbackNode currentNode;
            lock.lock();
            try {
                currentNode = next;
                while (currentNode != null) {
                    if (currentNode.runnable == runnable) {
                        return currentNode.unlink();
                    }
                    currentNode = currentNode.next;
                }
            } finally {
                lock.unlock();
            }

            return null;
        }
    }

    static class WeakRunnable implements Runnable {
        private final WeakReference<Runnable> runnableRef;
        private final WeakReference<CallbackNode> nodeRef;

        WeakRunnable(WeakReference<Runnable> runnableRef, WeakReference<CallbackNode> nodeRef) {
            this.runnableRef = runnableRef;
            this.nodeRef = nodeRef;
        }

        @Override
        public void run() {
            // The runnable is read into a local before the node is unlinked, because after
            // unlinking the list no longer keeps it alive.
            Runnable runnable = runnableRef.get();
            CallbackNode node = nodeRef.get();
            if (null != node) {
                node.unlink();// removes the node from the pending list
            }
            // If the runnable has already been collected, the queued task does nothing.
            if (null != runnable) {
                runnable.run();
            }
        }
    }

    private static class WeakCallbackHandler extends Handler {
        private final WeakReference<Callback> callbackRef;

        WeakCallbackHandler() {
            callbackRef = null;
        }

        WeakCallbackHandler(WeakReference<Callback> callbackRef) {
            this.callbackRef = callbackRef;
        }

        WeakCallbackHandler(Looper looper) {
            super(looper);
            callbackRef = null;
        }

        WeakCallbackHandler(Looper looper, WeakReference<Callback> callbackRef) {
            super(looper);
            this.callbackRef = callbackRef;
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            // Constructors that take no callback leave this null, so their messages are ignored.
            if (callbackRef == null) {
                return;
            }

            Handler.Callback callback = callbackRef.get();
            if (callback == null) {
                return;
            }
            callback.handleMessage(msg);
        }
    }
}
