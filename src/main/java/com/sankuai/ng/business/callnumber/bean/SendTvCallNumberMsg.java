package com.sankuai.ng.business.callnumber.bean;

import com.sankuai.ng.common.annotation.Keep;

/**
 * A call-number message sent to the call-for-meal TV (TvMessageSender.sendCallNumber). The sender
 * serialises it as a whole; nothing here reads its fields.
 */
@Keep
public class SendTvCallNumberMsg {
}
