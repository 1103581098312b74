/*
 * Resolves directories under the fixed storage name mtplatform_msi through p and passes each
 * result through DirectoryUtils.ensureDirectory before returning it. getPersistentDir and
 * getTempDir differ only in the t constant they pass, and getSharedDir uses p.b with t.d.
 */
package com.meituan.msi.util.cipStorage;

import android.content.Context;

import com.meituan.android.cipstorage.p;
import com.meituan.android.cipstorage.t;
import com.meituan.msi.util.file.DirectoryUtils;

import java.io.File;

public class MsiCipStorageDirs {

    private static final String MSI_STORAGE_NAME = "mtplatform_msi";

    public static File getPersistentDir(final Context context, String namespace) {
        return DirectoryUtils.ensureDirectory(p.a(context, MSI_STORAGE_NAME, namespace, t.b));
    }

    public static File getTempDir(final Context context, String namespace) {
        return DirectoryUtils.ensureDirectory(p.a(context, MSI_STORAGE_NAME, namespace, t.a));
    }

    public static File getDirByName(final Context context, String dirName) {
        // Here the caller's directory name comes before the fixed storage name, unlike in the
        // other methods.
        return DirectoryUtils.ensureDirectory(p.b(context, dirName, MSI_STORAGE_NAME));
    }

    public static File getSharedDir(final Context context, String namespace) {
        return DirectoryUtils.ensureDirectory(p.b(context, MSI_STORAGE_NAME, namespace, t.d));
    }
}
