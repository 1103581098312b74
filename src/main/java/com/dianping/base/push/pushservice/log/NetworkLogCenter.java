/*
 * Buffers push log lines and upload requests in one in-memory queue that a single background
 * writer thread drains. addLog and addSendLog lazily initialize the shared singleton (context,
 * device info, log directory, writer thread), then enqueue a LogRecord and wake the writer. The
 * writer appends timestamped lines to one file per day, named by that day's start in epoch millis.
 * On each day change it gzips earlier days and deletes files older than a week. A send request
 * gzips the requested day and posts it from PushExecutor when the network type is allowed;
 * otherwise, or after failed attempts, it is saved in PushPreferences and re-queued at the next
 * initialization.
 */
package com.dianping.base.push.pushservice.log;

import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.text.TextUtils;
import android.util.Log;

import com.dianping.base.push.pushservice.PushConfig;
import com.dianping.base.push.pushservice.PushPreferences;
import com.dianping.base.push.pushservice.util.PushExecutor;
import com.meituan.android.cipstorage.p;
import com.meituan.android.cipstorage.t;
import com.sankuai.ng.common.env.HostSetting;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.Key;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.ConcurrentLinkedQueue;

import javax.crypto.spec.SecretKeySpec;

import org.json.JSONObject;

public class NetworkLogCenter
{
    /**
     * Filled lazily from LogContext in initLogger; used for the package name, preferences and the
     * test-environment check.
     */
    private Context context;
    /**
     * Set only after initLogger succeeds; restorePendingSend relies on it already being true.
     */
    private boolean initialized;
    private LogWriter logWriter;
    private NetworkTypeProvider networkTypeProvider;
    /**
     * Shared by caller threads and the writer thread; addLog stops adding WRITE records at 50
     * entries, while SEND records are always added.
     */
    private ConcurrentLinkedQueue<LogRecord> logQueue;
    /**
     * Every use of dayFormat is synchronized on the format itself, because SimpleDateFormat is not
     * thread-safe.
     */
    private SimpleDateFormat dayFormat;
    private SimpleDateFormat timeFormat;
    /**
     * Absolute path of the log directory; while it is empty, nothing is queued or written.
     */
    private String logDirectory;
    private String osVersion;
    private String deviceModel;
    private int appVersionCode;
    private static volatile NetworkLogCenter instance;
    private static String TAG;
    /**
     * 5 * 1024 * 1024 bytes; writeLine uses the same figure as a literal to stop appending to a
     * day file.
     */
    private static final long maxSingleLogBytes = 5242880L;
    /**
     * 50 * 1024 * 1024 bytes of free space, required by hasDataSpace and hasExternalSpace.
     */
    private static final long minFreeSpaceBytes = 52428800L;
    private static final String gzipSuffix = ".gzip";
    private static final int bufferSize = 1024;
    private static final String uploadUrl = HostSetting.url("https://logs.example/sdklog/sdklogrpt");
    private static final String uploadUrlBackup = HostSetting.url("https://logs-test.example/sdklog/sdklogrpt");
    private static final String uploadUrlFallback = HostSetting.url("https://logs-test.example/sdklog/sdklogrpt");
    private static final int maxQueueSize = 50;
    /**
     * Seven days in milliseconds (7 * 24 * 3600 * 1000); day files named at or before today's
     * start minus this are deleted.
     */
    private static final long oneWeekMillis = 604800000L;
    private static final String logCategory = "pushlog";
    /**
     * Preference key that holds at most one pending SendRecord as JSON.
     */
    private static final String sendActionKey = "sendAction";
    private static final int maxRetryCount = 3;
    
    static {
        NetworkLogCenter.TAG = "PushLogCenter";
    }
    
    private NetworkLogCenter() {
        this.logQueue = new ConcurrentLinkedQueue<LogRecord>();
        this.dayFormat = new SimpleDateFormat("yyyy-MM-dd");
        this.timeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
    }
    
