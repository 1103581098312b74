/*
 * Shows one category's mock tasks in two linked lists and registers the mock cases a user picks.
 * Once the view exists, loadSubCategories fetches subcategories for the id that newInstance
 * stored, then builds a left adapter of subcategory names and a right adapter of titles and tasks
 * over the same list. Tapping a left row positions the right list, and scrolling the right list
 * moves the left selection. Tapping a task opens a case chooser, but only when UiTestToggle is
 * enabled. The chosen case then flows through loadCaseDetail, which fetches case data, postCases,
 * which posts every returned case, and onCasePosted, which reports once every response has been
 * counted.
 */
package com.meituan.android.uitool.biz.mock;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.google.gson.Gson;
import com.meituan.android.uitool.base.net.HttpUtil;
import com.meituan.android.uitool.biz.uitest.utils.UiTestToggle;
import com.meituan.android.uitool.library.R;
import com.meituan.android.uitool.utils.LoadingUtils;
import com.sankuai.ng.common.env.HostSetting;

import java.util.HashMap;
import java.util.Map;

public class PxeMockFragmentV2 extends Fragment {
    private static final String CATEGORY_ID_KEY = "category_id";

    private RecyclerView leftList;
    private RecyclerView rightList;

    /**
     * Both adapters stay null until /subCategory succeeds; the click and scroll listeners that use
     * them are only attached after that point.
     */
    public SubCategoryAdapter leftAdapter;
    public TaskListAdapter rightAdapter;
    private LinearLayoutManager leftLayoutManager;
    private LinearLayoutManager rightLayoutManager;

    /**
     * Read from the fragment arguments in loadSubCategories and sent as the categoryID request
     * parameter.
     */
    private int categoryId = 0;
    /**
     * Holds the case chooser so its item click can dismiss it; showCaseDialog replaces it on every
     * call.
     */
    private AlertDialog dialog;

    /**
     * Tally the responses of the current postCases batch; postCases resets both to zero before it
     * sends anything.
     */
    private int successCount;
    private int failCount;

    /**
     * The id travels in the arguments because loadSubCategories reads it from getArguments(); a
     * fragment built without newInstance would have no arguments there.
     */
    public static PxeMockFragmentV2 newInstance(int categoryId) {
        PxeMockFragmentV2 fragment = new PxeMockFragmentV2();
        Bundle bundle = new Bundle();
        bundle.putInt(CATEGORY_ID_KEY, categoryId);
        fragment.setArguments(bundle);
        return fragment;
    }

