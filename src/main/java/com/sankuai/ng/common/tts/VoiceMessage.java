/*
 * Plain data carrier for one speech request: an id and the text to synthesize, both public and
 * mutable, compared field by field through isSameMessage.
 */
package com.sankuai.ng.common.tts;

import java.util.Objects;

/**
 *TTS  中 入参的bean
 */
public class VoiceMessage {

    /**
     * id
     */
    public String id;
    /**
     * 待合成生成语音的文字
     */
    public String text;

    public VoiceMessage(String id, String text) {
        this.id = id;
        this.text = text;
    }

    /**
     * 根据id和待合成生成语音的文字来校验是否是同一条语音消息
     */
    public boolean isSameMessage(VoiceMessage voiceMessage) {
        if(this == voiceMessage) return true;
        if(voiceMessage == null) return false;
        // Objects.equals makes the comparison null-safe, so two messages whose ids are both null
        // count as matching on id.
        if(!Objects.equals(id,voiceMessage.id)) return false;
        if(!Objects.equals(text,voiceMessage.text)) return false;
        return true;
    }

    @Override
    public String toString() {
        return "VoiceMessage{" +
                "id='" + id + '\'' +
                ", text='" + text + '\'' +
                '}';
    }
}
