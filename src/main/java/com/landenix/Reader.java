/*
 * Wraps a native card-reader library behind one Java object. openReader gets a device handle from
 * mwDevOpen. Nearly every other public method passes that handle to one native call, checks the
 * returned status, and either throws HIDNativeException or returns a result. Results other than
 * the status come back through private instance fields that the native call fills, and the wrapper
 * reads them through a private getter afterwards. A wrapper's answer is therefore only as fresh as
 * the last native call that wrote that field. devHandle holds 0 until openReader sets it, so
 * openReader must run before any device call.
 */
package com.landenix;

import com.sankuai.erp.hid.annotation.KeepThis;
import com.sankuai.erp.hid.exception.HIDNativeException;

/**
 * One instance holds one device handle and one set of result fields. Nothing here synchronizes
 * access, so two threads sharing an instance can overwrite each other's handle or read each
 * other's results between a native call and the getter that follows it.
 */
@KeepThis
public class Reader {
    /**
     * Status codes: 0 is success and each failure has its own negative value, from -1 to -62. The
     * wrappers test only the sign of a return value. These names are for reading a code, such as
     * the number quoted in a HIDNativeException message; for example, -26 is MWERROR_NOCARD.
     */
    public static final int MWERROR_OK = 0;
    public static final int MWERROR_INIT = -1;
    public static final int MWERROR_CLOSE = -2;
    public static final int MWERROR_NOT_INIT = -3;
    public static final int MWERROR_NOTEXIST = -4;
    public static final int MWERROR_PORT_COMMUNICATE = -5;
    public static final int MWERROR_NORESPONSE = -6;
    public static final int MWERROR_SET_PORT = -7;
    public static final int MWERROR_PARAM = -8;
    public static final int MWERROR_PARAM_MODE = -9;
    public static final int MWERROR_PARAM_BAUD = -10;
    public static final int MWERROR_PARAM_HANDLE = -11;
    public static final int MWERROR_PARAM_LENGTH = -12;
    public static final int MWERROR_ED = -13;
    public static final int MWERROR_KEYTYPE = -14;
    public static final int MWERROR_PARAM_SLOT = -15;
    public static final int MWERROR_PARAM_CARDTYPE = -16;
    public static final int MWERROR_OPEN_MODE = -17;
    public static final int MWERROR_BLOCK_OVERFLOW = -18;
    public static final int MWERROR_SECTOR_OVERFLOW = -19;
    public static final int MWERROR_VALUE_FORMAT = -20;
    public static final int MWERROR_ADDRESS_OVERFLOW = -21;
    public static final int MWERROR_PARAM_OVERFLOW = -22;
    public static final int MWERROR_NOT_SUPPORT = -23;
    public static final int MWERROR_SC_RESET = -24;
    public static final int MWERROR_SC_APDU = -25;
    public static final int MWERROR_NOCARD = -26;
    public static final int MWERROR_NOPOWER = -27;
    public static final int MWERROR_NOTAG = -28;
    public static final int MWERROR_AUTH = -29;
    public static final int MWERROR_NOT_AUTH = -30;
    public static final int MWERROR_VALUE_OVERFLOW = -31;
    public static final int MWERROR_RESTORE = -32;
    public static final int MWERROR_TRANSFER = -33;
    public static final int MWERROR_READ = -34;
    public static final int MWERROR_WRITE = -35;
    public static final int MWERROR_INCREMENT = -36;
    public static final int MWERROR_DECREMENT = -37;
    public static final int MWERROR_LOADKEY = -38;
    public static final int MWERROR_ANTICOLL = -39;
    public static final int MWERROR_SELECT = -40;
    public static final int MWERROR_MEMCOUNT_ZERO = -41;
    public static final int MWERROR_MEM_VERIFY = -42;
    public static final int MWERROR_MEM_READ = -43;
    public static final int MWERROR_MEM_WRITE = -44;
    public static final int MWERROR_MEM_ADDR = -45;
    public static final int MWERROR_FONT_NOTSUPPORT = -46;
    public static final int MWERROR_LOCALE_NOTSUPPORT = -47;
    public static final int MWERROR_FONT_OVERFLOW = -48;
    public static final int MWERROR_PINPAD_CC = -49;
    public static final int MWERROR_PINPAD_TO = -50;
    public static final int MWERROR_PINPAD_STAT = -51;
    public static final int MWERROR_PINPAD_GOING = -52;
    public static final int MWERROR_WRITE_EEPROM = -53;
    public static final int MWERROR_UNKNOWN = -54;
    public static final int MWERROR_DATAFORMAT = -55;
    public static final int MWERROR_TIMEOUT = -56;
    public static final int MWERROR_MIFARE_VALUE = -57;
    public static final int MWERROR_NO_KEY = -58;
    public static final int MWERROR_MAGCARD_DATA = -59;
    public static final int MWERROR_PROTOCOL = -60;
    public static final int MWERROR_VERSION = -61;
    public static final int MWERROR_FIELD = -62;
    /**
     * Holds the value from mwDevOpen. It stays 0 until openReader succeeds, and closeReader leaves
     * it unchanged. Every wrapper except mifareBlockAbs passes this value as its first native
     * argument, and it is protected, so subclasses share it.
     */
    protected long devHandle;

    // The result fields below are filled in by the native library.
    private String strData24C = "";

    /**
     * Result slots for the 4442 calls. read4442 and pRead4442 both return strData4442, so each
     * read replaces the other's result. readPassword4442 reports strPassword4442, and
     * getErrorCounter4442 reports iErrorCounter4442.
     */
    private int iErrorCounter4442 = 0;
    private String strData4442 = "";
    private String strPassword4442 = "";

    /**
     * Result slots for the 4428 calls. read4428 and pReadData4428 both return strData4428.
     * readPassword4428 and getErrorCounter4428 report the other two fields.
     */
    private int iErrorCounter4428 = 0;
    private String strData4428 = "";
    private String strPassword4428 = "";

    /**
     * Result slots for the 102 calls. read102 and readPartition102 share strData102.
     * readEraseCount102 and readErrorCount102 both return iCounter102, so the counter means
     * whichever of the two ran last.
     */
    private String strData102 = "";
    private int iCounter102 = 0;
    private String strPassword102 = "";

    /**
     * Result slots for the 1608 calls. readUserZone1608, readConfigZone1608 and reset1608 all
     * return strData1608. readFuse1608 and readAccess1608 both return iCounter1608. readPAC1608
     * returns strPassword1608.
     */
    private String strData1608 = "";
    private int iCounter1608 = 0;
    private String strPassword1608 = "";

    /**
     * Result slots for the 153 calls. read153 and reset153 share strData153. readFuse153,
     * readPAC153 and readAccess153 all return iCounter153, so each overwrites the others' result.
     */
    private String strData153 = "";
    private int iCounter153 = 0;
    private String strPassword153 = "";

    /**
     * Result slots for the NT3H1101 calls. Unlike most fields, each NT3H1101 read wrapper sets its
     * field back to an empty string before the native call.
     */
    private String strNT3H1101LableInfo = "";
    private String strNT3H1101PageData = "";
    private String strNT3H1101PagesData = "";

    /**
     * Result slots for ReadSSCardInfo, which resets all four before the call and joins them with
     * "|". strsexCode is an int and appears in that joined string as a decimal number.
     */
    private String strcardNom = "";
    private String stridNumber = "";
    private String strname = "";
    private int strsexCode = 0;

    /**
     * Result slots for the 1604 calls. read1604 and readPartition1604 share strData1604, and
     * readCount1604 returns iCounter1604.
     */
    private String strData1604 = "";
    private int iCounter1604 = 0;
    private String strPassword1604 = "";

    /**
     * Device and card results. strCardUid is returned by both openCard and anticoll, and strAtr by
     * both smartCardReset and rats. iCardType is stored through request and also picks the command
     * path in smartCardCommand. Apart from the NT3H1101 and ReadSSCardInfo wrappers, no wrapper
     * clears its field first, so a field keeps its last value until the native side writes it
     * again.
     */
    private String strHardwardVer = "";
    private String strSerialNumber = "";
    private String strRemark = "";
    private String strConfigData = "";
    private String strPassword = "";
    private String strMagCard = "";
    private String strAtr = "";
    private String strApduResult = "";
    private String strCardUid = "";
    private String strBlockData = "";
    private int iCardStatus = 0;
    private int iCardType = 0;
    private int iCardSak = 0;
    private long lMifareVal = 0;
    /**
     * Card number that ReadBankCard returns after SIReaderBankCard succeeds.
     */
    private String strBankNo = "";
    /**
     * Port name and open parameters that openReader passes to mwDevOpen. They are kept after
     * opening, so a later no-argument openReader reopens with the same values.
     */
    protected String strPort;
    protected String strParas;

    /**
     * Defaults to port "USB" with an empty parameter string. Nothing is opened until openReader
     * runs.
     */
    public Reader() {
        this.strPort = "USB";
        this.strParas = "";
    }

    /**
     * Stores both values unchecked. Nothing is opened here, and a bad port only shows up as a
     * negative handle from openReader.
     */
    public Reader(String port, String paras) {
        this.strPort = port;
        this.strParas = paras;
    }

    public int openReader() throws HIDNativeException {
        // mwDevOpen returns a single long that is either the handle or a negative error code. The
        // sign check below tells the two apart.
        this.devHandle = mwDevOpen(this.strPort, this.strParas);
        if (this.devHandle < 0L) {
            // The negative handle is itself the error code. It is narrowed to int for
            // getErrDescription; codes in the -1 to -62 range keep their value when narrowed.
            throw new HIDNativeException("(openReader)错误代码=" + this.devHandle + ",错误描述:" + getErrDescription((int) this.devHandle, 0));
        }
        // Returns the handle narrowed to int. The full long stays in devHandle, and every later
        // call uses that field, not this return value.
        return (int) this.devHandle;
    }

    /**
     * Replaces the stored port and parameters for good before opening, so later calls to the
     * no-argument overload reuse them.
     */
    public int openReader(String port, String paras) throws HIDNativeException {
        this.strPort = port;
        this.strParas = paras;
        return openReader();
    }

    public int closeReader() {
        // Unlike the other wrappers, this returns the raw native status without checking it or
        // throwing. devHandle keeps its old value afterwards.
        return mwDevClose(this.devHandle);
    }

