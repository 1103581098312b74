/*
 * Carries a payment type, an int code plus an optional name, and moves it through Apache Thrift
 * protocols. read and write look up a scheme factory by the protocol's scheme class in a static
 * map filled by the static block. They then delegate to either a field-tagged standard scheme or a
 * compact tuple scheme. Whether the int was set is tracked in a one-bit BitSet, while the name
 * counts as present whenever it is non-null. Java serialization reuses the same write and read
 * path over the compact protocol.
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

public class OddmentPaymentTypeTO implements Serializable, Cloneable, TBase<OddmentPaymentTypeTO, OddmentPaymentTypeTO._Fields> {
   private static final TStruct STRUCT_DESC = new TStruct("OddmentPaymentTypeTO");
   /**
    * Thrift type code 8 is a 32-bit integer and 11 is a string; the short values 1 and 2 are the
    * field ids written on the wire and matched in the standard scheme's read switch.
    */
   private static final TField TYPE_FIELD_DESC = new TField("type", (byte)8, (short)1);
   private static final TField TYPE_NAME_FIELD_DESC = new TField("typeName", (byte)11, (short)2);
   /**
    * Keyed by the scheme class a protocol reports from getScheme(), so read and write can pick the
    * standard or tuple encoding without knowing the protocol type.
    */
   private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<>();
   public int type;
   public String typeName;
   /**
    * A primitive int cannot be null, so bit 0 of the vector below records whether type holds a
    * real value or only the default 0.
    */
   private static final int __TYPE_ISSET_ID = 0;
   private BitSet __isset_bit_vector = new BitSet(1);
   public static final Map<_Fields, FieldMetaData> metaDataMap;

   public OddmentPaymentTypeTO() {
   }

   /**
    * Marks type as set, but typeName counts as set only if the argument is non-null, because its
    * presence is derived from nullness.
    */
   public OddmentPaymentTypeTO(int type, String typeName) {
      this();
      this.type = type;
      this.setTypeIsSet(true);
      this.typeName = typeName;
   }

   /**
    * Copies the presence bits with clear then or, so the copy reports the same set or unset state
    * for type. Sharing the String reference is harmless because strings are immutable.
    */
   public OddmentPaymentTypeTO(OddmentPaymentTypeTO other) {
      this.__isset_bit_vector.clear();
      this.__isset_bit_vector.or(other.__isset_bit_vector);
      this.type = other.type;
      if (other.isSetTypeName()) {
         this.typeName = other.typeName;
      }

   }

   public OddmentPaymentTypeTO deepCopy() {
      return new OddmentPaymentTypeTO(this);
   }

   /**
    * Resets to the state of a fresh instance: type unset and 0, name null.
    */
   public void clear() {
      this.setTypeIsSet(false);
      this.type = 0;
      this.typeName = null;
   }

   public int getType() {
      return this.type;
   }

   public OddmentPaymentTypeTO setType(int type) {
      this.type = type;
      this.setTypeIsSet(true);
      return this;
   }

   public void unsetType() {
      this.__isset_bit_vector.clear(0);
   }

   public boolean isSetType() {
      return this.__isset_bit_vector.get(0);
   }

   /**
    * Index 0 is the only bit used; set(0, false) clears it, so this also backs unsetType.
    */
   public void setTypeIsSet(boolean value) {
      this.__isset_bit_vector.set(0, value);
   }

   public String getTypeName() {
      return this.typeName;
   }

   public OddmentPaymentTypeTO setTypeName(String typeName) {
      this.typeName = typeName;
      return this;
   }

   public void unsetTypeName() {
      this.typeName = null;
   }

   public boolean isSetTypeName() {
      return this.typeName != null;
   }

   /**
    * Passing true does nothing, since a name becomes present only by assigning a non-null string.
    */
   public void setTypeNameIsSet(boolean value) {
      if (!value) {
         this.typeName = null;
      }

   }

   /**
    * A null value unsets the field; otherwise the value is cast, so a non-Integer for TYPE or a
    * non-String for TYPE_NAME throws ClassCastException.
    */
   public void setFieldValue(_Fields field, Object value) {
      switch(field) {
      case TYPE:
         if (value == null) {
            this.unsetType();
         } else {
            this.setType((Integer)value);
         }
         break;
      case TYPE_NAME:
         if (value == null) {
            this.unsetTypeName();
         } else {
            this.setTypeName((String)value);
         }
      }

   }

   /**
    * Autoboxes type even when it is unset, so an unset type comes back as 0 rather than null.
    */
   public Object getFieldValue(_Fields field) {
      switch(field) {
      case TYPE:
         return this.getType();
      case TYPE_NAME:
         return this.getTypeName();
      default:
         throw new IllegalStateException();
      }
   }

   /**
    * A null field is rejected before the switch runs.
    */
   public boolean isSet(_Fields field) {
      if (field == null) {
         throw new IllegalArgumentException();
      } else {
         switch(field) {
         case TYPE:
            return this.isSetType();
         case TYPE_NAME:
            return this.isSetTypeName();
         default:
            throw new IllegalStateException();
         }
      }
   }

   public boolean equals(Object that) {
      if (that == null) {
         return false;
      } else {
         return that instanceof OddmentPaymentTypeTO ? this.equals((OddmentPaymentTypeTO)that) : false;
      }
   }

   /**
    * type is compared by value alone, ignoring the presence bit, so an unset type equals a set
    * type of 0. Two null names count as equal, and one null name against a non-null one does not.
    */
   public boolean equals(OddmentPaymentTypeTO that) {
      if (that == null) {
         return false;
      } else {
         if (this.type != that.type) {
            return false;
         }

         boolean this_present_typeName = this.isSetTypeName();
         boolean that_present_typeName = that.isSetTypeName();
         if (this_present_typeName || that_present_typeName) {
            if (!this_present_typeName || !that_present_typeName) {
               return false;
            }

            if (!this.typeName.equals(that.typeName)) {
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
    * Unset fields sort before set ones, because Boolean false compares below true. For example,
    * type unset against type 5 returns a negative value before the values are looked at. Names are
    * compared only after the types tie.
    */
   public int compareTo(OddmentPaymentTypeTO other) {
      if (!this.getClass().equals(other.getClass())) {
         return this.getClass().getName().compareTo(other.getClass().getName());
      } else {
         int lastComparison = 0;
         lastComparison = Boolean.valueOf(this.isSetType()).compareTo(other.isSetType());
         if (lastComparison != 0) {
            return lastComparison;
         } else {
            if (this.isSetType()) {
               lastComparison = TBaseHelper.compareTo(this.type, other.type);
               if (lastComparison != 0) {
                  return lastComparison;
               }
            }

            lastComparison = Boolean.valueOf(this.isSetTypeName()).compareTo(other.isSetTypeName());
            if (lastComparison != 0) {
               return lastComparison;
            } else {
               if (this.isSetTypeName()) {
                  lastComparison = TBaseHelper.compareTo(this.typeName, other.typeName);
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
    * Returns null for ids other than 1 and 2, which callers must handle.
    */
   public _Fields fieldForId(int fieldId) {
      return OddmentPaymentTypeTO._Fields.findByThriftId(fieldId);
   }

   /**
    * Both scheme classes are registered in the static block, so get returns a factory for either
    * protocol family; each call builds a new scheme object.
    */
   public void read(TProtocol iprot) throws TException {
      schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
   }

   public void write(TProtocol oprot) throws TException {
      schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
   }

   /**
    * Prints type even when it is unset, so 0 appears for both unset and zero.
    */
   public String toString() {
      StringBuilder sb = new StringBuilder("OddmentPaymentTypeTO(");
      sb.append("type:");
      sb.append(this.type);
      sb.append(", ");

      sb.append("typeName:");
      if (this.typeName == null) {
         sb.append("null");
      } else {
         sb.append(this.typeName);
      }

      sb.append(")");
      return sb.toString();
   }

   /**
    * Performs no checks, so neither field is required when reading or writing.
    */
   public void validate() throws TException {
   }

   /**
    * Replaces default serialization with Thrift compact encoding and wraps any TException in an
    * IOException, as the Serializable contract requires.
    */
   private void writeObject(ObjectOutputStream out) throws IOException {
      try {
         this.write(new TCompactProtocol(new TIOStreamTransport(out)));
      } catch (TException e) {
         throw new IOException(e);
      }
   }

   /**
    * Field initializers do not run during deserialization, and writeObject never writes the
    * BitSet, so it is rebuilt here before read sets its bits.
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
      // EnumMap keeps entries in _Fields order; the byte 3 requirement code is the same for both
      // fields.
      Map<_Fields, FieldMetaData> tmpMap = new EnumMap<>(_Fields.class);
      tmpMap.put(OddmentPaymentTypeTO._Fields.TYPE, new FieldMetaData("type", (byte)3, new FieldValueMetaData((byte)8)));
      tmpMap.put(OddmentPaymentTypeTO._Fields.TYPE_NAME, new FieldMetaData("typeName", (byte)3, new FieldValueMetaData((byte)11)));
      metaDataMap = Collections.unmodifiableMap(tmpMap);
      // Registers the metadata globally under this class, so Thrift utilities can look up field
      // descriptions by struct class.
      FieldMetaData.addStructMetaDataMap(OddmentPaymentTypeTO.class, metaDataMap);
   }

   /**
    * Maps each Thrift field id and name to a constant, so the generic TBase methods can address
    * fields without reflection.
    */
   public static enum _Fields implements TFieldIdEnum {
      TYPE((short)1, "type"),
      TYPE_NAME((short)2, "typeName");

      private static final Map<String, _Fields> byName = new HashMap<>();
      private final short _thriftId;
      private final String _fieldName;

      public static _Fields findByThriftId(int fieldId) {
         switch(fieldId) {
         case 1:
            return TYPE;
         case 2:
            return TYPE_NAME;
         default:
            return null;
         }
      }

      /**
       * Unlike findByThriftId, fails fast with the bad id in the message instead of returning
       * null.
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
       * Lookup is exact and case-sensitive against the wire names filled in below; unknown names
       * give null.
       */
      public static _Fields findByName(String name) {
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
         // Runs once at class initialization, after the constants exist, so byName is complete
         // before findByName can be called.
         for (_Fields field : EnumSet.allOf(_Fields.class)) {
            byName.put(field.getFieldName(), field);
         }

      }
   }

   private static class TupleSchemeFactory implements SchemeFactory {
      private TupleSchemeFactory() {
      }

      public OddmentPaymentTypeTOTupleScheme getScheme() {
         return new OddmentPaymentTypeTOTupleScheme();
      }
   }

   private static class OddmentPaymentTypeTOTupleScheme extends TupleScheme<OddmentPaymentTypeTO> {
      private OddmentPaymentTypeTOTupleScheme() {
      }

      /**
       * Writes a two-bit presence header and then only the present values, in bit order. For
       * example, type 7 with a null name writes bits {0} and one i32, without the string.
       */
      public void write(TProtocol prot, OddmentPaymentTypeTO struct) throws TException {
         TTupleProtocol oprot = (TTupleProtocol)prot;
         BitSet optionals = new BitSet();
         if (struct.isSetType()) {
            optionals.set(0);
         }

         if (struct.isSetTypeName()) {
            optionals.set(1);
         }

         oprot.writeBitSet(optionals, 2);
         if (struct.isSetType()) {
            oprot.writeI32(struct.type);
         }

         if (struct.isSetTypeName()) {
            oprot.writeString(struct.typeName);
         }

      }

      /**
       * Must consume exactly what write produced, in the same order, because tuple encoding
       * carries no field ids or type tags to resync on.
       */
      public void read(TProtocol prot, OddmentPaymentTypeTO struct) throws TException {
         TTupleProtocol iprot = (TTupleProtocol)prot;
         BitSet incoming = iprot.readBitSet(2);
         if (incoming.get(0)) {
            // Sets the presence bit along with the value, so isSetType reports true after
            // decoding.
            struct.type = iprot.readI32();
            struct.setTypeIsSet(true);
         }

         if (incoming.get(1)) {
            struct.typeName = iprot.readString();
            struct.setTypeNameIsSet(true);
         }

      }
   }

   private static class StandardSchemeFactory implements SchemeFactory {
      private StandardSchemeFactory() {
      }

      public OddmentPaymentTypeTOStandardScheme getScheme() {
         return new OddmentPaymentTypeTOStandardScheme();
      }
   }

   private static class OddmentPaymentTypeTOStandardScheme extends StandardScheme<OddmentPaymentTypeTO> {
      private OddmentPaymentTypeTOStandardScheme() {
      }

      /**
       * Loops over tagged fields until the stop marker (type 0). A known id arriving with an
       * unexpected wire type is skipped, as is any unknown id, so extra fields from another writer
       * do not break the read.
       */
      public void read(TProtocol iprot, OddmentPaymentTypeTO struct) throws TException {
         iprot.readStructBegin();

         while(true) {
            TField schemeField = iprot.readFieldBegin();
            if (schemeField.type == 0) {
               iprot.readStructEnd();
               // validate runs only after the whole struct has been consumed, once readStructEnd
               // has returned.
               struct.validate();
               return;
            }

            switch(schemeField.id) {
            case 1:
               if (schemeField.type == 8) {
                  struct.type = iprot.readI32();
                  struct.setTypeIsSet(true);
               } else {
                  TProtocolUtil.skip(iprot, schemeField.type);
               }
               break;
            case 2:
               if (schemeField.type == 11) {
                  struct.typeName = iprot.readString();
                  struct.setTypeNameIsSet(true);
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
       * type is always written even when unset, so a reader of this encoding always gets a value
       * for id 1. The name is emitted only when non-null, so a null name leaves field 2 out.
       */
      public void write(TProtocol oprot, OddmentPaymentTypeTO struct) throws TException {
         struct.validate();
         oprot.writeStructBegin(OddmentPaymentTypeTO.STRUCT_DESC);
         oprot.writeFieldBegin(OddmentPaymentTypeTO.TYPE_FIELD_DESC);
         oprot.writeI32(struct.type);
         oprot.writeFieldEnd();
         if (struct.typeName != null) {
            oprot.writeFieldBegin(OddmentPaymentTypeTO.TYPE_NAME_FIELD_DESC);
            oprot.writeString(struct.typeName);
            oprot.writeFieldEnd();
         }

         // The stop marker is what ends the reader's loop; without it the standard read would keep
         // consuming fields past this struct.
         oprot.writeFieldStop();
         oprot.writeStructEnd();
      }
   }
}
