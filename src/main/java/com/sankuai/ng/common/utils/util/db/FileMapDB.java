/*
 * Keeps all pairs in a HashMap that is loaded once at construction and written back only by save
 * or putAndSave. Loading asks DBSwitch for the active file and decrypts everything except the
 * 10-byte state trailer when a cipher is set. It then optionally gunzips the bytes and reads
 * key/value strings until it finds an empty key. Saving reverses that chain and passes the bytes
 * to DBSwitch, which writes them to the next slot with a fresh trailer. Typed accessors store ints
 * and longs as decimal strings, booleans as "1" or "0", and string arrays as base64 of a
 * count-prefixed block.
 */
package com.sankuai.ng.common.utils.util.db;

import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.utils.util.CryptoUtils;
import com.sankuai.ng.common.utils.util.FileUtils2;
import com.sankuai.ng.common.utils.util.IOTool2;
import com.sankuai.ng.common.utils.util.gzip.GzipUtil2;
import com.sankuai.ng.common.utils.util.io.ByteBuf2;
import com.sankuai.ng.commonutils.Base64Utils;
import com.sankuai.ng.commonutils.IoUtils;
import com.sankuai.ng.commonutils.NumberUtils;
import com.sankuai.ng.commonutils.StringUtils;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * 内存+本地保存实现简单的nonsql数据库.
 * 格式为 String-String
 * 可以选择是否加密、是否压缩等属性
 */
public class FileMapDB implements KeyValueStore {

    private static final String TAG = "FileMapDB";
    /**
     * Must match the setting the file was saved with, since load undoes compression only when this
     * flag is set.
     */
    protected boolean compress;
    protected CryptoUtils cipher;
    private final DBSwitch switcher;
    private final HashMap<String, String> map = new HashMap<>();
    private final ReadWriteLock lock;

    public FileMapDB(String path) {
        this(path, true, null);
    }

    public FileMapDB(String path, boolean compress, CryptoUtils cipher) {
        switcher = new DBSwitch(path);
        this.compress = compress;
        this.cipher = cipher;
        this.lock = new ReentrantReadWriteLock();
        // With a null path nothing is read, and the map starts empty.
        if (path != null) {
            load();
        }
    }

    /**
     * Runs only from the constructor and takes no lock. An empty or undecodable file is deleted
     * and load runs again, so resolveActivePath can pick another slot. The retry stops when delete
     * returns false, for example for a path that does not exist.
     */
    private void load() {
        String path = switcher.resolveActivePath();
        ByteBuf2 buf = null;
        try {
            byte[] bytes = FileUtils2.readBytes(path);
            if (bytes == null || bytes.length <= 0) {
                //移除此文件
                if (new File(path).delete()) {
                    load();
                }
                return;
            }
            // The last 10 bytes are the DBSwitch state trailer, so only the part before it is
            // decrypted. Without a cipher the trailer stays in bytes.
            bytes = cipher != null ? cipher.decrypt(bytes, 0, bytes.length - 10) : bytes;
            if (bytes == null) {
                LogHelper.info(TAG, "解密失败 " + path);
                if (new File(path).delete()) {
                    load();
                }
                return;
            }
            if (compress) {
                buf = GzipUtil2.decompress(bytes);
            } else {
                buf = new ByteBuf2(bytes);
            }
            if (buf == null) {
                LogHelper.info(TAG, "解压失败 " + path);
                if (new File(path).delete()) {
                    load();
                }
                return;
            }
            if (buf != null) {
                try {
                    for (; ; ) {
                        String k = buf.readUtf();
                        // save ends the list with an empty key, so the first empty key stops the
                        // loop. Pairs read before a parse error are kept.
                        if (k.length() < 1) {
                            break;
                        }
                        String v = buf.readUtf();
                        this.map.put(k, v);
                    }

                } catch (Throwable t) {
                    LogHelper.logError(TAG, t);
                }
            }
        } catch (Throwable t) {
            LogHelper.logError(TAG, t);
        } finally {
            IoUtils.closeQuietly(buf);
        }
    }

    @Override
    public void save() {
        // This takes the write lock because saving also updates the switcher state and slot files.
        // Puts and other saves wait.
        lock.writeLock().lock();
        try {
            ByteBuf2 buf = null;
            ByteBuf2 gzBuf = null;
            try {
                buf = ByteBuf2.create();
                for (Map.Entry<String, String> entry : map.entrySet()) {
                    buf.writeLine(entry.getKey());
                    buf.writeLine(entry.getValue());
                }
                //缓冲区结尾放个空的key，作为结束标记
                buf.writeLine("");
                //压缩
                ByteBuf2 out;
                if (compress) {
                    gzBuf = ByteBuf2.create();
                    out = GzipUtil2.compress(gzBuf, buf.getBytes(), 0, buf.getLength());
                } else {
                    out = buf;
                }
                //加密
                byte[] result = out.getBytes();
                int resultLen = out.getLength();
                if (cipher != null) {
                    result = cipher.encrypt(result, 0, resultLen);
                    resultLen = result.length;
                }
                //交换路径保存
                String file = switcher.nextDbPath();
                LogHelper.debug(TAG, this + " saveMapDB path=" + file);
                // buf is reused as the state scratch buffer. saveFile writes result before
                // resetting buf, and the finally block below closes it afterwards.
                switcher.saveFile(result, resultLen, file, buf);
            } finally {
                IoUtils.closeQuietly(buf);
                IoUtils.closeQuietly(gzBuf);
            }
        } catch (Throwable th) {
            LogHelper.logError(TAG, th);
        } finally {
            lock.writeLock().unlock();
        }
    }

