/*
 * Holds four optional text values for an option and converts them to and from Thrift wire formats.
 * A field counts as set exactly when it is non-null, so the setters, unset methods, equals,
 * compareTo and both serializers all work from null checks. read and write pick a scheme from a
 * static map keyed by the protocol's scheme class. The standard scheme writes tagged fields with
 * ids 1 to 4 and ends with a stop marker. The tuple scheme writes a four-bit presence mask
 * followed by only the present strings, and Java serialization reuses write and read through the
 * compact protocol.
 */
package com.sankuai.rmsconfig.config.thrift.model.meta;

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

public class GlobalOptionTO implements Serializable, Cloneable, TBase<GlobalOptionTO, GlobalOptionTO._Fields> {
  private static final TStruct STRUCT_DESC = new TStruct("GlobalOptionTO");
  
  /**
   * Type 11 is Thrift's string type; the short is the field id that the standard scheme writes and
   * matches on when reading, so changing an id breaks compatibility with data already written.
   */
  private static final TField OPTION_NAME_FIELD_DESC = new TField("optionName", (byte)11, (short)1);
  private static final TField OPTION_LABEL_FIELD_DESC = new TField("optionLabel", (byte)11, (short)2);
  private static final TField OPTION_HELP_FIELD_DESC = new TField("optionHelp", (byte)11, (short)3);
  private static final TField OPTION_EXTENSION_FIELD_DESC = new TField("optionExtension", (byte)11, (short)4);
  
  /**
   * Only the standard and tuple schemes are registered, so read and write can resolve only
   * protocols that report one of those two scheme classes.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new GlobalOptionTOStandardSchemeFactory());
    schemes.put(TupleScheme.class, new GlobalOptionTOTupleSchemeFactory());
  }
  
  /**
   * Each field is public and may be null; null means unset, and the writers leave a null field out
   * entirely.
   */
  public String optionName;
  public String optionLabel;
  public String optionHelp;
  public String optionExtension;
  
   
  /**
   * Maps each field to its Thrift id and name; findByThriftId and findByName return null for an id
   * or name that no constant uses.
   */
  public enum _Fields implements TFieldIdEnum {
    
    OPTION_NAME((short)1, "optionName"),
    OPTION_LABEL((short)2, "optionLabel"),
    OPTION_HELP((short)3, "optionHelp"),
    OPTION_EXTENSION((short)4, "optionExtension");

    /**
     * Filled once from every constant when the enum is initialized, so findByName is a plain map
     * lookup.
     */
    private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

    static {
      for (_Fields field : EnumSet.allOf(_Fields.class)) {
        byName.put(field.getFieldName(), field);
      }
    }

    public static _Fields findByThriftId(int fieldId) {
      switch(fieldId) {
        case 1:
          return OPTION_NAME;
        case 2:
          return OPTION_LABEL;
        case 3:
          return OPTION_HELP;
        case 4:
          return OPTION_EXTENSION;
        default:
          return null;
      }
    }

    /**
     * Same as findByThriftId, but an unknown id such as 5 becomes an IllegalArgumentException
     * instead of null.
     */
    public static _Fields findByThriftIdOrThrow(int fieldId) {
      _Fields fields = findByThriftId(fieldId);
      if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
      return fields;
    }

