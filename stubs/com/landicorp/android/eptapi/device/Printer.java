// Stand-in for the Landi EPT API (com.landicorp.android.eptapi), a device SDK no registry serves.
// The printer members are called by the SDK's shortened names (a, b, e, i, l, c, w_).
package com.landicorp.android.eptapi.device;

import com.landicorp.android.eptapi.exception.RequestException;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Built-in printer of the terminal: it reports itself ready (status 0) and records what it is sent,
 * one entry per request ("text ALIGN line", "format MODE", "image OFFSET WIDTHxHEIGHT", "cut"); a
 * print job whose steps all ran ends with 0 (success).
 */
public class Printer {
    private static final List<String> printed = new CopyOnWriteArrayList<>();

    /** Result code of a job whose printer could not be reached. */
    public static final int ERROR_NOT_AVAILABLE = 0xFFFD;

    private final String deviceId;

    private Printer(String deviceId) {
        this.deviceId = deviceId;
    }

    /** The printer of the given device id. */
    public static Printer a(String deviceId) {
        return new Printer(deviceId);
    }

    /** Releases the printer of the given device id; nothing is held here. */
    public static void b(String deviceId) {
    }

    /** Text of a result code. */
    public static String a(int code) {
        switch (code) {
            case 0:
                return "success";
            case ERROR_NOT_AVAILABLE:
                return "printer service not available";
            default:
                return "error [" + code + "]";
        }
    }

    /** Printer status code. */
    public int l() throws RequestException {
        return 0;
    }

    /** Prints a line of text with the given alignment. */
    public void a(Alignment alignment, String text) throws RequestException {
        printed.add("text " + alignment + " " + text);
    }

    /** Sets the print format. */
    public void a(Format format) throws RequestException {
        printed.add("format " + format.getMode());
    }

    /** Prints a mono image: offset, width and height in dots, and its bytes. */
    public void a(int offset, int width, int height, byte[] data) throws RequestException {
        printed.add("image " + offset + " " + width + "x" + height);
    }

    /** Cuts the paper. */
    public void i() throws RequestException {
        printed.add("cut");
    }

    /** What the printer was sent so far, one entry per request. */
    public static List<String> printed() {
        return printed;
    }

    public enum Alignment {
        LEFT, CENTER, RIGHT
    }

    /** Print format; b(int) sets the text/image scale mode. */
    public static class Format {
        private int mode;

        public void b(int mode) {
            this.mode = mode;
        }

        public int getMode() {
            return mode;
        }
    }

    /** One print step, run against the printer. */
    public interface c {
        void a(Printer printer) throws Exception;
    }

    /**
     * A print job: steps added with a(step), run by e(). a(printer) runs first, then each step;
     * a(code) gets the result (0 is success), w_() is called when a step crashes.
     */
    public static abstract class Progress {
        private final String deviceId;
        private final List<c> steps = new ArrayList<>();

        public Progress(String deviceId) {
            this.deviceId = deviceId;
        }

        public abstract void a(Printer printer) throws Exception;

        public abstract void a(int code);

        public abstract void w_();

        public void a(c step) {
            steps.add(step);
        }

        public void e() throws RequestException {
            Printer printer = Printer.a(deviceId);
            try {
                a(printer);
                for (c step : steps) {
                    step.a(printer);
                }
            } catch (RequestException e) {
                a(ERROR_NOT_AVAILABLE);
                return;
            } catch (Exception e) {
                w_();
                return;
            }
            a(0);
        }
    }
}
