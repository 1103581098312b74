/*
 * Declares recording request metrics through two pv4 overloads and a separate flush call.
 */
package dianping.com.nvlinker.stub;

public interface PvLogger {
    void pv4(long timestamp, String command, int network, int tunnel, int code, int requestSize, int responseSize, int duration, String ip, String extra);

    /**
     * Same fields as the ten-argument pv4, plus one trailing int option.
     */
    void pv4(long timestamp, String command, int network, int tunnel, int code, int requestSize, int responseSize, int duration, String ip, String extra, int option);

    void flush();
}
