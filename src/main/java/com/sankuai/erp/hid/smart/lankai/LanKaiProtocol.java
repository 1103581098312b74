/*
 * Builds command frames, sends them over the ChannelAdapter, gathers the reply for up to three
 * seconds and turns it into a SmartPlateCode, adding parsed Tags for reads. A frame is a 3-byte
 * header, a length byte, reserved/command/reserved bytes, optional block, count and data fields,
 * and a 2-byte CRC. execute is the only entry point, and the channel is the only state kept. A
 * read reply is parsed as a chain of frames, one per tag, ending with a status frame.
 */
package com.sankuai.erp.hid.smart.lankai;

import com.sankuai.erp.hid.ChannelAdapter;
import com.sankuai.erp.hid.bean.Tag;
import com.sankuai.erp.hid.bean.TagBlock;
import com.sankuai.erp.hid.bean.TagInfo;
import com.sankuai.erp.hid.constants.SmartPlateCode;
import com.sankuai.erp.hid.log.HIDLog;
import com.sankuai.erp.hid.util.HexUtils;
import com.sankuai.erp.hid.util.StringUtils2;
import com.sankuai.erp.hid.util.TimeUtils2;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

class LanKaiProtocol {

    private static final String LOG_TAG = "LanKaiInstructProtocol";
    private static final byte FRAME_HEAD_1 = (byte) 0xDD;
    private static final byte FRAME_HEAD_2 = 0x33;
    private static final byte FRAME_HEAD_3 = (byte) 0xef;
    private static final byte RESERVED_1 = 0x00;
    private static final byte RESERVED_2 = 0x00;
    static final byte CMD_WRITE = 0x24;
    static final byte CMD_READ = 0x50;
    private static final byte STATUS_OK = 0x59;
    private static final byte STATUS_READ_FAIL = (byte) 0x95;
    private static final byte STATUS_WRITE_LOCKED = (byte) 0x97;
    private static final byte STATUS_NO_TAG = (byte) 0x94;
    private static final byte RESP_DATA = 0x01;
    private static final int NO_VALUE = -1;
    private static final int TIMEOUT_MS = 3 * 1000;

    private ChannelAdapter channel;

    LanKaiProtocol(ChannelAdapter channel) {
        this.channel = channel;
    }

    private ByteArrayOutputStream buildFrame(
            byte command, byte[] data, int block, int type) throws IOException {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        output.write(FRAME_HEAD_1);
        output.write(FRAME_HEAD_2);
        output.write(FRAME_HEAD_3);
        // The length counts the whole frame: 7 bytes for the header, length, reserved and command
        // bytes, the optional fields, and 2 for the CRC. A read with a block and a count but no
        // data gives 7 + 1 + 1 + 2 = 11.
        int len = 7 +
                (block == NO_VALUE ? 0 : 1) +
                (type == NO_VALUE ? 0 : 1) +
                (data == null ? 0 : 1 + data.length) +
                2;
        output.write((byte) len);
        output.write(RESERVED_1);
        output.write(command);
        output.write(RESERVED_2);
        if (block != NO_VALUE) {
            // ByteArrayOutputStream.write(int) keeps only the low 8 bits, so only the low byte of
            // block and type is sent.
            output.write(block);
        }
        if (type != NO_VALUE) {
            output.write(type);
        }
        if (data != null) {
            // A literal 4 is written before the data bytes; it is the extra 1 counted with
            // data.length in the length above.
            output.write(4);
            output.write(data);
        }
        // The CRC covers every byte written so far, from the header through the data.
        ByteArrayOutputStream crcBuffer = new ByteArrayOutputStream();
        crcBuffer.write(output.toByteArray());
        output.write(computeCrc(crcBuffer.toByteArray(), crcBuffer.size()));
        return output;
    }