    public String getHardwareVer() throws HIDNativeException {
        int RetValue = 0;
        // The catch turns runtime exceptions from the native call into HIDNativeException tagged
        // with the method name. catch (Exception) does not catch Errors such as
        // UnsatisfiedLinkError, so those pass through unchanged. Wrappers written without this try
        // block let runtime exceptions through unwrapped as well.
        try {
            RetValue = mwDevGetHardwareVer(this.devHandle);
        } catch (Exception e) {
            throw new HIDNativeException("(getHardwareVer)" + e.getMessage());
        }
        // Only the sign counts: any negative status becomes an exception whose text quotes the
        // code and the description from getErrDescription(code, 0). Zero and positive values pass.
        if (RetValue < 0) {
            throw new HIDNativeException("(getHardwareVer)错误代码=" + RetValue + ",错误描述:" + getErrDescription(RetValue, 0));
        }
        // The version string is read from strHardwardVer only after the status check, so a failed
        // call never returns a stale value. A successful call returns whatever the native side
        // stored there.
        return getStrHardwardVer();
    }

    /**
     * Same pattern as getHardwareVer: one native call, a sign check, then the string left in
     * strSerialNumber.
     */
    public String getSerialNumber() throws HIDNativeException {
        int RetValue = 0;
        try {
            RetValue = mwDevGetSerialNumber(this.devHandle);
        } catch (Exception e) {
            throw new HIDNativeException("(getSerialNumber)" + e.getMessage());
        }
        if (RetValue < 0) {
            throw new HIDNativeException("(getSerialNumber)错误代码=" + RetValue + ",错误描述:" + getErrDescription(RetValue, 0));
        }
        return getStrSerialNumber();
    }

    /**
     * Same pattern again, with the result read from strRemark after a non-negative status.
     */
    public String getRemark() throws HIDNativeException {
        int RetValue = 0;
        try {
            RetValue = mwDevGetRemark(this.devHandle);
        } catch (Exception e) {
            throw new HIDNativeException("(getRemark)" + e.getMessage());
        }
        if (RetValue < 0) {
            throw new HIDNativeException("(getRemark)错误代码=" + RetValue + ",错误描述:" + getErrDescription(RetValue, 0));
        }
        return getStrRemark();
    }

    /**
     * No try block here, so a runtime exception from mwDevBeep reaches the caller unwrapped. On
     * success the non-negative native status itself is returned.
     */
    public int beep(int time, int count, int frequency) throws HIDNativeException {
        int RetValue = mwDevBeep(this.devHandle, time, count, frequency);
        if (RetValue < 0) {
            throw new HIDNativeException("(beep)错误代码=" + RetValue + ",错误描述:" + getErrDescription(RetValue, 0));
        }
        return RetValue;
    }

    /**
     * Passes all four LED arguments straight through. The non-negative status is returned on
     * success, and negatives throw.
     */
    public int led(int led, int onOff, int time, int count) throws HIDNativeException {
        int RetValue = mwDevLed(this.devHandle, led, onOff, time, count);
        if (RetValue < 0) {
            throw new HIDNativeException("(led)错误代码=" + RetValue + ",错误描述:" + getErrDescription(RetValue, 0));
        }
        return RetValue;
    }

    /**
     * address and length travel to the native side as longs. The data comes back as the string in
     * strConfigData, read after the status check.
     */
    public String readConfig(long address, long length) throws HIDNativeException {
        int RetValue = 0;
        try {
            RetValue = mwDevReadConfig(this.devHandle, address, length);
        } catch (Exception e) {
            throw new HIDNativeException("(readConfig)" + e.getMessage());
        }

        if (RetValue < 0) {
            throw new HIDNativeException("(readConfig)错误代码=" + RetValue + ",错误描述:" + getErrDescription(RetValue, 0));
        }
        return getStrConfigData();
    }

    /**
     * Sends data as a string unchanged, with no Java-side check of length or format. Returns the
     * non-negative native status.
     */
    public int writeConfig(long address, String data) throws HIDNativeException {
        int RetValue = 0;
        try {
            RetValue = mwDevWriteConfig(this.devHandle, address, data);
        } catch (Exception e) {
            throw new HIDNativeException("(writeConfig)" + e.getMessage());
        }
        if (RetValue < 0) {
            throw new HIDNativeException("(writeConfig)错误代码=" + RetValue + ",错误描述:" + getErrDescription(RetValue, 0));
        }
        return RetValue;
    }

    /**
     * Returns the native status. The Java side keeps no baud value, so nothing here records the
     * new setting.
     */
    public int setBaud(int baud) throws HIDNativeException {
        int RetValue = 0;
        try {
            RetValue = mwDevSetBaud(this.devHandle, baud);
        } catch (Exception e) {
            throw new HIDNativeException("(setBaud)" + e.getMessage());
        }
        if (RetValue < 0) {
            throw new HIDNativeException("(setBaud)错误代码=" + RetValue + ",错误描述:" + getErrDescription(RetValue, 0));
        }
        return RetValue;
    }

    /**
     * Passes mode through and returns the native status. No transfer-mode state is kept in Java.
     */
    public int setTransferMode(int mode) throws HIDNativeException {
        int RetValue = 0;
        try {
            RetValue = mwDevSetTransferMode(this.devHandle, mode);
        } catch (Exception e) {
            throw new HIDNativeException("(setTransferMode)" + e.getMessage());
        }
        if (RetValue < 0) {
            throw new HIDNativeException("(setTransferMode)错误代码=" + RetValue + ",错误描述:" + getErrDescription(RetValue, 0));
        }
        return RetValue;
    }

    /**
     * Passes mode to mwDevRFControl and returns its non-negative status.
     */
    public int controlRF(int mode) throws HIDNativeException {
        int RetValue = 0;
        try {
            RetValue = mwDevRFControl(this.devHandle, mode);
        } catch (Exception e) {
            throw new HIDNativeException("(controlRF)" + e.getMessage());
        }
        if (RetValue < 0) {
            throw new HIDNativeException("(controlRF)错误代码=" + RetValue + ",错误描述:" + getErrDescription(RetValue, 0));
        }
        return RetValue;
    }

    /**
     * The returned value is iCardStatus, written during the native call, not the native status
     * code. Only the code's sign decides success.
     */
    public int getCardStatus(int mode) throws HIDNativeException {
        int RetValue = 0;
        try {
            RetValue = mwGetCardStatus(this.devHandle, mode);
        } catch (Exception e) {
            throw new HIDNativeException("(getCardStatus)" + e.getMessage());
        }
        if (RetValue < 0) {
            throw new HIDNativeException("(getCardStatus)错误代码=" + RetValue + ",错误描述:" + getErrDescription(RetValue, 0));
        }
        return getiCardStatus();
    }

    /**
     * Sends band and broadcastName as given and returns the non-negative native status.
     */
    public int configBLE(int band, String broadcastName) throws HIDNativeException {
        int RetValue = 0;
        try {
            RetValue = mwDevConfigBLE(this.devHandle, band, broadcastName);
        } catch (Exception e) {
            throw new HIDNativeException("(configBLE)" + e.getMessage());
        }
        if (RetValue < 0) {
            throw new HIDNativeException("(configBLE)错误代码=" + RetValue + ",错误描述:" + getErrDescription(RetValue, 0));
        }
        return RetValue;
    }

    /**
     * On success returns the ATR from strAtr. rats writes the same field, so whichever of the two
     * ran last decides what the field holds.
     */
    public String smartCardReset(int port, int vcc) throws HIDNativeException {
        int RetValue = 0;
        try {
            RetValue = mwSmartCardResetHex(this.devHandle, port, vcc);
        } catch (Exception e) {
            throw new HIDNativeException("(smartCardReset)" + e.getMessage());
        }
        if (RetValue < 0) {
            throw new HIDNativeException("(smartCardReset)错误代码=" + RetValue + ",错误描述:" + getErrDescription(RetValue, 0));
        }
        return getStrAtr();
    }

    /**
     * No try block. A non-negative status is returned and a negative one throws.
     */
    public int smartCardPowerDown(int port) throws HIDNativeException {
        int RetValue = mwSmartCardPowerDown(this.devHandle, port);
        if (RetValue < 0) {
            throw new HIDNativeException("(smartCardPowerDown)错误代码=" + RetValue + ",错误描述:" + getErrDescription(RetValue, 0));
        }
        return RetValue;
    }

    public String smartCardCommand(int port, String cmd) throws HIDNativeException {
        // Removes every run of spaces before sending, for example "00 A4 04 00" becomes
        // "00A40400". A null cmd throws NullPointerException here, before any native call.
        cmd = cmd.replaceAll(" +", "");
        int RetValue = 0;
        // The branch reads iCardType as the last request call left it. Before any request it is 0,
        // so the standard smart-card path runs.
        try {
            // Card type 12 is handled by the FeliCa command path
            if (getiCardType() == 12) {
                RetValue = mwFelicaCardCommandHEX(this.devHandle, port, cmd);
            } else {
                RetValue = mwSmartCardCommandHEX(this.devHandle, port, cmd);
            }
        } catch (Exception e) {
            throw new HIDNativeException("(smartCardCommand)" + e.getMessage());
        }
        if (RetValue < 0) {
            throw new HIDNativeException("(smartCardCommand)错误代码=" + RetValue + ",错误描述:" + getErrDescription(RetValue, 0));
        }
        // Returns the response held in strApduResult. Both command paths report through this same
        // field.
        return getStrApduResult();
    }

    /**
     * Returns the card number left in strBankNo once SIReaderBankCard reports a non-negative
     * status. Exception messages for this method are tagged "(ReaderBankCard)".
     */
    public String ReadBankCard() throws HIDNativeException {
        strBankNo = strBankNo.replaceAll(" +", "");
        int RetValue = 0;
        try {
            RetValue = SIReaderBankCard(this.devHandle);
        } catch (Exception e) {
            throw new HIDNativeException("(ReaderBankCard)" + e.getMessage());
        }
        if (RetValue < 0) {
            throw new HIDNativeException("(ReaderBankCard)错误代码=" + RetValue + ",错误描述:" + getErrDescription(RetValue, 0));
        }
        return strBankNo;
    }

