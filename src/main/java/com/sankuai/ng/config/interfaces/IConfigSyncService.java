package com.sankuai.ng.config.interfaces;

import io.reactivex.Flowable;

/**
 * Config 同步rms服务接口
 */
public interface IConfigSyncService {
    /**
     * 同步rms配置数据
     *
     * @param module       业务类型
     * @param offlineForce 是否强制更新
     * @return 同步结果流
     */
    Flowable<Integer> syncConfig(String module, boolean offlineForce);

    /**
     * 取消同步rms配置数据
     */
    void cancelSync();

    /**
     * 配置拉取：全量拉取
     */
    Flowable<Integer> syncFull();

    /**
     * 配置拉取：增量拉取
     */
    Flowable<Integer> syncIncremental();

    /**
     * 配置拉取：强制拉取
     */
    Flowable<Integer> syncForced();

    /**
     * 获取当前配置版本
     *
     * @return 配置版本
     */
    long getConfigVersion();
}
