package com.sankuai.erp.core.utils;

public class BufferUtils {
    /**
     * 基础缓冲区大小
     */
    private static final int BASE_BUFFER_SIZE = 8000;

    /**
     * 计算缓冲区大小
     * @param lineCnt 行数
     * @return 计算出缓冲区大小
     */
    public static int calculateBufferSize(int lineCnt) {
        // Negative counts are treated as 0. For example, 100 lines gives 8000 + 100*24 = 10400.
        lineCnt = Math.max(lineCnt, 0);
        return BASE_BUFFER_SIZE + lineCnt * 12 * 2;
    }
}
