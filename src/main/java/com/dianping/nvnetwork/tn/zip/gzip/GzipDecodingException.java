/*
 * Checked exception that carries only a message and adds no state.
 */
package com.dianping.nvnetwork.tn.zip.gzip;

public class GzipDecodingException extends Exception {

  public GzipDecodingException(String message) {
    super(message);
  }

}
