/*
 * Gates crash reporting behind one process-wide instance: init creates and starts a CrashRecorder,
 * and the report and info calls forward to it only after init and before release, pairing each
 * record with CrashReporter.getReportInfo(). release stops the recorder and clears the singleton,
 * so the next getInstance builds a fresh, uninitialized one.
 */
package com.meituan.crashreporter.crash;

import android.content.Context;
import android.text.TextUtils;

import com.meituan.crashreporter.CrashReporter;

import java.io.PrintWriter;
import java.io.StringWriter;

public class CrashManager {
    private static volatile CrashManager instance;
    private boolean initialized;
    private CrashRecorder recorder;

    public static CrashManager getInstance() {
        // Double-checked locking; the volatile field keeps other threads from seeing a partly
        // built instance.
        if (instance == null) {
            synchronized (CrashManager.class) {
                if (instance == null) {
                    instance = new CrashManager();
                }
            }
        }
        return instance;
    }

    private CrashManager() {

    }

    public void init(Context context){
        initialized = true;
        recorder = new CrashRecorder(context);
        recorder.start();
    }

    public void release(){
        if(recorder!=null)recorder.stop();
        initialized = false;
        instance=null;
    }

    public void reportThrowable(Throwable throwable, int type, String category, boolean alert){
        if (!initialized || recorder == null || throwable == null)return;
        StringWriter stringWriter = new StringWriter();
        // Flattens the throwable to its printed stack trace text and records it with appCrash
        // always true, whereas reportLog lets the caller choose.
        throwable.printStackTrace(new PrintWriter(stringWriter));
        recorder.recordCrash(stringWriter.toString(),CrashReporter.getReportInfo(),category,alert,true);
    }

    public void reportLog(String log, int type, String category, boolean alert, boolean appCrash){
        if (!initialized || recorder == null)return;
        recorder.recordCrash(log,CrashReporter.getReportInfo(),category,alert,appCrash);
    }

    public void putInfo(String key,String value){
        if (!initialized || recorder == null || TextUtils.isEmpty(value) || TextUtils.isEmpty(key)) return;
        recorder.putInfo(key,value);
    }

    public void putTagInfo(String logId, String tag, String key, String value){
        // logId is not checked, so it may be empty; key, tag and value must all be non-empty.
        if (!initialized || recorder == null || TextUtils.isEmpty(key)|| TextUtils.isEmpty(tag)|| TextUtils.isEmpty(value)) return;
        recorder.putTagInfo(logId, tag, key, value);
    }
}
