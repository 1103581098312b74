/*
 * Builds request frames for a smart plate reader, writes them to a ChannelAdapter, gathers the
 * reply for up to TIMEOUT_MS and decodes it into tag UIDs and tag blocks. readAllTagUids and
 * sendCommand build a frame with buildFrame and collect reads into a 1024-byte buffer. They pass
 * that buffer to the recursive parseResponse, which decodes one record after another until it
 * reaches the completion record, an error record or bytes it cannot parse. readFixedBlocks instead
 * sends a fixed command and decodes a different reply layout with parseFixedResponse, yielding
 * three 4-byte blocks per card. Results reach callers through callbacks or as a SmartPlateCode.
 */
package com.sankuai.erp.hid.smart.haoshun;

import com.sankuai.erp.hid.ChannelAdapter;
import com.sankuai.erp.hid.bean.Tag;
import com.sankuai.erp.hid.bean.TagBlock;
import com.sankuai.erp.hid.bean.TagInfo;
import com.sankuai.erp.hid.callback.SmartPlateTagInfoCallback;
import com.sankuai.erp.hid.callback.SmartPlateTagsCallback;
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

import static com.sankuai.erp.hid.constants.SmartPlateCode.ERROR_HS_CONNECT;
import static com.sankuai.erp.hid.constants.SmartPlateCode.ERROR_HS_PACKAGE_PARSE;
import static com.sankuai.erp.hid.constants.SmartPlateCode.ERROR_HS_VERSION;
import static com.sankuai.erp.hid.constants.SmartPlateCode.ERROR_UNKNOWN;
import static com.sankuai.erp.hid.constants.SmartPlateCode.ERROR_VERIFY;
import static com.sankuai.erp.hid.constants.SmartPlateCode.SUCCESS;

/**
 * 浩顺接口协议
 */
class HaoShunInstructProtocol {

    static final byte CMD_HASH = 0x23;
    static final byte CMD_READ_SINGLE = 0x21;
    static final byte CMD_LETTER_C = 0x63;
    static final byte CMD_READ_BLOCKS = 0x20;
    private static final String TAG = "HaoShunInstructProtocol";
    private static final int TIMEOUT_MS = 3000;
    private static final byte CMD_QUERY_UID = 0x01;
    private static final byte CMD_QUERY_BLOCKS = 0x02;
    private static final byte CMD_ACK = 0x01;
    /**
     * ERR_FLAG has two roles: it is the size byte of the UID query frame, and in a reply it is the
     * record type meaning a package parse error.
     */
    private static final byte ERR_FLAG = (byte) 0x80; // -128
    private static final byte CMD_INIT = 0x01;
    private static final byte FRAME_HEADER_1 = 0x55;
    private static final byte FRAME_HEADER_2 = (byte) 0xAA;
    private static final byte RESP_HEADER_1 = 0x5A;
    private static final byte RESP_HEADER_2 = (byte) 0xA5;
    /**
     * Passed as blockId for UID queries, where buildFrame does not use the block id.
     */
    private static final int NO_DATA = -1;
    private static final int SINGLE_RESP_LENGTH = 21;
    private static final int BLOCK_RESP_LENGTH = 16;
    private static final int UID_RESP_LENGTH = 19;
    private static final int UID_LENGTH = 8;
    private static final int FIXED_RESP_LENGTH = 20;
    private static final int BLOCK_LENGTH = 4;
    // 该命令能按顺序快速获取读到的卡片的块1、块2、块3
    private static final byte[] FIXED_TAG_COMMAND = new byte[]{
            (byte) 0xd1, (byte) 0x89, (byte) 0x31, (byte) 0x06, (byte) 0x36, (byte) 0x56
    };
    /**
     * The only field; each request method writes to and reads from this channel.
     */
    private ChannelAdapter connection;

    HaoShunInstructProtocol(ChannelAdapter connection) {
        this.connection = connection;
    }

