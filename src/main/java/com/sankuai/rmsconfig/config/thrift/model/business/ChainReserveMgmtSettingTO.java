/*
 * Holds one int setting as a Thrift struct whose value travels with a presence bit, and carries it
 * across Thrift protocols and Java serialization. read and write look up a scheme factory in the
 * static schemes map by the protocol's getScheme class. The standard scheme tags each field with
 * id and type; the tuple scheme writes a one-bit mask before the value. The setter and constructor
 * raise bit 0 of __isset_bit_vector, unset and clear lower it, and isSet, compareTo and the tuple
 * writer depend on it. writeObject and readObject replace Java serialization with the compact
 * Thrift protocol.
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
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.transport.TIOStreamTransport;

public class ChainReserveMgmtSettingTO implements Serializable, Cloneable, TBase<ChainReserveMgmtSettingTO, ChainReserveMgmtSettingTO._Fields> {
   private static final TStruct STRUCT_DESC = new TStruct("ChainReserveMgmtSettingTO");
   /**
    * Id 1 with Thrift type code 8 (i32); the standard reader matches on exactly this id and type,
    * so the two must change together.
    */
   private static final TField CHAIN_RESERVE_MGMT_FIELD_DESC = new TField("chainReserveMgmt", (byte)8, (short)1);
   /**
    * Filled once in the static initializer and looked up by the protocol's scheme class; a class
    * missing from the map makes get return null, and read or write then throws
    * NullPointerException.
    */
   private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap();
   public static final Map<ChainReserveMgmtSettingTO._Fields, FieldMetaData> metaDataMap;
   /**
    * Public, so code assigning it directly must also call setChainReserveMgmtIsSet. Otherwise
    * isSet stays false and the tuple writer omits the value.
    */
   public int chainReserveMgmt;
   private static final int __CHAINRESERVEMGMT_ISSET_ID = 0;
   /**
    * Only bit 0 is used. readObject builds a new BitSet before reading, since deserialization
    * skips this class's constructors and the field would otherwise be null.
    */
   private BitSet __isset_bit_vector;

   public ChainReserveMgmtSettingTO() {
      this.__isset_bit_vector = new BitSet(1);
   }

   /**
    * Copies the presence bit through or on a fresh, cleared BitSet rather than sharing the
    * source's; deepCopy is built on this.
    */
   public ChainReserveMgmtSettingTO(ChainReserveMgmtSettingTO other) {
      this.__isset_bit_vector = new BitSet(1);
      this.__isset_bit_vector.clear();
      this.__isset_bit_vector.or(other.__isset_bit_vector);
      this.chainReserveMgmt = other.chainReserveMgmt;
   }

   /**
    * Marks the field set even for 0, so the tuple writer includes it; the no-arg constructor
    * leaves it unset.
    */
   public ChainReserveMgmtSettingTO(int chainReserveMgmt) {
      this();
      this.chainReserveMgmt = chainReserveMgmt;
      this.setChainReserveMgmtIsSet(true);
   }

   @Override
   public ChainReserveMgmtSettingTO deepCopy() {
      return new ChainReserveMgmtSettingTO(this);
   }

   @Override
   public void clear() {
      // Restores the state of a freshly built instance: flag off and value 0.
      this.setChainReserveMgmtIsSet(false);
      this.chainReserveMgmt = 0;
   }

   public int getChainReserveMgmt() {
      return this.chainReserveMgmt;
   }

   public ChainReserveMgmtSettingTO setChainReserveMgmt(int chainReserveMgmt) {
      this.chainReserveMgmt = chainReserveMgmt;
      this.setChainReserveMgmtIsSet(true);
      return this;
   }

   /**
    * Clears only the flag; the int keeps its value, so the getter still returns it and the
    * standard writer still sends it.
    */
   public void unsetChainReserveMgmt() {
      this.__isset_bit_vector.clear(0);
   }

   public boolean isSetChainReserveMgmt() {
      return this.__isset_bit_vector.get(0);
   }

   public void setChainReserveMgmtIsSet(boolean value) {
      this.__isset_bit_vector.set(0, value);
   }

   @Override
   public void setFieldValue(ChainReserveMgmtSettingTO._Fields field, Object value) {
      switch (field) {
         case CHAIN_RESERVE_MGMT:
            if (value == null) {
               this.unsetChainReserveMgmt();
            } else {
               this.setChainReserveMgmt((Integer)value);
            }
            break;
         default:
      }
   }

   @Override
   public Object getFieldValue(ChainReserveMgmtSettingTO._Fields field) {
      switch (field) {
         case CHAIN_RESERVE_MGMT:
            return this.getChainReserveMgmt();
         default:
            throw new IllegalStateException();
      }
   }

   @Override
   public boolean isSet(ChainReserveMgmtSettingTO._Fields field) {
      if (field == null) {
         throw new IllegalArgumentException();
      } else {
         switch (field) {
            case CHAIN_RESERVE_MGMT:
               return this.isSetChainReserveMgmt();
            default:
               throw new IllegalStateException();
         }
      }
   }

   @Override
   public boolean equals(Object that) {
      if (that == null) {
         return false;
      } else {
         return that instanceof ChainReserveMgmtSettingTO ? this.equals((ChainReserveMgmtSettingTO)that) : false;
      }
   }

   /**
    * Looks only at the ints, not the flags. An unset 0 therefore equals a set 0, although
    * compareTo does not return 0 for that pair.
    */
   public boolean equals(ChainReserveMgmtSettingTO that) {
      if (that == null) {
         return false;
      } else {
         return this.chainReserveMgmt == that.chainReserveMgmt;
      }
   }

   @Override
   public int compareTo(ChainReserveMgmtSettingTO other) {
      if (!this.getClass().equals(other.getClass())) {
         return this.getClass().getName().compareTo(other.getClass().getName());
      } else {
         int lastComparison = 0;
         lastComparison = Boolean.valueOf(this.isSetChainReserveMgmt()).compareTo(other.isSetChainReserveMgmt());
         if (lastComparison != 0) {
            return lastComparison;
         } else {
            if (this.isSetChainReserveMgmt()) {
               lastComparison = TBaseHelper.compareTo(this.chainReserveMgmt, other.chainReserveMgmt);
               if (lastComparison != 0) {
                  return lastComparison;
               }
            }

            return 0;
         }
      }
   }

   @Override
   public ChainReserveMgmtSettingTO._Fields fieldForId(int fieldId) {
      return ChainReserveMgmtSettingTO._Fields.findByThriftId(fieldId);
   }

   @Override
   public void read(TProtocol iprot) throws TException {
      schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
   }

   @Override
   public void write(TProtocol oprot) throws TException {
      schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
   }

   @Override
   public String toString() {
      StringBuilder sb = new StringBuilder("ChainReserveMgmtSettingTO(");
      sb.append("chainReserveMgmt:");
      sb.append(this.chainReserveMgmt);
      sb.append(")");
      return sb.toString();
   }

   public void validate() throws TException {
   }

   /**
    * Encodes with TCompactProtocol over the object stream, so the bytes are Thrift's, not default
    * Java field serialization; Thrift failures surface as IOException.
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
         this.__isset_bit_vector = new BitSet(1);
         this.read(new TCompactProtocol(new TIOStreamTransport(in)));
      } catch (TException e) {
         throw new IOException(e);
      }
   }

   @Override
   public int hashCode() {
      return 0;
   }

   static {
      schemes.put(StandardScheme.class, new ChainReserveMgmtSettingTO.ReserveMgmtStandardSchemeFactory());
      schemes.put(TupleScheme.class, new ChainReserveMgmtSettingTO.ReserveMgmtTupleSchemeFactory());
      Map<ChainReserveMgmtSettingTO._Fields, FieldMetaData> tmpMap = new EnumMap(ChainReserveMgmtSettingTO._Fields.class);
      // Requirement byte 3 is Thrift's default requirement, and value type 8 is the same i32 code
      // used in the field descriptor.
      tmpMap.put(ChainReserveMgmtSettingTO._Fields.CHAIN_RESERVE_MGMT, new FieldMetaData("chainReserveMgmt", (byte)3, new FieldValueMetaData((byte)8)));
      metaDataMap = Collections.unmodifiableMap(tmpMap);
      FieldMetaData.addStructMetaDataMap(ChainReserveMgmtSettingTO.class, metaDataMap);
   }

   public static enum _Fields implements TFieldIdEnum {
      CHAIN_RESERVE_MGMT((short)1, "chainReserveMgmt");

      private static final Map<String, ChainReserveMgmtSettingTO._Fields> byName = new HashMap();
      private final short _thriftId;
      private final String _fieldName;

      /**
       * Returns null for any id other than 1; fieldForId hands that null on, while
       * findByThriftIdOrThrow raises an IllegalArgumentException naming the id.
       */
      public static ChainReserveMgmtSettingTO._Fields findByThriftId(int fieldId) {
         switch (fieldId) {
            case 1:
               return CHAIN_RESERVE_MGMT;
            default:
               return null;
         }
      }

      public static ChainReserveMgmtSettingTO._Fields findByThriftIdOrThrow(int fieldId) {
         ChainReserveMgmtSettingTO._Fields fields = findByThriftId(fieldId);
         if (fields == null) {
            throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
         } else {
            return fields;
         }
      }

      /**
       * Looks up the byName map built in the static block below; a name not in it returns null.
       */
      public static ChainReserveMgmtSettingTO._Fields findByName(String name) {
         return (ChainReserveMgmtSettingTO._Fields)byName.get(name);
      }

      private _Fields(short thriftId, String fieldName) {
         this._thriftId = thriftId;
         this._fieldName = fieldName;
      }

      @Override
      public short getThriftFieldId() {
         return this._thriftId;
      }

      @Override
      public String getFieldName() {
         return this._fieldName;
      }

      static {
         // Registers each constant under its field name, which is what findByName searches.
         for (ChainReserveMgmtSettingTO._Fields field : EnumSet.allOf(ChainReserveMgmtSettingTO._Fields.class)) {
            byName.put(field.getFieldName(), field);
         }
      }
   }

   private static class ReserveMgmtTupleScheme extends TupleScheme<ChainReserveMgmtSettingTO> {
      private ReserveMgmtTupleScheme() {
      }

      @Override
      public void write(TProtocol prot, ChainReserveMgmtSettingTO struct) throws TException {
         this.writeTupleBody(prot, struct);
      }

      /**
       * The mask has one bit for the single field. Example: value 4 set writes bit 0 on and then
       * 4; unset writes bit 0 off and no value at all.
       */
      public void writeTupleBody(TProtocol prot, ChainReserveMgmtSettingTO struct) throws TException {
         TTupleProtocol oprot = (TTupleProtocol)prot;
         BitSet optionals = new BitSet();
         if (struct.isSetChainReserveMgmt()) {
            optionals.set(0);
         }

         oprot.writeBitSet(optionals, 1);
         if (struct.isSetChainReserveMgmt()) {
            oprot.writeI32(struct.chainReserveMgmt);
         }

      }

      @Override
      public void read(TProtocol prot, ChainReserveMgmtSettingTO struct) throws TException {
         this.readTupleBody(prot, struct);
      }

      /**
       * Reads a one-bit mask to match the writer. When the bit is off, nothing is read and the
       * struct keeps whatever value and flag it had.
       */
      public void readTupleBody(TProtocol prot, ChainReserveMgmtSettingTO struct) throws TException {
         TTupleProtocol iprot = (TTupleProtocol)prot;
         BitSet incoming = iprot.readBitSet(1);
         if (incoming.get(0)) {
            struct.chainReserveMgmt = iprot.readI32();
            struct.setChainReserveMgmtIsSet(true);
         }

      }
   }

   private static class ReserveMgmtTupleSchemeFactory implements SchemeFactory {
      private ReserveMgmtTupleSchemeFactory() {
      }

      @Override
      public ChainReserveMgmtSettingTO.ReserveMgmtTupleScheme getScheme() {
         // Builds a new scheme object per call rather than reusing one.
         return new ChainReserveMgmtSettingTO.ReserveMgmtTupleScheme();
      }
   }

   private static class ReserveMgmtStandardScheme extends StandardScheme<ChainReserveMgmtSettingTO> {
      private ReserveMgmtStandardScheme() {
      }

      /**
       * The struct is not reset first, so a stream lacking field 1 keeps the previous value and
       * flag. Id 1 with type 8 stores the int and marks it set. Every other id or type is handed
       * to TProtocolUtil.skip and leaves the struct alone. A field whose b is 0 ends the loop, and
       * validate follows.
       */
      @Override
      public void read(TProtocol iprot, ChainReserveMgmtSettingTO struct) throws TException {
         iprot.readStructBegin();

         while(true) {
            TField schemeField = iprot.readFieldBegin();
            if (schemeField.type == 0) {
               iprot.readStructEnd();
               struct.validate();
               return;
            }

            switch (schemeField.id) {
               case 1:
                  if (schemeField.type == 8) {
                     struct.chainReserveMgmt = iprot.readI32();
                     struct.setChainReserveMgmtIsSet(true);
                  } else {
                     TProtocolUtil.skip(iprot, schemeField.type);
                  }
                  break;
               default:
                  TProtocolUtil.skip(iprot, schemeField.type);
            }

            iprot.readFieldEnd();
         }
      }

      @Override
      public void write(TProtocol oprot, ChainReserveMgmtSettingTO struct) throws TException {
         struct.validate();
         oprot.writeStructBegin(ChainReserveMgmtSettingTO.STRUCT_DESC);
         oprot.writeFieldBegin(ChainReserveMgmtSettingTO.CHAIN_RESERVE_MGMT_FIELD_DESC);
         oprot.writeI32(struct.chainReserveMgmt);
         oprot.writeFieldEnd();
         oprot.writeFieldStop();
         oprot.writeStructEnd();
      }
   }

   private static class ReserveMgmtStandardSchemeFactory implements SchemeFactory {
      private ReserveMgmtStandardSchemeFactory() {
      }

      @Override
      public ChainReserveMgmtSettingTO.ReserveMgmtStandardScheme getScheme() {
         // Returns a fresh scheme instance each time it is asked.
         return new ChainReserveMgmtSettingTO.ReserveMgmtStandardScheme();
      }
   }
}
