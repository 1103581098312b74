/*
 * Wraps a bitmap callback so that each render and renderCopies call goes to the delegate unchanged
 * and is timed as the second phase of a stopwatch created for the printer's puid.
 */
package com.sankuai.erp.core;

import com.sankuai.erp.core.bean.IBitmap;
import com.sankuai.erp.core.bean.ReceiptRenderType;
import com.sankuai.erp.core.driver.BitmapJobBuilder.BitmapCallback;
import com.sankuai.erp.core.utils.StopwatchRegistry;

public class LockedBitmapDriver extends BitmapCallback {

    private final BitmapCallback delegate;
    private final StopwatchRegistry.Stopwatch lock;

    public LockedBitmapDriver(String puid, BitmapCallback delegate) {
        this.delegate = delegate;
        // The stopwatch is created once per wrapper, from the puid, and every call on this
        // instance uses it.
        this.lock = StopwatchRegistry.createStopwatch(puid);
    }

    @Override
    public void render(IBitmap bitmap, ReceiptRenderType type) throws Exception {
        lock.startSecondPhase();
        delegate.render(bitmap, type);
        lock.stopSecondPhase();
    }

    @Override
    public void renderCopies(IBitmap bitmap, ReceiptRenderType type, int printNum) throws Exception {
        lock.startSecondPhase();
        delegate.renderCopies(bitmap, type, printNum);
        lock.stopSecondPhase();
    }
}
