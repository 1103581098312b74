package com.sankuai.ng.common.push.config;

import com.sankuai.ng.common.network.IConfigProvider;
import com.sankuai.ng.common.push.PushLog;
import com.sankuai.ng.common.push.db.ActionMsgService;

import java.util.List;
import java.util.concurrent.Executor;

/**
 *  推送配置信息
 */
public interface PushConfig {

    /***
     * @return 获取 Poll 事件响应存库操作配置
     */
    ActionMsgService getActionMsgService();

    /**
     * @return 账号信息2
     */
    AccountInfo2 getStatisticsParamProvider();

    /**
     * @return token时拉取token需要的请求参数
     */
    TokenRequestConfig getTokenRequestConfig();

    /**
     * @return 获取到passport用户登录信息的接口
     */
    PassportLoginInfo getPassportLoginInfo();

    /**
     * @return 是否是debug模式
     */
    boolean isDebug();

    /**
     * @return 系统打印日志
     */
    PushLog.Printer2 getLogPrinter();

    /**
     * @return poll pull消息处理Handler
     */
    PollHandler getPollHandler();

    /**
     * @return 绑定/解绑 token相关接口 处理Handler
     */
    TokenHandler getTokenHandler();

    /**
     * @return 拉取消息的业务类型黑名单
     */
    List<String> getPullBusinessTypeBlackList();

    /**
     * @return 自定义的IConfigProvider
     */
    IConfigProvider getConfigProvider();

    /**
     * @return 最大缓存ack数量
     */
    int getMaxAckListSize();

    /**
     * @return 数据库路径
     */
    String getMessageDBPath();

    /**
     * @return poll间隔系数
     */
    double getPollIntervalQuotient();

    /**
     * @return 是否需要拉取消息
     */
    boolean needPullMessage();

    /**
     * @return 临时token配置
     */
    TempTokenConfig getTempTokenConfig();

    /**
     * DefaultPushConfig provides no default for this method. It also leaves out needPullMessage,
     * getActionMsgService, getStatisticsParamProvider, getTokenRequestConfig,
     * getPassportLoginInfo, isDebug and getLogPrinter, so every concrete config must implement
     * them.
     */
    Executor getCallBackExecutor();
}
