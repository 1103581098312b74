package com.sankuai.waimai.router.common;

import android.app.Activity;
import android.support.v4.app.Fragment;

import com.sankuai.waimai.router.activity.ActivityClassNameHandler;

/**
 * A page request started from a Fragment (the result goes to the Fragment's onActivityResult) or
 * from an Activity.
 */
public class d extends c {

    public d(Fragment fragment, String uri) {
        super(fragment.getContext(), uri);
        putField(ActivityClassNameHandler.FIELD_FRAGMENT, fragment);
    }

    public d(Activity activity, String uri) {
        super(activity, uri);
    }
}
