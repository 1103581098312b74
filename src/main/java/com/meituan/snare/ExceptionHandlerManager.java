/*
 * Passes each exception reported by the shared CrashRecorder to every registered
 * CrashReportBuilderHost. Register adds a host and keeps the first host's application context. On
 * the first call it also initializes the recorder with that context and installs one callback.
 * That callback holds the same lock that guards the host list. It asks each host's filter whether
 * to report, gathers optional extra data from the host's provider, and hands a SnareItem to the
 * host's reporter. The remaining static count and reset methods return zero or do nothing.
 */
package com.meituan.snare;

import android.content.Context;

import java.util.ArrayList;

@Deprecated
public class ExceptionHandlerManager {

    /**
     * Hosts in registration order; a host added twice receives each report twice.
     */
    private static ArrayList<CrashReportBuilderHost> handlers = new ArrayList<>();

    private static final Object LOCK = new Object();

    /**
     * Application context of the first registered host; later hosts never replace it.
     */
    private static Context context;

    /**
     * Becomes true only after the recorder is initialized and the callback installed.
     */
    private static boolean isInit = false;


    public static void register(CrashReportBuilderHost builder) {
        synchronized (LOCK) {
            handlers.add(builder);
            if (context == null) {
                context = builder.getContext().getApplicationContext();
            }
        }
        // The shared recorder callback is installed only on the first registration, after its
        // context is stored; later calls return early.
        init();
    }

    public static void unregister(CrashReportBuilderHost builder) {
        synchronized (LOCK) {
            // Removes only the first matching entry if the host was registered more than once.
            handlers.remove(builder);
        }
    }

    private static void init() {
        if (isInit) {
            return;
        }
        CrashRecorder.getInstance().init(context);
        CrashRecorder.getInstance().setCallback(new ExceptionCallback() {

            @Override
            public void onException(String exceptionString, boolean isJava, boolean isFatal) {
                // Holding LOCK while iterating stops register and unregister from changing the
                // list mid-loop, which would throw ConcurrentModificationException.
                synchronized (LOCK) {
                    for (CrashReportBuilderHost builder : handlers) {
                        ExceptionFilter strategy = builder.getStrategy();
                        if (strategy != null) {
                            // The filter gets a new Throwable whose message is the exception text
                            // and whose stack trace is this callback's.
                            Throwable throwable = new Throwable(exceptionString);
                            // Fatal maps to type 1 and non-fatal to 2, so isFatal false gives 2;
                            // SnareItem below uses the same mapping.
                            int type = isFatal ? 1 : 2;
                            if (!builder.getStrategy().shouldReport(type, Thread.currentThread(), throwable, builder)) {
                                // Skips only this host; later hosts still receive the report.
                                continue;
                            }
                        }
                        // A host with no filter always reports.
                        ExtraData extraData = null;
                        ExtraProvider provider = builder.getListener();
                        if (provider != null) {
                            // Extra data stays null when the host has no provider.
                            extraData = provider.provideExtra(builder);
                        }
                        SnareItem item = new SnareItem(isFatal ? 1 : 2
                                , exceptionString
                                , FileStorage.getInstance().getSessionId()
                                , extraData
                                , builder.threadName.get());
                        builder.getReporter().onResult(item);
                    }
                }
            }
        });
        isInit = true;
    }

    @Deprecated
    public static int getJavaExceptionCount(Context context) {
        return 0;
    }

    @Deprecated
    public static int getJNIExceptionCount(Context context) {
        return 0;
    }

    @Deprecated
    public static int getTotalCount(Context context) {
        return 0;
    }

    @Deprecated
    public static int getCount(Context context, int type) {
        return 0;
    }

    @Deprecated
    public static void reset(Context context, int type) {
    }

    @Deprecated
    public static void resetJavaExceptionCount(Context context) {

    }

    @Deprecated
    public static void resetJNIExceptionCount(Context context) {

    }

    @Deprecated
    public static void resetAll(Context context) {

    }
}
