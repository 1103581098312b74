/*
 * Holds one sub-order as seven optional parts (a base record, a single service fee, and lists of
 * staff, logs, discounts, payments and service fees) and moves them to and from Thrift protocols.
 * A part counts as set exactly when its field is non-null, so the setters, unset methods, equals,
 * compareTo, toString and both wire formats all test for null rather than keeping separate flags.
 * read and write look up a scheme in the static schemes map by the protocol's scheme class. The
 * standard scheme writes tagged fields closed by a stop marker. The tuple scheme writes a
 * seven-bit presence mask followed by the set parts in field order. Java serialization goes
 * through write and read over a compact protocol.
 */
package com.sankuai.sjst.erp.ordercenter.thrift.model.order;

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
import org.apache.thrift.meta_data.ListMetaData;
import org.apache.thrift.meta_data.StructMetaData;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.transport.TIOStreamTransport;

public class SubOrderTO implements Serializable, Cloneable, TBase<SubOrderTO, SubOrderTO._Fields> {
    /**
     * Struct name passed to writeStructBegin by the standard scheme's write.
     */
    private static final TStruct STRUCT_DESC = new TStruct("SubOrderTO");
    /**
     * Each descriptor pairs a field name with a type byte and a field number, which the standard
     * scheme writes and then matches on read. The numbers 1 to 7 must stay in step with _Fields
     * and with the case labels in the standard read. The type bytes must match the checks there:
     * 12 for base and serviceFee, 15 for the five list fields.
     */
    private static final TField BASE_FIELD_DESC = new TField("base", (byte)12, (short)1);
    private static final TField STAFFS_FIELD_DESC = new TField("staffs", (byte)15, (short)2);
    private static final TField LOGS_FIELD_DESC = new TField("logs", (byte)15, (short)3);
    private static final TField DISCOUNTS_FIELD_DESC = new TField("discounts", (byte)15, (short)4);
    private static final TField PAYS_FIELD_DESC = new TField("pays", (byte)15, (short)5);
    private static final TField SERVICE_FEE_FIELD_DESC = new TField("serviceFee", (byte)12, (short)6);
    private static final TField SERVICE_FEES_FIELD_DESC = new TField("serviceFees", (byte)15, (short)7);
    private _Fields[] optionals = {_Fields.BASE, _Fields.STAFFS, _Fields.LOGS, _Fields.DISCOUNTS, _Fields.PAYS,
            _Fields.SERVICE_FEE, _Fields.SERVICE_FEES};
    /**
     * These fields are public and may be assigned directly. For every part, null means unset,
     * which is what isSetBase and its siblings test.
     */
    public OrderBaseTO base;
    public List<OrderStaffTO> staffs;
    public List<OrderLogTO> logs;
    public List<OrderDiscountTO> discounts;
    public List<OrderPayTO> pays;
    public OrderServiceFeeTO serviceFee;
    public List<OrderServiceFeeTO> serviceFees;
    /**
     * Filled in the static block with one factory per scheme class. read and write look it up by
     * the protocol's getScheme() result.
     */
    private static final Map<Class<? extends org.apache.thrift.scheme.IScheme>, org.apache.thrift.scheme.SchemeFactory> schemes = new HashMap<Class<? extends org.apache.thrift.scheme.IScheme>, org.apache.thrift.scheme.SchemeFactory>();
    /**
     * Unmodifiable map from each field to its name, requirement byte and value type. It is built
     * in the static block and registered with FieldMetaData under SubOrderTO.class.
     */
    public static final Map<_Fields, FieldMetaData> metaDataMap;

    /**
     * Leaves all seven parts null, so nothing is set. The standard scheme then writes only the
     * struct frame and stop marker, and the tuple scheme writes an all-clear mask.
     */
    public SubOrderTO() {

    }

    /**
     * Copies each part that is set in other; parts unset in other stay null here. Lists are
     * rebuilt as new ArrayLists of new element objects made with each element type's constructor
     * that takes an instance, so adding to or removing from a copied list leaves other's list
     * alone. other must be non-null, because isSetBase is called on it first.
     */
    public SubOrderTO(SubOrderTO other) {
        if (other.isSetBase()) {
            this.base = new OrderBaseTO(other.base);
        }

        if (other.isSetStaffs()) {
            // Source order is kept because elements are appended one by one as the iterator yields
            // them.
            List<OrderStaffTO> __this__staffs = new ArrayList<OrderStaffTO>();
            Iterator staffsIterator = other.staffs.iterator();

            while(staffsIterator.hasNext()) {
                OrderStaffTO other_element = (OrderStaffTO)staffsIterator.next();
                __this__staffs.add(new OrderStaffTO(other_element));
            }

            this.staffs = __this__staffs;
        }

        if (other.isSetLogs()) {
            List<OrderLogTO> __this__logs = new ArrayList<OrderLogTO>();
            Iterator logsIterator = other.logs.iterator();

            while(logsIterator.hasNext()) {
                OrderLogTO other_element = (OrderLogTO)logsIterator.next();
                __this__logs.add(new OrderLogTO(other_element));
            }

            this.logs = __this__logs;
        }

        if (other.isSetDiscounts()) {
            List<OrderDiscountTO> __this__discounts = new ArrayList<OrderDiscountTO>();
            Iterator discountsIterator = other.discounts.iterator();

            while(discountsIterator.hasNext()) {
                OrderDiscountTO other_element = (OrderDiscountTO)discountsIterator.next();
                __this__discounts.add(new OrderDiscountTO(other_element));
            }

            this.discounts = __this__discounts;
        }

        if (other.isSetPays()) {
            List<OrderPayTO> __this__pays = new ArrayList<OrderPayTO>();
            Iterator paysIterator = other.pays.iterator();

            while(paysIterator.hasNext()) {
                OrderPayTO other_element = (OrderPayTO)paysIterator.next();
                __this__pays.add(new OrderPayTO(other_element));
            }

            this.pays = __this__pays;
        }

        // serviceFee and the serviceFees list are copied independently; neither is derived from
        // the other.
        if (other.isSetServiceFee()) {
            this.serviceFee = new OrderServiceFeeTO(other.serviceFee);
        }

        if (other.isSetServiceFees()) {
            List<OrderServiceFeeTO> __this__serviceFees = new ArrayList<OrderServiceFeeTO>();
            Iterator serviceFeesIterator = other.serviceFees.iterator();

            while(serviceFeesIterator.hasNext()) {
                OrderServiceFeeTO other_element = (OrderServiceFeeTO)serviceFeesIterator.next();
                __this__serviceFees.add(new OrderServiceFeeTO(other_element));
            }

            this.serviceFees = __this__serviceFees;
        }

    }

