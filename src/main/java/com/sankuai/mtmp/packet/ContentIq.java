package com.sankuai.mtmp.packet;

import com.sankuai.mtmp.util.StringUtils;

/**
 * A push message from the server for one app on this device.
 */
public class ContentIq extends Packet {
    private String pushId;
    private String content;

    public String getPushId() {
        return pushId;
    }

    public void setPushId(String pushId) {
        this.pushId = pushId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    @Override
    public String toXml() {
        StringBuilder xml = new StringBuilder("<content");
        if (getPacketId() != null) {
            xml.append(" id=\"").append(StringUtils.escapeForXml(getPacketId())).append("\"");
        }
        if (pushId != null) {
            xml.append(" pushid=\"").append(StringUtils.escapeForXml(pushId)).append("\"");
        }
        if (getPackageName() != null) {
            xml.append(" to=\"").append(StringUtils.escapeForXml(getPackageName())).append("\"");
        }
        xml.append(">");
        if (content != null) {
            xml.append(StringUtils.escapeForXml(content));
        }
        return xml.append("</content>").toString();
    }
}
