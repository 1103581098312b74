package com.sankuai.erp.xm.proto;

/**
 * The envelope of every slice message: the sender (uid, app, device type), the transfer's task id
 * and message type, the channel, the sessions it is addressed to, and the inner message (body).
 */
public class SliceRequest extends SliceMessage {
    public static final int URI = 72155148;

    private long fromUid;
    private short fromAppId;
    private int fromDeviceType;
    private String taskId = "";
    private short msgType;
    private byte channel;
    private SessionInfo[] sessions = new SessionInfo[0];
    private byte[] body = new byte[0];

    /** The sender defaults to this device's type as the transfer layer knows it. */
    public SliceRequest() {
        fromDeviceType = com.sankuai.erp.xm.LargeDataController.getInstance().getDeviceType();
    }

    @Override
    public int getUri() {
        return URI;
    }

    public long getFromUid() {
        return fromUid;
    }

    public void setFromUid(long fromUid) {
        this.fromUid = fromUid;
    }

    public short getFromAppId() {
        return fromAppId;
    }

    public void setFromAppId(short fromAppId) {
        this.fromAppId = fromAppId;
    }

    public int getFromDeviceType() {
        return fromDeviceType;
    }

    public void setFromDeviceType(int fromDeviceType) {
        this.fromDeviceType = fromDeviceType;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId == null ? "" : taskId;
    }

    public short getMsgType() {
        return msgType;
    }

    public void setMsgType(short msgType) {
        this.msgType = msgType;
    }

    public byte getChannel() {
        return channel;
    }

    public void setChannel(byte channel) {
        this.channel = channel;
    }

    public SessionInfo[] getSessions() {
        return sessions;
    }

    public void setSessions(SessionInfo[] sessions) {
        this.sessions = sessions == null ? new SessionInfo[0] : sessions;
    }

    public byte[] getBody() {
        return body;
    }

    public void setBody(byte[] body) {
        this.body = body == null ? new byte[0] : body;
    }

    @Override
    protected void writeFields() {
        pushLong(fromUid);
        pushShort(fromAppId);
        pushInt(fromDeviceType);
        pushString(taskId);
        pushShort(msgType);
        pushByte(channel);
        pushInt(sessions.length);
        for (SessionInfo session : sessions) {
            pushLong(session.getUid());
            pushShort(session.getAppId());
            pushInt(session.getDeviceType());
            pushByte(session.getChannel());
        }
        pushBytes(body);
    }

    @Override
    protected void readFields() {
        fromUid = popLong();
        fromAppId = popShort();
        fromDeviceType = popInt();
        taskId = popString();
        msgType = popShort();
        channel = popByte();
        int count = popInt();
        sessions = new SessionInfo[count];
        for (int i = 0; i < count; i++) {
            SessionInfo session = new SessionInfo();
            session.setUid(popLong());
            session.setAppId(popShort());
            session.setDeviceType(popInt());
            session.setChannel(popByte());
            sessions[i] = session;
        }
        body = popBytes();
    }

    @Override
    public String toString() {
        return "SliceRequest{taskId=" + taskId + ", from=" + fromUid + "/" + fromAppId + ", msgType=" + msgType
                + ", channel=" + channel + ", sessions=" + sessions.length + ", body=" + body.length + "}";
    }
}
