package com.sankuai.ng.common.push.db;

import com.sankuai.ng.commonutils.Pair;

import java.util.List;

/**
 * 用于处理主动抽取消息的定义
 */
public interface ActionMsgService {

    /**
     * 检查uniqueId的消息是否存在
     * @return 存在: true/false
     */
    boolean checkExistAndSaved(String uniqueId);

    /**
     * 根据uniqueId更新消息状态为已处理
     */
    void updateProcessed(String uniqueId);

    /**
     * 消息回执后更新消息状态为已回执
     * @param uniqueIds 消息的uniqueId列表
     */
    void updateAckSucceed(List<String> uniqueIds);

    /**
     * 删除上一次ack时间之前的消息
     */
    void deleteHasAckBeforeTime(long lastAckTime);

    /**
     * 获取状态为已处理的消息
     */
    Pair<Long, List<String>> getAllAckIds();

    /**
     * 获取消息状态
     * @return 返回消息状态
     */
    int getMsgStatus(String uniqueId);

}
