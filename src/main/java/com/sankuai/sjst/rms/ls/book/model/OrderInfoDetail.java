/*
 * Holds one record of nine values (orderVersion, orderKind, operatorId, operatorName, operateTime,
 * realMoney, remark, deviceId, source) as an Apache Thrift struct in which every field is
 * optional. A String field counts as present when it is non-null. The four primitive fields record
 * presence in a shared bit set, which the setters, unset methods, clear, the copy constructor and
 * both readers keep in step. Serialization goes through a map from protocol scheme class to either
 * a standard scheme, which writes field headers with ids and skips unknown ids on read, or a tuple
 * scheme, which writes a presence bit set followed by bare values. equals, compareTo and toString
 * look only at present fields, and Java serialization is routed through the compact protocol.
 */
package com.sankuai.sjst.rms.ls.book.model;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.transport.TIOStreamTransport;

public class OrderInfoDetail implements Serializable, Cloneable, TBase<OrderInfoDetail, OrderInfoDetail._Fields> {
   /**
    * The standard scheme's writer passes this struct name to writeStructBegin.
    */
   private static final TStruct STRUCT_DESC = new TStruct("OrderInfoDetail");

   /**
    * Each descriptor holds the field name, its Thrift type code and its field id. The standard
    * writer emits these as field headers, so the code and id here must match the case the standard
    * reader expects: 11 for the String fields, 8 for the int fields and 10 for the long fields.
    */
   private static final TField ORDER_VERSION_FIELD_DESC = new TField("orderVersion", (byte)11, (short)1);
   private static final TField ORDER_KIND_FIELD_DESC = new TField("orderKind", (byte)8, (short)2);
   private static final TField OPERATOR_ID_FIELD_DESC = new TField("operatorId", (byte)11, (short)3);
   private static final TField OPERATOR_NAME_FIELD_DESC = new TField("operatorName", (byte)11, (short)4);
   private static final TField OPERATE_TIME_FIELD_DESC = new TField("operateTime", (byte)10, (short)5);
   private static final TField REAL_MONEY_FIELD_DESC = new TField("realMoney", (byte)10, (short)6);
   private static final TField REMARK_FIELD_DESC = new TField("remark", (byte)11, (short)7);
   private static final TField DEVICE_ID_FIELD_DESC = new TField("deviceId", (byte)11, (short)8);
   private static final TField SOURCE_FIELD_DESC = new TField("source", (byte)8, (short)9);

   /**
    * Keyed by the scheme class a protocol reports. It is filled once in the static block with
    * exactly two entries, and read and write both look up their serializer here.
    */
   private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<>();
   /**
    * These public fields can be assigned directly. Assigning a primitive field this way does not
    * set its presence bit, so the value stays absent for isSet, equals, compareTo, toString and
    * both writers until the matching setXIsSet(true) or setter is called.
    */
   public String orderVersion;
   public int orderKind;
   public String operatorId;
   public String operatorName;
   public long operateTime;
   public long realMoney;
   public String remark;
   public String deviceId;
   public int source;
   /**
    * Bit positions in __isset_bit_vector: orderKind 0, operateTime 1, realMoney 2, source 3. The
    * accessors below use these same literal indices, so any change here must be mirrored there.
    */
   private static final int __ORDERKIND_ISSET_ID = 0;
   private static final int __OPERATETIME_ISSET_ID = 1;
   private static final int __REALMONEY_ISSET_ID = 2;
   private static final int __SOURCE_ISSET_ID = 3;
   /**
    * Presence flags for the four primitive fields only. Presence for the String fields comes from
    * null checks instead.
    */
   private BitSet __isset_bit_vector = new BitSet(4);
   private _Fields[] optionals = new _Fields[]{_Fields.ORDER_VERSION, _Fields.ORDER_KIND, _Fields.OPERATOR_ID, _Fields.OPERATOR_NAME, _Fields.OPERATE_TIME, _Fields.REAL_MONEY, _Fields.REMARK, _Fields.DEVICE_ID, _Fields.SOURCE};
   /**
    * Read-only map from each field to its Thrift metadata, built in the static block.
    */
   public static final Map<OrderInfoDetail._Fields, FieldMetaData> metaDataMap;

   /**
    * Starts with every field absent: the Strings are null and the bit set is empty.
    */
   public OrderInfoDetail() {
   }

   /**
    * Copies presence exactly by clearing this bit set and OR-ing in the other's bits. Every field
    * is a primitive or a String, so assigning references is all the copy needs.
    */
   public OrderInfoDetail(OrderInfoDetail other) {
      this.__isset_bit_vector.clear();
      this.__isset_bit_vector.or(other.__isset_bit_vector);
      if (other.isSetOrderVersion()) {
         this.orderVersion = other.orderVersion;
      }

      // The primitive value is copied even when its bit is clear. That keeps getters on the copy
      // returning the same raw value, while presence still follows the copied bits.
      this.orderKind = other.orderKind;
      if (other.isSetOperatorId()) {
         this.operatorId = other.operatorId;
      }

      if (other.isSetOperatorName()) {
         this.operatorName = other.operatorName;
      }

      this.operateTime = other.operateTime;
      this.realMoney = other.realMoney;
      if (other.isSetRemark()) {
         this.remark = other.remark;
      }

      if (other.isSetDeviceId()) {
         this.deviceId = other.deviceId;
      }

      this.source = other.source;
   }

   /**
    * Returns an independent struct through the copy constructor. No per-field cloning is needed
    * because the fields hold only primitives and Strings.
    */
   public OrderInfoDetail deepCopy() {
      return new OrderInfoDetail(this);
   }

