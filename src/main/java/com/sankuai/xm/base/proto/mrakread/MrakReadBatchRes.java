/*
 * Decodes a reply body with the same layout as MrakReadBatch in this package: a long id, a byte
 * type, then an array of raw byte-array items, kept in fields read through the getters.
 */
package com.sankuai.xm.base.proto.mrakread;

public class MrakReadBatchRes extends com.sankuai.xm.base.proto.protobase.Packet {

    private long id;

    private byte type;

    private byte[][] items;

    public MrakReadBatchRes() {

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
        // Field order after the base decode matters: id, then type, then items; moving one shifts
        // every later field.
        super.decode(body);
        id = popLong();
        type = popByte();
        items = popBytesArray();
    }
}
