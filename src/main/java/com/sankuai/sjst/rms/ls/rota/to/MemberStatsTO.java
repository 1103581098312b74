/*
 * Holds nine optional parts as an Apache Thrift struct, and a part counts as present only when its
 * field is non-null. Callers fill an instance through the fluent setters, the add and put helpers,
 * the public fields or the generic _Fields-keyed accessors, and read it back the same ways. The
 * read and write methods pick a scheme factory by the protocol's scheme class. The standard scheme
 * writes tagged fields with ids 1 to 9 and ends with a stop marker. The tuple scheme writes a
 * 9-bit presence mask and then the present parts in a fixed order. Java serialization goes through
 * the same read and write over the compact protocol, and the static block registers both schemes
 * and the field metadata.
 */
package com.sankuai.sjst.rms.ls.rota.to;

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
import org.apache.thrift.meta_data.MapMetaData;
import org.apache.thrift.meta_data.StructMetaData;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TMap;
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
 * Instances compare field by field in id order, and two instances are equal only when the same
 * parts are present and each present pair is equal.
 */
public class MemberStatsTO implements Serializable, Cloneable, TBase<MemberStatsTO, MemberStatsTO._Fields> {
    /**
     * Struct header that the standard scheme's write passes to writeStructBegin; the struct's name
     * is the only thing it carries here.
     */
    private static final TStruct STRUCT_DESC = new TStruct("MemberStatsTO");
    /**
     * Each descriptor pairs a wire name, a Thrift type code (12 is a struct, 15 a list, 13 a map)
     * and a field id. The standard write emits these headers, and the standard read matches
     * incoming headers against the same id and type, so a change to an id or a type code here must
     * also be made in the read switch.
     */
    private static final TField DEAL_INFO_FIELD_DESC = new TField("dealInfo", (byte)12, (short)1);
    private static final TField RECHARGE_INFO_FIELD_DESC = new TField("rechargeInfo", (byte)12, (short)2);
    private static final TField CANCEL_RECHARGE_INFO_FIELD_DESC = new TField("cancelRechargeInfo", (byte)12, (short)3);
    private static final TField RETURN_CARD_INFO_FIELD_DESC = new TField("returnCardInfo", (byte)12, (short)4);
    private static final TField DEPOSIT_INFO_FIELD_DESC = new TField("depositInfo", (byte)12, (short)5);
    private static final TField MODULE_INFOS_FIELD_DESC = new TField("moduleInfos", (byte)15, (short)6);
    private static final TField POINT_EXCHANGE_INFO_FIELD_DESC = new TField("pointExchangeInfo", (byte)12, (short)7);
    private static final TField GIFT_CARD_INFOS_FIELD_DESC = new TField("giftCardInfos", (byte)13, (short)8);
    private static final TField REFUND_INFO_FIELD_DESC = new TField("refundInfo", (byte)12, (short)9);
    /**
     * Scheme factories keyed by scheme class, filled once in the static block. read and write look
     * up the factory with the protocol's getScheme() result, so a protocol whose scheme class is
     * not one of the two registered keys gets a null factory and fails with a
     * NullPointerException.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap();
    /**
     * Read-only metadata for each field, built in the static block and also registered with the
     * Thrift library under this class.
     */
    public static final Map<_Fields, FieldMetaData> metaDataMap;
    private _Fields[] optionals = {_Fields.DEAL_INFO, _Fields.RECHARGE_INFO, _Fields.CANCEL_RECHARGE_INFO,
            _Fields.RETURN_CARD_INFO, _Fields.DEPOSIT_INFO, _Fields.MODULE_INFOS, _Fields.POINT_EXCHANGE_INFO,
            _Fields.GIFT_CARD_INFOS, _Fields.REFUND_INFO};

    /**
     * Every data field is public and optional. Presence is decided only by a null test, so
     * assigning null directly has the same effect as calling the matching unset method, and
     * assigning a value marks the part as present.
     */
    public DealInfoTO dealInfo;
    public RechargeInfoTO rechargeInfo;
    public CancelRechargeInfoTO cancelRechargeInfo;
    public ReturnCardInfoTO returnCardInfo;
    public DepositInfoTO depositInfo;
    /**
     * Element order is kept on the wire in both schemes and matters to equals and compareTo.
     */
    public List<ModuleInfoTO> moduleInfos;
    public PointExchangeInfoTO pointExchangeInfo;
    /**
     * Entries are written in the iteration order of whatever map is stored here; equals ignores
     * that order.
     */
    public Map<String, GiftCardInfoTO> giftCardInfos;
    public RefundInfoTO refundInfo;

    /**
     * Leaves every part absent. Writing such an instance with the standard scheme produces only
     * the struct begin, the stop marker and the struct end.
     */
    public MemberStatsTO() {
    }

    /**
     * Builds a deep copy. Each present nested struct is rebuilt through its own copy constructor,
     * and absent parts stay null. Passing a null other throws a NullPointerException at the first
     * isSet call.
     */
    public MemberStatsTO(MemberStatsTO other) {
        if (other.isSetDealInfo()) {
            this.dealInfo = new DealInfoTO(other.dealInfo);
        }

        if (other.isSetRechargeInfo()) {
            this.rechargeInfo = new RechargeInfoTO(other.rechargeInfo);
        }

        if (other.isSetCancelRechargeInfo()) {
            this.cancelRechargeInfo = new CancelRechargeInfoTO(other.cancelRechargeInfo);
        }

        if (other.isSetReturnCardInfo()) {
            this.returnCardInfo = new ReturnCardInfoTO(other.returnCardInfo);
        }

        if (other.isSetDepositInfo()) {
            this.depositInfo = new DepositInfoTO(other.depositInfo);
        }

        if (other.isSetModuleInfos()) {
            // The copy is always a new ArrayList, whatever List type the source holds, and each
            // element is copied rather than shared, so later edits to either instance's elements
            // do not reach the other.
            List<ModuleInfoTO> __this__moduleInfos = new ArrayList();
            Iterator iterator = other.moduleInfos.iterator();

            while(iterator.hasNext()) {
                ModuleInfoTO other_element = (ModuleInfoTO)iterator.next();
                __this__moduleInfos.add(new ModuleInfoTO(other_element));
            }

            this.moduleInfos = __this__moduleInfos;
        }

        if (other.isSetPointExchangeInfo()) {
            this.pointExchangeInfo = new PointExchangeInfoTO(other.pointExchangeInfo);
        }

        if (other.isSetGiftCardInfos()) {
            // The copy is always a new HashMap, so any ordering the source map type kept is not
            // carried over.
            Map<String, GiftCardInfoTO> __this__giftCardInfos = new HashMap();
            Iterator iterator = other.giftCardInfos.entrySet().iterator();

            while(iterator.hasNext()) {
                Map.Entry<String, GiftCardInfoTO> other_element = (Map.Entry)iterator.next();
                String other_element_key = (String)other_element.getKey();
                GiftCardInfoTO other_element_value = (GiftCardInfoTO)other_element.getValue();
                // String keys are shared because strings are immutable, while each value is copied
                // through its copy constructor.
                GiftCardInfoTO __this__giftCardInfos_copy_key = new GiftCardInfoTO(other_element_value);
                __this__giftCardInfos.put(other_element_key, __this__giftCardInfos_copy_key);
            }

            this.giftCardInfos = __this__giftCardInfos;
        }

        if (other.isSetRefundInfo()) {
            this.refundInfo = new RefundInfoTO(other.refundInfo);
        }

    }

