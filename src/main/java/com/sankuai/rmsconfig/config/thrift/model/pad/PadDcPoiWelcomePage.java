/*
 * Holds a Thrift struct of two int switches and four strings, and converts it to and from Thrift
 * protocols. Callers fill it through fluent setters, through direct field access, or through the
 * generic setFieldValue and getFieldValue keyed by _Fields. read and write look up a scheme
 * factory by the protocol's scheme class in the static schemes map, and the chosen scheme walks
 * the fields in id order. The two int fields record presence in __isset_bit_vector, while a string
 * counts as set when it is non-null; the isSet checks, the copy constructor, compareTo and the
 * tuple scheme all rely on that split. Java serialization goes through the same Thrift path over a
 * compact protocol.
 */
package com.sankuai.rmsconfig.config.thrift.model.pad;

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
 * Implements TBase so that Thrift's generic code can read, write, compare and copy it through the
 * _Fields enum. The fields are public and can be assigned directly, but a direct assignment to
 * either int field does not touch its isset bit.
 */
public class PadDcPoiWelcomePage implements Serializable, Cloneable, TBase<PadDcPoiWelcomePage, PadDcPoiWelcomePage._Fields> {
    private static final TStruct STRUCT_DESC = new TStruct("PadDcPoiWelcomePage");

    /**
     * Each descriptor carries the wire name, the type code and the field id. Type 8 is handled
     * with readI32 and writeI32, and type 11 with readString and writeString. Ids 1 to 6 must stay
     * in step with _Fields and with the cases in both schemes.
     */
    private static final TField WELCOME_PAGE_SWITCH_FIELD_DESC = new TField("welcomePageSwitch", (byte) 8, (short) 1);
    private static final TField WELCOME_PAGE_PICTURE_FIELD_DESC = new TField("welcomePagePicture", (byte) 11, (short) 2);
    private static final TField PUBLICITY_WORD_SWITCH_FIELD_DESC = new TField("publicityWordSwitch", (byte) 8, (short) 3);
    private static final TField PUBLICITY_WORD_CATEGORY_FIELD_DESC = new TField("publicityWordCategory", (byte) 11, (short) 4);
    private static final TField MAIN_TITLE_FIELD_DESC = new TField("mainTitle", (byte) 11, (short) 5);
    private static final TField SUB_TITLE_FIELD_DESC = new TField("subTitle", (byte) 11, (short) 6);

    /**
     * Keyed by scheme class and filled in the static block. read and write look up the factory
     * here for whatever protocol they are given.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap();
    /**
     * Primitive, so an unset value still reads as 0. Only bit 0 of __isset_bit_vector records
     * whether a value was assigned.
     */
    public int welcomePageSwitch;
    /**
     * Strings have no isset bit: null means unset, so storing null is the same as unsetting the
     * field.
     */
    public String welcomePagePicture;
    /**
     * Uses bit 1 of __isset_bit_vector in the same way that welcomePageSwitch uses bit 0.
     */
    public int publicityWordSwitch;
    public String publicityWordCategory;
    public String mainTitle;
    public String subTitle;
    /**
     * Bit positions for the two int fields. The accessors below use the literals 0 and 1 directly,
     * so these constants must keep those values.
     */
    private static final int __WELCOMEPAGESWITCH_ISSET_ID = 0;
    private static final int __PUBLICITYWORDSWITCH_ISSET_ID = 1;
    /**
     * Created by every constructor and by readObject. It must be non-null before any int setter or
     * isset query runs.
     */
    private BitSet __isset_bit_vector;
    public static final Map<_Fields, FieldMetaData> metaDataMap;

    /**
     * Leaves every field unset: both bits clear, both ints 0 and all strings null.
     */
    public PadDcPoiWelcomePage() {
        this.__isset_bit_vector = new BitSet(2);
    }

    /**
     * Marks both int fields as set even when they are passed as 0, while null strings stay unset.
     */
    public PadDcPoiWelcomePage(int welcomePageSwitch, String welcomePagePicture, int publicityWordSwitch, String publicityWordCategory, String mainTitle, String subTitle) {
        this();
        this.welcomePageSwitch = welcomePageSwitch;
        this.setWelcomePageSwitchIsSet(true);
        this.welcomePagePicture = welcomePagePicture;
        this.publicityWordSwitch = publicityWordSwitch;
        this.setPublicityWordSwitchIsSet(true);
        this.publicityWordCategory = publicityWordCategory;
        this.mainTitle = mainTitle;
        this.subTitle = subTitle;
    }

