package com.meituan.ai.speech.embedtts.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.meituan.ai.speech.embedtts.SynthesisTask;
import com.meituan.ai.speech.embedtts.TTSManager;
import com.meituan.ai.speech.embedtts.cache.CacheListener;
import com.meituan.ai.speech.embedtts.cache.CacheManager2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
public class TTSPlayerTest {

    /**
     * Always has voice data. The first reader's first read takes until released, as a read can
     * while the engine is still producing.
     */
    static class SlowFirstReadCache implements CacheManager2 {
        final CountDownLatch firstReadStarted = new CountDownLatch(1);
        final CountDownLatch releaseFirstRead = new CountDownLatch(1);
        final AtomicInteger firstReaderReads = new AtomicInteger();
        volatile Thread firstReader;
        volatile boolean cleared;

        @Override
        public int write(String segmentId, byte[] data) {
            if (cleared) {
                return -4;
            }
            synchronized (this) {
                if (firstReader == null) {
                    firstReader = Thread.currentThread();
                }
            }
            if (Thread.currentThread() == firstReader && firstReaderReads.getAndIncrement() == 0) {
                firstReadStarted.countDown();
                boolean interrupted = false;
                while (true) {
                    try {
                        releaseFirstRead.await();
                        break;
                    } catch (InterruptedException e) {
                        interrupted = true;
                    }
                }
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
            } else {
                try {
                    Thread.sleep(10);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
            }
            return data.length;
        }

        @Override
        public void clear() {
            cleared = true;
        }

        @Override
        public void prepare(SynthesisTask task) {
        }

        @Override
        public int writeAsync(String segmentId, byte[] data) {
            return -2;
        }

        @Override
        public void cancel(SynthesisTask task) {
        }

        @Override
        public boolean isEnabled() {
            return false;
        }

        @Override
        public void setListener(CacheListener listener) {
        }

        @Override
        public void release() {
        }
    }

    /** A reader paused mid-read stops once its read returns, though resume has started another. */
    @Test
    public void aReaderInterruptedByPauseStopsAfterResume() throws Exception {
        TTSManager manager = new TTSManager.Builder().build(RuntimeEnvironment.getApplication());
        SlowFirstReadCache cache = new SlowFirstReadCache();
        setField(TTSManager.class, manager, "cacheManager", cache);
        TTSPlayer player = new TTSPlayer.Builder().build();
        setField(TTSPlayer.class, player, "currentSegmentId", "s1");

        player.resume();
        assertTrue(cache.firstReadStarted.await(5, TimeUnit.SECONDS));
        player.pause();
        player.resume();
        cache.releaseFirstRead.countDown();
        Thread.sleep(500);
        int firstReaderReads = cache.firstReaderReads.get();
        player.stop();

        assertEquals(1, firstReaderReads);
    }

    static void setField(Class<?> owner, Object target, String name, Object value) throws Exception {
        Field field = owner.getDeclaredField(name);
        field.setAccessible(true);
        field.set(target, value);
    }
}
