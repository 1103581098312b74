/*
 * Carries eleven optional values (four money-like longs plus a long operator id, two booleans,
 * three int codes and a string id) as a Thrift struct that can be written to and read from any
 * Thrift protocol. Presence of the ten primitive values is tracked in a shared bit vector, while
 * rotaId counts as present whenever it is non-null. read and write look up a codec in a static map
 * keyed by the protocol's scheme class: the standard codec writes tagged fields and skips unknown
 * ones, and the tuple codec writes one presence bitmask followed by bare values. equals, compareTo
 * and toString look only at present values, and Java serialization is routed through the compact
 * protocol.
 */
package com.sankuai.sjst.rms.ls.rota.to;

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
 * Plain data holder with public fields; deepCopy and the copy constructor produce copies, and
 * TBase lets Thrift transports serialize it through read and write.
 */
public class RotaConfirmReq implements Serializable, Cloneable, TBase<RotaConfirmReq, RotaConfirmReq._Fields> {
   /**
    * Struct name handed to writeStructBegin by the standard codec.
    */
   private static final TStruct STRUCT_DESC = new TStruct("RotaConfirmReq");

   /**
    * Each descriptor pairs a field name with its wire type code and field id; ids 1 to 11 must
    * stay equal to the _Fields ids and the case labels in the standard reader. For example
    * handInMoney is declared with type 10 and id 1, and the reader only calls readI64 for id 1
    * when the incoming header also carries 10.
    */
   private static final TField HAND_IN_MONEY_FIELD_DESC = new TField("handInMoney", (byte)10, (short)1);
   private static final TField PRE_IMPREST_MONEY_FIELD_DESC = new TField("preImprestMoney", (byte)10, (short)2);
   private static final TField NEED_PRINT_FIELD_DESC = new TField("needPrint", (byte)2, (short)3);
   private static final TField ROTA_ID_FIELD_DESC = new TField("rotaId", (byte)11, (short)4);
   private static final TField SHOW_IMPREST_MONEY_FIELD_DESC = new TField("showImprestMoney", (byte)2, (short)5);
   private static final TField NETWORK_FIELD_DESC = new TField("network", (byte)8, (short)6);
   private static final TField CASH_FIELD_DESC = new TField("cash", (byte)10, (short)7);
   private static final TField HANDOVER_SLIP_FIELD_DESC = new TField("handoverSlip", (byte)8, (short)8);
   private static final TField PERMISSION_OPERATOR_ID_FIELD_DESC = new TField("permissionOperatorId", (byte)10, (short)9);
   private static final TField SOURCE_FIELD_DESC = new TField("source", (byte)8, (short)10);
   private static final TField TOOK_BIG_AMOUNT_FIELD_DESC = new TField("tookBigAmount", (byte)10, (short)11);

   /**
    * Filled once in the static block with one factory for the standard codec and one for the tuple
    * codec; read and write index it by the protocol's getScheme() result, so a protocol reporting
    * any other scheme class finds no entry and the call ends in a NullPointerException.
    */
   private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap();
   /**
    * Bit positions inside __isset_bit_vector, numbered in declaration order with rotaId skipped,
    * so cash is bit 5 here. The tuple codec numbers its own bits by field id minus one (cash is
    * bit 6 there), so the two numberings must not be mixed up. The accessors use the literal
    * numbers directly rather than these constants.
    */
   private static final int __CASH_ISSET_ID = 5;
   private static final int __HANDINMONEY_ISSET_ID = 0;
   private static final int __HANDOVERSLIP_ISSET_ID = 6;
   private static final int __NEEDPRINT_ISSET_ID = 2;
   private static final int __NETWORK_ISSET_ID = 4;
   private static final int __PERMISSIONOPERATORID_ISSET_ID = 7;
   private static final int __PREIMPRESTMONEY_ISSET_ID = 1;
   private static final int __SHOWIMPRESTMONEY_ISSET_ID = 3;
   private static final int __SOURCE_ISSET_ID = 8;
   private static final int __TOOKBIGAMOUNT_ISSET_ID = 9;
   /**
    * Primitive fields cannot be null, so each of the ten gets one presence bit here; a value of 0
    * or false with its bit clear means absent and is left out of writes, equals, compareTo and
    * toString.
    */
   private BitSet __isset_bit_vector = new BitSet(10);
   private _Fields[] optionals;
   /**
    * Assigning these public fields directly does not touch the presence bits; after struct.cash =
    * 100 alone, isSetCash() stays false and neither codec writes the value.
    */
   public long handInMoney;
   public long preImprestMoney;
   public boolean needPrint;
   /**
    * The only reference-typed field; its presence is simply rotaId != null, with no bit of its
    * own.
    */
   public String rotaId;
   public boolean showImprestMoney;
   public int network;
   public long cash;
   public int handoverSlip;
   public long permissionOperatorId;
   public int source;
   public long tookBigAmount;
   /**
    * Unmodifiable map from each field constant to its name and type metadata, built in the static
    * block and registered globally with FieldMetaData under this class.
    */
   public static final Map<_Fields, FieldMetaData> metaDataMap;

   /**
    * A new instance has every presence bit clear and rotaId null, so all eleven fields start
    * absent.
    */
   public RotaConfirmReq() {
      this.optionals = new _Fields[]{RotaConfirmReq._Fields.HAND_IN_MONEY, RotaConfirmReq._Fields.PRE_IMPREST_MONEY, RotaConfirmReq._Fields.NEED_PRINT, RotaConfirmReq._Fields.ROTA_ID, RotaConfirmReq._Fields.SHOW_IMPREST_MONEY, RotaConfirmReq._Fields.NETWORK, RotaConfirmReq._Fields.CASH, RotaConfirmReq._Fields.HANDOVER_SLIP, RotaConfirmReq._Fields.PERMISSION_OPERATOR_ID, RotaConfirmReq._Fields.SOURCE, RotaConfirmReq._Fields.TOOK_BIG_AMOUNT};
   }

