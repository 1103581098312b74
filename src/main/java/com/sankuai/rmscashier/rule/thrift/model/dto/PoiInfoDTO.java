/*
 * Holds one record of a numeric id and five optional strings, and moves it through Thrift
 * protocols and through Java serialization. The long poiId tracks presence with bit 0 of a private
 * BitSet, while each string counts as present exactly when it is non-null. read and write pick a
 * codec from the static schemes map by the protocol's scheme class. The standard codec writes
 * tagged fields ended by a stop marker, and the tuple codec writes a six-bit presence header
 * followed by the present values in id order. Java serialization goes through writeObject and
 * readObject, which reuse write and read over a compact protocol.
 */
package com.sankuai.rmscashier.rule.thrift.model.dto;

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

/**
 * Instances are mutable and have no synchronization. Assigning the public poiId field directly
 * does not touch its presence bit, so setPoiId is the way to mark it present.
 */
public class PoiInfoDTO implements Serializable, Cloneable, TBase<PoiInfoDTO, PoiInfoDTO._Fields> {
   /**
    * Index of poiId's presence bit. The accessors below use the literal 0 for the same bit, so the
    * two must stay in step.
    */
   private static final int __POIID_ISSET_ID = 0;
   private static final TStruct STRUCT_DESC = new TStruct("PoiInfoDTO");
   /**
    * Each descriptor pairs a field name with a Thrift type byte (10 is i64, 11 is string) and a
    * field id. The ids must match the _Fields constants and the case labels in the standard read.
    */
   private static final TField POI_ID_FIELD_DESC = new TField("poiId", (byte)10, (short)1);
   private static final TField POI_NAME_FIELD_DESC = new TField("poiName", (byte)11, (short)2);
   private static final TField POI_NO_FIELD_DESC = new TField("poiNo", (byte)11, (short)3);
   private static final TField ORGANIZATION_CODE_FIELD_DESC = new TField("organizationCode", (byte)11, (short)4);
   private static final TField BRAND_FIELD_DESC = new TField("brand", (byte)11, (short)5);
   private static final TField PARENT_ORG_NAME_FIELD_DESC = new TField("parentOrgName", (byte)11, (short)6);
   /**
    * Maps a scheme class to the factory that read and write use. The static block fills it once
    * with two entries, standard and tuple.
    */
   private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap();
   public long poiId;
   public String poiName;
   public String poiNo;
   public String organizationCode;
   public String brand;
   public String parentOrgName;
   /**
    * One bit, for poiId, because a primitive long has no null to mark absence. readObject replaces
    * it, since Java deserialization does not run this initializer.
    */
   private BitSet __isset_bit_vector = new BitSet(1);
   /**
    * Per-field metadata keyed by enum constant and wrapped as unmodifiable. The static block also
    * registers it globally with FieldMetaData.
    */
   public static final Map<PoiInfoDTO._Fields, FieldMetaData> metaDataMap;

   public PoiInfoDTO() {
   }

   /**
    * Copies the presence bits with clear followed by or, so the new object ends with exactly
    * other's bits. Strings are shared rather than duplicated, which needs no copy since String is
    * immutable, and unset strings stay null.
    */
   public PoiInfoDTO(PoiInfoDTO other) {
      this.__isset_bit_vector.clear();
      this.__isset_bit_vector.or(other.__isset_bit_vector);
      this.poiId = other.poiId;
      if (other.isSetPoiName()) {
         this.poiName = other.poiName;
      }

      if (other.isSetPoiNo()) {
         this.poiNo = other.poiNo;
      }

      if (other.isSetOrganizationCode()) {
         this.organizationCode = other.organizationCode;
      }

      if (other.isSetBrand()) {
         this.brand = other.brand;
      }

      if (other.isSetParentOrgName()) {
         this.parentOrgName = other.parentOrgName;
      }

   }

