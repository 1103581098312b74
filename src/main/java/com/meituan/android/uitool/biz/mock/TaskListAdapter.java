/*
 * Flattens the subcategory list into one sequence in which each subcategory adds a title row
 * followed by its task rows. Flat positions are mapped back to titles, tasks and group indexes by
 * walking that sequence from the start. With group A of 2 tasks and group B of 3, positions are 0
 * title A, 1 to 2 A's tasks, 3 title B and 4 to 6 B's tasks, and the count is 7. The fragment and
 * StickyHeaderDecoration use the position helpers, and task row clicks go to the
 * OnTaskClickListener.
 */
package com.meituan.android.uitool.biz.mock;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.meituan.android.uitool.library.R;

import java.util.List;

public class TaskListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int VIEW_TYPE_TITLE = 0;
    private static final int VIEW_TYPE_CONTENT = 1;
    private Context context;
    private List<MockSubCategory.SubCategory> subCategories;
    private OnTaskClickListener taskClickListener;

    public TaskListAdapter(Context context, List<MockSubCategory.SubCategory> subCategories) {
        this.context = context;
        this.subCategories = subCategories;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // getItemViewType only returns these two constants.
        if (viewType == VIEW_TYPE_TITLE) {
            View view = LayoutInflater.from(context).inflate(R.layout.pxe_mock_right_list_item_title, parent, false);
            return new TitleViewHolder(view);
        } else if (viewType == VIEW_TYPE_CONTENT) {
            View view = LayoutInflater.from(context).inflate(R.layout.pxe_mock_right_list_item_content, parent, false);
            return new TaskViewHolder(view);
        } else {
            return null;
        }
    }

    @Override
    public int getItemViewType(int position) {
        int nowPosition = 0;
        for (MockSubCategory.SubCategory category : subCategories) {
            if (nowPosition == position) {
                return VIEW_TYPE_TITLE;
            }
            if (nowPosition > position) {
                return VIEW_TYPE_CONTENT;
            }
            nowPosition++;
            nowPosition += category.taskList.size();
        }
        return VIEW_TYPE_CONTENT;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The holder class follows from getItemViewType, so titles get a name and task rows get a
        // task.
        if (holder instanceof TitleViewHolder) {
            ((TitleViewHolder) holder).bind(getTitleAt(position));
        } else if (holder instanceof TaskViewHolder) {
            ((TaskViewHolder) holder).bind(getTaskAt(position));
        }
    }

    public void setOnTaskClickListener(OnTaskClickListener itemClickListener) {
        this.taskClickListener = itemClickListener;
    }

    /**
     * Adds one title row plus the task count for each earlier group; index 0 gives 0 and index 1
     * after a 2-task group gives 3, and the index must not exceed the number of groups.
     */
    public int getSubCategoryPosition(int subCategoryIndex) {
        int position = 0;
        for (int i = 0; i < subCategoryIndex; i++) {
            position++; //类别名
            position += subCategories.get(i).taskList.size();
        }
        return position;
    }

    /**
     * A group covers its title plus its tasks, the half-open range from start to start + 1 + task
     * count; for example, position 4 falls in B's range 3 to 6, and positions outside every group
     * give an empty string.
     */
    public String getSubCategoryNameAt(int position) {
        int nowPosition = 0;
        for (MockSubCategory.SubCategory category : subCategories) {
            if (position >= nowPosition && position < nowPosition + 1 + category.taskList.size()){
                return category.subCategoryName;
            }
            nowPosition++;
            nowPosition += category.taskList.size();
        }
        return "";
    }

    /**
     * Same walk with a group counter; a position past the end returns the number of groups, one
     * past the last left row.
     */
    public int getSubCategoryIndexAt(int position) {
        int nowPosition = 0;
        int index = 0;
        for (MockSubCategory.SubCategory category : subCategories) {
            if (position >= nowPosition && position < nowPosition + 1 + category.taskList.size()) {
                return index;
            }
            nowPosition++;
            nowPosition += category.taskList.size();
            index++;
        }
        return index;
    }

    /**
     * Only exact title positions give a name; task positions give an empty string.
     */
    private String getTitleAt(int position) {
        int nowPosition = 0;
        for (MockSubCategory.SubCategory category : subCategories) {
            if (nowPosition == position) {
                return category.subCategoryName;
            }
            nowPosition++;
            nowPosition += category.taskList.size();
        }
        return "";
    }

    /**
     * The start is advanced before the check to skip the title row, so position 4 gives B's task
     * 0, and title or out-of-range positions give null.
     */
    private MockSubCategory.Task getTaskAt(int position) {
        int nowPosition = 0;
        for (MockSubCategory.SubCategory category : subCategories) {
            nowPosition++;
            if (position >= nowPosition && position < nowPosition + category.taskList.size()) {
                return category.taskList.get(position - nowPosition);
            }
            nowPosition += category.taskList.size();
        }
        return null;
    }

    @Override
    public int getItemCount() {
        // One title row per group plus all of its tasks, so an empty group still takes one row.
        int count = 0;
        for (MockSubCategory.SubCategory category : subCategories) {
            count++;
            count += category.taskList.size();
        }
        return count;
    }

    public class TitleViewHolder extends RecyclerView.ViewHolder {
        private TextView titleText;

        public TitleViewHolder(View itemView) {
            super(itemView);
            titleText = (TextView) itemView.findViewById(R.id.pxe_mock_right_list_title_text);
        }

        public void bind(String titleName) {
            titleText.setText(titleName);
        }
    }

    public class TaskViewHolder extends RecyclerView.ViewHolder {
        private TextView nameText;
        private ImageView jumpIcon;
        private MockSubCategory.Task task;

        public TaskViewHolder(View itemView) {
            super(itemView);
            nameText = (TextView) itemView.findViewById(R.id.pxe_mock_right_list_content_text);
            jumpIcon = (ImageView) itemView.findViewById(R.id.jumpIconView);
        }

        public void bind(final MockSubCategory.Task task) {
            this.task = task;
            if (task != null) {
                nameText.setText(task.taskName);
            }
            // The listener is replaced on each bind, so a recycled row reports the task it now
            // shows.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (taskClickListener != null) {
                        taskClickListener.onTaskClick(task);
                    }
                }
            });
            //没有跳转页面时，显示隐藏图标
            if(TextUtils.isEmpty(task.landPageURL)){
                jumpIcon.setVisibility(View.INVISIBLE);
            } else {
                jumpIcon.setVisibility(View.VISIBLE);
            }
        }
    }

    public interface OnTaskClickListener {
        void onTaskClick(MockSubCategory.Task task);
    }
}
