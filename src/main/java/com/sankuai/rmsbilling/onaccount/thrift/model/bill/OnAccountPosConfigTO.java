/*
 * Holds one boolean, open, as a Thrift struct, together with a one-bit record of whether it has
 * been assigned, and moves it to and from Thrift protocols. read and write look up a scheme
 * factory in the static schemes map by the scheme class the protocol reports. The standard scheme
 * writes a tagged field followed by a stop field. The tuple scheme writes a presence bit set and
 * then only the value that is present. Setters, the boolean constructor and both readers turn the
 * bit on, while unsetOpen and clear turn it off, and Java serialization goes through the same
 * write and read over a compact protocol.
 */
package com.sankuai.rmsbilling.onaccount.thrift.model.bill;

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

public class OnAccountPosConfigTO implements Serializable, Cloneable, TBase<OnAccountPosConfigTO, OnAccountPosConfigTO._Fields> {
   /**
    * Index of open's flag in __isset_bit_vector; unsetOpen, isSetOpen and setOpenIsSet use the
    * literal 0, which must stay equal to this.
    */
   private static final int __OPEN_ISSET_ID = 0;
   /**
    * Tracks whether the primitive open has been assigned, since it cannot hold null; a clear bit
    * means unset even when open holds true.
    */
   private BitSet __isset_bit_vector = new BitSet(1);
   private static final TStruct STRUCT_DESC = new TStruct("OnAccountPosConfigTO");
   /**
    * Standard-scheme header for open: Thrift type code 2 (boolean) and field id 1, the pair the
    * standard reader checks for.
    */
   private static final TField OPEN_FIELD_DESC = new TField("open", (byte)2, (short)1);
   /**
    * Keyed by the scheme class a protocol reports, and filled once in the static block with one
    * standard factory and one tuple factory.
    */
   private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap();
   public boolean open;
   public static final Map<OnAccountPosConfigTO._Fields, FieldMetaData> metaDataMap;

   public OnAccountPosConfigTO() {
   }

   /**
    * Clearing and then OR-ing gives this object an exact copy of other's flags in its own BitSet;
    * open is a primitive, so deepCopy gets an instance that shares nothing with the source.
    */
   public OnAccountPosConfigTO(OnAccountPosConfigTO other) {
      this.__isset_bit_vector.clear();
      this.__isset_bit_vector.or(other.__isset_bit_vector);
      this.open = other.open;
   }

   /**
    * Unlike the no-arg constructor, this one marks open as set even when the argument is false.
    */
   public OnAccountPosConfigTO(boolean open) {
      this();
      this.open = open;
      this.setOpenIsSet(true);
   }

   public OnAccountPosConfigTO deepCopy() {
      return new OnAccountPosConfigTO(this);
   }

   /**
    * Leaves the object as a new one from the no-arg constructor would be: bit off and open false.
    */
   public void clear() {
      this.setOpenIsSet(false);
      this.open = false;
   }

   public boolean isOpen() {
      return this.open;
   }

   public OnAccountPosConfigTO setOpen(boolean open) {
      this.open = open;
      this.setOpenIsSet(true);
      return this;
   }

   /**
    * Only drops the flag; open keeps its value, so isOpen still returns it and the standard write
    * still sends it.
    */
   public void unsetOpen() {
      this.__isset_bit_vector.clear(0);
   }

   public boolean isSetOpen() {
      return this.__isset_bit_vector.get(0);
   }

   public void setOpenIsSet(boolean value) {
      this.__isset_bit_vector.set(0, value);
   }

   /**
    * A null value unsets the field; any other value must be a Boolean or the cast throws
    * ClassCastException. A null field makes the enum switch throw NullPointerException.
    */
   public void setFieldValue(OnAccountPosConfigTO._Fields field, Object value) {
      switch(field) {
      case OPEN:
         if (value == null) {
            this.unsetOpen();
         } else {
            this.setOpen((Boolean)value);
         }
      default:
      }
   }

   /**
    * Returns open boxed as a Boolean, whether or not its flag is set.
    */
   public Object getFieldValue(OnAccountPosConfigTO._Fields field) {
      switch(field) {
      case OPEN:
         return this.isOpen();
      default:
         throw new IllegalStateException();
      }
   }

   public boolean isSet(OnAccountPosConfigTO._Fields field) {
      if (field == null) {
         throw new IllegalArgumentException();
      } else {
         switch(field) {
         case OPEN:
            return this.isSetOpen();
         default:
            throw new IllegalStateException();
         }
      }
   }

