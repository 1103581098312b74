/*
 * Appends log records to a rolling file through one long-lived writer thread. log() formats the
 * record on the caller's thread. A pool task then prefixes the time and appends the record,
 * preceded by a 4-byte length, to a linked chain of LogBuffers. The writer thread drains that
 * chain under the same lock in batches of about 4 KB and writes each batch to a FileChannel,
 * passing it through Rc4Cipher with its own length prefix when encryption is on. The active file
 * name is kept in log.cache so a later run continues the same file. A file at the size limit is
 * zipped, old logs are pruned, and a new file is started.
 */
package com.sankuai.ng.common.log.disk;

import com.sankuai.ng.common.cipher.rc4.Rc4Cipher;
import com.sankuai.ng.common.log.LogLevel;
import com.sankuai.ng.commonutils.DateUtils;
import com.sankuai.ng.commonutils.FileUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.commonutils.ZipUtils;

import java.io.File;
import java.io.FileFilter;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 日志磁盘写入器
 */
class DiskLogWriter implements LogWriter {

    /** 默认的日志文件最大长度，10M */
    private static final int MAX_FILE_SIZE = 10 * 1024 * 1024;
    /** 默认的日志缓存空间的大小，10M */
    private static final int BUFFER_SIZE = 10 * 1024 * 1024;
    /** 默认的日志目录总大小上限，100M */
    private static final int MAX_CACHE_SIZE = 100 * 1024 * 1024;
    /** 默认的日志保留的天数，7天 */
    private static final long MAX_LOG_AGE = 7 * 24 * 60 * 60 * 1000L;
    /** 默认的日志落盘的间隔时间，60 * 1000L */
    private static final long FORCE_INTERVAL_MS = 60 * 1000L;
    /** 每次从缓冲区读取写入磁盘的块大小，4KB */
    private static final long WRITE_CHUNK_SIZE = 0x1000;
    /** 日志缓存文件 */
    private static final String CACHE_FILE_NAME = "log.cache";
    /** 异步写入器 */
    private Executor writeExecutor = new ThreadPoolExecutor(1, 8, 60L, TimeUnit.SECONDS,
            new LinkedBlockingQueue<Runnable>(), new ThreadPoolExecutor.DiscardPolicy());
    /** UTF-8 编码格式 */
    private Charset charset = Charset.forName("UTF-8");
    /** 日志配置 */
    private DiskLogConfig config;
    /** 读写缓冲区的锁 */
    private final Object lock = new Object();
    /** 日志文件 */
    private File currentFile;
    /** 日志缓存读取对象 */
    private LogBuffer readBuffer;
    /** 日志缓存写入对象 */
    private LogBuffer writeBuffer;
    /**
     * Opened in append mode by the writer thread and replaced after rotation, re-resolution or a
     * write failure; flush() reads it from the calling thread without taking the lock.
     */
    private FileChannel fileChannel;
    /**
     * Starts at 0, so the first successful batch write also forces the channel to disk.
     */
    private long lastForceTime;

    /**
     * The writer thread starts here and immediately calls config methods, so config must be
     * non-null.
     */
    public DiskLogWriter(DiskLogConfig config) {
        this.config = config;
        startWriterThread();
    }

