/*
 * Builds a tag XML element that can carry added, removed and complete tag lists. It takes its to
 * and from addresses from the Packet base class.
 */
package com.sankuai.mtmp.packet;

import com.sankuai.mtmp.util.StringUtils;

public class TagPacket extends Packet {

    private String add;

    private String del;

    private String all;

    public TagPacket() {
    }

    /**
     * The to and from attributes are written only when non-null, and all values are escaped. The
     * children come in the order add, del, all, unlike SdkAppsPacket's order. For example, to "x"
     * with only del "t" gives <tag to="x"><del>t</del></tag>.
     */
    @Override
    public String toXml() {
        StringBuilder xml = new StringBuilder();
        xml.append("<tag");
        if (getTo() != null) {
            xml.append(" to=\"").append(StringUtils.escapeForXml(getTo())).append("\"");
        }
        if (getFrom() != null) {
            xml.append(" from=\"").append(StringUtils.escapeForXml(getFrom())).append("\"");
        }
        xml.append(">");
        if (add != null) {
            xml.append("<add>").append(StringUtils.escapeForXml(add)).append("</add>");
        }
        if (del != null) {
            xml.append("<del>").append(StringUtils.escapeForXml(del)).append("</del>");
        }
        if (all != null) {
            xml.append("<all>").append(StringUtils.escapeForXml(all)).append("</all>");
        }
        xml.append("</tag>");
        return xml.toString();
    }

    public String getAdd() {
        return add;
    }

    public void setAdd(String add) {
        this.add = add;
    }

    public String getDel() {
        return del;
    }

    public void setDel(String del) {
        this.del = del;
    }

    public String getAll() {
        return all;
    }

    public void setAll(String all) {
        this.all = all;
    }
}
