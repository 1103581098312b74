/*
 * Builds the header block under the goods ordering top bar, with the table name, table notice,
 * service fee and a member login card created on first use. The text setters hide their row when
 * given empty text, and each layout pass hides the info container once all its rows are gone.
 * Title and notice clicks go to the ActionListener passed in by the owning bar. A member card
 * click asks a MemberInfoSupplier for member status and then opens the member detail page for the
 * order's card id. The card id and member card info are read from the OrderDataCenter singleton
 * each time they are needed, and a white rectangle is painted behind the lower half of the card
 * area.
 */
package com.sankuai.ng.business.goods.waiter.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sankuai.ng.business.goods.waiter.R;
import com.sankuai.ng.business.goods.waiter.holder.GoodsTopHolder;
import com.sankuai.ng.business.mobile.member.pay.common.ui.IMemberPayUIComponent;
import com.sankuai.ng.business.mobile.member.pay.common.ui.MemberLoginView;
import com.sankuai.ng.business.mobile.member.pay.common.ui.MemberSceneEnum;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.commonutils.ToastUtils;
import com.sankuai.ng.deal.data.sdk.ModifyOrderDataCenter;
import com.sankuai.ng.deal.data.sdk.OrderDataCenter;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.ng.deal.sdk.utils.CartReportHelper;

import io.reactivex.Observable;

public class GoodsHeaderView extends ConstraintLayout {
    private static final String TAG = "GoodsHeaderView";

    private LinearLayout containerInfo;

    private TextView tableTitleView;
    private TextView tableCommentView;
    private TextView serviceFeeView;
    private ViewGroup cardInfoLayout;
    private MemberLoginView memberLoginView;

    /**
     * Set by GoodsTopBarView; while it is null, title and notice clicks do nothing.
     */
    private GoodsTopHolder.ActionListener actionListener;

    public GoodsHeaderView(Context context) {
        this(context, null);
    }

    public GoodsHeaderView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GoodsHeaderView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        // ViewGroups skip onDraw by default, so without clearing this flag the white rectangle in
        // onDraw would never be painted.
        setWillNotDraw(false);
        paint = new Paint();
        paint.setColor(ContextCompat.getColor(context, R.color.widgetBaseWhite));
        paint.setStyle(Paint.Style.FILL);
        // Inflates with attachToRoot true, so the findViewById calls below find the inflated
        // children inside this view.
        LayoutInflater.from(context).inflate(R.layout.goods_waiter_activity_app_bar_info, this, true);
        tableCommentView = findViewById(R.id.table_comment);
        serviceFeeView = findViewById(R.id.nw_tv_service_fee);
        tableTitleView = findViewById(R.id.tv_table_name_count);
        cardInfoLayout = findViewById(R.id.card_info_layout);
        containerInfo = findViewById(R.id.container_info);

