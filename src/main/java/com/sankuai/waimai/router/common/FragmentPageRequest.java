package com.sankuai.waimai.router.common;

import android.app.Activity;
import android.support.v4.app.Fragment;

import com.sankuai.waimai.router.activity.ActivityClassNameHandler;

/**
 * A page request started from a Fragment (the result goes to the Fragment's onActivityResult) or
 * from an Activity.
 */
public class FragmentPageRequest extends PageRequest {

    public FragmentPageRequest(Fragment fragment, String uri) {
        super(fragment.getContext(), uri);
        putField(ActivityClassNameHandler.FIELD_FRAGMENT, fragment);
    }

    public FragmentPageRequest(Activity activity, String uri) {
        super(activity, uri);
    }
}
