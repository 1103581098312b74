/*
 * Builds an sdkapps XML element describing a full, added or removed set of apps plus an optional
 * status. Callers fill the fields through the setters, then call toXml; any field left null is
 * left out of the output.
 */
package com.sankuai.mtmp.packet;

import com.sankuai.mtmp.util.StringUtils;

public class SdkAppsPacket extends Packet{
    private String all;
    private String add;
    private String del;
    private String status;
    public SdkAppsPacket(){

    }
    /**
     * Writes status as an attribute, then the children in the fixed order all, add, del, escaping
     * every value. An empty string still produces an empty element. For example, status "ok" with
     * only add "a" gives <sdkapps status="ok"><add>a</add></sdkapps>.
     */
    @Override
    public String toXml() {
        StringBuilder xml = new StringBuilder();
        xml.append("<sdkapps");
        if (status != null) {
            xml.append(" status=\"").append(StringUtils.escapeForXml(status)).append("\"");
        }
        xml.append(">");
        if (all != null) {
            xml.append("<all>").append(StringUtils.escapeForXml(all)).append("</all>");
        }
        if (add != null) {
            xml.append("<add>").append(StringUtils.escapeForXml(add)).append("</add>");
        }
        if (del != null) {
            xml.append("<del>").append(StringUtils.escapeForXml(del)).append("</del>");
        }
        xml.append("</sdkapps>");
        return xml.toString();
    }

    public String getAll() {
        return all;
    }

    public void setAll(String all) {
        this.all = all;
    }

    public String getAdd() {
        return add;
    }

    public void setAdd(String add) {
        this.add = add;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getDel() {
        return del;
    }

    public void setDel(String del) {
        this.del = del;
    }
}
