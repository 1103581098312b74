/*
 * Reads device and reader settings from a config.txt file and from dynamic config under the key
 * peripheral.hid.configs, then applies each line to the component it targets. loadConfigFile
 * registers hornListener and then reads the file line by line. Both paths lowercase each line and
 * pass it to parseConfigLine, which tries the patterns in a fixed order and hands the first match
 * to a handler. The handlers update state held elsewhere: the preset device set, the S50 factory
 * key, the URFR330 switch and the unadapted event cache size. They also update the prefixInterval
 * field, which is read through getPrefixInterval. Separately, the class adds and removes offline
 * scan-gun entries and copies classpath resources to disk.
 */
package com.sankuai.erp.hid.util;

import com.sankuai.peripheral.util.IoUtils;
import com.sankuai.erp.hid.UnadaptedDeviceKeyEventHandler;
import com.sankuai.erp.hid.bean.HIDevice;
import com.sankuai.erp.hid.bean.HIDeviceSet;
import com.sankuai.erp.hid.constants.HIDeviceType;
import com.sankuai.erp.hid.helper.PresetDeviceRegistry;
import com.sankuai.erp.hid.iccard.MifareS50CardHandler;
import com.sankuai.erp.hid.log.HIDLog;
import com.sankuai.erp.hid.reader.urfr330.URFR330Controller;
import com.sankuai.peripheral.config.ConfigCenter;
import com.sankuai.peripheral.config.ConfigListener;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.InputStream;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 配置信息解析工具类
 *
 */
public class ConfigUtils {

    private static final String TAG = "ConfigUtils";

    // 配置文件名
    private static final String CONFIG_FILE_NAME = "config.txt";

    //********************* 真实配置行: 添加/删除 *******************
    // 添加设备
    private static final String ACTION_ADD = "+";

    private static final String TYPE_WHITE_BOX = "wb";    //白盒子
    private static final String TYPE_SCAN_GUN = "sg";     //扫码枪
    private static final String TYPE_ID_READER = "id";    //身份证读卡器
    private static final String TYPE_MAGSTRIPE = "ms";    //磁条读卡器
    private static final String TYPE_IC_READER = "ic";    //IC读卡器

    private static final String CMD_PRINT_DEBUG_LOG = "print debug log";

    private static final String HORN_CONFIG_KEY = "peripheral.hid.configs";

    /**
     * Each pattern string is lowercased before compiling, so [A-Z] becomes [a-z] and S50RawKey
     * becomes s50rawkey; since lines are lowercased too, keys match in any case. Example:
     * "+SG:1234/5678" becomes "+sg:1234/5678", giving action "+", type "sg" and puid "1234/5678".
     * The puid must be at least four digits or slashes.
     */
    private static final Pattern DEVICE_LINE_PATTERN = Pattern.compile("^([+\\-])([A-Z]{2}):([/0-9]{4,})$".toLowerCase());
    private static final Pattern URFR330_LINE_PATTERN = Pattern.compile("^URFR330=(true|false)$".toLowerCase());
    /**
     * Requires exactly 12 hex digits, which are later decoded into a 6-byte key.
     */
    private static final Pattern S50_KEY_LINE_PATTERN = Pattern.compile("^S50RawKey=([0-9A-F]{12})$".toLowerCase());
    /**
     * Both numeric patterns accept only positive integers without leading zeros, so "0" and "050"
     * never match.
     */
    private static final Pattern PREFIX_INTERVAL_PATTERN = Pattern.compile("^PrefixInterval=([1-9]\\d*)$".toLowerCase());
    private static final Pattern CACHE_SIZE_LINE_PATTERN = Pattern.compile("^UnadaptedCacheSize=([1-9]\\d*)$".toLowerCase());

    /**
     * Holds 300 until a PrefixInterval line is parsed. It is volatile so that a write made on one
     * thread is seen by getPrefixInterval on others.
     */
    private volatile static int prefixInterval = 300;
    /**
     * Receives dynamic config whose value holds several config lines joined by ';'.
     */
    private static final ConfigListener hornListener = new ConfigListener() {
        @Override
        public void onConfigChanged(String key, String value) {
            HIDLog.i(TAG, "Horn config -> " + value);
            // Changes for other keys and empty values are ignored, although the value has already
            // been logged above.
            if (StringUtils2.isEmpty(value) || !StringUtils2.contentEquals(key, HORN_CONFIG_KEY)) {
                return;
            }

            // Unlike file lines, these pieces are not trimmed, so a space beside a ';' keeps that
            // piece from matching any pattern.
            String[] allLines = value.split(";");
            for (String line : allLines) {
                // Each piece is parsed in its own try, so a bad piece is logged and the remaining
                // pieces still apply.
                try {
                    parseConfigLine(line.toLowerCase());
                } catch (Exception e) {
                    HIDLog.w(TAG, "解析配置行异常: " + line, e);
                }
            }
        }
    };

    private ConfigUtils() {

    }