    /**
     * Double-checked locking; because instance is volatile, another thread cannot see a partly
     * constructed object.
     */
    public static NetworkLogCenter getInstance() {
        if (NetworkLogCenter.instance == null) {
            synchronized (NetworkLogCenter.class) {
                if (NetworkLogCenter.instance == null) {
                    NetworkLogCenter.instance = new NetworkLogCenter();
                }
            }
        }
        return NetworkLogCenter.instance;
    }
    
    /**
     * Callers hold the class lock. Does nothing without a context, and an exception thrown before
     * initialized is set leaves it false, so the next log call tries again.
     */
    private void initLogger() {
        if (this.context == null) {
            this.context = LogContext.getContext();
        }
        final Context context = this.context;
        if ((!this.initialized || TextUtils.isEmpty(this.logDirectory)) && context != null) {
            try {
                this.networkTypeProvider = new NetworkTypeProvider(context);
                this.loadDeviceInfo(context);
                if (TextUtils.isEmpty(this.logDirectory)) {
                    // The directory comes from p.a for a channel named after the package; mkdirs
                    // is attempted only when nothing exists at that path.
                    this.logDirectory = p.a(this.context, this.context.getPackageName() + "_dppushfilechannel", "pushlog", t.d).getAbsolutePath();
                    if (!TextUtils.isEmpty(this.logDirectory)) {
                        final File file = new File(this.logDirectory);
                        if (!file.exists() && !file.isDirectory()) {
                            file.mkdirs();
                        }
                    }
                }
                // Only one writer thread is started here; a writer that fails replaces itself
                // inside its own loop.
                if (this.logWriter == null) {
                    this.logWriter = new LogWriter();
                    this.logWriter.startWriter();
                }
                // initialized must be true before restorePendingSend runs. Otherwise addSendRecord
                // would call initLogger again, which would restore and re-enter without end.
                this.initialized = true;
                this.restorePendingSend();
            }
            catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }
    
    private void loadDeviceInfo(final Context context) {
        this.deviceModel = Build.MODEL;
        this.osVersion = String.valueOf(Build.VERSION.SDK_INT);
        this.appVersionCode = LogFileUtils.getVersionCode(context);
    }
    
    /**
     * Builds the JSON header that opens each new day file; returns an empty string if any put
     * fails.
     */
    private String buildDeviceJson(final String pushToken) {
        String json = "";
        try {
            final JSONObject jsonObject = new JSONObject();
            jsonObject.put("model", this.deviceModel);
            jsonObject.put("os", this.osVersion);
            jsonObject.put("version", this.appVersionCode);
            jsonObject.put("PushToken", pushToken);
            jsonObject.put("PhoneType", "1");
            jsonObject.put("SdkVersion", PushConfig.SDK_VERSION);
            jsonObject.put("AppName", this.context.getPackageName());
            json = jsonObject.toString();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        return json;
    }
    
    /**
     * Two gates apply: the report switcher for "push", then LogContext.isLogEnabled. When the
     * second is off, every pending record is discarded, sends included.
     */
    public void addLog(final String content) {
        if (!com.dianping.logreportswitcher.e.a().a("push")) {
            return;
        }
        if (!LogContext.isLogEnabled()) {
            if (!this.logQueue.isEmpty()) {
                this.logQueue.clear();
            }
            return;
        }
        if (!this.initialized) {
            synchronized (NetworkLogCenter.class) {
                this.initLogger();
            }
        }
        if (!TextUtils.isEmpty(this.logDirectory)) {
            final LogRecord logRecord = new LogRecord();
            logRecord.action = Action.WRITE;
            final WriteRecord writeRecord = new WriteRecord();
            // The timestamp is taken on the caller's thread, so it records when the line was
            // logged rather than when it is written.
            writeRecord.content = this.formatLogLine(content);
            logRecord.writeRecord = writeRecord;
            // Once 50 records are queued, further lines are dropped silently instead of blocking
            // the caller.
            if (this.logQueue.size() < 50) {
                this.logQueue.add(logRecord);
                if (this.logWriter != null) {
                    this.logWriter.wakeWriter();
                }
            }
        }
    }
    
    /**
     * Produces the time in "yyyy-MM-dd HH:mm:ss.SSS" form, a tab, then the message.
     */
    private String formatLogLine(final String message) {
        return this.currentTimeText() + "\t" + message;
    }
    
    private String currentTimeText() {
        final long currentTimeMillis = System.currentTimeMillis();
        return this.timeFormat.format(new Date(currentTimeMillis));
    }
    
    /**
     * Checks for any regular file of the given name relative to the log directory, whatever its
     * suffix.
     */
    private boolean gzipExists(final String fileName) {
        if (!TextUtils.isEmpty(this.logDirectory)) {
            final File file = new File(this.logDirectory + File.separator + fileName);
            if (file.exists() && file.isFile()) {
                return true;
            }
        }
        return false;
    }
    
    /**
     * sendDate is a yyyy-MM-dd day and the second argument is not read. uploadNetwork is a
     * comma-separated list of the network types on which upload may happen.
     */
    public void addSendLog(final String sendDate, final String ignored, final String uploadNetwork) {
        if (!LogContext.isLogEnabled()) {
            if (!this.logQueue.isEmpty()) {
                this.logQueue.clear();
            }
            return;
        }
        if (!this.initialized) {
            synchronized (NetworkLogCenter.class) {
                this.initLogger();
            }
        }
        final String pushToken = LogContext.getPushToken();
        if (TextUtils.isEmpty(this.logDirectory) || TextUtils.isEmpty(pushToken)) {
            return;
        }
        // Converts the day to its local-midnight millis, which is the name of that day's log file;
        // an unparseable date gives 0 and the request is dropped.
        final long parseDateMillis = this.parseDateMillis(sendDate);
        if (parseDateMillis <= 0L) {
            return;
        }
        final LogRecord logRecord = new LogRecord();
        final SendRecord sendRecord = new SendRecord();
        sendRecord.unionId = pushToken;
        // Example: for a day whose start is N ms, date becomes "N" and the upload reads
        // <dir>/N.gzip, while sendDate travels as the logdate header.
        sendRecord.date = "" + parseDateMillis;
        sendRecord.sendDate = sendDate;
        sendRecord.uploadNetwork = uploadNetwork;
        logRecord.action = Action.SEND;
        logRecord.sendRecord = sendRecord;
        // Send requests skip the 50-record cap that applies to log lines.
        this.logQueue.add(logRecord);
        if (this.logWriter != null) {
            this.logWriter.wakeWriter();
        }
    }
    
    /**
     * Re-queues a SendRecord restored from preferences, behind the same enable and init gates as
     * addSendLog but with no token lookup or date parsing.
     */
    private void addSendRecord(final SendRecord sendRecord) {
        if (!LogContext.isLogEnabled()) {
            if (!this.logQueue.isEmpty()) {
                this.logQueue.clear();
            }
            return;
        }
        if (!this.initialized) {
            synchronized (NetworkLogCenter.class) {
                this.initLogger();
            }
        }
        if (TextUtils.isEmpty(this.logDirectory) || sendRecord == null || !sendRecord.isValid()) {
            return;
        }
        final LogRecord logRecord = new LogRecord();
        logRecord.action = Action.SEND;
        logRecord.sendRecord = sendRecord;
        this.logQueue.add(logRecord);
        if (this.logWriter != null) {
            this.logWriter.wakeWriter();
        }
    }
    
    /**
     * Returns the epoch millis of midnight, in the default time zone, for a yyyy-MM-dd day, or 0
     * after a ParseException.
     */
    public long parseDateMillis(final String date) {
        long time = 0L;
        try {
            synchronized (this.dayFormat) {
                time = this.dayFormat.parse(date).getTime();
            }
        }
        catch (ParseException ex) {
            ex.printStackTrace();
        }
        return time;
    }
    
    /**
     * Compresses <dir>/fileName into <dir>/fileName.gzip through LogFileUtils.compress. An empty
     * name or a missing source does nothing, and the source is removed only when deleteSource is
     * true.
     */
    private void compressLogFile(final String fileName, final boolean deleteSource) {
        if (TextUtils.isEmpty(this.logDirectory) || TextUtils.isEmpty(fileName)) {
            return;
        }
        final String sourcePath = this.logDirectory + File.separator + fileName;
        final File file = new File(sourcePath);
        if (!file.exists() || !file.isFile()) {
            return;
        }
        final String gzipPath = this.logDirectory + File.separator + fileName + ".gzip";
        if (this.gzipExists(gzipPath) && deleteSource) {
            file.delete();
            return;
        }
        if (LogFileUtils.compress(sourcePath, gzipPath) && deleteSource) {
            file.delete();
        }
    }
    
    /**
     * Formats now as yyyy-MM-dd and parses it back, truncating to today's local midnight, so every
     * moment of one day yields the same value, which names the day file; returns 0 on parse
     * failure.
     */
    public long todayMillis() {
        long time = 0L;
        final long currentTimeMillis = System.currentTimeMillis();
        synchronized (this.dayFormat) {
            final String format = this.dayFormat.format(new Date(currentTimeMillis));
            try {
                time = this.dayFormat.parse(format).getTime();
            }
            catch (ParseException ex) {
                ex.printStackTrace();
            }
        }
        return time;
    }
    
    /**
     * Runs on the writer thread. Upload proceeds only if the current network type equals a listed
     * entry ignoring case; for example, the list "wifi,4g" matches a type "WIFI".
     */
    private void sendLogToNet(final SendRecord sendRecord) {
        Log.d(NetworkLogCenter.TAG, "doSendLog2Net");
        if (TextUtils.isEmpty(this.logDirectory) || sendRecord == null || !sendRecord.isValid()) {
            return;
        }
        final String gzipPath = this.logDirectory + File.separator + sendRecord.date + ".gzip";
        final String[] networks = sendRecord.uploadNetwork.split(",");
        if (networks.length > 0) {
            final String networkType = this.networkTypeProvider.getNetworkType();
            boolean matched = false;
            for (final String allowed : networks) {
                if (networkType.equalsIgnoreCase(allowed)) {
                    matched = true;
                }
            }
            if (matched) {
                final File file = new File(gzipPath);
                // Here gzipExists checks for the raw day file. It is compressed without being
                // deleted, so after today's file is uploaded, later lines can still be appended to
                // it.
                if (this.gzipExists(sendRecord.date)) {
                    this.compressLogFile(sendRecord.date, false);
                }
                // If no gzip file exists at this point, the request is dropped without being
                // persisted.
                if (file.exists() && file.isFile()) {
                    // The network call runs on PushExecutor, so the writer thread is not held up
                    // by it.
                    PushExecutor.getExecutor().execute(new LogUploader(sendRecord));
                }
            }
            else {
                // Not on an allowed network: keep the request for a later attempt
                this.persistSendRecord(sendRecord);
            }
        }
    }
    
    /**
     * Only one pending request is kept; a newer one overwrites the stored value.
     */
    private void persistSendRecord(final SendRecord sendRecord) {
        if (sendRecord == null || !sendRecord.isValid()) {
            return;
        }
        try {
            final JSONObject jsonObject = new JSONObject();
            jsonObject.put("date", sendRecord.date);
            jsonObject.put("unionId", sendRecord.unionId);
            jsonObject.put("sendDate", sendRecord.sendDate);
            jsonObject.put("uploadNetwork", sendRecord.uploadNetwork);
            PushPreferences.getInstance(this.context).putString("sendAction", jsonObject.toString());
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
    }
    
    /**
     * Re-queues the saved request, then clears the key even if addSendRecord rejected it.
     * Malformed JSON throws before the removal, so the key stays for the next initialization.
     */
    private void restorePendingSend() {
        try {
            final String saved = PushPreferences.getInstance(this.context).getString("sendAction", null);
            if (TextUtils.isEmpty(saved)) {
                return;
            }
            final JSONObject jsonObject = new JSONObject(saved);
            final SendRecord sendRecord = new SendRecord();
            sendRecord.date = jsonObject.optString("date");
            sendRecord.sendDate = jsonObject.optString("sendDate");
            sendRecord.unionId = jsonObject.optString("unionId");
            sendRecord.uploadNetwork = jsonObject.optString("uploadNetwork");
            this.addSendRecord(sendRecord);
            PushPreferences.getInstance(this.context).remove("sendAction");
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
    }
    
    /**
     * True only when external storage is mounted and has more than 50 MiB available; a null
     * context or any exception gives false.
     */
    private boolean hasExternalSpace() {
        boolean enough = false;
        final Context context = LogContext.getContext();
        if (context != null) {
            try {
                if ("mounted".equals(Environment.getExternalStorageState())) {
                    final File externalStorageDirectory = Environment.getExternalStorageDirectory();
                    if (externalStorageDirectory != null) {
                        final StatFs statFs = new StatFs(externalStorageDirectory.getPath());
                        final long blockSize = statFs.getBlockSize();
                        // blockSize is held as a long, so the product is computed in long and does
                        // not overflow int on large volumes.
                        if (statFs.getAvailableBlocks() * blockSize > 52428800L) {
                            enough = true;
                        }
                    }
                }
            }
            catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        return enough;
    }
    
    private boolean hasDataSpace() {
        // A failed lookup in getAvailableDataBytes returns 0, which counts as not enough space.
        return getAvailableDataBytes() > 52428800L;
    }
    
    public static long getAvailableDataBytes() {
        long availableBytes = 0L;
        try {
            final StatFs statFs = new StatFs(Environment.getDataDirectory().getPath());
            final long blockSize = statFs.getBlockSize();
            availableBytes = statFs.getAvailableBlocks() * blockSize;
        }
        catch (Exception ex) {
            ex.printStackTrace();
            return 0L;
        }
        return availableBytes;
    }
    
    /**
     * Tells the writer which payload of a LogRecord to act on.
     */
    private enum Action
    {
        WRITE, 
        SEND;
    }
    
    /**
     * Owns the single consumer thread and the FileWriter for the current day file; all queue
     * draining and file work happen while holding lock.
     */
    private class LogWriter
    {
        private Object lock;
        /**
         * Callers read this without the lock to skip notify while the thread is busy; volatile
         * makes the latest value visible to them.
         */
        private volatile boolean writing;
        private boolean running;
        private Thread thread;
        private FileWriter writer;
        /**
         * Start of the day whose file the writer has open, in epoch millis. It is 0 at
         * construction, so the first line written always runs the day-change pass.
         */
        private long currentLogDay;
        
        LogWriter() {
            this.lock = new Object();
            this.running = true;
            // Drains the queue; waits on the lock while it is empty
            this.thread = com.sankuai.android.jarvis.JarvisExecutor.newThread("dppush", new Runnable() {
                @Override
                public void run() {
                    while (LogWriter.this.running) {
                        synchronized (LogWriter.this.lock) {
                            try {
                                final LogRecord logRecord = NetworkLogCenter.this.logQueue.poll();
                                if (logRecord == null || TextUtils.isEmpty(NetworkLogCenter.this.logDirectory)) {
                                    LogWriter.this.writing = false;
                                    // The queue is checked again before waiting. A caller that
                                    // added a record while writing was still true skipped notify,
                                    // and this check stops that record from waiting for another
                                    // wake.
                                    if (NetworkLogCenter.this.logQueue.isEmpty()) {
                                        LogWriter.this.lock.wait();
                                    }
                                }
                                else {
                                    LogWriter.this.writing = true;
                                    LogWriter.this.handleRecord(logRecord);
                                }
                            }
                            catch (Exception ex) {
                                ex.printStackTrace();
                                try {
                                    if (LogWriter.this.writer != null) {
                                        LogWriter.this.writer.close();
                                    }
                                }
                                catch (IOException ex2) {
                                    ex2.printStackTrace();
                                }
                                NetworkLogCenter.this.logWriter = new LogWriter();
                                NetworkLogCenter.this.logWriter.startWriter();
                                LogWriter.this.running = false;
                                LogWriter.this.writing = false;
                            }
                        }
                    }
                }
            });
        }
        
        void startWriter() {
            if (this.thread != null) {
                this.thread.start();
            }
        }
        
        private boolean isWriting() {
            return this.writing;
        }
        
        /**
         * notify needs the lock, which the writer holds except while waiting, so a wake cannot
         * slip in between the writer's empty check and its wait.
         */
        private void wakeWriter() {
            if (!this.writing) {
                synchronized (this.lock) {
                    this.lock.notify();
                }
            }
        }
        
        /**
         * After this wake the loop sees running as false and exits; a record already being handled
         * finishes first.
         */
        private void stopWriter() {
            this.running = false;
            synchronized (this.lock) {
                this.lock.notify();
            }
        }
        
        /**
         * Invalid records, such as an empty line or incomplete send data, are skipped with no
         * effect.
         */
        private void handleRecord(final LogRecord logRecord) {
            if (TextUtils.isEmpty(NetworkLogCenter.this.logDirectory)) {
                return;
            }
            if (logRecord.isValid()) {
                if (logRecord.action == Action.WRITE) {
                    this.writeLine(logRecord.writeRecord.content);
                }
                else if (logRecord.action == Action.SEND) {
                    NetworkLogCenter.this.sendLogToNet(logRecord.sendRecord);
                }
            }
        }
        
        private void writeLine(final String line) {
            Log.d(NetworkLogCenter.TAG, "doWriteLog2File");
            boolean newFile = false;
            // Log files are named by the day's start time; on a new day, files older
            // than a week are deleted and earlier days are gzipped
            if (this.currentLogDay < NetworkLogCenter.this.todayMillis()) {
                // Example: with today's start T, any file named T - 604800000 or earlier is
                // deleted, raw or gzipped. A raw file named T - 86400000 is gzipped and then
                // removed, while the raw file named T stays.
                final long expireBefore = NetworkLogCenter.this.todayMillis() - 604800000L;
                final File file = new File(NetworkLogCenter.this.logDirectory);
                if (file.isDirectory()) {
                    final String[] fileNames = file.list();
                    if (fileNames != null) {
                        for (final String fileName : fileNames) {
                            try {
                                if (TextUtils.isEmpty(fileName)) {
                                    continue;
                                }
                                final String[] split = fileName.split("\\.");
                                if (split == null) {
                                    continue;
                                }
                                // A name whose part before the first dot is not a number throws,
                                // and the empty catch skips it.
                                final long longValue = new Long(split[0]);
                                if (longValue <= expireBefore) {
                                    new File(NetworkLogCenter.this.logDirectory + File.separator + fileName).delete();
                                }
                                else {
                                    // A split length of 1 marks a raw day file; gzip files and
                                    // today's raw file are left alone here.
                                    if (split.length != 1 || longValue == NetworkLogCenter.this.todayMillis()) {
                                        continue;
                                    }
                                    NetworkLogCenter.this.compressLogFile(fileName, true);
                                }
                            }
                            catch (Exception ex) {}
                        }
                    }
                }
                // Closing the old writer makes the next write open the new day's file.
                this.currentLogDay = NetworkLogCenter.this.todayMillis();
                try {
                    if (this.writer != null) {
                        this.writer.close();
                    }
                }
                catch (IOException ex2) {
                    ex2.printStackTrace();
                }
                this.writer = null;
            }
            try {
                final File file2 = new File(NetworkLogCenter.this.logDirectory + File.separator + this.currentLogDay);
                // A missing file, whether on the first write of a day or after deletion, is
                // created, and the writer is reset so it reopens on that file.
                if (!file2.exists() && !file2.isFile()) {
                    file2.createNewFile();
                    if (this.writer != null) {
                        this.writer.close();
                    }
                    this.writer = null;
                    newFile = true;
                }
                if (this.writer == null) {
                    this.writer = new FileWriter(file2, true);
                }
                // Every freshly created, empty file starts with the device JSON header.
                if (newFile && file2.length() == 0L) {
                    final String header = NetworkLogCenter.this.buildDeviceJson(LogContext.getPushToken());
                    this.writer.write(header + "\n");
                }
                // Once the day file passes 5 MiB, further lines for that day are dropped.
                if (file2.exists() && file2.isFile() && file2.length() > 5242880L) {
                    return;
                }
                // Lines are also dropped while the data partition has 50 MiB or less free.
                if (!NetworkLogCenter.this.hasDataSpace()) {
                    return;
                }
                if (this.writer != null) {
                    this.writer.write(line + "\n");
                    // Flushing after each line keeps the file on disk current when a send request
                    // compresses it.
                    this.writer.flush();
                }
            }
            catch (IOException ex3) {
                ex3.printStackTrace();
            }
            catch (Throwable t) {
                t.printStackTrace();
            }
        }
    }
    
    /**
     * Posts one day's gzip file as the request body; instances run on PushExecutor.
     */
    private class LogUploader implements Runnable
    {
        private String filePath;
        private SendRecord sendRecord;
        private byte[] buffer;
        private int retryCount;
        
        /**
         * sendRecord is kept only when a log directory exists, and run checks it for null.
         * filePath reads sendRecord.date, so a null record would throw here.
         */
        public LogUploader(final SendRecord sendRecord) {
            this.buffer = new byte[1024];
            this.retryCount = 0;
            if (!TextUtils.isEmpty(NetworkLogCenter.this.logDirectory)) {
                this.sendRecord = sendRecord;
            }
            this.filePath = new String(NetworkLogCenter.this.logDirectory + File.separator + sendRecord.date + ".gzip");
        }
        
        /**
         * Wraps the given bytes as a SecretKeySpec for AES.
         */
        private Key createAesKey(final byte[] keyBytes) throws Exception {
            return new SecretKeySpec(keyBytes, "AES");
        }
        
        // Failed attempts are retried; a retry's result is returned
        private boolean uploadLogFile() {
            boolean success = false;
            HttpURLConnection httpURLConnection = null;
            OutputStream outputStream = null;
            InputStream inputStream = null;
            FileInputStream fileInputStream = null;
            try {
                // retryCount counts attempts across the recursion. An attempt that fails with the
                // count at 3 or less retries, so at most four attempts are made.
                ++this.retryCount;
                String url = HostSetting.url("https://logs.example/sdklog/sdklogrpt");
                // The test host is used whenever PushConfig reports a test environment.
                if (PushConfig.isTestEnvironment(NetworkLogCenter.this.context)) {
                    url = HostSetting.url("https://logs-test.example/sdklog/sdklogrpt");
                }
                httpURLConnection = (HttpURLConnection) new URL(url).openConnection();
                httpURLConnection.addRequestProperty("Content-Type", "binary/octet-stream");
                httpURLConnection.addRequestProperty("PushToken", this.sendRecord.unionId);
                httpURLConnection.addRequestProperty("logdate", this.sendRecord.sendDate);
                httpURLConnection.addRequestProperty("PhoneType", "1");
                httpURLConnection.addRequestProperty("SdkVersion", PushConfig.SDK_VERSION);
                httpURLConnection.addRequestProperty("AppName", NetworkLogCenter.this.context.getPackageName());
                httpURLConnection.addRequestProperty("networkType", NetworkLogCenter.this.networkTypeProvider.getNetworkType());
                // A chunk length of 0 selects the default chunk size, so the file streams without
                // a Content-Length.
                httpURLConnection.setChunkedStreamingMode(0);
                httpURLConnection.setReadTimeout(15000);
                httpURLConnection.setConnectTimeout(15000);
                httpURLConnection.setDoInput(true);
                httpURLConnection.setDoOutput(true);
                httpURLConnection.setRequestMethod("POST");
                outputStream = httpURLConnection.getOutputStream();
                fileInputStream = new FileInputStream(this.filePath);
                int read;
                while ((read = fileInputStream.read(this.buffer)) != -1) {
                    outputStream.write(this.buffer, 0, read);
                }
                outputStream.flush();
                final int responseCode = httpURLConnection.getResponseCode();
                // Only a 200 response whose JSON status is "success" counts as success; any other
                // response code returns false without a retry.
                if (responseCode == 200) {
                    final ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                    inputStream = httpURLConnection.getInputStream();
                    int read2;
                    while ((read2 = inputStream.read(this.buffer)) != -1) {
                        byteArrayOutputStream.write(this.buffer, 0, read2);
                    }
                    final String response = new String(byteArrayOutputStream.toByteArray());
                    success = "success".equals(new JSONObject(response).optString("status"));
                    if (!success && this.retryCount <= 3) {
                        success = this.uploadLogFile();
                    }
                }
                Log.d(NetworkLogCenter.TAG, "upload log : response code :" + responseCode);
            }
            catch (Exception ex) {
                // I/O errors and unparseable responses also trigger a retry while the count
                // allows.
                if (this.retryCount <= 3) {
                    success = this.uploadLogFile();
                }
            }
            finally {
                if (outputStream != null) {
                    try {
                        outputStream.close();
                    }
                    catch (IOException ex3) {
                        ex3.printStackTrace();
                    }
                }
                if (inputStream != null) {
                    try {
                        inputStream.close();
                    }
                    catch (IOException ex4) {
                        ex4.printStackTrace();
                    }
                }
                if (fileInputStream != null) {
                    try {
                        fileInputStream.close();
                    }
                    catch (IOException ex5) {
                        ex5.printStackTrace();
                    }
                }
                if (httpURLConnection != null) {
                    httpURLConnection.disconnect();
                }
            }
            return success;
        }
        
        @Override
        public void run() {
            if (this.sendRecord == null || TextUtils.isEmpty("" + this.sendRecord.date) || TextUtils.isEmpty(NetworkLogCenter.this.logDirectory)) {
                return;
            }
            final File file = new File(this.filePath);
            if (!file.exists() || !file.isFile()) {
                return;
            }
            // When every attempt fails, the request is persisted so that the next initLogger
            // re-queues it; after a success, the gzip file remains.
            if (!this.uploadLogFile()) {
                NetworkLogCenter.this.persistSendRecord(this.sendRecord);
            }
        }
    }
    
    /**
     * date is the day file name (day start in millis), sendDate the yyyy-MM-dd text, unionId the
     * push token, and uploadNetwork the comma-separated list of allowed types.
     */
    private class SendRecord
    {
        private String uploadNetwork;
        private String date;
        private String sendDate;
        private String unionId;
        
        /**
         * uploadNetwork plays no part in validity.
         */
        public boolean isValid() {
            return !TextUtils.isEmpty(this.date) && !TextUtils.isEmpty(this.sendDate) && !TextUtils.isEmpty(this.unionId);
        }
    }
    
    private class WriteRecord
    {
        private String content;
        
        private boolean isValid() {
            return !TextUtils.isEmpty(this.content);
        }
    }
    
    /**
     * Queue element; action decides whether writeRecord or sendRecord is the payload used.
     */
    private class LogRecord
    {
        private SendRecord sendRecord;
        private WriteRecord writeRecord;
        private Action action;
        
        private boolean isValid() {
            return this.action != null && ((this.action == Action.SEND && this.sendRecord != null && this.sendRecord.isValid()) || (this.action == Action.WRITE && this.writeRecord != null && this.writeRecord.isValid()));
        }
    }
}