   /**
    * Marks poiId present unconditionally, even for 0, while any null string argument leaves that
    * field unset. Example: new PoiInfoDTO(0L, null, "a", null, null, null) gives isSetPoiId true,
    * isSetPoiName false and isSetPoiNo true.
    */
   public PoiInfoDTO(long poiId, String poiName, String poiNo, String organizationCode, String brand, String parentOrgName) {
      this();
      this.poiId = poiId;
      this.setPoiIdIsSet(true);
      this.poiName = poiName;
      this.poiNo = poiNo;
      this.organizationCode = organizationCode;
      this.brand = brand;
      this.parentOrgName = parentOrgName;
   }

   /**
    * The copy constructor is enough for a deep copy because every field is either a long or an
    * immutable String.
    */
   public PoiInfoDTO deepCopy() {
      return new PoiInfoDTO(this);
   }

   /**
    * Afterward every isSet method returns false. The standard write still emits poiId, as 0.
    */
   public void clear() {
      this.setPoiIdIsSet(false);
      this.poiId = 0L;
      this.poiName = null;
      this.poiNo = null;
      this.organizationCode = null;
      this.brand = null;
      this.parentOrgName = null;
   }

   public long getPoiId() {
      return this.poiId;
   }

   /**
    * Sets the value and its presence bit together, and returns this so calls can be chained.
    */
   public PoiInfoDTO setPoiId(long poiId) {
      this.poiId = poiId;
      this.setPoiIdIsSet(true);
      return this;
   }

   /**
    * Clears only the bit. poiId keeps its old value, so getPoiId still returns it and the standard
    * write still sends it.
    */
   public void unsetPoiId() {
      this.__isset_bit_vector.clear(0);
   }

   public boolean isSetPoiId() {
      return this.__isset_bit_vector.get(0);
   }

   public void setPoiIdIsSet(boolean value) {
      this.__isset_bit_vector.set(0, value);
   }

   public String getPoiName() {
      return this.poiName;
   }

   /**
    * Passing null is the same as unsetPoiName, because this field is present exactly when it is
    * non-null. The same holds for the other four string setters.
    */
   public PoiInfoDTO setPoiName(String poiName) {
      this.poiName = poiName;
      return this;
   }

   public void unsetPoiName() {
      this.poiName = null;
   }

   public boolean isSetPoiName() {
      return this.poiName != null;
   }

   /**
    * Passing true has no effect, because a string's presence is just its non-null value. The
    * readers therefore assign the string first and call this afterward. The other string IsSet
    * setters behave the same way.
    */
   public void setPoiNameIsSet(boolean value) {
      if (!value) {
         this.poiName = null;
      }

   }

   public String getPoiNo() {
      return this.poiNo;
   }

   public PoiInfoDTO setPoiNo(String poiNo) {
      this.poiNo = poiNo;
      return this;
   }

   public void unsetPoiNo() {
      this.poiNo = null;
   }

   public boolean isSetPoiNo() {
      return this.poiNo != null;
   }

   public void setPoiNoIsSet(boolean value) {
      if (!value) {
         this.poiNo = null;
      }

   }

   public String getOrganizationCode() {
      return this.organizationCode;
   }

   public PoiInfoDTO setOrganizationCode(String organizationCode) {
      this.organizationCode = organizationCode;
      return this;
   }

   public void unsetOrganizationCode() {
      this.organizationCode = null;
   }

   public boolean isSetOrganizationCode() {
      return this.organizationCode != null;
   }

   public void setOrganizationCodeIsSet(boolean value) {
      if (!value) {
         this.organizationCode = null;
      }

   }

   public String getBrand() {
      return this.brand;
   }

   public PoiInfoDTO setBrand(String brand) {
      this.brand = brand;
      return this;
   }

   public void unsetBrand() {
      this.brand = null;
   }

   public boolean isSetBrand() {
      return this.brand != null;
   }

   public void setBrandIsSet(boolean value) {
      if (!value) {
         this.brand = null;
      }

   }

   public String getParentOrgName() {
      return this.parentOrgName;
   }

   public PoiInfoDTO setParentOrgName(String parentOrgName) {
      this.parentOrgName = parentOrgName;
      return this;
   }

   public void unsetParentOrgName() {
      this.parentOrgName = null;
   }