    @Override
    public SubOrderTO deepCopy() {
        // Delegates to the copy constructor, so the copy shares no list instance with this object.
        return new SubOrderTO(this);
    }

    @Override
    public void clear() {
        // Nulling each field is all that clear needs, since set is defined as non-null.
        this.base = null;
        this.staffs = null;
        this.logs = null;
        this.discounts = null;
        this.pays = null;
        this.serviceFee = null;
        this.serviceFees = null;
    }

    public OrderBaseTO getBase() {
        return this.base;
    }

    /**
     * Returns this so calls can be chained, for example new SubOrderTO().setBase(b).setPays(p).
     * Passing null has the same effect as unsetBase.
     */
    public SubOrderTO setBase(OrderBaseTO base) {
        this.base = base;
        return this;
    }

    public void unsetBase() {
        this.base = null;
    }

    /** Returns true if field base is set (has been assigned a value) and false otherwise */
    public boolean isSetBase() {
        return this.base != null;
    }

    /**
     * Only false has an effect, which is to null base. Passing true cannot mark a field set
     * without a value, so both scheme reads call it only after assigning the field.
     */
    public void setBaseIsSet(boolean value) {
        if (!value) {
            this.base = null;
        }

    }

    /**
     * Returns 0 both for an unset list and for an empty one, so it cannot tell the two apart;
     * isSetStaffs can.
     */
    public int getStaffsSize() {
        return this.staffs == null ? 0 : this.staffs.size();
    }

    /**
     * Returns null rather than an empty iterator when staffs is unset, so callers must check
     * before looping.
     */
    public Iterator<OrderStaffTO> getStaffsIterator() {
        return this.staffs == null ? null : this.staffs.iterator();
    }

    /**
     * Creates the list on first use, which also makes staffs count as set from then on.
     */
    public void addToStaffs(OrderStaffTO elem) {
        if (this.staffs == null) {
            this.staffs = new ArrayList();
        }

        this.staffs.add(elem);
    }

    public List<OrderStaffTO> getStaffs() {
        return this.staffs;
    }

    /**
     * Stores the caller's list itself, not a copy, so later changes the caller makes show up here
     * and in anything written afterwards.
     */
    public SubOrderTO setStaffs(List<OrderStaffTO> staffs) {
        this.staffs = staffs;
        return this;
    }

    /**
     * Afterwards getStaffsSize returns 0, getStaffsIterator returns null, and neither scheme
     * writes the list.
     */
    public void unsetStaffs() {
        this.staffs = null;
    }

    /** Returns true if field staffs is set (has been assigned a value) and false otherwise */
    public boolean isSetStaffs() {
        return this.staffs != null;
    }

    public void setStaffsIsSet(boolean value) {
        if (!value) {
            this.staffs = null;
        }

    }

    public int getLogsSize() {
        return this.logs == null ? 0 : this.logs.size();
    }

    public Iterator<OrderLogTO> getLogsIterator() {
        return this.logs == null ? null : this.logs.iterator();
    }

    /**
     * Example: on a fresh object, addToLogs(a) then addToLogs(b) leaves logs as [a, b], isSetLogs
     * true and getLogsSize 2.
     */
    public void addToLogs(OrderLogTO elem) {
        if (this.logs == null) {
            this.logs = new ArrayList();
        }

        this.logs.add(elem);
    }

    public List<OrderLogTO> getLogs() {
        return this.logs;
    }

    /**
     * setLogs(new ArrayList()) marks logs as set even though it is empty. The standard scheme then
     * writes an empty list field, and equals treats this as different from an unset logs.
     */
    public SubOrderTO setLogs(List<OrderLogTO> logs) {
        this.logs = logs;
        return this;
    }

    public void unsetLogs() {
        this.logs = null;
    }

    /** Returns true if field logs is set (has been assigned a value) and false otherwise */
    public boolean isSetLogs() {
        return this.logs != null;
    }

    public void setLogsIsSet(boolean value) {
        if (!value) {
            this.logs = null;
        }

    }

    public int getDiscountsSize() {
        return this.discounts == null ? 0 : this.discounts.size();
    }

    public Iterator<OrderDiscountTO> getDiscountsIterator() {
        return this.discounts == null ? null : this.discounts.iterator();
    }

    /**
     * If discounts came in through setDiscounts, the element is added to that same caller-supplied
     * list, so an unmodifiable or fixed-size list makes this throw UnsupportedOperationException.
     */
    public void addToDiscounts(OrderDiscountTO elem) {
        if (this.discounts == null) {
            this.discounts = new ArrayList();
        }

        this.discounts.add(elem);
    }

    public List<OrderDiscountTO> getDiscounts() {
        return this.discounts;
    }

    public SubOrderTO setDiscounts(List<OrderDiscountTO> discounts) {
        this.discounts = discounts;
        return this;
    }

    public void unsetDiscounts() {
        this.discounts = null;
    }

    /** Returns true if field discounts is set (has been assigned a value) and false otherwise */
    public boolean isSetDiscounts() {
        return this.discounts != null;
    }

    public void setDiscountsIsSet(boolean value) {
        if (!value) {
            this.discounts = null;
        }

    }

