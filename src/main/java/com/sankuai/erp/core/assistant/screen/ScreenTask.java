package com.sankuai.erp.core.assistant.screen;

import com.sankuai.erp.core.assistant.message.AssistantRequest;

import java.nio.charset.Charset;

/**
 * 打印机副屏任务：每个任务给出一条副屏指令帧，由 {@link ScreenAssistantPlugin} 发往打印机。
 * 帧格式：0x1F 'S' 指令号 长度(低字节, 高字节) 内容(GBK)。
 */
public abstract class ScreenTask extends AssistantRequest {

    static final byte FRAME_HEAD = 0x1F;
    static final byte FRAME_TYPE = 'S';
    static final Charset GBK = Charset.forName("GBK");

    protected ScreenTask(String puid) {
        super(puid);
    }

    @Override
    public String getAssistantPluginTag() {
        return ScreenAssistantPlugin.TAG;
    }

    /**
     * 指令号
     */
    protected abstract byte getCommand();

    /**
     * 指令内容，无内容时为空数组
     */
    protected byte[] getPayload() {
        return new byte[0];
    }

    /**
     * 是否需要读取副屏应答
     */
    protected boolean expectsReply() {
        return false;
    }

    public byte[] toFrame() {
        byte[] payload = getPayload();
        int length = Math.min(payload.length, 0xFFFF);
        byte[] frame = new byte[5 + length];
        frame[0] = FRAME_HEAD;
        frame[1] = FRAME_TYPE;
        frame[2] = getCommand();
        frame[3] = (byte) (length & 0xFF);
        frame[4] = (byte) ((length >> 8) & 0xFF);
        System.arraycopy(payload, 0, frame, 5, length);
        return frame;
    }

    static byte[] text(String message) {
        return message == null ? new byte[0] : message.getBytes(GBK);
    }
}
