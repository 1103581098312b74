/*
 * Base for ordinary tasks: they report no page names and run at idle by default, so markFinished
 * reports them to AuroraConfig, and isBlocking is final and always returns false.
 */
package com.meituan.android.aurora;

import java.util.List;

public abstract class AuroraTaskBase extends AuroraTask {

    public AuroraTaskBase(String taskId) {
        super(taskId);
    }

    public AuroraTaskBase(String taskId, int priority) {
        super(taskId, priority);
    }

    /**
     * 页面名字
     *
     * @return
     */
    @Override
    public List<String> getPageNames() {
        return null;
    }

    /**
     * 是否选择在idle时运行
     *
     * @return
     */
    @Override
    public boolean shouldWaitForIdle() {
        return true;
    }

    @Override
    public final boolean isBlocking() {
        return false;
    }
}
