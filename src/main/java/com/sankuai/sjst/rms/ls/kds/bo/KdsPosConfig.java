/*
 * Holds the call-number announcement settings and extends a shared config base, also filling the
 * base's source types, version and deleted flag. Lombok generates the accessors and a no-argument
 * constructor. setDefaultValue gives each field a starting profile.
 */
package com.sankuai.sjst.rms.ls.kds.bo;

import com.google.common.collect.Lists;
import com.sankuai.sjst.rms.ls.kds.common.enums.CallOrderSourceTypeEnum;
import com.sankuai.sjst.rms.ls.kds.common.enums.CallOrderVoiceSpeedEnum;
import com.sankuai.sjst.rms.ls.kds.common.enums.KdsConfigDeletedStatusEnum;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 叫号相关配置
 */
@Data
@NoArgsConstructor
public class KdsPosConfig extends BaseConfig {

    /**
     * 是否切取单号 0--不切 1--切
     */
    Integer cutPickUpNo;

    /**
     * 叫号内容
     */
    String callOrderContent;

    /**
     * 叫号次数 默认是2
     */
    Integer callOrderTimes;

    /**
     * 是否需要叫号 0--不要 1--需要
     */
    Integer needCallOrder;

    /**
     * 间隔时长 默认是180
     */
    Integer period;

    /**
     * 语音播报速度
     */
    Integer speed;

    @Override
    public void setDefaultValue() {
        this.cutPickUpNo = 0;
        // By default, orders from all eight listed source types are announced. Guava returns a
        // mutable ArrayList, so entries can be added or removed later.
        this.setSourceTypes(
                Lists.newArrayList(CallOrderSourceTypeEnum.TYPE_POS.getCode(),
                        CallOrderSourceTypeEnum.TYPE_MOBOLE.getCode(),
                        CallOrderSourceTypeEnum.TYPE_MEITUAN.getCode(),
                        CallOrderSourceTypeEnum.TYPE_ELME.getCode(),
                        CallOrderSourceTypeEnum.TYPE_SELF_WM.getCode(),
                        CallOrderSourceTypeEnum.TYPE_SELF_PICKUP.getCode(),
                        CallOrderSourceTypeEnum.TYPE_TIK_TOK.getCode(),
                        CallOrderSourceTypeEnum.TYPE_KEETA.getCode()));
        // Default announcement template; #取餐号# is a marker token inside the text.
        this.callOrderContent = "请 #取餐号# 到取餐口取餐";
        this.callOrderTimes = 2;
        this.needCallOrder = 1;
        this.period = 180;
        this.speed = CallOrderVoiceSpeedEnum.NORMAL.getCode();
        // The version starts at 0 and the record is marked not deleted, so a freshly defaulted
        // config counts as a live first revision.
        this.setVersion(0);
        this.setDeleted(KdsConfigDeletedStatusEnum.NORMAL.getType());
    }
}