    /**
     * Exception messages are tagged "(openMode)". On success this returns the UID in strCardUid,
     * the same field anticoll returns.
     */
    public String openCard(int mode) throws HIDNativeException {
        int RetValue = 0;
        try {
            RetValue = mwOpenCard(this.devHandle, mode);
        } catch (Exception e) {
            throw new HIDNativeException("(openMode)" + e.getMessage());
        }
        if (RetValue < 0) {
            throw new HIDNativeException("(openMode)错误代码=" + RetValue + ",错误描述:" + getErrDescription(RetValue, 0));
        }
        return getStrCardUid();
    }

    /**
     * Returns the non-negative status from mwHalt. No Java-side card state is cleared.
     */
    public int halt() throws HIDNativeException {
        int RetValue = 0;
        try {
            RetValue = mwHalt(this.devHandle);
        } catch (Exception e) {
            throw new HIDNativeException("(halt)" + e.getMessage());
        }
        if (RetValue < 0) {
            throw new HIDNativeException("(halt)错误代码=" + RetValue + ",错误描述:" + getErrDescription(RetValue, 0));
        }
        return RetValue;
    }

    /**
     * Returns iCardType, not the status. That stored type also decides which native path later
     * smartCardCommand calls take.
     */
    public int request(int mode) throws HIDNativeException {
        int RetValue = 0;
        try {
            RetValue = mwRequest(this.devHandle, mode);
        } catch (Exception e) {
            throw new HIDNativeException("(request)" + e.getMessage());
        }
        if (RetValue < 0) {
            throw new HIDNativeException("(request)错误代码=" + RetValue + ",错误描述:" + getErrDescription(RetValue, 0));
        }
        return getiCardType();
    }

    /**
     * Returns the UID that mwAnticoll leaves in strCardUid. Its string form suits select, which
     * takes a UID string.
     */
    public String anticoll() throws HIDNativeException {
        int RetValue = 0;
        try {
            RetValue = mwAnticoll(this.devHandle);
        } catch (Exception e) {
            throw new HIDNativeException("(anticoll)" + e.getMessage());
        }
        if (RetValue < 0) {
            throw new HIDNativeException("(anticoll)错误代码=" + RetValue + ",错误描述:" + getErrDescription(RetValue, 0));
        }
        return getStrCardUid();
    }

    /**
     * The uid string is passed through unchanged. The result is iCardSak from the native call, not
     * the status code.
     */
    public int select(String uid) throws HIDNativeException {
        int RetValue = 0;
        try {
            RetValue = mwSelect(this.devHandle, uid);
        } catch (Exception e) {
            throw new HIDNativeException("(select)" + e.getMessage());
        }
        if (RetValue < 0) {
            throw new HIDNativeException("(select)错误代码=" + RetValue + ",错误描述:" + getErrDescription(RetValue, 0));
        }
        return getiCardSak();
    }

    /**
     * Returns strAtr, the same field smartCardReset fills, so the value reflects whichever call
     * ran last.
     */
    public String rats() throws HIDNativeException {
        int RetValue = 0;
        try {
            RetValue = mwRats(this.devHandle);
        } catch (Exception e) {
            throw new HIDNativeException("(rats)" + e.getMessage());
        }
        if (RetValue < 0) {
            throw new HIDNativeException("(rats)错误代码=" + RetValue + ",错误描述:" + getErrDescription(RetValue, 0));
        }
        return getStrAtr();
    }

    /**
     * No try block. Space, type and password go straight to mwMifareAuth, and the non-negative
     * status is returned.
     */
    public int mifareAuth(int Space, int type, String password) throws HIDNativeException {
        int RetValue = mwMifareAuth(this.devHandle, Space, type, password);
        if (RetValue < 0) {
            throw new HIDNativeException("(mifareAuth)错误代码=" + RetValue + ",错误描述:" + getErrDescription(RetValue, 0));
        }
        return RetValue;
    }

    /**
     * Takes no device handle, so the native call works from the sector number alone and needs no
     * open device. The message carries the description but not the numeric code.
     */
    public int mifareBlockAbs(int sector) throws HIDNativeException {
        int RetValue = mwMifareBlockAbs(sector);
        if (RetValue < 0) {
            throw new HIDNativeException("(mifareBlockAbs)" + getErrDescription(RetValue, 0));
        }
        return RetValue;
    }

    /**
     * Block contents come back in strBlockData and are read only after a non-negative status.
     */
    public String mifareRead(int address) throws HIDNativeException {
        int RetValue = 0;
        try {
            RetValue = mwMifareRead(this.devHandle, address);
        } catch (Exception e) {
            throw new HIDNativeException("(mifareRead)" + e.getMessage());
        }
        if (RetValue < 0) {
            throw new HIDNativeException("(mifareRead)错误代码=" + RetValue + ",错误描述:" + getErrDescription(RetValue, 0));
        }
        return getStrBlockData();
    }

    /**
     * Exception messages here are tagged "(mwMifareWrite)". data goes through unchanged and the
     * non-negative status is returned.
     */
    public int mifareWrite(int address, String data) throws HIDNativeException {
        int RetValue = mwMifareWrite(this.devHandle, address, data);
        if (RetValue < 0) {
            throw new HIDNativeException("(mwMifareWrite)错误代码=" + RetValue + ",错误描述:" + getErrDescription(RetValue, 0));
        }
        return RetValue;
    }

    /**
     * value is a long here and in the increment and decrement calls. The native status is returned
     * unchanged.
     */
    public int mifareInitVal(int address, long value) throws HIDNativeException {
        int RetValue = mwMifareInitVal(this.devHandle, address, value);
        if (RetValue < 0) {
            throw new HIDNativeException("(miMifareInitVal)错误代码=" + RetValue + ",错误描述:" + getErrDescription(RetValue, 0));
        }
        return RetValue;
    }

    public long mifareReadVal(int address) throws HIDNativeException {
        long RetValue = 0L;
        try {
            // This native call returns a long, so the status check below compares against 0L.
            RetValue = mwMifareReadVal(this.devHandle, address);
        } catch (Exception e) {
            throw new HIDNativeException("(mifareReadVal)" + e.getMessage());
        }
        if (RetValue < 0L) {
            // The long status is narrowed to int only to look up its description. For codes in the
            // -1 to -62 range, narrowing keeps the value.
            throw new HIDNativeException("(mifareReadVal)错误代码=" + RetValue + ",错误描述:" + getErrDescription((int) RetValue, 0));
        }
        // The value returned comes from lMifareVal, written during the call, not from the long
        // status.
        return getlMifareVal();
    }

    /**
     * No try block. Returns the non-negative status, and the new value is not read back here.
     */
    public int mifareIncrement(int address, long value) throws HIDNativeException {
        int RetValue = mwMifareIncrement(this.devHandle, address, value);
        if (RetValue < 0) {
            throw new HIDNativeException("(mwMifareIncrement)错误代码=" + RetValue + ",错误描述:" + getErrDescription(RetValue, 0));
        }
        return RetValue;
    }

    /**
     * Same shape as mifareIncrement, calling mwMifareDecrement instead.
     */
    public int mifareDecrement(int address, long value) throws HIDNativeException {
        int RetValue = mwMifareDecrement(this.devHandle, address, value);
        if (RetValue < 0) {
            throw new HIDNativeException("(mwMifareDecrement)错误代码=" + RetValue + ",错误描述:" + getErrDescription(RetValue, 0));
        }
        return RetValue;
    }

    /**
     * Passes the block address through and returns the native status.
     */
    public int mifareRestore(int address) throws HIDNativeException {
        int RetValue = mwMifareRestore(this.devHandle, address);
        if (RetValue < 0) {
            throw new HIDNativeException("(mwMifareRestore)错误代码=" + RetValue + ",错误描述:" + getErrDescription(RetValue, 0));
        }
        return RetValue;
    }

    /**
     * Passes the block address through and returns the native status. Its messages are tagged
     * "(mwMifareTransfer)".
     */
    public int mifareTransfer(int address) throws HIDNativeException {
        int RetValue = mwMifareTransfer(this.devHandle, address);
        if (RetValue < 0) {
            throw new HIDNativeException("(mwMifareTransfer)错误代码=" + RetValue + ",错误描述:" + getErrDescription(RetValue, 0));
        }
        return RetValue;
    }

    public String NT3H1101GetLableInfo() throws HIDNativeException {
        // Cleared first, so a successful call that leaves the field untouched returns "" rather
        // than text from an earlier call.
        this.strNT3H1101LableInfo = "";
        int RetValue = mwNT3H1101GetLableInfo(this.devHandle);
        if (RetValue < 0) {
            throw new HIDNativeException("(NT3H1101GetLableInfo)错误代码=" + RetValue + ",错误描述:" + getErrDescription(RetValue, 0));
        }
        return this.strNT3H1101LableInfo;
    }

    /**
     * Returns the non-negative native status. No sector number is stored on the Java side.
     */
    public int NT3H1101SelectSectorNo(int sectorNo) throws HIDNativeException {
        int RetValue = mwNT3H1101SelectSectorNo(this.devHandle, sectorNo);
        if (RetValue < 0) {
            throw new HIDNativeException("(NT3H1101SelectSectorNo)错误代码=" + RetValue + ",错误描述:" + getErrDescription(RetValue, 0));
        }
        return RetValue;
    }


    public String NT3H1101ReadPageData(int pageNo) throws HIDNativeException {
        // Reset for the same reason as in NT3H1101GetLableInfo: a stale page never comes back from
        // a successful call.
        this.strNT3H1101PageData = "";
        int RetValue = mwNT3H1101ReadPageData(this.devHandle, pageNo);
        if (RetValue < 0) {
            throw new HIDNativeException("(NT3H1101ReadPageData)错误代码=" + RetValue + ",错误描述:" + getErrDescription(RetValue, 0));
        }
        return this.strNT3H1101PageData;
    }

    public String NT3H1101ReadPagesData(int StartPageNo, int PageCount) throws HIDNativeException {
        // Cleared before the call, so the result holds only the pages this call read.
        this.strNT3H1101PagesData = "";
        int RetValue = mwNT3H1101ReadPagesData(this.devHandle, StartPageNo, PageCount);
        if (RetValue < 0) {
            throw new HIDNativeException("(mwNT3H1101ReadPagesData)错误代码=" + RetValue + ",错误描述:" + getErrDescription(RetValue, 0));
        }

        return this.strNT3H1101PagesData;
    }

