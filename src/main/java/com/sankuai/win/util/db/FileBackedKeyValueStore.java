/*
 * Keeps string pairs in a HashMap guarded by a read-write lock and persists the whole map through
 * DbFileSwitcher. The constructor loads the latest consistent slot: optional decryption, then
 * optional gunzip, then pairs read until an empty key. Each save serializes all pairs, optionally
 * compresses and encrypts them, and writes them to the next slot with the switcher's trailer.
 * Puts, removes and clear change memory only until save runs; ints, longs, booleans and string
 * arrays are stored as strings.
 */
package com.sankuai.win.util.db;

import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.win.util.Base64Codec;
import com.sankuai.win.util.ByteBuffer2;
import com.sankuai.win.util.CipherUtil;
import com.sankuai.win.util.FileUtil;
import com.sankuai.win.util.GzipUtils;
import com.sankuai.win.util.IOTool2;
import com.sankuai.win.util.NumTool;
import com.sankuai.win.util.StringTool;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class FileBackedKeyValueStore implements KeyValueStore {
    private static final String TAG = "FileMapDB";
    private final DbFileSwitcher switcher;
    private final HashMap<String, String> map = new HashMap<String, String>();
    private final ReadWriteLock lock;
    
    protected boolean compressed;
    protected CipherUtil cipher;

    public FileBackedKeyValueStore(String path) {
    	this(path, true, null);
    }

    /**
     * compressed and cipher must match the settings used when the file was written, because load
     * undoes them in reverse order.
     */
    public FileBackedKeyValueStore(String path, boolean compressed, CipherUtil cipher) {
        this.switcher = new DbFileSwitcher(path);
        this.compressed = compressed;
        this.cipher = cipher;
        this.lock = new ReentrantReadWriteLock();
        if (path != null) {
            load();
        }
    }

	private void load() {
		String resolvePath = this.switcher.resolveValidPath();

        ByteBuffer2 buf = null;
        ByteBuffer2 temp = null;
        try {
        	byte[] bs = FileUtil.readPathBytes(resolvePath);
    		int len = bs == null ? 0 : bs.length;
    		
            if (len > 0) {
            	if (this.cipher != null) {
            		// the trailing 10 bytes hold the switch state
            		bs = this.cipher.decrypt(bs, 0, len - 10);
            	}
            	if (bs != null) {
                    if (this.compressed) {
                    	temp = GzipUtils.decompressToBuffer(bs);
                    }
                    else {
                        buf = new ByteBuffer2(bs);
                    }
            	}
            	else {
            		// On a null decrypt result the file is deleted and loading restarts, so
            		// resolveValidPath can pick another slot; nothing from this file is kept.
            		LogHelper.info(TAG, "解密失败 " + resolvePath);
            		if (new File(resolvePath).delete()) {
            			load();
            		}
            		return;
            	}

                // A gzip result of null is treated like a decrypt failure; if the delete fails,
                // the map stays empty.
                if (temp == null) {
                    if (buf == null) {
                        LogHelper.info(TAG, "解压失败 " + resolvePath);
                        if (new File(resolvePath).delete()) {
                            load();
                            return;
                        }
                    }
                }
                else {
                    buf = temp;
                    temp = null;
                }

                if (buf != null) {
                    try {
                        // Reading stops at the empty-key terminator written by save, so any bytes
                        // after it are never parsed; an error mid-stream keeps the pairs already
                        // read.
                        while (true) {
                            String key = buf.readString();
                            if (key.length() < 1) {
                                break;
                            }
                            map.put(key, buf.readString());
                        }
                    } catch (Throwable e) {
                        LogHelper.logError(TAG, e);
                    }
                }
            }
            else if (new File(resolvePath).delete()) {
            	load();
            }
        } catch (Throwable e) {
            LogHelper.logError(TAG, e);
        } finally {
        	IOTool2.closeQuietly(buf);
        	IOTool2.closeQuietly(temp);
        }
	}

    @Override
	public void save() {
    	// The write lock is held because save also advances the switcher state and writes slot
    	// files, so two saves must not run together.
    	this.lock.writeLock().lock();
        try {
            ByteBuffer2 buf = ByteBuffer2.obtain();
            ByteBuffer2 temp = null;
            try {
                // Entries follow HashMap iteration order; an empty key would act as the terminator
                // and end loading at that point.
                for (Map.Entry<String, String> e : map.entrySet()) {
                	buf.writeString(e.getKey());
                	buf.writeString(e.getValue());
                }
                buf.writeString("");
                
                ByteBuffer2 payload;
                if (this.compressed) {
                	temp = ByteBuffer2.obtain();
                	payload = GzipUtils.compressInto(temp, buf.getBuffer(), 0, buf.getCount());
                }
                else {
                	payload = buf;
                }

                byte[] bs = payload.getBuffer();
                int len = payload.getCount();
                
                if (this.cipher != null) {
                	bs = this.cipher.encrypt(bs, 0, len);
                	len = bs.length;
                }
                
                final String path = this.switcher.nextDbFilePath();
                LogHelper.debug(TAG, this + " saveMapDB path=" + path);
	            // buf also serves as the state buffer, and writeDbFile resets it only after
	            // writing the payload.
	            switcher.writeDbFile(bs, len, path, buf);
            } finally {
            	IOTool2.closeQuietly(buf);
            	IOTool2.closeQuietly(temp);
            }
        } catch (Throwable e) {
            LogHelper.logError(TAG, e);
        } finally {
        	this.lock.writeLock().unlock();
        }
    }

    @Override
    public void clear() {
    	this.lock.writeLock().lock();
        try {
        	// Changes memory only; the slot files keep the old pairs until the next save.
        	map.clear();
        } finally {
        	this.lock.writeLock().unlock();
        }
    }

    @Override
    public String getString(String key, String defaultValue) {
    	this.lock.readLock().lock();
        try {
        	String value = map.get(key);
            return value == null ? defaultValue : value;
        } finally {
        	this.lock.readLock().unlock();
        }
    }

    @Override
    public String putString(String key, String value) {
    	this.lock.writeLock().lock();
        try {
            return map.put(key, value);
        } finally {
        	this.lock.writeLock().unlock();
        }
    }
    
    @Override
	public String putStringAndSave(String key, String value) {
		String ret = this.putString(key, value);
		this.save();
		return ret;
	}

    @Override
	public String remove(String key) {
    	this.lock.writeLock().lock();
        try {
        	return map.remove(key);
        } finally {
        	this.lock.writeLock().unlock();
        }
	}
    
    /**
     * Returns the live key set, read without taking the lock.
     */
    public Set<String> keys() {
    	return map.keySet();
    }

	@Override
	public int getInt(String key, int defaultValue) {
		this.lock.readLock().lock();
        try {
			String value = this.map.get(key);
			if (value != null) {
				return NumTool.parseIntPrefix(value);
			}
			else {
				return defaultValue;
			}
        } finally {
        	this.lock.readLock().unlock();
        }
	}

	@Override
	public int putInt(String key, int value) {
		this.lock.writeLock().lock();
        try {
			// The replaced string, or null if the key was absent, goes through parseIntPrefix to
			// give the return value.
			return NumTool.parseIntPrefix(this.map.put(key, String.valueOf(value)));
        } finally {
        	this.lock.writeLock().unlock();
        }
	}
	
	@Override
	public long getLong(String key, long defaultValue) {
		this.lock.readLock().lock();
        try {
			String value = this.map.get(key);
			if (value != null) {
				return NumTool.parseLongPrefix(value);
			}
			else {
				return defaultValue;
			}
        } finally {
        	this.lock.readLock().unlock();
        }
	}

	@Override
	public long putLong(String key, long value) {
		this.lock.writeLock().lock();
        try {
			return NumTool.parseLongPrefix(this.map.put(key, String.valueOf(value)));
        } finally {
        	this.lock.writeLock().unlock();
        }
	}

	@Override
	public boolean getBoolean(String key, boolean defaultValue) {
		this.lock.readLock().lock();
        try {
			String value = this.map.get(key);
			if (value != null) {
				// Only the exact string "1" reads as true; any other stored value, such as "true",
				// reads as false.
				return "1".equals(value);
			}
			else {
				return defaultValue;
			}
        } finally {
        	this.lock.readLock().unlock();
        }
	}

	@Override
	public boolean putBoolean(String key, boolean value) {
		this.lock.writeLock().lock();
        try {
			// Returns true only when the replaced value was "1"; an absent key gives false.
			return "1".equals(this.map.put(key, value ? "1" : "0"));
        } finally {
        	this.lock.writeLock().unlock();
        }
	}
	
	@Override
	public String[] getStringArray(String key, String... defaultValue) {
		// A value is Base64 text of strings written by IOTool2.writeStrings. A missing or empty
		// value, or Base64 that decodes to null, gives defaultValue; an exception gives null.
		String value = null;
		
		ByteBuffer2 buf = null;
		try {
			buf = new ByteBuffer2(512);
			value = this.getString(key, null);
			
			if (StringTool.isNotEmpty(value)) {
				byte[] bs = Base64Codec.decode(value);
				if (bs != null) {
					buf.setData(bs);
					return IOTool2.readStrings(buf);
				}
			}
			
			return defaultValue;
		} catch (Throwable e) {
			LogHelper.logError(TAG, e);
		} finally {
			IOTool2.closeQuietly(buf);
		}
		
		return null;
	}

	@Override
	public String[] putStringArray(String key, String... values) {
		ByteBuffer2 buf = null;
		// Stores the Base64 of the encoded array, then decodes the replaced value the same way and
		// returns it, or null if there was none.
		try {
			buf = new ByteBuffer2(512);
			IOTool2.writeStrings(buf, values);
			String value = this.putString(key, Base64Codec.encode(buf));
			if (StringTool.isNotEmpty(value)) {
				byte[] bs = Base64Codec.decode(value);
				if (bs != null) {
					return IOTool2.readStrings(new ByteBuffer2(bs));
				}
			}
		} catch (Throwable e) {
			LogHelper.logError(TAG, e);
			return null;
		} finally {
			IOTool2.closeQuietly(buf);
		}
		
		return null;
	}

	/**
	 * Returns the backing map itself, so callers read and change live entries without the lock.
	 */
	public Map<String, String> getMap() {
		return map;
	}

	public boolean isEmpty() {
		return this.map.isEmpty();
	}

	public boolean containsKey(String string) {
		return this.map.containsKey(string);
	}

	public void removeEntry(String string) {
		this.remove(string);
	}

	public void copyTo(FileBackedKeyValueStore defaultPrefs) {
		// Only the target's lock is held. This map's entries overwrite same-named keys in the
		// target, and neither store is saved.
		defaultPrefs.lock.writeLock().lock();
		try {
			defaultPrefs.map.putAll(this.map);
		} finally {
			defaultPrefs.lock.writeLock().unlock();
		}
	}

}