   public boolean equals(Object that) {
      if (that == null) {
         return false;
      } else {
         return that instanceof OnAccountPosConfigTO ? this.equals((OnAccountPosConfigTO)that) : false;
      }
   }

   /**
    * Compares only the value of open and ignores the set flags, so an unset instance and one set
    * to false are equal.
    */
   public boolean equals(OnAccountPosConfigTO that) {
      if (that == null) {
         return false;
      } else {
         return this.open == that.open;
      }
   }

   /**
    * Every instance returns 0, so instances that equals treats as equal always share a hash code.
    */
   public int hashCode() {
      return 0;
   }

   /**
    * Orders by the set flag first, then by value, and Boolean false sorts before true. An unset
    * instance therefore compares below a set one whatever open holds: unset against set(false)
    * gives -1, although equals calls them equal. A null other throws NullPointerException.
    */
   public int compareTo(OnAccountPosConfigTO other) {
      if (!this.getClass().equals(other.getClass())) {
         return this.getClass().getName().compareTo(other.getClass().getName());
      } else {
         int lastComparison = 0;
         lastComparison = Boolean.valueOf(this.isSetOpen()).compareTo(other.isSetOpen());
         if (lastComparison != 0) {
            return lastComparison;
         } else {
            if (this.isSetOpen()) {
               lastComparison = TBaseHelper.compareTo(this.open, other.open);
               if (lastComparison != 0) {
                  return lastComparison;
               }
            }

            return 0;
         }
      }
   }

   public OnAccountPosConfigTO._Fields fieldForId(int fieldId) {
      return OnAccountPosConfigTO._Fields.findByThriftId(fieldId);
   }

   public void read(TProtocol iprot) throws TException {
      // The scheme factory is looked up by iprot.getScheme(). A key that is not in schemes makes get
      // return null, and this line then throws NullPointerException.
      schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
   }

   /**
    * Same lookup as read. The scheme chosen here decides whether an unset open is still written
    * (standard) or left out (tuple).
    */
   public void write(TProtocol oprot) throws TException {
      schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
   }

   public String toString() {
      StringBuilder sb = new StringBuilder("OnAccountPosConfigTO(");
      sb.append("open:");
      sb.append(this.open);
      sb.append(")");
      return sb.toString();
   }

   /**
    * Checks nothing; the standard scheme calls it after reading and before writing.
    */
   public void validate() throws TException {
   }

   /**
    * Java serialization writes the Thrift compact encoding instead of the default field
    * serialization. TCompactProtocol reports the standard scheme, so open is always written, and
    * any TException is wrapped in an IOException.
    */
   private void writeObject(ObjectOutputStream out) throws IOException {
      try {
         this.write(new TCompactProtocol(new TIOStreamTransport(out)));
      } catch (TException e) {
         throw new IOException(e);
      }
   }

