/*
 * Keeps one process-wide Context of host and device settings in a static field, and every static
 * getter and setter here reads or writes that object through get(). If nothing has been stored
 * yet, get() builds and stores a development default: Windows platform, a file path under the
 * working directory's "target" folder, the DEV environment, and every other field null. Setters
 * called before set() therefore change that default object, while set() swaps in a whole new one.
 * Context can turn its filled fields into a command-line style string, and AppEnv pairs an
 * environment with a swim lane through its own hand-written builder.
 */
package com.sankuai.sjst.local.server.config.context;

import com.sankuai.sjst.local.server.config.PlatformType;
import com.sankuai.sjst.local.server.config.context.constants.Env;
import com.sankuai.sjst.local.server.utils.StringUtils;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.Optional;

/**
 * 宿主上下文：环境相关参数
 */
public class HostContext {

    /**
     * Shared by all callers and null until set() or the first get() fills it.
     */
    private static Context context;

    /**
     * Replaces the whole context, so later reads return exactly this object; passing null makes
     * the next get() build the default again.
     */
    public static void set(Context context) {
        HostContext.context = context;
    }

    public static Context get() {
        // Lazy default: with user.dir "/opt/app" the file path becomes "/opt/app/target", and
        // fields such as versionName, sn and port stay null until something sets them.
        if (HostContext.context == null) {
            String filePath = System.getProperty("user.dir") + "/target";
            HostContext.context = Context.builder().platformType(PlatformType.WINDOWS).filePath(filePath)
                    .appEnv(AppEnv.builder().env(Env.DEV).build())
                    .build();
        }
        return HostContext.context;
    }

    public static PlatformType getPlatformType() {
        return HostContext.get().getPlatformType();
    }

    public static String getVersionName() {
        return HostContext.get().getVersionName();
    }

    public static Integer getVersionCode() {
        return HostContext.get().getVersionCode();
    }

    public static AppEnv getAppEnv() {
        return HostContext.get().getAppEnv();
    }

    public static String getFilePath() {
        return HostContext.get().getFilePath();
    }

    /**
     * Each setter changes the current context in place rather than replacing it, so other holders
     * of the same Context object see the change.
     */
    public static void setPlatformType(PlatformType platformType) {
        HostContext.get().setPlatformType(platformType);
    }

    public static void setVersionName(String versionName) {
        HostContext.get().setVersionName(versionName);
    }

    public static void setVersionCode(Integer versionCode) {
        HostContext.get().setVersionCode(versionCode);
    }

    /**
     * Replaces the whole AppEnv, swim lane included, not just its Env.
     */
    public static void setEnv(AppEnv appEnv) {
        HostContext.get().setAppEnv(appEnv);
    }

    public static void setFilePath(String filePath) {
        HostContext.get().setFilePath(filePath);
    }
    /**
     * 获取机器型号
     *
     * @return 机器型号
     */
    public static String getModel() {
        return HostContext.get().getModel();
    }
    /**
     * 获取渠道号
     *
     * @return 渠道号
     */
    public static String getChannel() {
        return HostContext.get().getChannel();
    }
    /**
     * 获取系统版本号
     * @return 系统版本号
     */
    public static String getOs() {
        return HostContext.get().getOs();
    }
    /**
     * 获取设备id
     * @return 设备id
     */
    public static String getUnionId() {
        return HostContext.get().getUnionId();
    }
    /**
     * 获取设备品牌
     * @return 设备品牌
     */
    public static String getBrand() {
        return HostContext.get().getBrand();
    }
    /**
     * 获取设备sn码
     * @return 设备sn码
     */
    public static String getSn() {
        return HostContext.get().getSn();
    }
    /**
     * 下载文件路径
     * @return 下载文件路径
     */
    public static String getDownloadFilePath() {
        return HostContext.get().getDownloadFilePath();
    }

    /**
     * 状态码
     * @return 状态码
     */
    public static Integer getStatus() {
        return HostContext.get().getStatus();
    }
    /**
     * 更新状态码
     */
    public static void setStatus(Integer status) {HostContext.get().setStatus(status);}



    /**
     * 是否为业务测试，业务测试标识大于0时为true
     *
     * @return 是否为业务测试
     */
    public static Boolean isBusinessTest() {
        // A null flag counts as 0, so only a positive value gives true: null → false, 0 → false, 2
        // → true.
        return Optional.ofNullable(HostContext.get().getBusinessTest()).orElse(0) > 0;
    }

    /**
     * 获取小程序启动的traceId
     */
    public static String getLsStartTraceId(){
        return HostContext.get().getLsStartTraceId();
    }

    /**
     * 主屏副屏标识
     */
    public static Integer getPosFrame() {
        return HostContext.get().getPosFrame();
    }

    /**
     * True when the business-test state differs from compatibility, with null compatibility
     * treated as false. For example, businessTest 1 and compatibility null gives true;
     * businessTest 1 and compatibility true gives false; businessTest null and compatibility true
     * gives true.
     */
    public static Boolean isEnvSwitch(Boolean compatibility) {
        if (compatibility == null) {
            compatibility = false;
        }
        return isBusinessTest() != compatibility;
    }

