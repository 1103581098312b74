package com.sankuai.meituan.serviceloader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.meituan.android.mrn.IMRNPackageBuilder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** The service loader that finds the app's MRN package builders and other registered services. */
@RunWith(RobolectricTestRunner.class)
public class ServiceLoaderManagerTest {

    // Asking for the network package builder with a null constructor argument gives an empty list and reports one error.
    @Test
    public void nullConstructorArgumentGivesNoServiceAndReportsAnError() {
        List<Throwable> errors = new ArrayList<>();
        ServiceLoaderManager.initServices(RuntimeEnvironment.getApplication(), errors::add);

        List<IMRNPackageBuilder> builders =
                ServiceLoaderManager.getServicesWithArgs(IMRNPackageBuilder.class, "mrn-ng-network", (Object) null);

        assertTrue(builders.isEmpty());
        assertEquals(1, errors.size());
    }
}
