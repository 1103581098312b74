/*
 * Carries three values, a nested GoodsSimpleInfo, an int checkResult and a long categoryId, and
 * moves them over Apache Thrift in either a field-tagged standard encoding or a compact tuple
 * encoding. read and write look up the protocol's scheme class in a static map and hand off to a
 * per-encoding scheme object, which reads or fills the private fields directly. Whether each
 * numeric field counts as assigned is kept in a shared bit vector, while goodsInfo counts as
 * assigned whenever it is non-null. Java serialization goes through the same read and write using
 * the compact protocol.
 */
package com.sankuai.sjst.rms.ls.instore.trade.client.model.vo;

import com.sankuai.sjst.rms.ls.instore.trade.client.model.to.GoodsSimpleInfo;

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
import org.apache.thrift.TFieldRequirementType;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.meta_data.StructMetaData;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.transport.TIOStreamTransport;

public class SubPropsControlCheckResult implements Serializable, Cloneable, TBase<SubPropsControlCheckResult, SubPropsControlCheckResult._Fields> {
  private static final TStruct STRUCT_DESC = new TStruct("SubPropsControlCheckResult");

  /**
   * The ids 1, 2 and 3 here must match the _Fields ids and the case labels in the standard reader.
   * The type tags decide whether a reader accepts a field or skips it.
   */
  private static final TField GOODS_INFO_FIELD_DESC = new TField("goodsInfo", TType.STRUCT, (short)1);
  private static final TField CHECK_RESULT_FIELD_DESC = new TField("checkResult", TType.I32, (short)2);
  private static final TField CATEGORY_ID_FIELD_DESC = new TField("categoryId", TType.I64, (short)3);

