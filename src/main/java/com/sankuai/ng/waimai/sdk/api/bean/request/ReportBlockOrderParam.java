/*
 * Holds four integer codes describing a blocked-order report; the public constructor takes them in
 * declaration order (scene, report type, time, extension), and the builder uses it too.
 */
package com.sankuai.ng.waimai.sdk.api.bean.request;

import com.sankuai.ng.common.annotation.Keep;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@AllArgsConstructor
@Builder
@EqualsAndHashCode
@ToString
@Keep
public class ReportBlockOrderParam {

    /**
     * 阻塞订单场景
     */
    public int kcSceneType;

    /**
     * 阻塞上报类型
     */
    public int kcReportType;

    /**
     * 阻塞上报时间
     */
    public int kcReportTime;

    /**
     * 阻塞扩展信息
     */
    public int kcExtendFct;
}
