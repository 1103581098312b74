/*
 * Holds a Thrift struct of three required booleans and two optional strings, and converts it to
 * and from Thrift protocols. Each boolean's presence is kept in a shared bit vector at indexes 0
 * to 2, while a string counts as present whenever it is non-null. The setters, copy constructor,
 * equals, compareTo and both serializers all go through these presence checks. read and write look
 * up a scheme in the static schemes map by the protocol's scheme class: either a tagged-field
 * standard scheme or a compact tuple scheme. Java serialization goes through the same write and
 * read using the compact protocol.
 */
package com.sankuai.rmssolution.center.loyalty.thrift.model.to;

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
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.transport.TIOStreamTransport;

public class CashierConfigMemberInfoTO implements Serializable, Cloneable, TBase<CashierConfigMemberInfoTO, CashierConfigMemberInfoTO._Fields> {
   private static final TStruct STRUCT_DESC = new TStruct("CashierConfigMemberInfoTO");
   /**
    * Each descriptor pairs the wire name with a Thrift type code and field id. Code 2 is Thrift's
    * boolean type and 11 its string type, and ids 1 to 5 must match the cases in the standard read
    * and in _Fields.findByThriftId.
    */
   private static final TField SHOW_MT_MEMBER_LOGIN_FIELD_DESC = new TField("showMtMemberLogin", (byte)2, (short)1);
   private static final TField SHOW_MT_ALL_CHANNEL_MEMBER_FIELD_DESC = new TField("showMtAllChannelMember", (byte)2, (short)2);
   private static final TField MT_ALL_CHANNEL_MEMBER_NAME_FIELD_DESC = new TField("mtAllChannelMemberName", (byte)11, (short)3);
   private static final TField MT_ALL_CHANNEL_MEMBER_ICON_URL_FIELD_DESC = new TField("mtAllChannelMemberIconUrl", (byte)11, (short)4);
   private static final TField ENABLED_FIELD_DESC = new TField("enabled", (byte)2, (short)5);
   /**
    * Maps a scheme class to its factory. It is filled in the static block and looked up by read
    * and write with the protocol's getScheme result, so a protocol reporting any other scheme
    * class finds no entry here.
    */
   private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap();
   /**
    * These public fields can be assigned directly, but doing so for a boolean leaves its presence
    * bit alone. Only the setters, constructors and the schemes' reads raise those bits.
    */
   public boolean showMtMemberLogin;
   public boolean showMtAllChannelMember;
   public String mtAllChannelMemberName;
   public String mtAllChannelMemberIconUrl;
   public boolean enabled;
   /**
    * Bit positions in __isset_bit_vector for the three primitive booleans, which cannot use null
    * to mark absence. The accessors below use the literals 0, 1 and 2 directly, so these constants
    * must stay in step with them.
    */
   private static final int __SHOWMTMEMBERLOGIN_ISSET_ID = 0;
   private static final int __SHOWMTALLCHANNELMEMBER_ISSET_ID = 1;
   private static final int __ENABLED_ISSET_ID = 2;
   /**
    * A boolean counts as set only when its bit is on, whatever its value, so false can still be a
    * present value.
    */
   private BitSet __isset_bit_vector;
   /**
    * Names the optional fields, the two strings; the other three are required, matching the
    * requirement codes recorded in metaDataMap.
    */
   private _Fields[] optionals;
   /**
    * Read-only map from each field to its name, requirement and value type, built in the static
    * block and registered with FieldMetaData.
    */
   public static final Map<_Fields, FieldMetaData> metaDataMap;

   /**
    * Creates an instance with all three booleans false and unset and both strings null, so every
    * field starts absent.
    */
   public CashierConfigMemberInfoTO() {
      this.__isset_bit_vector = new BitSet(3);
      this.optionals = new _Fields[]{CashierConfigMemberInfoTO._Fields.MT_ALL_CHANNEL_MEMBER_NAME, CashierConfigMemberInfoTO._Fields.MT_ALL_CHANNEL_MEMBER_ICON_URL};
   }

