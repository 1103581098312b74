/*
 * Defines a Thrift struct with nine numbered fields and converts it to and from Thrift protocols.
 * Five object fields are required, two fields are lists and one is a primitive that may be left
 * out. Object fields count as set when they are non-null. The primitives isSuccess and errorCode
 * instead record presence in a two-bit BitSet, which the setters, the readers and the copy
 * constructor keep in step. read and write look up the protocol's scheme class in a static map and
 * hand the work to one of two schemes. The standard scheme tags each field with its id and type,
 * while the tuple scheme writes values by position with a bitmap for the optional ones. Java
 * serialization goes through the same write and read using the compact protocol.
 */
package com.sankuai.sjst.rms.ls.saleplan.vo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.TFieldRequirementType;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.meta_data.ListMetaData;
import org.apache.thrift.meta_data.StructMetaData;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.protocol.TType;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.transport.TIOStreamTransport;

/**
 * The class is handled generically by Thrift code through TBase, which supplies _Fields lookup,
 * per-field get/set/isSet, metaDataMap and the read/write pair. Callers may also touch the public
 * fields directly, so presence for object fields is simply a null check on those fields.
 */
@SuppressWarnings("all")
public class SalePlanEditDetailResp implements Serializable, Cloneable, TBase<SalePlanEditDetailResp, SalePlanEditDetailResp._Fields> {
    /**
     * Struct name handed to writeStructBegin by the standard scheme. Field names in the
     * descriptors below are informational, because the standard reader matches fields by numeric
     * id.
     */
    private static final TStruct STRUCT_DESC = new TStruct("SalePlanEditDetailResp");

    /**
     * Each descriptor pairs a field name with its wire type and id. Ids 1 to 9 must agree with the
     * _Fields constants and with the case labels in the standard reader, or fields would be
     * misread or skipped.
     */
    private static final TField TITLE_INFO_FIELD_DESC = new TField("titleInfo", TType.STRUCT, (short)1);
    private static final TField SALE_PLAN_INFO_FIELD_DESC = new TField("salePlanInfo", TType.STRUCT, (short)2);
    private static final TField SALE_PLAN_SETTING_BUTTONS_FIELD_DESC = new TField("salePlanSettingButtons", TType.LIST, (short)3);
    private static final TField CHANNEL_INFOS_FIELD_DESC = new TField("channelInfos", TType.LIST, (short)4);
    private static final TField SALE_PLAN_OPERATION_BUTTONS_FIELD_DESC = new TField("salePlanOperationButtons", TType.LIST, (short)5);
    private static final TField IS_SUCCESS_FIELD_DESC = new TField("isSuccess", TType.BOOL, (short)6);
    private static final TField ERROR_MASSAGE_FIELD_DESC = new TField("errorMassage", TType.STRING, (short)7);
    private static final TField ERROR_CODE_FIELD_DESC = new TField("errorCode", TType.I32, (short)8);
    private static final TField MODE_TYPE_INFO_FIELD_DESC = new TField("modeTypeInfo", TType.STRUCT, (short)9);

    /**
     * Maps a protocol's scheme class to the factory for the matching scheme. read and write key
     * into it with getScheme(). A protocol reporting any other scheme class finds no entry, and
     * the call fails with a NullPointerException.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
        // StandardScheme covers field-tagged protocols such as binary and compact, and the Java
        // serialization hooks below use one of these.
        schemes.put(StandardScheme.class, new SalePlanEditDetailRespStandardSchemeFactory());
        // TupleScheme is chosen when the protocol is a TTupleProtocol. Its write and read cast the
        // protocol to that type.
        schemes.put(TupleScheme.class, new SalePlanEditDetailRespTupleSchemeFactory());
    }

    /**
     * Object fields are public, so presence checks for them are just null tests. validate rejects
     * a null titleInfo, salePlanInfo, salePlanSettingButtons, salePlanOperationButtons or
     * modeTypeInfo.
     */
    public TitleInfo titleInfo; // required
    public SalePlanInfo salePlanInfo; // required
    public List<SalePlanSettingButton> salePlanSettingButtons; // required
    public List<ChannelInfo> channelInfos; // optional
    public List<SalePlanOperationButton> salePlanOperationButtons; // required
    /**
     * A primitive cannot be null, so whether isSuccess was set is tracked by bit 0 of
     * __isset_bit_vector rather than by its value.
     */
    public boolean isSuccess; // required
    public String errorMassage; // optional
    /**
     * Bit 1 of __isset_bit_vector tracks errorCode, so a deliberately sent 0 can be told apart
     * from the default 0.
     */
    public int errorCode; // optional
    public ModeTypeInfo modeTypeInfo; // required

    /**
     * The set of fields this struct contains, along with convenience methods for finding and manipulating them.
     */
    public enum _Fields implements TFieldIdEnum {
        /**
         * The short ids here are the wire ids. findByThriftId maps the same numbers back to these
         * constants.
         */
        TITLE_INFO((short)1, "titleInfo"),
        SALE_PLAN_INFO((short)2, "salePlanInfo"),
        SALE_PLAN_SETTING_BUTTONS((short)3, "salePlanSettingButtons"),
        CHANNEL_INFOS((short)4, "channelInfos"),
        SALE_PLAN_OPERATION_BUTTONS((short)5, "salePlanOperationButtons"),
        IS_SUCCESS((short)6, "isSuccess"),
        ERROR_MASSAGE((short)7, "errorMassage"),
        ERROR_CODE((short)8, "errorCode"),
        MODE_TYPE_INFO((short)9, "modeTypeInfo");

        /**
         * Built once in the static block from every constant, so findByName resolves the wire
         * names ("titleInfo", "isSuccess" and so on) in constant time.
         */
        private static final Map<String, _Fields> byName;

        static {
            byName = new HashMap<>();
            for (_Fields field: EnumSet.allOf(_Fields.class)) {
                byName.put(field.getFieldName(), field);
            }
        }

        /**
         * Find the _Fields constant that matches fieldId, or null if its not found.
         */
        public static _Fields findByThriftId(int fieldId) {
            // Maps a numeric wire id to its constant. For example, 6 yields IS_SUCCESS and 8
            // yields ERROR_CODE.
            switch(fieldId) {
                case 1:
                    // TITLE_INFO
                    return TITLE_INFO;
                case 2:
                    // SALE_PLAN_INFO
                    return SALE_PLAN_INFO;
                case 3:
                    // SALE_PLAN_SETTING_BUTTONS
                    return SALE_PLAN_SETTING_BUTTONS;
                case 4:
                    // CHANNEL_INFOS
                    return CHANNEL_INFOS;
                case 5:
                    // SALE_PLAN_OPERATION_BUTTONS
                    return SALE_PLAN_OPERATION_BUTTONS;
                case 6:
                    // IS_SUCCESS
                    return IS_SUCCESS;
                case 7:
                    // ERROR_MASSAGE
                    return ERROR_MASSAGE;
                case 8:
                    // ERROR_CODE
                    return ERROR_CODE;
                case 9:
                    // MODE_TYPE_INFO
                    return MODE_TYPE_INFO;
                // Ids outside 1 to 9, such as 0 or 10, give null. The standard reader skips such
                // fields without looking them up here.
                default:
                    return null;
            }
        }

