/*
 * Holds an order id, an order version, a list of OrderOnlineRefundTO entries and an extra detail
 * string, and converts them to and from Thrift protocols. read and write pick a scheme from the
 * static schemes map by the protocol's scheme class. The standard scheme emits tagged fields
 * closed by a stop marker, and the tuple scheme emits a four-bit presence mask followed by only
 * the present values. Presence of the three reference fields is simply non-null, while the int
 * orderVersion is tracked in __isset_bit_vector, which setters, constructors, clear and both
 * readers keep in step. Java serialization is routed through the compact protocol.
 */
package com.sankuai.sjst.rms.ls.order.to;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;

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

/**
 * 在线退款处理结果
 */
@TypeDoc(category = TypeCategory.STRUCT, description = "在线退款处理结果", name = "PayCancelReq")
public class PayCancelReq implements Serializable, Cloneable, TBase<PayCancelReq, PayCancelReq._Fields> {
   /**
    * Struct descriptor passed to writeStructBegin by the standard scheme; the tuple scheme does
    * not use it.
    */
   private static final TStruct STRUCT_DESC = new TStruct("PayCancelReq");

   /**
    * Wire descriptors for the standard scheme: the byte is the Thrift type (11 string, 8 i32, 15
    * list, and 11 string again for field 4) and the short is the field id. The id must match the
    * _Fields ids and the case labels in the standard reader, or written fields will be skipped on
    * read.
    */
   private static final TField ORDER_ID_FIELD_DESC = new TField("orderId", (byte) 11, (short)1);
   private static final TField ORDER_VERSION_FIELD_DESC = new TField("orderVersion", (byte) 8, (short)2);
   private static final TField ORDER_ONLINE_REFUND_TOS_FIELD_DESC = new TField("orderOnlineRefundTOs", (byte) 15, (short)3);
   private static final TField SHARE_DISCOUNT_AMOUNT_DETAIL_EXT_FIELD_DESC = new TField("shareDiscountAmountDetailExt", (byte) 11, (short)4);

   /**
    * Maps each scheme class a protocol can report to the factory that builds the matching reader
    * or writer; it is filled once in the static block below and afterwards only read, by read and
    * write.
    */
   private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
   static {
      schemes.put(StandardScheme.class, new PayCancelReqStandardSchemeFactory());
      schemes.put(TupleScheme.class, new PayCancelReqTupleSchemeFactory());
   }

   /**
    * Absent when null; there is no separate isset flag, so setOrderIdIsSet(true) cannot mark a
    * null id as present.
    */
   @FieldDoc(
    description = "订单ID",
    name = "orderId",
    requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
   )
   public String orderId;

   /**
    * A primitive cannot be null, so whether it was assigned is kept in bit 0 of __isset_bit_vector
    * rather than in the value; an unset version still reads as whatever int is stored, which is 0
    * after construction.
    */
   @FieldDoc(
    description = "订单版本",
    name = "orderVersion",
    requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
   )
   public int orderVersion;

   /**
    * Absent only when null: an empty list counts as set, so the standard writer still emits the
    * field with a zero-length list header and the tuple writer sets its presence bit and writes a
    * count of 0.
    */
   @FieldDoc(
    description = "在线退款信息",
    name = "orderOnlineRefundTOs",
    requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
   )
   public List<OrderOnlineRefundTO> orderOnlineRefundTOs;

   /**
    * Absent when null; written and read as a plain Thrift string under field id 4.
    */
   @FieldDoc(
    description = "平台优惠退款信息",
    name = "shareDiscountAmountDetailExt",
    requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
   )
   public String shareDiscountAmountDetailExt;

   /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
   public enum _Fields implements TFieldIdEnum {
       /**
        * The numeric ids are the Thrift field ids used on the wire and in findByThriftId; the
        * names are the keys of byName.
        */
       ORDER_ID((short)1, "orderId"),
       ORDER_VERSION((short)2, "orderVersion"),
       ORDER_ONLINE_REFUND_TOS((short)3, "orderOnlineRefundTOs"),
       SHARE_DISCOUNT_AMOUNT_DETAIL_EXT((short)4, "shareDiscountAmountDetailExt");

