/*
 * Carries a refund amount tied to a string identifier as a Thrift struct with two fields: a string
 * with id 1 and a 64-bit integer with id 2. Presence of the string is tracked by whether it is
 * null, and presence of the long by one bit in a BitSet. Copying, equality, ordering and both wire
 * formats consult these presence flags. read and write look up a scheme factory in a static map
 * keyed by the protocol's scheme class, so the field-tagged standard format and the compact tuple
 * format share one entry point. Java serialization is routed through that same entry point using
 * the compact protocol.
 */
package com.sankuai.sjst.rms.ls.order.to;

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
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.transport.TIOStreamTransport;

public class RefundOrderServiceFee implements Serializable, Cloneable, TBase<RefundOrderServiceFee, RefundOrderServiceFee._Fields> {
   private static final TStruct STRUCT_DESC = new TStruct("RefundOrderServiceFee");
   /**
    * Each descriptor holds the wire name, the Thrift type code (11 for string, 10 for i64) and the
    * field id, which the standard scheme writes as the field header.
    */
   private static final TField NO_FIELD_DESC = new TField("no", (byte)11, (short)1);
   private static final TField REFUND_AMOUNT_FIELD_DESC = new TField("refundAmount", (byte)10, (short)2);
   /**
    * Filled in the static block with one factory per scheme class; read and write cast the lookup
    * result without a check, so a protocol whose scheme class is not registered fails with a
    * NullPointerException.
    */
   private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap();
   public String no;
   public long refundAmount;
   private static final int __REFUNDAMOUNT_ISSET_ID = 0;
   /**
    * Bit 0 records whether refundAmount was assigned, because a primitive long cannot be null and
    * 0 alone cannot tell unset from an explicit zero.
    */
   private BitSet __isset_bit_vector = new BitSet(1);
   public static final Map<_Fields, FieldMetaData> metaDataMap;

   public RefundOrderServiceFee() {
   }

   /**
    * Presence bits are cleared and then OR-ed in so both objects end with identical flags. The
    * string reference is shared, and the long is copied even when its bit is clear.
    */
   public RefundOrderServiceFee(RefundOrderServiceFee other) {
      this.__isset_bit_vector.clear();
      this.__isset_bit_vector.or(other.__isset_bit_vector);
      if (other.isSetNo()) {
         this.no = other.no;
      }

      this.refundAmount = other.refundAmount;
   }

   /**
    * Marks refundAmount present, while no counts as present only if the argument is non-null.
    */
   public RefundOrderServiceFee(String no, long refundAmount) {
      this();
      this.no = no;
      this.refundAmount = refundAmount;
      this.setRefundAmountIsSet(true);
   }

   public RefundOrderServiceFee deepCopy() {
      return new RefundOrderServiceFee(this);
   }

   /**
    * Returns the object to its freshly constructed state: no is null, the amount bit is clear and
    * the amount is 0.
    */
   public void clear() {
      this.no = null;
      this.setRefundAmountIsSet(false);
      this.refundAmount = 0L;
   }

   public String getNo() {
      return this.no;
   }

   public RefundOrderServiceFee setNo(String no) {
      this.no = no;
      return this;
   }

   public void unsetNo() {
      this.no = null;
   }

   public boolean isSetNo() {
      return this.no != null;
   }

   /**
    * Passing true changes nothing, since presence of no follows only from a non-null value.
    */
   public void setNoIsSet(boolean value) {
      if (!value) {
         this.no = null;
      }

   }

   public long getRefundAmount() {
      return this.refundAmount;
   }

   /**
    * Marks the amount present and returns this for chaining, e.g. new
    * RefundOrderServiceFee().setNo("a").setRefundAmount(5).
    */
   public RefundOrderServiceFee setRefundAmount(long refundAmount) {
      this.refundAmount = refundAmount;
      this.setRefundAmountIsSet(true);
      return this;
   }

   /**
    * Only the flag is cleared; the stored number stays and still appears in getRefundAmount,
    * toString and equals.
    */
   public void unsetRefundAmount() {
      this.__isset_bit_vector.clear(0);
   }

