package com.sankuai.meituan.retrofit2;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Passes reads through to the wrapped stream and tells the observer, when one is set, how many
 * bytes went by, when the end came, errors and the close.
 */
class InputStreamSubject extends FilterInputStream {
    private InputStreamObserver observer;
    private long total;
    private boolean ended;

    InputStreamSubject(InputStream in) {
        super(in);
    }

    void setInputStreamObserver(InputStreamObserver observer) {
        this.observer = observer;
    }

    @Override
    public int read() throws IOException {
        try {
            int b = super.read();
            if (b < 0) {
                end();
            } else {
                count(1);
            }
            return b;
        } catch (IOException e) {
            error(e);
            throw e;
        }
    }

    @Override
    public int read(byte[] b, int off, int len) throws IOException {
        try {
            int n = super.read(b, off, len);
            if (n < 0) {
                end();
            } else {
                count(n);
            }
            return n;
        } catch (IOException e) {
            error(e);
            throw e;
        }
    }

    @Override
    public void close() throws IOException {
        super.close();
        if (observer != null) observer.onClose(total);
    }

    private void count(long n) {
        total += n;
        if (observer != null && n > 0) observer.onRead(n);
    }

    private void end() {
        if (!ended) {
            ended = true;
            if (observer != null) observer.onEnd(total);
        }
    }

    private void error(Throwable t) {
        if (observer != null) observer.onError(t);
    }
}
