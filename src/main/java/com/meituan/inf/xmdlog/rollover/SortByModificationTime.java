package com.meituan.inf.xmdlog.rollover;

import java.nio.file.Path;
import java.nio.file.attribute.FileTime;

import org.apache.logging.log4j.core.config.plugins.Plugin;
import org.apache.logging.log4j.core.config.plugins.PluginAttribute;
import org.apache.logging.log4j.core.config.plugins.PluginFactory;

/**
 * Exposed to configuration under this plugin name; recentFirst defaults to true when the attribute
 * is absent.
 */
@Plugin(category = "Core", name = "XMDSortByModificationTime", printObject = true)
public class SortByModificationTime implements FileEntryComparator {

    private final boolean recentFirst;
    private final int sign;

    @Override
    public int compare(FileEntry obj1, FileEntry obj2) {
        return compareEntries(obj1, obj2);
    }

    public SortByModificationTime(boolean recentFirst) {
        this.recentFirst = recentFirst;
        // With sign 1 the newest entries come first; -1 reverses the whole order, tie-breaks
        // included.
        sign = recentFirst ? 1 : -1;
    }

    @PluginFactory
    public static FileEntryComparator createSorter(
            @PluginAttribute(value = "recentFirst", defaultBoolean = true) boolean recentFirst) {
        return new SortByModificationTime(recentFirst);
    }

    public boolean isRecentFirst() {
        return recentFirst;
    }

    public int compareEntries(final FileEntry o1, final FileEntry o2) {
        final FileTime t1 = o1.getAttributes().lastModifiedTime();
        final FileTime t2 = o2.getAttributes().lastModifiedTime();
        // Newer before older before the sign is applied. Example: t1=1000, t2=2000 gives 1, so o1
        // sorts after o2. Signum keeps the result in -1..1.
        int result = Long.signum(t2.toMillis() - t1.toMillis());
        // Equal timestamps fall back to path order so ties still get a fixed order.
        if (result == 0) {
            try {
                @SuppressWarnings("unchecked")
                final Comparable<Path> uncheckedO2 = (Comparable<Path>) o2.getPath();
                result = uncheckedO2.compareTo(o1.getPath());
            } catch (final ClassCastException ignored) {
                result = o2.getPath().toString().compareTo(o1.getPath().toString());
            }
        }
        return sign * result;
    }
}
