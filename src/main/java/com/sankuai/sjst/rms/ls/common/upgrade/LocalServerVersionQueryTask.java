/*
 * Polls the cloud for a newer rms-ls-web jar and stages it in the lib directory beside the current
 * one. doAction applies the platform, environment, login and connectivity guards.
 * upgradeLocalServer then finds the highest ls_*.jar in lib through findLocalServerJarPath and
 * compareVersion, and sends that jar's MD5 and the configured test version to the cloud. Each
 * rms-ls-web entry that comes back is downloaded under a name whose last version segment is raised
 * by versionNameInc. A download is written to a .download file and is renamed to its final .jar
 * name only after its MD5 matches the cloud's value.
 */
package com.sankuai.sjst.rms.ls.common.upgrade;

import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.sjst.local.server.annotation.PollingTask;
import com.sankuai.sjst.local.server.config.config.AppProperties;
import com.sankuai.sjst.local.server.config.context.HostContext;
import com.sankuai.sjst.local.server.config.context.constants.Env;
import com.sankuai.sjst.local.server.utils.FileUtils;
import com.sankuai.sjst.local.server.utils.Md5Utils;
import com.sankuai.sjst.local.server.utils.PlatformUtils;
import com.sankuai.sjst.ls.sync.AbstractPollingTask;
import com.sankuai.sjst.rms.ls.common.cloud.NetUtil;
import com.sankuai.sjst.rms.ls.common.context.MasterPosContext;
import com.sankuai.sjst.rms.ls.common.download.DownloadUtil;
import com.sankuai.sjst.rms.ls.common.exception.CloudBusinessException;
import com.sankuai.sjst.rms.ls.common.exception.CloudTimeoutException;
import com.sankuai.win.util.NumTool;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.InputStream;

import javax.inject.Inject;
import javax.inject.Singleton;

import lombok.extern.slf4j.Slf4j;

/**
 * <p>local-serve-web版本查询任务</p>
 */
@Slf4j
@Singleton
@PollingTask(period = 60000, priority = 30, needNetwork = true,
        dataSync = false, platform = 2, module = "Common")
public class LocalServerVersionQueryTask extends AbstractPollingTask {
    /**
     * <p>本地配置md5文件</p>
     */
    private static final String MD5_DATA_FILE = "lib/jar_md5.json";
    /**
     * <p>ls配置md5键</p>
     */
    private static final String LS_MD5_KEY = "lsMD5";
    /**
     * <p>ls打包包名前缀</p>
     */
    private static final String LS_PRE = "ls_";
    private static final String JAR_SUFFIX = ".jar";
    private static final String LIB_DIR = "lib";
    private static final String VERSION_SEP = "\\.";
    private static final char CHAR_DOT = '.';

    /**
     * Set by the members injector after the empty constructor runs, so it is still null during
     * construction.
     */
    @Inject
    UpgradeControlCloudApi upgradeControlCloudApi;

    @Inject
    public LocalServerVersionQueryTask() {
    }

    /**
     * Each guard returns silently, so nothing happens off Windows, outside the TEST and DEV
     * environments, or while logged out or offline; any exception from the upgrade is logged at
     * warn level and does not propagate out of the task.
     */
    @Override
    public void doAction() {
        // 只在windows环境执行
        if (!PlatformUtils.isWindows()) {
            return;
        }

        // 只在非线上环境执行
        if (!Env.TEST.equals(HostContext.getAppEnv().getEnv()) && !Env.DEV.equals(HostContext.getAppEnv().getEnv())) {
            return;
        }

        // 未登录和网络异常时不处理
        if (!MasterPosContext.isLogin() || !NetUtil.isOnline()) {
            return;
        }

        try {
            upgradeLocalServer();
        } catch (CloudTimeoutException e) {
            log.warn("云端请求超时", e);
        } catch (CloudBusinessException e) {
            log.warn("云端异常", e);
        } catch (Exception e) {
            log.warn("未知异常", e);
        }
    }

