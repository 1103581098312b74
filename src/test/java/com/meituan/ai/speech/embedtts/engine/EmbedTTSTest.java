package com.meituan.ai.speech.embedtts.engine;

import static org.junit.Assert.assertTrue;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

public class EmbedTTSTest {

    @Test
    public void synthesisAfterAFailingListenerIsNotBlocked() throws Exception {
        final EmbedTTS tts = new EmbedTTS();
        final CountDownLatch started = new CountDownLatch(2);
        tts.setStatusListener(new IEmbedTTSStatusListener() {
            @Override
            public void initComplete(boolean success) {
            }

            @Override
            public void start() {
                started.countDown();
                throw new IllegalStateException("listener failed");
            }

            @Override
            public void complete(boolean success) {
            }
        });
        Runnable speak = new Runnable() {
            @Override
            public void run() {
                try {
                    tts.startSynthesisVoice("两位");
                } catch (RuntimeException expected) {
                }
            }
        };
        Thread first = new Thread(speak);
        first.start();
        first.join(5000);
        Thread second = new Thread(speak);
        second.setDaemon(true);
        second.start();
        assertTrue("second synthesis never got the lock", started.await(5, TimeUnit.SECONDS));
    }
}