   /**
    * Puts the struct back into its freshly constructed state. Each primitive field has its bit
    * cleared and is reset to zero, so getters return 0 and not stale data.
    */
   public void clear() {
      this.orderVersion = null;
      this.setOrderKindIsSet(false);
      this.orderKind = 0;
      this.operatorId = null;
      this.operatorName = null;
      this.setOperateTimeIsSet(false);
      this.operateTime = 0L;
      this.setRealMoneyIsSet(false);
      this.realMoney = 0L;
      this.remark = null;
      this.deviceId = null;
      this.setSourceIsSet(false);
      this.source = 0;
   }

   public String getOrderVersion() {
      return this.orderVersion;
   }

   /**
    * Passing null makes the field absent, because presence for Strings is just a non-null test.
    * The method returns this so setters can be chained.
    */
   public OrderInfoDetail setOrderVersion(String orderVersion) {
      this.orderVersion = orderVersion;
      return this;
   }

   public void unsetOrderVersion() {
      this.orderVersion = null;
   }

   public boolean isSetOrderVersion() {
      return this.orderVersion != null;
   }

   /**
    * Only false has an effect, nulling the field. true cannot create a value, so presence appears
    * only once a non-null String is assigned.
    */
   public void setOrderVersionIsSet(boolean value) {
      if (!value) {
         this.orderVersion = null;
      }

   }

   public int getOrderKind() {
      return this.orderKind;
   }

   /**
    * Stores the value and sets bit 0, which makes orderKind present for equals, toString and both
    * writers.
    */
   public OrderInfoDetail setOrderKind(int orderKind) {
      this.orderKind = orderKind;
      this.setOrderKindIsSet(true);
      return this;
   }

   /**
    * Clears only the presence bit and leaves the stored value. For example, after setOrderKind(3)
    * and unsetOrderKind(), getOrderKind() still returns 3 while isSetOrderKind() returns false.
    */
   public void unsetOrderKind() {
      this.__isset_bit_vector.clear(0);
   }

   public boolean isSetOrderKind() {
      return this.__isset_bit_vector.get(0);
   }

   /**
    * Lets a caller that assigned the public field directly mark it present or absent without
    * changing the value.
    */
   public void setOrderKindIsSet(boolean value) {
      this.__isset_bit_vector.set(0, value);
   }

   public String getOperatorId() {
      return this.operatorId;
   }

   public OrderInfoDetail setOperatorId(String operatorId) {
      this.operatorId = operatorId;
      return this;
   }

   public void unsetOperatorId() {
      this.operatorId = null;
   }

   public boolean isSetOperatorId() {
      return this.operatorId != null;
   }

   public void setOperatorIdIsSet(boolean value) {
      if (!value) {
         this.operatorId = null;
      }

   }

   public String getOperatorName() {
      return this.operatorName;
   }

   public OrderInfoDetail setOperatorName(String operatorName) {
      this.operatorName = operatorName;
      return this;
   }

   public void unsetOperatorName() {
      this.operatorName = null;
   }

   public boolean isSetOperatorName() {
      return this.operatorName != null;
   }

   public void setOperatorNameIsSet(boolean value) {
      if (!value) {
         this.operatorName = null;
      }

   }

   public long getOperateTime() {
      return this.operateTime;
   }

   /**
    * Stores the value and sets bit 1 so operateTime counts as present.
    */
   public OrderInfoDetail setOperateTime(long operateTime) {
      this.operateTime = operateTime;
      this.setOperateTimeIsSet(true);
      return this;
   }

   /**
    * Clears bit 1 only. The old operateTime value remains readable through the getter.
    */
   public void unsetOperateTime() {
      this.__isset_bit_vector.clear(1);
   }

   public boolean isSetOperateTime() {
      return this.__isset_bit_vector.get(1);
   }

   public void setOperateTimeIsSet(boolean value) {
      this.__isset_bit_vector.set(1, value);
   }

   public long getRealMoney() {
      return this.realMoney;
   }

   /**
    * Stores the value and sets bit 2 so realMoney counts as present.
    */
   public OrderInfoDetail setRealMoney(long realMoney) {
      this.realMoney = realMoney;
      this.setRealMoneyIsSet(true);
      return this;
   }

   /**
    * Clears bit 2 only. The old realMoney value remains readable through the getter.
    */
   public void unsetRealMoney() {
      this.__isset_bit_vector.clear(2);
   }

   public boolean isSetRealMoney() {
      return this.__isset_bit_vector.get(2);
   }

   public void setRealMoneyIsSet(boolean value) {
      this.__isset_bit_vector.set(2, value);
   }

   public String getRemark() {
      return this.remark;
   }

   public OrderInfoDetail setRemark(String remark) {
      this.remark = remark;
      return this;
   }

   public void unsetRemark() {
      this.remark = null;
   }

   public boolean isSetRemark() {
      return this.remark != null;
   }

   public void setRemarkIsSet(boolean value) {
      if (!value) {
         this.remark = null;
      }

   }

   public String getDeviceId() {
      return this.deviceId;
   }

   public OrderInfoDetail setDeviceId(String deviceId) {
      this.deviceId = deviceId;
      return this;
   }

   public void unsetDeviceId() {
      this.deviceId = null;
   }

   public boolean isSetDeviceId() {
      return this.deviceId != null;
   }

   public void setDeviceIdIsSet(boolean value) {
      if (!value) {
         this.deviceId = null;
      }

   }

   public int getSource() {
      return this.source;
   }

   /**
    * Stores the value and sets bit 3 so source counts as present.
    */
   public OrderInfoDetail setSource(int source) {
      this.source = source;
      this.setSourceIsSet(true);
      return this;
   }

   /**
    * Clears bit 3 only. The old source value remains readable through the getter.
    */
   public void unsetSource() {
      this.__isset_bit_vector.clear(3);
   }