    void readAllTagUids(SmartPlateTagInfoCallback callback) {
        if (callback == null) {
            HIDLog.e(TAG, "readAllTagUIDInfo callback is null");
            return;
        }

        try {
            // Requests every tag's UID using operation CMD_INIT and size ERR_FLAG, with no tag id
            // or block.
            ByteArrayOutputStream stream = buildFrame(CMD_QUERY_UID, null, NO_DATA, null, CMD_INIT, ERR_FLAG);
            connection.write(stream.toByteArray(), stream.size(), 500);
            HIDLog.d(TAG, "UID列表 请求：" + HexUtils.bytesToHexWithSeparator(stream.toByteArray(), " "));

            // Chunks are appended to totalBuffer; a chunk that would fill or pass its 1024 bytes
            // ends the loop without being copied.
            byte[] totalBuffer = new byte[1024];
            byte[] buffer = new byte[1024];
            int totalSize = 0;
            long startTime = TimeUtils2.nanosToMillis(System.nanoTime());
            // A read that returns no bytes ends the loop early only when totalSize is 19n + 8.
            // That is the total of a three-byte type-3 record, n UID records of 19 bytes and the
            // five-byte completion record, e.g. 46 for two tags. Otherwise polling goes on until
            // TIMEOUT_MS, so a reader that never answers holds the call for the full time.
            do {
                Arrays.fill(buffer, (byte) 0);
                int size = connection.read(buffer, buffer.length, 500);
                HIDLog.d(TAG, "size -> " + size);
                if (size > 0) {
                    HIDLog.d(TAG, "UID列表 响应：" + HexUtils.bytesToHexWithSeparator(buffer, " "));
                    int len = totalSize + size;
                    if (len >= totalBuffer.length) {
                        break;
                    }
                    System.arraycopy(buffer, 0, totalBuffer, totalSize, size);
                    totalSize = len;
                } else if (totalSize % UID_RESP_LENGTH == UID_LENGTH) {
                    // 判断读取结束
                    break;
                }
            } while (isWithinTimeout(startTime));

            List<TagInfo> tagInfos = new ArrayList<>();
            // SUCCESS comes only from the completion record, so tags reach onTagInfos only for a
            // reply that ends properly; otherwise the callback gets the error code.
            SmartPlateCode code = parseResponse(CMD_QUERY_UID, 0, totalBuffer, NO_DATA, null, tagInfos);
            if (code == SUCCESS) {
                callback.onTagInfos(tagInfos);
            } else {
                callback.onSmartPlateCode(code);
            }
        } catch (IOException e) {
            HIDLog.e(TAG, e);
            callback.onSmartPlateCode(ERROR_UNKNOWN);
        }
    }

    /**
     * Sends one block operation for tagId and returns the parse result; any block parsed from the
     * reply is appended to tagBlocks under the given blockId, not under an id taken from the
     * reply.
     */
    SmartPlateCode sendCommand(byte[] tagId, int blockId, byte[] offsets, List<TagBlock> tagBlocks, byte operation, byte size) {
        try {
            ByteArrayOutputStream pkt = buildFrame(CMD_QUERY_BLOCKS, tagId, blockId, offsets, operation, size);
            connection.write(pkt.toByteArray(), pkt.size(), 500);
            HIDLog.d(TAG, "功能操作 请求：" + HexUtils.bytesToHexWithSeparator(pkt.toByteArray(), " "));

            byte[] totalBuffer = new byte[1024];
            byte[] buffer = new byte[1024];
            int totalSize = 0;
            long startTime = TimeUtils2.nanosToMillis(System.nanoTime());
            do {
                Arrays.fill(buffer, (byte) 0);

                int readSize = connection.read(buffer, buffer.length, 500);
                HIDLog.d(TAG, "size -> " + readSize);
                if (readSize > 0) {
                    HIDLog.d(TAG, "功能操作 响应：" + HexUtils.bytesToHexWithSeparator(buffer, " "));
                    int len = totalSize + readSize;
                    if (len >= totalBuffer.length) {
                        break;
                    }
                    System.arraycopy(buffer, 0, totalBuffer, totalSize, readSize);
                    totalSize = len;
                }
            }
            // Reading continues within TIMEOUT_MS until 21 bytes have arrived for CMD_READ_BLOCKS
            // or 16 for CMD_READ_SINGLE; for any other operation the body runs once. 21 is the
            // size of a type-3 record, one 13-byte block record and the completion record.
            while (isWithinTimeout(startTime) && ((operation == CMD_READ_BLOCKS && totalSize < SINGLE_RESP_LENGTH) ||
                    (operation == CMD_READ_SINGLE && totalSize < BLOCK_RESP_LENGTH)));
            return parseResponse(CMD_QUERY_BLOCKS, 0, totalBuffer, blockId, tagBlocks, null);
        } catch (IOException e) {
            HIDLog.e(TAG, e);
            return ERROR_UNKNOWN;
        }
    }

