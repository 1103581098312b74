package com.sankuai.win.util.gzip;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Keeps up to maxSize idle gzip readers and writers for reuse. obtainReader/obtainWriter bind an
 * idle one to the given stream, or create one while fewer than maxSize are in use; null (also when the
 * stream has no valid gzip header) means the caller should make its own. A used one comes back with returnToPool.
 */
public class GzipPool {
    private final int maxSize;
    private final ConcurrentLinkedQueue<GzipReader> readers = new ConcurrentLinkedQueue<>();
    private final ConcurrentLinkedQueue<GzipWriter> writers = new ConcurrentLinkedQueue<>();
    private final AtomicInteger readersOut = new AtomicInteger();
    private final AtomicInteger writersOut = new AtomicInteger();
    private volatile boolean cleared;

    public GzipPool(int maxSize) {
        this.maxSize = maxSize;
    }

    public GzipReader obtainReader(InputStream in) {
        if (cleared || readersOut.incrementAndGet() > maxSize) {
            readersOut.decrementAndGet();
            return null;
        }
        GzipReader r = readers.poll();
        if (r == null) {
            r = new GzipReader(this);
        }
        try {
            r.bind(in);
        } catch (IOException e) {
            readersOut.decrementAndGet();
            return null;
        }
        return r;
    }

    public GzipWriter obtainWriter(OutputStream out) {
        if (cleared || writersOut.incrementAndGet() > maxSize) {
            writersOut.decrementAndGet();
            return null;
        }
        GzipWriter w = writers.poll();
        if (w == null) {
            w = new GzipWriter(this);
        }
        try {
            w.bind(out);
        } catch (IOException e) {
            writersOut.decrementAndGet();
            return null;
        }
        return w;
    }

    void recycle(GzipReader r) {
        readersOut.decrementAndGet();
        if (!cleared && readers.size() < maxSize) {
            readers.offer(r);
        }
    }

    void recycle(GzipWriter w) {
        writersOut.decrementAndGet();
        if (!cleared && writers.size() < maxSize) {
            writers.offer(w);
        }
    }

    /** Drops the idle ones; later obtain calls return null. */
    public void clear() {
        cleared = true;
        readers.clear();
        writers.clear();
    }
}