    private void upgradeLocalServer() throws Exception {
        // 系统环境测试版本号为空直接返回
        String swimlane = AppProperties.getInstance().getTestVersion();
        // Without a configured test version there is nothing to send as the version query
        // parameter, so no request is made.
        if (StringUtils.isEmpty(swimlane)) {
            return;
        }

        String jarPath = this.findLocalServerJarPath();
        // The MD5 of the jar picked by findLocalServerJarPath and the test version go to the cloud
        // as query parameters; an exception thrown here or by the lookup reaches doAction's
        // handlers.
        String md5 = Md5Utils.md5Sign(jarPath);
        LatestLocalServerVersionResp latestLocalServerVersionResp = this.upgradeControlCloudApi.queryLocalServerLatestVersion(swimlane, md5).get();

        // 云端没有返回数据，无需要升级
        if (CollectionUtils.isEmpty(latestLocalServerVersionResp.getComponentVersions())) {
            return;
        }

        // Entries for other components are skipped; if several rms-ls-web entries arrive, each is
        // downloaded to the same target name in turn, because jarPath does not change inside the
        // loop.
        for (LatestLocalServerVersionResp.LocalServerComponentVersion versionObj : latestLocalServerVersionResp.getComponentVersions()) {
            // 只需要下载rms-ls-web一个包
            if (!versionObj.getComponentName()
                .equals("rms-ls-web")) {
                continue;
            }

            // jarPath was built with File.separator, so cutting after its last separator gives the
            // bare name, e.g. lib\ls_1.2.3.05.jar gives ls_1.2.3.05.jar, and stripping the ls_
            // prefix and the .jar suffix leaves 1.2.3.05.
            String currentJarName = jarPath.substring(jarPath.lastIndexOf(File.separator) + 1);
            String currentVersion = currentJarName.substring(
                    LS_PRE.length(),
                    currentJarName.length() - JAR_SUFFIX.length());
            String destStr = LS_PRE + versionNameInc(currentVersion);
            String localPath = LIB_DIR + File.separator + destStr + JAR_SUFFIX;
            // Writing under a .download name first keeps a partly written file from passing the
            // ls_*.jar filter in findLocalServerJarPath.
            String newJarPath = localPath + ".download";
            File localFile = new File(newJarPath);
            boolean written;
            // try-with-resources closes the download stream whether the write succeeds or throws.
            try (InputStream inputStream = DownloadUtil.downloadStream(versionObj.getDownloadUrl())) {
                written = FileUtils.write(localFile, inputStream);
            }
            // A failed write, an MD5 mismatch, or a rename that leaves the .download file behind
            // each ends with the temporary file deleted.
            if (written) {
                String downloadFileMd5 = Md5Utils.md5Sign(newJarPath);
                if (versionObj.getMd5()
                    .equals(downloadFileMd5)) {
                    FileUtils.rename(newJarPath, localPath);
                    // The rename counts as successful only when the .download file is gone
                    // afterwards.
                    if (FileUtils.exist(newJarPath)) {
                        log.warn("rename {} to {} failed", newJarPath, localPath);
                        FileUtils.deleteFile(newJarPath);
                    } else {
                        log.info("download {} success", versionObj.getComponentName());
                    }

                } else {
                    log.error("download {} md5 not match", versionObj.getComponentName());
                    FileUtils.deleteFile(newJarPath);
                }
            } else {
                log.error("download {} failed", versionObj.getComponentName());
                FileUtils.deleteFile(newJarPath);
            }
        }
    }

    /**
     * 获取jar包版本号
     *
     * @param version local-server-version
     * @return server-version
     */
    private String getSwimLaneOfVersion(String version) {
        if (version.contains("-")) {
            if (version.length() < 18) {
                return version;
            } else {
                return version.substring(17, version.lastIndexOf('-'));
            }
        } else {
            return version.substring(0, version.lastIndexOf('.'));
        }
    }

    /**
     * <p>版本号递增</p>
     * 规则 new = old//{lastLast}.format(+1)
     *
     * @param version 版本号
     * @return 新版本号
     */
    private String versionNameInc(String version) {
        String[] arr = version.split(VERSION_SEP);
        // 不标准的旧版本号使用.01结尾
        if (arr.length == 3) {
            return version + CHAR_DOT + "01";
        }

        String lastVersion = version.substring(version.lastIndexOf(CHAR_DOT) + 1);
        int maxValue = NumTool.parseIntPrefix(lastVersion);
        String newVersion;
        // Any other version has its last segment replaced by its numeric value plus one,
        // zero-padded below 10: if NumTool.parseIntPrefix reads 05 as 5 the segment becomes 06, a
        // value of 9 becomes 10, and 10 becomes 11.
        if (maxValue < 9) {
            newVersion = "0" + (maxValue + 1);
        } else {
            newVersion = String.valueOf(maxValue + 1);
        }
        return version.substring(0, version.lastIndexOf(CHAR_DOT) + 1) + newVersion;
    }

    /**
     * 找到lib目录下版本最高的local-server jar文件路径
     *
     * @return jar文件路径
     */
    private String findLocalServerJarPath() throws FileNotFoundException {
        // The relative lib path resolves against the process working directory, the same base the
        // download target path uses.
        File libDir = new File(LIB_DIR);
        if (libDir.exists()) {
            String[] fileList = libDir.list();
            // File.list returns null when lib is not a directory or cannot be read.
            if (fileList == null) {
                throw new FileNotFoundException(LIB_DIR);
            }

            String latestFileName = null;
            String version = null;
            for (String itemFileName : fileList) {
                if (!itemFileName.startsWith(LS_PRE) || !itemFileName.endsWith(JAR_SUFFIX)) {
                    continue;
                }

                String itemVersion = itemFileName.substring(
                        LS_PRE.length(),
                        itemFileName.length() - JAR_SUFFIX.length());
                // The first matching file seeds the maximum; a later one replaces it only when
                // compareVersion ranks it strictly higher, so among equal versions the first one
                // listed is kept.
                if (version == null || compareVersion(itemVersion, version) > 0) {
                    version = itemVersion;
                    latestFileName = itemFileName;
                }
            }

            if (latestFileName == null) {
                throw new FileNotFoundException("lsJarPath");
            }

            return LIB_DIR + File.separator + latestFileName;
        } else {
            throw new FileNotFoundException(LIB_DIR);
        }
    }

    /**
     * <p>版本号对比</p>
     * 如果v1比较小返回值小于0
     * 如果v2比较小返回值大于0
     * 如果v1和v2一样大返回值为0
     *
     * @param v1 版本号1
     * @param v2 版本号2
     * @return 大小对比结果
     */
    private static int compareVersion(String v1, String v2) {
        String[] levels1 = v1.split(VERSION_SEP);
        String[] levels2 = v2.split(VERSION_SEP);
        try {
            int i = 0;
            for (; i < Math.min(levels1.length, levels2.length); i++) {
                int a = NumTool.parseIntPrefix(levels1[i]);
                int b = NumTool.parseIntPrefix(levels2[i]);

                if (a - b != 0) {
                    return a - b;
                }
            }
            if (levels1.length > levels2.length) {
                return 1;
            } else if (levels1.length < levels2.length) {
                return -1;
            }
        } catch (Exception e) {
            log.error("版本号对比异常 ", e);
            return -1;
        }

        return 0;
    }
}