   public boolean isSetRefundAmount() {
      return this.__isset_bit_vector.get(0);
   }

   public void setRefundAmountIsSet(boolean value) {
      this.__isset_bit_vector.set(0, value);
   }

   /**
    * A null value means unset. For REFUND_AMOUNT the value must be a Long, so a boxed Integer
    * throws ClassCastException at the cast.
    */
   public void setFieldValue(_Fields field, Object value) {
      switch(field) {
      case NO:
         if (value == null) {
            this.unsetNo();
         } else {
            this.setNo((String)value);
         }
         break;
      case REFUND_AMOUNT:
         if (value == null) {
            this.unsetRefundAmount();
         } else {
            this.setRefundAmount((Long)value);
         }
      }

   }

   /**
    * The amount is returned autoboxed whether or not its bit is set, so an unset amount reads as
    * 0.
    */
   public Object getFieldValue(_Fields field) {
      switch(field) {
      case NO:
         return this.getNo();
      case REFUND_AMOUNT:
         return this.getRefundAmount();
      default:
         throw new IllegalStateException();
      }
   }

   public boolean isSet(_Fields field) {
      if (field == null) {
         throw new IllegalArgumentException();
      } else {
         switch(field) {
         case NO:
            return this.isSetNo();
         case REFUND_AMOUNT:
            return this.isSetRefundAmount();
         default:
            throw new IllegalStateException();
         }
      }
   }

   /**
    * Any object that is not a RefundOrderServiceFee is unequal.
    */
   public boolean equals(Object that) {
      if (that == null) {
         return false;
      } else {
         return that instanceof RefundOrderServiceFee ? this.equals((RefundOrderServiceFee)that) : false;
      }
   }

   /**
    * no is compared only when at least one side has it, and presence on one side alone means
    * unequal. refundAmount is compared by value with its bit ignored, so an unset 0 equals an
    * explicit 0.
    */
   public boolean equals(RefundOrderServiceFee that) {
      if (that == null) {
         return false;
      } else {
         boolean this_present_no = this.isSetNo();
         boolean that_present_no = that.isSetNo();
         if (this_present_no || that_present_no) {
            if (!this_present_no || !that_present_no) {
               return false;
            }

            if (!this.no.equals(that.no)) {
               return false;
            }
         }

         return this.refundAmount == that.refundAmount;
      }
   }

   public int hashCode() {
      return 0;
   }

   /**
    * Different classes are ordered by class name. Otherwise fields are compared in id order:
    * absent sorts before present because false precedes true, then values decide. For example, no
    * "a" against "b" returns a negative result before amounts are looked at. Unlike equals, the
    * amount's bit counts here, so an unset 0 and a set 0 compare as nonzero.
    */
   public int compareTo(RefundOrderServiceFee other) {
      if (!this.getClass().equals(other.getClass())) {
         return this.getClass().getName().compareTo(other.getClass().getName());
      } else {
         int lastComparison = 0;
         lastComparison = Boolean.valueOf(this.isSetNo()).compareTo(other.isSetNo());
         if (lastComparison != 0) {
            return lastComparison;
         } else {
            if (this.isSetNo()) {
               lastComparison = TBaseHelper.compareTo(this.no, other.no);
               if (lastComparison != 0) {
                  return lastComparison;
               }
            }

            lastComparison = Boolean.valueOf(this.isSetRefundAmount()).compareTo(other.isSetRefundAmount());
            if (lastComparison != 0) {
               return lastComparison;
            } else {
               if (this.isSetRefundAmount()) {
                  lastComparison = TBaseHelper.compareTo(this.refundAmount, other.refundAmount);
                  if (lastComparison != 0) {
                     return lastComparison;
                  }
               }

               return 0;
            }
         }
      }
   }

   /**
    * Returns null for an id other than 1 or 2.
    */
   public _Fields fieldForId(int fieldId) {
      return RefundOrderServiceFee._Fields.findByThriftId(fieldId);
   }

