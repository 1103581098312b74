package com.meituan.met.mercury.load.core;

import android.support.annotation.Keep;

/**
 *
 * 页面上使用paas资源包的加载策略
 *
 */
@Keep
public enum DDLoadStrategy {

    /**加载优先策略从本地读取，如果没有去网络加载(LocalMustBe and NetMightBe)
     * 本地->网络
     */
    LOCAL_FIRST,

    /**加载优先策略从网络读取，如果本地和网络不匹配，使用网络版本(NetMustBe and LocalMightBe)
     * 网络->本地
     */
    NET_FIRST,

    /**加载的策略完全从本地读取,并且可以搜索本地文件符合当前配置的最大版本
     */
    LOCAL_ONLY,

    /**
     * 只从网络读取，本地只做缓存
     * 1.发现本地已经下载就直接读取，
     * 2.没有下载，走网络流程。
     * 只使用服务器下发的版本id
     */
    NET_ONLY,

    /**
     * 策略：下载指定包+（默认的预置列表）
     * 添加接口时，用接口入参的配置进行下载。
     * 加载时（获取某个包的某个class），直接从这个配置包查找(appId,pr,ver)，或者预置包。找不到则报异常。
     */
    SPECIFIED,

    /**
     * 策略：create管理器的时候配置一个远程资源包对象，添加业务插件时配置依赖的资源包。
     * 同时使用这两个进行校验（远程的资源配置，在创建时，一次性配置）
     * 不使用服务器的版本id
     */
    REMOTE_BUNDLES,

    /**
     * 加载优先策略从本地读取(本地的读取，包含使用index、查找本地文件两种策略)，
     * 如果没有去网络加载
     * <p>
     * and NetMightBe
     * 本地(index或文件查找)->网络
     */
    LOCAL_OR_NET,

    /**
     * 加载策略完全只从本地进行下载(只支持index索引)
     * 从网络get index->下载本地文件->存到sp
     */
    LOCAL_DOWNLOAD
}
