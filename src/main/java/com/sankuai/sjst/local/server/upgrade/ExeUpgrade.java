/*
 * Decides whether the running Windows executable must be replaced and, if so, starts a helper
 * process to do it. readConfig parses a properties stream for the expected size, MD5 and classpath
 * location of the new executable. needUpgrade gets the running module's path from WindowsTool,
 * stores it in exePath and compares size and MD5. doPrepareUpgrade then writes the verified bytes
 * to tmp.exe beside that path and launches it. The steps must run in this order because later ones
 * read fields that earlier ones set, and failures are appended as timestamped records to the fail
 * file.
 */
package com.sankuai.sjst.local.server.upgrade;

import com.sankuai.sjst.local.server.utils.Base64;
import com.sankuai.sjst.local.server.utils.DigestUtils;
import com.sankuai.sjst.local.server.utils.FileUtils;
import com.sankuai.sjst.local.server.utils.Hex;
import com.sankuai.sjst.local.server.utils.Md5Utils;
import com.sankuai.sjst.local.server.utils.PlatformUtils;
import com.sankuai.sjst.local.server.utils.StringUtils;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * exe升级
 **/
public class ExeUpgrade {

    private static final Logger log = LoggerFactory.getLogger(ExeUpgrade.class);

    public static final String LS_EXE_UPGRADE_FAIL_DIR = "jre7/bin";
    public static final String LS_EXE_UPGRADE_FAIL_NAME = "ls_exe_upgrade_fail.dat";

    /**
     * Expected byte length from the config, used both as the read buffer size in getExeData and as
     * the first, cheap check in needUpgrade(File).
     */
    private int exeSize;
    private String exeMd5;
    private String exeResPath;

    /**
     * Set only by needUpgrade(), so it is null until that runs; createTmpExe and runTmpExe depend
     * on it.
     */
    private String exePath;
    private WindowsTool windowsTool = WindowsTool.getInstance();

    /**
     * A relative path, so it resolves against the process working directory rather than the
     * executable's folder.
     */
    private String exeUpgradeFailPath =
            LS_EXE_UPGRADE_FAIL_DIR + File.separator + LS_EXE_UPGRADE_FAIL_NAME;

    public void setWindowsTool(WindowsTool windowsTool) {
        this.windowsTool = windowsTool;
    }

    public WindowsTool getWindowsTool() {
        return windowsTool;
    }

    public int getExeSize() {
        return exeSize;
    }

    public String getExeMd5() {
        return exeMd5;
    }

    public String getExeResPath() {
        return exeResPath;
    }

    public String getExePath() {
        return exePath;
    }

    public void setExeUpgradeFailPath(
            String exeUpgradeFailPath) {
        this.exeUpgradeFailPath = exeUpgradeFailPath;
    }

    public String getExeUpgradeFailPath() {
        return exeUpgradeFailPath;
    }

    /**
     * Serialises the event into memory first and then appends the whole record in one call, so the
     * file holds back-to-back time/reason records. Returns true only when the append succeeds.
     * writeUTF throwing on a reason over 65535 encoded bytes, or any other exception, is logged
     * and gives false.
     */
    public boolean saveExeUpgradeFailInfo(String reason) {
        ExeUpgradeFailEvent info = new ExeUpgradeFailEvent();
        info.setTime(System.currentTimeMillis());
        info.setReason(reason);
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        try {
            info.write(new DataOutputStream(bos));
            File file = new File(exeUpgradeFailPath);
            if (FileUtils.append(file, bos.toByteArray())) {
                return true;
            } else {
                log.error("saveExeUpgradeFailInfo fail, append to file fail");
            }
        } catch (Exception e) {
            log.error("saveExeUpgradeFailInfo fail", e);
        }
        return false;
    }

    /**
     * 从jar包里面去升级 exe jni调用
     *
     * @return boolean
     */
    public boolean prepareUpgradeExe(String resPath) {
        // A null path or a non-Windows platform returns false without writing a failure record.
        if (resPath == null) {
            log.warn("resPath==null");
            return false;
        }
        if (!PlatformUtils.isWindows()) {
            return false;
        }
        try (InputStream in = ExeUpgrade.class.getClassLoader().getResourceAsStream(resPath)) {
            if (in == null) {
                log.warn("get resource '{}' in==null", resPath);
                saveExeUpgradeFailInfo("not found resource " + resPath);
                return false;
            }
            return prepareUpgradeExe(in);
        } catch (IOException e) {
            log.error("upgradeExe fail", e);
        }
        return false;
    }


    /**
     * 准备升级，会生成tmp.exe并启动
     *
     * @return boolean
     */
    public boolean prepareUpgradeExe(InputStream in) {
        // Returns false both when nothing needs upgrading and on failure; true means only that
        // tmp.exe was launched.
        if (!PlatformUtils.isWindows()) {
            return false;
        }
        if (!readConfig(in)) {
            saveExeUpgradeFailInfo("read resource data fail");
            return false;
        }
        if (!needUpgrade()) {
            return false;
        }
        log.info("start upgradeExe");
        return doPrepareUpgrade();
    }

