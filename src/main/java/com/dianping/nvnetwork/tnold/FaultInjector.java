/*
 * Holds process-wide switches for injecting test failures into the hpack and gzip paths, and lets
 * secure frames be observed after they are encoded and decoded. A single lazily created instance
 * carries volatile flags, so a setter called on one thread is seen by codec threads that call the
 * inject methods. Each inject method throws its matching exception only when the master
 * mockEnabled flag and its own flag are both set; otherwise it returns silently. The notify
 * methods forward data to an optional listener that can be replaced at any time.
 */
package com.dianping.nvnetwork.tnold;

import com.dianping.nvnetwork.tnold.zip.gzip.GzipDecodingException;
import com.dianping.nvnetwork.tnold.zip.gzip.GzipEncodingException;
import com.dianping.nvnetwork.tnold.zip.hpack.HpackDecodingException;
import com.dianping.nvnetwork.tnold.zip.hpack.HpackEncodingException;
import com.dianping.nvnetwork.tunnel.Encrypt.SecureProtocolData;

/**
 * 故障注入
 */

public class FaultInjector {

    /**
     * Master switch: while this is false, every inject method returns without looking at its
     * specific flag.
     */
    private volatile boolean mockEnabled;
    private volatile boolean mockHpackCompressFail;
    private volatile boolean mockHpackDecompressFail;
    private volatile boolean mockGzipEncodeFail;
    private volatile boolean mockGzipDecodeFail;


    public boolean isMockEnabled() {
        return mockEnabled;
    }

    public void setMockEnabled(boolean mockEnabled) {
        this.mockEnabled = mockEnabled;
    }

    public boolean isMockHpackCompressFail() {
        return mockHpackCompressFail;
    }

    public void setMockHpackCompressFail(boolean mockHpackCompressFail) {
        this.mockHpackCompressFail = mockHpackCompressFail;
    }

    public boolean isMockHpackDecompressFail() {
        return mockHpackDecompressFail;
    }

    public void setMockHpackDecompressFail(boolean mockHpackDecompressFail) {
        this.mockHpackDecompressFail = mockHpackDecompressFail;
    }

    public boolean isMockGzipEncodeFail() {
        return mockGzipEncodeFail;
    }

    public void setMockGzipEncodeFail(boolean mockGzipEncodeFail) {
        this.mockGzipEncodeFail = mockGzipEncodeFail;
    }

    public boolean isMockGzipDecodeFail() {
        return mockGzipDecodeFail;
    }

    public void setMockGzipDecodeFail(boolean mockGzipDecodeFail) {
        this.mockGzipDecodeFail = mockGzipDecodeFail;
    }

    /**
     * Called only from the constructor. The fields already default to false, so this just makes
     * the initial state explicit.
     */
    private void resetFlags() {
        mockEnabled = false;
        mockHpackCompressFail = false;
        mockHpackDecompressFail = false;
        mockGzipEncodeFail = false;
        mockGzipDecodeFail = false;
    }

    private FaultInjector() {
        resetFlags();
    }

    public void setListener(DataListener listener) {
        this.listener = listener;
    }

    private volatile DataListener listener;

    /**
     * Example: with mockEnabled true and mockHpackCompressFail false this returns normally; with
     * both true it throws.
     */
    public void injectHpackEncodeFault() throws HpackEncodingException {
        if (!mockEnabled) return;
        if (mockHpackCompressFail) {
            throw new HpackEncodingException("mock hpack compress exception");
        }
    }

    public void injectHpackDecodeFault() throws HpackDecodingException {
        if (!mockEnabled) return;
        if (mockHpackDecompressFail) {
            throw new HpackDecodingException("mock hpack decompress exception");
        }
    }

    public void injectGzipEncodeFault() throws GzipEncodingException {
        if (!mockEnabled) return;
        if (mockGzipEncodeFail) {
            throw new GzipEncodingException("mock gzip encode exception");
        }
    }


    public void injectGzipDecodeFault() throws GzipDecodingException {
        if (!mockEnabled) return;
        if (mockGzipDecodeFail) {
            throw new GzipDecodingException("mock gzip decode exception");
        }
    }


    public void notifyEncodeData(SecureProtocolData data) {
        // The volatile field is read once into a local, so a concurrent setListener(null) cannot
        // null it out between the check and the call.
        DataListener current = listener;
        if (current != null) {
            current.onEncoded(data);
        }
    }

    public void notifyDecodeData(SecureProtocolData data) {
        DataListener current = listener;
        if (current != null) {
            current.onDecoded(data);
        }
    }

    public interface DataListener {
        void onEncoded(SecureProtocolData data);

        void onDecoded(SecureProtocolData data);
    }


    public static FaultInjector getInstance() {
        return InstanceHolder.instance;
    }

    /**
     * The holder class defers creating the instance until getInstance first runs, and class
     * initialisation guarantees it is built once even under concurrent first calls.
     */
    private static class InstanceHolder {
        private static final FaultInjector instance = new FaultInjector();
    }
}
