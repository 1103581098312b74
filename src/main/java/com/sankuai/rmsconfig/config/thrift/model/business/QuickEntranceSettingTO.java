/*
 * Defines a Thrift transfer object holding five int values, each paired with a presence bit, and
 * the code that moves it to and from Thrift protocols. Values enter through the constructors, the
 * chained setters, the generic setFieldValue or the two protocol readers, and each of these also
 * sets the matching bit in a single shared BitSet. read and write pick a nested serializer by the
 * scheme class the protocol reports. The standard serializer writes every field tagged with its
 * id, while the tuple serializer writes a five-bit presence mask and then only the present values.
 * Java serialization sends the object through the compact protocol.
 */
package com.sankuai.rmsconfig.config.thrift.model.business;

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
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.transport.TIOStreamTransport;

/**
 * Ordering through compareTo looks at presence bits, but equals compares only the five int values,
 * so two objects can be equal yet compare as non-zero.
 */
public class QuickEntranceSettingTO implements Serializable, Cloneable, TBase<QuickEntranceSettingTO, QuickEntranceSettingTO._Fields> {
   /**
    * Struct name that the standard serializer writes when it opens the struct.
    */
   private static final TStruct STRUCT_DESC = new TStruct("QuickEntranceSettingTO");
   /**
    * Each descriptor pairs a field name with type byte 8, Thrift's I32 code, and the field id; the
    * ids 1 to 5 must match the _Fields ids and the cases in the standard reader.
    */
   private static final TField PAYMENT_DETAIL_FIELD_DESC = new TField("paymentDetail", (byte)8, (short)1);
   private static final TField WAI_MAI_MEAL_DELIVERY_FIELD_DESC = new TField("waiMaiMealDelivery", (byte)8, (short)2);
   private static final TField SELF_WAI_MAI_MEAL_DELIVERY_FIELD_DESC = new TField("selfWaiMaiMealDelivery", (byte)8, (short)3);
   private static final TField ORDER_REFUND_FIELD_DESC = new TField("orderRefund", (byte)8, (short)4);
   private static final TField SOLD_OUT_FIELD_DESC = new TField("soldOut", (byte)8, (short)5);
   /**
    * These fields are public, so assigning them directly changes the value without touching the
    * presence bits that the tuple serializer and compareTo depend on.
    */
   public int paymentDetail;
   public int waiMaiMealDelivery;
   public int selfWaiMaiMealDelivery;
   public int orderRefund;
   public int soldOut;
   private static final int __PAYMENTDETAIL_ISSET_ID = 0;
   private static final int __WAIMAIMEALDELIVERY_ISSET_ID = 1;
   private static final int __SELFWAIMAIMEALDELIVERY_ISSET_ID = 2;
   private static final int __ORDERREFUND_ISSET_ID = 3;
   private static final int __SOLDOUT_ISSET_ID = 4;
   /**
    * Holds one presence bit per field; the accessors use bits 0 to 4 directly, in the same order
    * as the ID constants above.
    */
   private BitSet __isset_bit_vector = new BitSet(5);
   /**
    * Read-only map from each field to its metadata, filled once in the static initializer.
    */
   public static final Map<_Fields, FieldMetaData> metaDataMap;
   /**
    * Maps a protocol's scheme class to the factory that builds the matching nested serializer;
    * read and write look up entries here.
    */
   private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap();

   public QuickEntranceSettingTO() {
   }

   /**
    * The bits are cleared and then OR-ed with the source's bits, so afterwards this object's
    * presence bits match the source exactly; the ints are copied by value.
    */
   public QuickEntranceSettingTO(QuickEntranceSettingTO to) {
      this.__isset_bit_vector.clear();
      this.__isset_bit_vector.or(to.__isset_bit_vector);
      this.paymentDetail = to.paymentDetail;
      this.waiMaiMealDelivery = to.waiMaiMealDelivery;
      this.selfWaiMaiMealDelivery = to.selfWaiMaiMealDelivery;
      this.orderRefund = to.orderRefund;
      this.soldOut = to.soldOut;
   }

