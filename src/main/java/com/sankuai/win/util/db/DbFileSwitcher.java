/*
 * Rotates a store's saves across three slot files, 0.db to 2.db, in a directory named after the
 * base path plus ".swd", and finds the last complete one on startup. Each save ends its slot file
 * with a 10-byte trailer of change counter, switch flag and slot index, and writes the same values
 * to a state file "st" in that directory. resolveValidPath restores the state and accepts the
 * current slot only if its trailer matches; otherwise it scans every slot. Call resolveValidPath
 * before the first nextDbFilePath so that rotation continues from the recovered slot.
 */
package com.sankuai.win.util.db;

import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.win.util.ByteBuffer2;
import com.sankuai.win.util.FileUtil;
import com.sankuai.win.util.IOTool2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.RandomAccessFile;

public class DbFileSwitcher {
    private static final String TAG = "DBSwitch";

    private final String path;
    private final String stateFilePath;
    private final File dbDir;

    /**
     * Incremented by each writeState, so a larger value marks a later save.
     */
    private long changeTime;
    private boolean switchFlag;
    private int fileIndex;

    private static final int FILE_COUNT = 3;

    public DbFileSwitcher(String path) {
        this.fileIndex = 0;
        this.changeTime = 0L;
        this.path = path;
        this.stateFilePath = this.path + ".swd" + File.separatorChar + "st"; //多目录
        this.switchFlag = false;
        this.dbDir = new File(this.path + ".swd");
    }
    
    public String getPath() {
    	return this.path;
    }

    /**
     * Resets buf, fills it with the incremented counter, flag and index, and stores it as the
     * state file; the caller then appends the same buffer as the slot trailer. A failed state-file
     * write is only logged.
     */
    private void writeState(ByteBuffer2 buf) {
        buf.reset();
        changeTime++;

        buf.writeLong(changeTime);
        buf.writeBoolean(switchFlag);
        buf.write(fileIndex);
        try {
            FileUtil.writeBuffer(new File(stateFilePath), buf);
        } catch (Throwable e) {
            LogHelper.logError(TAG, e);
        }
    }

    /**
     * From the initial index 0 the calls return 1.db, 2.db, 0.db and so on, toggling the flag each
     * time; the directory is created if needed.
     */
    public String nextDbFilePath() {
        switchFlag = !switchFlag;
        fileIndex++;
        if (fileIndex >= FILE_COUNT) {
            fileIndex = 0;
        }
        dbDir.mkdirs();
        return new File(dbDir, fileIndex + ".db").getAbsolutePath();
    }

    public String resolveValidPath() {
        String resolvePath = path;

        { // 标记
            ByteBuffer2 st = null;
            try {
                byte[] bs = FileUtil.readFileBytes(new File(stateFilePath));
                int usz = bs == null ? 0 : bs.length;

                // A long, a boolean and a byte need 10 bytes, so a missing, short or unreadable
                // state file leaves the fields unchanged.
                if (usz > 9) {
                    st = new ByteBuffer2(bs);
                    changeTime = st.readLong();
                    switchFlag = st.readBoolean();
                    fileIndex = st.readUnsignedByte();
                }
            } catch (Throwable e) {
            } finally {
            	IOTool2.closeQuietly(st);
            }
        }

        { // 扫描
        	File file = new File(dbDir, fileIndex + ".db");
            if (file.isFile()) {
                long fileSz = file.length();
                if (fileSz > 9) {
                    RandomAccessFile raf = null;
                    String stobj = file.getAbsolutePath();
                    ByteBuffer2 stf = null;
                    try {
                        raf = new RandomAccessFile(stobj, "r");
                        // The slot counts only when all three trailer values equal the state
                        // file's, e.g. counter 7, flag true, index 1 in both.
                        raf.seek(raf.length() - 10);
                        byte[] bs = new byte[10];
                        raf.read(bs);
                        stf = new ByteBuffer2(bs);

                        long ct = stf.readLong();
                        boolean sf = stf.readBoolean();
                        int fi = stf.readUnsignedByte();

                        if (changeTime == ct && switchFlag == sf && fileIndex == fi) {
                            resolvePath = stobj;
                        }
                    } catch (Throwable e) {
                        LogHelper.logError(TAG, e);
                    } finally {
                    	IOTool2.closeQuietly(raf);
                    	IOTool2.closeQuietly(stf);
                    }
                }
            }

            // If no slot matched the state, scan for one; if the scan also fails, the base path
            // itself is returned.
            if (resolvePath.equals(path)) {
                String newer = findNewestDbPath();
                if (newer != null) {
                    resolvePath = newer;
                }
            }
        }

        LogHelper.debug(TAG, "changeTime=" + changeTime + " switchFile=" + switchFlag + " id=" + fileIndex + " path=" + resolvePath);

        return resolvePath;
    }
    