    public int getPaysSize() {
        return this.pays == null ? 0 : this.pays.size();
    }

    public Iterator<OrderPayTO> getPaysIterator() {
        return this.pays == null ? null : this.pays.iterator();
    }

    public void addToPays(OrderPayTO elem) {
        if (this.pays == null) {
            this.pays = new ArrayList();
        }

        this.pays.add(elem);
    }

    public List<OrderPayTO> getPays() {
        return this.pays;
    }

    /**
     * Because the list is held by reference, two SubOrderTO objects given the same list see each
     * other's addToPays calls.
     */
    public SubOrderTO setPays(List<OrderPayTO> pays) {
        this.pays = pays;
        return this;
    }

    public void unsetPays() {
        this.pays = null;
    }

    /** Returns true if field pays is set (has been assigned a value) and false otherwise */
    public boolean isSetPays() {
        return this.pays != null;
    }

    public void setPaysIsSet(boolean value) {
        if (!value) {
            this.pays = null;
        }

    }

    public OrderServiceFeeTO getServiceFee() {
        return this.serviceFee;
    }

    /**
     * serviceFee is a single object, separate from the serviceFees list; setting one never touches
     * the other.
     */
    public SubOrderTO setServiceFee(OrderServiceFeeTO serviceFee) {
        this.serviceFee = serviceFee;
        return this;
    }

    public void unsetServiceFee() {
        this.serviceFee = null;
    }

    /** Returns true if field serviceFee is set (has been assigned a value) and false otherwise */
    public boolean isSetServiceFee() {
        return this.serviceFee != null;
    }

    public void setServiceFeeIsSet(boolean value) {
        if (!value) {
            this.serviceFee = null;
        }

    }

    public int getServiceFeesSize() {
        return this.serviceFees == null ? 0 : this.serviceFees.size();
    }

    public Iterator<OrderServiceFeeTO> getServiceFeesIterator() {
        return this.serviceFees == null ? null : this.serviceFees.iterator();
    }

    public void addToServiceFees(OrderServiceFeeTO elem) {
        if (this.serviceFees == null) {
            this.serviceFees = new ArrayList();
        }

        this.serviceFees.add(elem);
    }

    public List<OrderServiceFeeTO> getServiceFees() {
        return this.serviceFees;
    }

    public SubOrderTO setServiceFees(List<OrderServiceFeeTO> serviceFees) {
        this.serviceFees = serviceFees;
        return this;
    }

    public void unsetServiceFees() {
        this.serviceFees = null;
    }

    /** Returns true if field serviceFees is set (has been assigned a value) and false otherwise */
    public boolean isSetServiceFees() {
        return this.serviceFees != null;
    }

    public void setServiceFeesIsSet(boolean value) {
        if (!value) {
            this.serviceFees = null;
        }

    }

    /**
     * Generic setter reached through TBase. A null value goes to the matching unset method; any
     * other value is cast to the field's type, so a wrong type throws ClassCastException. The List
     * casts are unchecked, so a list with wrong element types is only caught by a later cast, such
     * as the one in the scheme write loops. A null field throws NullPointerException from the
     * switch.
     */
    @Override
    public void setFieldValue(_Fields field, Object value) {
        switch(field) {
        case BASE:
            if (value == null) {
                this.unsetBase();
            } else {
                this.setBase((OrderBaseTO)value);
            }
            break;
        case STAFFS:
            if (value == null) {
                this.unsetStaffs();
            } else {
                this.setStaffs((List)value);
            }
            break;
        case LOGS:
            if (value == null) {
                this.unsetLogs();
            } else {
                this.setLogs((List)value);
            }
            break;
        case DISCOUNTS:
            if (value == null) {
                this.unsetDiscounts();
            } else {
                this.setDiscounts((List)value);
            }
            break;
        case PAYS:
            if (value == null) {
                this.unsetPays();
            } else {
                this.setPays((List)value);
            }
            break;
        case SERVICE_FEE:
            if (value == null) {
                this.unsetServiceFee();
            } else {
                this.setServiceFee((OrderServiceFeeTO)value);
            }
            break;
        // Last case, so no break is needed and there is no default; an unmatched constant would
        // simply change nothing.
        case SERVICE_FEES:
            if (value == null) {
                this.unsetServiceFees();
            } else {
                this.setServiceFees((List)value);
            }
        }

    }

    /**
     * Returns the raw field, so an unset part gives null and lists come back as the live instance,
     * not a copy. Every constant has a case; a null field throws NullPointerException from the
     * switch before the default is reached.
     */
    @Override
    public Object getFieldValue(_Fields field) {
        switch(field) {
        case BASE:
            return this.getBase();
        case STAFFS:
            return this.getStaffs();
        case LOGS:
            return this.getLogs();
        case DISCOUNTS:
            return this.getDiscounts();
        case PAYS:
            return this.getPays();
        case SERVICE_FEE:
            return this.getServiceFee();
        case SERVICE_FEES:
            return this.getServiceFees();
        default:
            throw new IllegalStateException();
        }
    }

    /**
     * Unlike getFieldValue, a null field is rejected explicitly with IllegalArgumentException
     * before the switch.
     */
    @Override
    public boolean isSet(_Fields field) {
        if (field == null) {
            throw new IllegalArgumentException();
        } else {
            switch(field) {
            case BASE:
                return this.isSetBase();
            case STAFFS:
                return this.isSetStaffs();
            case LOGS:
                return this.isSetLogs();
            case DISCOUNTS:
                return this.isSetDiscounts();
            case PAYS:
                return this.isSetPays();
            case SERVICE_FEE:
                return this.isSetServiceFee();
            case SERVICE_FEES:
                return this.isSetServiceFees();
            default:
                throw new IllegalStateException();
            }
        }
    }

