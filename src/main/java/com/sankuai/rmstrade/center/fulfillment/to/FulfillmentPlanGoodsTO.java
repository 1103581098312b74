/*
 * Holds one record of 33 numbered fields and moves it to and from Thrift protocols. The fields are
 * twelve strings, fifteen primitive numbers and flags, and six nested structs. A string or struct
 * field counts as present when it is non-null, while each primitive has its own bit in
 * __isset_bit_vector. read and write find a factory by the protocol's scheme class and hand the
 * work to either the self-describing standard scheme or the compact tuple scheme. Both schemes use
 * the descriptors and accessors declared at the top. Java serialization goes through the same
 * write and read over TCompactProtocol, and equals, compareTo, copying and clear all walk the
 * fields in id order.
 */
package com.sankuai.rmstrade.center.fulfillment.to;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.meta_data.StructMetaData;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.transport.TIOStreamTransport;

public class FulfillmentPlanGoodsTO implements Serializable, Cloneable, TBase<FulfillmentPlanGoodsTO, FulfillmentPlanGoodsTO._Fields> {
   /**
    * Struct header passed to writeStructBegin by the standard scheme's write. The standard reader
    * ignores the header it reads back, so this name is not used to match incoming data. The tuple
    * scheme writes no header at all.
    */
   private static final TStruct STRUCT_DESC = new TStruct("FulfillmentPlanGoodsTO");
   /**
    * Each descriptor holds the wire name, a type byte and the field id that the standard scheme
    * writes in front of the value. Ids 1 to 33 follow declaration order and match both the _Fields
    * constants and the case labels of the standard reader. The type byte is the same one the
    * reader checks for that id: skuId is declared here with byte 10, and case 5 reads it with
    * readI64 only when the incoming byte is also 10. Changing one side without the other makes the
    * reader skip that field.
    */
   private static final TField FULFILLMENT_PLAN_GOODS_ID_FIELD_DESC = new TField("fulfillmentPlanGoodsId", (byte)11, (short)1);
   private static final TField FULFILLMENT_PLAN_ID_FIELD_DESC = new TField("fulfillmentPlanId", (byte)11, (short)2);
   private static final TField NAME_FIELD_DESC = new TField("name", (byte)11, (short)3);
   private static final TField SPEC_FIELD_DESC = new TField("spec", (byte)11, (short)4);
   private static final TField SKU_ID_FIELD_DESC = new TField("skuId", (byte)10, (short)5);
   private static final TField POS_SKU_ID_FIELD_DESC = new TField("posSkuId", (byte)10, (short)6);
   private static final TField SPU_ID_FIELD_DESC = new TField("spuId", (byte)10, (short)7);
   private static final TField POS_SPU_ID_FIELD_DESC = new TField("posSpuId", (byte)10, (short)8);
   private static final TField GOODS_STATUS_FIELD_DESC = new TField("goodsStatus", (byte)8, (short)9);
   private static final TField ITEM_NO_FIELD_DESC = new TField("itemNo", (byte)11, (short)10);
   private static final TField PARENT_ITEM_NO_FIELD_DESC = new TField("parentItemNo", (byte)11, (short)11);
   private static final TField BATCH_NO_FIELD_DESC = new TField("batchNo", (byte)11, (short)12);
   private static final TField IS_WEIGHT_FIELD_DESC = new TField("isWeight", (byte)2, (short)13);
   private static final TField SPU_COUNT_FIELD_DESC = new TField("spuCount", (byte)4, (short)14);
   private static final TField COUNT_FIELD_DESC = new TField("count", (byte)4, (short)15);
   private static final TField ORIGINAL_NO_FIELD_DESC = new TField("originalNo", (byte)11, (short)16);
   private static final TField UNIT_FIELD_DESC = new TField("unit", (byte)11, (short)17);
   private static final TField IS_COMBO_FIELD_DESC = new TField("isCombo", (byte)2, (short)18);
   private static final TField TYPE_FIELD_DESC = new TField("type", (byte)8, (short)19);
   private static final TField PACK_TYPE_FIELD_DESC = new TField("packType", (byte)8, (short)20);
   private static final TField ORDER_TIME_FIELD_DESC = new TField("orderTime", (byte)10, (short)21);
   private static final TField ACCEPT_ORDER_TIME_FIELD_DESC = new TField("acceptOrderTime", (byte)10, (short)22);
   private static final TField REMARK_FIELD_DESC = new TField("remark", (byte)11, (short)23);
   private static final TField TEMP_DISH_FIELD_DESC = new TField("tempDish", (byte)2, (short)24);
   private static final TField PRINT_CONFIG_ID_FIELD_DESC = new TField("printConfigId", (byte)11, (short)25);
   /**
    * The six nested-struct descriptors share byte 12. Their values are not written by one protocol
    * call but by the nested object's own write, placed between writeFieldBegin and writeFieldEnd.
    */
   private static final TField MAKE_INFO_FIELD_DESC = new TField("makeInfo", (byte)12, (short)26);
   private static final TField SERVE_INFO_FIELD_DESC = new TField("serveInfo", (byte)12, (short)27);
   private static final TField URGE_INFO_FIELD_DESC = new TField("urgeInfo", (byte)12, (short)28);
   private static final TField CALL_ORDER_INFO_FIELD_DESC = new TField("callOrderInfo", (byte)12, (short)29);
   private static final TField PICKUP_INFO_FIELD_DESC = new TField("pickupInfo", (byte)12, (short)30);
   private static final TField ATTRS_FIELD_DESC = new TField("attrs", (byte)11, (short)31);
   private static final TField AUDIT_INFO_FIELD_DESC = new TField("auditInfo", (byte)12, (short)32);
   private static final TField DELETED_FIELD_DESC = new TField("deleted", (byte)8, (short)33);
   /**
    * Maps a scheme class to the factory that builds it. The static block puts exactly two keys
    * here, StandardScheme.class and TupleScheme.class, and read and write look up whatever class
    * the protocol's getScheme returns. The map is filled during class initialization and only read
    * after that.
    */
   private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap();
   /**
    * Per-field metadata keyed by _Fields. The static block builds it as an unmodifiable EnumMap
    * and also registers it with FieldMetaData under this class, so code that holds only the class
    * object can reach it.
    */
   public static final Map<FulfillmentPlanGoodsTO._Fields, FieldMetaData> metaDataMap;
   /**
    * Bit positions in __isset_bit_vector for the fifteen primitive fields, numbered 0 to 14 in
    * field id order. The accessors below pass the same numbers as literals: setSkuIdIsSet uses 0
    * and setDeletedIsSet uses 14. A change to one of these constants has to be made in the
    * matching accessor as well.
    */
   private static final int __SKUID_ISSET_ID = 0;
   private static final int __POSSKUID_ISSET_ID = 1;
   private static final int __SPUID_ISSET_ID = 2;
   private static final int __POSSPUID_ISSET_ID = 3;
   private static final int __GOODSSTATUS_ISSET_ID = 4;
   private static final int __ISWEIGHT_ISSET_ID = 5;
   private static final int __SPUCOUNT_ISSET_ID = 6;
   private static final int __COUNT_ISSET_ID = 7;
   private static final int __ISCOMBO_ISSET_ID = 8;
   private static final int __TYPE_ISSET_ID = 9;
   private static final int __PACKTYPE_ISSET_ID = 10;
   private static final int __ORDERTIME_ISSET_ID = 11;
   private static final int __ACCEPTORDERTIME_ISSET_ID = 12;
   private static final int __TEMPDISH_ISSET_ID = 13;
   private static final int __DELETED_ISSET_ID = 14;
   /**
    * Presence bits for the primitive fields, which cannot hold null. A primitive counts as set
    * only while its bit is on, and its value is stored apart from the bit, so turning the bit off
    * leaves the value in place. Every constructor and readObject assign a new BitSet before any
    * bit is touched.
    */
   private BitSet __isset_bit_vector;
   /**
    * The fields are public, so code may assign them directly. For a string or struct field that is
    * enough, because presence is just nullness. For a primitive it is not: writing obj.skuId = 7
    * leaves bit 0 off. isSetSkuId then stays false, the tuple scheme leaves the value out and
    * compareTo treats the field as unset, while the standard scheme and equals still use 7.
    */
   public String fulfillmentPlanGoodsId;
   public String fulfillmentPlanId;
   public String name;
   public String spec;
   public long skuId;
   public long posSkuId;
   public long spuId;
   public long posSpuId;
   public int goodsStatus;
   public String itemNo;
   public String parentItemNo;
   public String batchNo;
   public boolean isWeight;
   /**
    * spuCount and count are doubles. Nothing in this class rounds, bounds or checks them, so
    * fractional, negative or NaN values pass through unchanged.
    */
   public double spuCount;
   public double count;
   public String originalNo;
   public String unit;
   public boolean isCombo;
   public int type;
   public int packType;
   public long orderTime;
   public long acceptOrderTime;
   public String remark;
   public boolean tempDish;
   public String printConfigId;
   /**
    * The six struct fields hold references to separate objects. The copying constructor builds new
    * nested instances, while the plain setters and setFieldValue store the caller's object as it
    * is.
    */
   public MakeTO makeInfo;
   public ServeTO serveInfo;
   public UrgeTO urgeInfo;
   public CallOrderTO callOrderInfo;
   public PickupTO pickupInfo;
   public String attrs;
   public AuditInfoTO auditInfo;
   public int deleted;

   /**
    * Leaves every reference field null and every primitive at its Java default with its bit off,
    * so isSet reports false for all 33 fields. The BitSet size of 15 covers bits 0 to 14.
    */
   public FulfillmentPlanGoodsTO() {
      this.__isset_bit_vector = new BitSet(15);
   }

   /**
    * Sets all 33 fields at once. Every primitive argument also has its presence bit turned on,
    * even when it is 0 or false, so an object built here reports all fifteen primitives as set.
    * Reference arguments count as set only when they are not null: passing null for name leaves
    * name unset.
    */
   public FulfillmentPlanGoodsTO(String fulfillmentPlanGoodsId, String fulfillmentPlanId, String name, String spec, long skuId, long posSkuId, long spuId, long posSpuId, int goodsStatus, String itemNo, String parentItemNo, String batchNo, boolean isWeight, double spuCount, double count, String originalNo, String unit, boolean isCombo, int type, int packType, long orderTime, long acceptOrderTime, String remark, boolean tempDish, String printConfigId, MakeTO makeInfo, ServeTO serveInfo, UrgeTO urgeInfo, CallOrderTO callOrderInfo, PickupTO pickupInfo, String attrs, AuditInfoTO auditInfo, int deleted) {
      // Runs the no-argument constructor first so the BitSet exists before the setXIsSet calls
      // below. Those calls would throw NullPointerException on a null vector.
      this();
      this.fulfillmentPlanGoodsId = fulfillmentPlanGoodsId;
      this.fulfillmentPlanId = fulfillmentPlanId;
      this.name = name;
      this.spec = spec;
      this.skuId = skuId;
      this.setSkuIdIsSet(true);
      this.posSkuId = posSkuId;
      this.setPosSkuIdIsSet(true);
      this.spuId = spuId;
      this.setSpuIdIsSet(true);
      this.posSpuId = posSpuId;
      this.setPosSpuIdIsSet(true);
      this.goodsStatus = goodsStatus;
      this.setGoodsStatusIsSet(true);
      this.itemNo = itemNo;
      this.parentItemNo = parentItemNo;
      this.batchNo = batchNo;
      this.isWeight = isWeight;
      this.setIsWeightIsSet(true);
      this.spuCount = spuCount;
      this.setSpuCountIsSet(true);
      this.count = count;
      this.setCountIsSet(true);
      this.originalNo = originalNo;
      this.unit = unit;
      this.isCombo = isCombo;
      this.setIsComboIsSet(true);
      this.type = type;
      this.setTypeIsSet(true);
      this.packType = packType;
      this.setPackTypeIsSet(true);
      this.orderTime = orderTime;
      this.setOrderTimeIsSet(true);
      this.acceptOrderTime = acceptOrderTime;
      this.setAcceptOrderTimeIsSet(true);
      this.remark = remark;
      this.tempDish = tempDish;
      this.setTempDishIsSet(true);
      this.printConfigId = printConfigId;
      this.makeInfo = makeInfo;
      this.serveInfo = serveInfo;
      this.urgeInfo = urgeInfo;
      this.callOrderInfo = callOrderInfo;
      this.pickupInfo = pickupInfo;
      this.attrs = attrs;
      this.auditInfo = auditInfo;
      this.deleted = deleted;
      this.setDeletedIsSet(true);
   }

   /**
    * Builds an independent copy of other: presence bits first, then each field. Strings are
    * shared, which is enough because String is immutable. Each nested struct is passed to its own
    * type's copying constructor, so this instance does not hold the same nested object as other. A
    * null other throws NullPointerException at the first access.
    */
   public FulfillmentPlanGoodsTO(FulfillmentPlanGoodsTO other) {
      this.__isset_bit_vector = new BitSet(15);
      this.__isset_bit_vector.clear();
      // clear followed by or copies other's bits exactly. The copy therefore reports the same
      // primitive presence as the source, including bits that are off while a non-default value is
      // stored.
      this.__isset_bit_vector.or(other.__isset_bit_vector);
      // Reference fields are copied only when set, that is, non-null. When the source field is
      // null, this field stays at its initial null, which gives the same result as copying it.
      if ( other.isSetFulfillmentPlanGoodsId() ) {
         this.fulfillmentPlanGoodsId = other.fulfillmentPlanGoodsId;
      }
      if ( other.isSetFulfillmentPlanId() ) {
         this.fulfillmentPlanId = other.fulfillmentPlanId;
      }
      if ( other.isSetName() ) {
         this.name = other.name;
      }
      if ( other.isSetSpec() ) {
         this.spec = other.spec;
      }
      // Primitive values are copied whatever their bits say. An unset field that holds a stored
      // value keeps that value in the copy, which is what equals compares.
      this.skuId = other.skuId;
      this.posSkuId = other.posSkuId;
      this.spuId = other.spuId;
      this.posSpuId = other.posSpuId;
      this.goodsStatus = other.goodsStatus;
      if ( other.isSetItemNo() ) {
         this.itemNo = other.itemNo;
      }
      if ( other.isSetParentItemNo() ) {
         this.parentItemNo = other.parentItemNo;
      }
      if ( other.isSetBatchNo() ) {
         this.batchNo = other.batchNo;
      }
      this.isWeight = other.isWeight;
      this.spuCount = other.spuCount;
      this.count = other.count;
      if ( other.isSetOriginalNo() ) {
         this.originalNo = other.originalNo;
      }
      if ( other.isSetUnit() ) {
         this.unit = other.unit;
      }
      this.isCombo = other.isCombo;
      this.type = other.type;
      this.packType = other.packType;
      this.orderTime = other.orderTime;
      this.acceptOrderTime = other.acceptOrderTime;
      if ( other.isSetRemark() ) {
         this.remark = other.remark;
      }
      this.tempDish = other.tempDish;
      if ( other.isSetPrintConfigId() ) {
         this.printConfigId = other.printConfigId;
      }
      if ( other.isSetMakeInfo() ) {
         // The nested struct goes through the MakeTO constructor that takes an instance, so this
         // object does not share other's MakeTO reference. serveInfo, urgeInfo, callOrderInfo,
         // pickupInfo and auditInfo are handled the same way below.
         this.makeInfo = new MakeTO(other.makeInfo);
      }
      if ( other.isSetServeInfo() ) {
         this.serveInfo = new ServeTO(other.serveInfo);
      }
      if ( other.isSetUrgeInfo() ) {
         this.urgeInfo = new UrgeTO(other.urgeInfo);
      }
      if ( other.isSetCallOrderInfo() ) {
         this.callOrderInfo = new CallOrderTO(other.callOrderInfo);
      }
      if ( other.isSetPickupInfo() ) {
         this.pickupInfo = new PickupTO(other.pickupInfo);
      }
      // attrs is a plain string, copied by reference like the other strings; it is not treated as
      // a nested struct.
      if ( other.isSetAttrs() ) {
         this.attrs = other.attrs;
      }
      if ( other.isSetAuditInfo() ) {
         this.auditInfo = new AuditInfoTO(other.auditInfo);
      }
      this.deleted = other.deleted;
   }