   public boolean isSetParentOrgName() {
      return this.parentOrgName != null;
   }

   public void setParentOrgNameIsSet(boolean value) {
      if (!value) {
         this.parentOrgName = null;
      }

   }

   /**
    * Generic setter used by reflective callers. A null value routes to the matching unset method,
    * and otherwise the value is cast: POI_ID needs a Long (an Integer throws ClassCastException)
    * and the other five need a String.
    */
   public void setFieldValue(PoiInfoDTO._Fields field, Object value) {
      switch(field) {
      case POI_ID:
         if (value == null) {
            this.unsetPoiId();
         } else {
            // The Long is unboxed and passed to setPoiId, which also sets the presence bit.
            this.setPoiId((Long)value);
         }
         break;
      case POI_NAME:
         if (value == null) {
            this.unsetPoiName();
         } else {
            this.setPoiName((String)value);
         }
         break;
      case POI_NO:
         if (value == null) {
            this.unsetPoiNo();
         } else {
            this.setPoiNo((String)value);
         }
         break;
      case ORGANIZATION_CODE:
         if (value == null) {
            this.unsetOrganizationCode();
         } else {
            this.setOrganizationCode((String)value);
         }
         break;
      case BRAND:
         if (value == null) {
            this.unsetBrand();
         } else {
            this.setBrand((String)value);
         }
         break;
      case PARENT_ORG_NAME:
         if (value == null) {
            this.unsetParentOrgName();
         } else {
            this.setParentOrgName((String)value);
         }
      }

   }

   /**
    * Returns poiId autoboxed as a Long even when its bit is clear, so callers that care about
    * presence should check isSet first. The default branch is reached only for a constant outside
    * the six handled here.
    */
   public Object getFieldValue(PoiInfoDTO._Fields field) {
      switch(field) {
      case POI_ID:
         return this.getPoiId();
      case POI_NAME:
         return this.getPoiName();
      case POI_NO:
         return this.getPoiNo();
      case ORGANIZATION_CODE:
         return this.getOrganizationCode();
      case BRAND:
         return this.getBrand();
      case PARENT_ORG_NAME:
         return this.getParentOrgName();
      default:
         throw new IllegalStateException();
      }
   }

   /**
    * A null field is rejected up front with IllegalArgumentException; a switch on a null enum
    * would otherwise throw NullPointerException.
    */
   public boolean isSet(PoiInfoDTO._Fields field) {
      if (field == null) {
         throw new IllegalArgumentException();
      } else {
         switch(field) {
         case POI_ID:
            return this.isSetPoiId();
         case POI_NAME:
            return this.isSetPoiName();
         case POI_NO:
            return this.isSetPoiNo();
         case ORGANIZATION_CODE:
            return this.isSetOrganizationCode();
         case BRAND:
            return this.isSetBrand();
         case PARENT_ORG_NAME:
            return this.isSetParentOrgName();
         default:
            throw new IllegalStateException();
         }
      }
   }

   /**
    * Delegates to the typed overload only for PoiInfoDTO instances. Null and every other type give
    * false.
    */
   public boolean equals(Object that) {
      if (that == null) {
         return false;
      } else {
         return that instanceof PoiInfoDTO ? this.equals((PoiInfoDTO)that) : false;
      }
   }

