package com.sankuai.print.log.impl;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.GZIPOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Archives a full log file: writes it compressed to the backup path and removes the original, so
 * logging starts over in a new file.
 */
class Compressor {
    private final CompressionMode mode;

    Compressor(CompressionMode mode) {
        this.mode = mode;
    }

    /**
     * @param entryName name of the entry inside the archive (ZIP only)
     */
    void compress(String srcPath, String destPath, String entryName) {
        File src = new File(srcPath);
        InputStream in = null;
        OutputStream out = null;
        boolean done = false;
        try {
            in = new FileInputStream(src);
            if (mode == CompressionMode.ZIP) {
                ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(destPath));
                out = zip;
                zip.putNextEntry(new ZipEntry(entryName));
            } else if (mode == CompressionMode.GZ) {
                out = new GZIPOutputStream(new FileOutputStream(destPath));
            } else {
                out = new FileOutputStream(destPath);
            }
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            if (out instanceof ZipOutputStream) {
                ((ZipOutputStream) out).closeEntry();
            }
            out.close();
            done = true;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            LogUtils2.closeQuietly(in);
            LogUtils2.closeQuietly(out);
        }
        if (done) {
            src.delete();
        }
    }

    public enum CompressionMode {
        NONE(""),
        GZ(".gz"),
        ZIP(".zip");

        private final String suffix;

        CompressionMode(String suffix) {
            this.suffix = suffix;
        }

        public String getSuffix() {
            return suffix;
        }
    }
}
