package com.meituan.android.common.fingerprint.provider;

import com.meituan.android.common.fingerprint.info.ScreenInfo;

import java.util.List;

/**
 * 指纹采集时向调用方取的值，每次生成指纹时现取
 */
public interface FingerprintValueProvider {
    /** 当前时间（毫秒），可用调用方校准过的时钟 */
    long a();

    /** 接入方 appId */
    String b();

    /** 推送通道标识 */
    String c();

    /** 系统版本 */
    String d();

    /** 屏幕尺寸 */
    ScreenInfo e();

    /** 附加条目 */
    List<com.meituan.android.common.fingerprint.info.ExtraInfo> f();

    /** 品牌 */
    String g();

    /** 来源标识 */
    String h();

    /** 渠道标识 */
    String i();

    /** 业务标识 */
    String j();

    /** 签名密钥 */
    String k();
}
