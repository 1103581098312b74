/*
 * Holds a login request (account, password, merchant number, plus six optional flags, codes and a
 * card id) and converts it to and from Thrift protocols. The four string fields count as set when
 * non-null, while the five primitive fields record presence in a bit vector that their setters
 * turn on and unset or clear turn off. equals, compareTo, toString and both wire schemes read this
 * presence, not the raw values, so an unset field and a field holding its default value behave
 * differently. read and write choose a scheme from the static schemes map by the protocol's scheme
 * class. Java serialization is routed through the compact protocol by writeObject and readObject.
 */
package com.sankuai.sjst.rms.ls.login.to;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;

import java.io.IOException;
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
import org.apache.thrift.TFieldRequirementType;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.protocol.TType;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.transport.TIOStreamTransport;

/**
 * Implements TBase so generic Thrift code can read, write, copy, compare and inspect fields
 * through _Fields without knowing the concrete class; Serializable is met by the private
 * writeObject and readObject below, which reuse the Thrift encoding instead of default
 * field-by-field serialization.
 */
@TypeDoc(name = "LoginReq", description = "离线登录", category = TypeCategory.STRUCT)
public class LoginReq implements Serializable, Cloneable, TBase<LoginReq, LoginReq._Fields> {

    /**
     * The struct name passed to writeStructBegin by the standard scheme.
     */
    private static final TStruct STRUCT_DESC = new TStruct("LoginReq");

    /**
     * Each descriptor pairs a field name with its wire type and numeric id; the standard reader
     * switches on the id, so an id here must match the same field's id in _Fields and on any peer,
     * or values would land in the wrong field or be skipped.
     */
    private static final TField ACCOUNT_FIELD_DESC = new TField("account", TType.STRING, (short) 1);
    private static final TField PASSWORD_FIELD_DESC = new TField("password", TType.STRING, (short) 2);
    private static final TField MERCHANT_NO_FIELD_DESC = new TField("merchantNo", TType.STRING, (short) 3);
    private static final TField TEMP_FIELD_DESC = new TField("temp", TType.BOOL, (short) 4);
    private static final TField FORCE_FIELD_DESC = new TField("force", TType.BOOL, (short) 5);
    private static final TField LOGIN_TYPE_FIELD_DESC = new TField("loginType", TType.I32, (short) 6);
    private static final TField CARD_ID_FIELD_DESC = new TField("cardId", TType.STRING, (short) 7);
    private static final TField USER_TYPE_FIELD_DESC = new TField("userType", TType.I32, (short) 8);
    private static final TField BUSINESS_TEST_FIELD_DESC = new TField("businessTest", TType.BOOL, (short) 9);

    /**
     * Keyed by scheme class; read and write look up iprot.getScheme() here, so a protocol whose
     * scheme class is neither StandardScheme nor TupleScheme gets null from get and fails with a
     * NullPointerException.
     */
    private static final Map<Class<? extends org.apache.thrift.scheme.IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends org.apache.thrift.scheme.IScheme>, SchemeFactory>();

    static {
        // Each factory builds a fresh scheme object on every getScheme call, so every read or
        // write uses its own scheme instance.
        schemes.put(StandardScheme.class, new LoginReqStandardSchemeFactory());
        schemes.put(TupleScheme.class, new LoginReqTupleSchemeFactory());
    }

    /**
     * Public string fields: because presence of a string is just "not null", assigning the field
     * directly keeps isSetAccount and serialization consistent without calling a setter.
     */
    @FieldDoc(
            description = "登录账号",
            name = "account",
            requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
    )
    public String account;

    @FieldDoc(
            description = "登录密码",
            name = "password",
            requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
    )
    public String password;

    @FieldDoc(
            description = "商户号",
            name = "merchantNo",
            requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
    )
    public String merchantNo;

    /**
     * Public primitive fields: assigning one directly leaves its presence bit unchanged, so
     * writing obj.temp = true alone makes the value neither serialized, compared nor printed until
     * setTemp or setTempIsSet(true) is called.
     */
    @FieldDoc(
            description = "是否临时登录",
            name = "temp",
            since = "5.0.2",
            requiredness = Requiredness.OPTIONAL
    )
    public boolean temp; // optional

    @FieldDoc(
            description = "是否强踢",
            name = "force",
            since = "5.0.11",
            requiredness = Requiredness.OPTIONAL
    )
    public boolean force; // optional

    @FieldDoc(
            description = "登录方式",
            name = "loginType",
            since = "5.0.13",
            requiredness = Requiredness.OPTIONAL
    )
    public int loginType; // optional

    @FieldDoc(
            description = "员工卡id",
            name = "cardId",
            since = "5.0.13",
            requiredness = Requiredness.OPTIONAL
    )
    public String cardId; // optional

    @FieldDoc(
            description = "用户类型",
            name = "userType",
            since = "5.1.10",
            requiredness = Requiredness.OPTIONAL
    )
    public int userType; // optional