   /**
    * Copies the presence bits by clearing its own vector and OR-ing in the other's, then copies
    * every primitive regardless of its bit so even absent values carry over unchanged. rotaId is
    * copied by reference, which a String allows because it cannot be changed.
    */
   public RotaConfirmReq(RotaConfirmReq other) {
      this.optionals = new _Fields[]{RotaConfirmReq._Fields.HAND_IN_MONEY, RotaConfirmReq._Fields.PRE_IMPREST_MONEY, RotaConfirmReq._Fields.NEED_PRINT, RotaConfirmReq._Fields.ROTA_ID, RotaConfirmReq._Fields.SHOW_IMPREST_MONEY, RotaConfirmReq._Fields.NETWORK, RotaConfirmReq._Fields.CASH, RotaConfirmReq._Fields.HANDOVER_SLIP, RotaConfirmReq._Fields.PERMISSION_OPERATOR_ID, RotaConfirmReq._Fields.SOURCE, RotaConfirmReq._Fields.TOOK_BIG_AMOUNT};
      this.__isset_bit_vector.clear();
      this.__isset_bit_vector.or(other.__isset_bit_vector);
      this.handInMoney = other.handInMoney;
      this.preImprestMoney = other.preImprestMoney;
      this.needPrint = other.needPrint;
      if (other.isSetRotaId()) {
         this.rotaId = other.rotaId;
      }

      this.showImprestMoney = other.showImprestMoney;
      this.network = other.network;
      this.cash = other.cash;
      this.handoverSlip = other.handoverSlip;
      this.permissionOperatorId = other.permissionOperatorId;
      this.source = other.source;
      this.tookBigAmount = other.tookBigAmount;
   }

   /**
    * Same result as the copy constructor; no field holds a mutable object, so nothing is shared
    * that either copy could change.
    */
   public RotaConfirmReq deepCopy() {
      return new RotaConfirmReq(this);
   }

   /**
    * Resets every field to absent and its value to 0, false or null; nulling rotaId is what clears
    * its presence since it has no bit.
    */
   public void clear() {
      this.setHandInMoneyIsSet(false);
      this.handInMoney = 0L;
      this.setPreImprestMoneyIsSet(false);
      this.preImprestMoney = 0L;
      this.setNeedPrintIsSet(false);
      this.needPrint = false;
      this.rotaId = null;
      this.setShowImprestMoneyIsSet(false);
      this.showImprestMoney = false;
      this.setNetworkIsSet(false);
      this.network = 0;
      this.setCashIsSet(false);
      this.cash = 0L;
      this.setHandoverSlipIsSet(false);
      this.handoverSlip = 0;
      this.setPermissionOperatorIdIsSet(false);
      this.permissionOperatorId = 0L;
      this.setSourceIsSet(false);
      this.source = 0;
      this.setTookBigAmountIsSet(false);
      this.tookBigAmount = 0L;
   }

   /**
    * Returns the stored value even when absent, so a caller must check isSetHandInMoney() to tell
    * an absent value from a real 0.
    */
   public long getHandInMoney() {
      return this.handInMoney;
   }

   /**
    * Stores the value and marks it present; returning this lets setters be chained, as in new
    * RotaConfirmReq().setCash(100).setSource(2).
    */
   public RotaConfirmReq setHandInMoney(long handInMoney) {
      this.handInMoney = handInMoney;
      this.setHandInMoneyIsSet(true);
      return this;
   }

   /**
    * Clears only the presence bit and leaves the number in place: after setHandInMoney(500) and
    * unsetHandInMoney(), getHandInMoney() still returns 500 but both codecs skip the field and
    * equals ignores it.
    */
   public void unsetHandInMoney() {
      this.__isset_bit_vector.clear(0);
   }

   public boolean isSetHandInMoney() {
      return this.__isset_bit_vector.get(0);
   }

   /**
    * Called by both codecs right after they assign the public field, because the direct assignment
    * alone would leave the value marked absent.
    */
   public void setHandInMoneyIsSet(boolean value) {
      this.__isset_bit_vector.set(0, value);
   }

   public long getPreImprestMoney() {
      return this.preImprestMoney;
   }

   public RotaConfirmReq setPreImprestMoney(long preImprestMoney) {
      this.preImprestMoney = preImprestMoney;
      this.setPreImprestMoneyIsSet(true);
      return this;
   }

   public void unsetPreImprestMoney() {
      this.__isset_bit_vector.clear(1);
   }

   public boolean isSetPreImprestMoney() {
      return this.__isset_bit_vector.get(1);
   }

   public void setPreImprestMoneyIsSet(boolean value) {
      this.__isset_bit_vector.set(1, value);
   }

   public boolean isNeedPrint() {
      return this.needPrint;
   }

   public RotaConfirmReq setNeedPrint(boolean needPrint) {
      this.needPrint = needPrint;
      this.setNeedPrintIsSet(true);
      return this;
   }

   public void unsetNeedPrint() {
      this.__isset_bit_vector.clear(2);
   }

   public boolean isSetNeedPrint() {
      return this.__isset_bit_vector.get(2);
   }

   public void setNeedPrintIsSet(boolean value) {
      this.__isset_bit_vector.set(2, value);
   }

   public String getRotaId() {
      return this.rotaId;
   }

   /**
    * Unlike the primitive setters there is no bit to update; passing null makes the field absent,
    * exactly like unsetRotaId.
    */
   public RotaConfirmReq setRotaId(String rotaId) {
      this.rotaId = rotaId;
      return this;
   }

   public void unsetRotaId() {
      this.rotaId = null;
   }

   /**
    * Presence rule for rotaId: any non-null string, including an empty one, counts as set.
    */
   public boolean isSetRotaId() {
      return this.rotaId != null;
   }

   /**
    * Passing true has no effect because presence comes from the reference itself; only false
    * changes state, by dropping the string.
    */
   public void setRotaIdIsSet(boolean value) {
      if (!value) {
         this.rotaId = null;
      }

   }

   public boolean isShowImprestMoney() {
      return this.showImprestMoney;
   }

   public RotaConfirmReq setShowImprestMoney(boolean showImprestMoney) {
      this.showImprestMoney = showImprestMoney;
      this.setShowImprestMoneyIsSet(true);
      return this;
   }

   public void unsetShowImprestMoney() {
      this.__isset_bit_vector.clear(3);
   }

   public boolean isSetShowImprestMoney() {
      return this.__isset_bit_vector.get(3);
   }

   public void setShowImprestMoneyIsSet(boolean value) {
      this.__isset_bit_vector.set(3, value);
   }

   public int getNetwork() {
      return this.network;
   }

   public RotaConfirmReq setNetwork(int network) {
      this.network = network;
      this.setNetworkIsSet(true);
      return this;
   }

   public void unsetNetwork() {
      this.__isset_bit_vector.clear(4);
   }