    // CRC-16 with reflected polynomial 0x8408, result inverted, low byte first
    private byte[] computeCrc(byte[] buf, int len) {
        int final_crc = 0xFFFF;
        for (int n = 0; n < len; n++) {
            byte i = buf[n];
            // Each byte is XORed into the 16-bit register, and then eight shift steps follow,
            // applying the polynomial whenever the low bit is 1.
            final_crc = (final_crc ^ i) & 0xFFFF;
            for (int j = 0; j < 8; j++) {
                if ((final_crc & 1) != 0) {
                    final_crc = ((final_crc >> 1) ^ 0x8408) & 0xFFFF;
                } else {
                    final_crc = final_crc >> 1;
                }
            }
        }
        int crc = (~final_crc) & 0xFFFF;
        byte[] data = new byte[2];
        data[0] = (byte) (crc & 0xff);
        data[1] = (byte) (0xff & (crc >> 8));
        return data;
    }

    /**
     * startBlock and count fill the frame's block and type fields. blockData is used only for
     * writes, and tagList receives one Tag for each data frame in a read reply.
     */
    SmartPlateCode execute(
            byte command, byte[] blockData, int startBlock, int count, List<Tag> tagList) {
        try {
            ByteArrayOutputStream output = buildFrame(command, blockData, startBlock, count);
            HIDLog.d(LOG_TAG, "请求：" + HexUtils.bytesToHexWithSeparator(output.toByteArray(), " "));
            // 发送命令
            channel.write(output.toByteArray(), output.size(), 500);
            final byte[] buffer = new byte[1024];
            byte[] data = new byte[1024];
            int poi = 0;
            long start = TimeUtils2.nanosToMillis(System.nanoTime());
            // Chunks are appended to buffer at offset poi until three seconds have passed since
            // start, unless a break below ends the loop earlier.
            do {
                Arrays.fill(data, (byte) 0);
                //读数据
                int size = channel.read(data, data.length, 500);
                HIDLog.d(LOG_TAG, "size -> " + size);
                if (size <= 0) {
                    // The modulus is the size of one tag-data frame as parsed by
                    // parseReadResponse: 9 leading bytes, an 8-byte UID, 4 * count block bytes and
                    // 2 CRC bytes. With count 3 that is 31, so two tags plus a 12-byte tail (74
                    // bytes) stops at the first empty read; any other total keeps polling until
                    // the timeout.
                    if (poi % (count * 4 + 17 + 2) == 12) {
                        break;
                    }
                    continue;
                }
                HIDLog.d(LOG_TAG, "响应：" + HexUtils.bytesToHexWithSeparator(data, " "));
                // A chunk that would reach 1024 bytes is dropped and collection stops, so the
                // parser sees only the earlier bytes.
                if (poi + size >= 1024) {
                    break;
                }
                System.arraycopy(data, 0, buffer, poi, size);
                poi += size;
            } while (isWithinTimeout(start));
            // Only CMD_WRITE and CMD_READ have parsers; any other command is still sent and then
            // gives ERROR_UNKNOWN.
            if (command == CMD_WRITE) {
                return parseWriteResponse(buffer);
            } else if (command == CMD_READ) {
                return parseReadResponse(0, buffer, tagList, count);
            } else {
                return SmartPlateCode.ERROR_UNKNOWN;
            }
        } catch (IOException e) {
            // An IOException is logged and falls through to ERROR_UNKNOWN.
            HIDLog.e(LOG_TAG, e);
        }
        return SmartPlateCode.ERROR_UNKNOWN;
    }

    private boolean isWithinTimeout(long start) {
        // Elapsed time is measured from System.nanoTime, so changes to the wall clock do not
        // affect the three-second limit.
        boolean result = TimeUtils2.nanosToMillis(System.nanoTime()) - start < TIMEOUT_MS;
        HIDLog.d(LOG_TAG, "是否超时 -> " + !result);
        return result;
    }