    @FieldDoc(
            description = "登录环境，默认为正式环境",
            name = "businessTest",
            since = "5.3.1",
            requiredness = Requiredness.OPTIONAL
    )
    public boolean businessTest; // optional

    /**
     * The set of fields this struct contains, along with convenience methods for finding and manipulating them.
     */
    public enum _Fields implements TFieldIdEnum {
        /**
         * The short ids 1 to 9 must agree with the *_FIELD_DESC constants, the findByThriftId
         * switch and the tuple scheme's bit positions (id minus one).
         */
        ACCOUNT((short) 1, "account"),
        PASSWORD((short) 2, "password"),
        MERCHANT_NO((short) 3, "merchantNo"),
        TEMP((short) 4, "temp"),
        FORCE((short) 5, "force"),
        LOGIN_TYPE((short) 6, "loginType"),
        CARD_ID((short) 7, "cardId"),
        USER_TYPE((short) 8, "userType"),
        BUSINESS_TEST((short) 9, "businessTest");

        /**
         * Filled once in the static block from each constant's field name; findByName is an exact,
         * case-sensitive lookup and returns null for any name not among the nine.
         */
        private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

        static {
            for (_Fields field : EnumSet.allOf(_Fields.class)) {
                byName.put(field.getFieldName(), field);
            }
        }

        private final short _thriftId;
        private final String _fieldName;

        _Fields(short thriftId, String fieldName) {
            _thriftId = thriftId;
            _fieldName = fieldName;
        }

        /**
         * Find the _Fields constant that matches fieldId, or null if its not found.
         */
        public static _Fields findByThriftId(int fieldId) {
            // Maps wire ids directly to constants, for example 6 gives LOGIN_TYPE; any id outside
            // 1 to 9, such as 10 or 0, gives null, which callers treat as an unknown field.
            switch (fieldId) {
                case 1:
                    return ACCOUNT;
                case 2:
                    return PASSWORD;
                case 3:
                    return MERCHANT_NO;
                case 4:
                    return TEMP;
                case 5:
                    return FORCE;
                case 6:
                    return LOGIN_TYPE;
                case 7:
                    return CARD_ID;
                case 8:
                    return USER_TYPE;
                case 9:
                    return BUSINESS_TEST;
                default:
                    return null;
            }
        }

