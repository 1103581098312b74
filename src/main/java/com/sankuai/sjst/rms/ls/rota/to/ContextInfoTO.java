/*
 * Defines a Thrift-serializable struct holding three optional strings. For each field, "set"
 * simply means non-null. read and write look up a scheme factory by the scheme class the protocol
 * reports. That picks either a field-tagged standard encoding or a compact tuple encoding that
 * starts with a 3-bit presence mask. Java serialization goes through the same read and write over
 * a compact protocol. equals, compareTo, toString and both encoders decide presence with the isSet
 * methods, so a null field is treated as absent everywhere.
 */
package com.sankuai.sjst.rms.ls.rota.to;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.meituan.servicecatalog.api.annotations.TypeDoc;

import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;

/**
 * 会员统计-子模块内容
 *
 */
@TypeDoc(
  name = "ContextInfoTO",
  description = "会员统计-子模块内容",
  category = com.meituan.servicecatalog.api.annotations.TypeCategory.STRUCT
)
public class ContextInfoTO implements org.apache.thrift.TBase<ContextInfoTO, ContextInfoTO._Fields>, java.io.Serializable, Cloneable {
  /**
   * Struct descriptor passed to writeStructBegin by the standard scheme's write.
   */
  private static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("ContextInfoTO");

  /**
   * Each descriptor pairs a field name with wire type STRING and an id. Ids 1 to 3 must match
   * _Fields and the case labels in the standard scheme's read, or values written by one side are
   * skipped by the other.
   */
  private static final org.apache.thrift.protocol.TField LEFT_TEXT_FIELD_DESC = new org.apache.thrift.protocol.TField("leftText", org.apache.thrift.protocol.TType.STRING, (short)1);
  private static final org.apache.thrift.protocol.TField CENTER_TEXT_FIELD_DESC = new org.apache.thrift.protocol.TField("centerText", org.apache.thrift.protocol.TType.STRING, (short)2);
  private static final org.apache.thrift.protocol.TField RIGHT_TEXT_FIELD_DESC = new org.apache.thrift.protocol.TField("rightText", org.apache.thrift.protocol.TType.STRING, (short)3);

