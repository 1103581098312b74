package com.meituan.inf.xmdlog.rollover;

import java.io.IOException;
import java.nio.file.FileVisitResult;
import java.nio.file.Path;
import java.nio.file.SimpleFileVisitor;
import java.nio.file.attribute.BasicFileAttributes;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * Records only what visitFile receives; directories pass through unrecorded. A failed visit still
 * throws, through SimpleFileVisitor.
 */
public class FileEntryCollector extends SimpleFileVisitor<Object> {

    private final List<FileEntry> entries;
    private final FileEntryComparator sorter;

    public FileEntryCollector(final FileEntryComparator sorter) {
        this.entries = new ArrayList<FileEntry>();
        this.sorter = Objects.requireNonNull(sorter, "sorter");
    }

    public FileVisitResult collect(final Path path, final BasicFileAttributes attrs) throws IOException {
        entries.add(new FileEntry(path, attrs));
        return FileVisitResult.CONTINUE;
    }

    public List<FileEntry> getSortedEntries() {
        // Sorts in place and returns the internal list, so later calls re-sort the same list and
        // callers share it.
        Collections.sort(entries, sorter);
        return entries;
    }

    @Override
    public FileVisitResult visitFile(final Object file, final BasicFileAttributes attrs) throws IOException {
        // Assumes the walk is over Path objects; any other type throws ClassCastException.
        return collect((Path) file, attrs);
    }
}
