/*
 * Holds three optional nested settings objects and converts them to and from Thrift protocols. A
 * field counts as present exactly when it is non-null, and the accessors, equals, compareTo and
 * both serializers all test presence that way. read and write look up a scheme factory in the
 * static schemes map by the protocol's scheme class. The standard scheme writes tagged fields and
 * skips ones it does not recognise. The tuple scheme writes a three-bit presence mask followed by
 * only the present values. Java serialization is routed through the same read and write using the
 * compact protocol.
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

public class DishCommonBusinessSettingTO implements Serializable, Cloneable, TBase<DishCommonBusinessSettingTO, DishCommonBusinessSettingTO._Fields> {
   /**
    * Struct name passed to writeStructBegin by the standard scheme.
    */
   private static final TStruct STRUCT_DESC = new TStruct("DishCommonBusinessSettingTO");
   /**
    * Header for field 1. Type byte 12 is Thrift's struct type. The id must agree with _Fields,
    * findByThriftId and the case labels in the standard reader, or the value is skipped on read.
    */
   private static final TField DISH_DISTRIBUTION_METHOD_SETTING_FIELD_DESC = new TField("dishDistributionMethodSetting", (byte)12, (short)1);
   private static final TField SECOND_CONFIRM_MAKE_DISH_SETTING_FIELD_DESC = new TField("secondConfirmMakeDishSetting", (byte)12, (short)2);
   private static final TField DISH_OPTION_SEQUENCE_SETTING_FIELD_DESC = new TField("dishOptionSequenceSetting", (byte)12, (short)3);
   /**
    * Maps a scheme class (standard or tuple) to the factory that serializes this struct. It is
    * filled once in the static initializer and only read afterwards, by read and write.
    */
   private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap();
   /**
    * The three fields are public, so assigning null directly unsets a field just as the unset
    * methods do.
    */
   public DishDistributionMethodSettingTO dishDistributionMethodSetting;
   public SecondConfirmMakeDishSettingTO secondConfirmMakeDishSetting;
   public DishOptionSequenceSettingTO dishOptionSequenceSetting;
   /**
    * Per-field metadata keyed by _Fields. It is built in the static block and made unmodifiable
    * there.
    */
   public static final Map<_Fields, FieldMetaData> metaDataMap;

   public DishCommonBusinessSettingTO() {
   }

   /**
    * Stores the given references as they are; a null argument simply leaves that field unset.
    */
   public DishCommonBusinessSettingTO(DishDistributionMethodSettingTO dishDistributionMethodSetting, SecondConfirmMakeDishSettingTO secondConfirmMakeDishSetting, DishOptionSequenceSettingTO dishOptionSequenceSetting) {
      this();
      this.dishDistributionMethodSetting = dishDistributionMethodSetting;
      this.secondConfirmMakeDishSetting = secondConfirmMakeDishSetting;
      this.dishOptionSequenceSetting = dishOptionSequenceSetting;
   }

   /**
    * Copies only the fields present in other, each through the nested type's own copy constructor,
    * so this object does not share those nested instances with other. Absent fields stay null
    * here. A null other throws NullPointerException at the first isSet call.
    */
   public DishCommonBusinessSettingTO(DishCommonBusinessSettingTO other) {
      if (other.isSetDishDistributionMethodSetting()) {
         this.dishDistributionMethodSetting = new DishDistributionMethodSettingTO(other.dishDistributionMethodSetting);
      }

      if (other.isSetSecondConfirmMakeDishSetting()) {
         this.secondConfirmMakeDishSetting = new SecondConfirmMakeDishSettingTO(other.secondConfirmMakeDishSetting);
      }

      if (other.isSetDishOptionSequenceSetting()) {
         this.dishOptionSequenceSetting = new DishOptionSequenceSettingTO(other.dishOptionSequenceSetting);
      }

   }

   /**
    * Same as the copy constructor, returned through the TBase interface.
    */
   public DishCommonBusinessSettingTO deepCopy() {
      return new DishCommonBusinessSettingTO(this);
   }

   /**
    * Nulling all three fields leaves the object in the same state as the no-argument constructor.
    */
   public void clear() {
      this.dishDistributionMethodSetting = null;
      this.secondConfirmMakeDishSetting = null;
      this.dishOptionSequenceSetting = null;
   }

   public DishDistributionMethodSettingTO getDishDistributionMethodSetting() {
      return this.dishDistributionMethodSetting;
   }

   /**
    * Returns this so calls can be chained; passing null is the same as unsetting the field.
    */
   public DishCommonBusinessSettingTO setDishDistributionMethodSetting(DishDistributionMethodSettingTO dishDistributionMethodSetting) {
      this.dishDistributionMethodSetting = dishDistributionMethodSetting;
      return this;
   }

   public void unsetDishDistributionMethodSetting() {
      this.dishDistributionMethodSetting = null;
   }

   public boolean isSetDishDistributionMethodSetting() {
      return this.dishDistributionMethodSetting != null;
   }

   /**
    * Presence is the field being non-null, so true has no effect and false discards the value. The
    * tuple and standard readers call this with true after assigning, which changes nothing.
    */
   public void setDishDistributionMethodSettingIsSet(boolean value) {
      if (!value) {
         this.dishDistributionMethodSetting = null;
      }

   }

   public SecondConfirmMakeDishSettingTO getSecondConfirmMakeDishSetting() {
      return this.secondConfirmMakeDishSetting;
   }

   public DishCommonBusinessSettingTO setSecondConfirmMakeDishSetting(SecondConfirmMakeDishSettingTO secondConfirmMakeDishSetting) {
      this.secondConfirmMakeDishSetting = secondConfirmMakeDishSetting;
      return this;
   }

   public void unsetSecondConfirmMakeDishSetting() {
      this.secondConfirmMakeDishSetting = null;
   }

   public boolean isSetSecondConfirmMakeDishSetting() {
      return this.secondConfirmMakeDishSetting != null;
   }

   public void setSecondConfirmMakeDishSettingIsSet(boolean value) {
      if (!value) {
         this.secondConfirmMakeDishSetting = null;
      }

   }

   public DishOptionSequenceSettingTO getDishOptionSequenceSetting() {
      return this.dishOptionSequenceSetting;
   }

   public DishCommonBusinessSettingTO setDishOptionSequenceSetting(DishOptionSequenceSettingTO dishOptionSequenceSetting) {
      this.dishOptionSequenceSetting = dishOptionSequenceSetting;
      return this;
   }

   public void unsetDishOptionSequenceSetting() {
      this.dishOptionSequenceSetting = null;
   }

   public boolean isSetDishOptionSequenceSetting() {
      return this.dishOptionSequenceSetting != null;
   }

   public void setDishOptionSequenceSettingIsSet(boolean value) {
      if (!value) {
         this.dishOptionSequenceSetting = null;
      }

   }

   /**
    * Generic setter used by reflective TBase code. A null value unsets the field. Any other value
    * is cast to the field's type, so a value of the wrong class fails with ClassCastException.
    */
   public void setFieldValue(_Fields field, Object value) {
      switch(field) {
      case DISH_DISTRIBUTION_METHOD_SETTING:
         if (value == null) {
            this.unsetDishDistributionMethodSetting();
         } else {
            this.setDishDistributionMethodSetting((DishDistributionMethodSettingTO)value);
         }
         break;
      case SECOND_CONFIRM_MAKE_DISH_SETTING:
         if (value == null) {
            this.unsetSecondConfirmMakeDishSetting();
         } else {
            this.setSecondConfirmMakeDishSetting((SecondConfirmMakeDishSettingTO)value);
         }
         break;
      case DISH_OPTION_SEQUENCE_SETTING:
         if (value == null) {
            this.unsetDishOptionSequenceSetting();
         } else {
            this.setDishOptionSequenceSetting((DishOptionSequenceSettingTO)value);
         }
      }

   }

   /**
    * Returns the raw field, so an unset field comes back as null rather than throwing.
    */
   public Object getFieldValue(_Fields field) {
      switch(field) {
      case DISH_DISTRIBUTION_METHOD_SETTING:
         return this.getDishDistributionMethodSetting();
      case SECOND_CONFIRM_MAKE_DISH_SETTING:
         return this.getSecondConfirmMakeDishSetting();
      case DISH_OPTION_SEQUENCE_SETTING:
         return this.getDishOptionSequenceSetting();
      default:
         throw new IllegalStateException();
      }
   }

   /**
    * Rejects a null field with IllegalArgumentException before switching, then delegates to the
    * matching isSet method.
    */
   public boolean isSet(_Fields field) {
      if (field == null) {
         throw new IllegalArgumentException();
      } else {
         switch(field) {
         case DISH_DISTRIBUTION_METHOD_SETTING:
            return this.isSetDishDistributionMethodSetting();
         case SECOND_CONFIRM_MAKE_DISH_SETTING:
            return this.isSetSecondConfirmMakeDishSetting();
         case DISH_OPTION_SEQUENCE_SETTING:
            return this.isSetDishOptionSequenceSetting();
         default:
            throw new IllegalStateException();
         }
      }
   }

   /**
    * Any non-null object that is not this type compares unequal; matching objects go to the typed
    * overload.
    */
   public boolean equals(Object that) {
      if (that == null) {
         return false;
      } else {
         return that instanceof DishCommonBusinessSettingTO ? this.equals((DishCommonBusinessSettingTO)that) : false;
      }
   }

   /**
    * Compares field by field in id order. If both sides lack a field, that field counts as equal.
    * If only one side has it, the result is false. If both have it, the nested equals decides. For
    * example, two objects that both have only field 2 set are equal exactly when their field 2
    * values are equal.
    */
   public boolean equals(DishCommonBusinessSettingTO that) {
      if (that == null) {
         return false;
      } else {
         boolean this_present_dishDistributionMethodSetting = this.isSetDishDistributionMethodSetting();
         boolean that_present_dishDistributionMethodSetting = that.isSetDishDistributionMethodSetting();
         if (this_present_dishDistributionMethodSetting || that_present_dishDistributionMethodSetting) {
            if (!this_present_dishDistributionMethodSetting || !that_present_dishDistributionMethodSetting) {
               return false;
            }

            if (!this.dishDistributionMethodSetting.equals(that.dishDistributionMethodSetting)) {
               return false;
            }
         }

         boolean this_present_secondConfirmMakeDishSetting = this.isSetSecondConfirmMakeDishSetting();
         boolean that_present_secondConfirmMakeDishSetting = that.isSetSecondConfirmMakeDishSetting();
         if (this_present_secondConfirmMakeDishSetting || that_present_secondConfirmMakeDishSetting) {
            if (!this_present_secondConfirmMakeDishSetting || !that_present_secondConfirmMakeDishSetting) {
               return false;
            }

            if (!this.secondConfirmMakeDishSetting.equals(that.secondConfirmMakeDishSetting)) {
               return false;
            }
         }

         boolean this_present_dishOptionSequenceSetting = this.isSetDishOptionSequenceSetting();
         boolean that_present_dishOptionSequenceSetting = that.isSetDishOptionSequenceSetting();
         if (this_present_dishOptionSequenceSetting || that_present_dishOptionSequenceSetting) {
            if (!this_present_dishOptionSequenceSetting || !that_present_dishOptionSequenceSetting) {
               return false;
            }

            if (!this.dishOptionSequenceSetting.equals(that.dishOptionSequenceSetting)) {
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
    * Orders by field id. For each field, presence is compared first and then the values if both
    * are present. Boolean ordering puts unset before set. For example, if this lacks field 1 and
    * other has it, Boolean.FALSE.compareTo(TRUE) gives -1 and this sorts first, without looking at
    * fields 2 or 3. For two present values, TBaseHelper.compareTo defers to the nested type's
    * compareTo.
    */
   public int compareTo(DishCommonBusinessSettingTO other) {
      if (!this.getClass().equals(other.getClass())) {
         return this.getClass().getName().compareTo(other.getClass().getName());
      } else {
         int lastComparison = 0;
         lastComparison = Boolean.valueOf(this.isSetDishDistributionMethodSetting()).compareTo(other.isSetDishDistributionMethodSetting());
         if (lastComparison != 0) {
            return lastComparison;
         } else {
            if (this.isSetDishDistributionMethodSetting()) {
               lastComparison = TBaseHelper.compareTo(this.dishDistributionMethodSetting, other.dishDistributionMethodSetting);
               if (lastComparison != 0) {
                  return lastComparison;
               }
            }

            lastComparison = Boolean.valueOf(this.isSetSecondConfirmMakeDishSetting()).compareTo(other.isSetSecondConfirmMakeDishSetting());
            if (lastComparison != 0) {
               return lastComparison;
            } else {
               if (this.isSetSecondConfirmMakeDishSetting()) {
                  lastComparison = TBaseHelper.compareTo(this.secondConfirmMakeDishSetting, other.secondConfirmMakeDishSetting);
                  if (lastComparison != 0) {
                     return lastComparison;
                  }
               }

               lastComparison = Boolean.valueOf(this.isSetDishOptionSequenceSetting()).compareTo(other.isSetDishOptionSequenceSetting());
               if (lastComparison != 0) {
                  return lastComparison;
               } else {
                  if (this.isSetDishOptionSequenceSetting()) {
                     lastComparison = TBaseHelper.compareTo(this.dishOptionSequenceSetting, other.dishOptionSequenceSetting);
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

   /**
    * Returns null for an id other than 1, 2 or 3.
    */
   public _Fields fieldForId(int fieldId) {
      return _Fields.findByThriftId(fieldId);
   }

   /**
    * Picks the scheme matching the protocol (standard or tuple) from the schemes map and reads
    * into this object in place.
    */
   public void read(TProtocol iprot) throws TException {
      ((SchemeFactory)schemes.get(iprot.getScheme())).getScheme().read(iprot, this);
   }

   /**
    * Same lookup as read, then writes this object with the chosen scheme.
    */
   public void write(TProtocol oprot) throws TException {
      ((SchemeFactory)schemes.get(oprot.getScheme())).getScheme().write(oprot, this);
   }

   /**
    * Prints each field by name, writing "null" for an unset one. The nested objects print through
    * their own toString.
    */
   public String toString() {
      StringBuilder sb = new StringBuilder("DishCommonBusinessSettingTO(");
      sb.append("dishDistributionMethodSetting:");
      if (this.dishDistributionMethodSetting == null) {
         sb.append("null");
      } else {
         sb.append(this.dishDistributionMethodSetting);
      }

      sb.append(", ");
      sb.append("secondConfirmMakeDishSetting:");
      if (this.secondConfirmMakeDishSetting == null) {
         sb.append("null");
      } else {
         sb.append(this.secondConfirmMakeDishSetting);
      }

      sb.append(", ");
      sb.append("dishOptionSequenceSetting:");
      if (this.dishOptionSequenceSetting == null) {
         sb.append("null");
      } else {
         sb.append(this.dishOptionSequenceSetting);
      }

      sb.append(")");
      return sb.toString();
   }

   /**
    * No field here is required, so there is nothing to check. Both schemes still call this, which
    * keeps a single place for checks if a required field is added.
    */
   public void validate() throws TException {
   }

   /**
    * Java serialization writes this struct's compact Thrift encoding into the object stream. Any
    * TException is wrapped in IOException, because this method may only throw that type.
    */
   private void writeObject(ObjectOutputStream out) throws IOException {
      try {
         this.write(new TCompactProtocol(new TIOStreamTransport(out)));
      } catch (TException e) {
         throw new IOException(e);
      }
   }

   /**
    * The object is rebuilt by reading the compact encoding written by writeObject. Fields missing
    * from the stream stay null.
    */
   private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
      try {
         this.read(new TCompactProtocol(new TIOStreamTransport(in)));
      } catch (TException e) {
         throw new IOException(e);
      }
   }

   static {
      // Registers both scheme factories under their scheme classes, which are the keys read and
      // write use. These entries must exist before any read or write runs.
      schemes.put(StandardScheme.class, new DishCommonBusinessSettingTO.DishCommonBusinessSettingTOStandardSchemeFactory());
      schemes.put(TupleScheme.class, new DishCommonBusinessSettingTO.DishCommonBusinessSettingTOTupleSchemeFactory());
      // In each entry, requirement byte 3 is Thrift's default requirement level, and each value is
      // described as a struct (type 12) of the given class.
      Map<_Fields, FieldMetaData> tmpMap = new EnumMap(_Fields.class);
      tmpMap.put(DishCommonBusinessSettingTO._Fields.DISH_DISTRIBUTION_METHOD_SETTING, new FieldMetaData("dishDistributionMethodSetting", (byte)3, new StructMetaData((byte)12, DishDistributionMethodSettingTO.class)));
      tmpMap.put(DishCommonBusinessSettingTO._Fields.SECOND_CONFIRM_MAKE_DISH_SETTING, new FieldMetaData("secondConfirmMakeDishSetting", (byte)3, new StructMetaData((byte)12, SecondConfirmMakeDishSettingTO.class)));
      tmpMap.put(DishCommonBusinessSettingTO._Fields.DISH_OPTION_SEQUENCE_SETTING, new FieldMetaData("dishOptionSequenceSetting", (byte)3, new StructMetaData((byte)12, DishOptionSequenceSettingTO.class)));
      metaDataMap = Collections.unmodifiableMap(tmpMap);
      // Publishes the metadata in Thrift's global registry, keyed by this class, so generic tools
      // can look it up.
      FieldMetaData.addStructMetaDataMap(DishCommonBusinessSettingTO.class, metaDataMap);
   }

   /**
    * Compact positional encoding with no field ids or stop marker. Reader and writer must agree on
    * the exact field list and order.
    */
   private static class DishCommonBusinessSettingTOTupleScheme extends TupleScheme<DishCommonBusinessSettingTO> {
      private DishCommonBusinessSettingTOTupleScheme() {
      }

      public void write(TProtocol prot, DishCommonBusinessSettingTO struct) throws TException {
         TTupleProtocol oprot = (TTupleProtocol)prot;
         // Bits 0 to 2 mark fields 1 to 3 as present. For example, with only fields 1 and 3 set,
         // bits 0 and 2 are set. The writer then writes the mask followed by two nested structs.
         BitSet optionals = new BitSet();
         if (struct.isSetDishDistributionMethodSetting()) {
            optionals.set(0);
         }

         if (struct.isSetSecondConfirmMakeDishSetting()) {
            optionals.set(1);
         }

         if (struct.isSetDishOptionSequenceSetting()) {
            optionals.set(2);
         }

         // The width of 3 must equal the 3 used by readBitSet in read, or every value after the
         // mask is misaligned.
         oprot.writeBitSet(optionals, 3);
         // Values follow in the same order as the mask bits. The reader depends on this order to
         // know which type to decode next.
         if (struct.isSetDishDistributionMethodSetting()) {
            struct.dishDistributionMethodSetting.write(oprot);
         }

         if (struct.isSetSecondConfirmMakeDishSetting()) {
            struct.secondConfirmMakeDishSetting.write(oprot);
         }

         if (struct.isSetDishOptionSequenceSetting()) {
            struct.dishOptionSequenceSetting.write(oprot);
         }

      }

      /**
       * Reads the three-bit mask, then decodes only the flagged fields in bit order. Fields whose
       * bit is clear are left as they were in struct.
       */
      public void read(TProtocol prot, DishCommonBusinessSettingTO struct) throws TException {
         TTupleProtocol iprot = (TTupleProtocol)prot;
         BitSet incoming = iprot.readBitSet(3);
         if (incoming.get(0)) {
            // A fresh nested instance is created and filled from the stream, replacing any earlier
            // value.
            struct.dishDistributionMethodSetting = new DishDistributionMethodSettingTO();
            struct.dishDistributionMethodSetting.read(iprot);
            struct.setDishDistributionMethodSettingIsSet(true);
         }

         if (incoming.get(1)) {
            struct.secondConfirmMakeDishSetting = new SecondConfirmMakeDishSettingTO();
            struct.secondConfirmMakeDishSetting.read(iprot);
            struct.setSecondConfirmMakeDishSettingIsSet(true);
         }

         if (incoming.get(2)) {
            struct.dishOptionSequenceSetting = new DishOptionSequenceSettingTO();
            struct.dishOptionSequenceSetting.read(iprot);
            struct.setDishOptionSequenceSettingIsSet(true);
         }

      }
   }

   private static class DishCommonBusinessSettingTOTupleSchemeFactory implements SchemeFactory {
      private DishCommonBusinessSettingTOTupleSchemeFactory() {
      }

      public DishCommonBusinessSettingTO.DishCommonBusinessSettingTOTupleScheme getScheme() {
         return new DishCommonBusinessSettingTO.DishCommonBusinessSettingTOTupleScheme();
      }
   }

   /**
    * Tagged encoding: each present field is written with its id and type, and the struct ends with
    * a stop field.
    */
   private static class DishCommonBusinessSettingTOStandardScheme extends StandardScheme<DishCommonBusinessSettingTO> {
      private DishCommonBusinessSettingTOStandardScheme() {
      }

      /**
       * Reads field headers until the stop field. Known ids with the expected struct type are
       * decoded into fresh nested objects. Fields absent from the input keep their current values
       * in struct, because nothing is cleared first.
       */
      public void read(TProtocol iprot, DishCommonBusinessSettingTO struct) throws TException {
         iprot.readStructBegin();

         while(true) {
            TField schemeField = iprot.readFieldBegin();
            // a field of type STOP (0) ends the struct
            if (schemeField.type != 0) {
               // The switch matches field ids 1 to 3. A header with any other id goes to the
               // default branch and is skipped, so input containing extra fields can still be
               // read.
               switch(schemeField.id) {
               case 1:
                  if (schemeField.type == 12) {
                     struct.dishDistributionMethodSetting = new DishDistributionMethodSettingTO();
                     struct.dishDistributionMethodSetting.read(iprot);
                     struct.setDishDistributionMethodSettingIsSet(true);
                  } else {
                     // A known id arriving with an unexpected type is skipped rather than misread.
                     TProtocolUtil.skip(iprot, schemeField.type);
                  }
                  break;
               case 2:
                  if (schemeField.type == 12) {
                     struct.secondConfirmMakeDishSetting = new SecondConfirmMakeDishSettingTO();
                     struct.secondConfirmMakeDishSetting.read(iprot);
                     struct.setSecondConfirmMakeDishSettingIsSet(true);
                  } else {
                     TProtocolUtil.skip(iprot, schemeField.type);
                  }
                  break;
               case 3:
                  if (schemeField.type == 12) {
                     struct.dishOptionSequenceSetting = new DishOptionSequenceSettingTO();
                     struct.dishOptionSequenceSetting.read(iprot);
                     struct.setDishOptionSequenceSettingIsSet(true);
                  } else {
                     TProtocolUtil.skip(iprot, schemeField.type);
                  }
                  break;
               default:
                  TProtocolUtil.skip(iprot, schemeField.type);
               }

               // Closes each field, whether it was decoded or skipped, before the next header is
               // read.
               iprot.readFieldEnd();
               continue;
            }

            iprot.readStructEnd();
            // Validation runs only after the whole struct has been consumed.
            struct.validate();
            return;
         }
      }

      /**
       * Validates first, then writes only the non-null fields in id order. A fully unset struct
       * produces just the begin, stop and end markers.
       */
      public void write(TProtocol oprot, DishCommonBusinessSettingTO struct) throws TException {
         struct.validate();
         oprot.writeStructBegin(DishCommonBusinessSettingTO.STRUCT_DESC);
         if (struct.dishDistributionMethodSetting != null) {
            oprot.writeFieldBegin(DishCommonBusinessSettingTO.DISH_DISTRIBUTION_METHOD_SETTING_FIELD_DESC);
            struct.dishDistributionMethodSetting.write(oprot);
            oprot.writeFieldEnd();
         }

         if (struct.secondConfirmMakeDishSetting != null) {
            oprot.writeFieldBegin(DishCommonBusinessSettingTO.SECOND_CONFIRM_MAKE_DISH_SETTING_FIELD_DESC);
            struct.secondConfirmMakeDishSetting.write(oprot);
            oprot.writeFieldEnd();
         }

         if (struct.dishOptionSequenceSetting != null) {
            oprot.writeFieldBegin(DishCommonBusinessSettingTO.DISH_OPTION_SEQUENCE_SETTING_FIELD_DESC);
            struct.dishOptionSequenceSetting.write(oprot);
            oprot.writeFieldEnd();
         }

         // The stop field is what ends the reader's loop. Without it, the reader would read past
         // this struct.
         oprot.writeFieldStop();
         oprot.writeStructEnd();
      }
   }

   private static class DishCommonBusinessSettingTOStandardSchemeFactory implements SchemeFactory {
      private DishCommonBusinessSettingTOStandardSchemeFactory() {
      }

      public DishCommonBusinessSettingTO.DishCommonBusinessSettingTOStandardScheme getScheme() {
         return new DishCommonBusinessSettingTO.DishCommonBusinessSettingTOStandardScheme();
      }
   }

   /**
    * Binds each field to its Thrift id and its wire name. It is used for generic access and for
    * the metadata map.
    */
   public static enum _Fields implements TFieldIdEnum {
      DISH_DISTRIBUTION_METHOD_SETTING((short)1, "dishDistributionMethodSetting"),
      SECOND_CONFIRM_MAKE_DISH_SETTING((short)2, "secondConfirmMakeDishSetting"),
      DISH_OPTION_SEQUENCE_SETTING((short)3, "dishOptionSequenceSetting");

      /**
       * Name-to-constant index. It is filled once in the enum's static block, after all constants
       * exist.
       */
      private static final Map<String, DishCommonBusinessSettingTO._Fields> byName = new HashMap();
      private final short _thriftId;
      private final String _fieldName;

      /**
       * Lookup by numeric id. Unknown ids return null instead of throwing.
       */
      public static DishCommonBusinessSettingTO._Fields findByThriftId(int fieldId) {
         switch(fieldId) {
         case 1:
            return DISH_DISTRIBUTION_METHOD_SETTING;
         case 2:
            return SECOND_CONFIRM_MAKE_DISH_SETTING;
         case 3:
            return DISH_OPTION_SEQUENCE_SETTING;
         default:
            return null;
         }
      }

      /**
       * Use this variant when an unknown id should be an error. For example, id 4 fails with
       * "Field 4 doesn't exist!".
       */
      public static DishCommonBusinessSettingTO._Fields findByThriftIdOrThrow(int fieldId) {
         DishCommonBusinessSettingTO._Fields fields = findByThriftId(fieldId);
         if (fields == null) {
            throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
         } else {
            return fields;
         }
      }

      /**
       * Matches the exact wire name, such as "dishOptionSequenceSetting". Unknown or null names
       * return null.
       */
      public static DishCommonBusinessSettingTO._Fields findByName(String name) {
         return (DishCommonBusinessSettingTO._Fields)byName.get(name);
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
         // Indexes every constant by its field name. Two constants with the same name would leave
         // only the last one in the map.
         for (DishCommonBusinessSettingTO._Fields field : EnumSet.allOf(DishCommonBusinessSettingTO._Fields.class)) {
            byName.put(field.getFieldName(), field);
         }

      }
   }
}
