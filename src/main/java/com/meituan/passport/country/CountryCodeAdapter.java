/*
 * Flattens a list of letter categories into one ListView sequence in which each category with
 * countries gives a letter header row followed by one row per country. getCount walks the
 * categories once and caches the total in itemCount and the header positions in sectionPositions.
 * getItemId, getItemViewType and getView map a flat position back to a category index and an
 * offset, where offset 0 is the header. setCategories must be called before the other methods,
 * because it creates the position list.
 */
package com.meituan.passport.country;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meituan.passport.R;
import com.meituan.passport.pojo.CountryCodeCategory;

import java.util.ArrayList;
import java.util.List;

public class CountryCodeAdapter extends BaseAdapter
{
    private List<CountryCodeCategory> categories;
    /**
     * Flat position of each header row, in category order, filled by getCount.
     */
    private List<Integer> sectionPositions;
    /**
     * Cached row total; 0 means not yet counted or nothing to show.
     */
    private int itemCount = 0;
    private LayoutInflater inflater;

    public CountryCodeAdapter(Context context)
    {
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public void setCategories(List<CountryCodeCategory> categories)
    {
        this.categories = categories;
        sectionPositions = new ArrayList<>();
    }

    public List<Integer> getSectionPositions(){
        if(sectionPositions.size() == 0){
            getCount();
        }
        return sectionPositions;
    }

    @Override
    public int getCount()
    {
        // Once counted, the cache is returned, so headers are appended on the first pass only.
        // Example: categories of 3, 0 and 2 countries give sectionPositions [0, 4] and a count of
        // 7.
        if (itemCount != 0)
            return itemCount;
        if (categories == null)
            return itemCount;
        for (CountryCodeCategory iter : categories)
        {
            if (iter.countries == null || iter.countries.size() == 0)
                continue;
            sectionPositions.add(itemCount);
            itemCount += (iter.countries.size() + 1);
        }
        return itemCount;
    }

    @Override
    public Object getItem(int position)
    {
        // No item object is exposed; getView puts each row's CountryAndCode in the view tag
        // instead.
        return null;
    }

    @Override
    public long getItemId(int position)
    {
        // Finds the section that holds the position: the index before the first header past it.
        // With [0, 4], position 2 stops at 4 and gives 0, while position 5 passes every header and
        // gives 1.
        for (int i=0;i<sectionPositions.size();i++){
            if (sectionPositions.get(i)>position){
                return i-1;
            }
        }
        return sectionPositions.size()-1;
    }

    @Override
    public int getViewTypeCount()
    {
        return 2;
    }

    @Override
    public int getItemViewType(int position)
    {
        int type = 0;
        int group = (int)getItemId(position);
        int pos = position - sectionPositions.get(group);
        if (pos != 0)
            type = 1;
        return type;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        int group = (int)getItemId(position);
        int pos = position - sectionPositions.get(group);
        int type = 0;
        if (pos != 0)
            type = 1;
        View view;
        if (convertView == null)
            if (type == 0)
                view = inflater.inflate(R.layout.passport_select_country_textview, parent, false);
            else
                view = inflater.inflate(R.layout.passport_select_country_item, parent, false);
        else
            view = convertView;

        // Header rows are TextViews and country rows are LinearLayouts, so the type checks pick
        // the binding that fits the view.
        if (type == 0 && view instanceof TextView){
            ((TextView)view).setText(categories.get(group).letter);
        }
        else if (view instanceof LinearLayout){
            // Offset 0 is the header, so country rows start at pos - 1.
            CountryCodeCategory.CountryAndCode countryAndCode = categories.get(group).countries.get(pos-1);
            TextView countryDesc = view.findViewById(R.id.passport_country);
            countryDesc.setText(countryAndCode.country);
            TextView countryCode = view.findViewById(R.id.passport_code);
            countryCode.setText(countryAndCode.code);
            // The tag passes the chosen country to the fragments' item click listeners.
            view.setTag(countryAndCode);
        }
        return view;
    }
}
