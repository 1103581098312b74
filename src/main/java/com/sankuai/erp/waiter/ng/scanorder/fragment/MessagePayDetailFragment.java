/*
 * Shows one buffet message of the pay kind and lets the waiter leave once it has been handled.
 * initData reads the BuffetMessage from the fragment arguments and creates a presenter with this
 * fragment as its view. setupToolbar fills the header and the checkout tips, and then
 * updateStatusView shows the processed state. When the presenter reports a successful confirm,
 * onConfirmSuccess marks the message OPERATED, sends an instruction as JSON through
 * BuffetDispatcher, posts the message on RxBus and goes back. The saved Context, messageDetail and
 * presenter are shared state, set in onAttach and initData before the other methods use them.
 */
package com.sankuai.erp.waiter.ng.scanorder.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.sankuai.erp.ng.waiter.R;
import com.sankuai.erp.platform.component.log.Logger;
import com.sankuai.erp.waiter.ng.base.WaiterBaseFragment;
import com.sankuai.erp.waiter.ng.scanorder.contract.MessageDetailContract;
import com.sankuai.erp.waiter.ng.scanorder.bean.BuffetMNSInstruction;
import com.sankuai.erp.waiter.ng.scanorder.bean.BuffetMessage;
import com.sankuai.erp.waiter.ng.scanorder.bean.BuffetMessageStatusEnum;
import com.sankuai.erp.waiter.ng.scanorder.bean.MessageConfirm;
import com.sankuai.erp.waiter.ng.scanorder.constant.UserTypeEnum;
import com.sankuai.erp.waiter.ng.scanorder.dispatcher.BuffetDispatcher;
import com.sankuai.erp.waiter.ng.scanorder.rxbus.MessageEvents;
import com.sankuai.erp.waiter.ng.scanorder.utils.TimeUtils;
import com.sankuai.erp.waiter.ng.scanorder.widget.CircleImageView;
import com.sankuai.erp.waiter.ng.widget.ToastUtils;
import com.sankuai.erp.waiter.service.core.utils.JsonUtils;
import com.sankuai.ng.rxbus.RxBus;

import java.util.Date;

public class MessagePayDetailFragment extends WaiterBaseFragment implements MessageDetailContract.DishDetailView {
    /**
     * 热修复代理类 Fragment
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    private static final String TAG = "MessagePayDetailFragment";

    /**
     * The annotated fields are filled by MessagePayDetailFragment_ViewBinding, which assigns them
     * directly, so they must stay visible to that class.
     */
    @BindView(R.id.tv_message_status)
    public TextView mTvMessageStatus;
    @BindView(R.id.v_status_divider)
    public View mVStatusDivider;
    @BindView(R.id.iv_head)
    public CircleImageView mIvHead;
    @BindView(R.id.tv_name)
    public TextView mTvName;
    @BindView(R.id.tv_user_type)
    public TextView mTvUserType;
    @BindView(R.id.tv_time)
    public TextView mTvTime;
    @BindView(R.id.tv_table_no)
    public TextView mTvTableNo;
    @BindView(R.id.tv_detail_des)
    public TextView mTvDetailDes;
    @BindView(R.id.tv_marker_processed)
    public TextView mTvMarkerProcessed;

    /**
     * This is the message shown by this screen, read from the arguments in initData. If it is
     * absent, setupToolbar is never called.
     */
    private BuffetMessage messageDetail;
    /**
     * The presenter is created in initData with this fragment as its view, and detached in
     * onDestroyView.
     */
    private MessageDetailContract.ActionBarListener presenter;

    /**
     * Saved in onAttach and used by updateStatusView to read colors and strings.
     */
    private Context context;