    /**
     * 记录日志到磁盘
     */
    @Override
    public void log(final LogLevel level, final String tag, final Object... args) {
        final long timestamp = System.currentTimeMillis();
        final StringBuilder record = formatLog(level, tag, args);
        // formatLog returns null when formatting throws, in which case the record is dropped here.
        if (record == null || record.length() <= 0) {
            return;
        }
        // The executor queue is unbounded, so the pool never grows past its single core thread and
        // records are appended in submission order. The timestamp is captured before queuing, so
        // it reflects call time, not write time.
        writeExecutor.execute(new Runnable() {

            @Override
            public void run() {
                // The time uses the pattern yyyy-MM-dd HH:mm:ss:SSS followed by a '|' separator
                // and is added on the pool thread.
                record.insert(0, DateUtils.formatMillis(timestamp, "yyyy-MM-dd HH:mm:ss:SSS") + "|");
                byte[] recordBytes = record.toString().getBytes(charset);
                synchronized (lock) {
                    boolean notifyRead = false;
                    // A notify is only needed when the reader has nothing left to consume, since
                    // that is when the writer thread may be blocked in lock.wait().
                    if (readBuffer == null || (readBuffer.buffer.limit() - readBuffer.readPos <= 0 && readBuffer.next == null)) {
                        notifyRead = true;
                    }
                    // Each record occupies a 4-byte length plus its payload. A buffer is at least
                    // 10 MB but grows to fit a single larger record; for example, a 12 MB record
                    // gets a buffer of 12 MB plus 4 bytes.
                    final int defaultBufferSize = Math.max(recordBytes.length + 4, BUFFER_SIZE);
                    // The first buffer is shared by reader and writer, so both cursors start in
                    // the same memory.
                    if (readBuffer == null && writeBuffer == null) {
                        readBuffer = writeBuffer = LogBuffer.obtain(defaultBufferSize);
                    }
                    // When the remaining capacity cannot hold the prefix plus payload, a fresh
                    // buffer is chained after the current one and the reader later follows next.
                    // If allocation fails, the record is dropped and no notify is sent.
                    if (writeBuffer != null && writeBuffer.buffer.capacity() - writeBuffer.writePos < recordBytes.length + 4) {
                        LogBuffer nextBuffer = LogBuffer.obtain(defaultBufferSize);
                        if (nextBuffer == null) {
                            return;
                        }
                        writeBuffer.next = nextBuffer;
                        writeBuffer = writeBuffer.next;
                    }
                    if (writeBuffer == null) {
                        return;
                    }
                    // The limit marks the end of written data for the reader, which compares it
                    // with readPos. For example, with writePos 100 and a 20-byte record, the
                    // length goes at 100, the payload at 104–123, and writePos and limit both
                    // become 124.
                    writeBuffer.buffer.position(writeBuffer.writePos);
                    writeBuffer.writePos += (recordBytes.length + 4);
                    writeBuffer.buffer.limit(writeBuffer.writePos);
                    writeBuffer.buffer.putInt(recordBytes.length);
                    writeBuffer.buffer.put(recordBytes);
                    if (notifyRead) {
                        lock.notify();
                    }
                }
            }
        });
    }

    /**
     * 立即把当前的缓存落盘
     */
    @Override
    public void flush() {
        // Only data already handed to the channel is forced; records still queued in the executor
        // or held in LogBuffers are not written by this call. IOException is swallowed.
        if (fileChannel != null) {
            try {
                fileChannel.force(true);
            } catch (IOException e) {
                // ignore
            }
        }
    }

