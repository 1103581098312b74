/*
 * Bundles preparation sync data into one Thrift struct: a list of rule settings, one global
 * setting and a list of estimate results. A field counts as set exactly when it is non-null, and
 * the accessors, equals, compareTo and both serialization codecs all key off that null check.
 * Reading and writing look up the protocol's scheme class in a static map, which picks either a
 * codec that tags each field with its id or a compact tuple codec driven by a three-bit presence
 * mask. Java serialization reuses the same path by wrapping the object streams in a compact
 * protocol.
 */
package com.sankuai.sjst.rms.kds.preparation.api.sync;

import com.sankuai.sjst.rms.kds.preparation.api.sync.estimate.EstimateResultSyncDTO;
import com.sankuai.sjst.rms.kds.preparation.api.sync.setting.global.PreparationSettingSyncDTO;
import com.sankuai.sjst.rms.kds.preparation.api.sync.setting.rule.PreparationRuleSettingSyncDTO;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;

/**
 * 出品信息同步汇总
 */
public class PreparationAllSyncDTO implements java.io.Serializable, Cloneable, org.apache.thrift.TBase<PreparationAllSyncDTO, PreparationAllSyncDTO._Fields> {
  /**
   * Struct descriptor that the standard codec passes to writeStructBegin.
   */
  private static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("PreparationAllSyncDTO");

  /**
   * Each descriptor pairs a field name with its wire type and numeric id. Ids 1, 2 and 3 must
   * agree with _Fields and with the case labels in the standard reader, or written fields would be
   * skipped on read.
   */
  private static final org.apache.thrift.protocol.TField PREPARATION_RULE_SETTINGS_FIELD_DESC = new org.apache.thrift.protocol.TField("preparationRuleSettings", org.apache.thrift.protocol.TType.LIST, (short)1);
  private static final org.apache.thrift.protocol.TField PREPARATION_SETTING_FIELD_DESC = new org.apache.thrift.protocol.TField("preparationSetting", org.apache.thrift.protocol.TType.STRUCT, (short)2);
  private static final org.apache.thrift.protocol.TField ESTIMATE_RESULTS_FIELD_DESC = new org.apache.thrift.protocol.TField("estimateResults", org.apache.thrift.protocol.TType.LIST, (short)3);

  /**
   * Keyed by scheme class, so read and write can pick the codec from the protocol's getScheme()
   * result; only the two scheme classes registered below are present.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new PreparationAllSyncDTOStandardSchemeFactory());
    schemes.put(TupleScheme.class, new PreparationAllSyncDTOTupleSchemeFactory());
  }

  /**
   * Public fields with no separate presence flags: assigning null directly unsets a field just as
   * the unset methods do.
   */
  public List<PreparationRuleSettingSyncDTO> preparationRuleSettings;
  public PreparationSettingSyncDTO preparationSetting;
  public List<EstimateResultSyncDTO> estimateResults;

  /**
   * The set of fields this struct contains, along with convenience methods for finding and manipulating them.
   */
  public enum _Fields implements org.apache.thrift.TFieldIdEnum {
    /**
     * Each constant carries the same id and name as the matching field descriptor above.
     */
    PREPARATION_RULE_SETTINGS((short)1, "preparationRuleSettings"),
    PREPARATION_SETTING((short)2, "preparationSetting"),
    ESTIMATE_RESULTS((short)3, "estimateResults");

