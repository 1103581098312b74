/*
 * Mock settings screen: a mis id field, a mock switch, and one tab per category with a
 * PxeMockFragmentV2 page. onViewCreated binds the views and restores their state from
 * UiTestToggle. onActivityCreated fetches the categories and builds the tabs and pages. A switch
 * click saves the typed mis id, hides the keyboard and then turns mock on or off. Enabling mock
 * needs a non-empty mis id; the outcome is confirmed only in the registration callback.
 */
package com.meituan.android.uitool.biz.mock;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.SwitchCompat;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import com.dianping.nvnetwork.g;
import com.dianping.nvnetwork.h;
import com.google.gson.Gson;
import com.meituan.android.cipstorage.p;
import com.meituan.android.uitool.base.net.HttpUtil;
import com.meituan.android.uitool.biz.uitest.utils.UiTestToggle;
import com.meituan.android.uitool.library.R;
import com.meituan.android.uitool.utils.ActivityUtils2;
import com.sankuai.ng.common.env.HostSetting;

import java.util.ArrayList;
import java.util.List;

public class PxeMockContainerFragment extends Fragment implements View.OnClickListener {
    /**
     * Both keys always receive the same value in saveMockEnabled.
     */
    private static final String DIANPING_MOCK_ENABLE_KEY = "dianping_mock_enable";
    public static final String ENABLE_DIANPING_MOCK_KEY = "enable_dianping_mock";

    private View finishView;
    private View helpView;

    private EditText misIdInput;
    private SwitchCompat mockSwitch;
    private TabLayout tabLayout;

    private PxePageAdapter pageAdapter;
    private ViewPager viewPager;
    /**
     * Filled in category order by the fetch callback and shared with pageAdapter, so page j
     * matches category j.
     */
    private List<Fragment> fragments = new ArrayList<>();

    public static PxeMockContainerFragment newInstance() {
        return new PxeMockContainerFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_pxe_mock_container, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        finishView = view.findViewById(R.id.finishView);
        helpView = view.findViewById(R.id.helpView);

        misIdInput = (EditText) view.findViewById(R.id.pxe_mock_mis_id);
        mockSwitch = (SwitchCompat) view.findViewById(R.id.pxe_mock_switch);
        tabLayout = (TabLayout) view.findViewById(R.id.tabLayout);
        viewPager = (ViewPager) view.findViewById(R.id.viewPager);

        finishView.setOnClickListener(this);
        helpView.setOnClickListener(this);
        mockSwitch.setOnClickListener(this);

        misIdInput.setText(UiTestToggle.getMisId());
        mockSwitch.setChecked(UiTestToggle.isMockEnabled());
    }

    private void setMockEnabled(boolean mockEnabled) {
        // Enabling writes true through saveMockEnabled before the registration result is known.
        // The no-argument callback then applies true; the one-argument callback applies false and
        // unchecks the switch. Disabling involves no request and applies false at once.
        if (mockEnabled) {
            saveMockEnabled(mockEnabled);
            String url = buildRegisterUrl(getMisId());
            h.a(ActivityUtils2.getAppContext(), 10, null);
            g.a().a(url, new g.a() {
                @Override
                public void a() {
                    applyMockEnabled(true);
                    showToast(getString(R.string.pxe_mock_tip_register_success));
                }

                @Override
                public void a(String error) {
                    applyMockEnabled(false);
                    mockSwitch.setChecked(false);
                    showToast(getString(R.string.pxe_mock_tip_register_fail));
                }
            });
        } else {
            applyMockEnabled(false);
            showToast(getString(R.string.pxe_mock_tip_appMock_close));
        }
    }

    /**
     * Sets the flag in three places in a fixed order: passed to g.a(), written under both keys
     * through saveMockEnabled, and stored in UiTestToggle.
     */
    private void applyMockEnabled(boolean enabled) {
        g.a().a(enabled);
        saveMockEnabled(enabled);
        UiTestToggle.setMockEnabled(enabled);
    }

    /**
     * An empty id selects the first base URL unchanged; otherwise the id is appended to the second
     * base. Its only caller is reached only after onClick has confirmed a non-empty id, so that
     * path always takes the appended form.
     */
    private String buildRegisterUrl(String misId) {
        String baseUrl = TextUtils.isEmpty(misId)
                ? HostSetting.url("https://mockinner.example/mw/register?_=0__0&redirect=true")
                : HostSetting.url("https://mock.example/mw/register?_=0__0&uid=");
        return TextUtils.isEmpty(misId)
                ? baseUrl
                : baseUrl + misId;
    }

    private void saveMockEnabled(boolean enabled) {
        p.b(getActivity()).a(DIANPING_MOCK_ENABLE_KEY, enabled);
        p.b(getActivity()).a(ENABLE_DIANPING_MOCK_KEY, enabled);
    }

    private void hideKeyboard() {
        // Also stores the typed mis id in UiTestToggle, so every switch tap saves whatever is in
        // the field.
        UiTestToggle.setMisId(getMisId());
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(misIdInput.getWindowToken(), 0);
        }
    }

    private boolean hasMisId() {
        return !TextUtils.isEmpty(getMisId());
    }

    private String getMisId() {
        return misIdInput.getText().toString();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        HttpUtil.get("/allCategory", null, new HttpUtil.Callback2() {
            @Override
            public void onSuccess(String result) {
                Gson gson = new Gson();
                // Each category adds a tab and a page fragment in the same order. Titles are set
                // by position only after the adapter is attached, which keeps tab j matched to
                // category j.
                MockAllCategory bean = gson.fromJson(result, MockAllCategory.class);
                for (MockAllCategory.Category data : bean.data
                ) {
                    tabLayout.addTab(tabLayout.newTab());
                    PxeMockFragmentV2 mockSubCategoryContainFragment = PxeMockFragmentV2.newInstance(data.categoryID);
                    fragments.add(mockSubCategoryContainFragment);
                }
                tabLayout.setupWithViewPager(viewPager, false);

                //为viewpager绑定adapter
                pageAdapter = new PxePageAdapter(getFragmentManager(), fragments);
                viewPager.setAdapter(pageAdapter);

                for (int j = 0; j < bean.data.size(); j++) {
                    tabLayout.getTabAt(j).setText(bean.data.get(j).categoryName);
                }
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.finishView) {
            getActivity().finish();
        } else if (id == R.id.pxe_mock_switch) {
            hideKeyboard();

            // Turning the switch on with an empty mis id is rejected: the switch flips back and a
            // tip is shown. Every other switch state goes to setMockEnabled.
            if (mockSwitch.isChecked() && !hasMisId()) {
                mockSwitch.setChecked(false);
                showToast(getString(R.string.pxe_mock_tip_open_mock_switch));
            } else {
                setMockEnabled(mockSwitch.isChecked());
            }
        }
    }

    /**
     * Shows a long toast centered on the screen.
     */
    private void showToast(String msg) {
        Toast toast = Toast.makeText(getContext(), msg, Toast.LENGTH_LONG);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}
