/*
 * Shared state of one detection run, passed to every state: the weakly held activity, the host,
 * the StateMachine built around this context, a lazily created logger and the report tags. Public
 * operations are thin forwards to the state machine, and setting a result goes through the
 * machine's cancel call with the verdict and message.
 */
package com.sankuai.titans.adapter.base.white;

import android.app.Activity;
import android.support.annotation.NonNull;

import com.sankuai.titans.adapter.base.white.state.StateMachine;
import com.sankuai.titans.widget.media.utils.ActivityUtils2;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class WhiteScreenContext {

    private final WeakReference<Activity> activityRef;
    private final WhiteScreenHost host;
    private final StateMachine stateMachine;
    private WhiteLogger logger;
    private final Map<String, Object> tags = new ConcurrentHashMap<>();

    WhiteScreenContext(WeakReference<Activity> activityRef, WhiteScreenHost host) {
        this.activityRef = activityRef;
        this.host = host;
        this.stateMachine = new StateMachine(this);
    }

    @NonNull
    public WhiteScreenHost getHost() {
        return host;
    }

    public void setResult(Boolean value, String message) {
        stateMachine.cancel(value, message);
    }

    public Activity getActivity() {
        final Activity activity = activityRef.get();

        // Returns null both when the activity has been collected and when ActivityUtils2.isAlive
        // rejects it, so callers such as IdleWaitState treat both cases as unavailable.
        if (ActivityUtils2.isAlive(activity)) {
            return activity;
        } else {
            return null;
        }
    }

    public int getState() {
        return stateMachine.getStateId();
    }

    public void start() {
        stateMachine.start();
    }

    public void pause() {
        stateMachine.onPause();
    }

    public void resume() {
        stateMachine.onWaitDone();
    }

    public void stop() {
        stateMachine.onResume();
    }

    public void putTag(String key, Object value) {

        // ConcurrentHashMap rejects null keys and values, so such tags are dropped silently here
        // instead.
        if (key == null || value == null) {
            return;
        }

        tags.put(key, value);
        getLogger().info(WhiteScreenChecker.TAG, "set tag " + key + "=" + value);
    }

    /**
     * Returns the live map, so FinishState reports every tag set up to that point.
     */
    public Map<String, Object> getTags() {
        return tags;
    }

    public WhiteLogger getLogger() {

        // The host's logger is created on first use and then reused for the rest of the run.
        if (logger == null) {
            logger = host.createLogger();
        }

        return logger;
    }
}
