package com.sankuai.ng.business.common.linkageupgrade.bean;

import com.sankuai.ng.common.annotation.Keep;

/**
 * 描述：联动升级请求数据类
 */
@Keep
public class EmisUpgradeRequest {

    /**
     * 当前终端
     */
    public int terminal;

    /**
     * 当前终端渠道
     */
    public String channel;

    /**
     * 主收银 PosVersionCode
     */
    public int posVersionCode;

    /**
     * 主收银终端
     */
    public int posTerminal;

}
