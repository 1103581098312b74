/*
 * Holds one reporter's settings: a name, an exception filter, an extra-info provider, a callback
 * and a context. They are fixed at construction and read back through getters. Instances come only
 * from the nested builder, because the constructor is private; the builder collects the values and
 * checks them in build.
 */
package com.meituan.snare;

import android.content.Context;
import android.text.TextUtils;

@Deprecated
public class CrashReportBuilderHost {
    ThreadLocal<String> threadName = new ThreadLocal<>();

    private String name;
    private ExceptionFilter strategy;
    private ExtraProvider listener;
    private SnareCallback reporter;
    private Context context;

    private CrashReportBuilderHost(Context context, String name, ExceptionFilter strategy, ExtraProvider listener, final SnareCallback reporter) {
        this.name = name;
        this.strategy = strategy;
        this.listener = listener;
        this.reporter = reporter;
        this.context = context;
    }

    public String getName() {
        return name;
    }

    public Context getContext() {
        return context;
    }

    public ExtraProvider getListener() {
        return listener;
    }

    public SnareCallback getReporter() {
        return reporter;
    }

    public ExceptionFilter getStrategy() {
        return strategy;
    }

    public static class Builder2 {
        private String name;
        private ExceptionFilter strategy;
        private ExtraProvider listener;
        private SnareCallback reporter;
        private Context context;

        public Builder2(Context context, SnareCallback reporter) {
            // Only the application context is kept, so a passed Activity is not held by the
            // builder; a null context throws here.
            this.context = context.getApplicationContext();
            this.reporter = reporter;
        }

        public Builder2 setStrategy(ExceptionFilter strategy) {
            this.strategy = strategy;
            return this;
        }

        public Builder2 setName(String name) {
            this.name = name;
            return this;
        }

        public Builder2 setListener(ExtraProvider listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Throws a RuntimeException when no callback was given. A name is required only when the
         * filter is a DefaultExceptionFilter or a subclass of it, so a null filter with no name
         * still builds.
         */
        public CrashReportBuilderHost build() {
            if (reporter == null) {
                throw new RuntimeException("need set reporter!!!");
            } else {
                if (strategy instanceof DefaultExceptionFilter) {
                    if (TextUtils.isEmpty(name)) {
                        throw new RuntimeException("DefaultStrategy need set name!!!");
                    }
                }
                CrashReportBuilderHost built = new CrashReportBuilderHost(context, name, strategy, listener, reporter);
                return built;
            }
        }
    }
}
