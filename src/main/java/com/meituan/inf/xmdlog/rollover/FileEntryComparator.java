package com.meituan.inf.xmdlog.rollover;

import java.util.Comparator;

/**
 * Ordering that FileEntryCollector uses to sort the entries it collects.
 */
public interface FileEntryComparator extends Comparator<FileEntry> {
}
