/*
 * Holds the command-line options JCommander binds from the startup arguments and turns them into
 * the host context used to start the server. HttpServerMain parses the arguments into a new
 * instance. It then reads skipUpdate() to decide whether to run the exe upgrade check, and calls
 * toContext() once before building the server.
 */
package com.sankuai.sjst.local.sever.http;

import com.beust.jcommander.Parameter;
import com.sankuai.sjst.local.server.config.PlatformType;
import com.sankuai.sjst.local.server.config.context.HostContext;
import com.sankuai.sjst.local.server.config.context.constants.Env;

import lombok.Data;

/**
 * Lombok generates accessors, equals, hashCode and toString for the option fields.
 */
@Data
public class StartCommand {

    @Parameter(names = "-p", description = "操作平台")
    Integer platformType;

    @Parameter(names = "-vn", description = "版本名称")
    String versionName;

    @Parameter(names = "-vc", description = "版本号")
    Integer versionCode;

    @Parameter(names = "-env", description = "环境")
    Integer env;

    @Parameter(names = "-sl", description = "泳道名")
    String swimLane;

    @Parameter(names = "-fp", description = "日志文件路径")
    String filePath;

    @Parameter(names = "-m", description = "型号")
    String model;

    @Parameter(names = "-ch", description = "渠道")
    String channel;

    @Parameter(names = "-os", description = "操作系统")
    String os;

    @Parameter(names = "-uid", description = "集团设备id")
    String unionId;

    @Parameter(names = "-b", description = "品牌")
    String brand;

    @Parameter(names = "-sn", description = "sn号")
    String sn;

    @Parameter(names = "-dfp", description = "文件下载路径")
    String downloadFilePath;

    @Parameter(names = "-port", description = "端口号")
    Integer port;

    @Parameter(names = "-status", description = "登录状态")
    Integer status;

    @Parameter(names = "-bt", description = "业务环境")
    Integer businessTest;

    @Parameter(names = "-lst", description = "ls启动的traceId")
    String lsStartTraceId;

    @Parameter(names = "-pf", description = "pos frame, pos框架： 0老 1新")
    Integer posFrame;

    @Parameter(names = "-skipUpdate", description = "跳过升级exe，仅限于测试框架使用：1：跳过 0：不跳过")
    Integer skipUpdate;

    /**
     * Null or any value up to zero means no skip, so -skipUpdate 1 returns true while an absent
     * flag or 0 returns false.
     */
    public boolean skipUpdate() {
        return skipUpdate != null && skipUpdate > 0;
    }

    /**
     * Fills defaults for missing options by writing them back into the fields, so later getters
     * see the defaulted values; other options pass through unchanged and may stay null.
     */
    public HostContext.Context toContext() {
        if (platformType == null) {
            platformType = PlatformType.WINDOWS.getCode();
        }

        if (env == null) {
            env = Env.DEV.getCode();
        }

        // With user.dir at /opt/ls, the default becomes /opt/ls/target; the download path below
        // follows the same rule.
        if (filePath == null) {
            filePath = System.getProperty("user.dir") + "/target";
        }

        if (downloadFilePath == null) {
            downloadFilePath = System.getProperty("user.dir") + "/target";
        }

        if (status == null) {
            status = 0;
        }

        // Platform and environment arrive as integer codes and are resolved to their enum types
        // here; the swim lane is nested with the environment in AppEnv.
        return HostContext.Context.builder().platformType(PlatformType.getByCode(platformType))
                .versionName(versionName)
                .versionCode(versionCode)
                .filePath(filePath)
                .model(this.model)
                .channel(this.channel)
                .os(this.os)
                .unionId(this.unionId)
                .brand(this.brand)
                .sn(this.sn)
                .appEnv(HostContext.AppEnv.builder().env(Env.getByCode(env)).swimLane(swimLane).build())
                .downloadFilePath(this.downloadFilePath)
                .port(this.port)
                .businessTest(this.businessTest)
                .status(this.status)
                .lsStartTraceId(this.lsStartTraceId)
                .posFrame(this.posFrame)
                .build();
    }
}