    public static _Fields findByName(String name) {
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

  /**
   * Requirement type 3 is Thrift's default requirement, neither required nor optional; the map is
   * made read-only and registered globally so generic Thrift code can look this class up.
   */
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.OPTION_NAME, new FieldMetaData("optionName", (byte)3,
        new FieldValueMetaData((byte)11)));
    tmpMap.put(_Fields.OPTION_LABEL, new FieldMetaData("optionLabel", (byte)3,
        new FieldValueMetaData((byte)11)));
    tmpMap.put(_Fields.OPTION_HELP, new FieldMetaData("optionHelp", (byte)3,
        new FieldValueMetaData((byte)11)));
    tmpMap.put(_Fields.OPTION_EXTENSION, new FieldMetaData("optionExtension", (byte)3,
        new FieldValueMetaData((byte)11)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(GlobalOptionTO.class, metaDataMap);
  }

  public GlobalOptionTO() {
  }

  public GlobalOptionTO(
    String optionName,
    String optionLabel,
    String optionHelp,
    String optionExtension)
  {
    this();
    this.optionName = optionName;
    this.optionLabel = optionLabel;
    this.optionHelp = optionHelp;
    this.optionExtension = optionExtension;
  }

  
  /**
   * Copies only the set fields; strings are immutable, so sharing the references gives an
   * independent copy, and unset fields stay null.
   */
  public GlobalOptionTO(GlobalOptionTO other) {
    if (other.isSetOptionName()) {
      this.optionName = other.optionName;
    }
    if (other.isSetOptionLabel()) {
      this.optionLabel = other.optionLabel;
    }
    if (other.isSetOptionHelp()) {
      this.optionHelp = other.optionHelp;
    }
    if (other.isSetOptionExtension()) {
      this.optionExtension = other.optionExtension;
    }
  }

  public GlobalOptionTO deepCopy() {
    return new GlobalOptionTO(this);
  }

  @Override
  public void clear() {
    this.optionName = null;
    this.optionLabel = null;
    this.optionHelp = null;
    this.optionExtension = null;
  }

  public String getOptionName() {
    return this.optionName;
  }

  public GlobalOptionTO setOptionName(String optionName) {
    this.optionName = optionName;
    return this;
  }

  public void unsetOptionName() {
    this.optionName = null;
  }

  /** Returns true if field optionName is set (has been assigned a value) and false otherwise */
  public boolean isSetOptionName() {
    return this.optionName != null;
  }

  /**
   * Passing true does nothing, because being set depends only on the field being non-null; only
   * false changes state, by clearing the field.
   */
  public void setOptionNameIsSet(boolean value) {
    if (!value) {
      this.optionName = null;
    }
  }

  public String getOptionLabel() {
    return this.optionLabel;
  }

  public GlobalOptionTO setOptionLabel(String optionLabel) {
    this.optionLabel = optionLabel;
    return this;
  }

  public void unsetOptionLabel() {
    this.optionLabel = null;
  }

  /** Returns true if field optionLabel is set (has been assigned a value) and false otherwise */
  public boolean isSetOptionLabel() {
    return this.optionLabel != null;
  }

  public void setOptionLabelIsSet(boolean value) {
    if (!value) {
      this.optionLabel = null;
    }
  }

  public String getOptionHelp() {
    return this.optionHelp;
  }

  public GlobalOptionTO setOptionHelp(String optionHelp) {
    this.optionHelp = optionHelp;
    return this;
  }

  public void unsetOptionHelp() {
    this.optionHelp = null;
  }

  /** Returns true if field optionHelp is set (has been assigned a value) and false otherwise */
  public boolean isSetOptionHelp() {
    return this.optionHelp != null;
  }

  public void setOptionHelpIsSet(boolean value) {
    if (!value) {
      this.optionHelp = null;
    }
  }

  public String getOptionExtension() {
    return this.optionExtension;
  }

  public GlobalOptionTO setOptionExtension(String optionExtension) {
    this.optionExtension = optionExtension;
    return this;
  }

  public void unsetOptionExtension() {
    this.optionExtension = null;
  }

  /** Returns true if field optionExtension is set (has been assigned a value) and false otherwise */
  public boolean isSetOptionExtension() {
    return this.optionExtension != null;
  }

  public void setOptionExtensionIsSet(boolean value) {
    if (!value) {
      this.optionExtension = null;
    }
  }

  /**
   * A null value unsets the field, and any other value is cast to String, so a non-String value
   * throws ClassCastException.
   */
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case OPTION_NAME:
      if (value == null) {
        unsetOptionName();
      } else {
        setOptionName((String)value);
      }
      break;

    case OPTION_LABEL:
      if (value == null) {
        unsetOptionLabel();
      } else {
        setOptionLabel((String)value);
      }
      break;

    case OPTION_HELP:
      if (value == null) {
        unsetOptionHelp();
      } else {
        setOptionHelp((String)value);
      }
      break;

    case OPTION_EXTENSION:
      if (value == null) {
        unsetOptionExtension();
      } else {
        setOptionExtension((String)value);
      }
      break;

    }
  }

