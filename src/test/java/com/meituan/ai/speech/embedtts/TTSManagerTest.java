package com.meituan.ai.speech.embedtts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.meituan.ai.speech.embedtts.cache.CacheListener;
import com.meituan.ai.speech.embedtts.cache.CacheManager2;
import com.meituan.ai.speech.embedtts.engine.EmbedTTS;
import com.meituan.ai.speech.embedtts.player.VoiceDataListener;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
public class TTSManagerTest {

    /** An engine that counts as ready and takes parameters without the native library. */
    static class ReadyEngine extends EmbedTTS {
        @Override
        public boolean isEngineInitSuccess() {
            return true;
        }

        @Override
        public void setParams(double speed, double tone, double volume) {
        }
    }

    /** A play cache whose active check takes a while, as a busy cache can. */
    static class SlowCache implements CacheManager2 {
        final AtomicInteger started = new AtomicInteger();
        volatile boolean active;

        @Override
        public void prepare(SynthesisTask task) {
        }

        @Override
        public int writeAsync(String segmentId, byte[] data) {
            return -2;
        }

        @Override
        public int write(String segmentId, byte[] data) {
            return -2;
        }

        @Override
        public void clear() {
        }

        @Override
        public void cancel(SynthesisTask task) {
            started.incrementAndGet();
            active = true;
        }

        @Override
        public boolean isEnabled() {
            try {
                Thread.sleep(300);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            return active;
        }

        @Override
        public void setListener(CacheListener listener) {
        }

        @Override
        public void release() {
        }
    }

    static final VoiceDataListener NO_LISTENER = new VoiceDataListener() {
        @Override
        public void onVoiceData(String segmentId, boolean notifyStart) {
        }

        @Override
        public void onError(String segmentId, int code, String message) {
        }
    };

    @After
    public void tearDown() throws Exception {
        setField(TTSManager.class, null, "embedTTS", null);
    }

    /** Two play requests in quick succession: the first plays, the second waits its turn. */
    @Test
    public void aSecondPlayRequestWaitsInsteadOfStartingAlongside() throws Exception {
        setField(TTSManager.class, null, "embedTTS", new ReadyEngine());
        TTSManager manager = new TTSManager.Builder().build(RuntimeEnvironment.getApplication());
        SlowCache cache = new SlowCache();
        setField(TTSManager.class, manager, "cacheManager", cache);

        manager.translateAndPlayVoice("key", "第一句", "s1", new TTSConfig(), NO_LISTENER);
        manager.translateAndPlayVoice("key", "第二句", "s2", new TTSConfig(), NO_LISTENER);
        Field queue = TTSManager.class.getDeclaredField("playWorkList");
        queue.setAccessible(true);
        // wait until both requests are started or queued
        for (int i = 0; i < 100 && cache.started.get() + ((List<?>) queue.get(manager)).size() < 2; i++) {
            Thread.sleep(100);
        }

        assertEquals(1, cache.started.get());
        cache.active = false;
        assertTrue(manager.performNextPlayTask());
        assertEquals(2, cache.started.get());
    }

    static void setField(Class<?> owner, Object target, String name, Object value) throws Exception {
        Field field = owner.getDeclaredField(name);
        field.setAccessible(true);
        field.set(target, value);
    }
}