    /**
     * Accepts any Object. Anything that is not a SubOrderTO, including null, is unequal.
     */
    @Override
    public boolean equals(Object that) {
        return that == null ? false : (that instanceof SubOrderTO ? this.equals((SubOrderTO)that) : false);
    }

    /**
     * Walks the parts in field order and returns false at the first difference. For each part,
     * both unset counts as equal, one set and one unset is unequal, and both set defers to the
     * part's own equals. Lists compare with List.equals, so element order matters. Example: a with
     * pays [p] and b with pays unset differ at pays even if every other part matches.
     */
    public boolean equals(SubOrderTO that) {
        if (that == null) {
            return false;
        } else {
            boolean this_present_base = this.isSetBase();
            boolean that_present_base = that.isSetBase();
            if (this_present_base || that_present_base) {
                if (!this_present_base || !that_present_base) {
                    return false;
                }

                if (!this.base.equals(that.base)) {
                    return false;
                }
            }

            boolean this_present_staffs = this.isSetStaffs();
            boolean that_present_staffs = that.isSetStaffs();
            if (this_present_staffs || that_present_staffs) {
                if (!this_present_staffs || !that_present_staffs) {
                    return false;
                }

                if (!this.staffs.equals(that.staffs)) {
                    return false;
                }
            }

            boolean this_present_logs = this.isSetLogs();
            boolean that_present_logs = that.isSetLogs();
            if (this_present_logs || that_present_logs) {
                if (!this_present_logs || !that_present_logs) {
                    return false;
                }

                if (!this.logs.equals(that.logs)) {
                    return false;
                }
            }

            boolean this_present_discounts = this.isSetDiscounts();
            boolean that_present_discounts = that.isSetDiscounts();
            if (this_present_discounts || that_present_discounts) {
                if (!this_present_discounts || !that_present_discounts) {
                    return false;
                }

                if (!this.discounts.equals(that.discounts)) {
                    return false;
                }
            }

            boolean this_present_pays = this.isSetPays();
            boolean that_present_pays = that.isSetPays();
            if (this_present_pays || that_present_pays) {
                if (!this_present_pays || !that_present_pays) {
                    return false;
                }

                if (!this.pays.equals(that.pays)) {
                    return false;
                }
            }

            boolean this_present_serviceFee = this.isSetServiceFee();
            boolean that_present_serviceFee = that.isSetServiceFee();
            if (this_present_serviceFee || that_present_serviceFee) {
                if (!this_present_serviceFee || !that_present_serviceFee) {
                    return false;
                }

                if (!this.serviceFee.equals(that.serviceFee)) {
                    return false;
                }
            }

            boolean this_present_serviceFees = this.isSetServiceFees();
            boolean that_present_serviceFees = that.isSetServiceFees();
            if (this_present_serviceFees || that_present_serviceFees) {
                if (!this_present_serviceFees || !that_present_serviceFees) {
                    return false;
                }

                if (!this.serviceFees.equals(that.serviceFees)) {
                    return false;
                }
            }

            return true;
        }
    }

    @Override
    public int hashCode() {
        return 0;
    }

