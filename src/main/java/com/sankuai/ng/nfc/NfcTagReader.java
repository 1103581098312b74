/*
 * Turns one NFC-V tag into a SmartPlateItem. readTag connects, sends the read-blocks command from
 * NfcCommands, checks the reply's first byte and closes the connection in finally. The tag id
 * becomes uppercase hex, and the reply body becomes text with trailing zero bytes removed.
 * isExecutorActive lets NFCAdapterService decide whether its executor can still take work.
 */
package com.sankuai.ng.nfc;

import android.nfc.Tag;
import android.nfc.tech.NfcV;

import com.sankuai.ng.business.setting.common.interfaces.smartplate.SmartPlateItem;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ThreadPoolExecutor;

class NfcTagReader {

    // 十六进制字符表
    private static final char[] HEX_CHARS = "0123456789ABCDEF".toCharArray();

    /**
     * 读取并且解析标签内容
     */
    static SmartPlateItem readTag(Tag tag, int readBlockNum) throws IOException {
        if (tag == null) {
            throw new NfcException("tag 为空");
        }
        // NfcV.get gives null for tags without NFC-V technology, and that case is reported the
        // same way as a null tag.
        NfcV nfcV = NfcV.get(tag);
        if (nfcV == null) {
            throw new NfcException("tag 为空");
        }
        byte[] deviceId = tag.getId();
        nfcV.connect();
        try {
        byte[] response = nfcV.transceive(NfcCommands.buildReadBlocksCommand(deviceId, readBlockNum));
        // An empty reply or a nonzero first byte counts as a failed read.
        if (response.length == 0 || response[0] != 0) {
            throw new NfcException("读取nfc异常");
        }

        // 读出来读取到的信息
        byte[] data = new byte[response.length - 1];
        // Drops that first byte so only the block contents are decoded.
        System.arraycopy(response, 1, data, 0, response.length - 1);
       return new SmartPlateItem.Builder2()
                .withId(bytesToHex(deviceId))
                .withData(decodeUtf8(data))
               .withTimeStamp(System.currentTimeMillis())
                .build();
        } finally {
            nfcV.close();
        }
    }

    /**
     * False for null and for an executor in any stage of shutdown.
     */
    static boolean isExecutorActive(ThreadPoolExecutor executor) {
        return (executor != null && !executor.isShutdown() && !executor.isTerminating()
                && !executor.isTerminated());
    }

    /**
     * 解析nfc数据Byte[] --> Utf-8
     */
    private static String decodeUtf8(byte[] data) {
        if (data == null) {
            return "";
        }
        String result = "";
        // Scans backwards for the last nonzero byte: for {0x41, 0x42, 0, 0}, only the first two
        // bytes are decoded, giving "AB". All-zero or empty data leaves "".
        for (int i = data.length - 1; i >= 0; i--) {
            // 跳过末尾的0，所有仅保留非0的部分交个string解码
            if (data[i] != 0) {
                result = new String(data, 0, (i + 1), StandardCharsets.UTF_8);
                break;
            }
        }
        return result;
    }

    /**
     * 将nfc uid转换为十六进制String
     */
    private static String bytesToHex(byte[] bytes) {
        if (bytes == null || bytes.length == 0) {
            return "";
        }
        char[] hex = new char[bytes.length * 2];
            for (int j = 0; j < bytes.length; j ++) {
                // Masking with 0xFF avoids sign extension, so byte -1 becomes 255 and yields "FF",
                // and 0x0A yields "0A"; each byte always takes two characters.
                int v = bytes[j] & 0xFF;
                hex[j * 2] = HEX_CHARS[v >>> 4];
                hex[j * 2 + 1] = HEX_CHARS[v & 0x0F];
            }
        return new String(hex);
    }
}