    /**
     * Same result as the copy constructor: a new instance with no nested object shared with this
     * one.
     */
    public MemberStatsTO deepCopy() {
        return new MemberStatsTO(this);
    }

    /**
     * Sets every part back to absent; nested objects are dropped, not cleared, so other holders of
     * those references see no change.
     */
    public void clear() {
        this.dealInfo = null;
        this.rechargeInfo = null;
        this.cancelRechargeInfo = null;
        this.returnCardInfo = null;
        this.depositInfo = null;
        this.moduleInfos = null;
        this.pointExchangeInfo = null;
        this.giftCardInfos = null;
        this.refundInfo = null;
    }

    public DealInfoTO getDealInfo() {
        return this.dealInfo;
    }

    /**
     * Stores the given reference without copying and returns this so calls can be chained. Passing
     * null makes the part absent.
     */
    public MemberStatsTO setDealInfo(DealInfoTO dealInfo) {
        this.dealInfo = dealInfo;
        return this;
    }

    public void unsetDealInfo() {
        this.dealInfo = null;
    }

    public boolean isSetDealInfo() {
        return this.dealInfo != null;
    }

    /**
     * Presence is only the field's non-null state. A true argument therefore changes nothing, and
     * false clears the field; the read paths call this with true after they assign the field,
     * which is already enough to make it present.
     */
    public void setDealInfoIsSet(boolean value) {
        if (!value) {
            this.dealInfo = null;
        }

    }

    public RechargeInfoTO getRechargeInfo() {
        return this.rechargeInfo;
    }

    /**
     * Fluent setter; the stored reference is the caller's object, so later changes made through it
     * show up here.
     */
    public MemberStatsTO setRechargeInfo(RechargeInfoTO rechargeInfo) {
        this.rechargeInfo = rechargeInfo;
        return this;
    }

    public void unsetRechargeInfo() {
        this.rechargeInfo = null;
    }

    public boolean isSetRechargeInfo() {
        return this.rechargeInfo != null;
    }

    /**
     * Only false has an effect; true cannot make a null field present.
     */
    public void setRechargeInfoIsSet(boolean value) {
        if (!value) {
            this.rechargeInfo = null;
        }

    }

    public CancelRechargeInfoTO getCancelRechargeInfo() {
        return this.cancelRechargeInfo;
    }

    /**
     * Fluent setter; null is the same as unsetting.
     */
    public MemberStatsTO setCancelRechargeInfo(CancelRechargeInfoTO cancelRechargeInfo) {
        this.cancelRechargeInfo = cancelRechargeInfo;
        return this;
    }

    public void unsetCancelRechargeInfo() {
        this.cancelRechargeInfo = null;
    }

    public boolean isSetCancelRechargeInfo() {
        return this.cancelRechargeInfo != null;
    }

    /**
     * Only false has an effect, clearing the field.
     */
    public void setCancelRechargeInfoIsSet(boolean value) {
        if (!value) {
            this.cancelRechargeInfo = null;
        }

    }

    public ReturnCardInfoTO getReturnCardInfo() {
        return this.returnCardInfo;
    }

    /**
     * Fluent setter; null is the same as unsetting.
     */
    public MemberStatsTO setReturnCardInfo(ReturnCardInfoTO returnCardInfo) {
        this.returnCardInfo = returnCardInfo;
        return this;
    }

    public void unsetReturnCardInfo() {
        this.returnCardInfo = null;
    }

    public boolean isSetReturnCardInfo() {
        return this.returnCardInfo != null;
    }

    /**
     * Only false has an effect, clearing the field.
     */
    public void setReturnCardInfoIsSet(boolean value) {
        if (!value) {
            this.returnCardInfo = null;
        }

    }

    public DepositInfoTO getDepositInfo() {
        return this.depositInfo;
    }

    /**
     * Fluent setter; null is the same as unsetting.
     */
    public MemberStatsTO setDepositInfo(DepositInfoTO depositInfo) {
        this.depositInfo = depositInfo;
        return this;
    }

    public void unsetDepositInfo() {
        this.depositInfo = null;
    }

    public boolean isSetDepositInfo() {
        return this.depositInfo != null;
    }

    /**
     * Only false has an effect, clearing the field.
     */
    public void setDepositInfoIsSet(boolean value) {
        if (!value) {
            this.depositInfo = null;
        }

    }

    /**
     * Returns 0 both when the list is absent and when it is present but empty; use
     * isSetModuleInfos to tell these apart, since an empty list is still written to the wire.
     */
    public int getModuleInfosSize() {
        return this.moduleInfos == null ? 0 : this.moduleInfos.size();
    }

    /**
     * Returns null rather than an empty iterator when the list is absent, so callers must check
     * before looping.
     */
    public Iterator<ModuleInfoTO> getModuleInfosIterator() {
        return this.moduleInfos == null ? null : this.moduleInfos.iterator();
    }

    /**
     * Creates the list on first use, so adding one element also makes the part present. The add
     * goes into whatever list is stored, including one handed in through setModuleInfos.
     */
    public void addToModuleInfos(ModuleInfoTO elem) {
        if (this.moduleInfos == null) {
            this.moduleInfos = new ArrayList();
        }

        this.moduleInfos.add(elem);
    }

    public List<ModuleInfoTO> getModuleInfos() {
        return this.moduleInfos;
    }

    /**
     * Keeps the caller's list itself, so later changes made through the caller's reference change
     * this struct too.
     */
    public MemberStatsTO setModuleInfos(List<ModuleInfoTO> moduleInfos) {
        this.moduleInfos = moduleInfos;
        return this;
    }

    public void unsetModuleInfos() {
        this.moduleInfos = null;
    }

    public boolean isSetModuleInfos() {
        return this.moduleInfos != null;
    }

    /**
     * Only false has an effect, clearing the list.
     */
    public void setModuleInfosIsSet(boolean value) {
        if (!value) {
            this.moduleInfos = null;
        }

    }

    public PointExchangeInfoTO getPointExchangeInfo() {
        return this.pointExchangeInfo;
    }

    /**
     * Fluent setter; null is the same as unsetting.
     */
    public MemberStatsTO setPointExchangeInfo(PointExchangeInfoTO pointExchangeInfo) {
        this.pointExchangeInfo = pointExchangeInfo;
        return this;
    }

    public void unsetPointExchangeInfo() {
        this.pointExchangeInfo = null;
    }

    public boolean isSetPointExchangeInfo() {
        return this.pointExchangeInfo != null;
    }