    /**
     * 组装帧
     *
     * @param frameType 帧类型 01查id 02功能操作
     * @param tagId     tag id
     * @param blockId   块id
     * @param offsets   块偏移量
     * @param operation 执行
     * @param size      指令
     * @return 组装好的帧
     * @throws IOException 写入失败
     */
    private ByteArrayOutputStream buildFrame(byte frameType, byte[] tagId, int blockId, byte[] offsets,
                                             byte operation, byte size) throws IOException {
        // Frame layout: two header bytes, frame type, length, checksum, operation, size,
        // parameters, two CRC bytes and a final verify byte.
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        // 帧头
        stream.write(FRAME_HEADER_1);
        stream.write(FRAME_HEADER_2);
        // 帧类型
        stream.write(frameType);
        int length;
        // Examples: a UID frame gives 1 + 4 = 5, and a block frame with an 8-byte tag id gives 8 +
        // 9 + 4 = 21.
        if (frameType == CMD_QUERY_UID) {
            length = 1;
        } else {
            length = tagId == null ? 0 : tagId.length;
            length += 9;
        }
        // 帧长度
        length = length + 2 + 2;
        // write(int) keeps only the low 8 bits of the value.
        stream.write(length);
        // 校验和之前的求和
        byte[] bytes = stream.toByteArray();
        // The checksum is the sum of the first four bytes as signed Java bytes, truncated to 8
        // bits; for a UID frame 0x55 + (-86) + 1 + 5 gives 0x05.
        int sum = 0;
        for (byte b : bytes) {
            // 计算和
            sum += b;
        }
        // 校验和
        stream.write(sum);
        // 执行
        stream.write(operation);
        // 指令
        stream.write(size);
        // 参数
        if (frameType == CMD_QUERY_UID) {
            // UID frames carry the single parameter CMD_ACK; block frames carry the offsets, the
            // low byte of blockId and the tag id, in that order.
            stream.write(CMD_ACK);
        } else {
            if (offsets != null) {
                stream.write(offsets);
            }
            stream.write(blockId);
            if (tagId != null) {
                stream.write(tagId);
            }
        }
        // 计算CRC 手动加到buffer中,并且加算到sum中
        ByteArrayOutputStream byteStream = new ByteArrayOutputStream();
        byteStream.write(operation);
        byteStream.write(size);
        if (frameType == CMD_QUERY_UID) {
            byteStream.write(CMD_ACK);
        } else {
            if (offsets != null) {
                byteStream.write(offsets);
            }
            byteStream.write(blockId);
            if (tagId != null) {
                byteStream.write(tagId);
            }
        }

        byte[] crcs = byteStream.toByteArray();
        // 无符号转换
        int[] unsignedInts = new int[crcs.length];
        for (int i = 0; i < unsignedInts.length; i++) {
            unsignedInts[i] = crcs[i] & 0xFF;
        }
        byte[] crc = crc16(unsignedInts, unsignedInts.length);
        // CRC
        if (frameType == CMD_QUERY_UID) {
            // UID frames send the fixed pair 07 01 in place of the computed CRC, which is then
            // left unused.
            stream.write(7);
            stream.write(1);
        } else {
            stream.write(crc);
        }
        // 校验
        byte verifyBytes = (byte) (operation + size);
        if (frameType == CMD_QUERY_UID) {
            verifyBytes += CMD_ACK;
        } else {
            if (offsets != null) {
                for (byte offset : offsets) {
                    verifyBytes += offset;
                }
            }
            // The compound assignment narrows blockId to its low 8 bits, matching the single byte
            // write(blockId) put in the frame.
            verifyBytes += blockId;
            if (tagId != null) {
                for (byte anUid : tagId) {
                    verifyBytes += anUid;
                }
            }
        }
        if (frameType == CMD_QUERY_UID) {
            // 增加 7 +1
            verifyBytes += 7;
            verifyBytes += 1;
        } else {
            // 加 crc本身
            for (byte b : crc) {
                // 计算和
                verifyBytes += b;
            }
        }
        stream.write(verifyBytes);
        return stream;
    }


