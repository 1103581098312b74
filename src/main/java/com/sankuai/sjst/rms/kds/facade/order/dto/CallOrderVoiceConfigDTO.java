/*
 * Holds the call-order voice settings: a mode number, three ordered lists of CallOrderVoiceDTO
 * entries (main, prefix and suffix), one voiceFileZip entry and a version number. Field presence
 * is tracked in two ways. The two ints use bits in __isset_bit_vector, and the four object fields
 * count as present when they are non-null. read and write look up a scheme in the static schemes
 * map by the protocol's scheme class, and the standard or tuple scheme then walks the fields in id
 * order. Java serialization is routed through the same write/read path using TCompactProtocol, so
 * every encoding depends on the same presence rules.
 */
package com.sankuai.sjst.rms.kds.facade.order.dto;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.meta_data.ListMetaData;
import org.apache.thrift.meta_data.StructMetaData;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.transport.TIOStreamTransport;

public class CallOrderVoiceConfigDTO implements Serializable, Cloneable, TBase<CallOrderVoiceConfigDTO, CallOrderVoiceConfigDTO._Fields> {
  /**
   * Struct name written by the standard scheme's writeStructBegin. The tuple scheme never writes
   * it.
   */
  private static final TStruct STRUCT_DESC = new TStruct("CallOrderVoiceConfigDTO");

  // Thrift type codes: 8 = i32, 12 = struct, 15 = list
  private static final TField CALL_ORDER_VOICE_MODE_FIELD_DESC = new TField("callOrderVoiceMode", (byte) 8, (short)1);
  private static final TField CALL_ORDER_VOICE_LIST_FIELD_DESC = new TField("callOrderVoiceList", (byte) 15, (short)2);
  private static final TField PREFIX_VOICE_LIST_FIELD_DESC = new TField("prefixVoiceList", (byte) 15, (short)3);
  private static final TField SUFFIX_VOICE_LIST_FIELD_DESC = new TField("suffixVoiceList", (byte) 15, (short)4);
  private static final TField VOICE_FILE_ZIP_FIELD_DESC = new TField("voiceFileZip", (byte) 12, (short)5);
  private static final TField VERSION_FIELD_DESC = new TField("version", (byte) 8, (short)6);

