package com.sankuai.erp.wx.bean;

/**
 * A mutable int passed into a method that hands a second result back through it, e.g. the
 * position after the parsed message.
 */
public class IntRef {
    public int value;
}
