package com.facebook.soloader;

import android.annotation.TargetApi;

import java.io.File;
import java.io.IOException;
import java.util.Collection;

/**
 * Represents a directory that can be searched for .so files.
 */
public class DirectorySoSource extends SoSource {
  // the library's dependencies are loaded before the library itself
  public static final int b_3 = 1;

  // when the load flags allow it, the library is reported as provided elsewhere instead of loaded
  public static final int c = 2;

  protected final File d;
  protected final int flags;

  public DirectorySoSource(File directory, int flags) {
    this.d = directory;
    this.flags = flags;
  }

  @Override
  public int a(String soName, int loadFlags)
      throws IOException {

    return loadLibraryFrom(soName, loadFlags, d);
  }

  /**
   * Returns 0 when the file is absent, 2 when it is provided elsewhere, and 1 after loading.
   */
  protected int loadLibraryFrom(String soName, int loadFlags, File ndir) throws IOException {
    File lib = new File(ndir, soName);
    if (!lib.exists()) {
      // not found
      return 0;
    }

    // Needs both bit 1 in loadFlags and flag c on this source.
    if ((loadFlags & 1) != 0 && (flags & c) != 0) {
      // provided elsewhere
      return 2;
    }

    if ((flags & b_3) != 0) {
      String[] dependencies = a(lib);
      for (String dependency : dependencies) {
        // dependencies given as absolute paths are not loaded here
        if (!dependency.startsWith("/")) {
          // Bit 1 is added here, so a dependency found in a source with flag c is reported as
          // provided elsewhere, not loaded.
          SoLoader.a(dependency, loadFlags | 1);
        }
      }
    }
    // The dependencies above are loaded first, before this library.
    System.load(lib.getAbsolutePath());
    // loaded
    return 1;
  }

  @TargetApi(18)
  private static String[] a(File lib) throws IOException {
    return MinElf.a(lib);
  }

  @Override
  public File a(String soName) throws IOException {
    File soFile = new File(d, soName);
    // Returns null when no such file exists in the directory.
    return soFile.exists() ? soFile : null;
  }

  @Override
  public void a(Collection<String> dest) {
    dest.add(d.getAbsolutePath());
  }
}
