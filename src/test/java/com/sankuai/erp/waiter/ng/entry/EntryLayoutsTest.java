package com.sankuai.erp.waiter.ng.entry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sankuai.erp.ng.waiter.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * The splash and login screens' layouts resolve from the app's resources and show what a user
 * sees first: the app's name and slogan, then the login page with its links and the ids
 * NgLoginActivity_ViewBinding binds.
 */
@RunWith(RobolectricTestRunner.class)
// a plain Application: the app's own is not in the build yet
@Config(application = Application.class)
public class EntryLayoutsTest {

    private static List<String> visibleText(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return out;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                visibleText(((ViewGroup) view).getChildAt(i), out);
            }
        }
        return out;
    }

    @Test
    public void splashShowsTheAppNameAndSlogan() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.setContentView(R.layout.nw_activity_splash);
        List<String> text = visibleText(activity.findViewById(android.R.id.content), new ArrayList<>());
        assertEquals(activity.getString(R.string.app_name), text.get(0));
        assertEquals(activity.getString(R.string.nw_splash_slogan), text.get(1));
    }

    @Test
    public void loginHasTheBoundViewsAndTheAgreementLinks() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.setContentView(R.layout.nw_ng_activity_login);
        for (int id : new int[]{R.id.tv_title, R.id.view_root, R.id.view_container, R.id.view_unbind,
                R.id.version, R.id.tvAppName, R.id.view_agreement_privacy_policy, R.id.view_agreement_legal_notices}) {
            assertNotNull(activity.findViewById(id));
        }
        // the unbind link shows only while a shop is bound
        assertEquals(View.GONE, activity.findViewById(R.id.view_unbind).getVisibility());
        List<String> text = visibleText(activity.findViewById(android.R.id.content), new ArrayList<>());
        assertTrue(text.contains(activity.getString(R.string.nw_login_privacy_policy)));
        assertTrue(text.contains(activity.getString(R.string.nw_login_legal_notices)));
    }
}
