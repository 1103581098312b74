/*
 * Holds a four-field Thrift struct (an int target type, a string target id and two int usage
 * counts) and moves it to and from Thrift protocols and Java serialization. Presence of the three
 * int fields is tracked in a bit vector that the setters, unset methods, equals, compareTo,
 * toString and both wire schemes all consult. Presence of the string is simply whether it is
 * non-null. read and write pick a scheme factory from a static map keyed by the protocol's scheme
 * class: the standard scheme writes tagged fields, while the tuple scheme writes a 4-bit presence
 * mask followed by the present values in id order. Java serialization reuses the same write and
 * read through the compact protocol.
 */
package com.sankuai.sjst.rms.ls.discount.to;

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

public class LimitTargetUsedTO implements Serializable, Cloneable, TBase<LimitTargetUsedTO, LimitTargetUsedTO._Fields> {
  /**
   * Bit positions in __isset_bit_vector; the accessor methods below use the literals 0, 1 and 2,
   * which must stay equal to these constants.
   */
  private static final int __LIMITUSED_ISSET_ID = 1;
  private static final int __ORDERUSED_ISSET_ID = 2;
  private static final int __TARGETTYPE_ISSET_ID = 0;

  /**
   * Struct descriptor handed to writeStructBegin by the standard scheme.
   */
  private static final TStruct STRUCT_DESC = new TStruct("LimitTargetUsedTO");

  /**
   * In Thrift type codes, 8 is I32 and 11 is STRING; the short is the field id, which must match
   * the case labels in the standard read and the ids in _Fields.
   */
  private static final TField TARGET_TYPE_FIELD_DESC = new TField("targetType", (byte)8, (short)1);
  private static final TField TARGET_ID_FIELD_DESC = new TField("targetId", (byte)11, (short)2);
  private static final TField LIMIT_USED_FIELD_DESC = new TField("limitUsed", (byte)8, (short)3);
  private static final TField ORDER_USED_FIELD_DESC = new TField("orderUsed", (byte)8, (short)4);

  /**
   * Keyed by the class returned from a protocol's getScheme(); a protocol whose scheme is not
   * registered here makes read and write throw NullPointerException on the null factory.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap();

  /**
   * Filled once in the static block, with every field marked optional (requirement code 2), and
   * registered globally with FieldMetaData.
   */
  public static final Map<_Fields, FieldMetaData> metaDataMap;

  /**
   * The fields are public, so assigning one directly skips the presence bit; an int assigned this
   * way stays unset and both schemes leave it out when writing.
   */
  public int targetType;
  public String targetId; // optional
  public int limitUsed; // optional
  public int orderUsed; // optional

  /**
   * Bit 0 records targetType, bit 1 limitUsed and bit 2 orderUsed; targetId has no bit.
   */
  private BitSet __isset_bit_vector = new BitSet(3);

  private _Fields optionals[] = new _Fields[]{_Fields.TARGET_TYPE, _Fields.TARGET_ID, _Fields.LIMIT_USED, _Fields.ORDER_USED};

  /**
   * Goes through the copy constructor, so the copy has its own presence bits; the immutable String
   * is shared.
   */
  @Override
  public LimitTargetUsedTO deepCopy() {
    return new LimitTargetUsedTO(this);
  }

  /**
   * Resets every value to its default and clears every presence flag, so a later write emits a
   * struct with no fields.
   */
  public void clear() {
    this.setTargetTypeIsSet(false);
    this.targetType = 0;
    this.targetId = null;
    this.setLimitUsedIsSet(false);
    this.limitUsed = 0;
    this.setOrderUsedIsSet(false);
    this.orderUsed = 0;
  }

  public int getTargetType() {
    return this.targetType;
  }

  /**
   * Setting the value also marks it present and returns this for chaining, e.g. new
   * LimitTargetUsedTO().setTargetType(1).setLimitUsed(2).
   */
  public LimitTargetUsedTO setTargetType(int targetType) {
    this.targetType = targetType;
    this.setTargetTypeIsSet(true);
    return this;
  }

