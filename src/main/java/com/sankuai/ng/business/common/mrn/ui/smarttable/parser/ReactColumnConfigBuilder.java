/*
 * Turns a JSON array of column configs into table columns, and later loads the images those
 * columns need. One shared instance, created through SingletonHolder, registers three extra
 * parsers in its constructor and holds the context, title image config and listener that init and
 * setListener store. parseColumns builds one column per config in order. loadTitleImages and
 * loadExtraImages then fetch images through one ReactImageLoader and notify the listener as each
 * image arrives.
 */
package com.sankuai.ng.business.common.mrn.ui.smarttable.parser;

import android.content.Context;
import android.graphics.Bitmap;

import com.facebook.react.uimanager.PixelUtil;
import com.google.gson.reflect.TypeToken;
import com.sankuai.ng.business.common.mrn.ui.smarttable.bean.ColumnConfig;
import com.sankuai.ng.business.common.mrn.ui.smarttable.bean.TextButtonExtra;
import com.sankuai.ng.business.common.mrn.ui.smarttable.bean.TextImgExtra;
import com.sankuai.ng.business.common.mrn.ui.smarttable.bean.TitleImgConfig;
import com.sankuai.ng.business.common.mrn.ui.smarttable.bean.data.ReactColumn;
import com.sankuai.ng.business.common.mrn.ui.smarttable.format.TextButtonTitleFormat;
import com.sankuai.ng.business.common.mrn.ui.smarttable.parser.extra.ExtraRegistry;
import com.sankuai.ng.business.common.mrn.ui.smarttable.parser.extra.OperationExtraParser;
import com.sankuai.ng.business.common.mrn.ui.smarttable.parser.extra.TagExpandableExtraParser;
import com.sankuai.ng.business.common.mrn.ui.smarttable.parser.extra.TagExtraParser;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.GsonUtils;
import com.sankuai.ng.commonutils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class ReactColumnConfigBuilder {
    public static final String TAG = "ReactColumnConfigBuilder";

    private Context context;
    private TitleImgConfig titleImgConfig;
    /**
     * A single listener serves every caller. setListener replaces it, and image callbacks read it
     * only when they fire, so a later change also reaches loads still in progress.
     */
    private ImageLoadListener listener;
    /**
     * Shared by every load, so one memory cache serves both title and extra images.
     */
    private final ReactImageLoader imageLoader = new ReactImageLoader();
    private final ExtraRegistry extraManager = new ExtraRegistry();

    /**
     * Private constructor, so SingletonHolder creates the only instance.
     */
    private ReactColumnConfigBuilder() {
        extraManager.register(new TagExtraParser());
        extraManager.register(new OperationExtraParser());
        extraManager.register(new TagExpandableExtraParser());
    }

    public static ReactColumnConfigBuilder getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * Must run before parsing any column whose title extra has type 1, because that branch reads
     * titleImgConfig and context. The context stays referenced until init is called again.
     */
    public void init(TitleImgConfig titleImgConfig, Context context) {
        this.titleImgConfig = titleImgConfig;
        this.context = context;
    }

    public void setListener(ImageLoadListener listener) {
        this.listener = listener;
    }

    public List<com.sankuai.ng.widget.form.data.column.Column> parseColumns(String json) {
        List<com.sankuai.ng.widget.form.data.column.Column> columnList = new ArrayList<>();
        // When GsonUtils yields null or an empty list, an empty list is returned rather than null.
        List<ColumnConfig> columnConfigs = GsonUtils.fromJson(json, new TypeToken<List<ColumnConfig>>() {
        }.getType());

        if (CollectionUtils.isEmpty(columnConfigs)) {
            return columnList;
        }
        addColumns(columnList, columnConfigs);
        return columnList;
    }

    private void addColumns(List<com.sankuai.ng.widget.form.data.column.Column> columnList,
            List<ColumnConfig> columnConfigs) {
        // Output order matches the JSON order, with one column per config, duplicates included.
        for (ColumnConfig columnConfig : columnConfigs) {
            columnList.add(buildColumn(columnConfig));
        }
    }

    private com.sankuai.ng.widget.form.data.column.Column<String> buildColumn(ColumnConfig columnConfig) {
        ReactColumn<String> column = new ReactColumn<>(columnConfig.getTitle(), columnConfig.getFieldName());
        column.setTextAlign(columnConfig.getContentPaintAlign());
        column.setTitleAlign(columnConfig.getTitlePaintAlign());
        column.setFixed(columnConfig.isFixed());

        // With an extra, the registry both parses it and picks the draw format. Without one, the
        // config supplies the format and the extra is set to null, which loadExtraImages then
        // skips.
        if (columnConfig.getExtra() != null) {
            column.setExtra(extraManager.parseExtra(columnConfig));
            column.setDrawFormat(extraManager.createFormat(columnConfig));
        } else {
            column.setDrawFormat(columnConfig.getDrawFormat(column));
            column.setExtra(null);
        }
        if (columnConfig.getTitleExtra() != null) {
            // The title extra's "type" picks the title format. Type 1 gives a text-and-image title
            // drawn with the format from titleImgConfig, and type 5 gives a text-button title
            // sized to the column width. Any other type leaves the title extra unset.
            if (columnConfig.getTitleExtra().get("type").getAsInt() == 1) {
                column.setTitleExtra(GsonUtils.fromJson(columnConfig.getTitleExtra(), TextImgExtra.class));
                column.setTitleDrawFormat(titleImgConfig.getTitleDrawFormat(context));
            } else if (columnConfig.getTitleExtra().get("type").getAsInt() == 5) {
                column.setTitleExtra(GsonUtils.fromJson(columnConfig.getTitleExtra(), TextButtonExtra.class));
                // The column width is converted from dp to pixels; for example, 80 dp at density 2
                // gives 160 px.
                column.setTitleDrawFormat(new TextButtonTitleFormat((int) PixelUtil.toPixelFromDIP(columnConfig.getWidth())));
            }
        }

        com.sankuai.ng.widget.form.data.format.count.CountFormat countFormat = columnConfig.getCountFormat(column);
        // A count format is set only when it is non-null; otherwise the column keeps the count
        // format it already had.
        if (countFormat != null) {
            column.setCountFormat(countFormat);
        }
        return column;
    }

    public void loadTitleImages(Context context, List<com.sankuai.ng.widget.form.data.column.Column> columns,
            TitleImgConfig titleImgConfig) {
        // The requested size is converted from dp to pixels once and shared by every title image,
        // so all title images are cached under the same size.
        int reqWidth = (int) PixelUtil.toPixelFromDIP(titleImgConfig.getWidth());
        int reqHeight = (int) PixelUtil.toPixelFromDIP(titleImgConfig.getHeight());
        for (com.sankuai.ng.widget.form.data.column.Column<?> column : columns) {
            if (!(column instanceof ReactColumn)) {
                continue;
            }
            ReactColumn<?> reactColumn = (ReactColumn<?>) column;
            // Only columns whose title extra is a TextImgExtra with a non-empty URL start a load.
            if (reactColumn.getTitleExtra() != null && reactColumn.getTitleExtra() instanceof TextImgExtra) {
                TextImgExtra imgExtra = (TextImgExtra) reactColumn.getTitleExtra();
                String imgUrl = imgExtra.getImg();
                if (StringUtils.isEmpty(imgUrl)) {
                    continue;
                }

                // On a cache hit this callback runs at once on the calling thread; otherwise it
                // runs later on a pool thread. The listener is called once per image, not once
                // after all images finish.
                imageLoader.load(context, imgUrl, reqWidth, reqHeight, new ReactImageLoader.ImageLoadCallback() {
                    @Override
                    public void onLoaded(Bitmap bitmap) {
                        imgExtra.setBitmap(bitmap);
                        if (listener != null) {
                            listener.onLoadFinished();
                        }
                    }
                });
            }
        }
    }

    public void loadExtraImages(Context context, List<com.sankuai.ng.widget.form.data.column.Column> columns) {
        for (com.sankuai.ng.widget.form.data.column.Column<?> column : columns) {
            if (!(column instanceof ReactColumn)) {
                continue;
            }
            ReactColumn<?> reactColumn = (ReactColumn<?>) column;
            // Columns without a parsed extra have nothing to load. The extra itself decides which
            // images to fetch and reports through the same listener.
            if (reactColumn.getExtra() == null) {
                continue;
            }

            reactColumn.getExtra().loadImageSource(context, imageLoader, listener);
        }
    }

    /**
     * The JVM creates INSTANCE when SingletonHolder is first used, that is on the first
     * getInstance call, and class initialization runs only once.
     */
    public static class SingletonHolder {
        private static final com.sankuai.ng.business.common.mrn.ui.smarttable.parser.ReactColumnConfigBuilder INSTANCE =
                new com.sankuai.ng.business.common.mrn.ui.smarttable.parser.ReactColumnConfigBuilder();
    }

    /**
     * Called after each single image is stored, so it can fire many times for one table.
     */
    public interface ImageLoadListener {

        void onLoadFinished();
    }
}
