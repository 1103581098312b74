package com.meituan.android.common.statistics.InnerDataBuilder;

import static org.junit.Assert.assertEquals;

import com.meituan.android.common.statistics.StatisticsCore;
import com.meituan.android.common.statistics.utils.SequenceStore;

import org.junit.Test;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * The log sequence as the first logs of a day meet it: the stored sync time has expired, and the
 * background save of the new one has not run yet.
 */
public class SeqBuilderTest {

    @Test
    public void logsRecordedBeforeTheSyncTimeIsSavedGetConsecutiveNumbers() throws Exception {
        SequenceStore.getInstance(null).saveSyncTime(0);
        final CountDownLatch hold = new CountDownLatch(1);
        StatisticsCore.getInstance().postTask(new Runnable() {
            @Override
            public void run() {
                try {
                    hold.await(10, TimeUnit.SECONDS);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
            }
        });
        try {
            SeqBuilder builder = new SeqBuilder();
            long first = builder.nextSeq();
            assertEquals(first + 1, builder.nextSeq());
            assertEquals(first + 2, builder.nextSeq());
        } finally {
            hold.countDown();
        }
    }
}
