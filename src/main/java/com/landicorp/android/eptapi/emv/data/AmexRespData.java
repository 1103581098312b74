/*
 * Holds the result data of a card transaction as fixed-size byte arrays and single-byte flags,
 * lengths and outcome codes, and exposes them through getters. The DF name and the issuer
 * application data vary in length. Each has a separate length byte and is trimmed with
 * ByteUtils.subBytes when read. Every other array getter returns the field array itself, so a
 * caller that writes into it changes this object. The class extends CStruct and supplies its
 * member-name list through getDeclaredMemberNames.
 */
package com.landicorp.android.eptapi.emv.data;

import com.landicorp.android.eptapi.utils.CStruct;
import com.landicorp.android.eptapi.utils.ByteUtils;

@SuppressWarnings("unused")
public class AmexRespData extends CStruct{

    /**
     * Capacity 16; only the first cLenDFName bytes are meaningful.
     */
    private byte[] tDFName = new byte[16];
    private byte cLenDFName;

    private byte[] tTrack2 = new byte[19];
    private byte cFlgTrack2;

    private byte[] tAC = new byte[8];
    private byte cFlgAC;

    /**
     * Capacity 32; cLenIssAppData gives how many leading bytes are used.
     */
    private byte[] tIssAppData = new byte[32];
    private byte cLenIssAppData;
    private byte cFlgCID;
    private byte cCID;

    private byte[] tATC = new byte[2];
    private byte cFlgATC;
    private byte[] tTVR = new byte[5];
    private byte cFlgTVR;

    private byte cTmType;
    private byte[] tUnpreNumber = new byte[4];

    private byte[] tTransCur = new byte[2];
    private byte cTransType;
    private byte[] tDate = new byte[3];

    private byte[] tAmount_AuthN = new byte[6];
    private byte[] tAmount_AuthOthN = new byte[6];

    private byte[] tTmCntrCode = new byte[2];

    private byte[] tCVMR = new byte[3];
    private byte cFlgCVMR;
    private byte[] tAIP = new byte[2];
    private byte cFlgAIP;

    private byte[] tTmCap = new byte[3];
    private byte[] sTmVer = new byte[2];
    private byte[] sTransSN = new byte[4];

    private byte cTranOutcome;
    private byte cCVMOutcome;
    private byte cTranMode;

    public byte getTransOutcome(){
        return cTranOutcome;
    }

    public byte getCVMOutcome(){
        return cCVMOutcome;
    }

    public byte getTransMode(){
        return cTranMode;
    }

    public byte[] getDFName(){
        // subBytes cuts a length past the end back to the whole array, so a length byte of 20
        // returns all 16 bytes. A length byte above 127 is negative as a Java byte and also yields
        // all 16 bytes, and a length of 0 yields an empty array.
        return ByteUtils.subBytes(tDFName, 0, cLenDFName);
    }

    public byte[] getTrack2(){
        return tTrack2;
    }
    public byte getFlgTrack2(){
        return cFlgTrack2;
    }

    public byte getFlgAC(){
        return cFlgAC;
    }
    public byte[] getAC(){
        return tAC;
    }

    public byte getFlgCID(){
        return cFlgCID;
    }
    public byte getCID(){
        return cCID;
    }

    public byte[] getIssAppData(){
        return ByteUtils.subBytes(tIssAppData, 0, cLenIssAppData);
    }

    public byte getFlgATC(){
        return cFlgATC;
    }
    public byte[] getATC(){
        return tATC;
    }

    public byte getFlgTVR(){
        return cFlgTVR;
    }
    public byte[] getTVR(){
        return tTVR;
    }

    public byte[] getTmCap(){
        return tTmCap;
    }

    public byte getTmType(){
        return cTmType;
    }
    public byte[] getTmVersion(){
        return sTmVer;
    }

    public byte[] getTransSN(){
        return sTransSN;
    }

    public byte[] getUnpreNumber(){
        return tUnpreNumber;
    }

    public byte[] getTransCurrency(){
        return tTransCur;
    }
    public byte getTransType(){
        return cTransType;
    }
    public byte[] getDate(){
        return tDate;
    }

    public byte[] getAuthAmount(){
        return tAmount_AuthN;
    }
    public byte[] getOtherAuthAmount(){
        return tAmount_AuthOthN;
    }

    public byte[] getTermCountryCode(){
        return tTmCntrCode;
    }

    public byte getFlgCVMR(){
        return cFlgCVMR;
    }
    public byte[] getCVMR(){
        return tCVMR;
    }

    public byte getFlgAIP(){
        return cFlgAIP;
    }
    public byte[] getAIP(){
        return tAIP;
    }

    @Override
    public AmexRespData clone() {
        // Stays null when cloning fails; the method then prints the stack trace and returns null,
        // so callers must check for it.
        AmexRespData clone = null;
        try{
            clone = (AmexRespData) super.clone();
        }catch(CloneNotSupportedException e){
            e.printStackTrace();
        }
        return clone;
    }

    @Override
    protected String[] getDeclaredMemberNames(){
        // Returns 32 entries, matching the 32 fields declared above.
        return new String[]{
                "","","","",
                "","","","",
                "","","","",
                "","","","",
                "","","","",
                "","","","",
                "","","","",
                "","","","",
        };
    }
}