  /**
   * Clears only the presence bit: getTargetType still returns the old value, but equals,
   * compareTo, toString and both writers then treat the field as absent.
   */
  public void unsetTargetType() {
    this.__isset_bit_vector.clear(0);
  }

  public boolean isSetTargetType() {
    return this.__isset_bit_vector.get(0);
  }

  public void setTargetTypeIsSet(boolean value) {
    this.__isset_bit_vector.set(0, value);
  }

  public String getTargetId() {
    return this.targetId;
  }

  public LimitTargetUsedTO setTargetId(String targetId) {
    this.targetId = targetId;
    return this;
  }

  public void unsetTargetId() {
    this.targetId = null;
  }

  /**
   * Presence of targetId is defined as non-null, unlike the int fields.
   */
  public boolean isSetTargetId() {
    return this.targetId != null;
  }

  /**
   * Passing true has no effect, because presence follows the value; a non-null string must be
   * supplied through setTargetId.
   */
  public void setTargetIdIsSet(boolean value) {
    if(!value) {
      this.targetId = null;
    }

  }

  public int getLimitUsed() {
    return this.limitUsed;
  }

  public LimitTargetUsedTO setLimitUsed(int limitUsed) {
    this.limitUsed = limitUsed;
    this.setLimitUsedIsSet(true);
    return this;
  }

  public void unsetLimitUsed() {
    this.__isset_bit_vector.clear(1);
  }

  public boolean isSetLimitUsed() {
    return this.__isset_bit_vector.get(1);
  }

  public void setLimitUsedIsSet(boolean value) {
    this.__isset_bit_vector.set(1, value);
  }

  public int getOrderUsed() {
    return this.orderUsed;
  }

  public LimitTargetUsedTO setOrderUsed(int orderUsed) {
    this.orderUsed = orderUsed;
    this.setOrderUsedIsSet(true);
    return this;
  }

  public void unsetOrderUsed() {
    this.__isset_bit_vector.clear(2);
  }

  public boolean isSetOrderUsed() {
    return this.__isset_bit_vector.get(2);
  }

  public void setOrderUsedIsSet(boolean value) {
    this.__isset_bit_vector.set(2, value);
  }

  /**
   * A null value unsets the field. Values for the int fields are cast to Integer and unboxed, so a
   * value of another type throws ClassCastException.
   */
  public void setFieldValue(_Fields field, Object value) {
    switch(field) {
      case TARGET_TYPE:
        if(value == null) {
          this.unsetTargetType();
        } else {
          this.setTargetType((Integer)value);
        }
        break;
      case TARGET_ID:
        if(value == null) {
          this.unsetTargetId();
        } else {
          this.setTargetId((String)value);
        }
        break;
      case LIMIT_USED:
        if(value == null) {
          this.unsetLimitUsed();
        } else {
          this.setLimitUsed((Integer)value);
        }
        break;
      case ORDER_USED:
        if(value == null) {
          this.unsetOrderUsed();
        } else {
          this.setOrderUsed((Integer)value);
        }
    }

  }

  /**
   * Returns the stored value whether or not the field is present, so an unset int field yields 0
   * or whatever value it last held.
   */
  public Object getFieldValue(_Fields field) {
    switch(field) {
      case TARGET_TYPE:
        return Integer.valueOf(this.getTargetType());
      case TARGET_ID:
        return this.getTargetId();
      case LIMIT_USED:
        return Integer.valueOf(this.getLimitUsed());
      case ORDER_USED:
        return Integer.valueOf(this.getOrderUsed());
      default:
        throw new IllegalStateException();
    }
  }

  /**
   * A null field is rejected before the switch; each case reports the same presence rule the
   * schemes use.
   */
  public boolean isSet(_Fields field) {
    if(field == null) {
      throw new IllegalArgumentException();
    } else {
      switch(field) {
        case TARGET_TYPE:
          return this.isSetTargetType();
        case TARGET_ID:
          return this.isSetTargetId();
        case LIMIT_USED:
          return this.isSetLimitUsed();
        case ORDER_USED:
          return this.isSetOrderUsed();
        default:
          throw new IllegalStateException();
      }
    }
  }