        /**
         * Find the _Fields constant that matches fieldId, throwing an exception if it is not found.
         */
        public static _Fields findByThriftIdOrThrow(int fieldId) {
            // Same lookup as findByThriftId, but an unknown id such as 12 raises
            // IllegalArgumentException with the message "Field 12 doesn't exist!" instead of
            // returning null.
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
            return byName.get(name);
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
    private static final int __TEMP_ISSET_ID = 0;
    private static final int __FORCE_ISSET_ID = 1;
    private static final int __LOGINTYPE_ISSET_ID = 2;
    private static final int __USERTYPE_ISSET_ID = 3;
    private static final int __BUSINESSTEST_ISSET_ID = 4;
    /**
     * One presence bit per primitive optional, indexed by the *_ISSET_ID constants (temp 0, force
     * 1, loginType 2, userType 3, businessTest 4); strings need no bit because null already marks
     * them absent. For example, after setForce(false) bit 1 is on, so force is written even though
     * false is also its default.
     */
    private BitSet __isset_bit_vector = new BitSet(5);
    private _Fields optionals[] = {_Fields.TEMP, _Fields.FORCE, _Fields.LOGIN_TYPE, _Fields.CARD_ID, _Fields.USER_TYPE,
            _Fields.BUSINESS_TEST};
    /**
     * Records the requirement level and wire type of each field: the first three strings use
     * DEFAULT, the other six OPTIONAL. The map is registered with FieldMetaData during class
     * initialization, so generic Thrift code can find it by class.
     */
    public static final Map<_Fields, FieldMetaData> metaDataMap;

    static {
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        tmpMap.put(_Fields.ACCOUNT, new FieldMetaData("account", TFieldRequirementType.DEFAULT,
                new FieldValueMetaData(TType.STRING)));
        tmpMap.put(_Fields.PASSWORD, new FieldMetaData("password", TFieldRequirementType.DEFAULT,
                new FieldValueMetaData(TType.STRING)));
        tmpMap.put(_Fields.MERCHANT_NO, new FieldMetaData("merchantNo", TFieldRequirementType.DEFAULT,
                new FieldValueMetaData(TType.STRING)));
        tmpMap.put(_Fields.TEMP,
                new FieldMetaData("temp", TFieldRequirementType.OPTIONAL, new FieldValueMetaData(TType.BOOL)));
        tmpMap.put(_Fields.FORCE,
                new FieldMetaData("force", TFieldRequirementType.OPTIONAL, new FieldValueMetaData(TType.BOOL)));
        tmpMap.put(_Fields.LOGIN_TYPE,
                new FieldMetaData("loginType", TFieldRequirementType.OPTIONAL, new FieldValueMetaData(TType.I32)));
        tmpMap.put(_Fields.CARD_ID,
                new FieldMetaData("cardId", TFieldRequirementType.OPTIONAL, new FieldValueMetaData(TType.STRING)));
        tmpMap.put(_Fields.USER_TYPE,
                new FieldMetaData("userType", TFieldRequirementType.OPTIONAL, new FieldValueMetaData(TType.I32)));
        tmpMap.put(_Fields.BUSINESS_TEST,
                new FieldMetaData("businessTest", TFieldRequirementType.OPTIONAL, new FieldValueMetaData(TType.BOOL)));
        // Wrapped as unmodifiable so code that reads the public map cannot change the shared
        // metadata.
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(LoginReq.class, metaDataMap);
    }

    /**
     * All fields start unset: strings null and every presence bit clear, so nothing but the struct
     * header and stop marker would be written.
     */
    public LoginReq() {
    }

    /**
     * Sets only the three string fields; the primitive optionals stay unset, and any null argument
     * leaves that field unset too.
     */
    public LoginReq(String account, String password, String merchantNo) {
        this();
        this.account = account;
        this.password = password;
        this.merchantNo = merchantNo;
    }

    /**
     * Performs a deep copy on <i>other</i>.
     */
    public LoginReq(LoginReq other) {
        // The presence bits are copied first so that the copy reports exactly the same primitive
        // fields as set. Strings are shared by reference since String is immutable. Primitive
        // values are copied whether or not their bit is on, so an unset field's stale value
        // travels along as well.
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        if (other.isSetAccount()) {
            this.account = other.account;
        }
        if (other.isSetPassword()) {
            this.password = other.password;
        }
        if (other.isSetMerchantNo()) {
            this.merchantNo = other.merchantNo;
        }
        this.temp = other.temp;
        this.force = other.force;
        this.loginType = other.loginType;
        if (other.isSetCardId()) {
            this.cardId = other.cardId;
        }
        this.userType = other.userType;
        this.businessTest = other.businessTest;
    }

    @Override
    public LoginReq deepCopy() {
        // Delegates to the copy constructor, so the copy has the same set fields and values and
        // compares equal to this instance.
        return new LoginReq(this);
    }

    @Override
    public void clear() {
        // Resets both the presence bit and the value of every primitive, so after clear the
        // instance equals a new LoginReq() and can be refilled by read.
        this.account = null;
        this.password = null;
        this.merchantNo = null;
        setTempIsSet(false);
        this.temp = false;
        setForceIsSet(false);
        this.force = false;
        setLoginTypeIsSet(false);
        this.loginType = 0;
        this.cardId = null;
        setUserTypeIsSet(false);
        this.userType = 0;
        setBusinessTestIsSet(false);
        this.businessTest = false;
    }

    public String getAccount() {
        return this.account;
    }

    public LoginReq setAccount(String account) {
        this.account = account;
        return this;
    }

    /**
     * For a string field, unsetting and setting to null are the same operation.
     */
    public void unsetAccount() {
        this.account = null;
    }

    /**
     * Returns true if field account is set (has been assigned a value) and false otherwise
     */
    public boolean isSetAccount() {
        return this.account != null;
    }

    /**
     * Passing true does nothing here, because a string counts as set only through a non-null
     * value; the read paths call it with true right after assigning, where it has no further
     * effect.
     */
    public void setAccountIsSet(boolean value) {
        if (!value) {
            this.account = null;
        }
    }

    public String getPassword() {
        return this.password;
    }

    public LoginReq setPassword(String password) {
        this.password = password;
        return this;
    }

    public void unsetPassword() {
        this.password = null;
    }

    /**
     * Returns true if field password is set (has been assigned a value) and false otherwise
     */
    public boolean isSetPassword() {
        return this.password != null;
    }

    public void setPasswordIsSet(boolean value) {
        if (!value) {
            this.password = null;
        }
    }

    public String getMerchantNo() {
        return this.merchantNo;
    }

    public LoginReq setMerchantNo(String merchantNo) {
        this.merchantNo = merchantNo;
        return this;
    }

    public void unsetMerchantNo() {
        this.merchantNo = null;
    }

    /**
     * Returns true if field merchantNo is set (has been assigned a value) and false otherwise
     */
    public boolean isSetMerchantNo() {
        return this.merchantNo != null;
    }

    public void setMerchantNoIsSet(boolean value) {
        if (!value) {
            this.merchantNo = null;
        }
    }

    public boolean isTemp() {
        return this.temp;
    }

    public LoginReq setTemp(boolean temp) {
        this.temp = temp;
        // The bit is set after the value, so a later setTemp(false) still counts as present:
        // equals treats it differently from an unset temp, and both schemes write it.
        setTempIsSet(true);
        return this;
    }

    public void unsetTemp() {
        // Clears only the presence bit; the stored value stays. For example, setTemp(true)
        // followed by unsetTemp() leaves isTemp() true but isSetTemp() false, so the value is no
        // longer written or compared.
        __isset_bit_vector.clear(__TEMP_ISSET_ID);
    }

    /**
     * Returns true if field temp is set (has been assigned a value) and false otherwise
     */
    public boolean isSetTemp() {
        return __isset_bit_vector.get(__TEMP_ISSET_ID);
    }

    public void setTempIsSet(boolean value) {
        __isset_bit_vector.set(__TEMP_ISSET_ID, value);
    }

    public boolean isForce() {
        return this.force;
    }

    public LoginReq setForce(boolean force) {
        this.force = force;
        setForceIsSet(true);
        return this;
    }

    public void unsetForce() {
        __isset_bit_vector.clear(__FORCE_ISSET_ID);
    }

    /**
     * Returns true if field force is set (has been assigned a value) and false otherwise
     */
    public boolean isSetForce() {
        return __isset_bit_vector.get(__FORCE_ISSET_ID);
    }

    public void setForceIsSet(boolean value) {
        __isset_bit_vector.set(__FORCE_ISSET_ID, value);
    }

    /**
     * Returns 0 when never set; an explicit 0 can be told apart from absence only through
     * isSetLoginType.
     */
    public int getLoginType() {
        return this.loginType;
    }

    public LoginReq setLoginType(int loginType) {
        this.loginType = loginType;
        setLoginTypeIsSet(true);
        return this;
    }

    public void unsetLoginType() {
        __isset_bit_vector.clear(__LOGINTYPE_ISSET_ID);
    }

    /**
     * Returns true if field loginType is set (has been assigned a value) and false otherwise
     */
    public boolean isSetLoginType() {
        return __isset_bit_vector.get(__LOGINTYPE_ISSET_ID);
    }

    public void setLoginTypeIsSet(boolean value) {
        __isset_bit_vector.set(__LOGINTYPE_ISSET_ID, value);
    }

    public String getCardId() {
        return this.cardId;
    }

    /**
     * Passing null here has the same effect as unsetCardId.
     */
    public LoginReq setCardId(String cardId) {
        this.cardId = cardId;
        return this;
    }

    public void unsetCardId() {
        this.cardId = null;
    }

    /**
     * Returns true if field cardId is set (has been assigned a value) and false otherwise
     */
    public boolean isSetCardId() {
        return this.cardId != null;
    }

    public void setCardIdIsSet(boolean value) {
        if (!value) {
            this.cardId = null;
        }
    }

    public int getUserType() {
        return this.userType;
    }

    /**
     * Same pattern as setLoginType, using bit 3 of the presence vector.
     */
    public LoginReq setUserType(int userType) {
        this.userType = userType;
        setUserTypeIsSet(true);
        return this;
    }

    public void unsetUserType() {
        __isset_bit_vector.clear(__USERTYPE_ISSET_ID);
    }

    /**
     * Returns true if field userType is set (has been assigned a value) and false otherwise
     */
    public boolean isSetUserType() {
        return __isset_bit_vector.get(__USERTYPE_ISSET_ID);
    }

    public void setUserTypeIsSet(boolean value) {
        __isset_bit_vector.set(__USERTYPE_ISSET_ID, value);
    }

    public boolean isBusinessTest() {
        return this.businessTest;
    }

    public LoginReq setBusinessTest(boolean businessTest) {
        this.businessTest = businessTest;
        setBusinessTestIsSet(true);
        return this;
    }

    public void unsetBusinessTest() {
        __isset_bit_vector.clear(__BUSINESSTEST_ISSET_ID);
    }

    /**
     * Returns true if field businessTest is set (has been assigned a value) and false otherwise
     */
    public boolean isSetBusinessTest() {
        return __isset_bit_vector.get(__BUSINESSTEST_ISSET_ID);
    }

    public void setBusinessTestIsSet(boolean value) {
        __isset_bit_vector.set(__BUSINESSTEST_ISSET_ID, value);
    }

    /**
     * A null value unsets the field; any other value is cast to the field's type and passed to its
     * setter, so a value of the wrong type throws ClassCastException. For example,
     * setFieldValue(LOGIN_TYPE, 3) stores 3 and turns on bit 2.
     */
    @Override
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case ACCOUNT:
                if (value == null) {
                    unsetAccount();
                } else {
                    setAccount((String) value);
                }
                break;

            case PASSWORD:
                if (value == null) {
                    unsetPassword();
                } else {
                    setPassword((String) value);
                }
                break;

            case MERCHANT_NO:
                if (value == null) {
                    unsetMerchantNo();
                } else {
                    setMerchantNo((String) value);
                }
                break;

            case TEMP:
                if (value == null) {
                    unsetTemp();
                } else {
                    setTemp((Boolean) value);
                }
                break;

            case FORCE:
                if (value == null) {
                    unsetForce();
                } else {
                    setForce((Boolean) value);
                }
                break;

            case LOGIN_TYPE:
                if (value == null) {
                    unsetLoginType();
                } else {
                    setLoginType((Integer) value);
                }
                break;

            case CARD_ID:
                if (value == null) {
                    unsetCardId();
                } else {
                    setCardId((String) value);
                }
                break;

            case USER_TYPE:
                if (value == null) {
                    unsetUserType();
                } else {
                    setUserType((Integer) value);
                }
                break;

            case BUSINESS_TEST:
                if (value == null) {
                    unsetBusinessTest();
                } else {
                    setBusinessTest((Boolean) value);
                }
                break;

        }
    }

