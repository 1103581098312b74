/*
 * Sends framed commands to a tag reader over a ChannelAdapter and gathers the replies. Each
 * operation hands a frame from buildFrame to channel.read, then polls channel.write into a scratch
 * buffer, taking its result as a byte count, 0 as no data and a negative value as an error.
 * Callers run closeAntenna, sendCommand and readResponses in that order. They then walk the
 * gathered bytes with parseReadResponse or countBlocks, which step over the 5-byte antenna replies
 * mixed in with tag frames.
 */
package com.sankuai.erp.hid.smart.lingrui;

import com.sankuai.erp.hid.bean.TagBlock;
import com.sankuai.erp.hid.bean.TagInfo;
import com.sankuai.erp.hid.log.HIDLog;
import com.sankuai.erp.hid.ChannelAdapter;
import com.sankuai.erp.hid.util.HexUtils;
import com.sankuai.erp.hid.util.ThreadUtils2;
import com.sankuai.erp.hid.util.TimeUtils2;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;

/**
 * 指令集
 */
class LingRuiInstructProtocol {

    public static final int READ_TIMEOUT = 3000;

    private static final String TAG = "LingRuiInstructProtocol";

    static final byte WRITE_CMD = (byte) 0x04;
    static final byte READ_CMD = (byte) 0x03;
    /**
     * 帧头
     */
    private static final byte FRAME_START = (byte) 0x02;

    /**
     * 帧尾
     */
    private static final byte FRAME_END = (byte) 0x03;

    /**
     * 指令 - 天线开
     */
    private static final byte CMD_ANTENNA_ON = (byte) 0x01;

    /**
     * 回复帧返回码
     */
    private static final byte RESP_HEADER = (byte) 0x02;

    /**
     * 读响应帧长度
     */
    private static final int RETRY_CYCLE_A = 26;
    /**
     * 写响应帧长度
     */
    private static final int RETRY_CYCLE_B = 14;

    private static final int MAX_BLOCKS_PER_READ = 5;

    /**
     * Byte count that ends the polling in closeAntenna and sendCommand, which is enough for one
     * 5-byte reply frame.
     */
    private static final int MAX_REPLY_COUNT = 5;
    /**
     * 不带块号
     */
    private static final int NO_BLOCK_INDEX = -1;

    private ChannelAdapter channel;

    LingRuiInstructProtocol(ChannelAdapter channel) {
        this.channel = channel;
    }

    /**
     * The length byte equals the whole frame size. For example, 12 payload bytes with a block
     * index give 12 + 4 + 1 + 1 = 18, and with neither, command 0x01 becomes 02 05 01 AA 03.
     */
    private ByteArrayOutputStream buildFrame(byte cmd, byte[] bytes, int indexBlock) throws IOException {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        baos.write(FRAME_START);
        int b = 0;
        if (bytes != null) {
            b = bytes.length;
        }
        baos.write(b + 4 + 1 + (indexBlock != NO_BLOCK_INDEX ? 1 : 0));
        baos.write(cmd);
        if (indexBlock != NO_BLOCK_INDEX) {
            // ByteArrayOutputStream.write(int) keeps only the low 8 bits, so block numbers above
            // 255 wrap.
            baos.write(indexBlock);
        }
        if (bytes != null) {
            baos.write(bytes);
        }
        baos.write((byte) 0xAA);
        baos.write(FRAME_END);
        return baos;
    }

    /**
     * Recurses once per recognised frame from offset p and stops at the first offset that is
     * neither a card reply nor an antenna reply, such as the zero fill after the gathered data.
     * Each card reply adds num 4-byte blocks, numbered from startBlock, to the list for its 8-byte
     * UID. num must be 1 to 3, since a frame has three block slots.
     */
    void parseReadResponse(byte cmd, int p, byte[] buffer, Map<TagInfo, ArrayList<TagBlock>> mapTagBlocks, final int startBlock, final int num) {
        if (buffer == null || p >= buffer.length) {
            HIDLog.e(TAG, "buffer -> " + HexUtils.bytesToHexWithSeparator(buffer, " ") + " p -> " + p);
            return;
        }
        // 卡回复
        if (buffer[p] == RESP_HEADER && buffer[p + 2] == cmd) {
            HIDLog.d(TAG, "解析读数据响应");
            // Skips the header, length and command bytes; one more byte is stepped over before the
            // UID.
            p += 3;
            byte dbLen = buffer[p++];
            byte[] uid = new byte[8];
            System.arraycopy(buffer, p, uid, 0, uid.length);
            TagInfo TagInfo = new TagInfo(uid, HexUtils.bytesToHex(uid));
            p += 8;
            ArrayList<TagBlock> tagBlocks;
            // A key equal to an earlier TagInfo reuses its list, so replies from later block
            // groups merge into the same tag.
            if (mapTagBlocks.get(TagInfo) != null) {
                tagBlocks = mapTagBlocks.get(TagInfo);
            } else {
                mapTagBlocks.put(TagInfo, new ArrayList<TagBlock>());
                tagBlocks = mapTagBlocks.get(TagInfo);
            }

            for (int j = 0; j < num; j++) {
                byte[] b = new byte[4];
                System.arraycopy(buffer, p, b, 0, 4);
                p += 4;
                TagBlock bl = new TagBlock(startBlock + j, b);
                // A block already in the list, as judged by contains, is not added again.
                if (!tagBlocks.contains(bl)) {
                    tagBlocks.add(bl);
                }
            }
            // Skips the slots beyond num and the two trailing bytes to reach the next 26-byte
            // frame. With num 2, p moves from 20 to 20 + 4 + 2 = 26.
            p += 4 * (3 - num) + FRAME_START;
            parseReadResponse(cmd, p, buffer, mapTagBlocks, startBlock, num);
        }
        // 天线回复
        else if (buffer[p] == RESP_HEADER && buffer[p + 2] == CMD_ANTENNA_ON) {
            HIDLog.d(TAG, "解析开天线响应");
            // An antenna reply is 5 bytes, so the walk goes straight to the next frame.
            p += 5;
            parseReadResponse(cmd, p, buffer, mapTagBlocks, startBlock, num);
        }
    }

