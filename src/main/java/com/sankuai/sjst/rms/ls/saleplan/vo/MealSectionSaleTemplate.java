/*
 * A Thrift struct with four required fields: an int meal number, a display title string, and two
 * nested EditInputComponet structs for the limit and the remainder. Each Thrift read and write
 * looks up a scheme by the protocol's scheme class: the standard scheme writes tagged fields and
 * validates them, and the tuple scheme writes the four values by position. Java serialization goes
 * through writeObject and readObject, which wrap the stream in a compact protocol. Presence is
 * tracked by a bit for mealNo and by non-null for the other three fields, and equality, ordering,
 * copying and validation all use these presence checks.
 */
package com.sankuai.sjst.rms.ls.saleplan.vo;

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
import org.apache.thrift.meta_data.StructMetaData;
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

public class MealSectionSaleTemplate implements Serializable, Cloneable, TBase<MealSectionSaleTemplate, MealSectionSaleTemplate._Fields> {
  private static final TStruct STRUCT_DESC = new TStruct("MealSectionSaleTemplate");

  /**
   * Each descriptor pairs a field name with its wire type code and field id. The ids 1, 2, 5 and 6
   * must match _Fields and the case labels in the standard scheme's read, or written fields are
   * skipped when read back.
   */
  private static final TField MEAL_NO_FIELD_DESC = new TField("mealNo", (byte) 8, (short) 1);
  private static final TField MEAL_DIS_PLAY_TITLE_FIELD_DESC = new TField("mealDisPlayTitle", (byte) 11, (short) 2);
  private static final TField MEAL_LIMIT_FIELD_DESC = new TField("mealLimit", (byte) 12, (short) 5);
  private static final TField MEAL_REMAIN_FIELD_DESC = new TField("mealRemain", (byte) 12, (short) 6);
  /**
   * Declared before the static block, so the map exists when that block registers the two scheme
   * factories. read and write dereference whatever this map returns for a protocol's scheme class.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap();
  /**
   * A primitive int cannot be null, so 0 here does not mean absent. Whether the value was set is
   * kept in bit 0 of __isset_bit_vector.
   */
  public int mealNo;
  public String mealDisPlayTitle;
  public EditInputComponet mealLimit;
  public EditInputComponet mealRemain;
  private static final int __MEALNO_ISSET_ID = 0;
  /**
   * Holds one bit, at index 0 (__MEALNO_ISSET_ID), recording whether mealNo has been assigned. The
   * three reference fields need no bit because null marks them as unset.
   */
  private BitSet __isset_bit_vector = new BitSet(1);
  /**
   * Filled once in the static block and wrapped unmodifiable. It is also registered with
   * FieldMetaData, so generic Thrift code can look up this class's field types by class.
   */
  public static final Map<MealSectionSaleTemplate._Fields, FieldMetaData> metaDataMap;

  public MealSectionSaleTemplate() {
  }

  /**
   * Only mealNo gets an explicit presence bit. The three objects count as set exactly when the
   * arguments passed are non-null.
   */
  public MealSectionSaleTemplate(int mealNo, String mealDisPlayTitle, EditInputComponet mealLimit, EditInputComponet mealRemain) {
    this();
    this.mealNo = mealNo;
    setMealNoIsSet(true);
    this.mealDisPlayTitle = mealDisPlayTitle;
    this.mealLimit = mealLimit;
    this.mealRemain = mealRemain;
  }

  /**
   * Copies the presence bits with clear then or, so this object's mealNo bit matches other's
   * exactly. The String is shared because strings are immutable, while each nested struct goes
   * through EditInputComponet's copy constructor. Null fields in other stay null here.
   */
  public MealSectionSaleTemplate(MealSectionSaleTemplate other) {
    this.__isset_bit_vector.clear();
    this.__isset_bit_vector.or(other.__isset_bit_vector);
    this.mealNo = other.mealNo;
    if (other.isSetMealDisPlayTitle()) {
      this.mealDisPlayTitle = other.mealDisPlayTitle;
    }

    if (other.isSetMealLimit()) {
      this.mealLimit = new EditInputComponet(other.mealLimit);
    }

    if (other.isSetMealRemain()) {
      this.mealRemain = new EditInputComponet(other.mealRemain);
    }

  }

  public MealSectionSaleTemplate deepCopy() {
    return new MealSectionSaleTemplate(this);
  }