    /**
     * 调用开始加载配置文件, 监听配置
     */
    public static void loadConfigFile(String dir) {
        // 监听动态配置
        ConfigCenter.registerListener(HORN_CONFIG_KEY, "", hornListener);

        // The listener is registered before this check, so dynamic config still works when no
        // directory is given.
        if (StringUtils2.isEmpty(dir)) {
            return;
        }

        File configFile = new File(dir, CONFIG_FILE_NAME);

        BufferedReader reader = null;
        String lastReadLine = null;
        try {
            // A missing file is only logged, and the method then returns.
            if (!configFile.exists()) {
                HIDLog.i(TAG, "Config file is nonexistence: " + configFile);
                return;
            }
            reader = new BufferedReader(new FileReader(configFile));
            //去除前后空格
            //忽略空行
            while ((lastReadLine = reader.readLine()) != null) {
                String trimLine = lastReadLine.trim();
                if (StringUtils2.isEmpty(trimLine)) {
                    continue;
                }

                String loweredTrimLine = trimLine.toLowerCase();

                // The per-line catch keeps one malformed line, such as an oversized number, from
                // stopping the rest of the file; the outer catch handles read failures.
                try {
                    parseConfigLine(loweredTrimLine);
                } catch (Exception e) {
                    HIDLog.w(TAG, "解析配置行异常: " + loweredTrimLine, e);
                }
            }
        } catch (Exception e) {
            HIDLog.w(TAG, "Parse config file exception!", e);
        } finally {
            IoUtils.closeQuietly(reader);
        }
    }

    /**
     * Patterns are tried in a fixed order and the first match wins. A line matching none, such as
     * a comment or an unknown key, is ignored silently. Input must already be lowercase, because
     * the patterns and the debug command are lowercase.
     */
    private static void parseConfigLine(String line) {
        //是否为激活异构设备
        Matcher matcher = DEVICE_LINE_PATTERN.matcher(line);
        if (matcher.matches()) {
            handleDeviceLine(matcher);
            return;
        }

        // 是否为S50卡片绑定的密钥
        matcher = S50_KEY_LINE_PATTERN.matcher(line);
        if (matcher.matches()) {
            handleS50KeyLine(matcher);
            return;
        }

        //是否为设置URFR330是否生效
        matcher = URFR330_LINE_PATTERN.matcher(line);
        if (matcher.matches()) {
            handleUrfr330Line(matcher);
            return;
        }

        //是否为打印日志命令
        if (CMD_PRINT_DEBUG_LOG.equals(line)) {
            printDebugLog();
            return;
        }

        //是否设置最大未适配缓存事件量
        matcher = CACHE_SIZE_LINE_PATTERN.matcher(line);
        if (matcher.matches()) {
            handleCacheSizeLine(matcher);
            return;
        }

        // 是否设置字符输入前置检测包时长
        matcher = PREFIX_INTERVAL_PATTERN.matcher(line);
        if (matcher.matches()) {
            parsePrefixInterval(matcher);
        }
    }

    /**
     * 处理设备特征码内容
     *
     * @param matcher
     */
    private static void handleDeviceLine(Matcher matcher) {
        // Group 1 is '+' or '-', group 2 is two letters and group 3 is the puid, as captured by
        // DEVICE_LINE_PATTERN.
        final String action = matcher.group(1);
        final String typeName = matcher.group(2);
        final String puid = matcher.group(3);

        HIDLog.i(TAG, String.format("Parse Line: action = %s, type = %s, puid = %s", action, typeName, puid));

        HIDeviceType type = null;
        // The type constants are lowercase to match the lowercased line. A two-letter code not
        // listed here, such as "xx", leaves type null and the line is dropped.
        switch (typeName) {
            case TYPE_IC_READER:
                type = HIDeviceType.IC_READER;
                break;
            case TYPE_ID_READER:
                type = HIDeviceType.ID_READER;
                break;
            case TYPE_SCAN_GUN:
                type = HIDeviceType.SCAN_GUN;
                break;
            case TYPE_WHITE_BOX:
                type = HIDeviceType.SCAN_WHITE_BOX;
                break;
            case TYPE_MAGSTRIPE:
                type = HIDeviceType.MAGSTRIPE_READER;
                break;
        }

        if (type == null) {
            return;
        }

        HIDeviceSet deviceSet = PresetDeviceRegistry.getInstance().getDeviceSet();

        HIDevice device = new HIDevice.Builder()
            .withPuid(puid)
            .withType(type)
            .build();

        // The regex only allows '+' or '-', so the else branch handles '-' and removes the device.
        if (ACTION_ADD.equals(action)) {
            deviceSet.addDevice(device);
        } else {
            deviceSet.removeDevice(device);
        }

    }

    /**
     * 处理S50类别卡密钥设置行
     *
     * @param matcher
     */
    private static void handleS50KeyLine(Matcher matcher) {
        final String hexKey = matcher.group(1);
        // 配置行已转为小写; HexUtils 大小写均可解析
        byte[] plainKey = HexUtils.hexToBytes(hexKey);
        // For example, "a1b2c3d4e5f6" decodes to the six bytes A1 B2 C3 D4 E5 F6, which become the
        // factory key.
        MifareS50CardHandler.setFactoryKey(plainKey);
    }

