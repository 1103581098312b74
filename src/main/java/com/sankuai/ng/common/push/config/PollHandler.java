package com.sankuai.ng.common.push.config;

import com.sankuai.ng.common.push.bean.PollingResult;
import com.sankuai.ng.common.push.pull.AckCallback;
import com.sankuai.ng.common.push.pull.PullResultCallback;

import java.util.List;

/**
 * Message fetching for the pull side. fetchPollResult returns its result directly, while the other
 * methods report through a callback.
 */
public interface PollHandler {

    /**
     * 根据uniqueId等相关信息拉取消息内容
     * @param uniqueId 唯一标识id
     * @param callback 结果回调
     */
    void pullByUniqueId(String uniqueId, PullResultCallback callback);

    /**
     * 根据acctId拉取消息内容
     * @param acctId 账号id
     * @param callback 结果回调
     */
    void pullByAcctId(Long acctId, PullResultCallback callback);

    /***
     * 通过业务类型拉取消息
     * @param businessTypes 消息业务类型
     * @param callback 回调
     */
    void pullByBusinessTypes(List<String> businessTypes, AckCallback callback);

    /**
     * 主动拉取消息
     * @param businessTypes 业务类型
     * @return 拉取结果
     */
    PollingResult fetchPollResult(int businessTypes);

}
