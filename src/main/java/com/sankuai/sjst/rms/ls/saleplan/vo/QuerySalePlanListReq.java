/*
 * Carries the parameters of a sale-plan list query as an Apache Thrift struct with one required
 * i32 channelCode and five optional fields: an i32, an i64 and three booleans. Each field has a
 * bit in __isset_bit_vector that records whether a value was supplied. Setters store a value and
 * raise its bit, and the unset methods clear only the bit. equals, compareTo, toString and both
 * wire schemes read those bits to decide which fields count. read and write look up a
 * StandardScheme or TupleScheme from the static schemes map by the protocol's scheme class, and
 * Java serialization runs through the same write and read over TCompactProtocol.
 */
package com.sankuai.sjst.rms.ls.saleplan.vo;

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
import org.apache.thrift.protocol.TProtocolException;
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

/**
 * The field values live in public fields, so code that assigns an optional field directly leaves
 * its isset bit untouched. Such a value counts as absent for serialization, equals, compareTo and
 * toString unless the matching setXxxIsSet(true) is also called.
 */
public class QuerySalePlanListReq implements Serializable, Cloneable, TBase<QuerySalePlanListReq, QuerySalePlanListReq._Fields> {
    private static final TStruct STRUCT_DESC = new TStruct("QuerySalePlanListReq");
    /**
     * Each wire descriptor holds the field name, the Thrift type code (8 is i32, 10 is i64, 2 is
     * bool) and the field id. The standard scheme writes these in field headers, and its reader
     * matches incoming ids 1 to 6 and type codes against the same values.
     */
    private static final TField ITEM_TAB_TYPE_FIELD_DESC = new TField("itemTabType", (byte) 8, (short) 1);
    private static final TField ONLINE_SALES_ID_FIELD_DESC = new TField("onlineSalesId", (byte) 10, (short) 2);
    private static final TField CHANNEL_CODE_FIELD_DESC = new TField("channelCode", (byte) 8, (short) 3);
    private static final TField CHECK_SALE_PLAN_SUPPORT_CHANNEL_FIELD_DESC = new TField("checkSalePlanSupportChannel", (byte) 2, (short) 4);
    private static final TField NEED_LINED_ICON_INFO_FIELD_DESC = new TField("needLinedIconInfo", (byte) 2, (short) 5);
    private static final TField NEED_SALE_PLAN_BASIC_INFO_FIELD_DESC = new TField("needSalePlanBasicInfo", (byte) 2, (short) 6);
    /**
     * Keyed by scheme class and filled once in the static block below. Only two entries ever
     * exist, one for StandardScheme and one for TupleScheme.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap();
    /**
     * Read-only map from each field to its name, requirement and value type. It is built in the
     * static block and also registered with FieldMetaData there.
     */
    public static final Map<QuerySalePlanListReq._Fields, FieldMetaData> metaDataMap;
    /**
     * These are the bit positions in __isset_bit_vector. The accessors below pass the literal
     * numbers 0 to 5 rather than these constants, so any renumbering must change both together.
     */
    private static final int __ITEMTABTYPE_ISSET_ID = 0;
    private static final int __ONLINESALESID_ISSET_ID = 1;
    private static final int __CHANNELCODE_ISSET_ID = 2;
    private static final int __CHECKSALEPLANSUPPORTCHANNEL_ISSET_ID = 3;
    private static final int __NEEDLINEDICONINFO_ISSET_ID = 4;
    private static final int __NEEDSALEPLANBASICINFO_ISSET_ID = 5;
    /**
     * Holds one presence bit per field. A new instance starts with all six bits clear, so every
     * field, including channelCode, reads as unset.
     */
    private BitSet __isset_bit_vector = new BitSet(6);
    private QuerySalePlanListReq._Fields[] optionals = {QuerySalePlanListReq._Fields.ITEM_TAB_TYPE, QuerySalePlanListReq._Fields.ONLINE_SALES_ID, QuerySalePlanListReq._Fields.CHECK_SALE_PLAN_SUPPORT_CHANNEL, QuerySalePlanListReq._Fields.NEED_LINED_ICON_INFO, QuerySalePlanListReq._Fields.NEED_SALE_PLAN_BASIC_INFO};
    /**
     * The primitive defaults (0, 0L, false) match what clear() restores, so an unset field still
     * yields these values from its getter.
     */
    public int itemTabType;
    public long onlineSalesId;
    public int channelCode;
    public boolean checkSalePlanSupportChannel;
    public boolean needLinedIconInfo;
    public boolean needSalePlanBasicInfo;

    /**
     * Leaves every field unset, including the required channelCode. A standard-scheme reader on
     * the other side needs channelCode on the wire, but the writers here send it even when its bit
     * is clear.
     */
    public QuerySalePlanListReq() {
    }

    /**
     * Sets only the required field and raises its bit. The five optionals stay unset until their
     * setters are called.
     */
    public QuerySalePlanListReq(int channelCode) {
        this();
        this.channelCode = channelCode;
        this.setChannelCodeIsSet(true);
    }

