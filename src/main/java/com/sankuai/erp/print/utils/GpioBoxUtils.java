/*
 * Pulses a GPIO line through a root shell. openBox exports GPIO 29, sets it as an output and makes
 * its value file writable, then writes 0, waits 500 ms and writes 1. Each step builds shell
 * command strings and hands them to runShellCommands. That method starts su, writes each command
 * followed by a newline and then exit, and logs the shell's standard output and error. The class
 * lock on runShellCommands serializes the shell runs. Failures are only printed and are never
 * reported to the caller.
 */
package com.sankuai.erp.print.utils;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;

import com.sankuai.print.log.Logger2;
import com.sankuai.print.log.LoggerFactory2;

public class GpioBoxUtils {
    public static final String NEWLINE = "\n";
    public static final String EXIT_COMMAND = "exit\n";
    private static final Logger2 LOG = LoggerFactory2.getLogger("ZQOpenBoxUtil");

    private static void writeGpioValue(String gpioNumber, int value) {
        // Example: gpioNumber "29" and value 0 give the command echo 0 >
        // /sys/class/gpio/gpio29/value.
        String[] gpioWriteCmd = {"echo " + value + " > /sys/class/gpio/gpio" + gpioNumber + "/value"};
        runShellCommands(gpioWriteCmd);
    }


    private static synchronized void runShellCommands(String[] cmds) {
        Process process = null;
        DataOutputStream os = null;
        BufferedReader successResult = null;
        BufferedReader errorResult = null;
        try {
            process = Runtime.getRuntime().exec("su");
            os = new DataOutputStream(process.getOutputStream());
            for (String tmpCmd : cmds) {
                // Null entries are skipped rather than written.
                if (tmpCmd != null) {
                    os.write(tmpCmd.getBytes());
                    os.writeBytes(NEWLINE);
                    os.flush();
                }
            }
            // Sending exit ends the su shell, so its output streams reach end-of-file and the read
            // loops below can finish.
            os.writeBytes(EXIT_COMMAND);
            os.flush();
            StringBuilder successMsg = new StringBuilder();
            StringBuilder errorMsg = new StringBuilder();
            String s;
            successResult = new BufferedReader(new InputStreamReader(process.getInputStream()));
            errorResult = new BufferedReader(new InputStreamReader(process.getErrorStream()));
            // Standard output is read to the end before standard error, and each line is appended
            // without its line break.
            while ((s = successResult.readLine()) != null) {
                successMsg.append(s);
            }
            LOG.info("successMsg: {}", successMsg.toString());
            while ((s = errorResult.readLine()) != null) {
                errorMsg.append(s);
            }
            LOG.info("errorMsg: {}", errorMsg.toString());
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (successResult != null) {
                    successResult.close();
                }
                if (errorResult != null) {
                    errorResult.close();
                }
                if (os != null) {
                    os.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            // The process is destroyed after the streams are closed, even when the commands threw.
            if (process != null) {
                process.destroy();
            }
        }
    }

    public static void openBox() {
        String GPIO_C14 = "29";
        // Passing false selects the out direction. The pin must be exported and its value file
        // writable before the value writes below.
        configureGpio(false, GPIO_C14);
        try {
            writeGpioValue(GPIO_C14, 0);
            // The low level is held for 500 ms. If the sleep is interrupted, the write of 1 is
            // skipped.
            Thread.sleep(500);
            writeGpioValue(GPIO_C14, 1);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private static void configureGpio(Boolean isInPut, String gpioNumber) {
        // Three commands run in one shell: export the pin, set its direction, then chmod its value
        // file.
        String[] openMsgCmd = {"echo " + gpioNumber + " > /sys/class/gpio/export", isInPut ? "echo in >  /sys/class/gpio/gpio" + gpioNumber + "/direction" : "echo out >  /sys/class/gpio/gpio" + gpioNumber + "/direction",
                "chmod 0777 /sys/class/gpio/gpio" + gpioNumber + "/value"};
        runShellCommands(openMsgCmd);
    }
}
