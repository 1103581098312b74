/*
 * Holds one 32-bit integer setting as a Thrift struct, with a one-bit presence flag that separates
 * "assigned" from "never assigned". The setters, the copy constructor, clear and both read paths
 * keep that flag in step with the int, and setFieldValue, getFieldValue and isSet reach the same
 * members through the _Fields enum. read and write look up a nested scheme in the static schemes
 * map by the protocol's scheme class. The standard scheme emits a tagged field and a stop marker,
 * while the tuple scheme emits a presence bitset and then the value only when it is set. Java
 * serialization is routed through Thrift compact encoding by writeObject and readObject.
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

public class CustomizeCookingMethodCodeSettingTO implements Serializable, Cloneable, TBase<CustomizeCookingMethodCodeSettingTO, CustomizeCookingMethodCodeSettingTO._Fields> {
  /**
   * Index of the presence bit in __isset_bit_vector; the accessors below use the literal 0, which
   * matches it.
   */
  private static final int __CUSTOMIZECOOKINGMETHODCODE_ISSET_ID = 0;
  private static final TStruct STRUCT_DESC = new TStruct("CustomizeCookingMethodCodeSettingTO");
  /**
   * Descriptor used by the standard scheme: type byte 8 is Thrift's I32 and id 1 must agree with
   * the case label in the standard read loop and with _Fields.
   */
  private static final TField CUSTOMIZE_COOKING_METHOD_CODE_FIELD_DESC = new TField("customizeCookingMethodCode", (byte)8, (short)1);
  /**
   * Keyed by the scheme class a protocol reports; it is filled once in the static initializer and
   * afterwards only looked up by read and write.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<>();
  /**
   * A primitive int cannot be null, so bit 0 here is the only record of whether the value was
   * assigned by a setter, a constructor or a read.
   */
  private BitSet __isset_bit_vector = new BitSet(1);
  /**
   * Public, so it can be assigned directly; doing so leaves the presence bit untouched, and
   * isSetCustomizeCookingMethodCode stays false unless the flag is also set.
   */
  public int customizeCookingMethodCode;
  public static final Map<_Fields, FieldMetaData> metaDataMap;

  public CustomizeCookingMethodCodeSettingTO() {
  }

  /**
   * The new bitset starts empty, so clear followed by or leaves exactly the other instance's
   * presence bit alongside the copied int.
   */
  public CustomizeCookingMethodCodeSettingTO(CustomizeCookingMethodCodeSettingTO other) {
    this.__isset_bit_vector.clear();
    this.__isset_bit_vector.or(other.__isset_bit_vector);
    this.customizeCookingMethodCode = other.customizeCookingMethodCode;
  }

  /**
   * Marks the value present, so even a 0 passed here counts as set.
   */
  public CustomizeCookingMethodCodeSettingTO(int customizeCookingMethodCode) {
    this();
    this.customizeCookingMethodCode = customizeCookingMethodCode;
    this.setCustomizeCookingMethodCodeIsSet(true);
  }

  @Override
  public CustomizeCookingMethodCodeSettingTO deepCopy() {
    return new CustomizeCookingMethodCodeSettingTO(this);
  }

  @Override
  public void clear() {
    // Returns the object to its no-arg state: presence false and value 0.
    this.setCustomizeCookingMethodCodeIsSet(false);
    this.customizeCookingMethodCode = 0;
  }

  public int getCustomizeCookingMethodCode() {
    return this.customizeCookingMethodCode;
  }

  public CustomizeCookingMethodCodeSettingTO setCustomizeCookingMethodCode(int customizeCookingMethodCode) {
    this.customizeCookingMethodCode = customizeCookingMethodCode;
    this.setCustomizeCookingMethodCodeIsSet(true);
    return this;
  }

  public void unsetCustomizeCookingMethodCode() {
    // Drops only the presence bit; the int keeps its last value, so the getter still returns it.
    this.__isset_bit_vector.clear(0);
  }

  public boolean isSetCustomizeCookingMethodCode() {
    return this.__isset_bit_vector.get(0);
  }

  public void setCustomizeCookingMethodCodeIsSet(boolean value) {
    this.__isset_bit_vector.set(0, value);
  }

  @Override
  public void setFieldValue(_Fields field, Object value) {
    // A null value unsets the field, and any non-Integer value fails the cast with
    // ClassCastException; a null field throws NullPointerException at the enum switch.
    switch(field) {
      case CUSTOMIZE_COOKING_METHOD_CODE:
        if (value == null) {
          this.unsetCustomizeCookingMethodCode();
        } else {
          this.setCustomizeCookingMethodCode((Integer)value);
        }
        break;
      default:
        break;
    }

  }

  @Override
  public Object getFieldValue(_Fields field) {
    // Returns the boxed int whether or not it is marked present, so an unset field yields 0 or a
    // leftover value.
    switch(field) {
      case CUSTOMIZE_COOKING_METHOD_CODE:
        return this.getCustomizeCookingMethodCode();
      default:
        throw new IllegalStateException();
    }
  }

  @Override
  public boolean isSet(_Fields field) {
    if (field == null) {
      throw new IllegalArgumentException();
    } else {
      switch(field) {
        case CUSTOMIZE_COOKING_METHOD_CODE:
          return this.isSetCustomizeCookingMethodCode();
        default:
          throw new IllegalStateException();
      }
    }
  }

  @Override
  public boolean equals(Object object) {
    if (object == null) {
      return false;
    } else if (object instanceof CustomizeCookingMethodCodeSettingTO) {
      return this.equals((CustomizeCookingMethodCodeSettingTO)object);
    } else {
      return false;
    }
  }

  /**
   * Compares only the int and ignores presence, so an unset instance holding 0 equals one where 0
   * was set explicitly; compareTo, unlike this, orders on presence first.
   */
  public boolean equals(CustomizeCookingMethodCodeSettingTO other) {
    if (other == null) {
      return false;
    } else {
      return this.customizeCookingMethodCode == other.customizeCookingMethodCode;
    }
  }

  @Override
  public int hashCode() {
    return 0;
  }

  /**
   * A null other throws NullPointerException at getClass.
   */
  public int compareTo(CustomizeCookingMethodCodeSettingTO other) {
    if (!this.getClass().equals(other.getClass())) {
      return this.getClass().getName().compareTo(other.getClass().getName());
    } else {
      int lastComparison = 0;
      // Unset orders before set: Boolean false compared with true gives -1; with both set, the
      // ints compare numerically, so 3 against 7 is negative.
      lastComparison = Boolean.valueOf(this.isSetCustomizeCookingMethodCode()).compareTo(other.isSetCustomizeCookingMethodCode());
      if (lastComparison != 0) {
        return lastComparison;
      } else {
        if (this.isSetCustomizeCookingMethodCode()) {
          lastComparison = TBaseHelper.compareTo(this.customizeCookingMethodCode, other.customizeCookingMethodCode);
          if (lastComparison != 0) {
            return lastComparison;
          }
        }

        return 0;
      }
    }
  }

  /**
   * Returns null for any id other than 1.
   */
  public _Fields fieldForId(int fieldId) {
    return CustomizeCookingMethodCodeSettingTO._Fields.findByThriftId(fieldId);
  }

  @Override
  public void read(TProtocol iprot) throws TException {
    ((SchemeFactory)schemes.get(iprot.getScheme())).getScheme().read(iprot, this);
  }

  @Override
  public void write(TProtocol oprot) throws TException {
    ((SchemeFactory)schemes.get(oprot.getScheme())).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("CustomizeCookingMethodCodeSettingTO(");
    sb.append("customizeCookingMethodCode:");
    sb.append(this.customizeCookingMethodCode);
    sb.append(")");
    return sb.toString();
  }

  /**
   * Contains no checks, so the calls to it in both schemes never reject a struct.
   */
  public void validate() throws TException {
  }

  private void writeObject(ObjectOutputStream out) throws IOException {
    try {
      // Replaces default Java field serialization with Thrift compact bytes written into the
      // object stream.
      this.write(new TCompactProtocol(new TIOStreamTransport(out)));
    } catch (TException e) {
      throw new IOException(e);
    }
  }

  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    try {
      // Java deserialization of this class does not run field initializers, so without this line
      // the bitset would be null when read sets the presence bit.
      this.__isset_bit_vector = new BitSet(1);
      this.read(new TCompactProtocol(new TIOStreamTransport(in)));
    } catch (TException e) {
      throw new IOException(e);
    }
  }

  static {
    // Both factories must be registered before any read or write call, which this class
    // initializer guarantees.
    schemes.put(StandardScheme.class, new CustomizeCookingMethodCodeSettingTO.CustomizeCookingMethodCodeSettingTOStandardSchemeFactory());
    schemes.put(TupleScheme.class, new CustomizeCookingMethodCodeSettingTO.CustomizeCookingMethodCodeSettingTOTupleSchemeFactory());
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap(_Fields.class);
    // Requirement byte 3 is Thrift's DEFAULT requirement and value type 8 is I32.
    tmpMap.put(CustomizeCookingMethodCodeSettingTO._Fields.CUSTOMIZE_COOKING_METHOD_CODE, new FieldMetaData("customizeCookingMethodCode", (byte)3, new FieldValueMetaData((byte)8)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(CustomizeCookingMethodCodeSettingTO.class, metaDataMap);
  }

  private static class CustomizeCookingMethodCodeSettingTOTupleScheme extends TupleScheme {
    private CustomizeCookingMethodCodeSettingTOTupleScheme() {
    }

    public void write(TProtocol prot, TBase struct) throws TException {
      CustomizeCookingMethodCodeSettingTO instance = (CustomizeCookingMethodCodeSettingTO)struct;
      TTupleProtocol oprot = (TTupleProtocol)prot;
      BitSet optionals = new BitSet();
      if (instance.isSetCustomizeCookingMethodCode()) {
        optionals.set(0);
      }

      // A one-bit header whose bit 0 says whether the int follows it.
      oprot.writeBitSet(optionals, 1);
      if (instance.isSetCustomizeCookingMethodCode()) {
        oprot.writeI32(instance.customizeCookingMethodCode);
      }

    }

    public void read(TProtocol prot, TBase struct) throws TException {
      CustomizeCookingMethodCodeSettingTO instance = (CustomizeCookingMethodCodeSettingTO)struct;
      TTupleProtocol iprot = (TTupleProtocol)prot;
      // When bit 0 is clear nothing is assigned, so the instance keeps its current value and flag.
      BitSet incoming = iprot.readBitSet(1);
      if (incoming.get(0)) {
        instance.customizeCookingMethodCode = iprot.readI32();
        instance.setCustomizeCookingMethodCodeIsSet(true);
      }

    }
  }

  private static class CustomizeCookingMethodCodeSettingTOTupleSchemeFactory implements SchemeFactory {
    private CustomizeCookingMethodCodeSettingTOTupleSchemeFactory() {
    }

    public CustomizeCookingMethodCodeSettingTO.CustomizeCookingMethodCodeSettingTOTupleScheme getScheme() {
      return new CustomizeCookingMethodCodeSettingTO.CustomizeCookingMethodCodeSettingTOTupleScheme();
    }
  }

  private static class CustomizeCookingMethodCodeSettingTOStandardScheme extends StandardScheme {
    private CustomizeCookingMethodCodeSettingTOStandardScheme() {
    }

    public void read(TProtocol iprot, TBase base) throws TException {
      CustomizeCookingMethodCodeSettingTO struct = (CustomizeCookingMethodCodeSettingTO)base;
      iprot.readStructBegin();

      while(true) {
        TField schemeField = iprot.readFieldBegin();
        // Type 0 is Thrift's STOP marker, which ends the struct.
        if (schemeField.type == 0) {
          iprot.readStructEnd();
          struct.validate();
          return;
        }

        switch(schemeField.id) {
          case 1:
            // Field 1 is taken only when its wire type is I32; a mismatched type is skipped and
            // the current value stays in place.
            if (schemeField.type == 8) {
              struct.customizeCookingMethodCode = iprot.readI32();
              struct.setCustomizeCookingMethodCodeIsSet(true);
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          default:
            // Unknown field ids are skipped, so data written from a struct with extra fields still
            // reads.
            TProtocolUtil.skip(iprot, schemeField.type);
        }

        iprot.readFieldEnd();
      }
    }

    public void write(TProtocol oprot, TBase base) throws TException {
      CustomizeCookingMethodCodeSettingTO struct = (CustomizeCookingMethodCodeSettingTO)base;
      struct.validate();
      oprot.writeStructBegin(CustomizeCookingMethodCodeSettingTO.STRUCT_DESC);
      oprot.writeFieldBegin(CustomizeCookingMethodCodeSettingTO.CUSTOMIZE_COOKING_METHOD_CODE_FIELD_DESC);
      // Written even when the field is unset: a fresh instance goes out as 0 and reads back marked
      // as set.
      oprot.writeI32(struct.customizeCookingMethodCode);
      oprot.writeFieldEnd();
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }
  }

  private static class CustomizeCookingMethodCodeSettingTOStandardSchemeFactory implements SchemeFactory {
    private CustomizeCookingMethodCodeSettingTOStandardSchemeFactory() {
    }

    public CustomizeCookingMethodCodeSettingTO.CustomizeCookingMethodCodeSettingTOStandardScheme getScheme() {
      return new CustomizeCookingMethodCodeSettingTO.CustomizeCookingMethodCodeSettingTOStandardScheme();
    }
  }

  public static enum _Fields implements TFieldIdEnum {
    CUSTOMIZE_COOKING_METHOD_CODE((short)1, "customizeCookingMethodCode");

    /**
     * Filled from each constant's field name by the static block below; findByName returns null
     * for any other name.
     */
    private static final Map<String, _Fields> byName = new HashMap();
    private final short _thriftId;
    private final String _fieldName;

    public static _Fields findByThriftId(int fieldId) {
      switch(fieldId) {
        case 1:
          return CUSTOMIZE_COOKING_METHOD_CODE;
        default:
          return null;
      }
    }

    /**
     * Wraps findByThriftId and turns its null for an unknown id into an IllegalArgumentException
     * naming the id.
     */
    public static _Fields findByThriftIdOrThrow(int fieldId) {
      _Fields fields = findByThriftId(fieldId);
      if (fields == null) {
        throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
      } else {
        return fields;
      }
    }

    public static _Fields findByName(String name) {
      return (_Fields)byName.get(name);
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
      Iterator iterator = EnumSet.allOf(CustomizeCookingMethodCodeSettingTO._Fields.class).iterator();

      while(iterator.hasNext()) {
        _Fields field = (_Fields)iterator.next();
        byName.put(field.getFieldName(), field);
      }

    }
  }
}
