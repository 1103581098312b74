/*
 * Keeps a process-wide pool of byte arrays, at most 4096 bytes in total, for reuse. Each pooled
 * array sits in two lists: one in return order, used for eviction, and one sorted by length, used
 * for lookup. takeBuffer and returnBuffer are synchronized, and both lists and totalSize change
 * together, so they always describe the same arrays.
 */
package dianping.com.nvtls.crypto;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedList;
import java.util.List;

public class ByteArrayPool {

    private static ByteArrayPool instance = null;

    /**
     * The buffers in the order they were returned, oldest first, used for eviction
     */
    private List<byte[]> buffers = new LinkedList<byte[]>();

    /**
     * The same buffers sorted by size
     */
    private List<byte[]> bySize = new ArrayList<byte[]>(64);

    private int totalSize = 0;

    private final int maxPoolSize;

    private ByteArrayPool() {
        maxPoolSize = 1024 * 4;
    }

    public static ByteArrayPool getInstance() {
        if (instance == null) {
            synchronized (ByteArrayPool.class) {
                if (instance == null) {
                    instance = new ByteArrayPool();
                }
            }
        }
        return instance;
    }

    /**
     * Only an exact length match is reused; otherwise a new array is allocated, and the pool does
     * not count it until it is returned.
     */
    public synchronized byte[] takeBuffer(int len) {
        for (int i = 0; i < bySize.size(); i++) {
            byte[] buffer = bySize.get(i);
            if (buffer.length == len) {
                totalSize -= buffer.length;
                bySize.remove(i);
                buffers.remove(buffer);
                return buffer;
            }
        }
        byte[] ret = new byte[len];
        return ret;
    }

    public synchronized void returnBuffer(byte[] buffer) {

        if (buffer == null || buffer.length > maxPoolSize) {
            return;
        }

        buffers.add(buffer);
        // The insertion point from binarySearch keeps bySize in ascending length order; a negative
        // result encodes -(insertion point) - 1.
        int pos = Collections.binarySearch(bySize, buffer, SIZE_ORDER);
        if (pos < 0) {
            pos = -pos - 1;
        }
        bySize.add(pos, buffer);
        totalSize += buffer.length;
        evict();
    }

    private synchronized void evict() {
        // Drops the oldest returned arrays first: holding 3000 and 1000 bytes, returning 2000
        // makes 6000, so the 3000-byte array goes and 3000 remain.
        while (totalSize > maxPoolSize) {
            byte[] buffer = buffers.remove(0);
            bySize.remove(buffer);
            totalSize -= buffer.length;
        }
    }

    protected static final Comparator<byte[]> SIZE_ORDER = new Comparator<byte[]>() {
        @Override
        public int compare(byte[] lhs, byte[] rhs) {
            return this.compareArrays(lhs, rhs);
        }

        public int compareArrays(byte[] lhs, byte[] rhs) {
            return lhs.length - rhs.length;
        }
    };
}
