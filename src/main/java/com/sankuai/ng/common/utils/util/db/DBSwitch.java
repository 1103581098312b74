/*
 * Rotates database saves across three slot files in the directory basePath + ".swd", so each save
 * goes to a different slot from the one before it. A caller takes a path from nextDbPath and then
 * calls saveFile. saveFile writes the data, adds a 10-byte state trailer (change counter, toggle
 * flag, slot index) and stores the same state in the "st" file. resolveActivePath trusts the slot
 * named in "st" only if that slot's trailer matches. Otherwise it scans every slot for the newest
 * consistent trailer, and if none is found it returns basePath itself.
 */
package com.sankuai.ng.common.utils.util.db;

import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.utils.util.FileUtils2;
import com.sankuai.ng.common.utils.util.io.ByteBuf2;
import com.sankuai.ng.commonutils.IoUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.RandomAccessFile;

public class DBSwitch {
    private static final String TAG = "DBSwitch";
    private static final int FILE_COUNT = 3;
    private final String stateFile;
    private final File swapDir;
    /**
     * Slot of the last save or of the resolved file, kept in 0..FILE_COUNT-1 by nextDbPath. It is
     * stored as one byte in the trailer.
     */
    private int index = 0;
    /**
     * Counter raised once per save. findLatestFile treats the largest value as the newest and
     * never accepts 0.
     */
    private long changeTime = 0;
    private boolean switchFile;
    private final String basePath;

    public DBSwitch(String basePath) {
        this.basePath = basePath;
        stateFile = basePath + ".swd" + File.separatorChar + "st";
        switchFile = false;
        swapDir = new File(basePath + ".swd");
    }

    public String getBasePath() {
        return basePath;
    }

    private void writeState(ByteBuf2 stateBuffer) {
        stateBuffer.reset();
        // Incrementing before the write gives each save a fresh value, even though the slot
        // repeats every three saves.
        changeTime += 1;
        //标识位
        stateBuffer.writeLong(changeTime);
        stateBuffer.writeBoolean(switchFile);
        stateBuffer.write(index);
        try {
            // The state file is written before saveFile adds the same bytes to the slot. If the
            // process stops between the two, the trailer no longer matches and resolveActivePath
            // falls back to scanning.
            FileUtils2.writeBuffer(new File(stateFile), stateBuffer);
        } catch (Throwable t) {
            LogHelper.logError(TAG, t);
        }
    }

    public String nextDbPath() {
        switchFile = !switchFile;
        index += 1;
        // The index wraps 0 to 1 to 2 to 0; for example, index 2 gives 0.db.
        if (index >= FILE_COUNT) {
            index = 0;
        }
        swapDir.mkdirs();
        return new File(swapDir, index + ".db").getAbsolutePath();
    }

    /**
     * 参考saveFile函数写入的文件尾状态，选出有效的db文件
     */
    public String resolveActivePath() {
        //1.读状态文件
        String file = basePath;
        ByteBuf2 buf = null;
        try {
            byte[] data = FileUtils2.readBytes(new File(stateFile));
            // The state needs at least 10 bytes. If the file is missing, short or unreadable, the
            // fields keep their current values, so a fresh instance checks slot 0.
            if (data != null && data.length > 9) {
                buf = new ByteBuf2(data);
                changeTime = buf.readTimestamp();
                switchFile = buf.readBoolean();
                index = buf.readUnsignedByte();
            }
        } catch (Throwable t) {
        } finally {
            IoUtils.closeQuietly(buf);
        }
        //2.读db文件
        File dbFile = new File(swapDir, index + ".db");
        //3.检测db文件尾部的状态
        if (dbFile.isFile() && dbFile.length() > 9) {
            String dbPath = dbFile.getAbsolutePath();
            RandomAccessFile r = null;
            ByteBuf2 buf2 = null;
            try {
                r = new RandomAccessFile(dbPath, "r");
                // The last 10 bytes are the trailer that saveFile appended. All three values must
                // equal the state file's values before the slot is used.
                r.seek(r.length() - 10);
                byte[] stateData = new byte[10];
                r.read(stateData);
                buf2 = new ByteBuf2(stateData);
                //4.比较状态是否一致
                if (changeTime == buf2.readTimestamp() && switchFile == buf2.readBoolean() && index == buf2.readUnsignedByte()) {
                    //一致则取新db文件
                    file = dbPath;
                }
            } catch (Throwable t) {
                LogHelper.logError(TAG, t);
            } finally {
                IoUtils.closeQuietly(r);
                IoUtils.closeQuietly(buf2);
            }
        }
        if (file.equals(basePath)) {
            //5.若老文件无效，找到数据最新的文件
            String findFile = findLatestFile();
            if (findFile != null) file = findFile;
        }
        LogHelper.debug(TAG, "changeTime=" + changeTime + " switchFile=" + switchFile + " id=" + index + " path=" + file);
        return file;
    }

    private String findLatestFile() {
        File newFile = null;
        RandomAccessFile r = null;
        ByteBuf2 buf2 = null;
        byte[] finalStateData = null;
        long finalMaxTime = 0;
        // A plain file in place of the directory is deleted, and the scan then returns null
        // because no directory exists.
        if (swapDir.isFile()) {
            swapDir.delete();
        }
        if (!swapDir.isDirectory()) return null;
        for (int i = 0; i < FILE_COUNT; i++) {
            try {
                File file = new File(swapDir.getAbsolutePath() + File.separator + i + ".db");
                // The file must hold more than the 10-byte trailer, that is, at least one data
                // byte.
                if (!file.isFile() || file.length() < 11) continue;
                r = new RandomAccessFile(file, "r");
                r.seek(r.length() - 10);
                byte[] temp = new byte[10];
                r.read(temp);
                buf2 = new ByteBuf2(temp);
                long stateTime = buf2.readTimestamp();
                buf2.readBoolean();
                int tid = buf2.readUnsignedByte();
                // A slot counts only if its trailer names its own index and its time beats the
                // best so far, which starts at 0. A tie keeps the lower slot.
                if (tid == i && stateTime > finalMaxTime) {
                    newFile = file;
                    finalStateData = temp;
                    finalMaxTime = stateTime;
                }
            } catch (Throwable th) {
                LogHelper.logError(TAG, th);
            } finally {
                //关闭当前文件
                IoUtils.closeQuietly(buf2);
                IoUtils.closeQuietly(r);
            }
        }
        //最后，更新状态
        if (newFile != null) {
            buf2 = new ByteBuf2(finalStateData);
            try {
                changeTime = buf2.readTimestamp();
                switchFile = buf2.readBoolean();
                index = buf2.readUnsignedByte();
            } catch (Throwable t) {
            } finally {
                IoUtils.closeQuietly(buf2);
            }
            return newFile.getAbsolutePath();
        }
        return null;
    }

    public void saveFile(byte[] data, int len, String path, ByteBuf2 stateBuffer) {
        try {
            File file = new File(path);
            // Clears the read-only flag on an existing file before it is reopened for writing.
            if (file.isFile()) file.setWritable(true);
            FileOutputStream stream = new FileOutputStream(path);
            try {
                stream.write(data, 0, len);
                // stateBuffer is reset and refilled only after the data bytes are written, and is
                // then appended as the trailer.
                writeState(stateBuffer);
                stream.write(stateBuffer.getBytes(), 0, stateBuffer.getLength());
            } catch (Throwable t) {
                LogHelper.logError(TAG, t);
            } finally {
                IoUtils.closeQuietly(stream);
            }
        } catch (Throwable th) {
            LogHelper.logError(TAG, th);
        }
    }
}