    /**
     * Clearing this object's own BitSet and OR-ing in the other's copies the presence bits without
     * sharing the other's BitSet instance. All values are primitives, so later changes to either
     * object do not affect the other.
     */
    public QuerySalePlanListReq(QuerySalePlanListReq other) {
        this.__isset_bit_vector.clear();
        this.__isset_bit_vector.or(other.__isset_bit_vector);
        this.itemTabType = other.itemTabType;
        this.onlineSalesId = other.onlineSalesId;
        this.channelCode = other.channelCode;
        this.checkSalePlanSupportChannel = other.checkSalePlanSupportChannel;
        this.needLinedIconInfo = other.needLinedIconInfo;
        this.needSalePlanBasicInfo = other.needSalePlanBasicInfo;
    }

    /**
     * Returns an independent copy through the copy constructor. For example, changing the copy's
     * itemTabType leaves this object's value and bit unchanged.
     */
    public QuerySalePlanListReq deepCopy() {
        return new QuerySalePlanListReq(this);
    }

    /**
     * Returns every field, including the required channelCode, to its default value with its bit
     * cleared. A cleared struct written through either scheme still emits channelCode as 0,
     * because both writers send that field without checking its bit.
     */
    public void clear() {
        this.setItemTabTypeIsSet(false);
        this.itemTabType = 0;
        this.setOnlineSalesIdIsSet(false);
        this.onlineSalesId = 0L;
        this.setChannelCodeIsSet(false);
        this.channelCode = 0;
        this.setCheckSalePlanSupportChannelIsSet(false);
        this.checkSalePlanSupportChannel = false;
        this.setNeedLinedIconInfoIsSet(false);
        this.needLinedIconInfo = false;
        this.setNeedSalePlanBasicInfoIsSet(false);
        this.needSalePlanBasicInfo = false;
    }

    public int getItemTabType() {
        return this.itemTabType;
    }

    /**
     * Raises bit 0 along with the value and returns this so calls can chain. For example, new
     * QuerySalePlanListReq(3).setItemTabType(2).setNeedLinedIconInfo(true) leaves bits 0, 2 and 4
     * set.
     */
    public QuerySalePlanListReq setItemTabType(int itemTabType) {
        this.itemTabType = itemTabType;
        this.setItemTabTypeIsSet(true);
        return this;
    }

    /**
     * Clears only the presence bit. The stored value stays, so getItemTabType() still returns the
     * old number even though the field is no longer written or compared.
     */
    public void unsetItemTabType() {
        this.__isset_bit_vector.clear(0);
    }

    public boolean isSetItemTabType() {
        return this.__isset_bit_vector.get(0);
    }

    /**
     * Changes the bit without touching the value. Passing true after a direct assignment to the
     * public field makes that value visible to the schemes.
     */
    public void setItemTabTypeIsSet(boolean value) {
        this.__isset_bit_vector.set(0, value);
    }

    public long getOnlineSalesId() {
        return this.onlineSalesId;
    }

    /**
     * Stores a 64-bit value, which is the only i64 field in the struct. The tuple scheme writes it
     * with writeI64, and the standard scheme expects wire type 10 for it.
     */
    public QuerySalePlanListReq setOnlineSalesId(long onlineSalesId) {
        this.onlineSalesId = onlineSalesId;
        this.setOnlineSalesIdIsSet(true);
        return this;
    }

    public void unsetOnlineSalesId() {
        this.__isset_bit_vector.clear(1);
    }

    public boolean isSetOnlineSalesId() {
        return this.__isset_bit_vector.get(1);
    }

    public void setOnlineSalesIdIsSet(boolean value) {
        this.__isset_bit_vector.set(1, value);
    }

    public int getChannelCode() {
        return this.channelCode;
    }

    /**
     * Sets the required field and its bit 2. The constructor taking an int does the same.
     */
    public QuerySalePlanListReq setChannelCode(int channelCode) {
        this.channelCode = channelCode;
        this.setChannelCodeIsSet(true);
        return this;
    }

    /**
     * Clearing this bit does not stop either writer from sending channelCode, and equals ignores
     * it. The bit still affects isSetChannelCode, isSet and compareTo.
     */
    public void unsetChannelCode() {
        this.__isset_bit_vector.clear(2);
    }

    public boolean isSetChannelCode() {
        return this.__isset_bit_vector.get(2);
    }

    public void setChannelCodeIsSet(boolean value) {
        this.__isset_bit_vector.set(2, value);
    }

    public boolean isCheckSalePlanSupportChannel() {
        return this.checkSalePlanSupportChannel;
    }

    /**
     * This boolean setter and the two after it follow the same pattern. Each stores the value,
     * raises its bit (3, 4 or 5) and returns this.
     */
    public QuerySalePlanListReq setCheckSalePlanSupportChannel(boolean checkSalePlanSupportChannel) {
        this.checkSalePlanSupportChannel = checkSalePlanSupportChannel;
        this.setCheckSalePlanSupportChannelIsSet(true);
        return this;
    }

