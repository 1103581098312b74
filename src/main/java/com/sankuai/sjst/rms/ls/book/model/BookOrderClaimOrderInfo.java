/*
 * Thrift struct holding a list of order-id strings and two i32 counts (refundOrderSize,
 * wholeRefundOrderSize), all optional. A null list marks orderIds as absent, and each count has
 * its own bit in __isset_bit_vector. Setters turn that bit on and unset methods turn it off;
 * equals, compareTo, toString and both wire schemes look only at fields marked present. read and
 * write pick a scheme from the schemes map by the protocol's scheme class: a tagged standard
 * encoding, or a compact tuple encoding that starts with a 3-bit presence mask. Java serialization
 * is routed through TCompactProtocol.
 */
package com.sankuai.sjst.rms.ls.book.model;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.meta_data.ListMetaData;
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

@SuppressWarnings({ "unchecked", "serial", "rawtypes", "unused" })
public class BookOrderClaimOrderInfo implements Serializable, Cloneable, TBase<BookOrderClaimOrderInfo, BookOrderClaimOrderInfo._Fields> {
  // Struct name that the standard scheme passes to writeStructBegin.
  private static final TStruct STRUCT_DESC = new TStruct("BookOrderClaimOrderInfo");
  
  // field types: 15 = list, 8 = i32
  private static final TField ORDER_IDS_FIELD_DESC = new TField("orderIds", (byte)15, (short)1);
  // Wire id 2 must match REFUND_ORDER_SIZE's id and the case 2 branch in the standard read, or
  // values decode into the wrong field.
  private static final TField REFUND_ORDER_SIZE_FIELD_DESC = new TField("refundOrderSize", (byte)8, (short)2);
  private static final TField WHOLE_REFUND_ORDER_SIZE_FIELD_DESC = new TField("wholeRefundOrderSize", (byte)8, (short)3);
  
