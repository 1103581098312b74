package com.dianping.cat.message;

/** A point-in-time record. */
public interface Event extends Message {
}
