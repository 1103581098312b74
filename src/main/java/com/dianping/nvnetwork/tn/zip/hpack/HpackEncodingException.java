package com.dianping.nvnetwork.tn.zip.hpack;

/**
 * A header block that could not be compressed; carries only a message.
 */
public class HpackEncodingException extends Exception {

    public HpackEncodingException(String message) {
        super(message);
    }
}
