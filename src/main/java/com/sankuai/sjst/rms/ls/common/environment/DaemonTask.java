/*
 * Runs every 5000 ms when the polling framework schedules it. Each run checks a setting, and when
 * the setting is on it launches a server executable from the working directory's jre7/bin folder
 * with the -start-service argument. Failures are only logged.
 */
package com.sankuai.sjst.rms.ls.common.environment;

import com.sankuai.sjst.local.server.annotation.PollingTask;
import com.sankuai.sjst.ls.sync.AbstractPollingTask;
import com.sankuai.sjst.rms.ls.common.common.SettingUtil;
import com.sankuai.win.util.StringList;

import java.io.File;
import java.io.IOException;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@PollingTask(
        module = "Common",
        platform = 2,
        priority = 30,
        dataSync = false,
        period = 5000
)
@Singleton
public class DaemonTask extends AbstractPollingTask {

    private static final Logger log = LoggerFactory.getLogger(DaemonTask.class);

    @Inject
    DaemonTask() {
    }

    @Override
    public void doAction() {
        if (SettingUtil.isUseDaemon()) {
            startDaemon();
        }
    }

    @Override
    public boolean isPolling() {
        return true;
    }

    private void startDaemon() {
        try {
            // The path is built from the process working directory, so the task finds the
            // executable only when it is started from the install root.
            String lsExe = System.getProperty("user.dir") + File.separator + "jre7" + File.separator + "bin" + File.separator + "美团收银智能版服务器.exe";
            log.info("ls.exe={}", lsExe);
            if (new File(lsExe).exists()) {
                StringList cmdarray = new StringList();
                cmdarray.add(lsExe);
                cmdarray.add("-start-service");
                // The command is the executable path followed by "-start-service".
                Process process = Runtime.getRuntime().exec(cmdarray.subList(0));
                // The child's streams are closed at once because its output is never read; the
                // process is not waited on.
                process.getOutputStream().close();
                process.getInputStream().close();
                process.getErrorStream().close();
            } else {
                log.info("no ls.exe, ignore start ls daemon");
            }
        } catch (IOException e) {
            // An IOException from the launch is logged rather than thrown, so the next period runs
            // again.
            log.warn("start ls daemon fail", e);
        }
    }
}