  public boolean equals(Object that) {
    // Non-null objects of this type go to the typed overload; anything else compares unequal.
    return that == null?false:(that instanceof LimitTargetUsedTO?this.equals((LimitTargetUsedTO)that):false);
  }

  /**
   * For each field in id order, both objects must agree on presence, and when both have it the
   * values must match. Two absent fields count as equal. Example: a.setLimitUsed(0) against a
   * fresh b returns false, even though both getters return 0.
   */
  public boolean equals(LimitTargetUsedTO that) {
    if(that == null) {
      return false;
    } else {
      boolean this_present_targetType = this.isSetTargetType();
      boolean that_present_targetType = that.isSetTargetType();
      if(this_present_targetType || that_present_targetType) {
        if(!this_present_targetType || !that_present_targetType) {
          return false;
        }

        if(this.targetType != that.targetType) {
          return false;
        }
      }

      boolean this_present_targetId = this.isSetTargetId();
      boolean that_present_targetId = that.isSetTargetId();
      if(this_present_targetId || that_present_targetId) {
        if(!this_present_targetId || !that_present_targetId) {
          return false;
        }

        if(!this.targetId.equals(that.targetId)) {
          return false;
        }
      }

      boolean this_present_limitUsed = this.isSetLimitUsed();
      boolean that_present_limitUsed = that.isSetLimitUsed();
      if(this_present_limitUsed || that_present_limitUsed) {
        if(!this_present_limitUsed || !that_present_limitUsed) {
          return false;
        }

        if(this.limitUsed != that.limitUsed) {
          return false;
        }
      }

      boolean this_present_orderUsed = this.isSetOrderUsed();
      boolean that_present_orderUsed = that.isSetOrderUsed();
      if(this_present_orderUsed || that_present_orderUsed) {
        if(!this_present_orderUsed || !that_present_orderUsed) {
          return false;
        }

        if(this.orderUsed != that.orderUsed) {
          return false;
        }
      }

      return true;
    }
  }

  /**
   * Returns the same value for every instance, which keeps it consistent with equals, since equal
   * objects then share a hash code.
   */
  public int hashCode() {
    return 0;
  }

  /**
   * Objects of different classes are ordered by class name. Otherwise, for each field in id order,
   * an unset field sorts before a set one (Boolean false < true), then set values are compared.
   * Example: this has targetType unset and other has it set, so the result is -1 before any value
   * is looked at.
   */
  public int compareTo(LimitTargetUsedTO other) {
    if(!this.getClass().equals(other.getClass())) {
      return this.getClass().getName().compareTo(other.getClass().getName());
    } else {
      int lastComparison;
      int lastComparison1;
      lastComparison = Boolean.valueOf(this.isSetTargetType()).compareTo(Boolean.valueOf(other.isSetTargetType()));
      if(lastComparison != 0) {
        return lastComparison;
      } else {
        if(this.isSetTargetType()) {
          lastComparison1 = TBaseHelper.compareTo(this.targetType, other.targetType);
          if(lastComparison1 != 0) {
            return lastComparison1;
          }
        }

        lastComparison = Boolean.valueOf(this.isSetTargetId()).compareTo(Boolean.valueOf(other.isSetTargetId()));
        if(lastComparison != 0) {
          return lastComparison;
        } else {
          if(this.isSetTargetId()) {
            lastComparison1 = TBaseHelper.compareTo(this.targetId, other.targetId);
            if(lastComparison1 != 0) {
              return lastComparison1;
            }
          }

          lastComparison = Boolean.valueOf(this.isSetLimitUsed()).compareTo(Boolean.valueOf(other.isSetLimitUsed()));
          if(lastComparison != 0) {
            return lastComparison;
          } else {
            if(this.isSetLimitUsed()) {
              lastComparison1 = TBaseHelper.compareTo(this.limitUsed, other.limitUsed);
              if(lastComparison1 != 0) {
                return lastComparison1;
              }
            }

            lastComparison = Boolean.valueOf(this.isSetOrderUsed()).compareTo(Boolean.valueOf(other.isSetOrderUsed()));
            if(lastComparison != 0) {
              return lastComparison;
            } else {
              if(this.isSetOrderUsed()) {
                lastComparison1 = TBaseHelper.compareTo(this.orderUsed, other.orderUsed);
                if(lastComparison1 != 0) {
                  return lastComparison1;
                }
              }

              return 0;
            }
          }
        }
      }
    }
  }

