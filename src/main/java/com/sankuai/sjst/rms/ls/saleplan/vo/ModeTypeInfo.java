/*
 * Holds a list of ModeCommonTemplate entries that must be present, plus two optional extra-info
 * structs, and moves them to and from Thrift protocols. A field counts as set exactly when its
 * reference is non-null, so every isSet, unset and setXIsSet method works by testing or assigning
 * null rather than through a separate flag. read and write look up a scheme factory by the
 * protocol's scheme class. The standard scheme writes tagged fields with ids 1 to 3, while the
 * tuple scheme writes the list first and then a two-bit presence mask for the optional structs.
 * Java serialization goes through the same write and read using the compact protocol.
 */
package com.sankuai.sjst.rms.ls.saleplan.vo;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;

public class ModeTypeInfo implements java.io.Serializable, Cloneable, org.apache.thrift.TBase<ModeTypeInfo, ModeTypeInfo._Fields> {
  /**
   * Struct name that the standard scheme passes to writeStructBegin.
   */
  private static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("ModeTypeInfo");

  /**
   * Each descriptor pairs a wire name, type and id. Ids 1 to 3 must match findByThriftId and the
   * standard reader's switch, or fields written by one side are skipped by the other.
   */
  private static final org.apache.thrift.protocol.TField MODE_TEMPLATES_FIELD_DESC = new org.apache.thrift.protocol.TField("modeTemplates", org.apache.thrift.protocol.TType.LIST, (short)1);
  private static final org.apache.thrift.protocol.TField LIMIT_MODE_EXTRA_INFO_FIELD_DESC = new org.apache.thrift.protocol.TField("limitModeExtraInfo", org.apache.thrift.protocol.TType.STRUCT, (short)2);
  private static final org.apache.thrift.protocol.TField TOTAL_MODE_EXTRA_INFO_FIELD_DESC = new org.apache.thrift.protocol.TField("totalModeExtraInfo", org.apache.thrift.protocol.TType.STRUCT, (short)3);

