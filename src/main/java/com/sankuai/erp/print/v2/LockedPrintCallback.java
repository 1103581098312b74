/*
 * Wraps another print command callback and times each call into a stopwatch created for the puid.
 * Render calls count as the second phase. Command batches count as the first phase until any
 * second-phase time has been recorded, and as the third phase after that. This splits setup
 * commands from commands sent after rendering.
 */
package com.sankuai.erp.print.v2;

import com.landicorp.android.eptapi.device.Printer;
import com.sankuai.erp.core.bean.IBitmap;
import com.sankuai.erp.core.bean.ReceiptRenderType;
import com.sankuai.erp.core.utils.StopwatchRegistry;

import java.util.List;

/**
 * 联迪打印回调，统计各阶段耗时
 */
public class LockedPrintCallback extends VellerelJobBuilder.PrintCommandCallback {
    private final VellerelJobBuilder.PrintCommandCallback delegate;
    private final StopwatchRegistry.Stopwatch stopwatch;

    /**
     * 构造函数
     */
    public LockedPrintCallback(String puid, VellerelJobBuilder.PrintCommandCallback delegate) {
        this.delegate = delegate;
        // Each wrapper gets its own stopwatch from the registry, keyed by the puid.
        this.stopwatch = StopwatchRegistry.createStopwatch(puid);
    }

    @Override
    public void handleCommands(List<Printer.c> commands) throws Exception {
        // Example: commands, then render, then commands are timed as phases one, two and three. If
        // no render happens, every command batch stays in phase one.
        if (stopwatch.getSecondPhaseTotal() > 0) {
            stopwatch.startThirdPhase();
            delegate.handleCommands(commands);
            stopwatch.stopThirdPhase();
        } else {
            stopwatch.startFirstPhase();
            delegate.handleCommands(commands);
            stopwatch.stopFirstPhase();
        }
    }

    @Override
    public void render(IBitmap image, ReceiptRenderType type) throws Exception {
        stopwatch.startSecondPhase();
        delegate.render(image, type);
        stopwatch.stopSecondPhase();
    }

    @Override
    public void renderCopies(IBitmap image, ReceiptRenderType type, int currentPage) throws Exception {
        stopwatch.startSecondPhase();
        delegate.renderCopies(image, type, currentPage);
        stopwatch.stopSecondPhase();
    }
}
