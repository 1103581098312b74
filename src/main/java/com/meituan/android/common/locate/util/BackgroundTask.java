/*
 * Runs a subclass's doInBackground on the shared TaskExecutor, then passes the result to
 * onSuccess, or the stored exception to onFailure, through SerialExecutor. A subclass reports
 * failure by calling setException inside doInBackground before it returns, because the field is
 * only checked after doInBackground ends.
 */
package com.meituan.android.common.locate.util;

public abstract class BackgroundTask<T> {
    private boolean cancelled = false;
    private Throwable exception;

    /**
     * Request to cancel this task.
     */
    public void cancel() {
        this.cancelled = true;
    }

    public void setException(Throwable exception) {
        this.exception = exception;
    }

    protected abstract T doInBackground(Void... args);

    protected abstract void onSuccess(T t);

    protected abstract void onFailure(Throwable e);

    public final void execute() {
        TaskExecutor.getInstance().execute(this.createWorkerRunnable());
    }


    public final void executeOnExecutor() {
        TaskExecutor.getInstance().execute(this.createWorkerRunnable(), true);
    }

    private Runnable createWorkerRunnable() {
        return new Runnable() {
            @Override
            public void run() {
                // An exception thrown out of doInBackground is not caught here, so neither
                // callback is posted for that run.
                final T result = BackgroundTask.this.doInBackground();
                // A non-null exception wins, so any returned result is dropped.
                if (exception != null) {
                    SerialExecutor.getInstance().execute(new Runnable() {
                        @Override
                        public void run() {
                            BackgroundTask.this.onFailure(exception);
                        }
                    });
                } else {
                    SerialExecutor.getInstance().execute(new Runnable() {
                        @Override
                        public void run() {
                            BackgroundTask.this.onSuccess(result);
                        }
                    });
                }
            }
        };
    }
}
