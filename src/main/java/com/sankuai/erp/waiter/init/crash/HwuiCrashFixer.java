/*
 * Works around a native rendering crash by running queued main-thread messages early, through
 * reflection on the main looper's MessageQueue. When the system trims memory at
 * TRIM_MEMORY_COMPLETE and the HornConfigCenter switch enableFixHwuiCrash is on, onTrimMemory
 * dispatches pending visibility and Choreographer frame messages at once and sets pendingFix. The
 * activity lifecycle callbacks count started activities; when the last one stops while pendingFix
 * is set (or on debug or QA builds) and the switch is on, the frame messages queued at that moment
 * are dispatched. register must be called with the Application for either path to run.
 */
package com.sankuai.erp.waiter.init.crash;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentCallbacks2;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;
import android.text.TextUtils;

import com.sankuai.erp.waiter.common.DeviceInfoUtil;
import com.sankuai.erp.waiter.common.LogHelper;
import com.sankuai.erp.waiter.common.VersionGate;
import com.sankuai.ng.business.common.horn.HornConfigCenter;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * 规避 hwui 底层 so 崩溃：onTrimMemory(TRIM_MEMORY_COMPLETE) 时立即派发主线程消息队列中的 dispatchAppVisibility 和 doFrame 消息；
 * 之后所有 Activity 都 onStop 时，再派发队列中 Choreographer 的 doFrame 消息
 */
public class HwuiCrashFixer implements ComponentCallbacks2 {
    private static final String TAG = "FixHwuiCrash";
    /**
     * Cached what-code of the visibility message; -1 marks it unresolved, so the lookup in
     * dispatchPendingFrames runs until a value is stored and is then skipped.
     */
    private int renderMessageWhat = -1;
    /**
     * Started minus stopped activities; 0 means none is visible. Switching screens starts the new
     * activity before the old one stops, so the count goes 1, 2, 1 and does not touch 0.
     */
    private int startedActivityCount = 0;
    /**
     * Set by a complete memory trim and cleared by any activity start, so on release builds the
     * stop-time dispatch only follows a trim with no restart since.
     */
    private boolean pendingFix = false;
    /**
     * Reflected Message.next field, looked up on the first walk and reused afterwards.
     */
    private Field nextField;

    private HwuiCrashFixer() {
    }

    public static HwuiCrashFixer getInstance() {
        return HwuiCrashFixer.SingletonHolder.INSTANCE;
    }

