/*
 * Holds a request for a stock operation: an operation type code, a platform code and a list of
 * WaiMaiStockTO items, all carried over Apache Thrift. The read and write methods look up a scheme
 * factory in the static schemes map, keyed by the protocol's scheme class. The standard scheme
 * writes tagged fields ending in a stop marker. The tuple scheme writes a three-bit presence mask
 * and then only the values that are present. The two int fields record assignment in a BitSet,
 * while the list counts as set whenever its reference is non-null, and compareTo and the tuple
 * scheme both depend on these presence flags.
 */
package com.sankuai.sjst.rms.ls.goods.to;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.transport.TIOStreamTransport;

/**
 * 外卖库存相关操作
 */
  public class WaiMaiOperateStockReq implements org.apache.thrift.TBase<WaiMaiOperateStockReq, WaiMaiOperateStockReq._Fields>, java.io.Serializable, Cloneable   {
  /**
   * Struct name passed to writeStructBegin by the standard scheme.
   */
  private static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("WaiMaiOperateStockReq");

  /**
   * Field ids 1 to 3 here must match the ids in _Fields and the case labels in the standard
   * reader, because peers match fields by id, not by name.
   */
  private static final org.apache.thrift.protocol.TField OPERATE_TYPE_FIELD_DESC = new org.apache.thrift.protocol.TField("operateType", org.apache.thrift.protocol.TType.I32, (short)1);
  private static final org.apache.thrift.protocol.TField WM_SOURCE_FIELD_DESC = new org.apache.thrift.protocol.TField("wmSource", org.apache.thrift.protocol.TType.I32, (short)2);
  private static final org.apache.thrift.protocol.TField STOCK_LIST_FIELD_DESC = new org.apache.thrift.protocol.TField("stockList", org.apache.thrift.protocol.TType.LIST, (short)3);

  /**
   * Filled once in the static block with exactly two entries. read and write call
   * schemes.get(protocol.getScheme()), so a protocol whose scheme class is neither key gets null
   * back and fails with a NullPointerException.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new WaiMaiOperateStockReqStandardSchemeFactory());
    schemes.put(TupleScheme.class, new WaiMaiOperateStockReqTupleSchemeFactory());
  }

  /**
   * 操作类型
   */
  public int operateType;
  /**
   * 外卖平台
   */
  public int wmSource;
  /**
   * 菜品库存列表
   */
  public List<WaiMaiStockTO> stockList;

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements org.apache.thrift.TFieldIdEnum {
    /**
     * 操作类型
     */
    OPERATE_TYPE((short)1, "operateType"),
    /**
     * 外卖平台
     */
    WM_SOURCE((short)2, "wmSource"),
    /**
     * 菜品库存列表
     */
    STOCK_LIST((short)3, "stockList");

    /**
     * Built once from every enum constant so that findByName is a single map lookup; an unknown
     * name returns null.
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
      // For example, id 2 maps to WM_SOURCE, while id 7 falls to default and yields null;
      // fieldForId relies on this null result.
      switch(fieldId) {
        case 1: // OPERATE_TYPE
          return OPERATE_TYPE;
        case 2: // WM_SOURCE
          return WM_SOURCE;
        case 3: // STOCK_LIST
          return STOCK_LIST;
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
      // Turns the null from findByThriftId into an exception naming the id, for callers that treat
      // an unknown id as an error.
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
  private static final int __OPERATETYPE_ISSET_ID = 0;
  /**
   * Bit 0 tracks operateType and bit 1 tracks wmSource. stockList needs no bit because a null
   * reference already means it is unset.
   */
  private static final int __WMSOURCE_ISSET_ID = 1;
  private BitSet __isset_bit_vector = new BitSet(2);
  /**
   * Read-only map from each field to its wire type. addStructMetaDataMap registers it under this
   * class so Thrift's reflective utilities can look up the field types.
   */
  public static final Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> metaDataMap;
  static {
    Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> tmpMap = new EnumMap<_Fields, org.apache.thrift.meta_data.FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.OPERATE_TYPE, new org.apache.thrift.meta_data.FieldMetaData("operateType", org.apache.thrift.TFieldRequirementType.DEFAULT,
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    tmpMap.put(_Fields.WM_SOURCE, new org.apache.thrift.meta_data.FieldMetaData("wmSource", org.apache.thrift.TFieldRequirementType.DEFAULT,
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    // Declares stockList as a list of WaiMaiStockTO structs, matching the LIST descriptor and the
    // element reads in both schemes.
    tmpMap.put(_Fields.STOCK_LIST, new org.apache.thrift.meta_data.FieldMetaData("stockList", org.apache.thrift.TFieldRequirementType.DEFAULT,
        new org.apache.thrift.meta_data.ListMetaData(org.apache.thrift.protocol.TType.LIST,
            new org.apache.thrift.meta_data.StructMetaData(org.apache.thrift.protocol.TType.STRUCT, WaiMaiStockTO.class))));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    org.apache.thrift.meta_data.FieldMetaData.addStructMetaDataMap(WaiMaiOperateStockReq.class, metaDataMap);
  }

  public WaiMaiOperateStockReq() {
  }

  /**
   * Marks both ints as set even when they are passed as 0. The list is stored by reference, so it
   * counts as set only if the argument is non-null.
   */
  public WaiMaiOperateStockReq(
    int operateType,
    int wmSource,
    List<WaiMaiStockTO> stockList)
  {
    this();
    this.operateType = operateType;
    setOperateTypeIsSet(true);
    this.wmSource = wmSource;
    setWmSourceIsSet(true);
    this.stockList = stockList;
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public WaiMaiOperateStockReq(WaiMaiOperateStockReq other) {
    // Clears and then ORs in the other object's bits, so both ints keep exactly the presence flags
    // of the source.
    __isset_bit_vector.clear();
    __isset_bit_vector.or(other.__isset_bit_vector);
    this.operateType = other.operateType;
    this.wmSource = other.wmSource;
    // The list is rebuilt element by element through the WaiMaiStockTO copy constructor, so the
    // copy shares no list or elements with the source. A null source list stays null.
    if (other.isSetStockList()) {
      List<WaiMaiStockTO> __this__stockList = new ArrayList<WaiMaiStockTO>();
      for (WaiMaiStockTO other_element : other.stockList) {
        __this__stockList.add(new WaiMaiStockTO(other_element));
      }
      this.stockList = __this__stockList;
    }
  }

  public WaiMaiOperateStockReq deepCopy() {
    return new WaiMaiOperateStockReq(this);
  }

  @Override
  public void clear() {
    // Each int is reset to 0 and its flag is cleared. After this, getOperateType returns 0 but
    // isSetOperateType reports false.
    setOperateTypeIsSet(false);
    this.operateType = 0;
    setWmSourceIsSet(false);
    this.wmSource = 0;
    this.stockList = null;
  }

  /**
   * 操作类型
   */
  public int getOperateType() {
    return this.operateType;
  }

  /**
   * 操作类型
   */
  public WaiMaiOperateStockReq setOperateType(int operateType) {
    this.operateType = operateType;
    setOperateTypeIsSet(true);
    return this;
  }

  public void unsetOperateType() {
    // Clears only the presence bit; the stored int keeps its old value, and the getter still
    // returns it.
    __isset_bit_vector.clear(__OPERATETYPE_ISSET_ID);
  }

  /** Returns true if field operateType is set (has been assigned a value) and false otherwise */
  public boolean isSetOperateType() {
    return __isset_bit_vector.get(__OPERATETYPE_ISSET_ID);
  }

  public void setOperateTypeIsSet(boolean value) {
    __isset_bit_vector.set(__OPERATETYPE_ISSET_ID, value);
  }

  /**
   * 外卖平台
   */
  public int getWmSource() {
    return this.wmSource;
  }

  /**
   * 外卖平台
   */
  public WaiMaiOperateStockReq setWmSource(int wmSource) {
    this.wmSource = wmSource;
    setWmSourceIsSet(true);
    return this;
  }

  public void unsetWmSource() {
    __isset_bit_vector.clear(__WMSOURCE_ISSET_ID);
  }

  /** Returns true if field wmSource is set (has been assigned a value) and false otherwise */
  public boolean isSetWmSource() {
    return __isset_bit_vector.get(__WMSOURCE_ISSET_ID);
  }

  public void setWmSourceIsSet(boolean value) {
    __isset_bit_vector.set(__WMSOURCE_ISSET_ID, value);
  }

  public int getStockListSize() {
    // Reports 0 for an absent list, so callers cannot use the size to tell a null list from an
    // empty one.
    return (this.stockList == null) ? 0 : this.stockList.size();
  }

  public java.util.Iterator<WaiMaiStockTO> getStockListIterator() {
    // Returns null rather than an empty iterator when the list is absent, so callers must check
    // for null.
    return (this.stockList == null) ? null : this.stockList.iterator();
  }

  public void addToStockList(WaiMaiStockTO elem) {
    // Creates the list lazily, so adding the first element also makes isSetStockList true.
    if (this.stockList == null) {
      this.stockList = new ArrayList<WaiMaiStockTO>();
    }
    this.stockList.add(elem);
  }

  /**
   * 菜品库存列表
   */
  public List<WaiMaiStockTO> getStockList() {
    return this.stockList;
  }

  /**
   * 菜品库存列表
   */
  public WaiMaiOperateStockReq setStockList(List<WaiMaiStockTO> stockList) {
    this.stockList = stockList;
    return this;
  }

  public void unsetStockList() {
    this.stockList = null;
  }

  /** Returns true if field stockList is set (has been assigned a value) and false otherwise */
  public boolean isSetStockList() {
    return this.stockList != null;
  }

  public void setStockListIsSet(boolean value) {
    // Passing true has no effect, because presence follows from the reference; only false changes
    // state, by dropping the list.
    if (!value) {
      this.stockList = null;
    }
  }

  /**
   * Generic setter keyed by _Fields. A null value unsets the field; otherwise the value is cast
   * and unboxed, so a value of the wrong type throws ClassCastException.
   */
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case OPERATE_TYPE:
      if (value == null) {
        unsetOperateType();
      } else {
        setOperateType((Integer)value);
      }
      break;

    case WM_SOURCE:
      if (value == null) {
        unsetWmSource();
      } else {
        setWmSource((Integer)value);
      }
      break;

    case STOCK_LIST:
      if (value == null) {
        unsetStockList();
      } else {
        setStockList((List<WaiMaiStockTO>)value);
      }
      break;

    }
  }

  public Object getFieldValue(_Fields field) {
    switch (field) {
    case OPERATE_TYPE:
      // Boxes the current int whether or not its presence bit is set, so an unset field reads as
      // its stored value, 0 after clear.
      return Integer.valueOf(getOperateType());

    case WM_SOURCE:
      return Integer.valueOf(getWmSource());

    case STOCK_LIST:
      return getStockList();

    }
    // Reached only by a constant that has no case above.
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case OPERATE_TYPE:
      return isSetOperateType();
    case WM_SOURCE:
      return isSetWmSource();
    case STOCK_LIST:
      return isSetStockList();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof WaiMaiOperateStockReq)
      return this.equals((WaiMaiOperateStockReq)that);
    return false;
  }

  public boolean equals(WaiMaiOperateStockReq that) {
    if (that == null)
      return false;

    // The presence of both ints is fixed at true, so equals compares their values and ignores the
    // isset bits. An unset 0 therefore equals a set 0.
    boolean this_present_operateType = true;
    boolean that_present_operateType = true;
    if (this_present_operateType || that_present_operateType) {
      if (!(this_present_operateType && that_present_operateType))
        return false;
      if (this.operateType != that.operateType)
        return false;
    }

    boolean this_present_wmSource = true;
    boolean that_present_wmSource = true;
    if (this_present_wmSource || that_present_wmSource) {
      if (!(this_present_wmSource && that_present_wmSource))
        return false;
      if (this.wmSource != that.wmSource)
        return false;
    }

    // The list counts only when set. Two null lists are equal, a null list never equals a non-null
    // one, and otherwise List.equals compares the elements in order.
    boolean this_present_stockList = true && this.isSetStockList();
    boolean that_present_stockList = true && that.isSetStockList();
    if (this_present_stockList || that_present_stockList) {
      if (!(this_present_stockList && that_present_stockList))
        return false;
      if (!this.stockList.equals(that.stockList))
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    // Returns the same constant for every instance. This stays consistent with equals, since equal
    // objects share a hash, but every instance lands in one hash bucket.
    return 0;
  }

  public int compareTo(WaiMaiOperateStockReq other) {
    // Objects of different runtime classes are ordered by class name before any field is compared.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // For each field, presence is compared first, and false sorts before true. For example, if
    // this has operateType set and other does not, true.compareTo(false) gives 1, so this sorts
    // after other. Values are compared only when both are set.
    lastComparison = Boolean.valueOf(isSetOperateType()).compareTo(other.isSetOperateType());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetOperateType()) {
      lastComparison = TBaseHelper.compareTo(this.operateType, other.operateType);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetWmSource()).compareTo(other.isSetWmSource());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetWmSource()) {
      lastComparison = TBaseHelper.compareTo(this.wmSource, other.wmSource);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetStockList()).compareTo(other.isSetStockList());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetStockList()) {
      // List ordering is delegated to TBaseHelper, which compares the WaiMaiStockTO elements.
      lastComparison = TBaseHelper.compareTo(this.stockList, other.stockList);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  public _Fields fieldForId(int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }

  public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
    // The protocol's scheme class selects the standard or tuple implementation from the schemes
    // map.
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    // Prints the ints even when their flags are unset, so output such as operateType:0 does not
    // show whether the field was ever assigned.
    StringBuilder sb = new StringBuilder("WaiMaiOperateStockReq(");

    sb.append("operateType:");
    sb.append(this.operateType);
    sb.append(", ");
    sb.append("wmSource:");
    sb.append(this.wmSource);
    sb.append(", ");
    sb.append("stockList:");
    if (this.stockList == null) {
      sb.append("null");
    } else {
      sb.append(this.stockList);
    }
    sb.append(")");
    return sb.toString();
  }

  /**
   * Empty because no field is required, so both schemes accept any combination of present and
   * absent fields.
   */
  public void validate() throws org.apache.thrift.TException {
  }

  private void writeObject(ObjectOutputStream out) throws IOException {
    try {
      // Java serialization writes the compact-protocol encoding of the struct into the object
      // stream. A TException is wrapped in an IOException to fit the writeObject signature.
      write(new TCompactProtocol(new TIOStreamTransport(out)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    try {
      // the isset bit vector is not restored by default serialization
      __isset_bit_vector = new BitSet(1);
      read(new TCompactProtocol(new TIOStreamTransport(in)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  private static class WaiMaiOperateStockReqStandardSchemeFactory implements SchemeFactory {
    public WaiMaiOperateStockReqStandardScheme getScheme() {
      return new WaiMaiOperateStockReqStandardScheme();
    }
  }

  private static class WaiMaiOperateStockReqStandardScheme extends StandardScheme<WaiMaiOperateStockReq> {

    public void read(org.apache.thrift.protocol.TProtocol iprot, WaiMaiOperateStockReq struct) throws org.apache.thrift.TException {
      org.apache.thrift.protocol.TField schemeField;
      // Reads field headers until a STOP header arrives. Fields missing from the input keep
      // whatever values the struct already held, because nothing is cleared first.
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == org.apache.thrift.protocol.TType.STOP) { 
          break;
        }
        switch (schemeField.id) {
          case 1: // OPERATE_TYPE
            // A known id whose wire type differs from the expected one is skipped rather than
            // rejected, which keeps the stream aligned on the next field.
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.operateType = iprot.readI32();
              struct.setOperateTypeIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // WM_SOURCE
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.wmSource = iprot.readI32();
              struct.setWmSourceIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // STOCK_LIST
            if (schemeField.type == org.apache.thrift.protocol.TType.LIST) {
              {
                org.apache.thrift.protocol.TList list = iprot.readListBegin();
                // Sizes the list from the count read off the wire, then reads each element with
                // WaiMaiStockTO.read.
                struct.stockList = new ArrayList<WaiMaiStockTO>(list.size);
                for (int i = 0; i < list.size; ++i)
                {
                  WaiMaiStockTO elem;
                  elem = new WaiMaiStockTO();
                  elem.read(iprot);
                  struct.stockList.add(elem);
                }
                iprot.readListEnd();
              }
              // Has no effect here, because the list was already assigned a non-null value above.
              struct.setStockListIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          default:
            // Unknown field ids are skipped, so input carrying extra fields still reads.
            TProtocolUtil.skip(iprot, schemeField.type);
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();

      // Runs after the whole struct is read; since validate is empty, it accepts any result.
      struct.validate();
    }

    public void write(org.apache.thrift.protocol.TProtocol oprot, WaiMaiOperateStockReq struct) throws org.apache.thrift.TException {
      // Both ints are written even when their flags are unset, so a reader will then mark them as
      // set. The list field is written only when non-null.
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      oprot.writeFieldBegin(OPERATE_TYPE_FIELD_DESC);
      oprot.writeI32(struct.operateType);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(WM_SOURCE_FIELD_DESC);
      oprot.writeI32(struct.wmSource);
      oprot.writeFieldEnd();
      if (struct.stockList != null) {
        oprot.writeFieldBegin(STOCK_LIST_FIELD_DESC);
        {
          // The list header records the element type STRUCT and the count, which the reader uses
          // to size and loop.
          oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, struct.stockList.size()));
          for (WaiMaiStockTO elem : struct.stockList)
          {
            elem.write(oprot);
          }
          oprot.writeListEnd();
        }
        oprot.writeFieldEnd();
      }
      // Writes the STOP marker that ends the reader's field loop; without it the reader would run
      // past the struct.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static class WaiMaiOperateStockReqTupleSchemeFactory implements SchemeFactory {
    public WaiMaiOperateStockReqTupleScheme getScheme() {
      return new WaiMaiOperateStockReqTupleScheme();
    }
  }

  private static class WaiMaiOperateStockReqTupleScheme extends TupleScheme<WaiMaiOperateStockReq> {

    @Override
    public void write(org.apache.thrift.protocol.TProtocol prot, WaiMaiOperateStockReq struct) throws org.apache.thrift.TException {
      // The cast means this scheme works only with TTupleProtocol; any other protocol throws
      // ClassCastException.
      TTupleProtocol oprot = (TTupleProtocol) prot;
      BitSet optionals = new BitSet();
      if (struct.isSetOperateType()) {
        optionals.set(0);
      }
      if (struct.isSetWmSource()) {
        optionals.set(1);
      }
      if (struct.isSetStockList()) {
        optionals.set(2);
      }
      // Bit 0 is operateType, bit 1 is wmSource and bit 2 is stockList. For example, with only
      // wmSource and the list set, bits 1 and 2 go out, followed by the wmSource int and then the
      // list. The reader must consume the values in this same order.
      oprot.writeBitSet(optionals, 3);
      if (struct.isSetOperateType()) {
        oprot.writeI32(struct.operateType);
      }
      if (struct.isSetWmSource()) {
        oprot.writeI32(struct.wmSource);
      }
      if (struct.isSetStockList()) {
        {
          // Writes only the count and then the elements, with no element-type header, unlike the
          // standard scheme.
          oprot.writeI32(struct.stockList.size());
          for (WaiMaiStockTO elem : struct.stockList)
          {
            elem.write(oprot);
          }
        }
      }
    }

    @Override
    public void read(org.apache.thrift.protocol.TProtocol prot, WaiMaiOperateStockReq struct) throws org.apache.thrift.TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // Reads the same three-bit mask. Values are read only for set bits, and absent fields keep
      // their current values.
      BitSet incoming = iprot.readBitSet(3);
      if (incoming.get(0)) {
        struct.operateType = iprot.readI32();
        struct.setOperateTypeIsSet(true);
      }
      if (incoming.get(1)) {
        struct.wmSource = iprot.readI32();
        struct.setWmSourceIsSet(true);
      }
      if (incoming.get(2)) {
        {
          // Builds the list header from the count alone, assuming STRUCT elements, which mirrors
          // how write emitted them.
          org.apache.thrift.protocol.TList list = new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, iprot.readI32());
          struct.stockList = new ArrayList<WaiMaiStockTO>(list.size);
          for (int i = 0; i < list.size; ++i)
          {
            WaiMaiStockTO elem;
            elem = new WaiMaiStockTO();
            elem.read(iprot);
            struct.stockList.add(elem);
          }
        }
        // Has no effect, because the list assigned above is already non-null.
        struct.setStockListIsSet(true);
      }
    }
  }

}
