/*
 * Reports a host as reachable when the system ping binary, sent a single echo request, exits with
 * status 0; every other outcome gives false.
 */
package com.sankuai.erp.print.v2;

import com.sankuai.erp.core.net.IcmpPinger;
import com.sankuai.print.log.Logger2;
import com.sankuai.print.log.LoggerFactory2;

import java.io.IOException;

public class AndroidIcmp implements IcmpPinger {

    private static final Logger2 logger = LoggerFactory2.getLogger("AndroidICMP");

    @Override
    public boolean ping(String host) {
        Runtime runtime = Runtime.getRuntime();
        Process proc = null;
        try {
            // 以参数数组执行，避免host被拆分成多个参数
            String[] cmd = {"/system/bin/ping", "-c", "1", host};
            proc = runtime.exec(cmd);
            // waitFor blocks until ping exits and sets no timeout of its own, so the caller waits
            // as long as ping runs.
            int status = proc.waitFor();
            return status == 0;
        } catch (InterruptedException | IOException e) {
            if (e instanceof InterruptedException) {
                // Restores the interrupt flag so code further up the stack still sees the
                // interruption.
                Thread.currentThread().interrupt();
            }
            return false;
        } finally {
            if (proc != null) {
                // Runs on every path, so the child process is released even after a failure.
                proc.destroy();
            }
        }
    }
}