    /**
     * As with the other unset methods, the stored boolean stays in place, so
     * isCheckSalePlanSupportChannel() still reports it.
     */
    public void unsetCheckSalePlanSupportChannel() {
        this.__isset_bit_vector.clear(3);
    }

    public boolean isSetCheckSalePlanSupportChannel() {
        return this.__isset_bit_vector.get(3);
    }

    public void setCheckSalePlanSupportChannelIsSet(boolean value) {
        this.__isset_bit_vector.set(3, value);
    }

    public boolean isNeedLinedIconInfo() {
        return this.needLinedIconInfo;
    }

    public QuerySalePlanListReq setNeedLinedIconInfo(boolean needLinedIconInfo) {
        this.needLinedIconInfo = needLinedIconInfo;
        this.setNeedLinedIconInfoIsSet(true);
        return this;
    }

    public void unsetNeedLinedIconInfo() {
        this.__isset_bit_vector.clear(4);
    }

    public boolean isSetNeedLinedIconInfo() {
        return this.__isset_bit_vector.get(4);
    }

    public void setNeedLinedIconInfoIsSet(boolean value) {
        this.__isset_bit_vector.set(4, value);
    }

    public boolean isNeedSalePlanBasicInfo() {
        return this.needSalePlanBasicInfo;
    }

    public QuerySalePlanListReq setNeedSalePlanBasicInfo(boolean needSalePlanBasicInfo) {
        this.needSalePlanBasicInfo = needSalePlanBasicInfo;
        this.setNeedSalePlanBasicInfoIsSet(true);
        return this;
    }

    public void unsetNeedSalePlanBasicInfo() {
        this.__isset_bit_vector.clear(5);
    }

    public boolean isSetNeedSalePlanBasicInfo() {
        return this.__isset_bit_vector.get(5);
    }

    public void setNeedSalePlanBasicInfoIsSet(boolean value) {
        this.__isset_bit_vector.set(5, value);
    }

    /**
     * A null value unsets the field, and any other value is cast to the field's boxed type and
     * passed to the typed setter. A mismatched box throws ClassCastException; for example, an
     * Integer given for ONLINE_SALES_ID fails the Long cast. A null field makes the enum switch
     * throw NullPointerException.
     */
    public void setFieldValue(QuerySalePlanListReq._Fields field, Object value) {
        switch (field) {
            case ITEM_TAB_TYPE:
                if (value == null) {
                    this.unsetItemTabType();
                } else {
                    this.setItemTabType(((Integer) value).intValue());
                }
                break;
            case ONLINE_SALES_ID:
                if (value == null) {
                    this.unsetOnlineSalesId();
                } else {
                    this.setOnlineSalesId(((Long) value).longValue());
                }
                break;
            case CHANNEL_CODE:
                if (value == null) {
                    this.unsetChannelCode();
                } else {
                    this.setChannelCode(((Integer) value).intValue());
                }
                break;
            case CHECK_SALE_PLAN_SUPPORT_CHANNEL:
                if (value == null) {
                    this.unsetCheckSalePlanSupportChannel();
                } else {
                    this.setCheckSalePlanSupportChannel(((Boolean) value).booleanValue());
                }
                break;
            case NEED_LINED_ICON_INFO:
                if (value == null) {
                    this.unsetNeedLinedIconInfo();
                } else {
                    this.setNeedLinedIconInfo(((Boolean) value).booleanValue());
                }
                break;
            case NEED_SALE_PLAN_BASIC_INFO:
                if (value == null) {
                    this.unsetNeedSalePlanBasicInfo();
                } else {
                    this.setNeedSalePlanBasicInfo(((Boolean) value).booleanValue());
                }
        }

    }

    /**
     * Returns the boxed current value without checking its bit, so an unset field yields 0, 0L or
     * false rather than null. A null field throws NullPointerException from the switch.
     */
    public Object getFieldValue(QuerySalePlanListReq._Fields field) {
        switch (field) {
            case ITEM_TAB_TYPE:
                return this.getItemTabType();
            case ONLINE_SALES_ID:
                return this.getOnlineSalesId();
            case CHANNEL_CODE:
                return this.getChannelCode();
            case CHECK_SALE_PLAN_SUPPORT_CHANNEL:
                return this.isCheckSalePlanSupportChannel();
            case NEED_LINED_ICON_INFO:
                return this.isNeedLinedIconInfo();
            case NEED_SALE_PLAN_BASIC_INFO:
                return this.isNeedSalePlanBasicInfo();
            default:
                throw new IllegalStateException();
        }
    }