   /**
    * Same as the copying constructor. The returned object holds no nested struct instance of this
    * one, but it shares the immutable strings.
    */
   public FulfillmentPlanGoodsTO deepCopy() {
      return new FulfillmentPlanGoodsTO(this);
   }

   /**
    * Restores the state of a new object. Every reference field becomes null, and every primitive
    * goes back to 0, 0.0 or false with its bit cleared. Afterwards isSet is false for all 33
    * fields, and both schemes see the same output as for a freshly built instance.
    */
   public void clear() {
      this.fulfillmentPlanGoodsId = null;
      this.fulfillmentPlanId = null;
      this.name = null;
      this.spec = null;
      this.setSkuIdIsSet(false);
      this.skuId = 0L;
      this.setPosSkuIdIsSet(false);
      this.posSkuId = 0L;
      this.setSpuIdIsSet(false);
      this.spuId = 0L;
      this.setPosSpuIdIsSet(false);
      this.posSpuId = 0L;
      this.setGoodsStatusIsSet(false);
      this.goodsStatus = 0;
      this.itemNo = null;
      this.parentItemNo = null;
      this.batchNo = null;
      this.setIsWeightIsSet(false);
      this.isWeight = false;
      this.setSpuCountIsSet(false);
      this.spuCount = 0.0D;
      this.setCountIsSet(false);
      this.count = 0.0D;
      this.originalNo = null;
      this.unit = null;
      this.setIsComboIsSet(false);
      this.isCombo = false;
      this.setTypeIsSet(false);
      this.type = 0;
      this.setPackTypeIsSet(false);
      this.packType = 0;
      this.setOrderTimeIsSet(false);
      this.orderTime = 0L;
      this.setAcceptOrderTimeIsSet(false);
      this.acceptOrderTime = 0L;
      this.remark = null;
      this.setTempDishIsSet(false);
      this.tempDish = false;
      this.printConfigId = null;
      this.makeInfo = null;
      this.serveInfo = null;
      this.urgeInfo = null;
      this.callOrderInfo = null;
      this.pickupInfo = null;
      this.attrs = null;
      this.auditInfo = null;
      this.setDeletedIsSet(false);
      this.deleted = 0;
   }

   public String getFulfillmentPlanGoodsId() {
      return fulfillmentPlanGoodsId;
   }

   /**
    * Stores the reference and returns this so calls can be chained. Passing null has the same
    * effect as unsetFulfillmentPlanGoodsId, because presence for string fields is nullness. The
    * setters for the other eleven string fields below work the same way.
    */
   public FulfillmentPlanGoodsTO setFulfillmentPlanGoodsId(String fulfillmentPlanGoodsId) {
      this.fulfillmentPlanGoodsId = fulfillmentPlanGoodsId;
      return this;
   }

   public void unsetFulfillmentPlanGoodsId() {
      this.fulfillmentPlanGoodsId = null;
   }

   /**
    * Presence for this field is only a null check, with no bit involved. An empty string counts as
    * set.
    */
   public boolean isSetFulfillmentPlanGoodsId() {
      return this.fulfillmentPlanGoodsId != null;
   }

   /**
    * Only false has an effect, and it sets the field to null. true cannot make a null field
    * present, because there is no bit to turn on; presence appears only when a non-null value is
    * assigned. The readers call this with true right after assigning a value, so the call changes
    * nothing there.
    */
   public void setFulfillmentPlanGoodsIdIsSet(boolean value) {
      if ( !value ) {
         this.fulfillmentPlanGoodsId = null;
      }
   }

   public String getFulfillmentPlanId() {
      return fulfillmentPlanId;
   }

   public FulfillmentPlanGoodsTO setFulfillmentPlanId(String fulfillmentPlanId) {
      this.fulfillmentPlanId = fulfillmentPlanId;
      return this;
   }

   public void unsetFulfillmentPlanId() {
      this.fulfillmentPlanId = null;
   }

   public boolean isSetFulfillmentPlanId() {
      return this.fulfillmentPlanId != null;
   }

   public void setFulfillmentPlanIdIsSet(boolean value) {
      if ( !value ) {
         this.fulfillmentPlanId = null;
      }
   }

   public String getName() {
      return name;
   }

   public FulfillmentPlanGoodsTO setName(String name) {
      this.name = name;
      return this;
   }

   public void unsetName() {
      this.name = null;
   }

   public boolean isSetName() {
      return this.name != null;
   }

   public void setNameIsSet(boolean value) {
      if ( !value ) {
         this.name = null;
      }
   }

   public String getSpec() {
      return spec;
   }

   public FulfillmentPlanGoodsTO setSpec(String spec) {
      this.spec = spec;
      return this;
   }

   public void unsetSpec() {
      this.spec = null;
   }

   public boolean isSetSpec() {
      return this.spec != null;
   }

   public void setSpecIsSet(boolean value) {
      if ( !value ) {
         this.spec = null;
      }
   }

   /**
    * Returns the stored value whether or not the field is set. An unset skuId reads as 0 on a new
    * object, or as the last stored value after unsetSkuId.
    */
   public long getSkuId() {
      return skuId;
   }

   /**
    * Stores the value and turns on bit 0, so setSkuId(0) makes the field present even though 0 is
    * also the default. The other fourteen primitive setters follow this pattern, each with its own
    * bit.
    */
   public FulfillmentPlanGoodsTO setSkuId(long skuId) {
      this.skuId = skuId;
      this.setSkuIdIsSet(true);
      return this;
   }

   /**
    * Clears bit 0 only; the value stays. After setSkuId(5) and unsetSkuId(), getSkuId() still
    * returns 5 and isSetSkuId() returns false. The tuple scheme then omits the field, while the
    * standard scheme still writes 5 and equals still compares 5.
    */
   public void unsetSkuId() {
      this.__isset_bit_vector.clear(0);
   }

   public boolean isSetSkuId() {
      return this.__isset_bit_vector.get(0);
   }

   /**
    * Sets or clears bit 0 without touching the value, so setSkuIdIsSet(true) on a new object makes
    * skuId present with the value 0.
    */
   public void setSkuIdIsSet(boolean value) {
      this.__isset_bit_vector.set(0, value);
   }

   /**
    * posSkuId uses bit 1, spuId bit 2 and posSpuId bit 3. All three accessor groups behave like
    * skuId's, differing only in the bit they pass.
    */
   public long getPosSkuId() {
      return posSkuId;
   }

   public FulfillmentPlanGoodsTO setPosSkuId(long posSkuId) {
      this.posSkuId = posSkuId;
      this.setPosSkuIdIsSet(true);
      return this;
   }

   public void unsetPosSkuId() {
      this.__isset_bit_vector.clear(1);
   }

   public boolean isSetPosSkuId() {
      return this.__isset_bit_vector.get(1);
   }

   public void setPosSkuIdIsSet(boolean value) {
      this.__isset_bit_vector.set(1, value);
   }

   public long getSpuId() {
      return spuId;
   }

   public FulfillmentPlanGoodsTO setSpuId(long spuId) {
      this.spuId = spuId;
      this.setSpuIdIsSet(true);
      return this;
   }

   public void unsetSpuId() {
      this.__isset_bit_vector.clear(2);
   }

   public boolean isSetSpuId() {
      return this.__isset_bit_vector.get(2);
   }

   public void setSpuIdIsSet(boolean value) {
      this.__isset_bit_vector.set(2, value);
   }

   public long getPosSpuId() {
      return posSpuId;
   }

   public FulfillmentPlanGoodsTO setPosSpuId(long posSpuId) {
      this.posSpuId = posSpuId;
      this.setPosSpuIdIsSet(true);
      return this;
   }

   public void unsetPosSpuId() {
      this.__isset_bit_vector.clear(3);
   }

   public boolean isSetPosSpuId() {
      return this.__isset_bit_vector.get(3);
   }

   public void setPosSpuIdIsSet(boolean value) {
      this.__isset_bit_vector.set(3, value);
   }

   public int getGoodsStatus() {
      return goodsStatus;
   }

   /**
    * goodsStatus, type, packType and deleted are the four int fields, with presence bits 4, 9, 10
    * and 14. Any int is stored; nothing here limits the range.
    */
   public FulfillmentPlanGoodsTO setGoodsStatus(int goodsStatus) {
      this.goodsStatus = goodsStatus;
      this.setGoodsStatusIsSet(true);
      return this;
   }

   public void unsetGoodsStatus() {
      this.__isset_bit_vector.clear(4);
   }

   public boolean isSetGoodsStatus() {
      return this.__isset_bit_vector.get(4);
   }

   public void setGoodsStatusIsSet(boolean value) {
      this.__isset_bit_vector.set(4, value);
   }

   public String getItemNo() {
      return itemNo;
   }

   public FulfillmentPlanGoodsTO setItemNo(String itemNo) {
      this.itemNo = itemNo;
      return this;
   }

   public void unsetItemNo() {
      this.itemNo = null;
   }

   public boolean isSetItemNo() {
      return this.itemNo != null;
   }

   public void setItemNoIsSet(boolean value) {
      if ( !value ) {
         this.itemNo = null;
      }
   }

   public String getParentItemNo() {
      return parentItemNo;
   }

   public FulfillmentPlanGoodsTO setParentItemNo(String parentItemNo) {
      this.parentItemNo = parentItemNo;
      return this;
   }

   public void unsetParentItemNo() {
      this.parentItemNo = null;
   }

   public boolean isSetParentItemNo() {
      return this.parentItemNo != null;
   }

   public void setParentItemNoIsSet(boolean value) {
      if ( !value ) {
         this.parentItemNo = null;
      }
   }

   public String getBatchNo() {
      return batchNo;
   }

   public FulfillmentPlanGoodsTO setBatchNo(String batchNo) {
      this.batchNo = batchNo;
      return this;
   }

   public void unsetBatchNo() {
      this.batchNo = null;
   }

   public boolean isSetBatchNo() {
      return this.batchNo != null;
   }

   public void setBatchNoIsSet(boolean value) {
      if ( !value ) {
         this.batchNo = null;
      }
   }

   /**
    * The getters for isWeight and isCombo take the form isIsWeight and isIsCombo, while tempDish's
    * getter is isTempDish. getFieldValue calls these exact names.
    */
   public boolean isIsWeight() {
      return isWeight;
   }

   public FulfillmentPlanGoodsTO setIsWeight(boolean isWeight) {
      this.isWeight = isWeight;
      this.setIsWeightIsSet(true);
      return this;
   }

   public void unsetIsWeight() {
      this.__isset_bit_vector.clear(5);
   }

   public boolean isSetIsWeight() {
      return this.__isset_bit_vector.get(5);
   }

   public void setIsWeightIsSet(boolean value) {
      this.__isset_bit_vector.set(5, value);
   }

   public double getSpuCount() {
      return spuCount;
   }

   /**
    * Stores a double and turns on bit 6. count does the same with bit 7.
    */
   public FulfillmentPlanGoodsTO setSpuCount(double spuCount) {
      this.spuCount = spuCount;
      this.setSpuCountIsSet(true);
      return this;
   }

   public void unsetSpuCount() {
      this.__isset_bit_vector.clear(6);
   }

   public boolean isSetSpuCount() {
      return this.__isset_bit_vector.get(6);
   }

   public void setSpuCountIsSet(boolean value) {
      this.__isset_bit_vector.set(6, value);
   }

   public double getCount() {
      return count;
   }

   public FulfillmentPlanGoodsTO setCount(double count) {
      this.count = count;
      this.setCountIsSet(true);
      return this;
   }

   public void unsetCount() {
      this.__isset_bit_vector.clear(7);
   }

   public boolean isSetCount() {
      return this.__isset_bit_vector.get(7);
   }

   public void setCountIsSet(boolean value) {
      this.__isset_bit_vector.set(7, value);
   }

   public String getOriginalNo() {
      return originalNo;
   }

   public FulfillmentPlanGoodsTO setOriginalNo(String originalNo) {
      this.originalNo = originalNo;
      return this;
   }

   public void unsetOriginalNo() {
      this.originalNo = null;
   }

   public boolean isSetOriginalNo() {
      return this.originalNo != null;
   }

   public void setOriginalNoIsSet(boolean value) {
      if ( !value ) {
         this.originalNo = null;
      }
   }

   public String getUnit() {
      return unit;
   }

   public FulfillmentPlanGoodsTO setUnit(String unit) {
      this.unit = unit;
      return this;
   }

   public void unsetUnit() {
      this.unit = null;
   }

   public boolean isSetUnit() {
      return this.unit != null;
   }

   public void setUnitIsSet(boolean value) {
      if ( !value ) {
         this.unit = null;
      }
   }

   public boolean isIsCombo() {
      return isCombo;
   }

   public FulfillmentPlanGoodsTO setIsCombo(boolean isCombo) {
      this.isCombo = isCombo;
      this.setIsComboIsSet(true);
      return this;
   }

   public void unsetIsCombo() {
      this.__isset_bit_vector.clear(8);
   }

   public boolean isSetIsCombo() {
      return this.__isset_bit_vector.get(8);
   }

   public void setIsComboIsSet(boolean value) {
      this.__isset_bit_vector.set(8, value);
   }

   public int getType() {
      return type;
   }

   public FulfillmentPlanGoodsTO setType(int type) {
      this.type = type;
      this.setTypeIsSet(true);
      return this;
   }

   public void unsetType() {
      this.__isset_bit_vector.clear(9);
   }

   public boolean isSetType() {
      return this.__isset_bit_vector.get(9);
   }

   public void setTypeIsSet(boolean value) {
      this.__isset_bit_vector.set(9, value);
   }

   public int getPackType() {
      return packType;
   }

   public FulfillmentPlanGoodsTO setPackType(int packType) {
      this.packType = packType;
      this.setPackTypeIsSet(true);
      return this;
   }

   public void unsetPackType() {
      this.__isset_bit_vector.clear(10);
   }

   public boolean isSetPackType() {
      return this.__isset_bit_vector.get(10);
   }

   public void setPackTypeIsSet(boolean value) {
      this.__isset_bit_vector.set(10, value);
   }

   public long getOrderTime() {
      return orderTime;
   }

   public FulfillmentPlanGoodsTO setOrderTime(long orderTime) {
      this.orderTime = orderTime;
      this.setOrderTimeIsSet(true);
      return this;
   }

   public void unsetOrderTime() {
      this.__isset_bit_vector.clear(11);
   }

   public boolean isSetOrderTime() {
      return this.__isset_bit_vector.get(11);
   }

   public void setOrderTimeIsSet(boolean value) {
      this.__isset_bit_vector.set(11, value);
   }

   public long getAcceptOrderTime() {
      return acceptOrderTime;
   }

   public FulfillmentPlanGoodsTO setAcceptOrderTime(long acceptOrderTime) {
      this.acceptOrderTime = acceptOrderTime;
      this.setAcceptOrderTimeIsSet(true);
      return this;
   }

   public void unsetAcceptOrderTime() {
      this.__isset_bit_vector.clear(12);
   }

   public boolean isSetAcceptOrderTime() {
      return this.__isset_bit_vector.get(12);
   }

   public void setAcceptOrderTimeIsSet(boolean value) {
      this.__isset_bit_vector.set(12, value);
   }

   public String getRemark() {
      return remark;
   }

   public FulfillmentPlanGoodsTO setRemark(String remark) {
      this.remark = remark;
      return this;
   }

   public void unsetRemark() {
      this.remark = null;
   }

   public boolean isSetRemark() {
      return this.remark != null;
   }

   public void setRemarkIsSet(boolean value) {
      if ( !value ) {
         this.remark = null;
      }
   }

   public boolean isTempDish() {
      return tempDish;
   }

   public FulfillmentPlanGoodsTO setTempDish(boolean tempDish) {
      this.tempDish = tempDish;
      this.setTempDishIsSet(true);
      return this;
   }