    /**
     * Only false has an effect, clearing the field.
     */
    public void setPointExchangeInfoIsSet(boolean value) {
        if (!value) {
            this.pointExchangeInfo = null;
        }

    }

    /**
     * Returns 0 both when the map is absent and when it is present but empty.
     */
    public int getGiftCardInfosSize() {
        return this.giftCardInfos == null ? 0 : this.giftCardInfos.size();
    }

    /**
     * Creates a HashMap on first use, so the first put makes the part present; putting an existing
     * key replaces its value.
     */
    public void putToGiftCardInfos(String key, GiftCardInfoTO val) {
        if (this.giftCardInfos == null) {
            this.giftCardInfos = new HashMap();
        }

        this.giftCardInfos.put(key, val);
    }

    public Map<String, GiftCardInfoTO> getGiftCardInfos() {
        return this.giftCardInfos;
    }

    /**
     * Keeps the caller's map itself; later changes made through the caller's reference change this
     * struct too.
     */
    public MemberStatsTO setGiftCardInfos(Map<String, GiftCardInfoTO> giftCardInfos) {
        this.giftCardInfos = giftCardInfos;
        return this;
    }

    public void unsetGiftCardInfos() {
        this.giftCardInfos = null;
    }

    public boolean isSetGiftCardInfos() {
        return this.giftCardInfos != null;
    }

    /**
     * Only false has an effect, clearing the map.
     */
    public void setGiftCardInfosIsSet(boolean value) {
        if (!value) {
            this.giftCardInfos = null;
        }

    }

    public RefundInfoTO getRefundInfo() {
        return this.refundInfo;
    }

    /**
     * Fluent setter; null is the same as unsetting.
     */
    public MemberStatsTO setRefundInfo(RefundInfoTO refundInfo) {
        this.refundInfo = refundInfo;
        return this;
    }

    public void unsetRefundInfo() {
        this.refundInfo = null;
    }

    public boolean isSetRefundInfo() {
        return this.refundInfo != null;
    }

    /**
     * Only false has an effect, clearing the field.
     */
    public void setRefundInfoIsSet(boolean value) {
        if (!value) {
            this.refundInfo = null;
        }

    }

    /**
     * Generic setter keyed by field constant. A null value unsets the part. Any other value is
     * cast to the field's type, so a wrong type throws a ClassCastException. The List and Map
     * casts do not check element types. A null field makes the switch throw a
     * NullPointerException.
     */
    public void setFieldValue(_Fields field, Object value) {
        switch(field) {
            case DEAL_INFO:
                if (value == null) {
                    this.unsetDealInfo();
                } else {
                    this.setDealInfo((DealInfoTO)value);
                }
                break;
            case RECHARGE_INFO:
                if (value == null) {
                    this.unsetRechargeInfo();
                } else {
                    this.setRechargeInfo((RechargeInfoTO)value);
                }
                break;
            case CANCEL_RECHARGE_INFO:
                if (value == null) {
                    this.unsetCancelRechargeInfo();
                } else {
                    this.setCancelRechargeInfo((CancelRechargeInfoTO)value);
                }
                break;
            case RETURN_CARD_INFO:
                if (value == null) {
                    this.unsetReturnCardInfo();
                } else {
                    this.setReturnCardInfo((ReturnCardInfoTO)value);
                }
                break;
            case DEPOSIT_INFO:
                if (value == null) {
                    this.unsetDepositInfo();
                } else {
                    this.setDepositInfo((DepositInfoTO)value);
                }
                break;
            case MODULE_INFOS:
                if (value == null) {
                    this.unsetModuleInfos();
                } else {
                    // Unchecked cast: a list holding objects other than ModuleInfoTO is accepted
                    // here and only fails later when an element is used as one.
                    this.setModuleInfos((List)value);
                }
                break;
            case POINT_EXCHANGE_INFO:
                if (value == null) {
                    this.unsetPointExchangeInfo();
                } else {
                    this.setPointExchangeInfo((PointExchangeInfoTO)value);
                }
                break;
            case GIFT_CARD_INFOS:
                if (value == null) {
                    this.unsetGiftCardInfos();
                } else {
                    this.setGiftCardInfos((Map)value);
                }
                break;
            case REFUND_INFO:
                if (value == null) {
                    this.unsetRefundInfo();
                } else {
                    this.setRefundInfo((RefundInfoTO)value);
                }
        }

    }

    /**
     * Returns the raw field, so an absent part comes back as null. The default branch cannot be
     * reached by any of the nine constants, and a null field throws a NullPointerException from
     * the switch.
     */
    public Object getFieldValue(_Fields field) {
        switch(field) {
            case DEAL_INFO:
                return this.getDealInfo();
            case RECHARGE_INFO:
                return this.getRechargeInfo();
            case CANCEL_RECHARGE_INFO:
                return this.getCancelRechargeInfo();
            case RETURN_CARD_INFO:
                return this.getReturnCardInfo();
            case DEPOSIT_INFO:
                return this.getDepositInfo();
            case MODULE_INFOS:
                return this.getModuleInfos();
            case POINT_EXCHANGE_INFO:
                return this.getPointExchangeInfo();
            case GIFT_CARD_INFOS:
                return this.getGiftCardInfos();
            case REFUND_INFO:
                return this.getRefundInfo();
            default:
                throw new IllegalStateException();
        }
    }

    /**
     * Unlike the other generic accessors, this one checks for a null field and throws
     * IllegalArgumentException for it.
     */
    public boolean isSet(_Fields field) {
        if (field == null) {
            throw new IllegalArgumentException();
        } else {
            switch(field) {
                case DEAL_INFO:
                    return this.isSetDealInfo();
                case RECHARGE_INFO:
                    return this.isSetRechargeInfo();
                case CANCEL_RECHARGE_INFO:
                    return this.isSetCancelRechargeInfo();
                case RETURN_CARD_INFO:
                    return this.isSetReturnCardInfo();
                case DEPOSIT_INFO:
                    return this.isSetDepositInfo();
                case MODULE_INFOS:
                    return this.isSetModuleInfos();
                case POINT_EXCHANGE_INFO:
                    return this.isSetPointExchangeInfo();
                case GIFT_CARD_INFOS:
                    return this.isSetGiftCardInfos();
                case REFUND_INFO:
                    return this.isSetRefundInfo();
                default:
                    throw new IllegalStateException();
            }
        }
    }

    /**
     * Any non-MemberStatsTO argument, including null, is unequal; otherwise the typed overload
     * decides.
     */
    public boolean equals(Object that) {
        return that == null ? false : (that instanceof MemberStatsTO ? this.equals((MemberStatsTO)that) : false);
    }