    /**
     * Registers for memory-trim callbacks and activity lifecycle events; both arrive on the main
     * thread, so the counter and flag are only touched from that thread.
     */
    public void register(Application application) {
        application.registerComponentCallbacks(this);
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            public void onActivityDestroyed(Activity activity) {
            }

            public void onActivityPaused(Activity activity) {
            }

            public void onActivityResumed(Activity activity) {
            }

            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            public void onActivityStarted(Activity activity) {
                ++startedActivityCount;
                pendingFix = false;
            }

            public void onActivityStopped(Activity activity) {
                --startedActivityCount;
                //执行了onTrimMemory
                boolean shouldDo = pendingFix || DeviceInfoUtil.isDebugOrQa();
                // Example: after a trim sets pendingFix with two activities started, the first
                // stop takes the count 2→1 and does nothing; the second takes it 1→0, and only
                // then are frame messages dispatched, if the switch is on.
                if (startedActivityCount == 0 && shouldDo && HornConfigCenter.getInstance().businessConfig.enableFixHwuiCrash) {
                    LogHelper.info(TAG, "removeDoFrameMessages");
                    removeDoFrameMessages();
                }
            }
        });
    }

    //onTrimMemory 时，立即派发队列中的 dispatchAppVisibility 与 doFrame 消息
    private void dispatchPendingFrames() {
        try {
            // Resolve the what-code once: VersionGate target versions use 8 directly, others read
            // ViewRootImpl's static field and fall back to 8 if that read fails.
            if (renderMessageWhat == -1) {
                Class<?> viewroot = Class.forName("android.view.ViewRootImpl");
                if (VersionGate.isTargetVersion()) {
                    renderMessageWhat = 8;
                } else {
                    try {
                        Field field = viewroot.getDeclaredField("MSG_DISPATCH_APP_VISIBILITY");
                        field.setAccessible(true);
                        // The field is static, hence get(null); the boxed Integer is unboxed into
                        // the cache.
                        renderMessageWhat = (Integer) field.get(null);
                    } catch (Throwable throwable) {
                        throwable.printStackTrace();
                        renderMessageWhat = 8;
                    }
                }
            }

            MessageQueue mQueue;
            // The queue is read through the public Looper.getQueue from API 23 and through the
            // private mQueue field before that.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {//获取mQueue
                mQueue = Looper.getMainLooper().getQueue();
            } else {
                Field field2 = Looper.class.getDeclaredField("mQueue");
                field2.setAccessible(true);
                mQueue = (MessageQueue) field2.get(Looper.getMainLooper());
            }

            if (mQueue == null) {
                LogHelper.info(TAG, "HwuiBugfixInit-find message queue is null");
                return;
            }

            // mMessages is the head of the queue's linked list of pending messages; the walk
            // follows next from there.
            Field field3 = MessageQueue.class.getDeclaredField("mMessages"); //遍历链表
            field3.setAccessible(true);
            Message message = (Message) field3.get(mQueue);

            while (message != null) {
                if (message.what == renderMessageWhat && message.getTarget() != null) { //查找到MSG_DISPATCH_APP_VISIBILITY消息
                    // The class-name check keeps only ViewRootImpl's handler, since other handlers
                    // may use the same what value for unrelated work.
                    if (message.getTarget().getClass().getName().equals("android.view.ViewRootImpl$ViewRootHandler")) {
                        message.getTarget().dispatchMessage(message);   //立即派发 dispatchAppVisibility
                        LogHelper.info(TAG, "HwuiBugfixInit-invoke handleAppVisibility success :" + message);
                    }
                } else if (message.getTarget() != null
                        && TextUtils.equals(message.getTarget().getClass().getName(), "android.view.Choreographer$FrameHandler")
                        && message.getCallback() != null
                        && TextUtils.equals(message.getCallback().getClass().getName(), "android.view.Choreographer$FrameDisplayEventReceiver")) {
                    // Frame messages are recognised by a Choreographer$FrameHandler target plus a
                    // FrameDisplayEventReceiver callback and run immediately, during the walk.
                    LogHelper.info(TAG, "dispatch doFrame message onTrimMemory");
                    message.getTarget().dispatchMessage(message);   //立即派发 doFrame
                }

                // getNextMessage returns null on reflection failure, which ends the walk instead
                // of throwing.
                message = getNextMessage(message);
            }
        } catch (Throwable throwable) {
            // Reflection and dispatch errors are printed and swallowed, so they do not propagate
            // out of onTrimMemory.
            throwable.printStackTrace();
        }
    }

    //应用完全不可见时，提前派发队列中待执行的 doFrame 消息
    private void removeDoFrameMessages() {
        try {
            // Returns early below API 23 because this method calls Looper.getQueue directly, with
            // no field fallback.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {//非6.0以上
                return;
            }
            MessageQueue mQueue = Looper.getMainLooper().getQueue();
            Field field3 = MessageQueue.class.getDeclaredField("mMessages");

            field3.setAccessible(true);
            Message message = (Message) field3.get(mQueue);
            // Matches are collected during the walk and dispatched after it, so no frame callback
            // runs until the whole list has been read.
            List<Message> messages = new ArrayList<>();
            while (message != null) {
                // Every FrameHandler message is logged, but only those whose callback is a
                // FrameDisplayEventReceiver are kept for dispatch.
                if (message.getTarget() != null && TextUtils.equals(message.getTarget().getClass().getName(), "android.view.Choreographer$FrameHandler")) {
                    //android.view.Choreographer$FrameDisplayEventReceiver滴答起了一次刷新
                    LogHelper.info(TAG, "HwuiBugfixInit- find Choreographer$FrameHandler and callback is " + message.getCallback());
                    if (message.getCallback() != null &&
                            TextUtils.equals(message.getCallback().getClass().getName(), "android.view.Choreographer$FrameDisplayEventReceiver")) {
                        messages.add(message);
                    }
                }

                message = getNextMessage(message);
            }

            for (Message m : messages) {
                LogHelper.info(TAG, "dispatch doFrame message onStop");
                // getTarget is non-null here for each kept message, as the walk checked it.
                m.getTarget().dispatchMessage(m);
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    /**
     * Returns the message after the given one, or null at the end of the queue or when reflection
     * fails; either ends the callers' loops.
     */
    private Message getNextMessage(Message message) {
        try {
            if (nextField == null) {
                nextField = Message.class.getDeclaredField("next");
                nextField.setAccessible(true);
            }
            return (Message) nextField.get(message);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
        return null;
    }

    public void onConfigurationChanged(Configuration newConfig) {
    }

    public void onLowMemory() {
    }

    public void onTrimMemory(int level) {
        // Only TRIM_MEMORY_COMPLETE with the switch on triggers the early dispatch; other levels,
        // or a disabled switch, leave pendingFix unchanged.
        if (level == TRIM_MEMORY_COMPLETE) {
            if (HornConfigCenter.getInstance().businessConfig.enableFixHwuiCrash) {
                dispatchPendingFrames(); //提前派发相关消息
                // On builds that are neither debug nor QA, this flag is what permits the dispatch
                // when the last activity stops.
                pendingFix = true;
            }
        }
    }

    /**
     * Holder idiom: the instance is created on the first getInstance call, and class
     * initialisation guarantees it is created once.
     */
    private static class SingletonHolder {
        private static final HwuiCrashFixer INSTANCE = new HwuiCrashFixer();
    }
}
