package com.sankuai.xm.base.util;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class CharsetDetector {
    private static       boolean cachedFlag;
    private static       String cachedCharset;
    private static final String DEFAULT_CHARSET = "gb2312";

    /**
     * 判断文件的编码格式
     * @param fileName 文件名称
     * @return 文件编码格式
     */
    public static String detectCharset(String fileName) throws IOException {
        File file = new File(fileName);
        return detectCharset(file);
    }

    /**
     * 判断文件的编码格式
     * @param file 文件名称
     * @return 文件编码格式
     */
    public static String detectCharset(File file) throws IOException {
        InputStream inputStream = new FileInputStream(file);
        return detectCharset(inputStream);
    }

    /**
     * 获得输入流的编码格式
     * @param input 输入流
     * @return 输入流编码格式
     */
    public static String detectCharset(InputStream input) throws IOException {
        if (input == null) {
            // A null input yields gb2312, unlike the GBK returned for an unrecognised header.
            return DEFAULT_CHARSET;
        }

        String charset = "";

        BufferedInputStream bis = new BufferedInputStream(input);
        // The first two bytes are read as one big-endian number, e.g. EF BB gives 0xEFBB. Any
        // other start is reported as GBK.
        int code = (bis.read() << 8) + bis.read();
        switch (code) {
            case 0xFFFE: //-2
                charset = "Unicode";
                break;
            case 0xFEFF: //-257
                charset = "UTF-16BE";
                break;
            case 0xEFBB:
                charset = "UTF-8";
                break;
            default:
                charset = "GBK";
                break;
        }

        // The caller's stream is closed as well and cannot be used after detection.
        input.close();
        bis.close();

        return charset;
    }
}
