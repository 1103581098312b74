package com.sankuai.mtmp.packet;

import com.sankuai.mtmp.util.StringUtils;

/**
 * The server asks which of the listed packages (comma-separated) are installed; the client sends
 * the same packet back with only the installed ones.
 */
public class AppsIq extends Packet {
    private String apps;

    public String getApps() {
        return apps;
    }

    public void setApps(String apps) {
        this.apps = apps;
    }

    @Override
    public String toXml() {
        StringBuilder xml = new StringBuilder("<apps");
        if (getPacketId() != null) {
            xml.append(" id=\"").append(StringUtils.escapeForXml(getPacketId())).append("\"");
        }
        xml.append(">");
        if (apps != null) {
            xml.append(StringUtils.escapeForXml(apps));
        }
        return xml.append("</apps>").toString();
    }
}
