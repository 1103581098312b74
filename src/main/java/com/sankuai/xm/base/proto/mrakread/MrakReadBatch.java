/*
 * Decodes a packet body into a long id, a byte type and an array of raw byte-array items, which
 * the getters then expose; the setters change the fields without touching any encoded bytes.
 */
package com.sankuai.xm.base.proto.mrakread;

public class MrakReadBatch extends com.sankuai.xm.base.proto.protobase.Packet {

    private long id;

    private byte type;

    private byte[][] items;

    public MrakReadBatch() {

    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public byte getType() {
        return type;
    }

    public void setType(byte type) {
        this.type = type;
    }

    public byte[][] getItems() {
        return items;
    }

    public void setItems(byte[][] items) {
        this.items = items;
    }

    @Override
    public void decode(byte[] body) {
        // The base decode runs first, then the three fields are popped in this exact order, each
        // pop taking the next value in sequence.
        super.decode(body);
        id = popLong();
        type = popByte();
        items = popBytesArray();
    }
}
