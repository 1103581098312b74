/*
 * Holds one 32-bit integer setting as a Thrift struct, with a flag bit that records whether the
 * value has been assigned. The typed accessors and the generic _Fields-keyed methods both update
 * the same bit in __isset_bit_vector. read and write look up a scheme factory by the protocol's
 * scheme class and pass the struct to a new standard or tuple scheme, which encodes the value as
 * field 1. Java serialization reuses that path by wrapping the object streams in a compact
 * protocol.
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
import java.util.Iterator;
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

public class MultiLineCategoryNameSettingTO implements Serializable, Cloneable, TBase<MultiLineCategoryNameSettingTO, MultiLineCategoryNameSettingTO._Fields> {
   private static final TStruct STRUCT_DESC = new TStruct("MultiLineCategoryNameSettingTO");
   /**
    * Field id 1 with wire type 8, Thrift's I32 type; the standard scheme writes this descriptor,
    * and its reader accepts field 1 only with that type.
    */
   private static final TField MULTI_LINE_CATEGORY_NAME_FIELD_DESC = new TField("multiLineCategoryName", (byte)8, (short)1);
   // Scheme factories, keyed by the scheme class the protocol asks for
   private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
   /**
    * Public, so it can be assigned directly, but a direct assignment leaves the isset bit as it
    * was, unlike setMultiLineCategoryName.
    */
   public int multiLineCategoryName;
   private static final int __MULTILINECATEGORYNAME_ISSET_ID = 0;
   /**
    * Bit 0 records whether multiLineCategoryName has been assigned; copy, clear, compareTo and the
    * tuple scheme all read or change it.
    */
   private BitSet __isset_bit_vector = new BitSet(1);
   public static final Map<MultiLineCategoryNameSettingTO._Fields, FieldMetaData> metaDataMap;

   public MultiLineCategoryNameSettingTO() {
   }

   /**
    * Marks the value as set, so even a 0 passed here counts as assigned and the tuple scheme will
    * write it.
    */
   public MultiLineCategoryNameSettingTO(int multiLineCategoryName) {
      this();
      this.multiLineCategoryName = multiLineCategoryName;
      this.setMultiLineCategoryNameIsSet(true);
   }

   /**
    * Clearing and then OR-ing in the other's bits copies its flags exactly into this instance's
    * own BitSet, so later changes to either object do not affect the other.
    */
   public MultiLineCategoryNameSettingTO(MultiLineCategoryNameSettingTO another) {
      this.__isset_bit_vector.clear();
      this.__isset_bit_vector.or(another.__isset_bit_vector);
      this.multiLineCategoryName = another.multiLineCategoryName;
   }

   public MultiLineCategoryNameSettingTO deepCopy() {
      return new MultiLineCategoryNameSettingTO(this);
   }

   /**
    * Restores the state of a new instance: the flag is unset and the value is 0.
    */
   public void clear() {
      this.setMultiLineCategoryNameIsSet(false);
      this.multiLineCategoryName = 0;
   }

   public int getMultiLineCategoryName() {
      return this.multiLineCategoryName;
   }

   /**
    * Returns this so calls can be chained, e.g. new
    * MultiLineCategoryNameSettingTO().setMultiLineCategoryName(2).
    */
   public MultiLineCategoryNameSettingTO setMultiLineCategoryName(int multiLineCategoryName) {
      this.multiLineCategoryName = multiLineCategoryName;
      this.setMultiLineCategoryNameIsSet(true);
      return this;
   }

   /**
    * Clears only the flag; the stored int keeps its value, and the getter still returns it.
    */
   public void unsetMultiLineCategoryName() {
      this.__isset_bit_vector.clear(0);
   }

   public boolean isSetMultiLineCategoryName() {
      return this.__isset_bit_vector.get(0);
   }

   public void setMultiLineCategoryNameIsSet(boolean value) {
      this.__isset_bit_vector.set(0, value);
   }

   /**
    * A null value unsets the field and leaves the number in place; any other value must be an
    * Integer, or the cast throws ClassCastException.
    */
   public void setFieldValue(MultiLineCategoryNameSettingTO._Fields field, Object value) {
      switch(field) {
      case MULTI_LINE_CATEGORY_NAME:
         if (value == null) {
            this.unsetMultiLineCategoryName();
         } else {
            this.setMultiLineCategoryName((Integer)value);
         }
      default:
      }
   }

   /**
    * Boxes the current int even when the field is unset, so a new instance yields 0.
    */
   public Object getFieldValue(MultiLineCategoryNameSettingTO._Fields field) {
      switch(field) {
      case MULTI_LINE_CATEGORY_NAME:
         return this.getMultiLineCategoryName();
      default:
         throw new IllegalStateException();
      }
   }

   /**
    * Null is rejected here with IllegalArgumentException; a switch on a null enum would otherwise
    * throw NullPointerException.
    */
   public boolean isSet(MultiLineCategoryNameSettingTO._Fields field) {
      if (field == null) {
         throw new IllegalArgumentException();
      } else {
         switch(field) {
         case MULTI_LINE_CATEGORY_NAME:
            return this.isSetMultiLineCategoryName();
         default:
            throw new IllegalStateException();
         }
      }
   }

   public boolean equals(Object that) {
      if (that == null) {
         return false;
      } else {
         return that instanceof MultiLineCategoryNameSettingTO ? this.equals((MultiLineCategoryNameSettingTO)that) : false;
      }
   }

   /**
    * Both presence flags are constant true, so the result depends only on the two int values; the
    * isset bits are not compared.
    */
   public boolean equals(MultiLineCategoryNameSettingTO that) {
      if (that == null) {
         return false;
      } else {
         boolean this_present_multiLineCategoryName = true;
         boolean that_present_multiLineCategoryName = true;
         if (this_present_multiLineCategoryName || that_present_multiLineCategoryName) {
            if (!this_present_multiLineCategoryName || !that_present_multiLineCategoryName) {
               return false;
            }

            if (this.multiLineCategoryName != that.multiLineCategoryName) {
               return false;
            }
         }

         return true;
      }
   }

   public int hashCode() {
      return 0;
   }

   /**
    * Orders by class name when the classes differ, then by isset flag with unset first, then by
    * value. E.g. unset against set to 5 gives -1; set 3 against set 7 is negative; two unset
    * instances give 0 whatever values they store.
    */
   public int compareTo(MultiLineCategoryNameSettingTO other) {
      if (!this.getClass().equals(other.getClass())) {
         return this.getClass().getName().compareTo(other.getClass().getName());
      } else {
         int lastComparison = 0;
         lastComparison = Boolean.valueOf(this.isSetMultiLineCategoryName()).compareTo(other.isSetMultiLineCategoryName());
         if (lastComparison != 0) {
            return lastComparison;
         } else {
            if (this.isSetMultiLineCategoryName()) {
               lastComparison = TBaseHelper.compareTo(this.multiLineCategoryName, other.multiLineCategoryName);
               if (lastComparison != 0) {
                  return lastComparison;
               }
            }

            return 0;
         }
      }
   }

   public MultiLineCategoryNameSettingTO._Fields fieldForId(int fieldId) {
      return MultiLineCategoryNameSettingTO._Fields.findByThriftId(fieldId);
   }

   /**
    * The protocol's scheme class selects a factory registered in the static block, and each call
    * builds a new scheme object. If the protocol reports a class with no entry, get returns null
    * and the call throws NullPointerException.
    */
   public void read(TProtocol iprot) throws TException {
      schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
   }

   /**
    * Uses the same lookup as read; the standard and tuple encodings differ, so data must be read
    * back with the same kind of protocol that wrote it.
    */
   public void write(TProtocol oprot) throws TException {
      schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
   }

   /**
    * Prints the stored value whether or not it is set, e.g.
    * MultiLineCategoryNameSettingTO(multiLineCategoryName:0) for a new instance.
    */
   public String toString() {
      StringBuilder sb = new StringBuilder("MultiLineCategoryNameSettingTO(");
      sb.append("multiLineCategoryName:");
      sb.append(this.multiLineCategoryName);
      sb.append(")");
      return sb.toString();
   }

   /**
    * Has no checks, so the schemes that call it after reading and before writing never reject a
    * struct.
    */
   public void validate() throws TException {
   }

   /**
    * Java serialization sends the struct through the compact protocol instead of default field
    * serialization; TException is wrapped to fit IOException.
    */
   private void writeObject(ObjectOutputStream out) throws IOException {
      try {
         this.write(new TCompactProtocol(new TIOStreamTransport(out)));
      } catch (TException e) {
         throw new IOException(e);
      }
   }

   /**
    * Deserialization does not run this class's field initializers, so the BitSet must be created
    * here before read sets bit 0.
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
      schemes.put(StandardScheme.class, new StandardSchemeFactory());
      schemes.put(TupleScheme.class, new TupleSchemeFactory());
      Map<MultiLineCategoryNameSettingTO._Fields, FieldMetaData> tmpMap = new EnumMap<MultiLineCategoryNameSettingTO._Fields, FieldMetaData>(MultiLineCategoryNameSettingTO._Fields.class);
      // Requirement type 3, Thrift's default requirement, and value type 8 (I32) describe field 1;
      // the finished map is then registered globally for this class.
      tmpMap.put(MultiLineCategoryNameSettingTO._Fields.MULTI_LINE_CATEGORY_NAME, new FieldMetaData("multiLineCategoryName", (byte)3, new FieldValueMetaData((byte)8)));
      metaDataMap = Collections.unmodifiableMap(tmpMap);
      FieldMetaData.addStructMetaDataMap(MultiLineCategoryNameSettingTO.class, metaDataMap);
   }

   public static enum _Fields implements TFieldIdEnum {
      MULTI_LINE_CATEGORY_NAME((short)1, "multiLineCategoryName");

      /**
       * Filled by the static block below with each constant's field name; findByName returns null
       * for any name that is not present.
       */
      private static final Map<String, MultiLineCategoryNameSettingTO._Fields> byName = new HashMap();
      private final short _thriftId;
      private final String _fieldName;

      /**
       * Returns null for every id other than 1, which is how fieldForId reports an unknown field.
       */
      public static MultiLineCategoryNameSettingTO._Fields findByThriftId(int fieldId) {
         switch(fieldId) {
         case 1:
            return MULTI_LINE_CATEGORY_NAME;
         default:
            return null;
         }
      }

      /**
       * For callers that treat an unknown id as an error, e.g. id 2 throws "Field 2 doesn't
       * exist!".
       */
      public static MultiLineCategoryNameSettingTO._Fields findByThriftIdOrThrow(int fieldId) {
         MultiLineCategoryNameSettingTO._Fields fields = findByThriftId(fieldId);
         if (fields == null) {
            throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
         } else {
            return fields;
         }
      }

      public static MultiLineCategoryNameSettingTO._Fields findByName(String name) {
         return (MultiLineCategoryNameSettingTO._Fields)byName.get(name);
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
         Iterator iterator = EnumSet.allOf(MultiLineCategoryNameSettingTO._Fields.class).iterator();

         while(iterator.hasNext()) {
            MultiLineCategoryNameSettingTO._Fields field = (MultiLineCategoryNameSettingTO._Fields)iterator.next();
            byName.put(field.getFieldName(), field);
         }

      }
   }

   private static class TupleSchemeFactory implements SchemeFactory {
      private TupleSchemeFactory() {
      }

      public MultiLineCategoryNameSettingTOTupleScheme getScheme() {
         return new MultiLineCategoryNameSettingTOTupleScheme();
      }
   }

   private static class StandardSchemeFactory implements SchemeFactory {
      private StandardSchemeFactory() {
      }

      public MultiLineCategoryNameSettingTOStandardScheme getScheme() {
         return new MultiLineCategoryNameSettingTOStandardScheme();
      }
   }

   /**
    * Compact encoding: a presence bit mask followed only by the values that are set, so write and
    * read must walk the bits in the same order.
    */
   private static class MultiLineCategoryNameSettingTOTupleScheme extends TupleScheme<MultiLineCategoryNameSettingTO> {
      private MultiLineCategoryNameSettingTOTupleScheme() {
      }

      /**
       * Writes a one-bit mask, then the int only when bit 0 is set; e.g. a value set to 4 yields
       * mask 1 then 4, and an unset value yields mask 0 alone.
       */
      public void write(TProtocol prot, MultiLineCategoryNameSettingTO struct) throws TException {
         TTupleProtocol oprot = (TTupleProtocol)prot;
         BitSet optionals = new BitSet();
         if (struct.isSetMultiLineCategoryName()) {
            optionals.set(0);
         }

         oprot.writeBitSet(optionals, 1);
         if (struct.isSetMultiLineCategoryName()) {
            oprot.writeI32(struct.multiLineCategoryName);
         }

      }

      /**
       * When bit 0 is off, nothing more is read, and the struct's current value and flag stay as
       * they were.
       */
      public void read(TProtocol prot, MultiLineCategoryNameSettingTO struct) throws TException {
         TTupleProtocol iprot = (TTupleProtocol)prot;
         BitSet incoming = iprot.readBitSet(1);
         if (incoming.get(0)) {
            struct.multiLineCategoryName = iprot.readI32();
            struct.setMultiLineCategoryNameIsSet(true);
         }

      }
   }

   private static class MultiLineCategoryNameSettingTOStandardScheme extends StandardScheme<MultiLineCategoryNameSettingTO> {
      private MultiLineCategoryNameSettingTOStandardScheme() {
      }

      /**
       * Loops until a field of type 0, Thrift's STOP marker, then validates. Field 1 is taken only
       * with type 8 (I32); a mismatched type or an unknown id is skipped with TProtocolUtil.skip,
       * which keeps the stream aligned for the next field.
       */
      public void read(TProtocol iprot, MultiLineCategoryNameSettingTO struct) throws TException {
         iprot.readStructBegin();

         while(true) {
            TField schemeField = iprot.readFieldBegin();
            if (schemeField.type == 0) {
               iprot.readStructEnd();
               struct.validate();
               return;
            }

            switch(schemeField.id) {
            case 1:
               if (schemeField.type == 8) {
                  struct.multiLineCategoryName = iprot.readI32();
                  struct.setMultiLineCategoryNameIsSet(true);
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

      /**
       * Writes field 1 every time, even when the isset bit is clear, so an unset value is sent as
       * its stored int and the reader marks it set. The stop field ends the reader's loop.
       */
      public void write(TProtocol oprot, MultiLineCategoryNameSettingTO struct) throws TException {
         struct.validate();
         oprot.writeStructBegin(MultiLineCategoryNameSettingTO.STRUCT_DESC);
         oprot.writeFieldBegin(MultiLineCategoryNameSettingTO.MULTI_LINE_CATEGORY_NAME_FIELD_DESC);
         oprot.writeI32(struct.multiLineCategoryName);
         oprot.writeFieldEnd();
         oprot.writeFieldStop();
         oprot.writeStructEnd();
      }
   }
}