    /**
     * 创建写文件的线程
     */
    private void startWriterThread() {
        // The loop runs forever in this order: make sure a file exists, rotate if it is too large,
        // make sure a channel is open, take a batch under the lock or wait, then write outside the
        // lock so producers are not blocked by disk I/O.
        new NamedThreadFactory("WriteLog").newThread(new Runnable() {
            @Override
            public void run() {
                byte[] readBytes;
                while (true) {
                    readBytes = null;
                    // 日志文件不存在时重新获取日志文件
                    if (!FileUtils.exists(currentFile)) {
                        currentFile = resolveCurrentFile();
                        // 关闭指向旧文件的FileChannel
                        if (fileChannel != null) {
                            try {
                                fileChannel.close();
                                lastForceTime = System.currentTimeMillis();
                            } catch (IOException e) {
                                // ignore
                            }
                            fileChannel = null;
                        }
                    }
                    // 如果文件长度达到最大文件长度则需要进行文件转换，压缩原来的文件
                    long maxFileSize = (config.getMaxFileSize() > 0) ? config.getMaxFileSize() : MAX_FILE_SIZE;
                    if (currentFile.length() >= maxFileSize) {
                        // Compression and pruning each run on their own new thread, so this loop
                        // does not wait for them. createLogFile records the new name in log.cache.
                        compressFile(currentFile);
                        cleanOldLogs();
                        currentFile = createLogFile();
                        if (fileChannel != null) {
                            try {
                                fileChannel.close();
                                lastForceTime = System.currentTimeMillis();
                            } catch (IOException e) {
                                // ignore
                            }
                            fileChannel = null;
                        }
                    }

                    // 保证FileChannel存在
                    if (fileChannel == null && FileUtils.exists(currentFile)) {
                        try {
                            FileOutputStream fileOutputStream = new FileOutputStream(currentFile, true);
                            fileChannel = fileOutputStream.getChannel();
                        } catch (FileNotFoundException e) {
                            // ignore
                        }
                    }
                    synchronized (lock) {
                        // 当前读取的缓冲区读取完毕则需要回收，如果还有后续缓冲区则跳转到下一个缓冲区
                        if (readBuffer != null && readBuffer.readPos >= readBuffer.buffer.limit() && readBuffer.next != null) {
                            LogBuffer recycleBuffer = readBuffer;
                            readBuffer = readBuffer.next;
                            recycleBuffer.recycle();
                        }
                        if (readBuffer != null && readBuffer.buffer.limit() - readBuffer.readPos > 0) {
                            List<byte[]> records = new ArrayList<>();
                            int totalSize = 0;
                            // Whole records are taken until their payloads total at least 4 KB or
                            // the buffer is drained. For example, records of 3000 and 2000 bytes
                            // are both taken, giving a 5000-byte batch. Records in a chained
                            // successor are read on a later iteration.
                            do {
                                readBuffer.buffer.position(readBuffer.readPos);
                                // Reads the 4-byte length written by log(), then exactly that many
                                // payload bytes.
                                int recordLen = readBuffer.buffer.getInt();
                                byte[] recordBytes = new byte[recordLen];
                                readBuffer.buffer.get(recordBytes, 0, recordLen);
                                readBuffer.readPos += (recordLen + 4);
                                totalSize += recordLen;
                                records.add(recordBytes);
                            } while (totalSize < WRITE_CHUNK_SIZE && readBuffer.readPos != readBuffer.writePos);
                            // Records are concatenated without their length prefixes; each already
                            // ends with a newline from formatLog.
                            readBytes = new byte[totalSize];
                            int prePos = 0;
                            for (byte[] record : records) {
                                System.arraycopy(record, 0, readBytes, prePos, record.length);
                                prePos += record.length;
                            }
                        } else {
                            try {
                                // wait releases the lock until a producer notifies; an interrupt
                                // or spurious wakeup simply runs the loop again.
                                lock.wait();
                            } catch (InterruptedException e) {
                                // ignore
                            }
                        }
                    }
                    // Nothing is written when no channel is open or the wake-up produced no batch;
                    // the loop then re-checks the file and the channel.
                    if (fileChannel == null || readBytes == null) {
                        continue;
                    }
                    // 开始将日志写入磁盘
                    try {
                        // In encrypted mode each batch is encrypted separately and stored with its
                        // own 4-byte length, so the file is a sequence of length-prefixed
                        // ciphertext blocks. Plain mode writes the raw bytes.
                        if (config.isEncrypted()) {
                            fileChannel.write(encodeRecord(readBytes, config.getEncryptKey()));
                        } else {
                            ByteBuffer buffer = ByteBuffer.allocateDirect(readBytes.length);
                            buffer.put(readBytes);
                            buffer.flip();
                            fileChannel.write(buffer);
                        }
                        // The channel is forced to disk at most about once every 60 seconds from
                        // this thread; in between, data may stay in OS caches.
                        if (System.currentTimeMillis() - lastForceTime >= FORCE_INTERVAL_MS) {
                            fileChannel.force(true);
                            lastForceTime = System.currentTimeMillis();
                        }
                    } catch (IOException e) {
                        // On a write error the channel is closed and cleared so the next iteration
                        // reopens it; the batch from this pass is not written again.
                        try {
                            fileChannel.close();
                        } catch (IOException e2) {
                            // ignore
                        }
                        fileChannel = null;
                    }
                }
            }
        }).start();
    }

    /**
     * Builds "desc|tag:" and then each non-null argument followed by a space. A Throwable instead
     * adds a newline and its stack trace. The record ends with a newline; for example, args ("a",
     * 1, null) yield "…|tag:a 1 \n". Any exception, including a null args array, yields null.
     */
    private StringBuilder formatLog(LogLevel level, String tag, Object... args) {
        try {
            StringBuilder builder = new StringBuilder();
            builder.append(level.getDesc());
            builder.append("|");
            builder.append(tag);
            builder.append(":");
            for (Object logArg : args) {
                if (logArg != null) {
                    if (logArg instanceof Throwable) {
                        builder.append("\n");
                        builder.append(StringUtils.getStackTraceString((Throwable) logArg));
                    } else {
                        builder.append(logArg);
                        builder.append(" ");
                    }
                }
            }
            builder.append("\n");
            return builder;
        } catch (Throwable throwable) {
            return null;
        }
    }