   /**
    * Each value is stored and its presence bit is set, so an object built here reports all five
    * fields as present.
    */
   public QuickEntranceSettingTO(int paymentDetail, int waiMaiMealDelivery, int selfWaiMaiMealDelivery, int orderRefund, int soldOut) {
      this();
      this.paymentDetail = paymentDetail;
      this.setPaymentDetailIsSet(true);
      this.waiMaiMealDelivery = waiMaiMealDelivery;
      this.setWaiMaiMealDeliveryIsSet(true);
      this.selfWaiMaiMealDelivery = selfWaiMaiMealDelivery;
      this.setSelfWaiMaiMealDeliveryIsSet(true);
      this.orderRefund = orderRefund;
      this.setOrderRefundIsSet(true);
      this.soldOut = soldOut;
      this.setSoldOutIsSet(true);
   }

   /**
    * Copies through the copy constructor; with only primitive fields, the result shares no mutable
    * state with this object except through the new BitSet's copied bits.
    */
   public QuickEntranceSettingTO deepCopy() {
      return new QuickEntranceSettingTO(this);
   }

   /**
    * Each value returns to 0 and its bit is cleared, so the object reads as fresh, matching one
    * made with the no-argument constructor.
    */
   public void clear() {
      this.setPaymentDetailIsSet(false);
      this.paymentDetail = 0;
      this.setWaiMaiMealDeliveryIsSet(false);
      this.waiMaiMealDelivery = 0;
      this.setSelfWaiMaiMealDeliveryIsSet(false);
      this.selfWaiMaiMealDelivery = 0;
      this.setOrderRefundIsSet(false);
      this.orderRefund = 0;
      this.setSoldOutIsSet(false);
      this.soldOut = 0;
   }

   public int getPaymentDetail() {
      return this.paymentDetail;
   }

   /**
    * Returns this, so calls can be chained, and marks the field present even when the value passed
    * is 0.
    */
   public QuickEntranceSettingTO setPaymentDetail(int paymentDetail) {
      this.paymentDetail = paymentDetail;
      this.setPaymentDetailIsSet(true);
      return this;
   }

   /**
    * Only bit 0 is cleared; the old value stays in the field and is still returned by the getter,
    * equals and toString.
    */
   public void unsetPaymentDetail() {
      this.__isset_bit_vector.clear(0);
   }

   public boolean isSetPaymentDetail() {
      return this.__isset_bit_vector.get(0);
   }

   /**
    * Sets or clears the bit without changing the value; the readers call it right after assigning
    * the field directly.
    */
   public void setPaymentDetailIsSet(boolean value) {
      this.__isset_bit_vector.set(0, value);
   }

   public int getWaiMaiMealDelivery() {
      return this.waiMaiMealDelivery;
   }

   public QuickEntranceSettingTO setWaiMaiMealDelivery(int waiMaiMealDelivery) {
      this.waiMaiMealDelivery = waiMaiMealDelivery;
      this.setWaiMaiMealDeliveryIsSet(true);
      return this;
   }

   public void unsetWaiMaiMealDelivery() {
      this.__isset_bit_vector.clear(1);
   }

   public boolean isSetWaiMaiMealDelivery() {
      return this.__isset_bit_vector.get(1);
   }

   public void setWaiMaiMealDeliveryIsSet(boolean value) {
      this.__isset_bit_vector.set(1, value);
   }

   public int getSelfWaiMaiMealDelivery() {
      return this.selfWaiMaiMealDelivery;
   }

   public QuickEntranceSettingTO setSelfWaiMaiMealDelivery(int selfWaiMaiMealDelivery) {
      this.selfWaiMaiMealDelivery = selfWaiMaiMealDelivery;
      this.setSelfWaiMaiMealDeliveryIsSet(true);
      return this;
   }