    private SmartPlateCode parseWriteResponse(byte[] buffer) {
        if (buffer == null || buffer.length <= 0) {
            HIDLog.e(LOG_TAG,
                    "buffer -> " + HexUtils.bytesToHexWithSeparator(buffer, " ") + " poi -> 0");
            return SmartPlateCode.ERROR_UNKNOWN;
        }
        if (buffer[0] == FRAME_HEAD_1 && buffer[1] == FRAME_HEAD_2 &&
                buffer[2] == FRAME_HEAD_3) {
            // The status byte at offset 6 decides the result; offset 9 is logged as the block
            // number in the locked case.
            switch (buffer[6]) {
                case STATUS_READ_FAIL:
                    HIDLog.d(LOG_TAG, "标签不存在场内，或标签不支持");
                    return SmartPlateCode.ERROR_NO_TAG;
                case STATUS_WRITE_LOCKED:
                    HIDLog.e(LOG_TAG, "块" + buffer[9] + "已经锁无法执行，或者写块地址超过标签容量上限");
                    return SmartPlateCode.ERROR_WRITE_FAILURE;
                case STATUS_OK:
                    HIDLog.d(LOG_TAG, "操作成功");
                    return SmartPlateCode.SUCCESS;
                default:
                    HIDLog.e(LOG_TAG, "default 未知错误");
                    return SmartPlateCode.ERROR_UNKNOWN;
            }
        } else {
            HIDLog.e(LOG_TAG, "前导码异常：解析写响应");
            return SmartPlateCode.ERROR_PARSING;
        }
    }

    /**
     * p is the offset of the current frame. Each data frame adds one Tag and recurses on the next
     * frame, and the first non-data status decides the return value; Tags added before a failure
     * frame stay in tagList.
     */
    private SmartPlateCode parseReadResponse(
            int p, byte[] buffer, List<Tag> tagList, int count) {
        if (buffer == null || p >= buffer.length) {
            HIDLog.e(LOG_TAG,
                    "buffer -> " + HexUtils.bytesToHexWithSeparator(buffer, " ") + " p -> " + p);
            return SmartPlateCode.ERROR_UNKNOWN;
        }
        if (!(buffer[p] == FRAME_HEAD_1 && buffer[p + 1] == FRAME_HEAD_2 &&
                buffer[p + 2] == FRAME_HEAD_3)) {
            HIDLog.e(LOG_TAG, "前导码异常：解析读响应");
            return SmartPlateCode.ERROR_PARSING;
        }
        byte status = buffer[p + 6];
        switch (status) {
            case RESP_DATA:
                HIDLog.d(LOG_TAG, "响应数据处理中");
                // In a data frame the UID sits at p+9..p+16 and the blocks start at p+17. With
                // count 2 and p 0, the blocks fill bytes 17-24, the CRC fills 25-26, and the next
                // frame starts at 27.
                int index = p + 9;
                byte[] uid = new byte[8];
                System.arraycopy(buffer, index, uid, 0, 8);
                byte[] data = new byte[4 * count];
                List<TagBlock> blockList = new ArrayList<>();
                int poi = index + 8;
                for (int i = 0; i < count; i++) {
                    byte[] block = new byte[4];
                    System.arraycopy(buffer, poi, block, 0, block.length);
                    poi += block.length;
                    // The TagBlock index is the 0-based position within this reply, not the
                    // absolute block number that was requested.
                    TagBlock tagBlock = new TagBlock(i, block);
                    byte[] tagBData = tagBlock.getBlockData();
                    System.arraycopy(tagBData, 0, data, i * 4, 4);
                    blockList.add(tagBlock);
                }
                String dataString = StringUtils2.bytesToUtf8String(data);
                tagList.add(new Tag(new TagInfo(uid, HexUtils.bytesToHex(uid)), blockList, dataString));
                // skip the frame's two CRC bytes and parse the next frame
                return parseReadResponse(poi + 2, buffer, tagList, count);
            case STATUS_READ_FAIL:
                HIDLog.e(LOG_TAG, "读取失败");
                return SmartPlateCode.ERROR_READ_FAILURE;
            case STATUS_NO_TAG:
                HIDLog.d(LOG_TAG, "盘内无标签");
                return SmartPlateCode.ERROR_NO_TAG;
            case STATUS_OK:
                // Bytes 7 and 8 of the closing status frame are logged as the count.
                HIDLog.d(LOG_TAG, "读取完成 数量：" + buffer[p + 7] + " " + buffer[p + 8]);
                return SmartPlateCode.SUCCESS;
            default:
                HIDLog.d(LOG_TAG, "default 处理中");
                return SmartPlateCode.ERROR_PARSING;
        }
    }
}