  // Keyed by the class returned from TProtocol.getScheme(); read and write look up here, so a
  // protocol reporting an unregistered class gets null and fails with NullPointerException.
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    schemes.put(StandardScheme.class, new com.sankuai.sjst.rms.ls.book.model.BookOrderClaimOrderInfo.BookOrderClaimOrderInfoStandardSchemeFactory());
    schemes.put(TupleScheme.class, new com.sankuai.sjst.rms.ls.book.model.BookOrderClaimOrderInfo.BookOrderClaimOrderInfoTupleSchemeFactory());
    // requirement type 2 = optional; value types: 15 = list, 11 = string, 8 = i32
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.ORDER_IDS, new FieldMetaData("orderIds", (byte)2,
        new ListMetaData((byte)15, new FieldValueMetaData((byte)11))));
    tmpMap.put(_Fields.REFUND_ORDER_SIZE, new FieldMetaData("refundOrderSize", (byte)2,
        new FieldValueMetaData((byte)8)));
    tmpMap.put(_Fields.WHOLE_REFUND_ORDER_SIZE, new FieldMetaData("wholeRefundOrderSize", (byte)2,
        new FieldValueMetaData((byte)8)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    // Registers the map in Thrift's global per-class metadata registry so generic code can find
    // the field descriptions from the class alone.
    FieldMetaData.addStructMetaDataMap(BookOrderClaimOrderInfo.class, metaDataMap);
  }
  
  
  // Bit positions within __isset_bit_vector; orderIds has no bit because a null list is what marks
  // it absent.
  private static final int __REFUNDORDERSIZE_ISSET_ID = 0;
  private static final int __WHOLEREFUNDORDERSIZE_ISSET_ID = 1;
  private BitSet __isset_bit_vector = new BitSet(2);
  
  private _Fields optionals[] = {_Fields.ORDER_IDS,_Fields.REFUND_ORDER_SIZE,_Fields.WHOLE_REFUND_ORDER_SIZE};
  
  // Maps each field between its numeric wire id and its name; the wire ids are what both schemes
  // write.
  public enum _Fields implements TFieldIdEnum {
    ORDER_IDS((short)1, "orderIds"),
    REFUND_ORDER_SIZE((short)2, "refundOrderSize"),
    WHOLE_REFUND_ORDER_SIZE((short)3, "wholeRefundOrderSize");

    private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

    static {
      for (_Fields field : EnumSet.allOf(_Fields.class)) {
        byName.put(field.getFieldName(), field);
      }
    }

    
    /**
     * Returns null for ids this struct does not define, for example 4; fieldForId passes that null
     * on unchanged.
     */
    public static _Fields findByThriftId(int fieldId) {
      switch(fieldId) {
        case 1: 
          return ORDER_IDS;
        case 2: 
          return REFUND_ORDER_SIZE;
        case 3: 
          return WHOLE_REFUND_ORDER_SIZE;
        default:
          return null;
      }
    }

    
    /**
     * Same lookup as findByThriftId, but an unknown id throws IllegalArgumentException naming that
     * id instead of returning null.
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

  
  public List<String> orderIds; 
  
  public int refundOrderSize; 
  
  public int wholeRefundOrderSize; 
  
  public BookOrderClaimOrderInfo() {
  }
  
  // Copies the presence bits first, then builds a new list holding the same String references.
  // Adding to one copy's list therefore never changes the other's.
  public BookOrderClaimOrderInfo(BookOrderClaimOrderInfo other) {
    __isset_bit_vector.clear();
    __isset_bit_vector.or(other.__isset_bit_vector);
    if (other.isSetOrderIds()) {
      List<String> __this__orderIds = new ArrayList<String>();
      for (String other_element : other.orderIds) {
        __this__orderIds.add(other_element);
      }
      this.orderIds = __this__orderIds;
    }

    this.refundOrderSize = other.refundOrderSize;
    this.wholeRefundOrderSize = other.wholeRefundOrderSize;
  }

  public BookOrderClaimOrderInfo deepCopy() {
    return new BookOrderClaimOrderInfo(this);
  }

  // Returns every field to absent and zeroes both counts, so a later get returns 0 rather than an
  // earlier value.
  public void clear() {
    this.orderIds = null;
    setRefundOrderSizeIsSet(false);
    this.refundOrderSize = 0;
    setWholeRefundOrderSizeIsSet(false);
    this.wholeRefundOrderSize = 0;
  }

  public int getOrderIdsSize() {
    return (this.orderIds == null) ? 0 : this.orderIds.size();
  }

  // Returns null, not an empty iterator, when orderIds is absent; callers must check before
  // iterating.
  public Iterator<String> getOrderIdsIterator() {
    return (this.orderIds == null) ? null : this.orderIds.iterator();
  }

  // Creates the list on first use, so one add is enough to make isSetOrderIds true.
  public void addToOrderIds(String elem) {
    if (this.orderIds == null) {
      this.orderIds = new ArrayList<String>();
    }
    this.orderIds.add(elem);
  }

  public List<String> getOrderIds() {
    return this.orderIds;
  }

  // Keeps the caller's list itself, not a copy. Passing null makes the field absent.
  public BookOrderClaimOrderInfo setOrderIds(List<String> orderIds) {
    this.orderIds = orderIds;
    return this;
  }

  public void unsetOrderIds() {
    this.orderIds = null;
  }

  
  public boolean isSetOrderIds() {
    return this.orderIds != null;
  }

  // Passing true changes nothing, because presence comes only from a non-null list; false drops
  // the list.
  public void setOrderIdsIsSet(boolean value) {
    if (!value) {
      this.orderIds = null;
    }
  }

  public int getRefundOrderSize() {
    return this.refundOrderSize;
  }

  // Also turns on the presence bit, so even a value of 0 is written out and counts in equals.
  public BookOrderClaimOrderInfo setRefundOrderSize(int refundOrderSize) {
    this.refundOrderSize = refundOrderSize;
    setRefundOrderSizeIsSet(true);
    return this;
  }

  // Clears only the bit: the old number stays in the field and is still returned by the getter and
  // getFieldValue.
  public void unsetRefundOrderSize() {
    __isset_bit_vector.clear(__REFUNDORDERSIZE_ISSET_ID);
  }

  
  public boolean isSetRefundOrderSize() {
    return __isset_bit_vector.get(__REFUNDORDERSIZE_ISSET_ID);
  }

  public void setRefundOrderSizeIsSet(boolean value) {
    __isset_bit_vector.set(__REFUNDORDERSIZE_ISSET_ID, value);
  }

  public int getWholeRefundOrderSize() {
    return this.wholeRefundOrderSize;
  }

  public BookOrderClaimOrderInfo setWholeRefundOrderSize(int wholeRefundOrderSize) {
    this.wholeRefundOrderSize = wholeRefundOrderSize;
    setWholeRefundOrderSizeIsSet(true);
    return this;
  }

  public void unsetWholeRefundOrderSize() {
    __isset_bit_vector.clear(__WHOLEREFUNDORDERSIZE_ISSET_ID);
  }

  
  public boolean isSetWholeRefundOrderSize() {
    return __isset_bit_vector.get(__WHOLEREFUNDORDERSIZE_ISSET_ID);
  }

  public void setWholeRefundOrderSizeIsSet(boolean value) {
    __isset_bit_vector.set(__WHOLEREFUNDORDERSIZE_ISSET_ID, value);
  }

  // A null value unsets the field; otherwise the value is cast, so a wrong type throws
  // ClassCastException. A count given as an Integer is unboxed, and its bit is turned on through
  // the setter.
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case ORDER_IDS:
      if (value == null) {
        unsetOrderIds();
      } else {
        setOrderIds((List<String>)value);
      }
      break;

    case REFUND_ORDER_SIZE:
      if (value == null) {
        unsetRefundOrderSize();
      } else {
        setRefundOrderSize((Integer)value);
      }
      break;

    case WHOLE_REFUND_ORDER_SIZE:
      if (value == null) {
        unsetWholeRefundOrderSize();
      } else {
        setWholeRefundOrderSize((Integer)value);
      }
      break;

    }
  }

  // Count fields are boxed whether or not they are set, so an unset count gives 0 or whatever
  // value was last stored.
  public Object getFieldValue(_Fields field) {
    switch (field) {
    case ORDER_IDS:
      return getOrderIds();

    case REFUND_ORDER_SIZE:
      return Integer.valueOf(getRefundOrderSize());

    case WHOLE_REFUND_ORDER_SIZE:
      return Integer.valueOf(getWholeRefundOrderSize());

    }
    throw new IllegalStateException();
  }

  
  // A null field throws IllegalArgumentException; otherwise this delegates to the per-field
  // presence check.
  public boolean isSet(_Fields field) {
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case ORDER_IDS:
      return isSetOrderIds();
    case REFUND_ORDER_SIZE:
      return isSetRefundOrderSize();
    case WHOLE_REFUND_ORDER_SIZE:
      return isSetWholeRefundOrderSize();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof BookOrderClaimOrderInfo)
      return this.equals((BookOrderClaimOrderInfo)that);
    return false;
  }

  // A field present on one side only makes the objects unequal. Stored values of fields absent on
  // both sides are ignored: refundOrderSize unset holding 5 equals refundOrderSize unset holding
  // 0.
  public boolean equals(BookOrderClaimOrderInfo that) {
    if (that == null)
      return false;

    boolean this_present_orderIds = true && this.isSetOrderIds();
    boolean that_present_orderIds = true && that.isSetOrderIds();
    if (this_present_orderIds || that_present_orderIds) {
      if (!(this_present_orderIds && that_present_orderIds))
        return false;
      if (!this.orderIds.equals(that.orderIds))
        return false;
    }

    boolean this_present_refundOrderSize = true && this.isSetRefundOrderSize();
    boolean that_present_refundOrderSize = true && that.isSetRefundOrderSize();
    if (this_present_refundOrderSize || that_present_refundOrderSize) {
      if (!(this_present_refundOrderSize && that_present_refundOrderSize))
        return false;
      if (this.refundOrderSize != that.refundOrderSize)
        return false;
    }

    boolean this_present_wholeRefundOrderSize = true && this.isSetWholeRefundOrderSize();
    boolean that_present_wholeRefundOrderSize = true && that.isSetWholeRefundOrderSize();
    if (this_present_wholeRefundOrderSize || that_present_wholeRefundOrderSize) {
      if (!(this_present_wholeRefundOrderSize && that_present_wholeRefundOrderSize))
        return false;
      if (this.wholeRefundOrderSize != that.wholeRefundOrderSize)
        return false;
    }

    return true;
  }

  // Every instance returns the same hash, which stays consistent with equals whatever fields are
  // present.
  @Override
  public int hashCode() {
    return 0;
  }

  // Compares class names first, then each field in wire-id order: presence first (unset sorts
  // before set), then value. For example, {refundOrderSize=3} vs {refundOrderSize=7}, both without
  // orderIds, gives a negative result at the second field.
  public int compareTo(BookOrderClaimOrderInfo other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    lastComparison = Boolean.valueOf(isSetOrderIds()).compareTo(other.isSetOrderIds());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetOrderIds()) {
      lastComparison = TBaseHelper.compareTo(this.orderIds, other.orderIds);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetRefundOrderSize()).compareTo(other.isSetRefundOrderSize());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetRefundOrderSize()) {
      lastComparison = TBaseHelper.compareTo(this.refundOrderSize, other.refundOrderSize);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetWholeRefundOrderSize()).compareTo(other.isSetWholeRefundOrderSize());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetWholeRefundOrderSize()) {
      lastComparison = TBaseHelper.compareTo(this.wholeRefundOrderSize, other.wholeRefundOrderSize);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  public _Fields fieldForId(int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }

  // Hands decoding to the standard or tuple scheme that matches the protocol's scheme class.
  public void read(TProtocol iprot) throws TException {
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  public void write(TProtocol oprot) throws TException {
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  // Prints only present fields, separated by commas; with just refundOrderSize=2 set the result is
  // BookOrderClaimOrderInfo(refundOrderSize:2).
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("BookOrderClaimOrderInfo(");
    boolean first = true;

    if (isSetOrderIds()) {
      sb.append("orderIds:");
      if (this.orderIds == null) {
        sb.append("null");
      } else {
        sb.append(this.orderIds);
      }
      first = false;
    }
    if (isSetRefundOrderSize()) {
      if (!first) sb.append(", ");
      sb.append("refundOrderSize:");
      sb.append(this.refundOrderSize);
      first = false;
    }
    if (isSetWholeRefundOrderSize()) {
      if (!first) sb.append(", ");
      sb.append("wholeRefundOrderSize:");
      sb.append(this.wholeRefundOrderSize);
      first = false;
    }
    sb.append(")");
    return sb.toString();
  }

  // Has nothing to check, since every field is optional. Both schemes still call it around reads
  // and writes.
  public void validate() throws TException {
  }

  // Java serialization writes the compact Thrift encoding instead of default field serialization.
  private void writeObject(ObjectOutputStream out) throws IOException {
    try {
      write(new TCompactProtocol(new TIOStreamTransport(out)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    try {
      // Default deserialization does not run this class's field initializers, so the bit set is
      // created here before read sets any bits.
      __isset_bit_vector = new BitSet(1);
      read(new TCompactProtocol(new TIOStreamTransport(in)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  private static class BookOrderClaimOrderInfoStandardSchemeFactory implements SchemeFactory {
    public com.sankuai.sjst.rms.ls.book.model.BookOrderClaimOrderInfo.BookOrderClaimOrderInfoStandardScheme getScheme() {
      return new com.sankuai.sjst.rms.ls.book.model.BookOrderClaimOrderInfo.BookOrderClaimOrderInfoStandardScheme();
    }
  }

  private static class BookOrderClaimOrderInfoStandardScheme extends StandardScheme<BookOrderClaimOrderInfo> {

    /**
     * Reads fields until a stop marker (type 0). A known id with an unexpected type, and any
     * unknown id, is skipped instead of failing, so streams that carry extra fields still decode.
     */
    public void read(org.apache.thrift.protocol.TProtocol iprot, BookOrderClaimOrderInfo struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        // type 0 = stop
        if (schemeField.type == 0) { 
          break;
        }
        switch (schemeField.id) {
          case 1: 
            if (schemeField.type == 15) {
              {
                TList list = iprot.readListBegin();
                // The list is sized from the count in the list header and replaces any list the
                // struct already held.
                struct.orderIds = new ArrayList<String>(list.size);
                for (int i = 0; i < list.size; ++i)
                {
                  String elem;
                  elem = iprot.readString();
                  struct.orderIds.add(elem);
                }
                iprot.readListEnd();
              }
              struct.setOrderIdsIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: 
            if (schemeField.type == 8) {
              struct.refundOrderSize = iprot.readI32();
              struct.setRefundOrderSizeIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: 
            if (schemeField.type == 8) {
              struct.wholeRefundOrderSize = iprot.readI32();
              struct.setWholeRefundOrderSizeIsSet(true);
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


      // Runs after all fields are read, so any future check would see the complete struct.
      struct.validate();
    }

    /**
     * Writes each present field with its id and type header, then a stop marker. Absent fields do
     * not appear on the wire at all.
     */
    public void write(org.apache.thrift.protocol.TProtocol oprot, BookOrderClaimOrderInfo struct) throws TException {
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      if (struct.orderIds != null) {
        if (struct.isSetOrderIds()) {
          oprot.writeFieldBegin(ORDER_IDS_FIELD_DESC);
          {
            // Element type 11 (string) and the list size go in the header that the standard read
            // uses to size its list.
            oprot.writeListBegin(new TList((byte)11, struct.orderIds.size()));
            for (String elem : struct.orderIds)
            {
              oprot.writeString(elem);
            }
            oprot.writeListEnd();
          }
          oprot.writeFieldEnd();
        }
      }
      if (struct.isSetRefundOrderSize()) {
        oprot.writeFieldBegin(REFUND_ORDER_SIZE_FIELD_DESC);
        oprot.writeI32(struct.refundOrderSize);
        oprot.writeFieldEnd();
      }
      if (struct.isSetWholeRefundOrderSize()) {
        oprot.writeFieldBegin(WHOLE_REFUND_ORDER_SIZE_FIELD_DESC);
        oprot.writeI32(struct.wholeRefundOrderSize);
        oprot.writeFieldEnd();
      }
      // The stop marker is what ends the read loop on the other side; without it the reader would
      // keep reading fields.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static class BookOrderClaimOrderInfoTupleSchemeFactory implements SchemeFactory {
    public com.sankuai.sjst.rms.ls.book.model.BookOrderClaimOrderInfo.BookOrderClaimOrderInfoTupleScheme getScheme() {
      return new com.sankuai.sjst.rms.ls.book.model.BookOrderClaimOrderInfo.BookOrderClaimOrderInfoTupleScheme();
    }
  }

  // Compact layout with no field headers: a 3-bit presence mask, then the present values in
  // wire-id order. Both sides must use the same field order. With only refundOrderSize set, the
  // mask has only bit 1 and one i32 follows.
  private static class BookOrderClaimOrderInfoTupleScheme extends TupleScheme<BookOrderClaimOrderInfo> {

    @Override
    public void write(org.apache.thrift.protocol.TProtocol prot, BookOrderClaimOrderInfo struct) throws TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      BitSet optionals = new BitSet();
      if (struct.isSetOrderIds()) {
        optionals.set(0);
      }
      if (struct.isSetRefundOrderSize()) {
        optionals.set(1);
      }
      if (struct.isSetWholeRefundOrderSize()) {
        optionals.set(2);
      }
      oprot.writeBitSet(optionals, 3);
      if (struct.isSetOrderIds()) {
        {
          oprot.writeI32(struct.orderIds.size());
          for (String elem : struct.orderIds)
          {
            oprot.writeString(elem);
          }
        }
      }
      if (struct.isSetRefundOrderSize()) {
        oprot.writeI32(struct.refundOrderSize);
      }
      if (struct.isSetWholeRefundOrderSize()) {
        oprot.writeI32(struct.wholeRefundOrderSize);
      }
    }

    @Override
    public void read(org.apache.thrift.protocol.TProtocol prot, BookOrderClaimOrderInfo struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // The bit width 3 must match the writer's writeBitSet(optionals, 3), or the values that
      // follow are misread.
      BitSet incoming = iprot.readBitSet(3);
      if (incoming.get(0)) {
        {
          // The tuple encoding stores only the element count; the string element type is assumed,
          // not read.
          TList list = new TList((byte)11, iprot.readI32());
          struct.orderIds = new ArrayList<String>(list.size);
          for (int i = 0; i < list.size; ++i)
          {
            String elem;
            elem = iprot.readString();
            struct.orderIds.add(elem);
          }
        }
        struct.setOrderIdsIsSet(true);
      }
      // Bit 1 gates refundOrderSize; when it is clear the field keeps whatever value and presence
      // it had before.
      if (incoming.get(1)) {
        struct.refundOrderSize = iprot.readI32();
        struct.setRefundOrderSizeIsSet(true);
      }
      if (incoming.get(2)) {
        struct.wholeRefundOrderSize = iprot.readI32();
        struct.setWholeRefundOrderSizeIsSet(true);
      }
    }
  }

}