   public boolean isSetSource() {
      return this.__isset_bit_vector.get(3);
   }

   public void setSourceIsSet(boolean value) {
      this.__isset_bit_vector.set(3, value);
   }

   /**
    * A generic setter keyed by field. A null value unsets the field and any other value is cast to
    * that field's boxed type, so passing a Long for ORDER_KIND, for example, throws
    * ClassCastException.
    */
   public void setFieldValue(OrderInfoDetail._Fields field, Object value) {
      switch(field) {
      case ORDER_VERSION:
         if (value == null) {
            this.unsetOrderVersion();
         } else {
            this.setOrderVersion((String)value);
         }
         break;
      case ORDER_KIND:
         if (value == null) {
            this.unsetOrderKind();
         } else {
            // The Integer is auto-unboxed and passed to setOrderKind, which also sets bit 0.
            this.setOrderKind((Integer)value);
         }
         break;
      case OPERATOR_ID:
         if (value == null) {
            this.unsetOperatorId();
         } else {
            this.setOperatorId((String)value);
         }
         break;
      case OPERATOR_NAME:
         if (value == null) {
            this.unsetOperatorName();
         } else {
            this.setOperatorName((String)value);
         }
         break;
      case OPERATE_TIME:
         if (value == null) {
            this.unsetOperateTime();
         } else {
            // Numeric fields that hold a long take a Long. An Integer here fails the cast.
            this.setOperateTime((Long)value);
         }
         break;
      case REAL_MONEY:
         if (value == null) {
            this.unsetRealMoney();
         } else {
            this.setRealMoney((Long)value);
         }
         break;
      case REMARK:
         if (value == null) {
            this.unsetRemark();
         } else {
            this.setRemark((String)value);
         }
         break;
      case DEVICE_ID:
         if (value == null) {
            this.unsetDeviceId();
         } else {
            this.setDeviceId((String)value);
         }
         break;
      case SOURCE:
         if (value == null) {
            this.unsetSource();
         } else {
            this.setSource((Integer)value);
         }
      }

   }

   /**
    * Returns the getter's value, boxing the primitives. An absent primitive still yields its raw
    * value, for example 0 after clear(), so callers should check isSet first. A null field makes
    * the switch itself throw NullPointerException.
    */
   public Object getFieldValue(OrderInfoDetail._Fields field) {
      switch(field) {
      case ORDER_VERSION:
         return this.getOrderVersion();
      case ORDER_KIND:
         return this.getOrderKind();
      case OPERATOR_ID:
         return this.getOperatorId();
      case OPERATOR_NAME:
         return this.getOperatorName();
      case OPERATE_TIME:
         return this.getOperateTime();
      case REAL_MONEY:
         return this.getRealMoney();
      case REMARK:
         return this.getRemark();
      case DEVICE_ID:
         return this.getDeviceId();
      case SOURCE:
         return this.getSource();
      default:
         throw new IllegalStateException();
      }
   }

   /**
    * Unlike getFieldValue, a null field is rejected up front with IllegalArgumentException.
    */
   public boolean isSet(OrderInfoDetail._Fields field) {
      if (field == null) {
         throw new IllegalArgumentException();
      } else {
         switch(field) {
         case ORDER_VERSION:
            return this.isSetOrderVersion();
         case ORDER_KIND:
            return this.isSetOrderKind();
         case OPERATOR_ID:
            return this.isSetOperatorId();
         case OPERATOR_NAME:
            return this.isSetOperatorName();
         case OPERATE_TIME:
            return this.isSetOperateTime();
         case REAL_MONEY:
            return this.isSetRealMoney();
         case REMARK:
            return this.isSetRemark();
         case DEVICE_ID:
            return this.isSetDeviceId();
         case SOURCE:
            return this.isSetSource();
         default:
            throw new IllegalStateException();
         }
      }
   }

   /**
    * Any object that is not an OrderInfoDetail, and null, compares unequal. Otherwise the typed
    * overload decides.
    */
   public boolean equals(Object that) {
      return that == null ? false : (that instanceof OrderInfoDetail ? this.equals((OrderInfoDetail)that) : false);
   }

