/*
 * Carries an exception across processes as plain data: the wrapping constructor records the class
 * name, message and each stack frame, Parcel writing and reading move them in one fixed order, and
 * toException rebuilds a real Exception on the receiving side. Stack frames go through the nested
 * StackTraceElementCustom because StackTraceElement is not Parcelable.
 */
package com.meituan.android.downloadmanager.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * 可跨进程传递的异常信息,通过Parcelable序列化
 */
public class DownloadException implements Parcelable {

    /**
     * Filled by the wrapping constructor; the Parcel constructor replaces it with the list it
     * reads.
     */
    private List<StackTraceElementCustom> stackTraces = new ArrayList<>();

    private String className;

    private String message;

    public DownloadException(Exception exception) {
        this.className = exception.getClass().getName();
        // The message may be null; writeString and readString carry null through unchanged.
        this.message = exception.getMessage();
        StackTraceElement[] elements = exception.getStackTrace();
        for (StackTraceElement element : elements) {
            stackTraces.add(new StackTraceElementCustom(element));
        }
    }

    public Exception toException() {
        Exception result = null;
        try {
            // Only classes with a public (String) constructor are rebuilt: an IOException comes
            // back as an IOException, while a class without one, or one that cannot be loaded in
            // this process, yields UnKnowException with the same message.
            Constructor<?> constructor = Class.forName(className).getConstructor(String.class);
            result = (Exception) constructor.newInstance(message);
        } catch (Throwable e) {
            e.printStackTrace();
            result = new UnKnowException(message);
        }
        StackTraceElement[] elements = new StackTraceElement[stackTraces.size()];
        for (int i = 0; i < stackTraces.size(); i++) {
            elements[i] = stackTraces.get(i).toStackTraceElement();
        }
        // The restored frames replace the trace of this call site, so the trace points at where
        // the error first arose.
        result.setStackTrace(elements);
        return result;
    }

    private static class StackTraceElementCustom implements Parcelable {

        private String className;
        private String methodName;
        private String fileName;
        private int lineNumber;

        public StackTraceElementCustom(StackTraceElement element){
            try {
                // Reads the private declaringClass field; if that fails, className is left as an
                // empty string, because the StackTraceElement constructor throws
                // NullPointerException on a null class name.
                Field field = element.getClass().getDeclaredField("declaringClass");
                field.setAccessible(true);
                className = (String) field.get(element);
            } catch (Exception e) {
                e.printStackTrace();
                className = className == null ? "" : className;
            }
            methodName = element.getMethodName();
            fileName = element.getFileName();
            lineNumber = element.getLineNumber();
        }

        public StackTraceElement toStackTraceElement() {
            return new StackTraceElement(className, methodName, fileName, lineNumber);
        }

        /**
         * Reads fields in the order writeToParcel writes them; changing one order without the
         * other corrupts every frame.
         */
        protected StackTraceElementCustom(Parcel in) {
            className = in.readString();
            methodName = in.readString();
            fileName = in.readString();
            lineNumber = in.readInt();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(className);
            dest.writeString(methodName);
            dest.writeString(fileName);
            dest.writeInt(lineNumber);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<StackTraceElementCustom> CREATOR = new Creator<StackTraceElementCustom>() {
            @Override
            public StackTraceElementCustom createFromParcel(Parcel in) {
                return new StackTraceElementCustom(in);
            }

            @Override
            public StackTraceElementCustom[] newArray(int size) {
                return new StackTraceElementCustom[size];
            }
        };
    }

    public String getClassName() {
        return className;
    }
    public String getMessage() {
        return message;
    }

    /**
     * 序列化
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is stack list, then class name, then message, and the Parcel constructor must
        // read it the same way.
        dest.writeTypedList(stackTraces);
        dest.writeString(className);
        dest.writeString(message);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * 反序列化
     */
    public static final Creator<DownloadException> CREATOR = new Creator<DownloadException>() {
        @Override
        public DownloadException createFromParcel(Parcel in) {
            return new DownloadException(in);
        }

        @Override
        public DownloadException[] newArray(int size) {
            return new DownloadException[size];
        }
    };

    /**
     * 反序列化
     */
    protected DownloadException(Parcel in) {
        stackTraces = in.createTypedArrayList(StackTraceElementCustom.CREATOR);
        className = in.readString();
        message = in.readString();
    }
}
