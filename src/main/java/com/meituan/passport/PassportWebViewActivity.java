/*
 * Opens a web page inside a JsBridge and forwards the activity's lifecycle, state, result and
 * permission callbacks to it. A target url is required, read from the "url" extra or else from the
 * "url" query parameter of the data uri; with no url the activity finishes before the bridge is
 * set up. Otherwise the bridge is created with a bundle built from the intent's extras and data
 * uri, its view becomes the content view, and any saved state is restored.
 */
package com.meituan.passport;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.MenuItem;

import com.sankuai.meituan.android.knb.JsBridge;
import com.sankuai.meituan.android.knb.JsBridgeFactory;
import com.sankuai.meituan.android.knb.util.UriUtils;

public class PassportWebViewActivity extends BaseActivity {
    private JsBridge mKnbWebCompat;

    public PassportWebViewActivity() {
        // Creating the bridge in the constructor means it already exists when onCreate and the
        // other forwarding callbacks run.
        mKnbWebCompat = JsBridgeFactory.createForType(1);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read the target url from the extras or from the data uri.
        String url = null;
        // A present extra wins even if it is empty, and the uri is then not consulted. For
        // example, an empty "url" extra together with a data uri carrying ?url=x still leads to
        // finish().
        if (getIntent().hasExtra("url")) {
            url = getIntent().getStringExtra("url");
        } else {
            Uri uri = getIntent().getData();
            if (uri != null && uri.getPath() != null && !TextUtils.isEmpty(uri.getQueryParameter("url"))) {
                url = uri.getQueryParameter("url");
            }
        }
        // Returning here skips bridge creation and setContentView, so no page is shown at all.
        if (TextUtils.isEmpty(url)) {
            finish();
            return;
        }
        // The order matters: the bridge is created from the intent bundle, then its view is
        // inflated, and only then is saved state restored into it.
        mKnbWebCompat.create(this, handleIntent());
        setContentView(mKnbWebCompat.createView(getLayoutInflater(), null));
        mKnbWebCompat.restoreState(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        mKnbWebCompat.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        mKnbWebCompat.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // super saves first, then the bridge adds its own state to the same bundle that
        // restoreState later reads.
        mKnbWebCompat.saveState(outState);
    }

    @Override
    public void onPause() {
        super.onPause();
        mKnbWebCompat.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
        mKnbWebCompat.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mKnbWebCompat.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        mKnbWebCompat.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        mKnbWebCompat.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onBackPressed() {
        // super is not called, so the default back handling does not run here; what happens on
        // back is left to the bridge.
        mKnbWebCompat.onBackPressed();
    }

    @Override
    protected void setTheme() {
        setTheme(R.style.LoginTheme);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            // The toolbar's home button takes the same path as the system back key.
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Starts from a new bundle so the intent's own extras are not modified. The extras are copied
     * in, then the data uri and the bundle are passed to UriUtils.copyBundleToUri before the
     * bundle is handed to the bridge.
     */
    protected Bundle handleIntent() {
        Bundle bundle = new Bundle();
        Bundle intentBundle = getIntent().getExtras();
        if (intentBundle != null) {
            try {
                bundle.putAll(intentBundle);
            } catch (Exception ex) {
                // extras that cannot be copied are skipped
            }
        }
        Uri intentUri = getIntent().getData();
        if (intentUri != null) {
            UriUtils.copyBundleToUri(intentUri, bundle);
        }
        return bundle;
    }
}