  /**
   * Resets all four fields to their unset state: the bit is cleared and mealNo is returned to 0 so
   * no stale number remains.
   */
  public void clear() {
    this.setMealNoIsSet(false);
    this.mealNo = 0;
    this.mealDisPlayTitle = null;
    this.mealLimit = null;
    this.mealRemain = null;
  }

  public int getMealNo() {
    return this.mealNo;
  }

  /**
   * Returns this so setters can be chained, for example new
   * MealSectionSaleTemplate().setMealNo(3).setMealDisPlayTitle(t).
   */
  public MealSectionSaleTemplate setMealNo(int mealNo) {
    this.mealNo = mealNo;
    this.setMealNoIsSet(true);
    return this;
  }

  /**
   * Clears only the presence bit. mealNo keeps its old value, and getMealNo still returns it.
   */
  public void unsetMealNo() {
    this.__isset_bit_vector.clear(0);
  }

  public boolean isSetMealNo() {
    return this.__isset_bit_vector.get(0);
  }

  public void setMealNoIsSet(boolean value) {
    this.__isset_bit_vector.set(0, value);
  }

  public String getMealDisPlayTitle() {
    return this.mealDisPlayTitle;
  }

  public MealSectionSaleTemplate setMealDisPlayTitle(String mealDisPlayTitle) {
    this.mealDisPlayTitle = mealDisPlayTitle;
    return this;
  }

  public void unsetMealDisPlayTitle() {
    this.mealDisPlayTitle = null;
  }

  public boolean isSetMealDisPlayTitle() {
    return this.mealDisPlayTitle != null;
  }

  /**
   * Passing true has no effect, because presence of the title depends only on it being non-null.
   * Only false changes state, by nulling the field.
   */
  public void setMealDisPlayTitleIsSet(boolean value) {
    if (!value) {
      this.mealDisPlayTitle = null;
    }

  }

  public EditInputComponet getMealLimit() {
    return this.mealLimit;
  }

  public MealSectionSaleTemplate setMealLimit(EditInputComponet mealLimit) {
    this.mealLimit = mealLimit;
    return this;
  }

  public void unsetMealLimit() {
    this.mealLimit = null;
  }

  public boolean isSetMealLimit() {
    return this.mealLimit != null;
  }

  public void setMealLimitIsSet(boolean value) {
    if (!value) {
      this.mealLimit = null;
    }

  }

  public EditInputComponet getMealRemain() {
    return this.mealRemain;
  }

  public MealSectionSaleTemplate setMealRemain(EditInputComponet mealRemain) {
    this.mealRemain = mealRemain;
    return this;
  }

  public void unsetMealRemain() {
    this.mealRemain = null;
  }

  public boolean isSetMealRemain() {
    return this.mealRemain != null;
  }

  public void setMealRemainIsSet(boolean value) {
    if (!value) {
      this.mealRemain = null;
    }

  }

  /**
   * A null value unsets the field, and any other value is cast to the field's type. A wrong type,
   * such as a String for MEAL_NO, throws ClassCastException. MEAL_REMAIN is the last case, so it
   * needs no break.
   */
  public void setFieldValue(MealSectionSaleTemplate._Fields field, Object value) {
    switch (field) {
      case MEAL_NO:
        if (value == null) {
          this.unsetMealNo();
        } else {
          this.setMealNo((Integer) value);
        }
        break;
      case MEAL_DIS_PLAY_TITLE:
        if (value == null) {
          this.unsetMealDisPlayTitle();
        } else {
          this.setMealDisPlayTitle((String) value);
        }
        break;
      case MEAL_LIMIT:
        if (value == null) {
          this.unsetMealLimit();
        } else {
          this.setMealLimit((EditInputComponet) value);
        }
        break;
      case MEAL_REMAIN:
        if (value == null) {
          this.unsetMealRemain();
        } else {
          this.setMealRemain((EditInputComponet) value);
        }
    }
  }

  /**
   * mealNo is returned boxed as an Integer even when its bit is clear, so an unset number reads as
   * its current value, typically 0.
   */
  public Object getFieldValue(MealSectionSaleTemplate._Fields field) {
    switch (field) {
      case MEAL_NO:
        return this.getMealNo();
      case MEAL_DIS_PLAY_TITLE:
        return this.getMealDisPlayTitle();
      case MEAL_LIMIT:
        return this.getMealLimit();
      case MEAL_REMAIN:
        return this.getMealRemain();
      default:
        throw new IllegalStateException();
    }
  }

