/*
 * Drives white-screen detection through WhiteState objects: start builds StartState, and each
 * advance asks the current state for its successor and enters it until the idle id is reached.
 * Timing runs on a main-looper handler, where the start message advances again after the remaining
 * delay and the idle message fires onIdleTimeout. Cancel, pause, bitmap and remaining delay are
 * shared fields the states read when choosing a successor. tryBegin and tryFinish form a race in
 * which at most one of the two kinds can succeed.
 */
package com.sankuai.titans.adapter.base.white.state;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.annotation.NonNull;

import com.sankuai.titans.adapter.base.white.WhiteScreenChecker;
import com.sankuai.titans.adapter.base.white.WhiteScreenContext;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;

public class StateMachine {

    /**
     * Message codes StateHandler dispatches: startMessage advances, idleMessage runs the idle
     * timeout.
     */
    static final int startMessage = 0x1;

    static final int idleMessage = 0x2;

    WhiteScreenContext context;

    WhiteState state;

    Handler handler;

    ExecutorService executor;

    Map<Integer, Long> remainDelays = new HashMap<>();

    /**
     * Set by onPause before it advances, so RunningState.nextState picks PausedState.
     */
    private boolean paused;

    private volatile boolean stopHandled = false;

    private volatile boolean startHandled = false;

    private final Object startLock = new Object();

    private volatile boolean canceled = false;

    private final Object cancelLock = new Object();

    private Bitmap bitmap;

    private Boolean cancelResult;

    private String cancelMessage;

    private long remainDelay;

    private long startTimestamp;

    public StateMachine(WhiteScreenContext context) {
        this.context = context;
    }

    public synchronized void advance() {
        // Idle is terminal, and a null state means start has not run; in both cases advance does
        // nothing.
        if(state != null && state.getId() != WhiteState.idleState) {
            state = state.nextState(context);
            state.onEnter(context);
        }
    }

    /**
     * Runs advance off the calling thread on an executor created on first use and named with its
     * creation time.
     */
    public synchronized void postAdvance() {
        if(executor == null) {
            executor = com.sankuai.android.jarvis.JarvisExecutor.newExecutor(WhiteScreenChecker.TAG + "-" + System.currentTimeMillis());
        }

        executor.submit(new Runnable() {
            @Override
            public void run() {
                advance();
            }
        });
    }

    public void shutdownExecutor(){
        if(executor != null) {
            executor.shutdown();
        }
    }

    public synchronized void start() {
        // Only the first call builds StartState; later calls are ignored.
        if(state == null) {
            state = new StartState(this);
            state.onEnter(context);
        }
    }

    public synchronized void onResume() {
        if(getStateId() == WhiteState.runningState && handler != null) {
            // Removing the pending start and advancing now cuts the remaining wait short instead
            // of letting the delayed message advance later.
            handler.removeMessages(startMessage);
            advance();
        }
    }

    public synchronized void onPause() {
        // Drops the pending start and sets paused, so the advance moves to PausedState instead of
        // idle-wait.
        if(getStateId() == WhiteState.runningState && handler != null) {
            handler.removeMessages(startMessage);
            pause();
            advance();
        }
    }

    public synchronized void onWaitDone() {
        if(getStateId() == WhiteState.delayState) {
            advance();
        }
    }

    /**
     * Each call replaces the handler with a new main-looper one and posts the start after the
     * current remaining delay, e.g. 3000 ms.
     */
    public void scheduleStart() {
        handler = new StateHandler(Looper.getMainLooper(), this);
        handler.sendEmptyMessageDelayed(startMessage, getRemainDelay());
    }

    public void scheduleIdleTimeout() {
        if(handler != null) {
            // Does nothing until scheduleStart has created the handler.
            handler.sendEmptyMessageDelayed(idleMessage, context.getHost().getIdleWaitTime());
        }
    }

    public synchronized void onIdleTimeout() {
        // The timeout cancels only if the work has not begun; once tryBegin has won, it is
        // ignored.
        if(tryFinish()) {
            cancel(null, "idle timeout");
            advance();
        }
    }

    /**
     * Checked again under startLock so a concurrent tryFinish cannot also succeed; repeat calls
     * keep returning true.
     */
    public boolean tryBegin() {
        if(!stopHandled) {
            synchronized(startLock) {
                if(!stopHandled) {
                    startHandled = true;
                    return true;
                }
            }
        }
        return false;
    }

    public boolean tryFinish() {
        if(!startHandled) {
            synchronized(startLock) {
                if(!startHandled) {
                    stopHandled = true;
                    return true;
                }
            }
        }
        return false;
    }

    public void cancel(Boolean cancelResult, String cancelMessage) {
        // Only the first cancel takes effect, and none once the machine is canceled or idle,
        // including before start; later messages and results are dropped.
        if(!canceled) {
            synchronized (cancelLock) {
                if(!canceled && getStateId() != WhiteState.canceledState && getStateId() != WhiteState.idleState) {
                    context.getLogger().warn(WhiteScreenChecker.TAG, "canceled: " + cancelMessage);
                    canceled = true;
                    this.cancelResult = cancelResult;
                    this.cancelMessage = cancelMessage;
                }
            }
        }
    }

    public boolean isCanceled() {
        return canceled;
    }

    public String getCancelMessage() {
        return cancelMessage;
    }

    public void setCancelResult(boolean result) {
        this.cancelResult = result;
    }

    public Boolean getCancelResult() {
        return cancelResult;
    }

    public void pause() {
        this.paused = true;
    }

    public boolean isPaused() {
        return this.paused;
    }

    public void resume() {
        this.paused = false;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setRemainDelay(long remainDelay) {
        context.getLogger().debug(WhiteScreenChecker.TAG, "remainDelay: " + remainDelay);
        this.remainDelay = remainDelay;
    }

    public long getRemainDelay() {
        return remainDelay;
    }

    /**
     * Subtracts the time since the last recordStartTimestamp, e.g. 3000 with 1200 ms elapsed
     * leaves 1800, and may go negative; the timestamp is not reset, so a second call subtracts the
     * whole span again.
     */
    public long updateRemainDelay(){
        long now = System.currentTimeMillis();
        remainDelay -= (now - startTimestamp);
        context.getLogger().debug(WhiteScreenChecker.TAG, "updateRemainDelay: " + remainDelay);
        return remainDelay;
    }

    public void recordStartTimestamp(){
        startTimestamp = System.currentTimeMillis();
        context.getLogger().debug(WhiteScreenChecker.TAG, "startTimestamp: " + startTimestamp);
    }

    public int getStateId() {
        // Before start this reports idleState, so the id-gated callbacks and cancel ignore a
        // machine that never started.
        return state == null ? WhiteState.idleState : state.getId();
    }

    /**
     * Carries delayed messages on the main thread back into the machine's synchronized entry
     * points.
     */
    public static class StateHandler extends Handler {

        StateMachine owner;

        public StateHandler(Looper looper, StateMachine owner) {
            super(looper);
            this.owner = owner;
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                case startMessage:
                    owner.advance();
                    break;
                case idleMessage:
                    owner.onIdleTimeout();
                default:
                    break;
            }
        }
    }
}
