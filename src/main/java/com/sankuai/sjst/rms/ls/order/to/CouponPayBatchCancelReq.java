/*
 * Holds a six-field Thrift request, made of an order id, an order version, a platform string and
 * three string lists (coupon codes, encrypted codes, pay numbers), and moves it to and from Thrift
 * protocols. Each reference field counts as present when it is non-null, while the primitive
 * orderVersion has its own bit in __isset_bit_vector; equals, compareTo and the tuple scheme all
 * decide presence through those isSet checks. read and write look up a scheme factory in the
 * static schemes map by the protocol's scheme class. The standard scheme writes tagged fields
 * ended by a stop marker; the tuple scheme writes a presence bitmap followed by bare values. Java
 * serialization is routed through the same write and read over a compact protocol, and the _Fields
 * enum maps Thrift ids and names to fields for the generic setFieldValue, getFieldValue and isSet
 * calls.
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
 * Instances are mutable and no method synchronizes: fields are public, setters return this for
 * chaining, and the list setters and the all-field constructor keep the caller's list reference
 * rather than copying it.
 */
@TypeDoc(
    category = TypeCategory.STRUCT,
    description = "团购券批量撤销-请求参数",
    name = "CouponPayBatchCancelReq"
)
public class CouponPayBatchCancelReq implements Serializable, Cloneable, TBase<CouponPayBatchCancelReq, CouponPayBatchCancelReq._Fields> {
  /**
   * Descriptors used only by the standard write; each pairs a field name with the id the read
   * switch matches and the type byte its case checks, so changing an id or type here must be
   * matched in _Fields, the read switch and the metadata block.
   */
  private static final TStruct STRUCT_DESC = new TStruct("CouponPayBatchCancelReq");
  private static final TField ORDER_ID_FIELD_DESC = new TField("orderId", (byte)11, (short)1);
  private static final TField ORDER_VERSION_FIELD_DESC = new TField("orderVersion", (byte)8, (short)2);
  private static final TField COUPON_CODES_FIELD_DESC = new TField("couponCodes", (byte)15, (short)3);
  private static final TField COUPON_PLATFORM_FIELD_DESC = new TField("couponPlatform", (byte)11, (short)4);
  private static final TField ENCRYPTED_CODES_FIELD_DESC = new TField("encryptedCodes", (byte)15, (short)5);
  private static final TField PAY_NOS_FIELD_DESC = new TField("payNos", (byte)15, (short)6);
  /**
   * Filled once in the static block with one factory per scheme class; read and write fetch from
   * it by the protocol's scheme class, so a protocol whose class is not a key gets null and fails
   * with a NullPointerException.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap();
  /**
   * Null means unset; the standard write sends the field only when it is non-null.
   */
  @FieldDoc(
      description = "订单id",
      name = "orderId",
      requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
  )
  public String orderId;
  /**
   * A primitive cannot be null, so presence lives in bit 0 of __isset_bit_vector; a value of 0 may
   * be either unset or explicitly set to 0, and only isSetOrderVersion tells the two apart.
   */
  @FieldDoc(
      description = "订单版本",
      name = "orderVersion",
      requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
  )
  public int orderVersion;
  /**
   * Null means unset; an empty list counts as set and is sent as a zero-length list.
   */
  @FieldDoc(
      description = "券号",
      name = "couponCodes",
      requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
  )
  public List<String> couponCodes;
  /**
   * validate is empty, so nothing here checks the value against the platform codes in the
   * FieldDoc; any string, including an empty one, is accepted and sent.
   */
  @FieldDoc(
      description = "团购平台：MT-美团，KB-口碑，DY-抖音",
      name = "couponPlatform",
      requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
  )
  public String couponPlatform;
  @FieldDoc(
      description = "加密卷码  仅抖音团购劵使用",
      name = "encryptedCodes",
      requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
  )
  public List<String> encryptedCodes;
  @FieldDoc(
      description = "payNos",
      name = "payNos",
      requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
  )
  public List<String> payNos;
  /**
   * Index of orderVersion's bit; the accessors below pass the literal 0 instead of this constant,
   * so the two must stay equal.
   */
  private static final int __ORDERVERSION_ISSET_ID = 0;
  /**
   * Sized for the one primitive field; readObject builds a new one because Java deserialization
   * skips this initializer.
   */
  private BitSet __isset_bit_vector = new BitSet(1);
  /**
   * Unmodifiable once the static block finishes; it is also registered with FieldMetaData under
   * this class.
   */
  public static final Map<_Fields, FieldMetaData> metaDataMap;

  /**
   * Leaves every field unset: references null and orderVersion 0 with its bit clear.
   */
  public CouponPayBatchCancelReq() {
  }

