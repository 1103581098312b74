/*
 * Drives a RecyclerView of the dish cart by flattening the cart (DishCart) and the current Order
 * into one list of OrderDishBean rows through DishListBuilder. Each row is a group title, a newly
 * added dish with quantity or weight controls, or an already ordered dish with a read-only count,
 * and binding fills in title tags, prices, discount tags, attached details and comments. Taps,
 * long presses, the action sheet, the stepper and the weight keyboard change the dish beans and
 * then call dishData.updateDish, removeDish, replaceDish or refresh. One weight popup is shared by
 * every weighted row and is re-armed with the row's position before each showing. Those positions
 * index dishList when the popup is confirmed, so the list must still match the rows that were
 * shown.
 */
package com.sankuai.erp.waiter.ng.dish.menu.view.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StrikethroughSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.sankuai.common.utils.ListUtils;
import com.sankuai.erp.base.service.utils.PreferenceHelper;
import com.sankuai.erp.base.service.utils.ResourceUtils;
import com.sankuai.erp.base.service.utils.ToastUtils;
import com.sankuai.erp.ng.waiter.R;
import com.sankuai.erp.standard.logan.LoganLogger;
import com.sankuai.erp.waiter.app.PopupWindowFragment;
import com.sankuai.erp.waiter.ng.campaign.CampaignDishChooseFragment;
import com.sankuai.erp.waiter.ng.campaign.data.CampaignDataManager;
import com.sankuai.erp.waiter.ng.campaign.factory.CampaignDiscountFactory;
import com.sankuai.erp.waiter.ng.campaign.util.CampaignUtils;
import com.sankuai.erp.waiter.ng.dish.menu.data.AttachMessageBuilder;
import com.sankuai.erp.waiter.ng.dish.menu.data.DishCampaignInfo;
import com.sankuai.erp.waiter.ng.dish.menu.data.DishCart;
import com.sankuai.erp.waiter.ng.dish.menu.data.DishListBuilder;
import com.sankuai.erp.waiter.ng.dish.menu.data.DishSpannableBuilder;
import com.sankuai.erp.waiter.ng.dish.menu.data.DishTagBuilder;
import com.sankuai.erp.waiter.ng.dish.menu.manager.DishDialogManager;
import com.sankuai.erp.waiter.ng.dish.menu.manager.DishMenuManager;
import com.sankuai.erp.waiter.ng.dish.menu.utils.DishCartUtils;
import com.sankuai.erp.waiter.ng.dish.menu.utils.DishUtils;
import com.sankuai.erp.waiter.ng.dish.menu.view.CommentPopupWindowFragment;
import com.sankuai.erp.waiter.ng.dish.stock.SellingOffManager;
import com.sankuai.erp.waiter.ng.order.bean.OrderDishBean;
import com.sankuai.erp.waiter.ng.util.AppContextHolder;
import com.sankuai.erp.waiter.ng.util.ObjectConverter;
import com.sankuai.erp.waiter.ng.widget.NumberPeekLayout;
import com.sankuai.erp.waiter.ng.widget.WaiterNumberInputPopupWindowFragment;
import com.sankuai.erp.waiter.ng.widget.dialog.ActionSheetDialogFragment;
import com.sankuai.erp.waiter.ng.widget.tips.TipsPopup;
import com.sankuai.erp.waiter.service.core.utils.CollectionUtils2;
import com.sankuai.erp.waiter.service.core.utils.EventTracker;
import com.sankuai.erp.waiter.service.core.utils.NumberUtils;
import com.sankuai.erp.waiter.utils.MoneyUtils;
import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosComboV1TO;
import com.sankuai.sjst.rms.ls.order.bo.Order;
import com.sankuai.sjst.rms.ls.order.bo.OrderDiscount;
import com.sankuai.sjst.rms.ls.order.common.GoodsStatusEnum;
import com.sankuai.sjst.rms.ls.order.common.GoodsTypeEnum;
import com.sankuai.sjst.rms.order.calculator.calculate.OrderCalculateResult;

import java.util.ArrayList;
import java.util.List;

/**
 * 点菜车adapter.
 */
public class DishCartAdapter extends RecyclerView.Adapter<DishCartAdapter.ViewHolder> {
    /**
     * Static handle passed to the PatchProxy.isSupport and accessDispatch pair at the top of most
     * methods below. When isSupport returns true, the call goes to accessDispatch and the method
     * body is skipped, so none of its side effects happen.
     */
    public static ChangeQuickRedirect quickRedirect;
    /**
     * Read only by the log line in the weight keyboard listener.
     */
    private static final String TAG = "DishCartAdapter";

    // 类型, 这三种类型互斥
    /**
     * 组名
     */
    private static final int VIEW_TYPE_TITLE = 1;
    /**
     * 菜品
     */
    private static final int VIEW_TYPE_NORMAL = 2;
    /**
     * 已下单菜品
     */
    private static final int VIEW_TYPE_ORDERED = 3;
    /**
     * Flat row list read by position in getItemViewType, onBindViewHolder and the weight popup
     * callbacks. Once created, reloadDishes clears and refills this same instance rather than
     * replacing it.
     */
    private List<OrderDishBean> dishList;
    /**
     * Cast to FragmentActivity wherever a FragmentManager is needed, so it must be a
     * FragmentActivity or those casts throw.
     */
    private Context context;
    /**
     * 购物车数据
     */
    private DishCart dishData;

    /**
     * One popup is shared by all weighted rows. showWeightDialog replaces its validator, listener,
     * amount, title and content text before each showing, so nothing from the previous row
     * remains.
     */
    private WaiterNumberInputPopupWindowFragment weightInputFragment;

    /**
     * Its discount list decides the price display, the discount tag line and whether a row's count
     * is locked. It is also passed to the list, menu and discount builders.
     */
    private Order order;
    /**
     * 最小的左侧标题宽度
     */
    private int minTitleWidth = 0;

    /**
     * 购物车附加信息最大宽度
     */
    private int maxContentWidth = 0;

    /**
     * 构造方法.
     */
    public DishCartAdapter(Context context, DishCart dishData, Order order) {
        if (PatchProxy.isSupport(new Object[]{context, dishData, order}, this, quickRedirect, false, "553b909a5791b0682108e77da9a13bc3", 4611686018427387904L, new Class[]{Context.class, DishCart.class, Order.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{context, dishData, order}, this, quickRedirect, false, "553b909a5791b0682108e77da9a13bc3", new Class[]{Context.class, DishCart.class, Order.class}, Void.TYPE);
            return;
        }
        // Fields are set before reloadDishes because the list builder reads dishData and order,
        // and before initWeightInput because that step casts context.
        this.context = context;
        this.dishData = dishData;
        this.order = order;

        reloadDishes();
        initWeightInput();
        // minTitleWidth is the pixel width that bindWeightLabel shrinks the weight text to fit
        // into. maxContentWidth is the screen width minus 42dp and caps the width of the
        // attached-details text.
        minTitleWidth = ToastUtils.getDimensionPixelSize(R.dimen.dp_56);
        maxContentWidth = ToastUtils.getScreenSize().width - context.getResources().getDimensionPixelSize(R.dimen.dp_42);
    }

    /**
     * Rebuilds the rows from the current cart and order. No notify call is made here, so a caller
     * that reloads must also notify the adapter before the rows redraw.
     */
    public void reloadDishes() {
        if (PatchProxy.isSupport(new Object[0], this, quickRedirect, false, "0110fdcc488cb987e74fbd692d42242c", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, quickRedirect, false, "0110fdcc488cb987e74fbd692d42242c", new Class[0], Void.TYPE);
            return;
        }
        // The existing instance is cleared and reused, so any holder of the old reference sees the
        // new rows.
        if (dishList != null) {
            dishList.clear();
        } else {
            dishList = new ArrayList<>();
        }

        // DishListBuilder combines the cart and the order, including group title rows marked by
        // isGroup, into the display order this adapter uses for positions.
        dishList.addAll(new DishListBuilder().cart(dishData).order(order).build());
    }

    /**
     * 初始化重量输入框.
     */

    private void initWeightInput() {
        if (PatchProxy.isSupport(new Object[0], this, quickRedirect, false, "3fb70175ae89c0b48890b1e5a5d6e160", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, quickRedirect, false, "3fb70175ae89c0b48890b1e5a5d6e160", new Class[0], Void.TYPE);
            return;
        }
        FragmentManager manager = ((FragmentActivity) context).getSupportFragmentManager();
        weightInputFragment = PopupWindowFragment.obtain(manager, "NumberInputPopupWindowFragment", WaiterNumberInputPopupWindowFragment.class);
        // The generic title set here is replaced with the dish name in showWeightInput each time
        // the popup opens.
        weightInputFragment.setCommitText(ResourceUtils.getString(R.string.nw_common_confirm));
        weightInputFragment.setTitle(context.getResources().getString(R.string.nw_menu_weight_dish));
        weightInputFragment.setDecimalEnabled(true);  //可以输入
        weightInputFragment.setMaxDigits(9); //最长输入9
        weightInputFragment.setMaxAmount(99999D);   //最大数量99999
        weightInputFragment.setMaxDecimals(3);
        weightInputFragment.setMinAmount(0D);
    }

    /**
     * Fills the shared popup with the row's dish name and a price-per-unit hint, then shows it.
     * The popup is shown on the top activity's FragmentManager instead of the one from context.
     */
    private void showWeightInput(int position) {
        if (PatchProxy.isSupport(new Object[]{new Integer(position)}, this, quickRedirect, false, "ba16959730de7693553cef056095cde5", 4611686018427387904L, new Class[]{Integer.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Integer(position)}, this, quickRedirect, false, "ba16959730de7693553cef056095cde5", new Class[]{Integer.TYPE}, Void.TYPE);
            return;
        }
        // The position is used as an index into the adapter's list, and the sheet is shown on the
        // top activity.
        OrderDishBean item = dishList.get(position);
        // The dish price is formatted as RMB, and the result and the dish unit fill the two slots
        // of the nw_menu_weight_price_tip string.
        String price = NumberUtils.formatMoney(item.dish.price, NumberUtils.MONEY_UNIT.RMB, (String[]) null);
        String weightTip = context.getString(R.string.nw_menu_weight_price_tip, price, item.dish.unit);
        weightInputFragment.setTitle(item.dish.name);
        weightInputFragment.setContentText(weightTip);
        weightInputFragment.show(((FragmentActivity) ResourceUtils.getTopActivity()).getSupportFragmentManager());
    }


    @Override
    public int getItemViewType(int position) {
        if (PatchProxy.isSupport(new Object[]{new Integer(position)}, this, quickRedirect, false, "c785245a4d9070e59c78f09a5f6417d8", 4611686018427387904L, new Class[]{Integer.TYPE}, Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[]{new Integer(position)}, this, quickRedirect, false, "c785245a4d9070e59c78f09a5f6417d8", new Class[]{Integer.TYPE}, Integer.TYPE)).intValue();
        }
        // Group rows take the title type. For any other row item.dish must be non-null. Only the
        // ORDER status maps to the ordered type, and every other status, cancelled included, uses
        // the editable normal layout.
        OrderDishBean item = dishList.get(position);
        if (item.isGroup()) {
            return VIEW_TYPE_TITLE;
        }
        return item.dish.getStatus() == GoodsStatusEnum.ORDER.getType() ? VIEW_TYPE_ORDERED : VIEW_TYPE_NORMAL;
    }

