/*
 * Holds no fields or methods, and the private constructor keeps anyone from creating an instance.
 */
package com.sankuai.android.jarvis.library;

public final class JarvisLibrary {

    private JarvisLibrary() {
    }
}
