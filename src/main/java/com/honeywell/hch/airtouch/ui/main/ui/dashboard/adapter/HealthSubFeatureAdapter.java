/*
 * Flattens a list of sub-device categories into one scrolling list. Each category adds
 * getItemCount rows, and the first of those rows is drawn as its header. getCount sums the counts.
 * getItem and getItemViewType map a flat position back to a category by subtracting each
 * category's count in turn until the remainder falls inside one. The header text comes from
 * getCategoryPosition, which finds the same category through cumulative totals. Item rows must
 * yield a SubFeatureItem and header rows an Integer from the category.
 */
package com.honeywell.hch.airtouch.ui.main.ui.dashboard.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.honeywell.hch.airtouch.library.util.ViewFinder;
import com.honeywell.hch.mobilesubphone.R;

import java.util.ArrayList;
import java.util.List;

/**
 * HealthSubFeatureAdapter
 * Lists sub-device categories, each as a header row followed by its items
 */
public class HealthSubFeatureAdapter extends BaseAdapter
{

    private final String TAG = "CategoryAdapter";
    private final int TWO = 2;
    private final static int TYPE_CATEGORY_ITEM = 0;    //category header row
    private final static int TYPE_ITEM = 1;    //item row
    private final int EMPTY=0;

    private Context mContext;
    private List<SubDeviceCategory> mListData;
    private LayoutInflater mInflater;

    private int mCategoryIndex=0;

    public HealthSubFeatureAdapter(Context context,List<SubDeviceCategory> listData)
    {
        this.mContext=context;
        this.mListData=listData;
        mInflater=LayoutInflater.from(mContext);
    }

    /**
     * 更换数据并自动刷新
     *
     * @param listData 数据
     */
    public void changeData(List<SubDeviceCategory> listData)
    {
        setCategoryList(listData);
        notifyDataSetChanged();
    }

    /**
     * set category list data
     *
     * @param listData list data
     */
    private void setCategoryList(List<SubDeviceCategory> listData)
    {

        // A null list becomes an empty one, so getCount then returns 0 and nothing is drawn.
        if (listData != null)
        {
            this.mListData = listData;
        }
        else
        {
            this.mListData = new ArrayList<SubDeviceCategory>();
        }
    }

    /**
     * 根据子项postion 查询得到头下标
     * @param position listView position
     * @return category position
     */
    private int getCategoryPosition(int position){
        // Walks from the last category down and keeps overwriting pos, so the final value is the
        // smallest index whose cumulative total exceeds position. Example: counts 3 and 2 give
        // totals 3 and 5. Position 3 fails 3 < 3 at index 0 but passes 3 < 5 at index 1, giving 1.
        // A position past every total keeps the default 0.
        int pos=EMPTY;
        for(int i=mListData.size()-1;i>=EMPTY;i--){
            if(position<getCatorgyTotal(i)){
                pos=i;
            }
        }
        return pos;
    }

    /**
     * 根据head的下标得到包括子项的下标
     * @param position 父项下标
     * @return position 包括子项的下标
     */
    private int getCatorgyTotal(int position){
        // Sums the counts of categories 0 to position inclusive; with counts 3 and 2, index 0
        // gives 3 and index 1 gives 5. Each call runs a new loop, so getCategoryPosition takes
        // time quadratic in the number of categories.
        int pos=EMPTY;
        for(int i=0;i<position+1;i++){
            pos +=mListData.get(i).getItemCount();
        }
        return pos;
    }

    @Override
    public int getCount()
    {
        int total=EMPTY;
        // A null list counts as no rows.
        if(null != mListData) {
            for (SubDeviceCategory category : mListData) {
                total += category.getItemCount();
            }
        }
        return total;
    }

    @Override
    public Object getItem(int position)
    {
        if(null != mListData&&position>=EMPTY&&position<=getCount()) {
            int _position = position;
            // position shrinks by each category's count until it falls inside one; with counts 3
            // and 2, flat position 4 becomes 4 - 3 = 1, entry 1 of the second category.
            for (SubDeviceCategory category : mListData) {
                int count = category.getItemCount();
                _position = position - EMPTY;
                if (_position < count) {
                    return category.getItem(_position);
                }
                position = position - count;
            }
        }
        return null;
    }

    /**
     * The count matches the two row layouts reported by getItemViewType, so a recycled view handed
     * to getView always comes from a row of the same type.
     */
    @Override
    public int getViewTypeCount()
    {
        return TWO;
    }

    /**
     * @param position item position
     * @return type
     */
    @Override
    public int getItemViewType(int position)
    {
        int viewType = TYPE_ITEM;
        if(null != mListData&&position>=EMPTY&&position<=getCount()) {
            for (SubDeviceCategory category : mListData) {
                int count = category.getItemCount();
                int _position = position - EMPTY;
                // Example with counts 3 and 2: positions 0 and 3 reduce to offset 0 and are
                // headers, while 1, 2 and 4 are item rows.
                if ((_position) == EMPTY) { //the first row of a category is its header
                    return TYPE_CATEGORY_ITEM;
                }
                if (_position < count) {
                    return TYPE_ITEM;
                }
                position = position - count;
            }
        }
        return viewType;
    }

    @Override
    public long getItemId(int position)
    {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        int type = getItemViewType(position);
        View view = null;
        switch (type)
        {
            case TYPE_CATEGORY_ITEM:
                // Header and item rows inflate different layouts, and the two view types keep
                // recycled views from crossing between them.
                if (null == convertView) {
                    convertView = mInflater.inflate(R.layout.event_record_head_item, null);
                }
                ImageView categoryImg=ViewFinder.findView(convertView,R.id.sensor_img);

                TextView categoryName=ViewFinder.findView(convertView,R.id.event_record_tv);
                // The name comes from the category found by getCategoryPosition, not from getItem,
                // which for a header returns the category's first entry.
                if(getItem(position)!= null){
                    categoryName.setText(mListData.get(getCategoryPosition(position)).getName());
                    int imgId = (Integer) getItem(position);       //header item holds the category image id
                }
                view = convertView;
                break;

            case TYPE_ITEM:
                if (null == convertView) {
                    convertView = mInflater.inflate(R.layout.sub_device_body_item, null);
                }
                TextView deviceName=ViewFinder.findView(convertView,R.id.event_record_device_tv);
                TextView deviceDescription=ViewFinder.findView(convertView,R.id.sub_device_status_tv);
                View body_line=ViewFinder.findView(convertView,R.id.event_record_body_line);
                View last_line=ViewFinder.findView(convertView,R.id.sub_device_last_line);
                SubFeatureItem subFeatureItem= (SubFeatureItem) getItem(position);
                deviceName.setText(subFeatureItem.getName());
                deviceDescription.setText(subFeatureItem.getDescription());
                // Both lines are set in each branch because a recycled view may still carry the
                // other state from an earlier row.
                if(subFeatureItem.isLast()){
                    body_line.setVisibility(View.GONE);
                    last_line.setVisibility(View.VISIBLE);
                }else{
                    body_line.setVisibility(View.VISIBLE);
                    last_line.setVisibility(View.GONE);
                }
                view=convertView;
                break;

            default:
                view = convertView;
                break;
        }
        return view;
    }

    /**
     * Returns the held list itself, so changes made through it alter what the adapter shows after
     * the next redraw.
     */
    public List<SubDeviceCategory> getmListData(){
        return mListData;
    }

}
