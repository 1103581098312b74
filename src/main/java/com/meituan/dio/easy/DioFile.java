package com.meituan.dio.easy;

import com.meituan.dio.DioFileSpec;
import com.meituan.dio.DioReader;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * A path like java.io.File's that may lead into a .dio archive (see DirectoryPacker): in
 * "/data/bundle.dio/js/index.js" the archive "/data/bundle.dio" is read as a directory and
 * "js/index.js" is one of its entries. Paths outside an archive act on the plain file. The archive
 * itself is the "dio file" (isDioFile); its readers come from DioFileCache.
 */
public class DioFile {

    private static final String EXTENSION = ".dio";

    private final String path;
    /** The archive the path is in or is, else null. */
    private final File archive;
    /** The path inside the archive ("" for the archive itself), else null. */
    private final String entry;

    public DioFile(String path) {
        this.path = trimSlashes(path == null ? "" : path);
        File found = null;
        String inside = null;
        int from = 0;
        int idx;
        while ((idx = this.path.indexOf(EXTENSION, from)) >= 0) {
            int end = idx + EXTENSION.length();
            if (end == this.path.length() || this.path.charAt(end) == '/') {
                File candidate = new File(this.path.substring(0, end));
                if (candidate.isFile()) {
                    found = candidate;
                    inside = end == this.path.length() ? "" : this.path.substring(end + 1);
                    break;
                }
            }
            from = end;
        }
        this.archive = found;
        this.entry = inside;
    }

    public DioFile(File file) {
        this(file.getPath());
    }

    public DioFile(DioFile parent, String child) {
        this(parent.getPath() + "/" + child);
    }

    public String getPath() {
        return path;
    }

    public String getName() {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    /** Whether this is a .dio archive itself (read as a directory of its entries). */
    public boolean isDioFile() {
        return archive != null && entry.isEmpty();
    }

    /** The file on disk that holds the data: the archive for a path in one, else the plain file. */
    public File getLocalFile() {
        return archive != null ? archive : new File(path);
    }

    public DioFile getParentFile() {
        int idx = path.lastIndexOf('/');
        if (idx < 0) {
            return null;
        }
        return new DioFile(idx == 0 ? "/" : path.substring(0, idx));
    }

    public DioFile getCanonicalFile() {
        File local = archive != null ? archive : new File(path);
        String base;
        try {
            base = local.getCanonicalPath();
        } catch (IOException e) {
            base = local.getAbsolutePath();
        }
        return new DioFile(archive == null || entry.isEmpty() ? base : base + "/" + entry);
    }

    public boolean exists() {
        if (archive == null) {
            return new File(path).exists();
        }
        return entry.isEmpty() || spec() != null || !children().isEmpty();
    }

    public boolean isDirectory() {
        if (archive == null) {
            return new File(path).isDirectory();
        }
        return entry.isEmpty() || !children().isEmpty();
    }

    public boolean isFile() {
        return archive == null ? new File(path).isFile() : !entry.isEmpty() && spec() != null;
    }

    public long length() {
        if (archive == null || entry.isEmpty()) {
            return getLocalFile().length();
        }
        DioFileSpec spec = spec();
        return spec == null ? 0 : spec.getLength();
    }

    public InputStream getInputStream() throws IOException {
        if (archive == null || entry.isEmpty()) {
            return new FileInputStream(getLocalFile());
        }
        DioFileSpec spec = spec();
        if (spec == null) {
            throw new FileNotFoundException(path);
        }
        return DioFileCache.INSTANCE.getFile(archive.getPath()).getInputStream(spec);
    }

    /** The directory's children, or null when this is no directory. */
    public DioFile[] listFiles() {
        if (archive == null) {
            String[] names = new File(path).list();
            if (names == null) {
                return null;
            }
            DioFile[] files = new DioFile[names.length];
            for (int i = 0; i < names.length; i++) {
                files[i] = new DioFile(this, names[i]);
            }
            return files;
        }
        if (!isDirectory()) {
            return null;
        }
        List<DioFile> files = new ArrayList<>();
        for (String name : children()) {
            files.add(new DioFile(this, name));
        }
        return files.toArray(new DioFile[0]);
    }

    private DioFileSpec spec() {
        try {
            return DioFileCache.INSTANCE.getFile(archive.getPath()).getEntry(entry);
        } catch (IOException e) {
            return null;
        }
    }

    /** Names of the entries and folders right under this path inside the archive. */
    private Set<String> children() {
        Set<String> names = new LinkedHashSet<>();
        String prefix = entry.isEmpty() ? "" : entry + "/";
        try {
            for (DioFileSpec spec : DioFileCache.INSTANCE.getFile(archive.getPath()).getEntries()) {
                String p = spec.getPath().replace(File.separatorChar, '/');
                if (p.startsWith(prefix) && p.length() > prefix.length()) {
                    String rest = p.substring(prefix.length());
                    int slash = rest.indexOf('/');
                    names.add(slash < 0 ? rest : rest.substring(0, slash));
                }
            }
        } catch (IOException e) {
            names.clear();
        }
        return names;
    }

    private static String trimSlashes(String p) {
        String s = p.replace(File.separatorChar, '/');
        while (s.length() > 1 && s.endsWith("/")) {
            s = s.substring(0, s.length() - 1);
        }
        return s;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof DioFile && ((DioFile) o).path.equals(path);
    }

    @Override
    public int hashCode() {
        return path.hashCode();
    }

    @Override
    public String toString() {
        return path;
    }
}