  /**
   * Delegates to _Fields, so an unknown id yields null rather than an exception.
   */
  public _Fields fieldForId(int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }

  /**
   * The protocol decides which scheme decodes, e.g. a TTupleProtocol selects the tuple scheme.
   */
  public void read(TProtocol iprot) throws TException {
    ((SchemeFactory)schemes.get(iprot.getScheme())).getScheme().read(iprot, this);
  }

  public void write(TProtocol oprot) throws TException {
    ((SchemeFactory)schemes.get(oprot.getScheme())).getScheme().write(oprot, this);
  }

  /**
   * Only present fields are printed, separated by commas; with targetType 1 and orderUsed 5 set
   * the result is "LimitTargetUsedTO(targetType:1, orderUsed:5)".
   */
  public String toString() {
    StringBuilder sb = new StringBuilder("LimitTargetUsedTO(");
    boolean first = true;
    if(this.isSetTargetType()) {
      sb.append("targetType:");
      sb.append(this.targetType);
      first = false;
    }

    if(this.isSetTargetId()) {
      if(!first) {
        sb.append(", ");
      }

      sb.append("targetId:");
      if(this.targetId == null) {
        sb.append("null");
      } else {
        sb.append(this.targetId);
      }

      first = false;
    }

    if(this.isSetLimitUsed()) {
      if(!first) {
        sb.append(", ");
      }

      sb.append("limitUsed:");
      sb.append(this.limitUsed);
      first = false;
    }

    if(this.isSetOrderUsed()) {
      if(!first) {
        sb.append(", ");
      }

      sb.append("orderUsed:");
      sb.append(this.orderUsed);
      first = false;
    }

    sb.append(")");
    return sb.toString();
  }

  /**
   * There are no required fields, so nothing is checked; the standard scheme still calls this
   * before writing and after reading.
   */
  public void validate() throws TException {
  }

  /**
   * Java serialization stores the Thrift compact encoding instead of default field serialization;
   * a TException is rethrown wrapped in an IOException.
   */
  private void writeObject(ObjectOutputStream out) throws IOException {
    try {
      this.write(new TCompactProtocol(new TIOStreamTransport(out)));
    } catch (TException e) {
      throw new IOException(e);
    }
  }

