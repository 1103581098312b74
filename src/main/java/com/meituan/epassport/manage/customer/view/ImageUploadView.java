/*
 * Shows one image upload slot that moves between an add prompt, a loading spinner, and a loaded
 * image with a delete button. Clicks on the add area and the delete button reach it through
 * AddClickHandler and DeleteClickHandler; add clicks go to the registered OnAddClickListener,
 * while delete clicks reset the slot. setState drives which widgets are visible and keeps the
 * current FileInfo in uploadImage. On SUCCEED it loads the file URL through ImageLoader, and only
 * a successful load shows the delete button, selects the view and notifies the
 * OnLoadSuccessListener.
 */
package com.meituan.epassport.manage.customer.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.meituan.epassport.base.utils.DensityUtils;
import com.meituan.epassport.manage.R;
import com.meituan.epassport.manage.customer.model.UploadFileInfo;
import com.meituan.epassport.manage.utils.imageloader.ImageLoader;
import com.meituan.epassport.manage.utils.imageloader.callback.ResultCallback;

/**
 * 公共自定义View
 * 图片上传
 */

public class ImageUploadView extends FrameLayout {
    /**
     * 图片状态
     */
    public enum State {
        UPLOADING, SUCCEED, FAILED
    }

    private LinearLayout addImageLayout;
    private ProgressBar loadProgress;
    private ImageView deleteButton;
    private TextView uploadText;
    private ImageView mainImage;
    private OnAddClickListener addClickListener;
    /**
     * FileInfo of the displayed image; set on SUCCEED and cleared by a delete click or by FAILED.
     */
    private UploadFileInfo.FileInfo uploadImage;
    private OnLoadSuccessListener loadSuccessListener;

    public interface OnLoadSuccessListener {
        void onLoadSuccess(String url);
    }

    public interface OnAddClickListener {
        void onAddClick();
    }

    public ImageUploadView(Context context) {
        this(context, null);
    }

    public ImageUploadView(final Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ImageUploadView(final Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Views must be inflated before the click handlers are bound to them.
        initAttributes(attrs);
        bindClickListeners();
    }

    public UploadFileInfo.FileInfo getUploadImage() {
        return uploadImage;
    }

    /**
     * Reads the description text before recycling the TypedArray, then inflates the layout and
     * shows that text in the upload text view.
     */
    private void initAttributes(AttributeSet attrs) {
        TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.ImageUploadView);
        String descriptionText = ta.getString(R.styleable.ImageUploadView_description_text);
        ta.recycle();
        final LayoutInflater inflater = LayoutInflater.from(getContext());
        inflater.inflate(R.layout.customer_image_upload_view, this, true);
        mainImage =  (ImageView) findViewById(R.id.main_image_info);
        loadProgress = (ProgressBar) findViewById(R.id.image_load);
        addImageLayout = (LinearLayout) findViewById(R.id.add_image_layout);
        uploadText = (TextView) findViewById(R.id.image_upload_text);
        uploadText.setText(descriptionText);
        deleteButton = (ImageView) findViewById(R.id.delete_image_btn);
    }

    private void bindClickListeners() {
        addImageLayout.setOnClickListener(new AddClickHandler(this));
        deleteButton.setOnClickListener(new DeleteClickHandler(this));
    }

    /**
     * Add clicks are ignored until a listener is set; the clicked view is not used.
     */
    final void onAddClick(View view) {
        if (addClickListener == null) {
            return;
        }
        addClickListener.onAddClick();
    }

    /**
     * Deleting drops the stored image, deselects the view and reuses the FAILED branch to bring
     * back the add prompt.
     */
    void onDeleteClick(View view) {
        uploadImage = null;
        setSelected(false);
        setState(State.FAILED, null);
    }

    public void setState(State state, UploadFileInfo.FileInfo data) {
        // UPLOADING shows only the spinner, hiding the add prompt and the delete button.
        if (state == State.UPLOADING) {
            loadProgress.setVisibility(View.VISIBLE);
            addImageLayout.setVisibility(View.GONE);
            deleteButton.setVisibility(View.GONE);
        } else if (state == State.SUCCEED) {
            // A SUCCEED call without data returns at once, leaving the current views and stored
            // data as they were.
            if (data == null) {
                return;
            }
            addImageLayout.setVisibility(View.GONE);
            uploadImage = data;
            // Draws the image centered inside with 5 dp rounded corners; a spinner shown by an
            // earlier UPLOADING stays visible until one of the load callbacks runs.
            ImageLoader.getInstance().load(data.getFileUrl())
                    .scaleType(ImageView.ScaleType.CENTER_INSIDE)
                    .roundCorners(DensityUtils.dp2px(getContext(), 5.0F))
                    .listener(new ResultCallback() {
                        @Override
                        public void onSuccess(Object o, Object o2) {
                            // A finished load hides the spinner, offers delete and selects the
                            // view; a failed load hides the spinner and shows the add prompt
                            // again.
                            loadProgress.setVisibility(View.GONE);
                            deleteButton.setVisibility(View.VISIBLE);
                            setSelected(true);
                            if (loadSuccessListener != null) {
                                loadSuccessListener.onLoadSuccess(uploadImage.getFileUrl());
                            }
                        }
                        @Override
                        public void onError(Object o, Exception e) {
                            loadProgress.setVisibility(View.GONE);
                            addImageLayout.setVisibility(View.VISIBLE);
                        }
                    })
                    .into(mainImage);
        } else if (state == State.FAILED) {
            // FAILED resets the slot to the add prompt and clears both the image and the stored
            // data.
            loadProgress.setVisibility(View.GONE);
            addImageLayout.setVisibility(View.VISIBLE);
            deleteButton.setVisibility(View.GONE);
            mainImage.setImageDrawable(null);
            uploadImage = null;
        }
    }

    public void setOnAddClickListener(OnAddClickListener listener) {
        this.addClickListener = listener;
    }

    public void setOnLoadSuccessListener(OnLoadSuccessListener listener) {
        this.loadSuccessListener = listener;
    }

}