   /**
    * this() must run first because it allocates the bit vector that the isSet calls write into.
    * Both optional strings stay null and therefore unset.
    */
   public CashierConfigMemberInfoTO(boolean showMtMemberLogin, boolean showMtAllChannelMember, boolean enabled) {
      this();
      this.showMtMemberLogin = showMtMemberLogin;
      this.setShowMtMemberLoginIsSet(true);
      this.showMtAllChannelMember = showMtAllChannelMember;
      this.setShowMtAllChannelMemberIsSet(true);
      this.enabled = enabled;
      this.setEnabledIsSet(true);
   }

   /**
    * Copies presence by clearing the fresh vector and OR-ing in the other's bits, so an unset
    * boolean stays unset in the copy. Strings are immutable, so sharing their references leaves
    * the copy independent, and a null string in other stays null here.
    */
   public CashierConfigMemberInfoTO(CashierConfigMemberInfoTO other) {
      this.__isset_bit_vector = new BitSet(3);
      this.optionals = new _Fields[]{CashierConfigMemberInfoTO._Fields.MT_ALL_CHANNEL_MEMBER_NAME, CashierConfigMemberInfoTO._Fields.MT_ALL_CHANNEL_MEMBER_ICON_URL};
      this.__isset_bit_vector.clear();
      this.__isset_bit_vector.or(other.__isset_bit_vector);
      this.showMtMemberLogin = other.showMtMemberLogin;
      this.showMtAllChannelMember = other.showMtAllChannelMember;
      if (other.isSetMtAllChannelMemberName()) {
         this.mtAllChannelMemberName = other.mtAllChannelMemberName;
      }

      if (other.isSetMtAllChannelMemberIconUrl()) {
         this.mtAllChannelMemberIconUrl = other.mtAllChannelMemberIconUrl;
      }

      this.enabled = other.enabled;
   }

   /**
    * Delegates to the copy constructor; since every field is a primitive or an immutable String,
    * the copy shares no mutable state with this instance.
    */
   public CashierConfigMemberInfoTO deepCopy() {
      return new CashierConfigMemberInfoTO(this);
   }

   /**
    * Returns the object to its no-arg state: the booleans are false with presence bits off, and
    * the strings are nulled, which also marks them unset.
    */
   public void clear() {
      this.setShowMtMemberLoginIsSet(false);
      this.showMtMemberLogin = false;
      this.setShowMtAllChannelMemberIsSet(false);
      this.showMtAllChannelMember = false;
      this.mtAllChannelMemberName = null;
      this.mtAllChannelMemberIconUrl = null;
      this.setEnabledIsSet(false);
      this.enabled = false;
   }

   public boolean isShowMtMemberLogin() {
      return this.showMtMemberLogin;
   }

   public CashierConfigMemberInfoTO setShowMtMemberLogin(boolean showMtMemberLogin) {
      this.showMtMemberLogin = showMtMemberLogin;
      this.setShowMtMemberLoginIsSet(true);
      return this;
   }

   /**
    * Clears only the presence bit; the field keeps its last value, which the getter and
    * getFieldValue still return.
    */
   public void unsetShowMtMemberLogin() {
      this.__isset_bit_vector.clear(0);
   }

   public boolean isSetShowMtMemberLogin() {
      return this.__isset_bit_vector.get(0);
   }

   public void setShowMtMemberLoginIsSet(boolean value) {
      this.__isset_bit_vector.set(0, value);
   }

   public boolean isShowMtAllChannelMember() {
      return this.showMtAllChannelMember;
   }

   public CashierConfigMemberInfoTO setShowMtAllChannelMember(boolean showMtAllChannelMember) {
      this.showMtAllChannelMember = showMtAllChannelMember;
      this.setShowMtAllChannelMemberIsSet(true);
      return this;
   }

   public void unsetShowMtAllChannelMember() {
      this.__isset_bit_vector.clear(1);
   }

   public boolean isSetShowMtAllChannelMember() {
      return this.__isset_bit_vector.get(1);
   }

   public void setShowMtAllChannelMemberIsSet(boolean value) {
      this.__isset_bit_vector.set(1, value);
   }

   public String getMtAllChannelMemberName() {
      return this.mtAllChannelMemberName;
   }

