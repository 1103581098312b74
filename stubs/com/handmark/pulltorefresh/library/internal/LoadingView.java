// Stands in for com.handmark.pulltorefresh.library.internal.LoadingView of the pull-to-refresh
// library (not served by any registry); only the members the app calls, under the names it calls.
package com.handmark.pulltorefresh.library.internal;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

/**
 * The header (or footer) shown while the list is pulled. Subclasses that draw themselves use the
 * (Context) / (Context, AttributeSet) constructors and override the state callbacks: a() reset,
 * a(float) pulled by a share of its height, b() release to refresh, c() refreshing, d() pull to
 * refresh. The (Context, Mode, TypedArray) constructor builds the default look: a frame image
 * holding the pull image and the progress, and a label.
 */
public class LoadingView extends FrameLayout {

    private TextView headerText;
    private ImageView pullImage;
    private ImageView frameImage;
    private ProgressBar loading;

    private String pullLabel = "";
    private String refreshingLabel = "";
    private String releaseLabel = "";
    /** The pull image stays shown while refreshing instead of giving way to the progress. */
    private boolean pullImageWhileRefreshing;

    public LoadingView(Context context) {
        super(context);
    }

    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LoadingView(Context context, PullToRefreshBase.Mode mode, TypedArray attrs) {
        super(context);
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        row.setGravity(Gravity.CENTER);
        int padding = (int) (10 * context.getResources().getDisplayMetrics().density);
        row.setPadding(padding, padding, padding, padding);

        FrameLayout imageFrame = new FrameLayout(context);
        frameImage = new ImageView(context);
        imageFrame.addView(frameImage, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        pullImage = new ImageView(context);
        imageFrame.addView(pullImage, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        loading = new ProgressBar(context);
        loading.setIndeterminate(true);
        loading.setVisibility(View.GONE);
        imageFrame.addView(loading, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        row.addView(imageFrame);

        headerText = new TextView(context);
        headerText.setPadding(padding, 0, 0, 0);
        row.addView(headerText);

        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT,
                mode == PullToRefreshBase.Mode.PULL_UP_TO_REFRESH ? Gravity.TOP : Gravity.BOTTOM));
        a();
    }

    /** Reset: the pull label, the pull image upright, no progress. */
    public void a() {
        setText(pullLabel);
        if (pullImage != null) {
            pullImage.setRotation(0);
            pullImage.setVisibility(View.VISIBLE);
        }
        if (loading != null) {
            loading.setVisibility(View.GONE);
        }
    }

    /** Pulled by scaleOfLayout of its height: the pull image turns with it. */
    public void a(float scaleOfLayout) {
        if (pullImage != null) {
            pullImage.setRotation(Math.min(scaleOfLayout, 1f) * 180f);
        }
    }

    /** Pulled far enough: letting go refreshes. */
    public void b() {
        setText(releaseLabel);
    }

    /** Refreshing: the refreshing label and the progress. */
    public void c() {
        setText(refreshingLabel);
        if (pullImage != null && !pullImageWhileRefreshing) {
            pullImage.setVisibility(View.INVISIBLE);
        }
        if (loading != null && !pullImageWhileRefreshing) {
            loading.setVisibility(View.VISIBLE);
        }
    }

    /** Pulled, not yet far enough to refresh. */
    public void d() {
        setText(pullLabel);
    }

    private void setText(String text) {
        if (headerText != null) {
            headerText.setText(text);
        }
    }

    public void setPullLabel(String pullLabel) {
        this.pullLabel = pullLabel;
    }

    public void setRefreshingLabel(String refreshingLabel) {
        this.refreshingLabel = refreshingLabel;
    }

    public void setReleaseLabel(String releaseLabel) {
        this.releaseLabel = releaseLabel;
    }

    public void setTextColor(int color) {
        if (headerText != null) {
            headerText.setTextColor(color);
        }
    }

    public void setPullImageDrawable(Drawable drawable) {
        if (pullImage != null) {
            pullImage.setImageDrawable(drawable);
        }
    }

    /** isRefresh: the image is also the one shown while refreshing. */
    public void setPullImageDrawable(Drawable drawable, boolean isRefresh) {
        setPullImageDrawable(drawable);
        pullImageWhileRefreshing = isRefresh;
    }

    public void setFrameImageBackground(Drawable drawable) {
        if (frameImage != null) {
            frameImage.setBackgroundDrawable(drawable);
        }
    }

    public void setLoadingDrawable(Drawable drawable) {
        if (loading != null) {
            loading.setIndeterminateDrawable(drawable);
        }
    }

    public void setPullImageVisibility(int visibility) {
        if (pullImage != null) {
            pullImage.setVisibility(visibility);
        }
    }

    public void setFrameImageVisibility(int visibility) {
        if (frameImage != null) {
            frameImage.setVisibility(visibility);
        }
    }

    public void setHeaderTextVisibility(int visibility) {
        if (headerText != null) {
            headerText.setVisibility(visibility);
        }
    }

    public void setLoadingVisibility(int visibility) {
        if (loading != null) {
            loading.setVisibility(visibility);
        }
    }
}
