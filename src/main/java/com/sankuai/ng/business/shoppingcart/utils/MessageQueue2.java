/*
 * Shows toast messages one at a time. enqueue adds to a deque and calls showNext, which shows the
 * head and schedules a delayed task for DELAY_MS. onDelayFinished clears busy and shows the next
 * message. show hands a non-empty message to the scheduler instead of queuing it directly.
 */
package com.sankuai.ng.business.shoppingcart.utils;

import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.commonutils.ThreadUtils;
import com.sankuai.ng.commonutils.ToastUtils;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.concurrent.TimeUnit;

public final class MessageQueue2 {
    public static final long DELAY_MS = 2500L;
    static final MessageQueue2 INSTANCE = new MessageQueue2();

    private final Deque<String> queue = new ArrayDeque<>();
    /**
     * Set while a toast is showing and its delay runs; showNext returns early meanwhile, so later
     * messages wait until onDelayFinished clears it.
     */
    boolean busy;

    private MessageQueue2() {
    }

    final void enqueue(String message) {
        // ArrayDeque rejects null, so a null message throws here.
        queue.offer(message);
        showNext();
    }

    final void showNext() {
        if (busy) {
            return;
        }
        String message = queue.poll();
        if (StringUtils.isEmpty(message)) {
            busy = false;
        } else {
            busy = true;
            ToastUtils.show(message);
            ThreadUtils.getScheduler().scheduleDirect(ZDelegateRunnable.create(this), DELAY_MS, TimeUnit.MILLISECONDS);
        }
    }

    // 延时结束后显示下一条
    static void onDelayFinished(MessageQueue2 queue) {
        queue.busy = false;
        queue.showNext();
    }

    /**
     * 显示提示
     */
    public static void show(String message) {
        if (StringUtils.isEmpty(message)) {
            return;
        }
        ThreadUtils.getScheduler().scheduleDirect(StringDelegateRunnable.create(message));
    }

    static void enqueueOnInstance(String message) {
        INSTANCE.enqueue(message);
    }
}