    /**
     * Walks the nine parts in id order. A part absent on both sides is skipped, a part present on
     * only one side makes the result false, and a part present on both sides is compared with its
     * own equals. For example, if both instances hold an equal dealInfo but only this one holds a
     * refundInfo, the first eight checks pass and the refund check returns false.
     */
    public boolean equals(MemberStatsTO that) {
        if (that == null) {
            return false;
        } else {
            boolean this_present_dealInfo = this.isSetDealInfo();
            boolean that_present_dealInfo = that.isSetDealInfo();
            // This block runs only when at least one side has the part, so the inner test fails
            // exactly when the presence flags differ.
            if (this_present_dealInfo || that_present_dealInfo) {
                if (!this_present_dealInfo || !that_present_dealInfo) {
                    return false;
                }

                if (!this.dealInfo.equals(that.dealInfo)) {
                    return false;
                }
            }

            boolean this_present_rechargeInfo = this.isSetRechargeInfo();
            boolean that_present_rechargeInfo = that.isSetRechargeInfo();
            if (this_present_rechargeInfo || that_present_rechargeInfo) {
                if (!this_present_rechargeInfo || !that_present_rechargeInfo) {
                    return false;
                }

                if (!this.rechargeInfo.equals(that.rechargeInfo)) {
                    return false;
                }
            }

            boolean this_present_cancelRechargeInfo = this.isSetCancelRechargeInfo();
            boolean that_present_cancelRechargeInfo = that.isSetCancelRechargeInfo();
            if (this_present_cancelRechargeInfo || that_present_cancelRechargeInfo) {
                if (!this_present_cancelRechargeInfo || !that_present_cancelRechargeInfo) {
                    return false;
                }

                if (!this.cancelRechargeInfo.equals(that.cancelRechargeInfo)) {
                    return false;
                }
            }

            boolean this_present_returnCardInfo = this.isSetReturnCardInfo();
            boolean that_present_returnCardInfo = that.isSetReturnCardInfo();
            if (this_present_returnCardInfo || that_present_returnCardInfo) {
                if (!this_present_returnCardInfo || !that_present_returnCardInfo) {
                    return false;
                }

                if (!this.returnCardInfo.equals(that.returnCardInfo)) {
                    return false;
                }
            }

            boolean this_present_depositInfo = this.isSetDepositInfo();
            boolean that_present_depositInfo = that.isSetDepositInfo();
            if (this_present_depositInfo || that_present_depositInfo) {
                if (!this_present_depositInfo || !that_present_depositInfo) {
                    return false;
                }

                if (!this.depositInfo.equals(that.depositInfo)) {
                    return false;
                }
            }

            boolean this_present_moduleInfos = this.isSetModuleInfos();
            boolean that_present_moduleInfos = that.isSetModuleInfos();
            if (this_present_moduleInfos || that_present_moduleInfos) {
                if (!this_present_moduleInfos || !that_present_moduleInfos) {
                    return false;
                }

                // List equality is element-wise and order-sensitive, so the same modules in a
                // different order make the instances unequal.
                if (!this.moduleInfos.equals(that.moduleInfos)) {
                    return false;
                }
            }

            boolean this_present_pointExchangeInfo = this.isSetPointExchangeInfo();
            boolean that_present_pointExchangeInfo = that.isSetPointExchangeInfo();
            if (this_present_pointExchangeInfo || that_present_pointExchangeInfo) {
                if (!this_present_pointExchangeInfo || !that_present_pointExchangeInfo) {
                    return false;
                }

                if (!this.pointExchangeInfo.equals(that.pointExchangeInfo)) {
                    return false;
                }
            }

            boolean this_present_giftCardInfos = this.isSetGiftCardInfos();
            boolean that_present_giftCardInfos = that.isSetGiftCardInfos();
            if (this_present_giftCardInfos || that_present_giftCardInfos) {
                if (!this_present_giftCardInfos || !that_present_giftCardInfos) {
                    return false;
                }

                // Map equality ignores entry order and needs the same key set with equal values.
                if (!this.giftCardInfos.equals(that.giftCardInfos)) {
                    return false;
                }
            }

            boolean this_present_refundInfo = this.isSetRefundInfo();
            boolean that_present_refundInfo = that.isSetRefundInfo();
            if (this_present_refundInfo || that_present_refundInfo) {
                if (!this_present_refundInfo || !that_present_refundInfo) {
                    return false;
                }

                if (!this.refundInfo.equals(that.refundInfo)) {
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
     * Orders by class name first, which differs only when a subclass is involved. Then, for each
     * part in id order, it compares presence, where absent sorts before present, and then the
     * values when both are present. The first nonzero result is returned. For example, if a has
     * dealInfo and b does not, Boolean true compared with false gives 1, so a sorts after b
     * whatever their other parts hold. A null other throws a NullPointerException.
     */
    public int compareTo(MemberStatsTO other) {
        if (!this.getClass().equals(other.getClass())) {
            return this.getClass().getName().compareTo(other.getClass().getName());
        } else {
            int lastComparison = 0;
            // Boolean.compareTo ranks false below true, so an instance missing this part sorts
            // first.
            lastComparison = Boolean.valueOf(this.isSetDealInfo()).compareTo(other.isSetDealInfo());
            if (lastComparison != 0) {
                return lastComparison;
            } else {
                // Checking this side alone is enough here, because the presence comparison above
                // has already returned unless both sides agree.
                if (this.isSetDealInfo()) {
                    lastComparison = TBaseHelper.compareTo(this.dealInfo, other.dealInfo);
                    if (lastComparison != 0) {
                        return lastComparison;
                    }
                }

                lastComparison = Boolean.valueOf(this.isSetRechargeInfo()).compareTo(other.isSetRechargeInfo());
                if (lastComparison != 0) {
                    return lastComparison;
                } else {
                    if (this.isSetRechargeInfo()) {
                        lastComparison = TBaseHelper.compareTo(this.rechargeInfo, other.rechargeInfo);
                        if (lastComparison != 0) {
                            return lastComparison;
                        }
                    }

                    lastComparison = Boolean.valueOf(this.isSetCancelRechargeInfo()).compareTo(other.isSetCancelRechargeInfo());
                    if (lastComparison != 0) {
                        return lastComparison;
                    } else {
                        if (this.isSetCancelRechargeInfo()) {
                            lastComparison = TBaseHelper.compareTo(this.cancelRechargeInfo, other.cancelRechargeInfo);
                            if (lastComparison != 0) {
                                return lastComparison;
                            }
                        }

                        lastComparison = Boolean.valueOf(this.isSetReturnCardInfo()).compareTo(other.isSetReturnCardInfo());
                        if (lastComparison != 0) {
                            return lastComparison;
                        } else {
                            if (this.isSetReturnCardInfo()) {
                                lastComparison = TBaseHelper.compareTo(this.returnCardInfo, other.returnCardInfo);
                                if (lastComparison != 0) {
                                    return lastComparison;
                                }
                            }

                            lastComparison = Boolean.valueOf(this.isSetDepositInfo()).compareTo(other.isSetDepositInfo());
                            if (lastComparison != 0) {
                                return lastComparison;
                            } else {
                                if (this.isSetDepositInfo()) {
                                    lastComparison = TBaseHelper.compareTo(this.depositInfo, other.depositInfo);
                                    if (lastComparison != 0) {
                                        return lastComparison;
                                    }
                                }

                                lastComparison = Boolean.valueOf(this.isSetModuleInfos()).compareTo(other.isSetModuleInfos());
                                if (lastComparison != 0) {
                                    return lastComparison;
                                } else {
                                    if (this.isSetModuleInfos()) {
                                        // The library helper compares the two lists, and the
                                        // nested struct comparisons decide ties between elements.
                                        lastComparison = TBaseHelper.compareTo(this.moduleInfos, other.moduleInfos);
                                        if (lastComparison != 0) {
                                            return lastComparison;
                                        }
                                    }

                                    lastComparison = Boolean.valueOf(this.isSetPointExchangeInfo()).compareTo(other.isSetPointExchangeInfo());
                                    if (lastComparison != 0) {
                                        return lastComparison;
                                    } else {
                                        if (this.isSetPointExchangeInfo()) {
                                            lastComparison = TBaseHelper.compareTo(this.pointExchangeInfo, other.pointExchangeInfo);
                                            if (lastComparison != 0) {
                                                return lastComparison;
                                            }
                                        }

                                        lastComparison = Boolean.valueOf(this.isSetGiftCardInfos()).compareTo(other.isSetGiftCardInfos());
                                        if (lastComparison != 0) {
                                            return lastComparison;
                                        } else {
                                            if (this.isSetGiftCardInfos()) {
                                                // The library helper compares the two maps, so key
                                                // sets and values both affect the order.
                                                lastComparison = TBaseHelper.compareTo(this.giftCardInfos, other.giftCardInfos);
                                                if (lastComparison != 0) {
                                                    return lastComparison;
                                                }
                                            }

                                            lastComparison = Boolean.valueOf(this.isSetRefundInfo()).compareTo(other.isSetRefundInfo());
                                            if (lastComparison != 0) {
                                                return lastComparison;
                                            } else {
                                                if (this.isSetRefundInfo()) {
                                                    lastComparison = TBaseHelper.compareTo(this.refundInfo, other.refundInfo);
                                                    if (lastComparison != 0) {
                                                        return lastComparison;
                                                    }
                                                }

                                                // Reached only when every part matches in presence
                                                // and in compared value, which is the case where
                                                // equals would also normally hold.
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
     * Returns null for any id outside 1 to 9, rather than throwing.
     */
    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    /**
     * Delegates to the standard or tuple scheme according to the protocol. The scheme fills this
     * instance in place without clearing it first, so a part missing from the incoming data keeps
     * whatever value this object already held.
     */
    public void read(TProtocol iprot) throws TException {
        ((SchemeFactory)schemes.get(iprot.getScheme())).getScheme().read(iprot, this);
    }

    /**
     * Delegates to the scheme that matches the protocol; both schemes write only the present
     * parts.
     */
    public void write(TProtocol oprot) throws TException {
        ((SchemeFactory)schemes.get(oprot.getScheme())).getScheme().write(oprot, this);
    }

    /**
     * Lists only the present parts, in id order and separated by ", ", using each part's own
     * toString. An instance with no parts gives "MemberStatsTO()". With only depositInfo and
     * refundInfo set, the text is "MemberStatsTO(depositInfo:..., refundInfo:...)".
     */
    public String toString() {
        StringBuilder sb = new StringBuilder("MemberStatsTO(");
        // Tracks whether anything has been appended yet, so the separator goes before every part
        // except the first one printed.
        boolean first = true;
        if (this.isSetDealInfo()) {
            sb.append("dealInfo:");
            if (this.dealInfo == null) {
                sb.append("null");
            } else {
                sb.append(this.dealInfo);
            }

            first = false;
        }

        if (this.isSetRechargeInfo()) {
            if (!first) {
                sb.append(", ");
            }

            sb.append("rechargeInfo:");
            if (this.rechargeInfo == null) {
                sb.append("null");
            } else {
                sb.append(this.rechargeInfo);
            }

            first = false;
        }

        if (this.isSetCancelRechargeInfo()) {
            if (!first) {
                sb.append(", ");
            }

            sb.append("cancelRechargeInfo:");
            if (this.cancelRechargeInfo == null) {
                sb.append("null");
            } else {
                sb.append(this.cancelRechargeInfo);
            }

            first = false;
        }

        if (this.isSetReturnCardInfo()) {
            if (!first) {
                sb.append(", ");
            }

            sb.append("returnCardInfo:");
            if (this.returnCardInfo == null) {
                sb.append("null");
            } else {
                sb.append(this.returnCardInfo);
            }

            first = false;
        }

        if (this.isSetDepositInfo()) {
            if (!first) {
                sb.append(", ");
            }

            sb.append("depositInfo:");
            if (this.depositInfo == null) {
                sb.append("null");
            } else {
                sb.append(this.depositInfo);
            }

            first = false;
        }

        if (this.isSetModuleInfos()) {
            if (!first) {
                sb.append(", ");
            }

            sb.append("moduleInfos:");
            if (this.moduleInfos == null) {
                sb.append("null");
            } else {
                sb.append(this.moduleInfos);
            }

            first = false;
        }

        if (this.isSetPointExchangeInfo()) {
            if (!first) {
                sb.append(", ");
            }

            sb.append("pointExchangeInfo:");
            if (this.pointExchangeInfo == null) {
                sb.append("null");
            } else {
                sb.append(this.pointExchangeInfo);
            }

            first = false;
        }

        if (this.isSetGiftCardInfos()) {
            if (!first) {
                sb.append(", ");
            }

            sb.append("giftCardInfos:");
            if (this.giftCardInfos == null) {
                sb.append("null");
            } else {
                sb.append(this.giftCardInfos);
            }

            first = false;
        }

        if (this.isSetRefundInfo()) {
            if (!first) {
                sb.append(", ");
            }

            sb.append("refundInfo:");
            if (this.refundInfo == null) {
                sb.append("null");
            } else {
                sb.append(this.refundInfo);
            }

            first = false;
        }

        sb.append(")");
        return sb.toString();
    }

    /**
     * Every field is optional, so any combination of present parts passes, including none. The
     * standard scheme calls this at the end of read and the start of write.
     */
    public void validate() throws TException {
    }

    /**
     * Java serialization hook. It writes the struct with the compact protocol straight onto the
     * object stream instead of the default field-by-field form, and turns a Thrift failure into an
     * IOException so it fits the serialization contract.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            this.write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    /**
     * Counterpart of writeObject. It reads compact-protocol data into the instance being
     * deserialized, whose data fields start out null, so only the parts present in the stream end
     * up set.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            this.read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    static {
        // Both factories must be registered before any read or write runs. Static initialization
        // does that when the class loads, because read and write are instance methods.
        schemes.put(StandardScheme.class, new MemberStatsTOStandardSchemeFactory());
        schemes.put(TupleScheme.class, new MemberStatsTOTupleSchemeFactory());
        // An EnumMap keeps entries in the enum's declaration order, which is field id order.
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap(_Fields.class);
        // The byte 2 given for each field is the library's optional requirement level, which
        // matches the empty validate.
        tmpMap.put(MemberStatsTO._Fields.DEAL_INFO, new FieldMetaData("dealInfo", (byte)2, new StructMetaData((byte)12, DealInfoTO.class)));
        tmpMap.put(MemberStatsTO._Fields.RECHARGE_INFO, new FieldMetaData("rechargeInfo", (byte)2, new StructMetaData((byte)12, RechargeInfoTO.class)));
        tmpMap.put(MemberStatsTO._Fields.CANCEL_RECHARGE_INFO, new FieldMetaData("cancelRechargeInfo", (byte)2, new StructMetaData((byte)12, CancelRechargeInfoTO.class)));
        tmpMap.put(MemberStatsTO._Fields.RETURN_CARD_INFO, new FieldMetaData("returnCardInfo", (byte)2, new StructMetaData((byte)12, ReturnCardInfoTO.class)));
        tmpMap.put(MemberStatsTO._Fields.DEPOSIT_INFO, new FieldMetaData("depositInfo", (byte)2, new StructMetaData((byte)12, DepositInfoTO.class)));
        // A list of structs: the outer 15 is the list type and the inner 12 is the element type.
        tmpMap.put(MemberStatsTO._Fields.MODULE_INFOS, new FieldMetaData("moduleInfos", (byte)2, new ListMetaData((byte)15, new StructMetaData((byte)12, ModuleInfoTO.class))));
        tmpMap.put(MemberStatsTO._Fields.POINT_EXCHANGE_INFO, new FieldMetaData("pointExchangeInfo", (byte)2, new StructMetaData((byte)12, PointExchangeInfoTO.class)));
        // A map from string keys (type 11) to struct values (type 12), matching what both schemes
        // write.
        tmpMap.put(MemberStatsTO._Fields.GIFT_CARD_INFOS, new FieldMetaData("giftCardInfos", (byte)2, new MapMetaData((byte)13, new FieldValueMetaData((byte)11), new StructMetaData((byte)12, GiftCardInfoTO.class))));
        tmpMap.put(MemberStatsTO._Fields.REFUND_INFO, new FieldMetaData("refundInfo", (byte)2, new StructMetaData((byte)12, RefundInfoTO.class)));
        // Published read-only, so callers cannot change the metadata after class loading.
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        // Registers the metadata with the library under this class, so library code that looks up
        // field metadata by struct class can find it.
        FieldMetaData.addStructMetaDataMap(MemberStatsTO.class, metaDataMap);
    }

    /**
     * Compact encoding for the tuple protocol. It writes no field ids, types or stop marker, so
     * reader and writer must agree on the bit positions and the order of parts, and the data
     * cannot be decoded field by field without this class.
     */
    private static class MemberStatsTOTupleScheme extends TupleScheme<MemberStatsTO> {
        private MemberStatsTOTupleScheme() {
        }

        public void write(TProtocol prot, MemberStatsTO struct) throws TException {
            TTupleProtocol oprot = (TTupleProtocol)prot;
            // Bit i marks the part with field id i+1: bit 0 for dealInfo through bit 8 for
            // refundInfo.
            BitSet optionals = new BitSet();
            if (struct.isSetDealInfo()) {
                optionals.set(0);
            }

            if (struct.isSetRechargeInfo()) {
                optionals.set(1);
            }

            if (struct.isSetCancelRechargeInfo()) {
                optionals.set(2);
            }

            if (struct.isSetReturnCardInfo()) {
                optionals.set(3);
            }

            if (struct.isSetDepositInfo()) {
                optionals.set(4);
            }

            if (struct.isSetModuleInfos()) {
                optionals.set(5);
            }

            if (struct.isSetPointExchangeInfo()) {
                optionals.set(6);
            }

            if (struct.isSetGiftCardInfos()) {
                optionals.set(7);
            }

            if (struct.isSetRefundInfo()) {
                optionals.set(8);
            }

            // Writes exactly 9 bits. For example, with only dealInfo and refundInfo present, bits
            // 0 and 8 are set and just those two structs follow, in that order.
            oprot.writeBitSet(optionals, 9);
            if (struct.isSetDealInfo()) {
                struct.dealInfo.write(oprot);
            }

            if (struct.isSetRechargeInfo()) {
                struct.rechargeInfo.write(oprot);
            }

            if (struct.isSetCancelRechargeInfo()) {
                struct.cancelRechargeInfo.write(oprot);
            }

            if (struct.isSetReturnCardInfo()) {
                struct.returnCardInfo.write(oprot);
            }

            if (struct.isSetDepositInfo()) {
                struct.depositInfo.write(oprot);
            }

            // The one iterator variable serves both the module list loop and the gift-card map
            // loop below.
            Iterator iterator;
            if (struct.isSetModuleInfos()) {
                // The count goes first as a plain 32-bit integer, followed by the elements with no
                // list header, so the reader has to know the element type on its own.
                oprot.writeI32(struct.moduleInfos.size());
                iterator = struct.moduleInfos.iterator();

                while(iterator.hasNext()) {
                    ModuleInfoTO moduleInfo = (ModuleInfoTO)iterator.next();
                    moduleInfo.write(oprot);
                }
            }

            if (struct.isSetPointExchangeInfo()) {
                struct.pointExchangeInfo.write(oprot);
            }

            if (struct.isSetGiftCardInfos()) {
                // Entry count, then each key string followed at once by its value struct, in the
                // map's iteration order.
                oprot.writeI32(struct.giftCardInfos.size());
                iterator = struct.giftCardInfos.entrySet().iterator();

                while(iterator.hasNext()) {
                    Map.Entry<String, GiftCardInfoTO> entry = (Map.Entry)iterator.next();
                    oprot.writeString((String)entry.getKey());
                    ((GiftCardInfoTO)entry.getValue()).write(oprot);
                }
            }

            if (struct.isSetRefundInfo()) {
                struct.refundInfo.write(oprot);
            }

        }

        /**
         * Mirrors the tuple write step for step. Each set bit makes the matching part be read in
         * the same fixed order, and a clear bit leaves that field untouched.
         */
        public void read(TProtocol prot, MemberStatsTO struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol)prot;
            // Must read the same 9 bits the writer wrote, or every later read would be misaligned.
            BitSet incoming = iprot.readBitSet(9);
            if (incoming.get(0)) {
                struct.dealInfo = new DealInfoTO();
                struct.dealInfo.read(iprot);
                struct.setDealInfoIsSet(true);
            }

            if (incoming.get(1)) {
                struct.rechargeInfo = new RechargeInfoTO();
                struct.rechargeInfo.read(iprot);
                struct.setRechargeInfoIsSet(true);
            }

            if (incoming.get(2)) {
                struct.cancelRechargeInfo = new CancelRechargeInfoTO();
                struct.cancelRechargeInfo.read(iprot);
                struct.setCancelRechargeInfoIsSet(true);
            }

            if (incoming.get(3)) {
                struct.returnCardInfo = new ReturnCardInfoTO();
                struct.returnCardInfo.read(iprot);
                struct.setReturnCardInfoIsSet(true);
            }

            if (incoming.get(4)) {
                struct.depositInfo = new DepositInfoTO();
                struct.depositInfo.read(iprot);
                struct.setDepositInfoIsSet(true);
            }

            int i;
            if (incoming.get(5)) {
                // The stream holds only the count, so the list descriptor is built here with
                // element type 12 to match what the writer assumed.
                TList list = new TList((byte)12, iprot.readI32());
                struct.moduleInfos = new ArrayList(list.size);

                for(i = 0; i < list.size; ++i) {
                    ModuleInfoTO moduleInfo = new ModuleInfoTO();
                    moduleInfo.read(iprot);
                    struct.moduleInfos.add(moduleInfo);
                }

                struct.setModuleInfosIsSet(true);
            }

            if (incoming.get(6)) {
                struct.pointExchangeInfo = new PointExchangeInfoTO();
                struct.pointExchangeInfo.read(iprot);
                struct.setPointExchangeInfoIsSet(true);
            }

            if (incoming.get(7)) {
                TMap map = new TMap((byte)11, (byte)12, iprot.readI32());
                // The capacity is twice the entry count, so the map does not need to grow under
                // the default load factor. For example, 3 entries ask for 6, which HashMap rounds
                // to 8 with a resize threshold of 6.
                struct.giftCardInfos = new HashMap(2 * map.size);

                for(i = 0; i < map.size; ++i) {
                    String key = iprot.readString();
                    GiftCardInfoTO value = new GiftCardInfoTO();
                    value.read(iprot);
                    // A key that arrives twice keeps the later value, so the map can end up
                    // smaller than the count read.
                    struct.giftCardInfos.put(key, value);
                }

                struct.setGiftCardInfosIsSet(true);
            }

            if (incoming.get(8)) {
                struct.refundInfo = new RefundInfoTO();
                struct.refundInfo.read(iprot);
                struct.setRefundInfoIsSet(true);
            }

        }
    }

    /**
     * Hands out a new tuple scheme on each call; the scheme keeps no state between calls.
     */
    private static class MemberStatsTOTupleSchemeFactory implements SchemeFactory {
        private MemberStatsTOTupleSchemeFactory() {
        }

        public MemberStatsTOTupleScheme getScheme() {
            return new MemberStatsTOTupleScheme();
        }
    }

    /**
     * Tagged encoding for the standard protocols, where each present part is written with its id
     * and type. That lets a reader skip ids it does not know and lets parts arrive in any order.
     */
    private static class MemberStatsTOStandardScheme extends StandardScheme<MemberStatsTO> {
        private MemberStatsTOStandardScheme() {
        }

        /**
         * Reads field headers until the stop marker. A known id with the expected type replaces
         * that field, and a known id with any other type, or an unknown id, is skipped. A part
         * that never appears keeps its earlier value.
         */
        public void read(TProtocol iprot, MemberStatsTO struct) throws TException {
            iprot.readStructBegin();

            while(true) {
                TField schemeField = iprot.readFieldBegin();
                // Type 0 is the stop marker, which the writer emits after the last present field;
                // only after seeing it does the read end the struct and run validate.
                if (schemeField.type == 0) {
                    iprot.readStructEnd();
                    struct.validate();
                    return;
                }

                int i;
                // The header's id decides the branch. The type check inside each branch makes sure
                // a struct or container reader is never used on data of another type, which would
                // misread the stream.
                switch(schemeField.id) {
                    case 1:
                        if (schemeField.type == 12) {
                            struct.dealInfo = new DealInfoTO();
                            struct.dealInfo.read(iprot);
                            struct.setDealInfoIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2:
                        if (schemeField.type == 12) {
                            struct.rechargeInfo = new RechargeInfoTO();
                            struct.rechargeInfo.read(iprot);
                            struct.setRechargeInfoIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 3:
                        if (schemeField.type == 12) {
                            struct.cancelRechargeInfo = new CancelRechargeInfoTO();
                            struct.cancelRechargeInfo.read(iprot);
                            struct.setCancelRechargeInfoIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 4:
                        if (schemeField.type == 12) {
                            struct.returnCardInfo = new ReturnCardInfoTO();
                            struct.returnCardInfo.read(iprot);
                            struct.setReturnCardInfoIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 5:
                        if (schemeField.type == 12) {
                            struct.depositInfo = new DepositInfoTO();
                            struct.depositInfo.read(iprot);
                            struct.setDepositInfoIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 6:
                        if (schemeField.type == 15) {
                            TList list = iprot.readListBegin();
                            // Capacity comes from the count in the list header, so adding the
                            // elements causes no reallocation.
                            struct.moduleInfos = new ArrayList(list.size);

                            for(i = 0; i < list.size; ++i) {
                                ModuleInfoTO moduleInfo = new ModuleInfoTO();
                                moduleInfo.read(iprot);
                                struct.moduleInfos.add(moduleInfo);
                            }

                            iprot.readListEnd();
                            struct.setModuleInfosIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 7:
                        if (schemeField.type == 12) {
                            struct.pointExchangeInfo = new PointExchangeInfoTO();
                            struct.pointExchangeInfo.read(iprot);
                            struct.setPointExchangeInfoIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 8:
                        if (schemeField.type == 13) {
                            TMap map = iprot.readMapBegin();
                            // Twice the entry count, so the map fits every entry under the default
                            // load factor without resizing.
                            struct.giftCardInfos = new HashMap(2 * map.size);

                            for(i = 0; i < map.size; ++i) {
                                String key = iprot.readString();
                                GiftCardInfoTO value = new GiftCardInfoTO();
                                value.read(iprot);
                                // A duplicate key overwrites the earlier value, leaving fewer
                                // entries than the header announced.
                                struct.giftCardInfos.put(key, value);
                            }

                            iprot.readMapEnd();
                            struct.setGiftCardInfosIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 9:
                        if (schemeField.type == 12) {
                            struct.refundInfo = new RefundInfoTO();
                            struct.refundInfo.read(iprot);
                            struct.setRefundInfoIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    // Unknown field ids are consumed and dropped, so data from a writer with extra
                    // fields still reads.
                    default:
                        TProtocolUtil.skip(iprot, schemeField.type);
                }

                // Each field is closed before the next header is read, keeping the protocol's
                // field framing balanced.
                iprot.readFieldEnd();
            }
        }

        /**
         * Validates and then writes each present part as a header, body and field end in id order,
         * followed by the stop marker. Absent parts are left out entirely rather than written as
         * nulls, so a reader sees them as missing.
         */
        public void write(TProtocol oprot, MemberStatsTO struct) throws TException {
            struct.validate();
            oprot.writeStructBegin(MemberStatsTO.STRUCT_DESC);
            if (struct.dealInfo != null && struct.isSetDealInfo()) {
                oprot.writeFieldBegin(MemberStatsTO.DEAL_INFO_FIELD_DESC);
                struct.dealInfo.write(oprot);
                oprot.writeFieldEnd();
            }

            if (struct.rechargeInfo != null && struct.isSetRechargeInfo()) {
                oprot.writeFieldBegin(MemberStatsTO.RECHARGE_INFO_FIELD_DESC);
                struct.rechargeInfo.write(oprot);
                oprot.writeFieldEnd();
            }

            if (struct.cancelRechargeInfo != null && struct.isSetCancelRechargeInfo()) {
                oprot.writeFieldBegin(MemberStatsTO.CANCEL_RECHARGE_INFO_FIELD_DESC);
                struct.cancelRechargeInfo.write(oprot);
                oprot.writeFieldEnd();
            }

            if (struct.returnCardInfo != null && struct.isSetReturnCardInfo()) {
                oprot.writeFieldBegin(MemberStatsTO.RETURN_CARD_INFO_FIELD_DESC);
                struct.returnCardInfo.write(oprot);
                oprot.writeFieldEnd();
            }

            if (struct.depositInfo != null && struct.isSetDepositInfo()) {
                oprot.writeFieldBegin(MemberStatsTO.DEPOSIT_INFO_FIELD_DESC);
                struct.depositInfo.write(oprot);
                oprot.writeFieldEnd();
            }

            Iterator iterator;
            if (struct.moduleInfos != null && struct.isSetModuleInfos()) {
                oprot.writeFieldBegin(MemberStatsTO.MODULE_INFOS_FIELD_DESC);
                // The list header carries the element type and the count, which must equal the
                // number of elements written after it.
                oprot.writeListBegin(new TList((byte)12, struct.moduleInfos.size()));
                iterator = struct.moduleInfos.iterator();

                while(iterator.hasNext()) {
                    ModuleInfoTO moduleInfo = (ModuleInfoTO)iterator.next();
                    moduleInfo.write(oprot);
                }

                oprot.writeListEnd();
                oprot.writeFieldEnd();
            }

            if (struct.pointExchangeInfo != null && struct.isSetPointExchangeInfo()) {
                oprot.writeFieldBegin(MemberStatsTO.POINT_EXCHANGE_INFO_FIELD_DESC);
                struct.pointExchangeInfo.write(oprot);
                oprot.writeFieldEnd();
            }

            if (struct.giftCardInfos != null && struct.isSetGiftCardInfos()) {
                oprot.writeFieldBegin(MemberStatsTO.GIFT_CARD_INFOS_FIELD_DESC);
                // The map header carries the key type (string), the value type (struct) and the
                // entry count, which must equal the number of entries written after it.
                oprot.writeMapBegin(new TMap((byte)11, (byte)12, struct.giftCardInfos.size()));
                iterator = struct.giftCardInfos.entrySet().iterator();

                while(iterator.hasNext()) {
                    Map.Entry<String, GiftCardInfoTO> entry = (Map.Entry)iterator.next();
                    oprot.writeString((String)entry.getKey());
                    ((GiftCardInfoTO)entry.getValue()).write(oprot);
                }

                oprot.writeMapEnd();
                oprot.writeFieldEnd();
            }

            if (struct.refundInfo != null && struct.isSetRefundInfo()) {
                oprot.writeFieldBegin(MemberStatsTO.REFUND_INFO_FIELD_DESC);
                struct.refundInfo.write(oprot);
                oprot.writeFieldEnd();
            }

            // The stop marker ends the field sequence; the standard read loop leaves only when it
            // sees this marker.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }

    private static class MemberStatsTOStandardSchemeFactory implements SchemeFactory {
        private MemberStatsTOStandardSchemeFactory() {
        }

        public MemberStatsTOStandardScheme getScheme() {
            return new MemberStatsTOStandardScheme();
        }
    }

    /**
     * Links each field's wire id to its name. The ids here must match the field descriptors, the
     * read switch and findByThriftId, and declaration order sets the EnumMap order used by
     * metaDataMap.
     */
    public static enum _Fields implements TFieldIdEnum {
        DEAL_INFO((short)1, "dealInfo"),
        RECHARGE_INFO((short)2, "rechargeInfo"),
        CANCEL_RECHARGE_INFO((short)3, "cancelRechargeInfo"),
        RETURN_CARD_INFO((short)4, "returnCardInfo"),
        DEPOSIT_INFO((short)5, "depositInfo"),
        MODULE_INFOS((short)6, "moduleInfos"),
        POINT_EXCHANGE_INFO((short)7, "pointExchangeInfo"),
        GIFT_CARD_INFOS((short)8, "giftCardInfos"),
        REFUND_INFO((short)9, "refundInfo");

        /**
         * Name-to-constant index, filled once by the enum's static block.
         */
        private static final Map<String, com.sankuai.sjst.rms.ls.rota.to.MemberStatsTO._Fields> byName = new HashMap();
        private final short _thriftId;
        private final String _fieldName;

        /**
         * Maps a wire id to its constant; any id outside 1 to 9 gives null.
         */
        public static com.sankuai.sjst.rms.ls.rota.to.MemberStatsTO._Fields findByThriftId(int fieldId) {
            switch(fieldId) {
                case 1:
                    return DEAL_INFO;
                case 2:
                    return RECHARGE_INFO;
                case 3:
                    return CANCEL_RECHARGE_INFO;
                case 4:
                    return RETURN_CARD_INFO;
                case 5:
                    return DEPOSIT_INFO;
                case 6:
                    return MODULE_INFOS;
                case 7:
                    return POINT_EXCHANGE_INFO;
                case 8:
                    return GIFT_CARD_INFOS;
                case 9:
                    return REFUND_INFO;
                default:
                    return null;
            }
        }

        /**
         * Same lookup as findByThriftId, but an unknown id throws IllegalArgumentException with
         * that id in the message instead of returning null.
         */
        public static com.sankuai.sjst.rms.ls.rota.to.MemberStatsTO._Fields findByThriftIdOrThrow(int fieldId) {
            com.sankuai.sjst.rms.ls.rota.to.MemberStatsTO._Fields fields = findByThriftId(fieldId);
            if (fields == null) {
                throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            } else {
                return fields;
            }
        }

        /**
         * Needs the exact wire name, such as "dealInfo"; any other string, including a differently
         * cased one, gives null.
         */
        public static com.sankuai.sjst.rms.ls.rota.to.MemberStatsTO._Fields findByName(String name) {
            return (com.sankuai.sjst.rms.ls.rota.to.MemberStatsTO._Fields)byName.get(name);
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
            // An enum's static block runs after all its constants exist, so every constant is in
            // the index before findByName can be called.
            Iterator iterator = EnumSet.allOf(com.sankuai.sjst.rms.ls.rota.to.MemberStatsTO._Fields.class).iterator();

            while(iterator.hasNext()) {
                com.sankuai.sjst.rms.ls.rota.to.MemberStatsTO._Fields field = (com.sankuai.sjst.rms.ls.rota.to.MemberStatsTO._Fields)iterator.next();
                byName.put(field.getFieldName(), field);
            }

        }
    }
}
