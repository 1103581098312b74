package com.meituan.android.yoda.model;

import com.meituan.android.yoda.util.YodaLog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Yoda's shared model state. Holds the error reporter, which collects the problems the
 * verification flow meets (missing call packages, unreadable responses, missing page data);
 * clear() drops that state when Yoda is reset.
 */
public final class ModelRegistry {

    private ModelRegistry() {
    }

    public static void clear() {
        ErrorReporter.getInstance().clear();
    }

    /**
     * Collects the problems met during a verification: each is logged with the class of the part
     * that met it and kept (at most 20, oldest dropped) until the next reset.
     */
    public static final class ErrorReporter {

        private static final String TAG = "ErrorReporter";
        private static final int MAX_REPORTS = 20;
        private static final ErrorReporter INSTANCE = new ErrorReporter();

        private final List<String> reports = new ArrayList<>();

        private ErrorReporter() {
        }

        public static ErrorReporter getInstance() {
            return INSTANCE;
        }

        /**
         * @param message what went wrong
         * @param source  the part that met it; may be null
         * @param extra   data shown with the problem (a prompt, a response); may be null
         */
        public synchronized void report(String message, Object source, Object extra) {
            String where = source == null ? "unknown" : source.getClass().getSimpleName();
            String entry = where + ": " + message + (extra == null ? "" : " (" + extra + ")");
            YodaLog.logError(TAG, entry);
            if (reports.size() >= MAX_REPORTS) {
                reports.remove(0);
            }
            reports.add(entry);
        }

        public synchronized List<String> getReports() {
            return Collections.unmodifiableList(new ArrayList<>(reports));
        }

        synchronized void clear() {
            reports.clear();
        }
    }
}
