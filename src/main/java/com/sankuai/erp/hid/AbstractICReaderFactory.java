/*
 * Creates card reader devices by reader type and caches one instance per type, with a single lock
 * guarding both the cache and creation. Three built-in types are built directly on the channel
 * that the supplied ReaderProvider returns for that type. Any other type goes to the subclass
 * hook. release() calls onStart() on each cached reader that implements SimpleStartCallback and
 * then empties the cache, so the next createReader builds fresh instances.
 */
package com.sankuai.erp.hid;

import com.sankuai.erp.hid.callback.SimpleStartCallback;
import com.sankuai.erp.hid.constants.ReaderCardEnum;
import com.sankuai.erp.hid.log.HIDLog;
import com.sankuai.erp.hid.reader.mf800.Mf800Reader;
import com.sankuai.erp.hid.reader.mtdpic1.MtdPic1Reader;
import com.sankuai.erp.hid.reader.urfr330.URFR330Controller;

import java.util.EnumMap;
import java.util.Map;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * 描述:IC读卡器制作工厂
 */

public abstract class AbstractICReaderFactory implements ReaderManager {
    private static final String TAG = "AbsICReaderFactory";
    /**
     * Holds at most one reader per enum constant; a type that has no entry has either never been
     * created or was created as null.
     */
    private Map<ReaderCardEnum, CardReaderDevice> readerCache = new EnumMap<>(ReaderCardEnum.class);
    private Lock lock = new ReentrantLock();

    @Override
    public CardReaderDevice createReader(ReaderCardEnum readerType, ReaderProvider factory) {
        if (readerType == null) {
            HIDLog.e(TAG, "readerType is null");
            return null;
        }
        CardReaderDevice reader;

        // The lock covers both the lookup and the construction, so concurrent callers asking for
        // the same type get the same instance instead of two readers on one channel.
        lock.lock();
        try {
            reader = readerCache.get(readerType);
            if (reader != null) {
                return reader;
            }
            switch (readerType) {
                case MTDPIC1:
                    reader = new MtdPic1Reader(factory.getChannel(readerType));
                    break;
                case DHMF800:
                    reader = new Mf800Reader(factory.getChannel(readerType));
                    break;
                case URFR330:
                    reader = new URFR330Controller(factory.getChannel(readerType));
                    break;
                default:
                    // Unknown types go to the abstract one-argument overload; because null results
                    // are not cached, a later call for that type tries creation again.
                    reader = createReader(readerType);
                    break;
            }
            if (reader != null) {
                readerCache.put(readerType, reader);
            }
        } finally {
            lock.unlock();
        }
        return reader;
    }

    protected abstract CardReaderDevice createReader(ReaderCardEnum readerType);

    @Override
    public void release() {
        lock.lock();
        try {
            // Runs under the same lock as createReader, so no reader can be added while the cache
            // is being walked and cleared.
            for (CardReaderDevice reader : readerCache.values()) {
                if (reader instanceof SimpleStartCallback) {
                    ((SimpleStartCallback) reader).onStart();
                }
            }
            readerCache.clear();
        } finally {
            lock.unlock();
        }
    }

}