  /**
   * Copies the presence bits first so orderVersion keeps its set or unset state, then builds a new
   * ArrayList for each non-null list; the String elements are shared, and since Strings are
   * immutable, later changes to either list do not show in the other.
   */
  public CouponPayBatchCancelReq(CouponPayBatchCancelReq other) {
    this.__isset_bit_vector.clear();
    this.__isset_bit_vector.or(other.__isset_bit_vector);
    if (other.isSetOrderId()) {
      this.orderId = other.orderId;
    }

    // Copied even when other's bit is clear; the value then rides along but isSetOrderVersion
    // still reports false.
    this.orderVersion = other.orderVersion;
    if (other.isSetCouponCodes()) {
      List<String> __this__couponCodes = new ArrayList();
      Iterator iterator = other.couponCodes.iterator();

      while(iterator.hasNext()) {
        String other_element = (String)iterator.next();
        __this__couponCodes.add(other_element);
      }

      this.couponCodes = __this__couponCodes;
    }

    if (other.isSetCouponPlatform()) {
      this.couponPlatform = other.couponPlatform;
    }

    if (other.isSetEncryptedCodes()) {
      List<String> __this__encryptedCodes = new ArrayList();
      Iterator iterator = other.encryptedCodes.iterator();

      while(iterator.hasNext()) {
        String other_element = (String)iterator.next();
        __this__encryptedCodes.add(other_element);
      }

      this.encryptedCodes = __this__encryptedCodes;
    }

    if (other.isSetPayNos()) {
      List<String> __this__payNos = new ArrayList();
      Iterator iterator = other.payNos.iterator();

      while(iterator.hasNext()) {
        String other_element = (String)iterator.next();
        __this__payNos.add(other_element);
      }

      this.payNos = __this__payNos;
    }

  }

  /**
   * Marks orderVersion as set even when 0 is passed, while a null argument leaves that reference
   * field unset; the lists are stored as given, so later changes by the caller show through in
   * this struct.
   */
  public CouponPayBatchCancelReq(String orderId, int orderVersion, List<String> couponCodes, String couponPlatform, List<String> encryptedCodes, List<String> payNos) {
    this();
    this.orderId = orderId;
    this.orderVersion = orderVersion;
    this.setOrderVersionIsSet(true);
    this.couponCodes = couponCodes;
    this.couponPlatform = couponPlatform;
    this.encryptedCodes = encryptedCodes;
    this.payNos = payNos;
  }

  /**
   * Goes through the copy constructor, so the lists are new but the strings inside them are
   * shared.
   */
  public CouponPayBatchCancelReq deepCopy() {
    return new CouponPayBatchCancelReq(this);
  }

  /**
   * Returns the struct to the no-arg state; the bit must be cleared along with the value, or
   * isSetOrderVersion would keep reporting true with 0.
   */
  public void clear() {
    this.orderId = null;
    this.setOrderVersionIsSet(false);
    this.orderVersion = 0;
    this.couponCodes = null;
    this.couponPlatform = null;
    this.encryptedCodes = null;
    this.payNos = null;
  }

  public String getOrderId() {
    return this.orderId;
  }

  public CouponPayBatchCancelReq setOrderId(String orderId) {
    this.orderId = orderId;
    return this;
  }

  public void unsetOrderId() {
    this.orderId = null;
  }

  public boolean isSetOrderId() {
    return this.orderId != null;
  }

  /**
   * Passing true does nothing, since presence is just non-null; only false has an effect, and it
   * nulls the field. The other reference fields' IsSet methods work the same way.
   */
  public void setOrderIdIsSet(boolean value) {
    if (!value) {
      this.orderId = null;
    }

  }

  public int getOrderVersion() {
    return this.orderVersion;
  }

  public CouponPayBatchCancelReq setOrderVersion(int orderVersion) {
    this.orderVersion = orderVersion;
    this.setOrderVersionIsSet(true);
    return this;
  }

  /**
   * Clears only the bit; the stored number stays and still shows in getOrderVersion, toString and
   * equals.
   */
  public void unsetOrderVersion() {
    this.__isset_bit_vector.clear(0);
  }

  public boolean isSetOrderVersion() {
    return this.__isset_bit_vector.get(0);
  }

  public void setOrderVersionIsSet(boolean value) {
    this.__isset_bit_vector.set(0, value);
  }

  /**
   * Null counts as 0, so size alone cannot tell an unset list from an empty one.
   */
  public int getCouponCodesSize() {
    return this.couponCodes == null ? 0 : this.couponCodes.size();
  }

  /**
   * Returns null rather than an empty iterator when the list is unset, so callers must check
   * before looping.
   */
  public Iterator<String> getCouponCodesIterator() {
    return this.couponCodes == null ? null : this.couponCodes.iterator();
  }

  /**
   * Creates the list on first add, which also marks the field set, because presence is the list
   * being non-null.
   */
  public void addToCouponCodes(String elem) {
    if (this.couponCodes == null) {
      this.couponCodes = new ArrayList();
    }

    this.couponCodes.add(elem);
  }

