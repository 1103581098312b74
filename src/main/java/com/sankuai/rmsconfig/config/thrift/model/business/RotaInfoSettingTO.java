/*
 * Holds eight integer settings as a Thrift struct and records, in a shared bitset, whether each
 * one has been assigned. Values come in through the constructors, the chaining setters or
 * setFieldValue, and go out through the getters, getFieldValue or serialization. read and write
 * look up a scheme in a static map, keyed by the scheme class the protocol reports. The standard
 * scheme writes every field with its id and type. The tuple scheme writes an 8-bit presence mask
 * followed only by the set values. Java serialization goes through the compact protocol, and the
 * static initializer must run first so the scheme map and field metadata are filled.
 */
package com.sankuai.rmsconfig.config.thrift.model.business;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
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
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TField;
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
 * Implementing TBase lets generic Thrift code read, write, compare and inspect this struct through
 * the _Fields enum, without knowing the concrete field names.
 */
public class RotaInfoSettingTO implements Serializable, Cloneable, TBase<RotaInfoSettingTO, RotaInfoSettingTO._Fields> {
   /**
    * Struct descriptor that the standard scheme passes to writeStructBegin when writing.
    */
   private static final TStruct STRUCT_DESC = new TStruct("RotaInfoSettingTO");
   /**
    * Each descriptor pairs a wire name with type code 8 and a field id from 1 to 8. Type 8 is the
    * i32 code that the standard reader checks before calling readI32. The ids must stay in step
    * with the _Fields constants and with the case labels in the standard read loop.
    */
   private static final TField SHIFT_SWITCH_ON_FIELD_DESC = new TField("shiftSwitchOn", (byte)8, (short)1);
   private static final TField PETTY_CASH_SWITCH_ON_FIELD_DESC = new TField("pettyCashSwitchOn", (byte)8, (short)2);
   private static final TField ROTA_CASH_ONLY_FIELD_DESC = new TField("rotaCashOnly", (byte)8, (short)3);
   private static final TField HANDOVER_SLIP_FIELD_DESC = new TField("handoverSlip", (byte)8, (short)4);
   private static final TField ORDER_BELONGED_FIELD_DESC = new TField("orderBelonged", (byte)8, (short)5);
   private static final TField SHIFT_TYPE_FIELD_DESC = new TField("shiftType", (byte)8, (short)6);
   private static final TField INCOMPLETE_ORDER_SWITCH_ON_FIELD_DESC = new TField("incompleteOrderSwitchOn", (byte)8, (short)7);
   private static final TField NOT_COUNT_PLATFORM_SALES_FIELD_DESC = new TField("notCountPlatformSales", (byte)8, (short)8);
   /**
    * Maps a scheme class to its factory. The static block registers exactly two entries,
    * StandardScheme and TupleScheme. read and write call getScheme on the lookup result with no
    * null check, so a protocol reporting any other scheme class gets no factory.
    */
   private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap();
   /**
    * Per-field metadata, keyed by _Fields, built once in the static block, wrapped unmodifiable
    * and registered with FieldMetaData.
    */
   public static final Map<RotaInfoSettingTO._Fields, FieldMetaData> metaDataMap;
   /**
    * Bit positions in __isset_bit_vector, one per field in id order. The accessors below use the
    * literal indexes 0 to 7, which must match these constants.
    */
   private static final int __SHIFTSWITCHON_ISSET_ID = 0;
   private static final int __PETTYCASHSWITCHON_ISSET_ID = 1;
   private static final int __ROTACASHONLY_ISSET_ID = 2;
   private static final int __HANDOVERSLIP_ISSET_ID = 3;
   private static final int __ORDERBELONGED_ISSET_ID = 4;
   private static final int __SHIFTTYPE_ISSET_ID = 5;
   private static final int __INCOMPLETEORDERSWITCHON_ISSET_ID = 6;
   private static final int __NOTCOUNTPLATFORMSALES_ISSET_ID = 7;
   /**
    * Primitive ints cannot be null, so presence is tracked here instead: bit i set means field i
    * was assigned. Eight bits cover the eight fields.
    */
   private BitSet __isset_bit_vector = new BitSet(8);
   /**
    * The fields are public. Writing one directly does not set its presence bit, so isSet still
    * reports false and the tuple scheme will leave that value out.
    */
   public int shiftSwitchOn;
   public int pettyCashSwitchOn;
   public int rotaCashOnly;
   public int handoverSlip;
   public int orderBelonged;
   public int shiftType;
   public int incompleteOrderSwitchOn;
   public int notCountPlatformSales;

   /**
    * Leaves every field at 0 and every presence bit clear.
    */
   public RotaInfoSettingTO() {
   }

   /**
    * Assigns all eight values and marks each one present, so both schemes will transmit every
    * field.
    */
   public RotaInfoSettingTO(int shiftSwitchOn, int pettyCashSwitchOn, int rotaCashOnly, int handoverSlip, int orderBelonged, int shiftType, int incompleteOrderSwitchOn, int notCountPlatformSales) {
      this();
      this.shiftSwitchOn = shiftSwitchOn;
      this.setShiftSwitchOnIsSet(true);
      this.pettyCashSwitchOn = pettyCashSwitchOn;
      this.setPettyCashSwitchOnIsSet(true);
      this.rotaCashOnly = rotaCashOnly;
      this.setRotaCashOnlyIsSet(true);
      this.handoverSlip = handoverSlip;
      this.setHandoverSlipIsSet(true);
      this.orderBelonged = orderBelonged;
      this.setOrderBelongedIsSet(true);
      this.shiftType = shiftType;
      this.setShiftTypeIsSet(true);
      this.incompleteOrderSwitchOn = incompleteOrderSwitchOn;
      this.setIncompleteOrderSwitchOnIsSet(true);
      this.notCountPlatformSales = notCountPlatformSales;
      this.setNotCountPlatformSalesIsSet(true);
   }

