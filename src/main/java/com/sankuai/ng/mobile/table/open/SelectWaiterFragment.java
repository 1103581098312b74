/*
 * Dialog for choosing one commission staff member from two label lists, one of recent names and
 * one of all staff names. applyWindowLayout fills both lists from the DeductTO and the recent
 * names, then preselects the default waiter in each. Tapping a label records the matching staff,
 * mirrors the highlight into the other list, then simulates a back-button click. That click
 * reports the first recorded staff, or null, to the DeductStaffCallback and dismisses the dialog.
 * selectedStaffs is the state these steps share.
 */
package com.sankuai.ng.mobile.table.open;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.sankuai.ng.business.table.common.bean.TableTO;
import com.sankuai.ng.common.info.AppInfo;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.utils.ResourceUtils;
import com.sankuai.ng.common.widget.mobile.base.BaseDialogFragment;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.mobile.table.R;
import com.sankuai.ng.mobile.table.open.contract.DeductStaffCallback;
import com.sankuai.ng.tablemodel.bean.DeductStaff;
import com.sankuai.ng.tablemodel.bean.DeductTO;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class SelectWaiterFragment extends BaseDialogFragment {

    private static final String TAG = "SelectWaiterFragment";
    private ImageView backButton;

    private DeductTO deductInfo;
    /**
     * Staff matched to the current choice; only element 0 is ever reported.
     */
    private ArrayList<DeductStaff> selectedStaffs;
    private int defaultStaffIndex;

    private CommentContainerHelper recentWaitersHelper;
    private CommentContainerHelper allWaitersHelper;

    private LabelContainer recentWaitersContainer;
    private LabelContainer allWaitersContainer;

    private DeductStaffCallback waiterListener;

    /**
     * Display names for the recent list; positions in it are used for that list's selection and
     * are matched by name against the default waiter.
     */
    private List<String> recentWaiterNames;

    private TableTO tableInfo;

    public static SelectWaiterFragment newInstance(TableTO table, DeductTO deduct, List<String> recentWaiterNames, DeductStaffCallback callback) {
        SelectWaiterFragment selectWaiterFragment = new SelectWaiterFragment();
        selectWaiterFragment.tableInfo = table;
        selectWaiterFragment.deductInfo = deduct;
        selectWaiterFragment.waiterListener = callback;
        selectWaiterFragment.recentWaiterNames = recentWaiterNames;
        return selectWaiterFragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflateLayout(inflater);

        backButton = (ImageView) view.findViewById(R.id.back_btn);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // 当前选中的服务员
                if (selectedStaffs != null && selectedStaffs.size() > 0 && selectedStaffs.get(0) != null) {
                    waiterListener.onSelected(selectedStaffs.get(0));
                    LogHelper.info(TAG, "{method = onCreateView : 选择提成人为 }" + selectedStaffs.get(0));
                } else {
                    waiterListener.onSelected(null);
                    LogHelper.info(TAG, "{method = onCreateView : 选择提成人为 }" + null);
                }
                dismiss();
            }
        });

        allWaitersContainer = (LabelContainer) view.findViewById(R.id.open_table_all_waiters_container);
        recentWaitersContainer = (LabelContainer) view.findViewById(R.id.open_table_recent_waiters_container);

        // Each list has its own helper; each click listener below uses the other helper, which is
        // read only when a label is clicked, after both are set up.
        recentWaitersHelper = new CommentContainerHelper(getActivity());
        allWaitersHelper = new CommentContainerHelper(getActivity());

        //最近提成人
        recentWaitersHelper.setCommentContainer(recentWaitersContainer);
        recentWaitersHelper.setContainerType(11);
        recentWaitersHelper.setContainerMode(0);
        // Must exist before applyWindowLayout runs at the end of this method, since that method
        // clears it and adds the default waiter.
        selectedStaffs = new ArrayList<>();
        recentWaitersHelper.setClickListener(new CommentContainerHelper.ItemClickListener() {

            @Override
            public void onClick(LabelItemView.ItemData item) {
                // Passes the other list's helper so the same name is highlighted there too; the
                // simulated back click then reports the choice and closes, so one tap completes
                // the selection.
                onTagSelected(item, allWaitersHelper);
                backButton.performClick();
            }
        });

        //所有提成人
        allWaitersHelper.setCommentContainer(allWaitersContainer);
        allWaitersHelper.setContainerType(11);
        allWaitersHelper.setContainerMode(0);
        allWaitersHelper.setClickListener(new CommentContainerHelper.ItemClickListener() {

            @Override
            public void onClick(LabelItemView.ItemData item) {
                onTagSelected(item, recentWaitersHelper);
                backButton.performClick();
            }
        });


        // Hides both the recent list and its title when CollectionUtils reports no recent names.
        if (CollectionUtils.isEmpty(recentWaiterNames)) {
            view.findViewById(R.id.open_table_recent_waiters_container).setVisibility(View.GONE);
            view.findViewById(R.id.recent_waiters_title).setVisibility(View.GONE);

        } else {
            view.findViewById(R.id.open_table_recent_waiters_container).setVisibility(View.VISIBLE);
            view.findViewById(R.id.recent_waiters_title).setVisibility(View.VISIBLE);

        }
        applyWindowLayout();
        return view;
    }

    /**
     * The second argument is the helper of the list that was not clicked.
     */
    private void onTagSelected(LabelItemView.ItemData item, CommentContainerHelper allLabelContainer) {
        LogHelper.info(TAG, "{method = selectTag : 选择tagItem }" + item);
        // The earlier choice is discarded first, so a deselected label leaves selectedStaffs empty
        // and back then reports null.
        selectedStaffs.clear();
        int index = -1;
        Set<Integer> selectedIndex = new HashSet<Integer>();

        if (item.isSelected()) {
            // Every staff member whose display name equals the label text is added; if two share a
            // name, both match and only the first is reported.
            for (DeductStaff deductStaff : deductInfo.getmAllStaffData()) {

                if (StringUtils.contentEquals(deductStaff.getStaffShowingName(), item.getText())) {
                    selectedStaffs.add(deductStaff);
                }
            }

            List<LabelItemView.ItemData> itemDataList = allLabelContainer.getAllItems();
            if (itemDataList != null) {
                for (int i = 0; i < itemDataList.size(); i++) {

                    // Only the first label with equal text in the other list is highlighted.
                    if (itemDataList.get(i).getText().equals(item.getText())) {
                        index = i;
                        break;
                    }
                }
            }

            if (index != -1) {
                selectedIndex.add(index);
            }
        }

        // Applied even when the set is empty, that is, when the label was deselected or the other
        // list has no such name.
        allLabelContainer.applySelection(selectedIndex);
    }

    protected View inflateLayout(@NonNull LayoutInflater inflater) {
        // Device type 58 gets the _pad layout variant and all others get the default layout.
        if (AppInfo.deviceType == 58) {
            return inflater.inflate(R.layout.table_open_table_select_waiters_pad, null);
        } else {
            return inflater.inflate(R.layout.table_open_table_select_waiters, null);
        }
    }

    public void applyWindowLayout() {
        LogHelper.info(TAG, "{method = refreshWaiterList, deduct = }" + deductInfo);
        // Without deduct data, nothing is rendered and no default is selected.
        if (deductInfo == null) {
            return;
        }

        if (deductInfo.getmDefaultWaiter() != null) {
            // The default waiter becomes the current choice, so leaving without tapping a label
            // reports the default.
            selectedStaffs.clear();
            selectedStaffs.add(deductInfo.getmDefaultWaiter());
        }

        allWaitersHelper.setCommentList(deductInfo.getmAllStaffsShowingNames());
        allWaitersHelper.render();

        recentWaitersHelper.setCommentList(recentWaiterNames);
        recentWaitersHelper.render();

        //选中默认服务员
        if (deductInfo == null || deductInfo.getmDefaultWaiter() == null) {
            return;
        }
        int defaultIndex = deductInfo.getmDefaultStaffIndex();
        // The index is checked against the size of the staff-data list; with 5 staff, index 3 is
        // highlighted, while -1 or 5 is skipped.
        if (defaultIndex != -1 && defaultIndex < deductInfo.getmAllStaffData().size()) {
            Set<Integer> selectedIndex = new HashSet<Integer>();

            defaultStaffIndex = deductInfo.getmDefaultStaffIndex();
            selectedIndex.add(defaultStaffIndex);
            allWaitersHelper.applySelection(selectedIndex);
        }

        int index = -1;
        // Reached only when a default waiter exists; recentWaiterNames may be null and is then
        // skipped. Only the first recent name equal to the waiter's display name is highlighted.
        for (int i = 0; recentWaiterNames != null && i < recentWaiterNames.size(); i++) {
            if (deductInfo.getmDefaultWaiter().getStaffShowingName().equals(recentWaiterNames.get(i))) {
                index = i;
                break;
            }
        }
        if (index != -1) {
            Set<Integer> selectedIndex = new HashSet<Integer>();
            selectedIndex.add(index);
            recentWaitersHelper.applySelection(selectedIndex);
        }
    }

    @Override
    protected int getDialogHeight() {
        // Device type 58 uses fixed sizes from dimension resources, and other devices fill the
        // parent in both directions.
        if (AppInfo.deviceType == 58) {
            return ResourceUtils.getDimensionPixelSize(R.dimen.dp_489);
        } else {
            return ViewGroup.LayoutParams.MATCH_PARENT;
        }
    }

    @Override
    protected int getDialogWidth() {
        if (AppInfo.deviceType == 58) {
            return ResourceUtils.getDimensionPixelSize(R.dimen.dp_400);
        } else {
            return ViewGroup.LayoutParams.MATCH_PARENT;
        }
    }
}
