package com.meituan.epassport.base.login;

import static org.junit.Assert.assertEquals;

import android.support.v4.app.FragmentActivity;

import com.meituan.epassport.base.R;
import com.meituan.epassport.base.theme.ThemeConfig;
import com.meituan.epassport.base.theme.ThemeManager;
import com.meituan.epassport.base.widgets.EPassportFormEditText;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The mobile login tab submits a text code as an "SMS" login, even after a voice code was asked
 * for.
 */
@RunWith(RobolectricTestRunner.class)
public class EPassportMobileLoginFragmentTest {

    private final ThemeConfig theme = ThemeManager.current;

    String loginType;

    @After
    public void tearDown() {
        ThemeManager.current = theme;
    }

    @Test
    public void aTextCodeAskedForAfterAVoiceCodeLogsInAsSms() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ThemeManager.current = new ThemeConfig.Builder2(activity)
                .setButtonBackground(R.drawable.epassport_default_btn_bg).build();
        EPassportMobileLoginFragment tab = EPassportMobileLoginFragment.initProgressDialog();
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, tab).commitNow();
        tab.setListener(new LoginResultCallback() {
            public void sendSmsCode(int countryCode, String mobile) { }
            public void sendVoiceCode(int countryCode, String mobile) { }
            public void loginWithCode(int countryCode, String mobile, String code, String type) {
                loginType = type;
            }
        });
        ((EPassportFormEditText) tab.getView().findViewById(R.id.ep_input_mobile))
                .getEditText().setText("13800000000");

        tab.onVoiceLoginClicked(null);
        tab.onLoginButtonClick(null);
        ((EPassportFormEditText) tab.getView().findViewById(R.id.ep_input_smscode))
                .getEditText().setText("123456");
        tab.onLoginClicked(null);

        assertEquals("SMS", loginType);
    }
}
