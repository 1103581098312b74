package com.sankuai.sjst.local.server.jvm;

/**
 * 按运行平台初始化JvmTool
 */
public class JvmToolFactory {

    private JvmToolFactory() {
    }

    public static void initJvmTool() {
        String vmName = System.getProperty("java.vm.name", "");
        String vendor = System.getProperty("java.vendor", "");
        boolean android = vmName.contains("Dalvik") || vendor.contains("Android");
        JvmTool.init(android ? JvmTool.PLATFORM_ANDROID : JvmTool.PLATFORM_JVM);
    }
}
