package com.dianping.nvnetwork.tunnel.Encrypt;

/**
 * One frame of the secure tunnel protocol, as read from or written to the socket.
 * <p>
 * Header: version, deviceType, flag (the packet type, -1 for an unreadable frame) and isSecure.
 * payload is the frame's JSON header text (its "z" field gives zip), array the frame body;
 * noSecureLength and totalLength are the plain and whole lengths. On the sending side
 * securePayload is the JSON to encrypt and source the raw body; encryptFlag keeps the flag of a
 * key or secure-exception packet; id is the request id.
 */
public class SecureProtocolData {
    public int version;
    public int deviceType;
    public int flag;
    public boolean isSecure;
    public String payload;
    public byte[] array;
    public int zip;
    public int noSecureLength;
    public int totalLength;
    public String securePayload;
    public byte[] source;
    public int encryptFlag;
    public String id;
}
