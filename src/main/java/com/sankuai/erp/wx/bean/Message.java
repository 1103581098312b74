/*
 * Carries one protocol message, inbound or outbound, with routing ids, a type code and its
 * resolved enum, the payload bytes and a response object, and hands it to its target through
 * sendToTarget. The type can be set in three ways: setType takes a numeric code, setTypeKey takes
 * a string key, and setMessageTypeEnum or setTypeEnum take the enum directly. Only setType and
 * setTypeKey resolve typeEnum through MessageTypeEnum, and neither updates the other's field. A
 * reply is usually built by copying with obtain(Message) and then calling
 * reversalMessageIdForResponse to swap the routing ids.
 */
package com.sankuai.erp.wx.bean;

import com.sankuai.erp.wx.driver.Dispatcher2;

import java.io.Serializable;
import java.util.Arrays;

/**
 * 公用消息类，不要随意修改，注意改了具体使用的load，不要影响下一个load
 */
public class Message implements Serializable, Cloneable {


    /**
     * Plain int levels. setPriority accepts any int and nothing here clamps it to these three
     * values, so every new message starts at LOW (0) until changed.
     */
    public static final int MESSAGE_PRIORITY_HIGH = 100;
    public static final int MESSAGE_PRIORITY_MIDDLE = 50;
    public static final int MESSAGE_PRIORITY_LOW = 0;

    /**
     * Starts out null. The constructor and obtain() assign only the numeric type, so this stays
     * null until setType, setTypeKey, setMessageTypeEnum or setTypeEnum is called.
     */
    private MessageTypeEnum typeEnum;//消息类型

    /**
     * When null, sendToTarget does nothing. obtain(Message) shares this reference rather than
     * creating a new dispatcher.
     */
    private Dispatcher2 target;
    //  消息进入服务器距离上一条信息的时间差
    private long lastMessageRelativeTime;
    private BaseTeResponse response;
    //消息优先级
    private int priority = Message.MESSAGE_PRIORITY_LOW;
    /**
     * Defaults to true. obtain(Message) does not carry it over, so a copied message is true again
     * even if the original was false.
     */
    private boolean isMTWx = true;

    private String teId;
    //对应MessageTypeEnum的typeCode
    private int type;


    /**
     * requestType is kept apart from type. setType and obtain(Message) leave it alone, so a copy
     * starts at 0.
     */
    public int getRequestType() {
        return requestType;
    }

    public void setRequestType(int requestType) {
        this.requestType = requestType;
    }

    //    请求包类型
    private int requestType;

    public MessageTypeEnum getMessageTypeEnum() {
        return typeEnum;
    }

    public void setMessageTypeEnum(MessageTypeEnum typeEnum) {
        this.typeEnum = typeEnum;
    }

    /**
     * Delivery is skipped without notice when no target is set. Otherwise the message passes
     * itself to its target.
     */
    public void sendToTarget() {
        if (target != null) {
            target.dispatch(this);
        }
    }

    public BaseTeResponse getResponse() {
        return response;
    }

    public void setTarget(Dispatcher2 target) {
        this.target = target;
    }

    public Dispatcher2 getTarget() {
        return target;
    }

    public void setResponse(BaseTeResponse response) {
        this.response = response;
    }

    /**
     * 消息类型码，对应MessageTypeEnum的typeCode
     */
    public int getType() {
        return type;
    }

    /**
     * Resolves the enum before storing the code. An unmatched code such as 999 stores type=999
     * with typeEnum=UNKNOW, so the two fields can disagree.
     */
    public void setType(int type) {
        this.typeEnum = MessageTypeEnum.getMessageType(type);
        this.type = type;
    }

    public byte getSrcId() {
        return srcId;
    }

    public void setSrcId(byte srcId) {
        this.srcId = srcId;
    }

    public byte getDstId() {
        return dstId;
    }

    public void setDstId(byte dstId) {
        this.dstId = dstId;
    }

    public byte getFromId() {
        return fromId;
    }

    public void setFromId(byte fromId) {
        this.fromId = fromId;
    }

    public byte getToId() {
        return toId;
    }

    public void setToId(byte toId) {
        this.toId = toId;
    }

    public String getTeId() {
        return teId;
    }

    public void setTeId(String teId) {
        this.teId = teId;
    }


    public byte[] getData() {
        return data;
    }

    public void setData(byte[] data) {
        this.data = data;
    }

    public byte getSerNumberId() {
        return serNumberId;
    }

    public void setSerNumberId(byte serNumberId) {
        this.serNumberId = serNumberId;
    }


    public int getDataLen() {
        return len;
    }

    public void setDataLen(int len) {
        this.len = len;
    }

    public int getOriginalDataLen() {
        return originalDataLen;
    }

    public void setOriginalDataLen(int originalDataLen) {
        this.originalDataLen = originalDataLen;
    }

    public boolean isMTWx() {
        return isMTWx;
    }

    public void setMTWx(boolean MTWx) {
        isMTWx = MTWx;
    }


    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    /**
     * Assigns only the numeric type. typeEnum is not looked up here, so new Message(5) leaves
     * getMessageTypeEnum() returning null even though code 5 matches OPEN_TABLE.
     */
    public Message(int type) {
        this.type = type;
    }
    /**
     * Returns a blank message with type -1 and typeEnum null, not UNKNOW.
     */
    public static Message obtain() {
        return new Message(-1);
    }