   public boolean isSetNetwork() {
      return this.__isset_bit_vector.get(4);
   }

   public void setNetworkIsSet(boolean value) {
      this.__isset_bit_vector.set(4, value);
   }

   public long getCash() {
      return this.cash;
   }

   public RotaConfirmReq setCash(long cash) {
      this.cash = cash;
      this.setCashIsSet(true);
      return this;
   }

   public void unsetCash() {
      this.__isset_bit_vector.clear(5);
   }

   public boolean isSetCash() {
      return this.__isset_bit_vector.get(5);
   }

   public void setCashIsSet(boolean value) {
      this.__isset_bit_vector.set(5, value);
   }

   public int getHandoverSlip() {
      return this.handoverSlip;
   }

   public RotaConfirmReq setHandoverSlip(int handoverSlip) {
      this.handoverSlip = handoverSlip;
      this.setHandoverSlipIsSet(true);
      return this;
   }

   public void unsetHandoverSlip() {
      this.__isset_bit_vector.clear(6);
   }

   public boolean isSetHandoverSlip() {
      return this.__isset_bit_vector.get(6);
   }

   public void setHandoverSlipIsSet(boolean value) {
      this.__isset_bit_vector.set(6, value);
   }

   public long getPermissionOperatorId() {
      return this.permissionOperatorId;
   }

   public RotaConfirmReq setPermissionOperatorId(long permissionOperatorId) {
      this.permissionOperatorId = permissionOperatorId;
      this.setPermissionOperatorIdIsSet(true);
      return this;
   }

   public void unsetPermissionOperatorId() {
      this.__isset_bit_vector.clear(7);
   }

   public boolean isSetPermissionOperatorId() {
      return this.__isset_bit_vector.get(7);
   }

   public void setPermissionOperatorIdIsSet(boolean value) {
      this.__isset_bit_vector.set(7, value);
   }

   public int getSource() {
      return this.source;
   }

   public RotaConfirmReq setSource(int source) {
      this.source = source;
      this.setSourceIsSet(true);
      return this;
   }

   public void unsetSource() {
      this.__isset_bit_vector.clear(8);
   }

   public boolean isSetSource() {
      return this.__isset_bit_vector.get(8);
   }

   public void setSourceIsSet(boolean value) {
      this.__isset_bit_vector.set(8, value);
   }

   public long getTookBigAmount() {
      return this.tookBigAmount;
   }

   public RotaConfirmReq setTookBigAmount(long tookBigAmount) {
      this.tookBigAmount = tookBigAmount;
      this.setTookBigAmountIsSet(true);
      return this;
   }

   public void unsetTookBigAmount() {
      this.__isset_bit_vector.clear(9);
   }

   public boolean isSetTookBigAmount() {
      return this.__isset_bit_vector.get(9);
   }

   public void setTookBigAmountIsSet(boolean value) {
      this.__isset_bit_vector.set(9, value);
   }

   /**
    * Generic setter keyed by field constant: a null value unsets the field, otherwise the value is
    * unboxed through a cast, so the box type must match exactly. For example passing Integer 5 for
    * HAND_IN_MONEY fails with ClassCastException because that case casts to Long. A null field
    * fails when the switch reads it.
    */
   public void setFieldValue(_Fields field, Object value) {
      switch(field) {
      case HAND_IN_MONEY:
         if (value == null) {
            this.unsetHandInMoney();
         } else {
            this.setHandInMoney((Long)value);
         }
         break;
      case PRE_IMPREST_MONEY:
         if (value == null) {
            this.unsetPreImprestMoney();
         } else {
            this.setPreImprestMoney((Long)value);
         }
         break;
      case NEED_PRINT:
         if (value == null) {
            this.unsetNeedPrint();
         } else {
            this.setNeedPrint((Boolean)value);
         }
         break;
      case ROTA_ID:
         if (value == null) {
            this.unsetRotaId();
         } else {
            this.setRotaId((String)value);
         }
         break;
      case SHOW_IMPREST_MONEY:
         if (value == null) {
            this.unsetShowImprestMoney();
         } else {
            this.setShowImprestMoney((Boolean)value);
         }
         break;
      case NETWORK:
         if (value == null) {
            this.unsetNetwork();
         } else {
            this.setNetwork((Integer)value);
         }
         break;
      case CASH:
         if (value == null) {
            this.unsetCash();
         } else {
            this.setCash((Long)value);
         }
         break;
      case HANDOVER_SLIP:
         if (value == null) {
            this.unsetHandoverSlip();
         } else {
            this.setHandoverSlip((Integer)value);
         }
         break;
      case PERMISSION_OPERATOR_ID:
         if (value == null) {
            this.unsetPermissionOperatorId();
         } else {
            this.setPermissionOperatorId((Long)value);
         }
         break;
      case SOURCE:
         if (value == null) {
            this.unsetSource();
         } else {
            this.setSource((Integer)value);
         }
         break;
      case TOOK_BIG_AMOUNT:
         if (value == null) {
            this.unsetTookBigAmount();
         } else {
            this.setTookBigAmount((Long)value);
         }
      }

   }

   /**
    * Returns the current value boxed, whether or not it is present, so an absent CASH comes back
    * as Long 0; the default branch is only reached by a constant not listed above.
    */
   public Object getFieldValue(_Fields field) {
      switch(field) {
      case HAND_IN_MONEY:
         return this.getHandInMoney();
      case PRE_IMPREST_MONEY:
         return this.getPreImprestMoney();
      case NEED_PRINT:
         return this.isNeedPrint();
      case ROTA_ID:
         return this.getRotaId();
      case SHOW_IMPREST_MONEY:
         return this.isShowImprestMoney();
      case NETWORK:
         return this.getNetwork();
      case CASH:
         return this.getCash();
      case HANDOVER_SLIP:
         return this.getHandoverSlip();
      case PERMISSION_OPERATOR_ID:
         return this.getPermissionOperatorId();
      case SOURCE:
         return this.getSource();
      case TOOK_BIG_AMOUNT:
         return this.getTookBigAmount();
      default:
         throw new IllegalStateException();
      }
   }

