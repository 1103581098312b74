package com.sankuai.ng.nfc;

public class NfcCommands {

    /**
     * 拼接读标签所需命令
     *
     * @param id : Device ID
     */
    public static byte[] buildReadBlocksCommand(byte[] id, int readBlockNum) {
        // readBlockNum must be at least 2. The frame stores readBlockNum - 1, so 2 gives 0x01. id
        // must be at most 8 bytes to fit in positions 2 to 9.
        if (id == null || id.length == 0 || readBlockNum <= 1) {
            throw new NfcException("readBatchBlocks指令生成异常");
        }
        byte[] frame = new byte[12];
        // FLAGS 1byte
        frame[0] = 0x22;
        // COMMAND CODE 1byte
        frame[1] = 0x23;
        // Device ID: 8byte
        System.arraycopy(id, 0, frame, 2, id.length);
        // first block number 1byte
        frame[10] = 0x01;
        // numbers of block is int , need byte
        frame[11] = (byte) (readBlockNum - 1);

        return frame;
    }

}