        /**
         * Find the _Fields constant that matches fieldId, throwing an exception
         * if it is not found.
         */
        public static _Fields findByThriftIdOrThrow(int fieldId) {
            // Wraps findByThriftId for callers that treat an unknown id as an error. An id of 42
            // produces "Field 42 doesn't exist!".
            _Fields fields = findByThriftId(fieldId);
            if (fields == null) {
                throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            }
            return fields;
        }

        /**
         * Find the _Fields constant that matches name, or null if its not found.
         */
        public static _Fields findByName(String name) {
            // Exact, case-sensitive lookup. A null or unknown name returns null because
            // HashMap.get does.
            return byName.get(name);
        }

        /**
         * Both values come from the constant's declaration and never change, since the fields are
         * final.
         */
        private final short _thriftId;
        private final String _fieldName;

        _Fields(short thriftId, String fieldName) {
            _thriftId = thriftId;
            _fieldName = fieldName;
        }

        @Override
        public short getThriftFieldId() {
            return _thriftId;
        }

        @Override
        public String getFieldName() {
            return _fieldName;
        }
    }

    // isset id assignments
    private static final int __ISSUCCESS_ISSET_ID = 0;
    /**
     * Bit positions inside __isset_bit_vector: 0 belongs to isSuccess and 1 to errorCode. Every
     * isset method for these two fields addresses the vector through these constants.
     */
    private static final int __ERRORCODE_ISSET_ID = 1;
    /**
     * Sized for the two primitive fields. Object fields need no bit because null already means
     * "unset".
     */
    private BitSet __isset_bit_vector = new BitSet(2);
    /**
     * Lists the three fields declared OPTIONAL in metaDataMap. They appear in the same order the
     * tuple scheme assigns them optional bits 0, 1 and 2.
     */
    private _Fields optionals[] = {_Fields.CHANNEL_INFOS,_Fields.ERROR_MASSAGE,_Fields.ERROR_CODE};
    /**
     * Maps each field to its requirement level and type description. Generic Thrift utilities read
     * it to inspect the struct without using its getters.
     */
    public static final Map<_Fields, FieldMetaData> metaDataMap;
    static {
        // EnumMap keeps entries in _Fields declaration order, which is also id order 1 to 9.
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        tmpMap.put(_Fields.TITLE_INFO, new FieldMetaData("titleInfo", TFieldRequirementType.REQUIRED,
                new StructMetaData(TType.STRUCT, TitleInfo.class)));
        tmpMap.put(_Fields.SALE_PLAN_INFO, new FieldMetaData("salePlanInfo", TFieldRequirementType.REQUIRED,
                new StructMetaData(TType.STRUCT, SalePlanInfo.class)));
        // List fields are described as a list of a struct type, so tools can see the element class
        // as well as the container.
        tmpMap.put(_Fields.SALE_PLAN_SETTING_BUTTONS, new FieldMetaData("salePlanSettingButtons", TFieldRequirementType.REQUIRED,
                new ListMetaData(TType.LIST,
                        new StructMetaData(TType.STRUCT, SalePlanSettingButton.class))));
        tmpMap.put(_Fields.CHANNEL_INFOS, new FieldMetaData("channelInfos", TFieldRequirementType.OPTIONAL,
                new ListMetaData(TType.LIST,
                        new StructMetaData(TType.STRUCT, ChannelInfo.class))));
        tmpMap.put(_Fields.SALE_PLAN_OPERATION_BUTTONS, new FieldMetaData("salePlanOperationButtons", TFieldRequirementType.REQUIRED,
                new ListMetaData(TType.LIST,
                        new StructMetaData(TType.STRUCT, SalePlanOperationButton.class))));
        tmpMap.put(_Fields.IS_SUCCESS, new FieldMetaData("isSuccess", TFieldRequirementType.REQUIRED,
                new FieldValueMetaData(TType.BOOL)));
        tmpMap.put(_Fields.ERROR_MASSAGE, new FieldMetaData("errorMassage", TFieldRequirementType.OPTIONAL,
                new FieldValueMetaData(TType.STRING)));
        tmpMap.put(_Fields.ERROR_CODE, new FieldMetaData("errorCode", TFieldRequirementType.OPTIONAL,
                new FieldValueMetaData(TType.I32)));
        tmpMap.put(_Fields.MODE_TYPE_INFO, new FieldMetaData("modeTypeInfo", TFieldRequirementType.REQUIRED,
                new StructMetaData(TType.STRUCT, ModeTypeInfo.class)));
        // Wrapped as unmodifiable so no caller can alter the shared description. It is then
        // registered against this class so lookups by class find it.
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(SalePlanEditDetailResp.class, metaDataMap);
    }

    /**
     * isSuccess starts as true, but its isset bit stays clear. isSetIsSuccess() therefore reports
     * false until setIsSuccess, the full constructor or a reader marks it.
     */
    public SalePlanEditDetailResp() {
        this.isSuccess = true;

    }

    /**
     * Takes every required field. The two lists are stored by reference, so later changes to the
     * caller's lists show through this object.
     */
    public SalePlanEditDetailResp(
            TitleInfo titleInfo,
            SalePlanInfo salePlanInfo,
            List<SalePlanSettingButton> salePlanSettingButtons,
            List<SalePlanOperationButton> salePlanOperationButtons,
            boolean isSuccess,
            ModeTypeInfo modeTypeInfo)
    {
        // Runs the default constructor first so isSuccess receives its initial value before being
        // overwritten below.
        this();
        this.titleInfo = titleInfo;
        this.salePlanInfo = salePlanInfo;
        this.salePlanSettingButtons = salePlanSettingButtons;
        this.salePlanOperationButtons = salePlanOperationButtons;
        this.isSuccess = isSuccess;
        // Marks bit 0 because a value was supplied explicitly. A struct built here passes the
        // standard reader's isSuccess presence check once written and read back.
        setIsSuccessIsSet(true);
        this.modeTypeInfo = modeTypeInfo;
    }