  /**
   * read and write pick a scheme with schemes.get(protocol.getScheme()). A protocol whose scheme
   * class is not one of these two keys gets null here, and the chained getScheme() call then
   * throws NullPointerException.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new CallOrderVoiceConfigDTOStandardSchemeFactory());
    schemes.put(TupleScheme.class, new CallOrderVoiceConfigDTOTupleSchemeFactory());
  }

  /**
   * An int cannot be null, so presence lives in __isset_bit_vector bit 0. A mode of 0 with the bit
   * clear means absent, and the same 0 with the bit set is a real value.
   */
  public int callOrderVoiceMode; // optional
  /**
   * For the list and struct fields, presence is simply non-null. An empty list therefore counts as
   * set and is written out as a zero-length list.
   */
  public List<CallOrderVoiceDTO> callOrderVoiceList; // optional
  public List<CallOrderVoiceDTO> prefixVoiceList; // optional
  public List<CallOrderVoiceDTO> suffixVoiceList; // optional
  public CallOrderVoiceDTO voiceFileZip; // optional
  /**
   * Presence is tracked by bit 1 of __isset_bit_vector, in the same way as callOrderVoiceMode.
   */
  public int version; // optional

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements TFieldIdEnum {
    CALL_ORDER_VOICE_MODE((short)1, "callOrderVoiceMode"),
    CALL_ORDER_VOICE_LIST((short)2, "callOrderVoiceList"),
    PREFIX_VOICE_LIST((short)3, "prefixVoiceList"),
    SUFFIX_VOICE_LIST((short)4, "suffixVoiceList"),
    VOICE_FILE_ZIP((short)5, "voiceFileZip"),
    VERSION((short)6, "version");

    /**
     * Filled once in the static block below from every constant, keyed by the wire field name.
     * findByName does a single lookup in it.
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
      // Unknown ids return null rather than throwing. The read methods do not use this and handle
      // unknown ids themselves by skipping them.
      switch(fieldId) {
        case 1: // CALL_ORDER_VOICE_MODE
          return CALL_ORDER_VOICE_MODE;
        case 2: // CALL_ORDER_VOICE_LIST
          return CALL_ORDER_VOICE_LIST;
        case 3: // PREFIX_VOICE_LIST
          return PREFIX_VOICE_LIST;
        case 4: // SUFFIX_VOICE_LIST
          return SUFFIX_VOICE_LIST;
        case 5: // VOICE_FILE_ZIP
          return VOICE_FILE_ZIP;
        case 6: // VERSION
          return VERSION;
        default:
          return null;
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, throwing an exception
     * if it is not found.
     */
    public static _Fields findByThriftIdOrThrow(int fieldId) {
      // Used where an unknown id must fail loudly. For example, an id of 7 throws
      // IllegalArgumentException naming field 7.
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

    /**
     * Wire id and name are fixed per constant and never change after construction.
     */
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

  // isset id assignments
  private static final int __CALLORDERVOICEMODE_ISSET_ID = 0;
  private static final int __VERSION_ISSET_ID = 1;
  /**
   * Per-instance presence flags for the two int fields. The copy constructor, the setters and both
   * read methods update it, and equals, compareTo, toString and both writers consult it.
   */
  private BitSet __isset_bit_vector = new BitSet(2);
  private _Fields optionals[] = {_Fields.CALL_ORDER_VOICE_MODE,_Fields.CALL_ORDER_VOICE_LIST,_Fields.PREFIX_VOICE_LIST,_Fields.SUFFIX_VOICE_LIST,_Fields.VOICE_FILE_ZIP,_Fields.VERSION};
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    // requirement type (byte) 2 marks each field as optional
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    // Each entry records the field name, requirement type 2 and the value type, with list entries
    // naming CallOrderVoiceDTO as the element struct.
    tmpMap.put(_Fields.CALL_ORDER_VOICE_MODE, new FieldMetaData("callOrderVoiceMode", (byte) 2, 
        new FieldValueMetaData((byte) 8)));
    tmpMap.put(_Fields.CALL_ORDER_VOICE_LIST, new FieldMetaData("callOrderVoiceList", (byte) 2, 
        new ListMetaData((byte) 15, 
            new StructMetaData((byte) 12, CallOrderVoiceDTO.class))));
    tmpMap.put(_Fields.PREFIX_VOICE_LIST, new FieldMetaData("prefixVoiceList", (byte) 2, 
        new ListMetaData((byte) 15, 
            new StructMetaData((byte) 12, CallOrderVoiceDTO.class))));
    tmpMap.put(_Fields.SUFFIX_VOICE_LIST, new FieldMetaData("suffixVoiceList", (byte) 2, 
        new ListMetaData((byte) 15, 
            new StructMetaData((byte) 12, CallOrderVoiceDTO.class))));
    tmpMap.put(_Fields.VOICE_FILE_ZIP, new FieldMetaData("voiceFileZip", (byte) 2, 
        new StructMetaData((byte) 12, CallOrderVoiceDTO.class)));
    tmpMap.put(_Fields.VERSION, new FieldMetaData("version", (byte) 2, 
        new FieldValueMetaData((byte) 8)));
    // Wrapped as unmodifiable so callers cannot alter the shared metadata, then registered with
    // FieldMetaData so it can be found by class as well as through this field.
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(CallOrderVoiceConfigDTO.class, metaDataMap);
  }

  public CallOrderVoiceConfigDTO() {
  }

  /**
   * The default voice: default mode, empty voice lists, version 1 (as the TV config's default).
   */
  public static CallOrderVoiceConfigDTO getDefault() {
    // Mode and version get their bits set through the setters, and the three lists become empty
    // but non-null, so all five count as present and are serialized. voiceFileZip stays null, so
    // it is absent and never written.
    return new CallOrderVoiceConfigDTO()
        .setCallOrderVoiceMode(com.sankuai.sjst.rms.kds.facade.order.enums.setting.CallOrderVoiceConfigEnum.DEFAULT.getCode())
        .setCallOrderVoiceList(new ArrayList<>()).setPrefixVoiceList(new ArrayList<>())
        .setSuffixVoiceList(new ArrayList<>()).setVersion(1);
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public CallOrderVoiceConfigDTO(CallOrderVoiceConfigDTO other) {
    // Clearing and then OR-ing copies the other object's presence bits exactly. The raw int values
    // on the lines that follow are copied even when their bits are clear.
    __isset_bit_vector.clear();
    __isset_bit_vector.or(other.__isset_bit_vector);
    this.callOrderVoiceMode = other.callOrderVoiceMode;
    if (other.isSetCallOrderVoiceList()) {
      // A fresh list is built and each element is copied with the CallOrderVoiceDTO copy
      // constructor, so changing the copy's list or its entries leaves the source untouched. An
      // empty source list yields an empty, still-present list.
      List<CallOrderVoiceDTO> __this__callOrderVoiceList = new ArrayList<CallOrderVoiceDTO>();
      for (CallOrderVoiceDTO other_element : other.callOrderVoiceList) {
        __this__callOrderVoiceList.add(new CallOrderVoiceDTO(other_element));
      }
      this.callOrderVoiceList = __this__callOrderVoiceList;
    }
    if (other.isSetPrefixVoiceList()) {
      List<CallOrderVoiceDTO> __this__prefixVoiceList = new ArrayList<CallOrderVoiceDTO>();
      for (CallOrderVoiceDTO other_element : other.prefixVoiceList) {
        __this__prefixVoiceList.add(new CallOrderVoiceDTO(other_element));
      }
      this.prefixVoiceList = __this__prefixVoiceList;
    }
    if (other.isSetSuffixVoiceList()) {
      List<CallOrderVoiceDTO> __this__suffixVoiceList = new ArrayList<CallOrderVoiceDTO>();
      for (CallOrderVoiceDTO other_element : other.suffixVoiceList) {
        __this__suffixVoiceList.add(new CallOrderVoiceDTO(other_element));
      }
      this.suffixVoiceList = __this__suffixVoiceList;
    }
    if (other.isSetVoiceFileZip()) {
      // The single entry is copied too, so the two objects share no mutable CallOrderVoiceDTO.
      this.voiceFileZip = new CallOrderVoiceDTO(other.voiceFileZip);
    }
    this.version = other.version;
  }

  public CallOrderVoiceConfigDTO deepCopy() {
    // Same result as the copy constructor: an independent instance with identical presence and
    // values.
    return new CallOrderVoiceConfigDTO(this);
  }

  @Override
  public void clear() {
    // Clears both presence bits and zeroes the ints, and nulls the object fields, which makes
    // every field absent again. The instance can then be reused, for example before another read.
    setCallOrderVoiceModeIsSet(false);
    this.callOrderVoiceMode = 0;
    this.callOrderVoiceList = null;
    this.prefixVoiceList = null;
    this.suffixVoiceList = null;
    this.voiceFileZip = null;
    setVersionIsSet(false);
    this.version = 0;
  }

  public int getCallOrderVoiceMode() {
    return this.callOrderVoiceMode;
  }

  /**
   * Sets the presence bit together with the value. Writing the public field directly changes the
   * value but leaves the bit as it was.
   */
  public CallOrderVoiceConfigDTO setCallOrderVoiceMode(int callOrderVoiceMode) {
    this.callOrderVoiceMode = callOrderVoiceMode;
    setCallOrderVoiceModeIsSet(true);
    return this;
  }

  /**
   * Only the bit is cleared; the int keeps its last value, so getCallOrderVoiceMode still returns
   * it even though serialization, equals and toString now ignore it.
   */
  public void unsetCallOrderVoiceMode() {
    __isset_bit_vector.clear(__CALLORDERVOICEMODE_ISSET_ID);
  }

  /** Returns true if field callOrderVoiceMode is set (has been assigned a value) and false otherwise */
  public boolean isSetCallOrderVoiceMode() {
    return __isset_bit_vector.get(__CALLORDERVOICEMODE_ISSET_ID);
  }

  public void setCallOrderVoiceModeIsSet(boolean value) {
    __isset_bit_vector.set(__CALLORDERVOICEMODE_ISSET_ID, value);
  }

  /**
   * Returns 0 both for an absent list and for a present empty one, so it cannot tell the two
   * apart.
   */
  public int getCallOrderVoiceListSize() {
    return (this.callOrderVoiceList == null) ? 0 : this.callOrderVoiceList.size();
  }

  /**
   * Returns null, not an empty iterator, when the list is absent, so callers must check before
   * iterating.
   */
  public java.util.Iterator<CallOrderVoiceDTO> getCallOrderVoiceListIterator() {
    return (this.callOrderVoiceList == null) ? null : this.callOrderVoiceList.iterator();
  }

  /**
   * Creates the list on first use, which also makes the field present. The element is appended as
   * given, not copied.
   */
  public void addToCallOrderVoiceList(CallOrderVoiceDTO elem) {
    if (this.callOrderVoiceList == null) {
      this.callOrderVoiceList = new ArrayList<CallOrderVoiceDTO>();
    }
    this.callOrderVoiceList.add(elem);
  }

  public List<CallOrderVoiceDTO> getCallOrderVoiceList() {
    return this.callOrderVoiceList;
  }

  /**
   * Stores the caller's list reference without copying, so later changes to that list show up
   * here. Passing null makes the field absent.
   */
  public CallOrderVoiceConfigDTO setCallOrderVoiceList(List<CallOrderVoiceDTO> callOrderVoiceList) {
    this.callOrderVoiceList = callOrderVoiceList;
    return this;
  }

  public void unsetCallOrderVoiceList() {
    this.callOrderVoiceList = null;
  }

  /** Returns true if field callOrderVoiceList is set (has been assigned a value) and false otherwise */
  public boolean isSetCallOrderVoiceList() {
    return this.callOrderVoiceList != null;
  }

  /**
   * Only false has an effect (it nulls the list). true does nothing, because presence follows from
   * the list being non-null.
   */
  public void setCallOrderVoiceListIsSet(boolean value) {
    if (!value) {
      this.callOrderVoiceList = null;
    }
  }

  public int getPrefixVoiceListSize() {
    return (this.prefixVoiceList == null) ? 0 : this.prefixVoiceList.size();
  }

  public java.util.Iterator<CallOrderVoiceDTO> getPrefixVoiceListIterator() {
    return (this.prefixVoiceList == null) ? null : this.prefixVoiceList.iterator();
  }

  public void addToPrefixVoiceList(CallOrderVoiceDTO elem) {
    if (this.prefixVoiceList == null) {
      this.prefixVoiceList = new ArrayList<CallOrderVoiceDTO>();
    }
    this.prefixVoiceList.add(elem);
  }

  public List<CallOrderVoiceDTO> getPrefixVoiceList() {
    return this.prefixVoiceList;
  }

  /**
   * Same reference-storing behavior as setCallOrderVoiceList: no copy is made, and null unsets the
   * field.
   */
  public CallOrderVoiceConfigDTO setPrefixVoiceList(List<CallOrderVoiceDTO> prefixVoiceList) {
    this.prefixVoiceList = prefixVoiceList;
    return this;
  }

  public void unsetPrefixVoiceList() {
    this.prefixVoiceList = null;
  }

  /** Returns true if field prefixVoiceList is set (has been assigned a value) and false otherwise */
  public boolean isSetPrefixVoiceList() {
    return this.prefixVoiceList != null;
  }

  public void setPrefixVoiceListIsSet(boolean value) {
    if (!value) {
      this.prefixVoiceList = null;
    }
  }

  public int getSuffixVoiceListSize() {
    return (this.suffixVoiceList == null) ? 0 : this.suffixVoiceList.size();
  }

  public java.util.Iterator<CallOrderVoiceDTO> getSuffixVoiceListIterator() {
    return (this.suffixVoiceList == null) ? null : this.suffixVoiceList.iterator();
  }

  public void addToSuffixVoiceList(CallOrderVoiceDTO elem) {
    if (this.suffixVoiceList == null) {
      this.suffixVoiceList = new ArrayList<CallOrderVoiceDTO>();
    }
    this.suffixVoiceList.add(elem);
  }

  public List<CallOrderVoiceDTO> getSuffixVoiceList() {
    return this.suffixVoiceList;
  }

  /**
   * Same reference-storing behavior as the other list setters; null unsets the field.
   */
  public CallOrderVoiceConfigDTO setSuffixVoiceList(List<CallOrderVoiceDTO> suffixVoiceList) {
    this.suffixVoiceList = suffixVoiceList;
    return this;
  }

  public void unsetSuffixVoiceList() {
    this.suffixVoiceList = null;
  }

  /** Returns true if field suffixVoiceList is set (has been assigned a value) and false otherwise */
  public boolean isSetSuffixVoiceList() {
    return this.suffixVoiceList != null;
  }

  public void setSuffixVoiceListIsSet(boolean value) {
    if (!value) {
      this.suffixVoiceList = null;
    }
  }

  public CallOrderVoiceDTO getVoiceFileZip() {
    return this.voiceFileZip;
  }

  /**
   * Stores the reference as given; null makes the field absent.
   */
  public CallOrderVoiceConfigDTO setVoiceFileZip(CallOrderVoiceDTO voiceFileZip) {
    this.voiceFileZip = voiceFileZip;
    return this;
  }

  public void unsetVoiceFileZip() {
    this.voiceFileZip = null;
  }

  /** Returns true if field voiceFileZip is set (has been assigned a value) and false otherwise */
  public boolean isSetVoiceFileZip() {
    return this.voiceFileZip != null;
  }

  /**
   * As with the list fields, only false changes anything.
   */
  public void setVoiceFileZipIsSet(boolean value) {
    if (!value) {
      this.voiceFileZip = null;
    }
  }

  public int getVersion() {
    return this.version;
  }

  /**
   * Sets bit 1 together with the value, in the same way as setCallOrderVoiceMode.
   */
  public CallOrderVoiceConfigDTO setVersion(int version) {
    this.version = version;
    setVersionIsSet(true);
    return this;
  }

  /**
   * Leaves the stale int value in place and clears only the bit.
   */
  public void unsetVersion() {
    __isset_bit_vector.clear(__VERSION_ISSET_ID);
  }

  /** Returns true if field version is set (has been assigned a value) and false otherwise */
  public boolean isSetVersion() {
    return __isset_bit_vector.get(__VERSION_ISSET_ID);
  }

  public void setVersionIsSet(boolean value) {
    __isset_bit_vector.set(__VERSION_ISSET_ID, value);
  }

  /**
   * Generic setter keyed by field: null unsets the field, and otherwise the value is cast to that
   * field's type. A wrong type (for example a String for VERSION) throws ClassCastException.
   */
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case CALL_ORDER_VOICE_MODE:
      if (value == null) {
        unsetCallOrderVoiceMode();
      } else {
        setCallOrderVoiceMode((Integer)value);
      }
      break;

    case CALL_ORDER_VOICE_LIST:
      if (value == null) {
        unsetCallOrderVoiceList();
      } else {
        setCallOrderVoiceList((List<CallOrderVoiceDTO>)value);
      }
      break;

    case PREFIX_VOICE_LIST:
      if (value == null) {
        unsetPrefixVoiceList();
      } else {
        setPrefixVoiceList((List<CallOrderVoiceDTO>)value);
      }
      break;

    case SUFFIX_VOICE_LIST:
      if (value == null) {
        unsetSuffixVoiceList();
      } else {
        setSuffixVoiceList((List<CallOrderVoiceDTO>)value);
      }
      break;

    case VOICE_FILE_ZIP:
      if (value == null) {
        unsetVoiceFileZip();
      } else {
        setVoiceFileZip((CallOrderVoiceDTO)value);
      }
      break;

    case VERSION:
      if (value == null) {
        unsetVersion();
      } else {
        setVersion((Integer)value);
      }
      break;

    }
  }

