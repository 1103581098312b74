/*
 * Draws each row of the favorites list and shows its selection state when edit mode is on. getView
 * passes the row's item, whether the inherited selection list holds it, and the edit flag to the
 * static bindView. On first use, bindView inflates the row and caches its child views in an
 * ItemHolder tag. It then picks one of four binders (deal, poi, article or album) by the string in
 * item.title, and applies the checkbox and background last. Each binder sets the visibility of
 * every section, because a recycled row may still show another type's layout.
 */
package com.sankuai.android.favorite.rx.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.sankuai.android.favorite.R;
import com.sankuai.android.favorite.rx.model.Deal2;
import com.sankuai.android.favorite.rx.model.DealInfo;
import com.sankuai.android.favorite.rx.model.FavoriteData;
import com.sankuai.android.favorite.rx.model.PoiDetail;
import com.sankuai.android.favorite.rx.model.TagInfo2;
import com.sankuai.android.favorite.rx.util.CommonUtils2;
import com.sankuai.android.favorite.rx.util.ImageUtils;
import com.sankuai.android.favorite.rx.widget.PicassoStackBuilder;
import com.sankuai.android.spawn.utils.ListUtils;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class FavoriteItemAdapter extends SelectableListAdapter<FavoriteData> {
    public boolean isEditMode() {
        return editMode;
    }

    /**
     * Calls notifyDataSetChanged so every visible row is rebound and shows or hides its checkbox
     * straight away.
     */
    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
        notifyDataSetChanged();
    }

    private boolean editMode;
    /**
     * Three days in seconds (60*60*24*3 = 259200). getStatusText compares this against the seconds
     * left before a deal's endTime.
     */
    public static final int ABOUT_TO_END_SECONDS = 60 * 60 * 24 * 3;

    public FavoriteItemAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        FavoriteData item = getItem(position);
        // contains(item) asks the inherited selection list whether this row is selected. context
        // and picasso are fields this class inherits.
        return bindView(convertView, parent, item, contains(item), isEditMode(), context, picasso);
    }

    /**
     * Static, and it uses only its arguments, so any caller that supplies the selection and edit
     * flags can bind a row. A non-null itemView must have been built by this method, because its
     * tag is cast to ItemHolder without a check.
     */
    public static View bindView(View itemView, ViewGroup parent, @NonNull FavoriteData item, boolean contains, boolean isEditMode, @NonNull final Context context, @NonNull Picasso picasso) {

        // A null view means there is nothing to recycle. Inflating with attachToRoot false gives
        // the parent's layout params while leaving the list to add the row itself.
        if (itemView == null) {
            itemView = LayoutInflater.from(context).inflate(R.layout.favorite_list_layout, parent, false);
            ItemHolder holder = new ItemHolder();
            holder.container = (FrameLayout) itemView.findViewById(R.id.list_item);
            holder.frontContainer = (LinearLayout) itemView.findViewById(R.id.front_container);
            holder.checkBox = (CheckBox) itemView.findViewById(R.id.check_box);
            holder.image = (ImageView) itemView.findViewById(R.id.image);
            holder.freeTag = (ImageView) itemView.findViewById(R.id.free_tag);
            holder.albumImage = (ImageView) itemView.findViewById(R.id.image_album);
            holder.albumImageBackground = (ImageView) itemView.findViewById(R.id.image_album_background);
            holder.timeOut = (TextView) itemView.findViewById(R.id.time_out);
            holder.title = (TextView) itemView.findViewById(R.id.title);
            holder.distance = (TextView) itemView.findViewById(R.id.distance);
            holder.subTitle = (TextView) itemView.findViewById(R.id.sub_title);
            holder.poiNumber = (TextView) itemView.findViewById(R.id.poi_number);
            holder.albumSubTitle = (TextView) itemView.findViewById(R.id.album_sub_title);
            holder.scoreContainer = (LinearLayout) itemView.findViewById(R.id.score_container);
            holder.ratingBar = (RatingBar) itemView.findViewById(R.id.rating_bar);
            holder.avgPrice = (TextView) itemView.findViewById(R.id.avg_price);
            holder.dealPriceContainer = (LinearLayout) itemView.findViewById(R.id.deal_price_container);
            holder.dealPrice = (TextView) itemView.findViewById(R.id.deal_price);
            holder.dealOriginalPrice = (TextView) itemView.findViewById(R.id.deal_original_price);
            holder.dealDiscount = (TextView) itemView.findViewById(R.id.deal_discount);
            holder.poiAddrContainer = (LinearLayout) itemView.findViewById(R.id.poi_addr_container);
            holder.addrCate = (TextView) itemView.findViewById(R.id.addr_cate);
            itemView.setTag(holder);
        }
        // item.title holds the type key, and TextUtils.equals also accepts null. Each branch also
        // needs its own payload to be non-null. If no branch matches, the row keeps whatever
        // content it was last bound with.
        String type = item.title;
        if (TextUtils.equals(type, "deal") && item.extra != null) {
            bindDeal(itemView, item.extra, context, picasso);
        } else if (TextUtils.equals(type, "poi") && item.poi != null) {
            bindPoi(itemView, item.poi, context, picasso);
        } else if (TextUtils.equals(type, "article") && item.tag != null) {
            bindArticle(itemView, item.tag, context, picasso);
        } else if (TextUtils.equals(type, "album") && item.deal != null) {
            bindAlbum(itemView, item.deal, context, picasso);
        }
        ItemHolder holder = (ItemHolder) itemView.getTag();
        // In edit mode a selected row gets a checked box and a dark background, and an unselected
        // row gets an unchecked box and the normal background. Outside edit mode the checkbox is
        // only hidden, so its checked state is left as it was.
        if (isEditMode) {
            holder.checkBox.setVisibility(View.VISIBLE);
            if (contains) {
                holder.checkBox.setChecked(true);
                holder.container.setBackgroundResource(R.color.favorite_selector_black);
            } else {
                holder.checkBox.setChecked(false);
                holder.container.setBackgroundResource(R.drawable.favorite_listitem_background_new);
            }
        } else {
            holder.container.setBackgroundResource(R.drawable.favorite_listitem_background_new);
            holder.checkBox.setVisibility(View.GONE);
        }
        return itemView;
    }

    /**
     * Fills a deal row with the main image, status and free tags, subtitle and price block, and
     * hides the score, album and address sections.
     */
    private static void bindDeal(View convertView, Deal2 item, @NonNull final Context context, @NonNull Picasso picasso) {

        ItemHolder holder = (ItemHolder) convertView.getTag();
        holder.image.setVisibility(View.VISIBLE);
        holder.albumImage.setVisibility(View.GONE);
        holder.albumImageBackground.setVisibility(View.GONE);
        ImageUtils.loadImage(context, picasso, ImageUtils.formatImageUrl(item.imageUrl), R.drawable.favorite_bg_loading_poi_list, holder.image);
        // The free tag appears only when freeFlag is exactly 1. Any other value hides it.
        if (item.freeFlag == 1) {
            holder.freeTag.setVisibility(View.VISIBLE);
        } else {
            holder.freeTag.setVisibility(View.GONE);
        }
        // getStatusText returns null when the deal has not ended, is not sold out and is not close
        // to ending. TextUtils.isEmpty treats null as empty, so the label is hidden in that case.
        String statusText = getStatusText(item, context);
        if (TextUtils.isEmpty(statusText)) {
            holder.timeOut.setVisibility(View.GONE);
        } else {
            holder.timeOut.setText(statusText);
            holder.timeOut.setVisibility(View.VISIBLE);
        }
        holder.title.setMaxLines(1);
        holder.title.setText(item.title);
        // Clears any drawables an earlier binding of this recycled row left on the title.
        holder.title.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        if (TextUtils.isEmpty(item.distance)) {
            holder.distance.setVisibility(View.GONE);
        } else {
            holder.distance.setText(item.distance);
            holder.distance.setVisibility(View.VISIBLE);
        }
        holder.subTitle.setVisibility(View.VISIBLE);
        holder.scoreContainer.setVisibility(View.GONE);
        holder.subTitle.setText(item.subTitle);
        holder.poiNumber.setVisibility(View.GONE);
        holder.albumSubTitle.setVisibility(View.GONE);
        holder.dealPriceContainer.setVisibility(View.VISIBLE);
        holder.poiAddrContainer.setVisibility(View.GONE);
        holder.dealPrice.setText(String.format(context.getString(R.string.favorite_price), item.price));
        // A non-empty discount takes priority and hides the original price. Without a discount,
        // the original price is shown only when it is above zero. For example, an empty discount
        // with originalPrice 0 hides both.
        if (!TextUtils.isEmpty(item.discount)) {
            holder.dealDiscount.setVisibility(View.VISIBLE);
            holder.dealDiscount.setText(item.discount);
            holder.dealOriginalPrice.setVisibility(View.GONE);
        } else {
            holder.dealDiscount.setVisibility(View.GONE);
            if (item.originalPrice > 0) {
                holder.dealOriginalPrice.setVisibility(View.VISIBLE);
                holder.dealOriginalPrice.setText(String.format(context.getString(R.string.favorite_original_with_rmb), item.originalPrice));
            } else {
                holder.dealOriginalPrice.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Fills a poi row with the main image, a title with optional icons, the distance text, the
     * rating and average-price block, and the category and area line.
     */
    private static void bindPoi(View itemView, PoiDetail item, @NonNull final Context context, @NonNull Picasso picasso) {

        ItemHolder holder = (ItemHolder) itemView.getTag();
        holder.image.setVisibility(View.VISIBLE);
        holder.albumImage.setVisibility(View.GONE);
        holder.albumImageBackground.setVisibility(View.GONE);
        ImageUtils.loadImage(context, picasso, ImageUtils.formatImageUrl(item.address), R.drawable.favorite_bg_loading_poi_list, holder.image);
        holder.title.setMaxLines(1);
        holder.title.setText(item.name);

        List<Bitmap> icons = new ArrayList<>();
        // Both icons can be added, booking first and then seat. Booking is added when rank is 1 or
        // when statusInfo has bookingFlag 1, and seat is added when closed is true.
        if (item.rank == 1 || (item.statusInfo != null && item.statusInfo.bookingFlag == 1)) {
            icons.add(BitmapFactory.decodeResource(context.getResources(), R.drawable.favorite_ic_booking));
        }
        if (item.closed) {
            icons.add(BitmapFactory.decodeResource(context.getResources(), R.drawable.favorite_ic_seat));
        }

        holder.freeTag.setVisibility(View.GONE);
        holder.timeOut.setVisibility(View.GONE);
        holder.title.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        // PicassoStackBuilder runs only when there are label items or icons. It is given the title
        // view and a 20dp size, converted to pixels, for both width and height.
        if ((item.labels != null && !ListUtils.isEmpty(item.labels.items)) || !ListUtils.isEmpty(icons)) {
            int wh = CommonUtils2.dpToPx(context, 20.0F);
            new PicassoStackBuilder(context, holder.title, null, picasso, item.labels != null ? item.labels.items : null, 0,
                    wh, wh, icons).load();
        }

        if (TextUtils.isEmpty(item.url)) {
            holder.distance.setVisibility(View.GONE);
        } else {
            holder.distance.setText(item.url);
            holder.distance.setVisibility(View.VISIBLE);
        }
        holder.scoreContainer.setVisibility(View.VISIBLE);
        holder.subTitle.setVisibility(View.GONE);
        holder.poiNumber.setVisibility(View.GONE);
        holder.albumSubTitle.setVisibility(View.GONE);
        // The rating bar uses avgPrice cast to float. The price text uses score and is hidden when
        // score is zero or negative.
        holder.ratingBar.setRating((float) item.avgPrice);
        if (item.score <= 0) {
            holder.avgPrice.setVisibility(View.GONE);
        } else {
            holder.avgPrice.setVisibility(View.VISIBLE);
            holder.avgPrice.setText(String.format(context.getString(R.string.favorite_avg_price), item.score));
        }
        holder.dealPriceContainer.setVisibility(View.GONE);
        holder.poiAddrContainer.setVisibility(View.VISIBLE);
        // Joins desc and image with two spaces. Blank parts become "": desc "Cafe" with image
        // "Mall" gives "Cafe  Mall", desc "Cafe" alone gives "Cafe  ", and an empty desc gives
        // only image.
        String poiType = "";
        String block = "";
        if (!TextUtils.isEmpty(item.desc)) {
            poiType = item.desc;
        }
        if (!TextUtils.isEmpty(item.image)) {
            block = item.image;
        }
        if (!TextUtils.isEmpty(poiType)) {
            holder.addrCate.setText(poiType + "  " + block);
        } else {
            holder.addrCate.setText(block);
        }
    }

    /**
     * Fills an article row with the main image, a title of up to two lines and a subtitle taken
     * from phone. Every other section is hidden.
     */
    private static void bindArticle(View itemView, TagInfo2 item, @NonNull final Context context, @NonNull Picasso picasso) {

        ItemHolder holder = (ItemHolder) itemView.getTag();
        holder.image.setVisibility(View.VISIBLE);
        holder.albumImage.setVisibility(View.GONE);
        holder.albumImageBackground.setVisibility(View.GONE);
        ImageUtils.loadImage(context, picasso, ImageUtils.formatImageUrl(item.address), R.drawable.favorite_bg_loading_poi_list, holder.image);
        holder.title.setMaxLines(2);
        holder.title.setText(item.name);
        holder.title.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        holder.subTitle.setVisibility(View.VISIBLE);
        holder.subTitle.setText(item.phone);
        holder.poiNumber.setVisibility(View.GONE);
        holder.albumSubTitle.setVisibility(View.GONE);
        holder.distance.setVisibility(View.GONE);
        holder.scoreContainer.setVisibility(View.GONE);
        holder.freeTag.setVisibility(View.GONE);
        holder.timeOut.setVisibility(View.GONE);
        holder.dealPriceContainer.setVisibility(View.GONE);
        holder.poiAddrContainer.setVisibility(View.GONE);
    }

    /**
     * Fills an album row using the album image and its background in place of the main image, with
     * the album loading placeholder. The extra lines come from address and openTime.
     */
    private static void bindAlbum(View itemView, DealInfo dealInfo, @NonNull final Context context, @NonNull Picasso picasso) {

        ItemHolder holder = (ItemHolder) itemView.getTag();
        holder.image.setVisibility(View.GONE);
        holder.albumImage.setVisibility(View.VISIBLE);
        holder.albumImageBackground.setVisibility(View.VISIBLE);
        ImageUtils.loadImage(context, picasso, ImageUtils.formatImageUrl(dealInfo.phone), R.drawable.favorite_bg_loading_album_list, holder.albumImage);
        holder.title.setMaxLines(2);
        holder.title.setText(dealInfo.title);
        holder.title.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        holder.albumSubTitle.setVisibility(View.VISIBLE);
        holder.albumSubTitle.setText(dealInfo.address);
        holder.poiNumber.setVisibility(View.VISIBLE);
        holder.poiNumber.setText(dealInfo.openTime);
        holder.subTitle.setVisibility(View.GONE);
        holder.distance.setVisibility(View.GONE);
        holder.scoreContainer.setVisibility(View.GONE);
        holder.freeTag.setVisibility(View.GONE);
        holder.timeOut.setVisibility(View.GONE);
        holder.dealPriceContainer.setVisibility(View.GONE);
        holder.poiAddrContainer.setVisibility(View.GONE);
    }

    /**
     * endTime is in seconds, so the current time is divided by 1000 before comparing. The checks
     * run in order: ended, then sold out, then about to end. For example, 100000s left (under
     * 259200) with soldOut 0 gives the about-to-end text. Exactly 259200s left gives null, because
     * the comparison is strict. An endTime at or before now gives the ended text.
     */
    private static String getStatusText(Deal2 item, Context context) {
        boolean end = item.endTime - System.currentTimeMillis() / 1000 <= 0;
        boolean aboutToEnd = !end && item.endTime - System.currentTimeMillis() / 1000 < ABOUT_TO_END_SECONDS;
        boolean soldOut = item.soldOut == 1;

        if (end) {
            return context.getString(R.string.favorite_msg_collects_end);
        }

        if (soldOut) {
            return context.getString(R.string.favorite_sold_out);
        }

        if (aboutToEnd) {
            return context.getString(R.string.favorite_msg_collects_about_to_end);
        }
        return null;
    }

    /**
     * Holds the row's child views once they have been looked up. It is stored as the row's tag,
     * and its fields are filled only in bindView.
     */
    public static class ItemHolder {
        FrameLayout container;
        LinearLayout frontContainer;
        CheckBox checkBox;
        ImageView image;
        ImageView freeTag;
        ImageView albumImage;
        ImageView albumImageBackground;
        TextView timeOut;
        TextView title;
        TextView distance;
        TextView subTitle;
        TextView poiNumber;
        TextView albumSubTitle;
        LinearLayout scoreContainer;
        RatingBar ratingBar;
        TextView avgPrice;
        LinearLayout dealPriceContainer;
        TextView dealPrice;
        TextView dealOriginalPrice;
        TextView dealDiscount;
        LinearLayout poiAddrContainer;
        TextView addrCate;
    }

}
