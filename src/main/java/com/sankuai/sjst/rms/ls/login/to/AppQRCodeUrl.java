/*
 * Defines a Thrift struct that carries three optional string URLs, with field ids 1 to 3, each
 * standing for a QR code described in its field annotation. A field counts as set exactly when it
 * is non-null, so the setters, the unset methods and the isSet checks all work through the field
 * reference itself. Thrift protocols call read and write, which look up a standard or tuple scheme
 * by the protocol's getScheme() and hand the struct to it. Standard encoding tags each field with
 * its id and type, while tuple encoding writes a presence bitset followed by the bare values. Java
 * serialization goes through the same write and read, using the compact protocol.
 */
package com.sankuai.sjst.rms.ls.login.to;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;

import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.TException;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;

/**
 * Struct with no primitive fields, so it keeps no separate isset bitfield: presence, equality,
 * ordering, printing and both encodings all rest on whether each String is null.
 */
@TypeDoc(description = "app下载地址对应的二维码", category = TypeCategory.STRUCT, name = "AppQRCodeUrl")
public class AppQRCodeUrl  implements org.apache.thrift.TBase<AppQRCodeUrl, AppQRCodeUrl._Fields>, java.io.Serializable, Cloneable {
  /**
   * Struct name passed to writeStructBegin by the standard scheme.
   */
  private static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("AppQRCodeUrl");

  // field type 11 is a thrift string
  private static final org.apache.thrift.protocol.TField MANAGE_QRCODE_URL_FIELD_DESC = new org.apache.thrift.protocol.TField("manageQRCodeUrl", (byte) 11, (short)1);
  /**
   * Field ids in these descriptors must match the ids in _Fields, the metadata and the case labels
   * of the standard read switch, or values land in the wrong field on the other side.
   */
  private static final org.apache.thrift.protocol.TField WAITER_QRCODE_URL_FIELD_DESC = new org.apache.thrift.protocol.TField("waiterQRCodeUrl", (byte) 11, (short)2);
  private static final org.apache.thrift.protocol.TField PAD_QRCODE_URL_FIELD_DESC = new org.apache.thrift.protocol.TField("padQRCodeUrl", (byte) 11, (short)3);