    /**
     * 处理URFR330设备开关行
     *
     * @param matcher
     */
    private static void handleUrfr330Line(Matcher matcher) {
        // The captured group is always "true" or "false", so parseBoolean sees nothing else here.
        boolean urfr330Working = Boolean.parseBoolean(matcher.group(1));
        URFR330Controller.setEnabled(urfr330Working);
    }

    /**
     * 打印debug日志
     */
    private static void printDebugLog() {
        HIDLog.printDebugLog();
    }

    /**
     * 处理UnadaptedCacheSize行
     *
     * @param matcher matcher
     */
    private static void handleCacheSizeLine(Matcher matcher) {
        // The regex ensures a positive value, but digits beyond Integer.MAX_VALUE make parseInt
        // throw NumberFormatException, which the caller's per-line catch logs.
        int cacheSize = Integer.parseInt(matcher.group(1));
        UnadaptedDeviceKeyEventHandler.setMaxEventCacheSize(cacheSize);
    }


    public static int getPrefixInterval() {
        return prefixInterval;
    }

    /**
     * 设置prefix检测包的最长等待时间
     *
     * @param matcher matcher
     */
    public static void parsePrefixInterval(Matcher matcher) {
        // The matcher must come from PREFIX_INTERVAL_PATTERN and have matched already, because
        // group 1 is parsed directly. The same overflow rule applies as for the cache size, and a
        // valid value replaces the current interval at once.
        int interval = Integer.parseInt(matcher.group(1));
        prefixInterval = interval;
    }


    /**
     * 判断纯离线码是否可以作为配置存在，如果可以则添加
     *
     * @return 是否可以添加到设备列表中
     */
    public static boolean addOfflineConfig(String value) {
        HIDeviceSet deviceSet = PresetDeviceRegistry.getInstance().getDeviceSet();
        // A non-null result means the value is already present, and in that case nothing is added.
        HIDevice stub = deviceSet.containOfflineDeviceInfo(value);
        if (stub != null) {
            HIDLog.i(TAG, "此配置" + value + "已经加入过配置列表");
            return false;
        }

        // The entry is a SCAN_GUN whose puid is the raw value and whose model and brand are both
        // CONFIG_MB_OFFLINE.
        HIDevice hidDevice = new HIDevice.Builder()
            .withPuid(value)
            .withModel("CONFIG_MB_OFFLINE")
            .withBrand("CONFIG_MB_OFFLINE")
            .withType(HIDeviceType.SCAN_GUN)
            .build();

        deviceSet.addDevice(hidDevice);

        HIDLog.i(TAG, "将此配置" + value + "作为线下配置加入配置列表");

        return true;
    }

    /**
     * 移除线下配置信息
     *
     * @param value 配置
     * @return true代表成功移出，false代表不在列表中
     */
    public static boolean removeOfflineConfig(String value) {
        HIDeviceSet deviceSet = PresetDeviceRegistry.getInstance().getDeviceSet();
        HIDevice stub = deviceSet.containOfflineDeviceInfo(value);
        if (stub != null) {
            HIDLog.i(TAG, "将此配置" + value + "移除配置列表");
            // The stub that was found is what gets removed, and removeDevice's result becomes the
            // return value.
            return deviceSet.removeDevice(stub);
        } else {
            HIDLog.i(TAG, "此配置" + value + "不在线下配置列表中");
            return false;
        }
    }

    public static String extractResource(String resourcePath, String outputDirectory) {
        // Copies a classpath resource to outputDirectory/resourcePath, creating the directory
        // first if needed and overwriting any file already there.
        String outputDir = new File(outputDirectory).getAbsolutePath();

        File destinationDir = new File(outputDir);
        if (!destinationDir.exists() || !destinationDir.isDirectory()) {
            destinationDir.mkdirs();
        }
        File outputFile = new File(outputDir, resourcePath);
        InputStream relativeDll = ConfigUtils.class.getClassLoader().getResourceAsStream(resourcePath);
        try {
            // A missing resource becomes an exception that the catch below logs, and so do copy
            // failures.
            if (relativeDll != null) {
                final Path outputPath = Paths.get(outputFile.getPath());
                java.nio.file.Files.copy(relativeDll, outputPath, StandardCopyOption.REPLACE_EXISTING);
                relativeDll.close();
            } else
                throw new NullPointerException("DLL文件未在资源路径下找到：" + resourcePath);
        } catch (Exception e) {
            HIDLog.e(TAG, "DLL文件复制错误" + e.getMessage());
        } finally {
            IoUtils.closeQuietly(relativeDll);
        }
        // The absolute target path is returned whether or not the copy succeeded, so a caller that
        // needs the file must check that it exists.
        return outputFile.getAbsolutePath();

    }
}
