package com.meituan.inf.xmdlog.rollover;

import java.nio.file.Path;
import java.nio.file.attribute.BasicFileAttributes;
import java.util.Objects;

/**
 * Pairs a path with the attributes captured when it was visited. Comparators read times from here
 * rather than from the file system.
 */
public class FileEntry {

    private final Path path;
    private final BasicFileAttributes attributes;

    /**
     * Create a new entry.
     *
     * @param file       file to check.
     * @param attributes attributes of the file to check.
     */
    public FileEntry(final Path file, final BasicFileAttributes attributes) {
        // A null path or null attributes fail here, not later inside a sort.
        this.path = Objects.requireNonNull(file, "path");
        this.attributes = Objects.requireNonNull(attributes, "attributes");
    }

    @Override
    public String toString() {
        return this.path + " (modified: " + attributes.lastModifiedTime() + ")";
    }

    public Path getPath() {
        return path;
    }

    public BasicFileAttributes getAttributes() {
        return attributes;
    }
}