    /**
     * Orders by each part in field order and stops at the first nonzero result. An unset part
     * sorts before a set one, because Boolean.compareTo puts false before true; when both are set,
     * TBaseHelper.compareTo compares the values. Example: if only this has base set, the result is
     * positive at the base step and later parts are never examined. other must be non-null,
     * because getClass is called on it.
     */
    @Override
    public int compareTo(SubOrderTO other) {
        // Instances of different classes, such as a subclass, are ordered by class name before any
        // field is examined.
        if (!this.getClass().equals(other.getClass())) {
            return this.getClass().getName().compareTo(other.getClass().getName());
        } else {
            int lastComparison = 0;
            lastComparison = Boolean.valueOf(this.isSetBase()).compareTo(other.isSetBase());
            if (lastComparison != 0) {
                return lastComparison;
            } else {
                // Only this side needs checking, because the set-flag comparison just returned 0,
                // so other's flag matches.
                if (this.isSetBase()) {
                    lastComparison = TBaseHelper.compareTo(this.base, other.base);
                    if (lastComparison != 0) {
                        return lastComparison;
                    }
                }

                lastComparison = Boolean.valueOf(this.isSetStaffs()).compareTo(other.isSetStaffs());
                if (lastComparison != 0) {
                    return lastComparison;
                } else {
                    if (this.isSetStaffs()) {
                        lastComparison = TBaseHelper.compareTo(this.staffs, other.staffs);
                        if (lastComparison != 0) {
                            return lastComparison;
                        }
                    }

                    lastComparison = Boolean.valueOf(this.isSetLogs()).compareTo(other.isSetLogs());
                    if (lastComparison != 0) {
                        return lastComparison;
                    } else {
                        if (this.isSetLogs()) {
                            lastComparison = TBaseHelper.compareTo(this.logs, other.logs);
                            if (lastComparison != 0) {
                                return lastComparison;
                            }
                        }

                        lastComparison = Boolean.valueOf(this.isSetDiscounts()).compareTo(other.isSetDiscounts());
                        if (lastComparison != 0) {
                            return lastComparison;
                        } else {
                            if (this.isSetDiscounts()) {
                                lastComparison = TBaseHelper.compareTo(this.discounts, other.discounts);
                                if (lastComparison != 0) {
                                    return lastComparison;
                                }
                            }

                            lastComparison = Boolean.valueOf(this.isSetPays()).compareTo(other.isSetPays());
                            if (lastComparison != 0) {
                                return lastComparison;
                            } else {
                                if (this.isSetPays()) {
                                    lastComparison = TBaseHelper.compareTo(this.pays, other.pays);
                                    if (lastComparison != 0) {
                                        return lastComparison;
                                    }
                                }

                                lastComparison = Boolean.valueOf(this.isSetServiceFee()).compareTo(other.isSetServiceFee());
                                if (lastComparison != 0) {
                                    return lastComparison;
                                } else {
                                    if (this.isSetServiceFee()) {
                                        lastComparison = TBaseHelper.compareTo(this.serviceFee, other.serviceFee);
                                        if (lastComparison != 0) {
                                            return lastComparison;
                                        }
                                    }

                                    lastComparison = Boolean.valueOf(this.isSetServiceFees()).compareTo(other.isSetServiceFees());
                                    if (lastComparison != 0) {
                                        return lastComparison;
                                    } else {
                                        if (this.isSetServiceFees()) {
                                            lastComparison = TBaseHelper.compareTo(this.serviceFees, other.serviceFees);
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

    /**
     * Maps a wire field number to its constant and returns null for any number outside 1 to 7.
     */
    @Override
    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    /**
     * The scheme comes from schemes keyed by iprot.getScheme(). A key other than StandardScheme or
     * TupleScheme makes get return null, and the call then throws NullPointerException.
     */
    @Override
    public void read(TProtocol iprot) throws TException {
        ((SchemeFactory)schemes.get(iprot.getScheme())).getScheme().read(iprot, this);
    }

    /**
     * Same lookup as read, keyed by oprot.getScheme().
     */
    @Override
    public void write(TProtocol oprot) throws TException {
        ((SchemeFactory)schemes.get(oprot.getScheme())).getScheme().write(oprot, this);
    }

    /**
     * Lists only the set parts, in field order, as name:value separated by ", ". For example, with
     * only pays and serviceFee set the result is SubOrderTO(pays:[...], serviceFee:...), and with
     * nothing set it is SubOrderTO().
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("SubOrderTO(");
        // first records whether a ", " separator is needed before the next part.
        boolean first = true;
        if (this.isSetBase()) {
            sb.append("base:");
            if (this.base == null) {
                sb.append("null");
            } else {
                sb.append(this.base);
            }

            first = false;
        }

        if (this.isSetStaffs()) {
            if (!first) {
                sb.append(", ");
            }

            sb.append("staffs:");
            if (this.staffs == null) {
                sb.append("null");
            } else {
                sb.append(this.staffs);
            }

            first = false;
        }

        if (this.isSetLogs()) {
            if (!first) {
                sb.append(", ");
            }

            sb.append("logs:");
            if (this.logs == null) {
                sb.append("null");
            } else {
                sb.append(this.logs);
            }

            first = false;
        }

        if (this.isSetDiscounts()) {
            if (!first) {
                sb.append(", ");
            }

            sb.append("discounts:");
            if (this.discounts == null) {
                sb.append("null");
            } else {
                sb.append(this.discounts);
            }

            first = false;
        }

        if (this.isSetPays()) {
            if (!first) {
                sb.append(", ");
            }

            sb.append("pays:");
            if (this.pays == null) {
                sb.append("null");
            } else {
                sb.append(this.pays);
            }

            first = false;
        }

        if (this.isSetServiceFee()) {
            if (!first) {
                sb.append(", ");
            }

            sb.append("serviceFee:");
            if (this.serviceFee == null) {
                sb.append("null");
            } else {
                sb.append(this.serviceFee);
            }

            first = false;
        }

        if (this.isSetServiceFees()) {
            if (!first) {
                sb.append(", ");
            }

            sb.append("serviceFees:");
            if (this.serviceFees == null) {
                sb.append("null");
            } else {
                sb.append(this.serviceFees);
            }
        }

        sb.append(")");
        return sb.toString();
    }

    /**
     * Performs no checks, so both scheme reads and the standard write accept any combination of
     * set parts, including none.
     */
    public void validate() throws TException {
    }

    /**
     * Java serialization hook. Content goes out as the compact-protocol form produced by the
     * standard scheme, since that protocol's getScheme() yields StandardScheme.class, rather than
     * as default field serialization. A TException is wrapped in IOException to fit the hook's
     * signature.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            this.write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    /**
     * Reads back what writeObject wrote. Deserialization does not run this class's constructors,
     * so the fields start null and the standard read fills only those present in the stream.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            this.read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    static {
        // These two entries are what the read and write lookups depend on: StandardScheme.class
        // selects the tagged scheme and TupleScheme.class the positional one.
        schemes.put(StandardScheme.class, new SubOrderTOStandardSchemeFactory());
        schemes.put(TupleScheme.class, new SubOrderTOTupleSchemeFactory());
        // EnumMap keeps its entries in _Fields declaration order.
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap(_Fields.class);
        // Each entry records the field name, the same requirement byte 2 for all seven fields, and
        // the value type. That type is a struct of the named class for base and serviceFee and a
        // list of such structs for the other five.
        tmpMap.put(SubOrderTO._Fields.BASE, new FieldMetaData("base", (byte)2, new StructMetaData((byte)12, OrderBaseTO.class)));
        tmpMap.put(SubOrderTO._Fields.STAFFS, new FieldMetaData("staffs", (byte)2, new ListMetaData((byte)15, new StructMetaData((byte)12, OrderStaffTO.class))));
        tmpMap.put(SubOrderTO._Fields.LOGS, new FieldMetaData("logs", (byte)2, new ListMetaData((byte)15, new StructMetaData((byte)12, OrderLogTO.class))));
        tmpMap.put(SubOrderTO._Fields.DISCOUNTS, new FieldMetaData("discounts", (byte)2, new ListMetaData((byte)15, new StructMetaData((byte)12, OrderDiscountTO.class))));
        tmpMap.put(SubOrderTO._Fields.PAYS, new FieldMetaData("pays", (byte)2, new ListMetaData((byte)15, new StructMetaData((byte)12, OrderPayTO.class))));
        tmpMap.put(SubOrderTO._Fields.SERVICE_FEE, new FieldMetaData("serviceFee", (byte)2, new StructMetaData((byte)12, OrderServiceFeeTO.class)));
        tmpMap.put(SubOrderTO._Fields.SERVICE_FEES, new FieldMetaData("serviceFees", (byte)2, new ListMetaData((byte)15, new StructMetaData((byte)12, OrderServiceFeeTO.class))));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        // Registers the map globally so FieldMetaData.getStructMetaDataMap(SubOrderTO.class) can
        // return it.
        FieldMetaData.addStructMetaDataMap(SubOrderTO.class, metaDataMap);
    }

    /**
     * Positional format that writes no field numbers or names, only a presence mask and the
     * values. Writer and reader must therefore agree exactly on bit positions and part order.
     */
    private static class SubOrderTOTupleScheme extends TupleScheme<SubOrderTO> {
        private SubOrderTOTupleScheme() {
        }

        @Override
        public void write(TProtocol prot, SubOrderTO struct) throws TException {
            TTupleProtocol oprot = (TTupleProtocol)prot;
            // Bit i is set when the part with field number i + 1 is set. For example, with base
            // and pays set, bits 0 and 4 are on.
            BitSet optionals = new BitSet();
            if (struct.isSetBase()) {
                optionals.set(0);
            }

            if (struct.isSetStaffs()) {
                optionals.set(1);
            }

            if (struct.isSetLogs()) {
                optionals.set(2);
            }

            if (struct.isSetDiscounts()) {
                optionals.set(3);
            }

            if (struct.isSetPays()) {
                optionals.set(4);
            }

            if (struct.isSetServiceFee()) {
                optionals.set(5);
            }

            if (struct.isSetServiceFees()) {
                optionals.set(6);
            }

            // Writes exactly seven bits, so the reader's readBitSet(7) consumes the same amount.
            oprot.writeBitSet(optionals, 7);
            if (struct.isSetBase()) {
                struct.base.write(oprot);
            }

            Iterator iterator;
            if (struct.isSetStaffs()) {
                // Each list is written as a bare size followed by its elements, with no element
                // type byte, unlike the standard scheme's writeListBegin.
                oprot.writeI32(struct.staffs.size());
                iterator = struct.staffs.iterator();

                while(iterator.hasNext()) {
                    OrderStaffTO staff = (OrderStaffTO)iterator.next();
                    staff.write(oprot);
                }
            }

            if (struct.isSetLogs()) {
                oprot.writeI32(struct.logs.size());
                iterator = struct.logs.iterator();

                while(iterator.hasNext()) {
                    OrderLogTO log = (OrderLogTO)iterator.next();
                    log.write(oprot);
                }
            }

            if (struct.isSetDiscounts()) {
                oprot.writeI32(struct.discounts.size());
                iterator = struct.discounts.iterator();

                while(iterator.hasNext()) {
                    OrderDiscountTO discount = (OrderDiscountTO)iterator.next();
                    discount.write(oprot);
                }
            }

            if (struct.isSetPays()) {
                oprot.writeI32(struct.pays.size());
                iterator = struct.pays.iterator();

                while(iterator.hasNext()) {
                    OrderPayTO pay = (OrderPayTO)iterator.next();
                    pay.write(oprot);
                }
            }

            // serviceFee is written after pays and before serviceFees, matching bit 5 and the
            // order the read follows.
            if (struct.isSetServiceFee()) {
                struct.serviceFee.write(oprot);
            }

            if (struct.isSetServiceFees()) {
                oprot.writeI32(struct.serviceFees.size());
                iterator = struct.serviceFees.iterator();

                while(iterator.hasNext()) {
                    OrderServiceFeeTO fee = (OrderServiceFeeTO)iterator.next();
                    fee.write(oprot);
                }
            }

        }

        @Override
        public void read(TProtocol prot, SubOrderTO struct) throws TException {
            // The cast assumes a TTupleProtocol. This scheme is reached only when the protocol's
            // getScheme() returns TupleScheme.class.
            TTupleProtocol iprot = (TTupleProtocol)prot;
            // Parts whose bit is clear are left untouched, so fields already on struct survive the
            // read.
            BitSet incoming = iprot.readBitSet(7);
            if (incoming.get(0)) {
                struct.base = new OrderBaseTO();
                struct.base.read(iprot);
                struct.setBaseIsSet(true);
            }

            TList list;
            int i;
            if (incoming.get(1)) {
                // The TList only carries the size read from the stream; its type byte 12 is
                // supplied locally and never checked. That size also presizes the ArrayList, which
                // throws IllegalArgumentException if the size is negative.
                list = new TList((byte)12, iprot.readI32());
                struct.staffs = new ArrayList(list.size);

                for(i = 0; i < list.size; ++i) {
                    OrderStaffTO staff = new OrderStaffTO();
                    staff.read(iprot);
                    struct.staffs.add(staff);
                }

                struct.setStaffsIsSet(true);
            }

            if (incoming.get(2)) {
                list = new TList((byte)12, iprot.readI32());
                struct.logs = new ArrayList(list.size);

                for(i = 0; i < list.size; ++i) {
                    OrderLogTO log = new OrderLogTO();
                    log.read(iprot);
                    struct.logs.add(log);
                }

                struct.setLogsIsSet(true);
            }

            if (incoming.get(3)) {
                list = new TList((byte)12, iprot.readI32());
                struct.discounts = new ArrayList(list.size);

                for(i = 0; i < list.size; ++i) {
                    OrderDiscountTO discount = new OrderDiscountTO();
                    discount.read(iprot);
                    struct.discounts.add(discount);
                }

                struct.setDiscountsIsSet(true);
            }

            if (incoming.get(4)) {
                list = new TList((byte)12, iprot.readI32());
                struct.pays = new ArrayList(list.size);

                for(i = 0; i < list.size; ++i) {
                    OrderPayTO pay = new OrderPayTO();
                    pay.read(iprot);
                    struct.pays.add(pay);
                }

                struct.setPaysIsSet(true);
            }

            if (incoming.get(5)) {
                struct.serviceFee = new OrderServiceFeeTO();
                struct.serviceFee.read(iprot);
                struct.setServiceFeeIsSet(true);
            }

            if (incoming.get(6)) {
                list = new TList((byte)12, iprot.readI32());
                struct.serviceFees = new ArrayList(list.size);

                for(i = 0; i < list.size; ++i) {
                    OrderServiceFeeTO fee = new OrderServiceFeeTO();
                    fee.read(iprot);
                    struct.serviceFees.add(fee);
                }

                struct.setServiceFeesIsSet(true);
            }

        }
    }

    /**
     * Hands out a new scheme object on each getScheme call, while schemes holds a single factory
     * per scheme class.
     */
    private static class SubOrderTOTupleSchemeFactory implements SchemeFactory {
        private SubOrderTOTupleSchemeFactory() {
        }

        @Override
        public SubOrderTOTupleScheme getScheme() {
            return new SubOrderTOTupleScheme();
        }
    }

    /**
     * Tagged format: each set part goes out with its name, type byte and field number, and read
     * dispatches on the field number. Parts can therefore arrive in any order, and unknown numbers
     * are skipped.
     */
    private static class SubOrderTOStandardScheme extends StandardScheme<SubOrderTO> {
        private SubOrderTOStandardScheme() {
        }

        @Override
        public void read(TProtocol iprot, SubOrderTO struct) throws TException {
            iprot.readStructBegin();

            // Fields may arrive in any order. The loop never clears struct, so fields absent from
            // the stream keep whatever the instance held before. It exits only through the check
            // on schemeField.type being 0.
            while(true) {
                TField schemeField = iprot.readFieldBegin();
                if (schemeField.type == 0) {
                    iprot.readStructEnd();
                    struct.validate();
                    return;
                }

                // The case labels are the field numbers from the FIELD_DESC constants and _Fields.
                // An unknown number, or a known number whose byte is not the expected 12 or 15,
                // goes to TProtocolUtil.skip and leaves struct unchanged.
                switch(schemeField.id) {
                case 1:
                    if (schemeField.type == 12) {
                        // A new object replaces any earlier base instead of merging into it.
                        struct.base = new OrderBaseTO();
                        struct.base.read(iprot);
                        struct.setBaseIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 2:
                    if (schemeField.type == 15) {
                        // readListBegin supplies the element count. The element type byte in list
                        // is not checked; each element is read as OrderStaffTO.
                        TList list = iprot.readListBegin();
                        struct.staffs = new ArrayList(list.size);

                        for(int i = 0; i < list.size; ++i) {
                            OrderStaffTO staff = new OrderStaffTO();
                            staff.read(iprot);
                            struct.staffs.add(staff);
                        }

                        // readListEnd and setStaffsIsSet(true) run only after every element has
                        // been read. An exception partway through leaves staffs holding the
                        // elements read so far, because the list was assigned before the loop.
                        iprot.readListEnd();
                        struct.setStaffsIsSet(true);
                        break;
                    }

                    TProtocolUtil.skip(iprot, schemeField.type);
                    break;
                case 3:
                    if (schemeField.type == 15) {
                        TList list = iprot.readListBegin();
                        struct.logs = new ArrayList(list.size);

                        for(int i = 0; i < list.size; ++i) {
                            OrderLogTO log = new OrderLogTO();
                            log.read(iprot);
                            struct.logs.add(log);
                        }

                        iprot.readListEnd();
                        struct.setLogsIsSet(true);
                        break;
                    }

                    TProtocolUtil.skip(iprot, schemeField.type);
                    break;
                case 4:
                    if (schemeField.type == 15) {
                        TList list = iprot.readListBegin();
                        struct.discounts = new ArrayList(list.size);

                        for(int i = 0; i < list.size; ++i) {
                            OrderDiscountTO discount = new OrderDiscountTO();
                            discount.read(iprot);
                            struct.discounts.add(discount);
                        }

                        iprot.readListEnd();
                        struct.setDiscountsIsSet(true);
                        break;
                    }

                    TProtocolUtil.skip(iprot, schemeField.type);
                    break;
                case 5:
                    if (schemeField.type == 15) {
                        TList list = iprot.readListBegin();
                        struct.pays = new ArrayList(list.size);

                        for(int i = 0; i < list.size; ++i) {
                            OrderPayTO pay = new OrderPayTO();
                            pay.read(iprot);
                            struct.pays.add(pay);
                        }

                        iprot.readListEnd();
                        struct.setPaysIsSet(true);
                        break;
                    }

                    TProtocolUtil.skip(iprot, schemeField.type);
                    break;
                case 6:
                    if (schemeField.type == 12) {
                        struct.serviceFee = new OrderServiceFeeTO();
                        struct.serviceFee.read(iprot);
                        struct.setServiceFeeIsSet(true);
                        break;
                    }

                    TProtocolUtil.skip(iprot, schemeField.type);
                    break;
                case 7:
                    if (schemeField.type == 15) {
                        TList list = iprot.readListBegin();
                        struct.serviceFees = new ArrayList(list.size);

                        for(int i = 0; i < list.size; ++i) {
                            OrderServiceFeeTO fee = new OrderServiceFeeTO();
                            fee.read(iprot);
                            struct.serviceFees.add(fee);
                        }

                        iprot.readListEnd();
                        struct.setServiceFeesIsSet(true);
                        break;
                    }

                    TProtocolUtil.skip(iprot, schemeField.type);
                    break;
                default:
                    TProtocolUtil.skip(iprot, schemeField.type);
                }

                // Runs after every field, whether handled or skipped, so the protocol stays in
                // step for the next readFieldBegin.
                iprot.readFieldEnd();
            }
        }

        @Override
        public void write(TProtocol oprot, SubOrderTO struct) throws TException {
            // validate runs before anything reaches the protocol.
            struct.validate();
            oprot.writeStructBegin(SubOrderTO.STRUCT_DESC);
            // The null check and isSetBase test the same condition. An unset part writes nothing,
            // not even a field header.
            if (struct.base != null && struct.isSetBase()) {
                oprot.writeFieldBegin(SubOrderTO.BASE_FIELD_DESC);
                struct.base.write(oprot);
                oprot.writeFieldEnd();
            }

            Iterator iterator;
            if (struct.staffs != null && struct.isSetStaffs()) {
                oprot.writeFieldBegin(SubOrderTO.STAFFS_FIELD_DESC);
                // The list header carries element type byte 12 and the size, taken before
                // iterating, so the list must not change while it is being written.
                oprot.writeListBegin(new TList((byte)12, struct.staffs.size()));
                iterator = struct.staffs.iterator();

                while(iterator.hasNext()) {
                    OrderStaffTO staff = (OrderStaffTO)iterator.next();
                    staff.write(oprot);
                }

                oprot.writeListEnd();
                oprot.writeFieldEnd();
            }

            if (struct.logs != null && struct.isSetLogs()) {
                oprot.writeFieldBegin(SubOrderTO.LOGS_FIELD_DESC);
                oprot.writeListBegin(new TList((byte)12, struct.logs.size()));
                iterator = struct.logs.iterator();

                while(iterator.hasNext()) {
                    OrderLogTO log = (OrderLogTO)iterator.next();
                    log.write(oprot);
                }

                oprot.writeListEnd();
                oprot.writeFieldEnd();
            }

            if (struct.discounts != null && struct.isSetDiscounts()) {
                oprot.writeFieldBegin(SubOrderTO.DISCOUNTS_FIELD_DESC);
                oprot.writeListBegin(new TList((byte)12, struct.discounts.size()));
                iterator = struct.discounts.iterator();

                while(iterator.hasNext()) {
                    OrderDiscountTO discount = (OrderDiscountTO)iterator.next();
                    discount.write(oprot);
                }

                oprot.writeListEnd();
                oprot.writeFieldEnd();
            }

            if (struct.pays != null && struct.isSetPays()) {
                oprot.writeFieldBegin(SubOrderTO.PAYS_FIELD_DESC);
                oprot.writeListBegin(new TList((byte)12, struct.pays.size()));
                iterator = struct.pays.iterator();

                while(iterator.hasNext()) {
                    OrderPayTO pay = (OrderPayTO)iterator.next();
                    pay.write(oprot);
                }

                oprot.writeListEnd();
                oprot.writeFieldEnd();
            }

            if (struct.serviceFee != null && struct.isSetServiceFee()) {
                oprot.writeFieldBegin(SubOrderTO.SERVICE_FEE_FIELD_DESC);
                struct.serviceFee.write(oprot);
                oprot.writeFieldEnd();
            }

            if (struct.serviceFees != null && struct.isSetServiceFees()) {
                oprot.writeFieldBegin(SubOrderTO.SERVICE_FEES_FIELD_DESC);
                oprot.writeListBegin(new TList((byte)12, struct.serviceFees.size()));
                iterator = struct.serviceFees.iterator();

                while(iterator.hasNext()) {
                    OrderServiceFeeTO fee = (OrderServiceFeeTO)iterator.next();
                    fee.write(oprot);
                }

                oprot.writeListEnd();
                oprot.writeFieldEnd();
            }

            // Writes the stop marker that ends the struct; the read loop's check for type 0 is
            // what consumes it.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }

    private static class SubOrderTOStandardSchemeFactory implements SchemeFactory {
        private SubOrderTOStandardSchemeFactory() {
        }

        @Override
        public SubOrderTOStandardScheme getScheme() {
            return new SubOrderTOStandardScheme();
        }
    }

    /**
     * Binds each part to its field number and name. These numbers, the FIELD_DESC constants, the
     * tuple bit positions (number minus one) and the case labels in the standard read must all
     * agree.
     */
    public static enum _Fields implements TFieldIdEnum {
        BASE((short)1, "base"),
        STAFFS((short)2, "staffs"),
        LOGS((short)3, "logs"),
        DISCOUNTS((short)4, "discounts"),
        PAYS((short)5, "pays"),
        SERVICE_FEE((short)6, "serviceFee"),
        SERVICE_FEES((short)7, "serviceFees");

        /**
         * Filled by the static block below from each constant's field name. findByName("pays")
         * returns PAYS, and an unknown or null name returns null.
         */
        private static final Map<String, _Fields> byName = new HashMap();
        private final short _thriftId;
        private final String _fieldName;

        /**
         * Hard-coded switch rather than a table lookup; any number outside 1 to 7 returns null.
         */
        public static _Fields findByThriftId(int fieldId) {
            switch(fieldId) {
            case 1:
                return BASE;
            case 2:
                return STAFFS;
            case 3:
                return LOGS;
            case 4:
                return DISCOUNTS;
            case 5:
                return PAYS;
            case 6:
                return SERVICE_FEE;
            case 7:
                return SERVICE_FEES;
            default:
                return null;
            }
        }

        /**
         * Example: findByThriftIdOrThrow(8) throws IllegalArgumentException with the message Field
         * 8 doesn't exist!
         */
        public static _Fields findByThriftIdOrThrow(int fieldId) {
            _Fields fields = findByThriftId(fieldId);
            if (fields == null) {
                throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            } else {
                return fields;
            }
        }

        public static _Fields findByName(String name) {
            return (_Fields)byName.get(name);
        }

        private _Fields(short thriftId, String fieldName) {
            this._thriftId = thriftId;
            this._fieldName = fieldName;
        }

        @Override
        public short getThriftFieldId() {
            return this._thriftId;
        }

        @Override
        public String getFieldName() {
            return this._fieldName;
        }

        static {
            // Runs once during enum initialisation, after every constant and byName exist, so all
            // seven names are registered before findByName can be called from outside.
            Iterator iterator = EnumSet.allOf(_Fields.class).iterator();

            while(iterator.hasNext()) {
                _Fields field = (_Fields)iterator.next();
                byName.put(field.getFieldName(), field);
            }

        }
    }
}