    /**
     * Counts 14-byte card frames whose command is cmd, stepping over 5-byte antenna frames, and
     * returns at the first unrecognised offset. LingRuiSmartPlate takes this count as the number
     * of tags written; a null buffer gives 0.
     */
    int countBlocks(byte cmd, int p, byte[] buffer) {
        int count = 0;
        if (buffer == null || p >= buffer.length) {
            HIDLog.e(TAG, "buffer -> " + HexUtils.bytesToHexWithSeparator(buffer, " ") + " p -> " + p);
            return count;
        }
        // 天线回复
        if (buffer[p] == RESP_HEADER && (buffer[p + 1] == 5) && (buffer[p + 2] == 1)) {
            p += 5;
            count += this.countBlocks(cmd, p, buffer);
        }
        // 卡回复
        else if (buffer[p] == RESP_HEADER && (buffer[p + 1] == 14) && (buffer[p + 2] == cmd)) {
            p += 14;
            count++;
            count += this.countBlocks(cmd, p, buffer);
        }
        return count;
    }

    /**
     * Turns the antenna on and appends reply chunks to a fresh 1024-byte buffer until timeout ms
     * pass or a stop rule fires. The rest of the buffer stays zero, which ends the parsers' walks.
     * An IOException returns whatever was gathered so far.
     */
    byte[] readResponses(byte cmd, long timeout) {
        // 开天线：开始
        HIDLog.d(TAG, "开天线：开始");
        byte[] serialBuf = new byte[1024];
        try {
            ByteArrayOutputStream baos = buildFrame(CMD_ANTENNA_ON, null, NO_BLOCK_INDEX);
            channel.read(baos.toByteArray(), baos.size(), 500);
            HIDLog.d(TAG, "请求：" + HexUtils.bytesToHexWithSeparator(baos.toByteArray(), ""));
            byte[] readBuff = new byte[1024];
            long begin = TimeUtils2.nanosToMillis(System.nanoTime());
            // Counts consecutive failed or empty polls; any data resets it to 0.
            int readColdNum = 0;
            int writeIndex = 0;
            do {
                Arrays.fill(readBuff, (byte) 0);
                int read = channel.write(readBuff, readBuff.length, 200);
                HIDLog.d(TAG, "size -> " + read);
                // 读取错误
                if (read < 0) {
                    if (cmd == READ_CMD) {
                        // 获取
                        if ((writeIndex % RETRY_CYCLE_A == 5) && readColdNum >= 2) {
                            break;
                        }
                        // 写入
                    } else if ((cmd == WRITE_CMD) && (writeIndex % RETRY_CYCLE_B == 5) && readColdNum >= 3) {
                        break;
                    }
                    readColdNum++;
                }
                // 读取超时
                else if (read == 0) {
                    // Timeouts use the same frame test with counts of 4 for reads and 10 for
                    // writes. With 31 bytes read, the fifth cold poll in a row ends the loop,
                    // after four 200 ms sleeps if all of them were timeouts.
                    if (cmd == READ_CMD) {
                        // 获取
                        if ((writeIndex % RETRY_CYCLE_A == 5) && readColdNum >= 4) {
                            break;
                        }
                        // 写入
                    } else if ((cmd == WRITE_CMD) && (writeIndex % RETRY_CYCLE_B == 5) && readColdNum >= 10) {
                        break;
                    }
                    readColdNum++;
                    ThreadUtils2.sleepQuietly(200L);
                } else {
                    readColdNum = 0;
                    HIDLog.d(TAG, "响应：" + HexUtils.bytesToHexWithSeparator(readBuff, ""));
                    // A chunk that would reach 1024 bytes ends the loop without being copied, so
                    // at most 1023 bytes are filled and the last byte stays zero.
                    if (writeIndex + read >= 1024) {
                        break;
                    }
                    System.arraycopy(readBuff, 0, serialBuf, writeIndex, read);
                    writeIndex += read;
                }
            } while (isWithinTimeout(begin, timeout));
            HIDLog.d(TAG, "开天线：结束");
            return serialBuf;
        } catch (IOException e) {
            HIDLog.e(TAG, e);
            return serialBuf;
        }
    }

