package com.sankuai.sjst.rms.ls.common.cloud.response;

import java.util.List;

import lombok.Data;

/**
 * 续费信息
 **/
@Data
public class RemindTipsTO {
    /**
     * 展示端
     */
    public List<Integer> showTerminal;

    /**
     * 新购提示
     */
    public String newBuyTips;

    /**
     * 新购落地页
     */
    public String newBuyUrlText;

    /**
     * 新购点击跳转链接
     */
    public String newBuyUrl;

    /**
     * 续费提示
     */
    public String renewBuyTips;

    /**
     * 续费落地页
     */
    public String renewBuyUrlText;

    /**
     * 续费点击跳转链接
     */
    public String renewBuyUrl;
}