   public void unsetSelfWaiMaiMealDelivery() {
      this.__isset_bit_vector.clear(2);
   }

   public boolean isSetSelfWaiMaiMealDelivery() {
      return this.__isset_bit_vector.get(2);
   }

   public void setSelfWaiMaiMealDeliveryIsSet(boolean value) {
      this.__isset_bit_vector.set(2, value);
   }

   public int getOrderRefund() {
      return this.orderRefund;
   }

   public QuickEntranceSettingTO setOrderRefund(int orderRefund) {
      this.orderRefund = orderRefund;
      this.setOrderRefundIsSet(true);
      return this;
   }

   public void unsetOrderRefund() {
      this.__isset_bit_vector.clear(3);
   }

   public boolean isSetOrderRefund() {
      return this.__isset_bit_vector.get(3);
   }

   public void setOrderRefundIsSet(boolean value) {
      this.__isset_bit_vector.set(3, value);
   }

   public int getSoldOut() {
      return this.soldOut;
   }

   public QuickEntranceSettingTO setSoldOut(int soldOut) {
      this.soldOut = soldOut;
      this.setSoldOutIsSet(true);
      return this;
   }

   public void unsetSoldOut() {
      this.__isset_bit_vector.clear(4);
   }

   public boolean isSetSoldOut() {
      return this.__isset_bit_vector.get(4);
   }

   public void setSoldOutIsSet(boolean value) {
      this.__isset_bit_vector.set(4, value);
   }

   /**
    * A null value unsets the field but keeps its old int; a non-null value is cast to Integer, so
    * passing another type throws ClassCastException.
    */
   public void setFieldValue(_Fields field, Object value) {
      switch (field) {
         case PAYMENT_DETAIL:
            if (value == null) {
               this.unsetPaymentDetail();
            } else {
               // The Integer is unboxed into the int setter, which also marks the field present.
               this.setPaymentDetail((Integer)value);
            }
            break;
         case WAI_MAI_MEAL_DELIVERY:
            if (value == null) {
               this.unsetWaiMaiMealDelivery();
            } else {
               this.setWaiMaiMealDelivery((Integer)value);
            }
            break;
         case SELF_WAI_MAI_MEAL_DELIVERY:
            if (value == null) {
               this.unsetSelfWaiMaiMealDelivery();
            } else {
               this.setSelfWaiMaiMealDelivery((Integer)value);
            }
            break;
         case ORDER_REFUND:
            if (value == null) {
               this.unsetOrderRefund();
            } else {
               this.setOrderRefund((Integer)value);
            }
            break;
         case SOLD_OUT:
            if (value == null) {
               this.unsetSoldOut();
            } else {
               this.setSoldOut((Integer)value);
            }
      }

   }

   /**
    * The int is boxed on return, and it is returned even when the field is unset, for example 0
    * after clear().
    */
   public Object getFieldValue(_Fields field) {
      switch (field) {
         case PAYMENT_DETAIL:
            return this.getPaymentDetail();
         case WAI_MAI_MEAL_DELIVERY:
            return this.getWaiMaiMealDelivery();
         case SELF_WAI_MAI_MEAL_DELIVERY:
            return this.getSelfWaiMaiMealDelivery();
         case ORDER_REFUND:
            return this.getOrderRefund();
         case SOLD_OUT:
            return this.getSoldOut();
         default:
            throw new IllegalStateException();
      }
   }

   /**
    * A null field is rejected up front; without the check the switch on a null enum would throw
    * NullPointerException instead.
    */
   public boolean isSet(_Fields field) {
      if (field == null) {
         throw new IllegalArgumentException();
      } else {
         switch (field) {
            case PAYMENT_DETAIL:
               return this.isSetPaymentDetail();
            case WAI_MAI_MEAL_DELIVERY:
               return this.isSetWaiMaiMealDelivery();
            case SELF_WAI_MAI_MEAL_DELIVERY:
               return this.isSetSelfWaiMaiMealDelivery();
            case ORDER_REFUND:
               return this.isSetOrderRefund();
            case SOLD_OUT:
               return this.isSetSoldOut();
            default:
               throw new IllegalStateException();
         }
      }
   }