    /**
     * Performs a deep copy on <i>other</i>.
     */
    public SalePlanEditDetailResp(SalePlanEditDetailResp other) {
        // The presence bits are copied before any field, so isSet for the primitives matches the
        // source exactly.
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        // Nested structs are copied with their own copy constructors, so the new object shares no
        // mutable struct with the source.
        if (other.isSetTitleInfo()) {
            this.titleInfo = new TitleInfo(other.titleInfo);
        }
        if (other.isSetSalePlanInfo()) {
            this.salePlanInfo = new SalePlanInfo(other.salePlanInfo);
        }
        if (other.isSetSalePlanSettingButtons()) {
            // Each list is rebuilt element by element through the element copy constructors.
            // Changes to the copy's lists or elements do not reach the source.
            List<SalePlanSettingButton> __this__salePlanSettingButtons = new ArrayList<SalePlanSettingButton>();
            for (SalePlanSettingButton other_element : other.salePlanSettingButtons) {
                __this__salePlanSettingButtons.add(new SalePlanSettingButton(other_element));
            }
            this.salePlanSettingButtons = __this__salePlanSettingButtons;
        }
        if (other.isSetChannelInfos()) {
            List<ChannelInfo> __this__channelInfos = new ArrayList<ChannelInfo>();
            for (ChannelInfo other_element : other.channelInfos) {
                __this__channelInfos.add(new ChannelInfo(other_element));
            }
            this.channelInfos = __this__channelInfos;
        }
        if (other.isSetSalePlanOperationButtons()) {
            List<SalePlanOperationButton> __this__salePlanOperationButtons = new ArrayList<SalePlanOperationButton>();
            for (SalePlanOperationButton other_element : other.salePlanOperationButtons) {
                __this__salePlanOperationButtons.add(new SalePlanOperationButton(other_element));
            }
            this.salePlanOperationButtons = __this__salePlanOperationButtons;
        }
        // Primitives are copied by value whatever their bit says. The bit itself was already
        // carried over with the vector.
        this.isSuccess = other.isSuccess;
        // Strings are immutable, so the reference is shared rather than copied.
        if (other.isSetErrorMassage()) {
            this.errorMassage = other.errorMassage;
        }
        this.errorCode = other.errorCode;
        if (other.isSetModeTypeInfo()) {
            this.modeTypeInfo = new ModeTypeInfo(other.modeTypeInfo);
        }
    }

    @Override
    public SalePlanEditDetailResp deepCopy() {
        // Delegates to the copy constructor, which gives the same independent copy TBase callers
        // expect.
        return new SalePlanEditDetailResp(this);
    }

    @Override
    public void clear() {
        // Returns each object field to null, which is its "unset" state.
        this.titleInfo = null;
        this.salePlanInfo = null;
        this.salePlanSettingButtons = null;
        this.channelInfos = null;
        this.salePlanOperationButtons = null;
        // Puts isSuccess back to its constructor value of true.
        this.isSuccess = true;

        this.errorMassage = null;
        // Clears bit 1 and zeroes the value, so errorCode reads as unset and 0, just as on a new
        // instance.
        setErrorCodeIsSet(false);
        this.errorCode = 0;
        this.modeTypeInfo = null;
    }

    public TitleInfo getTitleInfo() {
        return this.titleInfo;
    }

    /**
     * Returns this so that calls can be chained, as in new
     * SalePlanEditDetailResp().setTitleInfo(t).setSalePlanInfo(p). Passing null here leaves the
     * field unset.
     */
    public SalePlanEditDetailResp setTitleInfo(TitleInfo titleInfo) {
        this.titleInfo = titleInfo;
        return this;
    }

    public void unsetTitleInfo() {
        this.titleInfo = null;
    }

    /** Returns true if field titleInfo is set (has been assigned a value) and false otherwise */
    public boolean isSetTitleInfo() {
        return this.titleInfo != null;
    }

    /**
     * For object fields only false has an effect, nulling the field. true does nothing, because
     * presence comes from the value itself.
     */
    public void setTitleInfoIsSet(boolean value) {
        if (!value) {
            this.titleInfo = null;
        }
    }

    public SalePlanInfo getSalePlanInfo() {
        return this.salePlanInfo;
    }

    public SalePlanEditDetailResp setSalePlanInfo(SalePlanInfo salePlanInfo) {
        this.salePlanInfo = salePlanInfo;
        return this;
    }

    public void unsetSalePlanInfo() {
        this.salePlanInfo = null;
    }

    /** Returns true if field salePlanInfo is set (has been assigned a value) and false otherwise */
    public boolean isSetSalePlanInfo() {
        return this.salePlanInfo != null;
    }

    public void setSalePlanInfoIsSet(boolean value) {
        if (!value) {
            this.salePlanInfo = null;
        }
    }

    /**
     * Returns 0 for an unset list as well as for an empty one, so the size alone does not show
     * presence.
     */
    public int getSalePlanSettingButtonsSize() {
        return (this.salePlanSettingButtons == null) ? 0 : this.salePlanSettingButtons.size();
    }

    /**
     * Unlike the size method, returns null for an unset list, so callers must check before
     * iterating.
     */
    public java.util.Iterator<SalePlanSettingButton> getSalePlanSettingButtonsIterator() {
        return (this.salePlanSettingButtons == null) ? null : this.salePlanSettingButtons.iterator();
    }

    /**
     * Creates the list on first use, so adding one element to an unset field leaves a one-element
     * list and marks the field as set.
     */
    public void addToSalePlanSettingButtons(SalePlanSettingButton elem) {
        if (this.salePlanSettingButtons == null) {
            this.salePlanSettingButtons = new ArrayList<SalePlanSettingButton>();
        }
        this.salePlanSettingButtons.add(elem);
    }

    public List<SalePlanSettingButton> getSalePlanSettingButtons() {
        return this.salePlanSettingButtons;
    }

    /**
     * Stores the caller's list itself, not a copy.
     */
    public SalePlanEditDetailResp setSalePlanSettingButtons(List<SalePlanSettingButton> salePlanSettingButtons) {
        this.salePlanSettingButtons = salePlanSettingButtons;
        return this;
    }

    public void unsetSalePlanSettingButtons() {
        this.salePlanSettingButtons = null;
    }

    /** Returns true if field salePlanSettingButtons is set (has been assigned a value) and false otherwise */
    public boolean isSetSalePlanSettingButtons() {
        return this.salePlanSettingButtons != null;
    }

    public void setSalePlanSettingButtonsIsSet(boolean value) {
        if (!value) {
            this.salePlanSettingButtons = null;
        }
    }

    public int getChannelInfosSize() {
        return (this.channelInfos == null) ? 0 : this.channelInfos.size();
    }

    public java.util.Iterator<ChannelInfo> getChannelInfosIterator() {
        return (this.channelInfos == null) ? null : this.channelInfos.iterator();
    }

    /**
     * Same lazy creation as the other add methods. The first add makes channelInfos present, so
     * the optional field is then written by both schemes.
     */
    public void addToChannelInfos(ChannelInfo elem) {
        if (this.channelInfos == null) {
            this.channelInfos = new ArrayList<ChannelInfo>();
        }
        this.channelInfos.add(elem);
    }

    public List<ChannelInfo> getChannelInfos() {
        return this.channelInfos;
    }

    public SalePlanEditDetailResp setChannelInfos(List<ChannelInfo> channelInfos) {
        this.channelInfos = channelInfos;
        return this;
    }

    public void unsetChannelInfos() {
        this.channelInfos = null;
    }

    /** Returns true if field channelInfos is set (has been assigned a value) and false otherwise */
    public boolean isSetChannelInfos() {
        return this.channelInfos != null;
    }

    /**
     * Only false has an effect. Passing false removes any existing channel list.
     */
    public void setChannelInfosIsSet(boolean value) {
        if (!value) {
            this.channelInfos = null;
        }
    }

    public int getSalePlanOperationButtonsSize() {
        return (this.salePlanOperationButtons == null) ? 0 : this.salePlanOperationButtons.size();
    }