    public int NT3H1101WritePageData(int pageNo, String data) throws HIDNativeException {
        // Its exception text is tagged "(mwNT3H1101ReadPagesData)", the same tag used by the
        // multi-page read. Returns the non-negative status.
        int RetValue = mwNT3H1101WritePageData(this.devHandle, pageNo, data);
        if (RetValue < 0) {
            throw new HIDNativeException("(mwNT3H1101ReadPagesData)错误代码=" + RetValue + ",错误描述:" + getErrDescription(RetValue, 0));
        }
        return RetValue;
    }

    public String ReadSSCardInfo() throws HIDNativeException {
        // All four fields are reset so that a successful call cannot mix in values from an earlier
        // card.
        this.strcardNom = "";
        this.stridNumber = "";
        this.strname = "";
        this.strsexCode = 0;
        int RetValue = 0;
        try {
            RetValue = mwReadSSCardInfo(this.devHandle);
        } catch (Exception e) {
            throw new HIDNativeException("(ReadSSCardInfo)" + e.getMessage());
        }
        if (RetValue < 0) {
            throw new HIDNativeException("(ReadSSCardInfo)错误代码=" + RetValue + ",错误描述:" + getErrDescription(RetValue, 0));
        }
        // Joins the four fields with "|". For example, "A1", "B2", "C3" and 1 give "A1|B2|C3|1".
        // If the native side fills nothing, the result is "|||0".
        return this.strcardNom + "|" + this.stridNumber + "|" + this.strname + "|" + this.strsexCode;
    }

    /**
     * Sends index and key unchanged and returns the non-negative status.
     */
    public int keyPadDownLoadMasterKey(int index, String key) throws HIDNativeException {
        int RetValue = 0;

        try {
            RetValue = mwKeyPadDownLoadMasterKey(this.devHandle, index, key);
        } catch (Exception e) {
            throw new HIDNativeException("(keyPadDownLoadMasterKey)" + e.getMessage());
        }
        if (RetValue < 0) {
            throw new HIDNativeException("(keyPadDownLoadMasterKey)错误代码=" + RetValue + ",错误描述:" + getErrDescription(RetValue, 0));
        }
        return RetValue;
    }

    /**
     * Same shape as keyPadDownLoadMasterKey, but calls mwKeyPadDownLoadWorkkey.
     */
    public int keyPadDownLoadWorkkey(int index, String key) throws HIDNativeException {
        int RetValue = 0;
        try {
            RetValue = mwKeyPadDownLoadWorkkey(this.devHandle, index, key);
        } catch (Exception e) {
            throw new HIDNativeException("(keyPadDownLoadWorkkey)" + e.getMessage());
        }
        if (RetValue < 0) {
            throw new HIDNativeException("(keyPadDownLoadWorkkey)错误代码=" + RetValue + ",错误描述:" + getErrDescription(RetValue, 0));
        }
        return RetValue;
    }

    /**
     * Passes index and keyType and returns the native status.
     */
    public int keyPadActiveKey(int index, int keyType) throws HIDNativeException {
        int RetValue = 0;
        try {
            RetValue = mwKeyPadActiveKey(this.devHandle, index, keyType);
        } catch (Exception e) {
            throw new HIDNativeException("(keyPadActiveKey)" + e.getMessage());
        }
        if (RetValue < 0) {
            throw new HIDNativeException("(keyPadActiveKey)错误代码=" + RetValue + ",错误描述:" + getErrDescription(RetValue, 0));
        }
        return RetValue;
    }

    /**
     * Returns strPassword once the native input call succeeds. getPass reports through the same
     * field.
     */
    public String getPassword(int minLen, int maxLen, int time, String symbol) throws HIDNativeException {
        int RetValue = 0;
        try {
            RetValue = mwPassGetInputExt(this.devHandle, minLen, maxLen, time, symbol);
        } catch (Exception e) {
            throw new HIDNativeException("(getPassword)" + e.getMessage());
        }
        if (RetValue < 0) {
            throw new HIDNativeException("(getPassword)错误代码=" + RetValue + ",错误描述:" + getErrDescription(RetValue, 0));
        }
        return getStrPassword();
    }

    /**
     * The overload without symbol uses the four-argument mwPassGetInputExt, so the choice of
     * native call depends only on whether symbol is supplied.
     */
    public String getPassword(int minLen, int maxLen, int time) throws HIDNativeException {
        int RetValue = 0;
        try {
            RetValue = mwPassGetInputExt(this.devHandle, minLen, maxLen, time);
        } catch (Exception e) {
            throw new HIDNativeException("(getPassword)" + e.getMessage());
        }
        if (RetValue < 0) {
            throw new HIDNativeException("(getPassword)错误代码=" + RetValue + ",错误描述:" + getErrDescription(RetValue, 0));
        }
        return getStrPassword();
    }

    /**
     * Starts input through mwPassIn and returns its status without a value. The entered text is
     * collected later by getPass, or the input is stopped with cancelGetPass.
     */
    public int beginGetPass(int minLen, int maxLen, int mode, int time, String symbol) throws HIDNativeException {
        int RetValue = 0;
        try {
            RetValue = mwPassIn(this.devHandle, minLen, time, symbol);
        } catch (Exception e) {
            throw new HIDNativeException("(beginGetPass)" + e.getMessage());
        }
        if (RetValue < 0) {
            throw new HIDNativeException("(beginGetPass)错误代码=" + RetValue + ",错误描述:" + getErrDescription(RetValue, 0));
        }
        return RetValue;
    }

    /**
     * Reads strPassword after mwPassGet succeeds. The field is shared with both getPassword
     * overloads.
     */
    public String getPass() throws HIDNativeException {
        int RetValue = 0;
        try {
            RetValue = mwPassGet(this.devHandle);
        } catch (Exception e) {
            throw new HIDNativeException("(getPass)" + e.getMessage());
        }
        if (RetValue < 0) {
            throw new HIDNativeException("(getPass)错误代码=" + RetValue + ",错误描述:" + getErrDescription(RetValue, 0));
        }
        return getStrPassword();
    }

    /**
     * Returns the non-negative status from mwPassCancel. strPassword is not cleared here.
     */
    public int cancelGetPass() throws HIDNativeException {
        int RetValue = 0;
        try {
            RetValue = mwPassCancel(this.devHandle);
        } catch (Exception e) {
            throw new HIDNativeException("(cancelGetPass)" + e.getMessage());
        }
        if (RetValue < 0) {
            throw new HIDNativeException("(cancelGetPass)错误代码=" + RetValue + ",错误描述:" + getErrDescription(RetValue, 0));
        }
        return RetValue;
    }

    /**
     * Picked when the third argument is a String, and calls mwLcdDispInfo.
     */
    public int lcdShow(int type, int x, String content) throws HIDNativeException {
        int RetValue = 0;
        try {
            RetValue = mwLcdDispInfo(this.devHandle, type, x, content);
        } catch (Exception e) {
            throw new HIDNativeException("(lcdShow)" + e.getMessage());
        }
        if (RetValue < 0) {
            throw new HIDNativeException("(lcdShow)错误代码=" + RetValue + ",错误描述:" + getErrDescription(RetValue, 0));
        }
        return RetValue;
    }

    /**
     * Picked when the third argument is an int; calls mwLcdDispFixedInfo with contentId. Both
     * overloads share the "(lcdShow)" message tag.
     */
    public int lcdShow(int type, int x, int contentId) throws HIDNativeException {
        int RetValue = 0;
        try {
            RetValue = mwLcdDispFixedInfo(this.devHandle, type, x, contentId);
        } catch (Exception e) {
            throw new HIDNativeException("(lcdShow)" + e.getMessage());
        }
        if (RetValue < 0) {
            throw new HIDNativeException("(lcdShow)错误代码=" + RetValue + ",错误描述:" + getErrDescription(RetValue, 0));
        }
        return RetValue;
    }

    /**
     * Passes type through and returns the native status.
     */
    public int lcdClear(int type) throws HIDNativeException {
        int RetValue = 0;
        try {
            RetValue = mwLcdClear(this.devHandle, type);
        } catch (Exception e) {
            throw new HIDNativeException("(lcdClear)" + e.getMessage());
        }
        if (RetValue < 0) {
            throw new HIDNativeException("(lcdClear)错误代码=" + RetValue + ",错误描述:" + getErrDescription(RetValue, 0));
        }
        return RetValue;
    }

    /**
     * Passes onOff through and returns the native status.
     */
    public int lcdBackLight(int onOff) throws HIDNativeException {
        int RetValue = 0;
        try {
            RetValue = mwLcdCtlBackLight(this.devHandle, onOff);
        } catch (Exception e) {
            throw new HIDNativeException("(lcdBackLight)" + e.getMessage());
        }
        if (RetValue < 0) {
            throw new HIDNativeException("(lcdBackLight)错误代码=" + RetValue + ",错误描述:" + getErrDescription(RetValue, 0));
        }
        return RetValue;
    }

    /**
     * Passes type to mwVoiceControl and returns its status.
     */
    public int voice(int type) throws HIDNativeException {
        int RetValue = 0;
        try {
            RetValue = mwVoiceControl(this.devHandle, type);
        } catch (Exception e) {
            throw new HIDNativeException("(voice)" + e.getMessage());
        }
        if (RetValue < 0) {
            throw new HIDNativeException("(voice)错误代码=" + RetValue + ",错误描述:" + getErrDescription(RetValue, 0));
        }
        return RetValue;
    }

    public String[] ReadMagCard(int mode) throws HIDNativeException {
        int RetValue = 0;
        try {
            RetValue = mwReadMagCard(this.devHandle, mode);
        } catch (Exception e) {
            throw new HIDNativeException("(ReadMagCard)" + e.getMessage());
        }
        if (RetValue < 0) {
            throw new HIDNativeException("(ReadMagCard)错误代码=" + RetValue + ",错误描述:" + getErrDescription(RetValue, 0));
        }
        // Parsing happens outside the try block. Any tag missing from strMagCard makes
        // getStrMagCard throw StringIndexOutOfBoundsException, not HIDNativeException.
        return getStrMagCard();
    }

    /**
     * Reads strData24C directly, with no getter. The field is only written on the native side, so
     * a call whose native side stores nothing returns the previous contents.
     */
    public String read24CXX(int card, int Addr, int Len) throws HIDNativeException {
        int RetValue = mwRead24CXX(this.devHandle, card, Addr, Len);
        if (RetValue < 0) {
            throw new HIDNativeException("(read24CXX)错误代码=" + RetValue + ",错误描述:" + getErrDescription(RetValue, 0));
        }
        return this.strData24C;
    }