    /**
     * Copies the isset bits wholesale with clear and or, then copies the fields. Strings are
     * shared as references, which works because String is immutable. Ints are copied whether set
     * or not, so an unset 0 stays an unset 0.
     */
    public PadDcPoiWelcomePage(PadDcPoiWelcomePage other) {
        this.__isset_bit_vector = new BitSet(2);
        this.__isset_bit_vector.clear();
        this.__isset_bit_vector.or(other.__isset_bit_vector);
        this.welcomePageSwitch = other.welcomePageSwitch;
        if (other.isSetWelcomePagePicture()) {
            this.welcomePagePicture = other.welcomePagePicture;
        }

        this.publicityWordSwitch = other.publicityWordSwitch;
        if (other.isSetPublicityWordCategory()) {
            this.publicityWordCategory = other.publicityWordCategory;
        }

        if (other.isSetMainTitle()) {
            this.mainTitle = other.mainTitle;
        }

        if (other.isSetSubTitle()) {
            this.subTitle = other.subTitle;
        }

    }

    /**
     * Returns a separate instance through the copy constructor; later setters on either instance
     * do not affect the other.
     */
    public PadDcPoiWelcomePage deepCopy() {
        return new PadDcPoiWelcomePage(this);
    }

    /**
     * Returns the instance to the same state that the no-arg constructor produces.
     */
    public void clear() {
        this.setWelcomePageSwitchIsSet(false);
        this.welcomePageSwitch = 0;
        this.welcomePagePicture = null;
        this.setPublicityWordSwitchIsSet(false);
        this.publicityWordSwitch = 0;
        this.publicityWordCategory = null;
        this.mainTitle = null;
        this.subTitle = null;
    }

    public int getWelcomePageSwitch() {
        return this.welcomePageSwitch;
    }

    /**
     * Returns this so that calls can be chained, as in new
     * PadDcPoiWelcomePage().setWelcomePageSwitch(1).setMainTitle("t").
     */
    public PadDcPoiWelcomePage setWelcomePageSwitch(int welcomePageSwitch) {
        this.welcomePageSwitch = welcomePageSwitch;
        this.setWelcomePageSwitchIsSet(true);
        return this;
    }

    /**
     * Clears only the presence bit. The stored int keeps its old value, and equals, toString and
     * the standard scheme's write still use that value.
     */
    public void unsetWelcomePageSwitch() {
        this.__isset_bit_vector.clear(0);
    }

    public boolean isSetWelcomePageSwitch() {
        return this.__isset_bit_vector.get(0);
    }

    /**
     * Called by the setter, by the all-args constructor and by both schemes' read after they
     * assign the value.
     */
    public void setWelcomePageSwitchIsSet(boolean value) {
        this.__isset_bit_vector.set(0, value);
    }

    public String getWelcomePagePicture() {
        return this.welcomePagePicture;
    }

    /**
     * Passing null here also unsets the field, because isSetWelcomePagePicture tests for non-null.
     */
    public PadDcPoiWelcomePage setWelcomePagePicture(String welcomePagePicture) {
        this.welcomePagePicture = welcomePagePicture;
        return this;
    }

    public void unsetWelcomePagePicture() {
        this.welcomePagePicture = null;
    }

    public boolean isSetWelcomePagePicture() {
        return this.welcomePagePicture != null;
    }

    /**
     * Passing true does nothing, because presence of a string follows from it being non-null; only
     * false has an effect, and it clears the value.
     */
    public void setWelcomePagePictureIsSet(boolean value) {
        if (!value) {
            this.welcomePagePicture = null;
        }

    }

    public int getPublicityWordSwitch() {
        return this.publicityWordSwitch;
    }

    public PadDcPoiWelcomePage setPublicityWordSwitch(int publicityWordSwitch) {
        this.publicityWordSwitch = publicityWordSwitch;
        this.setPublicityWordSwitchIsSet(true);
        return this;
    }

    /**
     * Like unsetWelcomePageSwitch, this clears bit 1 and leaves the int value in place.
     */
    public void unsetPublicityWordSwitch() {
        this.__isset_bit_vector.clear(1);
    }

