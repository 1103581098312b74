/*
 * Hosts a developer screen whose three buttons each start a separate action: opening the
 * environment list screen, firing a view intent at a deep link that only this app's package may
 * handle, and running a local test method that shows a toast. Every method and click handler
 * begins with the same PatchProxy guard: when PatchProxy.isSupport reports a replacement through
 * the shared static changeQuickRedirect, accessDispatch runs it instead. No state is kept between
 * clicks.
 */
package com.sankuai.erp.waiter.ng.entry;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.sankuai.erp.ng.waiter.R;
import com.sankuai.erp.waiter.ng.widget.ToastUtils;
import com.sankuai.ng.business.env.android.EnvListActivity;

/**
 * 开发者选项页
 */
public class DeveloperActivity extends AppCompatActivity {
    /**
     * Static and shared by all instances, so one assignment affects the guard in every method and
     * lambda below.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public DeveloperActivity() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "e13ee2448452240791aceb269ac3c8e6", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "e13ee2448452240791aceb269ac3c8e6", new Class[0], Void.TYPE);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Unlike the constructor guard, this one returns after dispatching, so a replacement takes
        // over onCreate entirely, including the super call and the layout.
        if (PatchProxy.isSupport(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, "ae81388d53e6402a857801fa6bc68af4", 4611686018427387904L, new Class[]{Bundle.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, "ae81388d53e6402a857801fa6bc68af4", new Class[]{Bundle.class}, Void.TYPE);
            return;
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.nw_activity_developer);

        findViewById(R.id.view_switch_env).setOnClickListener(v -> {
            if (PatchProxy.isSupport(new Object[]{v}, this, changeQuickRedirect, false, "4461b868a0222a96bb9345acbb42f390", 4611686018427387904L, new Class[]{View.class}, Void.TYPE)) {
                PatchProxy.accessDispatch(new Object[]{v}, this, changeQuickRedirect, false, "4461b868a0222a96bb9345acbb42f390", new Class[]{View.class}, Void.TYPE);
                return;
            }
            Intent intent = new Intent(this, EnvListActivity.class);
            // Always passes true for the isPhone extra; how that changes the list is up to
            // EnvListActivity.
            intent.putExtra("isPhone", true);
            startActivity(intent);
        });

        findViewById(R.id.robust).setOnClickListener(v -> {
            if (PatchProxy.isSupport(new Object[]{v}, this, changeQuickRedirect, false, "5ff6c65c65d2e144ea6e6961085d333a", 4611686018427387904L, new Class[]{View.class}, Void.TYPE)) {
                PatchProxy.accessDispatch(new Object[]{v}, this, changeQuickRedirect, false, "5ff6c65c65d2e144ea6e6961085d333a", new Class[]{View.class}, Void.TYPE);
                return;
            }
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            intent.setData(Uri.parse("exampleapp://www.vendor.example/robust/devMode"));
            // Limiting the intent to this app's own package keeps any other app that registers the
            // same scheme from receiving it; if nothing in the package matches, startActivity
            // throws ActivityNotFoundException.
            intent.setPackage(getPackageName());
            startActivity(intent);
        });

        findViewById(R.id.robust_test).setOnClickListener(v -> {
            if (PatchProxy.isSupport(new Object[]{v}, this, changeQuickRedirect, false, "1c8f1e73c7f88d9ed0663bc708b3ae3b", 4611686018427387904L, new Class[]{View.class}, Void.TYPE)) {
                PatchProxy.accessDispatch(new Object[]{v}, this, changeQuickRedirect, false, "1c8f1e73c7f88d9ed0663bc708b3ae3b", new Class[]{View.class}, Void.TYPE);
                return;
            }
            // Delegating to a separate method gives that method its own guard, so it can be
            // replaced independently of the click listener.
            robustTest();
        });
    }

    private void robustTest() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "63b70cef95c20042ea26619e1baa386e", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "63b70cef95c20042ea26619e1baa386e", new Class[0], Void.TYPE);
            return;
        }
        // The fixed toast is the only effect, and it is not shown when the guard above dispatches.
        ToastUtils.show("热修复前22");
    }
}