   /**
    * Clearing and then OR-ing copies the other object's presence bits exactly. All fields are
    * primitives copied by value, so the copy shares no state with the original.
    */
   public RotaInfoSettingTO(RotaInfoSettingTO other) {
      this.__isset_bit_vector.clear();
      this.__isset_bit_vector.or(other.__isset_bit_vector);
      this.shiftSwitchOn = other.shiftSwitchOn;
      this.pettyCashSwitchOn = other.pettyCashSwitchOn;
      this.rotaCashOnly = other.rotaCashOnly;
      this.handoverSlip = other.handoverSlip;
      this.orderBelonged = other.orderBelonged;
      this.shiftType = other.shiftType;
      this.incompleteOrderSwitchOn = other.incompleteOrderSwitchOn;
      this.notCountPlatformSales = other.notCountPlatformSales;
   }

   /**
    * The copy constructor is enough for a deep copy because the struct holds only primitives and
    * its own bitset.
    */
   public RotaInfoSettingTO deepCopy() {
      return new RotaInfoSettingTO(this);
   }

   /**
    * Returns the object to the same state as the no-arg constructor: every value is 0 and every
    * presence bit is clear.
    */
   public void clear() {
      this.setShiftSwitchOnIsSet(false);
      this.shiftSwitchOn = 0;
      this.setPettyCashSwitchOnIsSet(false);
      this.pettyCashSwitchOn = 0;
      this.setRotaCashOnlyIsSet(false);
      this.rotaCashOnly = 0;
      this.setHandoverSlipIsSet(false);
      this.handoverSlip = 0;
      this.setOrderBelongedIsSet(false);
      this.orderBelonged = 0;
      this.setShiftTypeIsSet(false);
      this.shiftType = 0;
      this.setIncompleteOrderSwitchOnIsSet(false);
      this.incompleteOrderSwitchOn = 0;
      this.setNotCountPlatformSalesIsSet(false);
      this.notCountPlatformSales = 0;
   }

   /**
    * Returns the stored value whether or not it is set; an unset field normally reads as 0. Use
    * isSetShiftSwitchOn to tell a real 0 from a missing value.
    */
   public int getShiftSwitchOn() {
      return this.shiftSwitchOn;
   }

   /**
    * Returns this so calls can be chained. For example, new
    * RotaInfoSettingTO().setShiftSwitchOn(1).setShiftType(2) leaves only bits 0 and 5 set.
    */
   public RotaInfoSettingTO setShiftSwitchOn(int shiftSwitchOn) {
      this.shiftSwitchOn = shiftSwitchOn;
      this.setShiftSwitchOnIsSet(true);
      return this;
   }

   /**
    * Clears only the presence bit. The stored number stays, so the getter still returns the old
    * value afterwards.
    */
   public void unsetShiftSwitchOn() {
      this.__isset_bit_vector.clear(0);
   }

   public boolean isSetShiftSwitchOn() {
      return this.__isset_bit_vector.get(0);
   }

   /**
    * Flips the presence flag without touching the value. The read paths assign the field directly
    * and then call this.
    */
   public void setShiftSwitchOnIsSet(boolean value) {
      this.__isset_bit_vector.set(0, value);
   }

   public int getPettyCashSwitchOn() {
      return this.pettyCashSwitchOn;
   }

   public RotaInfoSettingTO setPettyCashSwitchOn(int pettyCashSwitchOn) {
      this.pettyCashSwitchOn = pettyCashSwitchOn;
      this.setPettyCashSwitchOnIsSet(true);
      return this;
   }

   /**
    * Same pattern as shiftSwitchOn, using bit 1; the value is left in place.
    */
   public void unsetPettyCashSwitchOn() {
      this.__isset_bit_vector.clear(1);
   }

   public boolean isSetPettyCashSwitchOn() {
      return this.__isset_bit_vector.get(1);
   }

   public void setPettyCashSwitchOnIsSet(boolean value) {
      this.__isset_bit_vector.set(1, value);
   }

   public int getRotaCashOnly() {
      return this.rotaCashOnly;
   }

   public RotaInfoSettingTO setRotaCashOnly(int rotaCashOnly) {
      this.rotaCashOnly = rotaCashOnly;
      this.setRotaCashOnlyIsSet(true);
      return this;
   }

   /**
    * Bit 2; clearing it hides rotaCashOnly from the tuple writer and from compareTo.
    */
   public void unsetRotaCashOnly() {
      this.__isset_bit_vector.clear(2);
   }

   public boolean isSetRotaCashOnly() {
      return this.__isset_bit_vector.get(2);
   }

   public void setRotaCashOnlyIsSet(boolean value) {
      this.__isset_bit_vector.set(2, value);
   }

   public int getHandoverSlip() {
      return this.handoverSlip;
   }