        tableTitleView.setOnClickListener(this::onTitleClick);
        tableCommentView.setOnClickListener(this::onCommentClick);
    }

    private void onTitleClick(View v) {
        if (actionListener != null) {
            actionListener.onShareTable();
        }
    }

    private void onCommentClick(View v) {
        if (actionListener != null) {
            actionListener.onLockTable();
        }
    }

    public void setTableTitleVisible(boolean visible) {
        tableTitleView.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setTableTitle(String title) {
        tableTitleView.setText(title);
    }

    public void setTableComment(String comment) {
        // Null and empty both hide the row; any earlier text stays in the view but is not shown.
        if (TextUtils.isEmpty(comment)) {
            tableCommentView.setVisibility(GONE);
        } else {
            // A '>' is appended, so a notice of 'No spicy' is shown as 'No spicy>'.
            tableCommentView.setText(comment + ">");
            tableCommentView.setVisibility(VISIBLE);
        }
    }

    public void setServiceFee(String serviceFee) {
        if (TextUtils.isEmpty(serviceFee)) {
            serviceFeeView.setVisibility(GONE);
        } else {
            serviceFeeView.setVisibility(VISIBLE);
            serviceFeeView.setSelected(true);
            serviceFeeView.setText(serviceFee);
        }
    }

    public void setMemberInfo(MemberInfoSupplier supplier) {
        // The login view is built only on the first call that succeeds, and its click listener
        // keeps the supplier passed on that call; suppliers passed on later calls are ignored.
        if (memberLoginView == null) {
            IMemberPayUIComponent component = ServiceLocator.getService(IMemberPayUIComponent.class);
            if (component == null || getContext() == null) {
                // Without the member component or a context, nothing is added and cardInfoLayout
                // keeps its current visibility.
                return;
            }
            memberLoginView = component.createLoginView(getContext(), MemberSceneEnum.MemberDishSelectScene);
            if (memberLoginView == null) {
                return;
            }
            CartReportHelper.reportView("");
            cardInfoLayout.addView(memberLoginView);
            // addView gives the child layout params from the parent, so params is not null here
            // before width and height are overridden.
            ViewGroup.LayoutParams params = memberLoginView.getLayoutParams();
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            memberLoginView.setLayoutParams(params);
            memberLoginView.setOnCardClick(v -> onMemberCardClick(supplier, v));
        } else {
            // Later calls only rebind the current member card info from OrderDataCenter; the first
            // call does not bind it.
            memberLoginView.bindMemberInfo(OrderDataCenter.getInstance().getMemberCardInfo());
        }

        // The card row is shown only when the order has a card id above 0; a missing order counts
        // as 0.
        if (getCurrentCardId() > 0) {
            cardInfoLayout.setVisibility(View.VISIBLE);
        } else {
            cardInfoLayout.setVisibility(View.GONE);
        }
    }

    private void onMemberCardClick(MemberInfoSupplier supplier, View view) {
        // While an order modification is pending, member info cannot be changed, so the click only
        // logs and shows a toast.
        if (ModifyOrderDataCenter.getInstance().hasModifyOrder()) {
            LogHelper.info(TAG, "扫码点餐接单前修改订单，不支持修改会员信息");
            ToastUtils.show("暂不支持修改会员信息");
            return;
        }
        CartReportHelper.reportClick("");
        // Each value the supplier emits opens the detail page once, and an error goes to the
        // shared ErrorConsumer, which ends in showError.
        supplier.fetchMemberStatus().subscribe(this::openMemberDetail, ErrorConsumer.INSTANCE);
    }

    /**
     * The isMember flag is not read; the card id is looked up again when the value arrives, so it
     * can differ from the id that made the row visible.
     */
    private void openMemberDetail(Boolean isMember) throws Exception {
        long cardId = getCurrentCardId();
        if (cardId > 0) {
            LogHelper.debug("" + cardId);
            new com.sankuai.waimai.router.common.PageRequest(getContext(), "/mobile/member/detail")
                    .putExtra("key_card_id", cardId)
                    .start();
        } else {
            ToastUtils.show("");
        }
    }

    static void showError(Throwable throwable) throws Exception {
        String errorMsg = "";
        // Only an ApiException supplies a server message; any other throwable leaves errorMsg
        // empty.
        if (throwable instanceof ApiException) {
            errorMsg = ((ApiException) throwable).getErrorMsg();
        }
        LogHelper.logError("", throwable);
        ToastUtils.show(TextUtils.isEmpty(errorMsg) ? "" : errorMsg);
    }

    /**
     * Returns 0 when there is no order or no order base, which callers treat as having no member
     * card.
     */
    private long getCurrentCardId() {
        Order order = OrderDataCenter.getInstance().getOrder();
        long cardId = 0;
        if (order != null && order.getBase() != null) {
            cardId = order.getBase().getVipCardId();
        }
        return cardId;
    }

    public void setOnActionClickListener(GoodsTopHolder.ActionListener actionListener) {
        this.actionListener = actionListener;
    }


    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Starts as false, so a container with no children, or with every child GONE, is hidden.
        boolean isVisible = false;
        for (int i = 0; i < containerInfo.getChildCount(); i++) {
            View child = containerInfo.getChildAt(i);
            if (child.getVisibility() != View.GONE) {
                isVisible = true;
                break;
            }
        }
        // A change to or from GONE requests another layout pass, in which the container gains or
        // gives up its space.
        containerInfo.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        super.onLayout(changed, l, t, r, b);
    }

    private Paint paint;

    @Override
    protected void onDraw(Canvas canvas) {
        // Fills the full width from the middle of the card row down to the bottom. For example, a
        // row with top 100 and height 60 gives a fill from y 130 to the view's height, and
        // children are drawn over it.
        if (cardInfoLayout.getVisibility() == View.VISIBLE) {
            canvas.drawRect(0,
                    cardInfoLayout.getTop() + cardInfoLayout.getMeasuredHeight() / 2F,
                    getMeasuredWidth(),
                    getMeasuredHeight(),
                    paint);
        }
        super.onDraw(canvas);
    }

    /**
     * Supplies member status for a card click; every emitted value opens the detail page, so an
     * Observable that emits twice opens it twice.
     */
    public interface MemberInfoSupplier {

        Observable<Boolean> fetchMemberStatus();
    }

}