   /**
    * Any non-null object of this class is passed on to the typed overload; every other object, and
    * null, gives false.
    */
   public boolean equals(Object that) {
      if (that == null) {
         return false;
      } else {
         return that instanceof QuickEntranceSettingTO ? this.equals((QuickEntranceSettingTO)that) : false;
      }
   }

   /**
    * Compares the five values in field order and stops at the first mismatch; presence bits are
    * ignored, so an unset field holding 0 equals a set field holding 0.
    */
   public boolean equals(QuickEntranceSettingTO that) {
      if (that == null) {
         return false;
      } else {
         if (this.paymentDetail != that.paymentDetail) {
            return false;
         }

         if (this.waiMaiMealDelivery != that.waiMaiMealDelivery) {
            return false;
         }

         if (this.selfWaiMaiMealDelivery != that.selfWaiMaiMealDelivery) {
            return false;
         }

         if (this.orderRefund != that.orderRefund) {
            return false;
         }

         return this.soldOut == that.soldOut;
      }
   }

   /**
    * Returns the same value for every instance, which stays consistent with equals because equal
    * objects always get equal hash codes.
    */
   public int hashCode() {
      return 0;
   }

   /**
    * Fields are compared in id order; for each one the presence bits are compared first and the
    * values only when both are present. With Boolean ordering, an object whose paymentDetail is
    * unset sorts before one where it is set, whatever the values are. For example, {paymentDetail
    * set to 5} against {paymentDetail set to 7} returns a negative number at the first field.
    */
   public int compareTo(QuickEntranceSettingTO other) {
      // Objects of different runtime classes are ordered by class name, so the field-by-field
      // comparison only runs when both share a class.
      if (!this.getClass().equals(other.getClass())) {
         return this.getClass().getName().compareTo(other.getClass().getName());
      } else {
         int lastComparison = 0;
         lastComparison = Boolean.valueOf(this.isSetPaymentDetail()).compareTo(other.isSetPaymentDetail());
         if (lastComparison != 0) {
            return lastComparison;
         } else {
            if (this.isSetPaymentDetail()) {
               lastComparison = TBaseHelper.compareTo(this.paymentDetail, other.paymentDetail);
               if (lastComparison != 0) {
                  return lastComparison;
               }
            }

            lastComparison = Boolean.valueOf(this.isSetWaiMaiMealDelivery()).compareTo(other.isSetWaiMaiMealDelivery());
            if (lastComparison != 0) {
               return lastComparison;
            } else {
               if (this.isSetWaiMaiMealDelivery()) {
                  lastComparison = TBaseHelper.compareTo(this.waiMaiMealDelivery, other.waiMaiMealDelivery);
                  if (lastComparison != 0) {
                     return lastComparison;
                  }
               }

               lastComparison = Boolean.valueOf(this.isSetSelfWaiMaiMealDelivery()).compareTo(other.isSetSelfWaiMaiMealDelivery());
               if (lastComparison != 0) {
                  return lastComparison;
               } else {
                  if (this.isSetSelfWaiMaiMealDelivery()) {
                     lastComparison = TBaseHelper.compareTo(this.selfWaiMaiMealDelivery, other.selfWaiMaiMealDelivery);
                     if (lastComparison != 0) {
                        return lastComparison;
                     }
                  }

                  lastComparison = Boolean.valueOf(this.isSetOrderRefund()).compareTo(other.isSetOrderRefund());
                  if (lastComparison != 0) {
                     return lastComparison;
                  } else {
                     if (this.isSetOrderRefund()) {
                        lastComparison = TBaseHelper.compareTo(this.orderRefund, other.orderRefund);
                        if (lastComparison != 0) {
                           return lastComparison;
                        }
                     }

                     lastComparison = Boolean.valueOf(this.isSetSoldOut()).compareTo(other.isSetSoldOut());
                     if (lastComparison != 0) {
                        return lastComparison;
                     } else {
                        if (this.isSetSoldOut()) {
                           lastComparison = TBaseHelper.compareTo(this.soldOut, other.soldOut);
                           if (lastComparison != 0) {
                              return lastComparison;
                           }
                        }

                        return 0;
                     }
                  }
               }
            }
         }
      }
   }

