package com.sankuai.sjst.rms.ls.dcb.api.resp;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 点菜宝基站状态: 串口/服务状态、下载状态与门店的基站设置
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class WxInfoResp {

    /**
     * 基站串口是否打开
     */
    private boolean isOpened;

    /**
     * 基站服务是否已停止
     */
    private boolean isStopped;

    /**
     * 下载状态说明
     */
    private String downloadStatus;

    /**
     * 基站状态说明
     */
    private String wxInfo;

    /**
     * 门店是否启用点菜宝
     */
    private boolean enableWx;

    /**
     * 基站号
     */
    private int wxId;

    /**
     * 信道
     */
    private int channel;
}