   /**
    * The protocol's scheme class selects standard or tuple decoding.
    */
   public void read(TProtocol iprot) throws TException {
      ((SchemeFactory)schemes.get(iprot.getScheme())).getScheme().read(iprot, this);
   }

   public void write(TProtocol oprot) throws TException {
      ((SchemeFactory)schemes.get(oprot.getScheme())).getScheme().write(oprot, this);
   }

   public String toString() {
      StringBuilder sb = new StringBuilder("RefundOrderServiceFee(");
      sb.append("no:");
      if (this.no == null) {
         sb.append("null");
      } else {
         sb.append(this.no);
      }

      sb.append(", ");
      sb.append("refundAmount:");
      sb.append(this.refundAmount);
      sb.append(")");
      return sb.toString();
   }

   public void validate() throws TException {
   }

   /**
    * Java serialization emits the compact Thrift form instead of default field serialization, and
    * a TException is wrapped in IOException.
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
         // Default deserialization is not invoked, so the bit vector would otherwise be null when
         // read sets the amount flag.
         this.__isset_bit_vector = new BitSet(1);
         this.read(new TCompactProtocol(new TIOStreamTransport(in)));
      } catch (TException e) {
         throw new IOException(e);
      }
   }

   static {
      // Registers both scheme factories, then publishes an unmodifiable, enum-keyed map of field
      // metadata and registers it globally under this class.
      schemes.put(StandardScheme.class, new RefundOrderServiceFeeStandardSchemeFactory());
      schemes.put(TupleScheme.class, new RefundOrderServiceFeeTupleSchemeFactory());
      Map<_Fields, FieldMetaData> tmpMap = new EnumMap(_Fields.class);
      tmpMap.put(RefundOrderServiceFee._Fields.NO, new FieldMetaData("no", (byte)3, new FieldValueMetaData((byte)11)));
      tmpMap.put(RefundOrderServiceFee._Fields.REFUND_AMOUNT, new FieldMetaData("refundAmount", (byte)3, new FieldValueMetaData((byte)10)));
      metaDataMap = Collections.unmodifiableMap(tmpMap);
      FieldMetaData.addStructMetaDataMap(RefundOrderServiceFee.class, metaDataMap);
   }

   public static enum _Fields implements TFieldIdEnum {
      NO((short)1, "no"),
      REFUND_AMOUNT((short)2, "refundAmount");

      /**
       * Filled by the enum's static block after all constants exist; findByName returns null for
       * an unknown name.
       */
      private static final Map<String, _Fields> byName = new HashMap();
      private final short _thriftId;
      private final String _fieldName;

      public static _Fields findByThriftId(int fieldId) {
         switch(fieldId) {
         case 1:
            return NO;
         case 2:
            return REFUND_AMOUNT;
         default:
            return null;
         }
      }