    /**
     * 获取写入的日志文件
     */
    private File resolveCurrentFile() {
        // log.cache holds the name of the active file. If it names one, that file is created if
        // absent and reused; otherwise, or when the name is blank, a new file is made.
        File cacheFile = new File(config.getLogDir(), CACHE_FILE_NAME);
        if (FileUtils.exists(cacheFile)) {
            String cacheFileName = FileUtils.readText(cacheFile);
            if (cacheFileName != null && cacheFileName.trim().length() > 0) {
                File logFile = new File(config.getLogDir(), cacheFileName);
                FileUtils.createFile(logFile);
                return logFile;
            }
        }
        return createLogFile();
    }

    /**
     * 创建日志文件
     */
    private File createLogFile() {
        // Names follow business_<yyyyMMddHHmmss>_log.txt, or _encrylog.txt when encrypted.
        // log.cache is overwritten only when both files could be created.
        String postFixName = config.isEncrypted() ? "encrylog.txt" : "log.txt";
        String fileName = String.format("business_%s_%s", DateUtils.formatMillis(System.currentTimeMillis(), "yyyyMMddHHmmss"), postFixName);
        File logFile = new File(config.getLogDir(), fileName);
        File cacheFile = new File(config.getLogDir(), CACHE_FILE_NAME);
        if (FileUtils.createFile(logFile) && FileUtils.createFile(cacheFile)) {
            FileUtils.writeText(cacheFile, fileName, false);
        }
        return logFile;
    }

    /**
     * 加密日志内容，并在其前面写入加密后的长度
     */
    private ByteBuffer encodeRecord(byte[] readBytes, String encryptKey) {
        // Output layout is the ciphertext length as a 4-byte int followed by the ciphertext,
        // flipped and ready for writing.
        byte[] content = Rc4Cipher.encryptBytes(readBytes, encryptKey);

        ByteBuffer buffer = ByteBuffer.allocateDirect(content.length + 4);
        buffer.putInt(content.length);
        buffer.put(content);
        buffer.flip();
        return buffer;
    }

    /**
     * 压缩文件
     */
    private void compressFile(final File file) {
        new NamedThreadFactory("ZipLog").newThread(new Runnable() {
            
            @Override
            public void run() {
                if (FileUtils.exists(file)) {
                    try {
                        // The extension text is replaced with zip, so business_X_log.txt becomes
                        // business_X_log.zip. The source is deleted only after compression reports
                        // success.
                        String zipName = file.getName().replace(FileUtils.getExtension(file), "zip");
                        File zipFile = new File(file.getParentFile(), zipName);
                        if (ZipUtils.compressFile(file, zipFile)) {
                            FileUtils.delete(file);
                        }
                    } catch (IOException e) {
                        // ignore
                    }
                }
            }
        }).start();
    }

