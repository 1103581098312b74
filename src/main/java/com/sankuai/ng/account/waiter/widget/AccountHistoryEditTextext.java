/*
 * An input field with a right-hand arrow that drops a popup list of saved accounts below it.
 * setData fills a shared list and shows the arrow. Tapping the arrow builds the popup on first
 * use, with an adapter over that same list, and shows it at the field's width. Choosing a row
 * reports it and closes the popup. Deleting a row removes the account from AccountStore, unless it
 * is the current login, and reports that too.
 */
package com.sankuai.ng.account.waiter.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.meituan.epassport.base.ui.BasicInputText;
import com.meituan.epassport.base.ui.InputClearText;
import com.meituan.epassport.base.utils.ViewUtils;
import com.sankuai.ng.account.waiter.R;
import com.sankuai.ng.account.waiter.store.AccountStore;
import com.sankuai.ng.account.waiter.vo.AccountVO;
import com.sankuai.ng.common.info.AccountTypeEnum;
import com.sankuai.ng.common.info.UserCenter2;
import com.sankuai.ng.common.utils.ResourceUtils;
import com.sankuai.ng.common.widget.multitypeadapter.MultiTypeAdapter;
import com.sankuai.ng.common.widget.multitypeadapter.MultiTypeViewHolder;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.commonutils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class AccountHistoryEditTextext extends InputClearText {

    /**
     * Built on first use, by the arrow click or by setData, and reused after that; the adapter
     * field is assigned in the same step.
     */
    private PopupWindow popupWindow;
    /**
     * Given to the adapter when it is created; setData refills this same list in place rather than
     * replacing it.
     */
    private List<AccountVO> historyList = new ArrayList<>();
    private AccountHistoryAdapter adapter;
    protected OnAccountSelectListener listener;
    /**
     * False while the popup is showing; true once data is set or the popup is dismissed.
     */
    private boolean expanded;

    public interface OnAccountSelectListener {
        void onItemSelected(AccountVO item);
        void onItemDeleted(AccountVO item);
    }


    public AccountHistoryEditTextext(Context context) {
        super(context);
        setupEditorActionListener();
    }

    public AccountHistoryEditTextext(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupEditorActionListener();
    }

    public AccountHistoryEditTextext(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupEditorActionListener();
    }

    /**
     * Called from every constructor. When no activity can be found from this view, the arrow and
     * its click handler are never set up.
     */
    protected void setupEditorActionListener() {
        if(ViewUtils.getActivity(this) == null) {
            return;
        }
        setRightCompoundDrawableVisibility(true);
        setOnRightCompoundDrawableListen(new BasicInputText.OnRightCompoundDrawableListener() {
            @Override
            public void onClick(View v) {
                // Acts only while the arrow is visible, which setData ties to a non-empty list.
                if (isRightCompoundDrawableVisible()) {
                    setArrowExpanded(false);
                    if (popupWindow == null) {
                        popupWindow = createPopupWindow(historyList);
                    }
                    // The width is reset on each show so the popup matches the field's current
                    // width.
                    popupWindow.setWidth(getWidth());
                    popupWindow.showAsDropDown(AccountHistoryEditTextext.this, 0, 0);
                }
            }
        });
    }

    private PopupWindow createPopupWindow(List<AccountVO> historyList) {
        adapter = new AccountHistoryAdapter(getContext(), historyList);
        PopupWindow historyListPop = new PopupWindow();
        View customView = LayoutInflater.from(getContext()).inflate(R.layout.account_history_lisy_container, null);
        RecyclerView recyclerView = customView.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter.setOnItemClickListener(new MultiTypeAdapter.MultiTypeClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // With no listener the popup still closes; a null item returns early and leaves
                // the popup open.
                if (listener != null) {
                    AccountVO item = adapter.getData().get(position);
                    if (item == null) {
                        return;
                    }
                    listener.onItemSelected(item);
                }
                popupWindow.dismiss();
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        adapter.setDeleteListener(new OnDeleteListener() {
            @Override
            public void onDeleted(AccountVO account) {
                if(listener != null) {
                    listener.onItemDeleted(account);
                }
            }
        });
        recyclerView.setAdapter(adapter);

        historyListPop.setContentView(customView);
        historyListPop.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        historyListPop.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        historyListPop.setTouchable(true);
        // Being focusable with a background drawable lets a touch outside or the back key dismiss
        // the popup.
        historyListPop.setFocusable(true);
        historyListPop.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        historyListPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Every dismissal, by row tap or otherwise, puts the arrow back to the unfold
                // icon.
                setArrowExpanded(true);
            }
        });
        return historyListPop;
    }

    private void setArrowExpanded(boolean expanded) {
        this.expanded = expanded;
        setToggleDrawable(ResourceUtils.getDrawable(expanded ? R.drawable.nw_ic_login_unfold : R.drawable.nw_ic_login_pack_up));
    }

    /**
     * An empty or null list hides the arrow and returns, leaving the old entries and popup as they
     * were. A non-empty list, for example three accounts on the first call, shows the arrow and
     * copies the three entries into historyList. It then builds the popup if needed and refreshes
     * the rows.
     */
    public void setData(List<AccountVO> list) {
        setRightCompoundDrawableVisibility(!CollectionUtils.isEmpty(list));
        if (!CollectionUtils.isEmpty(list)) {
            setArrowExpanded(true);
        }

        if (CollectionUtils.isEmpty(list)) {
            return;
        }
        historyList.clear();
        historyList.addAll(list);

        if(popupWindow == null || adapter == null){
            popupWindow = createPopupWindow(historyList);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Callbacks stop after detach, and setListener must be called again after reattaching.
        listener = null;
    }

    public void setListener(OnAccountSelectListener listener) {
        this.listener = listener;
    }

    public static class AccountHistoryAdapter extends MultiTypeAdapter<AccountVO> {

        private OnDeleteListener deleteListener;

        public AccountHistoryAdapter(Context context, List<AccountVO> list) {
            super(context, R.layout.account_history_list_item, list);
        }

        @Override
        protected void convert(MultiTypeViewHolder viewHolder, AccountVO data, int position) {
            viewHolder.setText(R.id.tv_item, data.getUserName());
            // The divider is hidden only on the last row: with three items it shows at positions 0
            // and 1, but not at 2.
            viewHolder.setVisible(R.id.line, position != getData().size() -1);
            viewHolder.getView(R.id.iv_delete).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A row matches the current login when both its user name and its login method
                    // code equal the signed-in user's; such a row only gets a toast.
                    String userName = UserCenter2.getInstance().getUserName();
                    AccountTypeEnum accountType = UserCenter2.getInstance().getAccountType();
                    //不能删除当前账号
                    if(StringUtils.contentEquals(userName, data.getUserName())
                            && accountType.getCode() == data.getLoginMethod().getCode()) {
                        ToastUtils.show("当前帐号不能删除");
                        return;
                    }
                    // Otherwise the account leaves the store and then the adapter data at the
                    // position bound in convert. The rows are redrawn, and the delete listener is
                    // told last.
                    AccountStore.removeAccount(data);
                    getData().remove(position);
                    notifyDataSetChanged();
                    if(deleteListener!=null){
                        deleteListener.onDeleted(data);
                    }
                }
            });
        }

        public void setDeleteListener(OnDeleteListener deleteListener) {
            this.deleteListener = deleteListener;
        }
    }

    /**
     * Lets the adapter pass a deletion up to the field, which forwards it to onItemDeleted.
     */
    public interface OnDeleteListener {
        void onDeleted(AccountVO data);
    };
}
