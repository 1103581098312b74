/*
 * Waits for the UI thread to go idle, then takes the screenshot used for analysis. On entry it
 * checks that the activity is still usable and the run is not canceled. It then posts a task
 * through the host that schedules the machine's idle timeout and adds a one-shot idle handler to
 * the posting thread's message queue. The idle handler and the capture callback move the machine
 * on with postAdvance, while the early exits call advance directly. nextState then picks
 * ScreenshotState, or CanceledState when the run was canceled or the host disables idle waiting.
 */
package com.sankuai.titans.adapter.base.white.state;

import android.graphics.Bitmap;
import android.os.Looper;
import android.os.MessageQueue;
import android.support.annotation.NonNull;
import android.util.Log;
import android.util.Pair;

import com.sankuai.titans.adapter.base.white.WhiteScreenChecker;
import com.sankuai.titans.adapter.base.white.WhiteScreenContext;

public class IdleWaitState extends BaseState {
    protected IdleWaitState(StateMachine machine) {
        super(machine);
    }

    @NonNull
    @Override
    public WhiteState nextState(@NonNull WhiteScreenContext context) {
        // A host that refuses idle waiting is treated like a cancel, so no analysis happens.
        return machine.isCanceled() || !context.getHost().shouldWaitIdle() ? new CanceledState(machine) : new ScreenshotState(machine);
    }

    @Override
    public void onEnter(@NonNull final WhiteScreenContext context) {
        super.onEnter(context);

        if (context.getActivity() == null) {
            machine.cancel(null, "activity is unavailable");
            machine.advance();
            return;
        }

        if (machine.isCanceled()) {
            machine.advance();
            return;
        }

        // Taken before posting, so the idle-wait tag includes the time the posted task spent in
        // the queue.
        final long startTime = System.currentTimeMillis();

        context.getHost().postTask(new Runnable() {
            @Override
            public void run() {
                machine.scheduleIdleTimeout();

                MessageQueue.IdleHandler idleHandler = new MessageQueue.IdleHandler() {
                    @Override
                    public boolean queueIdle() {
                        return captureWhenIdle(startTime, context);
                    }
                };
                // Looper.myQueue is the queue of the thread running this task, so the handler
                // fires on whichever thread the host posts to.
                Looper.myQueue().addIdleHandler(idleHandler);
            }
        });
    }

    private boolean captureWhenIdle(long startTime, @NonNull final WhiteScreenContext context) {
        // When tryBegin refuses, the handler leaves without capturing or advancing.
        if (!machine.tryBegin()) {
            return false;
        }

        if (machine.isCanceled()) {
            machine.postAdvance();
            return false;
        }

        context.putTag(ReportKeys.IDLE_WAITING_TIME_KEY, System.currentTimeMillis() - startTime);

        long ssbDebug = System.currentTimeMillis();

        // shouldScreenShot
        if (!context.getHost().shouldScreenshot()) {
            machine.cancel(null, "should not screenshot");
            machine.postAdvance();
            return false;
        }

        context.putTag(ReportKeys.SHOULD_SCREENSHOT_COST_KEY, System.currentTimeMillis() - ssbDebug);

        try {
            final Pair<Float, Float> scale = context.getHost().getScreenshotScale();

            // Both factors must be present and within 0 to 1; for example, 0.25 passes, while 1.5
            // or a negative value cancels the run with no verdict.
            if (scale.first == null || scale.first < 0f || scale.first > 1f || scale.second == null || scale.second < 0f || scale.second > 1f) {
                machine.cancel(null, "invalid scale");
                machine.postAdvance();
                return false;
            } else {
                final long screenshotStart = System.currentTimeMillis();

                // On API 26 and above the callback may arrive later on the main looper, so
                // advancing is left to the callback rather than done here.
                ScreenCapture.capture(context.getActivity(), scale.first, scale.second, new ScreenCapture.ScreenCaptureCallback() {
                    @Override
                    public void onCaptured(Bitmap bitmap) {
                        long duration = System.currentTimeMillis() - screenshotStart;
                        context.putTag(ReportKeys.SCREENSHOT_DURATION_KEY, duration);

                        if (bitmap == null) {
                            machine.cancel(null, "fail to take screenshot: get null");
                        } else {
                            machine.setBitmap(bitmap);
                            context.getLogger().info(WhiteScreenChecker.TAG, "screenshot: scale=" + scale + " w=" + bitmap.getWidth() + " h=" + bitmap.getHeight());
                        }

                        machine.postAdvance();
                    }
                });
            }
        } catch (Throwable ex) {
            machine.cancel(null, "fail to take screenshot: " + Log.getStackTraceString(ex));
            machine.postAdvance();
        }

        // Returning false removes the idle handler after this single call, so capture is attempted
        // at most once per entry.
        return false;
    }

    @Override
    public int getId() {
        return 4;
    }
}