   /**
    * Dispatches to the per-field presence check; a null field is rejected with
    * IllegalArgumentException before the switch.
    */
   public boolean isSet(_Fields field) {
      if (field == null) {
         throw new IllegalArgumentException();
      } else {
         switch(field) {
         case HAND_IN_MONEY:
            return this.isSetHandInMoney();
         case PRE_IMPREST_MONEY:
            return this.isSetPreImprestMoney();
         case NEED_PRINT:
            return this.isSetNeedPrint();
         case ROTA_ID:
            return this.isSetRotaId();
         case SHOW_IMPREST_MONEY:
            return this.isSetShowImprestMoney();
         case NETWORK:
            return this.isSetNetwork();
         case CASH:
            return this.isSetCash();
         case HANDOVER_SLIP:
            return this.isSetHandoverSlip();
         case PERMISSION_OPERATOR_ID:
            return this.isSetPermissionOperatorId();
         case SOURCE:
            return this.isSetSource();
         case TOOK_BIG_AMOUNT:
            return this.isSetTookBigAmount();
         default:
            throw new IllegalStateException();
         }
      }
   }

   /**
    * Any object that is not a RotaConfirmReq, including null, compares unequal; otherwise the
    * typed overload decides.
    */
   public boolean equals(Object that) {
      if (that == null) {
         return false;
      } else {
         return that instanceof RotaConfirmReq ? this.equals((RotaConfirmReq)that) : false;
      }
   }