   /**
    * Returns null for an id outside 1 to 5, because it defers to findByThriftId.
    */
   public _Fields fieldForId(int fieldId) {
      return _Fields.findByThriftId(fieldId);
   }

   /**
    * The serializer is picked by the scheme class the protocol reports; only the standard and
    * tuple schemes are registered in the map.
    */
   public void read(TProtocol iprot) throws TException {
      ((SchemeFactory)schemes.get(iprot.getScheme())).getScheme().read(iprot, this);
   }

   /**
    * Uses the same scheme lookup as read, so one protocol reads back what it wrote only through
    * the same nested serializer.
    */
   public void write(TProtocol oprot) throws TException {
      ((SchemeFactory)schemes.get(oprot.getScheme())).getScheme().write(oprot, this);
   }

   /**
    * Prints all five current values whether or not they are present; an unset field shows its
    * stored int, for example 0 after clear().
    */
   public String toString() {
      StringBuilder sb = new StringBuilder("QuickEntranceSettingTO(");
      sb.append("paymentDetail:");
      sb.append(this.paymentDetail);
      sb.append(", ");

      sb.append("waiMaiMealDelivery:");
      sb.append(this.waiMaiMealDelivery);
      sb.append(", ");

      sb.append("selfWaiMaiMealDelivery:");
      sb.append(this.selfWaiMaiMealDelivery);
      sb.append(", ");

      sb.append("orderRefund:");
      sb.append(this.orderRefund);
      sb.append(", ");

      sb.append("soldOut:");
      sb.append(this.soldOut);
      sb.append(")");
      return sb.toString();
   }

   /**
    * Has no checks; both serializers still call it, the standard reader after the struct ends and
    * the standard writer before writing.
    */
   public void validate() throws TException {
   }

   /**
    * Replaces default Java serialization: the object is written as Thrift compact protocol bytes,
    * and any TException is wrapped in an IOException so the method signature holds.
    */
   private void writeObject(ObjectOutputStream out) throws IOException {
      try {
         this.write(new TCompactProtocol(new TIOStreamTransport(out)));
      } catch (TException e) {
         throw new IOException(e);
      }
   }

