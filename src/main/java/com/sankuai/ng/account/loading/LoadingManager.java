/*
 * Keeps the current loading status in one shared instance and turns a LoadingStatus into a
 * ProgressInfo with its start and end progress, a duration and a message. updateStatus records
 * each status it is given, and reset sets both stored fields back to null.
 */
package com.sankuai.ng.account.loading;

public final class LoadingManager {

    private static final String TAG = "LoadingManager";

    private LoadingStatus currentStatus;
    private ProgressInfo progressInfo;

    /**
     * Holder idiom: INSTANCE is built when getInstance first touches this class, and JVM class
     * initialisation runs that creation once, even across threads.
     */
    private static class SingletonHolder {
        private static final LoadingManager INSTANCE = new LoadingManager();
    }

    private LoadingManager() {
    }

    public static LoadingManager getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public void reset(){
        currentStatus = null;
        progressInfo = null;
    }

    public LoadingStatus getCurrentStatus() {
        return currentStatus;
    }


    public ProgressInfo updateStatus(final LoadingStatus status) {
        // Status time is scaled by 1000, so SYNC_CONFIG's 60 becomes 60000; the cast to long drops
        // any fraction.
        long duration = (long) (status.getTime() * 1000.0f);
        String message = status.getMessage();
        int startProgress = status.getStartProgress();
        int endProgress = status.getEndProgress();
        currentStatus = status;
        // A stored ProgressInfo is overwritten in place and returned; otherwise a new one is
        // built.
        if (progressInfo != null) {
            return progressInfo.update(startProgress, endProgress, duration, message);
        }
        return ProgressInfo.create(startProgress, endProgress, duration, message);
    }


    public static class ProgressInfo {
        public float startProgress;
        public int endProgress;
        public long duration;
        public String message;

        public ProgressInfo(int start, int end, long duration, String message) {
            this.startProgress = start;
            this.endProgress = end;
            this.duration = duration;
            this.message = message;
        }

        public static ProgressInfo create(int start, int end, long duration, String message) {
            return new ProgressInfo(start, end, duration, message);
        }

        /**
         * Overwrites all four fields and returns this, so anyone holding the earlier reference
         * sees the new values.
         */
        public ProgressInfo update(int start, int end, long duration, String message) {
            this.startProgress = start;
            this.endProgress = end;
            this.duration = duration;
            this.message = message;
            return this;
        }
    }

    public interface LoadingListener {
        void onStatusChanged(LoadingStatus loadingStatus);

        void onComplete();

        boolean isCancelled();

        void onCancel();

    }
}
