/*
 * Routes every LoganProtocol call to a delegate that init creates through a ProtocolFactory, and
 * is held as a process-wide singleton. Until init succeeds the delegate is null. Setters then do
 * nothing, configure and getLogSize return -4, and getLogPath returns an empty string. writeLog
 * also forwards each entry to a linker from its factory whenever one exists, regardless of the
 * delegate. The callback is only stored here and handed to the protocol during init, so
 * setCallback must come before init to take effect.
 */
package com.dianping.networklog;

import android.util.Log;

import dianping.com.nvlinker.NVLinkerFactory;

class LoganProtocolRouter implements LoganProtocol {

    private LoganProtocol delegate;
    /**
     * True only after a protocol was created and initialized, so a call to init that got no
     * protocol can be retried.
     */
    private boolean initialized;

    private ProtocolFactory protocolFactory;
    private boolean usingCLogan;

    private LoganCallback callback;

    private LoganProtocolRouter() {
        this.protocolFactory = new CLoganProtocolFactory();
    }

    interface ProtocolFactory {
        LoganProtocol createProtocol();
    }

    public static LoganProtocolRouter getInstance() {
        return LoganProtocolHolder.instance;
    }

    @Override
    public int configure(String cacheDir, String logDir) {
        if (delegate != null) {
            return delegate.configure(cacheDir, logDir);
        }
        return -4;
    }

    @Override
    public void setLevel(int level) {
        if (delegate != null) {
            delegate.setLevel(level);
        }
    }

    @Override
    public void writeLog(int flag, String tag, long time, long local, String threadName, long threadId, boolean isAsync, String log) {
        // A null log is replaced with "" only inside this branch. Without a linker, the delegate
        // can still receive null.
        if (NVLinkerFactory.getInstance() != null) {
            if (null == log) {
                log = "";
            }
            // The linker receives the text split on "&", so "a&b" arrives as ["a", "b"], while the
            // delegate gets the whole string.
            NVLinkerFactory.getInstance().log(tag, isAsync, threadId, threadName, time, local, flag, log.split("&"));
        }

        if (delegate != null) {
            delegate.writeLog(flag, tag, time, local, threadName, threadId, isAsync, log);
        }
    }

    @Override
    public void setMaxSize(long maxSize) {
        if (delegate != null) {
            delegate.setMaxSize(maxSize);
        }
    }

    @Override
    public void setCallback(LoganCallback callback) {
        this.callback = callback;
    }

    @Override
    public void setUserId(String userId) {
        if (delegate != null) {
            delegate.setUserId(userId);
        }
    }

    /**
     * Once init has succeeded, later calls return at once and their paths, keys and sizes are
     * ignored.
     */
    @Override
    public void init(String apPath, String encryptKey16, int encryptMethod, String encryptKey32, int maxLogSize) {
        if (initialized) {
            return;
        }

        LoganProtocol protocol = null;
        if (protocolFactory != null) {
            protocol = protocolFactory.createProtocol();
            // Stays false when the factory returns null, because only a created protocol is
            // checked.
            usingCLogan = (protocol instanceof CLoganProtocol);
        }

        if (protocol != null) {
            protocol.setCallback(callback);
            protocol.init(apPath,encryptKey16, encryptMethod, encryptKey32, maxLogSize);
            this.initialized = true;
        }

        // Assigned even when null, which leaves the router in its no-op state.
        delegate = protocol;
    }

    @Override
    public void setEnabled(boolean enabled)  {
        if (null != delegate) {
            delegate.setEnabled(enabled);
        }
    }

    public boolean isCLogan() {
        return usingCLogan;
    }

    @Override
    public String getLogPath() {
        if (delegate != null) {
            return delegate.getLogPath();
        }
        return "";
    }

    @Override
    public void flush() {
        if (null != delegate) {
            delegate.flush();
        }
    }

    @Override
    public long getLogSize() {
        if(null != delegate) {
            return delegate.getLogSize();
        }
        return -4L;

    }

    private static class LoganProtocolHolder {
        static final LoganProtocolRouter instance = new LoganProtocolRouter();
    }

    private static class CLoganProtocolFactory implements ProtocolFactory {
        @Override
        public LoganProtocol createProtocol() {
            // Returns null rather than another implementation when CLoganProtocol is unavailable,
            // so the router keeps no delegate.
            if (CLoganProtocol.isAvailable()) {
                Log.d("LoganProtocol", "This is a CLoganProtocol");
                return CLoganProtocol.getInstance();
            }
            Log.d("LoganProtocol", "This is a JLoganProtocol");
            return null;
        }

    }

}
