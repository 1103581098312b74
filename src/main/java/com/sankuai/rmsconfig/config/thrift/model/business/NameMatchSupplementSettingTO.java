/*
 * Wraps one integer setting in a Thrift struct and tracks in a single bit whether it has been
 * assigned. Both the direct accessors and the _Fields-based generic methods read and write that
 * bit. Encoding is delegated by protocol: read and write pick the standard or tuple scheme from
 * the protocol's scheme class, and both schemes store the value as field 1. Java serialization
 * also goes through this path, using a compact protocol over the object streams.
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

public class NameMatchSupplementSettingTO implements Serializable, Cloneable, TBase<NameMatchSupplementSettingTO, NameMatchSupplementSettingTO._Fields> {
   private static final TStruct STRUCT_DESC = new TStruct("NameMatchSupplementSettingTO");
   private static final TField NAME_MATCH_SUPPLEMENT_FIELD_DESC = new TField("nameMatchSupplement", (byte)8, (short)1);
   // Scheme factories, keyed by the scheme class the protocol asks for
   private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
   /**
    * Callers may assign this directly, but only setNameMatchSupplement and the schemes also turn
    * on bit 0.
    */
   public int nameMatchSupplement;
   private static final int __NAMEMATCHSUPPLEMENT_ISSET_ID = 0;
   /**
    * Bit 0 is the presence flag for nameMatchSupplement; compareTo and the tuple scheme depend on
    * it.
    */
   private BitSet __isset_bit_vector = new BitSet(1);
   public static final Map<NameMatchSupplementSettingTO._Fields, FieldMetaData> metaDataMap;

   public NameMatchSupplementSettingTO() {
   }

   /**
    * The flag is turned on even for 0, so this value counts as present when encoded with the tuple
    * scheme.
    */
   public NameMatchSupplementSettingTO(int nameMatchSupplement) {
      this();
      this.nameMatchSupplement = nameMatchSupplement;
      this.setNameMatchSupplementIsSet(true);
   }

   /**
    * Copies the flags into this instance's own BitSet, not a shared reference, along with the int,
    * so the two objects change independently.
    */
   public NameMatchSupplementSettingTO(NameMatchSupplementSettingTO another) {
      this.__isset_bit_vector.clear();
      this.__isset_bit_vector.or(another.__isset_bit_vector);
      this.nameMatchSupplement = another.nameMatchSupplement;
   }

   public NameMatchSupplementSettingTO deepCopy() {
      return new NameMatchSupplementSettingTO(this);
   }

   /**
    * Leaves the object unset with value 0, the same as the no-argument constructor.
    */
   public void clear() {
      this.setNameMatchSupplementIsSet(false);
      this.nameMatchSupplement = 0;
   }

   public int getNameMatchSupplement() {
      return this.nameMatchSupplement;
   }

   /**
    * Chains: returns this after setting both the value and its flag.
    */
   public NameMatchSupplementSettingTO setNameMatchSupplement(int nameMatchSupplement) {
      this.nameMatchSupplement = nameMatchSupplement;
      this.setNameMatchSupplementIsSet(true);
      return this;
   }

   /**
    * Only the flag goes off; getNameMatchSupplement still returns the last stored number.
    */
   public void unsetNameMatchSupplement() {
      this.__isset_bit_vector.clear(0);
   }

   public boolean isSetNameMatchSupplement() {
      return this.__isset_bit_vector.get(0);
   }

   public void setNameMatchSupplementIsSet(boolean value) {
      this.__isset_bit_vector.set(0, value);
   }

   /**
    * Null unsets the field without zeroing it; any other value is cast to Integer, and a value of
    * another type throws ClassCastException.
    */
   public void setFieldValue(NameMatchSupplementSettingTO._Fields field, Object value) {
      switch(field) {
      case NAME_MATCH_SUPPLEMENT:
         if (value == null) {
            this.unsetNameMatchSupplement();
         } else {
            this.setNameMatchSupplement((Integer)value);
         }
      default:
      }
   }

   /**
    * Returns the boxed int regardless of the flag, 0 for a new instance.
    */
   public Object getFieldValue(NameMatchSupplementSettingTO._Fields field) {
      switch(field) {
      case NAME_MATCH_SUPPLEMENT:
         return this.getNameMatchSupplement();
      default:
         throw new IllegalStateException();
      }
   }

   /**
    * Checks for null before the switch so the caller gets IllegalArgumentException rather than
    * NullPointerException.
    */
   public boolean isSet(NameMatchSupplementSettingTO._Fields field) {
      if (field == null) {
         throw new IllegalArgumentException();
      } else {
         switch(field) {
         case NAME_MATCH_SUPPLEMENT:
            return this.isSetNameMatchSupplement();
         default:
            throw new IllegalStateException();
         }
      }
   }

   public boolean equals(Object that) {
      if (that == null) {
         return false;
      } else {
         return that instanceof NameMatchSupplementSettingTO ? this.equals((NameMatchSupplementSettingTO)that) : false;
      }
   }

   /**
    * Since both presence flags are fixed at true, only the two ints decide equality; the flags
    * play no part.
    */
   public boolean equals(NameMatchSupplementSettingTO that) {
      if (that == null) {
         return false;
      } else {
         boolean this_present_nameMatchSupplement = true;
         boolean that_present_nameMatchSupplement = true;
         if (this_present_nameMatchSupplement || that_present_nameMatchSupplement) {
            if (!this_present_nameMatchSupplement || !that_present_nameMatchSupplement) {
               return false;
            }

            if (this.nameMatchSupplement != that.nameMatchSupplement) {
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
    * Class names decide first if the classes differ, then the flags, with unset sorting before
    * set, then the ints. E.g. set 9 against unset returns 1, set 2 against set 8 is negative, and
    * unset against unset is 0.
    */
   public int compareTo(NameMatchSupplementSettingTO other) {
      if (!this.getClass().equals(other.getClass())) {
         return this.getClass().getName().compareTo(other.getClass().getName());
      } else {
         int lastComparison = 0;
         lastComparison = Boolean.valueOf(this.isSetNameMatchSupplement()).compareTo(other.isSetNameMatchSupplement());
         if (lastComparison != 0) {
            return lastComparison;
         } else {
            if (this.isSetNameMatchSupplement()) {
               lastComparison = TBaseHelper.compareTo(this.nameMatchSupplement, other.nameMatchSupplement);
               if (lastComparison != 0) {
                  return lastComparison;
               }
            }

            return 0;
         }
      }
   }

   public NameMatchSupplementSettingTO._Fields fieldForId(int fieldId) {
      return NameMatchSupplementSettingTO._Fields.findByThriftId(fieldId);
   }

   /**
    * Looks up the factory by the protocol's scheme class and reads through a new scheme instance;
    * a scheme class missing from the map makes get return null and ends in NullPointerException.
    */
   public void read(TProtocol iprot) throws TException {
      schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
   }

   /**
    * Same factory lookup as read, so the protocol kind that wrote the data must also be used to
    * read it.
    */
   public void write(TProtocol oprot) throws TException {
      schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
   }

   /**
    * Shows the stored int even when unset, e.g.
    * NameMatchSupplementSettingTO(nameMatchSupplement:0).
    */
   public String toString() {
      StringBuilder sb = new StringBuilder("NameMatchSupplementSettingTO(");
      sb.append("nameMatchSupplement:");
      sb.append(this.nameMatchSupplement);
      sb.append(")");
      return sb.toString();
   }

   /**
    * Empty, so reading and writing accept any value.
    */
   public void validate() throws TException {
   }

   /**
    * Encodes through the compact protocol for Java serialization and rethrows TException as
    * IOException.
    */
   private void writeObject(ObjectOutputStream out) throws IOException {
      try {
         this.write(new TCompactProtocol(new TIOStreamTransport(out)));
      } catch (TException e) {
         throw new IOException(e);
      }
   }

   /**
    * Field initializers are not run during deserialization, so the BitSet is rebuilt here before
    * read can set its bit.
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
      Map<NameMatchSupplementSettingTO._Fields, FieldMetaData> tmpMap = new EnumMap<NameMatchSupplementSettingTO._Fields, FieldMetaData>(NameMatchSupplementSettingTO._Fields.class);
      // Records field 1 with Thrift's default requirement (3) and I32 value type (8); the map is
      // then made read-only and registered for the class.
      tmpMap.put(NameMatchSupplementSettingTO._Fields.NAME_MATCH_SUPPLEMENT, new FieldMetaData("nameMatchSupplement", (byte)3, new FieldValueMetaData((byte)8)));
      metaDataMap = Collections.unmodifiableMap(tmpMap);
      FieldMetaData.addStructMetaDataMap(NameMatchSupplementSettingTO.class, metaDataMap);
   }

   public static enum _Fields implements TFieldIdEnum {
      NAME_MATCH_SUPPLEMENT((short)1, "nameMatchSupplement");

      /**
       * Built by the static block below from the field names, so findByName returns null for
       * anything else.
       */
      private static final Map<String, NameMatchSupplementSettingTO._Fields> byName = new HashMap();
      private final short _thriftId;
      private final String _fieldName;

      /**
       * Any id other than 1 maps to null, which fieldForId passes back to its caller.
       */
      public static NameMatchSupplementSettingTO._Fields findByThriftId(int fieldId) {
         switch(fieldId) {
         case 1:
            return NAME_MATCH_SUPPLEMENT;
         default:
            return null;
         }
      }

      /**
       * Throws IllegalArgumentException for an id with no field, e.g. "Field 3 doesn't exist!".
       */
      public static NameMatchSupplementSettingTO._Fields findByThriftIdOrThrow(int fieldId) {
         NameMatchSupplementSettingTO._Fields fields = findByThriftId(fieldId);
         if (fields == null) {
            throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
         } else {
            return fields;
         }
      }

      public static NameMatchSupplementSettingTO._Fields findByName(String name) {
         return (NameMatchSupplementSettingTO._Fields)byName.get(name);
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
         // Runs once the enum constants exist, so every constant's name can be added as a key.
         Iterator iterator = EnumSet.allOf(NameMatchSupplementSettingTO._Fields.class).iterator();

         while(iterator.hasNext()) {
            NameMatchSupplementSettingTO._Fields field = (NameMatchSupplementSettingTO._Fields)iterator.next();
            byName.put(field.getFieldName(), field);
         }

      }
   }

   private static class TupleSchemeFactory implements SchemeFactory {
      private TupleSchemeFactory() {
      }

      public NameMatchSupplementSettingTOTupleScheme getScheme() {
         return new NameMatchSupplementSettingTOTupleScheme();
      }
   }

   private static class StandardSchemeFactory implements SchemeFactory {
      private StandardSchemeFactory() {
      }

      public NameMatchSupplementSettingTOStandardScheme getScheme() {
         return new NameMatchSupplementSettingTOStandardScheme();
      }
   }

   /**
    * Tuple encoding sends a bit mask of present fields and then only their values; read relies on
    * the same bit order as write.
    */
   private static class NameMatchSupplementSettingTOTupleScheme extends TupleScheme<NameMatchSupplementSettingTO> {
      private NameMatchSupplementSettingTOTupleScheme() {
      }

      /**
       * The mask is one bit wide; e.g. value 6 set writes mask 1 then 6, and an unset value writes
       * mask 0 and no int.
       */
      public void write(TProtocol prot, NameMatchSupplementSettingTO struct) throws TException {
         TTupleProtocol oprot = (TTupleProtocol)prot;
         BitSet optionals = new BitSet();
         if (struct.isSetNameMatchSupplement()) {
            optionals.set(0);
         }

         oprot.writeBitSet(optionals, 1);
         if (struct.isSetNameMatchSupplement()) {
            oprot.writeI32(struct.nameMatchSupplement);
         }

      }

      /**
       * If bit 0 is clear, no int is read, and the struct keeps whatever value and flag it already
       * had.
       */
      public void read(TProtocol prot, NameMatchSupplementSettingTO struct) throws TException {
         TTupleProtocol iprot = (TTupleProtocol)prot;
         BitSet incoming = iprot.readBitSet(1);
         if (incoming.get(0)) {
            struct.nameMatchSupplement = iprot.readI32();
            struct.setNameMatchSupplementIsSet(true);
         }

      }
   }

   private static class NameMatchSupplementSettingTOStandardScheme extends StandardScheme<NameMatchSupplementSettingTO> {
      private NameMatchSupplementSettingTOStandardScheme() {
      }

      /**
       * Reads fields until a type-0 STOP field, then calls validate. Id 1 is stored only when its
       * type is 8 (I32); other ids and wrong types are skipped so reading can continue with the
       * next field.
       */
      public void read(TProtocol iprot, NameMatchSupplementSettingTO struct) throws TException {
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
                  struct.nameMatchSupplement = iprot.readI32();
                  struct.setNameMatchSupplementIsSet(true);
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
       * Field 1 is written regardless of its flag, so the reader always receives a value and marks
       * it set; the trailing stop field ends the reader's loop.
       */
      public void write(TProtocol oprot, NameMatchSupplementSettingTO struct) throws TException {
         struct.validate();
         oprot.writeStructBegin(NameMatchSupplementSettingTO.STRUCT_DESC);
         oprot.writeFieldBegin(NameMatchSupplementSettingTO.NAME_MATCH_SUPPLEMENT_FIELD_DESC);
         oprot.writeI32(struct.nameMatchSupplement);
         oprot.writeFieldEnd();
         oprot.writeFieldStop();
         oprot.writeStructEnd();
      }
   }
}
