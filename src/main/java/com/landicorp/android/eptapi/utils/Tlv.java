/*
 * Holds one tag-length-value element as its raw encoded bytes, with tag and length laid out as in
 * ASN.1 BER. Tag, length and value are derived from raw on first use and cached. Instances come
 * from create, which encodes a hex tag and a value; from parse, which validates bounds and copies
 * one element out of a buffer; or from combine, which takes the header from one buffer and the
 * value from another. The private static readers all take a buffer and an offset, and checkBounds
 * throws IllegalArgumentException on truncated input. Equality and hashing use only raw.
 */
package com.landicorp.android.eptapi.utils;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;

/**
 * TLV component. Should not create instance directly, the static method of create() could be used to create new TLV object.
 */
public class Tlv {
   /**
    * -1 marks the value length as not yet computed.
    */
   private int length = -1;
   /**
    * The complete encoded element; the other fields are views derived from it.
    */
   private byte[] raw;
   private String tag;
   private byte[] value;

   private Tlv() {
   }

   /**
    * Reads the tag and length header from b1 and takes valueLen bytes of value from b2. Only b2 is
    * checked for holding the value.
    */
   public static Tlv combine(byte[] b1, int pos, byte[] b2, int pos2) {
      int tagLen = readTagLength(b1, pos);
      pos += tagLen;
      int lengthLen = readLengthLength(b1, pos);
      int valueLen = readLengthValue(b1, pos, lengthLen);
      checkBounds(b2, pos2, valueLen);
      // pos already points past the tag, so pos - tagLen returns to the start of the header.
      byte[] tlv1 = ByteUtils.concatBytes(ByteUtils.subBytes(b1, pos - tagLen, tagLen + lengthLen),
              ByteUtils.subBytes(b2, pos2, valueLen));
      Tlv tlv = new Tlv();
      tlv.raw = tlv1;
      // Priming the caches surfaces a malformed header now rather than on a later getter call.
      tlv.getTag();
      tlv.getLength();
      tlv.getValue();
      return tlv;
   }

   /**
    * Create Tlv object by indicated tag and value.
    */
   public static Tlv create(String tag, byte[] value) {
      byte[] tagBytes = ByteUtils.hexToBytes(tag);
      Tlv tlv = new Tlv();
      // The fields are set directly, so the getters never reparse this raw.
      tlv.raw = ByteUtils.concatBytes(tagBytes, encodeLength(value.length), value);
      tlv.tag = tag;
      tlv.length = value.length;
      tlv.value = value;
      return tlv;
   }

   /**
    * Parse one TLV component from given source bytes and offset.<br>
    * This function only verify and forward the offset, it will not check if given tag is allowed, nor if the value is
    * valid.
    * 
    * @param src
    *           Source bytes.
    * @param pos
    *           Begin offset of src.
    */
   public static Tlv parse(byte[] src, int pos) {
      // Validates that the whole element, including its value bytes, lies inside src before
      // copying it.
      int totalLen = readTotalLength(src, pos);

      Tlv tlv = new Tlv();

      tlv.raw = ByteUtils.subBytes(src, pos, totalLen);
      tlv.getTag();
      tlv.getLength();
      tlv.getValue();

      return tlv;
   }

   /**
    * Get tag of this TLV component.
    */
   public String getTag() {
      if (tag != null) {
         return tag;
      }
      int tagLen = readTagLength(raw, 0);
      tag = ByteUtils.bytesToHex(ByteUtils.subBytes(raw, 0, tagLen));
      return tag;
   }

   /**
    * Get length of this TLV component's value.
    */
   public int getLength() {
      if (length > -1) {
         return length;
      }

      int tagLen = readTagLength(raw, 0);
      int lengthLen = readLengthLength(raw, tagLen);

      // Example: the header 82 01 00 gives lengthLen 3, and the bytes after 82 read big-endian as
      // 256.
      if (lengthLen == 1) {
         return (raw[tagLen]) & 0xff;
      }

      int len = 0;
      for (int i = 1; i < lengthLen; i++) {
         len = (len << 8) | ((raw[tagLen + i]) & 0xff);
      }
      length = len;
      return length;
   }

   public int getHeaderLength() {
      if (raw == null) {
         return -1;
      }
      // Example: a tag 9F02, length 06 and six value bytes give 9 - 6 = 3.
      return raw.length - getValue().length;
   }

   public String getStringValue() {
      byte[] valueBytes = getValue();
      if (valueBytes == null) {
         valueBytes = new byte[0];
      }
      return ByteUtils.bytesToHex(valueBytes);
   }

   public byte getFirstValueByte() {
      // Throws when the value is empty.
      return getValue()[0];
   }

   public String getGbkStringValue() {
      try {
         return new String(getValue(), "GBK");
      } catch (UnsupportedEncodingException e) {
         e.printStackTrace();
         return null;
      }
   }

   /**
    * Reads the hex digits as decimal, so a value of 00 00 00 01 23 45 yields "12345". A value
    * containing hex digits A–F throws NumberFormatException.
    */
   public String getLongStringValue() {
      String src = getStringValue();
      if (src == null) {
         return null;
      }
      return String.valueOf(Long.parseLong(src));
   }