    public boolean isSetPublicityWordSwitch() {
        return this.__isset_bit_vector.get(1);
    }

    public void setPublicityWordSwitchIsSet(boolean value) {
        this.__isset_bit_vector.set(1, value);
    }

    public String getPublicityWordCategory() {
        return this.publicityWordCategory;
    }

    public PadDcPoiWelcomePage setPublicityWordCategory(String publicityWordCategory) {
        this.publicityWordCategory = publicityWordCategory;
        return this;
    }

    public void unsetPublicityWordCategory() {
        this.publicityWordCategory = null;
    }

    public boolean isSetPublicityWordCategory() {
        return this.publicityWordCategory != null;
    }

    public void setPublicityWordCategoryIsSet(boolean value) {
        if (!value) {
            this.publicityWordCategory = null;
        }

    }

    public String getMainTitle() {
        return this.mainTitle;
    }

    public PadDcPoiWelcomePage setMainTitle(String mainTitle) {
        this.mainTitle = mainTitle;
        return this;
    }

    public void unsetMainTitle() {
        this.mainTitle = null;
    }

    public boolean isSetMainTitle() {
        return this.mainTitle != null;
    }

    public void setMainTitleIsSet(boolean value) {
        if (!value) {
            this.mainTitle = null;
        }

    }

    public String getSubTitle() {
        return this.subTitle;
    }

    public PadDcPoiWelcomePage setSubTitle(String subTitle) {
        this.subTitle = subTitle;
        return this;
    }

    public void unsetSubTitle() {
        this.subTitle = null;
    }

    public boolean isSetSubTitle() {
        return this.subTitle != null;
    }

    public void setSubTitleIsSet(boolean value) {
        if (!value) {
            this.subTitle = null;
        }

    }

    /**
     * Routes a generic value to the typed setter, and a null value unsets the field. A value of
     * the wrong class throws ClassCastException at the cast. A null field throws
     * NullPointerException from the enum switch.
     */
    public void setFieldValue(_Fields field, Object value) {
        switch(field) {
            case WELCOME_PAGE_SWITCH:
                if (value == null) {
                    this.unsetWelcomePageSwitch();
                } else {
                    this.setWelcomePageSwitch((Integer)value);
                }
                break;
            case WELCOME_PAGE_PICTURE:
                if (value == null) {
                    this.unsetWelcomePagePicture();
                } else {
                    this.setWelcomePagePicture((String)value);
                }
                break;
            case PUBLICITY_WORD_SWITCH:
                if (value == null) {
                    this.unsetPublicityWordSwitch();
                } else {
                    this.setPublicityWordSwitch((Integer)value);
                }
                break;
            case PUBLICITY_WORD_CATEGORY:
                if (value == null) {
                    this.unsetPublicityWordCategory();
                } else {
                    this.setPublicityWordCategory((String)value);
                }
                break;
            case MAIN_TITLE:
                if (value == null) {
                    this.unsetMainTitle();
                } else {
                    this.setMainTitle((String)value);
                }
                break;
            case SUB_TITLE:
                if (value == null) {
                    this.unsetSubTitle();
                } else {
                    this.setSubTitle((String)value);
                }
        }

    }

    /**
     * Returns the raw value and boxes the ints, without checking presence: an unset int field
     * comes back as 0 and an unset string as null.
     */
    public Object getFieldValue(_Fields field) {
        switch(field) {
            case WELCOME_PAGE_SWITCH:
                return this.getWelcomePageSwitch();
            case WELCOME_PAGE_PICTURE:
                return this.getWelcomePagePicture();
            case PUBLICITY_WORD_SWITCH:
                return this.getPublicityWordSwitch();
            case PUBLICITY_WORD_CATEGORY:
                return this.getPublicityWordCategory();
            case MAIN_TITLE:
                return this.getMainTitle();
            case SUB_TITLE:
                return this.getSubTitle();
            default:
                throw new IllegalStateException();
        }
    }