    public java.util.Iterator<SalePlanOperationButton> getSalePlanOperationButtonsIterator() {
        return (this.salePlanOperationButtons == null) ? null : this.salePlanOperationButtons.iterator();
    }

    /**
     * Lazily creates salePlanOperationButtons, matching addToSalePlanSettingButtons.
     */
    public void addToSalePlanOperationButtons(SalePlanOperationButton elem) {
        if (this.salePlanOperationButtons == null) {
            this.salePlanOperationButtons = new ArrayList<SalePlanOperationButton>();
        }
        this.salePlanOperationButtons.add(elem);
    }

    public List<SalePlanOperationButton> getSalePlanOperationButtons() {
        return this.salePlanOperationButtons;
    }

    public SalePlanEditDetailResp setSalePlanOperationButtons(List<SalePlanOperationButton> salePlanOperationButtons) {
        this.salePlanOperationButtons = salePlanOperationButtons;
        return this;
    }

    public void unsetSalePlanOperationButtons() {
        this.salePlanOperationButtons = null;
    }

    /** Returns true if field salePlanOperationButtons is set (has been assigned a value) and false otherwise */
    public boolean isSetSalePlanOperationButtons() {
        return this.salePlanOperationButtons != null;
    }

    public void setSalePlanOperationButtonsIsSet(boolean value) {
        if (!value) {
            this.salePlanOperationButtons = null;
        }
    }

    /**
     * Returns the stored value regardless of bit 0. After the default constructor this is true
     * even though isSetIsSuccess() is false.
     */
    public boolean isIsSuccess() {
        return this.isSuccess;
    }

    /**
     * Sets the value and bit 0 together. Writing the field directly through the public member
     * would leave the bit untouched.
     */
    public SalePlanEditDetailResp setIsSuccess(boolean isSuccess) {
        this.isSuccess = isSuccess;
        setIsSuccessIsSet(true);
        return this;
    }

    public void unsetIsSuccess() {
        // Clears only the presence bit. The boolean keeps its last value.
        __isset_bit_vector.clear(__ISSUCCESS_ISSET_ID);
    }

    /** Returns true if field isSuccess is set (has been assigned a value) and false otherwise */
    public boolean isSetIsSuccess() {
        return __isset_bit_vector.get(__ISSUCCESS_ISSET_ID);
    }

    /**
     * Flips bit 0 without changing isSuccess. The readers call it right after storing a decoded
     * value.
     */
    public void setIsSuccessIsSet(boolean value) {
        __isset_bit_vector.set(__ISSUCCESS_ISSET_ID, value);
    }

    public String getErrorMassage() {
        return this.errorMassage;
    }

    /**
     * Passing null here is the same as unsetErrorMassage.
     */
    public SalePlanEditDetailResp setErrorMassage(String errorMassage) {
        this.errorMassage = errorMassage;
        return this;
    }

    public void unsetErrorMassage() {
        this.errorMassage = null;
    }

    /** Returns true if field errorMassage is set (has been assigned a value) and false otherwise */
    public boolean isSetErrorMassage() {
        return this.errorMassage != null;
    }

    public void setErrorMassageIsSet(boolean value) {
        if (!value) {
            this.errorMassage = null;
        }
    }

    public int getErrorCode() {
        return this.errorCode;
    }

    /**
     * Sets the value and bit 1 together. setErrorCode(0) therefore yields a present errorCode of
     * 0, which the schemes then write.
     */
    public SalePlanEditDetailResp setErrorCode(int errorCode) {
        this.errorCode = errorCode;
        setErrorCodeIsSet(true);
        return this;
    }

    /**
     * Clears bit 1 only. getErrorCode keeps returning the old number, but the field is no longer
     * written or compared.
     */
    public void unsetErrorCode() {
        __isset_bit_vector.clear(__ERRORCODE_ISSET_ID);
    }

    /** Returns true if field errorCode is set (has been assigned a value) and false otherwise */
    public boolean isSetErrorCode() {
        // Presence depends solely on bit 1, never on whether the value is nonzero.
        return __isset_bit_vector.get(__ERRORCODE_ISSET_ID);
    }

    public void setErrorCodeIsSet(boolean value) {
        __isset_bit_vector.set(__ERRORCODE_ISSET_ID, value);
    }

    public ModeTypeInfo getModeTypeInfo() {
        return this.modeTypeInfo;
    }

    public SalePlanEditDetailResp setModeTypeInfo(ModeTypeInfo modeTypeInfo) {
        this.modeTypeInfo = modeTypeInfo;
        return this;
    }

    public void unsetModeTypeInfo() {
        this.modeTypeInfo = null;
    }

    /** Returns true if field modeTypeInfo is set (has been assigned a value) and false otherwise */
    public boolean isSetModeTypeInfo() {
        return this.modeTypeInfo != null;
    }

    public void setModeTypeInfoIsSet(boolean value) {
        if (!value) {
            this.modeTypeInfo = null;
        }
    }

    /**
     * Generic setter keyed by _Fields. null unsets the field. Any other value is cast to the
     * field's type, so a wrong type raises ClassCastException. For IS_SUCCESS and ERROR_CODE the
     * boxed value is unboxed and the bit is set.
     */
    @Override
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case TITLE_INFO:
                if (value == null) {
                    unsetTitleInfo();
                } else {
                    setTitleInfo((TitleInfo)value);
                }
                break;

            case SALE_PLAN_INFO:
                if (value == null) {
                    unsetSalePlanInfo();
                } else {
                    setSalePlanInfo((SalePlanInfo)value);
                }
                break;

            case SALE_PLAN_SETTING_BUTTONS:
                if (value == null) {
                    unsetSalePlanSettingButtons();
                } else {
                    // The cast is unchecked: list element types are not verified here.
                    setSalePlanSettingButtons((List<SalePlanSettingButton>)value);
                }
                break;

            case CHANNEL_INFOS:
                if (value == null) {
                    unsetChannelInfos();
                } else {
                    setChannelInfos((List<ChannelInfo>)value);
                }
                break;

            case SALE_PLAN_OPERATION_BUTTONS:
                if (value == null) {
                    unsetSalePlanOperationButtons();
                } else {
                    setSalePlanOperationButtons((List<SalePlanOperationButton>)value);
                }
                break;

            case IS_SUCCESS:
                if (value == null) {
                    unsetIsSuccess();
                } else {
                    setIsSuccess((Boolean)value);
                }
                break;

            case ERROR_MASSAGE:
                if (value == null) {
                    unsetErrorMassage();
                } else {
                    setErrorMassage((String)value);
                }
                break;

            case ERROR_CODE:
                if (value == null) {
                    unsetErrorCode();
                } else {
                    setErrorCode((Integer)value);
                }
                break;