  /**
   * A null field makes the enum switch throw NullPointerException before the trailing
   * IllegalStateException can be reached.
   */
  public Object getFieldValue(_Fields field) {
    switch (field) {
    case OPTION_NAME:
      return getOptionName();

    case OPTION_LABEL:
      return getOptionLabel();

    case OPTION_HELP:
      return getOptionHelp();

    case OPTION_EXTENSION:
      return getOptionExtension();

    }
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    // Unlike getFieldValue, a null field is reported as IllegalArgumentException.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case OPTION_NAME:
      return isSetOptionName();
    case OPTION_LABEL:
      return isSetOptionLabel();
    case OPTION_HELP:
      return isSetOptionHelp();
    case OPTION_EXTENSION:
      return isSetOptionExtension();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof GlobalOptionTO)
      return this.equals((GlobalOptionTO)that);
    return false;
  }

  /**
   * For each field, two objects match only if both leave it unset or both hold equal strings; one
   * set and one unset makes them unequal. Two empty instances are equal.
   */
  public boolean equals(GlobalOptionTO that) {
    if (that == null)
      return false;

    // The leading true has no effect; the result is just the set check.
    boolean this_present_optionName = true && this.isSetOptionName();
    boolean that_present_optionName = true && that.isSetOptionName();
    if (this_present_optionName || that_present_optionName) {
      if (!(this_present_optionName && that_present_optionName))
        return false;
      if (!this.optionName.equals(that.optionName))
        return false;
    }

    boolean this_present_optionLabel = true && this.isSetOptionLabel();
    boolean that_present_optionLabel = true && that.isSetOptionLabel();
    if (this_present_optionLabel || that_present_optionLabel) {
      if (!(this_present_optionLabel && that_present_optionLabel))
        return false;
      if (!this.optionLabel.equals(that.optionLabel))
        return false;
    }

    boolean this_present_optionHelp = true && this.isSetOptionHelp();
    boolean that_present_optionHelp = true && that.isSetOptionHelp();
    if (this_present_optionHelp || that_present_optionHelp) {
      if (!(this_present_optionHelp && that_present_optionHelp))
        return false;
      if (!this.optionHelp.equals(that.optionHelp))
        return false;
    }

    boolean this_present_optionExtension = true && this.isSetOptionExtension();
    boolean that_present_optionExtension = true && that.isSetOptionExtension();
    if (this_present_optionExtension || that_present_optionExtension) {
      if (!(this_present_optionExtension && that_present_optionExtension))
        return false;
      if (!this.optionExtension.equals(that.optionExtension))
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  @Override
  public int compareTo(GlobalOptionTO other) {
    // Objects of different runtime classes are ordered by class name before any field is compared.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // Boolean ordering puts false before true, so an instance missing a field sorts before one
    // that has it. For example, name unset against name "a" gives -1 at once, whatever the later
    // fields hold.
    lastComparison = Boolean.valueOf(isSetOptionName()).compareTo(other.isSetOptionName());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetOptionName()) {
      // Reached only when both sides have the field, since the presence comparison above already
      // returned if they differed; values then compare as strings.
      lastComparison = TBaseHelper.compareTo(this.optionName, other.optionName);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetOptionLabel()).compareTo(other.isSetOptionLabel());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetOptionLabel()) {
      lastComparison = TBaseHelper.compareTo(this.optionLabel, other.optionLabel);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetOptionHelp()).compareTo(other.isSetOptionHelp());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetOptionHelp()) {
      lastComparison = TBaseHelper.compareTo(this.optionHelp, other.optionHelp);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetOptionExtension()).compareTo(other.isSetOptionExtension());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetOptionExtension()) {
      lastComparison = TBaseHelper.compareTo(this.optionExtension, other.optionExtension);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  public _Fields fieldForId(int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }

  /**
   * The protocol's scheme class selects the standard or tuple implementation. A read assigns only
   * fields present in the input, so fields the input lacks keep their earlier values unless clear
   * was called first.
   */
  public void read(TProtocol iprot) throws TException {
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  public void write(TProtocol oprot) throws TException {
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    // Unset fields print as null, for example GlobalOptionTO(optionName:a, optionLabel:null,
    // optionHelp:null, optionExtension:null).
    StringBuilder sb = new StringBuilder("GlobalOptionTO(");

    sb.append("optionName:");
    if (this.optionName == null) {
      sb.append("null");
    } else {
      sb.append(this.optionName);
    }
    sb.append(", ");
    sb.append("optionLabel:");
    if (this.optionLabel == null) {
      sb.append("null");
    } else {
      sb.append(this.optionLabel);
    }
    sb.append(", ");
    sb.append("optionHelp:");
    if (this.optionHelp == null) {
      sb.append("null");
    } else {
      sb.append(this.optionHelp);
    }
    sb.append(", ");
    sb.append("optionExtension:");
    if (this.optionExtension == null) {
      sb.append("null");
    } else {
      sb.append(this.optionExtension);
    }
    sb.append(")");
    return sb.toString();
  }

  /**
   * Contains no checks; both schemes still call it, after reading and before writing, so a check
   * placed here would run on both paths.
   */
  public void validate() throws TException {
  }

  /**
   * Java serialization writes the Thrift compact encoding instead of the default field layout, and
   * any TException is wrapped in an IOException.
   */
  private void writeObject(ObjectOutputStream out) throws IOException {
    try {
      write(new TCompactProtocol(new TIOStreamTransport(out)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  /**
   * Reads back what writeObject wrote, again through the compact protocol, with TException wrapped
   * in IOException.
   */
  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    try {
      read(new TCompactProtocol(new TIOStreamTransport(in)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  private static class GlobalOptionTOStandardSchemeFactory implements SchemeFactory {
    public GlobalOptionTOStandardScheme getScheme() {
      return new GlobalOptionTOStandardScheme();
    }
  }

  /**
   * Tagged-field encoding: every written field carries its id and type, so a reader can match
   * fields by id and skip those it does not know.
   */
  private static class GlobalOptionTOStandardScheme extends StandardScheme<GlobalOptionTO> {

    public void read(TProtocol iprot, GlobalOptionTO struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        // Each pass reads one field header; the loop ends only at the stop marker that the writer
        // emits after the last field.
        schemeField = iprot.readFieldBegin();
        // field type 0 marks the end of the struct
        if (schemeField.type == 0) { 
          break;
        }
        switch (schemeField.id) {
          case 1: 
            // A known id with an unexpected type is skipped rather than treated as an error, and
            // the field keeps its previous value.
            if (schemeField.type == 11) {
              struct.optionName = iprot.readString();
              struct.setOptionNameIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: 
            if (schemeField.type == 11) {
              struct.optionLabel = iprot.readString();
              struct.setOptionLabelIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: 
            if (schemeField.type == 11) {
              struct.optionHelp = iprot.readString();
              struct.setOptionHelpIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 4: 
            if (schemeField.type == 11) {
              struct.optionExtension = iprot.readString();
              struct.setOptionExtensionIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          // Ids outside 1 to 4 are consumed and dropped, so extra fields in the input do not stop
          // the read.
          default:
            TProtocolUtil.skip(iprot, schemeField.type);
        }
        iprot.readFieldEnd();
      }

      iprot.readStructEnd();


      struct.validate();
    }

    public void write(TProtocol oprot, GlobalOptionTO struct) throws TException {
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      // Null fields are left out entirely, so an all-null instance is written as an empty struct
      // with only the stop marker.
      if (struct.optionName != null) {
        oprot.writeFieldBegin(OPTION_NAME_FIELD_DESC);
        oprot.writeString(struct.optionName);
        oprot.writeFieldEnd();
      }
      if (struct.optionLabel != null) {
        oprot.writeFieldBegin(OPTION_LABEL_FIELD_DESC);
        oprot.writeString(struct.optionLabel);
        oprot.writeFieldEnd();
      }
      if (struct.optionHelp != null) {
        oprot.writeFieldBegin(OPTION_HELP_FIELD_DESC);
        oprot.writeString(struct.optionHelp);
        oprot.writeFieldEnd();
      }
      if (struct.optionExtension != null) {
        oprot.writeFieldBegin(OPTION_EXTENSION_FIELD_DESC);
        oprot.writeString(struct.optionExtension);
        oprot.writeFieldEnd();
      }
      // The stop marker is what ends the reader's loop, so it must follow the last field.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static class GlobalOptionTOTupleSchemeFactory implements SchemeFactory {
    public GlobalOptionTOTupleScheme getScheme() {
      return new GlobalOptionTOTupleScheme();
    }
  }

  /**
   * Compact positional encoding with no field ids or types. Reader and writer must agree on bit
   * positions 0 to 3 and on the order of the strings.
   */
  private static class GlobalOptionTOTupleScheme extends TupleScheme<GlobalOptionTO> {

    @Override
    public void write(TProtocol prot, GlobalOptionTO struct) throws TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      // Bit i marks whether the field with Thrift id i+1 is present. For example, with only name
      // and help set, bits 0 and 2 are set and exactly two strings follow, name first.
      BitSet optionals = new BitSet();
      if (struct.isSetOptionName()) {
        optionals.set(0);
      }
      if (struct.isSetOptionLabel()) {
        optionals.set(1);
      }
      if (struct.isSetOptionHelp()) {
        optionals.set(2);
      }
      if (struct.isSetOptionExtension()) {
        optionals.set(3);
      }
      // The mask is written with a fixed width of 4 bits, matching the readBitSet(4) call on the
      // reading side.
      oprot.writeBitSet(optionals, 4);
      // The strings follow in id order and only for set bits, so this order must match the checks
      // in read.
      if (struct.isSetOptionName()) {
        oprot.writeString(struct.optionName);
      }
      if (struct.isSetOptionLabel()) {
        oprot.writeString(struct.optionLabel);
      }
      if (struct.isSetOptionHelp()) {
        oprot.writeString(struct.optionHelp);
      }
      if (struct.isSetOptionExtension()) {
        oprot.writeString(struct.optionExtension);
      }
    }

    @Override
    public void read(TProtocol prot, GlobalOptionTO struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // Each set bit means one string follows in id order, and clear bits are skipped without
      // consuming input, so a field whose bit is clear keeps its previous value.
      BitSet incoming = iprot.readBitSet(4);
      if (incoming.get(0)) {
        struct.optionName = iprot.readString();
        struct.setOptionNameIsSet(true);
      }
      if (incoming.get(1)) {
        struct.optionLabel = iprot.readString();
        struct.setOptionLabelIsSet(true);
      }
      if (incoming.get(2)) {
        struct.optionHelp = iprot.readString();
        struct.setOptionHelpIsSet(true);
      }
      if (incoming.get(3)) {
        struct.optionExtension = iprot.readString();
        struct.setOptionExtensionIsSet(true);
      }
    }
  }
}