  /**
   * Keyed by the class that TProtocol.getScheme() returns. A protocol whose scheme is neither of
   * these two classes gets null here, so read and write then fail with a NullPointerException.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new SubPropsControlCheckResultStandardSchemeFactory());
    schemes.put(TupleScheme.class, new SubPropsControlCheckResultTupleSchemeFactory());
  }

  /**
   * No isset bit backs this field: null means unset.
   */
  private GoodsSimpleInfo goodsInfo;
  /**
   * Primitive fields default to 0, which looks the same as an assigned 0, so their assigned state
   * lives in __isset_bit_vector instead.
   */
  private int checkResult;
  private long categoryId;

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements TFieldIdEnum {
    GOODS_INFO((short)1, "goodsInfo"),
    CHECK_RESULT((short)2, "checkResult"),
    CATEGORY_ID((short)3, "categoryId");

    /**
     * Filled once, from every constant, when the enum class loads. findByName returns null for any
     * name not in it.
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
      // Maps a wire id to its constant, for example 2 gives CHECK_RESULT. An id such as 4 gives
      // null, which callers use to skip unknown fields.
      switch(fieldId) {
        case 1: // GOODS_INFO
          return GOODS_INFO;
        case 2: // CHECK_RESULT
          return CHECK_RESULT;
        case 3: // CATEGORY_ID
          return CATEGORY_ID;
        default:
          return null;
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, throwing an exception
     * if it is not found.
     */
    public static _Fields findByThriftIdOrThrow(int fieldId) {
      // Same lookup as findByThriftId, but an unknown id such as 9 throws instead of returning
      // null.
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

  // isset id assignments
  private static final int __CHECKRESULT_ISSET_ID = 0;
  /**
   * Bit index 0 tracks checkResult and index 1 tracks categoryId. Each setXxxIsSet and isSetXxx
   * method reads or writes its own index.
   */
  private static final int __CATEGORYID_ISSET_ID = 1;
  private BitSet __isset_bit_vector = new BitSet(2);

  /**
   * An EnumMap, so entries follow the enum's declaration order. It is wrapped read-only and
   * registered with FieldMetaData so that Thrift utilities can find it by class. Every field is
   * DEFAULT, not required.
   */
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.GOODS_INFO, new FieldMetaData("goodsInfo", TFieldRequirementType.DEFAULT,
        new StructMetaData(TType.STRUCT, GoodsSimpleInfo.class)));
    tmpMap.put(_Fields.CHECK_RESULT, new FieldMetaData("checkResult", TFieldRequirementType.DEFAULT,
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.CATEGORY_ID, new FieldMetaData("categoryId", TFieldRequirementType.DEFAULT,
        new FieldValueMetaData(TType.I64)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(SubPropsControlCheckResult.class, metaDataMap);
  }

  public SubPropsControlCheckResult() {
  }

  /**
   * Marks both numeric fields as set even when the values passed are 0. goodsInfo counts as set
   * only if the argument is non-null.
   */
  public SubPropsControlCheckResult(
      GoodsSimpleInfo goodsInfo,
      int checkResult,
      long categoryId)
  {
    this();
    this.goodsInfo = goodsInfo;
    this.checkResult = checkResult;
    setCheckResultIsSet(true);
    this.categoryId = categoryId;
    setCategoryIdIsSet(true);
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public SubPropsControlCheckResult(SubPropsControlCheckResult other) {
    // Copying the other object's bits makes this copy's assigned state match the other's exactly,
    // including fields that hold a value but are unset.
    __isset_bit_vector.clear();
    __isset_bit_vector.or(other.__isset_bit_vector);
    if (other.isSetGoodsInfo()) {
      // The nested struct gets its own copy through its copy constructor, so changes to the copy
      // do not reach the other object's goodsInfo. A null goodsInfo stays null.
      this.goodsInfo = new GoodsSimpleInfo(other.goodsInfo);
    }
    this.checkResult = other.checkResult;
    this.categoryId = other.categoryId;
  }

  public SubPropsControlCheckResult deepCopy() {
    return new SubPropsControlCheckResult(this);
  }

  @Override
  public void clear() {
    // Resets every field to null or 0 and clears both bits, so all three fields read as unset
    // afterwards.
    this.goodsInfo = null;
    setCheckResultIsSet(false);
    this.checkResult = 0;
    setCategoryIdIsSet(false);
    this.categoryId = 0;
  }

  public GoodsSimpleInfo getGoodsInfo() {
    return this.goodsInfo;
  }

  public SubPropsControlCheckResult setGoodsInfo(GoodsSimpleInfo goodsInfo) {
    this.goodsInfo = goodsInfo;
    return this;
  }

  /**
   * Only nulls the reference. Any copy taken earlier through getGoodsInfo still holds the old
   * object.
   */
  public void unsetGoodsInfo() {
    this.goodsInfo = null;
  }

  /** Returns true if field goodsInfo is set (has been assigned a value) and false otherwise */
  public boolean isSetGoodsInfo() {
    return this.goodsInfo != null;
  }

  /**
   * Only false has an effect, and it nulls the field. The readers call this with true after
   * assigning, and that call changes nothing.
   */
  public void setGoodsInfoIsSet(boolean value) {
    if (!value) {
      this.goodsInfo = null;
    }
  }

  public int getCheckResult() {
    return this.checkResult;
  }

  public SubPropsControlCheckResult setCheckResult(int checkResult) {
    this.checkResult = checkResult;
    setCheckResultIsSet(true);
    return this;
  }

  /**
   * Clears the bit but leaves the value, so getCheckResult still returns the last number stored.
   */
  public void unsetCheckResult() {
    __isset_bit_vector.clear(__CHECKRESULT_ISSET_ID);
  }

  /** Returns true if field checkResult is set (has been assigned a value) and false otherwise */
  public boolean isSetCheckResult() {
    return __isset_bit_vector.get(__CHECKRESULT_ISSET_ID);
  }

  public void setCheckResultIsSet(boolean value) {
    __isset_bit_vector.set(__CHECKRESULT_ISSET_ID, value);
  }

  public long getCategoryId() {
    return this.categoryId;
  }

  public SubPropsControlCheckResult setCategoryId(long categoryId) {
    this.categoryId = categoryId;
    setCategoryIdIsSet(true);
    return this;
  }

  /**
   * Like unsetCheckResult, this leaves categoryId's value in place and only clears its bit.
   */
  public void unsetCategoryId() {
    __isset_bit_vector.clear(__CATEGORYID_ISSET_ID);
  }

  /** Returns true if field categoryId is set (has been assigned a value) and false otherwise */
  public boolean isSetCategoryId() {
    return __isset_bit_vector.get(__CATEGORYID_ISSET_ID);
  }

  public void setCategoryIdIsSet(boolean value) {
    __isset_bit_vector.set(__CATEGORYID_ISSET_ID, value);
  }

  /**
   * A null value unsets the field. Any other value is cast, so a box of the wrong type, such as an
   * Integer passed for CATEGORY_ID, throws ClassCastException.
   */
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case GOODS_INFO:
      if (value == null) {
        unsetGoodsInfo();
      } else {
        setGoodsInfo((GoodsSimpleInfo)value);
      }
      break;

    case CHECK_RESULT:
      if (value == null) {
        unsetCheckResult();
      } else {
        setCheckResult((Integer)value);
      }
      break;

    case CATEGORY_ID:
      if (value == null) {
        unsetCategoryId();
      } else {
        setCategoryId((Long)value);
      }
      break;

    }
  }

  /**
   * The primitive values are boxed and returned even when their bits are clear, so an unset field
   * gives back 0 or its last value.
   */
  public Object getFieldValue(_Fields field) {
    switch (field) {
    case GOODS_INFO:
      return getGoodsInfo();

    case CHECK_RESULT:
      return Integer.valueOf(getCheckResult());

    case CATEGORY_ID:
      return Long.valueOf(getCategoryId());

    }
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    // A null field is rejected up front. An unhandled constant falls through the switch to the
    // IllegalStateException below.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case GOODS_INFO:
      return isSetGoodsInfo();
    case CHECK_RESULT:
      return isSetCheckResult();
    case CATEGORY_ID:
      return isSetCategoryId();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof SubPropsControlCheckResult)
      return this.equals((SubPropsControlCheckResult)that);
    return false;
  }

  /**
   * goodsInfo is compared only when at least one side has it, and then both sides must have it.
   * The two numeric fields have their present flags fixed to true, so they are compared by value
   * alone. For example, an unset checkResult of 0 equals a set checkResult of 0.
   */
  public boolean equals(SubPropsControlCheckResult that) {
    if (that == null)
      return false;

    boolean this_present_goodsInfo = true && this.isSetGoodsInfo();
    boolean that_present_goodsInfo = true && that.isSetGoodsInfo();
    if (this_present_goodsInfo || that_present_goodsInfo) {
      if (!(this_present_goodsInfo && that_present_goodsInfo))
        return false;
      if (!this.goodsInfo.equals(that.goodsInfo))
        return false;
    }

    boolean this_present_checkResult = true;
    boolean that_present_checkResult = true;
    if (this_present_checkResult || that_present_checkResult) {
      if (!(this_present_checkResult && that_present_checkResult))
        return false;
      if (this.checkResult != that.checkResult)
        return false;
    }

    boolean this_present_categoryId = true;
    boolean that_present_categoryId = true;
    if (this_present_categoryId || that_present_categoryId) {
      if (!(this_present_categoryId && that_present_categoryId))
        return false;
      if (this.categoryId != that.categoryId)
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  /**
   * Fields are compared in id order, and the first difference decides. For each field, Boolean
   * ordering puts unset before set. Values are compared only when both sides are set. For example,
   * with both goodsInfo null, a checkResult of 5 against 7 gives a negative result before
   * categoryId is looked at.
   */
  public int compareTo(SubPropsControlCheckResult other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // Because false sorts before true, an instance without goodsInfo sorts ahead of one that has
    // it, whatever the other fields hold.
    lastComparison = Boolean.valueOf(isSetGoodsInfo()).compareTo(other.isSetGoodsInfo());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetGoodsInfo()) {
      lastComparison = TBaseHelper.compareTo(this.goodsInfo, other.goodsInfo);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetCheckResult()).compareTo(other.isSetCheckResult());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCheckResult()) {
      lastComparison = TBaseHelper.compareTo(this.checkResult, other.checkResult);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetCategoryId()).compareTo(other.isSetCategoryId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCategoryId()) {
      lastComparison = TBaseHelper.compareTo(this.categoryId, other.categoryId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  /**
   * Delegates to findByThriftId, so an unknown id returns null rather than throwing.
   */
  public _Fields fieldForId(int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }

  public void read(TProtocol iprot) throws TException {
    // The scheme object is created anew on each call through its factory, so no parsing state
    // carries over between calls.
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  public void write(TProtocol oprot) throws TException {
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    // Prints the raw values of all three fields regardless of their bits, so an unset number shows
    // up as 0 or its last value.
    StringBuilder sb = new StringBuilder("SubPropsControlCheckResult(");
    boolean first = true;

    sb.append("goodsInfo:");
    if (this.goodsInfo == null) {
      sb.append("null");
    } else {
      sb.append(this.goodsInfo);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("checkResult:");
    sb.append(this.checkResult);
    first = false;
    if (!first) sb.append(", ");
    sb.append("categoryId:");
    sb.append(this.categoryId);
    first = false;
    sb.append(")");
    return sb.toString();
  }

  /**
   * No field is required, so both readers and writers accept any combination of assigned fields.
   */
  public void validate() throws TException {
  }

  private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
    try {
      // Any TException is wrapped in an IOException, because the signature of writeObject only
      // allows IOException.
      write(new TCompactProtocol(new TIOStreamTransport(out)));
    } catch (TException te) {
      throw new java.io.IOException(te);
    }
  }

  /**
   * The bit vector is replaced before the compact read fills the fields and sets their bits.
   */
  private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
    try {
      // it doesn't seem like you should have to do this, but java serialization is wacky, and doesn't call the default constructor.
      __isset_bit_vector = new BitSet(1);
      read(new TCompactProtocol(new TIOStreamTransport(in)));
    } catch (TException te) {
      throw new java.io.IOException(te);
    }
  }

  private static class SubPropsControlCheckResultStandardSchemeFactory implements SchemeFactory {
    public SubPropsControlCheckResultStandardScheme getScheme() {
      return new SubPropsControlCheckResultStandardScheme();
    }
  }

  /**
   * Encodes each field with its id and type tag, ending the struct with a STOP marker.
   */
  private static class SubPropsControlCheckResultStandardScheme extends StandardScheme<SubPropsControlCheckResult> {

    /**
     * Reads field headers until STOP. A known id whose type tag does not match is skipped, and so
     * is any unknown id, so a sender with extra fields still parses. Fields absent from the input
     * keep whatever value the struct already had.
     */
    public void read(TProtocol iprot, SubPropsControlCheckResult struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == TType.STOP) { 
          break;
        }
        switch (schemeField.id) {
          case 1: // GOODS_INFO
            if (schemeField.type == TType.STRUCT) {
              // A fresh nested object is created for each occurrence, replacing any earlier
              // goodsInfo instead of merging into it.
              struct.goodsInfo = new GoodsSimpleInfo();
              struct.goodsInfo.read(iprot);
              struct.setGoodsInfoIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // CHECK_RESULT
            if (schemeField.type == TType.I32) {
              struct.checkResult = iprot.readI32();
              struct.setCheckResultIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // CATEGORY_ID
            if (schemeField.type == TType.I64) {
              struct.categoryId = iprot.readI64();
              struct.setCategoryIdIsSet(true);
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

      // validate checks nothing, so a struct missing any of the fields is accepted.
      struct.validate();
    }

    /**
     * goodsInfo is left out when null, but both numeric fields are always written, even if unset.
     * A standard reader therefore always marks them as set.
     */
    public void write(TProtocol oprot, SubPropsControlCheckResult struct) throws TException {
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      if (struct.goodsInfo != null) {
        oprot.writeFieldBegin(GOODS_INFO_FIELD_DESC);
        struct.goodsInfo.write(oprot);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldBegin(CHECK_RESULT_FIELD_DESC);
      oprot.writeI32(struct.checkResult);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(CATEGORY_ID_FIELD_DESC);
      oprot.writeI64(struct.categoryId);
      oprot.writeFieldEnd();
      // The STOP marker is what ends the reader's loop. Without it the reader would keep consuming
      // the bytes that follow.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static class SubPropsControlCheckResultTupleSchemeFactory implements SchemeFactory {
    public SubPropsControlCheckResultTupleScheme getScheme() {
      return new SubPropsControlCheckResultTupleScheme();
    }
  }

  /**
   * Sends no ids or type tags. It writes a three-bit presence mask, then only the set fields in
   * the fixed order goodsInfo, checkResult, categoryId. Writer and reader must agree on that order
   * and on the bit positions.
   */
  private static class SubPropsControlCheckResultTupleScheme extends TupleScheme<SubPropsControlCheckResult> {

    @Override
    public void write(TProtocol prot, SubPropsControlCheckResult struct) throws TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      // Bit 0 stands for goodsInfo, 1 for checkResult and 2 for categoryId. For example, only
      // categoryId set gives a mask with just bit 2, followed by one i64.
      BitSet optionals = new BitSet();
      if (struct.isSetGoodsInfo()) {
        optionals.set(0);
      }
      if (struct.isSetCheckResult()) {
        optionals.set(1);
      }
      if (struct.isSetCategoryId()) {
        optionals.set(2);
      }
      // The width of 3 must match readBitSet(3) on the reading side, or the values after the mask
      // will be misaligned.
      oprot.writeBitSet(optionals, 3);
      if (struct.isSetGoodsInfo()) {
        struct.goodsInfo.write(oprot);
      }
      if (struct.isSetCheckResult()) {
        oprot.writeI32(struct.checkResult);
      }
      if (struct.isSetCategoryId()) {
        oprot.writeI64(struct.categoryId);
      }
    }

    @Override
    public void read(TProtocol prot, SubPropsControlCheckResult struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // Fields whose bits are clear are left untouched, so they keep the struct's existing values
      // and bits.
      BitSet incoming = iprot.readBitSet(3);
      if (incoming.get(0)) {
        // As in the standard reader, a fresh nested object replaces any goodsInfo already present.
        struct.goodsInfo = new GoodsSimpleInfo();
        struct.goodsInfo.read(iprot);
        struct.setGoodsInfoIsSet(true);
      }
      if (incoming.get(1)) {
        struct.checkResult = iprot.readI32();
        struct.setCheckResultIsSet(true);
      }
      if (incoming.get(2)) {
        struct.categoryId = iprot.readI64();
        struct.setCategoryIdIsSet(true);
      }
    }
  }

}