    /**
     * Routes to the per-field presence test. Unlike getFieldValue, this method rejects a null
     * field with IllegalArgumentException before the switch.
     */
    public boolean isSet(QuerySalePlanListReq._Fields field) {
        if (field == null) {
            throw new IllegalArgumentException();
        } else {
            switch (field) {
                case ITEM_TAB_TYPE:
                    return this.isSetItemTabType();
                case ONLINE_SALES_ID:
                    return this.isSetOnlineSalesId();
                case CHANNEL_CODE:
                    return this.isSetChannelCode();
                case CHECK_SALE_PLAN_SUPPORT_CHANNEL:
                    return this.isSetCheckSalePlanSupportChannel();
                case NEED_LINED_ICON_INFO:
                    return this.isSetNeedLinedIconInfo();
                case NEED_SALE_PLAN_BASIC_INFO:
                    return this.isSetNeedSalePlanBasicInfo();
                default:
                    throw new IllegalStateException();
            }
        }
    }

    /**
     * Accepts only QuerySalePlanListReq instances and otherwise returns false. Matching objects go
     * to the typed overload below.
     */
    public boolean equals(Object that) {
        return that == null ? false : (that instanceof QuerySalePlanListReq ? this.equals((QuerySalePlanListReq) that) : false);
    }

    /**
     * Each optional field matches when both sides leave it unset, or when both set it to the same
     * value. For example, a struct with setItemTabType(0) does not equal a new one, even though
     * both hold 0.
     */
    public boolean equals(QuerySalePlanListReq that) {
        if (that == null) {
            return false;
        } else {
            boolean this_present_itemTabType = this.isSetItemTabType();
            boolean that_present_itemTabType = that.isSetItemTabType();
            if (!this_present_itemTabType && !that_present_itemTabType || this_present_itemTabType && that_present_itemTabType && this.itemTabType == that.itemTabType) {
                boolean this_present_onlineSalesId = this.isSetOnlineSalesId();
                boolean that_present_onlineSalesId = that.isSetOnlineSalesId();
                if (!this_present_onlineSalesId && !that_present_onlineSalesId || this_present_onlineSalesId && that_present_onlineSalesId && this.onlineSalesId == that.onlineSalesId) {
                    // The required field is compared by value alone, without its bit. A struct
                    // whose channelCode bit was cleared by unsetChannelCode still equals one with
                    // the same number and the bit set.
                    if (this.channelCode != that.channelCode) {
                        return false;
                    } else {
                        boolean this_present_checkSalePlanSupportChannel = this.isSetCheckSalePlanSupportChannel();
                        boolean that_present_checkSalePlanSupportChannel = that.isSetCheckSalePlanSupportChannel();
                        if (!this_present_checkSalePlanSupportChannel && !that_present_checkSalePlanSupportChannel || this_present_checkSalePlanSupportChannel && that_present_checkSalePlanSupportChannel && this.checkSalePlanSupportChannel == that.checkSalePlanSupportChannel) {
                            boolean this_present_needLinedIconInfo = this.isSetNeedLinedIconInfo();
                            boolean that_present_needLinedIconInfo = that.isSetNeedLinedIconInfo();
                            if (!this_present_needLinedIconInfo && !that_present_needLinedIconInfo || this_present_needLinedIconInfo && that_present_needLinedIconInfo && this.needLinedIconInfo == that.needLinedIconInfo) {
                                boolean this_present_needSalePlanBasicInfo = this.isSetNeedSalePlanBasicInfo();
                                boolean that_present_needSalePlanBasicInfo = that.isSetNeedSalePlanBasicInfo();
                                if (!this_present_needSalePlanBasicInfo && !that_present_needSalePlanBasicInfo) {
                                    return true;
                                } else if (this_present_needSalePlanBasicInfo && that_present_needSalePlanBasicInfo) {
                                    return this.needSalePlanBasicInfo == that.needSalePlanBasicInfo;
                                } else {
                                    return false;
                                }
                            } else {
                                return false;
                            }
                        } else {
                            return false;
                        }
                    }
                } else {
                    return false;
                }
            } else {
                return false;
            }
        }
    }

    /**
     * Returns 0 for every instance, so objects that equals treats as equal always share a hash
     * code.
     */
    public int hashCode() {
        return 0;
    }