   public RotaInfoSettingTO setHandoverSlip(int handoverSlip) {
      this.handoverSlip = handoverSlip;
      this.setHandoverSlipIsSet(true);
      return this;
   }

   /**
    * Bit 3; the stored handoverSlip value is kept.
    */
   public void unsetHandoverSlip() {
      this.__isset_bit_vector.clear(3);
   }

   public boolean isSetHandoverSlip() {
      return this.__isset_bit_vector.get(3);
   }

   public void setHandoverSlipIsSet(boolean value) {
      this.__isset_bit_vector.set(3, value);
   }

   public int getOrderBelonged() {
      return this.orderBelonged;
   }

   public RotaInfoSettingTO setOrderBelonged(int orderBelonged) {
      this.orderBelonged = orderBelonged;
      this.setOrderBelongedIsSet(true);
      return this;
   }

   /**
    * Bit 4; the stored orderBelonged value is kept.
    */
   public void unsetOrderBelonged() {
      this.__isset_bit_vector.clear(4);
   }

   public boolean isSetOrderBelonged() {
      return this.__isset_bit_vector.get(4);
   }

   public void setOrderBelongedIsSet(boolean value) {
      this.__isset_bit_vector.set(4, value);
   }

   public int getShiftType() {
      return this.shiftType;
   }

   public RotaInfoSettingTO setShiftType(int shiftType) {
      this.shiftType = shiftType;
      this.setShiftTypeIsSet(true);
      return this;
   }

   /**
    * Bit 5; the stored shiftType value is kept.
    */
   public void unsetShiftType() {
      this.__isset_bit_vector.clear(5);
   }

   public boolean isSetShiftType() {
      return this.__isset_bit_vector.get(5);
   }

   public void setShiftTypeIsSet(boolean value) {
      this.__isset_bit_vector.set(5, value);
   }

   public int getIncompleteOrderSwitchOn() {
      return this.incompleteOrderSwitchOn;
   }

   public RotaInfoSettingTO setIncompleteOrderSwitchOn(int incompleteOrderSwitchOn) {
      this.incompleteOrderSwitchOn = incompleteOrderSwitchOn;
      this.setIncompleteOrderSwitchOnIsSet(true);
      return this;
   }

   /**
    * Bit 6; the stored incompleteOrderSwitchOn value is kept.
    */
   public void unsetIncompleteOrderSwitchOn() {
      this.__isset_bit_vector.clear(6);
   }

   public boolean isSetIncompleteOrderSwitchOn() {
      return this.__isset_bit_vector.get(6);
   }

   public void setIncompleteOrderSwitchOnIsSet(boolean value) {
      this.__isset_bit_vector.set(6, value);
   }

   public int getNotCountPlatformSales() {
      return this.notCountPlatformSales;
   }

   public RotaInfoSettingTO setNotCountPlatformSales(int notCountPlatformSales) {
      this.notCountPlatformSales = notCountPlatformSales;
      this.setNotCountPlatformSalesIsSet(true);
      return this;
   }

   /**
    * Bit 7, the last one in the 8-bit vector; the value is kept.
    */
   public void unsetNotCountPlatformSales() {
      this.__isset_bit_vector.clear(7);
   }

   public boolean isSetNotCountPlatformSales() {
      return this.__isset_bit_vector.get(7);
   }

   public void setNotCountPlatformSalesIsSet(boolean value) {
      this.__isset_bit_vector.set(7, value);
   }

   /**
    * Generic setter used through the TBase interface. A null value unsets the field. Any other
    * value is cast to Integer and unboxed, so an object of another type throws ClassCastException.
    * A null field throws NullPointerException from the switch on the enum.
    */
   public void setFieldValue(RotaInfoSettingTO._Fields field, Object value) {
      switch (field) {
         case SHIFT_SWITCH_ON:
            if (value == null) {
               this.unsetShiftSwitchOn();
            } else {
               this.setShiftSwitchOn((Integer)value);
            }
            break;
         case PETTY_CASH_SWITCH_ON:
            if (value == null) {
               this.unsetPettyCashSwitchOn();
            } else {
               this.setPettyCashSwitchOn((Integer)value);
            }
            break;
         case ROTA_CASH_ONLY:
            if (value == null) {
               this.unsetRotaCashOnly();
            } else {
               this.setRotaCashOnly((Integer)value);
            }
            break;
         case HANDOVER_SLIP:
            if (value == null) {
               this.unsetHandoverSlip();
            } else {
               this.setHandoverSlip((Integer)value);
            }
            break;
         case ORDER_BELONGED:
            if (value == null) {
               this.unsetOrderBelonged();
            } else {
               this.setOrderBelonged((Integer)value);
            }
            break;
         case SHIFT_TYPE:
            if (value == null) {
               this.unsetShiftType();
            } else {
               this.setShiftType((Integer)value);
            }
            break;
         case INCOMPLETE_ORDER_SWITCH_ON:
            if (value == null) {
               this.unsetIncompleteOrderSwitchOn();
            } else {
               this.setIncompleteOrderSwitchOn((Integer)value);
            }
            break;
         case NOT_COUNT_PLATFORM_SALES:
            if (value == null) {
               this.unsetNotCountPlatformSales();
            } else {
               this.setNotCountPlatformSales((Integer)value);
            }
      }

   }

