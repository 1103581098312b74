/*
 * Hosts the country-code picker and chooses which fragment to show from the "mark" intent extra.
 * With no mark or an empty one, NewSelectCountryCodeFragment returns the choice as the activity
 * result. With a mark, SelectCountryCodeFragment gets it as an argument and stores the choice
 * under keys built from it.
 */
package com.meituan.passport.country;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.app.ActionBar;
import android.text.TextUtils;
import android.view.MenuItem;

import com.meituan.passport.BaseActivity;
import com.meituan.passport.R;

public final class SelectCountryCodeActivity extends BaseActivity
{
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.passport_activity_select_country);
        final ActionBar actionBar = getSupportActionBar();
        if (actionBar != null)
        {
            // Shows a custom back arrow, which onOptionsItemSelected handles.
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeAsUpIndicator(R.drawable.passport_actionbar_back);
        }
        Fragment fragment;
        // Uses TextUtils.isEmpty so that a missing extra and an empty one both pick the new
        // fragment.
        if (TextUtils.isEmpty(getIntent().getStringExtra("mark"))) {
            fragment = NewSelectCountryCodeFragment.newInstance(NewSelectCountryCodeFragment.class);
        } else {
            fragment = new SelectCountryCodeFragment();
            Bundle bundle = new Bundle();
            bundle.putString("mark", getIntent().getStringExtra("mark"));
            fragment.setArguments(bundle);
        }
        // The fragment is added on every onCreate, including when the activity is recreated.
        getSupportFragmentManager().beginTransaction().add(R.id.activity_container, fragment).commit();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        if (android.R.id.home == item.getItemId())
        {
            // The action bar's home arrow behaves like the system back key.
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
