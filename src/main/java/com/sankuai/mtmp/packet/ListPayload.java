package com.sankuai.mtmp.packet;

/**
 * Each of the three lists travels as a single string, not a collection.
 */
public interface ListPayload {

    /**
     * A list of all items.
     */
    public String getAll();

    /**
     * A list of added items.
     */
    public String getAdd();

    /**
     * A list of removed items.
     */
    public String getDel();
}
