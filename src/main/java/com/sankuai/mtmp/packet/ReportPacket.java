package com.sankuai.mtmp.packet;

import java.util.ArrayList;
import java.util.List;

/**
 * A batch of report items; an empty one is the keep-alive heartbeat, which the server echoes.
 */
public class ReportPacket extends Packet {
    private final List<ReportItem> items = new ArrayList<ReportItem>();

    public void addItem(ReportItem item) {
        items.add(item);
    }

    public List<ReportItem> getItems() {
        return items;
    }

    @Override
    public String toXml() {
        if (items.isEmpty()) {
            return "<report/>";
        }
        StringBuilder xml = new StringBuilder("<report>");
        for (ReportItem item : items) {
            xml.append(item.toXml());
        }
        return xml.append("</report>").toString();
    }
}