    public PxeMockFragmentV2() {
        successCount = 0;
        failCount = 0;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.pxe_mock_layout, container, false);
        leftList = (RecyclerView) view.findViewById(R.id.pxe_mock_left_list);
        rightList = (RecyclerView) view.findViewById(R.id.pxe_mock_right_list);
        // Runs after both lists are found; adapters are attached later, when the network response
        // arrives.
        setupRecyclerViews();
        return view;
    }

    private void setupRecyclerViews() {
        // The layout managers are kept as fields because the click and scroll listeners query and
        // position through them.
        leftLayoutManager = new LinearLayoutManager(getContext());
        leftList.setLayoutManager(leftLayoutManager);
        leftList.setItemAnimator(new DefaultItemAnimator());

        rightLayoutManager = new LinearLayoutManager(getContext());
        rightList.setLayoutManager(rightLayoutManager);
        rightList.setItemAnimator(new DefaultItemAnimator());
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The fetch is started again each time the view is created, so the lists are rebuilt from
        // fresh data.
        loadSubCategories();
    }

    private void loadSubCategories() {
        categoryId = getArguments().getInt(CATEGORY_ID_KEY);

        Map<String, String> params = new HashMap<>();
        // Every value is sent as a string; sort and withCase are fixed.
        params.put("categoryID", "" + categoryId);
        params.put("sort", "0");
        params.put("withCase", "1");
        HttpUtil.get("/subCategory", params, new HttpUtil.Callback2() {
            @Override
            public void onSuccess(String responseString) {
                MockSubCategory subCategoryData = new Gson().fromJson(responseString, MockSubCategory.class);
                // A parse that yields null or no data leaves both lists without adapters, and
                // onFailure does nothing, so the screen stays empty.
                if (subCategoryData != null && subCategoryData.data != null) {

                    leftAdapter = new SubCategoryAdapter(getActivity(), subCategoryData.data);
                    leftAdapter.setOnItemClickListener(new SubCategoryAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(View view, int position) {
                            leftAdapter.setSelectedPosition(position);// 将当前点击item置为选中状态
                            // getSubCategoryPosition turns the left index into the right list's
                            // flat position of that group's title row; for example, index 1 after
                            // a first group of 2 tasks gives 3.
                            rightLayoutManager.b(rightAdapter.getSubCategoryPosition(position), 0);//将点击的大类所对应的右侧列表中首次出现的item置顶
                        }
                    });
                    leftList.setAdapter(leftAdapter);

                    // The left adapter, the right adapter and the decoration share one data list,
                    // so group indexes and flat positions line up.
                    rightAdapter = new TaskListAdapter(getActivity(), subCategoryData.data);
                    StickyHeaderDecoration decoration = new StickyHeaderDecoration(getActivity(), subCategoryData.data, rightAdapter);
                    rightList.a(decoration);
                    rightList.setAdapter(rightAdapter);
                    rightAdapter.setOnTaskClickListener(new TaskListAdapter.OnTaskClickListener() {
                        @Override
                        public void onTaskClick(MockSubCategory.Task task) {
                            // With the toggle off, the tap only shows a toast and no dialog opens.
                            if (UiTestToggle.isEnabled()){
                                showCaseDialog(task);
                            } else {
                                showToast("请先开启快捷验收~~");
                            }
                        }
                    });

                    rightList.a(new RecyclerView.OnScrollListener() {
                        @Override
                        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                            super.onScrollStateChanged(recyclerView, newState);
                        }

                        @Override
                        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                            super.onScrolled(recyclerView, dx, dy);
                            int firstVisibleItem = rightLayoutManager.t(); //右侧列表可见项中的第一项
                            // Maps the first visible right row to its group index; for example,
                            // row 5 with groups of 2 and 3 tasks gives group 1.
                            int subCategoryIndex = rightAdapter.getSubCategoryIndexAt(firstVisibleItem);//右侧列表可见的第一个大类下标
                            leftAdapter.setSelectedPosition(subCategoryIndex);//该大类设置为选中状态

                            int visiblePositionMin = leftLayoutManager.t(); //左侧Layout中第一个item的下标
                            int visiblePositionMax = leftLayoutManager.v(); //左侧Layout中最后一个item的下标

                            // The left list is only moved when the selected group lies outside its
                            // visible range, so a visible selection doesn't shift the column.
                            if (subCategoryIndex < visiblePositionMin || subCategoryIndex > visiblePositionMax) {
                                leftLayoutManager.e(subCategoryIndex);
                            }
                        }
                    });
                }

            }

            @Override
            public void onFailure(Throwable error) {

            }
        });
    }


    private void showCaseDialog(final MockSubCategory.Task task) {
        // Two extra slots follow the case names; with 3 cases the array has 5 entries, indexes 0
        // to 2 are the cases, 3 is long data and 4 is empty data.
        String[] caseNames = new String[task.caseList.size() + 2]; //显示任务下所有case用于提供用户进行选择
        for (int i = 0; i < caseNames.length - 2; i++) {
            caseNames[i] = task.caseList.get(i).caseName; //所有case名称
        }

        // loadCaseDetail recognises these two entries by index: caseList.size() and
        // caseList.size() + 1.
        caseNames[caseNames.length - 2] = "自动生成一键超长数据"; //自动生成一键超长数据用于用户快捷验收
        caseNames[caseNames.length - 1] = "自动生成一键空数据(空可能导致模块不显示)"; //自动生成一键空数据用于用户快捷验收

        final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.a("请选择不同的case");

        builder.setItems(caseNames, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                //点击之后加载动画
                LoadingUtils.showLoading(getActivity());
                // The loading indicator shown just before this call is hidden again on every
                // outcome path of loadCaseDetail and onCasePosted.
                loadCaseDetail(task, which);
                // The outer class name is needed because the callback's own parameter named dialog
                // shadows the field.
                PxeMockFragmentV2.this.dialog.dismiss();
            }
        });
        dialog = builder.b();
        dialog.show();
    }

    /**
     * Turns the chosen dialog index into a caseID and overflow type, fetches /caseDetail, and
     * passes a non-empty result to postCases.
     */
    private void loadCaseDetail(final MockSubCategory.Task task, int pos) {
        Map<String, String> params = new HashMap<>();
        int overflowType = 0;  //从任务组中取普通数据
        // The two generated options are still offered when the task has no cases, so this check
        // must run before caseList.get(0).
        if (task.caseList.isEmpty()) {
            LoadingUtils.hideLoading();
            showToast("该任务下没有case");
            return;
        }
        // The generated options reuse the first case's id and differ only by overflow type.
        int caseID = task.caseList.get(0).caseID;

        // With 3 cases, choice 3 sends overflow 1, choice 4 sends overflow 2, and choices 0 to 2
        // send overflow 0 with that case's id.
        if (pos == task.caseList.size()) {  //用户选择一键超长数据
            overflowType = 1;
        } else if (pos == task.caseList.size() + 1) {  //用户选择一键空数据
            overflowType = 2;
        } else {  //用户选择从任务组中取普通数据
            caseID = task.caseList.get(pos).caseID;
        }

        params.put("caseID", "" + caseID);
        params.put("overflow", "" + overflowType);

        HttpUtil.get("/caseDetail", params, new HttpUtil.Callback2() {
            @Override
            public void onSuccess(String responseString) {
                // An empty data list counts as a failure, so postCases always receives at least
                // one case and onCasePosted can reach its total.
                MockCaseData responseData = new Gson().fromJson(responseString, MockCaseData.class);
                if (responseData == null || responseData.data == null || responseData.data.isEmpty()) {
                    LoadingUtils.hideLoading();
                    showToast("获取case数据失败");
                    return;
                }
                postCases(task, responseData);
            }

            @Override
            public void onFailure(Throwable error) {
                LoadingUtils.hideLoading();
                showToast("获取case数据失败");
            }
        });
    }

    /**
     * Sends one POST per case; each response adds to successCount or failCount and calls
     * onCasePosted, which only acts after the last one.
     */
    private void postCases(final MockSubCategory.Task task, final MockCaseData mockCaseData) {
        failCount = 0;
        successCount = 0;
        for (final MockCaseData.Case mockCase : mockCaseData.data) {
            Map<String, String> params = new HashMap<>();
            // rule carries the case's API path and response its mock body, while groupName and
            // desc both use the task name.
            params.put("user", UiTestToggle.getUser());
            params.put("groupName", task.taskName);
            params.put("rule", mockCase.APIPath);
            params.put("desc", task.taskName);
            params.put("response", mockCase.mockData);

            String url = HostSetting.url("http://203.0.113.1:3390/postCase");
            HttpUtil.post(url, params, new HttpUtil.Callback2() {
                @Override
                public void onSuccess(String responseString) {
                    successCount++;
                    onCasePosted(task, mockCaseData);
                }

                @Override
                public void onFailure(Throwable error) {
                    failCount++;
                    onCasePosted(task, mockCaseData);
                }
            });

        }
    }

    /**
     * Runs after every post response. It acts only once success plus fail equals the batch size.
     * For example, with 4 cases, 3 ok and 1 failed, the dialog opens and a toast reports the
     * failure.
     */
    private void onCasePosted(MockSubCategory.Task task, MockCaseData mockCaseData) {
        if (successCount + failCount == mockCaseData.data.size()) {
            //结束加载动画
            LoadingUtils.hideLoading();
            if (failCount > 0) {
                showToast("有" + failCount + "个mock注册失败");
            }
            // If every post failed, only the failure toast appears and no result dialog opens.
            if (successCount > 0) {
                showResultDialog(task.landPageURL);
            }
        }
    }

    /**
     * Picks one of two button sets depending on whether the landing URL is empty; with a URL, one
     * listener opens it through an ACTION_VIEW intent and then finishes the host activity, and
     * another dismisses the dialog.
     */
    private void showResultDialog(final String url) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        if (TextUtils.isEmpty(url)) {
            builder.b("mock注册成功，可跳转到该页面进行查看");
            builder.b("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface di, int i) {
                    di.dismiss();
                }
            });
        } else {
            builder.b("mock注册成功，可直接点击下方按钮跳转到对应页面");
            builder.a("跳转查看结果", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface di, int i) {
                    Uri uri = Uri.parse(url);
                    startActivity(new Intent(Intent.ACTION_VIEW, uri));
                    getActivity().finish();
                }
            });
            builder.b("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
        }
        builder.c();
    }

    /**
     * Every message in this fragment goes through here, shown centred with the long duration.
     */
    private void showToast(String toastMessage) {
        Toast toast = Toast.makeText(getContext(), toastMessage, Toast.LENGTH_LONG);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}
