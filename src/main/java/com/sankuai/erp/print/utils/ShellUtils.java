package com.sankuai.erp.print.utils;

import com.sankuai.print.log.Logger2;
import com.sankuai.print.log.LoggerFactory2;

import java.io.DataOutputStream;

/**
 * 以 root shell 执行设备节点命令（如钱箱 GPIO）
 */
public final class ShellUtils {

    private static final Logger2 LOG = LoggerFactory2.getLogger("ShellUtils");

    private ShellUtils() {
    }

    /**
     * 在 su shell 中执行一条命令并等待结束
     *
     * @return 命令退出码，执行失败为 -1
     */
    public static synchronized int runShellCommand(String command) {
        if (command == null) {
            return -1;
        }
        Process process = null;
        try {
            process = Runtime.getRuntime().exec("su");
            DataOutputStream os = new DataOutputStream(process.getOutputStream());
            os.writeBytes(command.endsWith("\n") ? command : command + "\n");
            os.writeBytes("exit\n");
            os.flush();
            os.close();
            return process.waitFor();
        } catch (Exception e) {
            LOG.error("runShellCommand() -> command: {}", command, e);
            return -1;
        } finally {
            if (process != null) {
                process.destroy();
            }
        }
    }
}
