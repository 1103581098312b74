/*
 * Wraps a byte callback so that each call goes to the delegate and is timed on a stopwatch created
 * for the printer's puid. Rendering is timed as the second phase. Raw bytes count as the first
 * phase until some second-phase time has built up, and as the third phase after that.
 */
package com.sankuai.erp.core;

import com.sankuai.erp.core.bean.ReceiptRenderType;
import com.sankuai.erp.core.driver.ByteJobBuilder.ByteCallback;
import com.sankuai.erp.core.utils.StopwatchRegistry;

public class LockedByteDriver extends ByteCallback {

    private final ByteCallback delegate;
    private final StopwatchRegistry.Stopwatch lock;

    public LockedByteDriver(String puid, ByteCallback delegate) {
        this.delegate = delegate;
        this.lock = StopwatchRegistry.createStopwatch(puid);
    }

    @Override
    public void onBytes(byte[] bytes) throws Exception {
        // The phase choice rests only on whether the second-phase total is positive. Example: if a
        // render between two onBytes calls leaves a positive total, the calls are timed as first,
        // second and third phase in that order.
        if (lock.getSecondPhaseTotal() > 0) {
            // 已有第二阶段计时，记入第三阶段
            lock.startThirdPhase();
            delegate.onBytes(bytes);
            lock.stopThirdPhase();
        } else {
            lock.startFirstPhase();
            delegate.onBytes(bytes);
            lock.stopFirstPhase();
        }
    }

    @Override
    public void render(byte[] bytes, ReceiptRenderType type) throws Exception {
        lock.startSecondPhase();
        delegate.render(bytes, type);
        lock.stopSecondPhase();

    }

    @Override
    public void renderCopies(byte[] bytes, ReceiptRenderType type, int degree) throws Exception {
        lock.startSecondPhase();
        delegate.renderCopies(bytes, type, degree);
        lock.stopSecondPhase();
    }
}