    /**
     * CRC算法
     *
     * @param puchMsg  数据
     * @param usDataLen 长度
     * @return CRC
     */
    private byte[] crc16(int[] puchMsg, int usDataLen) {
        // Reflected CRC-16 (the X.25 form): starting at 0xFFFF, each byte is XORed into the low
        // end and shifted out bit by bit, XORing 0x8408 whenever a 1 drops off. crc never exceeds
        // 16 bits.
        int i, j, crc, ch;
        crc = 0xffff;
        for (i = 0; i < usDataLen; i++) {
            ch = puchMsg[i];
            crc = crc ^ ch;
            for (j = 0; j < 8; j++) {
                if ((crc & 0x0001) == 0x0001) {
                    crc = crc >> 1;
                    crc = crc ^ 0x8408;
                } else {
                    crc = crc >> 1;
                }
            }
        }
        byte[] crcBuf = new byte[2];
        // ~crc flips all 32 bits, so each byte is masked; the low byte is returned first.
        crcBuf[0] = (byte) (~crc & 0xff);
        crcBuf[1] = (byte) ((~crc >> 8) & 0xff);
        return crcBuf;
    }


    /**
     * 解析响应
     *
     * @param expectFrameType   期望帧类型
     * @param pos               第几个字节
     * @param buffer            buffer[0]到buffer[n] 已经有值
     * @param blockId           block id
     * @param tagBlocks         tag块
     * @param tagInfos          tag信息
     * @return 解析结果
     */
    private SmartPlateCode parseResponse(int expectFrameType, int pos, byte[] buffer, int blockId, List<TagBlock> tagBlocks,
                                         List<TagInfo> tagInfos) {
        // Each call decodes the record that starts at pos and recurses to the next one. A pos at
        // or past the buffer end returns ERROR_UNKNOWN, and so does a start other than 5A A5, such
        // as the zero fill after the reply.
        if (buffer == null || pos >= buffer.length) {
            HIDLog.e(HaoShunInstructProtocol.TAG, "buffer -> " + HexUtils.bytesToHexWithSeparator(buffer, " ") + " p -> " + pos);
            return ERROR_UNKNOWN;
        }

        // 帧头1
        byte val = buffer[pos];
        if (val != RESP_HEADER_1) {
            return ERROR_UNKNOWN;
        }
        // 帧头2
        val = buffer[++pos];
        if (val != RESP_HEADER_2) {
            return ERROR_UNKNOWN;
        }
        // 帧类型
        val = buffer[++pos];
        // 类型 0x03 跳过, 继续解析后面的内容
        if (val == 3) {
            // A type-3 record is just the three bytes 5A A5 03, and parsing resumes directly after
            // it.
            pos++;
            return parseResponse(expectFrameType, pos, buffer, blockId, tagBlocks, tagInfos);
        }
        // 标记
        if (val == ERR_FLAG || val == (byte) 0x81 || val == (byte) 0x82) {
            // Error records map to fixed codes: 0x80 is a package parse error, 0x81 a connect
            // error and 0x82 a version error.
            switch (val) {
                case ERR_FLAG:
                    return ERROR_HS_PACKAGE_PARSE;
                case (byte) 0x81:
                    return ERROR_HS_CONNECT;
                case (byte) 0x82:
                    return ERROR_HS_VERSION;
            }
            return ERROR_UNKNOWN;
        } else if (val != expectFrameType) {
            // 类型 0x00 且内容为 00 FF 时表示完成
            if (val == 0) {
                // The record 5A A5 00 00 FF ends the reply and is the only path to SUCCESS.
                // Records already decoded stay in the lists, but without this record the caller
                // gets an error code instead.
                pos++;
                byte[] result = new byte[2];
                System.arraycopy(buffer, pos, result, 0, result.length);
                if (result[0] == 0 && result[1] == (byte) 0xff) {
                    return SUCCESS;
                }
            }
            return ERROR_UNKNOWN;
        }
        // 长度
        int len = buffer[++pos];
        // 校验
        byte verify = buffer[++pos];
        // 计算和
        byte sum = val;
        // The verify byte must equal type + length - 1 in byte arithmetic: a UID record (type 1)
        // with length 0x10 needs verify 0x10, and a block record (type 2) with length 0x0C needs
        // 0x0D.
        sum += len;
        sum -= 1;
        if (sum != verify) {
            return ERROR_VERIFY;
        }
        // Moves from the verify byte at record offset 4 past offset 5 to the card-type byte at
        // offset 6.
        pos += 2;
        // 目前我们只需要解析 uid(TagInfo) 和 block (TagBlock)
        if (tagBlocks != null && expectFrameType == CMD_QUERY_BLOCKS) {
            // 卡类型
            byte label = buffer[pos];
            pos++;
            // 块ID
            byte[] blockBytes = new byte[BLOCK_LENGTH];
            // A block record has the card type at offset 6, block data at offsets 7 to 10 and two
            // skipped bytes at 11 and 12, so the next record starts at offset 13.
            System.arraycopy(buffer, pos, blockBytes, 0, blockBytes.length);
            pos += BLOCK_LENGTH;
            tagBlocks.add(new TagBlock(blockId, blockBytes));
        }
        if (tagInfos != null && expectFrameType == CMD_QUERY_UID) {
            byte label = buffer[pos];
            pos++;
            byte[] uid = new byte[UID_LENGTH];
            System.arraycopy(buffer, pos, uid, 0, uid.length);
            pos += UID_LENGTH;
            // Stores both the raw 8-byte UID and its hex string.
            tagInfos.add(new TagInfo(uid, HexUtils.bytesToHex(uid)));
        }
        // 跳过2个字节
        byte[] blockSize = new byte[2];
        System.arraycopy(buffer, pos, blockSize, 0, blockSize.length);
        // For a UID record, the UID sits at offsets 7 to 14 and two skipped bytes at 15 and 16;
        // the extra 2 added in the recursion puts the next record at offset 19, which is
        // UID_RESP_LENGTH.
        pos += blockSize.length;
        // 递归下一个
        return parseResponse(expectFrameType, expectFrameType == CMD_QUERY_UID ? pos + 2 : pos, buffer, blockId, tagBlocks,
                tagInfos);
    }

