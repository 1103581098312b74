package com.meituan.dio;

import com.meituan.dio.utils.ObfuscationUtils;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.nio.channels.Channels;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Reads an archive that DirectoryPacker wrote: two marker ints, the entry table's byte size and
 * entry count, then per entry its options, length and path (ints masked with 0xe128d2f9, the path
 * masked with 0xAB when compressed), then each file's bytes after one check byte 0xAB (masked with
 * 0xAB when obfuscated). The table is read on first use; contents are read through DioFileChannel.
 */
public class DioReader {

    private static final int MARKER1 = -1624407522;
    private static final int MARKER2 = -517418248;
    private static final int MASK = 0xe128d2f9;
    private static final byte CHECK = (byte) 0xAB;

    private final File file;
    private List<DioFileSpec> entries;

    public DioReader(File file) {
        if (file == null) {
            throw new NullPointerException("file 参数不能为空");
        }
        this.file = file;
    }

    public File getFile() {
        return file;
    }

    public synchronized List<DioFileSpec> getEntries() throws IOException {
        if (entries == null) {
            entries = readEntries();
        }
        return entries;
    }

    /** The entry stored under path ('/' separated, relative to the packed directory), or null. */
    public DioFileSpec getEntry(String path) throws IOException {
        for (DioFileSpec spec : getEntries()) {
            if (spec.path.equals(path)) {
                return spec;
            }
        }
        return null;
    }

    /** The entry's bytes, unmasked; the caller closes the stream. */
    public InputStream getInputStream(DioFileSpec spec) throws IOException {
        FileInputStream in = new FileInputStream(file);
        try {
            return Channels.newInputStream(new DioFileChannel(in.getChannel(), spec));
        } catch (IOException | RuntimeException e) {
            in.close();
            throw e;
        }
    }

    /**
     * Whether the file is a readable archive: its markers and entry table, and with checkContents
     * also each entry's check byte and that its bytes lie inside the file.
     */
    public static boolean checkValid(DioReader reader, boolean checkContents) {
        if (reader == null || !reader.file.isFile()) {
            return false;
        }
        try {
            List<DioFileSpec> specs = reader.getEntries();
            if (checkContents) {
                try (RandomAccessFile raf = new RandomAccessFile(reader.file, "r")) {
                    for (DioFileSpec spec : specs) {
                        if ((long) spec.offset + spec.length > raf.length()) {
                            return false;
                        }
                        raf.seek(spec.offset - 1);
                        if ((byte) raf.read() != CHECK) {
                            return false;
                        }
                    }
                }
            }
            return true;
        } catch (IOException | RuntimeException e) {
            return false;
        }
    }

    private List<DioFileSpec> readEntries() throws IOException {
        try (DataInputStream in = new DataInputStream(new BufferedInputStream(new FileInputStream(file)))) {
            if (in.readInt() != MARKER1 || in.readInt() != MARKER2) {
                throw new IOException("不是 dio 文件: " + file);
            }
            int tableSize = in.readInt() ^ MASK;
            int count = in.readInt() ^ MASK;
            if (tableSize < 0 || count < 0) {
                throw new IOException("dio 文件头损坏: " + file);
            }
            List<DioFileSpec> specs = new ArrayList<>(count);
            // contents follow the table; each starts after its check byte
            long offset = 16L + tableSize;
            for (int i = 0; i < count; i++) {
                DioOptions options = new DioOptions(in.readInt() ^ MASK);
                int length = in.readInt() ^ MASK;
                byte[] path = new byte[in.readInt() ^ MASK];
                in.readFully(path);
                if (options.compressed) {
                    ObfuscationUtils.unmaskBytes(path, CHECK);
                }
                offset += 1;
                specs.add(new DioFileSpec(new String(path, StandardCharsets.UTF_8), length, (int) offset, options));
                offset += length;
            }
            return Collections.unmodifiableList(specs);
        }
    }
}
