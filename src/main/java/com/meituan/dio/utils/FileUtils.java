package com.meituan.dio.utils;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FileUtils {

    private FileUtils() {
    }

    /** Every file under directory, its subdirectories included, in name order; null gives none. */
    public static File[] listFiles(File directory) {
        List<File> files = new ArrayList<>();
        collect(directory, files);
        return files.toArray(new File[0]);
    }

    private static void collect(File directory, List<File> out) {
        File[] children = directory == null ? null : directory.listFiles();
        if (children == null) {
            return;
        }
        Arrays.sort(children);
        for (File child : children) {
            if (child.isDirectory()) {
                collect(child, out);
            } else {
                out.add(child);
            }
        }
    }
}
