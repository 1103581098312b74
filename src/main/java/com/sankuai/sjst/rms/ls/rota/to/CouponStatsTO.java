/*
 * Holds six optional lists of CouponItemTO and converts them to and from Thrift wire formats. A
 * list counts as set only when its field is non-null, and every isSet method, equals, compareTo,
 * toString and both serializers rely on that null test, so an empty list and an absent list stay
 * distinct. read and write choose a scheme from the protocol's scheme class. The standard scheme
 * writes tagged fields and skips unknown ones, while the tuple scheme writes a presence bitmap
 * followed by the lists in fixed id order. Java serialization is routed through the compact
 * protocol by writeObject and readObject.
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

public class CouponStatsTO implements Serializable, Cloneable, TBase<CouponStatsTO, CouponStatsTO._Fields> {
    /**
     * Struct name passed to writeStructBegin by the standard scheme's write.
     */
    private static final TStruct STRUCT_DESC = new TStruct("CouponStatsTO");
    /**
     * Each descriptor pairs a field name with Thrift type 15 (list) and its field id. Ids 1 to 6
     * must stay in step with _Fields, the case labels in the standard reader and the tuple bit
     * positions, where bit index is id minus one.
     */
    private static final TField ROTA_COUPONS_FIELD_DESC = new TField("rotaCoupons", (byte) 15, (short) 1);
    private static final TField ROTA_VOUCHER_FIELD_DESC = new TField("rotaVoucher", (byte) 15, (short) 2);
    private static final TField KB_COUPONS_FIELD_DESC = new TField("kbCoupons", (byte) 15, (short) 3);
    private static final TField DY_COUPONS_FIELD_DESC = new TField("dyCoupons", (byte) 15, (short) 4);
    private static final TField KS_COUPONS_FIELD_DESC = new TField("ksCoupons", (byte) 15, (short) 5);
    private static final TField ZFB_COUPONS_FIELD_DESC = new TField("zfbCoupons", (byte) 15, (short) 6);
    /**
     * Keyed by scheme class and filled once in the static block below. read and write index it
     * with the protocol's getScheme(), so both entries must be present before any serialization.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<>();
    /**
     * Unmodifiable per-field metadata built in the static block and also registered with
     * FieldMetaData under this class.
     */
    public static final Map<_Fields, FieldMetaData> metaDataMap;
    /**
     * The list fields are public and read directly by the schemes. Null means unset, and any
     * non-null list, even an empty one, counts as set and is serialized.
     */
    public List<CouponItemTO> rotaCoupons;
    public List<CouponItemTO> rotaVoucher;
    public List<CouponItemTO> kbCoupons;
    public List<CouponItemTO> dyCoupons;
    public List<CouponItemTO> ksCoupons;
    public List<CouponItemTO> zfbCoupons;

    /**
     * Leaves all six lists null, so every isSet method returns false.
     */
    public CouponStatsTO() {
    }

    /**
     * Stores each reference as given, without copying, so the caller and this object share the
     * lists. A null argument leaves that field unset.
     */
    public CouponStatsTO(List<CouponItemTO> rotaCoupons, List<CouponItemTO> rotaVoucher, List<CouponItemTO> kbCoupons, List<CouponItemTO> dyCoupons, List<CouponItemTO> ksCoupons, List<CouponItemTO> zfbCoupons) {
        this();
        this.rotaCoupons = rotaCoupons;
        this.rotaVoucher = rotaVoucher;
        this.kbCoupons = kbCoupons;
        this.dyCoupons = dyCoupons;
        this.ksCoupons = ksCoupons;
        this.zfbCoupons = zfbCoupons;
    }

    /**
     * Builds a fresh ArrayList for every list that is set in other, filling it with a new
     * CouponItemTO made from each element, and leaves unset lists null. other must be non-null.
     * The one local list variable is reused for the first three fields, but each receives its own
     * new ArrayList, so no two fields share storage.
     */
    public CouponStatsTO(CouponStatsTO other) {
        CouponItemTO other_element;
        Iterator iter_element;
        List<CouponItemTO> __this__rotaCoupons;
        if (other.isSetRotaCoupons()) {
            __this__rotaCoupons = new ArrayList();
            iter_element = other.rotaCoupons.iterator();

            while (iter_element.hasNext()) {
                other_element = (CouponItemTO) iter_element.next();
                __this__rotaCoupons.add(new CouponItemTO(other_element));
            }

            this.rotaCoupons = __this__rotaCoupons;
        }

        if (other.isSetRotaVoucher()) {
            __this__rotaCoupons = new ArrayList();
            iter_element = other.rotaVoucher.iterator();

            while (iter_element.hasNext()) {
                other_element = (CouponItemTO) iter_element.next();
                __this__rotaCoupons.add(new CouponItemTO(other_element));
            }

            this.rotaVoucher = __this__rotaCoupons;
        }

        if (other.isSetKbCoupons()) {
            __this__rotaCoupons = new ArrayList();
            iter_element = other.kbCoupons.iterator();

            while (iter_element.hasNext()) {
                other_element = (CouponItemTO) iter_element.next();
                __this__rotaCoupons.add(new CouponItemTO(other_element));
            }

            this.kbCoupons = __this__rotaCoupons;
        }

        if (other.isSetDyCoupons()) {
            List<CouponItemTO> __this__dyCoupons = new ArrayList();
            Iterator iter_dyCoupons = other.dyCoupons.iterator();

            while (iter_dyCoupons.hasNext()) {
                CouponItemTO other_dyCoupon = (CouponItemTO) iter_dyCoupons.next();
                __this__dyCoupons.add(new CouponItemTO(other_dyCoupon));
            }

            this.dyCoupons = __this__dyCoupons;
        }

        if (other.isSetKsCoupons()) {
            List<CouponItemTO> __this__ksCoupons = new ArrayList();
            Iterator iter_ksCoupons = other.ksCoupons.iterator();

            while (iter_ksCoupons.hasNext()) {
                CouponItemTO other_ksCoupon = (CouponItemTO) iter_ksCoupons.next();
                __this__ksCoupons.add(new CouponItemTO(other_ksCoupon));
            }

            this.ksCoupons = __this__ksCoupons;
        }

        if (other.isSetZfbCoupons()) {
            List<CouponItemTO> __this__zfbCoupons = new ArrayList();
            Iterator iter_zfbCoupons = other.zfbCoupons.iterator();

            while (iter_zfbCoupons.hasNext()) {
                CouponItemTO other_zfbCoupon = (CouponItemTO) iter_zfbCoupons.next();
                __this__zfbCoupons.add(new CouponItemTO(other_zfbCoupon));
            }

            this.zfbCoupons = __this__zfbCoupons;
        }

    }

    /**
     * Delegates to the copy constructor, so the result shares no list object with this instance.
     */
    public CouponStatsTO deepCopy() {
        return new CouponStatsTO(this);
    }

    /**
     * Resets all six fields to null, leaving the object equal to one built with the no-argument
     * constructor.
     */
    public void clear() {
        this.rotaCoupons = null;
        this.rotaVoucher = null;
        this.kbCoupons = null;
        this.dyCoupons = null;
        this.ksCoupons = null;
        this.zfbCoupons = null;
    }

    /**
     * Returns 0 both for an unset list and for an empty one, so it cannot tell them apart. Use
     * isSetRotaCoupons for that.
     */
    public int getRotaCouponsSize() {
        return this.rotaCoupons == null ? 0 : this.rotaCoupons.size();
    }

    /**
     * Returns null rather than an empty iterator when the list is unset, unlike the size getter,
     * so callers must check for null.
     */
    public Iterator<CouponItemTO> getRotaCouponsIterator() {
        return this.rotaCoupons == null ? null : this.rotaCoupons.iterator();
    }

    /**
     * Creates the list on first use. For example, on an unset field one call gives size 1 and
     * makes isSetRotaCoupons true.
     */
    public void addToRotaCoupons(CouponItemTO elem) {
        if (this.rotaCoupons == null) {
            this.rotaCoupons = new ArrayList();
        }

        this.rotaCoupons.add(elem);
    }

    public List<CouponItemTO> getRotaCoupons() {
        return this.rotaCoupons;
    }

    /**
     * Keeps the caller's list itself, so later changes the caller makes to it show up here.
     * Returns this so calls can be chained.
     */
    public CouponStatsTO setRotaCoupons(List<CouponItemTO> rotaCoupons) {
        this.rotaCoupons = rotaCoupons;
        return this;
    }

    public void unsetRotaCoupons() {
        this.rotaCoupons = null;
    }

    public boolean isSetRotaCoupons() {
        return this.rotaCoupons != null;
    }

    /**
     * Passing true has no effect, because presence is only the null test. Only false clears the
     * list. The readers call this with true after assigning the list, which leaves it as it was.
     */
    public void setRotaCouponsIsSet(boolean value) {
        if (!value) {
            this.rotaCoupons = null;
        }

    }

    /**
     * The rotaVoucher accessors follow the same rules as the rotaCoupons ones. The size is 0 when
     * unset, the iterator is null when unset, the add method creates the list lazily, and the
     * setter stores the given reference.
     */
    public int getRotaVoucherSize() {
        return this.rotaVoucher == null ? 0 : this.rotaVoucher.size();
    }

    public Iterator<CouponItemTO> getRotaVoucherIterator() {
        return this.rotaVoucher == null ? null : this.rotaVoucher.iterator();
    }

    public void addToRotaVoucher(CouponItemTO elem) {
        if (this.rotaVoucher == null) {
            this.rotaVoucher = new ArrayList();
        }

        this.rotaVoucher.add(elem);
    }

    public List<CouponItemTO> getRotaVoucher() {
        return this.rotaVoucher;
    }

    public CouponStatsTO setRotaVoucher(List<CouponItemTO> rotaVoucher) {
        this.rotaVoucher = rotaVoucher;
        return this;
    }

    public void unsetRotaVoucher() {
        this.rotaVoucher = null;
    }

    public boolean isSetRotaVoucher() {
        return this.rotaVoucher != null;
    }

    /**
     * As with the other lists, true is a no-op and false sets the field to null.
     */
    public void setRotaVoucherIsSet(boolean value) {
        if (!value) {
            this.rotaVoucher = null;
        }

    }

    /**
     * The kbCoupons accessors mirror the rotaCoupons ones: 0 size or a null iterator when unset,
     * and a lazily created list on the first add.
     */
    public int getKbCouponsSize() {
        return this.kbCoupons == null ? 0 : this.kbCoupons.size();
    }

    public Iterator<CouponItemTO> getKbCouponsIterator() {
        return this.kbCoupons == null ? null : this.kbCoupons.iterator();
    }

    public void addToKbCoupons(CouponItemTO elem) {
        if (this.kbCoupons == null) {
            this.kbCoupons = new ArrayList();
        }

        this.kbCoupons.add(elem);
    }

    public List<CouponItemTO> getKbCoupons() {
        return this.kbCoupons;
    }

    public CouponStatsTO setKbCoupons(List<CouponItemTO> kbCoupons) {
        this.kbCoupons = kbCoupons;
        return this;
    }

    public void unsetKbCoupons() {
        this.kbCoupons = null;
    }

    public boolean isSetKbCoupons() {
        return this.kbCoupons != null;
    }

    public void setKbCouponsIsSet(boolean value) {
        if (!value) {
            this.kbCoupons = null;
        }

    }

    /**
     * The dyCoupons accessors mirror the rotaCoupons ones: 0 size or a null iterator when unset,
     * and a lazily created list on the first add.
     */
    public int getDyCouponsSize() {
        return this.dyCoupons == null ? 0 : this.dyCoupons.size();
    }

    public Iterator<CouponItemTO> getDyCouponsIterator() {
        return this.dyCoupons == null ? null : this.dyCoupons.iterator();
    }

    public void addToDyCoupons(CouponItemTO elem) {
        if (this.dyCoupons == null) {
            this.dyCoupons = new ArrayList();
        }

        this.dyCoupons.add(elem);
    }

    public List<CouponItemTO> getDyCoupons() {
        return this.dyCoupons;
    }

    public CouponStatsTO setDyCoupons(List<CouponItemTO> dyCoupons) {
        this.dyCoupons = dyCoupons;
        return this;
    }

    public void unsetDyCoupons() {
        this.dyCoupons = null;
    }

    public boolean isSetDyCoupons() {
        return this.dyCoupons != null;
    }

    public void setDyCouponsIsSet(boolean value) {
        if (!value) {
            this.dyCoupons = null;
        }

    }

    /**
     * The ksCoupons accessors mirror the rotaCoupons ones: 0 size or a null iterator when unset,
     * and a lazily created list on the first add.
     */
    public int getKsCouponsSize() {
        return this.ksCoupons == null ? 0 : this.ksCoupons.size();
    }

    public Iterator<CouponItemTO> getKsCouponsIterator() {
        return this.ksCoupons == null ? null : this.ksCoupons.iterator();
    }

    public void addToKsCoupons(CouponItemTO elem) {
        if (this.ksCoupons == null) {
            this.ksCoupons = new ArrayList();
        }

        this.ksCoupons.add(elem);
    }

    public List<CouponItemTO> getKsCoupons() {
        return this.ksCoupons;
    }

    public CouponStatsTO setKsCoupons(List<CouponItemTO> ksCoupons) {
        this.ksCoupons = ksCoupons;
        return this;
    }

    public void unsetKsCoupons() {
        this.ksCoupons = null;
    }

    public boolean isSetKsCoupons() {
        return this.ksCoupons != null;
    }

    public void setKsCouponsIsSet(boolean value) {
        if (!value) {
            this.ksCoupons = null;
        }

    }

    /**
     * The zfbCoupons accessors mirror the rotaCoupons ones: 0 size or a null iterator when unset,
     * and a lazily created list on the first add.
     */
    public int getZfbCouponsSize() {
        return this.zfbCoupons == null ? 0 : this.zfbCoupons.size();
    }

    public Iterator<CouponItemTO> getZfbCouponsIterator() {
        return this.zfbCoupons == null ? null : this.zfbCoupons.iterator();
    }

    public void addToZfbCoupons(CouponItemTO elem) {
        if (this.zfbCoupons == null) {
            this.zfbCoupons = new ArrayList();
        }

        this.zfbCoupons.add(elem);
    }

    public List<CouponItemTO> getZfbCoupons() {
        return this.zfbCoupons;
    }

    public CouponStatsTO setZfbCoupons(List<CouponItemTO> zfbCoupons) {
        this.zfbCoupons = zfbCoupons;
        return this;
    }

    public void unsetZfbCoupons() {
        this.zfbCoupons = null;
    }

    public boolean isSetZfbCoupons() {
        return this.zfbCoupons != null;
    }

    public void setZfbCouponsIsSet(boolean value) {
        if (!value) {
            this.zfbCoupons = null;
        }

    }

    /**
     * A null value unsets the field. Any other value is cast to a raw List, so a non-List throws
     * ClassCastException here. Element types are not checked until later use, such as the write
     * loops that cast each element to CouponItemTO. A null field makes the switch throw
     * NullPointerException.
     */
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case ROTA_COUPONS:
                if (value == null) {
                    this.unsetRotaCoupons();
                } else {
                    this.setRotaCoupons((List) value);
                }
                break;
            case ROTA_VOUCHER:
                if (value == null) {
                    this.unsetRotaVoucher();
                } else {
                    this.setRotaVoucher((List) value);
                }
                break;
            case KB_COUPONS:
                if (value == null) {
                    this.unsetKbCoupons();
                } else {
                    this.setKbCoupons((List) value);
                }
                break;
            case DY_COUPONS:
                if (value == null) {
                    this.unsetDyCoupons();
                } else {
                    this.setDyCoupons((List) value);
                }
                break;
            case KS_COUPONS:
                if (value == null) {
                    this.unsetKsCoupons();
                } else {
                    this.setKsCoupons((List) value);
                }
                break;
            case ZFB_COUPONS:
                if (value == null) {
                    this.unsetZfbCoupons();
                } else {
                    this.setZfbCoupons((List) value);
                }
        }

    }

    /**
     * Returns the stored list, or null when unset. The default branch throws
     * IllegalStateException, which is reached only if a _Fields constant has no case here.
     */
    public Object getFieldValue(_Fields field) {
        switch (field) {
            case ROTA_COUPONS:
                return this.getRotaCoupons();
            case ROTA_VOUCHER:
                return this.getRotaVoucher();
            case KB_COUPONS:
                return this.getKbCoupons();
            case DY_COUPONS:
                return this.getDyCoupons();
            case KS_COUPONS:
                return this.getKsCoupons();
            case ZFB_COUPONS:
                return this.getZfbCoupons();
            default:
                throw new IllegalStateException();
        }
    }

    /**
     * Rejects a null field with IllegalArgumentException before the switch, unlike getFieldValue
     * and setFieldValue.
     */
    public boolean isSet(_Fields field) {
        if (field == null) {
            throw new IllegalArgumentException();
        } else {
            switch (field) {
                case ROTA_COUPONS:
                    return this.isSetRotaCoupons();
                case ROTA_VOUCHER:
                    return this.isSetRotaVoucher();
                case KB_COUPONS:
                    return this.isSetKbCoupons();
                case DY_COUPONS:
                    return this.isSetDyCoupons();
                case KS_COUPONS:
                    return this.isSetKsCoupons();
                case ZFB_COUPONS:
                    return this.isSetZfbCoupons();
                default:
                    throw new IllegalStateException();
            }
        }
    }

    /**
     * Accepts only CouponStatsTO instances and hands them to the typed overload. Every other type,
     * and null, gives false.
     */
    public boolean equals(Object that) {
        if (that == null) {
            return false;
        } else if (that instanceof CouponStatsTO) {
            return this.equals((CouponStatsTO) that);
        } else {
            return false;
        }
    }

    /**
     * Walks the fields in id order and stops at the first mismatch. Two fields match when both are
     * unset, or both are set and List.equals holds, which compares elements pairwise. An unset
     * list never equals an empty one, so null against [] gives false.
     */
    public boolean equals(CouponStatsTO that) {
        if (that == null) {
            return false;
        } else {
            boolean this_present_rotaCoupons = this.isSetRotaCoupons();
            boolean that_present_rotaCoupons = that.isSetRotaCoupons();
            if (!this_present_rotaCoupons && !that_present_rotaCoupons || this_present_rotaCoupons && that_present_rotaCoupons && this.rotaCoupons.equals(that.rotaCoupons)) {
                boolean this_present_rotaVoucher = this.isSetRotaVoucher();
                boolean that_present_rotaVoucher = that.isSetRotaVoucher();
                if (!this_present_rotaVoucher && !that_present_rotaVoucher || this_present_rotaVoucher && that_present_rotaVoucher && this.rotaVoucher.equals(that.rotaVoucher)) {
                    boolean this_present_kbCoupons = this.isSetKbCoupons();
                    boolean that_present_kbCoupons = that.isSetKbCoupons();
                    if (!this_present_kbCoupons && !that_present_kbCoupons || this_present_kbCoupons && that_present_kbCoupons && this.kbCoupons.equals(that.kbCoupons)) {
                        boolean this_present_dyCoupons = this.isSetDyCoupons();
                        boolean that_present_dyCoupons = that.isSetDyCoupons();
                        if (!this_present_dyCoupons && !that_present_dyCoupons || this_present_dyCoupons && that_present_dyCoupons && this.dyCoupons.equals(that.dyCoupons)) {
                            boolean this_present_ksCoupons = this.isSetKsCoupons();
                            boolean that_present_ksCoupons = that.isSetKsCoupons();
                            if (!this_present_ksCoupons && !that_present_ksCoupons || this_present_ksCoupons && that_present_ksCoupons && this.ksCoupons.equals(that.ksCoupons)) {
                                boolean this_present_zfbCoupons = this.isSetZfbCoupons();
                                boolean that_present_zfbCoupons = that.isSetZfbCoupons();
                                return !this_present_zfbCoupons && !that_present_zfbCoupons || this_present_zfbCoupons && that_present_zfbCoupons && this.zfbCoupons.equals(that.zfbCoupons);
                            } else {
                                return false;
                            }
                        } else {
                            return false;
                        }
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
    }

    /**
     * Returns 0 for every instance, which satisfies the rule that equal objects share a hash code.
     */
    public int hashCode() {
        int hashCode = 0;
        return hashCode;
    }

    /**
     * Orders first by class name when classes differ, then field by field in id order. For each
     * field an unset list sorts before a set one, and two set lists are compared by content. other
     * must be non-null, since its getClass() is called first.
     */
    public int compareTo(CouponStatsTO other) {
        if (!this.getClass().equals(other.getClass())) {
            return this.getClass().getName().compareTo(other.getClass().getName());
        } else {
            // Boolean ordering puts false before true. For example, null rotaCoupons here against
            // an empty list in other gives a negative result.
            int lastComparison = Boolean.valueOf(this.isSetRotaCoupons()).compareTo(other.isSetRotaCoupons());
            if (lastComparison != 0) {
                return lastComparison;
            } else {
                if (this.isSetRotaCoupons()) {
                    // Reached only when both lists are set. TBaseHelper compares list sizes first
                    // and then elements in order, so a shorter list sorts first.
                    lastComparison = TBaseHelper.compareTo(this.rotaCoupons, other.rotaCoupons);
                    if (lastComparison != 0) {
                        return lastComparison;
                    }
                }

                lastComparison = Boolean.valueOf(this.isSetRotaVoucher()).compareTo(other.isSetRotaVoucher());
                if (lastComparison != 0) {
                    return lastComparison;
                } else {
                    if (this.isSetRotaVoucher()) {
                        lastComparison = TBaseHelper.compareTo(this.rotaVoucher, other.rotaVoucher);
                        if (lastComparison != 0) {
                            return lastComparison;
                        }
                    }

                    lastComparison = Boolean.valueOf(this.isSetKbCoupons()).compareTo(other.isSetKbCoupons());
                    if (lastComparison != 0) {
                        return lastComparison;
                    } else {
                        if (this.isSetKbCoupons()) {
                            lastComparison = TBaseHelper.compareTo(this.kbCoupons, other.kbCoupons);
                            if (lastComparison != 0) {
                                return lastComparison;
                            }
                        }

                        lastComparison = Boolean.valueOf(this.isSetDyCoupons()).compareTo(other.isSetDyCoupons());
                        if (lastComparison != 0) {
                            return lastComparison;
                        } else {
                            if (this.isSetDyCoupons()) {
                                lastComparison = TBaseHelper.compareTo(this.dyCoupons, other.dyCoupons);
                                if (lastComparison != 0) {
                                    return lastComparison;
                                }
                            }

                            lastComparison = Boolean.valueOf(this.isSetKsCoupons()).compareTo(other.isSetKsCoupons());
                            if (lastComparison != 0) {
                                return lastComparison;
                            } else {
                                if (this.isSetKsCoupons()) {
                                    lastComparison = TBaseHelper.compareTo(this.ksCoupons, other.ksCoupons);
                                    if (lastComparison != 0) {
                                        return lastComparison;
                                    }
                                }

                                lastComparison = Boolean.valueOf(this.isSetZfbCoupons()).compareTo(other.isSetZfbCoupons());
                                if (lastComparison != 0) {
                                    return lastComparison;
                                } else {
                                    if (this.isSetZfbCoupons()) {
                                        lastComparison = TBaseHelper.compareTo(this.zfbCoupons, other.zfbCoupons);
                                        if (lastComparison != 0) {
                                            return lastComparison;
                                        }
                                    }

                                    // All six fields are equal in presence and content.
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
     * Returns null for ids outside 1 to 6 instead of throwing.
     */
    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    /**
     * Each call gets a new scheme object from the factory matched to the protocol. Both schemes
     * assign only the fields found in the input, so reading into a reused object keeps its old
     * lists for fields the input lacks.
     */
    public void read(TProtocol iprot) throws TException {
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    /**
     * Dispatches in the same way as read. The standard and tuple formats cannot read each other's
     * output.
     */
    public void write(TProtocol oprot) throws TException {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    /**
     * Prints "null" for an unset list and otherwise the List's own text, which uses each
     * CouponItemTO's toString. For example: CouponStatsTO(rotaCoupons:[], rotaVoucher:null, ...).
     */
    public String toString() {
        StringBuilder sb = new StringBuilder("CouponStatsTO(");
        sb.append("rotaCoupons:");
        if (this.rotaCoupons == null) {
            sb.append("null");
        } else {
            sb.append(this.rotaCoupons);
        }

        sb.append(", ");
        sb.append("rotaVoucher:");
        if (this.rotaVoucher == null) {
            sb.append("null");
        } else {
            sb.append(this.rotaVoucher);
        }

        sb.append(", ");
        sb.append("kbCoupons:");
        if (this.kbCoupons == null) {
            sb.append("null");
        } else {
            sb.append(this.kbCoupons);
        }

        sb.append(", ");
        sb.append("dyCoupons:");
        if (this.dyCoupons == null) {
            sb.append("null");
        } else {
            sb.append(this.dyCoupons);
        }

        sb.append(", ");
        sb.append("ksCoupons:");
        if (this.ksCoupons == null) {
            sb.append("null");
        } else {
            sb.append(this.ksCoupons);
        }

        sb.append(", ");
        sb.append("zfbCoupons:");
        if (this.zfbCoupons == null) {
            sb.append("null");
        } else {
            sb.append(this.zfbCoupons);
        }

        sb.append(")");
        return sb.toString();
    }

    /**
     * Performs no checks, so any mix of set and unset lists is accepted. The standard scheme calls
     * it at the start of write and at the end of read, and the tuple scheme never calls it.
     */
    public void validate() throws TException {
    }

    /**
     * Replaces default Java serialization with the Thrift compact protocol written to the object
     * stream. A TException is wrapped in IOException, as the serialization contract requires.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            this.write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    /**
     * Fills this instance from the compact encoding. Fields absent from the stream keep their
     * default null, because neither scheme touches them.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            this.read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    static {
        // TTupleProtocol reports TupleScheme, and the other protocols in use report
        // StandardScheme. Both keys must be registered or the lookup in read and write finds
        // nothing.
        schemes.put(StandardScheme.class, new CouponStatsTOStandardSchemeFactory());
        schemes.put(TupleScheme.class, new CouponStatsTOTupleSchemeFactory());
        // EnumMap keeps entries in _Fields declaration order, which is id order.
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap(_Fields.class);
        // Requirement type 3 is the default requirement, neither required nor optional. Each entry
        // describes a list (15) of structs (12) of type CouponItemTO.
        tmpMap.put(CouponStatsTO._Fields.ROTA_COUPONS, new FieldMetaData("rotaCoupons", (byte) 3, new ListMetaData((byte) 15, new StructMetaData((byte) 12, CouponItemTO.class))));
        tmpMap.put(CouponStatsTO._Fields.ROTA_VOUCHER, new FieldMetaData("rotaVoucher", (byte) 3, new ListMetaData((byte) 15, new StructMetaData((byte) 12, CouponItemTO.class))));
        tmpMap.put(CouponStatsTO._Fields.KB_COUPONS, new FieldMetaData("kbCoupons", (byte) 3, new ListMetaData((byte) 15, new StructMetaData((byte) 12, CouponItemTO.class))));
        tmpMap.put(CouponStatsTO._Fields.DY_COUPONS, new FieldMetaData("dyCoupons", (byte) 3, new ListMetaData((byte) 15, new StructMetaData((byte) 12, CouponItemTO.class))));
        tmpMap.put(CouponStatsTO._Fields.KS_COUPONS, new FieldMetaData("ksCoupons", (byte) 3, new ListMetaData((byte) 15, new StructMetaData((byte) 12, CouponItemTO.class))));
        tmpMap.put(CouponStatsTO._Fields.ZFB_COUPONS, new FieldMetaData("zfbCoupons", (byte) 3, new ListMetaData((byte) 15, new StructMetaData((byte) 12, CouponItemTO.class))));
        // Wrapped as unmodifiable before publishing, then registered so lookups of metadata by
        // class find this map.
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(CouponStatsTO.class, metaDataMap);
    }

    /**
     * Creates a new tuple scheme on every getScheme call. It holds no state.
     */
    private static class CouponStatsTOTupleSchemeFactory implements SchemeFactory {
        private CouponStatsTOTupleSchemeFactory() {
        }

        public CouponStatsTOTupleScheme getScheme() {
            return new CouponStatsTOTupleScheme();
        }
    }

    /**
     * Writes no field ids or types, so writer and reader must agree exactly on field order and bit
     * layout. Changing either breaks data written earlier.
     */
    private static class CouponStatsTOTupleScheme extends TupleScheme<CouponStatsTO> {
        private CouponStatsTOTupleScheme() {
        }

        public void write(TProtocol prot, CouponStatsTO struct) throws TException {
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Bit i is set when the field with id i+1 is present.
            BitSet optionals = new BitSet();
            if (struct.isSetRotaCoupons()) {
                optionals.set(0);
            }

            if (struct.isSetRotaVoucher()) {
                optionals.set(1);
            }

            if (struct.isSetKbCoupons()) {
                optionals.set(2);
            }

            if (struct.isSetDyCoupons()) {
                optionals.set(3);
            }

            if (struct.isSetKsCoupons()) {
                optionals.set(4);
            }

            if (struct.isSetZfbCoupons()) {
                optionals.set(5);
            }

            // Writes exactly six bits. For example, with only kbCoupons and zfbCoupons set, bits 2
            // and 5 are on and only those two lists follow.
            oprot.writeBitSet(optionals, 6);
            Iterator iter;
            CouponItemTO item;
            if (struct.isSetRotaCoupons()) {
                // Only the element count precedes the elements. No element type is written, since
                // the reader supplies type 12 itself. An empty set list writes count 0 and reads
                // back as an empty list, not null.
                oprot.writeI32(struct.rotaCoupons.size());
                iter = struct.rotaCoupons.iterator();

                while (iter.hasNext()) {
                    item = (CouponItemTO) iter.next();
                    item.write(oprot);
                }
            }

            if (struct.isSetRotaVoucher()) {
                oprot.writeI32(struct.rotaVoucher.size());
                iter = struct.rotaVoucher.iterator();

                while (iter.hasNext()) {
                    item = (CouponItemTO) iter.next();
                    item.write(oprot);
                }
            }

            if (struct.isSetKbCoupons()) {
                oprot.writeI32(struct.kbCoupons.size());
                iter = struct.kbCoupons.iterator();

                while (iter.hasNext()) {
                    item = (CouponItemTO) iter.next();
                    item.write(oprot);
                }
            }

            if (struct.isSetDyCoupons()) {
                oprot.writeI32(struct.dyCoupons.size());
                iter = struct.dyCoupons.iterator();

                while (iter.hasNext()) {
                    item = (CouponItemTO) iter.next();
                    item.write(oprot);
                }
            }

            if (struct.isSetKsCoupons()) {
                oprot.writeI32(struct.ksCoupons.size());
                iter = struct.ksCoupons.iterator();

                while (iter.hasNext()) {
                    item = (CouponItemTO) iter.next();
                    item.write(oprot);
                }
            }

            if (struct.isSetZfbCoupons()) {
                oprot.writeI32(struct.zfbCoupons.size());
                iter = struct.zfbCoupons.iterator();

                while (iter.hasNext()) {
                    item = (CouponItemTO) iter.next();
                    item.write(oprot);
                }
            }

        }

        /**
         * Reads the bitmap first, then each present list in the same order write used. Lists whose
         * bit is clear are left as they were.
         */
        public void read(TProtocol prot, CouponStatsTO struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol) prot;
            BitSet incoming = iprot.readBitSet(6);
            CouponItemTO item;
            int i;
            if (incoming.get(0)) {
                // The TList is built locally from the count read off the wire. Only its size is
                // used.
                TList rotaCouponsList = new TList((byte) 12, iprot.readI32());
                // Pre-sizes the list to the incoming count, then fills it with one CouponItemTO
                // read per element.
                struct.rotaCoupons = new ArrayList(rotaCouponsList.size);

                for (i = 0; i < rotaCouponsList.size; ++i) {
                    item = new CouponItemTO();
                    item.read(iprot);
                    struct.rotaCoupons.add(item);
                }

                // No effect, since the list has just been assigned and is already non-null.
                struct.setRotaCouponsIsSet(true);
            }

            if (incoming.get(1)) {
                TList rotaVoucherList = new TList((byte) 12, iprot.readI32());
                struct.rotaVoucher = new ArrayList(rotaVoucherList.size);

                for (i = 0; i < rotaVoucherList.size; ++i) {
                    item = new CouponItemTO();
                    item.read(iprot);
                    struct.rotaVoucher.add(item);
                }

                struct.setRotaVoucherIsSet(true);
            }

            if (incoming.get(2)) {
                TList kbCouponsList = new TList((byte) 12, iprot.readI32());
                struct.kbCoupons = new ArrayList(kbCouponsList.size);

                for (i = 0; i < kbCouponsList.size; ++i) {
                    item = new CouponItemTO();
                    item.read(iprot);
                    struct.kbCoupons.add(item);
                }

                struct.setKbCouponsIsSet(true);
            }

            if (incoming.get(3)) {
                TList dyCouponsList = new TList((byte) 12, iprot.readI32());
                struct.dyCoupons = new ArrayList(dyCouponsList.size);

                for (i = 0; i < dyCouponsList.size; ++i) {
                    item = new CouponItemTO();
                    item.read(iprot);
                    struct.dyCoupons.add(item);
                }

                struct.setDyCouponsIsSet(true);
            }

            if (incoming.get(4)) {
                TList ksCouponsList = new TList((byte) 12, iprot.readI32());
                struct.ksCoupons = new ArrayList(ksCouponsList.size);

                for (i = 0; i < ksCouponsList.size; ++i) {
                    item = new CouponItemTO();
                    item.read(iprot);
                    struct.ksCoupons.add(item);
                }

                struct.setKsCouponsIsSet(true);
            }

            if (incoming.get(5)) {
                TList zfbCouponsList = new TList((byte) 12, iprot.readI32());
                struct.zfbCoupons = new ArrayList(zfbCouponsList.size);

                for (i = 0; i < zfbCouponsList.size; ++i) {
                    item = new CouponItemTO();
                    item.read(iprot);
                    struct.zfbCoupons.add(item);
                }

                struct.setZfbCouponsIsSet(true);
            }

        }
    }

    /**
     * Creates a new standard scheme on every getScheme call.
     */
    private static class CouponStatsTOStandardSchemeFactory implements SchemeFactory {
        private CouponStatsTOStandardSchemeFactory() {
        }

        public CouponStatsTOStandardScheme getScheme() {
            return new CouponStatsTOStandardScheme();
        }
    }

    /**
     * Uses tagged fields, so fields may arrive in any order and fields unknown to this reader are
     * skipped.
     */
    private static class CouponStatsTOStandardScheme extends StandardScheme<CouponStatsTO> {
        private CouponStatsTOStandardScheme() {
        }

        /**
         * Loops over field headers until the stop marker. Each field is dispatched on its id and
         * checked against the expected list type.
         */
        public void read(TProtocol iprot, CouponStatsTO struct) throws TException {
            iprot.readStructBegin();

            while (true) {
                TField schemeField = iprot.readFieldBegin();
                // Type 0 is Thrift's stop marker, which ends the struct. Validation runs only
                // after the whole struct has been read.
                if (schemeField.type == 0) {
                    iprot.readStructEnd();
                    struct.validate();
                    return;
                }

                int i;
                TList list;
                CouponItemTO item;
                // A known id carrying a type other than 15 is skipped, not rejected, so that field
                // stays as it was.
                switch (schemeField.id) {
                    case 1:
                        if (schemeField.type == 15) {
                            list = iprot.readListBegin();
                            // Assigns a new list, so if the same id appears twice the later
                            // occurrence replaces the earlier one.
                            struct.rotaCoupons = new ArrayList(list.size);

                            for (i = 0; i < list.size; ++i) {
                                item = new CouponItemTO();
                                item.read(iprot);
                                struct.rotaCoupons.add(item);
                            }

                            iprot.readListEnd();
                            struct.setRotaCouponsIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2:
                        if (schemeField.type == 15) {
                            list = iprot.readListBegin();
                            struct.rotaVoucher = new ArrayList(list.size);

                            for (i = 0; i < list.size; ++i) {
                                item = new CouponItemTO();
                                item.read(iprot);
                                struct.rotaVoucher.add(item);
                            }

                            iprot.readListEnd();
                            struct.setRotaVoucherIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 3:
                        if (schemeField.type == 15) {
                            list = iprot.readListBegin();
                            struct.kbCoupons = new ArrayList(list.size);

                            for (i = 0; i < list.size; ++i) {
                                item = new CouponItemTO();
                                item.read(iprot);
                                struct.kbCoupons.add(item);
                            }

                            iprot.readListEnd();
                            struct.setKbCouponsIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 4:
                        if (schemeField.type == 15) {
                            list = iprot.readListBegin();
                            struct.dyCoupons = new ArrayList(list.size);

                            for (i = 0; i < list.size; ++i) {
                                item = new CouponItemTO();
                                item.read(iprot);
                                struct.dyCoupons.add(item);
                            }

                            iprot.readListEnd();
                            struct.setDyCouponsIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 5:
                        if (schemeField.type == 15) {
                            list = iprot.readListBegin();
                            struct.ksCoupons = new ArrayList(list.size);

                            for (i = 0; i < list.size; ++i) {
                                item = new CouponItemTO();
                                item.read(iprot);
                                struct.ksCoupons.add(item);
                            }

                            iprot.readListEnd();
                            struct.setKsCouponsIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 6:
                        if (schemeField.type == 15) {
                            list = iprot.readListBegin();
                            struct.zfbCoupons = new ArrayList(list.size);

                            for (i = 0; i < list.size; ++i) {
                                item = new CouponItemTO();
                                item.read(iprot);
                                struct.zfbCoupons.add(item);
                            }

                            iprot.readListEnd();
                            struct.setZfbCouponsIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    default:
                        // Unknown ids are skipped whole, so input that carries extra fields still
                        // reads.
                        TProtocolUtil.skip(iprot, schemeField.type);
                }

                // Runs after every field, skipped ones included, to keep the protocol's field
                // framing balanced.
                iprot.readFieldEnd();
            }
        }

        /**
         * Writes each non-null list as a field header, a list header with element type 12 and its
         * size, the elements, and then the end markers. Null lists are omitted entirely, and empty
         * ones are written with size 0.
         */
        public void write(TProtocol oprot, CouponStatsTO struct) throws TException {
            struct.validate();
            oprot.writeStructBegin(STRUCT_DESC);
            Iterator iter;
            CouponItemTO item;
            if (struct.rotaCoupons != null) {
                oprot.writeFieldBegin(ROTA_COUPONS_FIELD_DESC);
                oprot.writeListBegin(new TList((byte) 12, struct.rotaCoupons.size()));
                iter = struct.rotaCoupons.iterator();

                while (iter.hasNext()) {
                    item = (CouponItemTO) iter.next();
                    item.write(oprot);
                }

                oprot.writeListEnd();
                oprot.writeFieldEnd();
            }

            if (struct.rotaVoucher != null) {
                // Same field pattern as above. Only the descriptor and the list differ.
                oprot.writeFieldBegin(CouponStatsTO.ROTA_VOUCHER_FIELD_DESC);
                oprot.writeListBegin(new TList((byte) 12, struct.rotaVoucher.size()));
                iter = struct.rotaVoucher.iterator();

                while (iter.hasNext()) {
                    item = (CouponItemTO) iter.next();
                    item.write(oprot);
                }

                oprot.writeListEnd();
                oprot.writeFieldEnd();
            }

            if (struct.kbCoupons != null) {
                oprot.writeFieldBegin(CouponStatsTO.KB_COUPONS_FIELD_DESC);
                oprot.writeListBegin(new TList((byte) 12, struct.kbCoupons.size()));
                iter = struct.kbCoupons.iterator();

                while (iter.hasNext()) {
                    item = (CouponItemTO) iter.next();
                    item.write(oprot);
                }

                oprot.writeListEnd();
                oprot.writeFieldEnd();
            }

            if (struct.dyCoupons != null) {
                oprot.writeFieldBegin(CouponStatsTO.DY_COUPONS_FIELD_DESC);
                oprot.writeListBegin(new TList((byte) 12, struct.dyCoupons.size()));
                iter = struct.dyCoupons.iterator();

                while (iter.hasNext()) {
                    item = (CouponItemTO) iter.next();
                    item.write(oprot);
                }

                oprot.writeListEnd();
                oprot.writeFieldEnd();
            }

            if (struct.ksCoupons != null) {
                oprot.writeFieldBegin(CouponStatsTO.KS_COUPONS_FIELD_DESC);
                oprot.writeListBegin(new TList((byte) 12, struct.ksCoupons.size()));
                iter = struct.ksCoupons.iterator();

                while (iter.hasNext()) {
                    item = (CouponItemTO) iter.next();
                    item.write(oprot);
                }

                oprot.writeListEnd();
                oprot.writeFieldEnd();
            }

            if (struct.zfbCoupons != null) {
                oprot.writeFieldBegin(CouponStatsTO.ZFB_COUPONS_FIELD_DESC);
                oprot.writeListBegin(new TList((byte) 12, struct.zfbCoupons.size()));
                iter = struct.zfbCoupons.iterator();

                while (iter.hasNext()) {
                    item = (CouponItemTO) iter.next();
                    item.write(oprot);
                }

                oprot.writeListEnd();
                oprot.writeFieldEnd();
            }

            // Emits the stop marker that the reader's type-0 check waits for. Without it the
            // reader would keep parsing past the struct.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }

    /**
     * Maps each field to its Thrift id and name for the generic TBase calls such as fieldForId,
     * isSet and setFieldValue.
     */
    public enum _Fields implements TFieldIdEnum {
        ROTA_COUPONS((short) 1, "rotaCoupons"),
        ROTA_VOUCHER((short) 2, "rotaVoucher"),
        KB_COUPONS((short) 3, "kbCoupons"),
        DY_COUPONS((short) 4, "dyCoupons"),
        KS_COUPONS((short) 5, "ksCoupons"),
        ZFB_COUPONS((short) 6, "zfbCoupons");

        /**
         * Filled in the static block below. It is declared before that block, so it exists when
         * the block runs.
         */
        private static final Map<String, _Fields> byName = new HashMap();
        private final short _thriftId;
        private final String _fieldName;

        /**
         * Returns null for any id other than 1 to 6.
         */
        public static _Fields findByThriftId(int fieldId) {
            switch (fieldId) {
                case 1:
                    return ROTA_COUPONS;
                case 2:
                    return ROTA_VOUCHER;
                case 3:
                    return KB_COUPONS;
                case 4:
                    return DY_COUPONS;
                case 5:
                    return KS_COUPONS;
                case 6:
                    return ZFB_COUPONS;
                default:
                    return null;
            }
        }

        /**
         * Throws IllegalArgumentException for unknown ids. For example, 7 gives the message "Field
         * 7 doesn't exist!".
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
         * Exact, case-sensitive lookup by field name such as "rotaCoupons". An unknown name
         * returns null.
         */
        public static _Fields findByName(String name) {
            return (_Fields) byName.get(name);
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
            // Runs after every constant has been constructed, so all six names are registered
            // before findByName can be used.
            Iterator iter = EnumSet.allOf(_Fields.class).iterator();

            while (iter.hasNext()) {
                _Fields field = (_Fields) iter.next();
                byName.put(field.getFieldName(), field);
            }

        }
    }
}
