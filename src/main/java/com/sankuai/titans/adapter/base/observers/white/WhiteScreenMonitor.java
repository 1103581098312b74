/*
 * Drives white screen detection for one container page by turning container and web client events
 * into calls on a WhiteScreenChecker. start captures the start time and the shared config and
 * decides whether detection is on. attach then builds the observer through the given factory, with
 * a StatisticsWhiteObserver as its logger, wires the observer's listener to the checker, and
 * creates the checker. Each event handler does nothing until attach has created the checker, or
 * while detection is disabled. Page start starts the checker, load complete resumes it from state
 * 3, and errors, scrolling, pause and destroy report results to it.
 */
package com.sankuai.titans.adapter.base.observers.white;

import android.app.Activity;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.webkit.ConsoleMessage;
import android.webkit.WebResourceRequest;

import com.sankuai.titans.adapter.base.white.WhiteLogger;
import com.sankuai.titans.adapter.base.white.WhiteScreenChecker;
import com.sankuai.titans.adapter.base.white.WhiteScreenHost;
import com.sankuai.titans.protocol.services.ServiceProvider;

import java.lang.ref.WeakReference;

public class WhiteScreenMonitor {
    long startTime;
    WhiteScreenHost observer;
    /**
     * Created by attach and null before that; every handler checks it.
     */
    WhiteScreenChecker checker = null;
    WhiteScreenConfig session = null;
    /**
     * Set from start's argument; when true, detection runs even if the config disables it.
     */
    boolean forced = false;
    /**
     * Ensures only the first scroll reports a result; this class never resets it.
     */
    boolean scrollReported = false;

    public static void resetAll() {
        // Static, so it acts on the shared config rather than on any one monitor.
        WhiteScreenConfig.init();
    }

    public boolean isEnabled() {
        // False before start because session is null; afterwards, forced overrides the config's
        // enabled flag.
        return session != null && (forced || session.enabled);
    }

    public WhiteScreenConfig getSession() {
        return session;
    }

    public long getStartTime() {
        return startTime;
    }

    /**
     * Must run before attach, which reads startTime and session. Forcing turns on detection for
     * this monitor only.
     */
    public boolean start(boolean forceWhiteScreenSwitch) {
        startTime = System.currentTimeMillis();
        session = WhiteScreenConfig.getInstance();
        forced = forceWhiteScreenSwitch;
        return isEnabled();

    }

    public void attach(final WeakReference<Activity> activityRef,
                       final ServiceProvider serviceProvider,
                       ObserverFactory observerFactory) {
        // session and startTime must come from start; calling attach first would pass null and 0.
        observer = observerFactory.createObserver(session,
                new StatisticsWhiteObserver(serviceProvider),
                startTime, activityRef);

        // Only BaseWhiteObserver subclasses get the listener; any other host from the factory has
        // no route back to the checker through it.
        if (observer instanceof BaseWhiteObserver) {
            ((BaseWhiteObserver) observer).setListener(new ResultCallback() {
                @Override
                public void onResult(Boolean isWhiteScreen, String reason) {
                    // The listener reads checker when a result arrives, so it relies on checker
                    // being assigned below before the observer reports.
                    checker.reportResult(isWhiteScreen, reason);
                }
            });
        }

        checker = new WhiteScreenChecker(activityRef, observer);
        // Tagged with the raw configured value in seconds, not the millisecond wait.
        checker.putTag("timerInterval", session.detectionWaitTime);
    }

    public void onDestroy() {
        if (checker != null && isEnabled()) {
            // Null marks an undetermined result, given with the reason onContainerDestroy.
            checker.reportResult(null, "onContainerDestroy");
        }
    }

    public void onPauseOrResume(boolean isPause) {
        if (checker != null && isEnabled()) {
            // A pause counts as undetermined (null), not as white or normal.
            if (isPause) {
                checker.reportResult(null, "onContainerPause");
            } else {
                checker.pause();
            }
        }
    }

    public void onLoadComplete() {
        if (checker != null && isEnabled()) {
            // Only a checker in state 3 is resumed; in any other state, load completion is
            // ignored.
            if (checker.getState() == 3) {
                checker.resume();
            }
        }
    }

    public void onPageStarted(String url) {
        if (checker != null && isEnabled()) {
            if (observer != null) {
                // Logs the checker's state before starting it for the new URL.
                observer.createLogger().info(WhiteScreenChecker.TAG, checker.toString());
            }
            // The URL tag is set before start, so the run is tagged with the page it checks.
            checker.putTag("currentURL", url);
            checker.start();
        }
    }

    public void onUrlChanged(String url) {
        if (checker != null && isEnabled()) {
            // Only retags the URL; no result is reported and the checker is not restarted.
            checker.putTag("currentURL", url);
        }
    }

    public void onReceivedError() {
        if (checker != null && isEnabled()) {
            // A load error reports false, so the page is not counted as a white screen.
            checker.reportResult(false, "onWebReceivedError");
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void onHttpError(WebResourceRequest request) {
        if (checker != null && isEnabled()) {
            // Sub-resource HTTP errors are ignored; only a main-frame error reports a result.
            if (request.isForMainFrame()) {
                checker.reportResult(false, "onWebReceivedHttpError");
            }
        }
    }

    public void onConsoleMessage(ConsoleMessage consoleMessage) {
        if (checker != null && isEnabled()) {
            // Only ERROR-level console messages are logged, at debug level, and they never produce
            // a result.
            if (consoleMessage != null &&
                    consoleMessage.messageLevel() == ConsoleMessage.MessageLevel.ERROR) {
                String msg = consoleMessage.message();
                String sourceID = consoleMessage.sourceId();
                int lineNum = consoleMessage.lineNumber();
                observer.createLogger()
                        .debug(WhiteScreenChecker.TAG,
                                "consoleMessage:[message:" + msg + ",sourceId" + sourceID + ",lineNum" +
                                        lineNum + "]");
            }
        }
    }

    public void onScrollChanged() {
        if (checker != null && isEnabled()) {
            // The first scroll reports not-white, and later scrolls return here without reporting.
            if (scrollReported) {
                return;
            }
            scrollReported = true;
            checker.reportResult(false, "onWebViewScrollChanged");
        }
    }

    /**
     * Callback from observer to monitor; a null isWhiteScreen means undetermined.
     */
    public interface ResultCallback {
        void onResult(Boolean isWhiteScreen, String reason);
    }

    /**
     * Lets callers choose the observer, such as ScreenshotObserver, built from this monitor's
     * config, logger, start time and activity.
     */
    public interface ObserverFactory {
        WhiteScreenHost createObserver(WhiteScreenConfig session,
                                       WhiteLogger service,
                                       long startTime,
                                       WeakReference<Activity> activityRef);
    }
}
