/*
 * Holds KDS call-order settings as a Lombok data object built on BaseConfig, and setDefaultValue
 * fills in a full default set. Besides its own fields for countdown number, announcement text,
 * repeat count, calling finished orders, loop period and voice speed, it sets source types,
 * version and deleted status through inherited setters.
 */
package com.sankuai.sjst.rms.ls.kds.bo;

import com.google.common.collect.Lists;
import com.sankuai.sjst.rms.ls.kds.common.enums.CallOrderSourceTypeEnum;
import com.sankuai.sjst.rms.ls.kds.common.enums.CallOrderVoiceSpeedEnum;
import com.sankuai.sjst.rms.ls.kds.common.enums.KdsConfigDeletedStatusEnum;

import lombok.Data;

/**
 * KDS叫号配置
 */
@Data
public class KdsCallOrderConfig extends BaseConfig {
    /**
     * 倒数编号
     */
    Integer cutPickUpNo;
    /**
     * 叫号播放内容
     */
    String callOrderContent;
    /**
     * 叫号播放次数
     */
    Integer callOrderTimes;
    /**
     * 已出品订单是否需要叫号
     */
    Integer needCallOrder;

    Long configId;
    /**
     * 视频循环播放周期
     */
    Integer period;
    /**
     * 叫号速度
     */
    Integer speed;

    /**
     * Overwrites each field it sets, not just the null ones, so calling it on a loaded record
     * replaces those values; configId is left as it is.
     */
    @Override
    public void setDefaultValue() {
        this.setCutPickUpNo(0);
        // 默认叫号的订单来源
        this.setSourceTypes(Lists.newArrayList(
                CallOrderSourceTypeEnum.TYPE_POS.getCode(),
                CallOrderSourceTypeEnum.TYPE_MOBOLE.getCode(),
                CallOrderSourceTypeEnum.TYPE_MEITUAN.getCode(),
                CallOrderSourceTypeEnum.TYPE_ELME.getCode(),
                CallOrderSourceTypeEnum.TYPE_SELF_WM.getCode(),
                CallOrderSourceTypeEnum.TYPE_SELF_PICKUP.getCode(),
                CallOrderSourceTypeEnum.TYPE_TIK_TOK.getCode(),
                CallOrderSourceTypeEnum.TYPE_KEETA.getCode()
        ));
        // The token between the # signs stays literal here; nothing in this class substitutes it.
        this.setCallOrderContent("请 #取餐号# 到取餐口取餐");
        this.setCallOrderTimes(2);
        this.setNeedCallOrder(1);
        this.setPeriod(180);
        this.setSpeed(CallOrderVoiceSpeedEnum.NORMAL.getCode());
        this.setVersion(0);
        this.setDeleted(KdsConfigDeletedStatusEnum.NORMAL.getType());
    }
}