   public void unsetTempDish() {
      this.__isset_bit_vector.clear(13);
   }

   public boolean isSetTempDish() {
      return this.__isset_bit_vector.get(13);
   }

   public void setTempDishIsSet(boolean value) {
      this.__isset_bit_vector.set(13, value);
   }

   public String getPrintConfigId() {
      return printConfigId;
   }

   public FulfillmentPlanGoodsTO setPrintConfigId(String printConfigId) {
      this.printConfigId = printConfigId;
      return this;
   }

   public void unsetPrintConfigId() {
      this.printConfigId = null;
   }

   public boolean isSetPrintConfigId() {
      return this.printConfigId != null;
   }

   public void setPrintConfigIdIsSet(boolean value) {
      if ( !value ) {
         this.printConfigId = null;
      }
   }

   public MakeTO getMakeInfo() {
      return makeInfo;
   }

   /**
    * Stores the reference as given, so the caller and this object share the MakeTO, and later
    * changes to it show through here. Presence is nullness, as with the strings. The setters for
    * the other five nested structs work the same way.
    */
   public FulfillmentPlanGoodsTO setMakeInfo(MakeTO makeInfo) {
      this.makeInfo = makeInfo;
      return this;
   }

   public void unsetMakeInfo() {
      this.makeInfo = null;
   }

   public boolean isSetMakeInfo() {
      return this.makeInfo != null;
   }

   public void setMakeInfoIsSet(boolean value) {
      if ( !value ) {
         this.makeInfo = null;
      }
   }

   public ServeTO getServeInfo() {
      return serveInfo;
   }

   public FulfillmentPlanGoodsTO setServeInfo(ServeTO serveInfo) {
      this.serveInfo = serveInfo;
      return this;
   }

   public void unsetServeInfo() {
      this.serveInfo = null;
   }

   public boolean isSetServeInfo() {
      return this.serveInfo != null;
   }

   public void setServeInfoIsSet(boolean value) {
      if ( !value ) {
         this.serveInfo = null;
      }
   }

   public UrgeTO getUrgeInfo() {
      return urgeInfo;
   }

   public FulfillmentPlanGoodsTO setUrgeInfo(UrgeTO urgeInfo) {
      this.urgeInfo = urgeInfo;
      return this;
   }

   public void unsetUrgeInfo() {
      this.urgeInfo = null;
   }

   public boolean isSetUrgeInfo() {
      return this.urgeInfo != null;
   }

   public void setUrgeInfoIsSet(boolean value) {
      if ( !value ) {
         this.urgeInfo = null;
      }
   }

   public CallOrderTO getCallOrderInfo() {
      return callOrderInfo;
   }

   public FulfillmentPlanGoodsTO setCallOrderInfo(CallOrderTO callOrderInfo) {
      this.callOrderInfo = callOrderInfo;
      return this;
   }

   public void unsetCallOrderInfo() {
      this.callOrderInfo = null;
   }

   public boolean isSetCallOrderInfo() {
      return this.callOrderInfo != null;
   }

   public void setCallOrderInfoIsSet(boolean value) {
      if ( !value ) {
         this.callOrderInfo = null;
      }
   }

   public PickupTO getPickupInfo() {
      return pickupInfo;
   }

   public FulfillmentPlanGoodsTO setPickupInfo(PickupTO pickupInfo) {
      this.pickupInfo = pickupInfo;
      return this;
   }

   public void unsetPickupInfo() {
      this.pickupInfo = null;
   }

   public boolean isSetPickupInfo() {
      return this.pickupInfo != null;
   }

   public void setPickupInfoIsSet(boolean value) {
      if ( !value ) {
         this.pickupInfo = null;
      }
   }

   public String getAttrs() {
      return attrs;
   }

   public FulfillmentPlanGoodsTO setAttrs(String attrs) {
      this.attrs = attrs;
      return this;
   }

   public void unsetAttrs() {
      this.attrs = null;
   }

   public boolean isSetAttrs() {
      return this.attrs != null;
   }

   public void setAttrsIsSet(boolean value) {
      if ( !value ) {
         this.attrs = null;
      }
   }

   public AuditInfoTO getAuditInfo() {
      return auditInfo;
   }

   public FulfillmentPlanGoodsTO setAuditInfo(AuditInfoTO auditInfo) {
      this.auditInfo = auditInfo;
      return this;
   }

   public void unsetAuditInfo() {
      this.auditInfo = null;
   }

   public boolean isSetAuditInfo() {
      return this.auditInfo != null;
   }

   public void setAuditInfoIsSet(boolean value) {
      if ( !value ) {
         this.auditInfo = null;
      }
   }

   public int getDeleted() {
      return deleted;
   }

   /**
    * Stores the int and turns on bit 14, the last of the fifteen presence bits.
    */
   public FulfillmentPlanGoodsTO setDeleted(int deleted) {
      this.deleted = deleted;
      this.setDeletedIsSet(true);
      return this;
   }

   public void unsetDeleted() {
      this.__isset_bit_vector.clear(14);
   }

   public boolean isSetDeleted() {
      return this.__isset_bit_vector.get(14);
   }

   public void setDeletedIsSet(boolean value) {
      this.__isset_bit_vector.set(14, value);
   }

   /**
    * Sets the field chosen by its _Fields constant from an untyped value. null unsets the field
    * through its unset method: for reference fields that stores null, for primitives it clears
    * only the bit and keeps the old value. A non-null value is cast to the field's boxed type, so
    * SKU_ID needs a Long: passing Integer 5 throws ClassCastException instead of widening. A null
    * field throws NullPointerException from the switch.
    */
   public void setFieldValue(FulfillmentPlanGoodsTO._Fields field, Object value) {
      switch(field) {
      case FULFILLMENT_PLAN_GOODS_ID:
         if ( value == null ) {
            this.unsetFulfillmentPlanGoodsId();
         } else {
            this.setFulfillmentPlanGoodsId((String)value);
         }
         break;
      case FULFILLMENT_PLAN_ID:
         if ( value == null ) {
            this.unsetFulfillmentPlanId();
         } else {
            this.setFulfillmentPlanId((String)value);
         }
         break;
      case NAME:
         if ( value == null ) {
            this.unsetName();
         } else {
            this.setName((String)value);
         }
         break;
      case SPEC:
         if ( value == null ) {
            this.unsetSpec();
         } else {
            this.setSpec((String)value);
         }
         break;
      case SKU_ID:
         if ( value == null ) {
            this.unsetSkuId();
         } else {
            // The cast to Long and the unboxing into setSkuId happen in one step. The field is a
            // long primitive, yet only a Long object is accepted here.
            this.setSkuId((Long)value);
         }
         break;
      case POS_SKU_ID:
         if ( value == null ) {
            this.unsetPosSkuId();
         } else {
            this.setPosSkuId((Long)value);
         }
         break;
      case SPU_ID:
         if ( value == null ) {
            this.unsetSpuId();
         } else {
            this.setSpuId((Long)value);
         }
         break;
      case POS_SPU_ID:
         if ( value == null ) {
            this.unsetPosSpuId();
         } else {
            this.setPosSpuId((Long)value);
         }
         break;
      case GOODS_STATUS:
         if ( value == null ) {
            this.unsetGoodsStatus();
         } else {
            this.setGoodsStatus((Integer)value);
         }
         break;
      case ITEM_NO:
         if ( value == null ) {
            this.unsetItemNo();
         } else {
            this.setItemNo((String)value);
         }
         break;
      case PARENT_ITEM_NO:
         if ( value == null ) {
            this.unsetParentItemNo();
         } else {
            this.setParentItemNo((String)value);
         }
         break;
      case BATCH_NO:
         if ( value == null ) {
            this.unsetBatchNo();
         } else {
            this.setBatchNo((String)value);
         }
         break;
      case IS_WEIGHT:
         if ( value == null ) {
            this.unsetIsWeight();
         } else {
            this.setIsWeight((Boolean)value);
         }
         break;
      case SPU_COUNT:
         if ( value == null ) {
            this.unsetSpuCount();
         } else {
            this.setSpuCount((Double)value);
         }
         break;
      case COUNT:
         if ( value == null ) {
            this.unsetCount();
         } else {
            this.setCount((Double)value);
         }
         break;
      case ORIGINAL_NO:
         if ( value == null ) {
            this.unsetOriginalNo();
         } else {
            this.setOriginalNo((String)value);
         }
         break;
      case UNIT:
         if ( value == null ) {
            this.unsetUnit();
         } else {
            this.setUnit((String)value);
         }
         break;
      case IS_COMBO:
         if ( value == null ) {
            this.unsetIsCombo();
         } else {
            this.setIsCombo((Boolean)value);
         }
         break;
      case TYPE:
         if ( value == null ) {
            this.unsetType();
         } else {
            this.setType((Integer)value);
         }
         break;
      case PACK_TYPE:
         if ( value == null ) {
            this.unsetPackType();
         } else {
            this.setPackType((Integer)value);
         }
         break;
      case ORDER_TIME:
         if ( value == null ) {
            this.unsetOrderTime();
         } else {
            this.setOrderTime((Long)value);
         }
         break;
      case ACCEPT_ORDER_TIME:
         if ( value == null ) {
            this.unsetAcceptOrderTime();
         } else {
            this.setAcceptOrderTime((Long)value);
         }
         break;
      case REMARK:
         if ( value == null ) {
            this.unsetRemark();
         } else {
            this.setRemark((String)value);
         }
         break;
      case TEMP_DISH:
         if ( value == null ) {
            this.unsetTempDish();
         } else {
            this.setTempDish((Boolean)value);
         }
         break;
      case PRINT_CONFIG_ID:
         if ( value == null ) {
            this.unsetPrintConfigId();
         } else {
            this.setPrintConfigId((String)value);
         }
         break;
      case MAKE_INFO:
         if ( value == null ) {
            this.unsetMakeInfo();
         } else {
            this.setMakeInfo((MakeTO)value);
         }
         break;
      case SERVE_INFO:
         if ( value == null ) {
            this.unsetServeInfo();
         } else {
            this.setServeInfo((ServeTO)value);
         }
         break;
      case URGE_INFO:
         if ( value == null ) {
            this.unsetUrgeInfo();
         } else {
            this.setUrgeInfo((UrgeTO)value);
         }
         break;
      case CALL_ORDER_INFO:
         if ( value == null ) {
            this.unsetCallOrderInfo();
         } else {
            this.setCallOrderInfo((CallOrderTO)value);
         }
         break;
      case PICKUP_INFO:
         if ( value == null ) {
            this.unsetPickupInfo();
         } else {
            this.setPickupInfo((PickupTO)value);
         }
         break;
      case ATTRS:
         if ( value == null ) {
            this.unsetAttrs();
         } else {
            this.setAttrs((String)value);
         }
         break;
      case AUDIT_INFO:
         if ( value == null ) {
            this.unsetAuditInfo();
         } else {
            this.setAuditInfo((AuditInfoTO)value);
         }
         break;
      case DELETED:
         if ( value == null ) {
            this.unsetDeleted();
         } else {
            this.setDeleted((Integer)value);
         }
      }

   }

   /**
    * Returns a field's value by _Fields constant. Reference fields come back as stored, so null
    * when unset. Primitives are boxed with valueOf and returned whether or not their bit is on, so
    * an unset skuId on a new object yields Long 0 rather than null; use isSet to tell the two
    * cases apart. A null field throws NullPointerException from the switch.
    */
   public Object getFieldValue(FulfillmentPlanGoodsTO._Fields field) {
      switch(field) {
      case FULFILLMENT_PLAN_GOODS_ID:
         return this.getFulfillmentPlanGoodsId();
      case FULFILLMENT_PLAN_ID:
         return this.getFulfillmentPlanId();
      case NAME:
         return this.getName();
      case SPEC:
         return this.getSpec();
      case SKU_ID:
         return Long.valueOf(this.getSkuId());
      case POS_SKU_ID:
         return Long.valueOf(this.getPosSkuId());
      case SPU_ID:
         return Long.valueOf(this.getSpuId());
      case POS_SPU_ID:
         return Long.valueOf(this.getPosSpuId());
      case GOODS_STATUS:
         return Integer.valueOf(this.getGoodsStatus());
      case ITEM_NO:
         return this.getItemNo();
      case PARENT_ITEM_NO:
         return this.getParentItemNo();
      case BATCH_NO:
         return this.getBatchNo();
      case IS_WEIGHT:
         return Boolean.valueOf(this.isIsWeight());
      case SPU_COUNT:
         return Double.valueOf(this.getSpuCount());
      case COUNT:
         return Double.valueOf(this.getCount());
      case ORIGINAL_NO:
         return this.getOriginalNo();
      case UNIT:
         return this.getUnit();
      case IS_COMBO:
         return Boolean.valueOf(this.isIsCombo());
      case TYPE:
         return Integer.valueOf(this.getType());
      case PACK_TYPE:
         return Integer.valueOf(this.getPackType());
      case ORDER_TIME:
         return Long.valueOf(this.getOrderTime());
      case ACCEPT_ORDER_TIME:
         return Long.valueOf(this.getAcceptOrderTime());
      case REMARK:
         return this.getRemark();
      case TEMP_DISH:
         return Boolean.valueOf(this.isTempDish());
      case PRINT_CONFIG_ID:
         return this.getPrintConfigId();
      case MAKE_INFO:
         return this.getMakeInfo();
      case SERVE_INFO:
         return this.getServeInfo();
      case URGE_INFO:
         return this.getUrgeInfo();
      case CALL_ORDER_INFO:
         return this.getCallOrderInfo();
      case PICKUP_INFO:
         return this.getPickupInfo();
      case ATTRS:
         return this.getAttrs();
      case AUDIT_INFO:
         return this.getAuditInfo();
      case DELETED:
         return Integer.valueOf(this.getDeleted());
      default:
         throw new IllegalStateException();
      }
   }

   /**
    * Dispatches to the field's own isSet method, so reference fields report nullness and
    * primitives report their bit. A null argument is rejected with IllegalArgumentException before
    * the switch is reached.
    */
   public boolean isSet(FulfillmentPlanGoodsTO._Fields field) {
      if ( field == null ) {
         throw new IllegalArgumentException();
      } else {
         switch(field) {
         case FULFILLMENT_PLAN_GOODS_ID:
            return this.isSetFulfillmentPlanGoodsId();
         case FULFILLMENT_PLAN_ID:
            return this.isSetFulfillmentPlanId();
         case NAME:
            return this.isSetName();
         case SPEC:
            return this.isSetSpec();
         case SKU_ID:
            return this.isSetSkuId();
         case POS_SKU_ID:
            return this.isSetPosSkuId();
         case SPU_ID:
            return this.isSetSpuId();
         case POS_SPU_ID:
            return this.isSetPosSpuId();
         case GOODS_STATUS:
            return this.isSetGoodsStatus();
         case ITEM_NO:
            return this.isSetItemNo();
         case PARENT_ITEM_NO:
            return this.isSetParentItemNo();
         case BATCH_NO:
            return this.isSetBatchNo();
         case IS_WEIGHT:
            return this.isSetIsWeight();
         case SPU_COUNT:
            return this.isSetSpuCount();
         case COUNT:
            return this.isSetCount();
         case ORIGINAL_NO:
            return this.isSetOriginalNo();
         case UNIT:
            return this.isSetUnit();
         case IS_COMBO:
            return this.isSetIsCombo();
         case TYPE:
            return this.isSetType();
         case PACK_TYPE:
            return this.isSetPackType();
         case ORDER_TIME:
            return this.isSetOrderTime();
         case ACCEPT_ORDER_TIME:
            return this.isSetAcceptOrderTime();
         case REMARK:
            return this.isSetRemark();
         case TEMP_DISH:
            return this.isSetTempDish();
         case PRINT_CONFIG_ID:
            return this.isSetPrintConfigId();
         case MAKE_INFO:
            return this.isSetMakeInfo();
         case SERVE_INFO:
            return this.isSetServeInfo();
         case URGE_INFO:
            return this.isSetUrgeInfo();
         case CALL_ORDER_INFO:
            return this.isSetCallOrderInfo();
         case PICKUP_INFO:
            return this.isSetPickupInfo();
         case ATTRS:
            return this.isSetAttrs();
         case AUDIT_INFO:
            return this.isSetAuditInfo();
         case DELETED:
            return this.isSetDeleted();
         }
      }

      throw new IllegalStateException();
   }