   /**
    * There is no flag to raise for a string, so passing null here has the same effect as unsetting
    * the field.
    */
   public CashierConfigMemberInfoTO setMtAllChannelMemberName(String mtAllChannelMemberName) {
      this.mtAllChannelMemberName = mtAllChannelMemberName;
      return this;
   }

   public void unsetMtAllChannelMemberName() {
      this.mtAllChannelMemberName = null;
   }

   public boolean isSetMtAllChannelMemberName() {
      return this.mtAllChannelMemberName != null;
   }

   /**
    * Passing true does nothing, because a string's presence is just its non-nullness; only false
    * has an effect, by nulling the value.
    */
   public void setMtAllChannelMemberNameIsSet(boolean value) {
      if (!value) {
         this.mtAllChannelMemberName = null;
      }

   }

   public String getMtAllChannelMemberIconUrl() {
      return this.mtAllChannelMemberIconUrl;
   }

   public CashierConfigMemberInfoTO setMtAllChannelMemberIconUrl(String mtAllChannelMemberIconUrl) {
      this.mtAllChannelMemberIconUrl = mtAllChannelMemberIconUrl;
      return this;
   }

   public void unsetMtAllChannelMemberIconUrl() {
      this.mtAllChannelMemberIconUrl = null;
   }

   public boolean isSetMtAllChannelMemberIconUrl() {
      return this.mtAllChannelMemberIconUrl != null;
   }

   public void setMtAllChannelMemberIconUrlIsSet(boolean value) {
      if (!value) {
         this.mtAllChannelMemberIconUrl = null;
      }

   }

   public boolean isEnabled() {
      return this.enabled;
   }

   public CashierConfigMemberInfoTO setEnabled(boolean enabled) {
      this.enabled = enabled;
      this.setEnabledIsSet(true);
      return this;
   }

   public void unsetEnabled() {
      this.__isset_bit_vector.clear(2);
   }

   public boolean isSetEnabled() {
      return this.__isset_bit_vector.get(2);
   }

   public void setEnabledIsSet(boolean value) {
      this.__isset_bit_vector.set(2, value);
   }

   /**
    * Routes a generic value to the typed setter for the field, or unsets the field when the value
    * is null. The cast is unchecked: a Boolean is expected for the three flags and a String for
    * the other two, and any other type fails with ClassCastException.
    */
   public void setFieldValue(_Fields field, Object value) {
      switch(field) {
      case SHOW_MT_MEMBER_LOGIN:
         if (value == null) {
            this.unsetShowMtMemberLogin();
         } else {
            this.setShowMtMemberLogin((Boolean)value);
         }
         break;
      case SHOW_MT_ALL_CHANNEL_MEMBER:
         if (value == null) {
            this.unsetShowMtAllChannelMember();
         } else {
            this.setShowMtAllChannelMember((Boolean)value);
         }
         break;
      case MT_ALL_CHANNEL_MEMBER_NAME:
         if (value == null) {
            this.unsetMtAllChannelMemberName();
         } else {
            this.setMtAllChannelMemberName((String)value);
         }
         break;
      case MT_ALL_CHANNEL_MEMBER_ICON_URL:
         if (value == null) {
            this.unsetMtAllChannelMemberIconUrl();
         } else {
            this.setMtAllChannelMemberIconUrl((String)value);
         }
         break;
      case ENABLED:
         if (value == null) {
            this.unsetEnabled();
         } else {
            this.setEnabled((Boolean)value);
         }
      }

   }

   /**
    * Booleans come back boxed regardless of their presence bit, so an unset flag reads as its
    * stored value, which is false after construction. An unset string reads as null.
    */
   public Object getFieldValue(_Fields field) {
      switch(field) {
      case SHOW_MT_MEMBER_LOGIN:
         return this.isShowMtMemberLogin();
      case SHOW_MT_ALL_CHANNEL_MEMBER:
         return this.isShowMtAllChannelMember();
      case MT_ALL_CHANNEL_MEMBER_NAME:
         return this.getMtAllChannelMemberName();
      case MT_ALL_CHANNEL_MEMBER_ICON_URL:
         return this.getMtAllChannelMemberIconUrl();
      case ENABLED:
         return this.isEnabled();
      default:
         throw new IllegalStateException();
      }
   }