  /**
   * Keyed by scheme class; read and write use the protocol's getScheme() as the key, so only the
   * two registered classes are served.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends org.apache.thrift.scheme.IScheme>, org.apache.thrift.scheme.SchemeFactory>();
  static {
    // Each factory builds a new stateless scheme object on every getScheme call.
    schemes.put(StandardScheme.class, new AppQRCodeUrlStandardSchemeFactory());
    schemes.put(TupleScheme.class, new AppQRCodeUrlTupleSchemeFactory());
  }

  /**
   * 管家下载地址二维码url
   */
  @FieldDoc(
    description = "管家下载地址二维码url",
    name = "manageQRCodeUrl",
    requiredness = Requiredness.OPTIONAL)
  public String manageQRCodeUrl;
  /**
   * 服务员下载地址二维码url
   */
  @FieldDoc(
    description = "服务员下载地址二维码url",
    name = "waiterQRCodeUrl",
    requiredness = Requiredness.OPTIONAL)
  public String waiterQRCodeUrl;
  /**
   * pad下载地址二维码url
   */
  @FieldDoc(
    description = "pad下载地址二维码url",
    name = "padQRCodeUrl",
    requiredness = Requiredness.OPTIONAL)
  public String padQRCodeUrl;

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements org.apache.thrift.TFieldIdEnum {
    /**
     * 管家下载地址二维码url
     */
    MANAGE_QRCODE_URL((short)1, "manageQRCodeUrl"),
    /**
     * 服务员下载地址二维码url
     */
    WAITER_QRCODE_URL((short)2, "waiterQRCodeUrl"),
    /**
     * pad下载地址二维码url
     */
    PAD_QRCODE_URL((short)3, "padQRCodeUrl");

    /**
     * Filled once in the static block from every constant, so findByName finds the three names
     * exactly as spelled, case included.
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
      // Maps wire ids to constants; any other id, for example 4 from a newer peer, yields null,
      // and fieldForId passes that null on.
      switch(fieldId) {
        case 1: // MANAGE_QRCODE_URL
          return MANAGE_QRCODE_URL;
        case 2: // WAITER_QRCODE_URL
          return WAITER_QRCODE_URL;
        case 3: // PAD_QRCODE_URL
          return PAD_QRCODE_URL;
        default:
          return null;
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, throwing an exception
     * if it is not found.
     */
    public static _Fields findByThriftIdOrThrow(int fieldId) {
      _Fields fields = findByThriftId(fieldId);
      // Turns the null from findByThriftId into an exception that names the id, for callers that
      // treat an unknown id as an error.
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
     * Id and name given in each constant's declaration; never changed afterwards.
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

  private _Fields optionals[] = {_Fields.MANAGE_QRCODE_URL,_Fields.WAITER_QRCODE_URL,_Fields.PAD_QRCODE_URL};

  /**
   * Shared metadata for all three fields: each is optional and typed as a string; the map cannot
   * be changed after the static block.
   */
  public static final Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> metaDataMap;
  static {
    // requirement type 2 marks an optional field
    Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> tmpMap = new EnumMap<_Fields, org.apache.thrift.meta_data.FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.MANAGE_QRCODE_URL, new org.apache.thrift.meta_data.FieldMetaData("manageQRCodeUrl", (byte) 2, 
        new org.apache.thrift.meta_data.FieldValueMetaData((byte) 11)));
    tmpMap.put(_Fields.WAITER_QRCODE_URL, new org.apache.thrift.meta_data.FieldMetaData("waiterQRCodeUrl", (byte) 2, 
        new org.apache.thrift.meta_data.FieldValueMetaData((byte) 11)));
    tmpMap.put(_Fields.PAD_QRCODE_URL, new org.apache.thrift.meta_data.FieldMetaData("padQRCodeUrl", (byte) 2, 
        new org.apache.thrift.meta_data.FieldValueMetaData((byte) 11)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    // Registers the map against this class with Thrift's global registry so generic code can look
    // the fields up by class.
    org.apache.thrift.meta_data.FieldMetaData.addStructMetaDataMap(AppQRCodeUrl.class, metaDataMap);
  }

  /**
   * Leaves all three fields null, so a new instance has no field set.
   */
  public AppQRCodeUrl() {
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public AppQRCodeUrl(AppQRCodeUrl other) {
    // Copies only set fields; Strings are immutable, so sharing the reference is as good as a deep
    // copy.
    if (other.isSetManageQRCodeUrl()) {
      this.manageQRCodeUrl = other.manageQRCodeUrl;
    }
    if (other.isSetWaiterQRCodeUrl()) {
      this.waiterQRCodeUrl = other.waiterQRCodeUrl;
    }
    if (other.isSetPadQRCodeUrl()) {
      this.padQRCodeUrl = other.padQRCodeUrl;
    }
  }

  public AppQRCodeUrl deepCopy() {
    return new AppQRCodeUrl(this);
  }

  @Override
  public void clear() {
    // Nulling a field is the same as unsetting it, so after clear every isSet check returns false.
    this.manageQRCodeUrl = null;
    this.waiterQRCodeUrl = null;
    this.padQRCodeUrl = null;
  }

  /**
   * 管家下载地址二维码url
   */
  public String getManageQRCodeUrl() {
    return this.manageQRCodeUrl;
  }

  /**
   * 管家下载地址二维码url
   */
  public AppQRCodeUrl setManageQRCodeUrl(String manageQRCodeUrl) {
    // Passing null here unsets the field, because presence is tested by a null check; returns this
    // so calls can be chained.
    this.manageQRCodeUrl = manageQRCodeUrl;
    return this;
  }

  public void unsetManageQRCodeUrl() {
    this.manageQRCodeUrl = null;
  }

  /** Returns true if field manageQRCodeUrl is set (has been assigned a value) and false otherwise */
  public boolean isSetManageQRCodeUrl() {
    return this.manageQRCodeUrl != null;
  }

  /**
   * Only false has an effect, by nulling the field; true does nothing, since a non-null value
   * already marks the field as set, which is why the readers can call it with true after
   * assigning.
   */
  public void setManageQRCodeUrlIsSet(boolean value) {
    if (!value) {
      this.manageQRCodeUrl = null;
    }
  }

  /**
   * 服务员下载地址二维码url
   */
  public String getWaiterQRCodeUrl() {
    return this.waiterQRCodeUrl;
  }

  /**
   * 服务员下载地址二维码url
   */
  public AppQRCodeUrl setWaiterQRCodeUrl(String waiterQRCodeUrl) {
    this.waiterQRCodeUrl = waiterQRCodeUrl;
    return this;
  }

  public void unsetWaiterQRCodeUrl() {
    this.waiterQRCodeUrl = null;
  }

  /** Returns true if field waiterQRCodeUrl is set (has been assigned a value) and false otherwise */
  public boolean isSetWaiterQRCodeUrl() {
    return this.waiterQRCodeUrl != null;
  }

  public void setWaiterQRCodeUrlIsSet(boolean value) {
    if (!value) {
      this.waiterQRCodeUrl = null;
    }
  }

  /**
   * pad下载地址二维码url
   */
  public String getPadQRCodeUrl() {
    return this.padQRCodeUrl;
  }

  /**
   * pad下载地址二维码url
   */
  public AppQRCodeUrl setPadQRCodeUrl(String padQRCodeUrl) {
    this.padQRCodeUrl = padQRCodeUrl;
    return this;
  }

  public void unsetPadQRCodeUrl() {
    this.padQRCodeUrl = null;
  }

  /** Returns true if field padQRCodeUrl is set (has been assigned a value) and false otherwise */
  public boolean isSetPadQRCodeUrl() {
    return this.padQRCodeUrl != null;
  }

  public void setPadQRCodeUrlIsSet(boolean value) {
    if (!value) {
      this.padQRCodeUrl = null;
    }
  }

  /**
   * Null unsets the chosen field; any other value is cast to String, so a value of another type
   * throws ClassCastException.
   */
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case MANAGE_QRCODE_URL:
      if (value == null) {
        unsetManageQRCodeUrl();
      } else {
        setManageQRCodeUrl((String)value);
      }
      break;

    case WAITER_QRCODE_URL:
      if (value == null) {
        unsetWaiterQRCodeUrl();
      } else {
        setWaiterQRCodeUrl((String)value);
      }
      break;

    case PAD_QRCODE_URL:
      if (value == null) {
        unsetPadQRCodeUrl();
      } else {
        setPadQRCodeUrl((String)value);
      }
      break;

    }
  }

  /**
   * Returns the field as stored, so an unset field gives null rather than a default.
   */
  public Object getFieldValue(_Fields field) {
    switch (field) {
    case MANAGE_QRCODE_URL:
      return getManageQRCodeUrl();

    case WAITER_QRCODE_URL:
      return getWaiterQRCodeUrl();

    case PAD_QRCODE_URL:
      return getPadQRCodeUrl();

    }
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    // Null is rejected before the switch, so callers get IllegalArgumentException instead of a
    // failure inside the switch.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case MANAGE_QRCODE_URL:
      return isSetManageQRCodeUrl();
    case WAITER_QRCODE_URL:
      return isSetWaiterQRCodeUrl();
    case PAD_QRCODE_URL:
      return isSetPadQRCodeUrl();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof AppQRCodeUrl)
      return this.equals((AppQRCodeUrl)that);
    return false;
  }

  /**
   * Two fields match when both are unset, or both are set with equal strings; if only one side is
   * set the structs differ, for example this with manageQRCodeUrl "a" and that with it null gives
   * false.
   */
  public boolean equals(AppQRCodeUrl that) {
    if (that == null)
      return false;

    boolean this_present_manageQRCodeUrl = true && this.isSetManageQRCodeUrl();
    boolean that_present_manageQRCodeUrl = true && that.isSetManageQRCodeUrl();
    if (this_present_manageQRCodeUrl || that_present_manageQRCodeUrl) {
      if (!(this_present_manageQRCodeUrl && that_present_manageQRCodeUrl))
        return false;
      if (!this.manageQRCodeUrl.equals(that.manageQRCodeUrl))
        return false;
    }

    boolean this_present_waiterQRCodeUrl = true && this.isSetWaiterQRCodeUrl();
    boolean that_present_waiterQRCodeUrl = true && that.isSetWaiterQRCodeUrl();
    if (this_present_waiterQRCodeUrl || that_present_waiterQRCodeUrl) {
      if (!(this_present_waiterQRCodeUrl && that_present_waiterQRCodeUrl))
        return false;
      if (!this.waiterQRCodeUrl.equals(that.waiterQRCodeUrl))
        return false;
    }

    boolean this_present_padQRCodeUrl = true && this.isSetPadQRCodeUrl();
    boolean that_present_padQRCodeUrl = true && that.isSetPadQRCodeUrl();
    if (this_present_padQRCodeUrl || that_present_padQRCodeUrl) {
      if (!(this_present_padQRCodeUrl && that_present_padQRCodeUrl))
        return false;
      if (!this.padQRCodeUrl.equals(that.padQRCodeUrl))
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  /**
   * Orders by class name first, then field by field in id order: presence is compared first, so an
   * unset field sorts before a set one because false sorts before true, and only when both are set
   * are the strings compared. For example, one instance with only waiterQRCodeUrl set sorts after
   * one with none set.
   */
  public int compareTo(AppQRCodeUrl other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // The first nonzero result decides the order; later fields are looked at only on a tie.
    lastComparison = Boolean.valueOf(isSetManageQRCodeUrl()).compareTo(other.isSetManageQRCodeUrl());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetManageQRCodeUrl()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.manageQRCodeUrl, other.manageQRCodeUrl);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetWaiterQRCodeUrl()).compareTo(other.isSetWaiterQRCodeUrl());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetWaiterQRCodeUrl()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.waiterQRCodeUrl, other.waiterQRCodeUrl);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetPadQRCodeUrl()).compareTo(other.isSetPadQRCodeUrl());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPadQRCodeUrl()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.padQRCodeUrl, other.padQRCodeUrl);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  /**
   * Delegates to _Fields, so an unknown id returns null.
   */
  public _Fields fieldForId(int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }

  public void read(org.apache.thrift.protocol.TProtocol iprot) throws TException {
    // Whatever iprot.getScheme() returns must equal one of the two keys registered in schemes. Any other
    // value finds no factory, and the call fails with a NullPointerException.
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  public void write(org.apache.thrift.protocol.TProtocol oprot) throws TException {
    // Same lookup as read: the protocol chooses standard or tuple encoding.
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    // Only set fields are printed, separated by ", "; with none set the result is
    // "AppQRCodeUrl()", and with only waiterQRCodeUrl set to "x" it is
    // "AppQRCodeUrl(waiterQRCodeUrl:x)".
    StringBuilder sb = new StringBuilder("AppQRCodeUrl(");
    boolean first = true;

    if (isSetManageQRCodeUrl()) {
      sb.append("manageQRCodeUrl:");
      if (this.manageQRCodeUrl == null) {
        sb.append("null");
      } else {
        sb.append(this.manageQRCodeUrl);
      }
      // After the first printed field, each later field is preceded by a separator.
      first = false;
    }
    if (isSetWaiterQRCodeUrl()) {
      if (!first) sb.append(", ");
      sb.append("waiterQRCodeUrl:");
      if (this.waiterQRCodeUrl == null) {
        sb.append("null");
      } else {
        sb.append(this.waiterQRCodeUrl);
      }
      first = false;
    }
    if (isSetPadQRCodeUrl()) {
      if (!first) sb.append(", ");
      sb.append("padQRCodeUrl:");
      if (this.padQRCodeUrl == null) {
        sb.append("null");
      } else {
        sb.append(this.padQRCodeUrl);
      }
      first = false;
    }
    sb.append(")");
    return sb.toString();
  }

  public void validate() throws TException {
    // all fields are optional, nothing to check
  }

  /**
   * Java serialization stores the compact Thrift encoding in the object stream; a TException is
   * wrapped in IOException to fit the serialization contract.
   */
  private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
    try {
      write(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(out)));
    } catch (TException te) {
      throw new java.io.IOException(te);
    }
  }

  /**
   * Mirrors writeObject, so the stream must hold what writeObject wrote, decoded with the compact
   * protocol.
   */
  private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
    try {
      read(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(in)));
    } catch (TException te) {
      throw new java.io.IOException(te);
    }
  }

  /**
   * Supplies the field-tagged encoding used by protocols that report StandardScheme.
   */
  private static class AppQRCodeUrlStandardSchemeFactory implements SchemeFactory {
    public AppQRCodeUrlStandardScheme getScheme() {
      return new AppQRCodeUrlStandardScheme();
    }
  }

  private static class AppQRCodeUrlStandardScheme extends StandardScheme<AppQRCodeUrl> {

    /**
     * Reads tagged fields until the stop marker. A field is taken only when both its id and its
     * type match, and anything else is skipped, so peers with extra or retyped fields can still be
     * read. Fields missing from the input are not cleared, so reading into a reused instance keeps
     * their earlier values.
     */
    public void read(org.apache.thrift.protocol.TProtocol iprot, AppQRCodeUrl struct) throws TException {
      org.apache.thrift.protocol.TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        // type 0 marks the end of the struct
        if (schemeField.type == 0) {
          break;
        }
        switch (schemeField.id) {
          case 1: // MANAGE_QRCODE_URL
            if (schemeField.type == 11) {
              // Assigning a non-null string is what marks the field set; the call after it changes
              // nothing for a set value.
              struct.manageQRCodeUrl = iprot.readString();
              struct.setManageQRCodeUrlIsSet(true);
            } else { 
              // A known id with the wrong wire type is skipped rather than failing the whole read.
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // WAITER_QRCODE_URL
            if (schemeField.type == 11) {
              struct.waiterQRCodeUrl = iprot.readString();
              struct.setWaiterQRCodeUrlIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // PAD_QRCODE_URL
            if (schemeField.type == 11) {
              struct.padQRCodeUrl = iprot.readString();
              struct.setPadQRCodeUrlIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          // Unknown ids are skipped by type, so the whole value is consumed and the next
          // readFieldBegin starts at a field boundary.
          default:
            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
        }
        // Each field must be closed before the next readFieldBegin, as the protocol expects.
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();

      // check for required fields of primitive type, which can't be checked in the validate method
      struct.validate();
    }

    /**
     * Writes only non-null fields, in id order, each with its header, and ends with a stop field
     * so the reader's loop ends.
     */
    public void write(org.apache.thrift.protocol.TProtocol oprot, AppQRCodeUrl struct) throws TException {
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      if (struct.manageQRCodeUrl != null) {
        if (struct.isSetManageQRCodeUrl()) {
          oprot.writeFieldBegin(MANAGE_QRCODE_URL_FIELD_DESC);
          oprot.writeString(struct.manageQRCodeUrl);
          oprot.writeFieldEnd();
        }
      }
      if (struct.waiterQRCodeUrl != null) {
        if (struct.isSetWaiterQRCodeUrl()) {
          oprot.writeFieldBegin(WAITER_QRCODE_URL_FIELD_DESC);
          oprot.writeString(struct.waiterQRCodeUrl);
          oprot.writeFieldEnd();
        }
      }
      if (struct.padQRCodeUrl != null) {
        if (struct.isSetPadQRCodeUrl()) {
          oprot.writeFieldBegin(PAD_QRCODE_URL_FIELD_DESC);
          oprot.writeString(struct.padQRCodeUrl);
          oprot.writeFieldEnd();
        }
      }
      // Without this stop marker the standard reader would go on reading past the struct.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  /**
   * Supplies the compact positional encoding used by protocols that report TupleScheme.
   */
  private static class AppQRCodeUrlTupleSchemeFactory implements SchemeFactory {
    public AppQRCodeUrlTupleScheme getScheme() {
      return new AppQRCodeUrlTupleScheme();
    }
  }

  /**
   * No names, ids or type tags go on the wire, so writer and reader must agree on the number and
   * order of fields; adding or reordering fields breaks tuple data written by the other layout.
   */
  private static class AppQRCodeUrlTupleScheme extends TupleScheme<AppQRCodeUrl> {

    @Override
    public void write(org.apache.thrift.protocol.TProtocol prot, AppQRCodeUrl struct) throws TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      // Bit i marks field i+1 as present; for example, with manage and pad set, bits 0 and 2 are
      // set and two strings follow.
      BitSet optionals = new BitSet();
      if (struct.isSetManageQRCodeUrl()) {
        optionals.set(0);
      }
      if (struct.isSetWaiterQRCodeUrl()) {
        optionals.set(1);
      }
      if (struct.isSetPadQRCodeUrl()) {
        optionals.set(2);
      }
      // The width of 3 must equal the count read by readBitSet(3) on the other side.
      oprot.writeBitSet(optionals, 3);
      // Values follow in the same order as the bits, one string for each set bit and nothing for
      // unset ones.
      if (struct.isSetManageQRCodeUrl()) {
        oprot.writeString(struct.manageQRCodeUrl);
      }
      if (struct.isSetWaiterQRCodeUrl()) {
        oprot.writeString(struct.waiterQRCodeUrl);
      }
      if (struct.isSetPadQRCodeUrl()) {
        oprot.writeString(struct.padQRCodeUrl);
      }
    }

    @Override
    public void read(org.apache.thrift.protocol.TProtocol prot, AppQRCodeUrl struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // Reads the same 3-bit mask, then a string for each set bit in field order; fields whose bit
      // is clear are left untouched, not cleared.
      BitSet incoming = iprot.readBitSet(3);
      if (incoming.get(0)) {
        struct.manageQRCodeUrl = iprot.readString();
        struct.setManageQRCodeUrlIsSet(true);
      }
      if (incoming.get(1)) {
        struct.waiterQRCodeUrl = iprot.readString();
        struct.setWaiterQRCodeUrlIsSet(true);
      }
      // Last field; no stop marker follows in tuple encoding, since the bitset already gave the
      // field count.
      if (incoming.get(2)) {
        struct.padQRCodeUrl = iprot.readString();
        struct.setPadQRCodeUrlIsSet(true);
      }
    }
  }

}
