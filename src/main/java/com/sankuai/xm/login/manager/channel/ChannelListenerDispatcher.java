/*
 * Wraps one LoginChannelListener and forwards each callback to it as a task on ThreadPoolWrapper,
 * always under the same pool id 12. The calling thread only queues the task and returns without
 * waiting for the listener. Arguments are captured as final locals so the anonymous Runnable can
 * carry them to the pool thread.
 */
package com.sankuai.xm.login.manager.channel;

import com.sankuai.xm.extendwrapper.ThreadPoolWrapper;
import com.sankuai.xm.login.beans.LoginInfo2;
import com.sankuai.xm.login.manager.LoginChannelListener;

public class ChannelListenerDispatcher implements LoginChannelListener {
    /**
     * Not checked for null; a null listener would fail only inside the queued task, on the pool
     * thread.
     */
    private LoginChannelListener listener;
    public ChannelListenerDispatcher(LoginChannelListener listener) {
        this.listener = listener;
    }
    @Override
    public void onStatusChanged(final int status) {
        // Every callback below follows this same pattern: queue a Runnable under id 12 that calls
        // the wrapped listener with the captured arguments.
        ThreadPoolWrapper.getInstance().execute(12, new Runnable() {
            @Override
            public void run() {
                listener.onStatusChanged(status);
            }
        });
    }

    @Override
    public void onData(final int type, final byte[] data) {
        // The byte array reference is handed over as is, so changes the caller makes after this
        // returns may be seen by the listener.
        ThreadPoolWrapper.getInstance().execute(12, new Runnable() {
            @Override
            public void run() {
                listener.onData(type, data);
            }
        });
    }

    @Override
    public void onTimeout(final int type) {
        ThreadPoolWrapper.getInstance().execute(12, new Runnable() {
            @Override
            public void run() {
                listener.onTimeout(type);
            }
        });
    }

    @Override
    public void onAuth(final LoginInfo2 info) {
        ThreadPoolWrapper.getInstance().execute(12, new Runnable() {
            @Override
            public void run() {
                listener.onAuth(info);
            }
        });
    }

    @Override
    public void onLogoff(final boolean legacy) {
        ThreadPoolWrapper.getInstance().execute(12, new Runnable() {
            @Override
            public void run() {
                listener.onLogoff(legacy);
            }
        });
    }

    @Override
    public void onKickedOut(final long userId, final int appId) {
        // Both ids are captured by value.
        ThreadPoolWrapper.getInstance().execute(12, new Runnable() {
            @Override
            public void run() {
                listener.onKickedOut(userId, appId);
            }
        });
    }
}