   /**
    * Autoboxes the int into an Integer. An unset field therefore comes back as its stored number,
    * usually 0, not as null. The default branch cannot be reached with a non-null constant.
    */
   public Object getFieldValue(RotaInfoSettingTO._Fields field) {
      switch (field) {
         case SHIFT_SWITCH_ON:
            return this.getShiftSwitchOn();
         case PETTY_CASH_SWITCH_ON:
            return this.getPettyCashSwitchOn();
         case ROTA_CASH_ONLY:
            return this.getRotaCashOnly();
         case HANDOVER_SLIP:
            return this.getHandoverSlip();
         case ORDER_BELONGED:
            return this.getOrderBelonged();
         case SHIFT_TYPE:
            return this.getShiftType();
         case INCOMPLETE_ORDER_SWITCH_ON:
            return this.getIncompleteOrderSwitchOn();
         case NOT_COUNT_PLATFORM_SALES:
            return this.getNotCountPlatformSales();
         default:
            throw new IllegalStateException();
      }
   }

   /**
    * Rejects a null field explicitly, then reads the matching presence bit.
    */
   public boolean isSet(RotaInfoSettingTO._Fields field) {
      if (field == null) {
         throw new IllegalArgumentException();
      } else {
         switch (field) {
            case SHIFT_SWITCH_ON:
               return this.isSetShiftSwitchOn();
            case PETTY_CASH_SWITCH_ON:
               return this.isSetPettyCashSwitchOn();
            case ROTA_CASH_ONLY:
               return this.isSetRotaCashOnly();
            case HANDOVER_SLIP:
               return this.isSetHandoverSlip();
            case ORDER_BELONGED:
               return this.isSetOrderBelonged();
            case SHIFT_TYPE:
               return this.isSetShiftType();
            case INCOMPLETE_ORDER_SWITCH_ON:
               return this.isSetIncompleteOrderSwitchOn();
            case NOT_COUNT_PLATFORM_SALES:
               return this.isSetNotCountPlatformSales();
            default:
               throw new IllegalStateException();
         }
      }
   }

   /**
    * Accepts any object, returns false for null or other types, and otherwise delegates to the
    * typed overload.
    */
   public boolean equals(Object that) {
      if (that == null) {
         return false;
      } else if (that instanceof RotaInfoSettingTO) {
         return this.equals((RotaInfoSettingTO)that);
      } else {
         return false;
      }
   }

   /**
    * Compares the eight raw values in id order and stops at the first difference. Presence bits
    * are not compared, so an unset field holding 0 matches a field explicitly set to 0.
    */
   public boolean equals(RotaInfoSettingTO that) {
      if (that == null) {
         return false;
      } else {
         if (this.shiftSwitchOn != that.shiftSwitchOn) {
            return false;
         } else if (this.pettyCashSwitchOn != that.pettyCashSwitchOn) {
            return false;
         } else if (this.rotaCashOnly != that.rotaCashOnly) {
            return false;
         } else if (this.handoverSlip != that.handoverSlip) {
            return false;
         } else if (this.orderBelonged != that.orderBelonged) {
            return false;
         } else if (this.shiftType != that.shiftType) {
            return false;
         } else if (this.incompleteOrderSwitchOn != that.incompleteOrderSwitchOn) {
            return false;
         } else {
            return this.notCountPlatformSales != that.notCountPlatformSales ? false : true;
         }
      }
   }

   public int hashCode() {
      return 0;
   }

