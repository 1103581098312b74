/*
 * Keeps one process-wide session id with a sliding 30-minute idle timeout and a per-session event
 * counter. getSessionId either refreshes the timestamp or starts a new session, which also zeroes
 * the counter, so numbers from getSequence restart at 1 after each new session.
 */
package com.sankuai.sjst.rms.storemonitor.client.network;

import com.sankuai.sjst.rms.storemonitor.client.helper.Strings;

import java.util.Random;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicLong;

/**
 * 会话管理器，单例
 */
public class SessionManager {

    private static volatile SessionManager instance;
    private String sessionId;
    /**
     * Starts at 0, so isSessionValid is false on the first call and a new id is always generated
     * then.
     */
    private long lastTime;
    private AtomicLong seq;

    private SessionManager() {
        sessionId = "";
        lastTime = 0L;
        seq = new AtomicLong(0L);
    }

    public static SessionManager getInstance() {
        if (instance == null) {
            synchronized (SessionManager.class) {
                if (instance == null) {
                    instance = new SessionManager();
                }
            }
        }
        return instance;
    }

    /**
     * 获取会话ID 包含30分钟超时机制等
     */
    public synchronized String getSessionId() {
        if (hasSessionId() && isSessionValid()) {
            lastTime = System.currentTimeMillis();
            return sessionId;
        } else {
            resetCounter();
            return generateNewSessionId();
        }

    }

    public synchronized String getSequence() {
        return Long.toString(seq.incrementAndGet());
    }

    public synchronized boolean hasSessionId() {
        return Strings.isNotEmpty(sessionId);
    }

    public synchronized boolean isSessionValid() {
        // 30 * 60 * 1000 = 1,800,000 ms; a call 29 minutes after the last one keeps the session,
        // while one after 31 minutes starts a new session.
        return (System.currentTimeMillis() - lastTime) < 30 * 60 * 1000;
    }

    private String generateNewSessionId() {
        this.lastTime = System.currentTimeMillis();
        String uuid = UUID.randomUUID().toString();
        Random random = new Random();
        this.sessionId = uuid + this.lastTime + random.nextInt(1000);
        return this.sessionId;
    }

    private synchronized void resetCounter() {
        this.seq.set(0L);
    }
}
