/*
 * Reads text from files or classpath resources line by line, and writes text files, logging each
 * failure. The readers return null on any failure instead of throwing. write first puts the full
 * content into a randomly named temp file beside the target, then deletes the target and renames
 * the temp file onto it. If the rename fails, it writes the target in place and then deletes the
 * temp file.
 */
package com.sankuai.sjst.lmq.base.utils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.UUID;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class FileUtils {

    private static final Logger log = LoggerFactory.getLogger(FileUtils.class);

    public static String read(File filePath) {
        try (FileReader fileReader = new FileReader(filePath);
             BufferedReader bufferedReader = new BufferedReader(fileReader)) {

            StringBuilder sb = new StringBuilder();
            String line;
            // Each line is joined again with "\n", so CRLF endings become LF and a non-empty file
            // always ends with a newline.
            while ((line = bufferedReader.readLine()) != null) {
                sb.append(line);
                sb.append("\n");
            }
            return sb.toString();

        } catch (FileNotFoundException e) {
            log.error("[PUSH-lmq] file doesn't exist. path: {}]", filePath.getPath());
            return null;
        } catch (Exception e) {
            log.error("[PUSH-lmq] failed to read file. [path: {}]", filePath.getPath(), e);
            return null;
        }

    }

    public static String readFromResource(String filePath) {
        // The path is resolved by the class loader, so it is taken from the classpath root. A
        // missing resource gives a null stream.
        try (InputStream in = FileUtils.class.getClassLoader().getResourceAsStream(filePath)) {

            if (in != null) {
                try (BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(in))) {
                    StringBuilder sb = new StringBuilder();
                    String line;
                    while ((line = bufferedReader.readLine()) != null) {
                        sb.append(line);
                        sb.append("\n");
                    }
                    return sb.toString();
                }
            } else {
                log.error("[PUSH-lmq] failed to find resource. [path: {}]", filePath);
                return null;
            }

        } catch (Exception e) {
            log.error("[PUSH-lmq] failed to read from resource. [path: {}]", filePath, e);
            return null;
        }

    }

    private static File writeToTemp(File outFile, String content) throws IOException {
        // The temp file sits in the target's own directory, so the later rename stays on the same
        // file system.
        File tempFile = new File(outFile.getParent(), UUID.randomUUID().toString());

        try (FileWriter fileWriter = new FileWriter(tempFile)) {

            fileWriter.write(content);
            fileWriter.flush();

        } catch (Exception e) {
            log.error("[PUSH-lmq] write to temp failed. [path: {}]", tempFile.getPath(), e);
            throw e;
        }
        return tempFile;
    }

    public static void writeDirectly(File outFile, String content) throws IOException {

        try (FileWriter fileWriter = new FileWriter(outFile)) {

            fileWriter.write(content);
            fileWriter.flush();

        } catch (Exception e) {
            log.error("[PUSH-lmq] write directly failed. [path: {}]", outFile.getPath(), e);
            throw e;
        }

    }

    public static void write(File outFile, String content) throws IOException {
        // The parent is null for a bare file name, and createOrExistsDir then does nothing.
        createOrExistsDir(outFile.getParentFile());
        File tempFile = writeToTemp(outFile, content);
        try {
            // A failed delete is only logged, since it is expected when the target does not exist
            // yet. The rename is still tried.
            if (!outFile.delete()) {
                log.error("[PUSH-lmq] failed to delete. [temp: {}][path: {}]", tempFile.getPath(),
                    outFile.getPath());
            }
            if (!tempFile.renameTo(outFile)) {
                log.error("[PUSH-lmq] failed to rename. [temp: {}][path: {}]", tempFile.getPath(),
                    outFile.getPath());
            } else {
                return;
            }
        } catch (Exception e) {
            log.error("[PUSH-lmq] rename file error", e);
        }

        // This is reached only when the rename failed or threw, and the content is written again
        // straight into the target.
        log.info("[PUSH-lmq] try to write directly. [path: {}]", outFile.getPath());

        writeDirectly(outFile, content);

        // The target holds the content by now, so the temp copy is removed.
        if (!tempFile.delete()) {
            log.error("[PUSH-lmq] failed to delete temp file. [temp: {}]", tempFile.getPath());
        }
    }

    public static void createOrExistsDir(File file) throws IOException {
        if (file == null) {
            return;
        }
        // Only a missing path is created. If mkdirs returns false, the method throws IOException.
        if (!file.exists()) {
            if (!file.mkdirs()) {
                throw new IOException("create dir error");
            }
        }
    }

}