   private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
      try {
         // Java deserialization does not run this class's field initializers, so the BitSet must
         // be created here before read sets bits; BitSet grows as needed, so an initial size of 1
         // still holds all five bits.
         this.__isset_bit_vector = new BitSet(1);
         // TCompactProtocol does not override the scheme it reports, so it gets the standard
         // scheme, the same one writeObject used.
         this.read(new TCompactProtocol(new TIOStreamTransport(in)));
      } catch (TException e) {
         throw new IOException(e);
      }
   }

   static {
      // keyed by the library scheme class that the protocol reports
      schemes.put(org.apache.thrift.scheme.StandardScheme.class, new StandardSchemeFactory());
      schemes.put(org.apache.thrift.scheme.TupleScheme.class, new TupleSchemeFactory());
      // Requirement byte 3 is Thrift's default requirement type, and value type 8 marks each field
      // as I32.
      EnumMap<_Fields, FieldMetaData> tmpMap = new EnumMap(_Fields.class);
      tmpMap.put(QuickEntranceSettingTO._Fields.PAYMENT_DETAIL, new FieldMetaData("paymentDetail", (byte)3, new FieldValueMetaData((byte)8)));
      tmpMap.put(QuickEntranceSettingTO._Fields.WAI_MAI_MEAL_DELIVERY, new FieldMetaData("waiMaiMealDelivery", (byte)3, new FieldValueMetaData((byte)8)));
      tmpMap.put(QuickEntranceSettingTO._Fields.SELF_WAI_MAI_MEAL_DELIVERY, new FieldMetaData("selfWaiMaiMealDelivery", (byte)3, new FieldValueMetaData((byte)8)));
      tmpMap.put(QuickEntranceSettingTO._Fields.ORDER_REFUND, new FieldMetaData("orderRefund", (byte)3, new FieldValueMetaData((byte)8)));
      tmpMap.put(QuickEntranceSettingTO._Fields.SOLD_OUT, new FieldMetaData("soldOut", (byte)3, new FieldValueMetaData((byte)8)));
      metaDataMap = Collections.unmodifiableMap(tmpMap);
      // Registers the metadata globally under this class, so Thrift's metadata helpers can look up
      // the struct's fields by class.
      FieldMetaData.addStructMetaDataMap(QuickEntranceSettingTO.class, metaDataMap);
   }

   /**
    * Links each field to its Thrift id and name; the ids are the wire tags the standard serializer
    * writes and reads.
    */
   public static enum _Fields implements TFieldIdEnum {
      PAYMENT_DETAIL((short)1, "paymentDetail"),
      WAI_MAI_MEAL_DELIVERY((short)2, "waiMaiMealDelivery"),
      SELF_WAI_MAI_MEAL_DELIVERY((short)3, "selfWaiMaiMealDelivery"),
      ORDER_REFUND((short)4, "orderRefund"),
      SOLD_OUT((short)5, "soldOut");

      private static final Map<String, _Fields> byName = new HashMap();
      private final short _thriftId;
      private final String _fieldName;

      /**
       * A plain switch over the five ids; any other id, including 0 and negative ids, gives null
       * rather than an exception.
       */
      public static _Fields findByThriftId(int fieldId) {
         switch (fieldId) {
            case 1:
               return PAYMENT_DETAIL;
            case 2:
               return WAI_MAI_MEAL_DELIVERY;
            case 3:
               return SELF_WAI_MAI_MEAL_DELIVERY;
            case 4:
               return ORDER_REFUND;
            case 5:
               return SOLD_OUT;
            default:
               return null;
         }
      }

      /**
       * For an unknown id, for example 9, this throws with the message "Field 9 doesn't exist!"
       * instead of returning null.
       */
      public static _Fields findByThriftIdOrThrow(int fieldId) {
         _Fields fields = findByThriftId(fieldId);
         if (fields == null) {
            throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
         } else {
            return fields;
         }
      }

      /**
       * Names are matched exactly against the Thrift field names, such as "soldOut"; an unknown
       * name or null gives null.
       */
      public static _Fields findByName(String name) {
         return (_Fields)byName.get(name);
      }

      private _Fields(short thriftId, String fieldName) {
         this._thriftId = thriftId;
         this._fieldName = fieldName;
      }

      public short getThriftFieldId() {
         return this._thriftId;
      }

      public String getFieldName() {
         return this._fieldName;
      }

      static {
         // Fills the name lookup once when the enum is initialized, one entry per constant.
         for (_Fields field : EnumSet.allOf(_Fields.class)) {
            byName.put(field.getFieldName(), field);
         }

      }
   }

   /**
    * Builds a new tuple serializer on each call; the instance keeps no state of its own.
    */
   private static class TupleSchemeFactory implements SchemeFactory {
      private TupleSchemeFactory() {
      }

      public TupleScheme getScheme() {
         return new TupleScheme();
      }
   }

   /**
    * Writes a compact layout with no field tags: a presence mask followed by the present values in
    * id order. Reader and writer must agree on the mask width of 5 and on the order of the bits.
    */
   private static class TupleScheme extends org.apache.thrift.scheme.TupleScheme<QuickEntranceSettingTO> {
      private TupleScheme() {
      }

      public void write(TProtocol prot, QuickEntranceSettingTO struct) throws TException {
         TTupleProtocol oprot = (TTupleProtocol)prot;
         // Bit i of the mask marks field i+1 as present; for example, with only orderRefund and
         // soldOut set, bits 3 and 4 are set and exactly two ints follow.
         BitSet optionals = new BitSet();
         if (struct.isSetPaymentDetail()) {
            optionals.set(0);
         }

         if (struct.isSetWaiMaiMealDelivery()) {
            optionals.set(1);
         }

         if (struct.isSetSelfWaiMaiMealDelivery()) {
            optionals.set(2);
         }

         if (struct.isSetOrderRefund()) {
            optionals.set(3);
         }

         if (struct.isSetSoldOut()) {
            optionals.set(4);
         }

         // The width 5 must equal the width passed to readBitSet in read, or the values after the
         // mask are read from the wrong position.
         oprot.writeBitSet(optionals, 5);
         // The values are written in the same order as the mask bits, and absent fields take no
         // space at all.
         if (struct.isSetPaymentDetail()) {
            oprot.writeI32(struct.paymentDetail);
         }

         if (struct.isSetWaiMaiMealDelivery()) {
            oprot.writeI32(struct.waiMaiMealDelivery);
         }

         if (struct.isSetSelfWaiMaiMealDelivery()) {
            oprot.writeI32(struct.selfWaiMaiMealDelivery);
         }

         if (struct.isSetOrderRefund()) {
            oprot.writeI32(struct.orderRefund);
         }

         if (struct.isSetSoldOut()) {
            oprot.writeI32(struct.soldOut);
         }

      }

      /**
       * Only fields whose bits are set in the mask are assigned and marked present; other fields
       * keep whatever this object held before, since nothing clears them.
       */
      public void read(TProtocol prot, QuickEntranceSettingTO struct) throws TException {
         TTupleProtocol iprot = (TTupleProtocol)prot;
         // Reads exactly the five bits the writer sent, then one int for each bit that is set, in
         // bit order.
         BitSet incoming = iprot.readBitSet(5);
         if (incoming.get(0)) {
            struct.paymentDetail = iprot.readI32();
            struct.setPaymentDetailIsSet(true);
         }

         if (incoming.get(1)) {
            struct.waiMaiMealDelivery = iprot.readI32();
            struct.setWaiMaiMealDeliveryIsSet(true);
         }

         if (incoming.get(2)) {
            struct.selfWaiMaiMealDelivery = iprot.readI32();
            struct.setSelfWaiMaiMealDeliveryIsSet(true);
         }

         if (incoming.get(3)) {
            struct.orderRefund = iprot.readI32();
            struct.setOrderRefundIsSet(true);
         }

         if (incoming.get(4)) {
            struct.soldOut = iprot.readI32();
            struct.setSoldOutIsSet(true);
         }

      }
   }

   /**
    * Builds a new standard serializer on each call; the instance keeps no state of its own.
    */
   private static class StandardSchemeFactory implements SchemeFactory {
      private StandardSchemeFactory() {
      }

      public StandardScheme getScheme() {
         return new StandardScheme();
      }
   }

   /**
    * Reads and writes fields tagged by id and type, so the reader can skip fields it does not know
    * or whose type does not match.
    */
   private static class StandardScheme extends org.apache.thrift.scheme.StandardScheme<QuickEntranceSettingTO> {
      private StandardScheme() {
      }

      /**
       * Loops over tagged fields until the stop marker; fields missing from the input keep their
       * earlier values and presence bits.
       */
      public void read(TProtocol iprot, QuickEntranceSettingTO struct) throws TException {
         iprot.readStructBegin();

         while(true) {
            TField schemeField = iprot.readFieldBegin();
            // Type 0 is Thrift's stop marker, which ends the struct; the reader then closes it and
            // runs validate before returning.
            if (schemeField.type == 0) {
               iprot.readStructEnd();
               struct.validate();
               return;
            }

            // The field id decides the target field, and the value is used only if its type byte
            // is 8 (I32).
            switch (schemeField.id) {
               case 1:
                  if (schemeField.type == 8) {
                     struct.paymentDetail = iprot.readI32();
                     struct.setPaymentDetailIsSet(true);
                  } else {
                     // A known id with an unexpected type is skipped, so that field stays as it
                     // was and its bit is not set.
                     TProtocolUtil.skip(iprot, schemeField.type);
                  }
                  break;
               case 2:
                  if (schemeField.type == 8) {
                     struct.waiMaiMealDelivery = iprot.readI32();
                     struct.setWaiMaiMealDeliveryIsSet(true);
                  } else {
                     TProtocolUtil.skip(iprot, schemeField.type);
                  }
                  break;
               case 3:
                  if (schemeField.type == 8) {
                     struct.selfWaiMaiMealDelivery = iprot.readI32();
                     struct.setSelfWaiMaiMealDeliveryIsSet(true);
                  } else {
                     TProtocolUtil.skip(iprot, schemeField.type);
                  }
                  break;
               case 4:
                  if (schemeField.type == 8) {
                     struct.orderRefund = iprot.readI32();
                     struct.setOrderRefundIsSet(true);
                  } else {
                     TProtocolUtil.skip(iprot, schemeField.type);
                  }
                  break;
               case 5:
                  if (schemeField.type == 8) {
                     struct.soldOut = iprot.readI32();
                     struct.setSoldOutIsSet(true);
                  } else {
                     TProtocolUtil.skip(iprot, schemeField.type);
                  }
                  break;
               default:
                  // Unknown ids are skipped by their declared type, so input carrying extra fields
                  // can still be read.
                  TProtocolUtil.skip(iprot, schemeField.type);
            }

            // Closes each field after it is handled, whether its value was assigned or skipped.
            iprot.readFieldEnd();
         }
      }

      /**
       * Writes all five fields whether or not they are present, so any object read back through
       * this scheme has all five presence bits set.
       */
      public void write(TProtocol oprot, QuickEntranceSettingTO struct) throws TException {
         struct.validate();
         oprot.writeStructBegin(QuickEntranceSettingTO.STRUCT_DESC);
         // Fields go out in id order, each framed by a field begin and a field end around its int.
         oprot.writeFieldBegin(QuickEntranceSettingTO.PAYMENT_DETAIL_FIELD_DESC);
         oprot.writeI32(struct.paymentDetail);
         oprot.writeFieldEnd();
         oprot.writeFieldBegin(QuickEntranceSettingTO.WAI_MAI_MEAL_DELIVERY_FIELD_DESC);
         oprot.writeI32(struct.waiMaiMealDelivery);
         oprot.writeFieldEnd();
         oprot.writeFieldBegin(QuickEntranceSettingTO.SELF_WAI_MAI_MEAL_DELIVERY_FIELD_DESC);
         oprot.writeI32(struct.selfWaiMaiMealDelivery);
         oprot.writeFieldEnd();
         oprot.writeFieldBegin(QuickEntranceSettingTO.ORDER_REFUND_FIELD_DESC);
         oprot.writeI32(struct.orderRefund);
         oprot.writeFieldEnd();
         oprot.writeFieldBegin(QuickEntranceSettingTO.SOLD_OUT_FIELD_DESC);
         oprot.writeI32(struct.soldOut);
         oprot.writeFieldEnd();
         // The stop marker is what ends the reader's loop; without it the reader would read past
         // the struct.
         oprot.writeFieldStop();
         oprot.writeStructEnd();
      }
   }
}