    @Override
    public void clear() {
        // Empties memory only; the file keeps the old pairs until the next save.
        lock.writeLock().lock();
        try {
            this.map.clear();
        } finally {
            lock.writeLock().unlock();
        }
    }

    @Override
    public String getString(String key, String d) {
        lock.readLock().lock();
        try {
            String v = this.map.get(key);
            // A key mapped to null also returns d.
            return v != null ? v : d;
        } finally {
            lock.readLock().unlock();
        }
    }

    @Override
    public String putString(String key, String value) {
        lock.writeLock().lock();
        try {
            return this.map.put(key, value);
        } finally {
            lock.writeLock().unlock();
        }
    }

    @Override
    public String putAndSave(String key, String value) {
        // put and save take the lock separately, so another thread's change can land between them
        // and be included in this save.
        String result = putString(key, value);
        save();
        return result;
    }

    @Override
    public String remove(String key) {
        lock.writeLock().lock();
        try {
            return this.map.remove(key);
        } finally {
            lock.writeLock().unlock();
        }
    }

    /**
     * Returns the live key set and takes no lock. The same holds for getMap, isEmpty and
     * containsKey.
     */
    public Set<String> keys() {
        return this.map.keySet();
    }

    @Override
    public int getInt(String key, int d) {
        lock.readLock().lock();
        try {
            return NumberUtils.parseIntOrDefault(this.map.get(key), d);
        } finally {
            lock.readLock().unlock();
        }
    }

    @Override
    public int putInt(String key, int value) {
        lock.writeLock().lock();
        try {
            this.map.put(key, String.valueOf(value));
        } finally {
            lock.writeLock().unlock();
        }
        // Returns the value just stored, unlike putString, which returns the previous value.
        return value;
    }

    @Override
    public boolean getBoolean(String key, boolean d) {
        lock.readLock().lock();
        try {
            String v = this.map.get(key);
            // Only "1" reads as true; any other stored string, such as "0", is false.
            return v != null ? "1".equals(v) : d;
        } finally {
            lock.readLock().unlock();
        }
    }

    @Override
    public boolean putBoolean(String key, boolean value) {
        lock.writeLock().lock();
        try {
            // Returns whether the previous value was "1", not the new value. For example,
            // replacing "0" with true returns false.
            return "1".equals(this.map.put(key, value ? "1" : "0"));
        } finally {
            lock.writeLock().unlock();
        }
    }

    @Override
    public String[] getStringArray(String key, String... def) {
        ByteBuf2 tmp = null;
        try {
            tmp = new ByteBuf2(512);
            String tx = getString(key, null);
            // A missing, empty or non-base64 value gives def. A stored empty array or a parse
            // failure returns null instead.
            if (StringUtils.isEmpty(tx)) return def;
            byte[] tb = Base64Utils.decode(tx);
            if (tb == null) return def;
            tmp.setContent(tb);
            return IOTool2.readStringArray(tmp);
        } catch (Throwable t) {
            LogHelper.logError(TAG, t);
            return null;
        } finally {
            IoUtils.closeQuietly(tmp);
        }
    }

    @Override
    public String[] putStringArray(String key, String... value) {
        ByteBuf2 tmp = null;
        try {
            tmp = new ByteBuf2(512);
            // A null or empty value is stored as a count of 0.
            IOTool2.writeStringArray(tmp, value);
            // putString returns the previous encoded value, which is decoded so the caller gets
            // the old array, or null if there was none.
            String tx = putString(key, Base64Utils.encode(tmp.getBytes()));
            if (!StringUtils.isEmpty(tx)) {
                byte[] tb = Base64Utils.decode(tx);
                if (tb != null) {
                    return IOTool2.readStringArray(new ByteBuf2(tb));
                }
            }
        } catch (Throwable t) {
            LogHelper.logError(TAG, t);
        } finally {
            IoUtils.closeQuietly(tmp);
        }
        return null;
    }

    @Override
    public long getLong(String key, long d) {
        lock.readLock().lock();
        try {
            return NumberUtils.parseLongOrDefault(this.map.get(key), d);
        } finally {
            lock.readLock().unlock();
        }
    }

    @Override
    public long putLong(String key, long value) {
        lock.writeLock().lock();
        try {
            this.map.put(key, String.valueOf(value));
        } finally {
            lock.writeLock().unlock();
        }
        return value;
    }

    public Map<String, String> getMap() {
        return map;
    }

    public boolean isEmpty() {
        return this.map.isEmpty();
    }

    public boolean containsKey(String key) {
        return this.map.containsKey(key);
    }

    public void discard(String key) {
        remove(key);
    }

    /**
     * Adds every entry of this map to con and overwrites keys con already holds. Only con's write
     * lock is taken, so this map is read without a lock.
     */
    public void copyInto(FileMapDB con) {
        con.lock.writeLock().lock();
        try {
            con.map.putAll(this.map);
        } finally {
            con.lock.writeLock().unlock();
        }
    }

}