   /**
    * Java deserialization does not run field initializers, so the bit set has to be created here
    * before read sets bits in it.
    */
   private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
      try {
         this.__isset_bit_vector = new BitSet(1);
         this.read(new TCompactProtocol(new TIOStreamTransport(in)));
      } catch (TException e) {
         throw new IOException(e);
      }
   }

   static {
      schemes.put(StandardScheme.class, new OnAccountPosConfigTO.OnAccountPosConfigTOStandardSchemeFactory());
      schemes.put(TupleScheme.class, new OnAccountPosConfigTO.OnAccountPosConfigTOTupleSchemeFactory());
      // The EnumMap keeps entries in _Fields order; its read-only view is registered with
      // FieldMetaData under this class.
      Map<OnAccountPosConfigTO._Fields, FieldMetaData> tmpMap = new EnumMap(OnAccountPosConfigTO._Fields.class);
      // Records the field name, requirement level 3 (default) and value type 2 (boolean).
      tmpMap.put(OnAccountPosConfigTO._Fields.OPEN, new FieldMetaData("open", (byte)3, new FieldValueMetaData((byte)2)));
      metaDataMap = Collections.unmodifiableMap(tmpMap);
      FieldMetaData.addStructMetaDataMap(OnAccountPosConfigTO.class, metaDataMap);
   }

   public static enum _Fields implements TFieldIdEnum {
      OPEN((short)1, "open");

      /**
       * Filled by the enum's static block from each constant's field name; findByName returns null
       * for any name not in it.
       */
      private static final Map<String, OnAccountPosConfigTO._Fields> byName = new HashMap();
      private final short _thriftId;
      private final String _fieldName;

      /**
       * Maps a wire field id to a constant. Any id other than 1 gives null, and fieldForId passes
       * that null on.
       */
      public static OnAccountPosConfigTO._Fields findByThriftId(int fieldId) {
         switch(fieldId) {
         case 1:
            return OPEN;
         default:
            return null;
         }
      }

      public static OnAccountPosConfigTO._Fields findByThriftIdOrThrow(int fieldId) {
         OnAccountPosConfigTO._Fields fields = findByThriftId(fieldId);
         if (fields == null) {
            throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
         } else {
            return fields;
         }
      }

      public static OnAccountPosConfigTO._Fields findByName(String name) {
         return byName.get(name);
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
         for (OnAccountPosConfigTO._Fields field : EnumSet.allOf(OnAccountPosConfigTO._Fields.class)) {
            byName.put(field.getFieldName(), field);
         }

      }
   }

   private static class OnAccountPosConfigTOTupleSchemeFactory implements SchemeFactory {
      private OnAccountPosConfigTOTupleSchemeFactory() {
      }

      public OnAccountPosConfigTO.OnAccountPosConfigTOTupleScheme getScheme() {
         return new OnAccountPosConfigTO.OnAccountPosConfigTOTupleScheme();
      }
   }

   /**
    * Writes no field headers, so the bit-set width (1) must be the same in write and read, and the
    * boolean follows only when bit 0 is on.
    */
   private static class OnAccountPosConfigTOTupleScheme extends TupleScheme<OnAccountPosConfigTO> {
      private OnAccountPosConfigTOTupleScheme() {
      }

      public void write(TProtocol prot, OnAccountPosConfigTO struct) throws TException {
         TTupleProtocol oprot = (TTupleProtocol)prot;
         BitSet optionals = new BitSet();
         if (struct.isSetOpen()) {
            optionals.set(0);
         }

         oprot.writeBitSet(optionals, 1);
         if (struct.isSetOpen()) {
            oprot.writeBool(struct.open);
         }

      }

      /**
       * Reads the same one-bit set, then the boolean only when its bit is on; a clear bit leaves
       * open and its flag as they were.
       */
      public void read(TProtocol prot, OnAccountPosConfigTO struct) throws TException {
         TTupleProtocol iprot = (TTupleProtocol)prot;
         BitSet incoming = iprot.readBitSet(1);
         if (incoming.get(0)) {
            struct.open = iprot.readBool();
            struct.setOpenIsSet(true);
         }

      }
   }

   private static class OnAccountPosConfigTOStandardSchemeFactory implements SchemeFactory {
      private OnAccountPosConfigTOStandardSchemeFactory() {
      }

      public OnAccountPosConfigTO.OnAccountPosConfigTOStandardScheme getScheme() {
         return new OnAccountPosConfigTO.OnAccountPosConfigTOStandardScheme();
      }
   }

   private static class OnAccountPosConfigTOStandardScheme extends StandardScheme<OnAccountPosConfigTO> {
      private OnAccountPosConfigTOStandardScheme() {
      }

      public void read(TProtocol iprot, OnAccountPosConfigTO struct) throws TException {
         iprot.readStructBegin();

         // The loop ends only when schemeField.type is 0. Only c == 1 with b == 2 stores open. Every
         // other field goes to TProtocolUtil.skip, and reading continues.
         while(true) {
            TField schemeField = iprot.readFieldBegin();
            if (schemeField.type == 0) {
               iprot.readStructEnd();
               struct.validate();
               return;
            }

            if (schemeField.id == 1) {
               if (schemeField.type == 2) {
                  // Setting the flag here lets isSetOpen tell a received false apart from a field
                  // that never arrived.
                  struct.open = iprot.readBool();
                  struct.setOpenIsSet(true);
               } else {
                  TProtocolUtil.skip(iprot, schemeField.type);
               }
            } else {
               TProtocolUtil.skip(iprot, schemeField.type);
            }

            // Runs after both the stored and the skipped branches, so each field is closed before
            // the next header is read.
            iprot.readFieldEnd();
         }
      }

      /**
       * Writes open with its header every time, regardless of the set flag, then the stop field
       * that the reader's loop waits for.
       */
      public void write(TProtocol oprot, OnAccountPosConfigTO struct) throws TException {
         struct.validate();
         oprot.writeStructBegin(OnAccountPosConfigTO.STRUCT_DESC);
         oprot.writeFieldBegin(OnAccountPosConfigTO.OPEN_FIELD_DESC);
         oprot.writeBool(struct.open);
         oprot.writeFieldEnd();
         oprot.writeFieldStop();
         oprot.writeStructEnd();
      }
   }
}
