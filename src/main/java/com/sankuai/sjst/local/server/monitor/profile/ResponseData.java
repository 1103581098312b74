/*
 * Pairs a content type with a response body held as raw bytes; the String constructor encodes the
 * text as UTF-8. The array passed in is stored and returned without a copy. equals and hashCode
 * compare the bytes by content through Arrays, so two instances holding equal bytes in different
 * arrays are equal. toString prints every byte as a number.
 */
package com.sankuai.sjst.local.server.monitor.profile;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public class ResponseData {
  private String contentType;
  private byte[] data;

  public ResponseData(String contentType, byte[] data) {
    super();
    this.contentType = contentType;
    this.data = data;
  }
  /**
   * Throws NullPointerException for null text, because getBytes runs before the other constructor
   * is called.
   */
  public ResponseData(String contentType, String text) {
    this(contentType,text.getBytes(StandardCharsets.UTF_8));
  }
  public String getContentType() {
    return this.contentType;
  }

  public byte[] getData() {
    return this.data;
  }


  protected boolean canEqual(Object other) {
    return other instanceof ResponseData;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ResponseData)) return false;
    final ResponseData other = (ResponseData) o;
    if (!other.canEqual((Object)this)) return false;
    final Object this$contentType = this.getContentType();
    final Object other$contentType = other.getContentType();
    if (this$contentType == null ? other$contentType != null : !this$contentType.equals(other$contentType)) return false;
    if (!Arrays.equals(this.getData(), other.getData())) return false;
    return true;
  }

  @Override
  public int hashCode() {
    final int PRIME = 59;
    int result = 1;
    final Object $contentType = this.getContentType();
    result = result * PRIME + ($contentType == null ? 43 : $contentType.hashCode());
    result = result * PRIME + Arrays.hashCode(this.getData());
    return result;
  }

  public void setContentType(String contentType) {
    this.contentType = contentType;
  }

  public void setData(byte[] data) {
    this.data = data;
  }

  @Override
  public String toString() {
    return "ResponseData(contentType=" + this.getContentType() + ", data=" + Arrays.toString(this.getData()) + ")";
  }
}
