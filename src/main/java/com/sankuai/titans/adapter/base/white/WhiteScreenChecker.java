/*
 * Public entry point of a detection run. It validates its arguments, builds a WhiteScreenContext
 * and forwards start, pause, resume, result and tag calls to it. reportResult records the verdict
 * before stopping, so the stop step can see it.
 */
package com.sankuai.titans.adapter.base.white;

import android.app.Activity;

import java.lang.ref.WeakReference;

public class WhiteScreenChecker {

    private final WhiteScreenContext context;
    /**
     * Single log tag shared by the context, the states and the analyzer.
     */
    public static final String TAG = "e";

    public WhiteScreenChecker(WeakReference<Activity> activityRef, WhiteScreenHost host) {
        if (activityRef == null || host == null) {
            // Failing here means the context never holds a null host or a null reference.
            throw new IllegalArgumentException("WhiteScreenChecker <init> arguments can not be null.");
        }

        context = new WhiteScreenContext(activityRef, host);
    }

    /**
     * 开始检测
     */
    public void start() {
        context.start();
    }

    /**
     * 上报检测结果
     *
     * @param result 参数为 true；检测异常，视为白屏
     *               参数为 false；检测异常，视为非白屏
     *               参数为 null；检测异常，白屏检测数据缺失
     */
    public void reportResult(Boolean result, String reason) {
        context.setResult(result, reason);
        context.stop();
    }

    /**
     * 暂停检测，暂停等待时间
     */
    public void pause() {
        context.pause();
    }

    /**
     * 恢复检测，继续等待时间
     */
    public void resume() {
        context.resume();
    }

    /**
     * 获取当前检测状态
     */
    public int getState() {
        return context.getState();
    }

    public void putTag(String key, Object value) {
        context.putTag(key, value);
    }
}
