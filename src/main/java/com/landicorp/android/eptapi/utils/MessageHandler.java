/*
 * Package-private interface whose signatures parallel android.os.Handler under distinct names. It
 * covers obtaining Messages, sending or posting them now, after a delay, at a given uptime or at
 * the queue front, and removing them by what, token or Runnable. It also covers querying or
 * dumping the queue. Every send and post method returns a boolean, and every removal method
 * returns nothing.
 */
package com.landicorp.android.eptapi.utils;

import android.os.Looper;
import android.os.Message;
import android.util.Printer;

interface MessageHandler {

    Message obtainMessageWhat(int what);

    void removeMessagesByWhat(int what);

    void removeMessagesByWhatToken(int what, Object token);

    void removeMessagesByToken(Object token);

    void removeRunnable(Runnable r);

    Message obtainMessageArgs(int what, int arg1, int arg2);

    Message obtainEmptyMessage();

    Message obtainMessageObj(int what, Object obj);

    Message obtainMessageFull(int what, int arg1, int arg2, Object obj);

    boolean hasMessagesByWhat(int what);

    boolean hasMessagesWithToken(int what, Object token);

    void dumpQueue(Printer pw, String prefix);

    void removeRunnableToken(Runnable r, Object token);

    boolean sendMessageAtTime(Message msg, long uptimeMillis);

    boolean sendMessage(Message msg);

    boolean sendEmptyMessage(int what);

    boolean sendEmptyDelayed(int what, long delayMillis);

    boolean sendEmptyAtTime(int what, long uptimeMillis);

    boolean sendMessageAtFront(Message msg);

    boolean sendMessageDelayed(Message msg, long delayMillis);

    void dispatchMessage2(Message msg);

    boolean postRunnable(Runnable r);

    boolean postRunnableDelayed(Runnable r, long delayMillis);

    boolean postAtFrontOfQueue(Runnable r);

    boolean postRunnableDelayedAtFront(Runnable r, long delayMillis);

    /**
     * Unlike the other post methods, this one also takes a token alongside the Runnable.
     */
    boolean postRunnableAtTime(Runnable r, Object token, long uptimeMillis);

    Looper getLooper();

}
