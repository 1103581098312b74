/*
 * Carries a PrintJobTO plus three boolean flags across a Binder boundary as a Parcelable.
 * writeToParcel and the Parcel constructor must handle the same four values in the same order: the
 * nested job first, then one byte per flag.
 */
package com.sankuai.erp.print.aidl;

import android.os.Parcel;
import android.os.Parcelable;

public class NewPrintJobTO implements Parcelable {

    private PrintJobTO printJob;

    private boolean optionOne;

    private boolean optionTwo;

    private boolean optionThree;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.printJob, flags);
        // Each flag takes one byte, 1 for true and 0 for false. The reader treats any nonzero byte
        // as true.
        dest.writeByte(this.optionOne ? (byte) 1 : (byte) 0);
        dest.writeByte(this.optionTwo ? (byte) 1 : (byte) 0);
        dest.writeByte(this.optionThree ? (byte) 1 : (byte) 0);

    }

    @Override
    public int describeContents() {
        return 0;
    }

    public NewPrintJobTO() {
    }

    protected NewPrintJobTO(Parcel in) {
        // The PrintJobTO class loader is passed so the nested parcelable's CREATOR can be found
        // when reading. A null job written by writeParcelable reads back as null.
        this.printJob = in.readParcelable(PrintJobTO.class.getClassLoader());
        this.optionOne = in.readByte() != 0;
        this.optionTwo = in.readByte() != 0;
        this.optionThree = in.readByte() != 0;

    }

    public static final Creator<NewPrintJobTO> CREATOR = new Creator<NewPrintJobTO>() {
        @Override
        public NewPrintJobTO createFromParcel(Parcel source) {
            return new NewPrintJobTO(source);
        }

        @Override
        public NewPrintJobTO[] newArray(int size) {
            return new NewPrintJobTO[size];
        }
    };

    public PrintJobTO getPrintJob() {
        return printJob;
    }

    public void setPrintJob(PrintJobTO printJob) {
        this.printJob = printJob;
    }

    public boolean isOptionOne() {
        return optionOne;
    }

    public void setOptionOne(boolean optionOne) {
        this.optionOne = optionOne;
    }

    public boolean isOptionThree() {
        return optionThree;
    }

    public void setOptionThree(boolean optionThree) {
        this.optionThree = optionThree;
    }

    public boolean isOptionTwo() {
        return optionTwo;
    }

    public void setOptionTwo(boolean optionTwo) {
        this.optionTwo = optionTwo;
    }

}
