package com.sankuai.ng.business.callnumber.bean;

import com.sankuai.ng.common.annotation.Keep;

/**
 * An order message sent to the call-for-meal TV (TvMessageSender.sendOrder). The sender
 * serialises it as a whole; nothing here reads its fields.
 */
@Keep
public class SendTvOrderMsg {
}
