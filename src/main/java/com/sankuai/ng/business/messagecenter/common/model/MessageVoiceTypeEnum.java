package com.sankuai.ng.business.messagecenter.common.model;

/**
 * 消息播报的声音类型：模拟音、真人音
 */
public enum MessageVoiceTypeEnum {
    ANALOG,
    ACTUAL
}