  /**
   * Rejects a null field with IllegalArgumentException before the switch, which would otherwise
   * throw NullPointerException on a null enum.
   */
  public boolean isSet(MealSectionSaleTemplate._Fields field) {
    if (field == null) {
      throw new IllegalArgumentException();
    } else {
      switch (field) {
        case MEAL_NO:
          return this.isSetMealNo();
        case MEAL_DIS_PLAY_TITLE:
          return this.isSetMealDisPlayTitle();
        case MEAL_LIMIT:
          return this.isSetMealLimit();
        case MEAL_REMAIN:
          return this.isSetMealRemain();
        default:
          throw new IllegalStateException();
      }
    }
  }

  public boolean equals(Object that) {
    if (that == null) {
      return false;
    } else {
      return that instanceof MealSectionSaleTemplate ? this.equals((MealSectionSaleTemplate) that) : false;
    }
  }

  /**
   * Each reference field is equal when both sides are unset, or when both are set and equal by
   * value. mealNo is always compared by value and its presence bit is ignored. For example, two
   * objects whose mealNo is 0, one with the bit set and one without, are equal here, yet compareTo
   * ranks them apart.
   */
  public boolean equals(MealSectionSaleTemplate that) {
    if (that == null) {
      return false;
    } else {
      boolean this_present_mealNo = true;
      boolean that_present_mealNo = true;
      if (this_present_mealNo || that_present_mealNo) {
        if (!this_present_mealNo || !that_present_mealNo) {
          return false;
        }

        if (this.mealNo != that.mealNo) {
          return false;
        }
      }

      boolean this_present_mealDisPlayTitle = this.isSetMealDisPlayTitle();
      boolean that_present_mealDisPlayTitle = that.isSetMealDisPlayTitle();
      if (this_present_mealDisPlayTitle || that_present_mealDisPlayTitle) {
        if (!this_present_mealDisPlayTitle || !that_present_mealDisPlayTitle) {
          return false;
        }

        // Safe to call on this.mealDisPlayTitle because both presence flags were just checked as
        // true. The nested structs below are compared with EditInputComponet's own equals.
        if (!this.mealDisPlayTitle.equals(that.mealDisPlayTitle)) {
          return false;
        }
      }

      boolean this_present_mealLimit = this.isSetMealLimit();
      boolean that_present_mealLimit = that.isSetMealLimit();
      if (this_present_mealLimit || that_present_mealLimit) {
        if (!this_present_mealLimit || !that_present_mealLimit) {
          return false;
        }

        if (!this.mealLimit.equals(that.mealLimit)) {
          return false;
        }
      }

      boolean this_present_mealRemain = this.isSetMealRemain();
      boolean that_present_mealRemain = that.isSetMealRemain();
      if (this_present_mealRemain || that_present_mealRemain) {
        if (!this_present_mealRemain || !that_present_mealRemain) {
          return false;
        }

        if (!this.mealRemain.equals(that.mealRemain)) {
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
   * Orders first by class name when the classes differ. Otherwise it checks the fields in id
   * order, and for each field compares presence before value, stopping at the first difference.
   */
  public int compareTo(MealSectionSaleTemplate other) {
    if (!this.getClass().equals(other.getClass())) {
      return this.getClass().getName().compareTo(other.getClass().getName());
    } else {
      int lastComparison = 0;
      // Boolean ordering puts false before true, so an unset field sorts first. If this has mealNo
      // unset and other has it set, the result is -1.
      lastComparison = Boolean.valueOf(this.isSetMealNo()).compareTo(other.isSetMealNo());
      if (lastComparison != 0) {
        return lastComparison;
      } else {
        if (this.isSetMealNo()) {
          lastComparison = TBaseHelper.compareTo(this.mealNo, other.mealNo);
          if (lastComparison != 0) {
            return lastComparison;
          }
        }

        lastComparison = Boolean.valueOf(this.isSetMealDisPlayTitle()).compareTo(other.isSetMealDisPlayTitle());
        if (lastComparison != 0) {
          return lastComparison;
        } else {
          if (this.isSetMealDisPlayTitle()) {
            lastComparison = TBaseHelper.compareTo(this.mealDisPlayTitle, other.mealDisPlayTitle);
            if (lastComparison != 0) {
              return lastComparison;
            }
          }

          lastComparison = Boolean.valueOf(this.isSetMealLimit()).compareTo(other.isSetMealLimit());
          if (lastComparison != 0) {
            return lastComparison;
          } else {
            if (this.isSetMealLimit()) {
              lastComparison = TBaseHelper.compareTo(this.mealLimit, other.mealLimit);
              if (lastComparison != 0) {
                return lastComparison;
              }
            }

            lastComparison = Boolean.valueOf(this.isSetMealRemain()).compareTo(other.isSetMealRemain());
            if (lastComparison != 0) {
              return lastComparison;
            } else {
              if (this.isSetMealRemain()) {
                lastComparison = TBaseHelper.compareTo(this.mealRemain, other.mealRemain);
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

  /**
   * Returns null for ids 3 and 4 and for any unknown id, instead of throwing.
   */
  public MealSectionSaleTemplate._Fields fieldForId(int fieldId) {
    return MealSectionSaleTemplate._Fields.findByThriftId(fieldId);
  }

  /**
   * Picks the scheme matching the protocol, standard or tuple. Only those two scheme classes are
   * registered in schemes.
   */
  public void read(TProtocol iprot) throws TException {
    ((SchemeFactory) schemes.get(iprot.getScheme())).getScheme().read(iprot, this);
  }

  public void write(TProtocol oprot) throws TException {
    ((SchemeFactory) schemes.get(oprot.getScheme())).getScheme().write(oprot, this);
  }

  /**
   * Every field is printed, set or not, and the commas always appear because first is false before
   * each check. An empty object prints as MealSectionSaleTemplate(mealNo:0, mealDisPlayTitle:null,
   * mealLimit:null, mealRemain:null).
   */
  public String toString() {
    StringBuilder sb = new StringBuilder("MealSectionSaleTemplate(");
    boolean first = true;
    sb.append("mealNo:");
    sb.append(this.mealNo);
    first = false;
    if (!first) {
      sb.append(", ");
    }

    sb.append("mealDisPlayTitle:");
    if (this.mealDisPlayTitle == null) {
      sb.append("null");
    } else {
      sb.append(this.mealDisPlayTitle);
    }

    first = false;
    if (!first) {
      sb.append(", ");
    }

    sb.append("mealLimit:");
    if (this.mealLimit == null) {
      sb.append("null");
    } else {
      sb.append(this.mealLimit);
    }

    first = false;
    if (!first) {
      sb.append(", ");
    }

    sb.append("mealRemain:");
    if (this.mealRemain == null) {
      sb.append("null");
    } else {
      sb.append(this.mealRemain);
    }

    first = false;
    sb.append(")");
    return sb.toString();
  }

  /**
   * Checks the three reference fields in order and reports only the first null one. mealNo is not
   * checked here because an unset int looks like any other value; the standard read checks its bit
   * separately.
   */
  public void validate() throws TException {
    if (this.mealDisPlayTitle == null) {
      throw new TProtocolException("Required field 'mealDisPlayTitle' was not present! Struct: " + this.toString());
    } else if (this.mealLimit == null) {
      throw new TProtocolException("Required field 'mealLimit' was not present! Struct: " + this.toString());
    } else if (this.mealRemain == null) {
      throw new TProtocolException("Required field 'mealRemain' was not present! Struct: " + this.toString());
    }
  }

  /**
   * Java serialization of this object emits Thrift compact-protocol bytes. Any TException is
   * wrapped in IOException, as the serialization contract requires.
   */
  private void writeObject(ObjectOutputStream out) throws IOException {
    try {
      this.write(new TCompactProtocol(new TIOStreamTransport(out)));
    } catch (TException e) {
      throw new IOException(e);
    }
  }

  /**
   * Java deserialization of a Serializable class does not run its field initializers, so the bit
   * vector must be created here before read sets bits in it.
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
    // Registers the factories that read and write look up, then builds the field metadata. All
    // four entries carry the same requirement code, matching the checks in validate and in the
    // standard read.
    schemes.put(StandardScheme.class, new MealSectionSaleTemplate.MealSectionSaleTemplateStandardSchemeFactory());
    schemes.put(TupleScheme.class, new MealSectionSaleTemplate.MealSectionSaleTemplateTupleSchemeFactory());
    Map<MealSectionSaleTemplate._Fields, FieldMetaData> tmpMap = new EnumMap(MealSectionSaleTemplate._Fields.class);
    tmpMap.put(MealSectionSaleTemplate._Fields.MEAL_NO, new FieldMetaData("mealNo", (byte) 1, new FieldValueMetaData((byte) 8)));
    tmpMap.put(MealSectionSaleTemplate._Fields.MEAL_DIS_PLAY_TITLE, new FieldMetaData("mealDisPlayTitle", (byte) 1, new FieldValueMetaData((byte) 11)));
    tmpMap.put(MealSectionSaleTemplate._Fields.MEAL_LIMIT, new FieldMetaData("mealLimit", (byte) 1, new StructMetaData((byte) 12, EditInputComponet.class)));
    tmpMap.put(MealSectionSaleTemplate._Fields.MEAL_REMAIN, new FieldMetaData("mealRemain", (byte) 1, new StructMetaData((byte) 12, EditInputComponet.class)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(MealSectionSaleTemplate.class, metaDataMap);
  }

  /**
   * Maps each field to its Thrift id and name. The ids skip 3 and 4, so ids must be looked up by
   * value and not by ordinal.
   */
  public static enum _Fields implements TFieldIdEnum {
    MEAL_NO((short) 1, "mealNo"),
    MEAL_DIS_PLAY_TITLE((short) 2, "mealDisPlayTitle"),
    MEAL_LIMIT((short) 5, "mealLimit"),
    MEAL_REMAIN((short) 6, "mealRemain");

    private static final Map<String, MealSectionSaleTemplate._Fields> byName = new HashMap();
    private final short _thriftId;
    private final String _fieldName;

    /**
     * Cases 3 and 4 fall into default, so they return null like any other unknown id.
     */
    public static MealSectionSaleTemplate._Fields findByThriftId(int fieldId) {
      switch (fieldId) {
        case 1:
          return MEAL_NO;
        case 2:
          return MEAL_DIS_PLAY_TITLE;
        case 3:
        case 4:
        default:
          return null;
        case 5:
          return MEAL_LIMIT;
        case 6:
          return MEAL_REMAIN;
      }
    }

    /**
     * Use this variant when an unknown id must fail. The message includes the rejected id, for
     * example "Field 3 doesn't exist!".
     */
    public static MealSectionSaleTemplate._Fields findByThriftIdOrThrow(int fieldId) {
      MealSectionSaleTemplate._Fields fields = findByThriftId(fieldId);
      if (fields == null) {
        throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
      } else {
        return fields;
      }
    }

    /**
     * Looks names up by their exact spelling, for example "mealNo". Unknown names return null.
     */
    public static MealSectionSaleTemplate._Fields findByName(String name) {
      return (MealSectionSaleTemplate._Fields) byName.get(name);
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
      // Runs after every constant is constructed, so byName holds all four fields before
      // findByName can be called.
      for (MealSectionSaleTemplate._Fields field : EnumSet.allOf(MealSectionSaleTemplate._Fields.class)) {
        byName.put(field.getFieldName(), field);
      }

    }
  }

  private static class MealSectionSaleTemplateTupleSchemeFactory implements SchemeFactory {
    private MealSectionSaleTemplateTupleSchemeFactory() {
    }

    public MealSectionSaleTemplate.MealSectionSaleTemplateTupleScheme getScheme() {
      return new MealSectionSaleTemplate.MealSectionSaleTemplateTupleScheme();
    }
  }

  /**
   * Writes no field ids or presence bits, only the four values in a fixed order. Both sides must
   * use the same field order, and a peer that writes fewer fields cannot be read.
   */
  private static class MealSectionSaleTemplateTupleScheme extends TupleScheme<MealSectionSaleTemplate> {
    private MealSectionSaleTemplateTupleScheme() {
    }

    /**
     * Does not call validate. Both nested structs are dereferenced directly, so mealLimit and
     * mealRemain must be non-null before writing.
     */
    public void write(TProtocol prot, MealSectionSaleTemplate struct) throws TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      oprot.writeI32(struct.mealNo);
      oprot.writeString(struct.mealDisPlayTitle);
      struct.mealLimit.write(oprot);
      struct.mealRemain.write(oprot);
    }

    /**
     * Reads values in the same order write emits them. It creates fresh nested structs and marks
     * every field as set, since the tuple layout always carries all four.
     */
    public void read(TProtocol prot, MealSectionSaleTemplate struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      struct.mealNo = iprot.readI32();
      struct.setMealNoIsSet(true);
      struct.mealDisPlayTitle = iprot.readString();
      struct.setMealDisPlayTitleIsSet(true);
      struct.mealLimit = new EditInputComponet();
      struct.mealLimit.read(iprot);
      struct.setMealLimitIsSet(true);
      struct.mealRemain = new EditInputComponet();
      struct.mealRemain.read(iprot);
      struct.setMealRemainIsSet(true);
    }
  }

  private static class MealSectionSaleTemplateStandardSchemeFactory implements SchemeFactory {
    private MealSectionSaleTemplateStandardSchemeFactory() {
    }

    public MealSectionSaleTemplate.MealSectionSaleTemplateStandardScheme getScheme() {
      return new MealSectionSaleTemplate.MealSectionSaleTemplateStandardScheme();
    }
  }

  private static class MealSectionSaleTemplateStandardScheme extends StandardScheme<MealSectionSaleTemplate> {
    private MealSectionSaleTemplateStandardScheme() {
    }

    /**
     * Reads fields until the stop marker, so fields may arrive in any order. Fields that are
     * absent keep whatever value struct already held, because nothing is reset first.
     */
    public void read(TProtocol iprot, MealSectionSaleTemplate struct) throws TException {
      iprot.readStructBegin();

      while (true) {
        TField schemeField = iprot.readFieldBegin();
        // type 0 marks the end of the struct
        if (schemeField.type == 0) {
          iprot.readStructEnd();
          // mealNo is checked here through its bit because validate cannot tell an unset int from
          // a set one. The remaining required fields are then checked by validate.
          if (!struct.isSetMealNo()) {
            throw new TProtocolException("Required field 'mealNo' was not found in serialized data! Struct: " + toString());
          }
          struct.validate();
          return;
        }
        // Each known id is read only when its wire type matches the expected one: 8 for the int,
        // 11 for the string and 12 for the nested structs. Any other combination is skipped, so a
        // type mismatch leaves the field unset and validate later fails on it.
        switch (schemeField.id) {
          case 1:
            if (schemeField.type == 8) {
              struct.mealNo = iprot.readI32();
              struct.setMealNoIsSet(true);
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2:
            if (schemeField.type == 11) {
              struct.mealDisPlayTitle = iprot.readString();
              struct.setMealDisPlayTitleIsSet(true);
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 5:
            if (schemeField.type == 12) {
              struct.mealLimit = new EditInputComponet();
              struct.mealLimit.read(iprot);
              struct.setMealLimitIsSet(true);
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 6:
            if (schemeField.type == 12) {
              struct.mealRemain = new EditInputComponet();
              struct.mealRemain.read(iprot);
              struct.setMealRemainIsSet(true);
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          default:
            TProtocolUtil.skip(iprot, schemeField.type);
        }

        // Must run after every field, including skipped ones, to keep the protocol in step before
        // the next readFieldBegin.
        iprot.readFieldEnd();
      }
    }

    /**
     * validate runs before writeStructBegin, so a missing required field throws before any bytes
     * are written to the protocol.
     */
    public void write(TProtocol oprot, MealSectionSaleTemplate struct) throws TException {
      struct.validate();
      oprot.writeStructBegin(MealSectionSaleTemplate.STRUCT_DESC);
      // mealNo is written unconditionally, with no presence check, so an unset number goes out as
      // its current value.
      oprot.writeFieldBegin(MealSectionSaleTemplate.MEAL_NO_FIELD_DESC);
      oprot.writeI32(struct.mealNo);
      oprot.writeFieldEnd();
      if (struct.mealDisPlayTitle != null) {
        oprot.writeFieldBegin(MealSectionSaleTemplate.MEAL_DIS_PLAY_TITLE_FIELD_DESC);
        oprot.writeString(struct.mealDisPlayTitle);
        oprot.writeFieldEnd();
      }

      if (struct.mealLimit != null) {
        oprot.writeFieldBegin(MealSectionSaleTemplate.MEAL_LIMIT_FIELD_DESC);
        struct.mealLimit.write(oprot);
        oprot.writeFieldEnd();
      }

      if (struct.mealRemain != null) {
        oprot.writeFieldBegin(MealSectionSaleTemplate.MEAL_REMAIN_FIELD_DESC);
        struct.mealRemain.write(oprot);
        oprot.writeFieldEnd();
      }

      // The stop field is what ends the read loop on the other side; without it the reader would
      // keep parsing bytes as fields.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }
  }
}