    /**
     * Apart from the patch check this constructor has no body, so a patch can only add work here.
     */
    public MessagePayDetailFragment() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "6fb358c55bc77ebe8e17801833acf9df", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "6fb358c55bc77ebe8e17801833acf9df", new Class[0], Void.TYPE);
        }
    }

    @Override
    public void onAttach(Context context) {
        // As in the other guarded methods, a supported patch receives the call through
        // accessDispatch and the body below is skipped.
        if (PatchProxy.isSupport(new Object[]{context}, this, changeQuickRedirect, false, "84d2582b70a5914b0526662458b3597c", 4611686018427387904L, new Class[]{Context.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{context}, this, changeQuickRedirect, false, "84d2582b70a5914b0526662458b3597c", new Class[]{Context.class}, Void.TYPE);
            return;
        }
        super.onAttach(context);
        this.context = context;
    }

    /**
     * 0 is not a valid Android resource id, so no title resource is supplied.
     */
    @Override
    public int getTitleResId() {
        return 0;
    }

    @Override
    public boolean isBackVisible() {
        return false;
    }

    @Override
    public void initData() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "14f8584ebc3ae8b8ff11d3b0928db67e", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "14f8584ebc3ae8b8ff11d3b0928db67e", new Class[0], Void.TYPE);
            return;
        }
        // The toolbar is hidden and the presenter created before any exit path, so presenter is
        // non-null for onDestroyView even when the arguments are missing.
        setToolbarVisible(false);
        presenter = new MessageDetailPresenterImpl(this);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // The message is expected as a Serializable under the key "messageDetail". A value of
            // another type makes this cast throw.
            messageDetail = (BuffetMessage) bundle.getSerializable("messageDetail");
            if (messageDetail != null) {
                setupToolbar();
                // The return skips the failure toast. Both a missing bundle and a missing message
                // fall through to it.
                return;
            } else {
                Logger.error(TAG, "data fetch fail, mMessageDetail is null.");
            }
        } else {
            Logger.error(TAG, "data fetch fail, mMessageDetail is null.");
        }
        ToastUtils.show("数据获取失败");
    }

    @Override
    public int getLayoutResId() {
        return R.layout.nw_fragment_message_pay_detail;
    }

    /**
     * Runs after a successful confirm. It hides the loading indicator, updates the local message,
     * broadcasts it in two ways and closes the screen.
     */
    @Override
    public void onConfirmSuccess(MessageConfirm MessageConfirm) {
        if (PatchProxy.isSupport(new Object[]{MessageConfirm}, this, changeQuickRedirect, false, "37ffeebf2ce0b2c4228521a0f16de2e7", 4611686018427387904L, new Class[]{MessageConfirm.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{MessageConfirm}, this, changeQuickRedirect, false, "37ffeebf2ce0b2c4228521a0f16de2e7", new Class[]{MessageConfirm.class}, Void.TYPE);
            return;
        }
        dismissLoading();
        ToastUtils.show("该消息已处理");

        // The status is changed before anything is posted, so the instruction's receivers and bus
        // subscribers see the message already in the OPERATED state.
        messageDetail.setStatus(BuffetMessageStatusEnum.OPERATED.getStatus());

        BuffetMNSInstruction instruction = new BuffetMNSInstruction();
        // The id comes from the confirm result, not from messageDetail. String.valueOf turns it
        // into text; for example, 42 becomes "42".
        instruction.setMessageId(String.valueOf(MessageConfirm.getMessageId()));
        instruction.setType(messageDetail.getType());
        instruction.setTableId(messageDetail.getTableId());

        // The instruction is serialized to a JSON string before it is handed to the dispatcher.
        BuffetDispatcher.dispatchInstruction(JsonUtils.toJson(instruction));

        // Every event this fragment posts passes 2 as the second argument.
        RxBus.getInstance().post(new MessageEvents.BuffetMessageEvent(messageDetail, 2));

        // Leaves the detail screen through the activity's back handling.
        getActivity().onBackPressed();
    }

    /**
     * Left empty: this screen takes its message from the arguments, not from this callback.
     */
    @Override
    public void onMessageLoaded(BuffetMessage buffetMessage) {
    }

    /**
     * This only hides the loading indicator shown for a pending request.
     */
    @Override
    public void reportDuration() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "0b2f16122f5b27d051775113ee311f60", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "0b2f16122f5b27d051775113ee311f60", new Class[0], Void.TYPE);
            return;
        }
        dismissLoading();
    }

    /**
     * Requires messageDetail, its checkout part and the bound views to be non-null. initData calls
     * this only after a non-null read of the message.
     */
    private void setupToolbar() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "23f30bce45682653ffb652d8d450be9d", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "23f30bce45682653ffb652d8d450be9d", new Class[0], Void.TYPE);
            return;
        }
        // Glide loads the avatar asynchronously, with the request tied to this fragment's
        // lifecycle.
        Glide.with(this).load(messageDetail.getHeadImgUrl()).into(mIvHead);
        mTvName.setText(messageDetail.getUserName());
        mTvUserType.setText(UserTypeEnum.getShowName(messageDetail.getUserType()));
        // The creation time goes straight into new Date, so it is read as epoch milliseconds.
        mTvTime.setText(TimeUtils.DateFormatter.format(new Date(messageDetail.getCreatedTime())));

        mTvTableNo.setText(messageDetail.getServiceNo());

        //set des
        mTvDetailDes.setText(messageDetail.getCheckOut().getTips());

        //设置整体状态
        updateStatusView();

    }

    /**
     * Shows the status label and divider only for OPERATED or AUTO_OPERATION messages and hides
     * them for any other status. The processed marker is set to GONE in both branches.
     */
    private void updateStatusView() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "eed90d78f7614f757d605cece1244d28", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "eed90d78f7614f757d605cece1244d28", new Class[0], Void.TYPE);
            return;
        }
        if (BuffetMessageStatusEnum.OPERATED.getStatus() == messageDetail.getStatus()
                || BuffetMessageStatusEnum.AUTO_OPERATION.getStatus() == messageDetail.getStatus()) {
            //已处理状态
            mTvMessageStatus.setVisibility(View.VISIBLE);
            mVStatusDivider.setVisibility(View.VISIBLE);
            // Reads the color and text through the context saved in onAttach, so this must run
            // while the fragment is attached.
            mTvMessageStatus.setTextColor(context.getResources().getColor(R.color.nw_msg_text_auto_accept_status_color));
            mTvMessageStatus.setText(context.getString(R.string.nw_messages_detail_processed_status_text));
            mTvMarkerProcessed.setVisibility(View.GONE);
        } else {
            //默认状态 隐藏
            mTvMessageStatus.setVisibility(View.GONE);
            mVStatusDivider.setVisibility(View.GONE);
            mTvMarkerProcessed.setVisibility(View.GONE);
        }

        // Each status refresh also posts the current message, so opening the detail screen
        // broadcasts it once.
        RxBus.getInstance().post(new MessageEvents.BuffetMessageEvent(messageDetail, 2));
    }


    /**
     * Posts the message without the OPERATED status change that onConfirmSuccess makes, then
     * leaves the screen.
     */
    @OnClick(R.id.tv_marker_processed)
    public void onClick(View v) {
        if (PatchProxy.isSupport(new Object[]{v}, this, changeQuickRedirect, false, "f083ebef91068bf4a7e10a9c5a3cf386", 4611686018427387904L, new Class[]{View.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{v}, this, changeQuickRedirect, false, "f083ebef91068bf4a7e10a9c5a3cf386", new Class[]{View.class}, Void.TYPE);
            return;
        }
        RxBus.getInstance().post(new MessageEvents.BuffetMessageEvent(messageDetail, 2));
        getActivity().onBackPressed();
    }

    @Override
    public void onDestroyView() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "c5e51c48426d19c5f786a286ddd4e1c4", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "c5e51c48426d19c5f786a286ddd4e1c4", new Class[0], Void.TYPE);
            return;
        }
        // Detaches the presenter before the base class tears down the view. The presenter was set
        // in initData, which runs before this.
        presenter.detachView();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "906e6a72811459c25fe043a70750581e", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "906e6a72811459c25fe043a70750581e", new Class[0], Void.TYPE);
            return;
        }
        super.onDestroy();
    }
}