    /**
     * True while fewer than timeout ms have passed since begin, with both times taken from
     * System.nanoTime.
     */
    private boolean isWithinTimeout(long begin, long timeout) {
        boolean flag = TimeUtils2.nanosToMillis(System.nanoTime()) - begin < timeout;
        HIDLog.d(TAG, "是否超时 -> " + !flag);
        return flag;
    }

    /**
     * Sends command 0x02 and drains replies until 5 bytes arrive or READ_TIMEOUT passes. The reply
     * is only logged, so failures are not reported.
     */
    void closeAntenna() {
        HIDLog.d(TAG, "关天线：开始");
        try {
            // 指令 - 天线关
            ByteArrayOutputStream baos = buildFrame((byte) 0x02, null, NO_BLOCK_INDEX);
            channel.read(baos.toByteArray(), baos.size(), 100);
            HIDLog.d(TAG, "请求：" + HexUtils.bytesToHexWithSeparator(baos.toByteArray(), ""));
            byte[] readBuff = new byte[1024];
            long begin = TimeUtils2.nanosToMillis(System.nanoTime());
            int writeIndex = 0;
            do {
                Arrays.fill(readBuff, (byte) 0);
                int read = channel.write(readBuff, readBuff.length, 100);
                HIDLog.d(TAG, "size -> " + read);
                HIDLog.d(TAG, "响应：" + HexUtils.bytesToHexWithSeparator(readBuff, ""));
                if (read > 0) {
                    writeIndex += read;
                }
            } while (isWithinTimeout(begin, READ_TIMEOUT) && writeIndex < MAX_REPLY_COUNT);
        } catch (IOException e) {
            HIDLog.e(TAG, e);
        }
        HIDLog.d(TAG, "关天线：结束");
    }

    /**
     * Sends one frame and collects replies until 5 bytes arrive or READ_TIMEOUT passes, then logs
     * checkResult's verdict. Nothing is returned, so callers rely on the readResponses call that
     * follows.
     */
    void sendCommand(byte cmd, byte[] bytes, int indexBlock) {
        HIDLog.d(TAG, "操作命令： " + cmd + " 开始");
        try {
            ByteArrayOutputStream baos = buildFrame(cmd, bytes, indexBlock);
            int result = channel.read(baos.toByteArray(), baos.size(), 100);
            HIDLog.d(TAG, "writeResult -> " + result);
            HIDLog.d(TAG, "请求：" + HexUtils.bytesToHexWithSeparator(baos.toByteArray(), ""));
            byte[] serialBuf = new byte[1024];
            byte[] readBuff = new byte[1024];
            long begin = TimeUtils2.nanosToMillis(System.nanoTime());
            int writeIndex = 0;
            do {
                Arrays.fill(readBuff, (byte) 0);
                int read = channel.write(readBuff, readBuff.length, 100);
                HIDLog.d(TAG, "readResult -> " + read);
                if (read > 0) {
                    HIDLog.d(TAG, "响应：" + HexUtils.bytesToHexWithSeparator(readBuff, ""));
                    if (writeIndex + read >= 1024) {
                        break;
                    }
                    System.arraycopy(readBuff, 0, serialBuf, writeIndex, read);
                    writeIndex += read;
                }
            } while (isWithinTimeout(begin, READ_TIMEOUT) && writeIndex < MAX_REPLY_COUNT);
            checkResult(cmd, serialBuf);
        } catch (IOException e) {
            HIDLog.e(TAG, e);
        }
        HIDLog.d(TAG, "操作命令： " + cmd + " 结束");
    }

    /**
     * Checks only a frame at offset 0 that starts with 0x02 and carries cmd as its third byte.
     * Length byte 5 is logged as success, 6 as failure and anything else as unknown.
     */
    private void checkResult(byte cmd, byte[] serialBuf) {
        if (serialBuf == null || serialBuf.length <= 0) {
            HIDLog.e(TAG, "buffer -> " + HexUtils.bytesToHexWithSeparator(serialBuf, " ") + " p -> 0");
            return;
        }
        // 是否是结果反馈
        if (serialBuf[0] == RESP_HEADER && serialBuf[2] == cmd) {
            switch (serialBuf[1]) {
                case 5:
                    HIDLog.d(TAG, "成功");
                    break;
                case 6:
                    HIDLog.d(TAG, "失败");
                    break;
                default:
                    HIDLog.e(TAG, "未知失败");
            }
        }
    }
}