   /**
    * Walks the fields in id order and returns false at the first difference. Each string must be
    * present on both sides or absent on both, and two present strings are compared with
    * String.equals.
    */
   public boolean equals(PoiInfoDTO that) {
      if (that == null) {
         return false;
      } else {
         // Both presence flags are fixed to true, so poiId is compared as a raw long whatever its
         // bits say. Example: an object with poiId unset and 0 equals one with poiId set to 0.
         boolean this_present_poiId = true;
         boolean that_present_poiId = true;
         if (this_present_poiId || that_present_poiId) {
            if (!this_present_poiId || !that_present_poiId) {
               return false;
            }

            if (this.poiId != that.poiId) {
               return false;
            }
         }

         boolean this_present_poiName = this.isSetPoiName();
         boolean that_present_poiName = that.isSetPoiName();
         if (this_present_poiName || that_present_poiName) {
            if (!this_present_poiName || !that_present_poiName) {
               return false;
            }

            // Both strings are non-null at this point, because presence means non-null, so this
            // call cannot throw. The same holds for the later string comparisons.
            if (!this.poiName.equals(that.poiName)) {
               return false;
            }
         }

         boolean this_present_poiNo = this.isSetPoiNo();
         boolean that_present_poiNo = that.isSetPoiNo();
         if (this_present_poiNo || that_present_poiNo) {
            if (!this_present_poiNo || !that_present_poiNo) {
               return false;
            }

            if (!this.poiNo.equals(that.poiNo)) {
               return false;
            }
         }

         boolean this_present_organizationCode = this.isSetOrganizationCode();
         boolean that_present_organizationCode = that.isSetOrganizationCode();
         if (this_present_organizationCode || that_present_organizationCode) {
            if (!this_present_organizationCode || !that_present_organizationCode) {
               return false;
            }

            if (!this.organizationCode.equals(that.organizationCode)) {
               return false;
            }
         }

         boolean this_present_brand = this.isSetBrand();
         boolean that_present_brand = that.isSetBrand();
         if (this_present_brand || that_present_brand) {
            if (!this_present_brand || !that_present_brand) {
               return false;
            }

            if (!this.brand.equals(that.brand)) {
               return false;
            }
         }

         boolean this_present_parentOrgName = this.isSetParentOrgName();
         boolean that_present_parentOrgName = that.isSetParentOrgName();
         if (this_present_parentOrgName || that_present_parentOrgName) {
            if (!this_present_parentOrgName || !that_present_parentOrgName) {
               return false;
            }

            if (!this.parentOrgName.equals(that.parentOrgName)) {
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
    * Orders first by class name if the classes differ, then field by field in id order. For each
    * field an absent value sorts before a present one, because Boolean false is less than true,
    * and two present values are compared through TBaseHelper. Unlike equals, poiId is compared
    * here only when its bit is set.
    */
   public int compareTo(PoiInfoDTO other) {
      // A null other throws NullPointerException here, from the getClass call.
      if (!this.getClass().equals(other.getClass())) {
         return this.getClass().getName().compareTo(other.getClass().getName());
      } else {
         // Example: this has poiId unset and other has it set, so false.compareTo(true) is
         // negative. This object sorts first without any value or later field being looked at.
         int lastComparison = Boolean.valueOf(this.isSetPoiId()).compareTo(other.isSetPoiId());
         if (lastComparison != 0) {
            return lastComparison;
         } else {
            if (this.isSetPoiId()) {
               lastComparison = TBaseHelper.compareTo(this.poiId, other.poiId);
               if (lastComparison != 0) {
                  return lastComparison;
               }
            }

            lastComparison = Boolean.valueOf(this.isSetPoiName()).compareTo(other.isSetPoiName());
            if (lastComparison != 0) {
               return lastComparison;
            } else {
               if (this.isSetPoiName()) {
                  lastComparison = TBaseHelper.compareTo(this.poiName, other.poiName);
                  if (lastComparison != 0) {
                     return lastComparison;
                  }
               }

               lastComparison = Boolean.valueOf(this.isSetPoiNo()).compareTo(other.isSetPoiNo());
               if (lastComparison != 0) {
                  return lastComparison;
               } else {
                  if (this.isSetPoiNo()) {
                     lastComparison = TBaseHelper.compareTo(this.poiNo, other.poiNo);
                     if (lastComparison != 0) {
                        return lastComparison;
                     }
                  }

                  lastComparison = Boolean.valueOf(this.isSetOrganizationCode()).compareTo(other.isSetOrganizationCode());
                  if (lastComparison != 0) {
                     return lastComparison;
                  } else {
                     if (this.isSetOrganizationCode()) {
                        lastComparison = TBaseHelper.compareTo(this.organizationCode, other.organizationCode);
                        if (lastComparison != 0) {
                           return lastComparison;
                        }
                     }

                     lastComparison = Boolean.valueOf(this.isSetBrand()).compareTo(other.isSetBrand());
                     if (lastComparison != 0) {
                        return lastComparison;
                     } else {
                        if (this.isSetBrand()) {
                           lastComparison = TBaseHelper.compareTo(this.brand, other.brand);
                           if (lastComparison != 0) {
                              return lastComparison;
                           }
                        }

                        lastComparison = Boolean.valueOf(this.isSetParentOrgName()).compareTo(other.isSetParentOrgName());
                        if (lastComparison != 0) {
                           return lastComparison;
                        } else {
                           if (this.isSetParentOrgName()) {
                              lastComparison = TBaseHelper.compareTo(this.parentOrgName, other.parentOrgName);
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
   }

   /**
    * Returns null for any id outside 1 through 6.
    */
   public PoiInfoDTO._Fields fieldForId(int fieldId) {
      return PoiInfoDTO._Fields.findByThriftId(fieldId);
   }

   /**
    * The protocol's getScheme class selects the standard or the tuple factory. Each factory builds
    * a new scheme object on every call.
    */
   public void read(TProtocol iprot) throws TException {
      schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
   }

   /**
    * Uses the same lookup as read, so an object written and read through the same protocol type
    * goes through one codec.
    */
   public void write(TProtocol oprot) throws TException {
      schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
   }

   /**
    * Prints poiId whatever its bit says, and prints the literal null for absent strings. Example:
    * PoiInfoDTO(poiId:7, poiName:null, poiNo:A1, organizationCode:null, brand:null,
    * parentOrgName:null).
    */
   public String toString() {
      StringBuilder sb = new StringBuilder("PoiInfoDTO(");
      sb.append("poiId:");
      sb.append(this.poiId);
      sb.append(", ");
      sb.append("poiName:");
      if (this.poiName == null) {
         sb.append("null");
      } else {
         sb.append(this.poiName);
      }

      sb.append(", ");
      sb.append("poiNo:");
      if (this.poiNo == null) {
         sb.append("null");
      } else {
         sb.append(this.poiNo);
      }

      sb.append(", ");
      sb.append("organizationCode:");
      if (this.organizationCode == null) {
         sb.append("null");
      } else {
         sb.append(this.organizationCode);
      }

      sb.append(", ");
      sb.append("brand:");
      if (this.brand == null) {
         sb.append("null");
      } else {
         sb.append(this.brand);
      }

      sb.append(", ");
      sb.append("parentOrgName:");
      if (this.parentOrgName == null) {
         sb.append("null");
      } else {
         sb.append(this.parentOrgName);
      }

      sb.append(")");
      return sb.toString();
   }

   /**
    * Called at the end of the standard read and at the start of the standard write. It checks
    * nothing, so no field is required.
    */
   public void validate() throws TException {
   }

   /**
    * Java serialization stores the object in compact Thrift form instead of default field
    * serialization. TException is wrapped because writeObject may throw only IOException.
    */
   private void writeObject(ObjectOutputStream out) throws IOException {
      try {
         this.write(new TCompactProtocol(new TIOStreamTransport(out)));
      } catch (TException e) {
         throw new IOException(e);
      }
   }

   /**
    * The bit vector is recreated first, because deserialization skips this class's field
    * initializers and constructors and would leave it null. read would then fail when it marks
    * poiId present.
    */
   private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
      try {
         this.__isset_bit_vector = new BitSet(1);
         // A compact protocol reports the standard scheme, so the tagged-field codec is used here,
         // matching writeObject.
         this.read(new TCompactProtocol(new TIOStreamTransport(in)));
      } catch (TException e) {
         throw new IOException(e);
      }
   }

   static {
      // The keys must be the classes that protocols return from getScheme, or the lookup in read
      // and write finds nothing.
      schemes.put(StandardScheme.class, new PoiInfoDTO.PoiInfoStandardSchemeFactory());
      schemes.put(TupleScheme.class, new PoiInfoDTO.PoiInfoTupleSchemeFactory());
      Map<PoiInfoDTO._Fields, FieldMetaData> tmpMap = new EnumMap(PoiInfoDTO._Fields.class);
      // Requirement byte 3 is Thrift's default requirement, neither required nor optional. The
      // value type bytes repeat the i64 and string codes from the field descriptors.
      tmpMap.put(PoiInfoDTO._Fields.POI_ID, new FieldMetaData("poiId", (byte)3, new FieldValueMetaData((byte)10)));
      tmpMap.put(PoiInfoDTO._Fields.POI_NAME, new FieldMetaData("poiName", (byte)3, new FieldValueMetaData((byte)11)));
      tmpMap.put(PoiInfoDTO._Fields.POI_NO, new FieldMetaData("poiNo", (byte)3, new FieldValueMetaData((byte)11)));
      tmpMap.put(PoiInfoDTO._Fields.ORGANIZATION_CODE, new FieldMetaData("organizationCode", (byte)3, new FieldValueMetaData((byte)11)));
      tmpMap.put(PoiInfoDTO._Fields.BRAND, new FieldMetaData("brand", (byte)3, new FieldValueMetaData((byte)11)));
      tmpMap.put(PoiInfoDTO._Fields.PARENT_ORG_NAME, new FieldMetaData("parentOrgName", (byte)3, new FieldValueMetaData((byte)11)));
      metaDataMap = Collections.unmodifiableMap(tmpMap);
      // Registers the map, so FieldMetaData.getStructMetaDataMap(PoiInfoDTO.class) returns it to
      // generic code.
      FieldMetaData.addStructMetaDataMap(PoiInfoDTO.class, metaDataMap);
   }

   /**
    * Positional encoding with no field ids or types on the wire. The reader and the writer must
    * agree on the same six fields in the same order.
    */
   private static class PoiInfoTupleScheme extends TupleScheme<PoiInfoDTO> {
      private PoiInfoTupleScheme() {
      }

      public void write(TProtocol prot, PoiInfoDTO struct) throws TException {
         TTupleProtocol oprot = (TTupleProtocol)prot;
         // Bit i is set when the field with id i+1 is present. Example: with only poiId and brand
         // set, bits 0 and 4 are set, and the body that follows is one i64 and one string.
         BitSet optionals = new BitSet();
         if (struct.isSetPoiId()) {
            optionals.set(0);
         }

         if (struct.isSetPoiName()) {
            optionals.set(1);
         }

         if (struct.isSetPoiNo()) {
            optionals.set(2);
         }

         if (struct.isSetOrganizationCode()) {
            optionals.set(3);
         }

         if (struct.isSetBrand()) {
            optionals.set(4);
         }

         if (struct.isSetParentOrgName()) {
            optionals.set(5);
         }

         // Always six bits, so a reader that reads six bits stays aligned whichever fields are
         // present.
         oprot.writeBitSet(optionals, 6);
         // Only present values follow, in the same order as their bits, with no separators between
         // them.
         if (struct.isSetPoiId()) {
            oprot.writeI64(struct.poiId);
         }

         if (struct.isSetPoiName()) {
            oprot.writeString(struct.poiName);
         }

         if (struct.isSetPoiNo()) {
            oprot.writeString(struct.poiNo);
         }

         if (struct.isSetOrganizationCode()) {
            oprot.writeString(struct.organizationCode);
         }

         if (struct.isSetBrand()) {
            oprot.writeString(struct.brand);
         }

         if (struct.isSetParentOrgName()) {
            oprot.writeString(struct.parentOrgName);
         }

      }

      /**
       * Reads the six-bit header, then reads a value for each set bit in id order. Fields whose
       * bit is clear keep whatever value the struct already had.
       */
      public void read(TProtocol prot, PoiInfoDTO struct) throws TException {
         TTupleProtocol iprot = (TTupleProtocol)prot;
         BitSet incoming = iprot.readBitSet(6);
         if (incoming.get(0)) {
            // Reading the long and then setting its bit mirrors setPoiId. Without the second call
            // a deserialized id would look unset.
            struct.poiId = iprot.readI64();
            struct.setPoiIdIsSet(true);
         }

         if (incoming.get(1)) {
            struct.poiName = iprot.readString();
            struct.setPoiNameIsSet(true);
         }

         if (incoming.get(2)) {
            struct.poiNo = iprot.readString();
            struct.setPoiNoIsSet(true);
         }

         if (incoming.get(3)) {
            struct.organizationCode = iprot.readString();
            struct.setOrganizationCodeIsSet(true);
         }

         if (incoming.get(4)) {
            struct.brand = iprot.readString();
            struct.setBrandIsSet(true);
         }

         if (incoming.get(5)) {
            struct.parentOrgName = iprot.readString();
            struct.setParentOrgNameIsSet(true);
         }

      }
   }

   private static class PoiInfoTupleSchemeFactory implements SchemeFactory {
      private PoiInfoTupleSchemeFactory() {
      }

      public PoiInfoDTO.PoiInfoTupleScheme getScheme() {
         return new PoiInfoDTO.PoiInfoTupleScheme();
      }
   }

   /**
    * Each field goes on the wire tagged with its id and type, and a stop marker ends the struct,
    * so fields can be absent or unknown.
    */
   private static class PoiInfoStandardScheme extends StandardScheme<PoiInfoDTO> {
      private PoiInfoStandardScheme() {
      }

      /**
       * Reads field headers until one has type 0, Thrift's stop marker, then ends the struct and
       * runs validate.
       */
      public void read(TProtocol iprot, PoiInfoDTO struct) throws TException {
         iprot.readStructBegin();

         while(true) {
            TField schemeField = iprot.readFieldBegin();
            if (schemeField.type == 0) {
               iprot.readStructEnd();
               struct.validate();
               return;
            }

            // A known id with the expected type is stored and marked present. A mismatched type or
            // an unknown id is skipped with TProtocolUtil.skip, so input with extra or retyped
            // fields still reads. Fields missing from the input keep their prior values, so
            // reading into a reused object can mix old and new data.
            switch(schemeField.id) {
            case 1:
               if (schemeField.type == 10) {
                  struct.poiId = iprot.readI64();
                  struct.setPoiIdIsSet(true);
               } else {
                  TProtocolUtil.skip(iprot, schemeField.type);
               }
               break;
            case 2:
               if (schemeField.type == 11) {
                  struct.poiName = iprot.readString();
                  struct.setPoiNameIsSet(true);
               } else {
                  TProtocolUtil.skip(iprot, schemeField.type);
               }
               break;
            case 3:
               if (schemeField.type == 11) {
                  struct.poiNo = iprot.readString();
                  struct.setPoiNoIsSet(true);
               } else {
                  TProtocolUtil.skip(iprot, schemeField.type);
               }
               break;
            case 4:
               if (schemeField.type == 11) {
                  struct.organizationCode = iprot.readString();
                  struct.setOrganizationCodeIsSet(true);
               } else {
                  TProtocolUtil.skip(iprot, schemeField.type);
               }
               break;
            case 5:
               if (schemeField.type == 11) {
                  struct.brand = iprot.readString();
                  struct.setBrandIsSet(true);
               } else {
                  TProtocolUtil.skip(iprot, schemeField.type);
               }
               break;
            case 6:
               if (schemeField.type == 11) {
                  struct.parentOrgName = iprot.readString();
                  struct.setParentOrgNameIsSet(true);
               } else {
                  TProtocolUtil.skip(iprot, schemeField.type);
               }
               break;
            default:
               TProtocolUtil.skip(iprot, schemeField.type);
            }

            // Called after every field, including skipped ones, so the protocol's field state
            // stays balanced.
            iprot.readFieldEnd();
         }
      }

      public void write(TProtocol oprot, PoiInfoDTO struct) throws TException {
         struct.validate();
         oprot.writeStructBegin(PoiInfoDTO.STRUCT_DESC);
         // poiId is written whether or not its bit is set, so a reader always receives it and
         // marks it present. Example: after unsetPoiId with poiId 5, a round trip yields
         // isSetPoiId true and the value 5.
         oprot.writeFieldBegin(PoiInfoDTO.POI_ID_FIELD_DESC);
         oprot.writeI64(struct.poiId);
         oprot.writeFieldEnd();
         // Strings are written only when non-null. The reader never sees an omitted field and
         // leaves it as it was.
         if (struct.poiName != null) {
            oprot.writeFieldBegin(PoiInfoDTO.POI_NAME_FIELD_DESC);
            oprot.writeString(struct.poiName);
            oprot.writeFieldEnd();
         }

         if (struct.poiNo != null) {
            oprot.writeFieldBegin(PoiInfoDTO.POI_NO_FIELD_DESC);
            oprot.writeString(struct.poiNo);
            oprot.writeFieldEnd();
         }

         if (struct.organizationCode != null) {
            oprot.writeFieldBegin(PoiInfoDTO.ORGANIZATION_CODE_FIELD_DESC);
            oprot.writeString(struct.organizationCode);
            oprot.writeFieldEnd();
         }

         if (struct.brand != null) {
            oprot.writeFieldBegin(PoiInfoDTO.BRAND_FIELD_DESC);
            oprot.writeString(struct.brand);
            oprot.writeFieldEnd();
         }

         if (struct.parentOrgName != null) {
            oprot.writeFieldBegin(PoiInfoDTO.PARENT_ORG_NAME_FIELD_DESC);
            oprot.writeString(struct.parentOrgName);
            oprot.writeFieldEnd();
         }

         // The stop marker ends the field list and matches the type-0 check in read.
         oprot.writeFieldStop();
         oprot.writeStructEnd();
      }
   }

   private static class PoiInfoStandardSchemeFactory implements SchemeFactory {
      private PoiInfoStandardSchemeFactory() {
      }

      public PoiInfoDTO.PoiInfoStandardScheme getScheme() {
         return new PoiInfoDTO.PoiInfoStandardScheme();
      }
   }

   /**
    * Ties each Thrift field id and field name to a constant. The ids 1 through 6 must match the
    * descriptors, both schemes and the metadata map.
    */
   public static enum _Fields implements TFieldIdEnum {
      POI_ID((short)1, "poiId"),
      POI_NAME((short)2, "poiName"),
      POI_NO((short)3, "poiNo"),
      ORGANIZATION_CODE((short)4, "organizationCode"),
      BRAND((short)5, "brand"),
      PARENT_ORG_NAME((short)6, "parentOrgName");

      /**
       * Filled by the static block below. Lookup is by exact, case-sensitive field name.
       */
      private static final Map<String, PoiInfoDTO._Fields> byName = new HashMap();
      private final short _thriftId;
      private final String _fieldName;

      /**
       * Maps ids by switch. Any id outside 1 through 6, including 0 and negatives, gives null.
       */
      public static PoiInfoDTO._Fields findByThriftId(int fieldId) {
         switch(fieldId) {
         case 1:
            return POI_ID;
         case 2:
            return POI_NAME;
         case 3:
            return POI_NO;
         case 4:
            return ORGANIZATION_CODE;
         case 5:
            return BRAND;
         case 6:
            return PARENT_ORG_NAME;
         default:
            return null;
         }
      }

      /**
       * Same lookup, but an unknown id throws IllegalArgumentException with a message that names
       * the id.
       */
      public static PoiInfoDTO._Fields findByThriftIdOrThrow(int fieldId) {
         PoiInfoDTO._Fields fields = findByThriftId(fieldId);
         if (fields == null) {
            throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
         } else {
            return fields;
         }
      }

      /**
       * Returns null for any name not among the six field names.
       */
      public static PoiInfoDTO._Fields findByName(String name) {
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
         // An enum's static block runs after all its constants are built, so EnumSet.allOf sees
         // all six when filling byName.
         for (PoiInfoDTO._Fields field : EnumSet.allOf(PoiInfoDTO._Fields.class)) {
            byName.put(field.getFieldName(), field);
         }

      }
   }
}