    /**
     * 清除旧的日志文件
     */
    private void cleanOldLogs() {
        new NamedThreadFactory("ClearLog").newThread(new Runnable() {
            
            @Override
            public void run() {
                if (config == null) {
                    return;
                }
                // The total size limit defaults to 100 MB and the age limit to 7 days when the
                // config gives 0 or less.
                long maxCacheSize = (config.getMaxCacheSize() > 0) ? config.getMaxCacheSize() : MAX_CACHE_SIZE;
                long maxLogAge = (config.getMaxLogAge() > 0) ? config.getMaxLogAge() : MAX_LOG_AGE;
                long totalSize = 0;
                final String logDir = config.getLogDir();
                if (!FileUtils.isDirectory(logDir)) {
                    return;
                }
                List<File> files = new ArrayList<>();
                // Every entry except log.cache is considered, including zips and the file
                // currently being written.
                File[] logFiles = new File(logDir).listFiles(new FileFilter() {
                    @Override
                    public boolean accept(File file) {
                        return !file.getName().equals(CACHE_FILE_NAME);
                    }
                });
                // Modification times are captured once so sort keys cannot change while sorting.
                final Map<File, Long> fileModifiedMap = new HashMap<>();
                if (logFiles != null) {
                    for (File file : logFiles) {
                        // Files whose last modification is older than the age limit are deleted
                        // outright and not counted.
                        if (System.currentTimeMillis() - file.lastModified() > maxLogAge) {
                            FileUtils.delete(file);
                        } else {
                            totalSize += file.length();
                            files.add(file);
                            fileModifiedMap.put(file, file.lastModified());
                        }
                    }
                }

                // Sorts oldest first so the size trim below removes the oldest files.
                Collections.sort(files, new Comparator<File>() {

                    @Override
                    public int compare(File lhs, File rhs) {
                        long lhsModified = (fileModifiedMap.get(lhs) == null) ? 0 : fileModifiedMap.get(lhs);
                        long rhsModified = (fileModifiedMap.get(rhs) == null) ? 0 : fileModifiedMap.get(rhs);
                        if (lhsModified < rhsModified) {
                            return -1;
                        } else if (lhsModified > rhsModified) {
                            return 1;
                        }
                        return 0;
                    }
                });

                // Files are deleted oldest first until the total drops below the limit. With a 100
                // MB limit, 130 MB total and oldest files of 20 MB and 15 MB, the total goes to
                // 110 MB and then 95 MB, and the trim stops.
                if (totalSize > maxCacheSize) {
                    for (File file : files) {
                        totalSize -= file.length();
                        FileUtils.delete(file);
                        if (totalSize < maxCacheSize) {
                            break;
                        }
                    }
                }
            }
        }).start();
    }

    /**
     * A chained byte buffer with separate read and write offsets. next links buffers for the
     * reader, and nextInPool links recycled buffers in a static pool of at most 2 entries.
     */
    private static class LogBuffer {

        private static final int MAX_POOL_SIZE = 2;
        private static final Object POOL_LOCK = new Object();
        private static LogBuffer poolHead;
        private static int poolSize = 0;
        public int writePos;
        public int readPos;
        public LogBuffer next;
        public ByteBuffer buffer;
        private LogBuffer nextInPool;

        /**
         * Direct memory is tried first and heap memory next; if both fail, buffer stays null,
         * which obtain turns into a null result.
         */
        public LogBuffer(int bufferSize) {
            try {
                // 优先分配直接内存，如果分配失败则分配堆内存
                this.buffer = ByteBuffer.allocateDirect(bufferSize);
            } catch (OutOfMemoryError e) {
                try {
                    this.buffer = ByteBuffer.allocate(bufferSize);
                } catch (OutOfMemoryError err) {
                    buffer = null;
                }
            }
        }

        public static LogBuffer obtain(int bufferSize) {
            synchronized (POOL_LOCK) {
                // The pooled head is reused only if it is large enough; otherwise a new buffer is
                // allocated and the pool is left untouched.
                if (poolHead != null && poolHead.buffer != null && poolHead.buffer.capacity() >= bufferSize) {
                    LogBuffer buffer = poolHead;
                    poolHead = buffer.nextInPool;
                    buffer.nextInPool = null;
                    poolSize--;
                    return buffer;
                }
            }
            LogBuffer newBuffer = new LogBuffer(bufferSize);
            return (newBuffer.buffer == null) ? null : newBuffer;
        }

        /**
         * Resets both offsets and the chain link before pooling; when the pool already holds 2
         * buffers, this one is left for garbage collection.
         */
        private void recycle() {
            writePos = 0;
            readPos = 0;
            next = null;
            buffer.clear();
            synchronized (POOL_LOCK) {
                if (poolSize < MAX_POOL_SIZE) {
                    nextInPool = poolHead;
                    poolHead = this;
                    poolSize++;
                }
            }
        }
    }

    /**
     * Every thread made by one factory gets the same fixed name.
     */
    private static class NamedThreadFactory implements ThreadFactory {

        private String threadName;

        public NamedThreadFactory(String threadName) {
            this.threadName = threadName;
        }

        @Override
        public Thread newThread(Runnable r) {
            return new Thread(r, threadName);
        }
    }

}
