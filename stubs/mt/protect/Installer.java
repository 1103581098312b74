// Stands in for the app protection SDK installer (mt.protect, a native hardening library not served by any registry).
package mt.protect;

import android.content.Context;

/**
 * The real installer loads the native protection layer into the process. This stand-in has no
 * native layer: it only records that installation was requested, once per process.
 */
public final class Installer {
    private static volatile boolean sInstalled;

    private Installer() {
    }

    public static synchronized void install(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("context == null");
        }
        sInstalled = true;
    }

    public static boolean isInstalled() {
        return sInstalled;
    }
}