   /**
    * Orders first by class name when the classes differ, then field by field in id order. For each
    * field, presence is compared before value. Because false sorts before true, an unset field
    * comes before a set one. For example, if a has only shiftType set and b has shiftSwitchOn set,
    * field 1 already decides the result and a is less than b. A null argument throws
    * NullPointerException at getClass.
    */
   public int compareTo(RotaInfoSettingTO other) {
      if (!this.getClass().equals(other.getClass())) {
         return this.getClass().getName().compareTo(other.getClass().getName());
      } else {
         int lastComparison = Boolean.valueOf(this.isSetShiftSwitchOn()).compareTo(other.isSetShiftSwitchOn());
         if (lastComparison != 0) {
            return lastComparison;
         } else {
            // When presence compared equal and this side is set, the other side is set too, so
            // both values are real and can be compared.
            if (this.isSetShiftSwitchOn()) {
               lastComparison = TBaseHelper.compareTo(this.shiftSwitchOn, other.shiftSwitchOn);
               if (lastComparison != 0) {
                  return lastComparison;
               }
            }

            // Same presence-then-value step for field 2; values are compared only when both sides
            // are set.
            lastComparison = Boolean.valueOf(this.isSetPettyCashSwitchOn()).compareTo(other.isSetPettyCashSwitchOn());
            if (lastComparison != 0) {
               return lastComparison;
            } else {
               if (this.isSetPettyCashSwitchOn()) {
                  lastComparison = TBaseHelper.compareTo(this.pettyCashSwitchOn, other.pettyCashSwitchOn);
                  if (lastComparison != 0) {
                     return lastComparison;
                  }
               }

               lastComparison = Boolean.valueOf(this.isSetRotaCashOnly()).compareTo(other.isSetRotaCashOnly());
               if (lastComparison != 0) {
                  return lastComparison;
               } else {
                  if (this.isSetRotaCashOnly()) {
                     lastComparison = TBaseHelper.compareTo(this.rotaCashOnly, other.rotaCashOnly);
                     if (lastComparison != 0) {
                        return lastComparison;
                     }
                  }

                  lastComparison = Boolean.valueOf(this.isSetHandoverSlip()).compareTo(other.isSetHandoverSlip());
                  if (lastComparison != 0) {
                     return lastComparison;
                  } else {
                     if (this.isSetHandoverSlip()) {
                        lastComparison = TBaseHelper.compareTo(this.handoverSlip, other.handoverSlip);
                        if (lastComparison != 0) {
                           return lastComparison;
                        }
                     }

                     lastComparison = Boolean.valueOf(this.isSetOrderBelonged()).compareTo(other.isSetOrderBelonged());
                     if (lastComparison != 0) {
                        return lastComparison;
                     } else {
                        if (this.isSetOrderBelonged()) {
                           lastComparison = TBaseHelper.compareTo(this.orderBelonged, other.orderBelonged);
                           if (lastComparison != 0) {
                              return lastComparison;
                           }
                        }

                        lastComparison = Boolean.valueOf(this.isSetShiftType()).compareTo(other.isSetShiftType());
                        if (lastComparison != 0) {
                           return lastComparison;
                        } else {
                           if (this.isSetShiftType()) {
                              lastComparison = TBaseHelper.compareTo(this.shiftType, other.shiftType);
                              if (lastComparison != 0) {
                                 return lastComparison;
                              }
                           }

                           lastComparison = Boolean.valueOf(this.isSetIncompleteOrderSwitchOn()).compareTo(other.isSetIncompleteOrderSwitchOn());
                           if (lastComparison != 0) {
                              return lastComparison;
                           } else {
                              if (this.isSetIncompleteOrderSwitchOn()) {
                                 lastComparison = TBaseHelper.compareTo(this.incompleteOrderSwitchOn, other.incompleteOrderSwitchOn);
                                 if (lastComparison != 0) {
                                    return lastComparison;
                                 }
                              }

                              lastComparison = Boolean.valueOf(this.isSetNotCountPlatformSales()).compareTo(other.isSetNotCountPlatformSales());
                              if (lastComparison != 0) {
                                 return lastComparison;
                              } else {
                                 if (this.isSetNotCountPlatformSales()) {
                                    lastComparison = TBaseHelper.compareTo(this.notCountPlatformSales, other.notCountPlatformSales);
                                    if (lastComparison != 0) {
                                       return lastComparison;
                                    }
                                 }

                                 // Every field matched on presence and, where set, on value.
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

   /**
    * Returns null for an id outside 1 to 8.
    */
   public RotaInfoSettingTO._Fields fieldForId(int fieldId) {
      return RotaInfoSettingTO._Fields.findByThriftId(fieldId);
   }

   /**
    * Picks the standard or tuple scheme from the protocol's scheme class and lets it fill this
    * object.
    */
   public void read(TProtocol iprot) throws TException {
      schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
   }

   /**
    * Dispatches to the scheme the protocol reports, the same way read does.
    */
   public void write(TProtocol oprot) throws TException {
      schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
   }

   /**
    * Prints the raw value of every field, including unset ones, which show their stored number.
    */
   public String toString() {
      StringBuilder sb = new StringBuilder("RotaInfoSettingTO(");
      sb.append("shiftSwitchOn:");
      sb.append(this.shiftSwitchOn);
      sb.append(", ");

      sb.append("pettyCashSwitchOn:");
      sb.append(this.pettyCashSwitchOn);
      sb.append(", ");

      sb.append("rotaCashOnly:");
      sb.append(this.rotaCashOnly);
      sb.append(", ");

      sb.append("handoverSlip:");
      sb.append(this.handoverSlip);
      sb.append(", ");

      sb.append("orderBelonged:");
      sb.append(this.orderBelonged);
      sb.append(", ");

      sb.append("shiftType:");
      sb.append(this.shiftType);
      sb.append(", ");

      sb.append("incompleteOrderSwitchOn:");
      sb.append(this.incompleteOrderSwitchOn);
      sb.append(", ");

      sb.append("notCountPlatformSales:");
      sb.append(this.notCountPlatformSales);
      sb.append(")");
      return sb.toString();
   }

   /**
    * Has no checks, so reading and writing never fail on missing fields. The standard scheme calls
    * it both after reading and before writing.
    */
   public void validate() throws TException {
   }

   /**
    * Java serialization writes the compact-protocol encoding into the object stream. A TException
    * is wrapped in IOException to fit the writeObject signature.
    */
   private void writeObject(ObjectOutputStream out) throws IOException {
      try {
         this.write(new TCompactProtocol(new TIOStreamTransport(out)));
      } catch (TException e) {
         throw new IOException(e);
      }
   }

   /**
    * Deserialization does not run this class's field initializers, so the bitset would be null
    * without this line. It is recreated before read sets any bits, and a BitSet grows as higher
    * bits are set.
    */
   private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
      try {
         this.__isset_bit_vector = new BitSet(1);
         this.read(new TCompactProtocol(new TIOStreamTransport(in)));
      } catch (TException e) {
         throw new IOException(e);
      }
   }

   static {
      // Runs at class initialization, before any instance can call read or write, so both lookups
      // find a factory.
      schemes.put(StandardScheme.class, new RotaInfoSettingTO.RotaInfoSettingTOStandardSchemeFactory());
      schemes.put(TupleScheme.class, new RotaInfoSettingTO.RotaInfoSettingTOTupleSchemeFactory());
      Map<RotaInfoSettingTO._Fields, FieldMetaData> tmpMap = new EnumMap(RotaInfoSettingTO._Fields.class);
      // Each entry records the field name, requirement code 3 (Thrift's default requirement level)
      // and the i32 value type code 8; all eight entries are alike.
      tmpMap.put(RotaInfoSettingTO._Fields.SHIFT_SWITCH_ON, new FieldMetaData("shiftSwitchOn", (byte)3, new FieldValueMetaData((byte)8)));
      tmpMap.put(RotaInfoSettingTO._Fields.PETTY_CASH_SWITCH_ON, new FieldMetaData("pettyCashSwitchOn", (byte)3, new FieldValueMetaData((byte)8)));
      tmpMap.put(RotaInfoSettingTO._Fields.ROTA_CASH_ONLY, new FieldMetaData("rotaCashOnly", (byte)3, new FieldValueMetaData((byte)8)));
      tmpMap.put(RotaInfoSettingTO._Fields.HANDOVER_SLIP, new FieldMetaData("handoverSlip", (byte)3, new FieldValueMetaData((byte)8)));
      tmpMap.put(RotaInfoSettingTO._Fields.ORDER_BELONGED, new FieldMetaData("orderBelonged", (byte)3, new FieldValueMetaData((byte)8)));
      tmpMap.put(RotaInfoSettingTO._Fields.SHIFT_TYPE, new FieldMetaData("shiftType", (byte)3, new FieldValueMetaData((byte)8)));
      tmpMap.put(RotaInfoSettingTO._Fields.INCOMPLETE_ORDER_SWITCH_ON, new FieldMetaData("incompleteOrderSwitchOn", (byte)3, new FieldValueMetaData((byte)8)));
      tmpMap.put(RotaInfoSettingTO._Fields.NOT_COUNT_PLATFORM_SALES, new FieldMetaData("notCountPlatformSales", (byte)3, new FieldValueMetaData((byte)8)));
      metaDataMap = Collections.unmodifiableMap(tmpMap);
      // Registers the map globally so FieldMetaData.getStructMetaDataMap can find it for this
      // class.
      FieldMetaData.addStructMetaDataMap(RotaInfoSettingTO.class, metaDataMap);
   }

   /**
    * Returns a new scheme on each call. The schemes hold no state, so this costs only an
    * allocation.
    */
   private static class RotaInfoSettingTOTupleSchemeFactory implements SchemeFactory {
      private RotaInfoSettingTOTupleSchemeFactory() {
      }

      public RotaInfoSettingTO.RotaInfoSettingTOTupleScheme getScheme() {
         return new RotaInfoSettingTO.RotaInfoSettingTOTupleScheme();
      }
   }

   private static class RotaInfoSettingTOTupleScheme extends TupleScheme<RotaInfoSettingTO> {
      private RotaInfoSettingTOTupleScheme() {
      }

      /**
       * The cast assumes this scheme is reached only through a tuple protocol, since that is the
       * only way the map selects it. The writer first emits an 8-bit presence mask in field order,
       * then one i32 for each set field in the same order. No ids are written, so the reader must
       * use the identical field list and order. For example, with only fields 2 and 7 set, the
       * output is the mask followed by pettyCashSwitchOn and then incompleteOrderSwitchOn.
       */
      public void write(TProtocol prot, RotaInfoSettingTO struct) throws TException {
         TTupleProtocol oprot = (TTupleProtocol)prot;
         BitSet optionals = new BitSet();
         if (struct.isSetShiftSwitchOn()) {
            optionals.set(0);
         }

         if (struct.isSetPettyCashSwitchOn()) {
            optionals.set(1);
         }

         if (struct.isSetRotaCashOnly()) {
            optionals.set(2);
         }

         if (struct.isSetHandoverSlip()) {
            optionals.set(3);
         }

         if (struct.isSetOrderBelonged()) {
            optionals.set(4);
         }

         if (struct.isSetShiftType()) {
            optionals.set(5);
         }

         if (struct.isSetIncompleteOrderSwitchOn()) {
            optionals.set(6);
         }

         if (struct.isSetNotCountPlatformSales()) {
            optionals.set(7);
         }

         // Writes exactly 8 mask bits, one per field, matching readBitSet(8) on the read side.
         oprot.writeBitSet(optionals, 8);
         if (struct.isSetShiftSwitchOn()) {
            oprot.writeI32(struct.shiftSwitchOn);
         }

         if (struct.isSetPettyCashSwitchOn()) {
            oprot.writeI32(struct.pettyCashSwitchOn);
         }

         if (struct.isSetRotaCashOnly()) {
            oprot.writeI32(struct.rotaCashOnly);
         }

         if (struct.isSetHandoverSlip()) {
            oprot.writeI32(struct.handoverSlip);
         }

         if (struct.isSetOrderBelonged()) {
            oprot.writeI32(struct.orderBelonged);
         }

         if (struct.isSetShiftType()) {
            oprot.writeI32(struct.shiftType);
         }

         if (struct.isSetIncompleteOrderSwitchOn()) {
            oprot.writeI32(struct.incompleteOrderSwitchOn);
         }

         if (struct.isSetNotCountPlatformSales()) {
            oprot.writeI32(struct.notCountPlatformSales);
         }

      }

      /**
       * Reads the 8-bit mask, then one i32 for each set bit in field order. Fields whose bit is
       * clear are not reset, so they keep whatever value and presence flag the target object
       * already had.
       */
      public void read(TProtocol prot, RotaInfoSettingTO struct) throws TException {
         TTupleProtocol iprot = (TTupleProtocol)prot;
         BitSet incoming = iprot.readBitSet(8);
         if (incoming.get(0)) {
            struct.shiftSwitchOn = iprot.readI32();
            struct.setShiftSwitchOnIsSet(true);
         }

         if (incoming.get(1)) {
            struct.pettyCashSwitchOn = iprot.readI32();
            struct.setPettyCashSwitchOnIsSet(true);
         }

         if (incoming.get(2)) {
            struct.rotaCashOnly = iprot.readI32();
            struct.setRotaCashOnlyIsSet(true);
         }

         if (incoming.get(3)) {
            struct.handoverSlip = iprot.readI32();
            struct.setHandoverSlipIsSet(true);
         }

         if (incoming.get(4)) {
            struct.orderBelonged = iprot.readI32();
            struct.setOrderBelongedIsSet(true);
         }

         if (incoming.get(5)) {
            struct.shiftType = iprot.readI32();
            struct.setShiftTypeIsSet(true);
         }

         if (incoming.get(6)) {
            struct.incompleteOrderSwitchOn = iprot.readI32();
            struct.setIncompleteOrderSwitchOnIsSet(true);
         }

         if (incoming.get(7)) {
            struct.notCountPlatformSales = iprot.readI32();
            struct.setNotCountPlatformSalesIsSet(true);
         }

      }
   }

   private static class RotaInfoSettingTOStandardSchemeFactory implements SchemeFactory {
      private RotaInfoSettingTOStandardSchemeFactory() {
      }

      public RotaInfoSettingTO.RotaInfoSettingTOStandardScheme getScheme() {
         return new RotaInfoSettingTO.RotaInfoSettingTOStandardScheme();
      }
   }

   /**
    * Tagged encoding: each field carries its id and type, so readers can skip fields they do not
    * know.
    */
   private static class RotaInfoSettingTOStandardScheme extends StandardScheme<RotaInfoSettingTO> {
      private RotaInfoSettingTOStandardScheme() {
      }

      /**
       * Loops over field headers until the stop marker. A field is accepted only if its id is 1 to
       * 8 and its type is 8. A known id with the wrong type, or an unknown id, is skipped rather
       * than failing. Fields missing from the input keep their previous values and flags.
       */
      public void read(TProtocol iprot, RotaInfoSettingTO struct) throws TException {
         iprot.readStructBegin();

         while(true) {
            TField schemeField = iprot.readFieldBegin();
            // Type 0 is Thrift's stop marker, which ends the struct; validate runs only at that
            // point.
            if (schemeField.type == 0) {
               iprot.readStructEnd();
               struct.validate();
               return;
            }

            switch(schemeField.id) {
               case 1:
                  if (schemeField.type == 8) {
                     struct.shiftSwitchOn = iprot.readI32();
                     struct.setShiftSwitchOnIsSet(true);
                  } else {
                     TProtocolUtil.skip(iprot, schemeField.type);
                  }
                  break;
               case 2:
                  if (schemeField.type == 8) {
                     struct.pettyCashSwitchOn = iprot.readI32();
                     struct.setPettyCashSwitchOnIsSet(true);
                  } else {
                     TProtocolUtil.skip(iprot, schemeField.type);
                  }
                  break;
               case 3:
                  if (schemeField.type == 8) {
                     struct.rotaCashOnly = iprot.readI32();
                     struct.setRotaCashOnlyIsSet(true);
                  } else {
                     TProtocolUtil.skip(iprot, schemeField.type);
                  }
                  break;
               case 4:
                  if (schemeField.type == 8) {
                     struct.handoverSlip = iprot.readI32();
                     struct.setHandoverSlipIsSet(true);
                  } else {
                     TProtocolUtil.skip(iprot, schemeField.type);
                  }
                  break;
               case 5:
                  if (schemeField.type == 8) {
                     struct.orderBelonged = iprot.readI32();
                     struct.setOrderBelongedIsSet(true);
                  } else {
                     TProtocolUtil.skip(iprot, schemeField.type);
                  }
                  break;
               case 6:
                  if (schemeField.type == 8) {
                     struct.shiftType = iprot.readI32();
                     struct.setShiftTypeIsSet(true);
                  } else {
                     TProtocolUtil.skip(iprot, schemeField.type);
                  }
                  break;
               case 7:
                  if (schemeField.type == 8) {
                     struct.incompleteOrderSwitchOn = iprot.readI32();
                     struct.setIncompleteOrderSwitchOnIsSet(true);
                  } else {
                     TProtocolUtil.skip(iprot, schemeField.type);
                  }
                  break;
               case 8:
                  if (schemeField.type == 8) {
                     struct.notCountPlatformSales = iprot.readI32();
                     struct.setNotCountPlatformSalesIsSet(true);
                  } else {
                     TProtocolUtil.skip(iprot, schemeField.type);
                  }
                  break;
               // An id outside 1 to 8 is consumed and ignored, so newer senders with extra fields
               // can still be read.
               default:
                  TProtocolUtil.skip(iprot, schemeField.type);
            }

            // Closes each field header, whether its value was stored or skipped, before the next
            // header is read.
            iprot.readFieldEnd();
         }
      }

      /**
       * Writes all eight fields unconditionally and ignores the presence bits, so an unset field
       * goes out with its stored value. For example, new RotaInfoSettingTO().setShiftType(3),
       * written and then read back, comes out with all eight flags set and seven values of 0.
       */
      public void write(TProtocol oprot, RotaInfoSettingTO struct) throws TException {
         struct.validate();
         oprot.writeStructBegin(RotaInfoSettingTO.STRUCT_DESC);
         oprot.writeFieldBegin(RotaInfoSettingTO.SHIFT_SWITCH_ON_FIELD_DESC);
         oprot.writeI32(struct.shiftSwitchOn);
         oprot.writeFieldEnd();
         oprot.writeFieldBegin(RotaInfoSettingTO.PETTY_CASH_SWITCH_ON_FIELD_DESC);
         oprot.writeI32(struct.pettyCashSwitchOn);
         oprot.writeFieldEnd();
         oprot.writeFieldBegin(RotaInfoSettingTO.ROTA_CASH_ONLY_FIELD_DESC);
         oprot.writeI32(struct.rotaCashOnly);
         oprot.writeFieldEnd();
         oprot.writeFieldBegin(RotaInfoSettingTO.HANDOVER_SLIP_FIELD_DESC);
         oprot.writeI32(struct.handoverSlip);
         oprot.writeFieldEnd();
         oprot.writeFieldBegin(RotaInfoSettingTO.ORDER_BELONGED_FIELD_DESC);
         oprot.writeI32(struct.orderBelonged);
         oprot.writeFieldEnd();
         oprot.writeFieldBegin(RotaInfoSettingTO.SHIFT_TYPE_FIELD_DESC);
         oprot.writeI32(struct.shiftType);
         oprot.writeFieldEnd();
         oprot.writeFieldBegin(RotaInfoSettingTO.INCOMPLETE_ORDER_SWITCH_ON_FIELD_DESC);
         oprot.writeI32(struct.incompleteOrderSwitchOn);
         oprot.writeFieldEnd();
         oprot.writeFieldBegin(RotaInfoSettingTO.NOT_COUNT_PLATFORM_SALES_FIELD_DESC);
         oprot.writeI32(struct.notCountPlatformSales);
         oprot.writeFieldEnd();
         // The stop marker is what ends the reader's loop; without it the reader would keep
         // reading field headers past the end of the struct.
         oprot.writeFieldStop();
         oprot.writeStructEnd();
      }
   }

   /**
    * Links each field's Thrift id to its wire name. Ids and names must match the TField
    * descriptors and the metadata entries.
    */
   public static enum _Fields implements TFieldIdEnum {
      SHIFT_SWITCH_ON((short)1, "shiftSwitchOn"),
      PETTY_CASH_SWITCH_ON((short)2, "pettyCashSwitchOn"),
      ROTA_CASH_ONLY((short)3, "rotaCashOnly"),
      HANDOVER_SLIP((short)4, "handoverSlip"),
      ORDER_BELONGED((short)5, "orderBelonged"),
      SHIFT_TYPE((short)6, "shiftType"),
      INCOMPLETE_ORDER_SWITCH_ON((short)7, "incompleteOrderSwitchOn"),
      NOT_COUNT_PLATFORM_SALES((short)8, "notCountPlatformSales");

      /**
       * Lookup table from name to constant, filled in the enum's static block.
       */
      private static final Map<String, RotaInfoSettingTO._Fields> byName = new HashMap();
      private final short _thriftId;
      private final String _fieldName;

      /**
       * Maps a numeric id to its constant, returning null for anything else; for example, 9 or 0
       * gives null.
       */
      public static RotaInfoSettingTO._Fields findByThriftId(int fieldId) {
         switch(fieldId) {
            case 1:
               return SHIFT_SWITCH_ON;
            case 2:
               return PETTY_CASH_SWITCH_ON;
            case 3:
               return ROTA_CASH_ONLY;
            case 4:
               return HANDOVER_SLIP;
            case 5:
               return ORDER_BELONGED;
            case 6:
               return SHIFT_TYPE;
            case 7:
               return INCOMPLETE_ORDER_SWITCH_ON;
            case 8:
               return NOT_COUNT_PLATFORM_SALES;
            default:
               return null;
         }
      }

      /**
       * Same lookup as findByThriftId, but an unknown id throws IllegalArgumentException with the
       * id in the message.
       */
      public static RotaInfoSettingTO._Fields findByThriftIdOrThrow(int fieldId) {
         RotaInfoSettingTO._Fields fields = findByThriftId(fieldId);
         if (fields == null) {
            throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
         } else {
            return fields;
         }
      }

      /**
       * Exact, case-sensitive lookup; an unknown name returns null.
       */
      public static RotaInfoSettingTO._Fields findByName(String name) {
         return byName.get(name);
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
         // Filled here rather than in the constructor, because enum constructors cannot refer to
         // the enum's non-constant static fields. This block runs after all eight constants exist.
         for (RotaInfoSettingTO._Fields field : EnumSet.allOf(RotaInfoSettingTO._Fields.class)) {
            byName.put(field.getFieldName(), field);
         }

      }
   }
}
