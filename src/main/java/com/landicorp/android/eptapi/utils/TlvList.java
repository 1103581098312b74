package com.landicorp.android.eptapi.utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Maintain a list of TLV components, and provide a variety of functions to manipulate the list.
 * 
 */
public class TlvList {
   private List<Tlv> items = new ArrayList<Tlv>();

   /**
    * Parse TLV list from bytes
    */
   public static TlvList parse(byte[] src) {
      TlvList tlvList = new TlvList();
      // Each item advances pos by its own raw length. Trailing truncated data makes the whole
      // parse throw, and empty src gives an empty list.
      for (int pos = 0; pos < src.length;) {
         Tlv tlv = Tlv.parse(src, pos);
         tlvList.add(tlv);
         pos += tlv.getRaw().length;
      }
      return tlvList;
   }

   /**
    * Parse TLV list from hex string.
    */
   public static TlvList parseString(String src) {
      return parse(ByteUtils.hexToBytes(src));
   }

   /**
    * Get count of TLVs inside.
    */
   public int getCount() {
      return items.size();
   }

   /**
    * Convert the TLV list to bytes.
    */
   public byte[] toBytes() {
      byte[][] bAry = new byte[items.size()][];

      for (int i = 0; i < items.size(); i++) {
         bAry[i] = items.get(i).getRaw();
      }

      return ByteUtils.concatBytes(bAry);
   }

   /**
    * Check if the list contains the indicated tag.
    */
   public boolean containsTag(String tag) {
      return findByTag(tag) != null;
   }

   /**
    * Find and return the indicated tag.
    */
   public Tlv findByTag(String tag) {

      // Returns only the first match, so later duplicates of a tag are never found here.
      for (Tlv item : items) {
         if (item.getTag().equals(tag)) {
            return item;
         }
      }

      return null;
   }

    /**
     * Get sub set of current object, or null if none of the tags is found.
     */
    public TlvList getSubset(String... tags){
        // Items are added in the order of the tags asked for, not the list order. Missing tags are
        // skipped.
        TlvList tlvList=new TlvList();
        for (String tag:tags) {
            Tlv tlv=this.findByTag(tag);
            if(tlv!=null){
                tlvList.add(tlv);
            }
        }

        if(tlvList.getCount()==0){
            return null;
        }

        return tlvList;
    }

   /**
    * Get TLV component by index.
    */
   public Tlv getItem(int idx) {
      return items.get(idx);
   }

   /**
    * Add a new TLV component.
    */
   public void add(Tlv tlv) {
      // Rejects a Tlv whose raw is null, so every stored item can be serialised by toBytes.
      if (!tlv.isValid()) {
         throw new IllegalArgumentException("tlv is not valid!");
      }
      items.add(tlv);
   }

   /**
    * Retain only the indicated tags.
    */
   public void retainTags(String... tags) {

      List<String> tagList = Arrays.asList(tags);

      // i advances only when nothing is removed, because removal shifts the following items down
      // one index.
      for (int i = 0; i < items.size();) {
         if (!tagList.contains(items.get(i).getTag())) {
            items.remove(i);
         } else {
            i++;
         }
      }
   }

   /**
    * Remove all components with the specific tag.
    * 
    * @param tag
    *           Tag to remove.
    */
   public void removeTag(String tag) {
      for (int i = 0; i < items.size();) {
         if (tag.equals(items.get(i).getTag())) {
            items.remove(i);
         } else {
            i++;
         }
      }
   }

   public void removeTags(String... tags) {
      List<String> tagList = Arrays.asList(tags);

      for (int i = 0; i < items.size();) {
         if (tagList.contains(items.get(i).getTag())) {
            items.remove(i);
         } else {
            i++;
         }
      }
   }

   /**
    * Convert instance to string.
    */
   @Override
   public String toString() {
      return items.isEmpty() ? "" : ByteUtils.bytesToHex(toBytes());
   }
}
