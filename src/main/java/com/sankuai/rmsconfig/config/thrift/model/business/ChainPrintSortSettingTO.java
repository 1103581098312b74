/*
 * Wraps one int setting as a Thrift struct that keeps a presence flag beside its value, and moves
 * it through Thrift protocols and Java serialization. read and write pick a factory from the
 * static schemes map by the class the protocol's getScheme returns. That lets the caller's
 * protocol choose between the field-tagged standard scheme and the tuple scheme, which leads with
 * a bit mask. Setters raise bit 0 of __isset_bit_vector, unset and clear drop it, and isSet,
 * compareTo and the tuple writer read it.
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

public class ChainPrintSortSettingTO implements Serializable, Cloneable, TBase<ChainPrintSortSettingTO, ChainPrintSortSettingTO._Fields> {
   private static final TStruct STRUCT_DESC = new TStruct("ChainPrintSortSettingTO");
   /**
    * Field id 1 with Thrift type code 8 (i32); the standard writer emits this header and the
    * standard reader accepts only this id and type pair.
    */
   private static final TField CHAIN_PRINT_SORT_FIELD_DESC = new TField("chainPrintSort", (byte)8, (short)1);
   /**
    * Keyed by scheme class and filled once in the static initializer; read and write call get with
    * no fallback, so an unregistered protocol scheme yields null and a NullPointerException.
    */
   private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap();
   public static final Map<ChainPrintSortSettingTO._Fields, FieldMetaData> metaDataMap;
   /**
    * Public, so a direct assignment skips the presence bit: the value is stored, but
    * isSetChainPrintSort stays false and the tuple writer then leaves it out.
    */
   public int chainPrintSort;
   private static final int __CHAINPRINTSORT_ISSET_ID = 0;
   /**
    * Bit 0 marks chainPrintSort as set; readObject recreates it because Java deserialization runs
    * no constructor of this class, and read would otherwise hit a null BitSet.
    */
   private BitSet __isset_bit_vector;

   public ChainPrintSortSettingTO() {
      this.__isset_bit_vector = new BitSet(1);
   }

   /**
    * Copies the flag by OR-ing into a fresh cleared BitSet, so the copy never shares the other
    * instance's BitSet; deepCopy relies on this.
    */
   public ChainPrintSortSettingTO(ChainPrintSortSettingTO other) {
      this.__isset_bit_vector = new BitSet(1);
      this.__isset_bit_vector.clear();
      this.__isset_bit_vector.or(other.__isset_bit_vector);
      this.chainPrintSort = other.chainPrintSort;
   }

   /**
    * Unlike the no-arg constructor, this marks the field set, so even a value of 0 is carried by
    * the tuple scheme.
    */
   public ChainPrintSortSettingTO(int chainPrintSort) {
      this();
      this.chainPrintSort = chainPrintSort;
      this.setChainPrintSortIsSet(true);
   }

   @Override
   public ChainPrintSortSettingTO deepCopy() {
      return new ChainPrintSortSettingTO(this);
   }

   @Override
   public void clear() {
      // Leaves the same state as a new instance: value 0, flag off.
      this.setChainPrintSortIsSet(false);
      this.chainPrintSort = 0;
   }

   public int getChainPrintSort() {
      return this.chainPrintSort;
   }

   public ChainPrintSortSettingTO setChainPrintSort(int chainPrintSort) {
      this.chainPrintSort = chainPrintSort;
      this.setChainPrintSortIsSet(true);
      return this;
   }

   /**
    * Drops only the flag; the int keeps its value, so the getter still returns it and the standard
    * writer still emits it.
    */
   public void unsetChainPrintSort() {
      this.__isset_bit_vector.clear(0);
   }

   public boolean isSetChainPrintSort() {
      return this.__isset_bit_vector.get(0);
   }

   public void setChainPrintSortIsSet(boolean value) {
      this.__isset_bit_vector.set(0, value);
   }

   @Override
   public void setFieldValue(ChainPrintSortSettingTO._Fields field, Object value) {
      switch (field) {
         case CHAIN_PRINT_SORT:
            if (value == null) {
               this.unsetChainPrintSort();
            } else {
               this.setChainPrintSort((Integer)value);
            }
            break;
         default:
      }
   }

   @Override
   public Object getFieldValue(ChainPrintSortSettingTO._Fields field) {
      switch (field) {
         case CHAIN_PRINT_SORT:
            return this.getChainPrintSort();
         default:
            throw new IllegalStateException();
      }
   }

   @Override
   public boolean isSet(ChainPrintSortSettingTO._Fields field) {
      if (field == null) {
         throw new IllegalArgumentException();
      } else {
         switch (field) {
            case CHAIN_PRINT_SORT:
               return this.isSetChainPrintSort();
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
         return that instanceof ChainPrintSortSettingTO ? this.equals((ChainPrintSortSettingTO)that) : false;
      }
   }

   /**
    * Compares only the ints and ignores the flags, so an unset instance holding 0 equals one
    * explicitly set to 0, while compareTo orders those two apart.
    */
   public boolean equals(ChainPrintSortSettingTO that) {
      if (that == null) {
         return false;
      } else {
         return this.chainPrintSort == that.chainPrintSort;
      }
   }

   @Override
   public int compareTo(ChainPrintSortSettingTO other) {
      if (!this.getClass().equals(other.getClass())) {
         return this.getClass().getName().compareTo(other.getClass().getName());
      } else {
         int lastComparison = 0;
         lastComparison = Boolean.valueOf(this.isSetChainPrintSort()).compareTo(other.isSetChainPrintSort());
         if (lastComparison != 0) {
            return lastComparison;
         } else {
            if (this.isSetChainPrintSort()) {
               lastComparison = TBaseHelper.compareTo(this.chainPrintSort, other.chainPrintSort);
               if (lastComparison != 0) {
                  return lastComparison;
               }
            }

            return 0;
         }
      }
   }

   @Override
   public ChainPrintSortSettingTO._Fields fieldForId(int fieldId) {
      return ChainPrintSortSettingTO._Fields.findByThriftId(fieldId);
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
      StringBuilder sb = new StringBuilder("ChainPrintSortSettingTO(");
      sb.append("chainPrintSort:");
      sb.append(this.chainPrintSort);
      sb.append(")");
      return sb.toString();
   }

   public void validate() throws TException {
   }

   /**
    * Replaces default Java serialization with the compact Thrift encoding; a TException is
    * rethrown as IOException so it fits the serialization contract.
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
      schemes.put(StandardScheme.class, new ChainPrintSortSettingTO.PrintSortStandardSchemeFactory());
      schemes.put(TupleScheme.class, new ChainPrintSortSettingTO.PrintSortTupleSchemeFactory());
      Map<ChainPrintSortSettingTO._Fields, FieldMetaData> tmpMap = new EnumMap(ChainPrintSortSettingTO._Fields.class);
      // Requirement byte 3 is Thrift's default requirement level, and value type 8 matches the i32
      // in the field descriptor.
      tmpMap.put(ChainPrintSortSettingTO._Fields.CHAIN_PRINT_SORT, new FieldMetaData("chainPrintSort", (byte)3, new FieldValueMetaData((byte)8)));
      metaDataMap = Collections.unmodifiableMap(tmpMap);
      FieldMetaData.addStructMetaDataMap(ChainPrintSortSettingTO.class, metaDataMap);
   }

   public static enum _Fields implements TFieldIdEnum {
      CHAIN_PRINT_SORT((short)1, "chainPrintSort");

      private static final Map<String, ChainPrintSortSettingTO._Fields> byName = new HashMap();
      private final short _thriftId;
      private final String _fieldName;

      /**
       * Unknown ids give null, which fieldForId passes on; findByThriftIdOrThrow turns that into
       * an IllegalArgumentException such as "Field 5 doesn't exist!".
       */
      public static ChainPrintSortSettingTO._Fields findByThriftId(int fieldId) {
         switch (fieldId) {
            case 1:
               return CHAIN_PRINT_SORT;
            default:
               return null;
         }
      }

      public static ChainPrintSortSettingTO._Fields findByThriftIdOrThrow(int fieldId) {
         ChainPrintSortSettingTO._Fields fields = findByThriftId(fieldId);
         if (fields == null) {
            throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
         } else {
            return fields;
         }
      }

      /**
       * byName is filled by the enum's static block after the constants exist; an unknown name, or
       * null, returns null.
       */
      public static ChainPrintSortSettingTO._Fields findByName(String name) {
         return (ChainPrintSortSettingTO._Fields)byName.get(name);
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
         // Indexes every constant by its field name so findByName works.
         for (ChainPrintSortSettingTO._Fields field : EnumSet.allOf(ChainPrintSortSettingTO._Fields.class)) {
            byName.put(field.getFieldName(), field);
         }
      }
   }

   private static class PrintSortTupleScheme extends TupleScheme<ChainPrintSortSettingTO> {
      private PrintSortTupleScheme() {
      }

      @Override
      public void write(TProtocol prot, ChainPrintSortSettingTO struct) throws TException {
         this.writeTupleBody(prot, struct);
      }

      /**
       * Writes a one-bit mask, then the i32 only when set. Example: value 5 set gives bit 0 on
       * followed by 5; unset gives bit off and nothing more, so the value is not transmitted.
       */
      public void writeTupleBody(TProtocol prot, ChainPrintSortSettingTO struct) throws TException {
         TTupleProtocol oprot = (TTupleProtocol)prot;
         BitSet optionals = new BitSet();
         if (struct.isSetChainPrintSort()) {
            optionals.set(0);
         }

         oprot.writeBitSet(optionals, 1);
         if (struct.isSetChainPrintSort()) {
            oprot.writeI32(struct.chainPrintSort);
         }

      }

      @Override
      public void read(TProtocol prot, ChainPrintSortSettingTO struct) throws TException {
         this.readTupleBody(prot, struct);
      }

      /**
       * Must read the same mask width of 1 that the writer used; with bit 0 off the struct is left
       * untouched, prior value and flag included.
       */
      public void readTupleBody(TProtocol prot, ChainPrintSortSettingTO struct) throws TException {
         TTupleProtocol iprot = (TTupleProtocol)prot;
         BitSet incoming = iprot.readBitSet(1);
         if (incoming.get(0)) {
            struct.chainPrintSort = iprot.readI32();
            struct.setChainPrintSortIsSet(true);
         }

      }
   }

   private static class PrintSortTupleSchemeFactory implements SchemeFactory {
      private PrintSortTupleSchemeFactory() {
      }

      @Override
      public ChainPrintSortSettingTO.PrintSortTupleScheme getScheme() {
         // A new scheme object is returned on every call.
         return new ChainPrintSortSettingTO.PrintSortTupleScheme();
      }
   }

   private static class PrintSortStandardScheme extends StandardScheme<ChainPrintSortSettingTO> {
      private PrintSortStandardScheme() {
      }

      /**
       * Nothing is cleared first, so a stream without field 1 leaves the prior value and flag in
       * place. Id 1 with type 8 fills the field and marks it set. Any other id or type goes to
       * TProtocolUtil.skip without touching the struct. A field whose b is 0 ends the loop, followed
       * by validate.
       */
      @Override
      public void read(TProtocol iprot, ChainPrintSortSettingTO struct) throws TException {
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
                     struct.chainPrintSort = iprot.readI32();
                     struct.setChainPrintSortIsSet(true);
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
      public void write(TProtocol oprot, ChainPrintSortSettingTO struct) throws TException {
         struct.validate();
         oprot.writeStructBegin(ChainPrintSortSettingTO.STRUCT_DESC);
         oprot.writeFieldBegin(ChainPrintSortSettingTO.CHAIN_PRINT_SORT_FIELD_DESC);
         oprot.writeI32(struct.chainPrintSort);
         oprot.writeFieldEnd();
         oprot.writeFieldStop();
         oprot.writeStructEnd();
      }
   }

   private static class PrintSortStandardSchemeFactory implements SchemeFactory {
      private PrintSortStandardSchemeFactory() {
      }

      @Override
      public ChainPrintSortSettingTO.PrintSortStandardScheme getScheme() {
         return new ChainPrintSortSettingTO.PrintSortStandardScheme();
      }
   }
}