    @Data
    @Builder
    @NoArgsConstructor
    @AllArgsConstructor
    public static class Context {
        /**
         * 平台类型
         */
        PlatformType platformType;
        /**
         * 版本名称
         */
        String versionName;
        /**
         * 版本号
         */
        Integer versionCode;
        /**
         * 型号
         */
        String model;
        /**
         * 渠道号
         */
        String channel;
        /**
         * 系统版本号
         */
        String os;
        /**
         * 应用环境
         */
        AppEnv appEnv;
        /**
         * 文件路径
         */
        String filePath;

        /**
         * 设备id/mtid
         */
        String unionId;

        /**
         * 设备品牌
         */
        String brand;

        /**
         * 设备sn码
         */
        String sn;

        /**
         * 下载文件路径
         */
        String downloadFilePath;

        /**
         * 端口号
         */
        Integer port;

        /**
         * 业务测试标识，大于0表示测试
         */
        Integer businessTest;

        /**
         * 状态码
         */
        Integer status;

        /**
         * 小程序启动时的traceId
         */
        String lsStartTraceId;

        /**
         * 主屏副屏标识
         */
        Integer posFrame;

        /**
         * 转换为命令行参数
         */
        public String toCommand() {
            // Writes each filled field as a flag and its value, then a space, in this fixed order.
            // The result is therefore either empty or ends with a space, e.g. a platform and
            // versionCode 12 give "-p <code> -vc 12 ".
            StringBuilder builder = new StringBuilder();
            if (platformType != null) {
                builder.append("-p ");
                builder.append(platformType.getCode());
                builder.append(" ");
            }
            if (StringUtils.isNotBlank(versionName)) {
                builder.append("-vn ");
                builder.append(versionName);
                builder.append(" ");
            }
            if (versionCode != null) {
                builder.append("-vc ");
                builder.append(versionCode);
                builder.append(" ");
            }
            if (StringUtils.isNotBlank(filePath)) {
                builder.append("-fp ");
                builder.append(filePath);
                builder.append(" ");
            }
            // Env and swim lane are checked one at a time, so either can appear alone; a null
            // AppEnv leaves out both.
            if (appEnv != null) {
                if (appEnv.getEnv() != null) {
                    builder.append("-env ");
                    builder.append(appEnv.getEnv().getCode());
                    builder.append(" ");
                }
                if (StringUtils.isNotBlank(appEnv.getSwimLane())) {
                    builder.append("-sl ");
                    builder.append(appEnv.getSwimLane());
                    builder.append(" ");
                }
            }

            // From here on, each flag is joined to its value with no space between them, unlike
            // the five flags above, so model "X1" gives "-mX1 ".
            if (StringUtils.isNotBlank(model)) {
                builder.append("-m");
                builder.append(model);
                builder.append(" ");
            }
            if (StringUtils.isNotBlank(channel)) {
                builder.append("-ch");
                builder.append(channel);
                builder.append(" ");
            }
            if (StringUtils.isNotBlank(os)) {
                builder.append("-os");
                builder.append(os);
                builder.append(" ");
            }
            if (StringUtils.isNotBlank(unionId)) {
                builder.append("-uid");
                builder.append(unionId);
                builder.append(" ");
            }
            if (StringUtils.isNotBlank(brand)) {
                builder.append("-b");
                builder.append(brand);
                builder.append(" ");
            }
            if (StringUtils.isNotEmpty(sn)) {
                builder.append("-sn");
                builder.append(sn);
                builder.append(" ");
            }
            if (StringUtils.isNotEmpty(downloadFilePath)) {
                builder.append("-dfp");
                builder.append(downloadFilePath);
                builder.append(" ");
            }

            // Numeric fields are written whenever they are non-null, zero included, so port 0
            // gives "-port0 ".
            if (port != null) {
                builder.append("-port");
                builder.append(port);
                builder.append(" ");
            }

            if (businessTest != null) {
                builder.append("-bt");
                builder.append(businessTest);
                builder.append(" ");
            }

            if (status != null) {
                builder.append("-status");
                builder.append(status);
                builder.append(" ");
            }

            if (StringUtils.isNotEmpty(lsStartTraceId)) {
                builder.append("-lst");
                builder.append(lsStartTraceId);
                builder.append(" ");
            }

            if (posFrame != null) {
                builder.append("-pf");
                builder.append(posFrame);
                builder.append(" ");
            }

            // An empty string when no field passed its check.
            return builder.toString();
        }

    }

    @Data
    public static class AppEnv {
        /**
         * 环境
         */
        Env env;
        /**
         * 泳道
         */
        String swimLane;

        /**
         * Each call starts a new Builder with its own new AppEnv.
         */
        public static Builder builder() {
            return new Builder();
        }

        public static class Builder {
            /**
             * The builder fills in and hands out this one instance, so calling build() twice
             * returns the same object, and setter calls made after build() change an AppEnv that
             * has already been returned.
             */
            AppEnv appEnv = new AppEnv();

            public Builder env(Env env) {
                appEnv.env = env;
                return this;
            }

            public Builder swimLane(String swimLane) {
                appEnv.swimLane = swimLane;
                return this;
            }

            public AppEnv build() {
                return appEnv;
            }
        }

    }
}
