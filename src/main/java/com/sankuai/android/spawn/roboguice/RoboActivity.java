package com.sankuai.android.spawn.roboguice;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import roboguice.RoboGuice;

/**
 * A support-library activity that gets its @Inject members from its injector on create (then
 * injectOnCreate runs, the hook subclasses extend), and its view members once its content is set.
 */
public abstract class RoboActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        injectOnCreate(savedInstanceState);
    }

    protected void injectOnCreate(Bundle savedInstanceState) {
        RoboGuice.getInjector(this).injectMembersWithoutViews(this);
    }

    @Override
    public void onContentChanged() {
        super.onContentChanged();
        RoboGuice.getInjector(this).injectViewMembers(this);
    }
}