   /**
    * For each field in id order, both sides must agree on presence, and only when both have it are
    * the values compared; values behind a clear bit are ignored. So two instances with cash bits
    * clear but cash 5 and 7 stored still compare equal, while one with cash set to 0 and one with
    * cash absent do not.
    */
   public boolean equals(RotaConfirmReq that) {
      if (that == null) {
         return false;
      } else {
         boolean this_present_handInMoney = this.isSetHandInMoney();
         boolean that_present_handInMoney = that.isSetHandInMoney();
         if (this_present_handInMoney || that_present_handInMoney) {
            if (!this_present_handInMoney || !that_present_handInMoney) {
               return false;
            }

            if (this.handInMoney != that.handInMoney) {
               return false;
            }
         }

         boolean this_present_preImprestMoney = this.isSetPreImprestMoney();
         boolean that_present_preImprestMoney = that.isSetPreImprestMoney();
         if (this_present_preImprestMoney || that_present_preImprestMoney) {
            if (!this_present_preImprestMoney || !that_present_preImprestMoney) {
               return false;
            }

            if (this.preImprestMoney != that.preImprestMoney) {
               return false;
            }
         }

         boolean this_present_needPrint = this.isSetNeedPrint();
         boolean that_present_needPrint = that.isSetNeedPrint();
         if (this_present_needPrint || that_present_needPrint) {
            if (!this_present_needPrint || !that_present_needPrint) {
               return false;
            }

            if (this.needPrint != that.needPrint) {
               return false;
            }
         }

         boolean this_present_rotaId = this.isSetRotaId();
         boolean that_present_rotaId = that.isSetRotaId();
         if (this_present_rotaId || that_present_rotaId) {
            if (!this_present_rotaId || !that_present_rotaId) {
               return false;
            }

            // Both rotaId references are non-null here because both presence checks passed, so
            // equals cannot be called on null.
            if (!this.rotaId.equals(that.rotaId)) {
               return false;
            }
         }

         boolean this_present_showImprestMoney = this.isSetShowImprestMoney();
         boolean that_present_showImprestMoney = that.isSetShowImprestMoney();
         if (this_present_showImprestMoney || that_present_showImprestMoney) {
            if (!this_present_showImprestMoney || !that_present_showImprestMoney) {
               return false;
            }

            if (this.showImprestMoney != that.showImprestMoney) {
               return false;
            }
         }

         boolean this_present_network = this.isSetNetwork();
         boolean that_present_network = that.isSetNetwork();
         if (this_present_network || that_present_network) {
            if (!this_present_network || !that_present_network) {
               return false;
            }

            if (this.network != that.network) {
               return false;
            }
         }

         boolean this_present_cash = this.isSetCash();
         boolean that_present_cash = that.isSetCash();
         if (this_present_cash || that_present_cash) {
            if (!this_present_cash || !that_present_cash) {
               return false;
            }

            if (this.cash != that.cash) {
               return false;
            }
         }

         boolean this_present_handoverSlip = this.isSetHandoverSlip();
         boolean that_present_handoverSlip = that.isSetHandoverSlip();
         if (this_present_handoverSlip || that_present_handoverSlip) {
            if (!this_present_handoverSlip || !that_present_handoverSlip) {
               return false;
            }

            if (this.handoverSlip != that.handoverSlip) {
               return false;
            }
         }

         boolean this_present_permissionOperatorId = this.isSetPermissionOperatorId();
         boolean that_present_permissionOperatorId = that.isSetPermissionOperatorId();
         if (this_present_permissionOperatorId || that_present_permissionOperatorId) {
            if (!this_present_permissionOperatorId || !that_present_permissionOperatorId) {
               return false;
            }

            if (this.permissionOperatorId != that.permissionOperatorId) {
               return false;
            }
         }

         boolean this_present_source = this.isSetSource();
         boolean that_present_source = that.isSetSource();
         if (this_present_source || that_present_source) {
            if (!this_present_source || !that_present_source) {
               return false;
            }

            if (this.source != that.source) {
               return false;
            }
         }

         boolean this_present_tookBigAmount = this.isSetTookBigAmount();
         boolean that_present_tookBigAmount = that.isSetTookBigAmount();
         if (this_present_tookBigAmount || that_present_tookBigAmount) {
            if (!this_present_tookBigAmount || !that_present_tookBigAmount) {
               return false;
            }

            if (this.tookBigAmount != that.tookBigAmount) {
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
    * Orders first by class name when the classes differ, then field by field in id order: an
    * absent field sorts before a present one because Boolean false is less than true, and two
    * present values are compared through TBaseHelper. For example an instance without handInMoney
    * compares below one with handInMoney 1, whatever later fields hold. A null argument fails on
    * getClass().
    */
   public int compareTo(RotaConfirmReq other) {
      if (!this.getClass().equals(other.getClass())) {
         return this.getClass().getName().compareTo(other.getClass().getName());
      } else {
         int lastComparison = 0;
         lastComparison = Boolean.valueOf(this.isSetHandInMoney()).compareTo(other.isSetHandInMoney());
         if (lastComparison != 0) {
            return lastComparison;
         } else {
            if (this.isSetHandInMoney()) {
               lastComparison = TBaseHelper.compareTo(this.handInMoney, other.handInMoney);
               if (lastComparison != 0) {
                  return lastComparison;
               }
            }

            lastComparison = Boolean.valueOf(this.isSetPreImprestMoney()).compareTo(other.isSetPreImprestMoney());
            if (lastComparison != 0) {
               return lastComparison;
            } else {
               if (this.isSetPreImprestMoney()) {
                  lastComparison = TBaseHelper.compareTo(this.preImprestMoney, other.preImprestMoney);
                  if (lastComparison != 0) {
                     return lastComparison;
                  }
               }

               lastComparison = Boolean.valueOf(this.isSetNeedPrint()).compareTo(other.isSetNeedPrint());
               if (lastComparison != 0) {
                  return lastComparison;
               } else {
                  if (this.isSetNeedPrint()) {
                     lastComparison = TBaseHelper.compareTo(this.needPrint, other.needPrint);
                     if (lastComparison != 0) {
                        return lastComparison;
                     }
                  }

                  lastComparison = Boolean.valueOf(this.isSetRotaId()).compareTo(other.isSetRotaId());
                  if (lastComparison != 0) {
                     return lastComparison;
                  } else {
                     if (this.isSetRotaId()) {
                        lastComparison = TBaseHelper.compareTo(this.rotaId, other.rotaId);
                        if (lastComparison != 0) {
                           return lastComparison;
                        }
                     }

                     lastComparison = Boolean.valueOf(this.isSetShowImprestMoney()).compareTo(other.isSetShowImprestMoney());
                     if (lastComparison != 0) {
                        return lastComparison;
                     } else {
                        if (this.isSetShowImprestMoney()) {
                           lastComparison = TBaseHelper.compareTo(this.showImprestMoney, other.showImprestMoney);
                           if (lastComparison != 0) {
                              return lastComparison;
                           }
                        }

                        lastComparison = Boolean.valueOf(this.isSetNetwork()).compareTo(other.isSetNetwork());
                        if (lastComparison != 0) {
                           return lastComparison;
                        } else {
                           if (this.isSetNetwork()) {
                              lastComparison = TBaseHelper.compareTo(this.network, other.network);
                              if (lastComparison != 0) {
                                 return lastComparison;
                              }
                           }

                           lastComparison = Boolean.valueOf(this.isSetCash()).compareTo(other.isSetCash());
                           if (lastComparison != 0) {
                              return lastComparison;
                           } else {
                              if (this.isSetCash()) {
                                 lastComparison = TBaseHelper.compareTo(this.cash, other.cash);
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

                                 lastComparison = Boolean.valueOf(this.isSetPermissionOperatorId()).compareTo(other.isSetPermissionOperatorId());
                                 if (lastComparison != 0) {
                                    return lastComparison;
                                 } else {
                                    if (this.isSetPermissionOperatorId()) {
                                       lastComparison = TBaseHelper.compareTo(this.permissionOperatorId, other.permissionOperatorId);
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

                                       lastComparison = Boolean.valueOf(this.isSetTookBigAmount()).compareTo(other.isSetTookBigAmount());
                                       if (lastComparison != 0) {
                                          return lastComparison;
                                       } else {
                                          if (this.isSetTookBigAmount()) {
                                             lastComparison = TBaseHelper.compareTo(this.tookBigAmount, other.tookBigAmount);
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
               }
            }
         }
      }
   }

   /**
    * Returns null for an id outside 1 to 11 rather than throwing.
    */
   public _Fields fieldForId(int fieldId) {
      return RotaConfirmReq._Fields.findByThriftId(fieldId);
   }

   public void read(TProtocol iprot) throws TException {
      ((SchemeFactory)schemes.get(iprot.getScheme())).getScheme().read(iprot, this);
   }

   /**
    * Same scheme lookup as read; the chosen codec writes only present fields.
    */
   public void write(TProtocol oprot) throws TException {
      ((SchemeFactory)schemes.get(oprot.getScheme())).getScheme().write(oprot, this);
   }

   /**
    * Lists only present fields, in id order, separated by ", " after the first one printed; with
    * only cash 100 and source 2 set the result is RotaConfirmReq(cash:100, source:2), and with
    * nothing set it is RotaConfirmReq().
    */
   public String toString() {
      StringBuilder sb = new StringBuilder("RotaConfirmReq(");
      boolean first = true;
      if (this.isSetHandInMoney()) {
         sb.append("handInMoney:");
         sb.append(this.handInMoney);
         first = false;
      }

      if (this.isSetPreImprestMoney()) {
         if (!first) {
            sb.append(", ");
         }

         sb.append("preImprestMoney:");
         sb.append(this.preImprestMoney);
         first = false;
      }

      if (this.isSetNeedPrint()) {
         if (!first) {
            sb.append(", ");
         }

         sb.append("needPrint:");
         sb.append(this.needPrint);
         first = false;
      }

      if (this.isSetRotaId()) {
         if (!first) {
            sb.append(", ");
         }

         sb.append("rotaId:");
         if (this.rotaId == null) {
            sb.append("null");
         } else {
            sb.append(this.rotaId);
         }

         first = false;
      }

      if (this.isSetShowImprestMoney()) {
         if (!first) {
            sb.append(", ");
         }

         sb.append("showImprestMoney:");
         sb.append(this.showImprestMoney);
         first = false;
      }

      if (this.isSetNetwork()) {
         if (!first) {
            sb.append(", ");
         }

         sb.append("network:");
         sb.append(this.network);
         first = false;
      }

      if (this.isSetCash()) {
         if (!first) {
            sb.append(", ");
         }

         sb.append("cash:");
         sb.append(this.cash);
         first = false;
      }

      if (this.isSetHandoverSlip()) {
         if (!first) {
            sb.append(", ");
         }

         sb.append("handoverSlip:");
         sb.append(this.handoverSlip);
         first = false;
      }

      if (this.isSetPermissionOperatorId()) {
         if (!first) {
            sb.append(", ");
         }

         sb.append("permissionOperatorId:");
         sb.append(this.permissionOperatorId);
         first = false;
      }

      if (this.isSetSource()) {
         if (!first) {
            sb.append(", ");
         }

         sb.append("source:");
         sb.append(this.source);
         first = false;
      }

      if (this.isSetTookBigAmount()) {
         if (!first) {
            sb.append(", ");
         }

         sb.append("tookBigAmount:");
         sb.append(this.tookBigAmount);
      }

      sb.append(")");
      return sb.toString();
   }

   /**
    * No field is required, so there is nothing to check; the standard codec still calls this after
    * reading and before writing.
    */
   public void validate() throws TException {
   }

   /**
    * Java serialization bypasses the default field-by-field form and writes the struct with the
    * compact protocol straight onto the object stream; a Thrift failure is rethrown wrapped in
    * IOException so the serialization contract holds.
    */
   private void writeObject(ObjectOutputStream out) throws IOException {
      try {
         this.write(new TCompactProtocol(new TIOStreamTransport(out)));
      } catch (TException e) {
         throw new IOException(e);
      }
   }

   /**
    * Deserialization does not run field initializers of this class, so the presence vector would
    * be null; it is created before reading so the codec's setXIsSet calls have somewhere to store
    * bits, and BitSet grows past the initial size hint as bits 0 to 9 are set.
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
      // Registers both codecs before any instance can be read or written, since class
      // initialization finishes before any method of the class runs.
      schemes.put(StandardScheme.class, new RotaConfirmReqStandardSchemeFactory());
      schemes.put(TupleScheme.class, new RotaConfirmReqTupleSchemeFactory());
      // EnumMap keeps the metadata in _Fields declaration order, which is id order.
      Map<_Fields, FieldMetaData> tmpMap = new EnumMap(_Fields.class);
      tmpMap.put(RotaConfirmReq._Fields.HAND_IN_MONEY, new FieldMetaData("handInMoney", (byte)2, new FieldValueMetaData((byte)10)));
      tmpMap.put(RotaConfirmReq._Fields.PRE_IMPREST_MONEY, new FieldMetaData("preImprestMoney", (byte)2, new FieldValueMetaData((byte)10)));
      tmpMap.put(RotaConfirmReq._Fields.NEED_PRINT, new FieldMetaData("needPrint", (byte)2, new FieldValueMetaData((byte)2)));
      tmpMap.put(RotaConfirmReq._Fields.ROTA_ID, new FieldMetaData("rotaId", (byte)2, new FieldValueMetaData((byte)11)));
      tmpMap.put(RotaConfirmReq._Fields.SHOW_IMPREST_MONEY, new FieldMetaData("showImprestMoney", (byte)2, new FieldValueMetaData((byte)2)));
      tmpMap.put(RotaConfirmReq._Fields.NETWORK, new FieldMetaData("network", (byte)2, new FieldValueMetaData((byte)8)));
      tmpMap.put(RotaConfirmReq._Fields.CASH, new FieldMetaData("cash", (byte)2, new FieldValueMetaData((byte)10)));
      tmpMap.put(RotaConfirmReq._Fields.HANDOVER_SLIP, new FieldMetaData("handoverSlip", (byte)2, new FieldValueMetaData((byte)8)));
      tmpMap.put(RotaConfirmReq._Fields.PERMISSION_OPERATOR_ID, new FieldMetaData("permissionOperatorId", (byte)2, new FieldValueMetaData((byte)10)));
      tmpMap.put(RotaConfirmReq._Fields.SOURCE, new FieldMetaData("source", (byte)2, new FieldValueMetaData((byte)8)));
      tmpMap.put(RotaConfirmReq._Fields.TOOK_BIG_AMOUNT, new FieldMetaData("tookBigAmount", (byte)2, new FieldValueMetaData((byte)10)));
      metaDataMap = Collections.unmodifiableMap(tmpMap);
      // Makes the metadata reachable through FieldMetaData by class, for code that inspects struct
      // metadata without an instance.
      FieldMetaData.addStructMetaDataMap(RotaConfirmReq.class, metaDataMap);
   }

   /**
    * Compact positional codec: no field headers and no stop marker, only an 11-bit presence mask
    * followed by the present values in id order. Writer and reader must therefore agree on the
    * exact field list; an extra or reordered field on either side would shift every later value.
    */
   private static class RotaConfirmReqTupleScheme extends TupleScheme<RotaConfirmReq> {
      private RotaConfirmReqTupleScheme() {
      }

      public void write(TProtocol prot, RotaConfirmReq struct) throws TException {
         // The cast requires a tuple protocol; any other protocol object reaching this codec fails
         // with ClassCastException.
         TTupleProtocol oprot = (TTupleProtocol)prot;
         // Mask bit n stands for field id n + 1. For example with only cash and source present,
         // bits 6 and 9 are set and the body is one I64 followed by one I32.
         BitSet optionals = new BitSet();
         if (struct.isSetHandInMoney()) {
            optionals.set(0);
         }

         if (struct.isSetPreImprestMoney()) {
            optionals.set(1);
         }

         if (struct.isSetNeedPrint()) {
            optionals.set(2);
         }

         if (struct.isSetRotaId()) {
            optionals.set(3);
         }

         if (struct.isSetShowImprestMoney()) {
            optionals.set(4);
         }

         if (struct.isSetNetwork()) {
            optionals.set(5);
         }

         if (struct.isSetCash()) {
            optionals.set(6);
         }

         if (struct.isSetHandoverSlip()) {
            optionals.set(7);
         }

         if (struct.isSetPermissionOperatorId()) {
            optionals.set(8);
         }

         if (struct.isSetSource()) {
            optionals.set(9);
         }

         if (struct.isSetTookBigAmount()) {
            optionals.set(10);
         }

         // Width 11 must match the readBitSet(11) call in read, covering one bit per field.
         oprot.writeBitSet(optionals, 11);
         // Values follow in the same order as the mask bits, which is the order read consumes
         // them; reordering these blocks without reordering read would misalign the stream.
         if (struct.isSetHandInMoney()) {
            oprot.writeI64(struct.handInMoney);
         }

         if (struct.isSetPreImprestMoney()) {
            oprot.writeI64(struct.preImprestMoney);
         }

         if (struct.isSetNeedPrint()) {
            oprot.writeBool(struct.needPrint);
         }

         if (struct.isSetRotaId()) {
            oprot.writeString(struct.rotaId);
         }

         if (struct.isSetShowImprestMoney()) {
            oprot.writeBool(struct.showImprestMoney);
         }

         if (struct.isSetNetwork()) {
            oprot.writeI32(struct.network);
         }

         if (struct.isSetCash()) {
            oprot.writeI64(struct.cash);
         }

         if (struct.isSetHandoverSlip()) {
            oprot.writeI32(struct.handoverSlip);
         }

         if (struct.isSetPermissionOperatorId()) {
            oprot.writeI64(struct.permissionOperatorId);
         }

         if (struct.isSetSource()) {
            oprot.writeI32(struct.source);
         }

         if (struct.isSetTookBigAmount()) {
            oprot.writeI64(struct.tookBigAmount);
         }

      }

      /**
       * Reads the mask first, then exactly one value for each set bit; fields whose bit is clear
       * are not touched, so on a reused instance they keep earlier values and presence.
       */
      public void read(TProtocol prot, RotaConfirmReq struct) throws TException {
         TTupleProtocol iprot = (TTupleProtocol)prot;
         BitSet incoming = iprot.readBitSet(11);
         if (incoming.get(0)) {
            struct.handInMoney = iprot.readI64();
            struct.setHandInMoneyIsSet(true);
         }

         if (incoming.get(1)) {
            struct.preImprestMoney = iprot.readI64();
            struct.setPreImprestMoneyIsSet(true);
         }

         if (incoming.get(2)) {
            struct.needPrint = iprot.readBool();
            struct.setNeedPrintIsSet(true);
         }

         if (incoming.get(3)) {
            // rotaId becomes present by the assignment itself; the following call with true has no
            // effect.
            struct.rotaId = iprot.readString();
            struct.setRotaIdIsSet(true);
         }

         if (incoming.get(4)) {
            struct.showImprestMoney = iprot.readBool();
            struct.setShowImprestMoneyIsSet(true);
         }

         if (incoming.get(5)) {
            struct.network = iprot.readI32();
            struct.setNetworkIsSet(true);
         }

         if (incoming.get(6)) {
            struct.cash = iprot.readI64();
            struct.setCashIsSet(true);
         }

         if (incoming.get(7)) {
            struct.handoverSlip = iprot.readI32();
            struct.setHandoverSlipIsSet(true);
         }

         if (incoming.get(8)) {
            struct.permissionOperatorId = iprot.readI64();
            struct.setPermissionOperatorIdIsSet(true);
         }

         if (incoming.get(9)) {
            struct.source = iprot.readI32();
            struct.setSourceIsSet(true);
         }

         if (incoming.get(10)) {
            struct.tookBigAmount = iprot.readI64();
            struct.setTookBigAmountIsSet(true);
         }

      }
   }

   /**
    * Hands out a fresh, stateless tuple codec on each read or write.
    */
   private static class RotaConfirmReqTupleSchemeFactory implements SchemeFactory {
      private RotaConfirmReqTupleSchemeFactory() {
      }

      public RotaConfirmReqTupleScheme getScheme() {
         return new RotaConfirmReqTupleScheme();
      }
   }

   /**
    * Self-describing codec: every present field is written with its own header, so fields may
    * arrive in any order and readers can skip ids they do not know.
    */
   private static class RotaConfirmReqStandardScheme extends StandardScheme<RotaConfirmReq> {
      private RotaConfirmReqStandardScheme() {
      }

      /**
       * Loops over field headers until one has type 0, which the writer emits through
       * writeFieldStop; only then does it close the struct and run validate.
       */
      public void read(TProtocol iprot, RotaConfirmReq struct) throws TException {
         iprot.readStructBegin();

         while(true) {
            TField schemeField = iprot.readFieldBegin();
            if (schemeField.type == 0) {
               iprot.readStructEnd();
               struct.validate();
               return;
            }

            // Unknown ids, and known ids arriving with a type code different from the one in their
            // descriptor, go to TProtocolUtil.skip instead of being stored. Such a field stays as it
            // was and the remaining fields are still read.
            switch(schemeField.id) {
            case 1:
               if (schemeField.type == 10) {
                  struct.handInMoney = iprot.readI64();
                  struct.setHandInMoneyIsSet(true);
               } else {
                  TProtocolUtil.skip(iprot, schemeField.type);
               }
               break;
            case 2:
               if (schemeField.type == 10) {
                  struct.preImprestMoney = iprot.readI64();
                  struct.setPreImprestMoneyIsSet(true);
               } else {
                  TProtocolUtil.skip(iprot, schemeField.type);
               }
               break;
            case 3:
               if (schemeField.type == 2) {
                  struct.needPrint = iprot.readBool();
                  struct.setNeedPrintIsSet(true);
               } else {
                  TProtocolUtil.skip(iprot, schemeField.type);
               }
               break;
            case 4:
               if (schemeField.type == 11) {
                  struct.rotaId = iprot.readString();
                  struct.setRotaIdIsSet(true);
               } else {
                  TProtocolUtil.skip(iprot, schemeField.type);
               }
               break;
            case 5:
               if (schemeField.type == 2) {
                  struct.showImprestMoney = iprot.readBool();
                  struct.setShowImprestMoneyIsSet(true);
               } else {
                  TProtocolUtil.skip(iprot, schemeField.type);
               }
               break;
            case 6:
               if (schemeField.type == 8) {
                  struct.network = iprot.readI32();
                  struct.setNetworkIsSet(true);
               } else {
                  TProtocolUtil.skip(iprot, schemeField.type);
               }
               break;
            case 7:
               if (schemeField.type == 10) {
                  struct.cash = iprot.readI64();
                  struct.setCashIsSet(true);
               } else {
                  TProtocolUtil.skip(iprot, schemeField.type);
               }
               break;
            case 8:
               if (schemeField.type == 8) {
                  struct.handoverSlip = iprot.readI32();
                  struct.setHandoverSlipIsSet(true);
               } else {
                  TProtocolUtil.skip(iprot, schemeField.type);
               }
               break;
            case 9:
               if (schemeField.type == 10) {
                  struct.permissionOperatorId = iprot.readI64();
                  struct.setPermissionOperatorIdIsSet(true);
               } else {
                  TProtocolUtil.skip(iprot, schemeField.type);
               }
               break;
            case 10:
               if (schemeField.type == 8) {
                  struct.source = iprot.readI32();
                  struct.setSourceIsSet(true);
               } else {
                  TProtocolUtil.skip(iprot, schemeField.type);
               }
               break;
            case 11:
               if (schemeField.type == 10) {
                  struct.tookBigAmount = iprot.readI64();
                  struct.setTookBigAmountIsSet(true);
               } else {
                  TProtocolUtil.skip(iprot, schemeField.type);
               }
               break;
            default:
               TProtocolUtil.skip(iprot, schemeField.type);
            }

            // Runs after every field, including skipped ones, so the protocol stays positioned at
            // the next header.
            iprot.readFieldEnd();
         }
      }

      /**
       * Validates first, then writes a header and value for each present field in id order and
       * ends with the stop marker; absent fields produce no bytes, so a reader keeps its own
       * defaults for them.
       */
      public void write(TProtocol oprot, RotaConfirmReq struct) throws TException {
         struct.validate();
         oprot.writeStructBegin(RotaConfirmReq.STRUCT_DESC);
         if (struct.isSetHandInMoney()) {
            oprot.writeFieldBegin(RotaConfirmReq.HAND_IN_MONEY_FIELD_DESC);
            oprot.writeI64(struct.handInMoney);
            oprot.writeFieldEnd();
         }

         if (struct.isSetPreImprestMoney()) {
            oprot.writeFieldBegin(RotaConfirmReq.PRE_IMPREST_MONEY_FIELD_DESC);
            oprot.writeI64(struct.preImprestMoney);
            oprot.writeFieldEnd();
         }

         if (struct.isSetNeedPrint()) {
            oprot.writeFieldBegin(RotaConfirmReq.NEED_PRINT_FIELD_DESC);
            oprot.writeBool(struct.needPrint);
            oprot.writeFieldEnd();
         }

         if (struct.rotaId != null && struct.isSetRotaId()) {
            oprot.writeFieldBegin(RotaConfirmReq.ROTA_ID_FIELD_DESC);
            oprot.writeString(struct.rotaId);
            oprot.writeFieldEnd();
         }

         if (struct.isSetShowImprestMoney()) {
            oprot.writeFieldBegin(RotaConfirmReq.SHOW_IMPREST_MONEY_FIELD_DESC);
            oprot.writeBool(struct.showImprestMoney);
            oprot.writeFieldEnd();
         }

         if (struct.isSetNetwork()) {
            oprot.writeFieldBegin(RotaConfirmReq.NETWORK_FIELD_DESC);
            oprot.writeI32(struct.network);
            oprot.writeFieldEnd();
         }

         if (struct.isSetCash()) {
            oprot.writeFieldBegin(RotaConfirmReq.CASH_FIELD_DESC);
            oprot.writeI64(struct.cash);
            oprot.writeFieldEnd();
         }

         if (struct.isSetHandoverSlip()) {
            oprot.writeFieldBegin(RotaConfirmReq.HANDOVER_SLIP_FIELD_DESC);
            oprot.writeI32(struct.handoverSlip);
            oprot.writeFieldEnd();
         }

         if (struct.isSetPermissionOperatorId()) {
            oprot.writeFieldBegin(RotaConfirmReq.PERMISSION_OPERATOR_ID_FIELD_DESC);
            oprot.writeI64(struct.permissionOperatorId);
            oprot.writeFieldEnd();
         }

         if (struct.isSetSource()) {
            oprot.writeFieldBegin(RotaConfirmReq.SOURCE_FIELD_DESC);
            oprot.writeI32(struct.source);
            oprot.writeFieldEnd();
         }

         if (struct.isSetTookBigAmount()) {
            oprot.writeFieldBegin(RotaConfirmReq.TOOK_BIG_AMOUNT_FIELD_DESC);
            oprot.writeI64(struct.tookBigAmount);
            oprot.writeFieldEnd();
         }

         // The stop marker is what ends the reader's loop; leaving it out would make the reader
         // take the next bytes in the stream as another field header.
         oprot.writeFieldStop();
         oprot.writeStructEnd();
      }
   }

   /**
    * Like the tuple factory, creates a new standard codec for every read or write.
    */
   private static class RotaConfirmReqStandardSchemeFactory implements SchemeFactory {
      private RotaConfirmReqStandardSchemeFactory() {
      }

      public RotaConfirmReqStandardScheme getScheme() {
         return new RotaConfirmReqStandardScheme();
      }
   }

   /**
    * Links each field to its wire id and name; these constants key metaDataMap and drive
    * setFieldValue, getFieldValue, isSet and fieldForId, and their ids must match the descriptors
    * and reader case labels.
    */
   public static enum _Fields implements TFieldIdEnum {
      HAND_IN_MONEY((short)1, "handInMoney"),
      PRE_IMPREST_MONEY((short)2, "preImprestMoney"),
      NEED_PRINT((short)3, "needPrint"),
      ROTA_ID((short)4, "rotaId"),
      SHOW_IMPREST_MONEY((short)5, "showImprestMoney"),
      NETWORK((short)6, "network"),
      CASH((short)7, "cash"),
      HANDOVER_SLIP((short)8, "handoverSlip"),
      PERMISSION_OPERATOR_ID((short)9, "permissionOperatorId"),
      SOURCE((short)10, "source"),
      TOOK_BIG_AMOUNT((short)11, "tookBigAmount");

      /**
       * Lookup by field name, filled in the static block below because an enum constructor runs
       * before the class's static fields are initialized and so cannot add itself here.
       */
      private static final Map<String, _Fields> byName = new HashMap();
      private final short _thriftId;
      private final String _fieldName;

      /**
       * Maps a wire id to its constant; ids outside 1 to 11 give null, which lets callers treat
       * them as unknown.
       */
      public static _Fields findByThriftId(int fieldId) {
         switch(fieldId) {
         case 1:
            return HAND_IN_MONEY;
         case 2:
            return PRE_IMPREST_MONEY;
         case 3:
            return NEED_PRINT;
         case 4:
            return ROTA_ID;
         case 5:
            return SHOW_IMPREST_MONEY;
         case 6:
            return NETWORK;
         case 7:
            return CASH;
         case 8:
            return HANDOVER_SLIP;
         case 9:
            return PERMISSION_OPERATOR_ID;
         case 10:
            return SOURCE;
         case 11:
            return TOOK_BIG_AMOUNT;
         default:
            return null;
         }
      }

      /**
       * Same lookup but an unknown id throws IllegalArgumentException naming the id, for example
       * "Field 12 doesn't exist!".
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
       * Exact, case-sensitive match on the field name as written on the wire, such as
       * "tookBigAmount"; any other string gives null.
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
         // Runs after all constants exist, adding each under its wire name so findByName covers
         // all eleven fields.
         for (_Fields field : EnumSet.allOf(_Fields.class)) {
            byName.put(field.getFieldName(), field);
         }

      }
   }
}
