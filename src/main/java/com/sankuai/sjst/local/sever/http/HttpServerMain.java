package com.sankuai.sjst.local.sever.http;

import com.beust.jcommander.JCommander;
import com.sankuai.ng.common.jarvis.JarvisInitializer;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.sjst.local.server.config.PlatformType;
import com.sankuai.sjst.local.server.config.context.HostContext;
import com.sankuai.sjst.local.server.monitor.profile.SimpleProfileProcess;
import com.sankuai.sjst.local.server.upgrade.ExeUpgrade;
import com.sankuai.sjst.local.server.upgrade.StartUpInfo;
import com.sankuai.sjst.local.server.utils.JoinPoint;
import com.sankuai.sjst.local.server.utils.ProfileUtil;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintStream;
import java.lang.management.ManagementFactory;
import java.lang.management.RuntimeMXBean;
import java.lang.reflect.Field;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.List;

import lombok.Generated;

import org.slf4j.LoggerFactory;

public class HttpServerMain {

    private static boolean exitOnError = true;

    public static void main(final String[] args) {
        final long startTime = System.nanoTime();
        SimpleProfileProcess.loadConfig();

        JarvisInitializer.init();

        runLs(startTime, args);
    }

    private static void runLs(final long startTime, final String[] args) {
        if (ProfileUtil.needProfile("startup", false)) {
            ProfileUtil.profile(new JoinPoint<Object>() {
                @Override
                public Object proceed() throws Throwable {
                    runLs_profile(startTime, args);
                    return null;
                }
            }, "startup", -1, false, false);
        } else {
            runLs_profile(startTime, args);
        }
    }

    @Generated
    private static void runLs_profile(final long startTime, final String[] args) {
        try {
            //关闭stdout
            setNullOutput();
            setUTF8();
            StartCommand startCommand = new StartCommand();
            JCommander jcmder = new JCommander(startCommand);
            jcmder.parse(args);
            HostContext.Context context = startCommand.toContext();
            HostContext.set(context);

            upgradeExe(startTime, startCommand.skipUpdate());

            setAutoRun();
            printJvmOptions();
            startHttpServer(context, startTime);
        } catch (Exception | LinkageError | OutOfMemoryError e) {
            LoggerFactory.getLogger("ROOT").error("ls run fail", e);
            if (exitOnError) {
                System.exit(1);
            }
        }
    }

    private static void printJvmOptions() {
        RuntimeMXBean runtimeMXBean = ManagementFactory.getRuntimeMXBean();
        if (runtimeMXBean == null) {
            LoggerFactory.getLogger("ROOT").info("runtimeMXBean == null");
            return;
        }

        List<String> jvmOptions = runtimeMXBean.getInputArguments();
        if (CollectionUtils.isEmpty(jvmOptions)) {
            LoggerFactory.getLogger("ROOT").info("jvmOptions is empty");
            return;
        }
        LoggerFactory.getLogger("ROOT").info("=======jvmOptions start ==========");
        for (String jvmOption : jvmOptions) {
            LoggerFactory.getLogger("ROOT").info(jvmOption);
        }
        LoggerFactory.getLogger("ROOT").info("=======jvmOptions end ==========");
    }

    public static void setAutoRun() {
        if (HostContext.getPlatformType().equals(PlatformType.WINDOWS)) {
            try {
                String binPath = System.getProperty("user.dir") + File.separator + "jre7" + File.separator + "bin" + File.separator + "示例收银服务器.exe";
                File exe = new File(binPath);
                if (exe.exists()) {
                    String[] cmdStr = new String[]{binPath,"-install"};
                    Runtime.getRuntime().exec(cmdStr);
                    LoggerFactory.getLogger("ROOT").info("set auto run success");
                    return;
                }
                LoggerFactory.getLogger("ROOT").info("set auto run fail, exe not exist");
            } catch (IOException e) {
                LoggerFactory.getLogger("ROOT").error("set auto run fail", e);
            }
        }
    }


    public static void upgradeExe(final long startTime, final boolean skipUpdate) {
        if (skipUpdate) {
            LoggerFactory.getLogger("ROOT").info("测试框架，跳过exe升级检测");
            return;
        }

        StartUpInfo startUpInfo = StartUpInfo.getInstance();
        startUpInfo.setCurrentNanoTime(startTime);
        LoggerFactory.getLogger("ROOT");
        startUpInfo.setLogInitTime(startUpInfo.getUseTime());

        final ExeUpgrade exeUpgrade = new ExeUpgrade();
        boolean needRestart = exeUpgrade.prepareUpgradeExe("ls_exe.properties");
        if (needRestart) {
            System.exit(0);
            return;
        }
        startUpInfo.setExeUpgradeTime(startUpInfo.getUseTime());
    }

    static void startHttpServer(HostContext.Context context, long startTime) {
        HttpServerBootStrap.httpServer = new HttpServer(context);
        HttpServerBootStrap.httpServer.start(startTime);
    }

    static void setNullOutput() {
        if (Boolean.parseBoolean(System.getProperty("logToConsole"))) {
            return;
        }

        PrintStream stream = new PrintStream(new OutputStream() {
            @Override
            public void write(int b) {
                //DO NOTING
            }
        });
        System.setOut(stream);
        System.setErr(stream);
    }

    /**
     * 修改java默认编码集为utf-8
     */
    private static void setUTF8() {
        try {
            Field field = Charset.class.getDeclaredField("defaultCharset");
            field.setAccessible(true);
            field.set(null, StandardCharsets.UTF_8);
        } catch (Exception e) {
            LoggerFactory.getLogger("ROOT").error("setUTF8 fail", e);
        }
    }

    static void setExitOnError(boolean exitOnError) {
        HttpServerMain.exitOnError = exitOnError;
    }
}