    /**
     * Returns nothing; success is only the absence of an exception.
     */
    public void write24CXX(int card, int Addr, String Data) throws HIDNativeException {
        int RetValue = mwWrite24CXX(this.devHandle, card, Addr, Data);
        if (RetValue < 0) {
            throw new HIDNativeException("(write24CXX)错误代码=" + RetValue + ",错误描述:" + getErrDescription(RetValue, 0));
        }
    }

    /**
     * Returns strData4442. pRead4442 fills the same field.
     */
    public String read4442(int Addr, int Len) throws HIDNativeException {
        int RetValue = mwRead4442(this.devHandle, Addr, Len);
        if (RetValue < 0) {
            throw new HIDNativeException("(read4442)错误代码=" + RetValue + ",错误描述:" + getErrDescription(RetValue, 0));
        }
        return getStrData4442();
    }

    /**
     * void: a non-negative status is dropped and a negative one throws.
     */
    public void write4442(int Addr, String Data) throws HIDNativeException {
        int RetValue = mwWrite4442(this.devHandle, Addr, Data);
        if (RetValue < 0) {
            throw new HIDNativeException("(write4442)错误代码=" + RetValue + ",错误描述:" + getErrDescription(RetValue, 0));
        }
    }

    /**
     * Same flow as read4442, using mwPRead4442 and the same result field.
     */
    public String pRead4442(int Addr, int Len) throws HIDNativeException {
        int RetValue = mwPRead4442(this.devHandle, Addr, Len);
        if (RetValue < 0) {
            throw new HIDNativeException("(pRead4442)错误代码=" + RetValue + ",错误描述:" + getErrDescription(RetValue, 0));
        }
        return getStrData4442();
    }

    /**
     * void wrapper around mwPWrite4442.
     */
    public void pWrite4442(int Addr, String Data) throws HIDNativeException {
        int RetValue = mwPWrite4442(this.devHandle, Addr, Data);
        if (RetValue < 0) {
            throw new HIDNativeException("(pWrite4442)错误代码=" + RetValue + ",错误描述:" + getErrDescription(RetValue, 0));
        }
    }

    /**
     * void: a password the card rejects only shows up as a negative status, which becomes
     * HIDNativeException.
     */
    public void verifyPassword4442(String strPassword) throws HIDNativeException {
        int RetValue = mwVerifyPassword4442(this.devHandle, strPassword);
        if (RetValue < 0) {
            throw new HIDNativeException("(verifyPassword4442)错误代码=" + RetValue + ",错误描述:" + getErrDescription(RetValue, 0));
        }
    }

    /**
     * Returns strPassword4442 after a non-negative status.
     */
    public String readPassword4442() throws HIDNativeException {
        int RetValue = mwReadPassword4442(this.devHandle);
        if (RetValue < 0) {
            throw new HIDNativeException("(readPassword4442)错误代码=" + RetValue + ",错误描述:" + getErrDescription(RetValue, 0));
        }
        return getStrPassword4442();
    }

    /**
     * void wrapper; strPassword4442 is not updated by this method.
     */
    public void changePassword4442(String strPassword) throws HIDNativeException {
        int RetValue = mwChangePassword4442(this.devHandle, strPassword);
        if (RetValue < 0) {
            throw new HIDNativeException("(changePassword4442)错误代码=" + RetValue + ",错误描述:" + getErrDescription(RetValue, 0));
        }
    }

    /**
     * The count comes from iErrorCounter4442, not from the status code.
     */
    public int getErrorCounter4442() throws HIDNativeException {
        int RetValue = mwGetErrorCounter4442(this.devHandle);
        if (RetValue < 0) {
            throw new HIDNativeException("(getErrorCounter4442)错误代码=" + RetValue + ",错误描述:" + getErrDescription(RetValue, 0));
        }
        return getiErrorCounter4442();
    }

    /**
     * Returns strData4428, which pReadData4428 also fills.
     */
    public String read4428(int Addr, int Len) throws HIDNativeException {
        int RetValue = mwRead4428(this.devHandle, Addr, Len);
        if (RetValue < 0) {
            throw new HIDNativeException("(read4428)错误代码=" + RetValue + ",错误描述:" + getErrDescription(RetValue, 0));
        }
        return getStrData4428();
    }

    /**
     * void wrapper around mwWrite4428.
     */
    public void write4428(int Addr, String Data) throws HIDNativeException {
        int RetValue = mwWrite4428(this.devHandle, Addr, Data);
        if (RetValue < 0) {
            throw new HIDNativeException("(write4428)错误代码=" + RetValue + ",错误描述:" + getErrDescription(RetValue, 0));
        }
    }

    /**
     * Same flow as read4428, using mwPReadData4428 and the same result field.
     */
    public String pReadData4428(int Addr, int Len) throws HIDNativeException {
        int RetValue = mwPReadData4428(this.devHandle, Addr, Len);
        if (RetValue < 0) {
            throw new HIDNativeException("(pReadData4428)错误代码=" + RetValue + ",错误描述:" + getErrDescription(RetValue, 0));
        }
        return getStrData4428();
    }

    /**
     * void wrapper around mwPWrite4428.
     */
    public void pWrite4428(int Addr, String Data) throws HIDNativeException {
        int RetValue = mwPWrite4428(this.devHandle, Addr, Data);
        if (RetValue < 0) {
            throw new HIDNativeException("(pWrite4428)错误代码=" + RetValue + ",错误描述:" + getErrDescription(RetValue, 0));
        }
    }

    /**
     * void wrapper around mwPWriteData4428; it is a separate native call from pWrite4428.
     */
    public void pWriteData4428(int Addr, String Data) throws HIDNativeException {
        int RetValue = mwPWriteData4428(this.devHandle, Addr, Data);
        if (RetValue < 0) {
            throw new HIDNativeException("(pWriteData4428)错误代码=" + RetValue + ",错误描述:" + getErrDescription(RetValue, 0));
        }
    }

    /**
     * void: a rejected password appears only as a negative status, which is thrown.
     */
    public void verifyPassword4428(String strPassword) throws HIDNativeException {
        int RetValue = mwVerifyPassword4428(this.devHandle, strPassword);
        if (RetValue < 0) {
            throw new HIDNativeException("(verifyPassword4428)错误代码=" + RetValue + ",错误描述:" + getErrDescription(RetValue, 0));
        }
    }

    /**
     * Returns strPassword4428 after a non-negative status.
     */
    public String readPassword4428() throws HIDNativeException {
        int RetValue = mwReadPassword4428(this.devHandle);
        if (RetValue < 0) {
            throw new HIDNativeException("(readPassword4428)错误代码=" + RetValue + ",错误描述:" + getErrDescription(RetValue, 0));
        }
        return getStrPassword4428();
    }

    /**
     * void wrapper; strPassword4428 keeps its previous value.
     */
    public void changePassword4428(String strPassword) throws HIDNativeException {
        int RetValue = mwChangePassword4428(this.devHandle, strPassword);
        if (RetValue < 0) {
            throw new HIDNativeException("(changePassword4428)错误代码=" + RetValue + ",错误描述:" + getErrDescription(RetValue, 0));
        }
    }

    /**
     * The count comes from iErrorCounter4428, not from the status.
     */
    public int getErrorCounter4428() throws HIDNativeException {
        int RetValue = mwGetErrorCounter4428(this.devHandle);
        if (RetValue < 0) {
            throw new HIDNativeException("(getErrorCounter4428)错误代码=" + RetValue + ",错误描述:" + getErrDescription(RetValue, 0));
        }
        return getiErrorCounter4428();
    }

    /**
     * Returns strData102, which readPartition102 also fills.
     */
    public String read102(int Addr, int Len) throws HIDNativeException {
        int RetValue = mwRead102(this.devHandle, Addr, Len);
        if (RetValue < 0) {
            throw new HIDNativeException("(read102)错误代码=" + RetValue + ",错误描述:" + getErrDescription(RetValue, 0));
        }
        return getStrData102();
    }

    /**
     * Returns the non-negative native status.
     */
    public int write102(int Addr, String Data) throws HIDNativeException {
        int RetValue = mwWrite102(this.devHandle, Addr, Data);
        if (RetValue < 0) {
            throw new HIDNativeException("(write102)错误代码=" + RetValue + ",错误描述:" + getErrDescription(RetValue, 0));
        }
        return RetValue;
    }

    /**
     * Passes areaNo and Len through unchanged and returns the status.
     */
    public int erase102(int areaNo, int Len) throws HIDNativeException {
        int RetValue = mwErase102(this.devHandle, areaNo, Len);
        if (RetValue < 0) {
            throw new HIDNativeException("(erase102)错误代码=" + RetValue + ",错误描述:" + getErrDescription(RetValue, 0));
        }
        return RetValue;
    }

    /**
     * Returns strPassword102 after the call. type is passed through without checking.
     */
    public String readPassword102(int type) throws HIDNativeException {
        int RetValue = mwReadPassword102(this.devHandle, type);
        if (RetValue < 0) {
            throw new HIDNativeException("(readPassword102)错误代码=" + RetValue + ",错误描述:" + getErrDescription(RetValue, 0));
        }
        return getStrPassword102();
    }

    /**
     * Returns the status; a rejected password is thrown as HIDNativeException.
     */
    public int verifyPassword102(int type, String strPassword) throws HIDNativeException {
        int RetValue = mwVerifyPassword102(this.devHandle, type, strPassword);
        if (RetValue < 0) {
            throw new HIDNativeException("(verifyPassword102)错误代码=" + RetValue + ",错误描述:" + getErrDescription(RetValue, 0));
        }
        return RetValue;
    }

    /**
     * Returns the status; strPassword102 is not updated here.
     */
    public int changePassword102(int type, String strPassword) throws HIDNativeException {
        int RetValue = mwChangePassword102(this.devHandle, type, strPassword);
        if (RetValue < 0) {
            throw new HIDNativeException("(changePassword102)错误代码=" + RetValue + ",错误描述:" + getErrDescription(RetValue, 0));
        }
        return RetValue;
    }