    /**
     * Reads exactly exeSize bytes: a shorter resource makes readFully throw EOFException, handled
     * below, and bytes past exeSize are ignored. The digest is compared as a case-sensitive
     * string, so exeMD5 must be in the same hex form that Hex produces.
     */
    private byte[] getExeData() {
        try (InputStream in = ExeUpgrade.class.getClassLoader().getResourceAsStream(exeResPath)) {
            if (in == null) {
                log.error("getResource fail, exeResPath={}", exeResPath);
                saveExeUpgradeFailInfo("not found exe resource path=" + exeResPath);
                return null;
            }
            byte[] exeData = new byte[exeSize];
            new DataInputStream(in).readFully(exeData);
            String resMd5 = Hex.encodeHexString(DigestUtils.md5(exeData));
            if (!resMd5.equals(exeMd5)) {
                saveExeUpgradeFailInfo("resMd5 error need=" + exeMd5 + " real=" + resMd5);
                return null;
            }
            return exeData;
        } catch (IOException e) {
            log.error("doUpgrade fail, get exeData from jar fail", e);
            saveExeUpgradeFailInfo("get exeData from jar fail " + e);
            return null;
        }
    }

    /**
     * Returns the absolute tmp.exe path or null. An existing tmp.exe that already matches size and
     * MD5 is reused; otherwise it is overwritten with the verified bytes.
     */
    private String createTmpExe() {
        byte[] exeData = getExeData();
        if (exeData == null) {
            return null;
        }
        try {
            File srcFile = new File(exePath);
            File tmpExe = new File(srcFile.getParentFile(), "tmp.exe");
            // 如果tmp.exe不存在或者需要升级
            if (needUpgrade(tmpExe)) {
                if (!FileUtils.write(tmpExe, exeData)) {
                    log.error("write tmp.exe fail");
                    saveExeUpgradeFailInfo("write tmp.exe fail");
                    return null;
                }
            }
            // 设置tmp.exe可执行,如果已经是可执行就无所谓了
            if (!tmpExe.setExecutable(true)) {
                log.info("setExecutable fail");
            }
            // 这里设置自身可写
            if (!srcFile.setWritable(true)) {
                log.warn("exe setWritable fail");
            }
            return tmpExe.getAbsolutePath();
        } catch (Exception e) {
            log.error("doUpgrade fail", e);
            saveExeUpgradeFailInfo("copy exe to temp.exe fail " + e);
        }
        return null;
    }

    private boolean doPrepareUpgrade() {
        // The command line is fetched before anything is written, so when the native library is
        // unavailable no tmp.exe is created.
        String cmdLine = windowsTool.getCommandLine();
        if (cmdLine == null) {
            return false;
        }
        String tmpExePath = createTmpExe();
        // 启动升级的tmp.exe
        if (tmpExePath != null && runTmpExe(tmpExePath, cmdLine)) {
            return true;
        }
        return false;
    }

    private boolean runTmpExe(String tmpExePath, String cmdLine) {
        try {
            // The command line goes as one argument, Base64 of its UTF-8 bytes, so spaces and
            // quotes survive; for example "a b" becomes "YSBi". The working directory is the
            // absolute form of the empty path, which is the current directory.
            String cmd64 = Base64.encodeBytes(cmdLine.getBytes(StandardCharsets.UTF_8));
            String workDir = new File("").getAbsolutePath();
            // The process is not waited on, and its exit status is never checked.
            Process process = Runtime.getRuntime().exec(
                    new String[]{tmpExePath, "-upgrade", exePath, workDir, cmd64});
            log.info("run tmp process={} tmpExePath={} workDir={} cmdLine={}", process, tmpExePath, workDir, cmdLine);
            return true;
        } catch (IOException e) {
            log.error("runTme fail", e);
            saveExeUpgradeFailInfo("run tmp.exe fail " + e);
            return false;
        }
    }

    private boolean needUpgrade() {
        // Side effect: stores the running module path for the later steps.
        exePath = windowsTool.getModuleFileName();
        if (StringUtils.isEmpty(exePath)) {
            log.error("exePath==null");
            saveExeUpgradeFailInfo("get exePath fail");
            return false;
        }
        boolean needUpgrade = needUpgrade(new File(exePath));
        if (!needUpgrade) {
            log.info("exe is same skip upgrade");
            // When the executable is already current, a leftover tmp.exe next to it is removed; a
            // failed delete is only logged.
            File tmpExe = new File(new File(exePath).getParentFile(), "tmp.exe");
            if (tmpExe.isFile() && !tmpExe.delete()) {
                log.info("delete tmp.exe fail");
            }
        }
        return needUpgrade;
    }

    private boolean needUpgrade(File file) {
        // Length is checked first so hashing is skipped when it differs. A missing file has length
        // 0, which never equals exeSize, because readConfig requires it to be positive.
        if (file.length() != exeSize) {
            return true;
        }
        String md5 = Md5Utils.md5Sign(file.getAbsolutePath());
        return !exeMd5.equals(md5);
    }

    /**
     * Reads the keys exeSize, exeMD5 and exeResPath. A missing or non-numeric exeSize makes
     * parseInt throw, and the method returns false. Otherwise the fields are assigned even when
     * the result is false; exeSize=0, for example, is stored and gives false.
     */
    boolean readConfig(InputStream in) {
        if (in == null) {
            log.warn("properties in==null");
            return false;
        }
        try {
            Properties properties = new Properties();
            properties.load(new InputStreamReader(in, StandardCharsets.UTF_8));
            exeSize = Integer.parseInt(properties.getProperty("exeSize"));
            exeMd5 = properties.getProperty("exeMD5");
            exeResPath = properties.getProperty("exeResPath");
            return exeSize > 0 && StringUtils.isNotEmpty(exeMd5) && StringUtils.isNotEmpty(exeResPath);
        } catch (Exception e) {
            log.error("load properties fail", e);
            return false;
        }
    }
}