  /**
   * Keyed by the class a protocol returns from getScheme(). A protocol reporting any other class
   * makes the lookup in read or write return null, and the following getScheme() call then throws
   * NullPointerException.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<>();
  static {
    schemes.put(StandardScheme.class, new ContextInfoTOStandardSchemeFactory());
    schemes.put(TupleScheme.class, new ContextInfoTOTupleSchemeFactory());
  }

  /**
   * There is no separate isset bit for these reference fields: null means unset, and assigning any
   * non-null string, even an empty one, makes the field set.
   */
  @FieldDoc(
    requiredness = Requiredness.OPTIONAL,
    name = "leftText",
    description = "子模块左侧内容"
  )
  public String leftText; // optional
  @FieldDoc(
    requiredness = Requiredness.OPTIONAL,
    name = "centerText",
    description = "子模块中间内容"
  )
  public String centerText; // optional
  @FieldDoc(
    requiredness = Requiredness.OPTIONAL,
    name = "rightText",
    description = "子模块右侧内容"
  )
  public String rightText; // optional

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements org.apache.thrift.TFieldIdEnum {
    LEFT_TEXT((short)1, "leftText"),
    CENTER_TEXT((short)2, "centerText"),
    RIGHT_TEXT((short)3, "rightText");

    /**
     * Filled once by the static block below from every constant, so findByName resolves exactly
     * the three wire names.
     */
    private static final Map<String, _Fields> byName = new HashMap<>();

    static {
      for (_Fields field : EnumSet.allOf(_Fields.class)) {
        byName.put(field.getFieldName(), field);
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, or null if its not found.
     */
    public static _Fields findByThriftId(int fieldId) {
      // An unknown id returns null instead of throwing, which lets callers such as fieldForId tell
      // unknown ids from known ones.
      switch(fieldId) {
        case 1: // LEFT_TEXT
          return LEFT_TEXT;
        case 2: // CENTER_TEXT
          return CENTER_TEXT;
        case 3: // RIGHT_TEXT
          return RIGHT_TEXT;
        default:
          return null;
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, throwing an exception
     * if it is not found.
     */
    public static _Fields findByThriftIdOrThrow(int fieldId) {
      // Same lookup as findByThriftId, but an unknown id such as 4 raises IllegalArgumentException
      // instead of returning null.
      _Fields fields = findByThriftId(fieldId);
      if (fields == null) {
        throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
      }
      return fields;
    }

    /**
     * Find the _Fields constant that matches name, or null if its not found.
     */
    public static _Fields findByName(String name) {
      // Lookup is by exact, case-sensitive wire name; an unknown name returns null.
      return byName.get(name);
    }

    private final short _thriftId;
    private final String _fieldName;

    _Fields(short thriftId, String fieldName) {
      _thriftId = thriftId;
      _fieldName = fieldName;
    }

    public short getThriftFieldId() {
      return _thriftId;
    }

    public String getFieldName() {
      return _fieldName;
    }
  }

  private _Fields optionals[] = {_Fields.LEFT_TEXT,_Fields.CENTER_TEXT,_Fields.RIGHT_TEXT};
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    // EnumMap keeps the entries in declaration order. The result is wrapped read-only and
    // registered with FieldMetaData so generic Thrift code can find this class's field metadata.
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<>(_Fields.class);
    tmpMap.put(_Fields.LEFT_TEXT, new FieldMetaData("leftText", org.apache.thrift.TFieldRequirementType.OPTIONAL,
        new FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    tmpMap.put(_Fields.CENTER_TEXT, new FieldMetaData("centerText", org.apache.thrift.TFieldRequirementType.OPTIONAL,
        new FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    tmpMap.put(_Fields.RIGHT_TEXT, new FieldMetaData("rightText", org.apache.thrift.TFieldRequirementType.OPTIONAL,
        new FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(ContextInfoTO.class, metaDataMap);
  }

  /**
   * Leaves all three fields null, so a new instance has every field unset.
   */
  public ContextInfoTO() {
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public ContextInfoTO(ContextInfoTO other) {
    // Only set fields are copied. Strings are immutable, so sharing the references gives an
    // independent copy, and unset fields stay null.
    if (other.isSetLeftText()) {
      this.leftText = other.leftText;
    }
    if (other.isSetCenterText()) {
      this.centerText = other.centerText;
    }
    if (other.isSetRightText()) {
      this.rightText = other.rightText;
    }
  }

  public ContextInfoTO deepCopy() {
    return new ContextInfoTO(this);
  }

  @Override
  public void clear() {
    // Setting every field to null is the same as unsetting all three.
    this.leftText = null;
    this.centerText = null;
    this.rightText = null;
  }

  public String getLeftText() {
    return this.leftText;
  }

  /**
   * Returns this so calls can be chained, e.g. new
   * ContextInfoTO().setLeftText("a").setRightText("b"). Passing null here unsets the field.
   */
  public ContextInfoTO setLeftText(String leftText) {
    this.leftText = leftText;
    return this;
  }

  public void unsetLeftText() {
    this.leftText = null;
  }

  /** Returns true if field leftText is set (has been assigned a value) and false otherwise */
  public boolean isSetLeftText() {
    return this.leftText != null;
  }

  /**
   * Presence comes from the value itself, so true does nothing and only false has an effect, by
   * clearing the field. The decoders call this with true right after assigning a value.
   */
  public void setLeftTextIsSet(boolean value) {
    if (!value) {
      this.leftText = null;
    }
  }

  public String getCenterText() {
    return this.centerText;
  }

  public ContextInfoTO setCenterText(String centerText) {
    this.centerText = centerText;
    return this;
  }

  public void unsetCenterText() {
    this.centerText = null;
  }

  /** Returns true if field centerText is set (has been assigned a value) and false otherwise */
  public boolean isSetCenterText() {
    return this.centerText != null;
  }

  public void setCenterTextIsSet(boolean value) {
    if (!value) {
      this.centerText = null;
    }
  }

  public String getRightText() {
    return this.rightText;
  }

  public ContextInfoTO setRightText(String rightText) {
    this.rightText = rightText;
    return this;
  }

  public void unsetRightText() {
    this.rightText = null;
  }

  /** Returns true if field rightText is set (has been assigned a value) and false otherwise */
  public boolean isSetRightText() {
    return this.rightText != null;
  }

  public void setRightTextIsSet(boolean value) {
    if (!value) {
      this.rightText = null;
    }
  }

  /**
   * A null value unsets the field. A non-String value throws ClassCastException at the cast. A
   * null field makes the switch throw NullPointerException.
   */
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case LEFT_TEXT:
      if (value == null) {
        unsetLeftText();
      } else {
        setLeftText((String)value);
      }
      break;

    case CENTER_TEXT:
      if (value == null) {
        unsetCenterText();
      } else {
        setCenterText((String)value);
      }
      break;

    case RIGHT_TEXT:
      if (value == null) {
        unsetRightText();
      } else {
        setRightText((String)value);
      }
      break;

    }
  }

  /**
   * Returns null for an unset field. A null field makes the switch throw NullPointerException
   * before any case is reached.
   */
  public Object getFieldValue(_Fields field) {
    switch (field) {
    case LEFT_TEXT:
      return getLeftText();

    case CENTER_TEXT:
      return getCenterText();

    case RIGHT_TEXT:
      return getRightText();

    }
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    // Null is rejected here explicitly before the switch, unlike in getFieldValue.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case LEFT_TEXT:
      return isSetLeftText();
    case CENTER_TEXT:
      return isSetCenterText();
    case RIGHT_TEXT:
      return isSetRightText();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof ContextInfoTO)
      return this.equals((ContextInfoTO)that);
    return false;
  }

  public boolean equals(ContextInfoTO that) {
    if (that == null)
      return false;

    // For each field, both sides unset counts as a match, and a field set on only one side makes
    // the objects unequal. Example: leftText "a" against leftText null returns false before
    // centerText is looked at.
    boolean this_present_leftText = this.isSetLeftText();
    boolean that_present_leftText = that.isSetLeftText();
    if (this_present_leftText || that_present_leftText) {
      if (!(this_present_leftText && that_present_leftText))
        return false;
      if (!this.leftText.equals(that.leftText))
        return false;
    }

    boolean this_present_centerText = this.isSetCenterText();
    boolean that_present_centerText = that.isSetCenterText();
    if (this_present_centerText || that_present_centerText) {
      if (!(this_present_centerText && that_present_centerText))
        return false;
      if (!this.centerText.equals(that.centerText))
        return false;
    }

    boolean this_present_rightText = this.isSetRightText();
    boolean that_present_rightText = that.isSetRightText();
    if (this_present_rightText || that_present_rightText) {
      if (!(this_present_rightText && that_present_rightText))
        return false;
      if (!this.rightText.equals(that.rightText))
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    // Returns 0 for every instance. This stays consistent with equals, since any two equal objects
    // get the same hash.
    return 0;
  }

  @Override
  public int compareTo(ContextInfoTO other) {
    // Objects of different runtime classes are ordered by their class names before any field is
    // compared.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // Fields are compared in id order, and the first difference decides. Within a field, Boolean
    // ordering puts unset before set, so an instance without leftText sorts ahead of one with it,
    // whatever the later fields hold.
    lastComparison = Boolean.valueOf(isSetLeftText()).compareTo(other.isSetLeftText());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetLeftText()) {
      // Runs only when both sides are set, because the presence comparison just above returned
      // early if they differed.
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.leftText, other.leftText);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetCenterText()).compareTo(other.isSetCenterText());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCenterText()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.centerText, other.centerText);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetRightText()).compareTo(other.isSetRightText());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetRightText()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.rightText, other.rightText);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  /**
   * Returns null for an id outside 1 to 3.
   */
  public _Fields fieldForId(int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }

  public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
    // The protocol decides the encoding: a TTupleProtocol reports TupleScheme and gets the tuple
    // reader, while standard protocols such as binary or compact get the field-tagged reader.
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    // Unset fields are left out entirely. For example, with only centerText "x" set, the result is
    // ContextInfoTO(centerText:x).
    StringBuilder sb = new StringBuilder("ContextInfoTO(");
    boolean first = true;

    if (isSetLeftText()) {
      sb.append("leftText:");
      if (this.leftText == null) {
        sb.append("null");
      } else {
        sb.append(this.leftText);
      }
      first = false;
    }
    if (isSetCenterText()) {
      // The first flag makes sure ", " is placed only between printed fields, never before the
      // first one.
      if (!first) sb.append(", ");
      sb.append("centerText:");
      if (this.centerText == null) {
        sb.append("null");
      } else {
        sb.append(this.centerText);
      }
      first = false;
    }
    if (isSetRightText()) {
      if (!first) sb.append(", ");
      sb.append("rightText:");
      if (this.rightText == null) {
        sb.append("null");
      } else {
        sb.append(this.rightText);
      }
      first = false;
    }
    sb.append(")");
    return sb.toString();
  }

  /**
   * No field is required, so there is nothing to check. The standard scheme still calls this after
   * read and before write.
   */
  public void validate() throws org.apache.thrift.TException {
  }

  /**
   * Java serialization stores the Thrift compact encoding of the struct instead of default field
   * serialization, and any TException is wrapped in IOException. readObject must use the same
   * protocol to read it back.
   */
  private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
    try {
      write(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(out)));
    } catch (org.apache.thrift.TException te) {
      throw new java.io.IOException(te);
    }
  }

  private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
    try {
      // The compact protocol reports the standard scheme, so deserialization goes through the
      // field-tagged reader and fills this instance in place.
      read(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(in)));
    } catch (org.apache.thrift.TException te) {
      throw new java.io.IOException(te);
    }
  }

  /**
   * Each call creates a new scheme instance.
   */
  private static class ContextInfoTOStandardSchemeFactory implements SchemeFactory {
    public ContextInfoTOStandardScheme getScheme() {
      return new ContextInfoTOStandardScheme();
    }
  }

  private static class ContextInfoTOStandardScheme extends StandardScheme<ContextInfoTO> {

    public void read(org.apache.thrift.protocol.TProtocol iprot, ContextInfoTO struct) throws org.apache.thrift.TException {
      org.apache.thrift.protocol.TField schemeField;
      iprot.readStructBegin();
      // Reads field headers until a STOP marker. Fields missing from the stream keep whatever
      // value the struct already held, because the struct is not cleared first.
      while (true) {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == org.apache.thrift.protocol.TType.STOP) {
          break;
        }
        // An unknown id, or a known id whose wire type is not STRING, is skipped by type. Extra or
        // mismatched fields are therefore consumed without failing the decode.
        switch (schemeField.id) {
          case 1: // LEFT_TEXT
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.leftText = iprot.readString();
              struct.setLeftTextIsSet(true);
            } else {
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // CENTER_TEXT
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.centerText = iprot.readString();
              struct.setCenterTextIsSet(true);
            } else {
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // RIGHT_TEXT
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.rightText = iprot.readString();
              struct.setRightTextIsSet(true);
            } else {
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          default:
            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
        }
        // Called after every field, including skipped ones, so the protocol stays in step with the
        // stream.
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();
      // Checks the struct only after the whole stream up to STOP has been consumed.
      struct.validate();
    }

    public void write(org.apache.thrift.protocol.TProtocol oprot, ContextInfoTO struct) throws org.apache.thrift.TException {
      // Validation runs before anything is written, so a failure leaves the output untouched.
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      // The null check and the isSet check are the same test. Only set fields get a header and
      // value. Example: with only rightText set, the output is a header for id 3, its string, then
      // the stop marker.
      if (struct.leftText != null) {
        if (struct.isSetLeftText()) {
          oprot.writeFieldBegin(LEFT_TEXT_FIELD_DESC);
          oprot.writeString(struct.leftText);
          oprot.writeFieldEnd();
        }
      }
      if (struct.centerText != null) {
        if (struct.isSetCenterText()) {
          oprot.writeFieldBegin(CENTER_TEXT_FIELD_DESC);
          oprot.writeString(struct.centerText);
          oprot.writeFieldEnd();
        }
      }
      if (struct.rightText != null) {
        if (struct.isSetRightText()) {
          oprot.writeFieldBegin(RIGHT_TEXT_FIELD_DESC);
          oprot.writeString(struct.rightText);
          oprot.writeFieldEnd();
        }
      }
      // The stop marker is what ends the reader's loop, so it must follow the last field.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static class ContextInfoTOTupleSchemeFactory implements SchemeFactory {
    public ContextInfoTOTupleScheme getScheme() {
      return new ContextInfoTOTupleScheme();
    }
  }

  private static class ContextInfoTOTupleScheme extends TupleScheme<ContextInfoTO> {

    @Override
    public void write(org.apache.thrift.protocol.TProtocol prot, ContextInfoTO struct) throws org.apache.thrift.TException {
      // The cast succeeds only for a TTupleProtocol, which is the protocol that reports
      // TupleScheme and is routed here.
      org.apache.thrift.protocol.TTupleProtocol oprot = (org.apache.thrift.protocol.TTupleProtocol) prot;
      // Bit i marks field id i+1. Example: left and right set gives bits 0 and 2.
      BitSet optionals = new BitSet();
      if (struct.isSetLeftText()) {
        optionals.set(0);
      }
      if (struct.isSetCenterText()) {
        optionals.set(1);
      }
      if (struct.isSetRightText()) {
        optionals.set(2);
      }
      // The 3-bit mask comes first, then the set strings in id order with no field headers. The
      // reader and writer therefore must agree on both field order and field count.
      oprot.writeBitSet(optionals, 3);
      if (struct.isSetLeftText()) {
        oprot.writeString(struct.leftText);
      }
      if (struct.isSetCenterText()) {
        oprot.writeString(struct.centerText);
      }
      if (struct.isSetRightText()) {
        oprot.writeString(struct.rightText);
      }
    }

    @Override
    public void read(org.apache.thrift.protocol.TProtocol prot, ContextInfoTO struct) throws org.apache.thrift.TException {
      org.apache.thrift.protocol.TTupleProtocol iprot = (org.apache.thrift.protocol.TTupleProtocol) prot;
      // Mirrors the tuple write: read the 3-bit mask, then read one string per set bit in id
      // order. Fields whose bit is clear keep their current value.
      BitSet incoming = iprot.readBitSet(3);
      if (incoming.get(0)) {
        struct.leftText = iprot.readString();
        struct.setLeftTextIsSet(true);
      }
      if (incoming.get(1)) {
        struct.centerText = iprot.readString();
        struct.setCenterTextIsSet(true);
      }
      if (incoming.get(2)) {
        struct.rightText = iprot.readString();
        struct.setRightTextIsSet(true);
      }
    }
  }

}