            case MODE_TYPE_INFO:
                if (value == null) {
                    unsetModeTypeInfo();
                } else {
                    setModeTypeInfo((ModeTypeInfo)value);
                }
                break;

        }
    }

    /**
     * Generic getter. Primitives come back boxed, so IS_SUCCESS yields a Boolean and ERROR_CODE an
     * Integer. ERROR_CODE returns the value even when bit 1 is clear, for example 0 after clear().
     */
    @Override
    public Object getFieldValue(_Fields field) {
        switch (field) {
            case TITLE_INFO:
                return getTitleInfo();

            case SALE_PLAN_INFO:
                return getSalePlanInfo();

            case SALE_PLAN_SETTING_BUTTONS:
                return getSalePlanSettingButtons();

            case CHANNEL_INFOS:
                return getChannelInfos();

            case SALE_PLAN_OPERATION_BUTTONS:
                return getSalePlanOperationButtons();

            case IS_SUCCESS:
                return isIsSuccess();

            case ERROR_MASSAGE:
                return getErrorMassage();

            case ERROR_CODE:
                return getErrorCode();

            case MODE_TYPE_INFO:
                return getModeTypeInfo();

        }
        // Reached only if no case matched. A null field never gets here, because switching on a
        // null enum throws NullPointerException first.
        throw new IllegalStateException();
    }

    /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
    @Override
    public boolean isSet(_Fields field) {
        // Checks for null explicitly so a null field produces IllegalArgumentException rather than
        // the NullPointerException a switch on null would give.
        if (field == null) {
            throw new IllegalArgumentException();
        }

        switch (field) {
            case TITLE_INFO:
                return isSetTitleInfo();
            case SALE_PLAN_INFO:
                return isSetSalePlanInfo();
            case SALE_PLAN_SETTING_BUTTONS:
                return isSetSalePlanSettingButtons();
            case CHANNEL_INFOS:
                return isSetChannelInfos();
            case SALE_PLAN_OPERATION_BUTTONS:
                return isSetSalePlanOperationButtons();
            case IS_SUCCESS:
                return isSetIsSuccess();
            case ERROR_MASSAGE:
                return isSetErrorMassage();
            case ERROR_CODE:
                return isSetErrorCode();
            case MODE_TYPE_INFO:
                return isSetModeTypeInfo();
        }
        throw new IllegalStateException();
    }

    /**
     * Accepts any Object for the general equals contract and delegates to the typed overload when
     * the runtime type matches.
     */
    @Override
    public boolean equals(Object that) {
        if (that == null) {
            return false;
        }
        if (that instanceof SalePlanEditDetailResp) {
            return this.equals((SalePlanEditDetailResp)that);
        }
        return false;
    }

    /**
     * Compares field by field in id order. For each field, both sides must agree on presence, and
     * when both are present the values must be equal. For example, one side with channelInfos null
     * and the other with an empty list are unequal, because only one is set.
     */
    public boolean equals(SalePlanEditDetailResp that) {
        if (that == null) {
            return false;
        }

        boolean this_present_titleInfo = true && this.isSetTitleInfo();
        boolean that_present_titleInfo = true && that.isSetTitleInfo();
        if (this_present_titleInfo || that_present_titleInfo) {
            if (!(this_present_titleInfo && that_present_titleInfo))
                return false;
            if (!this.titleInfo.equals(that.titleInfo))
                return false;
        }

        boolean this_present_salePlanInfo = true && this.isSetSalePlanInfo();
        boolean that_present_salePlanInfo = true && that.isSetSalePlanInfo();
        if (this_present_salePlanInfo || that_present_salePlanInfo) {
            if (!(this_present_salePlanInfo && that_present_salePlanInfo))
                return false;
            if (!this.salePlanInfo.equals(that.salePlanInfo))
                return false;
        }

        boolean this_present_salePlanSettingButtons = true && this.isSetSalePlanSettingButtons();
        boolean that_present_salePlanSettingButtons = true && that.isSetSalePlanSettingButtons();
        if (this_present_salePlanSettingButtons || that_present_salePlanSettingButtons) {
            if (!(this_present_salePlanSettingButtons && that_present_salePlanSettingButtons))
                return false;
            if (!this.salePlanSettingButtons.equals(that.salePlanSettingButtons))
                return false;
        }

        boolean this_present_channelInfos = true && this.isSetChannelInfos();
        boolean that_present_channelInfos = true && that.isSetChannelInfos();
        if (this_present_channelInfos || that_present_channelInfos) {
            if (!(this_present_channelInfos && that_present_channelInfos))
                return false;
            if (!this.channelInfos.equals(that.channelInfos))
                return false;
        }

        boolean this_present_salePlanOperationButtons = true && this.isSetSalePlanOperationButtons();
        boolean that_present_salePlanOperationButtons = true && that.isSetSalePlanOperationButtons();
        if (this_present_salePlanOperationButtons || that_present_salePlanOperationButtons) {
            if (!(this_present_salePlanOperationButtons && that_present_salePlanOperationButtons))
                return false;
            if (!this.salePlanOperationButtons.equals(that.salePlanOperationButtons))
                return false;
        }

        // isSuccess is treated as always present, so its value is compared even when neither side
        // has bit 0 set.
        boolean this_present_isSuccess = true;
        boolean that_present_isSuccess = true;
        if (this_present_isSuccess || that_present_isSuccess) {
            if (!(this_present_isSuccess && that_present_isSuccess))
                return false;
            if (this.isSuccess != that.isSuccess)
                return false;
        }

        boolean this_present_errorMassage = true && this.isSetErrorMassage();
        boolean that_present_errorMassage = true && that.isSetErrorMassage();
        if (this_present_errorMassage || that_present_errorMassage) {
            if (!(this_present_errorMassage && that_present_errorMassage))
                return false;
            if (!this.errorMassage.equals(that.errorMassage))
                return false;
        }

        // errorCode values are compared only if at least one side has bit 1 set. Two instances
        // with different errorCode values and both bits clear still compare equal.
        boolean this_present_errorCode = true && this.isSetErrorCode();
        boolean that_present_errorCode = true && that.isSetErrorCode();
        if (this_present_errorCode || that_present_errorCode) {
            if (!(this_present_errorCode && that_present_errorCode))
                return false;
            if (this.errorCode != that.errorCode)
                return false;
        }

        boolean this_present_modeTypeInfo = true && this.isSetModeTypeInfo();
        boolean that_present_modeTypeInfo = true && that.isSetModeTypeInfo();
        if (this_present_modeTypeInfo || that_present_modeTypeInfo) {
            if (!(this_present_modeTypeInfo && that_present_modeTypeInfo))
                return false;
            if (!this.modeTypeInfo.equals(that.modeTypeInfo))
                return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    /**
     * Orders first by class name when classes differ, then field by field in id order. For each
     * field, unset sorts before set, because Boolean false is less than true. If both are set, the
     * values decide. The first nonzero result wins.
     */
    @Override
    public int compareTo(SalePlanEditDetailResp other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison = 0;

        // Example: if this has titleInfo null and other has it set, false.compareTo(true) gives a
        // negative result and this sorts first.
        lastComparison = Boolean.valueOf(isSetTitleInfo()).compareTo(other.isSetTitleInfo());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetTitleInfo()) {
            lastComparison = TBaseHelper.compareTo(this.titleInfo, other.titleInfo);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetSalePlanInfo()).compareTo(other.isSetSalePlanInfo());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetSalePlanInfo()) {
            lastComparison = TBaseHelper.compareTo(this.salePlanInfo, other.salePlanInfo);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetSalePlanSettingButtons()).compareTo(other.isSetSalePlanSettingButtons());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetSalePlanSettingButtons()) {
            lastComparison = TBaseHelper.compareTo(this.salePlanSettingButtons, other.salePlanSettingButtons);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetChannelInfos()).compareTo(other.isSetChannelInfos());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetChannelInfos()) {
            lastComparison = TBaseHelper.compareTo(this.channelInfos, other.channelInfos);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetSalePlanOperationButtons()).compareTo(other.isSetSalePlanOperationButtons());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetSalePlanOperationButtons()) {
            lastComparison = TBaseHelper.compareTo(this.salePlanOperationButtons, other.salePlanOperationButtons);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetIsSuccess()).compareTo(other.isSetIsSuccess());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetIsSuccess()) {
            // Compares the booleans themselves, and is reached only when both sides have bit 0
            // set, since the line above returned otherwise.
            lastComparison = TBaseHelper.compareTo(this.isSuccess, other.isSuccess);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetErrorMassage()).compareTo(other.isSetErrorMassage());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetErrorMassage()) {
            lastComparison = TBaseHelper.compareTo(this.errorMassage, other.errorMassage);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetErrorCode()).compareTo(other.isSetErrorCode());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetErrorCode()) {
            // With both bits set, compares the ints numerically, so errorCode 3 sorts before
            // errorCode 7.
            lastComparison = TBaseHelper.compareTo(this.errorCode, other.errorCode);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetModeTypeInfo()).compareTo(other.isSetModeTypeInfo());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetModeTypeInfo()) {
            lastComparison = TBaseHelper.compareTo(this.modeTypeInfo, other.modeTypeInfo);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    /**
     * Lets generic TBase code turn a numeric id into a _Fields constant. It returns null for
     * unknown ids.
     */
    @Override
    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    @Override
    public void read(TProtocol iprot) throws TException {
        // Picks the scheme from the protocol's scheme class and fills this instance in place.
        // Fields absent from the input keep whatever values they already had.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(TProtocol oprot) throws TException {
        // Uses the same scheme lookup as read. The chosen scheme decides whether fields carry ids
        // (standard) or go by position (tuple).
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    /**
     * Builds "SalePlanEditDetailResp(name:value, ...)". Fields that are not optional always
     * appear, showing "null" when unset. channelInfos, errorMassage and errorCode appear only when
     * set. The first flag controls where the ", " separators go.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("SalePlanEditDetailResp(");
        boolean first = true;

        sb.append("titleInfo:");
        if (this.titleInfo == null) {
            sb.append("null");
        } else {
            sb.append(this.titleInfo);
        }
        first = false;
        if (!first) sb.append(", ");
        sb.append("salePlanInfo:");
        if (this.salePlanInfo == null) {
            sb.append("null");
        } else {
            sb.append(this.salePlanInfo);
        }
        first = false;
        if (!first) sb.append(", ");
        sb.append("salePlanSettingButtons:");
        if (this.salePlanSettingButtons == null) {
            sb.append("null");
        } else {
            sb.append(this.salePlanSettingButtons);
        }
        first = false;
        // Optional fields are guarded by their isSet check, so an unset one leaves no label at all
        // in the text.
        if (isSetChannelInfos()) {
            if (!first) sb.append(", ");
            sb.append("channelInfos:");
            if (this.channelInfos == null) {
                sb.append("null");
            } else {
                sb.append(this.channelInfos);
            }
            first = false;
        }
        if (!first) sb.append(", ");
        sb.append("salePlanOperationButtons:");
        if (this.salePlanOperationButtons == null) {
            sb.append("null");
        } else {
            sb.append(this.salePlanOperationButtons);
        }
        first = false;
        if (!first) sb.append(", ");
        sb.append("isSuccess:");
        sb.append(this.isSuccess);
        first = false;
        if (isSetErrorMassage()) {
            if (!first) sb.append(", ");
            sb.append("errorMassage:");
            if (this.errorMassage == null) {
                sb.append("null");
            } else {
                sb.append(this.errorMassage);
            }
            first = false;
        }
        // errorCode is printed only when bit 1 is set, so a cleared struct shows no errorCode
        // entry.
        if (isSetErrorCode()) {
            if (!first) sb.append(", ");
            sb.append("errorCode:");
            sb.append(this.errorCode);
            first = false;
        }
        if (!first) sb.append(", ");
        sb.append("modeTypeInfo:");
        if (this.modeTypeInfo == null) {
            sb.append("null");
        } else {
            sb.append(this.modeTypeInfo);
        }
        first = false;
        sb.append(")");
        return sb.toString();
    }

    /**
     * Checks only the required object fields, throwing on the first null one in id order. The
     * required primitive isSuccess cannot be checked from its value, so the standard reader checks
     * its bit separately.
     */
    public void validate() throws TException {
        if (titleInfo == null) {
            throw new TProtocolException("Required field 'titleInfo' was not present! Struct: " + toString());
        }
        if (salePlanInfo == null) {
            throw new TProtocolException("Required field 'salePlanInfo' was not present! Struct: " + toString());
        }
        if (salePlanSettingButtons == null) {
            throw new TProtocolException("Required field 'salePlanSettingButtons' was not present! Struct: " + toString());
        }
        if (salePlanOperationButtons == null) {
            throw new TProtocolException("Required field 'salePlanOperationButtons' was not present! Struct: " + toString());
        }
        if (modeTypeInfo == null) {
            throw new TProtocolException("Required field 'modeTypeInfo' was not present! Struct: " + toString());
        }
    }

    /**
     * Java serialization writes the struct in Thrift compact form instead of the default field
     * dump. A TException, such as a validate failure, is rethrown as IOException.
     */
    private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
        try {
            write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            throw new java.io.IOException(te);
        }
    }

    /**
     * Reads the compact form written by writeObject. Any TException during decoding surfaces as
     * IOException.
     */
    private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
        try {
            // deserialization skips field initializers, so the isset bits must be created here
            __isset_bit_vector = new BitSet(1);
            read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new java.io.IOException(te);
        }
    }

    /**
     * Returns a new scheme instance on every call. The scheme classes keep no state of their own,
     * so all state lives in the struct passed in.
     */
    private static class SalePlanEditDetailRespStandardSchemeFactory implements SchemeFactory {
        @Override
        public SalePlanEditDetailRespStandardScheme getScheme() {
            return new SalePlanEditDetailRespStandardScheme();
        }
    }

    /**
     * Handles field-tagged protocols. Each field arrives with its id and type, so fields may come
     * in any order, and unknown ones are skipped.
     */
    private static class SalePlanEditDetailRespStandardScheme extends StandardScheme<SalePlanEditDetailResp> {

        /**
         * Loops over field headers until STOP, storing each recognised field whose wire type
         * matches. It then requires that isSuccess was seen and runs validate.
         */
        @Override
        public void read(TProtocol iprot, SalePlanEditDetailResp struct) throws TException {
            TField schemeField;
            iprot.readStructBegin();
            while (true) {
                schemeField = iprot.readFieldBegin();
                // The STOP marker written by writeFieldStop ends the struct. Without this check
                // the loop would never exit.
                if (schemeField.type == TType.STOP) {
                    break;
                }
                switch (schemeField.id) {
                    case 1: // TITLE_INFO
                        if (schemeField.type == TType.STRUCT) {
                            struct.titleInfo = new TitleInfo();
                            struct.titleInfo.read(iprot);
                            struct.setTitleInfoIsSet(true);
                        } else {
                            // A known id with an unexpected wire type is skipped rather than
                            // misread. The field then stays as it was, which may later fail
                            // validate if it is required.
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2: // SALE_PLAN_INFO
                        if (schemeField.type == TType.STRUCT) {
                            struct.salePlanInfo = new SalePlanInfo();
                            struct.salePlanInfo.read(iprot);
                            struct.setSalePlanInfoIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 3: // SALE_PLAN_SETTING_BUTTONS
                        if (schemeField.type == TType.LIST) {
                            {
                                // The list header gives the element count, which presizes the
                                // ArrayList. Exactly that many nested structs are then read.
                                TList list = iprot.readListBegin();
                                struct.salePlanSettingButtons = new ArrayList<SalePlanSettingButton>(list.size);
                                for (int i = 0; i < list.size; ++i)
                                {
                                    SalePlanSettingButton button;
                                    button = new SalePlanSettingButton();
                                    button.read(iprot);
                                    struct.salePlanSettingButtons.add(button);
                                }
                                iprot.readListEnd();
                            }
                            struct.setSalePlanSettingButtonsIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 4: // CHANNEL_INFOS
                        if (schemeField.type == TType.LIST) {
                            {
                                TList list = iprot.readListBegin();
                                struct.channelInfos = new ArrayList<ChannelInfo>(list.size);
                                for (int i = 0; i < list.size; ++i)
                                {
                                    ChannelInfo info;
                                    info = new ChannelInfo();
                                    info.read(iprot);
                                    struct.channelInfos.add(info);
                                }
                                iprot.readListEnd();
                            }
                            struct.setChannelInfosIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 5: // SALE_PLAN_OPERATION_BUTTONS
                        if (schemeField.type == TType.LIST) {
                            {
                                TList list = iprot.readListBegin();
                                struct.salePlanOperationButtons = new ArrayList<SalePlanOperationButton>(list.size);
                                for (int i = 0; i < list.size; ++i)
                                {
                                    SalePlanOperationButton button;
                                    button = new SalePlanOperationButton();
                                    button.read(iprot);
                                    struct.salePlanOperationButtons.add(button);
                                }
                                iprot.readListEnd();
                            }
                            struct.setSalePlanOperationButtonsIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 6: // IS_SUCCESS
                        if (schemeField.type == TType.BOOL) {
                            // Reading isSuccess sets bit 0, which is what the post-loop presence
                            // check looks for.
                            struct.isSuccess = iprot.readBool();
                            struct.setIsSuccessIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 7: // ERROR_MASSAGE
                        if (schemeField.type == TType.STRING) {
                            struct.errorMassage = iprot.readString();
                            struct.setErrorMassageIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 8: // ERROR_CODE
                        if (schemeField.type == TType.I32) {
                            // A decoded errorCode sets bit 1, so a received 0 still counts as
                            // present.
                            struct.errorCode = iprot.readI32();
                            struct.setErrorCodeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 9: // MODE_TYPE_INFO
                        if (schemeField.type == TType.STRUCT) {
                            struct.modeTypeInfo = new ModeTypeInfo();
                            struct.modeTypeInfo.read(iprot);
                            struct.setModeTypeInfoIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    // Unknown ids are skipped, so data from a struct with extra fields can still
                    // be read.
                    default:
                        TProtocolUtil.skip(iprot, schemeField.type);
                }
                // Called for every field, including skipped ones, to keep the protocol's field
                // bookkeeping balanced.
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();

            // check for required fields of primitive type, which can't be checked in the validate method
            if (!struct.isSetIsSuccess()) {
                // Thrown when the input contained no bool with id 6. A payload lacking isSuccess
                // is rejected even though the default constructor gave it a value.
                throw new TProtocolException("Required field 'isSuccess' was not found in serialized data! Struct: " + toString());
            }
            // Runs after all fields are in, so missing required object fields are reported
            // together with the decoded content.
            struct.validate();
        }

        @Override
        public void write(TProtocol oprot, SalePlanEditDetailResp struct) throws TException {
            // Validation happens before anything is written, so a struct missing a required object
            // field fails without leaving a partial struct on the protocol.
            struct.validate();

            oprot.writeStructBegin(STRUCT_DESC);
            // The null checks on required fields cannot fail after validate. They only keep every
            // branch uniform.
            if (struct.titleInfo != null) {
                oprot.writeFieldBegin(TITLE_INFO_FIELD_DESC);
                struct.titleInfo.write(oprot);
                oprot.writeFieldEnd();
            }
            if (struct.salePlanInfo != null) {
                oprot.writeFieldBegin(SALE_PLAN_INFO_FIELD_DESC);
                struct.salePlanInfo.write(oprot);
                oprot.writeFieldEnd();
            }
            if (struct.salePlanSettingButtons != null) {
                oprot.writeFieldBegin(SALE_PLAN_SETTING_BUTTONS_FIELD_DESC);
                {
                    // Lists are written with their element type STRUCT and their current size,
                    // followed by each element's own encoding.
                    oprot.writeListBegin(new TList(TType.STRUCT, struct.salePlanSettingButtons.size()));
                    for (SalePlanSettingButton button : struct.salePlanSettingButtons)
                    {
                        button.write(oprot);
                    }
                    oprot.writeListEnd();
                }
                oprot.writeFieldEnd();
            }
            // Optional list is written only when present. For this field the inner isSet check is
            // the same null test.
            if (struct.channelInfos != null) {
                if (struct.isSetChannelInfos()) {
                    oprot.writeFieldBegin(CHANNEL_INFOS_FIELD_DESC);
                    {
                        oprot.writeListBegin(new TList(TType.STRUCT, struct.channelInfos.size()));
                        for (ChannelInfo info : struct.channelInfos)
                        {
                            info.write(oprot);
                        }
                        oprot.writeListEnd();
                    }
                    oprot.writeFieldEnd();
                }
            }
            if (struct.salePlanOperationButtons != null) {
                oprot.writeFieldBegin(SALE_PLAN_OPERATION_BUTTONS_FIELD_DESC);
                {
                    oprot.writeListBegin(new TList(TType.STRUCT, struct.salePlanOperationButtons.size()));
                    for (SalePlanOperationButton button : struct.salePlanOperationButtons)
                    {
                        button.write(oprot);
                    }
                    oprot.writeListEnd();
                }
                oprot.writeFieldEnd();
            }
            // isSuccess is written every time, whatever bit 0 says, so the reading side always
            // finds it.
            oprot.writeFieldBegin(IS_SUCCESS_FIELD_DESC);
            oprot.writeBool(struct.isSuccess);
            oprot.writeFieldEnd();
            if (struct.errorMassage != null) {
                if (struct.isSetErrorMassage()) {
                    oprot.writeFieldBegin(ERROR_MASSAGE_FIELD_DESC);
                    oprot.writeString(struct.errorMassage);
                    oprot.writeFieldEnd();
                }
            }
            // errorCode is written only when bit 1 is set. The null-style guard used for the other
            // fields cannot apply to an int.
            if (struct.isSetErrorCode()) {
                oprot.writeFieldBegin(ERROR_CODE_FIELD_DESC);
                oprot.writeI32(struct.errorCode);
                oprot.writeFieldEnd();
            }
            if (struct.modeTypeInfo != null) {
                oprot.writeFieldBegin(MODE_TYPE_INFO_FIELD_DESC);
                struct.modeTypeInfo.write(oprot);
                oprot.writeFieldEnd();
            }
            // Ends the field sequence. The reader's loop depends on this marker to stop.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

    }

    /**
     * Factory for the positional scheme, registered under TupleScheme.class in the schemes map.
     */
    private static class SalePlanEditDetailRespTupleSchemeFactory implements SchemeFactory {
        @Override
        public SalePlanEditDetailRespTupleScheme getScheme() {
            return new SalePlanEditDetailRespTupleScheme();
        }
    }

    /**
     * Writes values by position with no field headers, so both sides must use this exact order.
     * Required fields come first and are not null-checked here. A null required field fails with
     * NullPointerException when it is dereferenced.
     */
    private static class SalePlanEditDetailRespTupleScheme extends TupleScheme<SalePlanEditDetailResp> {

        @Override
        public void write(TProtocol prot, SalePlanEditDetailResp struct) throws TException {
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Nested structs write themselves with the same tuple protocol, so they are positional
            // too.
            struct.titleInfo.write(oprot);
            struct.salePlanInfo.write(oprot);
            {
                // Each list is encoded as an i32 count followed by the elements. The reader
                // rebuilds it from that count.
                oprot.writeI32(struct.salePlanSettingButtons.size());
                for (SalePlanSettingButton button : struct.salePlanSettingButtons)
                {
                    button.write(oprot);
                }
            }
            {
                oprot.writeI32(struct.salePlanOperationButtons.size());
                for (SalePlanOperationButton button : struct.salePlanOperationButtons)
                {
                    button.write(oprot);
                }
            }
            // isSuccess is written as a plain value in its fixed slot, after the two lists and
            // before modeTypeInfo.
            oprot.writeBool(struct.isSuccess);
            struct.modeTypeInfo.write(oprot);
            // Records which optional fields follow. Bit 0 stands for channelInfos, bit 1 for
            // errorMassage and bit 2 for errorCode. For example, channelInfos and errorCode
            // present but errorMassage absent sets bits 0 and 2.
            BitSet optionals = new BitSet();
            if (struct.isSetChannelInfos()) {
                optionals.set(0);
            }
            if (struct.isSetErrorMassage()) {
                optionals.set(1);
            }
            if (struct.isSetErrorCode()) {
                optionals.set(2);
            }
            // Written with a width of 3 so the reader can decode exactly these three flags with
            // readBitSet(3).
            oprot.writeBitSet(optionals, 3);
            // Optional values follow in bit order. Only fields whose bit is set take up any bytes.
            if (struct.isSetChannelInfos()) {
                {
                    oprot.writeI32(struct.channelInfos.size());
                    for (ChannelInfo info : struct.channelInfos)
                    {
                        info.write(oprot);
                    }
                }
            }
            if (struct.isSetErrorMassage()) {
                oprot.writeString(struct.errorMassage);
            }
            if (struct.isSetErrorCode()) {
                oprot.writeI32(struct.errorCode);
            }
        }

        /**
         * Mirrors write step for step. The required fields are read unconditionally and marked
         * set, then the optional bitmap, then only the optional values it flags.
         */
        @Override
        public void read(TProtocol prot, SalePlanEditDetailResp struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // A fresh nested struct is created before reading, so the previous value is replaced
            // rather than merged.
            struct.titleInfo = new TitleInfo();
            struct.titleInfo.read(iprot);
            struct.setTitleInfoIsSet(true);
            struct.salePlanInfo = new SalePlanInfo();
            struct.salePlanInfo.read(iprot);
            struct.setSalePlanInfoIsSet(true);
            {
                // No list header exists in the tuple form, so the TList is built from the i32
                // count alone to size and drive the loop.
                TList list = new TList(TType.STRUCT, iprot.readI32());
                struct.salePlanSettingButtons = new ArrayList<SalePlanSettingButton>(list.size);
                for (int i = 0; i < list.size; ++i)
                {
                    SalePlanSettingButton button;
                    button = new SalePlanSettingButton();
                    button.read(iprot);
                    struct.salePlanSettingButtons.add(button);
                }
            }
            struct.setSalePlanSettingButtonsIsSet(true);
            {
                TList list = new TList(TType.STRUCT, iprot.readI32());
                struct.salePlanOperationButtons = new ArrayList<SalePlanOperationButton>(list.size);
                for (int i = 0; i < list.size; ++i)
                {
                    SalePlanOperationButton button;
                    button = new SalePlanOperationButton();
                    button.read(iprot);
                    struct.salePlanOperationButtons.add(button);
                }
            }
            struct.setSalePlanOperationButtonsIsSet(true);
            struct.isSuccess = iprot.readBool();
            // Sets bit 0 to match the value just read, since the tuple form always carries
            // isSuccess.
            struct.setIsSuccessIsSet(true);
            struct.modeTypeInfo = new ModeTypeInfo();
            struct.modeTypeInfo.read(iprot);
            struct.setModeTypeInfoIsSet(true);
            // Must use the same width of 3 as the writer, or the optional values that follow would
            // be read out of step.
            BitSet incoming = iprot.readBitSet(3);
            // Bit 0 set means a count-prefixed channel list follows. When it is clear,
            // channelInfos keeps its prior value.
            if (incoming.get(0)) {
                {
                    TList list = new TList(TType.STRUCT, iprot.readI32());
                    struct.channelInfos = new ArrayList<ChannelInfo>(list.size);
                    for (int i = 0; i < list.size; ++i)
                    {
                        ChannelInfo info;
                        info = new ChannelInfo();
                        info.read(iprot);
                        struct.channelInfos.add(info);
                    }
                }
                struct.setChannelInfosIsSet(true);
            }
            // Bit 1 flags errorMassage, read as a single string in its position.
            if (incoming.get(1)) {
                struct.errorMassage = iprot.readString();
                struct.setErrorMassageIsSet(true);
            }
            // Bit 2 flags errorCode. Reading it sets bit 1 of the isset vector, so even a value of
            // 0 counts as present.
            if (incoming.get(2)) {
                struct.errorCode = iprot.readI32();
                struct.setErrorCodeIsSet(true);
            }
        }
    }

}