      /**
       * Same lookup as findByThriftId, but an unknown id raises IllegalArgumentException naming
       * that id.
       */
      public static _Fields findByThriftIdOrThrow(int fieldId) {
         _Fields fields = findByThriftId(fieldId);
         if (fields == null) {
            throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
         } else {
            return fields;
         }
      }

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
         for (_Fields field : EnumSet.allOf(_Fields.class)) {
            byName.put(field.getFieldName(), field);
         }

      }
   }

   private static class RefundOrderServiceFeeTupleSchemeFactory implements SchemeFactory {
      private RefundOrderServiceFeeTupleSchemeFactory() {
      }

      public RefundOrderServiceFeeTupleScheme getScheme() {
         return new RefundOrderServiceFeeTupleScheme();
      }
   }

   /**
    * Writes a two-bit presence header followed by only the present values in id order, with no
    * field ids or types on the wire. Reader and writer must therefore agree exactly on field count
    * and order.
    */
   private static class RefundOrderServiceFeeTupleScheme extends TupleScheme<RefundOrderServiceFee> {
      private RefundOrderServiceFeeTupleScheme() {
      }

      public void write(TProtocol prot, RefundOrderServiceFee struct) throws TException {
         TTupleProtocol oprot = (TTupleProtocol)prot;
         BitSet optionals = new BitSet();
         if (struct.isSetNo()) {
            optionals.set(0);
         }

         if (struct.isSetRefundAmount()) {
            optionals.set(1);
         }

         // Example: with no set and the amount unset, the bits are {0}, and only the string
         // follows.
         oprot.writeBitSet(optionals, 2);
         if (struct.isSetNo()) {
            oprot.writeString(struct.no);
         }

         if (struct.isSetRefundAmount()) {
            oprot.writeI64(struct.refundAmount);
         }

      }

      /**
       * Bits that are not set leave the corresponding field at its current value.
       */
      public void read(TProtocol prot, RefundOrderServiceFee struct) throws TException {
         TTupleProtocol iprot = (TTupleProtocol)prot;
         BitSet incoming = iprot.readBitSet(2);
         if (incoming.get(0)) {
            struct.no = iprot.readString();
            struct.setNoIsSet(true);
         }

         if (incoming.get(1)) {
            struct.refundAmount = iprot.readI64();
            struct.setRefundAmountIsSet(true);
         }

      }
   }

   private static class RefundOrderServiceFeeStandardSchemeFactory implements SchemeFactory {
      private RefundOrderServiceFeeStandardSchemeFactory() {
      }

      public RefundOrderServiceFeeStandardScheme getScheme() {
         return new RefundOrderServiceFeeStandardScheme();
      }
   }

   private static class RefundOrderServiceFeeStandardScheme extends StandardScheme<RefundOrderServiceFee> {
      private RefundOrderServiceFeeStandardScheme() {
      }

      /**
       * Reads field headers until a stop header of type 0. Ids 1 and 2 are decoded only when their
       * type code matches, and anything else is skipped, so unknown or mistyped fields are
       * consumed without failing. Fields absent from the stream keep whatever values the object
       * already held.
       */
      public void read(TProtocol iprot, RefundOrderServiceFee struct) throws TException {
         iprot.readStructBegin();

         // Both loops are unbounded; the only exits are the return on a stop header and an
         // exception from the protocol.
         while(true) {
            TField schemeField;
            do {
               schemeField = iprot.readFieldBegin();
               if (schemeField.type == 0) {
                  iprot.readStructEnd();
                  struct.validate();
                  return;
               }

               switch(schemeField.id) {
               case 1:
                  if (schemeField.type == 11) {
                     struct.no = iprot.readString();
                     struct.setNoIsSet(true);
                  } else {
                     TProtocolUtil.skip(iprot, schemeField.type);
                  }
                  break;
               case 2:
                  if (schemeField.type == 10) {
                     struct.refundAmount = iprot.readI64();
                     struct.setRefundAmountIsSet(true);
                  } else {
                     TProtocolUtil.skip(iprot, schemeField.type);
                  }
                  break;
               default:
                  TProtocolUtil.skip(iprot, schemeField.type);
               }

               // Each field is closed after it is decoded or skipped, so the next readFieldBegin
               // starts at the following header.
               iprot.readFieldEnd();
            } while(true);
         }
      }

      /**
       * no is written only when non-null, but the amount is written whether or not its bit is set.
       * A round trip through this scheme therefore marks the amount present even if it was unset.
       */
      public void write(TProtocol oprot, RefundOrderServiceFee struct) throws TException {
         struct.validate();
         oprot.writeStructBegin(RefundOrderServiceFee.STRUCT_DESC);
         if (struct.no != null) {
            oprot.writeFieldBegin(RefundOrderServiceFee.NO_FIELD_DESC);
            oprot.writeString(struct.no);
            oprot.writeFieldEnd();
         }

         oprot.writeFieldBegin(RefundOrderServiceFee.REFUND_AMOUNT_FIELD_DESC);
         oprot.writeI64(struct.refundAmount);
         oprot.writeFieldEnd();
         // The stop header is what ends the reader's loop on the receiving side.
         oprot.writeFieldStop();
         oprot.writeStructEnd();
      }
   }
}