    /**
     * Filled once from every constant, so findByName matches only the three exact, case-sensitive
     * field names.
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
      // For example, 2 yields PREPARATION_SETTING, while 0 or 4 yields null instead of throwing.
      switch(fieldId) {
        case 1: // PREPARATION_RULE_SETTINGS
          return PREPARATION_RULE_SETTINGS;
        case 2: // PREPARATION_SETTING
          return PREPARATION_SETTING;
        case 3: // ESTIMATE_RESULTS
          return ESTIMATE_RESULTS;
        default:
          return null;
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, throwing an exception
     * if it is not found.
     */
    public static _Fields findByThriftIdOrThrow(int fieldId) {
      // Turns the null result for an unknown id into an IllegalArgumentException, e.g. "Field 7
      // doesn't exist!".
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
   * Per-field type information: all three fields use the DEFAULT requirement, and the two lists
   * record their element struct classes.
   */
  public static final Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> metaDataMap;
  static {
    Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> tmpMap = new EnumMap<_Fields, org.apache.thrift.meta_data.FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.PREPARATION_RULE_SETTINGS, new org.apache.thrift.meta_data.FieldMetaData("preparationRuleSettings", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.ListMetaData(org.apache.thrift.protocol.TType.LIST, 
            new org.apache.thrift.meta_data.StructMetaData(org.apache.thrift.protocol.TType.STRUCT, PreparationRuleSettingSyncDTO.class))));
    tmpMap.put(_Fields.PREPARATION_SETTING, new org.apache.thrift.meta_data.FieldMetaData("preparationSetting", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.StructMetaData(org.apache.thrift.protocol.TType.STRUCT, PreparationSettingSyncDTO.class)));
    tmpMap.put(_Fields.ESTIMATE_RESULTS, new org.apache.thrift.meta_data.FieldMetaData("estimateResults", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.ListMetaData(org.apache.thrift.protocol.TType.LIST, 
            new org.apache.thrift.meta_data.StructMetaData(org.apache.thrift.protocol.TType.STRUCT, EstimateResultSyncDTO.class))));
    // Wrapped as unmodifiable before it is published, then registered under this class so Thrift's
    // metadata lookups can find it.
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    org.apache.thrift.meta_data.FieldMetaData.addStructMetaDataMap(PreparationAllSyncDTO.class, metaDataMap);
  }

  public PreparationAllSyncDTO() {
  }