  public List<String> getCouponCodes() {
    return this.couponCodes;
  }

  /**
   * Stores the reference as given; passing null unsets the field.
   */
  public CouponPayBatchCancelReq setCouponCodes(List<String> couponCodes) {
    this.couponCodes = couponCodes;
    return this;
  }

  public void unsetCouponCodes() {
    this.couponCodes = null;
  }

  public boolean isSetCouponCodes() {
    return this.couponCodes != null;
  }

  public void setCouponCodesIsSet(boolean value) {
    if (!value) {
      this.couponCodes = null;
    }

  }

  public String getCouponPlatform() {
    return this.couponPlatform;
  }

  public CouponPayBatchCancelReq setCouponPlatform(String couponPlatform) {
    this.couponPlatform = couponPlatform;
    return this;
  }

  public void unsetCouponPlatform() {
    this.couponPlatform = null;
  }

  public boolean isSetCouponPlatform() {
    return this.couponPlatform != null;
  }

  public void setCouponPlatformIsSet(boolean value) {
    if (!value) {
      this.couponPlatform = null;
    }

  }

  /**
   * Same null-as-0 rule as getCouponCodesSize.
   */
  public int getEncryptedCodesSize() {
    return this.encryptedCodes == null ? 0 : this.encryptedCodes.size();
  }

  public Iterator<String> getEncryptedCodesIterator() {
    return this.encryptedCodes == null ? null : this.encryptedCodes.iterator();
  }

  /**
   * Lazily creates the list as addToCouponCodes does.
   */
  public void addToEncryptedCodes(String elem) {
    if (this.encryptedCodes == null) {
      this.encryptedCodes = new ArrayList();
    }

    this.encryptedCodes.add(elem);
  }

  public List<String> getEncryptedCodes() {
    return this.encryptedCodes;
  }

  public CouponPayBatchCancelReq setEncryptedCodes(List<String> encryptedCodes) {
    this.encryptedCodes = encryptedCodes;
    return this;
  }

  public void unsetEncryptedCodes() {
    this.encryptedCodes = null;
  }

  public boolean isSetEncryptedCodes() {
    return this.encryptedCodes != null;
  }

  public void setEncryptedCodesIsSet(boolean value) {
    if (!value) {
      this.encryptedCodes = null;
    }

  }

  public int getPayNosSize() {
    return this.payNos == null ? 0 : this.payNos.size();
  }

  public Iterator<String> getPayNosIterator() {
    return this.payNos == null ? null : this.payNos.iterator();
  }

  /**
   * Lazily creates the list as addToCouponCodes does.
   */
  public void addToPayNos(String elem) {
    if (this.payNos == null) {
      this.payNos = new ArrayList();
    }

    this.payNos.add(elem);
  }

  public List<String> getPayNos() {
    return this.payNos;
  }

  public CouponPayBatchCancelReq setPayNos(List<String> payNos) {
    this.payNos = payNos;
    return this;
  }

  public void unsetPayNos() {
    this.payNos = null;
  }

  public boolean isSetPayNos() {
    return this.payNos != null;
  }

  public void setPayNosIsSet(boolean value) {
    if (!value) {
      this.payNos = null;
    }

  }

