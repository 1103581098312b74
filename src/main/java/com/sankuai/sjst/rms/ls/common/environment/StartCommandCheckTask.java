/*
 * Every 5000 ms, reads the start.command file that the POS writes into the working directory's
 * jre7/bin folder. It parses the arguments after the first three ';'-separated tokens into a
 * StartCommand, then compares that context with the running HostContext on three things: the
 * business-test flag, the environment together with the swim lane, and the version code. On the
 * first mismatch it ends the JVM with status 0. Any failure along the way is logged and the
 * process keeps running.
 */
package com.sankuai.sjst.rms.ls.common.environment;

import com.beust.jcommander.JCommander;
import com.google.common.base.MoreObjects;
import com.sankuai.sjst.local.server.annotation.PollingTask;
import com.sankuai.sjst.local.server.config.context.HostContext;
import com.sankuai.sjst.local.server.utils.FileUtils;
import com.sankuai.sjst.local.server.utils.StringUtils;
import com.sankuai.sjst.local.sever.http.StartCommand;
import com.sankuai.sjst.ls.sync.AbstractPollingTask;

import java.io.File;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 定时检查Pos写入 start.command
 */
@PollingTask(
        module = "Common",
        platform = 2,
        priority = 30,
        dataSync = false,
        period = 5000
)
@Singleton
public class StartCommandCheckTask extends AbstractPollingTask {

    private static final Logger log = LoggerFactory.getLogger(StartCommandCheckTask.class);

    @Inject
    StartCommandCheckTask(){}

    @Override
    public void doAction() {
        try {
            String filePath = System.getProperty("user.dir") + File.separator + "jre7" + File.separator + "bin"
                    + File.separator + "start.command";
            File file = new File(filePath);
            // A missing file means nothing to check this period.
            if (!file.exists()) {
                log.info("pos write start command is empty");
                return;
            }

            // The bytes are decoded with the platform default charset.
            String command = new String(FileUtils.readBytes(file));
            log.info("pos write start command is {}, path is {}", command, filePath);

            String[] commandArgs = StringUtils.tokenizeToStringArray(command, ";");
            // The first three tokens are dropped; for example "a;b;c;--x;1" leaves ["--x","1"].
            // With fewer than three tokens the array size is negative, and the resulting exception
            // is caught below.
            String[] args = new String[commandArgs.length - 3];
            for (int i = 0; i < commandArgs.length; i++) {
                if (i >= 3) {
                    args[i - 3] = commandArgs[i];
                }
            }

            StartCommand startCommand = new StartCommand();
            JCommander jCommander = new JCommander(startCommand);
            jCommander.parse(args);
            HostContext.Context posContext = startCommand.toContext();

            // A null businessTest counts as 0, that is not a test; for example a file value of 1
            // against a local non-test host triggers the exit.
            if (HostContext.isBusinessTest() != (MoreObjects.firstNonNull(posContext.getBusinessTest(), 0) > 0)) {
                log.info("开启测试环境与本地不一致， 需要重启");
                System.exit(0);
            }
            if (HostContext.getAppEnv().getEnv() != posContext.getAppEnv().getEnv() ||
                    !StringUtils.safeEquals(HostContext.getAppEnv().getSwimLane(), posContext.getAppEnv().getSwimLane())) {
                log.info("环境与本地不一致， 需要重启");
                System.exit(0);
            }
            if (!HostContext.getVersionCode().equals(posContext.getVersionCode())) {
                log.info("版本与本地不一致， 需要重启");
                System.exit(0);
            }
        } catch(Exception e) {
            log.error("StartCommandCheckTask fail", e);
        }
    }

    @Override
    public boolean isPolling() {
        return true;
    }
}
