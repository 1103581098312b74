/*
 * Process-wide switchboard for forcing hpack and gzip encode and decode failures and for observing
 * encrypt and decrypt events. Code on those paths calls a throw method, which raises the matching
 * exception only when both the master mockEnabled flag and that operation's flag are set. It also
 * calls the notify methods, which reach the single registered listener if there is one. The flags
 * are volatile, so a change made on one thread is seen by the others.
 */
package com.dianping.nvnetwork.tn;

import com.dianping.nvnetwork.tn.zip.gzip.GzipDecodingException;
import com.dianping.nvnetwork.tn.zip.gzip.GzipEncodingException;
import com.dianping.nvnetwork.tn.zip.hpack.HpackDecodingException;
import com.dianping.nvnetwork.tn.zip.hpack.HpackEncodingException;
import com.dianping.nvnetwork.tunnel.Encrypt.SecureProtocolData;

public class MockSwitch {

    /**
     * Receives the protocol data after encryption and after decryption, as passed to
     * notifyEncrypted and notifyDecrypted.
     */
    public interface Listener {
        void onEncrypted(SecureProtocolData data);
        void onDecrypted(SecureProtocolData data);
    }

    /**
     * Master switch: while it is off, no throw method raises anything, whatever the per-operation
     * flags hold.
     */
    private volatile boolean mockEnabled;
    private volatile boolean hpackEncodeFail;
    private volatile boolean hpackDecodeFail;
    private volatile boolean gzipEncodeFail;
    private volatile boolean gzipDecodeFail;

    public boolean isMockEnabled() {
        return mockEnabled;
    }

    public void setMockEnabled(boolean mockEnabled) {
        this.mockEnabled = mockEnabled;
    }

    public boolean isHpackEncodeFail() {
        return hpackEncodeFail;
    }

    public void setHpackEncodeFail(boolean hpackEncodeFail) {
        this.hpackEncodeFail = hpackEncodeFail;
    }

    public boolean isHpackDecodeFail() {
        return hpackDecodeFail;
    }

    public void setHpackDecodeFail(boolean hpackDecodeFail) {
        this.hpackDecodeFail = hpackDecodeFail;
    }

    public boolean isGzipEncodeFail() {
        return gzipEncodeFail;
    }

    public void setGzipEncodeFail(boolean gzipEncodeFail) {
        this.gzipEncodeFail = gzipEncodeFail;
    }

    public boolean isGzipDecodeFail() {
        return gzipDecodeFail;
    }

    public void setGzipDecodeFail(boolean gzipDecodeFail) {
        this.gzipDecodeFail = gzipDecodeFail;
    }

    /**
     * Called only from the private constructor, so every flag starts false.
     */
    private void resetMocks() {
        mockEnabled = false;
        hpackEncodeFail = false;
        hpackDecodeFail = false;
        gzipEncodeFail = false;
        gzipDecodeFail = false;
    }

    private MockSwitch() {
        resetMocks();
    }

    /**
     * One listener at a time: setting a new one replaces the old, and null turns notifications
     * off.
     */
    private Listener listener;

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * The holder class loads on the first call, so the single instance is created then, once,
     * under the JVM's class initialization.
     */
    public static MockSwitch getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public void throwHpackEncodeError() throws HpackEncodingException {
        if (mockEnabled && hpackEncodeFail) {
            throw new HpackEncodingException("mock hpack compress exception");
        }
    }

    public void throwHpackDecodeError() throws HpackDecodingException {
        if (mockEnabled && hpackDecodeFail) {
            throw new HpackDecodingException("mock hpack decompress exception");
        }
    }

    public void throwGzipEncodeError() throws GzipEncodingException {
        if (mockEnabled && gzipEncodeFail) {
            throw new GzipEncodingException("mock gzip encode exception");
        }
    }

    public void throwGzipDecodeError() throws GzipDecodingException {
        if (mockEnabled && gzipDecodeFail) {
            throw new GzipDecodingException("mock gzip decode exception");
        }
    }

    /**
     * Does nothing when no listener is set.
     */
    public void notifyEncrypted(SecureProtocolData data) {
        if (listener != null) {
            listener.onEncrypted(data);
        }
    }

    public void notifyDecrypted(SecureProtocolData data) {
        if (listener != null) {
            listener.onDecrypted(data);
        }
    }

    private static class InstanceHolder {
        private static final MockSwitch INSTANCE = new MockSwitch();
    }
}