   /**
    * Any argument that is not a FulfillmentPlanGoodsTO, null included, gives false; otherwise the
    * typed overload decides.
    */
   public boolean equals(Object that) {
      return that == null?false:(that instanceof FulfillmentPlanGoodsTO?this.equals((FulfillmentPlanGoodsTO)that):false);
   }

   /**
    * Compares field by field in id order and stops at the first difference. Reference fields must
    * agree on presence and, when both are present, on equals of their values. Primitives compare
    * values only and ignore their bits, so a new object equals another new object on which
    * setSkuId(0) was called.
    */
   public boolean equals(FulfillmentPlanGoodsTO that) {
      if ( that == null ) {
         return false;
      } else {
         boolean this_present_fulfillmentPlanGoodsId = this.isSetFulfillmentPlanGoodsId();
         boolean that_present_fulfillmentPlanGoodsId = that.isSetFulfillmentPlanGoodsId();
         if ( this_present_fulfillmentPlanGoodsId || that_present_fulfillmentPlanGoodsId ) {
            // Exactly one side present means the objects are unequal; both sides absent moves on
            // to the next field.
            if ( !this_present_fulfillmentPlanGoodsId || !that_present_fulfillmentPlanGoodsId ) {
               return false;
            }

            // Both sides are non-null at this point, so calling equals on this side cannot throw.
            if ( !this.fulfillmentPlanGoodsId.equals(that.fulfillmentPlanGoodsId) ) {
               return false;
            }
         }

         boolean this_present_fulfillmentPlanId = this.isSetFulfillmentPlanId();
         boolean that_present_fulfillmentPlanId = that.isSetFulfillmentPlanId();
         if ( this_present_fulfillmentPlanId || that_present_fulfillmentPlanId ) {
            if ( !this_present_fulfillmentPlanId || !that_present_fulfillmentPlanId ) {
               return false;
            }

            if ( !this.fulfillmentPlanId.equals(that.fulfillmentPlanId) ) {
               return false;
            }
         }

         boolean this_present_name = this.isSetName();
         boolean that_present_name = that.isSetName();
         if ( this_present_name || that_present_name ) {
            if ( !this_present_name || !that_present_name ) {
               return false;
            }

            if ( !this.name.equals(that.name) ) {
               return false;
            }
         }

         boolean this_present_spec = this.isSetSpec();
         boolean that_present_spec = that.isSetSpec();
         if ( this_present_spec || that_present_spec ) {
            if ( !this_present_spec || !that_present_spec ) {
               return false;
            }

            if ( !this.spec.equals(that.spec) ) {
               return false;
            }
         }

         // Presence bits are not consulted here: a set 0 and an unset 0 compare as equal.
         if ( this.skuId != that.skuId ) {
            return false;
         }

         if ( this.posSkuId != that.posSkuId ) {
            return false;
         }

         if ( this.spuId != that.spuId ) {
            return false;
         }

         if ( this.posSpuId != that.posSpuId ) {
            return false;
         }

         if ( this.goodsStatus != that.goodsStatus ) {
            return false;
         }

         boolean this_present_itemNo = this.isSetItemNo();
         boolean that_present_itemNo = that.isSetItemNo();
         if ( this_present_itemNo || that_present_itemNo ) {
            if ( !this_present_itemNo || !that_present_itemNo ) {
               return false;
            }

            if ( !this.itemNo.equals(that.itemNo) ) {
               return false;
            }
         }

         boolean this_present_parentItemNo = this.isSetParentItemNo();
         boolean that_present_parentItemNo = that.isSetParentItemNo();
         if ( this_present_parentItemNo || that_present_parentItemNo ) {
            if ( !this_present_parentItemNo || !that_present_parentItemNo ) {
               return false;
            }

            if ( !this.parentItemNo.equals(that.parentItemNo) ) {
               return false;
            }
         }

         boolean this_present_batchNo = this.isSetBatchNo();
         boolean that_present_batchNo = that.isSetBatchNo();
         if ( this_present_batchNo || that_present_batchNo ) {
            if ( !this_present_batchNo || !that_present_batchNo ) {
               return false;
            }

            if ( !this.batchNo.equals(that.batchNo) ) {
               return false;
            }
         }

         if ( this.isWeight != that.isWeight ) {
            return false;
         }

         // Doubles are compared with !=. So 0.0 and -0.0 count as equal, and a NaN spuCount makes
         // the object unequal to everything, itself included. count, on the next check, behaves
         // the same.
         if ( this.spuCount != that.spuCount ) {
            return false;
         }

         if ( this.count != that.count ) {
            return false;
         }

         boolean this_present_originalNo = this.isSetOriginalNo();
         boolean that_present_originalNo = that.isSetOriginalNo();
         if ( this_present_originalNo || that_present_originalNo ) {
            if ( !this_present_originalNo || !that_present_originalNo ) {
               return false;
            }

            if ( !this.originalNo.equals(that.originalNo) ) {
               return false;
            }
         }

         boolean this_present_unit = this.isSetUnit();
         boolean that_present_unit = that.isSetUnit();
         if ( this_present_unit || that_present_unit ) {
            if ( !this_present_unit || !that_present_unit ) {
               return false;
            }

            if ( !this.unit.equals(that.unit) ) {
               return false;
            }
         }

         if ( this.isCombo != that.isCombo ) {
            return false;
         }

         if ( this.type != that.type ) {
            return false;
         }

         if ( this.packType != that.packType ) {
            return false;
         }

         if ( this.orderTime != that.orderTime ) {
            return false;
         }

         if ( this.acceptOrderTime != that.acceptOrderTime ) {
            return false;
         }

         boolean this_present_remark = this.isSetRemark();
         boolean that_present_remark = that.isSetRemark();
         if ( this_present_remark || that_present_remark ) {
            if ( !this_present_remark || !that_present_remark ) {
               return false;
            }

            if ( !this.remark.equals(that.remark) ) {
               return false;
            }
         }

         if ( this.tempDish != that.tempDish ) {
            return false;
         }

         boolean this_present_printConfigId = this.isSetPrintConfigId();
         boolean that_present_printConfigId = that.isSetPrintConfigId();
         if ( this_present_printConfigId || that_present_printConfigId ) {
            if ( !this_present_printConfigId || !that_present_printConfigId ) {
               return false;
            }

            if ( !this.printConfigId.equals(that.printConfigId) ) {
               return false;
            }
         }

         boolean this_present_makeInfo = this.isSetMakeInfo();
         boolean that_present_makeInfo = that.isSetMakeInfo();
         if ( this_present_makeInfo || that_present_makeInfo ) {
            if ( !this_present_makeInfo || !that_present_makeInfo ) {
               return false;
            }

            // Nested structs are compared with their own equals, so the result depends on how
            // MakeTO and the other nested types define equality.
            if ( !this.makeInfo.equals(that.makeInfo) ) {
               return false;
            }
         }

         boolean this_present_serveInfo = this.isSetServeInfo();
         boolean that_present_serveInfo = that.isSetServeInfo();
         if ( this_present_serveInfo || that_present_serveInfo ) {
            if ( !this_present_serveInfo || !that_present_serveInfo ) {
               return false;
            }

            if ( !this.serveInfo.equals(that.serveInfo) ) {
               return false;
            }
         }

         boolean this_present_urgeInfo = this.isSetUrgeInfo();
         boolean that_present_urgeInfo = that.isSetUrgeInfo();
         if ( this_present_urgeInfo || that_present_urgeInfo ) {
            if ( !this_present_urgeInfo || !that_present_urgeInfo ) {
               return false;
            }

            if ( !this.urgeInfo.equals(that.urgeInfo) ) {
               return false;
            }
         }

         boolean this_present_callOrderInfo = this.isSetCallOrderInfo();
         boolean that_present_callOrderInfo = that.isSetCallOrderInfo();
         if ( this_present_callOrderInfo || that_present_callOrderInfo ) {
            if ( !this_present_callOrderInfo || !that_present_callOrderInfo ) {
               return false;
            }

            if ( !this.callOrderInfo.equals(that.callOrderInfo) ) {
               return false;
            }
         }

         boolean this_present_pickupInfo = this.isSetPickupInfo();
         boolean that_present_pickupInfo = that.isSetPickupInfo();
         if ( this_present_pickupInfo || that_present_pickupInfo ) {
            if ( !this_present_pickupInfo || !that_present_pickupInfo ) {
               return false;
            }

            if ( !this.pickupInfo.equals(that.pickupInfo) ) {
               return false;
            }
         }

         boolean this_present_attrs = this.isSetAttrs();
         boolean that_present_attrs = that.isSetAttrs();
         if ( this_present_attrs || that_present_attrs ) {
            if ( !this_present_attrs || !that_present_attrs ) {
               return false;
            }

            if ( !this.attrs.equals(that.attrs) ) {
               return false;
            }
         }

         boolean this_present_auditInfo = this.isSetAuditInfo();
         boolean that_present_auditInfo = that.isSetAuditInfo();
         if ( this_present_auditInfo || that_present_auditInfo ) {
            if ( !this_present_auditInfo || !that_present_auditInfo ) {
               return false;
            }

            if ( !this.auditInfo.equals(that.auditInfo) ) {
               return false;
            }
         }

         if ( this.deleted != that.deleted ) {
            return false;
         }

         // Reached only when all 33 fields passed their checks.
         return true;
      }
   }

   /**
    * Returns 0 for every instance and reads no field. Equal objects therefore always share a hash
    * code, and changing the fields of an object already held in a hash-based collection does not
    * change its hash.
    */
   public int hashCode() {
      return 0;
   }