    @Override
    public Object getFieldValue(_Fields field) {
        // Returns the raw value, boxed for primitives, even when the field is unset, so an unset
        // userType comes back as 0. A null field throws NullPointerException from the enum switch;
        // the exception after the switch is reached only by a constant with no case.
        switch (field) {
            case ACCOUNT:
                return getAccount();

            case PASSWORD:
                return getPassword();

            case MERCHANT_NO:
                return getMerchantNo();

            case TEMP:
                return isTemp();

            case FORCE:
                return isForce();

            case LOGIN_TYPE:
                return getLoginType();

            case CARD_ID:
                return getCardId();

            case USER_TYPE:
                return getUserType();

            case BUSINESS_TEST:
                return isBusinessTest();

        }
        throw new IllegalStateException();
    }

    /**
     * Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise
     */
    @Override
    public boolean isSet(_Fields field) {
        // Rejects null explicitly instead of letting the enum switch throw a NullPointerException.
        if (field == null) {
            throw new IllegalArgumentException();
        }

        switch (field) {
            case ACCOUNT:
                return isSetAccount();
            case PASSWORD:
                return isSetPassword();
            case MERCHANT_NO:
                return isSetMerchantNo();
            case TEMP:
                return isSetTemp();
            case FORCE:
                return isSetForce();
            case LOGIN_TYPE:
                return isSetLoginType();
            case CARD_ID:
                return isSetCardId();
            case USER_TYPE:
                return isSetUserType();
            case BUSINESS_TEST:
                return isSetBusinessTest();
        }
        throw new IllegalStateException();
    }