  /**
   * The two ints are boxed and returned whether or not their bits are set, so an unset field
   * yields 0 or its last value. The object fields return null when absent.
   */
  public Object getFieldValue(_Fields field) {
    switch (field) {
    case CALL_ORDER_VOICE_MODE:
      return Integer.valueOf(getCallOrderVoiceMode());

    case CALL_ORDER_VOICE_LIST:
      return getCallOrderVoiceList();

    case PREFIX_VOICE_LIST:
      return getPrefixVoiceList();

    case SUFFIX_VOICE_LIST:
      return getSuffixVoiceList();

    case VOICE_FILE_ZIP:
      return getVoiceFileZip();

    case VERSION:
      return Integer.valueOf(getVersion());

    }
    // Reached only if the switch matches no constant. A null field never gets here, because
    // switching on a null enum throws NullPointerException first.
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    // Rejects null explicitly with IllegalArgumentException, unlike getFieldValue and
    // setFieldValue.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case CALL_ORDER_VOICE_MODE:
      return isSetCallOrderVoiceMode();
    case CALL_ORDER_VOICE_LIST:
      return isSetCallOrderVoiceList();
    case PREFIX_VOICE_LIST:
      return isSetPrefixVoiceList();
    case SUFFIX_VOICE_LIST:
      return isSetSuffixVoiceList();
    case VOICE_FILE_ZIP:
      return isSetVoiceFileZip();
    case VERSION:
      return isSetVersion();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof CallOrderVoiceConfigDTO)
      return this.equals((CallOrderVoiceConfigDTO)that);
    return false;
  }

  /**
   * Each field is compared only when it is present on at least one side: present on one side only
   * means unequal, and absent on both means equal. For example, two objects with the mode unset
   * but holding 5 and 0 internally are still equal.
   */
  public boolean equals(CallOrderVoiceConfigDTO that) {
    if (that == null)
      return false;

    boolean this_present_callOrderVoiceMode = true && this.isSetCallOrderVoiceMode();
    boolean that_present_callOrderVoiceMode = true && that.isSetCallOrderVoiceMode();
    if (this_present_callOrderVoiceMode || that_present_callOrderVoiceMode) {
      if (!(this_present_callOrderVoiceMode && that_present_callOrderVoiceMode))
        return false;
      if (this.callOrderVoiceMode != that.callOrderVoiceMode)
        return false;
    }

    boolean this_present_callOrderVoiceList = true && this.isSetCallOrderVoiceList();
    boolean that_present_callOrderVoiceList = true && that.isSetCallOrderVoiceList();
    if (this_present_callOrderVoiceList || that_present_callOrderVoiceList) {
      if (!(this_present_callOrderVoiceList && that_present_callOrderVoiceList))
        return false;
      // Uses List.equals, so order matters and elements are compared with
      // CallOrderVoiceDTO.equals.
      if (!this.callOrderVoiceList.equals(that.callOrderVoiceList))
        return false;
    }

    boolean this_present_prefixVoiceList = true && this.isSetPrefixVoiceList();
    boolean that_present_prefixVoiceList = true && that.isSetPrefixVoiceList();
    if (this_present_prefixVoiceList || that_present_prefixVoiceList) {
      if (!(this_present_prefixVoiceList && that_present_prefixVoiceList))
        return false;
      if (!this.prefixVoiceList.equals(that.prefixVoiceList))
        return false;
    }

    boolean this_present_suffixVoiceList = true && this.isSetSuffixVoiceList();
    boolean that_present_suffixVoiceList = true && that.isSetSuffixVoiceList();
    if (this_present_suffixVoiceList || that_present_suffixVoiceList) {
      if (!(this_present_suffixVoiceList && that_present_suffixVoiceList))
        return false;
      if (!this.suffixVoiceList.equals(that.suffixVoiceList))
        return false;
    }

    boolean this_present_voiceFileZip = true && this.isSetVoiceFileZip();
    boolean that_present_voiceFileZip = true && that.isSetVoiceFileZip();
    if (this_present_voiceFileZip || that_present_voiceFileZip) {
      if (!(this_present_voiceFileZip && that_present_voiceFileZip))
        return false;
      // Delegates to CallOrderVoiceDTO.equals for the single entry.
      if (!this.voiceFileZip.equals(that.voiceFileZip))
        return false;
    }

    boolean this_present_version = true && this.isSetVersion();
    boolean that_present_version = true && that.isSetVersion();
    if (this_present_version || that_present_version) {
      if (!(this_present_version && that_present_version))
        return false;
      if (this.version != that.version)
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  @Override
  public int compareTo(CallOrderVoiceConfigDTO other) {
    // An argument of another runtime class is ordered by class name, so the field comparisons
    // below only ever see the same class.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;
    CallOrderVoiceConfigDTO typedOther = (CallOrderVoiceConfigDTO)other;

    // For each field in id order, presence is compared first. Boolean ordering puts false before
    // true, so an object missing a field sorts before one that has it. Values are compared only
    // when both have the field, and the first nonzero result wins. For example, mode 2 against
    // mode 3 returns a negative value before the lists are ever looked at.
    lastComparison = Boolean.valueOf(isSetCallOrderVoiceMode()).compareTo(typedOther.isSetCallOrderVoiceMode());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCallOrderVoiceMode()) {
      lastComparison = TBaseHelper.compareTo(this.callOrderVoiceMode, typedOther.callOrderVoiceMode);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetCallOrderVoiceList()).compareTo(typedOther.isSetCallOrderVoiceList());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCallOrderVoiceList()) {
      // List ordering is delegated to TBaseHelper, which compares CallOrderVoiceDTO elements
      // through their own compareTo.
      lastComparison = TBaseHelper.compareTo(this.callOrderVoiceList, typedOther.callOrderVoiceList);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetPrefixVoiceList()).compareTo(typedOther.isSetPrefixVoiceList());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPrefixVoiceList()) {
      lastComparison = TBaseHelper.compareTo(this.prefixVoiceList, typedOther.prefixVoiceList);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetSuffixVoiceList()).compareTo(typedOther.isSetSuffixVoiceList());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSuffixVoiceList()) {
      lastComparison = TBaseHelper.compareTo(this.suffixVoiceList, typedOther.suffixVoiceList);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetVoiceFileZip()).compareTo(typedOther.isSetVoiceFileZip());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetVoiceFileZip()) {
      lastComparison = TBaseHelper.compareTo(this.voiceFileZip, typedOther.voiceFileZip);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetVersion()).compareTo(typedOther.isSetVersion());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetVersion()) {
      // Last tie-breaker; if versions also match or both are unset, the objects order as equal.
      lastComparison = TBaseHelper.compareTo(this.version, typedOther.version);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  public _Fields fieldForId(int fieldId) {
    // Unknown ids give null, as in findByThriftId.
    return _Fields.findByThriftId(fieldId);
  }

  public void read(TProtocol iprot) throws TException {
    // The protocol's scheme class selects the standard or tuple reader, and a new scheme object is
    // created on each call.
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  public void write(TProtocol oprot) throws TException {
    // Dispatches the same way as read, so a writer and its reader must use protocols of the same
    // scheme for the bytes to match.
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    // Only present fields are printed, separated by ", ", for example
    // CallOrderVoiceConfigDTO(callOrderVoiceMode:1, version:1).
    StringBuilder sb = new StringBuilder("CallOrderVoiceConfigDTO(");
    boolean first = true;

    if (isSetCallOrderVoiceMode()) {
      sb.append("callOrderVoiceMode:");
      sb.append(this.callOrderVoiceMode);
      first = false;
    }
    if (isSetCallOrderVoiceList()) {
      if (!first) sb.append(", ");
      sb.append("callOrderVoiceList:");
      if (this.callOrderVoiceList == null) {
        sb.append("null");
      } else {
        sb.append(this.callOrderVoiceList);
      }
      first = false;
    }
    if (isSetPrefixVoiceList()) {
      if (!first) sb.append(", ");
      sb.append("prefixVoiceList:");
      if (this.prefixVoiceList == null) {
        sb.append("null");
      } else {
        sb.append(this.prefixVoiceList);
      }
      first = false;
    }
    if (isSetSuffixVoiceList()) {
      if (!first) sb.append(", ");
      sb.append("suffixVoiceList:");
      if (this.suffixVoiceList == null) {
        sb.append("null");
      } else {
        sb.append(this.suffixVoiceList);
      }
      first = false;
    }
    if (isSetVoiceFileZip()) {
      if (!first) sb.append(", ");
      sb.append("voiceFileZip:");
      if (this.voiceFileZip == null) {
        sb.append("null");
      } else {
        sb.append(this.voiceFileZip);
      }
      first = false;
    }
    if (isSetVersion()) {
      if (!first) sb.append(", ");
      sb.append("version:");
      sb.append(this.version);
      first = false;
    }
    sb.append(")");
    return sb.toString();
  }

  /**
   * Every field is optional, so there is nothing to reject; both schemes still call this before
   * writing and after reading.
   */
  public void validate() throws TException {
    // no required fields to check
  }

  /**
   * Replaces default Java field serialization with the Thrift compact encoding written straight
   * onto the object stream. Any TException is wrapped in IOException, as this method's signature
   * requires.
   */
  private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
    try {
      write(new TCompactProtocol(new TIOStreamTransport(out)));
    } catch (TException te) {
      throw new java.io.IOException(te);
    }
  }

  private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
    try {
      // it doesn't seem like you should have to do this, but java serialization is wacky, and doesn't call the default constructor.
      __isset_bit_vector = new BitSet(1);
      // BitSet grows on demand, so the small initial size still holds both presence bits. The
      // compact protocol then fills the fields and bits from the stream.
      read(new TCompactProtocol(new TIOStreamTransport(in)));
    } catch (TException te) {
      throw new java.io.IOException(te);
    }
  }

  /**
   * A fresh scheme object is handed out per read or write call; the scheme holds no state between
   * calls.
   */
  private static class CallOrderVoiceConfigDTOStandardSchemeFactory implements SchemeFactory {
    public CallOrderVoiceConfigDTOStandardScheme getScheme() {
      return new CallOrderVoiceConfigDTOStandardScheme();
    }
  }

  private static class CallOrderVoiceConfigDTOStandardScheme extends StandardScheme<CallOrderVoiceConfigDTO> {

    /**
     * Reads tagged fields in any order until the stop marker. An unknown id, or a known id
     * arriving with an unexpected type, is skipped instead of failing. A repeated id overwrites
     * the earlier value. Fields missing from the input keep whatever this instance already held,
     * because nothing is reset first.
     */
    public void read(TProtocol iprot, CallOrderVoiceConfigDTO struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        // type 0 marks the end of the struct
        if (schemeField.type == 0) { 
          break;
        }
        switch (schemeField.id) {
          case 1: // CALL_ORDER_VOICE_MODE
            // A mode sent with a type other than i32 is skipped, leaving the field and its bit as
            // they were.
            if (schemeField.type == 8) {
              struct.callOrderVoiceMode = iprot.readI32();
              struct.setCallOrderVoiceModeIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // CALL_ORDER_VOICE_LIST
            if (schemeField.type == 15) {
              {
                TList list = iprot.readListBegin();
                // The list is presized from the element count in the list header, and each element
                // then reads itself from the same protocol.
                struct.callOrderVoiceList = new ArrayList<CallOrderVoiceDTO>(list.size);
                for (int i = 0; i < list.size; ++i)
                {
                  CallOrderVoiceDTO elem;
                  elem = new CallOrderVoiceDTO();
                  elem.read(iprot);
                  struct.callOrderVoiceList.add(elem);
                }
                iprot.readListEnd();
              }
              // Has no effect here, since the list is already non-null and therefore present; it
              // is kept to match the int fields' pattern.
              struct.setCallOrderVoiceListIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // PREFIX_VOICE_LIST
            if (schemeField.type == 15) {
              {
                TList list = iprot.readListBegin();
                struct.prefixVoiceList = new ArrayList<CallOrderVoiceDTO>(list.size);
                for (int i = 0; i < list.size; ++i)
                {
                  CallOrderVoiceDTO elem;
                  elem = new CallOrderVoiceDTO();
                  elem.read(iprot);
                  struct.prefixVoiceList.add(elem);
                }
                iprot.readListEnd();
              }
              struct.setPrefixVoiceListIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 4: // SUFFIX_VOICE_LIST
            if (schemeField.type == 15) {
              {
                TList list = iprot.readListBegin();
                struct.suffixVoiceList = new ArrayList<CallOrderVoiceDTO>(list.size);
                for (int i = 0; i < list.size; ++i)
                {
                  CallOrderVoiceDTO elem;
                  elem = new CallOrderVoiceDTO();
                  elem.read(iprot);
                  struct.suffixVoiceList.add(elem);
                }
                iprot.readListEnd();
              }
              struct.setSuffixVoiceListIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 5: // VOICE_FILE_ZIP
            if (schemeField.type == 12) {
              // A new entry is created and filled by its own read, replacing any previous value.
              struct.voiceFileZip = new CallOrderVoiceDTO();
              struct.voiceFileZip.read(iprot);
              struct.setVoiceFileZipIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 6: // VERSION
            if (schemeField.type == 8) {
              // Read and marked present in the same way as the mode in case 1.
              struct.version = iprot.readI32();
              struct.setVersionIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          default:
            TProtocolUtil.skip(iprot, schemeField.type);
        }
        // Closes each field, including skipped ones, so the protocol stays aligned for the next
        // readFieldBegin.
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();

      // Runs after the whole struct is consumed; with no required fields it never rejects input.
      struct.validate();
    }

    public void write(TProtocol oprot, CallOrderVoiceConfigDTO struct) throws TException {
      // Validation runs before any bytes are written, so a failure would leave the output
      // untouched.
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      // The ints are written only when their bits are set, so an unset mode is left out of the
      // output rather than written as 0.
      if (struct.isSetCallOrderVoiceMode()) {
        oprot.writeFieldBegin(CALL_ORDER_VOICE_MODE_FIELD_DESC);
        oprot.writeI32(struct.callOrderVoiceMode);
        oprot.writeFieldEnd();
      }
      // The object fields are written only when non-null. The inner isSet check tests the same
      // condition a second time.
      if (struct.callOrderVoiceList != null) {
        if (struct.isSetCallOrderVoiceList()) {
          oprot.writeFieldBegin(CALL_ORDER_VOICE_LIST_FIELD_DESC);
          {
            // The list header records element type 12 (struct) and the count, then each element
            // writes itself in list order.
            oprot.writeListBegin(new TList((byte) 12, struct.callOrderVoiceList.size()));
            for (CallOrderVoiceDTO elem : struct.callOrderVoiceList)
            {
              elem.write(oprot);
            }
            oprot.writeListEnd();
          }
          oprot.writeFieldEnd();
        }
      }
      if (struct.prefixVoiceList != null) {
        if (struct.isSetPrefixVoiceList()) {
          oprot.writeFieldBegin(PREFIX_VOICE_LIST_FIELD_DESC);
          {
            oprot.writeListBegin(new TList((byte) 12, struct.prefixVoiceList.size()));
            for (CallOrderVoiceDTO elem : struct.prefixVoiceList)
            {
              elem.write(oprot);
            }
            oprot.writeListEnd();
          }
          oprot.writeFieldEnd();
        }
      }
      if (struct.suffixVoiceList != null) {
        if (struct.isSetSuffixVoiceList()) {
          oprot.writeFieldBegin(SUFFIX_VOICE_LIST_FIELD_DESC);
          {
            oprot.writeListBegin(new TList((byte) 12, struct.suffixVoiceList.size()));
            for (CallOrderVoiceDTO elem : struct.suffixVoiceList)
            {
              elem.write(oprot);
            }
            oprot.writeListEnd();
          }
          oprot.writeFieldEnd();
        }
      }
      if (struct.voiceFileZip != null) {
        if (struct.isSetVoiceFileZip()) {
          oprot.writeFieldBegin(VOICE_FILE_ZIP_FIELD_DESC);
          struct.voiceFileZip.write(oprot);
          oprot.writeFieldEnd();
        }
      }
      if (struct.isSetVersion()) {
        oprot.writeFieldBegin(VERSION_FIELD_DESC);
        oprot.writeI32(struct.version);
        oprot.writeFieldEnd();
      }
      // The stop marker ends the field sequence; the standard reader's loop breaks on the matching
      // type 0.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static class CallOrderVoiceConfigDTOTupleSchemeFactory implements SchemeFactory {
    public CallOrderVoiceConfigDTOTupleScheme getScheme() {
      return new CallOrderVoiceConfigDTOTupleScheme();
    }
  }

  /**
   * Denser encoding with no field ids or type tags. A six-bit presence mask comes first, then the
   * values of present fields in fixed id order. Reader and writer must agree exactly on the field
   * set and order, since nothing in the bytes identifies a field.
   */
  private static class CallOrderVoiceConfigDTOTupleScheme extends TupleScheme<CallOrderVoiceConfigDTO> {

    @Override
    public void write(TProtocol prot, CallOrderVoiceConfigDTO struct) throws TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      // Bit i stands for field id i+1. For example, an object from getDefault sets bits 0, 1, 2, 3
      // and 5 but not 4, because voiceFileZip is null.
      BitSet optionals = new BitSet();
      if (struct.isSetCallOrderVoiceMode()) {
        optionals.set(0);
      }
      if (struct.isSetCallOrderVoiceList()) {
        optionals.set(1);
      }
      if (struct.isSetPrefixVoiceList()) {
        optionals.set(2);
      }
      if (struct.isSetSuffixVoiceList()) {
        optionals.set(3);
      }
      if (struct.isSetVoiceFileZip()) {
        optionals.set(4);
      }
      if (struct.isSetVersion()) {
        optionals.set(5);
      }
      oprot.writeBitSet(optionals, 6);
      if (struct.isSetCallOrderVoiceMode()) {
        oprot.writeI32(struct.callOrderVoiceMode);
      }
      if (struct.isSetCallOrderVoiceList()) {
        {
          // Each list is written as a bare i32 count followed by its elements, with no element
          // type byte.
          oprot.writeI32(struct.callOrderVoiceList.size());
          for (CallOrderVoiceDTO elem : struct.callOrderVoiceList)
          {
            elem.write(oprot);
          }
        }
      }
      if (struct.isSetPrefixVoiceList()) {
        {
          oprot.writeI32(struct.prefixVoiceList.size());
          for (CallOrderVoiceDTO elem : struct.prefixVoiceList)
          {
            elem.write(oprot);
          }
        }
      }
      if (struct.isSetSuffixVoiceList()) {
        {
          oprot.writeI32(struct.suffixVoiceList.size());
          for (CallOrderVoiceDTO elem : struct.suffixVoiceList)
          {
            elem.write(oprot);
          }
        }
      }
      if (struct.isSetVoiceFileZip()) {
        // The entry writes itself through the same tuple protocol, so its own tuple scheme
        // applies.
        struct.voiceFileZip.write(oprot);
      }
      if (struct.isSetVersion()) {
        oprot.writeI32(struct.version);
      }
    }

    @Override
    public void read(TProtocol prot, CallOrderVoiceConfigDTO struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // Exactly six bits are read, matching the writer; values are then consumed in the same order
      // the writer used.
      BitSet incoming = iprot.readBitSet(6);
      if (incoming.get(0)) {
        struct.callOrderVoiceMode = iprot.readI32();
        struct.setCallOrderVoiceModeIsSet(true);
      }
      if (incoming.get(1)) {
        {
          // The count is read as a plain i32 and wrapped in a TList only to hold the size. The
          // element type is fixed at 12 here because the tuple encoding does not carry it.
          TList list = new TList((byte) 12, iprot.readI32());
          struct.callOrderVoiceList = new ArrayList<CallOrderVoiceDTO>(list.size);
          for (int i = 0; i < list.size; ++i)
          {
            CallOrderVoiceDTO elem;
            elem = new CallOrderVoiceDTO();
            elem.read(iprot);
            struct.callOrderVoiceList.add(elem);
          }
        }
        struct.setCallOrderVoiceListIsSet(true);
      }
      if (incoming.get(2)) {
        {
          TList list = new TList((byte) 12, iprot.readI32());
          struct.prefixVoiceList = new ArrayList<CallOrderVoiceDTO>(list.size);
          for (int i = 0; i < list.size; ++i)
          {
            CallOrderVoiceDTO elem;
            elem = new CallOrderVoiceDTO();
            elem.read(iprot);
            struct.prefixVoiceList.add(elem);
          }
        }
        struct.setPrefixVoiceListIsSet(true);
      }
      if (incoming.get(3)) {
        {
          TList list = new TList((byte) 12, iprot.readI32());
          struct.suffixVoiceList = new ArrayList<CallOrderVoiceDTO>(list.size);
          for (int i = 0; i < list.size; ++i)
          {
            CallOrderVoiceDTO elem;
            elem = new CallOrderVoiceDTO();
            elem.read(iprot);
            struct.suffixVoiceList.add(elem);
          }
        }
        struct.setSuffixVoiceListIsSet(true);
      }
      // Created fresh before reading, so no state from an earlier entry carries over.
      if (incoming.get(4)) {
        struct.voiceFileZip = new CallOrderVoiceDTO();
        struct.voiceFileZip.read(iprot);
        struct.setVoiceFileZipIsSet(true);
      }
      if (incoming.get(5)) {
        // Read last, matching bit 5 and the writer's final step.
        struct.version = iprot.readI32();
        struct.setVersionIsSet(true);
      }
    }
  }

}
