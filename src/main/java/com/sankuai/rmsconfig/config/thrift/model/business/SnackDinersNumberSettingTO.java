/*
 * Carries a single Thrift i32 setting, the snack diners number, together with a one-bit isset
 * vector recording whether it was ever assigned. Setters, clear and unset keep the int and the bit
 * in step, and equals and compareTo read them to compare structs. read and write look up a scheme
 * factory by the protocol's scheme class and hand off to either the field-tagged standard scheme
 * or the compact tuple scheme, both registered in the static initializer. Java serialization is
 * routed through the same Thrift path by encoding the struct with the compact protocol.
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

public class SnackDinersNumberSettingTO implements Serializable, Cloneable, TBase<SnackDinersNumberSettingTO, SnackDinersNumberSettingTO._Fields> {
   private static final int __SNACKDINERSNUMBER_ISSET_ID = 0;
   /**
    * Bit 0 records whether snackDinersNumber holds an assigned value, since the primitive int
    * alone cannot tell an unset field from an explicit 0.
    */
   private BitSet __isset_bit_vector = new BitSet(1);
   private static final TStruct STRUCT_DESC = new TStruct("SnackDinersNumberSettingTO");
   /**
    * Type byte 8 is the Thrift i32 type, and 1 is the field id the standard scheme writes on the
    * wire.
    */
   private static final TField SNACK_DINERS_NUMBER_FIELD_DESC = new TField("snackDinersNumber", (byte)8, (short)1);
   // Serialization schemes keyed by the scheme type the protocol asks for
   private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<>();
   /**
    * Public and directly assignable, but assigning it directly leaves the isset bit untouched, so
    * callers that need isSet to be accurate should go through the setter.
    */
   public int snackDinersNumber;
   public static final Map<_Fields, FieldMetaData> metaDataMap;

   public SnackDinersNumberSettingTO() {
   }

   /**
    * Marks the field set, so even a value of 0 passed here counts as assigned.
    */
   public SnackDinersNumberSettingTO(int snackDinersNumber) {
      this();
      this.snackDinersNumber = snackDinersNumber;
      this.setSnackDinersNumberIsSet(true);
   }

   /**
    * Copies the isset bits by clearing and then OR-ing rather than sharing the other BitSet, so a
    * later set or unset on one instance does not affect the other.
    */
   public SnackDinersNumberSettingTO(SnackDinersNumberSettingTO other) {
      this.__isset_bit_vector.clear();
      this.__isset_bit_vector.or(other.__isset_bit_vector);
      this.snackDinersNumber = other.snackDinersNumber;
   }

   public SnackDinersNumberSettingTO deepCopy() {
      return new SnackDinersNumberSettingTO(this);
   }

   /**
    * Returns the struct to its freshly built state: unset with value 0.
    */
   public void clear() {
      this.setSnackDinersNumberIsSet(false);
      this.snackDinersNumber = 0;
   }

   public int getSnackDinersNumber() {
      return this.snackDinersNumber;
   }

   public SnackDinersNumberSettingTO setSnackDinersNumber(int snackDinersNumber) {
      this.snackDinersNumber = snackDinersNumber;
      this.setSnackDinersNumberIsSet(true);
      return this;
   }

   /**
    * Only the bit is cleared and the stored int keeps its last value, so getSnackDinersNumber may
    * still return a nonzero number after unsetting.
    */
   public void unsetSnackDinersNumber() {
      this.__isset_bit_vector.clear(0);
   }

   public boolean isSetSnackDinersNumber() {
      return this.__isset_bit_vector.get(0);
   }

   public void setSnackDinersNumberIsSet(boolean value) {
      this.__isset_bit_vector.set(0, value);
   }

   /**
    * A null value unsets the field. Any other value must be an Integer and is unboxed, so passing
    * another type throws ClassCastException. The fall-through into the empty default has no
    * effect.
    */
   public void setFieldValue(_Fields field, Object value) {
      switch(field) {
      case SNACK_DINERS_NUMBER:
         if (value == null) {
            this.unsetSnackDinersNumber();
         } else {
            this.setSnackDinersNumber((Integer)value);
         }
      default:
      }
   }

   /**
    * Returns the boxed int whether or not the field is set, so an unset field reads as 0.
    */
   public Object getFieldValue(_Fields field) {
      switch(field) {
      case SNACK_DINERS_NUMBER:
         return this.getSnackDinersNumber();
      default:
         throw new IllegalStateException();
      }
   }

   public boolean isSet(_Fields field) {
      if (field == null) {
         throw new IllegalArgumentException();
      } else {
         switch(field) {
         case SNACK_DINERS_NUMBER:
            return this.isSetSnackDinersNumber();
         default:
            throw new IllegalStateException();
         }
      }
   }

   public boolean equals(Object other) {
      if (other == null) {
         return false;
      } else {
         return other instanceof SnackDinersNumberSettingTO ? this.equals((SnackDinersNumberSettingTO)other) : false;
      }
   }

   /**
    * Compares only the int values and does not consult the isset bits, so an unset struct holding
    * 0 equals one explicitly set to 0.
    */
   public boolean equals(SnackDinersNumberSettingTO other) {
      if (other == null) {
         return false;
      } else {
         return this.snackDinersNumber == other.snackDinersNumber;
      }
   }

   public int hashCode() {
      return 0;
   }

   /**
    * Orders by isset state first, then by value. Boolean false sorts before true, so an unset
    * struct compares below a set one (false against true gives -1). Two set structs holding 3 and
    * 7 give a negative result from TBaseHelper, and two unset structs are equal whatever ints they
    * store.
    */
   public int compareTo(SnackDinersNumberSettingTO other) {
      if (!this.getClass().equals(other.getClass())) {
         return this.getClass().getName().compareTo(other.getClass().getName());
      } else {
         int comparison = Boolean.valueOf(this.isSetSnackDinersNumber()).compareTo(Boolean.valueOf(other.isSetSnackDinersNumber()));
         if (comparison != 0) {
            return comparison;
         } else {
            if (this.isSetSnackDinersNumber()) {
               int valueComparison = TBaseHelper.compareTo(this.snackDinersNumber, other.snackDinersNumber);
               comparison = valueComparison;
               if (valueComparison != 0) {
                  return comparison;
               }
            }

            return 0;
         }
      }
   }

   /**
    * Returns null for any id other than 1 instead of throwing.
    */
   public _Fields fieldForId(int fieldId) {
      return _Fields.findByThriftId(fieldId);
   }

   /**
    * Only StandardScheme and TupleScheme are registered, so the protocol must report one of these
    * two scheme classes for the lookup to find a factory.
    */
   public void read(TProtocol protocol) throws TException {
      schemes.get(protocol.getScheme()).getScheme().read(protocol, this);
   }

   public void write(TProtocol protocol) throws TException {
      schemes.get(protocol.getScheme()).getScheme().write(protocol, this);
   }

   /**
    * Prints the stored int even when the field is unset.
    */
   public String toString() {
      StringBuilder builder = new StringBuilder("SnackDinersNumberSettingTO(");
      builder.append("snackDinersNumber:");
      builder.append(this.snackDinersNumber);
      builder.append(")");
      return builder.toString();
   }

   /**
    * Has no checks, so the calls to it from both schemes always pass.
    */
   public void validate() throws TException {
   }

   /**
    * Replaces default Java serialization with a Thrift encoding. TCompactProtocol reports the
    * standard scheme, so the stream carries the field-tagged form.
    */
   private void writeObject(ObjectOutputStream stream) throws IOException {
      try {
         this.write(new TCompactProtocol(new TIOStreamTransport(stream)));
      } catch (TException e) {
         throw new IOException(e);
      }
   }

   private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException {
      try {
         // Deserialization does not run field initializers, so without this line the bit vector
         // would be null when read sets the isset bit.
         this.__isset_bit_vector = new BitSet(1);
         this.read(new TCompactProtocol(new TIOStreamTransport(stream)));
      } catch (TException e) {
         throw new IOException(e);
      }
   }

   static {
      schemes.put(StandardScheme.class, new SnackDinersNumberSettingTO.StandardSchemeFactory());
      schemes.put(TupleScheme.class, new SnackDinersNumberSettingTO.TupleSchemeFactory());
      Map map = new EnumMap(_Fields.class);
      // Requirement type 3 is Thrift's default requirement, and value type 8 marks an i32.
      map.put(SnackDinersNumberSettingTO._Fields.SNACK_DINERS_NUMBER, new FieldMetaData("snackDinersNumber", (byte)3, new FieldValueMetaData((byte)8)));
      metaDataMap = Collections.unmodifiableMap(map);
      // Registers the map globally so that Thrift metadata lookups can find this struct's fields
      // by class.
      FieldMetaData.addStructMetaDataMap(SnackDinersNumberSettingTO.class, metaDataMap);
   }

   public static enum _Fields implements TFieldIdEnum {
      SNACK_DINERS_NUMBER((short)1, "snackDinersNumber");

      /**
       * Filled by the enum's static block once all constants exist, so findByName returns null for
       * an unknown name.
       */
      private static final Map<String, _Fields> byName = new HashMap<>();
      private final short _thriftId;
      private final String _fieldName;

      public static _Fields findByThriftId(int fieldId) {
         switch(fieldId) {
         case 1:
            return SNACK_DINERS_NUMBER;
         default:
            return null;
         }
      }

      /**
       * For example, id 2 throws with the message "Field 2 doesn't exist!".
       */
      public static _Fields findByThriftIdOrThrow(int fieldId) {
         _Fields field = findByThriftId(fieldId);
         if (field == null) {
            throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
         } else {
            return field;
         }
      }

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
         Iterator<_Fields> iterator = EnumSet.allOf(SnackDinersNumberSettingTO._Fields.class).iterator();

         while(iterator.hasNext()) {
            SnackDinersNumberSettingTO._Fields field = iterator.next();
            byName.put(field.getFieldName(), field);
         }

      }
   }

   private static class TupleSchemeFactory implements SchemeFactory {
      private TupleSchemeFactory() {
      }

      public SnackDinersNumberSettingTO.SnackDinersNumberSettingTOTupleScheme getScheme() {
         return new SnackDinersNumberSettingTO.SnackDinersNumberSettingTOTupleScheme();
      }
   }

   private static class SnackDinersNumberSettingTOTupleScheme extends TupleScheme<SnackDinersNumberSettingTO> {
      private SnackDinersNumberSettingTOTupleScheme() {
      }

      /**
       * A one-bit presence mask is written first, and the int follows only when the field is set,
       * so an unset field costs just the mask.
       */
      public void write(TProtocol protocol, SnackDinersNumberSettingTO struct) throws TException {
         TTupleProtocol tupleProtocol = (TTupleProtocol)protocol;
         BitSet optionals = new BitSet();
         if (struct.isSetSnackDinersNumber()) {
            optionals.set(0);
         }

         tupleProtocol.writeBitSet(optionals, 1);
         if (struct.isSetSnackDinersNumber()) {
            tupleProtocol.writeI32(struct.snackDinersNumber);
         }

      }

      /**
       * When the presence bit is clear, the struct's current value and isset bit are left as they
       * were rather than reset.
       */
      public void read(TProtocol protocol, SnackDinersNumberSettingTO struct) throws TException {
         TTupleProtocol tupleProtocol = (TTupleProtocol)protocol;
         BitSet incoming = tupleProtocol.readBitSet(1);
         if (incoming.get(0)) {
            struct.snackDinersNumber = tupleProtocol.readI32();
            struct.setSnackDinersNumberIsSet(true);
         }

      }
   }

   private static class StandardSchemeFactory implements SchemeFactory {
      private StandardSchemeFactory() {
      }

      public SnackDinersNumberSettingTO.SnackDinersNumberSettingTOStandardScheme getScheme() {
         return new SnackDinersNumberSettingTO.SnackDinersNumberSettingTOStandardScheme();
      }
   }

   private static class SnackDinersNumberSettingTOStandardScheme extends StandardScheme<SnackDinersNumberSettingTO> {
      private SnackDinersNumberSettingTOStandardScheme() {
      }

      /**
       * Loops over tagged fields until the stop marker. Field id 1 is accepted only with the i32
       * type. A mismatched type or an unknown id is skipped with TProtocolUtil.skip so the stream
       * stays aligned, and in that case the field stays unset.
       */
      public void read(TProtocol protocol, SnackDinersNumberSettingTO struct) throws TException {
         protocol.readStructBegin();

         while(true) {
            TField field = protocol.readFieldBegin();
            // field type 0 marks the end of the struct
            if (field.type == 0) {
               protocol.readStructEnd();
               struct.validate();
               return;
            }

            switch(field.id) {
            case 1:
               if (field.type == 8) {
                  struct.snackDinersNumber = protocol.readI32();
                  struct.setSnackDinersNumberIsSet(true);
               } else {
                  TProtocolUtil.skip(protocol, field.type);
               }
               break;
            default:
               TProtocolUtil.skip(protocol, field.type);
            }

            protocol.readFieldEnd();
         }
      }

      /**
       * Writes field 1 without checking its isset bit, so an unset struct goes out as 0 and a
       * reader then marks it set with value 0.
       */
      public void write(TProtocol protocol, SnackDinersNumberSettingTO struct) throws TException {
         struct.validate();
         protocol.writeStructBegin(SnackDinersNumberSettingTO.STRUCT_DESC);
         protocol.writeFieldBegin(SnackDinersNumberSettingTO.SNACK_DINERS_NUMBER_FIELD_DESC);
         protocol.writeI32(struct.snackDinersNumber);
         protocol.writeFieldEnd();
         // The stop marker is what ends the reader's field loop.
         protocol.writeFieldStop();
         protocol.writeStructEnd();
      }
   }
}