  /**
   * Deserialization does not run this class's field initializers, so the bit vector must be
   * recreated before read sets bits; a BitSet grows on demand, so the size hint of 1 still allows
   * bits 1 and 2.
   */
  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    try {
      this.__isset_bit_vector = new BitSet(1);
      this.read(new TCompactProtocol(new TIOStreamTransport(in)));
    } catch (TException e) {
      throw new IOException(e);
    }
  }

  public LimitTargetUsedTO() {
  }

  /**
   * Presence bits are copied by clearing, then OR-ing in the other's bits. targetId is copied only
   * when non-null and otherwise keeps its default null.
   */
  public LimitTargetUsedTO(LimitTargetUsedTO other) {
    this.__isset_bit_vector.clear();
    this.__isset_bit_vector.or(other.__isset_bit_vector);
    this.targetType = other.targetType;
    if(other.isSetTargetId()) {
      this.targetId = other.targetId;
    }

    this.limitUsed = other.limitUsed;
    this.orderUsed = other.orderUsed;
  }

  static {
    // Both schemes must be registered before any read or write, because dispatch goes through this
    // map.
    schemes.put(StandardScheme.class, new LimitTargetUsedTOStandardSchemeFactory());
    schemes.put(TupleScheme.class, new LimitTargetUsedTOTupleSchemeFactory());
    // The metadata is built in a mutable EnumMap and then exposed through an unmodifiable view.
    EnumMap tmpMap = new EnumMap(_Fields.class);
    tmpMap.put(_Fields.TARGET_TYPE, new FieldMetaData("targetType", (byte)2, new FieldValueMetaData((byte)8)));
    tmpMap.put(_Fields.TARGET_ID, new FieldMetaData("targetId", (byte)2, new FieldValueMetaData((byte)11)));
    tmpMap.put(_Fields.LIMIT_USED, new FieldMetaData("limitUsed", (byte)2, new FieldValueMetaData((byte)8)));
    tmpMap.put(_Fields.ORDER_USED, new FieldMetaData("orderUsed", (byte)2, new FieldValueMetaData((byte)8)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(LimitTargetUsedTO.class, metaDataMap);
  }

  /**
   * Writes no field headers, so the reader must expect exactly this 4-bit mask and this field
   * order; adding a field means changing both methods together.
   */
  private static class LimitTargetUsedTOTupleScheme extends TupleScheme<LimitTargetUsedTO> {
    private LimitTargetUsedTOTupleScheme() {
    }

    public void write(TProtocol prot, LimitTargetUsedTO struct) throws TException {
      TTupleProtocol oprot = (TTupleProtocol)prot;
      // Bit i stands for field id i+1, in declaration order.
      BitSet optionals = new BitSet();
      if(struct.isSetTargetType()) {
        optionals.set(0);
      }

      if(struct.isSetTargetId()) {
        optionals.set(1);
      }

      if(struct.isSetLimitUsed()) {
        optionals.set(2);
      }

      if(struct.isSetOrderUsed()) {
        optionals.set(3);
      }

      // Example: with targetType and orderUsed set, bits 0 and 3 are written, followed by two I32
      // values and nothing for the other fields.
      oprot.writeBitSet(optionals, 4);
      if(struct.isSetTargetType()) {
        oprot.writeI32(struct.targetType);
      }

      if(struct.isSetTargetId()) {
        oprot.writeString(struct.targetId);
      }

      if(struct.isSetLimitUsed()) {
        oprot.writeI32(struct.limitUsed);
      }

      if(struct.isSetOrderUsed()) {
        oprot.writeI32(struct.orderUsed);
      }

    }

    /**
     * Reads the mask and then the values in the same order that write used; fields whose bit is
     * clear keep whatever value and presence the struct already had.
     */
    public void read(TProtocol prot, LimitTargetUsedTO struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol)prot;
      BitSet incoming = iprot.readBitSet(4);
      if(incoming.get(0)) {
        struct.targetType = iprot.readI32();
        struct.setTargetTypeIsSet(true);
      }

      if(incoming.get(1)) {
        struct.targetId = iprot.readString();
        struct.setTargetIdIsSet(true);
      }

      if(incoming.get(2)) {
        struct.limitUsed = iprot.readI32();
        struct.setLimitUsedIsSet(true);
      }

      if(incoming.get(3)) {
        struct.orderUsed = iprot.readI32();
        struct.setOrderUsedIsSet(true);
      }

    }
  }

  private static class LimitTargetUsedTOTupleSchemeFactory implements SchemeFactory {
    private LimitTargetUsedTOTupleSchemeFactory() {
    }

    public LimitTargetUsedTOTupleScheme getScheme() {
      return new LimitTargetUsedTOTupleScheme();
    }
  }

  private static class LimitTargetUsedTOStandardScheme extends StandardScheme<LimitTargetUsedTO> {
    private LimitTargetUsedTOStandardScheme() {
    }

    /**
     * Reads field headers until the STOP marker (type 0). A known id with the expected type is
     * stored and marked present; a known id with a mismatched type, or an unknown id, is skipped,
     * so data from a struct with extra fields still decodes.
     */
    public void read(TProtocol iprot, LimitTargetUsedTO struct) throws TException {
      iprot.readStructBegin();

      while(true) {
        TField schemeField = iprot.readFieldBegin();
        if(schemeField.type == 0) {
          iprot.readStructEnd();
          struct.validate();
          return;
        }

        switch(schemeField.id) {
          case 1:
            if(schemeField.type == 8) {
              struct.targetType = iprot.readI32();
              struct.setTargetTypeIsSet(true);
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2:
            if(schemeField.type == 11) {
              struct.targetId = iprot.readString();
              struct.setTargetIdIsSet(true);
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3:
            if(schemeField.type == 8) {
              struct.limitUsed = iprot.readI32();
              struct.setLimitUsedIsSet(true);
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 4:
            if(schemeField.type == 8) {
              struct.orderUsed = iprot.readI32();
              struct.setOrderUsedIsSet(true);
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
     * Emits only present fields, in id order, followed by the stop marker that the reader's loop
     * relies on to end.
     */
    public void write(TProtocol oprot, LimitTargetUsedTO struct) throws TException {
      struct.validate();
      oprot.writeStructBegin(LimitTargetUsedTO.STRUCT_DESC);
      if(struct.isSetTargetType()) {
        oprot.writeFieldBegin(LimitTargetUsedTO.TARGET_TYPE_FIELD_DESC);
        oprot.writeI32(struct.targetType);
        oprot.writeFieldEnd();
      }

      // The non-null test repeats isSetTargetId, because targetId presence is defined as non-null.
      if(struct.targetId != null && struct.isSetTargetId()) {
        oprot.writeFieldBegin(LimitTargetUsedTO.TARGET_ID_FIELD_DESC);
        oprot.writeString(struct.targetId);
        oprot.writeFieldEnd();
      }

      if(struct.isSetLimitUsed()) {
        oprot.writeFieldBegin(LimitTargetUsedTO.LIMIT_USED_FIELD_DESC);
        oprot.writeI32(struct.limitUsed);
        oprot.writeFieldEnd();
      }

      if(struct.isSetOrderUsed()) {
        oprot.writeFieldBegin(LimitTargetUsedTO.ORDER_USED_FIELD_DESC);
        oprot.writeI32(struct.orderUsed);
        oprot.writeFieldEnd();
      }

      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }
  }

  private static class LimitTargetUsedTOStandardSchemeFactory implements SchemeFactory {
    private LimitTargetUsedTOStandardSchemeFactory() {
    }

    public LimitTargetUsedTOStandardScheme getScheme() {
      return new LimitTargetUsedTOStandardScheme();
    }
  }

  /**
   * Maps each field to its Thrift id and name; the ids must match the field descriptors and the
   * case labels in the schemes.
   */
  public static enum _Fields implements TFieldIdEnum {
    TARGET_TYPE((short)1, "targetType"),
    TARGET_ID((short)2, "targetId"),
    LIMIT_USED((short)3, "limitUsed"),
    ORDER_USED((short)4, "orderUsed");

    /**
     * Filled by the enum's static block from getFieldName(); findByName returns null for a name
     * that is not there.
     */
    private static final Map<String, _Fields> byName = new HashMap();
    private final short _thriftId;
    private final String _fieldName;

    /**
     * Returns null for an unknown id; callers that need a field use findByThriftIdOrThrow, which
     * turns that null into IllegalArgumentException.
     */
    public static _Fields findByThriftId(int fieldId) {
      switch(fieldId) {
        case 1:
          return TARGET_TYPE;
        case 2:
          return TARGET_ID;
        case 3:
          return LIMIT_USED;
        case 4:
          return ORDER_USED;
        default:
          return null;
      }
    }

    public static _Fields findByThriftIdOrThrow(int fieldId) {
      _Fields fields = findByThriftId(fieldId);
      if(fields == null) {
        throw new IllegalArgumentException("Field " + fieldId + " doesn\'t exist!");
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
      // Runs after all constants exist, indexing each one by its field name for findByName.
      Iterator iterator = EnumSet.allOf(_Fields.class).iterator();

      while(iterator.hasNext()) {
        _Fields field = (_Fields)iterator.next();
        byName.put(field.getFieldName(), field);
      }

    }
  }
}
