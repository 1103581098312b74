/*
 * Holds the settings for a TV screen that calls out pickup numbers. These cover the spoken call
 * text and how many times it repeats, the display format, the background image URLs, the welcome
 * slogan, the logo-hiding flags and the voice broadcast setup. Lombok generates the accessors, and
 * equality ignores the fields inherited from BaseConfig. setDefaultValue overrides a BaseConfig
 * hook and gives a new config its starting values. This includes the inherited source types,
 * version and deleted status, plus a voice configuration built by getDefaultCallOrderVoiceConfig.
 */
package com.sankuai.sjst.rms.ls.kds.bo;

import com.google.common.collect.Lists;
import com.sankuai.sjst.rms.kds.facade.order.dto.CallOrderVoiceConfigDTO;
import com.sankuai.sjst.rms.kds.facade.order.enums.setting.CallOrderVoiceConfigEnum;
import com.sankuai.sjst.rms.ls.kds.common.enums.CallOrderSourceTypeEnum;
import com.sankuai.sjst.rms.ls.kds.common.enums.CallOrderVoiceSpeedEnum;
import com.sankuai.sjst.rms.ls.kds.common.enums.KdsConfigDeletedStatusEnum;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = false)
public class KdsTVConfig extends BaseConfig {

    Integer cutPickUpNo;

    /**
     * 叫号语播放内容
     */
    String callOrderContent;

    /**
     * 叫号语播报次数
     */
    Integer callOrderTimes;

    /**
     * 是否需要叫号语
     */
    Integer needCallOrder;

    /**
     * 叫号显示格式
     */
    Integer callOrderFormat;

    /**
     * 叫号背景图片url
     */
    String callBgUrl;

    /**
     * 展示背景图片url
     */
    String showBgUrl;

    /**
     * 是否显示欢迎语
     */
    Integer isDisPlayPublicize;

    /**
     * 欢迎语内容
     */
    String slogan;

    /**
     * 配置ID
     */
    Long configId;

    /**
     * 播放时间
     */
    Integer period;

    /**
     * 播放速度
     */
    Integer speed;

    /**
     * tv版本号
     */
    Integer tvVersionCode;

    /**
     * tv版本名
     */
    String tvVersionName;

    /**
     * 叫号须知隐藏logo
     */
    Integer hideLogoByTips;

    /**
     * 叫号图片隐藏logo
     */
    Integer hideLogoByCallImage;

    /**
     * 叫号看板图片隐藏logo
     */
    Integer hideLogoByShowImage;

    /**
     * 自定义URL
     */
    String customUrl;

    /**
     * 叫号语播报配置
     */
    CallOrderVoiceConfigDTO CallOrderVoiceConfig;

    /**
     * Sets only some fields. callBgUrl, showBgUrl, slogan, configId, customUrl, the TV version
     * name and the welcome-display flag keep whatever value they already had, which is null on a
     * fresh instance.
     */
    @Override
    public void setDefaultValue() {
        setCutPickUpNo(0);
        // Collects eight source type codes into a mutable ArrayList, so callers can add or remove
        // codes later.
        List<Integer> sourceTypes = Lists.newArrayList(CallOrderSourceTypeEnum.TYPE_POS.getCode(),
                CallOrderSourceTypeEnum.TYPE_MOBOLE.getCode(),
                CallOrderSourceTypeEnum.TYPE_MEITUAN.getCode(),
                CallOrderSourceTypeEnum.TYPE_ELME.getCode(),
                CallOrderSourceTypeEnum.TYPE_SELF_WM.getCode(),
                CallOrderSourceTypeEnum.TYPE_SELF_PICKUP.getCode(),
                CallOrderSourceTypeEnum.TYPE_TIK_TOK.getCode(),
                CallOrderSourceTypeEnum.TYPE_KEETA.getCode());
        setSourceTypes(sourceTypes);
        // The default text puts the #取餐号# token between the fixed words of the sentence.
        setCallOrderContent("请 #取餐号# 到取餐口取餐");
        setCallOrderTimes(2);
        setNeedCallOrder(1);
        setCallOrderFormat(1);
        setPeriod(180);
        setSpeed(CallOrderVoiceSpeedEnum.NORMAL.getCode());
        // The config version starts at 0, while the nested voice configuration created below
        // starts at its own version 1.
        setVersion(0);
        // Starts at -1 rather than being left null.
        setTvVersionCode(-1);
        setHideLogoByTips(0);
        setHideLogoByCallImage(0);
        setHideLogoByShowImage(0);
        setDeleted(KdsConfigDeletedStatusEnum.NORMAL.getType());
        // A new DTO is built on each call, so two configs never share the same voice lists.
        setCallOrderVoiceConfig(getDefaultCallOrderVoiceConfig());
    }

    /**
     * Fills the three voice lists with empty ArrayLists instead of null, so callers can iterate
     * over them or append to them straight away, and selects the DEFAULT voice mode.
     */
    private static CallOrderVoiceConfigDTO getDefaultCallOrderVoiceConfig() {
        CallOrderVoiceConfigDTO defaultCallOrderVoiceConfigDTO = new CallOrderVoiceConfigDTO();
        defaultCallOrderVoiceConfigDTO.setCallOrderVoiceList(new ArrayList<>());
        defaultCallOrderVoiceConfigDTO.setPrefixVoiceList(new ArrayList<>());
        defaultCallOrderVoiceConfigDTO.setSuffixVoiceList(new ArrayList<>());
        defaultCallOrderVoiceConfigDTO.setCallOrderVoiceMode(CallOrderVoiceConfigEnum.DEFAULT.getCode());
        defaultCallOrderVoiceConfigDTO.setVersion(1);
        return defaultCallOrderVoiceConfigDTO;
    }
}