   /**
    * Reports presence from the bit vector for the booleans and from non-nullness for the strings;
    * a null field is rejected with IllegalArgumentException.
    */
   public boolean isSet(_Fields field) {
      if (field == null) {
         throw new IllegalArgumentException();
      } else {
         switch(field) {
         case SHOW_MT_MEMBER_LOGIN:
            return this.isSetShowMtMemberLogin();
         case SHOW_MT_ALL_CHANNEL_MEMBER:
            return this.isSetShowMtAllChannelMember();
         case MT_ALL_CHANNEL_MEMBER_NAME:
            return this.isSetMtAllChannelMemberName();
         case MT_ALL_CHANNEL_MEMBER_ICON_URL:
            return this.isSetMtAllChannelMemberIconUrl();
         case ENABLED:
            return this.isSetEnabled();
         default:
            throw new IllegalStateException();
         }
      }
   }

   /**
    * Anything that is not this type, including null, is unequal; everything else goes to the typed
    * overload.
    */
   public boolean equals(Object that) {
      if (that == null) {
         return false;
      } else {
         return that instanceof CashierConfigMemberInfoTO ? this.equals((CashierConfigMemberInfoTO)that) : false;
      }
   }

   /**
    * Booleans are compared by value alone, ignoring presence bits, so an unset false equals a set
    * false. Two strings match only if both are absent, or both are present and equal by
    * String.equals. The presence check runs first, so equals is never called on a null.
    */
   public boolean equals(CashierConfigMemberInfoTO that) {
      if (that == null) {
         return false;
      } else {
         if (this.showMtMemberLogin != that.showMtMemberLogin) {
            return false;
         }

         if (this.showMtAllChannelMember != that.showMtAllChannelMember) {
            return false;
         }

         boolean this_present_mtAllChannelMemberName = this.isSetMtAllChannelMemberName();
         boolean that_present_mtAllChannelMemberName = that.isSetMtAllChannelMemberName();
         if (this_present_mtAllChannelMemberName || that_present_mtAllChannelMemberName) {
            if (!this_present_mtAllChannelMemberName || !that_present_mtAllChannelMemberName) {
               return false;
            }

            if (!this.mtAllChannelMemberName.equals(that.mtAllChannelMemberName)) {
               return false;
            }
         }

         boolean this_present_mtAllChannelMemberIconUrl = this.isSetMtAllChannelMemberIconUrl();
         boolean that_present_mtAllChannelMemberIconUrl = that.isSetMtAllChannelMemberIconUrl();
         if (this_present_mtAllChannelMemberIconUrl || that_present_mtAllChannelMemberIconUrl) {
            if (!this_present_mtAllChannelMemberIconUrl || !that_present_mtAllChannelMemberIconUrl) {
               return false;
            }

            if (!this.mtAllChannelMemberIconUrl.equals(that.mtAllChannelMemberIconUrl)) {
               return false;
            }
         }

         return this.enabled == that.enabled;
      }
   }

   /**
    * Returns 0 for every instance, which still keeps the equals contract, since equal objects then
    * always share a hash.
    */
   public int hashCode() {
      int hashCode = 0;
      return hashCode;
   }

