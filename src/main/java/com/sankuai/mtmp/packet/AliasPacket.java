package com.sankuai.mtmp.packet;

import com.sankuai.mtmp.util.StringUtils;

/**
 * Sets (with an alias) or removes (without one) the alias of an app. The server answers with an
 * alias packet whose enabled flag tells whether the change took effect.
 */
public class AliasPacket extends Packet {
    private String alias;
    private Boolean enabled;

    public static AliasPacket create(String alias) {
        AliasPacket packet = new AliasPacket();
        packet.alias = alias;
        return packet;
    }

    public static AliasPacket create() {
        return new AliasPacket();
    }

    public String getAlias() {
        return alias;
    }

    public Boolean getEnabled() {
        return enabled;
    }

    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public String toXml() {
        StringBuilder xml = new StringBuilder("<alias");
        if (getFrom() != null) {
            xml.append(" from=\"").append(StringUtils.escapeForXml(getFrom())).append("\"");
        }
        if (alias == null) {
            return xml.append("/>").toString();
        }
        return xml.append(">").append(StringUtils.escapeForXml(alias)).append("</alias>").toString();
    }
}
