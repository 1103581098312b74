package com.sankuai.erp.core;

import static org.junit.Assert.assertEquals;

import com.sankuai.diagnosis.support.DiagnosisCallback;
import com.sankuai.diagnosis.support.Diagnosticable;
import com.sankuai.erp.print.v2.AndroidEnvironment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DeviceDiagnosisTest {

    @After
    public void tearDown() {
        PrinterSdk.destroy();
    }

    /** A printer's diagnosis that was reset and is started again runs from start to finish. */
    @Test
    public void aDiagnosisStartedAgainAfterResetRunsToTheEnd() throws Exception {
        AndroidEnvironment.INSTANCE.init(RuntimeEnvironment.getApplication());
        PrinterSdk.init(AndroidEnvironment.INSTANCE);
        PrinterSdk.createAndConnectDriver("127.0.0.1:9100", "EPSON", "TM-T88");
        Diagnosticable diagnosis = PrinterSdk.getDiagnosticItem("127.0.0.1:9100");
        List<String> calls = new ArrayList<>();
        diagnosis.reset();
        diagnosis.registerDiagnosisCallback((DiagnosisCallback) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{DiagnosisCallback.class}, (proxy, method, args) -> {
                    calls.add(method.getName());
                    return null;
                }));

        diagnosis.startDiagnosis();

        assertEquals("onStart", calls.get(0));
        assertEquals("onFinish", calls.get(calls.size() - 1));
    }
}