   public byte[] getLongValueGbkBytes() {
      try {
         String longString = getLongStringValue();
         if (longString == null) {
            return null;
         }
         return longString.getBytes("GBK");
      } catch (UnsupportedEncodingException e) {
      }
      return null;
   }

   public byte[] getStringValueBytes() {
      // Decodes the value as GBK text, then treats that text as hex digits.
      String stringValue = getGbkStringValue();
      if (stringValue == null) {
         return null;
      }
      return ByteUtils.hexToBytes(stringValue);
   }

   public byte[] getRaw() {
      return raw;
   }

   /**
    * Get value of this TLV component.
    */
   public byte[] getValue() {
      if (value != null) {
         return value;
      }
      int len = getLength();
      // The value is the last len bytes of raw, which relies on raw being exactly header plus
      // value.
      value = ByteUtils.subBytes(raw, raw.length - len, len);
      return value;
   }

   /**
    * Check if this TLV is valid.
    */
   public boolean isValid() {
      return raw != null;
   }

   private static int readTagLength(byte[] src, int pos) {
      checkBounds(src, pos, 1);
      // For a two-byte tag such as 9F 02, the low five bits of 9F are all set, and readTagRest
      // finds the high bit of 02 clear and returns 2.
      if ((src[pos] & 0x1F) == 0x1F) {
         // 二字节T
         return readTagRest(src, pos + 1, 2);
      } else {
         return 1;
      }
   }

   /**
    * sum starts at 2 for the first two tag bytes, and each byte with its high bit set adds one
    * more. For 5F 81 05, the byte 81 raises sum to 3 and 05 ends the tag.
    */
   private static int readTagRest(byte[] src, int pos, int sum) {
      while (true) {
         checkBounds(src, pos, 1);
         if ((src[pos] & 0x80) == 0x80) {
            sum++;
            pos++;
         } else {
            return sum;
         }
      }
   }

   private static void checkBounds(byte[] src, int pos, int count) {
      // Compares against src.length - count so that pos + count cannot overflow.
      if (src == null || pos < 0 || count < 0 || pos > src.length - count) {
         throw new IllegalArgumentException("tlv data is truncated!");
      }
   }

   private static int readLengthLength(byte[] src, int pos) {
      checkBounds(src, pos, 1);
      if ((src[pos] & 0x80) == 0x0) {
         return 1;
      } else {
         // Long form: the low seven bits give the number of length bytes that follow; for example
         // 81 means 2 length bytes in total.
         return (src[pos] & 0x7F) + 1;
      }
   }

   private static int readTotalLength(byte[] src, int pos) {
      int tagLen = readTagLength(src, pos);
      pos += tagLen;
      int lengthLen = readLengthLength(src, pos);
      int valueLen = readLengthValue(src, pos, lengthLen);
      checkBounds(src, pos + lengthLen, valueLen);
      return tagLen + lengthLen + valueLen;
   }

   private static int readLengthValue(byte[] src, int pos, int lengthLen) {
      checkBounds(src, pos, lengthLen);
      if (lengthLen == 1) {
         return (src[pos]) & 0xff;
      }
      int len = 0;
      for (int i = 1; i < lengthLen; i++) {
         // Stops before the shift could carry len past Integer.MAX_VALUE.
         if (len > (Integer.MAX_VALUE >>> 8)) {
            throw new IllegalArgumentException("tlv length is too large!");
         }
         len = (len << 8) | ((src[pos + i]) & 0xff);
      }
      return len;
   }

   private static byte[] encodeLength(int length) {
      // Lengths up to 127 fit in one byte. Longer lengths skip leading zero bytes and prefix the
      // count with 0x80; for 300, the bytes 00 00 01 2C give pos 2, and the result is 82 01 2C.
      if (length > 0x7f) {
         byte[] bLen = ByteUtils.intToBytesBE(length);
         int pos = 0;
         for (; pos < bLen.length; pos++) {
            if (bLen[pos] != 0) {
               break;
            }
         }
         if (pos >= bLen.length) {
            pos = 0;
         }
         byte[] lB = ByteUtils.subBytes(bLen, pos, -1);
         return ByteUtils.concatBytes(new byte[] { (byte) (0x80 | lB.length) }, lB);
      } else {
         return new byte[] { (byte) length };
      }
   }

   /**
    * Check if two TLVs are equal.
    */
   @Override
   public boolean equals(Object obj) {

      if (obj == this) {
         return true;
      }

      if (!(obj instanceof Tlv)) {
         return false;
      }

      // Without raw, two instances are equal only when they are the same object.
      if (raw == null || ((Tlv) obj).raw == null) {
         return false;
      }

      return Arrays.equals(raw, ((Tlv) obj).raw);

   }

   @Override
   public int hashCode() {
      return Arrays.hashCode(raw);
   }

   @Override
   public String toString() {
      if (raw == null) {
         return super.toString();
      }
      return ByteUtils.bytesToHex(raw);
   }
}
