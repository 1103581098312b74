/*
 * Decodes a printer's hardware-info reply: a five-byte header of '#', '#', 0x06 and a
 * little-endian length, followed by that many bytes of UTF-8 JSON. parseDriverHardWareInfo reads
 * the header length, reads that much JSON and parses it into a PrinterInfoBean through GsonUtil2.
 * It then copies the bean's fields into a DriverHardWareInfo tagged with the puid. Failures along
 * the way end in null rather than an exception.
 */
package com.sankuai.erp.core.utils;

import com.sankuai.erp.core.bean.DriverHardWareInfo;
import com.sankuai.erp.core.nsd.PrinterInfoBean;
import com.sankuai.print.log.Logger2;
import com.sankuai.print.log.LoggerFactory2;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;

public class PrinterInfoParser {

    public static final int MAX_JSON_LENGTH = 500;
    public static final int MAX_NAME_LENGTH = 64;

    private static final Logger2 log = LoggerFactory2.getLogger("MtPrinterInfoParserUtil");

    /**
     * 解析头部（'#' + '#' + 0x06 + 长度[2bytes，低位在前]）后面的JSON信息
     */
    public static DriverHardWareInfo parseDriverHardWareInfo(String puid, byte[] bytes) {
        // Null or empty input, a bad header, empty or unparsable JSON and any thrown exception all
        // lead to a null result; exceptions are logged first.
        DriverHardWareInfo driverHardWareInfo = null;
        ByteArrayInputStream inputStream = null;
        try {
            if (bytes == null || bytes.length <= 0) {
                return driverHardWareInfo;
            }
            inputStream = new ByteArrayInputStream(bytes);
            int jsonLength = readHeaderLength(inputStream);
            PrinterInfoBean printerInfoBean = readPrinterInfoJson(inputStream, jsonLength);
            driverHardWareInfo = toDriverHardWareInfo(printerInfoBean, puid);

        } catch (Exception exception) {
            log.error("queryDriverHardWareInfo() ->", exception);
        } finally {
            IoUtils.closeQuietly(inputStream);
        }
        return driverHardWareInfo;
    }

    private static DriverHardWareInfo toDriverHardWareInfo(PrinterInfoBean printerInfo, String puid) {
        if (printerInfo == null) {
            return null;
        }

        DriverHardWareInfo driverHardWareInfo = new DriverHardWareInfo();
        driverHardWareInfo.setBrandName(printerInfo.getBrand());
        driverHardWareInfo.setModelId(printerInfo.getModel());
        driverHardWareInfo.setManufacture(printerInfo.getManufacture());
        driverHardWareInfo.setModelVersion(printerInfo.getFwversion());
        driverHardWareInfo.setVersion(printerInfo.getVersion());
        driverHardWareInfo.setPuid(puid);
        // The driver type comes from the puid, not from the printer's JSON.
        driverHardWareInfo.setDriverType(PuidUtils.getDriverType(puid));
        return driverHardWareInfo;
    }

    /**
     * 返回json字符串长度
     */
    public static int readHeaderLength(InputStream inputStream) throws IOException {
        byte[] readBuffer = new byte[5];
        // A single read must return all five bytes; a shorter read is treated as a bad header.
        int result = inputStream.read(readBuffer, 0, readBuffer.length);

        if (result != 5
                || readBuffer[0] != '#'
                || readBuffer[1] != '#'
                || readBuffer[2] != 0x06) {
            // -1 makes readPrinterInfoJson collect nothing and return null, because its loop stops
            // as soon as totalRead (0) is at least the length.
            return -1;
        }
        // Low byte first: bytes 0x2C and 0x01 at positions 3 and 4 give 0x012C = 300 bytes of
        // JSON. Masking with 0xff keeps bytes above 0x7F from sign-extending.
        return ((readBuffer[4] & 0xff) << 8) | (readBuffer[3] & 0xff);
    }

    /**
     * 从文件流中读取json字符串
     */
    public static PrinterInfoBean readPrinterInfoJson(InputStream stream, int jsonLength) throws IOException {
        // The loop stops at end of stream or once jsonLength bytes are collected, and trims the
        // last chunk to fit; e.g. jsonLength 300 with 400 bytes available keeps only the first
        // 300.
        byte[] readBuffer = new byte[536];
        int readLength = 0;
        // 已读取的字节数
        int totalRead = 0;
        ByteArrayOutputStream result = new ByteArrayOutputStream();
        while (true) {
            readLength = stream.read(readBuffer);
            if (readLength == -1 || (totalRead >= jsonLength)) {
                break;
            }
            if (totalRead + readLength > jsonLength) {
                readLength = jsonLength - totalRead;
            }
            // Chunks are collected as bytes and turned into UTF-8 text once at the end.
            result.write(readBuffer, 0, readLength);
            Arrays.fill(readBuffer, (byte) 0);
            totalRead += readLength;

            if (totalRead == jsonLength) {
                break;
            }
        }
        String jsonString = result.toString("UTF-8");
        log.info("queryPrintInfo->信息为:jsonString={}", jsonString);

        // An empty payload returns null without calling the parser.
        if (StringUtils2.isEmpty(jsonString)) {
            return null;
        }

        return GsonUtil2.fromJsonOrNull(jsonString, PrinterInfoBean.class);
    }

}
