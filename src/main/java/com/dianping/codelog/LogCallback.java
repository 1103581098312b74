package com.dianping.codelog;

import java.util.List;

/**
 * CodeLog2.fetchLogs 回调函数
 */
public interface LogCallback {
    /**
     * 日志异步加载完毕后的回调函数
     *
     * @param lines 要获取的日志内容
     */
    void onLogsLoaded(List<String> lines);
}
