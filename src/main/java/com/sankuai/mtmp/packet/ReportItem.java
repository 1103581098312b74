package com.sankuai.mtmp.packet;

import com.sankuai.mtmp.util.StringUtils;

/**
 * The client's report on one push message (its delivery status), or the server's acknowledgement
 * of a packet (type ACK).
 */
public class ReportItem extends Packet {
    public static final String STATUS_DELIVERED = "delivered";
    public static final String STATUS_DUPLICATE = "duplicate";
    public static final String STATUS_NOT_INSTALLED = "not_installed";

    public enum Action {
        REPORT, ACK
    }

    private Action type = Action.REPORT;
    private String pushId;
    private String status;

    public static ReportItem create(String packetId, String pushId, String status) {
        ReportItem item = new ReportItem();
        item.setPacketId(packetId);
        item.pushId = pushId;
        item.status = status;
        return item;
    }

    public Action getType() {
        return type;
    }

    public void setType(Action type) {
        this.type = type;
    }

    public String getPushId() {
        return pushId;
    }

    public void setPushId(String pushId) {
        this.pushId = pushId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    @Override
    public String toXml() {
        StringBuilder xml = new StringBuilder("<item type=\"").append(type.name().toLowerCase()).append("\"");
        if (getPacketId() != null) {
            xml.append(" id=\"").append(StringUtils.escapeForXml(getPacketId())).append("\"");
        }
        if (pushId != null) {
            xml.append(" pushid=\"").append(StringUtils.escapeForXml(pushId)).append("\"");
        }
        if (status != null) {
            xml.append(" status=\"").append(StringUtils.escapeForXml(status)).append("\"");
        }
        return xml.append("/>").toString();
    }
}
