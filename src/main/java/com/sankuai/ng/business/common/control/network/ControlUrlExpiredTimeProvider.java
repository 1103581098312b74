package com.sankuai.ng.business.common.control.network;

import com.sankuai.ng.business.common.control.enums.SaasControlPage;

import java.util.Map;

import io.reactivex.Observable;

/**
 * 提供各 SaaS 管控页面的过期时间
 */
public interface ControlUrlExpiredTimeProvider {

    /**
     * @return 页面 -> 过期时间（毫秒时间戳）；服务端没有返回的页面不在结果中
     */
    Observable<Map<SaasControlPage, Long>> getControlUrlExpiredTimes();
}