   /**
    * Walks the fields in id order. A field must be present in both or absent in both, and its
    * values are compared only when both are present. So two structs whose orderKind bits are both
    * clear are equal even if their raw orderKind values differ.
    */
   public boolean equals(OrderInfoDetail that) {
      if (that == null) {
         return false;
      } else {
         boolean this_present_orderVersion = this.isSetOrderVersion();
         boolean that_present_orderVersion = that.isSetOrderVersion();
         // The presence flags must agree. If one side has orderVersion and the other does not, the
         // method returns false.
         if (!this_present_orderVersion && !that_present_orderVersion || this_present_orderVersion && that_present_orderVersion) {
            if (this_present_orderVersion && that_present_orderVersion && !this.orderVersion.equals(that.orderVersion)) {
               return false;
            } else {
               boolean this_present_orderKind = this.isSetOrderKind();
               boolean that_present_orderKind = that.isSetOrderKind();
               if (!this_present_orderKind && !that_present_orderKind || this_present_orderKind && that_present_orderKind) {
                  // Primitive fields are compared with != only after both presence bits are found
                  // set.
                  if (this_present_orderKind && that_present_orderKind && this.orderKind != that.orderKind) {
                     return false;
                  } else {
                     boolean this_present_operatorId = this.isSetOperatorId();
                     boolean that_present_operatorId = that.isSetOperatorId();
                     if (!this_present_operatorId && !that_present_operatorId || this_present_operatorId && that_present_operatorId) {
                        if (this_present_operatorId && that_present_operatorId && !this.operatorId.equals(that.operatorId)) {
                           return false;
                        } else {
                           boolean this_present_operatorName = this.isSetOperatorName();
                           boolean that_present_operatorName = that.isSetOperatorName();
                           if (!this_present_operatorName && !that_present_operatorName || this_present_operatorName && that_present_operatorName) {
                              if (this_present_operatorName && that_present_operatorName && !this.operatorName.equals(that.operatorName)) {
                                 return false;
                              } else {
                                 boolean this_present_operateTime = this.isSetOperateTime();
                                 boolean that_present_operateTime = that.isSetOperateTime();
                                 if (!this_present_operateTime && !that_present_operateTime || this_present_operateTime && that_present_operateTime) {
                                    if (this_present_operateTime && that_present_operateTime && this.operateTime != that.operateTime) {
                                       return false;
                                    } else {
                                       boolean this_present_realMoney = this.isSetRealMoney();
                                       boolean that_present_realMoney = that.isSetRealMoney();
                                       if (!this_present_realMoney && !that_present_realMoney || this_present_realMoney && that_present_realMoney) {
                                          if (this_present_realMoney && that_present_realMoney && this.realMoney != that.realMoney) {
                                             return false;
                                          } else {
                                             boolean this_present_remark = this.isSetRemark();
                                             boolean that_present_remark = that.isSetRemark();
                                             if (!this_present_remark && !that_present_remark || this_present_remark && that_present_remark) {
                                                if (this_present_remark && that_present_remark && !this.remark.equals(that.remark)) {
                                                   return false;
                                                } else {
                                                   boolean this_present_deviceId = this.isSetDeviceId();
                                                   boolean that_present_deviceId = that.isSetDeviceId();
                                                   if (!this_present_deviceId && !that_present_deviceId || this_present_deviceId && that_present_deviceId) {
                                                      if (this_present_deviceId && that_present_deviceId && !this.deviceId.equals(that.deviceId)) {
                                                         return false;
                                                      } else {
                                                         boolean this_present_source = this.isSetSource();
                                                         boolean that_present_source = that.isSetSource();
                                                         // Applies the same rule as the other fields for
                                                         // source: if exactly one side has it, or both do
                                                         // with different values, the result is false.
                                                         if (this_present_source || that_present_source) {
                                                            if (!this_present_source || !that_present_source) {
                                                               return false;
                                                            }

                                                            if (this.source != that.source) {
                                                               return false;
                                                            }
                                                         }

                                                         return true;
                                                      }
                                                   } else {
                                                      return false;
                                                   }
                                                }
                                             } else {
                                                return false;
                                             }
                                          }
                                       } else {
                                          return false;
                                       }
                                    }
                                 } else {
                                    return false;
                                 }
                              }
                           } else {
                              return false;
                           }
                        }
                     } else {
                        return false;
                     }
                  }
               } else {
                  return false;
               }
            }
         } else {
            return false;
         }
      }
   }

   public int hashCode() {
      return 0;
   }

