package com.sankuai.mtmp.packet;

/**
 * Base of the packets the push connection sends and receives. Each subclass writes its own XML
 * element; the addressing fields are shared.
 */
public abstract class Packet {
    private String packetId;
    private String to;
    private String from;
    private String packageName;

    public abstract String toXml();

    public String getPacketId() {
        return packetId;
    }

    public void setPacketId(String packetId) {
        this.packetId = packetId;
    }

    public String getTo() {
        return to;
    }

    public void setTo(String to) {
        this.to = to;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    /**
     * The app on this device that sends the packet.
     */
    public void setApp(String app) {
        this.from = app;
    }

    /**
     * The app package the packet is addressed to on this device.
     */
    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }
}
