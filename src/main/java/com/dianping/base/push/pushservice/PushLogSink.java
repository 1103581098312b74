package com.dianping.base.push.pushservice;

import android.app.Activity;
import android.content.Context;

import com.dianping.base.push.pushservice.dp.FakeService;

/**
 * Host hooks of the push service and its start and stop: the host may set a sink that receives
 * every push log line, an extension that supplies a step tracker, and the page opened for a
 * notification without its own url. start and stop run the push service (FakeService).
 */
public class PushLogSink {

    /** Receives each log line as "tag,msg". */
    public interface Sink {
        void log(String line);
    }

    /** Records the push flow's steps, grouped by name. */
    public interface Tracker {
        void recordStart(String groupName);

        void recordFinish(String groupName);

        void recordStep(String groupName, String stepName);

        void recordError(String stepName);

        void onActivityCreated(Activity activity);

        void onActivityDestroyed(Activity activity);
    }

    /** Host additions; without a host extension there is no tracker. */
    public static class Extension {
        public Tracker getTracker() {
            return null;
        }
    }

    /** A page to open. */
    public interface Endpoint {
        String getUrl();
    }

    public static volatile Sink sink;

    public static volatile Extension extension = new Extension();

    /** The page a notification opens when its message names none; the host sets it. */
    public static volatile Endpoint defaultEndpoint = new Endpoint() {
        @Override
        public String getUrl() {
            return "";
        }
    };

    /**
     * Starts the push service; tag says who asked (a broadcast action or the host's push tag).
     */
    public static void start(Context context, String tag) {
        if (context == null) {
            return;
        }
        PushLog.debug("PushLogSink", "start push service, tag: " + tag);
        FakeService.startFakeService(context);
    }

    public static void stop(Context context) {
        if (context == null) {
            return;
        }
        PushLog.debug("PushLogSink", "stop push service");
        FakeService.stopFakeService(context);
    }
}
