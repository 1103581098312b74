/*
 * Installs a Handler.Callback into the main ActivityThread handler by reflection, so each message
 * that handler receives is first reported to a listener, then offered to an optional interceptor,
 * and finally to whatever callback was installed before. install reads the current ActivityThread,
 * its mH handler and that handler's mCallback, then swaps in a hook that wraps the old callback.
 * createHook picks a subclass by SDK level, and both subclasses map certain message codes to
 * listener event types 0 to 3 before the chain runs. Any reflection failure is swallowed, and the
 * handler is then left as it was.
 */
package com.meituan.android.aurora;

import android.os.Build;
import android.os.Handler;
import android.os.Message;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * 反射给 mh 设置自定义 hook
 */
abstract class HandlerHook implements Handler.Callback {

    /**
     * Receives the event type (0 to 3, as mapped by dispatch) and the raw msg.obj.
     */
    interface EventListener2 {

        void onEvent(int msgType, Object msgBody);
    }

    Handler handler;
    /**
     * The callback the handler had before install, kept so that its handling still runs behind the
     * hook.
     */
    Handler.Callback callback;
    EventListener2 listener;
    MessageInterceptor interceptor;

    private HandlerHook(Handler handler,
                        Handler.Callback callback,
                        EventListener2 listener,
                        MessageInterceptor interceptor) {
        this.handler = handler;
        this.callback = callback;
        this.listener = listener;
        this.interceptor = interceptor;
    }

    public static void install(EventListener2 listener, MessageInterceptor interceptor) {
        // A null listener makes install a no-op, since dispatch calls the listener without a null
        // check.
        if (null == listener) {
            return;
        }

        try {
            Class<?> threadClass = Class.forName("android.app.ActivityThread");
            Method method = threadClass.getDeclaredMethod("currentActivityThread");
            method.setAccessible(true);
            Object activityThread = method.invoke(null);
            Field mh = threadClass.getDeclaredField("mH");
            mh.setAccessible(true);
            Field f = Handler.class.getDeclaredField("mCallback");
            f.setAccessible(true);
            Handler handler = ((Handler) mh.get(activityThread));
            // The previous mCallback may be null; handleMessage skips a null callback.
            f.set(handler, createHook(handler, ((Handler.Callback) f.get(handler)), listener, interceptor));
        } catch (Throwable ignored) {
        }
    }

    private static HandlerHook createHook(Handler handler,
                                          Handler.Callback callback,
                                          EventListener2 listener,
                                          MessageInterceptor interceptor) {
        if (Build.VERSION.SDK_INT >= 28) {
            return new HookApi28(handler, callback, listener, interceptor);
        } else {
            return new HookLegacy(handler, callback, listener, interceptor);
        }
    }

    abstract void dispatch(Message msg);

    /**
     * Returning true stops Handler from calling its own handleMessage, while false lets the
     * message go on normally. dispatch always runs first, so the listener sees a message even when
     * the interceptor consumes it.
     */
    @Override
    public boolean handleMessage(Message msg) {
        dispatch(msg);
        if (null != interceptor && interceptor.interceptMessage(handler, callback, msg)) {
            return true;
        } else if (null != callback && callback.handleMessage(msg)) {
            return true;
        }
        return false;
    }

    private static class HookLegacy extends HandlerHook {

        HookLegacy(Handler handler,
                   Handler.Callback callback,
                   EventListener2 listener,
                   MessageInterceptor interceptor) {
            super(handler, callback, listener, interceptor);
        }

        @Override
        public void dispatch(Message msg) {
            // Codes not listed here are ignored; for example, a message with what 114 becomes
            // onEvent(1, obj).
            switch (msg.what) {
                case 100:
                    listener.onEvent(0, msg.obj);
                    break;
                case 114:
                    listener.onEvent(1, msg.obj);
                    break;
                case 113:
                    listener.onEvent(2, msg.obj);
                    break;
                case 132:
                    listener.onEvent(3, msg.obj);
                    break;
            }
        }
    }

    /**
     * Api>=28 LAUNCH_ACTIVITY 及 CONFIGURATION_CHANGED 被替换成 EXECUTE_TRANSACTION
     */
    private static class HookApi28 extends HookLegacy {

        HookApi28(Handler handler,
                  Handler.Callback callback,
                  EventListener2 listener,
                  MessageInterceptor interceptor) {
            super(handler, callback, listener, interceptor);
        }

        @Override
        public void dispatch(Message msg) {
            // Code 159 is reported as event type 0, and every other code falls through to the
            // legacy mapping, so the older codes are still reported.
            if (159 == msg.what) {
                listener.onEvent(0 /*LAUNCH_ACTIVITY*/, msg.obj);
            } else {
                super.dispatch(msg);
            }
        }
    }
}
