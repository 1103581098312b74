/*
 * startWrite keeps the last good copy as the backup and opens the base file for writing. commit
 * then syncs, closes and drops the backup, while rollback syncs, closes and puts the backup back
 * in place. openRead and readFully treat any leftover backup as the valid copy, because a backup
 * that still exists means the last write was never committed. Between startWrite and commit or
 * rollback, the caller holds the only stream.
 */
package com.meituan.android.cipstorage;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Writes a file through a ".bak" copy so that an unfinished write can be rolled back.
 */
class SafeFile {

    private final File baseFile;
    private final File backupFile;

    SafeFile(File file) {
        baseFile = file;
        // The backup path is the base path plus ".bak", so "a/data" pairs with "a/data.bak".
        backupFile = new File(file.getPath() + ".bak");
    }

    File getBaseFile() {
        return baseFile;
    }

    void delete() {
        baseFile.delete();
        backupFile.delete();
    }

    FileOutputStream startWrite() throws IOException {
        // When a backup already exists, the base file is taken to be a partial earlier write and
        // deleted, so the older committed backup survives; otherwise the base file is renamed to
        // become the backup.
        if (baseFile.exists()) {
            if (!backupFile.exists()) {
                baseFile.renameTo(backupFile);
            } else {
                baseFile.delete();
            }
        }
        try {
            return new FileOutputStream(baseFile);
        } catch (FileNotFoundException e) {
            // A missing file usually means a missing parent directory, so this creates it and
            // retries once; mkdirs also returns false when the directory already exists, and in
            // that case this throws.
            File parent = baseFile.getParentFile();
            if (!parent.mkdirs()) {
                throw new IOException("Couldn't create directory " + baseFile);
            }
            try {
                return new FileOutputStream(baseFile);
            } catch (FileNotFoundException e2) {
                throw new IOException("Couldn't create " + baseFile);
            }
        }
    }

    void commit(FileOutputStream str) {
        if (str != null) {
            sync(str);
            try {
                str.close();
                // The backup is deleted only after close succeeds; if close throws, the backup
                // stays and the next openRead restores it over the new data.
                backupFile.delete();
            } catch (IOException e) {
            }
        }
    }

    void rollback(FileOutputStream str) {
        if (str != null) {
            sync(str);
            try {
                str.close();
                // When there was no backup, as on a first write, the rename fails and the base
                // file is simply gone.
                baseFile.delete();
                backupFile.renameTo(baseFile);
            } catch (IOException e) {
            }
        }
    }

    FileInputStream openRead() throws FileNotFoundException {
        // A surviving backup wins over the base file, because the base may hold an unfinished
        // write.
        if (backupFile.exists()) {
            baseFile.delete();
            backupFile.renameTo(baseFile);
        }
        return new FileInputStream(baseFile);
    }

    byte[] readFully() throws IOException {
        FileInputStream stream = openRead();
        try {
            int pos = 0;
            // Sizes the buffer from available() and grows it whenever more bytes remain than it
            // can hold. For a 10-byte file, the first read fills 10 bytes, available() then
            // returns 0, and the next read returns 0, so the array is returned.
            int avail = stream.available();
            byte[] data = new byte[avail];
            while (true) {
                int amt = stream.read(data, pos, data.length - pos);
                if (amt <= 0) {
                    return data;
                }
                pos += amt;
                avail = stream.available();
                if (avail > data.length - pos) {
                    byte[] newData = new byte[pos + avail];
                    System.arraycopy(data, 0, newData, 0, pos);
                    data = newData;
                }
            }
        } finally {
            stream.close();
        }
    }


    /**
     * A null stream counts as synced. commit and rollback call this before close and ignore its
     * result, and it returns false when the descriptor sync throws.
     */
    static boolean sync(FileOutputStream stream) {
        if (stream == null) {
            return true;
        }
        try {
            stream.getFD().sync();
            return true;
        } catch (IOException e) {
        }
        return false;
    }
}