    @Override
    public int getItemCount() {
        if (PatchProxy.isSupport(new Object[0], this, quickRedirect, false, "1a00fd21758d9dcaeb6a674bdeec32d1", 4611686018427387904L, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, quickRedirect, false, "1a00fd21758d9dcaeb6a674bdeec32d1", new Class[0], Integer.TYPE)).intValue();
        }
        return ListUtils.size(dishList);
    }

    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (PatchProxy.isSupport(new Object[]{parent, new Integer(viewType)}, this, quickRedirect, false, "b9755cf983082c0bcce6cb23c2c40b06", 4611686018427387904L, new Class[]{ViewGroup.class, Integer.TYPE}, ViewHolder.class)) {
            return (ViewHolder) PatchProxy.accessDispatch(new Object[]{parent, new Integer(viewType)}, this, quickRedirect, false, "b9755cf983082c0bcce6cb23c2c40b06", new Class[]{ViewGroup.class, Integer.TYPE}, ViewHolder.class);
        }
        // Each of the three view types gets its own layout. Title rows use the plain ViewHolder,
        // whose constructor does not bind the annotated fields, so their binding reads only
        // holder.itemView. The other two holder classes bind their fields in their constructors.
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (VIEW_TYPE_TITLE == viewType) {
            return new ViewHolder(inflater.inflate(R.layout.nw_adapter_dish_cart_title, parent, false));
        }
        if (VIEW_TYPE_ORDERED == viewType) {
            return new OrderedViewHolder(inflater.inflate(R.layout.nw_adapter_dish_cart_ordered, parent, false));
        }
        return new TempViewHolder(inflater.inflate(R.layout.nw_adapter_dish_cart, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int pos) {
        if (PatchProxy.isSupport(new Object[]{holder, new Integer(pos)}, this, quickRedirect, false, "08f9f8cff563853a518076703f4097d4", 4611686018427387904L, new Class[]{ViewHolder.class, Integer.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{holder, new Integer(pos)}, this, quickRedirect, false, "08f9f8cff563853a518076703f4097d4", new Class[]{ViewHolder.class, Integer.TYPE}, Void.TYPE);
            return;
        }
        // Group rows reuse the holder's root TextView. The first row gets only a 5dp top padding,
        // while later group titles get 38dp to separate them from the previous group. The left
        // inset is 15dp in both cases.
        OrderDishBean dishBean = dishList.get(pos);
        if (dishBean.isGroup()) {
            TextView textView = (TextView) holder.itemView;
            Resources resources = ResourceUtils.getContext().getResources();
            int beforePadding = resources.getDimensionPixelOffset(R.dimen.dp_38);
            int afterPadding = resources.getDimensionPixelOffset(R.dimen.dp_5);
            int topPadding = pos == 0 ? afterPadding : beforePadding;
            int leftPadding = resources.getDimensionPixelOffset(R.dimen.dp_15);
            textView.setPadding(leftPadding, topPadding, 0, 0);
            textView.setText(dishBean.dishGroup);
        } else {
            // Binding order for dish rows is title, listeners, price, discount tags and attached
            // details, then the row-specific quantity part. The view type is recomputed from pos
            // to choose whether the title accepts taps.
            bindTitle(holder, dishBean);
            if (VIEW_TYPE_ORDERED == getItemViewType(pos)) {
                // 已点菜不支持修改
                holder.mTitle.setOnClickListener(null);
                holder.mTitle.setOnLongClickListener(null);
            } else {
                // On editable rows both a tap and a long press on the title open the same action
                // sheet.
                holder.mTitle.setOnClickListener(createClickListener(dishBean));
                holder.mTitle.setOnLongClickListener(createLongClickListener(dishBean));
            }
            bindPrice(holder, dishBean);
            bindCampaignTags(holder, dishBean);
            bindAttachMessage(dishBean, holder);

            // Only new dishes have TempViewHolder, so they get the stepper or the weight area.
            // Ordered rows fall through to a plain count label.
            if (TempViewHolder.class.isInstance(holder)) {
                bindTempItem(dishBean, TempViewHolder.class.cast(holder), pos);
            } else {
                bindOrderedCount(dishBean, holder);
            }
        }
    }

    /**
     * 绑定菜品附加信息.
     */
    private void bindAttachMessage(OrderDishBean dishBean, ViewHolder holder) {
        if (PatchProxy.isSupport(new Object[]{dishBean, holder}, this, quickRedirect, false, "768eb8f814b13c0db70bcc84486244da", 4611686018427387904L, new Class[]{OrderDishBean.class, ViewHolder.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{dishBean, holder}, this, quickRedirect, false, "768eb8f814b13c0db70bcc84486244da", new Class[]{OrderDishBean.class, ViewHolder.class}, Void.TYPE);
            return;
        }
        // This listener is attached to the comment line. The attached-details line gets a
        // separately created listener of the same kind, so both lines open the same dish detail.
        View.OnClickListener onClickListener = createDishClickListener(dishBean);
        AttachMessageBuilder attachMessageBuilder = AttachMessageBuilder
                .of(dishBean).clickable(true).maxWidth(maxContentWidth)
                .textSize(context.getResources().getDimensionPixelSize(R.dimen.sp_12));
        SpannableString attachSpannable = attachMessageBuilder.build();
        // A null span means there are no attached details. Both the text and its label are hidden
        // so that no empty label shows.
        if (attachSpannable == null) {
            holder.mAttachMsg.setVisibility(View.GONE);
            holder.mAttachMsgLabel.setVisibility(View.GONE);
        } else {
            holder.mAttachMsgLabel.setVisibility(attachMessageBuilder.isLabelHidden() ? View.GONE : View.VISIBLE);

            holder.mAttachMsg.setVisibility(View.VISIBLE);
            holder.mAttachMsg.setText(attachSpannable);
            // LinkMovementMethod lets the clickable spans built with clickable(true) receive
            // touches inside the text view.
            holder.mAttachMsg.setMovementMethod(LinkMovementMethod.getInstance());
            holder.mAttachMsg.setOnClickListener(createDishClickListener(dishBean));
        }
        String comment = dishBean.dish.comment;
        // A null or empty comment hides the line. Otherwise it is shown with the "备注：" prefix and
        // opens the dish detail on tap.
        if (!TextUtils.isEmpty(comment)) {
            holder.mComment.setVisibility(View.VISIBLE);
            holder.mComment.setText("备注：" + comment);
            holder.mComment.setOnClickListener(onClickListener);
        } else {
            holder.mComment.setVisibility(View.GONE);
        }
    }

    /**
     * 绑定菜品的价格.
     */
    private void bindPrice(ViewHolder holder, OrderDishBean dish) {
        if (PatchProxy.isSupport(new Object[]{holder, dish}, this, quickRedirect, false, "8169aec9a005c3d690187db33335b187", 4611686018427387904L, new Class[]{ViewHolder.class, OrderDishBean.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{holder, dish}, this, quickRedirect, false, "8169aec9a005c3d690187db33335b187", new Class[]{ViewHolder.class, OrderDishBean.class}, Void.TYPE);
            return;
        }
        // A dish counts as discounted when either the whole bean or its goods entry appears in the
        // order's discounts. Only then is a struck-through original price shown.
        if (CampaignUtils.isDishInDiscounts(order.getDiscounts(), dish) || CampaignUtils.isGoodsInDiscounts(order.getDiscounts(), dish.dish)) {
            long totalPrice = dish.dish.originalTotalPrice;
            long dishTotalPrice = dish.dish.totalPrice;
            OrderCalculateResult orderCalculateResult = DishUtils.calculate(dish, false, false);
            long dishAmount = orderCalculateResult.getGoodsAmount();
            // The shown price is the dish's stored total, shifted by how far the calculator's
            // goods amount differs from the stored original total. For example, with an original
            // total of 3000, a total of 2500 and a goods amount of 3200, the price shown is 2500 +
            // (3200 - 3000) = 2700, and 3200 is struck through.
            long price = dishTotalPrice + (dishAmount - totalPrice);
            holder.mPrice.setText(MoneyUtils.formatPrice(price, false));
            String priceWithoutOffer = MoneyUtils.formatPrice(dishAmount, false);
            holder.mOriginPrice.setVisibility(View.VISIBLE);
            SpannableString spannableString = new SpannableString(priceWithoutOffer);
            // The strikethrough covers the whole formatted string, from index 0 to its length.
            spannableString.setSpan(new StrikethroughSpan(), 0, priceWithoutOffer.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            holder.mOriginPrice.setText(spannableString);
        } else {
            // Undiscounted dishes show the calculator's reduction base price instead of the goods
            // amount, calculated with the same two false flags as the discounted branch.
            OrderCalculateResult orderCalculateResult = DishUtils.calculate(dish, false, false);
            long dishAmount = orderCalculateResult.getReductionBasePrice();
            holder.mPrice.setText(MoneyUtils.formatPrice(dishAmount, false));
            // 未参与优惠的情况下隐藏原价
            holder.mOriginPrice.setVisibility(View.GONE);
        }
    }

    /**
     * 绑定标题.
     */
    private void bindTitle(ViewHolder holder, OrderDishBean dish) {
        if (PatchProxy.isSupport(new Object[]{holder, dish}, this, quickRedirect, false, "45bcc6ef815f155c841916814e1b40a2", 4611686018427387904L, new Class[]{ViewHolder.class, OrderDishBean.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{holder, dish}, this, quickRedirect, false, "45bcc6ef815f155c841916814e1b40a2", new Class[]{ViewHolder.class, OrderDishBean.class}, Void.TYPE);
            return;
        }
        // Tags come from DishSpannableBuilder, and the cancelled flag is set when the dish status
        // equals the CANCEL type. The name is run through DishUtils.formatName before the tags are
        // put in front of it.
        List<String> tags = new DishSpannableBuilder()
                .setDish(dish).setCancelled(dish.dish.status == GoodsStatusEnum.CANCEL.getType())
                .buildTags();
        String title = dish.dish.name;
        title = DishUtils.formatName(title);
        String prefix = "";
        if (!ListUtils.isEmpty(tags)) {
            for (String tag : tags) {
                prefix = prefix + "[" + tag + "]";
            }
            // Each tag is wrapped in brackets and placed before the name. With tags A and B and
            // the name Fish, the prefix is "[A][B]" (length 6) and the text is "[A][B]Fish". The
            // builder then gets the range 6 to 9, from the end of the prefix to the last index of
            // the text, with a 0.85 relative size and a space separator.
            int prefixEnd = !TextUtils.isEmpty(prefix) ? prefix.length() : -1;
            String newTitle = prefix + title;
            SpannableString newTitleString = new DishSpannableBuilder()
                    .setText(newTitle)
                    .setRelativeSize(0.85f)
                    .setRange(prefixEnd, newTitle.length() - 1)
                    .setSeparator(' ')
                    .build();
            holder.mTitle.setText(newTitleString);
            // LinkMovementMethod is set so the spans built from the tag text can receive touches.
            holder.mTitle.setMovementMethod(LinkMovementMethod.getInstance());
        } else {
            holder.mTitle.setText(title);
        }
    }

    /**
     * 绑定优惠活动标签
     */
    private void bindCampaignTags(ViewHolder holder, OrderDishBean dish) {
        if (PatchProxy.isSupport(new Object[]{holder, dish}, this, quickRedirect, false, "59304b1214a107ca3f34b88e352cef22", 4611686018427387904L, new Class[]{ViewHolder.class, OrderDishBean.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{holder, dish}, this, quickRedirect, false, "59304b1214a107ca3f34b88e352cef22", new Class[]{ViewHolder.class, OrderDishBean.class}, Void.TYPE);
            return;
        }
        // The tag list starts empty, so the early exit depends only on isDishInDiscounts. Dishes
        // outside every order discount hide the discount line and skip the lookup below.
        List<String> campaignTags = new ArrayList<>();
        if (CollectionUtils2.isEmpty(campaignTags) && !CampaignUtils.isDishInDiscounts(order.getDiscounts(), dish)) {
            holder.mCampaignTags.setVisibility(View.GONE);
            return;
        }
        // Names come from the goods entry (dish.dish), while the membership test above uses the
        // whole bean. If no names are found, the line is hidden in the else branch below.
        List<String> orderdiscountNames = CampaignUtils.getDiscountNames(order.getDiscounts(), dish.dish);
        if (!CollectionUtils2.isEmpty(orderdiscountNames)) {
            campaignTags.addAll(orderdiscountNames);
        }

        String prefix = "";
        if (!ListUtils.isEmpty(campaignTags)) {
            holder.mCampaignTags.setVisibility(View.VISIBLE);
            for (String tag : campaignTags) {
                prefix = prefix + "[" + tag + "]";
            }
            // All discount names are joined as "[name1][name2]" and drawn in grey (#FF99A1AB) at
            // 0.95 relative size.
            SpannableString newTitleString = new DishSpannableBuilder()
                    .setText(prefix).setColor("#FF99A1AB")
                    .setRelativeSize(0.95f).setSeparator(' ')
                    .build();
            holder.mCampaignTags.setText(newTitleString);
            holder.mCampaignTags.setMovementMethod(LinkMovementMethod.getInstance());
        } else {
            holder.mCampaignTags.setVisibility(View.GONE);
        }
    }

    /**
     * 绑定已下单菜品数量.
     */
    private void bindOrderedCount(OrderDishBean dish, ViewHolder holder) {
        if (PatchProxy.isSupport(new Object[]{dish, holder}, this, quickRedirect, false, "ec25751be4cf091722dda4693095acf8", 4611686018427387904L, new Class[]{OrderDishBean.class, ViewHolder.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{dish, holder}, this, quickRedirect, false, "ec25751be4cf091722dda4693095acf8", new Class[]{OrderDishBean.class, ViewHolder.class}, Void.TYPE);
            return;
        }
        // Reached only for holders that are not TempViewHolder, which onCreateViewHolder creates
        // only for ordered rows, so the cast to OrderedViewHolder holds. The label always shows
        // dish.count, for example "x3", even for weighted dishes.
        if (dish.dish == null || dish.isGroup()) {
            return;
        }
        OrderedViewHolder orderedViewHolder = (OrderedViewHolder) holder;
        orderedViewHolder.mCount.setText("x" + dish.dish.count);
    }

    /**
     * 绑定新点的item.
     */
    private void bindTempItem(OrderDishBean dish, TempViewHolder holder, int pos) {
        if (PatchProxy.isSupport(new Object[]{dish, holder, new Integer(pos)}, this, quickRedirect, false, "0ed6c1c884006b7f421195844ef00d0e", 4611686018427387904L, new Class[]{OrderDishBean.class, TempViewHolder.class, Integer.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{dish, holder, new Integer(pos)}, this, quickRedirect, false, "0ed6c1c884006b7f421195844ef00d0e", new Class[]{OrderDishBean.class, TempViewHolder.class, Integer.TYPE}, Void.TYPE);
            return;
        }
        // Group rows and beans without a dish are skipped. Weighted dishes get the weight area,
        // and all other dishes get the stepper.
        if (dish.dish == null || dish.isGroup()) {
            return;
        }
        if (dish.dish.isWeight) {
            bindWeightLabel(holder, dish, pos);
        } else {
            bindNumberPeek(holder, dish);
        }
        // The whole row also opens the action sheet on tap and long press, the same as the title
        // does.
        holder.itemView.setOnClickListener(createClickListener(dish));
        holder.itemView.setOnLongClickListener(createLongClickListener(dish));
    }

    /**
     * 标题在屏幕宽度内是否放得下.
     */
    private boolean canFitInWidth(String title) {
        // Compares the title's measured width at 12sp with the display width minus 15dp on each
        // side. For example, on a 1080 px wide screen at density 3, the 15dp inset is 45 px, so
        // the title must be narrower than 990 px.
        if (PatchProxy.isSupport(new Object[]{title}, this, quickRedirect, false, "550bd7098b17b77efe27a0114acc8c82", 4611686018427387904L, new Class[]{String.class}, Boolean.TYPE)) {
            return ((Boolean) PatchProxy.accessDispatch(new Object[]{title}, this, quickRedirect, false, "550bd7098b17b77efe27a0114acc8c82", new Class[]{String.class}, Boolean.TYPE)).booleanValue();
        }
        int leftPadding = context.getResources().getDimensionPixelOffset(R.dimen.dp_15);
        int availableWidth = context.getResources().getDisplayMetrics().widthPixels - 2 * leftPadding;
        float titleWidth = DishUtils.measureText(title, context.getResources().getDimensionPixelOffset(R.dimen.sp_12));
        return availableWidth > titleWidth;
    }

    /**
     * 切换稍后上菜状态.
     */
    private void toggleServing(OrderDishBean dishBean) {
        if (PatchProxy.isSupport(new Object[]{dishBean}, this, quickRedirect, false, "9f37421a43a1535cc6e1ec98a0436d36", 4611686018427387904L, new Class[]{OrderDishBean.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{dishBean}, this, quickRedirect, false, "9f37421a43a1535cc6e1ec98a0436d36", new Class[]{OrderDishBean.class}, Void.TYPE);
            return;
        }
        // The new value is computed once from the parent dish and copied to every child with a
        // dish. A combo's items therefore end up matching the parent, even if some of them
        // differed before.
        boolean newServing = !dishBean.dish.isServing;
        dishBean.dish.isServing = newServing;

        if (PosComboV1TO.class.isInstance(dishBean.extra) && !ListUtils.isEmpty(dishBean.children)) {
            for (OrderDishBean child : dishBean.children) {
                if (child.dish != null) {
                    child.dish.isServing = newServing;
                }
            }
        }
        // refresh is called after the flags change so the cart picks up the new serving state.
        dishData.refresh();
    }

    /**
     * 显示操作菜单.
     */
    private void showActionSheet(OrderDishBean dishBean) {
        if (PatchProxy.isSupport(new Object[]{dishBean}, this, quickRedirect, false, "f90746c944d323bc75e5f6d764a969af", 4611686018427387904L, new Class[]{OrderDishBean.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{dishBean}, this, quickRedirect, false, "f90746c944d323bc75e5f6d764a969af", new Class[]{OrderDishBean.class}, Void.TYPE);
            return;
        }
        // A missing bean or dish is logged and no sheet is shown.
        if (dishBean == null || dishBean.dish == null) {
            LoganLogger.error("菜品数据不能为空");
            return;
        }

        // The menu texts built here must exactly match the literal labels compared in
        // ActionMenuListener.onItemSelected. A text that matches none of them only closes the
        // dialog.
        List<String> menuItems = new DishTagBuilder()
                .cart(dishData)
                .order(order)
                .dish(dishBean)
                .build();
        // Selection is handled by an ActionMenuListener bound to this dish. OperationTipListener
        // runs once the sheet's content view is ready, to show the first-use tip anchored to it.
        DishDialogManager.getInstance()
                .showActionSheet(
                ((FragmentActivity) context).getSupportFragmentManager(),
                menuItems,
                true,
                new ActionMenuListener(dishBean),
                new OperationTipListener()
        );

        // Each time the sheet opens, sp_key_cart_tip is written as false. This key is separate
        // from sp_key_cart_oper_tip, which controls the operation tip popup.
        PreferenceHelper.getCommonPreferences().edit().putBoolean("sp_key_cart_tip", false).apply();
    }

    /**
     * 切换打包状态.
     */
    private void toggleDishState(OrderDishBean dishBean) {
        if (PatchProxy.isSupport(new Object[]{dishBean}, this, quickRedirect, false, "1464a7597b796d84efe41147991fde41", 4611686018427387904L, new Class[]{OrderDishBean.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{dishBean}, this, quickRedirect, false, "1464a7597b796d84efe41147991fde41", new Class[]{OrderDishBean.class}, Void.TYPE);
            return;
        }
        // Both "打包" and "取消打包" come here. The direction is taken from the dish's current packed
        // state, not from the menu text, and updateDish then pushes the changed bean to the cart.
        boolean isPacked = DishCartUtils.isPacked(dishBean);
        if (isPacked) {
            DishCartUtils.unpack(dishBean);
        } else {
            DishCartUtils.pack(dishBean);
        }
        dishData.updateDish(dishBean);
    }

    /**
     * 编辑新点菜品.
     */
    private void editDish(OrderDishBean dishBean) {
        if (PatchProxy.isSupport(new Object[]{dishBean}, this, quickRedirect, false, "f1703bff1da3277547004c47dd2c386c", 4611686018427387904L, new Class[]{OrderDishBean.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{dishBean}, this, quickRedirect, false, "f1703bff1da3277547004c47dd2c386c", new Class[]{OrderDishBean.class}, Void.TYPE);
            return;
        }
        if (dishBean == null || dishBean.dish == null) {
            return;
        }

        // The checks run in order: temporary dishes first, then combos, then normal goods. Normal
        // goods split on isCampaign between the discount editor, which refreshes through
        // refreshCart, and the plain editor. Any other goods type opens nothing.
        FragmentManager manager = ((FragmentActivity) context).getSupportFragmentManager();
        if (dishBean.dish.isTemp) {
            // The temporary-dish editor hands its result to dishData.replaceDish.
            DishDialogManager.getInstance().showTempDishEditor(manager, dishBean, dishData::replaceDish);
        } else if (dishBean.dish.type == GoodsTypeEnum.COMBO.getType()) {
            DishDialogManager.getInstance().showComboEditor(manager, dishBean, dishData, true);
        } else if (dishBean.dish.type == GoodsTypeEnum.NORMAL.getType()) {
            if (dishBean.isCampaign) {
                CampaignDataManager.getInstance().showCampaignDishEditor(manager, dishBean, dishData, this::refreshCart);
            } else {
                DishDialogManager.getInstance().showDishEditor(manager, dishBean, dishData, true);
            }
        }

    }

    /**
     * Used as the callback passed to the discount dish editor through this::refreshCart. It
     * refreshes the whole cart rather than only the given dish.
     */
    public final void refreshCart(OrderDishBean dishBean) {
        if (PatchProxy.isSupport(new Object[]{dishBean}, this, quickRedirect, false, "e71d21848a90878d6ce3f726ef1175f1", 4611686018427387904L, new Class[]{OrderDishBean.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{dishBean}, this, quickRedirect, false, "e71d21848a90878d6ce3f726ef1175f1", new Class[]{OrderDishBean.class}, Void.TYPE);
            return;
        }
        dishData.refresh();
    }

    /**
     * 编辑菜品备注.
     */
    private void editComment(OrderDishBean dishBean) {
        if (PatchProxy.isSupport(new Object[]{dishBean}, this, quickRedirect, false, "2bea076d84d82d86d3381b8e209727c8", 4611686018427387904L, new Class[]{OrderDishBean.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{dishBean}, this, quickRedirect, false, "2bea076d84d82d86d3381b8e209727c8", new Class[]{OrderDishBean.class}, Void.TYPE);
            return;
        }
        // The callback supplies the current comment (or null when there is no dish) and, on
        // confirm, stores the new text and refreshes the cart. The refresh still happens when the
        // dish is null.
        DishDialogManager.getInstance().showCommentInput(
                ((FragmentActivity) context).getSupportFragmentManager(),
                1106,
                R.string.nw_input_comment_please,
                new CommentPopupWindowFragment.CommentCallback() {
                    public static ChangeQuickRedirect quickRedirect;

                    @Override
                    public String getComment() {
                        return dishBean.dish != null ? dishBean.dish.comment : null;
                    }

                    @Override
                    public void onConfirm(String comment) {
                        if (PatchProxy.isSupport(new Object[]{comment}, this, quickRedirect, false, "71b95904cd68258fc82793cc78ee1d62", 4611686018427387904L, new Class[]{String.class}, Void.TYPE)) {
                            PatchProxy.accessDispatch(new Object[]{comment}, this, quickRedirect, false, "71b95904cd68258fc82793cc78ee1d62", new Class[]{String.class}, Void.TYPE);
                            return;
                        }
                        if (dishBean.dish != null) {
                            dishBean.dish.comment = comment;
                        }
                        dishData.refresh();
                    }
                }
        );
    }

    /**
     * 换优惠菜.
     */
    private void changeDiscount(OrderDishBean centerOrderDishWrapper) {
        if (PatchProxy.isSupport(new Object[]{centerOrderDishWrapper}, this, quickRedirect, false, "18285c6ea7398febfcb770264707b120", 4611686018427387904L, new Class[]{OrderDishBean.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{centerOrderDishWrapper}, this, quickRedirect, false, "18285c6ea7398febfcb770264707b120", new Class[]{OrderDishBean.class}, Void.TYPE);
            return;
        }
        // Only the first entry of applyDiscounts is used. An empty or null list is logged and the
        // chooser is not opened.
        List<OrderDiscount> disDishList = centerOrderDishWrapper.applyDiscounts;
        if (CollectionUtils2.isEmpty(disDishList)) {
            LoganLogger.error("菜品的优惠信息为空，不能唤起换优惠菜的页面");
            return;
        }
        OrderDiscount disDish = disDishList.get(0);
        // The chooser gets the discount after it passes through ObjectConverter.convert, together
        // with the order held by DishMenuManager, not this adapter's order field. Its result
        // returns through campaignCallback.
        OrderDiscount campaignInfo = ObjectConverter.convert(disDish, OrderDiscount.class);
        Order currentOrder = DishMenuManager.getInstance().getOrder();
        CampaignDataManager.getInstance().showDiscountDishChooser(((FragmentActivity) context).getSupportFragmentManager(), campaignInfo, currentOrder, dishData, campaignCallback);
    }

    /**
     * Handles the result of the discount dish chooser. Both outcomes build a
     * CampaignDiscountFactory from this adapter's order and cart and the chosen discount, and both
     * end with a cart refresh.
     */
    private CampaignDishChooseFragment.ChooseListener campaignCallback = new CampaignDishChooseFragment.ChooseListener() {
        public static ChangeQuickRedirect quickRedirect;

        @Override
        public void onConfirm(OrderDiscount selectedDiscount, List<OrderDishBean> selectedDishes) {
            if (PatchProxy.isSupport(new Object[]{selectedDiscount, selectedDishes}, this, quickRedirect, false, "6d1a303344613ff3427cace6e378115c", 4611686018427387904L, new Class[]{OrderDiscount.class, List.class}, Void.TYPE)) {
                PatchProxy.accessDispatch(new Object[]{selectedDiscount, selectedDishes}, this, quickRedirect, false, "6d1a303344613ff3427cace6e378115c", new Class[]{OrderDiscount.class, List.class}, Void.TYPE);
                return;
            }
            CampaignDiscountFactory.Builder builder = new CampaignDiscountFactory.Builder();
            // apply() uses the selected dishes. The "优惠活动已变更" toast shows only when it returns a
            // non-empty collection, but the refresh below runs either way.
            if (!CollectionUtils2.isEmpty(builder.setOrder(order).setCart(dishData).setDiscount(selectedDiscount).setDishes(selectedDishes).build().apply())) {
                ToastUtils.show("优惠活动已变更");
            }
            dishData.refresh();
        }

        @Override
        public void onCancel(OrderDiscount selectedDiscount) {
            if (PatchProxy.isSupport(new Object[]{selectedDiscount}, this, quickRedirect, false, "82d70a6c07c028f43be55863fdddeaff", 4611686018427387904L, new Class[]{OrderDiscount.class}, Void.TYPE)) {
                PatchProxy.accessDispatch(new Object[]{selectedDiscount}, this, quickRedirect, false, "82d70a6c07c028f43be55863fdddeaff", new Class[]{OrderDiscount.class}, Void.TYPE);
                return;
            }
            CampaignDiscountFactory.Builder builder = new CampaignDiscountFactory.Builder();
            // Cancelling applies the discount's default through applyDefault instead of leaving
            // the cart as it was.
            builder.setCart(dishData).setOrder(order).setDiscount(selectedDiscount).build().applyDefault();
            dishData.refresh();
        }
    };

    /**
     * 绑定称重菜的重量标签.
     */
    private void bindWeightLabel(TempViewHolder holder, OrderDishBean dish, int pos) {
        if (PatchProxy.isSupport(new Object[]{holder, dish, new Integer(pos)}, this, quickRedirect, false, "d72fb8d52c7b092be4765d41343b321b", 4611686018427387904L, new Class[]{TempViewHolder.class, OrderDishBean.class, Integer.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{holder, dish, new Integer(pos)}, this, quickRedirect, false, "d72fb8d52c7b092be4765d41343b321b", new Class[]{TempViewHolder.class, OrderDishBean.class, Integer.TYPE}, Void.TYPE);
            return;
        }
        // Weighted rows swap the stepper for the weight area. mReduce is made INVISIBLE, which
        // keeps its space, while bindNumberPeek uses GONE for it.
        holder.mNumberPeekLayout.setVisibility(View.GONE);
        holder.mInputLayout.setVisibility(View.VISIBLE);
        holder.mReduce.setVisibility(View.INVISIBLE);
        String unit = dish.dish.unit;
        String weight = DishUtils.formatWeight(dish.dish.weight);

        // The adapter position is stored as the view's tag and read back in showWeightDialog. That
        // position is what the popup's validator and listener later use to index dishList.
        holder.mInputLayout.setTag(pos);
        holder.mInputLayout.setOnClickListener(view -> showWeightDialog(dish, view));
        holder.mReduce.setOnClickListener(view -> handleDishClick(dish, view));

        // The label is the formatted weight followed by the unit with no space, for example
        // "1.25kg".
        String weightInfo = weight + unit;
        int textSize = ToastUtils.getDimensionPixelSize(R.dimen.sp_12);
        // 文字过宽时逐步缩小字号
        while (minTitleWidth < DishUtils.measureText(weightInfo, textSize) && DishUtils.measureText(weightInfo, textSize) > 0) {
            // Each pass lowers the size by 3 px until the text is no wider than minTitleWidth, or
            // until it measures 0 or less. For example, if minTitleWidth is 168 px and a 36 px
            // size measures 180 px, the next pass tries 33 px; if that measures 165 px, the loop
            // stops there.
            textSize -= 3;
        }
        SpannableString numberSpannableString = new SpannableString(weightInfo);
        // The single-argument AbsoluteSizeSpan takes its size in pixels, which matches the pixel
        // sizes used in the loop above.
        numberSpannableString.setSpan(new AbsoluteSizeSpan(textSize), 0, weightInfo.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        holder.mWeightNum.setText(numberSpannableString);
    }

    /**
     * 显示称重菜品的数字键盘.
     */
    public final void showWeightDialog(OrderDishBean dish, View view) {
        if (PatchProxy.isSupport(new Object[]{dish, view}, this, quickRedirect, false, "583d95048c3115c1b39aba587130efbb", 4611686018427387904L, new Class[]{OrderDishBean.class, View.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{dish, view}, this, quickRedirect, false, "583d95048c3115c1b39aba587130efbb", new Class[]{OrderDishBean.class, View.class}, Void.TYPE);
            return;
        }
        // The position comes from the tag set in bindWeightLabel. Because the popup is shared, a
        // new validator and listener are built for this position on every showing. The amount is
        // preset to the current weight before the popup is shown.
        int pos = (int) view.getTag();
        weightInputFragment.setAmountValidator(createWeightValidator(pos));
        weightInputFragment.setNumberInputListener(createNumberInputListener(pos));
        weightInputFragment.setAmount(dish.dish.weight);
        showWeightInput(pos);
    }

    /**
     * 处理菜品点击事件, 此为删除事件.
     */
    public final void handleDishClick(OrderDishBean dish, View view) {
        if (PatchProxy.isSupport(new Object[]{dish, view}, this, quickRedirect, false, "f6db93f35865efacb4e0070b31d09801", 4611686018427387904L, new Class[]{OrderDishBean.class, View.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{dish, view}, this, quickRedirect, false, "f6db93f35865efacb4e0070b31d09801", new Class[]{OrderDishBean.class, View.class}, Void.TYPE);
            return;
        }
        // Removes the dish from the cart right away, with no confirmation step.
        dishData.removeDish(dish);
    }

    /**
     * 创建称重菜的校验器.
     */
    private WaiterNumberInputPopupWindowFragment.AmountValidator createWeightValidator(final int index) {
        if (PatchProxy.isSupport(new Object[]{new Integer(index)}, this, quickRedirect, false, "9734be4eea3a2528b24fc50116a77e3f", 4611686018427387904L, new Class[]{Integer.TYPE}, WaiterNumberInputPopupWindowFragment.AmountValidator.class)) {
            return (WaiterNumberInputPopupWindowFragment.AmountValidator) PatchProxy.accessDispatch(new Object[]{new Integer(index)}, this, quickRedirect, false, "9734be4eea3a2528b24fc50116a77e3f", new Class[]{Integer.TYPE}, WaiterNumberInputPopupWindowFragment.AmountValidator.class);
        }
        return new WaiterNumberInputPopupWindowFragment.AmountValidator() {
            public static ChangeQuickRedirect quickRedirect;

            @Override
            public boolean isValid(double finalWeight) {
                // 称重菜品
                if (PatchProxy.isSupport(new Object[]{new Double(finalWeight)}, this, quickRedirect, false, "3c6d69838c1d1519a57db07c9ecb521c", 4611686018427387904L, new Class[]{Double.TYPE}, Boolean.TYPE)) {
                    return ((Boolean) PatchProxy.accessDispatch(new Object[]{new Double(finalWeight)}, this, quickRedirect, false, "3c6d69838c1d1519a57db07c9ecb521c", new Class[]{Double.TYPE}, Boolean.TYPE)).booleanValue();
                }
                // The index addresses the adapter's list, in the same way as the input listener.
                OrderDishBean dishBean = dishList.get(index);
                // Dishes that need no stock check accept any weight the popup allows.
                if (!DishUtils.needsStockCheck(dishBean)) {
                    return true;
                }

                // Weights below the minimum sale amount are rejected with a toast formatted by
                // "0.###", so a minimum of 0.5 shows as "0.5" and 2.0 shows as "2". Valid weights
                // then go through the selling-off check, and on failure its tip is shown inside
                // the popup.
                double goodsMin = DishUtils.getMinCount(dishBean);
                if (finalWeight < goodsMin) {
                    ToastUtils.show("起售数为" + NumberUtils.format(goodsMin, "0.###"));
                    return false;
                } else {
                    //沽清判断
                    boolean flag = SellingOffManager.getInstance().checkCount(dishBean, finalWeight);
                    if (!flag && weightInputFragment != null) {
                        weightInputFragment.showError(SellingOffManager.getInstance().getSellingOffTip(dishBean));
                    }
                    return flag;
                }
            }
        };
    }

    /**
     * 绑定普通菜.
     */
    private void bindNumberPeek(TempViewHolder holder, OrderDishBean dish) {
        if (PatchProxy.isSupport(new Object[]{holder, dish}, this, quickRedirect, false, "ebc03d17d7474bbfe05a953d0afb0119", 4611686018427387904L, new Class[]{TempViewHolder.class, OrderDishBean.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{holder, dish}, this, quickRedirect, false, "ebc03d17d7474bbfe05a953d0afb0119", new Class[]{TempViewHolder.class, OrderDishBean.class}, Void.TYPE);
            return;
        }
        // The dish is stored as the tag on the minus, plus and number views, and
        // numberPeekCallback reads it back from there. The step is the dish's start count and the
        // range is 0 to 99999, with the row dismissed at zero. The control is disabled when the
        // order's discounts lock the count.
        holder.mNumberPeekLayout.setIsInterceptPlus(true);
        holder.mNumberPeekLayout.setVisibility(View.VISIBLE);
        holder.mInputLayout.setVisibility(View.GONE);
        holder.mReduce.setVisibility(View.GONE);
        holder.mNumberPeekLayout.setCount(dish.dish.count);
        holder.mNumberPeekLayout.getReduceView().setTag(dish);
        holder.mNumberPeekLayout.getPlusView().setTag(dish);
        holder.mNumberPeekLayout.getNumberView().setTag(dish);
        holder.mNumberPeekLayout.setCallback(numberPeekCallback);
        holder.mNumberPeekLayout.setIsZeroDismiss(true);
        holder.mNumberPeekLayout.setNumberEditable(true);
        holder.mNumberPeekLayout.setMinCount(0);
        holder.mNumberPeekLayout.setTitle(context.getResources().getString(R.string.nw_menu_edit_count));
        holder.mNumberPeekLayout.setStep(DishUtils.getStartCount(dish));
        holder.mNumberPeekLayout.setMaxCount(99999);
        holder.mNumberPeekLayout.setMaxToastTip(context.getResources().getString(R.string.nw_menu_max_tip));
        holder.mNumberPeekLayout.setEnabled(!CampaignUtils.isCountLocked(order.getDiscounts(), dish));
    }

    /**
     * 创建菜详情点击事件.
     */
    private View.OnClickListener createDishClickListener(OrderDishBean dish) {
        if (PatchProxy.isSupport(new Object[]{dish}, this, quickRedirect, false, "46a8626ddfed8473fc706ae108d89f38", 4611686018427387904L, new Class[]{OrderDishBean.class}, View.OnClickListener.class)) {
            return (View.OnClickListener) PatchProxy.accessDispatch(new Object[]{dish}, this, quickRedirect, false, "46a8626ddfed8473fc706ae108d89f38", new Class[]{OrderDishBean.class}, View.OnClickListener.class);
        }
        return new View.OnClickListener() {
            public static ChangeQuickRedirect quickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.isSupport(new Object[]{v}, this, quickRedirect, false, "f6a20762dc100b19ce49587718fd2518", 4611686018427387904L, new Class[]{View.class}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{v}, this, quickRedirect, false, "f6a20762dc100b19ce49587718fd2518", new Class[]{View.class}, Void.TYPE);
                    return;
                }
                // The click is tracked before the null check, so it is recorded even when there is
                // no dish.
                EventTracker.trackClick(AppContextHolder.getPageInfoKey(context), "b_eco_og42uaeu_mc", null, "c_eco_174d7gwc");
                if (dish == null || dish.dish == null) {
                    return;
                }
                // 套餐
                boolean isComboGoods = dish.dish.type == GoodsTypeEnum.COMBO.getType();
                // 套餐或参与了活动的商品弹出修改框
                if (isComboGoods || !TextUtils.isEmpty(new DishCampaignInfo().setDish(dish).build())) {
                    DishDialogManager.getInstance().showDishDetail(((FragmentActivity) context).getSupportFragmentManager(), dish);
                }
            }
        };
    }

    /**
     * 点菜车-比较长的ITEM.
     */
    private View.OnClickListener createClickListener(OrderDishBean dish) {
        if (PatchProxy.isSupport(new Object[]{dish}, this, quickRedirect, false, "7bc2f39b8b13c78b300bde4ec04ba365", 4611686018427387904L, new Class[]{OrderDishBean.class}, View.OnClickListener.class)) {
            return (View.OnClickListener) PatchProxy.accessDispatch(new Object[]{dish}, this, quickRedirect, false, "7bc2f39b8b13c78b300bde4ec04ba365", new Class[]{OrderDishBean.class}, View.OnClickListener.class);
        }
        return new View.OnClickListener() {
            public static ChangeQuickRedirect quickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.isSupport(new Object[]{v}, this, quickRedirect, false, "1cf65e4c54944d32a507b4c7b2b66d0b", 4611686018427387904L, new Class[]{View.class}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{v}, this, quickRedirect, false, "1cf65e4c54944d32a507b4c7b2b66d0b", new Class[]{View.class}, Void.TYPE);
                    return;
                }
                // Tracks the tap and opens the action sheet for this dish.
                EventTracker.trackClick(AppContextHolder.getPageInfoKey(context), "b_eco_ietaocei_mc", null, "c_eco_174d7gwc");
                showActionSheet(dish);
            }
        };
    }

    /**
     * 点菜车-比较长的ITEM 的长按方法.
     */
    private View.OnLongClickListener createLongClickListener(OrderDishBean dish) {
        if (PatchProxy.isSupport(new Object[]{dish}, this, quickRedirect, false, "42b2d7192c2137661f7123a0df581c08", 4611686018427387904L, new Class[]{OrderDishBean.class}, View.OnLongClickListener.class)) {
            return (View.OnLongClickListener) PatchProxy.accessDispatch(new Object[]{dish}, this, quickRedirect, false, "42b2d7192c2137661f7123a0df581c08", new Class[]{OrderDishBean.class}, View.OnLongClickListener.class);
        }
        return new View.OnLongClickListener() {
            public static ChangeQuickRedirect quickRedirect;

            @Override
            public boolean onLongClick(View v) {
                if (PatchProxy.isSupport(new Object[]{v}, this, quickRedirect, false, "024ed23efe7ce42e22043e2211b5baf4", 4611686018427387904L, new Class[]{View.class}, Boolean.TYPE)) {
                    return ((Boolean) PatchProxy.accessDispatch(new Object[]{v}, this, quickRedirect, false, "024ed23efe7ce42e22043e2211b5baf4", new Class[]{View.class}, Boolean.TYPE)).booleanValue();
                }
                // The long press records the same event ID as a tap. Returning true consumes the
                // long press, so no click follows it.
                EventTracker.trackClick(AppContextHolder.getPageInfoKey(context), "b_eco_ietaocei_mc", null, "c_eco_174d7gwc");
                showActionSheet(dish);
                return true;
            }
        };
    }

    /**
     * 创建称重菜数字键盘的输入监听.
     */
    private WaiterNumberInputPopupWindowFragment.NumberInputListener createNumberInputListener(final int index) {
        if (PatchProxy.isSupport(new Object[]{new Integer(index)}, this, quickRedirect, false, "d6e96dc2ad8dc58cacfc11ee59f31830", 4611686018427387904L, new Class[]{Integer.TYPE}, WaiterNumberInputPopupWindowFragment.NumberInputListener.class)) {
            return (WaiterNumberInputPopupWindowFragment.NumberInputListener) PatchProxy.accessDispatch(new Object[]{new Integer(index)}, this, quickRedirect, false, "d6e96dc2ad8dc58cacfc11ee59f31830", new Class[]{Integer.TYPE}, WaiterNumberInputPopupWindowFragment.NumberInputListener.class);
        }
        return new WaiterNumberInputPopupWindowFragment.NumberInputListener() {
            public static ChangeQuickRedirect quickRedirect;

            @Override
            public void onConfirm(double weight, String text, double rawValue) {
                if (PatchProxy.isSupport(new Object[]{new Double(weight), text, new Double(rawValue)}, this, quickRedirect, false, "559a5640cbb90990402f7fdd0b46937d", 4611686018427387904L, new Class[]{Double.TYPE, String.class, Double.TYPE}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{new Double(weight), text, new Double(rawValue)}, this, quickRedirect, false, "559a5640cbb90990402f7fdd0b46937d", new Class[]{Double.TYPE, String.class, Double.TYPE}, Void.TYPE);
                    return;
                }
                // The index is resolved against dishList when the popup is confirmed, not when it
                // was opened. Any exception in the lookup or update, such as an index out of
                // range, is logged and the cart is left unchanged.
                LoganLogger.info(TAG, "数字键盘弹窗：" + weight + ";pos:" + index);
                try {
                    OrderDishBean dishBean = dishList.get(index);
                    if (dishBean == null || dishBean.dish == null) {
                        return;
                    }
                    // Zero or a negative weight removes the dish. A positive weight below the
                    // minimum sale amount only shows a toast, for example 0.3 when the minimum is
                    // 0.5. Otherwise the new weight is stored and pushed to the cart with
                    // updateDish.
                    if (weight <= 0.0) {
                        dishBean.dish.weight = weight;
                        dishData.removeDish(dishBean);
                    } else {
                        double goodsMin = DishUtils.getMinCount(dishBean);
                        if (weight < goodsMin) {
                            ToastUtils.show("数量不能少于" + goodsMin);
                        } else {
                            dishBean.dish.weight = weight;
                            dishData.updateDish(dishBean);
                        }
                    }
                } catch (Exception e) {
                    LoganLogger.exception(e);
                }
            }
        };
    }

    /**
     * Handles one action sheet for the dish it was created with by comparing the chosen text with
     * fixed labels. "菜品备注" is the only handled label that records no click event, and unmatched
     * text changes nothing.
     */
    class ActionMenuListener implements ActionSheetDialogFragment.ItemSelectListener<String> {
        public static ChangeQuickRedirect quickRedirect;
        private OrderDishBean dishBean;

        public ActionMenuListener(OrderDishBean dishBean) {
            if (PatchProxy.isSupport(new Object[]{DishCartAdapter.this, dishBean}, this, quickRedirect, false, "c72c9a591fdfa70d9d3b2f86a5f326af", 4611686018427387904L, new Class[]{DishCartAdapter.class, OrderDishBean.class}, Void.TYPE)) {
                PatchProxy.accessDispatch(new Object[]{DishCartAdapter.this, dishBean}, this, quickRedirect, false, "c72c9a591fdfa70d9d3b2f86a5f326af", new Class[]{DishCartAdapter.class, OrderDishBean.class}, Void.TYPE);
                return;
            }
            this.dishBean = dishBean;
        }

        @Override
        public void onItemSelected(DialogFragment dialog, String menuText) {
            if (PatchProxy.isSupport(new Object[]{dialog, menuText}, this, quickRedirect, false, "6da31eef52066d252b225d91d93072a4", 4611686018427387904L, new Class[]{DialogFragment.class, String.class}, Void.TYPE)) {
                PatchProxy.accessDispatch(new Object[]{dialog, menuText}, this, quickRedirect, false, "6da31eef52066d252b225d91d93072a4", new Class[]{DialogFragment.class, String.class}, Void.TYPE);
                return;
            }
            if (TextUtils.equals("打包", menuText)) {
                EventTracker.trackClick(AppContextHolder.getPageInfoKey(context), "b_eco_yq9ryzv6_mc", null, "c_eco_174d7gwc");
                toggleDishState(dishBean);
            } else if (TextUtils.equals("取消打包", menuText)) {
                EventTracker.trackClick(AppContextHolder.getPageInfoKey(context), "b_eco_a2wsk2sv_mc", null, "c_eco_174d7gwc");
                toggleDishState(dishBean);
            } else if (TextUtils.equals("编辑", menuText)) {
                EventTracker.trackClick(AppContextHolder.getPageInfoKey(context), "b_eco_yy5viib7_mc", null, "c_eco_174d7gwc");
                editDish(dishBean);
            } else if (TextUtils.equals("换优惠菜", menuText)) {
                EventTracker.trackClick(AppContextHolder.getPageInfoKey(context), "b_eco_n2fu70ub_mc", null, "c_eco_174d7gwc");
                changeDiscount(dishBean);
            } else if (TextUtils.equals("菜品备注", menuText)) {
                editComment(dishBean);
            } else if (TextUtils.equals("稍后上菜", menuText)
                    || TextUtils.equals("取消稍后上菜", menuText)) {
                EventTracker.trackClick(AppContextHolder.getPageInfoKey(context), "b_eco_hghrikta_mc", null, "c_eco_174d7gwc");
                toggleServing(dishBean);
            } else if (TextUtils.equals("删除", menuText)) {
                EventTracker.trackClick(AppContextHolder.getPageInfoKey(context), "b_eco_01oxoogx_mc", null, "c_eco_174d7gwc");
                dishData.removeDish(dishBean);
            }

            // Every selection closes the sheet, whether or not it matched.
            // dismissAllowingStateLoss also closes it after the activity state has been saved.
            dialog.dismissAllowingStateLoss();
        }
    }

    /**
     * Shared by every stepper row. Each method finds its dish through the tag set in
     * bindNumberPeek, and the click handlers return true on every path.
     */
    private NumberPeekLayout.NumberPeekCallback numberPeekCallback = new NumberPeekLayout
            .NumberPeekCallback() {
        public static ChangeQuickRedirect quickRedirect;

        @Override
        public boolean onPlusClick(View view, int sourcePos) {
            if (PatchProxy.isSupport(new Object[]{view, new Integer(sourcePos)}, this, quickRedirect, false, "d56d758d5d98ac1c707844eebf3c5a71", 4611686018427387904L, new Class[]{View.class, Integer.TYPE}, Boolean.TYPE)) {
                return ((Boolean) PatchProxy.accessDispatch(new Object[]{view, new Integer(sourcePos)}, this, quickRedirect, false, "d56d758d5d98ac1c707844eebf3c5a71", new Class[]{View.class, Integer.TYPE}, Boolean.TYPE)).booleanValue();
            }
            EventTracker.trackClick(AppContextHolder.getPageInfoKey(context), "b_eco_rrl4itlc_mc", null, "c_eco_174d7gwc");
            if (view.getTag() == null || !OrderDishBean.class.isInstance(view.getTag())) {
                return true;
            }
            OrderDishBean dishBean = OrderDishBean.class.cast(view.getTag());
            if (dishBean == null) {
                return true;
            }
            // 数量已达到数量上限则不执行后续操作
            if (dishBean.dish.count > 99999) {
                return true;
            }

            // The tapped button is assumed to sit two levels below its NumberPeekLayout, and the
            // cast fails if that layout structure changes.
            NumberPeekLayout layout = (NumberPeekLayout) view.getParent().getParent();
            int unit = DishUtils.getIncrement(dishBean);
            // The increase step comes from DishUtils.getIncrement, and SellingOffManager must
            // allow adding that amount before anything changes.
            boolean result = SellingOffManager.getInstance().canAdd(dishBean, unit);
            if (!result) {
                return true;
            }
            // Counts are clamped at 99999. For example, a count of 99998 with a step of 5 would
            // give 100003, so count, spuCount and the layout are all set to 99999. Otherwise the
            // layout moves up one step and count goes up by the step, with spuCount kept equal to
            // it.
            if (dishBean.dish.count + unit > 99999) {
                dishBean.dish.count = 99999;
                dishBean.dish.spuCount = 99999;
                layout.setCount(99999);
            } else {
                layout.increaseCount();
                dishBean.dish.count += unit;
                dishBean.dish.spuCount = dishBean.dish.count;
            }
            dishData.updateDish(dishBean);
            return true;
        }

        @Override
        public boolean onReduceClick(View view, int originalPos) {
            if (PatchProxy.isSupport(new Object[]{view, new Integer(originalPos)}, this, quickRedirect, false, "f96c3de08c6d0367ba9d91670defc3b0", 4611686018427387904L, new Class[]{View.class, Integer.TYPE}, Boolean.TYPE)) {
                return ((Boolean) PatchProxy.accessDispatch(new Object[]{view, new Integer(originalPos)}, this, quickRedirect, false, "f96c3de08c6d0367ba9d91670defc3b0", new Class[]{View.class, Integer.TYPE}, Boolean.TYPE)).booleanValue();
            }
            EventTracker.trackClick(AppContextHolder.getPageInfoKey(context), "b_eco_0pjj6lfw_mc", null, "c_eco_174d7gwc");
            if (view.getTag() != null && OrderDishBean.class.isInstance(view.getTag())) {
                OrderDishBean dishBean = OrderDishBean.class.cast(view.getTag());
                if (dishBean == null) {
                    return true;
                }

                NumberPeekLayout layout = (NumberPeekLayout) view.getParent().getParent();
                int unit = DishUtils.getIncrement(dishBean);
                // A new count of zero or less, or one below the minimum, removes the dish instead
                // of lowering it. For example, with a count of 2, a step of 1 and a minimum of 2,
                // the new count would be 1, so the dish is removed. Otherwise count and spuCount
                // are both set to the new count.
                int newCount = dishBean.dish.count - unit;
                if (newCount <= 0 || newCount < DishUtils.getMinCount(dishBean)) {
                    dishData.removeDish(dishBean);
                    layout.decreaseCount();
                } else {
                    dishBean.dish.count = newCount;
                    dishBean.dish.spuCount = newCount;
                    dishData.updateDish(dishBean);
                }
            }
            return true;
        }

        @Override
        public void onNumberChanged(View view, int count) {
            if (PatchProxy.isSupport(new Object[]{view, new Integer(count)}, this, quickRedirect, false, "9ea791514fd04ba4a043622d2e23b64b", 4611686018427387904L, new Class[]{View.class, Integer.TYPE}, Void.TYPE)) {
                PatchProxy.accessDispatch(new Object[]{view, new Integer(count)}, this, quickRedirect, false, "9ea791514fd04ba4a043622d2e23b64b", new Class[]{View.class, Integer.TYPE}, Void.TYPE);
                return;
            }

            if (view.getTag() == null || !OrderDishBean.class.isInstance(view.getTag())) {
                return;
            }
            OrderDishBean dishBean = OrderDishBean.class.cast(view.getTag());
            if (dishBean == null) {
                return;
            }

            // A typed count below the minimum removes the dish, which matches the minus button
            // rule. spuCount follows count here.
            if (count <= 0 || count < DishUtils.getMinCount(dishBean)) {
                dishData.removeDish(dishBean);
            } else {
                dishBean.dish.count = count;
                dishBean.dish.spuCount = count;
                dishData.updateDish(dishBean);
            }
        }

        @Override
        public boolean onInputNumber(WaiterNumberInputPopupWindowFragment inputPopup, View view, double count) {
            if (PatchProxy.isSupport(new Object[]{inputPopup, view, new Double(count)}, this, quickRedirect, false, "061330087ac3f1a7fd785da6f63a4568", 4611686018427387904L, new Class[]{WaiterNumberInputPopupWindowFragment.class, View.class, Double.TYPE}, Boolean.TYPE)) {
                return ((Boolean) PatchProxy.accessDispatch(new Object[]{inputPopup, view, new Double(count)}, this, quickRedirect, false, "061330087ac3f1a7fd785da6f63a4568", new Class[]{WaiterNumberInputPopupWindowFragment.class, View.class, Double.TYPE}, Boolean.TYPE)).booleanValue();
            }
            EventTracker.trackClick(AppContextHolder.getPageInfoKey(context), "b_eco_6j6joqky_mc", null, "c_eco_174d7gwc");
            if (view.getTag() == null || !OrderDishBean.class.isInstance(view.getTag())) {
                return true;
            }
            OrderDishBean dishBean = OrderDishBean.class.cast(view.getTag());
            if (dishBean == null) {
                return true;
            }
            // Checks a number typed on the keyboard before it is accepted. Values below the start
            // count are rejected with a toast, and the rest go through the selling-off check,
            // whose tip is shown in the popup on failure. When the view has no dish tag, the input
            // is accepted.
            int staringPrice = DishUtils.getStartCount(dishBean);
            if (count < staringPrice) {
                ToastUtils.show("起售数为" + staringPrice);
                return false;
            } else {
                //沽清判断
                boolean flag = SellingOffManager.getInstance().checkCount(dishBean, count);
                if (!flag && inputPopup != null) {
                    inputPopup.showError(SellingOffManager.getInstance().getSellingOffTip(dishBean));
                }
                return flag;
            }
        }
    };

    /**
     * 展示操作提示.
     */
    private void showOperationTipIfNeeded(DialogFragment dialog, View content) {
        if (PatchProxy.isSupport(new Object[]{dialog, content}, this, quickRedirect, false, "e19815658168d8793bc624b38d268a9d", 4611686018427387904L, new Class[]{DialogFragment.class, View.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{dialog, content}, this, quickRedirect, false, "e19815658168d8793bc624b38d268a9d", new Class[]{DialogFragment.class, View.class}, Void.TYPE);
            return;
        }
        // The tip shows only while sp_key_cart_oper_tip is unset or true. It is posted with a 100
        // ms delay, and showOperationTip checks again whether the dialog and its view are still
        // showing.
        boolean canShow = PreferenceHelper.getCommonPreferences().getBoolean("sp_key_cart_oper_tip", true);
        if (canShow) {
            AppContextHolder.postDelayed(() -> DishCartAdapter.showOperationTip(dialog, content), 100L);
        }
    }

    /**
     * 展示操作提示.
     */
    public static final void showOperationTip(DialogFragment dialog, View content) {
        if (PatchProxy.isSupport(new Object[]{dialog, content}, null, quickRedirect, true, "3e5dc064929822e018ef61308a1493c8", 4611686018427387904L, new Class[]{DialogFragment.class, View.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{dialog, content}, null, quickRedirect, true, "3e5dc064929822e018ef61308a1493c8", new Class[]{DialogFragment.class, View.class}, Void.TYPE);
            return;
        }
        // The delayed post can run after the sheet is gone. The tip is skipped unless the activity
        // is alive, the dialog is visible and not being removed or detached, and the anchor view
        // is on screen.
        Activity activity = dialog.getActivity();
        if (content == null || activity == null
                || activity.isFinishing() || activity.isDestroyed()
                || dialog.isRemoving() || dialog.isDetached() || !dialog.isVisible()
                || !content.isShown()) {
            return;
        }

        String content1 = ResourceUtils.getString(R.string.nw_cart_operation_tip);
        // The popup shows the nw_cart_operation_tip text at the sheet's content view. Closing it
        // calls dismissOperationTip, so the tip is not offered again.
        new TipsPopup.TipPopupBuilder()
                .contents(new String[]{content1})
                .activity(activity)
                .direction(2)
                .build()
                .setOnCloseListener(DishCartAdapter::dismissOperationTip)
                .create()
                .showAt(content, 1, 0,
                        -(int) ResourceUtils.getResources().getDimension(R.dimen.dp_12));
    }

    /**
     * 关闭操作提示, 之后不再展示.
     */
    public static final void dismissOperationTip(View content) {
        if (PatchProxy.isSupport(new Object[]{content}, null, quickRedirect, true, "f8e52280e87360dc656a8248ef119331", 4611686018427387904L, new Class[]{View.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{content}, null, quickRedirect, true, "f8e52280e87360dc656a8248ef119331", new Class[]{View.class}, Void.TYPE);
            return;
        }
        // Writes sp_key_cart_oper_tip as false so that later calls to showOperationTipIfNeeded
        // post nothing.
        PreferenceHelper.getCommonPreferences().edit()
                .putBoolean("sp_key_cart_oper_tip", false).apply();
    }

    /**
     * 操作菜单内容就绪后展示操作提示.
     */
    class OperationTipListener implements ActionSheetDialogFragment.ContentReadyListener {
        public static ChangeQuickRedirect quickRedirect;

        public OperationTipListener() {
            if (PatchProxy.isSupport(new Object[]{DishCartAdapter.this}, this, quickRedirect, false, "a87577ca2dfc678e1390a153b4d002e0", 4611686018427387904L, new Class[]{DishCartAdapter.class}, Void.TYPE)) {
                PatchProxy.accessDispatch(new Object[]{DishCartAdapter.this}, this, quickRedirect, false, "a87577ca2dfc678e1390a153b4d002e0", new Class[]{DishCartAdapter.class}, Void.TYPE);
            }
        }

        @Override
        public void onContentReady(DialogFragment dialog, View contentView) {
            if (PatchProxy.isSupport(new Object[]{dialog, contentView}, this, quickRedirect, false, "992d50d3ed5701a4b4911d3cdd2b6e91", 4611686018427387904L, new Class[]{DialogFragment.class, View.class}, Void.TYPE)) {
                PatchProxy.accessDispatch(new Object[]{dialog, contentView}, this, quickRedirect, false, "992d50d3ed5701a4b4911d3cdd2b6e91", new Class[]{DialogFragment.class, View.class}, Void.TYPE);
                return;
            }
            // Passes the sheet and its content view on, so the view becomes the anchor for the
            // tip.
            showOperationTipIfNeeded(dialog, contentView);
        }
    }

    /**
     * Views shared by ordered and new dish rows. The fields are bound only by the subclasses'
     * ButterKnife.bind calls, because this constructor does not bind them.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public static ChangeQuickRedirect quickRedirect;
        /**
         * 标题.
         */
        @BindView(R.layout.nw_david_action_bar_left_search)
        public TextView mTitle;
        /**
         * 价格.
         */
        @BindView(R.layout.nw_combo_item)
        public TextView mPrice;
        /**
         * 优惠前价格.
         */
        @BindView(R.layout.nw_combo_header)
        public TextView mOriginPrice;
        /**
         * 菜品备注
         */
        @BindView(R.layout.nw_checkout_header_holder)
        public TextView mComment;
        /**
         * 活动附加信息.
         */
        @BindView(R.layout.nw_david_action_bar_right_clear)
        public TextView mCampaignTags;
        /**
         * 属性.
         */
        @BindView(R.layout.nw_checkout_card_detail)
        public TextView mAttachMsg;
        /**
         * 属性标签
         */
        @BindView(R.layout.nw_checkout_coupon_item)
        public View mAttachMsgLabel;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    public static class OrderedViewHolder extends ViewHolder {

        public static ChangeQuickRedirect quickRedirect;
        /**
         * 数量
         */
        @BindView(R.layout.nw_checkout_pay_item)
        public TextView mCount;

        public OrderedViewHolder(@NonNull View itemView) {
            super(itemView);
            // Binding runs after super so the inherited annotated fields and mCount are filled
            // from this item view.
            ButterKnife.bind(this, itemView);
        }
    }

    public static class TempViewHolder extends ViewHolder {
        public static ChangeQuickRedirect quickRedirect;
        /**
         * 重量
         */
        @BindView(R.layout.nw_dialog_refunds_add_dish)
        public TextView mWeightNum;
        /**
         * 数字输入.
         */
        @BindView(R.layout.nw_checkout_pay_type_holder)
        public NumberPeekLayout mNumberPeekLayout;
        /**
         * 重量显示.
         */
        @BindView(R.layout.nw_checkout_pay_result_item)
        public ConstraintLayout mInputLayout;
        /**
         * 减.
         */
        @BindView(R.layout.nw_david_action_bar_layout)
        public View mReduce;

        public TempViewHolder(@NonNull View itemView) {
            super(itemView);
            // Binds the inherited row fields together with the weight area, the stepper and the
            // remove button used by bindTempItem.
            ButterKnife.bind(this, itemView);
        }
    }
}
