package com.meituan.epassport.manage.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.meituan.epassport.manage.ManageConstants;
import com.meituan.epassport.manage.R;
import com.meituan.epassport.manage.customer.find.byid.FindManagerAccountFragment;
import com.meituan.epassport.manage.customer.operator.OperatorAuthenticationFragment;
import com.meituan.epassport.manage.customer.phoneinactive.resetpassword.CustomerResetPasswordFragment;
import com.meituan.epassport.manage.customer.qualification.SubmitQualificationFragment;
import com.meituan.epassport.manage.customer.viewModel.CustomerViewModel;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

/**
 * The customer-service pages, started as the forgot-password flow starts them (no view model: the
 * manager account search first), then the activity's next steps: each page opens and its next
 * button answers with the check the page makes before sending anything. The operator check loads
 * the legal person's name from the sign-in service at the host setting: a stand-in answers it.
 */
@RunWith(RobolectricTestRunner.class)
public class CustomerManagerActivityTest {

    private HttpServer server;

    @After
    public void tearDown() {
        server.stop(0);
        System.clearProperty("waiter.host");
        System.clearProperty("waiter.port");
    }

    @Test
    public void opensEachStepAndItsNextButtonChecksTheInput() throws Exception {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/gw/customerAcctFind/getLegalPersonInfo", exchange -> {
            byte[] body = "{\"status\":{\"code\":0},\"data\":{\"name\":\"张小三\"}}".getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json;charset=UTF-8");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        System.setProperty("waiter.host", "127.0.0.1");
        System.setProperty("waiter.port", String.valueOf(server.getAddress().getPort()));
        // as EPassportVerifySmsFragment and ManageNavigator start it
        CustomerManagerActivity activity = Robolectric.buildActivity(CustomerManagerActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CustomerManagerActivity.class)).setup().get();
        ShadowLooper.idleMainLooper();
        assertTrue(String.valueOf(page(activity)), page(activity) instanceof FindManagerAccountFragment);
        assertTrue(clickNext(activity).contains("请先选择主账号"));

        activity.onNext();
        TextView surname = null; // filled when the legal person's name arrives
        for (int i = 0; i < 100 && (surname == null || surname.length() == 0); i++) {
            ShadowLooper.idleMainLooper();
            surname = page(activity).getView() == null ? null : page(activity).getView().findViewById(R.id.person_surname_tv);
            Thread.sleep(50);
        }
        assertTrue(String.valueOf(page(activity)), page(activity) instanceof OperatorAuthenticationFragment);
        assertEquals("the legal person's name is loaded", "张", surname.getText().toString());
        assertTrue(clickNext(activity).contains("请阅读《账号绑定手机号变更协议》"));

        activity.onNext(ManageConstants.SUBMIT_QUALIFICATION_FRAGMENT_TAG);
        ShadowLooper.idleMainLooper();
        assertTrue(String.valueOf(page(activity)), page(activity) instanceof SubmitQualificationFragment);
        // next submits the documents (none uploaded yet), it does not download the application form
        assertTrue(clickNext(activity).contains("请完善用户信息"));
        page(activity).getView().findViewById(R.id.pre_btn).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue("back returns to the operator check", page(activity) instanceof OperatorAuthenticationFragment);
        activity.onNext(ManageConstants.CHECKING_FRAGMENT_TAG);
        ShadowLooper.idleMainLooper();
        assertTrue(String.valueOf(page(activity)), page(activity) instanceof CheckingFragment);

        // with an account chosen in the forgot-password flow (ByAccountFlowHandler) the new password comes first
        CustomerViewModel model = new CustomerViewModel();
        model.setWorkType(WorkType.FORGET_PASSWORD);
        CustomerManagerActivity reset = Robolectric.buildActivity(CustomerManagerActivity.class,
                CustomerManagerActivity.buildIntent(activity, model)).setup().get();
        ShadowLooper.idleMainLooper();
        assertTrue(String.valueOf(page(reset)), page(reset) instanceof CustomerResetPasswordFragment);
        assertTrue(clickNext(reset).contains("请输入新密码"));
    }

    private static Fragment page(CustomerManagerActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    private static String clickNext(CustomerManagerActivity activity) {
        page(activity).getView().findViewById(R.id.next_btn).performClick();
        return text(activity.getWindow().getDecorView(), new StringBuilder()).toString();
    }

    private static StringBuilder text(View view, StringBuilder out) {
        if (view instanceof TextView) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                text(((ViewGroup) view).getChildAt(i), out);
            }
        }
        return out;
    }
}