  /**
   * Stores the given references without copying; a null argument leaves that field unset.
   */
  public PreparationAllSyncDTO(
    List<PreparationRuleSettingSyncDTO> preparationRuleSettings,
    PreparationSettingSyncDTO preparationSetting,
    List<EstimateResultSyncDTO> estimateResults)
  {
    this();
    this.preparationRuleSettings = preparationRuleSettings;
    this.preparationSetting = preparationSetting;
    this.estimateResults = estimateResults;
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public PreparationAllSyncDTO(PreparationAllSyncDTO other) {
    // Each list is rebuilt element by element with the element type's copy constructor, and the
    // setting struct is copied the same way, so this object shares no list or element object with
    // other. Fields unset in other stay null here.
    if (other.isSetPreparationRuleSettings()) {
      List<PreparationRuleSettingSyncDTO> __this__preparationRuleSettings = new ArrayList<PreparationRuleSettingSyncDTO>();
      for (PreparationRuleSettingSyncDTO other_element : other.preparationRuleSettings) {
        __this__preparationRuleSettings.add(new PreparationRuleSettingSyncDTO(other_element));
      }
      this.preparationRuleSettings = __this__preparationRuleSettings;
    }
    if (other.isSetPreparationSetting()) {
      this.preparationSetting = new PreparationSettingSyncDTO(other.preparationSetting);
    }
    if (other.isSetEstimateResults()) {
      List<EstimateResultSyncDTO> __this__estimateResults = new ArrayList<EstimateResultSyncDTO>();
      for (EstimateResultSyncDTO other_element : other.estimateResults) {
        __this__estimateResults.add(new EstimateResultSyncDTO(other_element));
      }
      this.estimateResults = __this__estimateResults;
    }
  }

  /**
   * Returns a new instance through the copy constructor, never this.
   */
  public PreparationAllSyncDTO deepCopy() {
    return new PreparationAllSyncDTO(this);
  }

  @Override
  public void clear() {
    // After this every isSet method returns false and both size methods return 0.
    this.preparationRuleSettings = null;
    this.preparationSetting = null;
    this.estimateResults = null;
  }

  /**
   * Returns 0 both when the list is unset and when it is empty; use isSetPreparationRuleSettings
   * to tell the two apart.
   */
  public int getPreparationRuleSettingsSize() {
    return (this.preparationRuleSettings == null) ? 0 : this.preparationRuleSettings.size();
  }

  /**
   * Returns null, not an empty iterator, when the list is unset, so callers must check before
   * iterating.
   */
  public java.util.Iterator<PreparationRuleSettingSyncDTO> getPreparationRuleSettingsIterator() {
    return (this.preparationRuleSettings == null) ? null : this.preparationRuleSettings.iterator();
  }

  /**
   * Creates the list on first use, so adding one element also marks the field as set.
   */
  public void addToPreparationRuleSettings(PreparationRuleSettingSyncDTO elem) {
    if (this.preparationRuleSettings == null) {
      this.preparationRuleSettings = new ArrayList<PreparationRuleSettingSyncDTO>();
    }
    this.preparationRuleSettings.add(elem);
  }

  public List<PreparationRuleSettingSyncDTO> getPreparationRuleSettings() {
    return this.preparationRuleSettings;
  }

  /**
   * Stores the caller's list itself and returns this, so calls can chain, e.g. new
   * PreparationAllSyncDTO().setPreparationRuleSettings(a).setEstimateResults(b).
   */
  public PreparationAllSyncDTO setPreparationRuleSettings(List<PreparationRuleSettingSyncDTO> preparationRuleSettings) {
    this.preparationRuleSettings = preparationRuleSettings;
    return this;
  }

  public void unsetPreparationRuleSettings() {
    this.preparationRuleSettings = null;
  }

  /** Returns true if field preparationRuleSettings is set (has been assigned a value) and false otherwise */
  public boolean isSetPreparationRuleSettings() {
    return this.preparationRuleSettings != null;
  }

  /**
   * Passing true does nothing because being set is the non-null value itself; only false has an
   * effect, clearing the field.
   */
  public void setPreparationRuleSettingsIsSet(boolean value) {
    if (!value) {
      this.preparationRuleSettings = null;
    }
  }

  public PreparationSettingSyncDTO getPreparationSetting() {
    return this.preparationSetting;
  }

  public PreparationAllSyncDTO setPreparationSetting(PreparationSettingSyncDTO preparationSetting) {
    this.preparationSetting = preparationSetting;
    return this;
  }

  public void unsetPreparationSetting() {
    this.preparationSetting = null;
  }

  /** Returns true if field preparationSetting is set (has been assigned a value) and false otherwise */
  public boolean isSetPreparationSetting() {
    return this.preparationSetting != null;
  }

  /**
   * As with the list fields, true is a no-op and false clears the setting.
   */
  public void setPreparationSettingIsSet(boolean value) {
    if (!value) {
      this.preparationSetting = null;
    }
  }

  /**
   * Returns 0 for both an unset and an empty list.
   */
  public int getEstimateResultsSize() {
    return (this.estimateResults == null) ? 0 : this.estimateResults.size();
  }

  /**
   * Returns null, not an empty iterator, when estimateResults is unset.
   */
  public java.util.Iterator<EstimateResultSyncDTO> getEstimateResultsIterator() {
    return (this.estimateResults == null) ? null : this.estimateResults.iterator();
  }

  /**
   * Creates the list on first add, which marks the field as set.
   */
  public void addToEstimateResults(EstimateResultSyncDTO elem) {
    if (this.estimateResults == null) {
      this.estimateResults = new ArrayList<EstimateResultSyncDTO>();
    }
    this.estimateResults.add(elem);
  }

  public List<EstimateResultSyncDTO> getEstimateResults() {
    return this.estimateResults;
  }

  public PreparationAllSyncDTO setEstimateResults(List<EstimateResultSyncDTO> estimateResults) {
    this.estimateResults = estimateResults;
    return this;
  }

  public void unsetEstimateResults() {
    this.estimateResults = null;
  }

  /** Returns true if field estimateResults is set (has been assigned a value) and false otherwise */
  public boolean isSetEstimateResults() {
    return this.estimateResults != null;
  }

  public void setEstimateResultsIsSet(boolean value) {
    if (!value) {
      this.estimateResults = null;
    }
  }

  /**
   * Null unsets the chosen field; any other value is cast. A value of the wrong class fails here
   * with ClassCastException, but list element types are erased and go unchecked until the elements
   * are used.
   */
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case PREPARATION_RULE_SETTINGS:
      if (value == null) {
        unsetPreparationRuleSettings();
      } else {
        setPreparationRuleSettings((List<PreparationRuleSettingSyncDTO>)value);
      }
      break;

    case PREPARATION_SETTING:
      if (value == null) {
        unsetPreparationSetting();
      } else {
        setPreparationSetting((PreparationSettingSyncDTO)value);
      }
      break;

    case ESTIMATE_RESULTS:
      if (value == null) {
        unsetEstimateResults();
      } else {
        setEstimateResults((List<EstimateResultSyncDTO>)value);
      }
      break;

    }
  }