  /**
   * Keyed by the class that TProtocol.getScheme() returns. read and write fetch their scheme from
   * this map, and only StandardScheme and TupleScheme have entries.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new ModeTypeInfoStandardSchemeFactory());
    schemes.put(TupleScheme.class, new ModeTypeInfoTupleSchemeFactory());
  }

  /**
   * validate rejects a null list, and the standard reader calls validate, so input without field 1
   * fails to read.
   */
  public List<ModeCommonTemplate> modeTemplates; // required
  /**
   * Optional fields are written only when non-null; in tuple form their presence is carried by
   * bits 0 and 1.
   */
  public LimitModeExtraInfo limitModeExtraInfo; // optional
  public TotalModeExtraInfo totalModeExtraInfo; // optional

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements org.apache.thrift.TFieldIdEnum {
    MODE_TEMPLATES((short)1, "modeTemplates"),
    LIMIT_MODE_EXTRA_INFO((short)2, "limitModeExtraInfo"),
    TOTAL_MODE_EXTRA_INFO((short)3, "totalModeExtraInfo");

    /**
     * Filled once from every constant in the static block below, so findByName matches the exact,
     * case-sensitive wire name such as "modeTemplates".
     */
    private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

    static {
      for (_Fields field : EnumSet.allOf(_Fields.class)) {
        byName.put(field.getFieldName(), field);
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, or null if its not found.
     */
    public static _Fields findByThriftId(int fieldId) {
      // Maps a wire id to its constant. An id not listed here, for example 4, yields null rather
      // than an exception; fieldForId passes that null on.
      switch(fieldId) {
        case 1: // MODE_TEMPLATES
          return MODE_TEMPLATES;
        case 2: // LIMIT_MODE_EXTRA_INFO
          return LIMIT_MODE_EXTRA_INFO;
        case 3: // TOTAL_MODE_EXTRA_INFO
          return TOTAL_MODE_EXTRA_INFO;
        default:
          return null;
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, throwing an exception
     * if it is not found.
     */
    public static _Fields findByThriftIdOrThrow(int fieldId) {
      // Same lookup as findByThriftId, but turns the null for an unknown id into an
      // IllegalArgumentException naming that id.
      _Fields fields = findByThriftId(fieldId);
      if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
      return fields;
    }

    /**
     * Find the _Fields constant that matches name, or null if its not found.
     */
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
   * Lists the two optional fields in the same order as tuple-scheme bits 0 and 1.
   */
  private _Fields optionals[] = {_Fields.LIMIT_MODE_EXTRA_INFO,_Fields.TOTAL_MODE_EXTRA_INFO};
  public static final Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> metaDataMap;
  static {
    // Built in an EnumMap, wrapped unmodifiable and registered with FieldMetaData under this
    // class, so Thrift's metadata helpers can find each field's requirement and type.
    Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> tmpMap = new EnumMap<_Fields, org.apache.thrift.meta_data.FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.MODE_TEMPLATES, new org.apache.thrift.meta_data.FieldMetaData("modeTemplates", org.apache.thrift.TFieldRequirementType.REQUIRED, 
        new org.apache.thrift.meta_data.ListMetaData(org.apache.thrift.protocol.TType.LIST, 
            new org.apache.thrift.meta_data.StructMetaData(org.apache.thrift.protocol.TType.STRUCT, ModeCommonTemplate.class))));
    tmpMap.put(_Fields.LIMIT_MODE_EXTRA_INFO, new org.apache.thrift.meta_data.FieldMetaData("limitModeExtraInfo", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.StructMetaData(org.apache.thrift.protocol.TType.STRUCT, LimitModeExtraInfo.class)));
    tmpMap.put(_Fields.TOTAL_MODE_EXTRA_INFO, new org.apache.thrift.meta_data.FieldMetaData("totalModeExtraInfo", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.StructMetaData(org.apache.thrift.protocol.TType.STRUCT, TotalModeExtraInfo.class)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    org.apache.thrift.meta_data.FieldMetaData.addStructMetaDataMap(ModeTypeInfo.class, metaDataMap);
  }

  public ModeTypeInfo() {
  }

  /**
   * Sets only the required field. The list is stored by reference, so later changes to the
   * caller's list are visible here.
   */
  public ModeTypeInfo(
    List<ModeCommonTemplate> modeTemplates)
  {
    this();
    this.modeTemplates = modeTemplates;
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public ModeTypeInfo(ModeTypeInfo other) {
    // Each template is copied through its own copy constructor into a new ArrayList; a source list
    // of 3 templates gives 3 new objects. Fields unset in other stay null here.
    if (other.isSetModeTemplates()) {
      List<ModeCommonTemplate> __this__modeTemplates = new ArrayList<ModeCommonTemplate>();
      for (ModeCommonTemplate other_element : other.modeTemplates) {
        __this__modeTemplates.add(new ModeCommonTemplate(other_element));
      }
      this.modeTemplates = __this__modeTemplates;
    }
    if (other.isSetLimitModeExtraInfo()) {
      this.limitModeExtraInfo = new LimitModeExtraInfo(other.limitModeExtraInfo);
    }
    if (other.isSetTotalModeExtraInfo()) {
      this.totalModeExtraInfo = new TotalModeExtraInfo(other.totalModeExtraInfo);
    }
  }

  /**
   * Delegates to the copy constructor, so the result shares no nested objects with this instance.
   */
  public ModeTypeInfo deepCopy() {
    return new ModeTypeInfo(this);
  }

  @Override
  public void clear() {
    // Nulling all three fields unsets them, which leaves the struct failing validate until
    // modeTemplates is set again.
    this.modeTemplates = null;
    this.limitModeExtraInfo = null;
    this.totalModeExtraInfo = null;
  }

  public int getModeTemplatesSize() {
    // Returns 0 both for an unset list and for an empty one, so it cannot tell the two apart.
    return (this.modeTemplates == null) ? 0 : this.modeTemplates.size();
  }

  public java.util.Iterator<ModeCommonTemplate> getModeTemplatesIterator() {
    // Unlike getModeTemplatesSize, this returns null rather than an empty iterator when the list
    // is unset, so callers must check for null.
    return (this.modeTemplates == null) ? null : this.modeTemplates.iterator();
  }

  public void addToModeTemplates(ModeCommonTemplate elem) {
    // Creates the list on first use, so adding to an unset struct also makes modeTemplates set.
    if (this.modeTemplates == null) {
      this.modeTemplates = new ArrayList<ModeCommonTemplate>();
    }
    this.modeTemplates.add(elem);
  }

  public List<ModeCommonTemplate> getModeTemplates() {
    return this.modeTemplates;
  }

  /**
   * Stores the reference and returns this for chaining; passing null unsets the field.
   */
  public ModeTypeInfo setModeTemplates(List<ModeCommonTemplate> modeTemplates) {
    this.modeTemplates = modeTemplates;
    return this;
  }

  public void unsetModeTemplates() {
    this.modeTemplates = null;
  }

  /** Returns true if field modeTemplates is set (has been assigned a value) and false otherwise */
  public boolean isSetModeTemplates() {
    return this.modeTemplates != null;
  }

  /**
   * Passing true has no effect because presence is the non-null reference; only false changes
   * anything, by nulling the list. Readers call it with true after they have already assigned the
   * field.
   */
  public void setModeTemplatesIsSet(boolean value) {
    if (!value) {
      this.modeTemplates = null;
    }
  }

  public LimitModeExtraInfo getLimitModeExtraInfo() {
    return this.limitModeExtraInfo;
  }

  public ModeTypeInfo setLimitModeExtraInfo(LimitModeExtraInfo limitModeExtraInfo) {
    this.limitModeExtraInfo = limitModeExtraInfo;
    return this;
  }

  public void unsetLimitModeExtraInfo() {
    this.limitModeExtraInfo = null;
  }

  /** Returns true if field limitModeExtraInfo is set (has been assigned a value) and false otherwise */
  public boolean isSetLimitModeExtraInfo() {
    return this.limitModeExtraInfo != null;
  }

  public void setLimitModeExtraInfoIsSet(boolean value) {
    if (!value) {
      this.limitModeExtraInfo = null;
    }
  }

  public TotalModeExtraInfo getTotalModeExtraInfo() {
    return this.totalModeExtraInfo;
  }

  public ModeTypeInfo setTotalModeExtraInfo(TotalModeExtraInfo totalModeExtraInfo) {
    this.totalModeExtraInfo = totalModeExtraInfo;
    return this;
  }

  public void unsetTotalModeExtraInfo() {
    this.totalModeExtraInfo = null;
  }

  /** Returns true if field totalModeExtraInfo is set (has been assigned a value) and false otherwise */
  public boolean isSetTotalModeExtraInfo() {
    return this.totalModeExtraInfo != null;
  }

  public void setTotalModeExtraInfoIsSet(boolean value) {
    if (!value) {
      this.totalModeExtraInfo = null;
    }
  }

  /**
   * A null value unsets the field. Any other value is cast to the field's type: a wrong struct
   * type throws ClassCastException, while the list cast cannot check element types.
   */
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case MODE_TEMPLATES:
      if (value == null) {
        unsetModeTemplates();
      } else {
        setModeTemplates((List<ModeCommonTemplate>)value);
      }
      break;

    case LIMIT_MODE_EXTRA_INFO:
      if (value == null) {
        unsetLimitModeExtraInfo();
      } else {
        setLimitModeExtraInfo((LimitModeExtraInfo)value);
      }
      break;

    case TOTAL_MODE_EXTRA_INFO:
      if (value == null) {
        unsetTotalModeExtraInfo();
      } else {
        setTotalModeExtraInfo((TotalModeExtraInfo)value);
      }
      break;

    }
  }

  /**
   * Returns the raw field, null when unset. A null field argument fails in the switch itself.
   */
  public Object getFieldValue(_Fields field) {
    switch (field) {
    case MODE_TEMPLATES:
      return getModeTemplates();

    case LIMIT_MODE_EXTRA_INFO:
      return getLimitModeExtraInfo();

    case TOTAL_MODE_EXTRA_INFO:
      return getTotalModeExtraInfo();

    }
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    // Rejects a null field up front, before the switch is reached.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case MODE_TEMPLATES:
      return isSetModeTemplates();
    case LIMIT_MODE_EXTRA_INFO:
      return isSetLimitModeExtraInfo();
    case TOTAL_MODE_EXTRA_INFO:
      return isSetTotalModeExtraInfo();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof ModeTypeInfo)
      return this.equals((ModeTypeInfo)that);
    return false;
  }

  /**
   * For each field, both unset counts as equal, exactly one set makes the results unequal, and
   * both set defers to the values' equals. An empty list is set, so it never equals a null list.
   */
  public boolean equals(ModeTypeInfo that) {
    if (that == null)
      return false;

    boolean this_present_modeTemplates = true && this.isSetModeTemplates();
    boolean that_present_modeTemplates = true && that.isSetModeTemplates();
    if (this_present_modeTemplates || that_present_modeTemplates) {
      if (!(this_present_modeTemplates && that_present_modeTemplates))
        return false;
      if (!this.modeTemplates.equals(that.modeTemplates))
        return false;
    }

    boolean this_present_limitModeExtraInfo = true && this.isSetLimitModeExtraInfo();
    boolean that_present_limitModeExtraInfo = true && that.isSetLimitModeExtraInfo();
    if (this_present_limitModeExtraInfo || that_present_limitModeExtraInfo) {
      if (!(this_present_limitModeExtraInfo && that_present_limitModeExtraInfo))
        return false;
      if (!this.limitModeExtraInfo.equals(that.limitModeExtraInfo))
        return false;
    }

    boolean this_present_totalModeExtraInfo = true && this.isSetTotalModeExtraInfo();
    boolean that_present_totalModeExtraInfo = true && that.isSetTotalModeExtraInfo();
    if (this_present_totalModeExtraInfo || that_present_totalModeExtraInfo) {
      if (!(this_present_totalModeExtraInfo && that_present_totalModeExtraInfo))
        return false;
      if (!this.totalModeExtraInfo.equals(that.totalModeExtraInfo))
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    // Every instance hashes to 0, which agrees with equals whatever the field values are.
    return 0;
  }

  @Override
  public int compareTo(ModeTypeInfo other) {
    // Instances of different classes order by class name. Otherwise fields are compared in id
    // order, an unset field sorting before a set one because false is less than true, and the
    // first nonzero result wins. With equal lists, a missing limitModeExtraInfo on this side
    // against a present one on the other gives a negative result.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    lastComparison = Boolean.valueOf(isSetModeTemplates()).compareTo(other.isSetModeTemplates());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetModeTemplates()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.modeTemplates, other.modeTemplates);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetLimitModeExtraInfo()).compareTo(other.isSetLimitModeExtraInfo());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetLimitModeExtraInfo()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.limitModeExtraInfo, other.limitModeExtraInfo);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetTotalModeExtraInfo()).compareTo(other.isSetTotalModeExtraInfo());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetTotalModeExtraInfo()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.totalModeExtraInfo, other.totalModeExtraInfo);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  /**
   * Returns null for unknown ids, as findByThriftId does.
   */
  public _Fields fieldForId(int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }

  public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
    // The protocol's scheme class selects the standard or tuple reader; write below dispatches the
    // same way.
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    // modeTemplates is always printed, as "null" when unset. Optional fields appear only when set,
    // each after ", " because first is already false after the list, for example
    // "ModeTypeInfo(modeTemplates:[...], totalModeExtraInfo:...)".
    StringBuilder sb = new StringBuilder("ModeTypeInfo(");
    boolean first = true;

    sb.append("modeTemplates:");
    if (this.modeTemplates == null) {
      sb.append("null");
    } else {
      sb.append(this.modeTemplates);
    }
    first = false;
    if (isSetLimitModeExtraInfo()) {
      if (!first) sb.append(", ");
      sb.append("limitModeExtraInfo:");
      if (this.limitModeExtraInfo == null) {
        sb.append("null");
      } else {
        sb.append(this.limitModeExtraInfo);
      }
      first = false;
    }
    if (isSetTotalModeExtraInfo()) {
      if (!first) sb.append(", ");
      sb.append("totalModeExtraInfo:");
      if (this.totalModeExtraInfo == null) {
        sb.append("null");
      } else {
        sb.append(this.totalModeExtraInfo);
      }
      first = false;
    }
    sb.append(")");
    return sb.toString();
  }

  /**
   * Checks only the required list; the nested optional structs and the list elements are not
   * validated here. The message embeds toString.
   */
  public void validate() throws org.apache.thrift.TException {
    // check for required fields
    if (modeTemplates == null) {
      throw new org.apache.thrift.protocol.TProtocolException("Required field 'modeTemplates' was not present! Struct: " + toString());
    }
  }

  /**
   * Java serialization writes the Thrift compact encoding into the object stream and wraps
   * TException in IOException. readObject must use the same protocol to decode it.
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
      read(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(in)));
    } catch (org.apache.thrift.TException te) {
      throw new java.io.IOException(te);
    }
  }

  /**
   * Hands out a new standard scheme instance on each call.
   */
  private static class ModeTypeInfoStandardSchemeFactory implements SchemeFactory {
    public ModeTypeInfoStandardScheme getScheme() {
      return new ModeTypeInfoStandardScheme();
    }
  }

  private static class ModeTypeInfoStandardScheme extends StandardScheme<ModeTypeInfo> {

    /**
     * Reads field headers until STOP. A known id is accepted only with its expected wire type,
     * otherwise the value is skipped, and unknown ids are skipped as well, so extra fields from a
     * peer are tolerated. If an id repeats, the later value replaces the earlier one.
     */
    public void read(org.apache.thrift.protocol.TProtocol iprot, ModeTypeInfo struct) throws org.apache.thrift.TException {
      org.apache.thrift.protocol.TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == org.apache.thrift.protocol.TType.STOP) { 
          break;
        }
        switch (schemeField.id) {
          case 1: // MODE_TEMPLATES
            if (schemeField.type == org.apache.thrift.protocol.TType.LIST) {
              {
                org.apache.thrift.protocol.TList list = iprot.readListBegin();
                // The list is presized to the declared element count, and each element decodes
                // itself through its own read.
                struct.modeTemplates = new ArrayList<ModeCommonTemplate>(list.size);
                ModeCommonTemplate template;
                for (int i = 0; i < list.size; ++i)
                {
                  template = new ModeCommonTemplate();
                  template.read(iprot);
                  struct.modeTemplates.add(template);
                }
                iprot.readListEnd();
              }
              // The list is already assigned, so this call leaves it as it is.
              struct.setModeTemplatesIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // LIMIT_MODE_EXTRA_INFO
            if (schemeField.type == org.apache.thrift.protocol.TType.STRUCT) {
              struct.limitModeExtraInfo = new LimitModeExtraInfo();
              struct.limitModeExtraInfo.read(iprot);
              struct.setLimitModeExtraInfoIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // TOTAL_MODE_EXTRA_INFO
            if (schemeField.type == org.apache.thrift.protocol.TType.STRUCT) {
              struct.totalModeExtraInfo = new TotalModeExtraInfo();
              struct.totalModeExtraInfo.read(iprot);
              struct.setTotalModeExtraInfoIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          default:
            TProtocolUtil.skip(iprot, schemeField.type);
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();

      // Runs after the whole struct has been consumed, so input lacking field 1 throws only once
      // reading is complete.
      struct.validate();
    }

    public void write(org.apache.thrift.protocol.TProtocol oprot, ModeTypeInfo struct) throws org.apache.thrift.TException {
      // Validating first means a null modeTemplates throws before any bytes reach the protocol.
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      if (struct.modeTemplates != null) {
        oprot.writeFieldBegin(MODE_TEMPLATES_FIELD_DESC);
        {
          // Element type and count go out before the elements so the reader can presize its list.
          oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, struct.modeTemplates.size()));
          for (ModeCommonTemplate template : struct.modeTemplates)
          {
            template.write(oprot);
          }
          oprot.writeListEnd();
        }
        oprot.writeFieldEnd();
      }
      if (struct.limitModeExtraInfo != null) {
        // The outer null test already implies isSet, so this block runs exactly when the struct is
        // present.
        if (struct.isSetLimitModeExtraInfo()) {
          oprot.writeFieldBegin(LIMIT_MODE_EXTRA_INFO_FIELD_DESC);
          struct.limitModeExtraInfo.write(oprot);
          oprot.writeFieldEnd();
        }
      }
      if (struct.totalModeExtraInfo != null) {
        if (struct.isSetTotalModeExtraInfo()) {
          oprot.writeFieldBegin(TOTAL_MODE_EXTRA_INFO_FIELD_DESC);
          struct.totalModeExtraInfo.write(oprot);
          oprot.writeFieldEnd();
        }
      }
      // The STOP marker ends the reader's field loop.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  /**
   * Hands out a new tuple scheme instance on each call.
   */
  private static class ModeTypeInfoTupleSchemeFactory implements SchemeFactory {
    public ModeTypeInfoTupleScheme getScheme() {
      return new ModeTypeInfoTupleScheme();
    }
  }

  private static class ModeTypeInfoTupleScheme extends TupleScheme<ModeTypeInfo> {

    @Override
    public void write(org.apache.thrift.protocol.TProtocol prot, ModeTypeInfo struct) throws org.apache.thrift.TException {
      // Tuple form has no field headers or ids, so order is fixed: list count and elements, a
      // two-bit mask, then whichever optional structs are present in bit order. modeTemplates must
      // be non-null because it has no presence bit, and both peers must agree on the field layout.
      TTupleProtocol oprot = (TTupleProtocol) prot;
      {
        oprot.writeI32(struct.modeTemplates.size());
        for (ModeCommonTemplate template : struct.modeTemplates)
        {
          template.write(oprot);
        }
      }
      // Bit 0 marks limitModeExtraInfo and bit 1 marks totalModeExtraInfo. If only the total info
      // is set, just bit 1 is written, and the reader reads one TotalModeExtraInfo and nothing for
      // the limit info.
      BitSet optionals = new BitSet();
      if (struct.isSetLimitModeExtraInfo()) {
        optionals.set(0);
      }
      if (struct.isSetTotalModeExtraInfo()) {
        optionals.set(1);
      }
      oprot.writeBitSet(optionals, 2);
      if (struct.isSetLimitModeExtraInfo()) {
        struct.limitModeExtraInfo.write(oprot);
      }
      if (struct.isSetTotalModeExtraInfo()) {
        struct.totalModeExtraInfo.write(oprot);
      }
    }

    @Override
    public void read(org.apache.thrift.protocol.TProtocol prot, ModeTypeInfo struct) throws org.apache.thrift.TException {
      // Mirrors the tuple write order exactly. The count is read as an i32 and wrapped in a TList
      // only to carry the size, and the required list is always assigned here.
      TTupleProtocol iprot = (TTupleProtocol) prot;
      {
        org.apache.thrift.protocol.TList list = new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, iprot.readI32());
        struct.modeTemplates = new ArrayList<ModeCommonTemplate>(list.size);
        ModeCommonTemplate template;
        for (int i = 0; i < list.size; ++i)
        {
          template = new ModeCommonTemplate();
          template.read(iprot);
          struct.modeTemplates.add(template);
        }
      }
      struct.setModeTemplatesIsSet(true);
      // The width 2 must match the writer's writeBitSet width, or the struct bytes that follow are
      // misread.
      BitSet incoming = iprot.readBitSet(2);
      if (incoming.get(0)) {
        struct.limitModeExtraInfo = new LimitModeExtraInfo();
        struct.limitModeExtraInfo.read(iprot);
        struct.setLimitModeExtraInfoIsSet(true);
      }
      if (incoming.get(1)) {
        struct.totalModeExtraInfo = new TotalModeExtraInfo();
        struct.totalModeExtraInfo.read(iprot);
        struct.setTotalModeExtraInfoIsSet(true);
      }
    }
  }

}