    /**
     * Returns iCounter102, the same field readErrorCount102 returns.
     */
    public int readEraseCount102() throws HIDNativeException {
        int RetValue = mwReadEraseCount102(this.devHandle);
        if (RetValue < 0) {
            throw new HIDNativeException("(readEraseCount102)错误代码=" + RetValue + ",错误描述:" + getErrDescription(RetValue, 0));
        }
        return getiCounter102();
    }

    /**
     * Returns iCounter102 as written by mwReadErrorCount102.
     */
    public int readErrorCount102() throws HIDNativeException {
        int RetValue = mwReadErrorCount102(this.devHandle);
        if (RetValue < 0) {
            throw new HIDNativeException("(readErrorCount102)错误代码=" + RetValue + ",错误描述:" + getErrDescription(RetValue, 0));
        }
        return getiCounter102();
    }

    /**
     * Returns strData102, shared with read102.
     */
    public String readPartition102(int partition, int Addr, int Len) throws HIDNativeException {
        int RetValue = mwReadPartition102(this.devHandle, partition, Addr, Len);
        if (RetValue < 0) {
            throw new HIDNativeException("(readPartition102)错误代码=" + RetValue + ",错误描述:" + getErrDescription(RetValue, 0));
        }
        return getStrData102();
    }

    /**
     * Returns the non-negative status from mwWritePartition102.
     */
    public int writePartition102(int partition, int Addr, String Data) throws HIDNativeException {
        int RetValue = mwWritePartition102(this.devHandle, partition, Addr, Data);
        if (RetValue < 0) {
            throw new HIDNativeException("(writePartition102)错误代码=" + RetValue + ",错误描述:" + getErrDescription(RetValue, 0));
        }
        return RetValue;
    }

    /**
     * Passes partition through and returns the status.
     */
    public int simulationPersonalization102(int partition) throws HIDNativeException {
        int RetValue = mwSimulationPersonalization102(this.devHandle, partition);
        if (RetValue < 0) {
            throw new HIDNativeException("(simulationPersonalization102)错误代码=" + RetValue + ",错误描述:" + getErrDescription(RetValue, 0));
        }
        return RetValue;
    }

    /**
     * Takes only the handle and returns the status.
     */
    public int personalization102() throws HIDNativeException {
        int RetValue = mwPersonalization102(this.devHandle);
        if (RetValue < 0) {
            throw new HIDNativeException("(personalization102)错误代码=" + RetValue + ",错误描述:" + getErrDescription(RetValue, 0));
        }
        return RetValue;
    }

    /**
     * Passes partition through and returns the status.
     */
    public int initReadControl102(int partition) throws HIDNativeException {
        int RetValue = mwInitReadControl102(this.devHandle, partition);
        if (RetValue < 0) {
            throw new HIDNativeException("(initReadControl102)错误代码=" + RetValue + ",错误描述:" + getErrDescription(RetValue, 0));
        }
        return RetValue;
    }

    /**
     * Passes partition through and returns the status.
     */
    public int initWriteControl102(int partition) throws HIDNativeException {
        int RetValue = mwInitWriteControl102(this.devHandle, partition);
        if (RetValue < 0) {
            throw new HIDNativeException("(initWriteControl102)错误代码=" + RetValue + ",错误描述:" + getErrDescription(RetValue, 0));
        }
        return RetValue;
    }

    /**
     * Returns strData1608, shared with readConfigZone1608 and reset1608.
     */
    public String readUserZone1608(int Addr, int Len) throws HIDNativeException {
        int RetValue = mwReadUserZone1608(this.devHandle, Addr, Len);
        if (RetValue < 0) {
            throw new HIDNativeException("(readUserZone1608)错误代码=" + RetValue + ",错误描述:" + getErrDescription(RetValue, 0));
        }
        return getStrData1608();
    }

    /**
     * Returns the non-negative status.
     */
    public int writeUserZone1608(int Addr, String Data) throws HIDNativeException {
        int RetValue = mwWriteUserZone1608(this.devHandle, Addr, Data);
        if (RetValue < 0) {
            throw new HIDNativeException("(writeUserZone1608)错误代码=" + RetValue + ",错误描述:" + getErrDescription(RetValue, 0));
        }
        return RetValue;
    }

    /**
     * Returns strData1608 as written by mwReadConfigZone1608.
     */
    public String readConfigZone1608(int Addr, int Len) throws HIDNativeException {
        int RetValue = mwReadConfigZone1608(this.devHandle, Addr, Len);
        if (RetValue < 0) {
            throw new HIDNativeException("(readConfigZone1608)错误代码=" + RetValue + ",错误描述:" + getErrDescription(RetValue, 0));
        }
        return getStrData1608();
    }

    /**
     * Returns the non-negative status.
     */
    public int writeConfigZone1608(int Addr, String Data) throws HIDNativeException {
        int RetValue = mwWriteConfigZone1608(this.devHandle, Addr, Data);
        if (RetValue < 0) {
            throw new HIDNativeException("(writeConfigZone1608)错误代码=" + RetValue + ",错误描述:" + getErrDescription(RetValue, 0));
        }
        return RetValue;
    }

    /**
     * Returns iCounter1608, which readAccess1608 also writes.
     */
    public int readFuse1608() throws HIDNativeException {
        int RetValue = mwReadFuse1608(this.devHandle);
        if (RetValue < 0) {
            throw new HIDNativeException("(readFuse1608)错误代码=" + RetValue + ",错误描述:" + getErrDescription(RetValue, 0));
        }
        return getiCounter1608();
    }

    /**
     * Takes only the handle and returns the status.
     */
    public int writeFuse1608() throws HIDNativeException {
        int RetValue = mwWriteFuse1608(this.devHandle);
        if (RetValue < 0) {
            throw new HIDNativeException("(writeFuse1608)错误代码=" + RetValue + ",错误描述:" + getErrDescription(RetValue, 0));
        }
        return RetValue;
    }

    /**
     * Returns the status; a failed check is thrown.
     */
    public int checkPwd1608(int ID, int type, String Password) throws HIDNativeException {
        int RetValue = mwCheckPwd1608(this.devHandle, ID, type, Password);
        if (RetValue < 0) {
            throw new HIDNativeException("(checkPwd1608)错误代码=" + RetValue + ",错误描述:" + getErrDescription(RetValue, 0));
        }
        return RetValue;
    }

    /**
     * Passes type through and returns the status.
     */
    public int selectZone1608(int type) throws HIDNativeException {
        int RetValue = mwSelectZone1608(this.devHandle, type);
        if (RetValue < 0) {
            throw new HIDNativeException("(selectZone1608)错误代码=" + RetValue + ",错误描述:" + getErrDescription(RetValue, 0));
        }
        return RetValue;
    }

    /**
     * Returns strData1608 as filled during the reset, overwriting any zone data read earlier.
     */
    public String reset1608() throws HIDNativeException {
        int RetValue = mwReset1608(this.devHandle);
        if (RetValue < 0) {
            throw new HIDNativeException("(reset1608)错误代码=" + RetValue + ",错误描述:" + getErrDescription(RetValue, 0));
        }
        return getStrData1608();
    }

    /**
     * Returns the string in strPassword1608, not a number, unlike readPAC153.
     */
    public String readPAC1608(int ID, int type) throws HIDNativeException {
        int RetValue = mwReadPAC1608(this.devHandle, ID, type);
        if (RetValue < 0) {
            throw new HIDNativeException("(readPAC1608)错误代码=" + RetValue + ",错误描述:" + getErrDescription(RetValue, 0));
        }
        return getStrPassword1608();
    }

    /**
     * Passes ID and Access through and returns the status.
     */
    public int writeAccess1608(int ID, int Access) throws HIDNativeException {
        int RetValue = mwWriteAccess1608(this.devHandle, ID, Access);
        if (RetValue < 0) {
            throw new HIDNativeException("(writeAccess1608)错误代码=" + RetValue + ",错误描述:" + getErrDescription(RetValue, 0));
        }
        return RetValue;
    }

    /**
     * Returns iCounter1608, shared with readFuse1608.
     */
    public int readAccess1608(int type) throws HIDNativeException {
        int RetValue = mwReadAccess1608(this.devHandle, type);
        if (RetValue < 0) {
            throw new HIDNativeException("(readAccess1608)错误代码=" + RetValue + ",错误描述:" + getErrDescription(RetValue, 0));
        }
        return getiCounter1608();
    }

    /**
     * Returns the status after mwModifyPwd1608.
     */
    public int modifyPwd1608(int ID, int type, String Password) throws HIDNativeException {
        int RetValue = mwModifyPwd1608(this.devHandle, ID, type, Password);
        if (RetValue < 0) {
            throw new HIDNativeException("(modifyPwd1608)错误代码=" + RetValue + ",错误描述:" + getErrDescription(RetValue, 0));
        }
        return RetValue;
    }

    /**
     * Returns strData153, which reset153 also fills.
     */
    public String read153(int zone, int Addr, int Len) throws HIDNativeException {
        int RetValue = mwRead153(this.devHandle, zone, Addr, Len);
        if (RetValue < 0) {
            throw new HIDNativeException("(read153)错误代码=" + RetValue + ",错误描述:" + getErrDescription(RetValue, 0));
        }
        return getStrData153();
    }

    /**
     * Returns the non-negative status.
     */
    public int write153(int zone, int Addr, String Data) throws HIDNativeException {
        int RetValue = mwWrite153(this.devHandle, zone, Addr, Data);
        if (RetValue < 0) {
            throw new HIDNativeException("(write153)错误代码=" + RetValue + ",错误描述:" + getErrDescription(RetValue, 0));
        }
        return RetValue;
    }

    /**
     * Returns iCounter153, shared with readPAC153 and readAccess153.
     */
    public int readFuse153() throws HIDNativeException {
        int RetValue = mwReadFuse153(this.devHandle);
        if (RetValue < 0) {
            throw new HIDNativeException("(readFuse153)错误代码=" + RetValue + ",错误描述:" + getErrDescription(RetValue, 0));
        }
        return getiCounter153();
    }

    /**
     * Passes type through and returns the status.
     */
    public int writeFuse153(int type) throws HIDNativeException {
        int RetValue = mwWriteFuse153(this.devHandle, type);
        if (RetValue < 0) {
            throw new HIDNativeException("(writeFuse153)错误代码=" + RetValue + ",错误描述:" + getErrDescription(RetValue, 0));
        }
        return RetValue;
    }

