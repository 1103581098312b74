/*
 * Describes one print job sent over AIDL: identifiers, template data, raw print bytes, source and
 * width. The Parcel constructor reads the fields in exactly the order writeToParcel writes them.
 * Adding or moving a field therefore means changing both in step, or every later field is misread.
 */
package com.sankuai.erp.print.aidl;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Keep;

@Keep
public class PrintJobTO implements Parcelable {

    private String puid;

    private int type;

    //模板配置数据
    private String templatetData;

    //打印任务的ID
    private String jobId;

    private boolean isBizz;

    //打印数据bytes
    private byte[] printData;

    //指明打印任务来源
    private String source;

    private int width;

    public PrintJobTO() {
    }

    protected PrintJobTO(Parcel in) {
        this.puid = in.readString();
        this.type = in.readInt();
        this.templatetData = in.readString();
        this.jobId = in.readString();
        // The flag travels as one byte, and any nonzero value reads back as true.
        this.isBizz = in.readByte() != 0;
        // createByteArray returns null when a null array was written, so printData may be null on
        // the receiving side.
        this.printData = in.createByteArray();
        this.source = in.readString();
        this.width = in.readInt();
    }

    public static final Creator<PrintJobTO> CREATOR = new Creator<PrintJobTO>() {
        @Override
        public PrintJobTO createFromParcel(Parcel source) {
            return new PrintJobTO(source);
        }

        @Override
        public PrintJobTO[] newArray(int size) {
            return new PrintJobTO[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.puid);
        dest.writeInt(this.type);
        dest.writeString(this.templatetData);
        dest.writeString(this.jobId);
        dest.writeByte((byte) (isBizz ? 1 : 0));
        // writeByteArray records the length before the bytes and writes -1 for a null array, which
        // is what lets createByteArray restore null.
        dest.writeByteArray(printData);
        dest.writeString(source);
        dest.writeInt(this.width);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTemplatetData() {
        return templatetData;
    }

    public void setTemplatetData(String templatetData) {
        this.templatetData = templatetData;
    }

    public String getJobId() {
        return jobId;
    }

    public void setJobId(String jobId) {
        this.jobId = jobId;
    }

    public boolean isBizz() {
        return isBizz;
    }

    public void setBizz(boolean bizz) {
        isBizz = bizz;
    }

    public byte[] getPrintData() {
        return printData;
    }

    public void setPrintData(byte[] printData) {
        this.printData = printData;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }


    public String getPuid() {
        return puid;
    }

    public void setPuid(String puid) {
        this.puid = puid;
    }

    @Override
    public String toString() {
        // The text leaves out printData, so logging a job does not dump the print bytes.
        return "PrintJobTO{" +
                "puid='" + puid + '\'' +
                ", type=" + type +
                ", templatetData='" + templatetData + '\'' +
                ", jobId='" + jobId + '\'' +
                ", isBizz=" + isBizz +
                ", source='" + source + '\'' +
                ", width=" + width +
                '}';
    }
}
