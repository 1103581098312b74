/*
 * Contract for voice prompts on messages: speaking one content or a sequence of amount pieces,
 * plus checks of the global voice switch and of the per-type switches.
 */
package com.sankuai.ng.business.messagecenter.common.ui;

import com.sankuai.ng.business.messagecenter.common.model.MessageTypeEnum;

public interface MessageVoiceHelper {

    void playVoice(String messageId, String content);

    void playVoices(String[] orderAmounts);

    boolean isVoiceEnabled();

    boolean shouldPlayVoice(MessageTypeEnum messageType);

    boolean isVoiceConfigOpen(MessageTypeEnum messageType);
}