    /**
     * Returns the status; a failed check is thrown.
     */
    public int checkPwd153(int ID, int type, String Password) throws HIDNativeException {
        int RetValue = mwCheckPwd153(this.devHandle, ID, type, Password);
        if (RetValue < 0) {
            throw new HIDNativeException("(checkPwd153)错误代码=" + RetValue + ",错误描述:" + getErrDescription(RetValue, 0));
        }
        return RetValue;
    }

    /**
     * Returns strData153 as filled during the reset.
     */
    public String reset153() throws HIDNativeException {
        int RetValue = mwReset153(this.devHandle);
        if (RetValue < 0) {
            throw new HIDNativeException("(reset153)错误代码=" + RetValue + ",错误描述:" + getErrDescription(RetValue, 0));
        }
        return getStrData153();
    }

    /**
     * Returns the int in iCounter153, whereas readPAC1608 returns a string.
     */
    public int readPAC153(int ID, int type) throws HIDNativeException {
        int RetValue = mwReadPAC153(this.devHandle, ID, type);
        if (RetValue < 0) {
            throw new HIDNativeException("(readPAC153)错误代码=" + RetValue + ",错误描述:" + getErrDescription(RetValue, 0));
        }
        return getiCounter153();
    }

    /**
     * Passes ID and Access through and returns the status.
     */
    public int writeAccess153(int ID, int Access) throws HIDNativeException {
        int RetValue = mwWriteAccess153(this.devHandle, ID, Access);
        if (RetValue < 0) {
            throw new HIDNativeException("(writeAccess153)错误代码=" + RetValue + ",错误描述:" + getErrDescription(RetValue, 0));
        }
        return RetValue;
    }

    /**
     * Returns iCounter153.
     */
    public int readAccess153(int type) throws HIDNativeException {
        int RetValue = mwReadAccess153(this.devHandle, type);
        if (RetValue < 0) {
            throw new HIDNativeException("(readAccess153)错误代码=" + RetValue + ",错误描述:" + getErrDescription(RetValue, 0));
        }
        return getiCounter153();
    }

    /**
     * Returns the status after mwModifyPwd153.
     */
    public int modifyPwd153(int ID, int type, String Password) throws HIDNativeException {
        int RetValue = mwModifyPwd153(this.devHandle, ID, type, Password);
        if (RetValue < 0) {
            throw new HIDNativeException("(modifyPwd153)错误代码=" + RetValue + ",错误描述:" + getErrDescription(RetValue, 0));
        }
        return RetValue;
    }

    /**
     * Returns strData1604, shared with readPartition1604.
     */
    public String read1604(int Addr, int Len) throws HIDNativeException {
        int RetValue = mwRead1604(this.devHandle, Addr, Len);
        if (RetValue < 0) {
            throw new HIDNativeException("(read1604)错误代码=" + RetValue + ",错误描述:" + getErrDescription(RetValue, 0));
        }
        return getStrData1604();
    }

    /**
     * Returns the non-negative status.
     */
    public int write1604(int Addr, String Data) throws HIDNativeException {
        int RetValue = mwWrite1604(this.devHandle, Addr, Data);
        if (RetValue < 0) {
            throw new HIDNativeException("(write1604)错误代码=" + RetValue + ",错误描述:" + getErrDescription(RetValue, 0));
        }
        return RetValue;
    }

    /**
     * Passes areaNo and Len through and returns the status.
     */
    public int erase1604(int areaNo, int Len) throws HIDNativeException {
        int RetValue = mwErase1604(this.devHandle, areaNo, Len);
        if (RetValue < 0) {
            throw new HIDNativeException("(erase1604)错误代码=" + RetValue + ",错误描述:" + getErrDescription(RetValue, 0));
        }
        return RetValue;
    }

    /**
     * Returns strPassword1604 after the call.
     */
    public String readPassword1604(int zone, int type) throws HIDNativeException {
        int RetValue = mwReadPassword1604(this.devHandle, zone, type);
        if (RetValue < 0) {
            throw new HIDNativeException("(readPassword1604)错误代码=" + RetValue + ",错误描述:" + getErrDescription(RetValue, 0));
        }
        return getStrPassword1604();
    }

    /**
     * Returns the status; a failed check is thrown.
     */
    public int verifyPassword1604(int zone, int type, String strPassword) throws HIDNativeException {
        int RetValue = mwVerifyPassword1604(this.devHandle, zone, type, strPassword);
        if (RetValue < 0) {
            throw new HIDNativeException("(verifyPassword1604)错误代码=" + RetValue + ",错误描述:" + getErrDescription(RetValue, 0));
        }
        return RetValue;
    }

    /**
     * Returns the status; strPassword1604 is not updated.
     */
    public int changePassword1604(int zone, int type, String strPassword) throws HIDNativeException {
        int RetValue = mwChangePassword1604(this.devHandle, zone, type, strPassword);
        if (RetValue < 0) {
            throw new HIDNativeException("(changePassword1604)错误代码=" + RetValue + ",错误描述:" + getErrDescription(RetValue, 0));
        }
        return RetValue;
    }

    /**
     * Returns iCounter1604 as written by mwReadCount1604.
     */
    public int readCount1604(int zone, int Access) throws HIDNativeException {
        int RetValue = mwReadCount1604(this.devHandle, zone, Access);
        if (RetValue < 0) {
            throw new HIDNativeException("(readCount1604)错误代码=" + RetValue + ",错误描述:" + getErrDescription(RetValue, 0));
        }
        return getiCounter1604();
    }

    /**
     * Returns strData1604 as filled for the given ID.
     */
    public String readPartition1604(int ID, int Addr, int Len) throws HIDNativeException {
        int RetValue = mwReadPartition1604(this.devHandle, ID, Addr, Len);
        if (RetValue < 0) {
            throw new HIDNativeException("(readPartition1604)错误代码=" + RetValue + ",错误描述:" + getErrDescription(RetValue, 0));
        }
        return getStrData1604();
    }

    /**
     * Returns the non-negative status.
     */
    public int writePartition1604(int ID, int Addr, String Data) throws HIDNativeException {
        int RetValue = mwWritePartition1604(this.devHandle, ID, Addr, Data);
        if (RetValue < 0) {
            throw new HIDNativeException("(writePartition1604)错误代码=" + RetValue + ",错误描述:" + getErrDescription(RetValue, 0));
        }
        return RetValue;
    }

    /**
     * Passes ID through and returns the status.
     */
    public int simulationPersonalization1604(int ID) throws HIDNativeException {
        int RetValue = mwSimulationPersonalization1604(this.devHandle, ID);
        if (RetValue < 0) {
            throw new HIDNativeException("(simulationPersonalization1604)错误代码=" + RetValue + ",错误描述:" + getErrDescription(RetValue, 0));
        }
        return RetValue;
    }

    /**
     * Takes only the handle and returns the status.
     */
    public int personalization1604() throws HIDNativeException {
        int RetValue = mwPersonalization1604(this.devHandle);
        if (RetValue < 0) {
            throw new HIDNativeException("(personalization1604)错误代码=" + RetValue + ",错误描述:" + getErrDescription(RetValue, 0));
        }
        return RetValue;
    }

    /**
     * Passes Access through and returns the status.
     */
    public int initReadControl1604(int Access) throws HIDNativeException {
        int RetValue = mwInitReadControl1604(this.devHandle, Access);
        if (RetValue < 0) {
            throw new HIDNativeException("(initReadControl1604)错误代码=" + RetValue + ",错误描述:" + getErrDescription(RetValue, 0));
        }
        return RetValue;
    }

    /**
     * Passes Access through and returns the status.
     */
    public int initWriteControl1604(int Access) throws HIDNativeException {
        int RetValue = mwInitWriteControl1604(this.devHandle, Access);
        if (RetValue < 0) {
            throw new HIDNativeException("(initWriteControl1604)错误代码=" + RetValue + ",错误描述:" + getErrDescription(RetValue, 0));
        }
        return RetValue;
    }

    /**
     * These private getters are how the wrappers read what the native call left in each field,
     * always after the status check has passed.
     */
    private String getStrHardwardVer() {
        return this.strHardwardVer;
    }

    private String getStrSerialNumber() {
        return this.strSerialNumber;
    }

    private String getStrRemark() {
        return this.strRemark;
    }

    private String getStrConfigData() {
        return this.strConfigData;
    }

    private String getStrPassword() {
        return this.strPassword;
    }

    // Splits the tagged magnetic stripe data into its three tracks
    private String[] getStrMagCard() {
        // Each track is cut from its opening tag up to its closing tag, and the opening tag is
        // then removed. For "<TRACK1>ABC</TRACK1>", substring(0, 11) gives "<TRACK1>ABC", and the
        // replace leaves "ABC".
        String[] strResult = new String[3];
        // If a tag is missing, indexOf returns -1 and substring throws
        // StringIndexOutOfBoundsException. An empty strMagCard therefore throws as well.
        strResult[0] = this.strMagCard.substring(this.strMagCard.indexOf("<TRACK1>"), this.strMagCard.indexOf("</TRACK1>")).replace("<TRACK1>", "");
        strResult[1] = this.strMagCard.substring(this.strMagCard.indexOf("<TRACK2>"), this.strMagCard.indexOf("</TRACK2>")).replace("<TRACK2>", "");
        strResult[2] = this.strMagCard.substring(this.strMagCard.indexOf("<TRACK3>"), this.strMagCard.indexOf("</TRACK3>")).replace("<TRACK3>", "");
        return strResult;
    }

    private String getStrAtr() {
        return this.strAtr;
    }

    private String getStrApduResult() {
        return this.strApduResult;
    }

    private String getStrCardUid() {
        return this.strCardUid;
    }

    private String getStrBlockData() {
        return this.strBlockData;
    }

    private int getiCardStatus() {
        return this.iCardStatus;
    }

    private int getiCardType() {
        return this.iCardType;
    }

    private int getiCardSak() {
        return this.iCardSak;
    }

    private long getlMifareVal() {
        return this.lMifareVal;
    }

    /**
     * This getter and its setter work on the counter that getErrorCounter4442 returns.
     */
    private int getiErrorCounter4442() {
        return this.iErrorCounter4442;
    }

    private void setiErrorCounter4442(int iErrorCounter) {
        this.iErrorCounter4442 = iErrorCounter;
    }

    private String getStrData4442() {
        return this.strData4442;
    }