    /**
     * Reads every card's UID and blocks 1 to 3 with one fixed command. This request is not built
     * by buildFrame, and its reply is decoded by parseFixedResponse rather than parseResponse.
     */
    void readFixedBlocks(int maxTagBlockCount, final SmartPlateTagsCallback callback) {
        if (callback == null) {
            HIDLog.e(TAG, "readFixedTag3Block callback is null");
            return;
        }
        int len = FIXED_TAG_COMMAND.length;
        connection.write(FIXED_TAG_COMMAND, len, 500);
        HIDLog.d(TAG, "快捷 请求：" + HexUtils.bytesToHexWithSeparator(FIXED_TAG_COMMAND, " "));

        byte[] resBuffer = new byte[1024];
        List<Tag> tags = new ArrayList<>();
        byte[] buffer = new byte[1024];
        long start = TimeUtils2.nanosToMillis(System.nanoTime());
        // part counts the bytes gathered. A read that returns no bytes ends collection only when
        // part is 20n + 4, the size of a complete reply (e.g. 44 for two cards); otherwise reading
        // goes on until TIMEOUT_MS.
        int part = 0;
        do {
            Arrays.fill(buffer, (byte) 0);
            int size = connection.read(buffer, buffer.length, 500);
            HIDLog.d(TAG, "快捷 read size -> " + size);
            if (size > 0) {
                HIDLog.d(TAG, "快捷 响应：" + HexUtils.bytesToHexWithSeparator(buffer, " "));
                int ret = part + size;
                if (ret >= resBuffer.length) {
                    break;
                }
                System.arraycopy(buffer, 0, resBuffer, part, size);
                part = ret;
            } else if (part % FIXED_RESP_LENGTH == BLOCK_LENGTH) {
                // 判断读取结束
                break;
            }
        } while (isWithinTimeout(start));
        HIDLog.d(TAG, "快捷 总响应buffer：" + HexUtils.bytesToHexWithSeparator(resBuffer, " "));

        SmartPlateCode code = parseFixedResponse(resBuffer, tags, maxTagBlockCount);
        if (code == SUCCESS) {
            callback.onTags(tags);
        } else {
            callback.onSmartPlateCode(code);
        }
    }