    private String findNewestDbPath() {
        // If a plain file sits where the directory should be, it is removed, so the check below
        // fails and the scan returns null.
        if (this.dbDir.isFile()) {
            this.dbDir.delete();
        }

        if (!this.dbDir.isDirectory()) {
            return null;
        }

        File newestFile = null;
        long newestId = 0;
        byte[] newestBytes = null;

        byte[] bs;
        ByteBuffer2 buf = null;
        RandomAccessFile raf = null;
        for (int i = 0; i < FILE_COUNT; i++) {
            try {
                final File f2 = new File(dbDir.getAbsolutePath() + File.separator + i + ".db");
                // The file must hold at least one payload byte before the 10-byte trailer, and a
                // trailer whose index differs from the slot number is skipped.
                if (f2.isFile() && f2.length() >= 11) {
                    raf = new RandomAccessFile(f2, "r");
                    raf.seek(raf.length() - 10);
                    bs = new byte[10];
                    raf.read(bs);
                    buf = new ByteBuffer2(bs);
                    long ct = buf.readLong();

                    // switch flag is not needed here
                    buf.readBoolean();

                    int fi = buf.readUnsignedByte();
                    if (fi == i) {
                        // Strictly greater, so a counter of 0 never wins and the lower slot wins
                        // on equal counters.
                        if (ct > newestId) {
                            newestFile = f2;
                            newestId = ct;
                            newestBytes = bs;
                        }
                    }
                }
            } catch (Throwable e) {
                LogHelper.logError(TAG, e);
            } finally {
            	IOTool2.closeQuietly(buf);
            	IOTool2.closeQuietly(raf);
            }
        }

        String resolvePath = null;
        if (newestFile != null) {
            buf = new ByteBuffer2(newestBytes);
            try {
                changeTime = buf.readLong();
                switchFlag = buf.readBoolean();
                fileIndex = buf.readUnsignedByte();
            } catch (Throwable e) {
            } finally {
            	IOTool2.closeQuietly(buf);
            }
            resolvePath = newestFile.getAbsolutePath();
        }

        return resolvePath;
    }

    /**
     * Truncates the file and writes len bytes, then the trailer. The payload must go first because
     * writeState resets st, and bytes may share st's array, as in FileBackedKeyValueStore.save
     * without compression or cipher. Failures are logged, not rethrown.
     */
    public void writeDbFile(byte[] bytes, int len, String file, ByteBuffer2 st) {
        try {
            final File f2 = new File(file);
            if (f2.isFile()) {
                f2.setWritable(true);
            }

            FileOutputStream fop = new FileOutputStream(file); //直接用FileOutputStream
            try {
                fop.write(bytes, 0, len);
                writeState(st);
                fop.write(st.getBuffer(), 0, st.getCount());
            } catch (Throwable e) {
                LogHelper.logError(TAG, e);
            } finally {
            	IOTool2.closeQuietly(fop);
            }
        } catch (Throwable e) {
            LogHelper.logError(TAG, e);
        }
    }
}
