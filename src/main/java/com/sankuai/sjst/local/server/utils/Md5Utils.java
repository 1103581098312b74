package com.sankuai.sjst.local.server.utils;

import java.io.FileInputStream;
import java.io.InputStream;
import java.security.MessageDigest;

public class Md5Utils {

    private static final org.slf4j.Logger log = org.slf4j.LoggerFactory.getLogger(Md5Utils.class);

    /**
     * MD5 of the file's content as lower-case hex; null when the file cannot be read.
     */
    public static String md5Sign(String filePath) {
        try (InputStream in = new FileInputStream(filePath)) {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] buf = new byte[8192];
            int len;
            while ((len = in.read(buf)) != -1) {
                digest.update(buf, 0, len);
            }
            return Hex.encodeHexString(digest.digest());
        } catch (Exception e) {
            log.error("md5 of {} fail", filePath, e);
            return null;
        }
    }
}