       /**
        * Filled from every constant in the static block below, so findByName answers for exactly
        * the four field names and returns null for any other string, including null.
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
           // Maps a wire id to its constant; fieldForId delegates here, while the standard reader
           // switches on raw ids itself, and any id other than 1 to 4 yields null.
           switch(fieldId) {
               case 1: // ORDER_ID
                   return ORDER_ID;
               case 2: // ORDER_VERSION
                   return ORDER_VERSION;
               case 3: // ORDER_ONLINE_REFUND_TOS
                   return ORDER_ONLINE_REFUND_TOS;
               case 4: // SHARE_DISCOUNT_AMOUNT_DETAIL_EXT
                   return SHARE_DISCOUNT_AMOUNT_DETAIL_EXT;
               default:
                   return null;
           }
       }

       /**
        * Find the _Fields constant that matches fieldId, throwing an exception
        * if it is not found.
        */
       public static _Fields findByThriftIdOrThrow(int fieldId) {
           // Same lookup, but an unknown id such as 7 raises IllegalArgumentException with the id
           // in the message instead of returning null.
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
   private static final int __ORDERVERSION_ISSET_ID = 0;
   /**
    * Holds one bit per primitive field; only orderVersion needs one, at index 0. It is copied bit
    * for bit by the copy constructor and replaced by readObject.
    */
   private BitSet __isset_bit_vector = new BitSet(1);

   /**
    * Per-field metadata: the name, requiredness code 3 (Thrift's default requiredness, neither
    * required nor optional) and the value type, with the list entry describing elements that are
    * OrderOnlineRefundTO structs.
    */
   public static final Map<_Fields, FieldMetaData> metaDataMap;
   static {
       java.util.Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
       tmpMap.put(_Fields.ORDER_ID, new FieldMetaData("orderId", (byte) 3,
           new FieldValueMetaData((byte) 11)));
       tmpMap.put(_Fields.ORDER_VERSION, new FieldMetaData("orderVersion", (byte) 3,
           new FieldValueMetaData((byte) 8)));
       tmpMap.put(_Fields.ORDER_ONLINE_REFUND_TOS, new FieldMetaData("orderOnlineRefundTOs", (byte) 3,
           new ListMetaData((byte) 15,
               new StructMetaData((byte) 12, OrderOnlineRefundTO.class))));
       tmpMap.put(_Fields.SHARE_DISCOUNT_AMOUNT_DETAIL_EXT, new FieldMetaData("shareDiscountAmountDetailExt", (byte) 3,
           new FieldValueMetaData((byte) 11)));
       // Wrapped unmodifiable so callers cannot change the shared map, then registered under
       // PayCancelReq.class so generic Thrift code can look the metadata up by class.
       metaDataMap = Collections.unmodifiableMap(tmpMap);
       FieldMetaData.addStructMetaDataMap(PayCancelReq.class, metaDataMap);
   }

   public PayCancelReq() {
   }

   /**
    * Performs a deep copy on <i>other</i>.
    */
   public PayCancelReq(PayCancelReq other) {
       // The bit vector is copied first so the copy keeps orderVersion's isset state exactly,
       // including a clear bit sitting next to a nonzero value.
       __isset_bit_vector.clear();
       __isset_bit_vector.or(other.__isset_bit_vector);
       if (other.isSetOrderId()) {
           this.orderId = other.orderId;
       }
       // Copied unconditionally; whether it counts as set comes from the bits copied above.
       this.orderVersion = other.orderVersion;
       if (other.isSetOrderOnlineRefundTOs()) {
           // A new list is built and each element is passed to OrderOnlineRefundTO's copy
           // constructor, so adding to or removing from the copy's list leaves the original's list
           // alone; the two strings are shared, which is harmless because Java strings are
           // immutable.
           List<OrderOnlineRefundTO> __this__orderOnlineRefundTOs = new ArrayList<OrderOnlineRefundTO>();
           for (OrderOnlineRefundTO other_element : other.orderOnlineRefundTOs) {
               __this__orderOnlineRefundTOs.add(new OrderOnlineRefundTO(other_element));
           }
           this.orderOnlineRefundTOs = __this__orderOnlineRefundTOs;
       }
       if (other.isSetShareDiscountAmountDetailExt()) {
           this.shareDiscountAmountDetailExt = other.shareDiscountAmountDetailExt;
       }
   }

   /**
    * Marks orderVersion as set even when 0 is passed. The list argument is stored by reference, so
    * later changes the caller makes to it appear in this struct. Null arguments leave those fields
    * unset.
    */
   public PayCancelReq(
     String orderId,
     int orderVersion,
     List<OrderOnlineRefundTO> orderOnlineRefundTOs,
     String shareDiscountAmountDetailExt)
   {
       this();
       this.orderId = orderId;
       this.orderVersion = orderVersion;
       setOrderVersionIsSet(true);
       this.orderOnlineRefundTOs = orderOnlineRefundTOs;
       this.shareDiscountAmountDetailExt = shareDiscountAmountDetailExt;
   }

   /**
    * Delegates to the copy constructor, so the same per-field copying rules apply.
    */
   public PayCancelReq deepCopy() {
       return new PayCancelReq(this);
   }

   /**
    * Returns the struct to its freshly constructed state: all references null, orderVersion 0 and
    * its isset bit cleared.
    */
   public void clear() {
       this.orderId = null;
       setOrderVersionIsSet(false);
       this.orderVersion = 0;
       this.orderOnlineRefundTOs = null;
       this.shareDiscountAmountDetailExt = null;
   }

   public String getOrderId() {
       return this.orderId;
   }

   public PayCancelReq setOrderId(String orderId) {
       this.orderId = orderId;
       return this;
   }

   public void unsetOrderId() {
       this.orderId = null;
   }

   /** Returns true if field orderId is set (has been assigned a value) and false otherwise */
   public boolean isSetOrderId() {
       // Presence is the same as non-null, so an empty string counts as set.
       return this.orderId != null;
   }

   /**
    * Only false has an effect, nulling the field; true is a no-op because presence follows the
    * value, which is why the readers assign the value before calling it.
    */
   public void setOrderIdIsSet(boolean value) {
       if (!value) {
           this.orderId = null;
       }
   }

   public int getOrderVersion() {
       return this.orderVersion;
   }

   /**
    * Setting any value, including 0, marks the field present, which makes the tuple writer include
    * it.
    */
   public PayCancelReq setOrderVersion(int orderVersion) {
       this.orderVersion = orderVersion;
       setOrderVersionIsSet(true);
       return this;
   }

   /**
    * Only the bit is cleared; the stored int is kept, so getOrderVersion still returns the old
    * value while isSetOrderVersion reports false.
    */
   public void unsetOrderVersion() {
       __isset_bit_vector.clear(__ORDERVERSION_ISSET_ID);
   }

   /** Returns true if field orderVersion is set (has been assigned a value) and false otherwise */
   public boolean isSetOrderVersion() {
       return __isset_bit_vector.get(__ORDERVERSION_ISSET_ID);
   }

   public void setOrderVersionIsSet(boolean value) {
       __isset_bit_vector.set(__ORDERVERSION_ISSET_ID, value);
   }

   public int getOrderOnlineRefundTOsSize() {
       // A null list reports size 0, the same as an empty list, so size alone cannot tell absent
       // from empty.
       return (this.orderOnlineRefundTOs == null) ? 0 : this.orderOnlineRefundTOs.size();
   }

   public Iterator<OrderOnlineRefundTO> getOrderOnlineRefundTOsIterator() {
       // Returns null rather than an empty iterator when the list is absent, so callers must check
       // before iterating.
       return (this.orderOnlineRefundTOs == null) ? null : this.orderOnlineRefundTOs.iterator();
   }

   /**
    * Creates an ArrayList on first use, so adding to an absent field makes it present with one
    * element.
    */
   public void addToOrderOnlineRefundTOs(OrderOnlineRefundTO elem) {
       if (this.orderOnlineRefundTOs == null) {
           this.orderOnlineRefundTOs = new ArrayList<OrderOnlineRefundTO>();
       }
       this.orderOnlineRefundTOs.add(elem);
   }

   public List<OrderOnlineRefundTO> getOrderOnlineRefundTOs() {
       return this.orderOnlineRefundTOs;
   }

   public PayCancelReq setOrderOnlineRefundTOs(List<OrderOnlineRefundTO> orderOnlineRefundTOs) {
       this.orderOnlineRefundTOs = orderOnlineRefundTOs;
       return this;
   }

   public void unsetOrderOnlineRefundTOs() {
       this.orderOnlineRefundTOs = null;
   }

   /** Returns true if field orderOnlineRefundTOs is set (has been assigned a value) and false otherwise */
   public boolean isSetOrderOnlineRefundTOs() {
       return this.orderOnlineRefundTOs != null;
   }

   public void setOrderOnlineRefundTOsIsSet(boolean value) {
       if (!value) {
           this.orderOnlineRefundTOs = null;
       }
   }

   public String getShareDiscountAmountDetailExt() {
       return this.shareDiscountAmountDetailExt;
   }

   public PayCancelReq setShareDiscountAmountDetailExt(String shareDiscountAmountDetailExt) {
       this.shareDiscountAmountDetailExt = shareDiscountAmountDetailExt;
       return this;
   }

   public void unsetShareDiscountAmountDetailExt() {
       this.shareDiscountAmountDetailExt = null;
   }

   /** Returns true if field shareDiscountAmountDetailExt is set (has been assigned a value) and false otherwise */
   public boolean isSetShareDiscountAmountDetailExt() {
       return this.shareDiscountAmountDetailExt != null;
   }

   public void setShareDiscountAmountDetailExtIsSet(boolean value) {
       if (!value) {
           this.shareDiscountAmountDetailExt = null;
       }
   }

   /**
    * Generic setter used through the _Fields enum: null unsets the field, otherwise the value is
    * cast to the field's type, so a value of the wrong type raises ClassCastException.
    */
   public void setFieldValue(_Fields field, Object value) {
       switch (field) {
       case ORDER_ID:
           if (value == null) {
               unsetOrderId();
           } else {
               setOrderId((String)value);
           }
           break;

       case ORDER_VERSION:
           if (value == null) {
               unsetOrderVersion();
           } else {
               // The Integer is unboxed and routed through setOrderVersion so the isset bit is set
               // along with the value.
               setOrderVersion((Integer)value);
           }
           break;

       case ORDER_ONLINE_REFUND_TOS:
           if (value == null) {
               unsetOrderOnlineRefundTOs();
           } else {
               // Unchecked cast: the element type is not checked here, only when elements are
               // later used as OrderOnlineRefundTO.
               setOrderOnlineRefundTOs((List<OrderOnlineRefundTO>)value);
           }
           break;

       case SHARE_DISCOUNT_AMOUNT_DETAIL_EXT:
           if (value == null) {
               unsetShareDiscountAmountDetailExt();
           } else {
               setShareDiscountAmountDetailExt((String)value);
           }
           break;

       }
   }

   /**
    * orderVersion comes back boxed as an Integer, and it is returned even when its isset bit is
    * clear.
    */
   public Object getFieldValue(_Fields field) {
       switch (field) {
       case ORDER_ID:
           return getOrderId();

       case ORDER_VERSION:
           return getOrderVersion();

       case ORDER_ONLINE_REFUND_TOS:
           return getOrderOnlineRefundTOs();

       case SHARE_DISCOUNT_AMOUNT_DETAIL_EXT:
           return getShareDiscountAmountDetailExt();

       }
       // Each of the four constants returns above; a null field fails earlier, with a
       // NullPointerException from the switch.
       throw new IllegalStateException();
   }

   /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
   public boolean isSet(_Fields field) {
       // Unlike getFieldValue and setFieldValue, a null field is rejected explicitly with
       // IllegalArgumentException.
       if (field == null) {
           throw new IllegalArgumentException();
       }

       switch (field) {
       case ORDER_ID:
           return isSetOrderId();
       case ORDER_VERSION:
           return isSetOrderVersion();
       case ORDER_ONLINE_REFUND_TOS:
           return isSetOrderOnlineRefundTOs();
       case SHARE_DISCOUNT_AMOUNT_DETAIL_EXT:
           return isSetShareDiscountAmountDetailExt();
       }
       throw new IllegalStateException();
   }

   @Override
   public boolean equals(Object that) {
       // Objects that are not PayCancelReq instances are never equal; instances go to the typed
       // overload below.
       if (that == null)
           return false;
       if (that instanceof PayCancelReq)
           return this.equals((PayCancelReq)that);
       return false;
   }

   /**
    * Fields are compared in id order. For each reference field, both sides must be absent, or both
    * present with equal values, so a null list and an empty list differ.
    */
   public boolean equals(PayCancelReq that) {
       if (that == null)
           return false;

       boolean this_present_orderId = true && this.isSetOrderId();
       boolean that_present_orderId = true && that.isSetOrderId();
       if (this_present_orderId || that_present_orderId) {
           if (!(this_present_orderId && that_present_orderId))
               return false;
           if (!this.orderId.equals(that.orderId))
               return false;
       }

       // orderVersion is treated as always present, so only the ints are compared and the isset
       // bits are ignored: an unset 0 equals a set 0.
       boolean this_present_orderVersion = true;
       boolean that_present_orderVersion = true;
       if (this_present_orderVersion || that_present_orderVersion) {
           if (!(this_present_orderVersion && that_present_orderVersion))
               return false;
           if (this.orderVersion != that.orderVersion)
               return false;
       }

       boolean this_present_orderOnlineRefundTOs = true && this.isSetOrderOnlineRefundTOs();
       boolean that_present_orderOnlineRefundTOs = true && that.isSetOrderOnlineRefundTOs();
       if (this_present_orderOnlineRefundTOs || that_present_orderOnlineRefundTOs) {
           if (!(this_present_orderOnlineRefundTOs && that_present_orderOnlineRefundTOs))
               return false;
           if (!this.orderOnlineRefundTOs.equals(that.orderOnlineRefundTOs))
               return false;
       }

       boolean this_present_shareDiscountAmountDetailExt = true && this.isSetShareDiscountAmountDetailExt();
       boolean that_present_shareDiscountAmountDetailExt = true && that.isSetShareDiscountAmountDetailExt();
       if (this_present_shareDiscountAmountDetailExt || that_present_shareDiscountAmountDetailExt) {
           if (!(this_present_shareDiscountAmountDetailExt && that_present_shareDiscountAmountDetailExt))
               return false;
           if (!this.shareDiscountAmountDetailExt.equals(that.shareDiscountAmountDetailExt))
               return false;
       }

       return true;
   }

   @Override
   public int hashCode() {
       return 0;
   }

   /**
    * Orders field by field in id order. At each field an unset value sorts before a set one,
    * because false compares below true, and the values are compared only when both are set. For
    * example, a struct with orderId null sorts before one with orderId "A", whatever the later
    * fields hold.
    */
   @Override
public int compareTo(PayCancelReq other) {
       if (!getClass().equals(other.getClass())) {
           return getClass().getName().compareTo(other.getClass().getName());
       }

       int lastComparison = 0;

       lastComparison = Boolean.valueOf(isSetOrderId()).compareTo(other.isSetOrderId());
       if (lastComparison != 0) {
           return lastComparison;
       }
       if (isSetOrderId()) {
           lastComparison = TBaseHelper.compareTo(this.orderId, other.orderId);
           if (lastComparison != 0) {
               return lastComparison;
           }
       }
       // Here presence is the isset bit, not the value: a struct with the bit clear sorts before
       // one with it set, whatever the two ints are.
       lastComparison = Boolean.valueOf(isSetOrderVersion()).compareTo(other.isSetOrderVersion());
       if (lastComparison != 0) {
           return lastComparison;
       }
       if (isSetOrderVersion()) {
           lastComparison = TBaseHelper.compareTo(this.orderVersion, other.orderVersion);
           if (lastComparison != 0) {
               return lastComparison;
           }
       }
       lastComparison = Boolean.valueOf(isSetOrderOnlineRefundTOs()).compareTo(other.isSetOrderOnlineRefundTOs());
       if (lastComparison != 0) {
           return lastComparison;
       }
       if (isSetOrderOnlineRefundTOs()) {
           lastComparison = TBaseHelper.compareTo(this.orderOnlineRefundTOs, other.orderOnlineRefundTOs);
           if (lastComparison != 0) {
               return lastComparison;
           }
       }
       lastComparison = Boolean.valueOf(isSetShareDiscountAmountDetailExt()).compareTo(other.isSetShareDiscountAmountDetailExt());
       if (lastComparison != 0) {
           return lastComparison;
       }
       if (isSetShareDiscountAmountDetailExt()) {
           lastComparison = TBaseHelper.compareTo(this.shareDiscountAmountDetailExt, other.shareDiscountAmountDetailExt);
           if (lastComparison != 0) {
               return lastComparison;
           }
       }
       return 0;
   }

   /**
    * Returns null for ids outside 1 to 4.
    */
   public _Fields fieldForId(int fieldId) {
       return _Fields.findByThriftId(fieldId);
   }

   /**
    * The protocol's scheme class selects the standard or tuple factory, which builds a fresh
    * scheme object on every call. Fields absent from the input keep whatever values this struct
    * already holds.
    */
   public void read(TProtocol iprot) throws TException {
       schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
   }

   /**
    * Dispatches the same way as read, so the encoding matches the protocol passed in.
    */
   public void write(TProtocol oprot) throws TException {
       schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
   }

   @Override
   public String toString() {
       // Produces a form like PayCancelReq(orderId:null, orderVersion:0,
       // orderOnlineRefundTOs:[...], shareDiscountAmountDetailExt:null). orderVersion is printed
       // even when unset, and the list uses its own toString.
       StringBuilder sb = new StringBuilder("PayCancelReq(");

       sb.append("orderId:");
       if (this.orderId == null) {
           sb.append("null");
       } else {
           sb.append(this.orderId);
       }
       sb.append(", ");
       sb.append("orderVersion:");
       sb.append(this.orderVersion);
       sb.append(", ");
       sb.append("orderOnlineRefundTOs:");
       if (this.orderOnlineRefundTOs == null) {
           sb.append("null");
       } else {
           sb.append(this.orderOnlineRefundTOs);
       }
       sb.append(", ");
       sb.append("shareDiscountAmountDetailExt:");
       if (this.shareDiscountAmountDetailExt == null) {
           sb.append("null");
       } else {
           sb.append(this.shareDiscountAmountDetailExt);
       }
       sb.append(")");
       return sb.toString();
   }

   /**
    * Performs no checks, so both schemes read and write structs with any combination of fields
    * missing.
    */
   public void validate() throws TException {
       // no required fields
   }

   /**
    * Java serialization writes the Thrift compact encoding of the fields in place of the default
    * object form; a TException becomes an IOException so callers see an ordinary stream failure.
    */
   private void writeObject(ObjectOutputStream out) throws IOException {
       try {
           write(new TCompactProtocol(new TIOStreamTransport(out)));
       } catch (org.apache.thrift.TException te) {
           throw new IOException(te);
       }
   }

   private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
       try {
           // deserialization skips field initializers, so the bit vector is recreated here
           __isset_bit_vector = new BitSet(1);
           // Reads the compact encoding written by writeObject into this new instance.
           read(new TCompactProtocol(new TIOStreamTransport(in)));
       } catch (org.apache.thrift.TException te) {
           throw new IOException(te);
       }
   }