    /**
     * Orders first by class name, then field by field in id order. For each field it compares
     * presence first (unset before set, since false sorts below true) and then the value only when
     * both are set. For example, unset itemTabType sorts before itemTabType 0. A null other throws
     * NullPointerException at getClass.
     */
    public int compareTo(QuerySalePlanListReq other) {
        if (!this.getClass().equals(other.getClass())) {
            return this.getClass().getName().compareTo(other.getClass().getName());
        } else {
            int lastComparison = 0;
            lastComparison = Boolean.valueOf(this.isSetItemTabType()).compareTo(Boolean.valueOf(other.isSetItemTabType()));
            if (lastComparison != 0) {
                return lastComparison;
            } else {
                // The presence comparison returned 0, so if this side is set the other side is set
                // too, and the values can be compared directly.
                if (this.isSetItemTabType()) {
                    lastComparison = TBaseHelper.compareTo(this.itemTabType, other.itemTabType);
                    if (lastComparison != 0) {
                        return lastComparison;
                    }
                }

                lastComparison = Boolean.valueOf(this.isSetOnlineSalesId()).compareTo(Boolean.valueOf(other.isSetOnlineSalesId()));
                if (lastComparison != 0) {
                    return lastComparison;
                } else {
                    if (this.isSetOnlineSalesId()) {
                        lastComparison = TBaseHelper.compareTo(this.onlineSalesId, other.onlineSalesId);
                        if (lastComparison != 0) {
                            return lastComparison;
                        }
                    }

                    // Unlike equals, ordering takes channelCode's bit into account, so two structs
                    // can be unequal by compareTo yet equal by equals.
                    lastComparison = Boolean.valueOf(this.isSetChannelCode()).compareTo(Boolean.valueOf(other.isSetChannelCode()));
                    if (lastComparison != 0) {
                        return lastComparison;
                    } else {
                        if (this.isSetChannelCode()) {
                            lastComparison = TBaseHelper.compareTo(this.channelCode, other.channelCode);
                            if (lastComparison != 0) {
                                return lastComparison;
                            }
                        }

                        lastComparison = Boolean.valueOf(this.isSetCheckSalePlanSupportChannel()).compareTo(Boolean.valueOf(other.isSetCheckSalePlanSupportChannel()));
                        if (lastComparison != 0) {
                            return lastComparison;
                        } else {
                            if (this.isSetCheckSalePlanSupportChannel()) {
                                lastComparison = TBaseHelper.compareTo(this.checkSalePlanSupportChannel, other.checkSalePlanSupportChannel);
                                if (lastComparison != 0) {
                                    return lastComparison;
                                }
                            }

                            lastComparison = Boolean.valueOf(this.isSetNeedLinedIconInfo()).compareTo(Boolean.valueOf(other.isSetNeedLinedIconInfo()));
                            if (lastComparison != 0) {
                                return lastComparison;
                            } else {
                                if (this.isSetNeedLinedIconInfo()) {
                                    lastComparison = TBaseHelper.compareTo(this.needLinedIconInfo, other.needLinedIconInfo);
                                    if (lastComparison != 0) {
                                        return lastComparison;
                                    }
                                }

                                lastComparison = Boolean.valueOf(this.isSetNeedSalePlanBasicInfo()).compareTo(Boolean.valueOf(other.isSetNeedSalePlanBasicInfo()));
                                if (lastComparison != 0) {
                                    return lastComparison;
                                } else {
                                    if (this.isSetNeedSalePlanBasicInfo()) {
                                        lastComparison = TBaseHelper.compareTo(this.needSalePlanBasicInfo, other.needSalePlanBasicInfo);
                                        if (lastComparison != 0) {
                                            return lastComparison;
                                        }
                                    }

                                    // This is reached only when every field has the same presence
                                    // and every set field has the same value.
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
     * Returns null for any id outside 1 to 6 instead of throwing. findByThriftIdOrThrow is the
     * throwing variant.
     */
    public QuerySalePlanListReq._Fields fieldForId(int fieldId) {
        return QuerySalePlanListReq._Fields.findByThriftId(fieldId);
    }

    /**
     * The scheme is chosen by the key iprot.getScheme() returns. Only StandardScheme and TupleScheme are
     * registered, so any other key finds no factory and fails with NullPointerException.
     */
    public void read(TProtocol iprot) throws TException {
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    /**
     * Same dispatch as read, keyed by oprot.getScheme().
     */
    public void write(TProtocol oprot) throws TException {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    /**
     * Prints only the set optional fields but always prints channelCode. For example, a struct
     * with only channelCode 7 and needLinedIconInfo true prints as
     * QuerySalePlanListReq(channelCode:7, needLinedIconInfo:true).
     */
    public String toString() {
        StringBuilder sb = new StringBuilder("QuerySalePlanListReq(");
        boolean first = true;
        if (this.isSetItemTabType()) {
            sb.append("itemTabType:");
            sb.append(this.itemTabType);
            first = false;
        }

        if (this.isSetOnlineSalesId()) {
            if (!first) {
                sb.append(", ");
            }

            sb.append("onlineSalesId:");
            sb.append(this.onlineSalesId);
            first = false;
        }

        // first is still true only when neither of the two leading optionals was printed. In that
        // case channelCode opens the list without a separator.
        if (!first) {
            sb.append(", ");
        }

        sb.append("channelCode:");
        sb.append(this.channelCode);
        // channelCode always precedes these fields, so each one that is present needs a leading
        // separator and no first check.
        if (this.isSetCheckSalePlanSupportChannel()) {
            sb.append(", ");
            sb.append("checkSalePlanSupportChannel:");
            sb.append(this.checkSalePlanSupportChannel);
        }

        if (this.isSetNeedLinedIconInfo()) {
            sb.append(", ");
            sb.append("needLinedIconInfo:");
            sb.append(this.needLinedIconInfo);
        }

        if (this.isSetNeedSalePlanBasicInfo()) {
            sb.append(", ");
            sb.append("needSalePlanBasicInfo:");
            sb.append(this.needSalePlanBasicInfo);
        }

        sb.append(")");
        return sb.toString();
    }

    /**
     * Performs no checks. The standard writer calls it before writing, but the presence of
     * channelCode is enforced only when the standard reader reaches the end of a struct.
     */
    public void validate() throws TException {
    }

    /**
     * Java serialization writes the struct in Thrift compact form. TCompactProtocol selects the
     * standard scheme, and any TException is wrapped in IOException.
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
            // Java deserialization does not run this class's field initializers, so the BitSet
            // must be created here before read sets bits on it. A BitSet grows on demand, so the
            // initial size of 1 still holds all six bits.
            this.__isset_bit_vector = new BitSet(1);
            this.read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    static {
        // Both scheme kinds get a factory. read and write depend on these entries being present
        // before first use.
        schemes.put(StandardScheme.class, new QuerySalePlanListReq.QuerySalePlanListReqStandardSchemeFactory());
        schemes.put(TupleScheme.class, new QuerySalePlanListReq.QuerySalePlanListReqTupleSchemeFactory());
        Map<QuerySalePlanListReq._Fields, FieldMetaData> tmpMap = new EnumMap(QuerySalePlanListReq._Fields.class);
        // In FieldMetaData, requirement 2 marks an optional field and 1 marks a required one. Only
        // CHANNEL_CODE carries 1, which matches the required-field check in the standard reader.
        tmpMap.put(QuerySalePlanListReq._Fields.ITEM_TAB_TYPE, new FieldMetaData("itemTabType", (byte) 2, new FieldValueMetaData((byte) 8)));
        tmpMap.put(QuerySalePlanListReq._Fields.ONLINE_SALES_ID, new FieldMetaData("onlineSalesId", (byte) 2, new FieldValueMetaData((byte) 10)));
        tmpMap.put(QuerySalePlanListReq._Fields.CHANNEL_CODE, new FieldMetaData("channelCode", (byte) 1, new FieldValueMetaData((byte) 8)));
        tmpMap.put(QuerySalePlanListReq._Fields.CHECK_SALE_PLAN_SUPPORT_CHANNEL, new FieldMetaData("checkSalePlanSupportChannel", (byte) 2, new FieldValueMetaData((byte) 2)));
        tmpMap.put(QuerySalePlanListReq._Fields.NEED_LINED_ICON_INFO, new FieldMetaData("needLinedIconInfo", (byte) 2, new FieldValueMetaData((byte) 2)));
        tmpMap.put(QuerySalePlanListReq._Fields.NEED_SALE_PLAN_BASIC_INFO, new FieldMetaData("needSalePlanBasicInfo", (byte) 2, new FieldValueMetaData((byte) 2)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        // Registers the map under this class in FieldMetaData's shared registry, so metadata
        // lookups by class find these six entries.
        FieldMetaData.addStructMetaDataMap(QuerySalePlanListReq.class, metaDataMap);
    }

    /**
     * Links each field to its wire id and name. setFieldValue, getFieldValue, isSet and the
     * metadata map use these constants as keys.
     */
    public static enum _Fields implements TFieldIdEnum {
        ITEM_TAB_TYPE((short) 1, "itemTabType"),
        ONLINE_SALES_ID((short) 2, "onlineSalesId"),
        CHANNEL_CODE((short) 3, "channelCode"),
        CHECK_SALE_PLAN_SUPPORT_CHANNEL((short) 4, "checkSalePlanSupportChannel"),
        NEED_LINED_ICON_INFO((short) 5, "needLinedIconInfo"),
        NEED_SALE_PLAN_BASIC_INFO((short) 6, "needSalePlanBasicInfo");

        /**
         * Filled by the static block at the end of the enum. findByName relies on that block
         * having run.
         */
        private static final Map<String, QuerySalePlanListReq._Fields> byName = new HashMap();
        private final short _thriftId;
        private final String _fieldName;

        /**
         * Maps wire ids 1 to 6 to the constants and returns null for any other id, including 0 and
         * negative ids.
         */
        public static QuerySalePlanListReq._Fields findByThriftId(int fieldId) {
            switch (fieldId) {
                case 1:
                    return ITEM_TAB_TYPE;
                case 2:
                    return ONLINE_SALES_ID;
                case 3:
                    return CHANNEL_CODE;
                case 4:
                    return CHECK_SALE_PLAN_SUPPORT_CHANNEL;
                case 5:
                    return NEED_LINED_ICON_INFO;
                case 6:
                    return NEED_SALE_PLAN_BASIC_INFO;
                default:
                    return null;
            }
        }

        /**
         * Wraps findByThriftId for callers that want a failure. For example, id 7 throws
         * IllegalArgumentException with the message Field 7 doesn't exist!.
         */
        public static QuerySalePlanListReq._Fields findByThriftIdOrThrow(int fieldId) {
            QuerySalePlanListReq._Fields fields = findByThriftId(fieldId);
            if (fields == null) {
                throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            } else {
                return fields;
            }
        }

        /**
         * Looks up by the wire name, such as channelCode, not by the constant name CHANNEL_CODE.
         * An unknown name, or null, returns null.
         */
        public static QuerySalePlanListReq._Fields findByName(String name) {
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
            // Indexes each constant by its field name. Six entries result, and the names are
            // distinct, so no entry replaces another.
            QuerySalePlanListReq._Fields[] allFields = EnumSet.allOf(QuerySalePlanListReq._Fields.class).toArray(new QuerySalePlanListReq._Fields[0]);
            int count = allFields.length;

            for (int index = 0; index < count; ++index) {
                QuerySalePlanListReq._Fields field = allFields[index];
                byName.put(field.getFieldName(), field);
            }

        }
    }

    /**
     * Returns a new, stateless tuple scheme object on each getScheme call.
     */
    private static class QuerySalePlanListReqTupleSchemeFactory implements SchemeFactory {
        private QuerySalePlanListReqTupleSchemeFactory() {
        }

        public QuerySalePlanListReq.QuerySalePlanListReqTupleScheme getScheme() {
            return new QuerySalePlanListReq.QuerySalePlanListReqTupleScheme();
        }
    }

    /**
     * Writes a compact positional encoding with no field headers. Reader and writer must agree
     * exactly on field order and on the layout of the presence bits.
     */
    private static class QuerySalePlanListReqTupleScheme extends TupleScheme<QuerySalePlanListReq> {
        private QuerySalePlanListReqTupleScheme() {
        }

        /**
         * The cast to TTupleProtocol throws ClassCastException if another protocol whose scheme is
         * TupleScheme is passed in. read performs the same cast.
         */
        public void write(TProtocol prot, QuerySalePlanListReq struct) throws TException {
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // The required field goes first and unconditionally, with no presence bit of its own.
            oprot.writeI32(struct.channelCode);
            // These bit indices count only the five optionals, so they differ from the isset ids.
            // For example, checkSalePlanSupportChannel is tuple bit 2 but isset id 3.
            BitSet optionals = new BitSet();
            if (struct.isSetItemTabType()) {
                optionals.set(0);
            }

            if (struct.isSetOnlineSalesId()) {
                optionals.set(1);
            }

            if (struct.isSetCheckSalePlanSupportChannel()) {
                optionals.set(2);
            }

            if (struct.isSetNeedLinedIconInfo()) {
                optionals.set(3);
            }

            if (struct.isSetNeedSalePlanBasicInfo()) {
                optionals.set(4);
            }

            // Writes exactly 5 bits. For example, if only itemTabType and needLinedIconInfo are
            // set, bits 0 and 3 go out, followed by the i32 and then the bool.
            oprot.writeBitSet(optionals, 5);
            // Values follow in the same order as the bits, and only for fields that are present,
            // so the reader can consume them one after another.
            if (struct.isSetItemTabType()) {
                oprot.writeI32(struct.itemTabType);
            }

            if (struct.isSetOnlineSalesId()) {
                oprot.writeI64(struct.onlineSalesId);
            }

            if (struct.isSetCheckSalePlanSupportChannel()) {
                oprot.writeBool(struct.checkSalePlanSupportChannel);
            }

            if (struct.isSetNeedLinedIconInfo()) {
                oprot.writeBool(struct.needLinedIconInfo);
            }

            if (struct.isSetNeedSalePlanBasicInfo()) {
                oprot.writeBool(struct.needSalePlanBasicInfo);
            }

        }

        /**
         * Mirrors write step for step: the i32 channelCode, the 5-bit presence mask, then one
         * value for each set bit. Fields whose bit is clear keep whatever the target struct
         * already held.
         */
        public void read(TProtocol prot, QuerySalePlanListReq struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // The required field is always present in tuple form, so its bit is raised without any
            // check.
            struct.channelCode = iprot.readI32();
            struct.setChannelCodeIsSet(true);
            // The bit count must equal the 5 used by write. Otherwise the mask and the values that
            // follow would be misaligned.
            BitSet incoming = iprot.readBitSet(5);
            if (incoming.get(0)) {
                struct.itemTabType = iprot.readI32();
                struct.setItemTabTypeIsSet(true);
            }

            if (incoming.get(1)) {
                struct.onlineSalesId = iprot.readI64();
                struct.setOnlineSalesIdIsSet(true);
            }

            if (incoming.get(2)) {
                struct.checkSalePlanSupportChannel = iprot.readBool();
                struct.setCheckSalePlanSupportChannelIsSet(true);
            }

            if (incoming.get(3)) {
                struct.needLinedIconInfo = iprot.readBool();
                struct.setNeedLinedIconInfoIsSet(true);
            }

            if (incoming.get(4)) {
                struct.needSalePlanBasicInfo = iprot.readBool();
                struct.setNeedSalePlanBasicInfoIsSet(true);
            }

        }
    }

    /**
     * Returns a new, stateless standard scheme object on each getScheme call.
     */
    private static class QuerySalePlanListReqStandardSchemeFactory implements SchemeFactory {
        private QuerySalePlanListReqStandardSchemeFactory() {
        }

        public QuerySalePlanListReq.QuerySalePlanListReqStandardScheme getScheme() {
            return new QuerySalePlanListReq.QuerySalePlanListReqStandardScheme();
        }
    }

    /**
     * Uses field headers (id and type) ended by a stop marker. Fields are written in id order,
     * while the reader accepts them in any order.
     */
    private static class QuerySalePlanListReqStandardScheme extends StandardScheme<QuerySalePlanListReq> {
        private QuerySalePlanListReqStandardScheme() {
        }

        /**
         * Reads field headers until the stop marker. The struct is not cleared first, so a reused
         * instance keeps any earlier set field that the incoming data leaves out.
         */
        public void read(TProtocol iprot, QuerySalePlanListReq struct) throws TException {
            iprot.readStructBegin();

            while (true) {
                TField schemeField = iprot.readFieldBegin();
                // Type 0 is Thrift's stop marker, which ends the field list.
                if (schemeField.type == 0) {
                    iprot.readStructEnd();
                    // The required field is checked only here, after the whole struct has been
                    // read. If it is missing the call throws, but fields read earlier stay
                    // assigned on the struct.
                    if (!struct.isSetChannelCode()) {
                        throw new TProtocolException("Required field 'channelCode' was not found in serialized data! Struct: " + this.toString());
                    }

                    struct.validate();
                    return;
                }

                // Fields are matched by id, not by position, so they may arrive in any order. An
                // unknown id, or a known id with an unexpected kind, is passed to TProtocolUtil.skip
                // and leaves the struct's value and flag untouched.
                switch (schemeField.id) {
                    case 1:
                        if (schemeField.type == 8) {
                            struct.itemTabType = iprot.readI32();
                            struct.setItemTabTypeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2:
                        if (schemeField.type == 10) {
                            struct.onlineSalesId = iprot.readI64();
                            struct.setOnlineSalesIdIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 3:
                        if (schemeField.type == 8) {
                            struct.channelCode = iprot.readI32();
                            struct.setChannelCodeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 4:
                        if (schemeField.type == 2) {
                            struct.checkSalePlanSupportChannel = iprot.readBool();
                            struct.setCheckSalePlanSupportChannelIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 5:
                        if (schemeField.type == 2) {
                            struct.needLinedIconInfo = iprot.readBool();
                            struct.setNeedLinedIconInfoIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 6:
                        if (schemeField.type == 2) {
                            struct.needSalePlanBasicInfo = iprot.readBool();
                            struct.setNeedSalePlanBasicInfoIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    default:
                        TProtocolUtil.skip(iprot, schemeField.type);
                }

                // Closes each field header, including skipped ones, so the protocol stays
                // positioned at the next field header.
                iprot.readFieldEnd();
            }
        }

        /**
         * Calls validate first, which checks nothing, then writes each set optional with its
         * descriptor in id order.
         */
        public void write(TProtocol oprot, QuerySalePlanListReq struct) throws TException {
            struct.validate();
            oprot.writeStructBegin(QuerySalePlanListReq.STRUCT_DESC);
            if (struct.isSetItemTabType()) {
                oprot.writeFieldBegin(QuerySalePlanListReq.ITEM_TAB_TYPE_FIELD_DESC);
                oprot.writeI32(struct.itemTabType);
                oprot.writeFieldEnd();
            }

            if (struct.isSetOnlineSalesId()) {
                oprot.writeFieldBegin(QuerySalePlanListReq.ONLINE_SALES_ID_FIELD_DESC);
                oprot.writeI64(struct.onlineSalesId);
                oprot.writeFieldEnd();
            }

            // channelCode is written whether or not its bit is set, so a peer's required-field
            // check passes even for a struct built with the no-argument constructor, which sends
            // 0.
            oprot.writeFieldBegin(QuerySalePlanListReq.CHANNEL_CODE_FIELD_DESC);
            oprot.writeI32(struct.channelCode);
            oprot.writeFieldEnd();
            if (struct.isSetCheckSalePlanSupportChannel()) {
                oprot.writeFieldBegin(QuerySalePlanListReq.CHECK_SALE_PLAN_SUPPORT_CHANNEL_FIELD_DESC);
                oprot.writeBool(struct.checkSalePlanSupportChannel);
                oprot.writeFieldEnd();
            }

            if (struct.isSetNeedLinedIconInfo()) {
                oprot.writeFieldBegin(QuerySalePlanListReq.NEED_LINED_ICON_INFO_FIELD_DESC);
                oprot.writeBool(struct.needLinedIconInfo);
                oprot.writeFieldEnd();
            }

            if (struct.isSetNeedSalePlanBasicInfo()) {
                oprot.writeFieldBegin(QuerySalePlanListReq.NEED_SALE_PLAN_BASIC_INFO_FIELD_DESC);
                oprot.writeBool(struct.needSalePlanBasicInfo);
                oprot.writeFieldEnd();
            }

            // The stop marker ends the field list; the reader above returns when it reads this
            // marker.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }
}
