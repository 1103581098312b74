/*
 * Declares writing named content, either as a coded string or as raw bytes.
 */
package dianping.com.nvlinker.stub;

public interface FileWriter2 {
    void write(String name, int code, String content);

    void write(String name, byte[] data);
}