  /**
   * Generic setter keyed by _Fields: null always unsets, otherwise value is cast to the field's
   * type, so a wrong type fails with ClassCastException and a List's element type is not checked
   * at this point.
   */
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
      case ORDER_ID:
        if (value == null) {
          this.unsetOrderId();
        } else {
          this.setOrderId((String)value);
        }
        break;
      case ORDER_VERSION:
        if (value == null) {
          this.unsetOrderVersion();
        } else {
          // The Integer cast is unboxed, and setOrderVersion also sets the presence bit.
          this.setOrderVersion((Integer)value);
        }
        break;
      case COUPON_CODES:
        if (value == null) {
          this.unsetCouponCodes();
        } else {
          this.setCouponCodes((List)value);
        }
        break;
      case COUPON_PLATFORM:
        if (value == null) {
          this.unsetCouponPlatform();
        } else {
          this.setCouponPlatform((String)value);
        }
        break;
      case ENCRYPTED_CODES:
        if (value == null) {
          this.unsetEncryptedCodes();
        } else {
          this.setEncryptedCodes((List)value);
        }
        break;
      case PAY_NOS:
        if (value == null) {
          this.unsetPayNos();
        } else {
          this.setPayNos((List)value);
        }
    }

  }

  /**
   * orderVersion comes back boxed as an Integer even when unset, whereas unset reference fields
   * return null; a null field throws NullPointerException from the switch itself, so the default
   * branch is reached only by constants not listed.
   */
  public Object getFieldValue(_Fields field) {
    switch (field) {
      case ORDER_ID:
        return this.getOrderId();
      case ORDER_VERSION:
        return this.getOrderVersion();
      case COUPON_CODES:
        return this.getCouponCodes();
      case COUPON_PLATFORM:
        return this.getCouponPlatform();
      case ENCRYPTED_CODES:
        return this.getEncryptedCodes();
      case PAY_NOS:
        return this.getPayNos();
      default:
        throw new IllegalStateException();
    }
  }

  /**
   * A null field is rejected before the switch, so callers get IllegalArgumentException instead of
   * the NullPointerException getFieldValue would give.
   */
  public boolean isSet(_Fields field) {
    if (field == null) {
      throw new IllegalArgumentException();
    } else {
      switch (field) {
        case ORDER_ID:
          return this.isSetOrderId();
        case ORDER_VERSION:
          return this.isSetOrderVersion();
        case COUPON_CODES:
          return this.isSetCouponCodes();
        case COUPON_PLATFORM:
          return this.isSetCouponPlatform();
        case ENCRYPTED_CODES:
          return this.isSetEncryptedCodes();
        case PAY_NOS:
          return this.isSetPayNos();
        default:
          throw new IllegalStateException();
      }
    }
  }

  /**
   * Any object that is not a CouponPayBatchCancelReq, null included, compares unequal.
   */
  public boolean equals(Object that) {
    if (that == null) {
      return false;
    } else {
      return that instanceof CouponPayBatchCancelReq ? this.equals((CouponPayBatchCancelReq)that) : false;
    }
  }

  /**
   * For each reference field, two unset values match, one set against one unset does not, and two
   * set values compare with equals, so lists must hold the same strings in the same order.
   * orderVersion is compared by value only, without looking at its bit.
   */
  public boolean equals(CouponPayBatchCancelReq that) {
    if (that == null) {
      return false;
    } else {
      boolean this_present_orderId = this.isSetOrderId();
      boolean that_present_orderId = that.isSetOrderId();
      if (this_present_orderId || that_present_orderId) {
        if (!this_present_orderId || !that_present_orderId) {
          return false;
        }

        if (!this.orderId.equals(that.orderId)) {
          return false;
        }
      }

      if (this.orderVersion != that.orderVersion) {
        return false;
      }

      boolean this_present_couponCodes = this.isSetCouponCodes();
      boolean that_present_couponCodes = that.isSetCouponCodes();
      if (this_present_couponCodes || that_present_couponCodes) {
        if (!this_present_couponCodes || !that_present_couponCodes) {
          return false;
        }

        if (!this.couponCodes.equals(that.couponCodes)) {
          return false;
        }
      }

      boolean this_present_couponPlatform = this.isSetCouponPlatform();
      boolean that_present_couponPlatform = that.isSetCouponPlatform();
      if (this_present_couponPlatform || that_present_couponPlatform) {
        if (!this_present_couponPlatform || !that_present_couponPlatform) {
          return false;
        }

        if (!this.couponPlatform.equals(that.couponPlatform)) {
          return false;
        }
      }

      boolean this_present_encryptedCodes = this.isSetEncryptedCodes();
      boolean that_present_encryptedCodes = that.isSetEncryptedCodes();
      if (this_present_encryptedCodes || that_present_encryptedCodes) {
        if (!this_present_encryptedCodes || !that_present_encryptedCodes) {
          return false;
        }

        if (!this.encryptedCodes.equals(that.encryptedCodes)) {
          return false;
        }
      }

      boolean this_present_payNos = this.isSetPayNos();
      boolean that_present_payNos = that.isSetPayNos();
      if (this_present_payNos || that_present_payNos) {
        if (!this_present_payNos || !that_present_payNos) {
          return false;
        }

        if (!this.payNos.equals(that.payNos)) {
          return false;
        }
      }

      return true;
    }
  }

  public int hashCode() {
    return 0;
  }

  /**
   * Orders by class name when classes differ, then field by field in id order; for each field an
   * unset value sorts before a set one because Boolean false compares below true, and values are
   * compared only when both are set. Example: orderId null against orderId "A" returns a negative
   * number at the first field, before any later field is looked at.
   */
  public int compareTo(CouponPayBatchCancelReq other) {
    // A null other throws NullPointerException here.
    if (!this.getClass().equals(other.getClass())) {
      return this.getClass().getName().compareTo(other.getClass().getName());
    } else {
      int lastComparison = 0;
      lastComparison = Boolean.valueOf(this.isSetOrderId()).compareTo(other.isSetOrderId());
      if (lastComparison != 0) {
        return lastComparison;
      } else {
        if (this.isSetOrderId()) {
          lastComparison = TBaseHelper.compareTo(this.orderId, other.orderId);
          if (lastComparison != 0) {
            return lastComparison;
          }
        }

        lastComparison = Boolean.valueOf(this.isSetOrderVersion()).compareTo(other.isSetOrderVersion());
        if (lastComparison != 0) {
          return lastComparison;
        } else {
          if (this.isSetOrderVersion()) {
            lastComparison = TBaseHelper.compareTo(this.orderVersion, other.orderVersion);
            if (lastComparison != 0) {
              return lastComparison;
            }
          }

          lastComparison = Boolean.valueOf(this.isSetCouponCodes()).compareTo(other.isSetCouponCodes());
          if (lastComparison != 0) {
            return lastComparison;
          } else {
            if (this.isSetCouponCodes()) {
              lastComparison = TBaseHelper.compareTo(this.couponCodes, other.couponCodes);
              if (lastComparison != 0) {
                return lastComparison;
              }
            }

            lastComparison = Boolean.valueOf(this.isSetCouponPlatform()).compareTo(other.isSetCouponPlatform());
            if (lastComparison != 0) {
              return lastComparison;
            } else {
              if (this.isSetCouponPlatform()) {
                lastComparison = TBaseHelper.compareTo(this.couponPlatform, other.couponPlatform);
                if (lastComparison != 0) {
                  return lastComparison;
                }
              }

              lastComparison = Boolean.valueOf(this.isSetEncryptedCodes()).compareTo(other.isSetEncryptedCodes());
              if (lastComparison != 0) {
                return lastComparison;
              } else {
                if (this.isSetEncryptedCodes()) {
                  lastComparison = TBaseHelper.compareTo(this.encryptedCodes, other.encryptedCodes);
                  if (lastComparison != 0) {
                    return lastComparison;
                  }
                }

                lastComparison = Boolean.valueOf(this.isSetPayNos()).compareTo(other.isSetPayNos());
                if (lastComparison != 0) {
                  return lastComparison;
                } else {
                  if (this.isSetPayNos()) {
                    lastComparison = TBaseHelper.compareTo(this.payNos, other.payNos);
                    if (lastComparison != 0) {
                      return lastComparison;
                    }
                  }

                  return 0;
                }
              }
            }
          }
        }
      }
    }
  }

  /**
   * Returns null for any id outside 1 to 6.
   */
  public _Fields fieldForId(int fieldId) {
    return CouponPayBatchCancelReq._Fields.findByThriftId(fieldId);
  }

  /**
   * Fills this instance in place: the standard scheme assigns only fields found in the input, so
   * fields absent from it keep whatever values they already held.
   */
  public void read(TProtocol iprot) throws TException {
    ((SchemeFactory)schemes.get(iprot.getScheme())).getScheme().read(iprot, this);
  }

  /**
   * A new scheme object is built by the factory on each call.
   */
  public void write(TProtocol oprot) throws TException {
    ((SchemeFactory)schemes.get(oprot.getScheme())).getScheme().write(oprot, this);
  }

  /**
   * Prints every field, orderVersion included whether or not its bit is set, and lists are printed
   * in full through their own toString.
   */
  public String toString() {
    StringBuilder sb = new StringBuilder("CouponPayBatchCancelReq(");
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
    sb.append("couponCodes:");
    if (this.couponCodes == null) {
      sb.append("null");
    } else {
      sb.append(this.couponCodes);
    }

    sb.append(", ");
    sb.append("couponPlatform:");
    if (this.couponPlatform == null) {
      sb.append("null");
    } else {
      sb.append(this.couponPlatform);
    }

    sb.append(", ");
    sb.append("encryptedCodes:");
    if (this.encryptedCodes == null) {
      sb.append("null");
    } else {
      sb.append(this.encryptedCodes);
    }

    sb.append(", ");
    sb.append("payNos:");
    if (this.payNos == null) {
      sb.append("null");
    } else {
      sb.append(this.payNos);
    }

    sb.append(")");
    return sb.toString();
  }

  /**
   * Checks nothing, so both schemes accept any mix of set and unset fields; the standard scheme
   * calls it after reading and before writing.
   */
  public void validate() throws TException {
  }

  /**
   * Replaces default Java field serialization with the Thrift compact form written onto the object
   * stream; a TException is wrapped in an IOException so it fits the serialization signature.
   */
  private void writeObject(ObjectOutputStream out) throws IOException {
    try {
      this.write(new TCompactProtocol(new TIOStreamTransport(out)));
    } catch (TException e) {
      throw new IOException(e);
    }
  }

  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    try {
      // Deserialization does not run this class's field initializers, so without this line the bit
      // set would be null and setOrderVersionIsSet would throw during the read.
      this.__isset_bit_vector = new BitSet(1);
      this.read(new TCompactProtocol(new TIOStreamTransport(in)));
    } catch (TException e) {
      throw new IOException(e);
    }
  }

  static {
    // The two keys here are the only scheme classes read and write can find.
    schemes.put(StandardScheme.class, new CouponPayBatchCancelReqStandardSchemeFactory());
    schemes.put(TupleScheme.class, new CouponPayBatchCancelReqTupleSchemeFactory());
    // EnumMap keeps the entries in _Fields order, which is id order.
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap(_Fields.class);
    tmpMap.put(CouponPayBatchCancelReq._Fields.ORDER_ID, new FieldMetaData("orderId", (byte)3, new FieldValueMetaData((byte)11)));
    tmpMap.put(CouponPayBatchCancelReq._Fields.ORDER_VERSION, new FieldMetaData("orderVersion", (byte)3, new FieldValueMetaData((byte)8)));
    // List fields record both the list type and the element type, matching the TList headers the
    // standard scheme writes.
    tmpMap.put(CouponPayBatchCancelReq._Fields.COUPON_CODES, new FieldMetaData("couponCodes", (byte)3, new ListMetaData((byte)15, new FieldValueMetaData((byte)11))));
    tmpMap.put(CouponPayBatchCancelReq._Fields.COUPON_PLATFORM, new FieldMetaData("couponPlatform", (byte)3, new FieldValueMetaData((byte)11)));
    tmpMap.put(CouponPayBatchCancelReq._Fields.ENCRYPTED_CODES, new FieldMetaData("encryptedCodes", (byte)3, new ListMetaData((byte)15, new FieldValueMetaData((byte)11))));
    tmpMap.put(CouponPayBatchCancelReq._Fields.PAY_NOS, new FieldMetaData("payNos", (byte)3, new ListMetaData((byte)15, new FieldValueMetaData((byte)11))));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(CouponPayBatchCancelReq.class, metaDataMap);
  }

  /**
   * Positional form with no field ids or type tags: writer and reader must agree on the six fields
   * and their order, because the reader relies on the bitmap alone to know which values follow.
   */
  private static class CouponPayBatchCancelReqTupleScheme extends TupleScheme<CouponPayBatchCancelReq> {
    private CouponPayBatchCancelReqTupleScheme() {
    }

    public void write(TProtocol prot, CouponPayBatchCancelReq struct) throws TException {
      TTupleProtocol oprot = (TTupleProtocol)prot;
      // Bit n stands for the field with id n + 1. Example: with only orderId and payNos set, bits
      // 0 and 5 are set and only those two values follow the bitmap.
      BitSet optionals = new BitSet();
      if (struct.isSetOrderId()) {
        optionals.set(0);
      }

      if (struct.isSetOrderVersion()) {
        optionals.set(1);
      }

      if (struct.isSetCouponCodes()) {
        optionals.set(2);
      }

      if (struct.isSetCouponPlatform()) {
        optionals.set(3);
      }

      if (struct.isSetEncryptedCodes()) {
        optionals.set(4);
      }

      if (struct.isSetPayNos()) {
        optionals.set(5);
      }

      // Exactly six bits are written so that the reader's readBitSet(6) lines up with them.
      oprot.writeBitSet(optionals, 6);
      if (struct.isSetOrderId()) {
        oprot.writeString(struct.orderId);
      }

      if (struct.isSetOrderVersion()) {
        oprot.writeI32(struct.orderVersion);
      }

      if (struct.isSetCouponCodes()) {
        // A list goes out as an i32 count followed by each string, with no element type byte.
        oprot.writeI32(struct.couponCodes.size());
        Iterator iterator = struct.couponCodes.iterator();

        while(iterator.hasNext()) {
          String elem = (String)iterator.next();
          oprot.writeString(elem);
        }
      }

      if (struct.isSetCouponPlatform()) {
        oprot.writeString(struct.couponPlatform);
      }

      if (struct.isSetEncryptedCodes()) {
        oprot.writeI32(struct.encryptedCodes.size());
        Iterator iterator = struct.encryptedCodes.iterator();

        while(iterator.hasNext()) {
          String elem = (String)iterator.next();
          oprot.writeString(elem);
        }
      }

      if (struct.isSetPayNos()) {
        oprot.writeI32(struct.payNos.size());
        Iterator iterator = struct.payNos.iterator();

        while(iterator.hasNext()) {
          String elem = (String)iterator.next();
          oprot.writeString(elem);
        }
      }

    }

    /**
     * Reads values in the same order write emitted them; a field whose bit is clear is left as it
     * was on the struct.
     */
    public void read(TProtocol prot, CouponPayBatchCancelReq struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol)prot;
      BitSet incoming = iprot.readBitSet(6);
      if (incoming.get(0)) {
        struct.orderId = iprot.readString();
        struct.setOrderIdIsSet(true);
      }

      if (incoming.get(1)) {
        struct.orderVersion = iprot.readI32();
        struct.setOrderVersionIsSet(true);
      }

      TList list;
      int i;
      if (incoming.get(2)) {
        // The wire holds only the count, so the element type is filled in locally to build the
        // TList.
        list = new TList((byte)11, iprot.readI32());
        // Pre-sized to the incoming count; the earlier list, if any, is replaced rather than
        // appended to.
        struct.couponCodes = new ArrayList(list.size);

        for(i = 0; i < list.size; ++i) {
          String elem = iprot.readString();
          struct.couponCodes.add(elem);
        }

        struct.setCouponCodesIsSet(true);
      }

      if (incoming.get(3)) {
        struct.couponPlatform = iprot.readString();
        struct.setCouponPlatformIsSet(true);
      }

      if (incoming.get(4)) {
        list = new TList((byte)11, iprot.readI32());
        struct.encryptedCodes = new ArrayList(list.size);

        for(i = 0; i < list.size; ++i) {
          String elem = iprot.readString();
          struct.encryptedCodes.add(elem);
        }

        struct.setEncryptedCodesIsSet(true);
      }

      if (incoming.get(5)) {
        list = new TList((byte)11, iprot.readI32());
        struct.payNos = new ArrayList(list.size);

        for(i = 0; i < list.size; ++i) {
          String elem = iprot.readString();
          struct.payNos.add(elem);
        }

        struct.setPayNosIsSet(true);
      }

    }
  }

  private static class CouponPayBatchCancelReqTupleSchemeFactory implements SchemeFactory {
    private CouponPayBatchCancelReqTupleSchemeFactory() {
    }

    public CouponPayBatchCancelReqTupleScheme getScheme() {
      return new CouponPayBatchCancelReqTupleScheme();
    }
  }

  /**
   * Self-describing form: every field carries its id and type, so readers can skip ids they do not
   * know and fields may arrive in any order.
   */
  private static class CouponPayBatchCancelReqStandardScheme extends StandardScheme<CouponPayBatchCancelReq> {
    private CouponPayBatchCancelReqStandardScheme() {
    }

    /**
     * A field id that appears twice is read twice, and the later value replaces the earlier one.
     */
    public void read(TProtocol iprot, CouponPayBatchCancelReq struct) throws TException {
      iprot.readStructBegin();

      while(true) {
        TField schemeField = iprot.readFieldBegin();
        // The loop ends only when schemeField.type is 0, and validate then runs on the filled struct.
        if (schemeField.type == 0) {
          iprot.readStructEnd();
          struct.validate();
          return;
        }

        TList list;
        int i;
        // Ids outside 1 to 6, and known ids whose schemeField.type differs from the byte declared in
        // the matching FIELD_DESC, go to TProtocolUtil.skip and leave the field unassigned.
        switch (schemeField.id) {
          case 1:
            if (schemeField.type == 11) {
              struct.orderId = iprot.readString();
              struct.setOrderIdIsSet(true);
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2:
            if (schemeField.type == 8) {
              struct.orderVersion = iprot.readI32();
              struct.setOrderVersionIsSet(true);
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3:
            if (schemeField.type == 15) {
              list = iprot.readListBegin();
              // Replaces any list already on the struct rather than appending to it.
              struct.couponCodes = new ArrayList(list.size);

              for(i = 0; i < list.size; ++i) {
                String elem = iprot.readString();
                struct.couponCodes.add(elem);
              }

              iprot.readListEnd();
              struct.setCouponCodesIsSet(true);
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 4:
            if (schemeField.type == 11) {
              struct.couponPlatform = iprot.readString();
              struct.setCouponPlatformIsSet(true);
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 5:
            if (schemeField.type == 15) {
              list = iprot.readListBegin();
              struct.encryptedCodes = new ArrayList(list.size);

              for(i = 0; i < list.size; ++i) {
                String elem = iprot.readString();
                struct.encryptedCodes.add(elem);
              }

              iprot.readListEnd();
              struct.setEncryptedCodesIsSet(true);
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 6:
            if (schemeField.type == 15) {
              list = iprot.readListBegin();
              struct.payNos = new ArrayList(list.size);

              for(i = 0; i < list.size; ++i) {
                String elem = iprot.readString();
                struct.payNos.add(elem);
              }

              iprot.readListEnd();
              struct.setPayNosIsSet(true);
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          default:
            TProtocolUtil.skip(iprot, schemeField.type);
        }

        // Called after every field, including skipped ones, to keep the protocol's field framing
        // in step.
        iprot.readFieldEnd();
      }
    }

    /**
     * validate runs before anything is written; reference fields are written only when non-null.
     */
    public void write(TProtocol oprot, CouponPayBatchCancelReq struct) throws TException {
      struct.validate();
      oprot.writeStructBegin(CouponPayBatchCancelReq.STRUCT_DESC);
      if (struct.orderId != null) {
        oprot.writeFieldBegin(CouponPayBatchCancelReq.ORDER_ID_FIELD_DESC);
        oprot.writeString(struct.orderId);
        oprot.writeFieldEnd();
      }

      // Written with no isSet check, so an unset version goes out as its held number (0 after
      // clear), and a reader of this data then sees it as set.
      oprot.writeFieldBegin(CouponPayBatchCancelReq.ORDER_VERSION_FIELD_DESC);
      oprot.writeI32(struct.orderVersion);
      oprot.writeFieldEnd();
      Iterator iterator;
      String elem;
      if (struct.couponCodes != null) {
        oprot.writeFieldBegin(CouponPayBatchCancelReq.COUPON_CODES_FIELD_DESC);
        // The list header carries the element type and count ahead of the elements, which is what
        // readListBegin returns on the read side.
        oprot.writeListBegin(new TList((byte)11, struct.couponCodes.size()));
        iterator = struct.couponCodes.iterator();

        while(iterator.hasNext()) {
          elem = (String)iterator.next();
          oprot.writeString(elem);
        }

        oprot.writeListEnd();
        oprot.writeFieldEnd();
      }

      if (struct.couponPlatform != null) {
        oprot.writeFieldBegin(CouponPayBatchCancelReq.COUPON_PLATFORM_FIELD_DESC);
        oprot.writeString(struct.couponPlatform);
        oprot.writeFieldEnd();
      }

      if (struct.encryptedCodes != null) {
        oprot.writeFieldBegin(CouponPayBatchCancelReq.ENCRYPTED_CODES_FIELD_DESC);
        oprot.writeListBegin(new TList((byte)11, struct.encryptedCodes.size()));
        iterator = struct.encryptedCodes.iterator();

        while(iterator.hasNext()) {
          elem = (String)iterator.next();
          oprot.writeString(elem);
        }

        oprot.writeListEnd();
        oprot.writeFieldEnd();
      }

      if (struct.payNos != null) {
        oprot.writeFieldBegin(CouponPayBatchCancelReq.PAY_NOS_FIELD_DESC);
        oprot.writeListBegin(new TList((byte)11, struct.payNos.size()));
        iterator = struct.payNos.iterator();

        while(iterator.hasNext()) {
          elem = (String)iterator.next();
          oprot.writeString(elem);
        }

        oprot.writeListEnd();
        oprot.writeFieldEnd();
      }

      // The stop marker ends the struct; the standard read loop returns when it meets it.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }
  }

  private static class CouponPayBatchCancelReqStandardSchemeFactory implements SchemeFactory {
    private CouponPayBatchCancelReqStandardSchemeFactory() {
    }

    public CouponPayBatchCancelReqStandardScheme getScheme() {
      return new CouponPayBatchCancelReqStandardScheme();
    }
  }

  /**
   * Ties each field to its Thrift id and name; the constants are listed in id order 1 to 6, which
   * is also the order of metaDataMap.
   */
  public static enum _Fields implements TFieldIdEnum {
    ORDER_ID((short)1, "orderId"),
    ORDER_VERSION((short)2, "orderVersion"),
    COUPON_CODES((short)3, "couponCodes"),
    COUPON_PLATFORM((short)4, "couponPlatform"),
    ENCRYPTED_CODES((short)5, "encryptedCodes"),
    PAY_NOS((short)6, "payNos");

    /**
     * Filled by the static block below once every constant exists.
     */
    private static final Map<String, _Fields> byName = new HashMap();
    private final short _thriftId;
    private final String _fieldName;

    /**
     * Returns null for an unknown id; for example 7 gives null.
     */
    public static _Fields findByThriftId(int fieldId) {
      switch (fieldId) {
        case 1:
          return ORDER_ID;
        case 2:
          return ORDER_VERSION;
        case 3:
          return COUPON_CODES;
        case 4:
          return COUPON_PLATFORM;
        case 5:
          return ENCRYPTED_CODES;
        case 6:
          return PAY_NOS;
        default:
          return null;
      }
    }

    /**
     * Example: 7 throws IllegalArgumentException with the message "Field 7 doesn't exist!".
     */
    public static _Fields findByThriftIdOrThrow(int fieldId) {
      _Fields fields = findByThriftId(fieldId);
      if (fields == null) {
        throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
      } else {
        return fields;
      }
    }

    /**
     * Exact, case-sensitive match on names such as "orderId"; an unknown name returns null.
     */
    public static _Fields findByName(String name) {
      return (_Fields)byName.get(name);
    }

    private _Fields(short thriftId, String fieldName) {
      this._thriftId = thriftId;
      this._fieldName = fieldName;
    }

    public short getThriftFieldId() {
      return this._thriftId;
    }

    public String getFieldName() {
      return this._fieldName;
    }

    static {
      // Enum static blocks run after all constants are built, so every constant's name lands in
      // byName.
      Iterator iterator = EnumSet.allOf(_Fields.class).iterator();

      while(iterator.hasNext()) {
        _Fields field = (_Fields)iterator.next();
        byName.put(field.getFieldName(), field);
      }

    }
  }
}