   /**
    * Orders structs field by field in id order, returning at the first difference. The other
    * struct must be non-null, since getClass is called on it.
    */
   public int compareTo(OrderInfoDetail other) {
      // When the runtime classes differ, such as with a subclass, the order falls back to
      // comparing class names.
      if (!this.getClass().equals(other.getClass())) {
         return this.getClass().getName().compareTo(other.getClass().getName());
      } else {
         int lastComparison = 0;
         // Boolean ordering puts false before true, so a struct lacking orderVersion sorts before
         // one that has it. For example, null versus "v1" compares as -1 before any string
         // comparison is made.
         lastComparison = Boolean.valueOf(this.isSetOrderVersion()).compareTo(other.isSetOrderVersion());
         if (lastComparison != 0) {
            return lastComparison;
         } else {
            if (this.isSetOrderVersion()) {
               // Both values are known non-null here because the presence flags matched. The
               // Strings are compared with their natural lexicographic order.
               lastComparison = TBaseHelper.compareTo(this.orderVersion, other.orderVersion);
               if (lastComparison != 0) {
                  return lastComparison;
               }
            }

            lastComparison = Boolean.valueOf(this.isSetOrderKind()).compareTo(other.isSetOrderKind());
            if (lastComparison != 0) {
               return lastComparison;
            } else {
               if (this.isSetOrderKind()) {
                  // The raw ints are compared only when both orderKind bits are set, so absent
                  // values never affect the order.
                  lastComparison = TBaseHelper.compareTo(this.orderKind, other.orderKind);
                  if (lastComparison != 0) {
                     return lastComparison;
                  }
               }

               lastComparison = Boolean.valueOf(this.isSetOperatorId()).compareTo(other.isSetOperatorId());
               if (lastComparison != 0) {
                  return lastComparison;
               } else {
                  if (this.isSetOperatorId()) {
                     lastComparison = TBaseHelper.compareTo(this.operatorId, other.operatorId);
                     if (lastComparison != 0) {
                        return lastComparison;
                     }
                  }

                  lastComparison = Boolean.valueOf(this.isSetOperatorName()).compareTo(other.isSetOperatorName());
                  if (lastComparison != 0) {
                     return lastComparison;
                  } else {
                     if (this.isSetOperatorName()) {
                        lastComparison = TBaseHelper.compareTo(this.operatorName, other.operatorName);
                        if (lastComparison != 0) {
                           return lastComparison;
                        }
                     }

                     lastComparison = Boolean.valueOf(this.isSetOperateTime()).compareTo(other.isSetOperateTime());
                     if (lastComparison != 0) {
                        return lastComparison;
                     } else {
                        if (this.isSetOperateTime()) {
                           lastComparison = TBaseHelper.compareTo(this.operateTime, other.operateTime);
                           if (lastComparison != 0) {
                              return lastComparison;
                           }
                        }

                        lastComparison = Boolean.valueOf(this.isSetRealMoney()).compareTo(other.isSetRealMoney());
                        if (lastComparison != 0) {
                           return lastComparison;
                        } else {
                           if (this.isSetRealMoney()) {
                              lastComparison = TBaseHelper.compareTo(this.realMoney, other.realMoney);
                              if (lastComparison != 0) {
                                 return lastComparison;
                              }
                           }

                           lastComparison = Boolean.valueOf(this.isSetRemark()).compareTo(other.isSetRemark());
                           if (lastComparison != 0) {
                              return lastComparison;
                           } else {
                              if (this.isSetRemark()) {
                                 lastComparison = TBaseHelper.compareTo(this.remark, other.remark);
                                 if (lastComparison != 0) {
                                    return lastComparison;
                                 }
                              }

                              lastComparison = Boolean.valueOf(this.isSetDeviceId()).compareTo(other.isSetDeviceId());
                              if (lastComparison != 0) {
                                 return lastComparison;
                              } else {
                                 if (this.isSetDeviceId()) {
                                    lastComparison = TBaseHelper.compareTo(this.deviceId, other.deviceId);
                                    if (lastComparison != 0) {
                                       return lastComparison;
                                    }
                                 }

                                 lastComparison = Boolean.valueOf(this.isSetSource()).compareTo(other.isSetSource());
                                 if (lastComparison != 0) {
                                    return lastComparison;
                                 } else {
                                    if (this.isSetSource()) {
                                       lastComparison = TBaseHelper.compareTo(this.source, other.source);
                                       if (lastComparison != 0) {
                                          return lastComparison;
                                       }
                                    }

                                    // Returns 0 only when all nine fields agree in presence and,
                                    // where present, in value. This is consistent with equals.
                                    return 0;
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }
   }

   /**
    * Maps a wire field id to its enum constant, or to null for an id outside 1 to 9.
    */
   public OrderInfoDetail._Fields fieldForId(int fieldId) {
      return OrderInfoDetail._Fields.findByThriftId(fieldId);
   }

   /**
    * The scheme is looked up by the key iprot.getScheme() returns. schemes holds only the StandardScheme
    * and TupleScheme keys, so any other key makes get return null and the call throws
    * NullPointerException.
    */
   public void read(TProtocol iprot) throws TException {
      schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
   }

   /**
    * Uses the same scheme lookup as read. Data written with the tuple scheme carries no field ids
    * and can only be read back by the tuple scheme with the same field order.
    */
   public void write(TProtocol oprot) throws TException {
      schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
   }

   /**
    * Lists only the present fields, in id order, as name:value pairs. For example, with only
    * orderKind 2 and source 1 set the result is OrderInfoDetail(orderKind:2, source:1).
    */
   public String toString() {
      StringBuilder sb = new StringBuilder("OrderInfoDetail(");
      // first stays true until a field has been printed, so the ", " separator goes only between
      // entries.
      boolean first = true;
      if (this.isSetOrderVersion()) {
         sb.append("orderVersion:");
         if (this.orderVersion == null) {
            sb.append("null");
         } else {
            sb.append(this.orderVersion);
         }

         first = false;
      }

      if (this.isSetOrderKind()) {
         if (!first) {
            sb.append(", ");
         }

         sb.append("orderKind:");
         sb.append(this.orderKind);
         first = false;
      }

      if (this.isSetOperatorId()) {
         if (!first) {
            sb.append(", ");
         }

         sb.append("operatorId:");
         if (this.operatorId == null) {
            sb.append("null");
         } else {
            sb.append(this.operatorId);
         }

         first = false;
      }

      if (this.isSetOperatorName()) {
         if (!first) {
            sb.append(", ");
         }

         sb.append("operatorName:");
         if (this.operatorName == null) {
            sb.append("null");
         } else {
            sb.append(this.operatorName);
         }

         first = false;
      }

      if (this.isSetOperateTime()) {
         if (!first) {
            sb.append(", ");
         }

         sb.append("operateTime:");
         sb.append(this.operateTime);
         first = false;
      }

      if (this.isSetRealMoney()) {
         if (!first) {
            sb.append(", ");
         }

         sb.append("realMoney:");
         sb.append(this.realMoney);
         first = false;
      }

      if (this.isSetRemark()) {
         if (!first) {
            sb.append(", ");
         }

         sb.append("remark:");
         if (this.remark == null) {
            sb.append("null");
         } else {
            sb.append(this.remark);
         }

         first = false;
      }

      if (this.isSetDeviceId()) {
         if (!first) {
            sb.append(", ");
         }

         sb.append("deviceId:");
         if (this.deviceId == null) {
            sb.append("null");
         } else {
            sb.append(this.deviceId);
         }

         first = false;
      }

      if (this.isSetSource()) {
         if (!first) {
            sb.append(", ");
         }

         sb.append("source:");
         // first is not updated after source because no later field can need a separator.
         sb.append(this.source);
      }

      sb.append(")");
      return sb.toString();
   }

   /**
    * Java serialization writes the struct as Thrift compact protocol bytes over the object stream.
    * readObject must read them back the same way, and Thrift errors are wrapped in IOException.
    */
   private void writeObject(ObjectOutputStream out) throws IOException {
      try {
         this.write(new TCompactProtocol(new TIOStreamTransport(out)));
      } catch (TException e) {
         throw new IOException(e);
      }
   }

   /**
    * Mirrors writeObject by decoding compact protocol bytes from the stream into this instance.
    */
   private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
      try {
         // Java deserialization of this class does not run its field initializers, so the presence
         // bit set would otherwise be null. BitSet grows as needed, so an initial size of 1 still
         // holds bits 0 to 3.
         this.__isset_bit_vector = new BitSet(1);
         this.read(new TCompactProtocol(new TIOStreamTransport(in)));
      } catch (TException e) {
         throw new IOException(e);
      }
   }

   /**
    * Nothing is checked because no field is required. Both standard scheme paths still call it, so
    * any check added here runs on every standard read and write.
    */
   public void validate() throws TException {
   }

   static {
      // Registers one factory per scheme class. A protocol whose scheme is neither of these finds
      // no entry.
      schemes.put(StandardScheme.class, new OrderInfoDetail.OrderInfoDetailStandardSchemeFactory());
      schemes.put(TupleScheme.class, new OrderInfoDetail.OrderInfoDetailTupleSchemeFactory());
      // EnumMap keeps entries in enum order, which follows the field ids 1 to 9.
      Map<OrderInfoDetail._Fields, FieldMetaData> tmpMap = new EnumMap(OrderInfoDetail._Fields.class);
      // Requirement type 2 marks each field as optional, and each value type repeats the code used
      // in its TField descriptor.
      tmpMap.put(OrderInfoDetail._Fields.ORDER_VERSION, new FieldMetaData("orderVersion", (byte)2, new FieldValueMetaData((byte)11)));
      tmpMap.put(OrderInfoDetail._Fields.ORDER_KIND, new FieldMetaData("orderKind", (byte)2, new FieldValueMetaData((byte)8)));
      tmpMap.put(OrderInfoDetail._Fields.OPERATOR_ID, new FieldMetaData("operatorId", (byte)2, new FieldValueMetaData((byte)11)));
      tmpMap.put(OrderInfoDetail._Fields.OPERATOR_NAME, new FieldMetaData("operatorName", (byte)2, new FieldValueMetaData((byte)11)));
      tmpMap.put(OrderInfoDetail._Fields.OPERATE_TIME, new FieldMetaData("operateTime", (byte)2, new FieldValueMetaData((byte)10)));
      tmpMap.put(OrderInfoDetail._Fields.REAL_MONEY, new FieldMetaData("realMoney", (byte)2, new FieldValueMetaData((byte)10)));
      tmpMap.put(OrderInfoDetail._Fields.REMARK, new FieldMetaData("remark", (byte)2, new FieldValueMetaData((byte)11)));
      tmpMap.put(OrderInfoDetail._Fields.DEVICE_ID, new FieldMetaData("deviceId", (byte)2, new FieldValueMetaData((byte)11)));
      tmpMap.put(OrderInfoDetail._Fields.SOURCE, new FieldMetaData("source", (byte)2, new FieldValueMetaData((byte)8)));
      metaDataMap = Collections.unmodifiableMap(tmpMap);
      // Registers the read-only map under this class in Thrift's global metadata registry so
      // tooling can look the fields up by class.
      FieldMetaData.addStructMetaDataMap(OrderInfoDetail.class, metaDataMap);
   }

   /**
    * The nine field identifiers with their wire ids and names. Each id must stay equal to the one
    * in its TField descriptor, in findByThriftId and in the standard reader's switch.
    */
   public static enum _Fields implements TFieldIdEnum {
      ORDER_VERSION((short)1, "orderVersion"),
      ORDER_KIND((short)2, "orderKind"),
      OPERATOR_ID((short)3, "operatorId"),
      OPERATOR_NAME((short)4, "operatorName"),
      OPERATE_TIME((short)5, "operateTime"),
      REAL_MONEY((short)6, "realMoney"),
      REMARK((short)7, "remark"),
      DEVICE_ID((short)8, "deviceId"),
      SOURCE((short)9, "source");

      /**
       * Filled in the enum's static block, which runs after all constants exist, so every
       * getFieldName value is a key.
       */
      private static final Map<String, OrderInfoDetail._Fields> byName = new HashMap();
      private final short _thriftId;
      private final String _fieldName;

      /**
       * A plain switch over ids 1 to 9. Any other id, including 0 or a negative number, yields
       * null.
       */
      public static OrderInfoDetail._Fields findByThriftId(int fieldId) {
         switch(fieldId) {
         case 1:
            return ORDER_VERSION;
         case 2:
            return ORDER_KIND;
         case 3:
            return OPERATOR_ID;
         case 4:
            return OPERATOR_NAME;
         case 5:
            return OPERATE_TIME;
         case 6:
            return REAL_MONEY;
         case 7:
            return REMARK;
         case 8:
            return DEVICE_ID;
         case 9:
            return SOURCE;
         default:
            return null;
         }
      }

      /**
       * Turns the null from findByThriftId into an IllegalArgumentException that names the missing
       * id.
       */
      public static OrderInfoDetail._Fields findByThriftIdOrThrow(int fieldId) {
         OrderInfoDetail._Fields fields = findByThriftId(fieldId);
         if (fields == null) {
            throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
         } else {
            return fields;
         }
      }

      /**
       * Exact, case-sensitive lookup by field name. An unknown name returns null.
       */
      public static OrderInfoDetail._Fields findByName(String name) {
         return (OrderInfoDetail._Fields)byName.get(name);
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
         // Indexes every constant by its field name for findByName.
         Iterator<OrderInfoDetail._Fields> iterator = EnumSet.allOf(OrderInfoDetail._Fields.class).iterator();

         while(iterator.hasNext()) {
            OrderInfoDetail._Fields field = iterator.next();
            byName.put(field.getFieldName(), field);
         }

      }
   }

   /**
    * Returns a fresh tuple scheme on every call. The scheme holds no state, so instances are
    * interchangeable.
    */
   private static class OrderInfoDetailTupleSchemeFactory implements SchemeFactory {
      private OrderInfoDetailTupleSchemeFactory() {
      }

      public OrderInfoDetail.OrderInfoDetailTupleScheme getScheme() {
         return new OrderInfoDetail.OrderInfoDetailTupleScheme();
      }
   }

   /**
    * Compact positional encoding: a 9-bit presence set followed by the present values with no
    * field headers. Writer and reader must agree on bit order and value order, bit i standing for
    * field id i+1.
    */
   private static class OrderInfoDetailTupleScheme extends TupleScheme<OrderInfoDetail> {
      private OrderInfoDetailTupleScheme() {
      }

      /**
       * The cast requires a TTupleProtocol and fails with ClassCastException for any other
       * protocol.
       */
      public void write(TProtocol prot, OrderInfoDetail struct) throws TException {
         TTupleProtocol oprot = (TTupleProtocol)prot;
         // Bit set marks which optional fields follow in the tuple
         BitSet optionals = new BitSet();
         if (struct.isSetOrderVersion()) {
            optionals.set(0);
         }

         if (struct.isSetOrderKind()) {
            optionals.set(1);
         }

         if (struct.isSetOperatorId()) {
            optionals.set(2);
         }

         if (struct.isSetOperatorName()) {
            optionals.set(3);
         }

         if (struct.isSetOperateTime()) {
            optionals.set(4);
         }

         if (struct.isSetRealMoney()) {
            optionals.set(5);
         }

         if (struct.isSetRemark()) {
            optionals.set(6);
         }

         if (struct.isSetDeviceId()) {
            optionals.set(7);
         }

         if (struct.isSetSource()) {
            optionals.set(8);
         }

         // Exactly 9 bits go out, one per field. For example, with only orderKind and realMoney
         // set, bits 1 and 5 are written, followed by one i32 and then one i64.
         oprot.writeBitSet(optionals, 9);
         // Values follow in the same order as the bits, so the reader can consume them
         // positionally.
         if (struct.isSetOrderVersion()) {
            oprot.writeString(struct.orderVersion);
         }

         if (struct.isSetOrderKind()) {
            oprot.writeI32(struct.orderKind);
         }

         if (struct.isSetOperatorId()) {
            oprot.writeString(struct.operatorId);
         }

         if (struct.isSetOperatorName()) {
            oprot.writeString(struct.operatorName);
         }

         if (struct.isSetOperateTime()) {
            oprot.writeI64(struct.operateTime);
         }

         if (struct.isSetRealMoney()) {
            oprot.writeI64(struct.realMoney);
         }

         if (struct.isSetRemark()) {
            oprot.writeString(struct.remark);
         }

         if (struct.isSetDeviceId()) {
            oprot.writeString(struct.deviceId);
         }

         if (struct.isSetSource()) {
            oprot.writeI32(struct.source);
         }

      }

      /**
       * Reads the 9-bit presence set, then reads a value for each set bit in id order. Fields
       * whose bit is clear are left untouched rather than reset.
       */
      public void read(TProtocol prot, OrderInfoDetail struct) throws TException {
         TTupleProtocol iprot = (TTupleProtocol)prot;
         // The count must equal the writer's 9, otherwise later bits and values would be
         // misaligned.
         BitSet incoming = iprot.readBitSet(9);
         if (incoming.get(0)) {
            struct.orderVersion = iprot.readString();
            // For String fields this call is a no-op, since presence already follows from the
            // non-null value just read.
            struct.setOrderVersionIsSet(true);
         }

         if (incoming.get(1)) {
            struct.orderKind = iprot.readI32();
            // Marks orderKind present, because assigning the public field alone does not set bit
            // 0.
            struct.setOrderKindIsSet(true);
         }

         if (incoming.get(2)) {
            struct.operatorId = iprot.readString();
            struct.setOperatorIdIsSet(true);
         }

         if (incoming.get(3)) {
            struct.operatorName = iprot.readString();
            struct.setOperatorNameIsSet(true);
         }

         if (incoming.get(4)) {
            struct.operateTime = iprot.readI64();
            struct.setOperateTimeIsSet(true);
         }

         if (incoming.get(5)) {
            struct.realMoney = iprot.readI64();
            struct.setRealMoneyIsSet(true);
         }

         if (incoming.get(6)) {
            struct.remark = iprot.readString();
            struct.setRemarkIsSet(true);
         }

         if (incoming.get(7)) {
            struct.deviceId = iprot.readString();
            struct.setDeviceIdIsSet(true);
         }

         if (incoming.get(8)) {
            struct.source = iprot.readI32();
            struct.setSourceIsSet(true);
         }

      }
   }

   /**
    * Returns a fresh, stateless standard scheme on each call.
    */
   private static class OrderInfoDetailStandardSchemeFactory implements SchemeFactory {
      private OrderInfoDetailStandardSchemeFactory() {
      }

      public OrderInfoDetail.OrderInfoDetailStandardScheme getScheme() {
         return new OrderInfoDetail.OrderInfoDetailStandardScheme();
      }
   }

   /**
    * Field-tagged encoding: each present field is written with a header carrying its id and type,
    * and the read side tolerates unknown or mistyped fields by skipping them.
    */
   private static class OrderInfoDetailStandardScheme extends StandardScheme<OrderInfoDetail> {
      private OrderInfoDetailStandardScheme() {
      }

      /**
       * Each field header is dispatched on its id c. A header whose b does not match the expected
       * code, or whose id is unknown, is passed to TProtocolUtil.skip with that b, and the field
       * stays as it was. Repeated ids overwrite earlier values.
       */
      public void read(TProtocol iprot, OrderInfoDetail struct) throws TException {
         // Consumes the struct header before the field loop, and readStructEnd is called only when
         // the stop marker arrives.
         iprot.readStructBegin();

         while(true) {
            TField schemeField = iprot.readFieldBegin();
            // A field type of 0 is Thrift's stop marker, ending the field list.
            if (schemeField.type == 0) {
               iprot.readStructEnd();
               // Runs validate once all fields have been read, so any check added there sees the
               // final state.
               struct.validate();
               return;
            }

            switch(schemeField.id) {
            case 1:
               if (schemeField.type == 11) {
                  // Assigns the public field directly. The setXIsSet(true) call after it matters
                  // only for primitive fields, where it sets the presence bit.
                  struct.orderVersion = iprot.readString();
                  struct.setOrderVersionIsSet(true);
               } else {
                  TProtocolUtil.skip(iprot, schemeField.type);
               }
               break;
            case 2:
               if (schemeField.type == 8) {
                  struct.orderKind = iprot.readI32();
                  struct.setOrderKindIsSet(true);
               } else {
                  TProtocolUtil.skip(iprot, schemeField.type);
               }
               break;
            case 3:
               if (schemeField.type == 11) {
                  struct.operatorId = iprot.readString();
                  struct.setOperatorIdIsSet(true);
               } else {
                  TProtocolUtil.skip(iprot, schemeField.type);
               }
               break;
            case 4:
               if (schemeField.type == 11) {
                  struct.operatorName = iprot.readString();
                  struct.setOperatorNameIsSet(true);
               } else {
                  TProtocolUtil.skip(iprot, schemeField.type);
               }
               break;
            case 5:
               if (schemeField.type == 10) {
                  struct.operateTime = iprot.readI64();
                  struct.setOperateTimeIsSet(true);
               } else {
                  TProtocolUtil.skip(iprot, schemeField.type);
               }
               break;
            case 6:
               if (schemeField.type == 10) {
                  struct.realMoney = iprot.readI64();
                  struct.setRealMoneyIsSet(true);
               } else {
                  TProtocolUtil.skip(iprot, schemeField.type);
               }
               break;
            case 7:
               if (schemeField.type == 11) {
                  struct.remark = iprot.readString();
                  struct.setRemarkIsSet(true);
               } else {
                  TProtocolUtil.skip(iprot, schemeField.type);
               }
               break;
            case 8:
               if (schemeField.type == 11) {
                  struct.deviceId = iprot.readString();
                  struct.setDeviceIdIsSet(true);
               } else {
                  TProtocolUtil.skip(iprot, schemeField.type);
               }
               break;
            case 9:
               if (schemeField.type == 8) {
                  struct.source = iprot.readI32();
                  struct.setSourceIsSet(true);
               } else {
                  TProtocolUtil.skip(iprot, schemeField.type);
               }
               break;
            default:
               TProtocolUtil.skip(iprot, schemeField.type);
            }

            // readFieldEnd is called after every field, including skipped ones, keeping the
            // protocol's field framing balanced.
            iprot.readFieldEnd();
         }
      }

      /**
       * Writes only present fields, in id order, then a stop marker. An absent primitive never
       * reaches the wire even if its raw value is non-zero.
       */
      public void write(TProtocol oprot, OrderInfoDetail struct) throws TException {
         // validate runs before any bytes are written, so a failure leaves the output empty for
         // this struct.
         struct.validate();
         oprot.writeStructBegin(OrderInfoDetail.STRUCT_DESC);
         // Presence for a String is the same non-null test, so a null orderVersion is simply
         // omitted.
         if (struct.orderVersion != null && struct.isSetOrderVersion()) {
            oprot.writeFieldBegin(OrderInfoDetail.ORDER_VERSION_FIELD_DESC);
            oprot.writeString(struct.orderVersion);
            oprot.writeFieldEnd();
         }

         // Primitive fields are emitted based on their presence bit alone.
         if (struct.isSetOrderKind()) {
            oprot.writeFieldBegin(OrderInfoDetail.ORDER_KIND_FIELD_DESC);
            oprot.writeI32(struct.orderKind);
            oprot.writeFieldEnd();
         }

         if (struct.operatorId != null && struct.isSetOperatorId()) {
            oprot.writeFieldBegin(OrderInfoDetail.OPERATOR_ID_FIELD_DESC);
            oprot.writeString(struct.operatorId);
            oprot.writeFieldEnd();
         }

         if (struct.operatorName != null && struct.isSetOperatorName()) {
            oprot.writeFieldBegin(OrderInfoDetail.OPERATOR_NAME_FIELD_DESC);
            oprot.writeString(struct.operatorName);
            oprot.writeFieldEnd();
         }

         if (struct.isSetOperateTime()) {
            oprot.writeFieldBegin(OrderInfoDetail.OPERATE_TIME_FIELD_DESC);
            oprot.writeI64(struct.operateTime);
            oprot.writeFieldEnd();
         }

         if (struct.isSetRealMoney()) {
            oprot.writeFieldBegin(OrderInfoDetail.REAL_MONEY_FIELD_DESC);
            oprot.writeI64(struct.realMoney);
            oprot.writeFieldEnd();
         }

         if (struct.remark != null && struct.isSetRemark()) {
            oprot.writeFieldBegin(OrderInfoDetail.REMARK_FIELD_DESC);
            oprot.writeString(struct.remark);
            oprot.writeFieldEnd();
         }

         if (struct.deviceId != null && struct.isSetDeviceId()) {
            oprot.writeFieldBegin(OrderInfoDetail.DEVICE_ID_FIELD_DESC);
            oprot.writeString(struct.deviceId);
            oprot.writeFieldEnd();
         }

         if (struct.isSetSource()) {
            oprot.writeFieldBegin(OrderInfoDetail.SOURCE_FIELD_DESC);
            oprot.writeI32(struct.source);
            oprot.writeFieldEnd();
         }

         // The stop marker tells the reader the field list is over. It is the case the standard
         // reader checks for type 0.
         oprot.writeFieldStop();
         oprot.writeStructEnd();
      }
   }
}