    private void setStrData4442(String strData) {
        this.strData4442 = strData;
    }

    private String getStrPassword4442() {
        return this.strPassword4442;
    }

    private void setStrPassword4442(String strPassword) {
        this.strPassword4442 = strPassword;
    }

    /**
     * This getter and its setter work on the counter that getErrorCounter4428 returns.
     */
    private int getiErrorCounter4428() {
        return this.iErrorCounter4428;
    }

    private void setiErrorCounter4428(int iErrorCounter) {
        this.iErrorCounter4428 = iErrorCounter;
    }

    private String getStrData4428() {
        return this.strData4428;
    }

    private void setStrData4428(String strData) {
        this.strData4428 = strData;
    }

    private String getStrPassword4428() {
        return this.strPassword4428;
    }

    private void setStrPassword4428(String strPassword) {
        this.strPassword4428 = strPassword;
    }

    private String getStrData102() {
        return this.strData102;
    }

    private int getiCounter102() {
        return this.iCounter102;
    }

    private String getStrPassword102() {
        return this.strPassword102;
    }

    private String getStrData1608() {
        return this.strData1608;
    }

    private int getiCounter1608() {
        return this.iCounter1608;
    }

    private String getStrPassword1608() {
        return this.strPassword1608;
    }

    private String getStrData153() {
        return this.strData153;
    }

    private int getiCounter153() {
        return this.iCounter153;
    }

    private String getStrPassword153() {
        return this.strPassword153;
    }

    private String getStrData1604() {
        return this.strData1604;
    }

    private int getiCounter1604() {
        return this.iCounter1604;
    }

    private String getStrPassword1604() {
        return this.strPassword1604;
    }

    /**
     * Private getters for the handle and the open parameters.
     */
    private long getDevHandle() {
        return this.devHandle;
    }

    private String getStrPort() {
        return this.strPort;
    }

    private String getStrParas() {
        return this.strParas;
    }

    /**
     * Fills strBankNo for ReadBankCard. Like the other natives here, a negative return means
     * failure.
     */
    private native int SIReaderBankCard(long handle);

    private native int mwAnticoll(long handle);

    private native int mwChangePassword102(long handle, int type, String password);

    private native int mwChangePassword1604(long handle, int zone, int type, String password);

    private native int mwChangePassword4428(long handle, String password);

    private native int mwChangePassword4442(long handle, String password);

    private native int mwCheckPwd153(long handle, int id, int type, String password);

    private native int mwCheckPwd1608(long handle, int id, int type, String password);

    private native int mwDevBeep(long handle, int time, int count, int frequency);

    /**
     * The only native whose status closeReader passes on unchecked.
     */
    private native int mwDevClose(long handle);

    private native int mwDevConfigBLE(long handle, int band, String broadcastName);

    private native int mwDevGetHardwareVer(long handle);

    private native int mwDevGetRemark(long handle);

    private native int mwDevGetSerialNumber(long handle);

    private native int mwDevLed(long handle, int led, int onOff, int time, int count);

    private native int mwDevRFControl(long handle, int mode);

    private native int mwDevReadConfig(long handle, long address, long length);

    private native int mwDevSetBaud(long handle, int baud);

    private native int mwDevSetTransferMode(long handle, int mode);

    private native int mwDevWriteConfig(long handle, long address, String data);

    private native int mwErase102(long handle, int areaNo, int len);

    private native int mwErase1604(long handle, int areaNo, int len);

    /**
     * Called from smartCardCommand instead of mwSmartCardCommandHEX when iCardType is 12.
     */
    private native int mwFelicaCardCommandHEX(long handle, int port, String command);

    private native int mwGetCardStatus(long handle, int mode);

    private native int mwGetErrorCounter4428(long handle);

    private native int mwGetErrorCounter4442(long handle);

    private native int mwHalt(long handle);

    private native int mwInitReadControl102(long handle, int partition);

    private native int mwInitReadControl1604(long handle, int access);

    private native int mwInitWriteControl102(long handle, int partition);

    private native int mwInitWriteControl1604(long handle, int access);

    private native int mwKeyPadActiveKey(long handle, int index, int keyType);

    private native int mwKeyPadDownLoadMasterKey(long handle, int index, String key);

    private native int mwKeyPadDownLoadWorkkey(long handle, int index, String key);

    private native int mwLcdClear(long handle, int type);

    private native int mwLcdCtlBackLight(long handle, int onOff);

    private native int mwLcdDispFixedInfo(long handle, int type, int x, int contentId);

    private native int mwLcdDispInfo(long handle, int type, int x, String content);

    private native int mwMifareAuth(long handle, int sector, int type, String password);

    /**
     * The only native call here without a handle argument.
     */
    private native int mwMifareBlockAbs(int sector);

    private native int mwMifareDecrement(long handle, int address, long value);

    private native int mwMifareIncrement(long handle, int address, long value);

    private native int mwMifareInitVal(long handle, int address, long value);

    private native int mwMifareRead(long handle, int address);

    /**
     * The only status-returning native call here with a long result, which is why mifareReadVal
     * compares against 0L.
     */
    private native long mwMifareReadVal(long handle, int address);

    private native int mwMifareRestore(long handle, int address);

    private native int mwMifareTransfer(long handle, int address);

    private native int mwMifareWrite(long handle, int address, String data);

    private native int mwModifyPwd153(long handle, int id, int type, String password);

    private native int mwModifyPwd1608(long handle, int id, int type, String password);

    private native int mwNT3H1101GetLableInfo(long handle);

    private native int mwNT3H1101ReadPageData(long handle, int pageNo);

    private native int mwNT3H1101ReadPagesData(long handle, int startPageNo, int pageCount);

    private native int mwNT3H1101SelectSectorNo(long handle, int sectorNo);

    private native int mwNT3H1101WritePageData(long handle, int pageNo, String data);

    private native int mwOpenCard(long handle, int mode);

    private native int mwPRead4442(long handle, int addr, int len);

    private native int mwPReadData4428(long handle, int addr, int len);

    private native int mwPWrite4428(long handle, int addr, String data);

    private native int mwPWrite4442(long handle, int addr, String data);

    private native int mwPWriteData4428(long handle, int addr, String data);

    private native int mwPassCancel(long handle);

    private native int mwPassGet(long handle);

    /**
     * The two mwPassGetInputExt overloads differ only in the trailing symbol argument.
     */
    private native int mwPassGetInputExt(long handle, int minLen, int maxLen, int time);

    private native int mwPassGetInputExt(long handle, int minLen, int maxLen, int time, String symbol);

    private native int mwPassIn(long handle, int minLen, int time, String symbol);

    private native int mwPersonalization102(long handle);

    private native int mwPersonalization1604(long handle);

    private native int mwRats(long handle);

    private native int mwRead102(long handle, int addr, int len);

    private native int mwRead153(long handle, int zone, int addr, int len);

    private native int mwRead1604(long handle, int addr, int len);

    private native int mwRead24CXX(long handle, int card, int addr, int len);

    private native int mwRead4428(long handle, int addr, int len);

    private native int mwRead4442(long handle, int addr, int len);

    private native int mwReadAccess153(long handle, int type);

    private native int mwReadAccess1608(long handle, int type);

    private native int mwReadConfigZone1608(long handle, int addr, int len);

    private native int mwReadCount1604(long handle, int zone, int access);

    private native int mwReadEraseCount102(long handle);

    private native int mwReadErrorCount102(long handle);

    private native int mwReadFuse153(long handle);

    private native int mwReadFuse1608(long handle);

    private native int mwReadMagCard(long handle, int mode);

    private native int mwReadPAC153(long handle, int id, int type);

    private native int mwReadPAC1608(long handle, int id, int type);

    private native int mwReadPartition102(long handle, int partition, int addr, int len);

    private native int mwReadPartition1604(long handle, int id, int addr, int len);

    private native int mwReadPassword102(long handle, int type);

    private native int mwReadPassword1604(long handle, int zone, int type);

    private native int mwReadPassword4428(long handle);

    private native int mwReadPassword4442(long handle);

    /**
     * Writes the four ReadSSCardInfo fields that the wrapper then joins.
     */
    private native int mwReadSSCardInfo(long handle);

    private native int mwReadUserZone1608(long handle, int addr, int len);

    /**
     * request reads iCardType after this call returns.
     */
    private native int mwRequest(long handle, int mode);

    private native int mwReset153(long handle);

    private native int mwReset1608(long handle);

    private native int mwSelect(long handle, String uid);

    private native int mwSelectMemoryCard(long handle, int cardType);

    private native int mwSelectZone1608(long handle, int type);

    private native int mwSimulationPersonalization102(long handle, int partition);

    private native int mwSimulationPersonalization1604(long handle, int id);

    private native int mwSmartCardCommandHEX(long handle, int port, String command);

    private native int mwSmartCardPowerDown(long handle, int port);

    private native int mwSmartCardResetHex(long handle, int port, int vcc);

    private native int mwVerifyPassword102(long handle, int type, String password);

    private native int mwVerifyPassword1604(long handle, int zone, int type, String password);

    private native int mwVerifyPassword4428(long handle, String password);

    private native int mwVerifyPassword4442(long handle, String password);

    private native int mwVoiceControl(long handle, int type);

    private native int mwWrite102(long handle, int addr, String data);

    private native int mwWrite153(long handle, int zone, int addr, String data);

    private native int mwWrite1604(long handle, int addr, String data);

    private native int mwWrite24CXX(long handle, int card, int addr, String data);

    private native int mwWrite4428(long handle, int addr, String data);

    private native int mwWrite4442(long handle, int addr, String data);

    private native int mwWriteAccess153(long handle, int id, int access);

    private native int mwWriteAccess1608(long handle, int id, int access);

    private native int mwWriteConfigZone1608(long handle, int addr, String data);

    private native int mwWriteFuse153(long handle, int type);

    private native int mwWriteFuse1608(long handle);

    private native int mwWritePartition102(long handle, int partition, int addr, String data);

    private native int mwWritePartition1604(long handle, int id, int addr, String data);

    private native int mwWriteUserZone1608(long handle, int addr, String data);

    /**
     * Public and used by every wrapper's error message, always with mode 0.
     */
    public native String getErrDescription(int errorCode, int mode);

    /**
     * Public, so it can be called without going through openReader, but then devHandle is left
     * unset.
     */
    public native long mwDevOpen(String port, String paras);
}
