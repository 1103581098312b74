package com.dianping.nvnetwork.tn.zip.hpack;

/**
 * A header block that could not be decompressed; carries only a message.
 */
public class HpackDecodingException extends Exception {

    public HpackDecodingException(String message) {
        super(message);
    }
}