  /**
   * Returns the live field reference, so changes made through it affect this object.
   */
  public Object getFieldValue(_Fields field) {
    switch (field) {
    case PREPARATION_RULE_SETTINGS:
      return getPreparationRuleSettings();

    case PREPARATION_SETTING:
      return getPreparationSetting();

    case ESTIMATE_RESULTS:
      return getEstimateResults();

    }
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    // A null field is rejected with IllegalArgumentException before the switch is reached.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case PREPARATION_RULE_SETTINGS:
      return isSetPreparationRuleSettings();
    case PREPARATION_SETTING:
      return isSetPreparationSetting();
    case ESTIMATE_RESULTS:
      return isSetEstimateResults();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    // Accepts only PreparationAllSyncDTO instances, including subclasses, and delegates to the
    // typed overload.
    if (that == null)
      return false;
    if (that instanceof PreparationAllSyncDTO)
      return this.equals((PreparationAllSyncDTO)that);
    return false;
  }

  public boolean equals(PreparationAllSyncDTO that) {
    if (that == null)
      return false;

    // Two fields match when both are unset, or both are set and equal. An empty list and a null
    // list differ, because an empty list is set.
    boolean this_present_preparationRuleSettings = true && this.isSetPreparationRuleSettings();
    boolean that_present_preparationRuleSettings = true && that.isSetPreparationRuleSettings();
    if (this_present_preparationRuleSettings || that_present_preparationRuleSettings) {
      if (!(this_present_preparationRuleSettings && that_present_preparationRuleSettings))
        return false;
      // List.equals compares elements pairwise in order, so the same elements in a different order
      // are not equal.
      if (!this.preparationRuleSettings.equals(that.preparationRuleSettings))
        return false;
    }

    boolean this_present_preparationSetting = true && this.isSetPreparationSetting();
    boolean that_present_preparationSetting = true && that.isSetPreparationSetting();
    if (this_present_preparationSetting || that_present_preparationSetting) {
      if (!(this_present_preparationSetting && that_present_preparationSetting))
        return false;
      if (!this.preparationSetting.equals(that.preparationSetting))
        return false;
    }

    boolean this_present_estimateResults = true && this.isSetEstimateResults();
    boolean that_present_estimateResults = true && that.isSetEstimateResults();
    if (this_present_estimateResults || that_present_estimateResults) {
      if (!(this_present_estimateResults && that_present_estimateResults))
        return false;
      if (!this.estimateResults.equals(that.estimateResults))
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  @Override
  public int compareTo(PreparationAllSyncDTO other) {
    // Objects of different runtime classes are ordered by class name before any field is looked
    // at.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // Fields are compared in id order, and the first nonzero result decides. An unset field sorts
    // before a set one because false orders before true: if this lacks preparationRuleSettings and
    // other has it, the result is negative.
    lastComparison = Boolean.valueOf(isSetPreparationRuleSettings()).compareTo(other.isSetPreparationRuleSettings());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPreparationRuleSettings()) {
      // Values are compared only when both sides are set, since the presence comparison above has
      // already returned otherwise.
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.preparationRuleSettings, other.preparationRuleSettings);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetPreparationSetting()).compareTo(other.isSetPreparationSetting());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPreparationSetting()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.preparationSetting, other.preparationSetting);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetEstimateResults()).compareTo(other.isSetEstimateResults());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetEstimateResults()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.estimateResults, other.estimateResults);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  /**
   * Returns null for ids other than 1, 2 and 3.
   */
  public _Fields fieldForId(int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }

  public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
    // The codec fills this object in place, so any field missing from the input keeps the value it
    // held before the call.
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
    // Uses the same scheme-class lookup as read, so a protocol's data is always written and read
    // by the same codec.
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    // Prints every field and writes unset ones as null, e.g.
    // PreparationAllSyncDTO(preparationRuleSettings:[], preparationSetting:null,
    // estimateResults:null).
    StringBuilder sb = new StringBuilder("PreparationAllSyncDTO(");

    sb.append("preparationRuleSettings:");
    if (this.preparationRuleSettings == null) {
      sb.append("null");
    } else {
      sb.append(this.preparationRuleSettings);
    }
    sb.append(", ");
    sb.append("preparationSetting:");
    if (this.preparationSetting == null) {
      sb.append("null");
    } else {
      sb.append(this.preparationSetting);
    }
    sb.append(", ");
    sb.append("estimateResults:");
    if (this.estimateResults == null) {
      sb.append("null");
    } else {
      sb.append(this.estimateResults);
    }
    sb.append(")");
    return sb.toString();
  }

  /**
   * No field is required, so the calls to this from both codecs never fail.
   */
  public void validate() throws org.apache.thrift.TException {
  }

  /**
   * Java serialization writes this object's compact-protocol encoding into the stream instead of
   * the default field form, and wraps any TException in an IOException.
   */
  private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
    try {
      write(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(out)));
    } catch (org.apache.thrift.TException te) {
      throw new java.io.IOException(te);
    }
  }

  /**
   * Must stay the mirror of writeObject: it reads the same compact encoding back into this
   * object's fields.
   */
  private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
    try {
      read(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(in)));
    } catch (org.apache.thrift.TException te) {
      throw new java.io.IOException(te);
    }
  }

  /**
   * Hands out a new scheme instance on each call; the schemes keep no state between calls.
   */
  private static class PreparationAllSyncDTOStandardSchemeFactory implements SchemeFactory {
    public PreparationAllSyncDTOStandardScheme getScheme() {
      return new PreparationAllSyncDTOStandardScheme();
    }
  }

  private static class PreparationAllSyncDTOStandardScheme extends StandardScheme<PreparationAllSyncDTO> {

    /**
     * Loops over field headers until a STOP marker. A known id with the expected type is decoded;
     * an unknown id, or a known id with another type, is skipped so the rest of the stream still
     * lines up.
     */
    public void read(org.apache.thrift.protocol.TProtocol iprot, PreparationAllSyncDTO struct) throws org.apache.thrift.TException {
      org.apache.thrift.protocol.TField schemeField;
      iprot.readStructBegin();
      while (true) {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == org.apache.thrift.protocol.TType.STOP) { 
          break;
        }
        switch (schemeField.id) {
          case 1: // PREPARATION_RULE_SETTINGS
            if (schemeField.type == org.apache.thrift.protocol.TType.LIST) {
              {
                org.apache.thrift.protocol.TList _list410 = iprot.readListBegin();
                // Replaces any existing list with a new one sized to the declared count. Each
                // element is a new struct that reads itself from the same protocol, so list order
                // follows wire order.
                struct.preparationRuleSettings = new ArrayList<PreparationRuleSettingSyncDTO>(_list410.size);
                PreparationRuleSettingSyncDTO _elem411;
                for (int _i412 = 0; _i412 < _list410.size; ++_i412)
                {
                  _elem411 = new PreparationRuleSettingSyncDTO();
                  _elem411.read(iprot);
                  struct.preparationRuleSettings.add(_elem411);
                }
                iprot.readListEnd();
              }
              // Has no effect because the list assigned above already marks the field as set.
              struct.setPreparationRuleSettingsIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // PREPARATION_SETTING
            if (schemeField.type == org.apache.thrift.protocol.TType.STRUCT) {
              // A fresh setting struct is created before reading, so nested values from any
              // earlier read are not carried over.
              struct.preparationSetting = new PreparationSettingSyncDTO();
              struct.preparationSetting.read(iprot);
              struct.setPreparationSettingIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // ESTIMATE_RESULTS
            if (schemeField.type == org.apache.thrift.protocol.TType.LIST) {
              {
                org.apache.thrift.protocol.TList _list413 = iprot.readListBegin();
                // Decoded the same way as the rule-settings list, and also replaces any previous
                // list.
                struct.estimateResults = new ArrayList<EstimateResultSyncDTO>(_list413.size);
                EstimateResultSyncDTO _elem414;
                for (int _i415 = 0; _i415 < _list413.size; ++_i415)
                {
                  _elem414 = new EstimateResultSyncDTO();
                  _elem414.read(iprot);
                  struct.estimateResults.add(_elem414);
                }
                iprot.readListEnd();
              }
              struct.setEstimateResultsIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          default:
            // Unknown field ids are skipped by their declared wire type.
            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
        }
        // Called after every field, skipped ones included, so the protocol's position stays in
        // step with the field framing.
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();
      // Runs only after the whole struct has been read.
      struct.validate();
    }

    /**
     * Validates first, then writes only non-null fields, in id order. Each list is written as a
     * header with element type STRUCT and size, followed by each element.
     */
    public void write(org.apache.thrift.protocol.TProtocol oprot, PreparationAllSyncDTO struct) throws org.apache.thrift.TException {
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      if (struct.preparationRuleSettings != null) {
        oprot.writeFieldBegin(PREPARATION_RULE_SETTINGS_FIELD_DESC);
        {
          oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, struct.preparationRuleSettings.size()));
          for (PreparationRuleSettingSyncDTO _iter416 : struct.preparationRuleSettings)
          {
            _iter416.write(oprot);
          }
          oprot.writeListEnd();
        }
        oprot.writeFieldEnd();
      }
      if (struct.preparationSetting != null) {
        oprot.writeFieldBegin(PREPARATION_SETTING_FIELD_DESC);
        struct.preparationSetting.write(oprot);
        oprot.writeFieldEnd();
      }
      if (struct.estimateResults != null) {
        oprot.writeFieldBegin(ESTIMATE_RESULTS_FIELD_DESC);
        {
          oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, struct.estimateResults.size()));
          for (EstimateResultSyncDTO _iter417 : struct.estimateResults)
          {
            _iter417.write(oprot);
          }
          oprot.writeListEnd();
        }
        oprot.writeFieldEnd();
      }
      // The stop marker is what ends the reader's field loop.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static class PreparationAllSyncDTOTupleSchemeFactory implements SchemeFactory {
    public PreparationAllSyncDTOTupleScheme getScheme() {
      return new PreparationAllSyncDTOTupleScheme();
    }
  }

  /**
   * Writes no field headers, so writer and reader must agree exactly on field order and on the
   * meaning of each presence bit.
   */
  private static class PreparationAllSyncDTOTupleScheme extends TupleScheme<PreparationAllSyncDTO> {

    @Override
    public void write(org.apache.thrift.protocol.TProtocol prot, PreparationAllSyncDTO struct) throws org.apache.thrift.TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      // Bit 0 marks rule settings, bit 1 the setting and bit 2 the estimate results. For example,
      // with only the setting present the mask is {1}, and only the setting struct follows it.
      BitSet optionals = new BitSet();
      if (struct.isSetPreparationRuleSettings()) {
        optionals.set(0);
      }
      if (struct.isSetPreparationSetting()) {
        optionals.set(1);
      }
      if (struct.isSetEstimateResults()) {
        optionals.set(2);
      }
      // Exactly three bits are written, matching readBitSet(3) in the reader.
      oprot.writeBitSet(optionals, 3);
      if (struct.isSetPreparationRuleSettings()) {
        {
          // Each list is sent as a bare i32 count followed by its elements, with no element-type
          // byte as in the standard codec.
          oprot.writeI32(struct.preparationRuleSettings.size());
          for (PreparationRuleSettingSyncDTO _iter418 : struct.preparationRuleSettings)
          {
            _iter418.write(oprot);
          }
        }
      }
      if (struct.isSetPreparationSetting()) {
        struct.preparationSetting.write(oprot);
      }
      if (struct.isSetEstimateResults()) {
        {
          oprot.writeI32(struct.estimateResults.size());
          for (EstimateResultSyncDTO _iter419 : struct.estimateResults)
          {
            _iter419.write(oprot);
          }
        }
      }
    }

    @Override
    public void read(org.apache.thrift.protocol.TProtocol prot, PreparationAllSyncDTO struct) throws org.apache.thrift.TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // Fields whose bit is clear are left untouched rather than set to null.
      BitSet incoming = iprot.readBitSet(3);
      if (incoming.get(0)) {
        {
          // Builds the list header locally with element type STRUCT and the count just read, since
          // the tuple encoding carries only the count.
          org.apache.thrift.protocol.TList _list420 = new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, iprot.readI32()); 
          struct.preparationRuleSettings = new ArrayList<PreparationRuleSettingSyncDTO>(_list420.size);
          PreparationRuleSettingSyncDTO _elem421;
          for (int _i422 = 0; _i422 < _list420.size; ++_i422)
          {
            _elem421 = new PreparationRuleSettingSyncDTO();
            _elem421.read(iprot);
            struct.preparationRuleSettings.add(_elem421);
          }
        }
        struct.setPreparationRuleSettingsIsSet(true);
      }
      if (incoming.get(1)) {
        // Read in the same position as the writer sends it, between the two lists.
        struct.preparationSetting = new PreparationSettingSyncDTO();
        struct.preparationSetting.read(iprot);
        struct.setPreparationSettingIsSet(true);
      }
      if (incoming.get(2)) {
        {
          // Rebuilt the same way as the rule-settings list, replacing any previous estimate
          // results.
          org.apache.thrift.protocol.TList _list423 = new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, iprot.readI32()); 
          struct.estimateResults = new ArrayList<EstimateResultSyncDTO>(_list423.size);
          EstimateResultSyncDTO _elem424;
          for (int _i425 = 0; _i425 < _list423.size; ++_i425)
          {
            _elem424 = new EstimateResultSyncDTO();
            _elem424.read(iprot);
            struct.estimateResults.add(_elem424);
          }
        }
        struct.setEstimateResultsIsSet(true);
      }
    }
  }

}