    /**
     * Rejects a null field with IllegalArgumentException, whereas setFieldValue and getFieldValue
     * fail on the switch itself.
     */
    public boolean isSet(_Fields field) {
        if (field == null) {
            throw new IllegalArgumentException();
        } else {
            switch(field) {
                case WELCOME_PAGE_SWITCH:
                    return this.isSetWelcomePageSwitch();
                case WELCOME_PAGE_PICTURE:
                    return this.isSetWelcomePagePicture();
                case PUBLICITY_WORD_SWITCH:
                    return this.isSetPublicityWordSwitch();
                case PUBLICITY_WORD_CATEGORY:
                    return this.isSetPublicityWordCategory();
                case MAIN_TITLE:
                    return this.isSetMainTitle();
                case SUB_TITLE:
                    return this.isSetSubTitle();
                default:
                    throw new IllegalStateException();
            }
        }
    }

    /**
     * Delegates to the typed overload for any PadDcPoiWelcomePage; null and other types are never
     * equal.
     */
    public boolean equals(Object that) {
        if (that == null) {
            return false;
        } else {
            return that instanceof PadDcPoiWelcomePage ? this.equals((PadDcPoiWelcomePage)that) : false;
        }
    }

    /**
     * Compares the two int fields by value alone and ignores their isset bits, so an unset 0
     * equals a set 0. Each string must be absent on both sides, or present on both sides and
     * equal; if only one side has it, the result is false.
     */
    public boolean equals(PadDcPoiWelcomePage that) {
        if (that == null) {
            return false;
        } else {
            if (this.welcomePageSwitch != that.welcomePageSwitch) {
                return false;
            }

            boolean this_present_welcomePagePicture = this.isSetWelcomePagePicture();
            boolean that_present_welcomePagePicture = that.isSetWelcomePagePicture();
            // Entered only if at least one side has the picture. The next check then requires both
            // sides to have it, so the equals call below never sees a null.
            if (this_present_welcomePagePicture || that_present_welcomePagePicture) {
                if (!this_present_welcomePagePicture || !that_present_welcomePagePicture) {
                    return false;
                }

                if (!this.welcomePagePicture.equals(that.welcomePagePicture)) {
                    return false;
                }
            }

            if (this.publicityWordSwitch != that.publicityWordSwitch) {
                return false;
            }

            boolean this_present_publicityWordCategory = this.isSetPublicityWordCategory();
            boolean that_present_publicityWordCategory = that.isSetPublicityWordCategory();
            if (this_present_publicityWordCategory || that_present_publicityWordCategory) {
                if (!this_present_publicityWordCategory || !that_present_publicityWordCategory) {
                    return false;
                }

                if (!this.publicityWordCategory.equals(that.publicityWordCategory)) {
                    return false;
                }
            }

            boolean this_present_mainTitle = this.isSetMainTitle();
            boolean that_present_mainTitle = that.isSetMainTitle();
            if (this_present_mainTitle || that_present_mainTitle) {
                if (!this_present_mainTitle || !that_present_mainTitle) {
                    return false;
                }

                if (!this.mainTitle.equals(that.mainTitle)) {
                    return false;
                }
            }

            boolean this_present_subTitle = this.isSetSubTitle();
            boolean that_present_subTitle = that.isSetSubTitle();
            if (this_present_subTitle || that_present_subTitle) {
                if (!this_present_subTitle || !that_present_subTitle) {
                    return false;
                }

                if (!this.subTitle.equals(that.subTitle)) {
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
     * Orders by class name first when the classes differ. Otherwise it compares field by field in
     * id order: the isset flag comes first, with unset before set because Boolean false sorts
     * below true, and then the value if both sides are set. Example: if all earlier fields tie and
     * this has no mainTitle while other has "a", Boolean.valueOf(false).compareTo(true) gives -1,
     * so this sorts first.
     */
    public int compareTo(PadDcPoiWelcomePage other) {
        // A null other fails here with NullPointerException.
        if (!this.getClass().equals(other.getClass())) {
            return this.getClass().getName().compareTo(other.getClass().getName());
        } else {
            int lastComparison = 0;
            lastComparison = Boolean.valueOf(this.isSetWelcomePageSwitch()).compareTo(other.isSetWelcomePageSwitch());
            if (lastComparison != 0) {
                return lastComparison;
            } else {
                if (this.isSetWelcomePageSwitch()) {
                    // The value is compared only when this side's bit is set. Since the flags were
                    // just found equal, other's bit is set too.
                    lastComparison = TBaseHelper.compareTo(this.welcomePageSwitch, other.welcomePageSwitch);
                    if (lastComparison != 0) {
                        return lastComparison;
                    }
                }

                lastComparison = Boolean.valueOf(this.isSetWelcomePagePicture()).compareTo(other.isSetWelcomePagePicture());
                if (lastComparison != 0) {
                    return lastComparison;
                } else {
                    if (this.isSetWelcomePagePicture()) {
                        lastComparison = TBaseHelper.compareTo(this.welcomePagePicture, other.welcomePagePicture);
                        if (lastComparison != 0) {
                            return lastComparison;
                        }
                    }

                    lastComparison = Boolean.valueOf(this.isSetPublicityWordSwitch()).compareTo(other.isSetPublicityWordSwitch());
                    if (lastComparison != 0) {
                        return lastComparison;
                    } else {
                        if (this.isSetPublicityWordSwitch()) {
                            lastComparison = TBaseHelper.compareTo(this.publicityWordSwitch, other.publicityWordSwitch);
                            if (lastComparison != 0) {
                                return lastComparison;
                            }
                        }

                        lastComparison = Boolean.valueOf(this.isSetPublicityWordCategory()).compareTo(other.isSetPublicityWordCategory());
                        if (lastComparison != 0) {
                            return lastComparison;
                        } else {
                            if (this.isSetPublicityWordCategory()) {
                                lastComparison = TBaseHelper.compareTo(this.publicityWordCategory, other.publicityWordCategory);
                                if (lastComparison != 0) {
                                    return lastComparison;
                                }
                            }

                            lastComparison = Boolean.valueOf(this.isSetMainTitle()).compareTo(other.isSetMainTitle());
                            if (lastComparison != 0) {
                                return lastComparison;
                            } else {
                                if (this.isSetMainTitle()) {
                                    lastComparison = TBaseHelper.compareTo(this.mainTitle, other.mainTitle);
                                    if (lastComparison != 0) {
                                        return lastComparison;
                                    }
                                }

                                lastComparison = Boolean.valueOf(this.isSetSubTitle()).compareTo(other.isSetSubTitle());
                                if (lastComparison != 0) {
                                    return lastComparison;
                                } else {
                                    if (this.isSetSubTitle()) {
                                        lastComparison = TBaseHelper.compareTo(this.subTitle, other.subTitle);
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
     * Returns null rather than throwing for an id outside 1 to 6.
     */
    public _Fields fieldForId(int fieldId) {
        return PadDcPoiWelcomePage._Fields.findByThriftId(fieldId);
    }

    /**
     * Picks the factory registered for the protocol's scheme class and asks it for a new scheme on
     * each call. If the protocol reports a scheme class that is not in schemes, get returns null
     * and the call fails with NullPointerException.
     */
    public void read(TProtocol iprot) throws TException {
        ((SchemeFactory)schemes.get(iprot.getScheme())).getScheme().read(iprot, this);
    }

    /**
     * Uses the same dispatch as read. The standard scheme writes the ints unconditionally; the
     * tuple scheme writes them only when they are set.
     */
    public void write(TProtocol oprot) throws TException {
        ((SchemeFactory)schemes.get(oprot.getScheme())).getScheme().write(oprot, this);
    }

    /**
     * Prints every field in id order, ints even when unset and absent strings as null. Example:
     * PadDcPoiWelcomePage(welcomePageSwitch:1, welcomePagePicture:null, publicityWordSwitch:0,
     * publicityWordCategory:null, mainTitle:t, subTitle:null).
     */
    public String toString() {
        StringBuilder sb = new StringBuilder("PadDcPoiWelcomePage(");
        sb.append("welcomePageSwitch:");
        sb.append(this.welcomePageSwitch);
        sb.append(", ");

        sb.append("welcomePagePicture:");
        if (this.welcomePagePicture == null) {
            sb.append("null");
        } else {
            sb.append(this.welcomePagePicture);
        }

        sb.append(", ");

        sb.append("publicityWordSwitch:");
        sb.append(this.publicityWordSwitch);
        sb.append(", ");

        sb.append("publicityWordCategory:");
        if (this.publicityWordCategory == null) {
            sb.append("null");
        } else {
            sb.append(this.publicityWordCategory);
        }

        sb.append(", ");

        sb.append("mainTitle:");
        if (this.mainTitle == null) {
            sb.append("null");
        } else {
            sb.append(this.mainTitle);
        }

        sb.append(", ");

        sb.append("subTitle:");
        if (this.subTitle == null) {
            sb.append("null");
        } else {
            sb.append(this.subTitle);
        }

        sb.append(")");
        return sb.toString();
    }

    /**
     * Checks nothing, so any mix of set and unset fields passes. The standard scheme calls it
     * after the stop field on read and before any output on write; the tuple scheme never calls
     * it.
     */
    public void validate() throws TException {
    }

    /**
     * Replaces default Java serialization: the object is written as a Thrift struct with
     * TCompactProtocol directly onto the stream. A TException is wrapped in IOException so that
     * the serialization API can report it.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            this.write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    /**
     * Java deserialization does not run this class's constructors, and writeObject never wrote the
     * bit vector, so the vector is created here before read sets any bit. Without this line the
     * first isset update would hit a null field. BitSet grows on demand, so bit 1 still works.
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
        // Registers one factory per scheme type. The keys must be the classes that protocols
        // report from getScheme, or read and write find no factory.
        schemes.put(StandardScheme.class, new StandardSchemeFactory());
        schemes.put(TupleScheme.class, new TupleSchemeFactory());
        // EnumMap keeps the entries in _Fields order. Each entry repeats the name and value type
        // code of the matching TField descriptor.
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap(_Fields.class);
        tmpMap.put(PadDcPoiWelcomePage._Fields.WELCOME_PAGE_SWITCH, new FieldMetaData("welcomePageSwitch", (byte)3, new FieldValueMetaData((byte)8)));
        tmpMap.put(PadDcPoiWelcomePage._Fields.WELCOME_PAGE_PICTURE, new FieldMetaData("welcomePagePicture", (byte)3, new FieldValueMetaData((byte)11)));
        tmpMap.put(PadDcPoiWelcomePage._Fields.PUBLICITY_WORD_SWITCH, new FieldMetaData("publicityWordSwitch", (byte)3, new FieldValueMetaData((byte)8)));
        tmpMap.put(PadDcPoiWelcomePage._Fields.PUBLICITY_WORD_CATEGORY, new FieldMetaData("publicityWordCategory", (byte)3, new FieldValueMetaData((byte)11)));
        tmpMap.put(PadDcPoiWelcomePage._Fields.MAIN_TITLE, new FieldMetaData("mainTitle", (byte)3, new FieldValueMetaData((byte)11)));
        tmpMap.put(PadDcPoiWelcomePage._Fields.SUB_TITLE, new FieldMetaData("subTitle", (byte)3, new FieldValueMetaData((byte)11)));
        // Exposed read-only, and also registered with FieldMetaData so that Thrift's generic code
        // can look up this struct's fields by class.
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(PadDcPoiWelcomePage.class, metaDataMap);
    }

    /**
     * Maps field ids and wire names to constants; the ids must match the TField descriptors and
     * both schemes.
     */
    public static enum _Fields implements TFieldIdEnum {
        WELCOME_PAGE_SWITCH((short)1, "welcomePageSwitch"),
        WELCOME_PAGE_PICTURE((short)2, "welcomePagePicture"),
        PUBLICITY_WORD_SWITCH((short)3, "publicityWordSwitch"),
        PUBLICITY_WORD_CATEGORY((short)4, "publicityWordCategory"),
        MAIN_TITLE((short)5, "mainTitle"),
        SUB_TITLE((short)6, "subTitle");

        /**
         * Keys are the wire names, not the constant names, and the map is filled once by the
         * static block below.
         */
        private static final Map<String, _Fields> byName = new HashMap();
        private final short _thriftId;
        private final String _fieldName;

        /**
         * An unknown id gives null, which fieldForId passes through unchanged.
         */
        public static _Fields findByThriftId(int fieldId) {
            switch(fieldId) {
                case 1:
                    return WELCOME_PAGE_SWITCH;
                case 2:
                    return WELCOME_PAGE_PICTURE;
                case 3:
                    return PUBLICITY_WORD_SWITCH;
                case 4:
                    return PUBLICITY_WORD_CATEGORY;
                case 5:
                    return MAIN_TITLE;
                case 6:
                    return SUB_TITLE;
                default:
                    return null;
            }
        }

        /**
         * Throws instead of returning null; for id 7 the message is "Field 7 doesn't exist!".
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
         * Looks up by wire name such as "mainTitle". The constant name "MAIN_TITLE", or any
         * unknown name, returns null.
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
            // Runs after all the constants exist, which is why the map is filled here rather than
            // in the enum constructor.
            for (_Fields field : EnumSet.allOf(_Fields.class)) {
                byName.put(field.getFieldName(), field);
            }

        }
    }

    /**
     * A compact encoding with no field headers: a six-bit presence mask, then the present values
     * in id order. Writer and reader must agree on bit positions and order. It only works with a
     * TTupleProtocol, because the cast fails for any other protocol.
     */
    private static class PadDcPoiWelcomePageTupleScheme extends TupleScheme<PadDcPoiWelcomePage> {
        private PadDcPoiWelcomePageTupleScheme() {
        }

        public void write(TProtocol prot, PadDcPoiWelcomePage struct) throws TException {
            TTupleProtocol oprot = (TTupleProtocol)prot;
            // Bit i marks field id i+1. Example: if only welcomePageSwitch and mainTitle are set,
            // bits 0 and 4 are set, and the output is the mask, one i32, then one string.
            BitSet optionals = new BitSet();
            if (struct.isSetWelcomePageSwitch()) {
                optionals.set(0);
            }

            if (struct.isSetWelcomePagePicture()) {
                optionals.set(1);
            }

            if (struct.isSetPublicityWordSwitch()) {
                optionals.set(2);
            }

            if (struct.isSetPublicityWordCategory()) {
                optionals.set(3);
            }

            if (struct.isSetMainTitle()) {
                optionals.set(4);
            }

            if (struct.isSetSubTitle()) {
                optionals.set(5);
            }

            // The width of 6 must equal the count that read passes to readBitSet.
            oprot.writeBitSet(optionals, 6);
            if (struct.isSetWelcomePageSwitch()) {
                oprot.writeI32(struct.welcomePageSwitch);
            }

            if (struct.isSetWelcomePagePicture()) {
                oprot.writeString(struct.welcomePagePicture);
            }

            if (struct.isSetPublicityWordSwitch()) {
                oprot.writeI32(struct.publicityWordSwitch);
            }

            if (struct.isSetPublicityWordCategory()) {
                oprot.writeString(struct.publicityWordCategory);
            }

            if (struct.isSetMainTitle()) {
                oprot.writeString(struct.mainTitle);
            }

            if (struct.isSetSubTitle()) {
                oprot.writeString(struct.subTitle);
            }

        }

        /**
         * Fields whose bit is clear are left untouched, so reading into a reused instance keeps
         * its old values for those fields.
         */
        public void read(TProtocol prot, PadDcPoiWelcomePage struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol)prot;
            BitSet incoming = iprot.readBitSet(6);
            if (incoming.get(0)) {
                struct.welcomePageSwitch = iprot.readI32();
                struct.setWelcomePageSwitchIsSet(true);
            }

            if (incoming.get(1)) {
                struct.welcomePagePicture = iprot.readString();
                struct.setWelcomePagePictureIsSet(true);
            }

            if (incoming.get(2)) {
                struct.publicityWordSwitch = iprot.readI32();
                struct.setPublicityWordSwitchIsSet(true);
            }

            if (incoming.get(3)) {
                struct.publicityWordCategory = iprot.readString();
                struct.setPublicityWordCategoryIsSet(true);
            }

            if (incoming.get(4)) {
                struct.mainTitle = iprot.readString();
                struct.setMainTitleIsSet(true);
            }

            if (incoming.get(5)) {
                struct.subTitle = iprot.readString();
                struct.setSubTitleIsSet(true);
            }

        }
    }

    /**
     * Hands out a new tuple scheme on each call; the scheme has no fields of its own.
     */
    private static class TupleSchemeFactory implements SchemeFactory {
        private TupleSchemeFactory() {
        }

        public PadDcPoiWelcomePageTupleScheme getScheme() {
            return new PadDcPoiWelcomePageTupleScheme();
        }
    }

    /**
     * A field-tagged encoding: each value is preceded by its id and type, and a stop field ends
     * the struct, so a reader can skip ids it does not know.
     */
    private static class PadDcPoiWelcomePageStandardScheme extends StandardScheme<PadDcPoiWelcomePage> {
        private PadDcPoiWelcomePageStandardScheme() {
        }

        /**
         * Reads fields in whatever order they arrive until the stop marker of type 0. Ids that
         * never arrive keep the instance's current values, because nothing is cleared first.
         */
        public void read(TProtocol iprot, PadDcPoiWelcomePage struct) throws TException {
            iprot.readStructBegin();

            while(true) {
                TField schemeField = iprot.readFieldBegin();
                if (schemeField.type == 0) {
                    iprot.readStructEnd();
                    struct.validate();
                    return;
                }

                // Cases 1–6 must match the ids in _Fields and the field descriptors. A known id
                // arriving with an unexpected type code, or any unknown id, goes to
                // TProtocolUtil.skip instead of being assigned, so that struct field keeps its prior
                // value.
                switch(schemeField.id) {
                    case 1:
                        if (schemeField.type == 8) {
                            struct.welcomePageSwitch = iprot.readI32();
                            struct.setWelcomePageSwitchIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2:
                        if (schemeField.type == 11) {
                            struct.welcomePagePicture = iprot.readString();
                            struct.setWelcomePagePictureIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 3:
                        if (schemeField.type == 8) {
                            struct.publicityWordSwitch = iprot.readI32();
                            struct.setPublicityWordSwitchIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 4:
                        if (schemeField.type == 11) {
                            struct.publicityWordCategory = iprot.readString();
                            struct.setPublicityWordCategoryIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 5:
                        if (schemeField.type == 11) {
                            struct.mainTitle = iprot.readString();
                            struct.setMainTitleIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 6:
                        if (schemeField.type == 11) {
                            struct.subTitle = iprot.readString();
                            struct.setSubTitleIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    default:
                        TProtocolUtil.skip(iprot, schemeField.type);
                }

                iprot.readFieldEnd();
            }
        }

        /**
         * Writes in id order. The two ints are always written, set or not, so a reader of this
         * output marks both as set. Strings are written only when non-null.
         */
        public void write(TProtocol oprot, PadDcPoiWelcomePage struct) throws TException {
            struct.validate();
            oprot.writeStructBegin(PadDcPoiWelcomePage.STRUCT_DESC);
            oprot.writeFieldBegin(PadDcPoiWelcomePage.WELCOME_PAGE_SWITCH_FIELD_DESC);
            oprot.writeI32(struct.welcomePageSwitch);
            oprot.writeFieldEnd();
            // A null picture is left out entirely, so a reader of this output keeps whatever
            // picture value it already had.
            if (struct.welcomePagePicture != null) {
                oprot.writeFieldBegin(PadDcPoiWelcomePage.WELCOME_PAGE_PICTURE_FIELD_DESC);
                oprot.writeString(struct.welcomePagePicture);
                oprot.writeFieldEnd();
            }

            oprot.writeFieldBegin(PadDcPoiWelcomePage.PUBLICITY_WORD_SWITCH_FIELD_DESC);
            oprot.writeI32(struct.publicityWordSwitch);
            oprot.writeFieldEnd();
            if (struct.publicityWordCategory != null) {
                oprot.writeFieldBegin(PadDcPoiWelcomePage.PUBLICITY_WORD_CATEGORY_FIELD_DESC);
                oprot.writeString(struct.publicityWordCategory);
                oprot.writeFieldEnd();
            }

            if (struct.mainTitle != null) {
                oprot.writeFieldBegin(PadDcPoiWelcomePage.MAIN_TITLE_FIELD_DESC);
                oprot.writeString(struct.mainTitle);
                oprot.writeFieldEnd();
            }

            if (struct.subTitle != null) {
                oprot.writeFieldBegin(PadDcPoiWelcomePage.SUB_TITLE_FIELD_DESC);
                oprot.writeString(struct.subTitle);
                oprot.writeFieldEnd();
            }

            // This stop field is what ends the read loop on the receiving side.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }

    /**
     * Like TupleSchemeFactory, returns a new scheme with no fields on each call.
     */
    private static class StandardSchemeFactory implements SchemeFactory {
        private StandardSchemeFactory() {
        }

        public PadDcPoiWelcomePageStandardScheme getScheme() {
            return new PadDcPoiWelcomePageStandardScheme();
        }
    }
}
