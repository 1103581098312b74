/*
 * A singleton builder that stamps each log with an increasing sequence number under "seq". nextSeq
 * keeps the counter in memory and loads the stored value on first use. It restarts at 0 when there
 * is no stored sync time or AppUtil.checkOverdue reports the last one as overdue. Each new value,
 * and the sync time, is saved to SequenceStore in tasks posted to StatisticsCore. Store access
 * uses getContext(), which returns the context from the latest buildInnerData call.
 */
package com.meituan.android.common.statistics.InnerDataBuilder;

import android.content.Context;

import com.meituan.android.common.statistics.StatisticsCore;
import com.meituan.android.common.statistics.utils.SequenceStore;
import com.meituan.android.common.unionid.oneid.util.AppUtil;

import org.json.JSONObject;

/**
 * log data日志自增序列号，每次日志都加1进行记录
 */
public class SeqBuilder extends BaseInnerDataBuilder {

    private static final String SEQ_KEY = "seq";

    /**
     * -1 means the counter has not been loaded. After a reset the next value handed out is 0.
     */
    private volatile long seq = -1;
    /**
     * 0 means the sync time is not yet known. isSeqExpired then loads it from the store.
     */
    private volatile long lastSyncTime = 0;

    private static class SeqHolder {
        static SeqBuilder instance = new SeqBuilder();
    }

    public static SeqBuilder getInstance() {
        return SeqHolder.instance;
    }

    /**
     * Synchronized so that concurrent fills each get a distinct, consecutive value.
     */
    protected synchronized long nextSeq() {
        // On expiry the counter is set to -1 without reading the store, so the increment below
        // returns 0.
        if (isSeqExpired(getContext())) {
            resetSeq();
            // The time is captured once, so the field and the stored copy hold the same value.
            final long syncTime = System.currentTimeMillis();
            lastSyncTime = syncTime;
            StatisticsCore.getInstance().postTask(new Runnable() {
                @Override
                public void run() {
                    try {
                        SequenceStore.getInstance(getContext()).saveSyncTime(syncTime);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } else if (seq == -1) {
            // The first call in a process resumes from the stored value. For example, a stored 41
            // makes this call return 42.
            seq = loadPersistedSeq(getContext());
        }
        seq = seq + 1;
        // Saving is asynchronous, so the in-memory counter leads and the stored value may lag
        // behind it.
        persistSeq(seq);
        return seq;
    }

    /**
     * 异步存储，失败不管不顾<br>
     */
    private void persistSeq(final long seq) {
        StatisticsCore.getInstance().postTask(new Runnable() {
            @Override
            public void run() {
                try {
                    SequenceStore.getInstance(getContext()).saveSeq(seq);
                    // Runs on the posted task after the seq is saved, and refreshes the stored
                    // sync time if the current one is overdue.
                    if (AppUtil.checkOverdue(lastSyncTime)) {
                        SequenceStore.getInstance(getContext()).saveSyncTime(System.currentTimeMillis());
                        lastSyncTime = System.currentTimeMillis();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private long loadPersistedSeq(Context context) {
        return SequenceStore.getInstance(context).getSeq();
    }

    private synchronized void resetSeq() {
        seq = -1;
    }


    @Override
    protected boolean isEnabled() {
        return enabled;
    }

    @Override
    protected JSONObject fillData(JSONObject lxData, JSONObject lxInnerData, JSONObject extra, long timestamp) {
        if (lxInnerData == null) {
            return lxInnerData;
        }
        try {
            long nextSeq = nextSeq();
            lxInnerData.put(SEQ_KEY, nextSeq);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Returning from finally discards any exception, so a failed nextSeq leaves the nested
            // object without "seq".
            return lxInnerData;
        }
    }

    private boolean isSeqExpired(Context context) {
        // The stored sync time is read only while the field is still 0.
        if (lastSyncTime == 0) {
            lastSyncTime = SequenceStore.getInstance(context).getSyncTime();
        }
        // With no stored sync time the sequence counts as expired, so a new sequence starts at 0.
        if (lastSyncTime == 0){
            return true;
        }
        return AppUtil.checkOverdue(lastSyncTime);
    }
}
