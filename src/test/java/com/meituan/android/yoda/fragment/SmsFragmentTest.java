package com.meituan.android.yoda.fragment;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.meituan.android.yoda.bean.YodaResult;
import com.meituan.android.yoda.data.CallPackageStore;
import com.meituan.android.yoda.data.CallerPackage;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The SMS page opens for an order whose result carries no data map, leaving the phone to be typed.
 */
@RunWith(RobolectricTestRunner.class)
public class SmsFragmentTest {

    @After
    public void tearDown() {
        CallPackageStore.remove("rc");
    }

    @Test
    public void anOrderWithoutDataOpensThePageWithAnEmptyPhoneField() {
        CallerPackage order = new CallerPackage();
        order.yodaResult = new YodaResult();
        CallPackageStore.put("rc", order);
        Bundle args = new Bundle();
        args.putString("request_code", "rc");
        SmsFragment page = new SmsFragment();
        page.setArguments(args);
        AppCompatActivity activity =
                Robolectric.buildActivity(AppCompatActivity.class).setup().get();

        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, page).commitNow();

        assertEquals("", page.phoneEditText.getText().toString());
    }
}