    /**
     * isTimeout holds true while less than TIMEOUT_MS has passed since startTime, and the log
     * prints its negation. Both times come from System.nanoTime, which does not jump when the wall
     * clock is set.
     */
    private boolean isWithinTimeout(long startTime) {
        boolean isTimeout = TimeUtils2.nanosToMillis(System.nanoTime()) - startTime < TIMEOUT_MS;
        HIDLog.d(TAG, "是否超时 -> " + !isTimeout);
        return isTimeout;
    }

    private SmartPlateCode parseFixedResponse(byte[] buffer, List<Tag> tags, int maxTagBlockCount) {
        if (buffer == null || buffer.length <= 0) {
            HIDLog.e(TAG, "buffer -> " + HexUtils.bytesToHexWithSeparator(buffer, " ") + " p -> " + 0);
            return ERROR_UNKNOWN;
        }
        // Reply layout: 0x02, card count, 0xAA, then 20 bytes per card (an 8-byte UID followed by
        // blocks 1, 2 and 3 of 4 bytes each), then 0x03 right after the last card.
        int pos = 0;
        // 起始字节
        if (buffer[pos] != 0x02) {
            return ERROR_UNKNOWN;
        }
        // 卡片数量
        int len = buffer[++pos];
        // 帧头2
        byte val = buffer[++pos];
        if (val != FRAME_HEADER_2) {
            return ERROR_UNKNOWN;
        }
        pos++;
        // 依次循环读取
        for (int i = 0; i < len; i++) {
            // UID 8个字节
            byte[] uid = new byte[8];
            System.arraycopy(buffer, pos, uid, 0, uid.length);
            pos += uid.length;
            // Block1 4个字节
            byte[] block1 = new byte[4];
            System.arraycopy(buffer, pos, block1, 0, block1.length);
            pos += block1.length;
            // Block2 4个字节
            byte[] block2 = new byte[4];
            System.arraycopy(buffer, pos, block2, 0, block2.length);
            pos += block2.length;
            // Block3 4个字节
            byte[] block3 = new byte[4];
            System.arraycopy(buffer, pos, block3, 0, block3.length);
            pos += block3.length;
            TagBlock tagBlockF1 = new TagBlock(1, block1);
            TagBlock tagBlockF2 = new TagBlock(2, block2);
            TagBlock tagBlockF3 = new TagBlock(3, block3);
            List t = new ArrayList();
            t.add(tagBlockF1);
            t.add(tagBlockF2);
            t.add(tagBlockF3);

            // maxTagBlockCount must be 0 to 3, because each card has three blocks. For example, 2
            // joins blocks 1 and 2 into 8 bytes for the content string, while the Tag still keeps
            // all three blocks.
            byte[] arr = new byte[maxTagBlockCount * BLOCK_LENGTH];
            for(int j=0;j<maxTagBlockCount;j++){
                TagBlock tb= (TagBlock) t.get(j);
                byte[] bb  =tb.getBlockData();
                System.arraycopy(bb, 0, arr, j*BLOCK_LENGTH, BLOCK_LENGTH);
            }
            String contentEncrypt = StringUtils2.bytesToUtf8String(arr);
            tags.add(new Tag(new TagInfo(uid, HexUtils.bytesToHex(uid)), t, contentEncrypt));
        }
        // The end byte must follow the last card directly; a count byte that disagrees with the
        // data fails here.
        if (buffer[pos] != 0x03) {
            return ERROR_UNKNOWN;
        }
        HIDLog.d(TAG, "解析完成");
        return SUCCESS;
    }
}
