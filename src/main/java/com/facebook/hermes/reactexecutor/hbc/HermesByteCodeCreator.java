/*
 * Compiles a source file into Hermes bytecode through native calls and reports success by whether
 * the output file exists afterwards.
 */
package com.facebook.hermes.reactexecutor.hbc;

import com.facebook.proguard.annotations.DoNotStrip;
import com.meituan.android.soloader.SoLoader;

import java.io.File;

@DoNotStrip
public class HermesByteCodeCreator {
    private static native void jniCreateByteCodeFromDioFile(String str, String str2, String str3, String str4);

    private static native void jniCreateByteCodeFromFile(String str, String str2, String str3);

    static {
        // The debug executor library is tried first, and the release library is loaded only if the
        // debug one cannot be linked.
        SoLoader.b("hermes");
        try {
            SoLoader.b("hermes-executor-debug");
        } catch (UnsatisfiedLinkError unused) {
            SoLoader.b("hermes-executor-release");
        }
    }

    public static boolean a(String inputPath, String sourceUrl, String outputPath) {
        File output = new File(outputPath);
        // Parent directories are created first so the native writer has somewhere to write. A bare
        // file name has no parent, and this line then throws.
        output.getParentFile().mkdirs();
        jniCreateByteCodeFromFile(inputPath, sourceUrl, outputPath);
        return output.exists();
    }

    public static boolean a(String inputPath, String sourceUrl, String dioPath, String outputPath) {
        File output = new File(outputPath);
        output.getParentFile().mkdirs();
        jniCreateByteCodeFromDioFile(inputPath, sourceUrl, dioPath, outputPath);
        return output.exists();
    }
}