    public long getLastMessageRelativeTime() {
        return this.lastMessageRelativeTime;
    }

    public void setLastMessageRelativeTime(long lastMessageRelativeTime) {
        this.lastMessageRelativeTime = lastMessageRelativeTime;
    }


    /**
     * 唯一key 一次请求的识别
     */
    public String getUniqueKey() {
        return uniqueKey;
    }

    public void setUniqueKey(String uniqueKey) {
        this.uniqueKey = uniqueKey;
    }

    public String getMessageId() {
        return messageId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public boolean isRcvdMessage() {
        return isRcvdMessage;
    }

    public void setRcvdMessage(boolean rcvdMessage) {
        isRcvdMessage = rcvdMessage;
    }

    public String getDataOverSizeWarningInfo() {
        return dataOverSizeWarningInfo;
    }

    public void setDataOverSizeWarningInfo(String dataOverSizeWarningInfo) {
        this.dataOverSizeWarningInfo = dataOverSizeWarningInfo;
    }

    public String getTypeKey() {
        return typeKey;
    }

    /**
     * Sets typeEnum from the key but leaves the numeric type unchanged. Many constants share a
     * key, so the first declared one wins: "NOT_SUPPORT" resolves to POOL and "UNLOGIN" resolves
     * to UN_LOGIN.
     */
    public void setTypeKey(String typeKey) {
        this.typeEnum = MessageTypeEnum.getMessageType(typeKey);
        this.typeKey = typeKey;
    }

    public byte[] getOriginData() {
        return this.originData;
    }

    public void setOriginData(byte[] originData) {
        this.originData = originData;
    }
    /**
     * Copies only the identity and routing fields listed below. Response, priority, isMTWx, teId,
     * typeKey, requestType, data, originData, the lengths, isRcvdMessage and the warning text keep
     * fresh defaults. A null orig returns a blank obtain() message.
     */
    public static Message obtain(Message orig) {
        Message m = obtain();
        if (orig == null) {
            return m;
        }
        m.target = orig.target;
        m.typeEnum = orig.typeEnum;
        m.srcId = orig.srcId;
        m.dstId = orig.dstId;
        m.fromId = orig.fromId;
        m.toId = orig.toId;
        m.type = orig.type;
        m.serNumberId = orig.serNumberId;
        m.uniqueKey = orig.uniqueKey;
        m.messageId = orig.messageId;
        return m;

    }
    private int len;//消息的长度
    private int originalDataLen;//原始消息的长度
    private String typeKey;
    private byte srcId;//发送指令ID
    private byte dstId;//接收指令ID，回复响应时与srcId翻转
    private byte toId;//发送指令ID
    private byte fromId;//接收指令ID，回复响应时与toId翻转
    private String messageId;
    private String uniqueKey;//当前的请求的唯一key
    private
    byte serNumberId;
    private byte[] data;
    private byte[] originData;//原始消息数据
    private String dataOverSizeWarningInfo;


    /**
     * Swaps both id pairs in place, so srcId=3, dstId=7 becomes srcId=7, dstId=3, and fromId/toId
     * swap the same way. The message is then marked as not received. Calling it twice restores the
     * ids but leaves isRcvdMessage false.
     */
    public void reversalMessageIdForResponse() {
        byte tempId = this.srcId;
        this.srcId = this.dstId;
        this.dstId = tempId;
        byte tempfromId = this.fromId;
        this.fromId = this.toId;
        this.toId = tempfromId;
        this.isRcvdMessage = false;
    }

    /**
     * Writes the same field as setMessageTypeEnum. type and typeKey are not updated.
     */
    public void setTypeEnum(MessageTypeEnum type) {
        this.typeEnum = type;
    }

    public MessageTypeEnum getTypeEnum() {
        return this.typeEnum;
    }

    // 是否是接收到的数据
    public boolean isRcvdMessage;

    /**
     * Object.clone makes a shallow copy, so the clone shares the data and originData arrays, the
     * target and the response with this message.
     */
    @Override
    public Message clone() throws CloneNotSupportedException {
        return (Message) super.clone();
    }

    @Override
    public String toString() {
        return "Message{" +
                "typeEnum=" + typeEnum +
                ", target=" + target +
                ", lastMessageRelativeTime=" + lastMessageRelativeTime +
                ", response=" + response +
                ", priority=" + priority +
                ", isMTWx=" + isMTWx +
                ", teId=" + teId +
                ", srcId=" + srcId +
                ", dstId=" + dstId +
                ", fromId=" + fromId +
                ", type=" + type +
                ", serNumberId=" + serNumberId +
                ", uniqueKey='" + uniqueKey + '\'' +
                ", messageId='" + messageId + '\'' +
                ", len=" + len +
                ", originalDataLen=" + originalDataLen +
                ", data=" + Arrays.toString(data) +
                ", originData=" + Arrays.toString(originData) +
                ", toId=" + toId +
                ", isRcvdMessage=" + isRcvdMessage +
                ", dataOverSizeWarningInfo='" + dataOverSizeWarningInfo + '\'' +
                ", typeKey=" + typeKey +
                '}';
    }
}
