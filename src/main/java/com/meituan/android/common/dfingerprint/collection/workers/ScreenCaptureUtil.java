/*
 * Records, as millisecond timestamps, the last five change notifications for the internal and
 * external image content URIs. One lazily created instance registers two observers that share one
 * list and deliver callbacks through a main-looper handler. getTimeList hands out that history
 * oldest first.
 */
package com.meituan.android.common.dfingerprint.collection.workers;

import android.content.ContentResolver;
import android.content.Context;
import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import com.meituan.android.common.dfingerprint.utils.log.DFPLog;

import java.util.LinkedList;
import java.util.List;

public class ScreenCaptureUtil {

    private static volatile ScreenCaptureUtil sInstance;
    private ContentObserver internalObserver;
    private ContentObserver externalObserver;
    private ContentResolver contentResolver;
    private static final int MAX_QUEUE_SIZE = 5;
    private LinkedList<String> mLinkedList = new LinkedList<String>();
    Handler mHandler = null;

    /**
     * The context is used only here, on the first getInstance call. A null context registers no
     * observers, and the list stays empty. Passing false for descendants means only notifications
     * sent for these exact URIs are observed.
     */
    private ScreenCaptureUtil(Context context) {
        if (context != null) {
            try {
                contentResolver = context.getContentResolver();
                mHandler = new Handler(Looper.getMainLooper());
                externalObserver = new MediaContentObserver(mHandler, mLinkedList);
                internalObserver = new MediaContentObserver(mHandler, mLinkedList);
                contentResolver.registerContentObserver(MediaStore.Images.Media.INTERNAL_CONTENT_URI, false, internalObserver);
                contentResolver.registerContentObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, false, externalObserver);
            } catch (Throwable e) {
                DFPLog.error(e);
            }
        }
    }

    /**
     * Double-checked locking on the volatile field creates the instance once; any context passed
     * on a later call is ignored.
     */
    public static ScreenCaptureUtil getInstance(Context context) {
        if (sInstance == null) {
            synchronized (ScreenCaptureUtil.class) {
                if (sInstance == null) {
                    sInstance = new ScreenCaptureUtil(context);
                }
            }
        }
        return sInstance;
    }

    /**
     * 获取监测到图片库变化（截屏）的时间，最多5个，按时间顺序排列，判断一段时间是否有截屏，通过变化的时间和当前时间相减获得
     */
    public List<String> getTimeList() {
        // When empty, the shared list itself is returned; otherwise the caller gets a copy in the
        // same oldest-first order.
        if (mLinkedList.isEmpty()) {
            return mLinkedList;
        }
        LinkedList<String> tmp = new LinkedList<String>();
        for (int i = 0; i < mLinkedList.size(); i++) {
            tmp.add(mLinkedList.get(i));
        }
        return tmp;
    }

    static class MediaContentObserver extends ContentObserver {
        private LinkedList<String> mLinkedList;

        public MediaContentObserver(Handler handler, LinkedList<String> linkedList) {
            super(handler);
            mLinkedList = linkedList;
        }

        public void checkAndValidate() {
            // Drops the oldest entry when five are already held, so the add that follows keeps the
            // size at five: a sixth change removes the first timestamp and appends the new one.
            if (mLinkedList != null && mLinkedList.size() == MAX_QUEUE_SIZE) {
                mLinkedList.removeFirst();
            }
        }

        @Override
        public void onChange(boolean selfChange, Uri uri) {
            super.onChange(selfChange, uri);
            checkAndValidate();
            mLinkedList.add(String.valueOf(System.currentTimeMillis()));

        }
    }
}