    @Override
    public boolean equals(Object that) {
        // Routes to the typed overload for LoginReq instances; null and every other type are
        // unequal.
        if (that == null) {
            return false;
        }
        if (that instanceof LoginReq) {
            return this.equals((LoginReq) that);
        }
        return false;
    }

    public boolean equals(LoginReq that) {
        if (that == null) {
            return false;
        }

        // Each field is compared only when present on at least one side: absent on both is
        // ignored, present on just one is unequal, and present on both compares values. For
        // example, a request with force unset and one with force set to false are not equal.
        boolean this_present_account = true && this.isSetAccount();
        boolean that_present_account = true && that.isSetAccount();
        if (this_present_account || that_present_account) {
            if (!(this_present_account && that_present_account)) {
                return false;
            }
            if (!this.account.equals(that.account)) {
                return false;
            }
        }

        boolean this_present_password = true && this.isSetPassword();
        boolean that_present_password = true && that.isSetPassword();
        if (this_present_password || that_present_password) {
            if (!(this_present_password && that_present_password)) {
                return false;
            }
            if (!this.password.equals(that.password)) {
                return false;
            }
        }

        boolean this_present_merchantNo = true && this.isSetMerchantNo();
        boolean that_present_merchantNo = true && that.isSetMerchantNo();
        if (this_present_merchantNo || that_present_merchantNo) {
            if (!(this_present_merchantNo && that_present_merchantNo)) {
                return false;
            }
            if (!this.merchantNo.equals(that.merchantNo)) {
                return false;
            }
        }

        boolean this_present_temp = true && this.isSetTemp();
        boolean that_present_temp = true && that.isSetTemp();
        if (this_present_temp || that_present_temp) {
            if (!(this_present_temp && that_present_temp)) {
                return false;
            }
            if (this.temp != that.temp) {
                return false;
            }
        }

        boolean this_present_force = true && this.isSetForce();
        boolean that_present_force = true && that.isSetForce();
        if (this_present_force || that_present_force) {
            if (!(this_present_force && that_present_force)) {
                return false;
            }
            if (this.force != that.force) {
                return false;
            }
        }

        boolean this_present_loginType = true && this.isSetLoginType();
        boolean that_present_loginType = true && that.isSetLoginType();
        if (this_present_loginType || that_present_loginType) {
            if (!(this_present_loginType && that_present_loginType)) {
                return false;
            }
            if (this.loginType != that.loginType) {
                return false;
            }
        }

        boolean this_present_cardId = true && this.isSetCardId();
        boolean that_present_cardId = true && that.isSetCardId();
        if (this_present_cardId || that_present_cardId) {
            if (!(this_present_cardId && that_present_cardId)) {
                return false;
            }
            if (!this.cardId.equals(that.cardId)) {
                return false;
            }
        }

        boolean this_present_userType = true && this.isSetUserType();
        boolean that_present_userType = true && that.isSetUserType();
        if (this_present_userType || that_present_userType) {
            if (!(this_present_userType && that_present_userType)) {
                return false;
            }
            if (this.userType != that.userType) {
                return false;
            }
        }

        boolean this_present_businessTest = true && this.isSetBusinessTest();
        boolean that_present_businessTest = true && that.isSetBusinessTest();
        if (this_present_businessTest || that_present_businessTest) {
            if (!(this_present_businessTest && that_present_businessTest)) {
                return false;
            }
            if (this.businessTest != that.businessTest) {
                return false;
            }
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Every instance hashes to 0, which keeps any two equal instances with equal hash codes
        // whatever their fields.
        return 0;
    }

    @Override
    public int compareTo(LoginReq other) {
        // Instances of different runtime classes are ordered by class name. A null other throws
        // NullPointerException at the getClass call.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison = 0;

        // Fields are compared in id order. For each one, unset sorts before set because Boolean
        // false is less than true, and then the values are compared. For example, account unset
        // against account "x" returns a negative number before any later field is examined.
        lastComparison = Boolean.valueOf(isSetAccount()).compareTo(other.isSetAccount());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetAccount()) {
            lastComparison = TBaseHelper.compareTo(this.account, other.account);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetPassword()).compareTo(other.isSetPassword());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPassword()) {
            lastComparison = TBaseHelper.compareTo(this.password, other.password);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetMerchantNo()).compareTo(other.isSetMerchantNo());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetMerchantNo()) {
            lastComparison = TBaseHelper.compareTo(this.merchantNo, other.merchantNo);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetTemp()).compareTo(other.isSetTemp());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetTemp()) {
            lastComparison = TBaseHelper.compareTo(this.temp, other.temp);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetForce()).compareTo(other.isSetForce());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetForce()) {
            lastComparison = TBaseHelper.compareTo(this.force, other.force);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetLoginType()).compareTo(other.isSetLoginType());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetLoginType()) {
            lastComparison = TBaseHelper.compareTo(this.loginType, other.loginType);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetCardId()).compareTo(other.isSetCardId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCardId()) {
            lastComparison = TBaseHelper.compareTo(this.cardId, other.cardId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetUserType()).compareTo(other.isSetUserType());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetUserType()) {
            lastComparison = TBaseHelper.compareTo(this.userType, other.userType);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetBusinessTest()).compareTo(other.isSetBusinessTest());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetBusinessTest()) {
            lastComparison = TBaseHelper.compareTo(this.businessTest, other.businessTest);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    @Override
    public _Fields fieldForId(int fieldId) {
        // Returns null for an unknown id instead of throwing.
        return _Fields.findByThriftId(fieldId);
    }

    @Override
    public void read(TProtocol iprot) throws TException {
        // The scheme is chosen by the protocol, so the same struct reads from both tagged and
        // tuple encodings; an unsupported scheme class fails as described at the schemes map.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(TProtocol oprot) throws TException {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        // The three DEFAULT strings are always printed, as "null" when absent, while the optional
        // fields appear only when set. For example, with account "a", password "p", merchantNo "m"
        // and only loginType 2 set, the result is LoginReq(account:a, password:******,
        // merchantNo:m, loginType:2).
        StringBuilder sb = new StringBuilder("LoginReq(");
        boolean first = true;

        sb.append("account:");
        if (this.account == null) {
            sb.append("null");
        } else {
            sb.append(this.account);
        }
        first = false;
        if (!first) {
            sb.append(", ");
        }
        sb.append("password:");
        if (this.password == null) {
            sb.append("null");
        } else {
            // the password is masked so that it never ends up in logs
            sb.append("******");
        }
        first = false;
        if (!first) {
            sb.append(", ");
        }
        sb.append("merchantNo:");
        if (this.merchantNo == null) {
            sb.append("null");
        } else {
            sb.append(this.merchantNo);
        }
        // After merchantNo, first stays false, so each optional field printed afterwards is
        // prefixed with ", ".
        first = false;
        if (isSetTemp()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("temp:");
            sb.append(this.temp);
            first = false;
        }
        if (isSetForce()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("force:");
            sb.append(this.force);
            first = false;
        }
        if (isSetLoginType()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("loginType:");
            sb.append(this.loginType);
            first = false;
        }
        if (isSetCardId()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("cardId:");
            if (this.cardId == null) {
                sb.append("null");
            } else {
                sb.append(this.cardId);
            }
            first = false;
        }
        if (isSetUserType()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("userType:");
            sb.append(this.userType);
            first = false;
        }
        if (isSetBusinessTest()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("businessTest:");
            sb.append(this.businessTest);
            first = false;
        }
        sb.append(")");
        return sb.toString();
    }

    /**
     * Contains no checks, so both schemes accept a struct with any mix of fields missing,
     * including the three DEFAULT strings.
     */
    public void validate() throws TException {
    }

    /**
     * The object stream carries this struct in the compact Thrift encoding; a TException raised
     * while writing is wrapped in IOException to fit the serialization contract.
     */
    private void writeObject(java.io.ObjectOutputStream out) throws IOException {
        try {
            write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    private void readObject(java.io.ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            // it doesn't seem like you should have to do this, but java serialization is wacky, and doesn't call the
            // default constructor.
            __isset_bit_vector = new BitSet(1);
            // Reads back with the same compact protocol that writeObject used, and any protocol
            // error is wrapped in IOException.
            read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    private static class LoginReqStandardSchemeFactory implements SchemeFactory {
        @Override
        public LoginReqStandardScheme getScheme() {
            return new LoginReqStandardScheme();
        }
    }

    /**
     * Tagged encoding: each field carries its id and type, so fields may arrive in any order and
     * unknown ones can be skipped.
     */
    private static class LoginReqStandardScheme extends StandardScheme<LoginReq> {

        @Override
        public void read(TProtocol iprot, LoginReq struct) throws TException {
            TField schemeField;
            // Loops over field headers until the STOP marker; each field is dispatched by id, and
            // ids outside 1 to 9 are skipped, so extra fields from a peer with a wider definition
            // are ignored. The struct is not cleared first, so a field missing from the input
            // keeps whatever value it already held.
            iprot.readStructBegin();
            while (true) {
                schemeField = iprot.readFieldBegin();
                if (schemeField.type == TType.STOP) {
                    break;
                }
                switch (schemeField.id) {
                    case 1: // ACCOUNT
                        // When the tag does not match the declared type, the value goes to
                        // TProtocolUtil.skip instead of into the struct, and the field stays unset.
                        if (schemeField.type == TType.STRING) {
                            struct.account = iprot.readString();
                            struct.setAccountIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2: // PASSWORD
                        if (schemeField.type == TType.STRING) {
                            struct.password = iprot.readString();
                            struct.setPasswordIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 3: // MERCHANT_NO
                        if (schemeField.type == TType.STRING) {
                            struct.merchantNo = iprot.readString();
                            struct.setMerchantNoIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 4: // TEMP
                        if (schemeField.type == TType.BOOL) {
                            struct.temp = iprot.readBool();
                            struct.setTempIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 5: // FORCE
                        if (schemeField.type == TType.BOOL) {
                            struct.force = iprot.readBool();
                            struct.setForceIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 6: // LOGIN_TYPE
                        if (schemeField.type == TType.I32) {
                            struct.loginType = iprot.readI32();
                            struct.setLoginTypeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 7: // CARD_ID
                        if (schemeField.type == TType.STRING) {
                            struct.cardId = iprot.readString();
                            struct.setCardIdIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 8: // USER_TYPE
                        if (schemeField.type == TType.I32) {
                            struct.userType = iprot.readI32();
                            struct.setUserTypeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 9: // BUSINESS_TEST
                        if (schemeField.type == TType.BOOL) {
                            struct.businessTest = iprot.readBool();
                            struct.setBusinessTestIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    default:
                        TProtocolUtil.skip(iprot, schemeField.type);
                }
                // Every field, whether stored or skipped, is closed with readFieldEnd before the
                // next header is read.
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();

            // Runs after readStructEnd; since validate is empty, a read never fails for a missing
            // field.
            struct.validate();
        }

        @Override
        public void write(TProtocol oprot, LoginReq struct) throws TException {
            // Validation runs before anything is written. Strings are emitted only when non-null
            // and primitives only when their bit is on, in ascending id order.
            struct.validate();

            oprot.writeStructBegin(STRUCT_DESC);
            if (struct.account != null) {
                oprot.writeFieldBegin(ACCOUNT_FIELD_DESC);
                oprot.writeString(struct.account);
                oprot.writeFieldEnd();
            }
            if (struct.password != null) {
                oprot.writeFieldBegin(PASSWORD_FIELD_DESC);
                oprot.writeString(struct.password);
                oprot.writeFieldEnd();
            }
            if (struct.merchantNo != null) {
                oprot.writeFieldBegin(MERCHANT_NO_FIELD_DESC);
                oprot.writeString(struct.merchantNo);
                oprot.writeFieldEnd();
            }
            if (struct.isSetTemp()) {
                oprot.writeFieldBegin(TEMP_FIELD_DESC);
                oprot.writeBool(struct.temp);
                oprot.writeFieldEnd();
            }
            if (struct.isSetForce()) {
                oprot.writeFieldBegin(FORCE_FIELD_DESC);
                oprot.writeBool(struct.force);
                oprot.writeFieldEnd();
            }
            if (struct.isSetLoginType()) {
                oprot.writeFieldBegin(LOGIN_TYPE_FIELD_DESC);
                oprot.writeI32(struct.loginType);
                oprot.writeFieldEnd();
            }
            if (struct.cardId != null) {
                if (struct.isSetCardId()) {
                    oprot.writeFieldBegin(CARD_ID_FIELD_DESC);
                    oprot.writeString(struct.cardId);
                    oprot.writeFieldEnd();
                }
            }
            if (struct.isSetUserType()) {
                oprot.writeFieldBegin(USER_TYPE_FIELD_DESC);
                oprot.writeI32(struct.userType);
                oprot.writeFieldEnd();
            }
            if (struct.isSetBusinessTest()) {
                oprot.writeFieldBegin(BUSINESS_TEST_FIELD_DESC);
                oprot.writeBool(struct.businessTest);
                oprot.writeFieldEnd();
            }
            // The stop marker is what ends the reader's loop; without it the reader would keep
            // consuming input as field headers.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

    }

    private static class LoginReqTupleSchemeFactory implements SchemeFactory {
        @Override
        public LoginReqTupleScheme getScheme() {
            return new LoginReqTupleScheme();
        }
    }

    /**
     * Untagged encoding: no ids or types go on the wire, so reader and writer must agree on the
     * same nine fields in the same order. The protocol is cast to TTupleProtocol, so any other
     * protocol type throws ClassCastException.
     */
    private static class LoginReqTupleScheme extends TupleScheme<LoginReq> {

        @Override
        public void write(TProtocol prot, LoginReq struct) throws TException {
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Bit i marks the field whose id is i + 1. For example, with account, merchantNo and
            // loginType set, bits 0, 2 and 5 are on.
            BitSet optionals = new BitSet();
            if (struct.isSetAccount()) {
                optionals.set(0);
            }
            if (struct.isSetPassword()) {
                optionals.set(1);
            }
            if (struct.isSetMerchantNo()) {
                optionals.set(2);
            }
            if (struct.isSetTemp()) {
                optionals.set(3);
            }
            if (struct.isSetForce()) {
                optionals.set(4);
            }
            if (struct.isSetLoginType()) {
                optionals.set(5);
            }
            if (struct.isSetCardId()) {
                optionals.set(6);
            }
            if (struct.isSetUserType()) {
                optionals.set(7);
            }
            if (struct.isSetBusinessTest()) {
                optionals.set(8);
            }
            // The 9-bit mask is written first, then only the values whose bits are on, in the same
            // order as the bits, with nothing to separate them.
            oprot.writeBitSet(optionals, 9);
            if (struct.isSetAccount()) {
                oprot.writeString(struct.account);
            }
            if (struct.isSetPassword()) {
                oprot.writeString(struct.password);
            }
            if (struct.isSetMerchantNo()) {
                oprot.writeString(struct.merchantNo);
            }
            if (struct.isSetTemp()) {
                oprot.writeBool(struct.temp);
            }
            if (struct.isSetForce()) {
                oprot.writeBool(struct.force);
            }
            if (struct.isSetLoginType()) {
                oprot.writeI32(struct.loginType);
            }
            if (struct.isSetCardId()) {
                oprot.writeString(struct.cardId);
            }
            if (struct.isSetUserType()) {
                oprot.writeI32(struct.userType);
            }
            if (struct.isSetBusinessTest()) {
                oprot.writeBool(struct.businessTest);
            }
        }

        @Override
        public void read(TProtocol prot, LoginReq struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // Reads the 9-bit mask and then exactly the values it marks, in the same order the
            // writer used; a field added or reordered on only one side would shift every later
            // value.
            BitSet incoming = iprot.readBitSet(9);
            // Only fields whose bits are on are assigned; as in the standard scheme, fields marked
            // absent keep whatever value the struct already held.
            if (incoming.get(0)) {
                struct.account = iprot.readString();
                struct.setAccountIsSet(true);
            }
            if (incoming.get(1)) {
                struct.password = iprot.readString();
                struct.setPasswordIsSet(true);
            }
            if (incoming.get(2)) {
                struct.merchantNo = iprot.readString();
                struct.setMerchantNoIsSet(true);
            }
            if (incoming.get(3)) {
                struct.temp = iprot.readBool();
                struct.setTempIsSet(true);
            }
            if (incoming.get(4)) {
                struct.force = iprot.readBool();
                struct.setForceIsSet(true);
            }
            if (incoming.get(5)) {
                struct.loginType = iprot.readI32();
                struct.setLoginTypeIsSet(true);
            }
            if (incoming.get(6)) {
                struct.cardId = iprot.readString();
                struct.setCardIdIsSet(true);
            }
            if (incoming.get(7)) {
                struct.userType = iprot.readI32();
                struct.setUserTypeIsSet(true);
            }
            if (incoming.get(8)) {
                struct.businessTest = iprot.readBool();
                struct.setBusinessTestIsSet(true);
            }
        }
    }

}