   /**
    * Objects of different classes are ordered by class name. Otherwise fields are compared in id
    * order: an unset field sorts before a set one, values are compared only when both are set, and
    * the first non-zero result wins. Example: if both have showMtMemberLogin set, false here and
    * true in other, the result is negative at the first field and later fields are never examined.
    */
   public int compareTo(CashierConfigMemberInfoTO other) {
      if (!this.getClass().equals(other.getClass())) {
         return this.getClass().getName().compareTo(other.getClass().getName());
      } else {
         int lastComparison = 0;
         // Boolean false sorts before true, so the side lacking the field compares lower.
         lastComparison = Boolean.valueOf(this.isSetShowMtMemberLogin()).compareTo(other.isSetShowMtMemberLogin());
         if (lastComparison != 0) {
            return lastComparison;
         } else {
            if (this.isSetShowMtMemberLogin()) {
               lastComparison = TBaseHelper.compareTo(this.showMtMemberLogin, other.showMtMemberLogin);
               if (lastComparison != 0) {
                  return lastComparison;
               }
            }

            lastComparison = Boolean.valueOf(this.isSetShowMtAllChannelMember()).compareTo(other.isSetShowMtAllChannelMember());
            if (lastComparison != 0) {
               return lastComparison;
            } else {
               if (this.isSetShowMtAllChannelMember()) {
                  lastComparison = TBaseHelper.compareTo(this.showMtAllChannelMember, other.showMtAllChannelMember);
                  if (lastComparison != 0) {
                     return lastComparison;
                  }
               }

               lastComparison = Boolean.valueOf(this.isSetMtAllChannelMemberName()).compareTo(other.isSetMtAllChannelMemberName());
               if (lastComparison != 0) {
                  return lastComparison;
               } else {
                  if (this.isSetMtAllChannelMemberName()) {
                     lastComparison = TBaseHelper.compareTo(this.mtAllChannelMemberName, other.mtAllChannelMemberName);
                     if (lastComparison != 0) {
                        return lastComparison;
                     }
                  }

                  lastComparison = Boolean.valueOf(this.isSetMtAllChannelMemberIconUrl()).compareTo(other.isSetMtAllChannelMemberIconUrl());
                  if (lastComparison != 0) {
                     return lastComparison;
                  } else {
                     if (this.isSetMtAllChannelMemberIconUrl()) {
                        lastComparison = TBaseHelper.compareTo(this.mtAllChannelMemberIconUrl, other.mtAllChannelMemberIconUrl);
                        if (lastComparison != 0) {
                           return lastComparison;
                        }
                     }

                     lastComparison = Boolean.valueOf(this.isSetEnabled()).compareTo(other.isSetEnabled());
                     if (lastComparison != 0) {
                        return lastComparison;
                     } else {
                        if (this.isSetEnabled()) {
                           lastComparison = TBaseHelper.compareTo(this.enabled, other.enabled);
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

   /**
    * Returns null for any id outside 1 to 5, leaving callers to handle unknown fields.
    */
   public _Fields fieldForId(int fieldId) {
      return _Fields.findByThriftId(fieldId);
   }

   /**
    * The matching factory creates a new scheme object on each call, and that scheme fills this
    * instance in place.
    */
   public void read(TProtocol iprot) throws TException {
      schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
   }

   public void write(TProtocol oprot) throws TException {
      schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
   }

   /**
    * Prints the three booleans whatever their presence bits, and each string with its label only
    * when it is non-null. Example: a fresh instance prints all three flags as false and omits both
    * strings.
    */
   public String toString() {
      StringBuilder sb = new StringBuilder("CashierConfigMemberInfoTO(");
      sb.append("showMtMemberLogin:");
      sb.append(this.showMtMemberLogin);
      sb.append(", ");
      sb.append("showMtAllChannelMember:");
      sb.append(this.showMtAllChannelMember);
      if (this.isSetMtAllChannelMemberName()) {
         sb.append(", ");
         sb.append("mtAllChannelMemberName:");
         if (this.mtAllChannelMemberName == null) {
            sb.append("null");
         } else {
            sb.append(this.mtAllChannelMemberName);
         }
      }

      if (this.isSetMtAllChannelMemberIconUrl()) {
         sb.append(", ");
         sb.append("mtAllChannelMemberIconUrl:");
         if (this.mtAllChannelMemberIconUrl == null) {
            sb.append("null");
         } else {
            sb.append(this.mtAllChannelMemberIconUrl);
         }
      }

      sb.append(", ");
      sb.append("enabled:");
      sb.append(this.enabled);
      sb.append(")");
      return sb.toString();
   }

   /**
    * Performs no checks; the required booleans are checked only at the end of the standard-scheme
    * read.
    */
   public void validate() throws TException {
   }

   /**
    * Writes the Thrift compact encoding of this struct to the Java stream, wrapping a TException
    * so callers see only IOException.
    */
   private void writeObject(ObjectOutputStream out) throws IOException {
      try {
         this.write(new TCompactProtocol(new TIOStreamTransport(out)));
      } catch (TException e) {
         throw new IOException(e);
      }
   }

   /**
    * Deserialization bypasses the constructors, so the bit vector must exist before read sets any
    * presence bits. BitSet grows as needed, so its initial size does not limit the three flags.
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
      // Registers both factories under the exact class keys that read and write use for their
      // lookups.
      schemes.put(StandardScheme.class, new CashierConfigMemberInfoTOStandardSchemeFactory());
      schemes.put(TupleScheme.class, new CashierConfigMemberInfoTOTupleSchemeFactory());
      // Requirement code 1 marks the three booleans as required and 2 marks the strings as
      // optional, matching the checks made at the end of the standard read.
      Map<_Fields, FieldMetaData> tmpMap = new EnumMap(_Fields.class);
      tmpMap.put(CashierConfigMemberInfoTO._Fields.SHOW_MT_MEMBER_LOGIN, new FieldMetaData("showMtMemberLogin", (byte)1, new FieldValueMetaData((byte)2)));
      tmpMap.put(CashierConfigMemberInfoTO._Fields.SHOW_MT_ALL_CHANNEL_MEMBER, new FieldMetaData("showMtAllChannelMember", (byte)1, new FieldValueMetaData((byte)2)));
      tmpMap.put(CashierConfigMemberInfoTO._Fields.MT_ALL_CHANNEL_MEMBER_NAME, new FieldMetaData("mtAllChannelMemberName", (byte)2, new FieldValueMetaData((byte)11)));
      tmpMap.put(CashierConfigMemberInfoTO._Fields.MT_ALL_CHANNEL_MEMBER_ICON_URL, new FieldMetaData("mtAllChannelMemberIconUrl", (byte)2, new FieldValueMetaData((byte)11)));
      tmpMap.put(CashierConfigMemberInfoTO._Fields.ENABLED, new FieldMetaData("enabled", (byte)1, new FieldValueMetaData((byte)2)));
      metaDataMap = Collections.unmodifiableMap(tmpMap);
      FieldMetaData.addStructMetaDataMap(CashierConfigMemberInfoTO.class, metaDataMap);
   }

   /**
    * Pairs each field with its Thrift id and name. findByThriftId maps ids to constants through a
    * switch, while findByName uses a name map filled once in the enum's static block.
    */
   public static enum _Fields implements TFieldIdEnum {
      SHOW_MT_MEMBER_LOGIN((short)1, "showMtMemberLogin"),
      SHOW_MT_ALL_CHANNEL_MEMBER((short)2, "showMtAllChannelMember"),
      MT_ALL_CHANNEL_MEMBER_NAME((short)3, "mtAllChannelMemberName"),
      MT_ALL_CHANNEL_MEMBER_ICON_URL((short)4, "mtAllChannelMemberIconUrl"),
      ENABLED((short)5, "enabled");

      private static final Map<String, _Fields> byName = new HashMap();
      private final short _thriftId;
      private final String _fieldName;

      public static _Fields findByThriftId(int fieldId) {
         switch(fieldId) {
         case 1:
            return SHOW_MT_MEMBER_LOGIN;
         case 2:
            return SHOW_MT_ALL_CHANNEL_MEMBER;
         case 3:
            return MT_ALL_CHANNEL_MEMBER_NAME;
         case 4:
            return MT_ALL_CHANNEL_MEMBER_ICON_URL;
         case 5:
            return ENABLED;
         default:
            return null;
         }
      }

      /**
       * Works like findByThriftId but rejects an unknown id, such as 6, with an
       * IllegalArgumentException that names it.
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
       * Matches the exact, case-sensitive wire name; an unknown name gives null.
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
         // Runs after all constants exist, so every field name is in byName before the first
         // lookup.
         for (_Fields field : EnumSet.allOf(_Fields.class)) {
            byName.put(field.getFieldName(), field);
         }

      }
   }

   /**
    * Hands out a new tuple scheme on each call; it is registered under TupleScheme.class in the
    * outer static block.
    */
   private static class CashierConfigMemberInfoTOTupleSchemeFactory implements SchemeFactory {
      private CashierConfigMemberInfoTOTupleSchemeFactory() {
      }

      public CashierConfigMemberInfoTOTupleScheme getScheme() {
         return new CashierConfigMemberInfoTOTupleScheme();
      }
   }

   /**
    * Carries no field ids or types, so writer and reader must agree on this exact layout: the
    * three booleans in fixed order, then a two-bit presence set, then each present string.
    */
   private static class CashierConfigMemberInfoTOTupleScheme extends TupleScheme<CashierConfigMemberInfoTO> {
      private CashierConfigMemberInfoTOTupleScheme() {
      }

      public void write(TProtocol prot, CashierConfigMemberInfoTO struct) throws TException {
         TTupleProtocol oprot = (TTupleProtocol)prot;
         oprot.writeBool(struct.showMtMemberLogin);
         oprot.writeBool(struct.showMtAllChannelMember);
         oprot.writeBool(struct.enabled);
         // Bit 0 marks the name and bit 1 the icon URL, and the strings follow in that order only
         // when present. Example: with only the icon URL set, just bit 1 is on and a single string
         // follows the flags.
         BitSet optionals = new BitSet();
         if (struct.isSetMtAllChannelMemberName()) {
            optionals.set(0);
         }

         if (struct.isSetMtAllChannelMemberIconUrl()) {
            optionals.set(1);
         }

         oprot.writeBitSet(optionals, 2);
         if (struct.isSetMtAllChannelMemberName()) {
            oprot.writeString(struct.mtAllChannelMemberName);
         }

         if (struct.isSetMtAllChannelMemberIconUrl()) {
            oprot.writeString(struct.mtAllChannelMemberIconUrl);
         }

      }

      /**
       * Mirrors write step for step. The three booleans are always read and marked set because the
       * layout always carries them, and each string is read only if its presence bit arrived on;
       * no required-field check runs here.
       */
      public void read(TProtocol prot, CashierConfigMemberInfoTO struct) throws TException {
         TTupleProtocol iprot = (TTupleProtocol)prot;
         struct.showMtMemberLogin = iprot.readBool();
         struct.setShowMtMemberLoginIsSet(true);
         struct.showMtAllChannelMember = iprot.readBool();
         struct.setShowMtAllChannelMemberIsSet(true);
         struct.enabled = iprot.readBool();
         struct.setEnabledIsSet(true);
         BitSet incoming = iprot.readBitSet(2);
         if (incoming.get(0)) {
            struct.mtAllChannelMemberName = iprot.readString();
            // Reading the value already makes the string present; this call acts only when passed
            // false.
            struct.setMtAllChannelMemberNameIsSet(true);
         }

         if (incoming.get(1)) {
            struct.mtAllChannelMemberIconUrl = iprot.readString();
            struct.setMtAllChannelMemberIconUrlIsSet(true);
         }

      }
   }

   /**
    * Hands out a new standard scheme on each call; it is registered under StandardScheme.class in
    * the outer static block.
    */
   private static class CashierConfigMemberInfoTOStandardSchemeFactory implements SchemeFactory {
      private CashierConfigMemberInfoTOStandardSchemeFactory() {
      }

      public CashierConfigMemberInfoTOStandardScheme getScheme() {
         return new CashierConfigMemberInfoTOStandardScheme();
      }
   }

   private static class CashierConfigMemberInfoTOStandardScheme extends StandardScheme<CashierConfigMemberInfoTO> {
      private CashierConfigMemberInfoTOStandardScheme() {
      }

      /**
       * Reads tagged fields in any order until the stop marker, type 0. It then requires all three
       * booleans to have arrived, throwing TProtocolException for the first one missing, checked
       * in the order showMtMemberLogin, showMtAllChannelMember, enabled.
       */
      public void read(TProtocol iprot, CashierConfigMemberInfoTO struct) throws TException {
         iprot.readStructBegin();

         while(true) {
            TField schemeField = iprot.readFieldBegin();
            if (schemeField.type == 0) {
               iprot.readStructEnd();
               if (struct.isSetShowMtMemberLogin()) {
                  if (struct.isSetShowMtAllChannelMember()) {
                     if (struct.isSetEnabled()) {
                        struct.validate();
                        return;
                     }

                     throw new TProtocolException("Required field 'enabled' was not found in serialized data! Struct: " + this.toString());
                  }

                  throw new TProtocolException("Required field 'showMtAllChannelMember' was not found in serialized data! Struct: " + this.toString());
               }

               throw new TProtocolException("Required field 'showMtMemberLogin' was not found in serialized data! Struct: " + this.toString());
            }

            // A known id with an unexpected wire type, or any unknown id, is skipped rather than
            // rejected, so data carrying extra or retyped fields still parses. A skipped required
            // boolean then fails the check at the stop marker.
            switch(schemeField.id) {
            case 1:
               if (schemeField.type == 2) {
                  struct.showMtMemberLogin = iprot.readBool();
                  struct.setShowMtMemberLoginIsSet(true);
               } else {
                  TProtocolUtil.skip(iprot, schemeField.type);
               }
               break;
            case 2:
               if (schemeField.type == 2) {
                  struct.showMtAllChannelMember = iprot.readBool();
                  struct.setShowMtAllChannelMemberIsSet(true);
               } else {
                  TProtocolUtil.skip(iprot, schemeField.type);
               }
               break;
            case 3:
               if (schemeField.type == 11) {
                  struct.mtAllChannelMemberName = iprot.readString();
                  struct.setMtAllChannelMemberNameIsSet(true);
               } else {
                  TProtocolUtil.skip(iprot, schemeField.type);
               }
               break;
            case 4:
               if (schemeField.type == 11) {
                  struct.mtAllChannelMemberIconUrl = iprot.readString();
                  struct.setMtAllChannelMemberIconUrlIsSet(true);
               } else {
                  TProtocolUtil.skip(iprot, schemeField.type);
               }
               break;
            case 5:
               if (schemeField.type == 2) {
                  struct.enabled = iprot.readBool();
                  struct.setEnabledIsSet(true);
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
       * Always writes the three booleans, whether or not their presence bits are on, and each
       * string only when non-null, then the stop marker. Fields go out in id order, though the
       * reader accepts any order.
       */
      public void write(TProtocol oprot, CashierConfigMemberInfoTO struct) throws TException {
         struct.validate();
         oprot.writeStructBegin(CashierConfigMemberInfoTO.STRUCT_DESC);
         oprot.writeFieldBegin(CashierConfigMemberInfoTO.SHOW_MT_MEMBER_LOGIN_FIELD_DESC);
         oprot.writeBool(struct.showMtMemberLogin);
         oprot.writeFieldEnd();
         oprot.writeFieldBegin(CashierConfigMemberInfoTO.SHOW_MT_ALL_CHANNEL_MEMBER_FIELD_DESC);
         oprot.writeBool(struct.showMtAllChannelMember);
         oprot.writeFieldEnd();
         // The null test and the isSet check agree here, since a string's presence is its non-null
         // value.
         if (struct.mtAllChannelMemberName != null && struct.isSetMtAllChannelMemberName()) {
            oprot.writeFieldBegin(CashierConfigMemberInfoTO.MT_ALL_CHANNEL_MEMBER_NAME_FIELD_DESC);
            oprot.writeString(struct.mtAllChannelMemberName);
            oprot.writeFieldEnd();
         }

         if (struct.mtAllChannelMemberIconUrl != null && struct.isSetMtAllChannelMemberIconUrl()) {
            oprot.writeFieldBegin(CashierConfigMemberInfoTO.MT_ALL_CHANNEL_MEMBER_ICON_URL_FIELD_DESC);
            oprot.writeString(struct.mtAllChannelMemberIconUrl);
            oprot.writeFieldEnd();
         }

         oprot.writeFieldBegin(CashierConfigMemberInfoTO.ENABLED_FIELD_DESC);
         oprot.writeBool(struct.enabled);
         oprot.writeFieldEnd();
         oprot.writeFieldStop();
         oprot.writeStructEnd();
      }
   }
}