   /**
    * Supplies a new standard scheme on each call.
    */
   private static class PayCancelReqStandardSchemeFactory implements SchemeFactory {
       public PayCancelReqStandardScheme getScheme() {
           return new PayCancelReqStandardScheme();
       }
   }

   private static class PayCancelReqStandardScheme extends StandardScheme<PayCancelReq> {

       /**
        * Reads field headers until the stop marker, dispatching on field id. A known id arriving
        * with an unexpected type, or an unknown id, is skipped instead of failing, so data written
        * with extra or changed fields still reads.
        */
       public void read(TProtocol iprot, PayCancelReq struct) throws TException {
           TField schemeField;
           iprot.readStructBegin();
           while (true)
           {
               schemeField = iprot.readFieldBegin();
               if (schemeField.type == 0) {
                   break;
               }
               switch (schemeField.id) {
                   case 1: // ORDER_ID
                       // Type 11 is string; any other type for id 1 falls through to skip.
                       if (schemeField.type == 11) {
                           struct.orderId = iprot.readString();
                           struct.setOrderIdIsSet(true);
                       } else {
                           TProtocolUtil.skip(iprot, schemeField.type);
                       }
                       break;
                   case 2: // ORDER_VERSION
                       if (schemeField.type == 8) {
                           struct.orderVersion = iprot.readI32();
                           struct.setOrderVersionIsSet(true);
                       } else {
                           TProtocolUtil.skip(iprot, schemeField.type);
                       }
                       break;
                   case 3: // ORDER_ONLINE_REFUND_TOS
                       if (schemeField.type == 15) {
                           {
                               // The list header gives the element count, used both as the
                               // ArrayList capacity and as the exact number of OrderOnlineRefundTO
                               // structs to read; a count of 0 yields an empty but present list.
                               TList list = iprot.readListBegin();
                               struct.orderOnlineRefundTOs = new ArrayList<OrderOnlineRefundTO>(list.size);
                               for (int i = 0; i < list.size; ++i)
                               {
                                   OrderOnlineRefundTO element;
                                   element = new OrderOnlineRefundTO();
                                   element.read(iprot);
                                   struct.orderOnlineRefundTOs.add(element);
                               }
                               iprot.readListEnd();
                           }
                           struct.setOrderOnlineRefundTOsIsSet(true);
                       } else {
                           TProtocolUtil.skip(iprot, schemeField.type);
                       }
                       break;
                   case 4: // SHARE_DISCOUNT_AMOUNT_DETAIL_EXT
                       if (schemeField.type == 11) {
                           struct.shareDiscountAmountDetailExt = iprot.readString();
                           struct.setShareDiscountAmountDetailExtIsSet(true);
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

           // Runs after the stop marker; it checks nothing, so a partial struct is accepted.
           struct.validate();
       }

       /**
        * Writes only the present reference fields, each guarded by a null check, and always writes
        * orderVersion.
        */
       public void write(TProtocol oprot, PayCancelReq struct) throws TException {
           struct.validate();

           oprot.writeStructBegin(STRUCT_DESC);
           if (struct.orderId != null) {
               if (struct.isSetOrderId()) {
                   oprot.writeFieldBegin(ORDER_ID_FIELD_DESC);
                   oprot.writeString(struct.orderId);
                   oprot.writeFieldEnd();
               }
           }
           // orderVersion is written without checking its isset bit, so after a standard round
           // trip it is always set: a struct with the bit clear and value 0 comes back with the
           // bit set and value 0.
           oprot.writeFieldBegin(ORDER_VERSION_FIELD_DESC);
           oprot.writeI32(struct.orderVersion);
           oprot.writeFieldEnd();
           if (struct.orderOnlineRefundTOs != null) {
               if (struct.isSetOrderOnlineRefundTOs()) {
                   oprot.writeFieldBegin(ORDER_ONLINE_REFUND_TOS_FIELD_DESC);
                   {
                       // Element type 12 (struct) and the current size form the list header the
                       // reader relies on; each element then writes its own fields.
                       oprot.writeListBegin(new TList((byte) 12, struct.orderOnlineRefundTOs.size()));
                       for (OrderOnlineRefundTO element : struct.orderOnlineRefundTOs)
                       {
                           element.write(oprot);
                       }
                       oprot.writeListEnd();
                   }
                   oprot.writeFieldEnd();
               }
           }
           if (struct.shareDiscountAmountDetailExt != null) {
               if (struct.isSetShareDiscountAmountDetailExt()) {
                   oprot.writeFieldBegin(SHARE_DISCOUNT_AMOUNT_DETAIL_EXT_FIELD_DESC);
                   oprot.writeString(struct.shareDiscountAmountDetailExt);
                   oprot.writeFieldEnd();
               }
           }
           // The stop marker ends the reader's loop, which breaks on field type 0.
           oprot.writeFieldStop();
           oprot.writeStructEnd();
       }

   }

   private static class PayCancelReqTupleSchemeFactory implements SchemeFactory {
       public PayCancelReqTupleScheme getScheme() {
           return new PayCancelReqTupleScheme();
       }
   }

   /**
    * Compact positional encoding: no field ids or types go on the wire, so reader and writer must
    * agree on the bit order and the order of values, and any change to the fields or their order
    * breaks existing data.
    */
   private static class PayCancelReqTupleScheme extends TupleScheme<PayCancelReq> {

       @Override
       public void write(TProtocol prot, PayCancelReq struct) throws TException {
           TTupleProtocol oprot = (TTupleProtocol) prot;
           // Bit i is set when field i+1 is present. For example, with orderId and the list set
           // and the rest absent, bits 0 and 2 are set, and only the string and the list follow.
           BitSet optionals = new BitSet();
           if (struct.isSetOrderId()) {
               optionals.set(0);
           }
           if (struct.isSetOrderVersion()) {
               optionals.set(1);
           }
           if (struct.isSetOrderOnlineRefundTOs()) {
               optionals.set(2);
           }
           if (struct.isSetShareDiscountAmountDetailExt()) {
               optionals.set(3);
           }
           // Four bits are written, one per field, matching readBitSet(4) in the reader.
           oprot.writeBitSet(optionals, 4);
           if (struct.isSetOrderId()) {
               oprot.writeString(struct.orderId);
           }
           if (struct.isSetOrderVersion()) {
               oprot.writeI32(struct.orderVersion);
           }
           if (struct.isSetOrderOnlineRefundTOs()) {
               {
                   // The list goes out as a bare i32 count followed by its elements, with no
                   // element-type header.
                   oprot.writeI32(struct.orderOnlineRefundTOs.size());
                   for (OrderOnlineRefundTO element : struct.orderOnlineRefundTOs)
                   {
                       element.write(oprot);
                   }
               }
           }
           if (struct.isSetShareDiscountAmountDetailExt()) {
               oprot.writeString(struct.shareDiscountAmountDetailExt);
           }
       }

       @Override
       public void read(TProtocol prot, PayCancelReq struct) throws TException {
           TTupleProtocol iprot = (TTupleProtocol) prot;
           // Reads the presence mask first; fields whose bits are clear are left untouched, not
           // reset.
           BitSet incoming = iprot.readBitSet(4);
           if (incoming.get(0)) {
               struct.orderId = iprot.readString();
               struct.setOrderIdIsSet(true);
           }
           if (incoming.get(1)) {
               struct.orderVersion = iprot.readI32();
               struct.setOrderVersionIsSet(true);
           }
           if (incoming.get(2)) {
               {
                   // The element type is fixed at 12 rather than read, since the writer put only
                   // the count on the wire.
                   TList list = new TList((byte) 12, iprot.readI32());
                   struct.orderOnlineRefundTOs = new ArrayList<OrderOnlineRefundTO>(list.size);
                   for (int i = 0; i < list.size; ++i)
                   {
                       OrderOnlineRefundTO element;
                       element = new OrderOnlineRefundTO();
                       element.read(iprot);
                       struct.orderOnlineRefundTOs.add(element);
                   }
               }
               struct.setOrderOnlineRefundTOsIsSet(true);
           }
           if (incoming.get(3)) {
               struct.shareDiscountAmountDetailExt = iprot.readString();
               struct.setShareDiscountAmountDetailExtIsSet(true);
           }
       }
   }

}
