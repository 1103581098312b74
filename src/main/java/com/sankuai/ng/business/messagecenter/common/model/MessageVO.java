package com.sankuai.ng.business.messagecenter.common.model;

import java.io.Serializable;
import java.util.Arrays;

/**
 * 消息中心的一条消息：弹窗内容、播报语音、展示时长、优先级和用户可做的操作。同一id的消息视为同一条（{@link #equals}）。
 */
public class MessageVO implements Serializable, Cloneable {

    private String id;
    private MessageTypeEnum type;
    private MessageCatalogEnum catalog;
    private String title;
    private String header;
    private String content;
    /**
     * 弹窗展示时长，毫秒
     */
    private int duration;
    /**
     * 重复播报间隔，毫秒；0为不重复
     */
    private int repeatInterval;
    private String voice;
    private String[] voiceStr;
    private MessageVoiceTypeEnum voiceTypeEnum;
    /**
     * 超时自动关闭时是否加入待办
     */
    private boolean autoCancelAddToDo;
    private UserActionVO btnFirstAction;
    private UserActionVO btnSecondAction;
    private UserActionVO btnBodyAction;
    private Object data;
    /**
     * 数据版本；有版本时只接受不低于当前版本的更新
     */
    private Integer version;
    /**
     * 优先级，越大越先展示；0为未设置，入队时按类型补上
     */
    private int priority;
    private Integer status;
    /**
     * 消息时间（入队时间或后台创建时间）
     */
    private long time;
    private long lastShowTime;
    /**
     * 替代相对时间显示的提示文案
     */
    private String hint;

    /**
     * 能否被同id的新消息更新：两条都有版本时，新消息版本不能低于当前版本
     */
    public boolean canUpdateBy(MessageVO newMessage) {
        if (newMessage == null) {
            return false;
        }
        if (version == null || newMessage.version == null) {
            return true;
        }
        return newMessage.version >= version;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public MessageTypeEnum getType() {
        return type;
    }

    public void setType(MessageTypeEnum type) {
        this.type = type;
    }

    public MessageCatalogEnum getCatalog() {
        return catalog;
    }

    public void setCatalog(MessageCatalogEnum catalog) {
        this.catalog = catalog;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getHeader() {
        return header;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public int getRepeatInterval() {
        return repeatInterval;
    }

    public void setRepeatInterval(int repeatInterval) {
        this.repeatInterval = repeatInterval;
    }

    public String getVoice() {
        return voice;
    }

    public void setVoice(String voice) {
        this.voice = voice;
    }

    public String[] getVoiceStr() {
        return voiceStr;
    }

    public void setVoiceStr(String[] voiceStr) {
        this.voiceStr = voiceStr;
    }

    public MessageVoiceTypeEnum getVoiceTypeEnum() {
        return voiceTypeEnum;
    }

    public void setVoiceTypeEnum(MessageVoiceTypeEnum voiceTypeEnum) {
        this.voiceTypeEnum = voiceTypeEnum;
    }

    public boolean isAutoCancelAddToDo() {
        return autoCancelAddToDo;
    }

    public void setAutoCancelAddToDo(boolean autoCancelAddToDo) {
        this.autoCancelAddToDo = autoCancelAddToDo;
    }

    public UserActionVO getBtnFirstAction() {
        return btnFirstAction;
    }

    public void setBtnFirstAction(UserActionVO btnFirstAction) {
        this.btnFirstAction = btnFirstAction;
    }

    public UserActionVO getBtnSecondAction() {
        return btnSecondAction;
    }

    public void setBtnSecondAction(UserActionVO btnSecondAction) {
        this.btnSecondAction = btnSecondAction;
    }

    public UserActionVO getBtnBodyAction() {
        return btnBodyAction;
    }

    public void setBtnBodyAction(UserActionVO btnBodyAction) {
        this.btnBodyAction = btnBodyAction;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public Integer getVersion() {
        return version;
    }

    public void setVersion(Integer version) {
        this.version = version;
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public long getLastShowTime() {
        return lastShowTime;
    }

    public void setLastShowTime(long lastShowTime) {
        this.lastShowTime = lastShowTime;
    }

    public String getHint() {
        return hint;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    /**
     * 深拷贝：操作对象和语音数组各自复制，data共享
     */
    @Override
    public MessageVO clone() throws CloneNotSupportedException {
        MessageVO copy = (MessageVO) super.clone();
        copy.voiceStr = voiceStr == null ? null : voiceStr.clone();
        copy.btnFirstAction = btnFirstAction == null ? null : btnFirstAction.clone();
        copy.btnSecondAction = btnSecondAction == null ? null : btnSecondAction.clone();
        copy.btnBodyAction = btnBodyAction == null ? null : btnBodyAction.clone();
        return copy;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MessageVO)) {
            return false;
        }
        MessageVO that = (MessageVO) o;
        return id != null && id.equals(that.id);
    }

    @Override
    public int hashCode() {
        return id != null ? id.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "MessageVO{id=" + id + ", type=" + type + ", catalog=" + catalog + ", title=" + title
                + ", duration=" + duration + ", priority=" + priority + ", version=" + version
                + ", voiceStr=" + Arrays.toString(voiceStr) + '}';
    }
}