   /**
    * Orders by class name when the classes differ. Otherwise fields are compared one by one in id
    * order, and the first nonzero result wins. For each field, presence is compared first and then
    * the value, through TBaseHelper.compareTo. Since false sorts before true, an instance missing a field
    * sorts before one that has it: name unset against name "x" gives a negative result. Unlike
    * equals, primitive fields count their isset bits here, so a set 0 and an unset 0 compare as
    * different. A null other throws NullPointerException at getClass.
    */
   public int compareTo(FulfillmentPlanGoodsTO other) {
      if ( !this.getClass().equals(other.getClass()) ) {
         return this.getClass().getName().compareTo(other.getClass().getName());
      } else {
         int lastComparison = 0;
         // Strings go through TBaseHelper.compareTo, which orders them as String.compareTo does,
         // by UTF-16 code units: "B" sorts before "a" because 66 is less than 97.
         lastComparison = Boolean.valueOf(this.isSetFulfillmentPlanGoodsId()).compareTo(Boolean.valueOf(other.isSetFulfillmentPlanGoodsId()));
         if ( lastComparison != 0 ) {
            // The value comparison below runs only when this side is set. Presence has just been
            // found equal, so other is set too, and neither string is null.
            return lastComparison;
         } else if ( this.isSetFulfillmentPlanGoodsId() && (lastComparison = TBaseHelper.compareTo(this.fulfillmentPlanGoodsId, other.fulfillmentPlanGoodsId)) != 0 ) {
            return lastComparison;
         } else {
            lastComparison = Boolean.valueOf(this.isSetFulfillmentPlanId()).compareTo(Boolean.valueOf(other.isSetFulfillmentPlanId()));
            if ( lastComparison != 0 ) {
               return lastComparison;
            } else if ( this.isSetFulfillmentPlanId() && (lastComparison = TBaseHelper.compareTo(this.fulfillmentPlanId, other.fulfillmentPlanId)) != 0 ) {
               return lastComparison;
            } else {
               lastComparison = Boolean.valueOf(this.isSetName()).compareTo(Boolean.valueOf(other.isSetName()));
               if ( lastComparison != 0 ) {
                  return lastComparison;
               } else if ( this.isSetName() && (lastComparison = TBaseHelper.compareTo(this.name, other.name)) != 0 ) {
                  return lastComparison;
               } else {
                  lastComparison = Boolean.valueOf(this.isSetSpec()).compareTo(Boolean.valueOf(other.isSetSpec()));
                  if ( lastComparison != 0 ) {
                     return lastComparison;
                  } else if ( this.isSetSpec() && (lastComparison = TBaseHelper.compareTo(this.spec, other.spec)) != 0 ) {
                     return lastComparison;
                  } else {
                     // Longs are compared numerically by TBaseHelper, so a skuId of 2 sorts before
                     // 10, and negative ids sort before positive ones.
                     lastComparison = Boolean.valueOf(this.isSetSkuId()).compareTo(Boolean.valueOf(other.isSetSkuId()));
                     if ( lastComparison != 0 ) {
                        return lastComparison;
                     } else if ( this.isSetSkuId() && (lastComparison = TBaseHelper.compareTo(this.skuId, other.skuId)) != 0 ) {
                        return lastComparison;
                     } else {
                        lastComparison = Boolean.valueOf(this.isSetPosSkuId()).compareTo(Boolean.valueOf(other.isSetPosSkuId()));
                        if ( lastComparison != 0 ) {
                           return lastComparison;
                        } else if ( this.isSetPosSkuId() && (lastComparison = TBaseHelper.compareTo(this.posSkuId, other.posSkuId)) != 0 ) {
                           return lastComparison;
                        } else {
                           lastComparison = Boolean.valueOf(this.isSetSpuId()).compareTo(Boolean.valueOf(other.isSetSpuId()));
                           if ( lastComparison != 0 ) {
                              return lastComparison;
                           } else if ( this.isSetSpuId() && (lastComparison = TBaseHelper.compareTo(this.spuId, other.spuId)) != 0 ) {
                              return lastComparison;
                           } else {
                              lastComparison = Boolean.valueOf(this.isSetPosSpuId()).compareTo(Boolean.valueOf(other.isSetPosSpuId()));
                              if ( lastComparison != 0 ) {
                                 return lastComparison;
                              } else if ( this.isSetPosSpuId() && (lastComparison = TBaseHelper.compareTo(this.posSpuId, other.posSpuId)) != 0 ) {
                                 return lastComparison;
                              } else {
                                 lastComparison = Boolean.valueOf(this.isSetGoodsStatus()).compareTo(Boolean.valueOf(other.isSetGoodsStatus()));
                                 if ( lastComparison != 0 ) {
                                    return lastComparison;
                                 } else if ( this.isSetGoodsStatus() && (lastComparison = TBaseHelper.compareTo(this.goodsStatus, other.goodsStatus)) != 0 ) {
                                    return lastComparison;
                                 } else {
                                    lastComparison = Boolean.valueOf(this.isSetItemNo()).compareTo(Boolean.valueOf(other.isSetItemNo()));
                                    if ( lastComparison != 0 ) {
                                       return lastComparison;
                                    } else if ( this.isSetItemNo() && (lastComparison = TBaseHelper.compareTo(this.itemNo, other.itemNo)) != 0 ) {
                                       return lastComparison;
                                    } else {
                                       lastComparison = Boolean.valueOf(this.isSetParentItemNo()).compareTo(Boolean.valueOf(other.isSetParentItemNo()));
                                       if ( lastComparison != 0 ) {
                                          return lastComparison;
                                       } else if ( this.isSetParentItemNo() && (lastComparison = TBaseHelper.compareTo(this.parentItemNo, other.parentItemNo)) != 0 ) {
                                          return lastComparison;
                                       } else {
                                          lastComparison = Boolean.valueOf(this.isSetBatchNo()).compareTo(Boolean.valueOf(other.isSetBatchNo()));
                                          if ( lastComparison != 0 ) {
                                             return lastComparison;
                                          } else if ( this.isSetBatchNo() && (lastComparison = TBaseHelper.compareTo(this.batchNo, other.batchNo)) != 0 ) {
                                             return lastComparison;
                                          } else {
                                             // Once both isWeight bits are on, the booleans
                                             // compare with false before true.
                                             lastComparison = Boolean.valueOf(this.isSetIsWeight()).compareTo(Boolean.valueOf(other.isSetIsWeight()));
                                             if ( lastComparison != 0 ) {
                                                return lastComparison;
                                             } else if ( this.isSetIsWeight() && (lastComparison = TBaseHelper.compareTo(this.isWeight, other.isWeight)) != 0 ) {
                                                return lastComparison;
                                             } else {
                                                // spuCount and count are compared as doubles by
                                                // TBaseHelper, so 1.5 sorts before 2.0.
                                                lastComparison = Boolean.valueOf(this.isSetSpuCount()).compareTo(Boolean.valueOf(other.isSetSpuCount()));
                                                if ( lastComparison != 0 ) {
                                                   return lastComparison;
                                                } else if ( this.isSetSpuCount() && (lastComparison = TBaseHelper.compareTo(this.spuCount, other.spuCount)) != 0 ) {
                                                   return lastComparison;
                                                } else {
                                                   lastComparison = Boolean.valueOf(this.isSetCount()).compareTo(Boolean.valueOf(other.isSetCount()));
                                                   if ( lastComparison != 0 ) {
                                                      return lastComparison;
                                                   } else if ( this.isSetCount() && (lastComparison = TBaseHelper.compareTo(this.count, other.count)) != 0 ) {
                                                      return lastComparison;
                                                   } else {
                                                      lastComparison = Boolean.valueOf(this.isSetOriginalNo()).compareTo(Boolean.valueOf(other.isSetOriginalNo()));
                                                      if ( lastComparison != 0 ) {
                                                         return lastComparison;
                                                      } else if ( this.isSetOriginalNo() && (lastComparison = TBaseHelper.compareTo(this.originalNo, other.originalNo)) != 0 ) {
                                                         return lastComparison;
                                                      } else {
                                                         lastComparison = Boolean.valueOf(this.isSetUnit()).compareTo(Boolean.valueOf(other.isSetUnit()));
                                                         if ( lastComparison != 0 ) {
                                                            return lastComparison;
                                                         } else if ( this.isSetUnit() && (lastComparison = TBaseHelper.compareTo(this.unit, other.unit)) != 0 ) {
                                                            return lastComparison;
                                                         } else {
                                                            lastComparison = Boolean.valueOf(this.isSetIsCombo()).compareTo(Boolean.valueOf(other.isSetIsCombo()));
                                                            if ( lastComparison != 0 ) {
                                                               return lastComparison;
                                                            } else if ( this.isSetIsCombo() && (lastComparison = TBaseHelper.compareTo(this.isCombo, other.isCombo)) != 0 ) {
                                                               return lastComparison;
                                                            } else {
                                                               lastComparison = Boolean.valueOf(this.isSetType()).compareTo(Boolean.valueOf(other.isSetType()));
                                                               if ( lastComparison != 0 ) {
                                                                  return lastComparison;
                                                               } else if ( this.isSetType() && (lastComparison = TBaseHelper.compareTo(this.type, other.type)) != 0 ) {
                                                                  return lastComparison;
                                                               } else {
                                                                  lastComparison = Boolean.valueOf(this.isSetPackType()).compareTo(Boolean.valueOf(other.isSetPackType()));
                                                                  if ( lastComparison != 0 ) {
                                                                     return lastComparison;
                                                                  } else if ( this.isSetPackType() && (lastComparison = TBaseHelper.compareTo(this.packType, other.packType)) != 0 ) {
                                                                     return lastComparison;
                                                                  } else {
                                                                     lastComparison = Boolean.valueOf(this.isSetOrderTime()).compareTo(Boolean.valueOf(other.isSetOrderTime()));
                                                                     if ( lastComparison != 0 ) {
                                                                        return lastComparison;
                                                                     } else if ( this.isSetOrderTime() && (lastComparison = TBaseHelper.compareTo(this.orderTime, other.orderTime)) != 0 ) {
                                                                        return lastComparison;
                                                                     } else {
                                                                        lastComparison = Boolean.valueOf(this.isSetAcceptOrderTime()).compareTo(Boolean.valueOf(other.isSetAcceptOrderTime()));
                                                                        if ( lastComparison != 0 ) {
                                                                           return lastComparison;
                                                                        } else if ( this.isSetAcceptOrderTime() && (lastComparison = TBaseHelper.compareTo(this.acceptOrderTime, other.acceptOrderTime)) != 0 ) {
                                                                           return lastComparison;
                                                                        } else {
                                                                           lastComparison = Boolean.valueOf(this.isSetRemark()).compareTo(Boolean.valueOf(other.isSetRemark()));
                                                                           if ( lastComparison != 0 ) {
                                                                              return lastComparison;
                                                                           } else if ( this.isSetRemark() && (lastComparison = TBaseHelper.compareTo(this.remark, other.remark)) != 0 ) {
                                                                              return lastComparison;
                                                                           } else {
                                                                              lastComparison = Boolean.valueOf(this.isSetTempDish()).compareTo(Boolean.valueOf(other.isSetTempDish()));
                                                                              if ( lastComparison != 0 ) {
                                                                                 return lastComparison;
                                                                              } else if ( this.isSetTempDish() && (lastComparison = TBaseHelper.compareTo(this.tempDish, other.tempDish)) != 0 ) {
                                                                                 return lastComparison;
                                                                              } else {
                                                                                 lastComparison = Boolean.valueOf(this.isSetPrintConfigId()).compareTo(Boolean.valueOf(other.isSetPrintConfigId()));
                                                                                 if ( lastComparison != 0 ) {
                                                                                    return lastComparison;
                                                                                 } else if ( this.isSetPrintConfigId() && (lastComparison = TBaseHelper.compareTo(this.printConfigId, other.printConfigId)) != 0 ) {
                                                                                    return lastComparison;
                                                                                 } else {
                                                                                    // Nested structs are compared through TBaseHelper,
                                                                                    // which calls their own compareTo, so the order
                                                                                    // within this field depends on MakeTO.
                                                                                    lastComparison = Boolean.valueOf(this.isSetMakeInfo()).compareTo(Boolean.valueOf(other.isSetMakeInfo()));
                                                                                    if ( lastComparison != 0 ) {
                                                                                       return lastComparison;
                                                                                    } else if ( this.isSetMakeInfo() && (lastComparison = TBaseHelper.compareTo(this.makeInfo, other.makeInfo)) != 0 ) {
                                                                                       return lastComparison;
                                                                                    } else {
                                                                                       lastComparison = Boolean.valueOf(this.isSetServeInfo()).compareTo(Boolean.valueOf(other.isSetServeInfo()));
                                                                                       if ( lastComparison != 0 ) {
                                                                                          return lastComparison;
                                                                                       } else if ( this.isSetServeInfo() && (lastComparison = TBaseHelper.compareTo(this.serveInfo, other.serveInfo)) != 0 ) {
                                                                                          return lastComparison;
                                                                                       } else {
                                                                                          lastComparison = Boolean.valueOf(this.isSetUrgeInfo()).compareTo(Boolean.valueOf(other.isSetUrgeInfo()));
                                                                                          if ( lastComparison != 0 ) {
                                                                                             return lastComparison;
                                                                                          } else if ( this.isSetUrgeInfo() && (lastComparison = TBaseHelper.compareTo(this.urgeInfo, other.urgeInfo)) != 0 ) {
                                                                                             return lastComparison;
                                                                                          } else {
                                                                                             lastComparison = Boolean.valueOf(this.isSetCallOrderInfo()).compareTo(Boolean.valueOf(other.isSetCallOrderInfo()));
                                                                                             if ( lastComparison != 0 ) {
                                                                                                return lastComparison;
                                                                                             } else if ( this.isSetCallOrderInfo() && (lastComparison = TBaseHelper.compareTo(this.callOrderInfo, other.callOrderInfo)) != 0 ) {
                                                                                                return lastComparison;
                                                                                             } else {
                                                                                                lastComparison = Boolean.valueOf(this.isSetPickupInfo()).compareTo(Boolean.valueOf(other.isSetPickupInfo()));
                                                                                                if ( lastComparison != 0 ) {
                                                                                                   return lastComparison;
                                                                                                } else if ( this.isSetPickupInfo() && (lastComparison = TBaseHelper.compareTo(this.pickupInfo, other.pickupInfo)) != 0 ) {
                                                                                                   return lastComparison;
                                                                                                } else {
                                                                                                   lastComparison = Boolean.valueOf(this.isSetAttrs()).compareTo(Boolean.valueOf(other.isSetAttrs()));
                                                                                                   if ( lastComparison != 0 ) {
                                                                                                      return lastComparison;
                                                                                                   } else if ( this.isSetAttrs() && (lastComparison = TBaseHelper.compareTo(this.attrs, other.attrs)) != 0 ) {
                                                                                                      return lastComparison;
                                                                                                   } else {
                                                                                                      lastComparison = Boolean.valueOf(this.isSetAuditInfo()).compareTo(Boolean.valueOf(other.isSetAuditInfo()));
                                                                                                      if ( lastComparison != 0 ) {
                                                                                                         return lastComparison;
                                                                                                      } else if ( this.isSetAuditInfo() && (lastComparison = TBaseHelper.compareTo(this.auditInfo, other.auditInfo)) != 0 ) {
                                                                                                         return lastComparison;
                                                                                                      } else {
                                                                                                         lastComparison = Boolean.valueOf(this.isSetDeleted()).compareTo(Boolean.valueOf(other.isSetDeleted()));
                                                                                                         if ( lastComparison != 0 ) {
                                                                                                            return lastComparison;
                                                                                                         } else if ( this.isSetDeleted() ) {
                                                                                                            lastComparison = TBaseHelper.compareTo(this.deleted, other.deleted);
                                                                                                            if ( lastComparison != 0 ) {
                                                                                                               return lastComparison;
                                                                                                            }
                                                                                                         }

                                                                                                         // Every field matched on presence and, where
                                                                                                         // present, on value.
                                                                                                         return 0;
                                                                                                      }
                                                                                                   }
                                                                                                }
                                                                                             }
                                                                                          }
                                                                                       }
                                                                                    }
                                                                                 }
                                                                              }
                                                                           }
                                                                        }
                                                                     }
                                                                  }
                                                               }
                                                            }
                                                         }
                                                      }
                                                   }
                                                }
                                             }
                                          }
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }
   }

   /**
    * Looks up a field by numeric id; ids outside 1 to 33 give null rather than an exception.
    */
   public FulfillmentPlanGoodsTO._Fields fieldForId(int fieldId) {
      return FulfillmentPlanGoodsTO._Fields.findByThriftId(fieldId);
   }

   /**
    * The protocol's getScheme returns a scheme class, the map gives its factory, and the factory
    * builds a scheme object that fills this instance. Nothing is cleared first, so fields absent
    * from the input keep what they held before; call clear first if a reused object should reflect
    * only the new input.
    */
   public void read(TProtocol iprot) throws TException {
      ((SchemeFactory)schemes.get(iprot.getScheme())).getScheme().read(iprot, this);
   }

   /**
    * Same dispatch as read. A TTupleProtocol selects the tuple scheme, while protocols that keep
    * the default getScheme select the standard scheme. The two encode presence differently, so
    * bytes must be read back with the same kind of protocol that wrote them.
    */
   public void write(TProtocol oprot) throws TException {
      ((SchemeFactory)schemes.get(oprot.getScheme())).getScheme().write(oprot, this);
   }

   /**
    * Builds a one-line text form listing all 33 fields in id order as name:value pairs separated
    * by commas. It shows values, not presence.
    */
   public String toString() {
      StringBuilder sb = new StringBuilder("FulfillmentPlanGoodsTO(");
      sb.append("fulfillmentPlanGoodsId:");
      if ( this.fulfillmentPlanGoodsId == null ) {
         sb.append("null");
      } else {
         sb.append(this.fulfillmentPlanGoodsId);
      }

      sb.append(", ");
      sb.append("fulfillmentPlanId:");
      if ( this.fulfillmentPlanId == null ) {
         sb.append("null");
      } else {
         sb.append(this.fulfillmentPlanId);
      }

      sb.append(", ");
      sb.append("name:");
      if ( this.name == null ) {
         sb.append("null");
      } else {
         sb.append(this.name);
      }

      sb.append(", ");
      sb.append("spec:");
      if ( this.spec == null ) {
         sb.append("null");
      } else {
         sb.append(this.spec);
      }

      sb.append(", ");
      sb.append("skuId:");
      // Primitives are printed as stored even when unset, so an unset skuId on a new object shows
      // as skuId:0, the same as a set 0.
      sb.append(this.skuId);
      sb.append(", ");
      sb.append("posSkuId:");
      sb.append(this.posSkuId);
      sb.append(", ");
      sb.append("spuId:");
      sb.append(this.spuId);
      sb.append(", ");
      sb.append("posSpuId:");
      sb.append(this.posSpuId);
      sb.append(", ");
      sb.append("goodsStatus:");
      sb.append(this.goodsStatus);
      sb.append(", ");
      sb.append("itemNo:");
      if ( this.itemNo == null ) {
         sb.append("null");
      } else {
         sb.append(this.itemNo);
      }

      sb.append(", ");
      sb.append("parentItemNo:");
      if ( this.parentItemNo == null ) {
         sb.append("null");
      } else {
         sb.append(this.parentItemNo);
      }

      sb.append(", ");
      sb.append("batchNo:");
      if ( this.batchNo == null ) {
         sb.append("null");
      } else {
         sb.append(this.batchNo);
      }

      sb.append(", ");
      sb.append("isWeight:");
      sb.append(this.isWeight);
      sb.append(", ");
      sb.append("spuCount:");
      sb.append(this.spuCount);
      sb.append(", ");
      sb.append("count:");
      sb.append(this.count);
      sb.append(", ");
      sb.append("originalNo:");
      if ( this.originalNo == null ) {
         sb.append("null");
      } else {
         sb.append(this.originalNo);
      }

      sb.append(", ");
      sb.append("unit:");
      if ( this.unit == null ) {
         sb.append("null");
      } else {
         sb.append(this.unit);
      }

      sb.append(", ");
      sb.append("isCombo:");
      sb.append(this.isCombo);
      sb.append(", ");
      sb.append("type:");
      sb.append(this.type);
      sb.append(", ");
      sb.append("packType:");
      sb.append(this.packType);
      sb.append(", ");
      sb.append("orderTime:");
      sb.append(this.orderTime);
      sb.append(", ");
      sb.append("acceptOrderTime:");
      sb.append(this.acceptOrderTime);
      sb.append(", ");
      sb.append("remark:");
      if ( this.remark == null ) {
         sb.append("null");
      } else {
         sb.append(this.remark);
      }

      sb.append(", ");
      sb.append("tempDish:");
      sb.append(this.tempDish);
      sb.append(", ");
      sb.append("printConfigId:");
      if ( this.printConfigId == null ) {
         sb.append("null");
      } else {
         sb.append(this.printConfigId);
      }

      sb.append(", ");
      sb.append("makeInfo:");
      if ( this.makeInfo == null ) {
         sb.append("null");
      } else {
         // Nested structs are appended through their own toString, so their text form depends on
         // MakeTO and the other nested types.
         sb.append(this.makeInfo);
      }

      sb.append(", ");
      sb.append("serveInfo:");
      if ( this.serveInfo == null ) {
         sb.append("null");
      } else {
         sb.append(this.serveInfo);
      }

      sb.append(", ");
      sb.append("urgeInfo:");
      if ( this.urgeInfo == null ) {
         sb.append("null");
      } else {
         sb.append(this.urgeInfo);
      }

      sb.append(", ");
      sb.append("callOrderInfo:");
      if ( this.callOrderInfo == null ) {
         sb.append("null");
      } else {
         sb.append(this.callOrderInfo);
      }

      sb.append(", ");
      sb.append("pickupInfo:");
      if ( this.pickupInfo == null ) {
         sb.append("null");
      } else {
         sb.append(this.pickupInfo);
      }

      sb.append(", ");
      sb.append("attrs:");
      if ( this.attrs == null ) {
         sb.append("null");
      } else {
         sb.append(this.attrs);
      }

      sb.append(", ");
      sb.append("auditInfo:");
      if ( this.auditInfo == null ) {
         sb.append("null");
      } else {
         sb.append(this.auditInfo);
      }

      sb.append(", ");
      sb.append("deleted:");
      sb.append(this.deleted);
      sb.append(")");
      return sb.toString();
   }

   /**
    * Has no checks, so validate never throws here. read accepts any subset of fields, and write
    * starts without any field being required.
    */
   public void validate() throws TException {}

   /**
    * Java serialization hook. Instead of the default field-by-field form, the object is encoded by
    * write through TCompactProtocol wrapped around the stream. TCompactProtocol is not a tuple
    * protocol, so the standard scheme is chosen: null reference fields are left out and all
    * fifteen primitives are written.
    */
   private void writeObject(ObjectOutputStream out) throws IOException {
      try {
         this.write(new TCompactProtocol(new TIOStreamTransport(out)));
      } catch (TException te) {
         // A Thrift failure is rethrown as IOException, the type this hook is allowed to throw,
         // with the original as its cause.
         throw new IOException(te);
      }
   }

   /**
    * Reverse of writeObject: reads the compact encoding back with read.
    */
   private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
      try {
         // Deserialization does not run this class's constructors, so the bit vector would still
         // be null here. It must exist before read calls any setXIsSet. The size passed is only an
         // initial capacity, and BitSet grows when bit 14 is set.
         this.__isset_bit_vector = new BitSet(1);
         this.read(new TCompactProtocol(new TIOStreamTransport(in)));
      } catch (TException te) {
         throw new IOException(te);
      }
   }

   static {
      // Registers the two scheme factories under the keys that read and write look up. Nothing
      // else adds to schemes.
      schemes.put(StandardScheme.class, new FulfillmentPlanGoodsTO.FulfillmentPlanGoodsTOStandardSchemeFactory());
      schemes.put(TupleScheme.class, new FulfillmentPlanGoodsTO.FulfillmentPlanGoodsTOTupleSchemeFactory());
      // Raw EnumMap keyed by _Fields; each of the 33 constants gets one entry below.
      Map tmpMap = new EnumMap(FulfillmentPlanGoodsTO._Fields.class);
      // Each entry gives the field name, a requirement byte and a value descriptor. All 33 entries
      // pass the same requirement byte 3, and their value bytes match the ones in the field
      // descriptors at the top of the class.
      tmpMap.put(FulfillmentPlanGoodsTO._Fields.FULFILLMENT_PLAN_GOODS_ID, new FieldMetaData("fulfillmentPlanGoodsId", (byte)3, new FieldValueMetaData((byte)11)));
      tmpMap.put(FulfillmentPlanGoodsTO._Fields.FULFILLMENT_PLAN_ID, new FieldMetaData("fulfillmentPlanId", (byte)3, new FieldValueMetaData((byte)11)));
      tmpMap.put(FulfillmentPlanGoodsTO._Fields.NAME, new FieldMetaData("name", (byte)3, new FieldValueMetaData((byte)11)));
      tmpMap.put(FulfillmentPlanGoodsTO._Fields.SPEC, new FieldMetaData("spec", (byte)3, new FieldValueMetaData((byte)11)));
      tmpMap.put(FulfillmentPlanGoodsTO._Fields.SKU_ID, new FieldMetaData("skuId", (byte)3, new FieldValueMetaData((byte)10)));
      tmpMap.put(FulfillmentPlanGoodsTO._Fields.POS_SKU_ID, new FieldMetaData("posSkuId", (byte)3, new FieldValueMetaData((byte)10)));
      tmpMap.put(FulfillmentPlanGoodsTO._Fields.SPU_ID, new FieldMetaData("spuId", (byte)3, new FieldValueMetaData((byte)10)));
      tmpMap.put(FulfillmentPlanGoodsTO._Fields.POS_SPU_ID, new FieldMetaData("posSpuId", (byte)3, new FieldValueMetaData((byte)10)));
      tmpMap.put(FulfillmentPlanGoodsTO._Fields.GOODS_STATUS, new FieldMetaData("goodsStatus", (byte)3, new FieldValueMetaData((byte)8)));
      tmpMap.put(FulfillmentPlanGoodsTO._Fields.ITEM_NO, new FieldMetaData("itemNo", (byte)3, new FieldValueMetaData((byte)11)));
      tmpMap.put(FulfillmentPlanGoodsTO._Fields.PARENT_ITEM_NO, new FieldMetaData("parentItemNo", (byte)3, new FieldValueMetaData((byte)11)));
      tmpMap.put(FulfillmentPlanGoodsTO._Fields.BATCH_NO, new FieldMetaData("batchNo", (byte)3, new FieldValueMetaData((byte)11)));
      tmpMap.put(FulfillmentPlanGoodsTO._Fields.IS_WEIGHT, new FieldMetaData("isWeight", (byte)3, new FieldValueMetaData((byte)2)));
      tmpMap.put(FulfillmentPlanGoodsTO._Fields.SPU_COUNT, new FieldMetaData("spuCount", (byte)3, new FieldValueMetaData((byte)4)));
      tmpMap.put(FulfillmentPlanGoodsTO._Fields.COUNT, new FieldMetaData("count", (byte)3, new FieldValueMetaData((byte)4)));
      tmpMap.put(FulfillmentPlanGoodsTO._Fields.ORIGINAL_NO, new FieldMetaData("originalNo", (byte)3, new FieldValueMetaData((byte)11)));
      tmpMap.put(FulfillmentPlanGoodsTO._Fields.UNIT, new FieldMetaData("unit", (byte)3, new FieldValueMetaData((byte)11)));
      tmpMap.put(FulfillmentPlanGoodsTO._Fields.IS_COMBO, new FieldMetaData("isCombo", (byte)3, new FieldValueMetaData((byte)2)));
      tmpMap.put(FulfillmentPlanGoodsTO._Fields.TYPE, new FieldMetaData("type", (byte)3, new FieldValueMetaData((byte)8)));
      tmpMap.put(FulfillmentPlanGoodsTO._Fields.PACK_TYPE, new FieldMetaData("packType", (byte)3, new FieldValueMetaData((byte)8)));
      tmpMap.put(FulfillmentPlanGoodsTO._Fields.ORDER_TIME, new FieldMetaData("orderTime", (byte)3, new FieldValueMetaData((byte)10)));
      tmpMap.put(FulfillmentPlanGoodsTO._Fields.ACCEPT_ORDER_TIME, new FieldMetaData("acceptOrderTime", (byte)3, new FieldValueMetaData((byte)10)));
      tmpMap.put(FulfillmentPlanGoodsTO._Fields.REMARK, new FieldMetaData("remark", (byte)3, new FieldValueMetaData((byte)11)));
      tmpMap.put(FulfillmentPlanGoodsTO._Fields.TEMP_DISH, new FieldMetaData("tempDish", (byte)3, new FieldValueMetaData((byte)2)));
      tmpMap.put(FulfillmentPlanGoodsTO._Fields.PRINT_CONFIG_ID, new FieldMetaData("printConfigId", (byte)3, new FieldValueMetaData((byte)11)));
      // Struct-valued fields use StructMetaData, which also records the nested class, here MakeTO.
      tmpMap.put(FulfillmentPlanGoodsTO._Fields.MAKE_INFO, new FieldMetaData("makeInfo", (byte)3, new StructMetaData((byte)12, MakeTO.class)));
      tmpMap.put(FulfillmentPlanGoodsTO._Fields.SERVE_INFO, new FieldMetaData("serveInfo", (byte)3, new StructMetaData((byte)12, ServeTO.class)));
      tmpMap.put(FulfillmentPlanGoodsTO._Fields.URGE_INFO, new FieldMetaData("urgeInfo", (byte)3, new StructMetaData((byte)12, UrgeTO.class)));
      tmpMap.put(FulfillmentPlanGoodsTO._Fields.CALL_ORDER_INFO, new FieldMetaData("callOrderInfo", (byte)3, new StructMetaData((byte)12, CallOrderTO.class)));
      tmpMap.put(FulfillmentPlanGoodsTO._Fields.PICKUP_INFO, new FieldMetaData("pickupInfo", (byte)3, new StructMetaData((byte)12, PickupTO.class)));
      tmpMap.put(FulfillmentPlanGoodsTO._Fields.ATTRS, new FieldMetaData("attrs", (byte)3, new FieldValueMetaData((byte)11)));
      tmpMap.put(FulfillmentPlanGoodsTO._Fields.AUDIT_INFO, new FieldMetaData("auditInfo", (byte)3, new StructMetaData((byte)12, AuditInfoTO.class)));
      tmpMap.put(FulfillmentPlanGoodsTO._Fields.DELETED, new FieldMetaData("deleted", (byte)3, new FieldValueMetaData((byte)8)));
      // Wrapped as unmodifiable, so callers of the public metaDataMap cannot add or remove
      // entries.
      metaDataMap = Collections.unmodifiableMap(tmpMap);
      // Registers the map under this class in FieldMetaData's shared registry, where it can be
      // looked up by class.
      FieldMetaData.addStructMetaDataMap(FulfillmentPlanGoodsTO.class, metaDataMap);
   }

   /**
    * Each getScheme call returns a new tuple scheme object. The scheme class has no fields, so
    * every read and write starts from the same state.
    */
   private static class FulfillmentPlanGoodsTOTupleSchemeFactory implements SchemeFactory {
      private FulfillmentPlanGoodsTOTupleSchemeFactory() {}

      public FulfillmentPlanGoodsTO.FulfillmentPlanGoodsTOTupleScheme getScheme() {
         return new FulfillmentPlanGoodsTO.FulfillmentPlanGoodsTOTupleScheme();
      }
   }

   /**
    * Compact encoding: one presence mask of 33 bits, then only the values that are present, with
    * no field ids or type bytes. Reader and writer must agree exactly on bit numbering and value
    * order, and both follow field id order here. Adding or reordering a field changes the layout
    * for both sides at once.
    */
   private static class FulfillmentPlanGoodsTOTupleScheme extends TupleScheme<FulfillmentPlanGoodsTO> {
      private FulfillmentPlanGoodsTOTupleScheme() {}

      public void write(TProtocol prot, FulfillmentPlanGoodsTO struct) throws TException {
         // The cast means this scheme works only with a TTupleProtocol. read and write select it
         // only when the protocol's getScheme returns TupleScheme.class.
         TTupleProtocol oprot = (TTupleProtocol)prot;
         // Bit n stands for the field with id n + 1: bit 0 is fulfillmentPlanGoodsId and bit 32 is
         // deleted. For primitives the bit is copied from __isset_bit_vector, and for reference
         // fields it is set when the value is non-null.
         BitSet optionals = new BitSet();
         if ( struct.isSetFulfillmentPlanGoodsId() ) {
            optionals.set(0);
         }

         if ( struct.isSetFulfillmentPlanId() ) {
            optionals.set(1);
         }

         if ( struct.isSetName() ) {
            optionals.set(2);
         }

         if ( struct.isSetSpec() ) {
            optionals.set(3);
         }

         // Unlike in the standard scheme, skuId is written only when its presence bit is on, so an
         // unset skuId that holds 5 is left out.
         if ( struct.isSetSkuId() ) {
            optionals.set(4);
         }

         if ( struct.isSetPosSkuId() ) {
            optionals.set(5);
         }

         if ( struct.isSetSpuId() ) {
            optionals.set(6);
         }

         if ( struct.isSetPosSpuId() ) {
            optionals.set(7);
         }

         if ( struct.isSetGoodsStatus() ) {
            optionals.set(8);
         }

         if ( struct.isSetItemNo() ) {
            optionals.set(9);
         }

         if ( struct.isSetParentItemNo() ) {
            optionals.set(10);
         }

         if ( struct.isSetBatchNo() ) {
            optionals.set(11);
         }

         if ( struct.isSetIsWeight() ) {
            optionals.set(12);
         }

         if ( struct.isSetSpuCount() ) {
            optionals.set(13);
         }

         if ( struct.isSetCount() ) {
            optionals.set(14);
         }

         if ( struct.isSetOriginalNo() ) {
            optionals.set(15);
         }

         if ( struct.isSetUnit() ) {
            optionals.set(16);
         }

         if ( struct.isSetIsCombo() ) {
            optionals.set(17);
         }

         if ( struct.isSetType() ) {
            optionals.set(18);
         }

         if ( struct.isSetPackType() ) {
            optionals.set(19);
         }

         if ( struct.isSetOrderTime() ) {
            optionals.set(20);
         }

         if ( struct.isSetAcceptOrderTime() ) {
            optionals.set(21);
         }

         if ( struct.isSetRemark() ) {
            optionals.set(22);
         }

         if ( struct.isSetTempDish() ) {
            optionals.set(23);
         }

         if ( struct.isSetPrintConfigId() ) {
            optionals.set(24);
         }

         if ( struct.isSetMakeInfo() ) {
            optionals.set(25);
         }

         if ( struct.isSetServeInfo() ) {
            optionals.set(26);
         }

         if ( struct.isSetUrgeInfo() ) {
            optionals.set(27);
         }

         if ( struct.isSetCallOrderInfo() ) {
            optionals.set(28);
         }

         if ( struct.isSetPickupInfo() ) {
            optionals.set(29);
         }

         if ( struct.isSetAttrs() ) {
            optionals.set(30);
         }

         if ( struct.isSetAuditInfo() ) {
            optionals.set(31);
         }

         if ( struct.isSetDeleted() ) {
            optionals.set(32);
         }

         // Writes the mask over 33 bit positions. For an object with only name and deleted set,
         // bits 2 and 32 are on, and the value section that follows holds one string and one i32.
         oprot.writeBitSet(optionals, 33);
         // Values follow in the same order as the bits, each written bare with no field header.
         if ( struct.isSetFulfillmentPlanGoodsId() ) {
            oprot.writeString(struct.fulfillmentPlanGoodsId);
         }

         if ( struct.isSetFulfillmentPlanId() ) {
            oprot.writeString(struct.fulfillmentPlanId);
         }

         if ( struct.isSetName() ) {
            oprot.writeString(struct.name);
         }

         if ( struct.isSetSpec() ) {
            oprot.writeString(struct.spec);
         }

         if ( struct.isSetSkuId() ) {
            oprot.writeI64(struct.skuId);
         }

         if ( struct.isSetPosSkuId() ) {
            oprot.writeI64(struct.posSkuId);
         }

         if ( struct.isSetSpuId() ) {
            oprot.writeI64(struct.spuId);
         }

         if ( struct.isSetPosSpuId() ) {
            oprot.writeI64(struct.posSpuId);
         }

         if ( struct.isSetGoodsStatus() ) {
            oprot.writeI32(struct.goodsStatus);
         }

         if ( struct.isSetItemNo() ) {
            oprot.writeString(struct.itemNo);
         }

         if ( struct.isSetParentItemNo() ) {
            oprot.writeString(struct.parentItemNo);
         }

         if ( struct.isSetBatchNo() ) {
            oprot.writeString(struct.batchNo);
         }

         if ( struct.isSetIsWeight() ) {
            oprot.writeBool(struct.isWeight);
         }

         if ( struct.isSetSpuCount() ) {
            oprot.writeDouble(struct.spuCount);
         }

         if ( struct.isSetCount() ) {
            oprot.writeDouble(struct.count);
         }

         if ( struct.isSetOriginalNo() ) {
            oprot.writeString(struct.originalNo);
         }

         if ( struct.isSetUnit() ) {
            oprot.writeString(struct.unit);
         }

         if ( struct.isSetIsCombo() ) {
            oprot.writeBool(struct.isCombo);
         }

         if ( struct.isSetType() ) {
            oprot.writeI32(struct.type);
         }

         if ( struct.isSetPackType() ) {
            oprot.writeI32(struct.packType);
         }

         if ( struct.isSetOrderTime() ) {
            oprot.writeI64(struct.orderTime);
         }

         if ( struct.isSetAcceptOrderTime() ) {
            oprot.writeI64(struct.acceptOrderTime);
         }

         if ( struct.isSetRemark() ) {
            oprot.writeString(struct.remark);
         }

         if ( struct.isSetTempDish() ) {
            oprot.writeBool(struct.tempDish);
         }

         if ( struct.isSetPrintConfigId() ) {
            oprot.writeString(struct.printConfigId);
         }

         if ( struct.isSetMakeInfo() ) {
            // Nested structs are written through their own write on the same protocol, directly
            // after the previous value.
            struct.makeInfo.write(oprot);
         }

         if ( struct.isSetServeInfo() ) {
            struct.serveInfo.write(oprot);
         }

         if ( struct.isSetUrgeInfo() ) {
            struct.urgeInfo.write(oprot);
         }

         if ( struct.isSetCallOrderInfo() ) {
            struct.callOrderInfo.write(oprot);
         }

         if ( struct.isSetPickupInfo() ) {
            struct.pickupInfo.write(oprot);
         }

         if ( struct.isSetAttrs() ) {
            oprot.writeString(struct.attrs);
         }

         if ( struct.isSetAuditInfo() ) {
            struct.auditInfo.write(oprot);
         }

         if ( struct.isSetDeleted() ) {
            oprot.writeI32(struct.deleted);
         }

      }

      /**
       * Mirror of write: reads the mask, then reads values for the bits that are on, in the same
       * order. Fields whose bits are off are left untouched, not reset, so an object reused for
       * reading keeps them.
       */
      public void read(TProtocol prot, FulfillmentPlanGoodsTO struct) throws TException {
         TTupleProtocol iprot = (TTupleProtocol)prot;
         // Must use the same width of 33 as the writer, or the mask and every value after it are
         // misread.
         BitSet incoming = iprot.readBitSet(33);
         if ( incoming.get(0) ) {
            struct.fulfillmentPlanGoodsId = iprot.readString();
            // For reference fields this call does nothing, since passing true is a no-op; the
            // assignment above is what makes the field present. In the primitive blocks below the
            // same call turns the matching bit on.
            struct.setFulfillmentPlanGoodsIdIsSet(true);
         }

         if ( incoming.get(1) ) {
            struct.fulfillmentPlanId = iprot.readString();
            struct.setFulfillmentPlanIdIsSet(true);
         }

         if ( incoming.get(2) ) {
            struct.name = iprot.readString();
            struct.setNameIsSet(true);
         }

         if ( incoming.get(3) ) {
            struct.spec = iprot.readString();
            struct.setSpecIsSet(true);
         }

         if ( incoming.get(4) ) {
            struct.skuId = iprot.readI64();
            // Bit 4 of the incoming mask becomes presence bit 0 here. The mask numbers all 33
            // fields, while __isset_bit_vector numbers only the fifteen primitives.
            struct.setSkuIdIsSet(true);
         }

         if ( incoming.get(5) ) {
            struct.posSkuId = iprot.readI64();
            struct.setPosSkuIdIsSet(true);
         }

         if ( incoming.get(6) ) {
            struct.spuId = iprot.readI64();
            struct.setSpuIdIsSet(true);
         }

         if ( incoming.get(7) ) {
            struct.posSpuId = iprot.readI64();
            struct.setPosSpuIdIsSet(true);
         }

         if ( incoming.get(8) ) {
            struct.goodsStatus = iprot.readI32();
            struct.setGoodsStatusIsSet(true);
         }

         if ( incoming.get(9) ) {
            struct.itemNo = iprot.readString();
            struct.setItemNoIsSet(true);
         }

         if ( incoming.get(10) ) {
            struct.parentItemNo = iprot.readString();
            struct.setParentItemNoIsSet(true);
         }

         if ( incoming.get(11) ) {
            struct.batchNo = iprot.readString();
            struct.setBatchNoIsSet(true);
         }

         if ( incoming.get(12) ) {
            struct.isWeight = iprot.readBool();
            struct.setIsWeightIsSet(true);
         }

         if ( incoming.get(13) ) {
            struct.spuCount = iprot.readDouble();
            struct.setSpuCountIsSet(true);
         }

         if ( incoming.get(14) ) {
            struct.count = iprot.readDouble();
            struct.setCountIsSet(true);
         }

         if ( incoming.get(15) ) {
            struct.originalNo = iprot.readString();
            struct.setOriginalNoIsSet(true);
         }

         if ( incoming.get(16) ) {
            struct.unit = iprot.readString();
            struct.setUnitIsSet(true);
         }

         if ( incoming.get(17) ) {
            struct.isCombo = iprot.readBool();
            struct.setIsComboIsSet(true);
         }

         if ( incoming.get(18) ) {
            struct.type = iprot.readI32();
            struct.setTypeIsSet(true);
         }

         if ( incoming.get(19) ) {
            struct.packType = iprot.readI32();
            struct.setPackTypeIsSet(true);
         }

         if ( incoming.get(20) ) {
            struct.orderTime = iprot.readI64();
            struct.setOrderTimeIsSet(true);
         }

         if ( incoming.get(21) ) {
            struct.acceptOrderTime = iprot.readI64();
            struct.setAcceptOrderTimeIsSet(true);
         }

         if ( incoming.get(22) ) {
            struct.remark = iprot.readString();
            struct.setRemarkIsSet(true);
         }

         if ( incoming.get(23) ) {
            struct.tempDish = iprot.readBool();
            struct.setTempDishIsSet(true);
         }

         if ( incoming.get(24) ) {
            struct.printConfigId = iprot.readString();
            struct.setPrintConfigIdIsSet(true);
         }

         if ( incoming.get(25) ) {
            // A new MakeTO is created and filled from the stream, replacing any earlier nested
            // object instead of merging into it.
            struct.makeInfo = new MakeTO();
            struct.makeInfo.read(iprot);
            struct.setMakeInfoIsSet(true);
         }

         if ( incoming.get(26) ) {
            struct.serveInfo = new ServeTO();
            struct.serveInfo.read(iprot);
            struct.setServeInfoIsSet(true);
         }

         if ( incoming.get(27) ) {
            struct.urgeInfo = new UrgeTO();
            struct.urgeInfo.read(iprot);
            struct.setUrgeInfoIsSet(true);
         }

         if ( incoming.get(28) ) {
            struct.callOrderInfo = new CallOrderTO();
            struct.callOrderInfo.read(iprot);
            struct.setCallOrderInfoIsSet(true);
         }

         if ( incoming.get(29) ) {
            struct.pickupInfo = new PickupTO();
            struct.pickupInfo.read(iprot);
            struct.setPickupInfoIsSet(true);
         }

         if ( incoming.get(30) ) {
            struct.attrs = iprot.readString();
            struct.setAttrsIsSet(true);
         }

         if ( incoming.get(31) ) {
            struct.auditInfo = new AuditInfoTO();
            struct.auditInfo.read(iprot);
            struct.setAuditInfoIsSet(true);
         }

         if ( incoming.get(32) ) {
            // Mask bit 32 becomes presence bit 14, the bit for deleted.
            struct.deleted = iprot.readI32();
            struct.setDeletedIsSet(true);
         }

      }
   }

   /**
    * Works like the tuple factory: each call returns a new standard scheme, which has no fields.
    */
   private static class FulfillmentPlanGoodsTOStandardSchemeFactory implements SchemeFactory {
      private FulfillmentPlanGoodsTOStandardSchemeFactory() {}

      public FulfillmentPlanGoodsTO.FulfillmentPlanGoodsTOStandardScheme getScheme() {
         return new FulfillmentPlanGoodsTO.FulfillmentPlanGoodsTOStandardScheme();
      }
   }

   /**
    * Self-describing encoding: each field is written with its id and type byte, and a stop marker
    * ends the struct. The reader accepts fields in any order and skips unknown or mistyped ones.
    * So unlike the tuple form, this one still reads when writer and reader differ in their fields.
    */
   private static class FulfillmentPlanGoodsTOStandardScheme extends StandardScheme<FulfillmentPlanGoodsTO> {
      private FulfillmentPlanGoodsTOStandardScheme() {}

      public void read(TProtocol iprot, FulfillmentPlanGoodsTO struct) throws TException {
         // The struct header's contents are ignored; only the fields that follow matter.
         iprot.readStructBegin();

         while (true) {
            // Reads the next field header, which carries the id and the type byte used below.
            TField schemeField = iprot.readFieldBegin();
            // A type byte of 0 is the stop marker that writeFieldStop puts after the last field.
            // The loop ends only here or through an exception from the protocol.
            if ( schemeField.type == 0 ) {
               iprot.readStructEnd();
               // validate runs after the last field is read; since it has no checks, any subset of
               // fields is accepted.
               struct.validate();
               return;
            }

            // Each case label is a field id from the descriptors, and the byte it checks is that
            // field's declared type byte. On a mismatch, the value is passed to TProtocolUtil.skip
            // and the field and its presence stay as they were.
            switch(schemeField.id) {
            case 1:
               if ( schemeField.type == 11 ) {
                  struct.fulfillmentPlanGoodsId = iprot.readString();
                  struct.setFulfillmentPlanGoodsIdIsSet(true);
               } else {
                  TProtocolUtil.skip(iprot, schemeField.type);
               }
               break;
            case 2:
               if ( schemeField.type == 11 ) {
                  struct.fulfillmentPlanId = iprot.readString();
                  struct.setFulfillmentPlanIdIsSet(true);
               } else {
                  TProtocolUtil.skip(iprot, schemeField.type);
               }
               break;
            case 3:
               if ( schemeField.type == 11 ) {
                  struct.name = iprot.readString();
                  struct.setNameIsSet(true);
               } else {
                  TProtocolUtil.skip(iprot, schemeField.type);
               }
               break;
            case 4:
               if ( schemeField.type == 11 ) {
                  struct.spec = iprot.readString();
                  struct.setSpecIsSet(true);
               } else {
                  TProtocolUtil.skip(iprot, schemeField.type);
               }
               break;
            case 5:
               if ( schemeField.type == 10 ) {
                  // Reading a long here also turns on skuId's presence bit. So after a standard
                  // read into a new object, isSetSkuId is true exactly when id 5 appeared in the
                  // input.
                  struct.skuId = iprot.readI64();
                  struct.setSkuIdIsSet(true);
               } else {
                  TProtocolUtil.skip(iprot, schemeField.type);
               }
               break;
            case 6:
               if ( schemeField.type == 10 ) {
                  struct.posSkuId = iprot.readI64();
                  struct.setPosSkuIdIsSet(true);
               } else {
                  TProtocolUtil.skip(iprot, schemeField.type);
               }
               break;
            case 7:
               if ( schemeField.type == 10 ) {
                  struct.spuId = iprot.readI64();
                  struct.setSpuIdIsSet(true);
               } else {
                  TProtocolUtil.skip(iprot, schemeField.type);
               }
               break;
            case 8:
               if ( schemeField.type == 10 ) {
                  struct.posSpuId = iprot.readI64();
                  struct.setPosSpuIdIsSet(true);
               } else {
                  TProtocolUtil.skip(iprot, schemeField.type);
               }
               break;
            case 9:
               if ( schemeField.type == 8 ) {
                  struct.goodsStatus = iprot.readI32();
                  struct.setGoodsStatusIsSet(true);
               } else {
                  TProtocolUtil.skip(iprot, schemeField.type);
               }
               break;
            case 10:
               if ( schemeField.type == 11 ) {
                  struct.itemNo = iprot.readString();
                  struct.setItemNoIsSet(true);
               } else {
                  TProtocolUtil.skip(iprot, schemeField.type);
               }
               break;
            case 11:
               if ( schemeField.type == 11 ) {
                  struct.parentItemNo = iprot.readString();
                  struct.setParentItemNoIsSet(true);
               } else {
                  TProtocolUtil.skip(iprot, schemeField.type);
               }
               break;
            case 12:
               if ( schemeField.type == 11 ) {
                  struct.batchNo = iprot.readString();
                  struct.setBatchNoIsSet(true);
               } else {
                  TProtocolUtil.skip(iprot, schemeField.type);
               }
               break;
            case 13:
               if ( schemeField.type == 2 ) {
                  struct.isWeight = iprot.readBool();
                  struct.setIsWeightIsSet(true);
               } else {
                  TProtocolUtil.skip(iprot, schemeField.type);
               }
               break;
            case 14:
               if ( schemeField.type == 4 ) {
                  struct.spuCount = iprot.readDouble();
                  struct.setSpuCountIsSet(true);
               } else {
                  TProtocolUtil.skip(iprot, schemeField.type);
               }
               break;
            case 15:
               if ( schemeField.type == 4 ) {
                  struct.count = iprot.readDouble();
                  struct.setCountIsSet(true);
               } else {
                  TProtocolUtil.skip(iprot, schemeField.type);
               }
               break;
            case 16:
               if ( schemeField.type == 11 ) {
                  struct.originalNo = iprot.readString();
                  struct.setOriginalNoIsSet(true);
               } else {
                  TProtocolUtil.skip(iprot, schemeField.type);
               }
               break;
            case 17:
               if ( schemeField.type == 11 ) {
                  struct.unit = iprot.readString();
                  struct.setUnitIsSet(true);
               } else {
                  TProtocolUtil.skip(iprot, schemeField.type);
               }
               break;
            case 18:
               if ( schemeField.type == 2 ) {
                  struct.isCombo = iprot.readBool();
                  struct.setIsComboIsSet(true);
               } else {
                  TProtocolUtil.skip(iprot, schemeField.type);
               }
               break;
            case 19:
               if ( schemeField.type == 8 ) {
                  struct.type = iprot.readI32();
                  struct.setTypeIsSet(true);
               } else {
                  TProtocolUtil.skip(iprot, schemeField.type);
               }
               break;
            case 20:
               if ( schemeField.type == 8 ) {
                  struct.packType = iprot.readI32();
                  struct.setPackTypeIsSet(true);
               } else {
                  TProtocolUtil.skip(iprot, schemeField.type);
               }
               break;
            case 21:
               if ( schemeField.type == 10 ) {
                  struct.orderTime = iprot.readI64();
                  struct.setOrderTimeIsSet(true);
               } else {
                  TProtocolUtil.skip(iprot, schemeField.type);
               }
               break;
            case 22:
               if ( schemeField.type == 10 ) {
                  struct.acceptOrderTime = iprot.readI64();
                  struct.setAcceptOrderTimeIsSet(true);
               } else {
                  TProtocolUtil.skip(iprot, schemeField.type);
               }
               break;
            case 23:
               if ( schemeField.type == 11 ) {
                  struct.remark = iprot.readString();
                  struct.setRemarkIsSet(true);
               } else {
                  TProtocolUtil.skip(iprot, schemeField.type);
               }
               break;
            case 24:
               if ( schemeField.type == 2 ) {
                  struct.tempDish = iprot.readBool();
                  struct.setTempDishIsSet(true);
               } else {
                  TProtocolUtil.skip(iprot, schemeField.type);
               }
               break;
            case 25:
               if ( schemeField.type == 11 ) {
                  struct.printConfigId = iprot.readString();
                  struct.setPrintConfigIdIsSet(true);
               } else {
                  TProtocolUtil.skip(iprot, schemeField.type);
               }
               break;
            case 26:
               if ( schemeField.type == 12 ) {
                  // Builds a new MakeTO and lets its own read take its value from the same
                  // protocol, replacing any earlier nested object.
                  struct.makeInfo = new MakeTO();
                  struct.makeInfo.read(iprot);
                  struct.setMakeInfoIsSet(true);
               } else {
                  TProtocolUtil.skip(iprot, schemeField.type);
               }
               break;
            case 27:
               if ( schemeField.type == 12 ) {
                  struct.serveInfo = new ServeTO();
                  struct.serveInfo.read(iprot);
                  struct.setServeInfoIsSet(true);
               } else {
                  TProtocolUtil.skip(iprot, schemeField.type);
               }
               break;
            case 28:
               if ( schemeField.type == 12 ) {
                  struct.urgeInfo = new UrgeTO();
                  struct.urgeInfo.read(iprot);
                  struct.setUrgeInfoIsSet(true);
               } else {
                  TProtocolUtil.skip(iprot, schemeField.type);
               }
               break;
            case 29:
               if ( schemeField.type == 12 ) {
                  struct.callOrderInfo = new CallOrderTO();
                  struct.callOrderInfo.read(iprot);
                  struct.setCallOrderInfoIsSet(true);
               } else {
                  TProtocolUtil.skip(iprot, schemeField.type);
               }
               break;
            case 30:
               if ( schemeField.type == 12 ) {
                  struct.pickupInfo = new PickupTO();
                  struct.pickupInfo.read(iprot);
                  struct.setPickupInfoIsSet(true);
               } else {
                  TProtocolUtil.skip(iprot, schemeField.type);
               }
               break;
            case 31:
               if ( schemeField.type == 11 ) {
                  struct.attrs = iprot.readString();
                  struct.setAttrsIsSet(true);
               } else {
                  TProtocolUtil.skip(iprot, schemeField.type);
               }
               break;
            case 32:
               if ( schemeField.type == 12 ) {
                  struct.auditInfo = new AuditInfoTO();
                  struct.auditInfo.read(iprot);
                  struct.setAuditInfoIsSet(true);
               } else {
                  TProtocolUtil.skip(iprot, schemeField.type);
               }
               break;
            case 33:
               if ( schemeField.type == 8 ) {
                  struct.deleted = iprot.readI32();
                  struct.setDeletedIsSet(true);
               } else {
                  TProtocolUtil.skip(iprot, schemeField.type);
               }
               break;
            // Ids outside 1 to 33 go to TProtocolUtil.skip in the same way, rather than raising an
            // error here. A writer with extra fields can still be read by this class.
            default:
               TProtocolUtil.skip(iprot, schemeField.type);
            }

            // Called after every field, whether it was read or skipped, before the next header is
            // read.
            iprot.readFieldEnd();
         }
      }

      /**
       * Writes fields in id order. Reference fields appear only when non-null, but all fifteen
       * primitives are written every time, whatever their bits say. A new object with only name
       * set produces name plus fifteen primitive fields holding 0, 0.0 or false, and reading that
       * back into a new object marks all fifteen primitives as set.
       */
      public void write(TProtocol oprot, FulfillmentPlanGoodsTO struct) throws TException {
         // Runs before any bytes reach the protocol.
         struct.validate();
         oprot.writeStructBegin(FulfillmentPlanGoodsTO.STRUCT_DESC);
         // A null string is left out entirely, and the reader then leaves that field at whatever
         // it already held.
         if ( struct.fulfillmentPlanGoodsId != null ) {
            oprot.writeFieldBegin(FulfillmentPlanGoodsTO.FULFILLMENT_PLAN_GOODS_ID_FIELD_DESC);
            oprot.writeString(struct.fulfillmentPlanGoodsId);
            oprot.writeFieldEnd();
         }

         if ( struct.fulfillmentPlanId != null ) {
            oprot.writeFieldBegin(FulfillmentPlanGoodsTO.FULFILLMENT_PLAN_ID_FIELD_DESC);
            oprot.writeString(struct.fulfillmentPlanId);
            oprot.writeFieldEnd();
         }

         if ( struct.name != null ) {
            oprot.writeFieldBegin(FulfillmentPlanGoodsTO.NAME_FIELD_DESC);
            oprot.writeString(struct.name);
            oprot.writeFieldEnd();
         }

         if ( struct.spec != null ) {
            oprot.writeFieldBegin(FulfillmentPlanGoodsTO.SPEC_FIELD_DESC);
            oprot.writeString(struct.spec);
            oprot.writeFieldEnd();
         }

         // No presence check for primitives: skuId is written even when unset, carrying its stored
         // value.
         oprot.writeFieldBegin(FulfillmentPlanGoodsTO.SKU_ID_FIELD_DESC);
         oprot.writeI64(struct.skuId);
         oprot.writeFieldEnd();
         oprot.writeFieldBegin(FulfillmentPlanGoodsTO.POS_SKU_ID_FIELD_DESC);
         oprot.writeI64(struct.posSkuId);
         oprot.writeFieldEnd();
         oprot.writeFieldBegin(FulfillmentPlanGoodsTO.SPU_ID_FIELD_DESC);
         oprot.writeI64(struct.spuId);
         oprot.writeFieldEnd();
         oprot.writeFieldBegin(FulfillmentPlanGoodsTO.POS_SPU_ID_FIELD_DESC);
         oprot.writeI64(struct.posSpuId);
         oprot.writeFieldEnd();
         oprot.writeFieldBegin(FulfillmentPlanGoodsTO.GOODS_STATUS_FIELD_DESC);
         oprot.writeI32(struct.goodsStatus);
         oprot.writeFieldEnd();
         if ( struct.itemNo != null ) {
            oprot.writeFieldBegin(FulfillmentPlanGoodsTO.ITEM_NO_FIELD_DESC);
            oprot.writeString(struct.itemNo);
            oprot.writeFieldEnd();
         }

         if ( struct.parentItemNo != null ) {
            oprot.writeFieldBegin(FulfillmentPlanGoodsTO.PARENT_ITEM_NO_FIELD_DESC);
            oprot.writeString(struct.parentItemNo);
            oprot.writeFieldEnd();
         }

         if ( struct.batchNo != null ) {
            oprot.writeFieldBegin(FulfillmentPlanGoodsTO.BATCH_NO_FIELD_DESC);
            oprot.writeString(struct.batchNo);
            oprot.writeFieldEnd();
         }

         oprot.writeFieldBegin(FulfillmentPlanGoodsTO.IS_WEIGHT_FIELD_DESC);
         oprot.writeBool(struct.isWeight);
         oprot.writeFieldEnd();
         oprot.writeFieldBegin(FulfillmentPlanGoodsTO.SPU_COUNT_FIELD_DESC);
         oprot.writeDouble(struct.spuCount);
         oprot.writeFieldEnd();
         oprot.writeFieldBegin(FulfillmentPlanGoodsTO.COUNT_FIELD_DESC);
         oprot.writeDouble(struct.count);
         oprot.writeFieldEnd();
         if ( struct.originalNo != null ) {
            oprot.writeFieldBegin(FulfillmentPlanGoodsTO.ORIGINAL_NO_FIELD_DESC);
            oprot.writeString(struct.originalNo);
            oprot.writeFieldEnd();
         }

         if ( struct.unit != null ) {
            oprot.writeFieldBegin(FulfillmentPlanGoodsTO.UNIT_FIELD_DESC);
            oprot.writeString(struct.unit);
            oprot.writeFieldEnd();
         }

         oprot.writeFieldBegin(FulfillmentPlanGoodsTO.IS_COMBO_FIELD_DESC);
         oprot.writeBool(struct.isCombo);
         oprot.writeFieldEnd();
         oprot.writeFieldBegin(FulfillmentPlanGoodsTO.TYPE_FIELD_DESC);
         oprot.writeI32(struct.type);
         oprot.writeFieldEnd();
         oprot.writeFieldBegin(FulfillmentPlanGoodsTO.PACK_TYPE_FIELD_DESC);
         oprot.writeI32(struct.packType);
         oprot.writeFieldEnd();
         oprot.writeFieldBegin(FulfillmentPlanGoodsTO.ORDER_TIME_FIELD_DESC);
         oprot.writeI64(struct.orderTime);
         oprot.writeFieldEnd();
         oprot.writeFieldBegin(FulfillmentPlanGoodsTO.ACCEPT_ORDER_TIME_FIELD_DESC);
         oprot.writeI64(struct.acceptOrderTime);
         oprot.writeFieldEnd();
         if ( struct.remark != null ) {
            oprot.writeFieldBegin(FulfillmentPlanGoodsTO.REMARK_FIELD_DESC);
            oprot.writeString(struct.remark);
            oprot.writeFieldEnd();
         }

         oprot.writeFieldBegin(FulfillmentPlanGoodsTO.TEMP_DISH_FIELD_DESC);
         oprot.writeBool(struct.tempDish);
         oprot.writeFieldEnd();
         if ( struct.printConfigId != null ) {
            oprot.writeFieldBegin(FulfillmentPlanGoodsTO.PRINT_CONFIG_ID_FIELD_DESC);
            oprot.writeString(struct.printConfigId);
            oprot.writeFieldEnd();
         }

         // Nested structs are written only when non-null, and their bytes come from their own
         // write between this field's begin and end.
         if ( struct.makeInfo != null ) {
            oprot.writeFieldBegin(FulfillmentPlanGoodsTO.MAKE_INFO_FIELD_DESC);
            struct.makeInfo.write(oprot);
            oprot.writeFieldEnd();
         }

         if ( struct.serveInfo != null ) {
            oprot.writeFieldBegin(FulfillmentPlanGoodsTO.SERVE_INFO_FIELD_DESC);
            struct.serveInfo.write(oprot);
            oprot.writeFieldEnd();
         }

         if ( struct.urgeInfo != null ) {
            oprot.writeFieldBegin(FulfillmentPlanGoodsTO.URGE_INFO_FIELD_DESC);
            struct.urgeInfo.write(oprot);
            oprot.writeFieldEnd();
         }

         if ( struct.callOrderInfo != null ) {
            oprot.writeFieldBegin(FulfillmentPlanGoodsTO.CALL_ORDER_INFO_FIELD_DESC);
            struct.callOrderInfo.write(oprot);
            oprot.writeFieldEnd();
         }

         if ( struct.pickupInfo != null ) {
            oprot.writeFieldBegin(FulfillmentPlanGoodsTO.PICKUP_INFO_FIELD_DESC);
            struct.pickupInfo.write(oprot);
            oprot.writeFieldEnd();
         }

         if ( struct.attrs != null ) {
            oprot.writeFieldBegin(FulfillmentPlanGoodsTO.ATTRS_FIELD_DESC);
            oprot.writeString(struct.attrs);
            oprot.writeFieldEnd();
         }

         if ( struct.auditInfo != null ) {
            oprot.writeFieldBegin(FulfillmentPlanGoodsTO.AUDIT_INFO_FIELD_DESC);
            struct.auditInfo.write(oprot);
            oprot.writeFieldEnd();
         }

         oprot.writeFieldBegin(FulfillmentPlanGoodsTO.DELETED_FIELD_DESC);
         oprot.writeI32(struct.deleted);
         oprot.writeFieldEnd();
         // The stop marker tells the reader's loop that no more fields follow.
         oprot.writeFieldStop();
         oprot.writeStructEnd();
      }
   }

   /**
    * One constant per field, holding its numeric id and its wire name. The constants are the keys
    * of metaDataMap and the selectors for setFieldValue, getFieldValue and isSet.
    */
   public enum _Fields implements TFieldIdEnum {
      FULFILLMENT_PLAN_GOODS_ID((short)1, "fulfillmentPlanGoodsId"),
      FULFILLMENT_PLAN_ID((short)2, "fulfillmentPlanId"),
      NAME((short)3, "name"),
      SPEC((short)4, "spec"),
      SKU_ID((short)5, "skuId"),
      POS_SKU_ID((short)6, "posSkuId"),
      SPU_ID((short)7, "spuId"),
      POS_SPU_ID((short)8, "posSpuId"),
      GOODS_STATUS((short)9, "goodsStatus"),
      ITEM_NO((short)10, "itemNo"),
      PARENT_ITEM_NO((short)11, "parentItemNo"),
      BATCH_NO((short)12, "batchNo"),
      IS_WEIGHT((short)13, "isWeight"),
      SPU_COUNT((short)14, "spuCount"),
      COUNT((short)15, "count"),
      ORIGINAL_NO((short)16, "originalNo"),
      UNIT((short)17, "unit"),
      IS_COMBO((short)18, "isCombo"),
      TYPE((short)19, "type"),
      PACK_TYPE((short)20, "packType"),
      ORDER_TIME((short)21, "orderTime"),
      ACCEPT_ORDER_TIME((short)22, "acceptOrderTime"),
      REMARK((short)23, "remark"),
      TEMP_DISH((short)24, "tempDish"),
      PRINT_CONFIG_ID((short)25, "printConfigId"),
      MAKE_INFO((short)26, "makeInfo"),
      SERVE_INFO((short)27, "serveInfo"),
      URGE_INFO((short)28, "urgeInfo"),
      CALL_ORDER_INFO((short)29, "callOrderInfo"),
      PICKUP_INFO((short)30, "pickupInfo"),
      ATTRS((short)31, "attrs"),
      AUDIT_INFO((short)32, "auditInfo"),
      DELETED((short)33, "deleted");
      /**
       * Filled once in the static block below from each constant's field name.
       */
      private static final Map<String, FulfillmentPlanGoodsTO._Fields> byName = new HashMap();
      private final short _thriftId;
      private final String _fieldName;

      /**
       * Maps ids 1 to 33 to constants with a switch. Any other id, including 0 and negative ones,
       * gives null.
       */
      public static FulfillmentPlanGoodsTO._Fields findByThriftId(int fieldId) {
         switch(fieldId) {
         case 1:
            return FULFILLMENT_PLAN_GOODS_ID;
         case 2:
            return FULFILLMENT_PLAN_ID;
         case 3:
            return NAME;
         case 4:
            return SPEC;
         case 5:
            return SKU_ID;
         case 6:
            return POS_SKU_ID;
         case 7:
            return SPU_ID;
         case 8:
            return POS_SPU_ID;
         case 9:
            return GOODS_STATUS;
         case 10:
            return ITEM_NO;
         case 11:
            return PARENT_ITEM_NO;
         case 12:
            return BATCH_NO;
         case 13:
            return IS_WEIGHT;
         case 14:
            return SPU_COUNT;
         case 15:
            return COUNT;
         case 16:
            return ORIGINAL_NO;
         case 17:
            return UNIT;
         case 18:
            return IS_COMBO;
         case 19:
            return TYPE;
         case 20:
            return PACK_TYPE;
         case 21:
            return ORDER_TIME;
         case 22:
            return ACCEPT_ORDER_TIME;
         case 23:
            return REMARK;
         case 24:
            return TEMP_DISH;
         case 25:
            return PRINT_CONFIG_ID;
         case 26:
            return MAKE_INFO;
         case 27:
            return SERVE_INFO;
         case 28:
            return URGE_INFO;
         case 29:
            return CALL_ORDER_INFO;
         case 30:
            return PICKUP_INFO;
         case 31:
            return ATTRS;
         case 32:
            return AUDIT_INFO;
         case 33:
            return DELETED;
         default:
            return null;
         }
      }

      /**
       * Variant that throws instead of returning null: findByThriftIdOrThrow(40) throws
       * IllegalArgumentException with the message Field 40 doesn't exist!
       */
      public static FulfillmentPlanGoodsTO._Fields findByThriftIdOrThrow(int fieldId) {
         FulfillmentPlanGoodsTO._Fields fields = findByThriftId(fieldId);
         if ( fields == null ) {
            throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
         } else {
            return fields;
         }
      }

      /**
       * Looks up by wire name, which is case-sensitive and camel-case: findByName("skuId") returns
       * SKU_ID, while findByName("SKU_ID") returns null.
       */
      public static FulfillmentPlanGoodsTO._Fields findByName(String name) {
         return (FulfillmentPlanGoodsTO._Fields)byName.get(name);
      }

      private _Fields(short thriftId, String fieldName) {
         this._thriftId = thriftId;
         this._fieldName = fieldName;
      }

      /**
       * The id written by the standard scheme and matched by findByThriftId, such as 5 for SKU_ID.
       */
      public short getThriftFieldId() {
         return this._thriftId;
      }

      public String getFieldName() {
         return this._fieldName;
      }

      static {
         // The enum's static block runs after every constant has been constructed, so each field
         // name is available here. The names are distinct, so each maps to exactly one constant.
         for (FulfillmentPlanGoodsTO._Fields field : EnumSet.allOf(FulfillmentPlanGoodsTO._Fields.class)) {
            byName.put(field.getFieldName(), field);
         }
      }
   }
}
