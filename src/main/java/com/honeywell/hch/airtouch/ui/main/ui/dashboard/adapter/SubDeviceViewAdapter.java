/*
 * Flattens a list of SubDeviceCategory groups into one list view with two row types: the first
 * item of each group is its header, and the rest are sub-device rows. getCount sums getItemCount
 * over all groups. getItem maps a flat position back to a group and an index inside it.
 * getItemViewType marks a position as a header when it equals the running total of the earlier
 * groups' counts. For a header, getView shows the group name and reads the header's item as an int
 * code that picks an icon. For a device row, it shows the name, an arming status with its colour,
 * and one of two divider lines depending on isLast.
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
 * <p>
 *     子设备栏列表的适配器。
 * </p>
 *
 */

public class SubDeviceViewAdapter extends BaseAdapter
{

    private final String TAG = "CategoryAdapter";

    //  category item类型。
    private static final int TYPE_CATEGORY_ITEM = 0;
    //  普通列表数据的类型。
    private static final int TYPE_ITEM = 1;

    /**
     * Number of row types reported to the list view, one for headers and one for device rows.
     */
    private final int TWO = 2;

    //  常量，0。
    private final int EMPTY = 0;

    /** LayoutInflater。 */
    private LayoutInflater mInflater;
    /** Context。 */
    private Context mContext;

    /** 分类的索引。 */
    private int mCategoryIndex = EMPTY;

    /** 列表的数据项（可视化的子设备信息列表）。 */
    private List<SubDeviceCategory> mListData;

    /**
     * Category adapter 是一个 ViewAdapter。
     * <p>通过设置 ViewType，两种不同的数据类型可以重用同一个 ViewAdapter.</p>
     *
     * @param context 上下文
     * @param listData    子类的数据 {@link SubDeviceCategory}
     */
    public SubDeviceViewAdapter(Context context, List<SubDeviceCategory> listData)
    {
        this.mContext = context;
        // Stored as given, so mListData can be null until changeData runs; getCount, getItem and
        // getItemViewType check for that.
        this.mListData = listData;
        mInflater = LayoutInflater.from(context);
    }

    /**
     * 刷新适配器。
     *
     * @param newListData 新的分类数据
     */
    public void changeData(List<SubDeviceCategory> newListData)
    {
        // A null list becomes an empty one, so after changeData the field is never null.
        setCategoryList(newListData);
        notifyDataSetChanged();
    }

    /**
     * 设置子设备的分类
     * <p>
     * 参数为空时，使用空列表。
     * </p>
     *
     * @param subDeviceCategoryList 子设备的分类
     */
    private void setCategoryList(List<SubDeviceCategory> subDeviceCategoryList)
    {
        if (subDeviceCategoryList != null)
        {
            this.mListData = subDeviceCategoryList;
        }
        else
        {
            mListData = new ArrayList<SubDeviceCategory>();
        }
    }

    /**
     * 获取当前子设备列表中的子设备总数。
     *
     * @return 子设备总数。
     */
    @Override
    public int getCount()
    {
        // Each group's count already includes its header position, so no extra row is added per
        // group; for example, groups of 3 and 2 give a count of 5.
        int count = EMPTY;
        if (mListData != null)
        {
            for (SubDeviceCategory subDeviceCategory : mListData)
            {
                count += subDeviceCategory.getItemCount();
            }
        }
        return count;
    }

    /**
     * 根据 position 获取对应的数据项。
     * <p>
     * 依次减去前面各分类的数据数量，得到在所属分类中的索引。
     * </p>
     *
     * @param position 视图的 position 。
     * @return 对应的数据项，找不到时返回 null。
     */
    @Override
    public Object getItem(int position)
    {
        //  判断是否存在数据，判断当前数据索引是否正确。
        if (mListData == null || position < EMPTY || position > getCount())
        {
            return null;
        }

        //  当前总体数据总数量。
        int currCount = EMPTY;
        //  当前分类里子设备的数量。
        int currSize;
        //  当前规整过后的索引。
        int startIndex;

        // A position equal to getCount passes the range check above, but no group contains it, so
        // the loop ends and null is returned.
        for (SubDeviceCategory subDeviceCategory : mListData)
        {
            currSize = subDeviceCategory.getItemCount();

            // startIndex is the position relative to the current group. For example, with groups
            // of 3 and 2 and position 4, the first group gives 4, which is not below 3, so the
            // running total becomes 3. The second group then gives 1, which is below 2, so that
            // group's item 1 is returned.
            startIndex = position - currCount;
            if (startIndex < currSize)
            {
                // For a header position this is the group's item 0, which getView reads as an int
                // code.
                return subDeviceCategory.getItem(startIndex);
            }

            currCount += currSize;
        }

        return null;
    }

    @Override
    public long getItemId(int position)
    {
        return position;
    }


    /**
     * 设置列表 view 项的类型，如果为 category 的 item，返回 0，如果为普通的 item，则返回 1。
     * <p>
     * 每个分类的第一项为分类标题。
     * </p>
     *
     * @param position 视图的 position 。
     * @return 分类标题返回 TYPE_CATEGORY_ITEM，其余返回 TYPE_ITEM。
     */
    @Override
    public int getItemViewType(int position)
    {
        //  已遍历分类的数据总量。默认值为 0。
        int categoryItemCount = EMPTY;

        if (mListData == null || position < EMPTY || position > getCount())
        {
            // Out-of-range positions and a null list fall back to the device row type.
            return TYPE_ITEM;
        }


        for (SubDeviceCategory listDatum : mListData)
        {
            int size = listDatum.getItemCount();
            // A position is a header when it equals exactly the sum of the counts of the groups
            // before it; for example, groups of 3 and 2 make positions 0 and 3 headers, and
            // positions 1, 2 and 4 device rows.
            if (position - categoryItemCount == EMPTY)
            {
                return TYPE_CATEGORY_ITEM;
            }
            categoryItemCount += size;
        }

        return TYPE_ITEM;
    }

    /**
     * 当前列表中，类型为 2 ， 启用 View Type。
     *
     * @return 返回 2。
     */
    @Override
    public int getViewTypeCount()
    {
        return TWO;
    }

    /**
     * 列表中，对列表项的设置和初始化。
     *
     * @param position    视图位置。
     * @param convertView 视图。
     * @param parent      ViewGroup。
     * @return View。
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        //  定义视图。
        View view = convertView;
        //  从已有的列表数据中，获取指定 position 的视图类型。
        int type = getItemViewType(position);

        //  定义可视化元素 view 。
        TextView titleText;
        ImageView titleImg;

        // Headers and device rows inflate different layouts; the two view types keep the list view
        // from handing one row type's recycled view to the other.
        switch (type)
        {
            case TYPE_CATEGORY_ITEM:
                if (view == null)
                {
                    view = mInflater.inflate(R.layout.event_record_head_item, null);
                }

                titleImg = (ImageView) ViewFinder.findView(view, R.id.sensor_img);
                titleText = (TextView) ViewFinder.findView(view, R.id.event_record_tv);

                //  获取当前迭代器实体。
                if (null == getItem(position))
                {
                    // With no item for this header, the title image and text are left as the
                    // recycled or newly inflated layout already holds them.
                    break;
                }

                //  当前的 position 跳转到了分类标题的位置。
                titleText.setText(mListData.get(getCategoryPosition(position)).getName());
                // The group name comes from getCategoryPosition. The header item is unboxed to an
                // int: 103, 108 and 109 each choose their own icon, and any other value gets the
                // default icon.
                int commandType = (int)getItem(position);

                switch (commandType)
                {
                    case 103:
                        titleImg.setImageDrawable(
                                mContext.getResources().getDrawable(
                                        com.honeywell.hch.homeplatform.R.drawable.intrusion_detect));
                        break;
                    case 108:
                        titleImg.setImageDrawable(
                                mContext.getResources().getDrawable(
                                        com.honeywell.hch.homeplatform.R.drawable.alarm_detect));
                        break;
                    case 109:
                        titleImg.setImageDrawable(
                                mContext.getResources().getDrawable(
                                        com.honeywell.hch.homeplatform.R.drawable.alarm_slience_detect));
                        break;
                    default:
                        titleImg.setImageDrawable(
                                mContext.getResources().getDrawable(
                                        com.honeywell.hch.homeplatform.R.drawable.gas_smoke_detect));
                        break;
                }

                break;
            case TYPE_ITEM:
                if (view == null)
                {
                    view = mInflater.inflate(R.layout.sub_device_body_item, null);
                }
                TextView subDeviceName = (TextView) ViewFinder.findView(view, R.id.event_record_device_tv);
                TextView subDeviceStatus = (TextView) ViewFinder.findView(view, R.id.sub_device_status_tv);
                View lineBottom = ViewFinder.findView(view, R.id.event_record_body_line);
                View lineFinal = ViewFinder.findView(view, R.id.sub_device_last_line);

                // Positions that are not headers are cast to SubDeviceItem, so each group's
                // non-header items must be of that type.
                SubDeviceItem subDeviceItem = (SubDeviceItem) getItem(position);
                subDeviceName.setText(subDeviceItem.getName());

                boolean isLast = subDeviceItem.isLast();
                // The arm status is a boxed Boolean with three states, null, true and false, and
                // each state gets its own label and colour below.
                Boolean isEnable = subDeviceItem.getArmStatus();
                String statusText;

                // Unavailable devices show a placeholder in light grey whatever their arm status,
                // because this check comes first.
                if (!subDeviceItem.isAvailable())
                {
                    statusText = "---";
                    subDeviceStatus.setTextColor(mContext.getResources()
                            .getColor(org.apache.cordova.R.color.enroll_light_grey));
                }
                else if (isEnable == null)
                {
                    // A null arm status shows the all-day armed label in the same blue as the
                    // armed state.
                    statusText = mContext.getString(
                            com.honeywell.hch.homeplatform.R.string.dashboard_safety_lbl_alldayarmed);
                    subDeviceStatus.setTextColor(mContext.getResources()
                            .getColor(org.apache.cordova.R.color.arm_blue));
                }
                else if (isEnable)
                {
                    statusText = mContext.getString(
                            com.honeywell.hch.homeplatform.R.string.dashboard_safety_lbl_armed);
                    subDeviceStatus.setTextColor(mContext.getResources()
                            .getColor(org.apache.cordova.R.color.arm_blue));
                }
                else
                {
                    statusText = mContext.getString(
                            com.honeywell.hch.homeplatform.R.string.dashboard_safety_lbl_disarmed);
                    subDeviceStatus.setTextColor(mContext.getResources()
                            .getColor(org.apache.cordova.R.color.disarm_black));
                }
                subDeviceStatus.setText(statusText);

                // The last row of a group hides the normal divider and shows the closing line, and
                // other rows do the reverse; both lines are set every time because rows are
                // recycled.
                if (isLast)
                {
                    lineBottom.setVisibility(View.GONE);
                    lineFinal.setVisibility(View.VISIBLE);
                }
                else
                {
                    lineBottom.setVisibility(View.VISIBLE);
                    lineFinal.setVisibility(View.GONE);
                }

                break;
            default:
                break;
        }

        return view;
    }

    /**
     * 获取 position 所指的 Category 分类。
     *
     * @param position 当前跳跃到视图的 position。
     * @return 分类。
     */
    private int getCategoryPosition(int position)
    {
        // Stays 0 when no group total exceeds the position.
        int categoryPosition = EMPTY;
        //  1. 从列表尾部开始遍历。
        for (int i = mListData.size() - 1; i >= EMPTY; i--)
        {
            //  2. 如果当前的索引值小于前 i + 1 个分组的数据总量，则可能属于该分组。
            if (position < getCatorgyTotal(i))
            {
                //  3. 从尾部向前遍历，最终保留满足条件的最小分组索引。
                categoryPosition = i;
            }
        }
        // Walking from the end and overwriting means the smallest matching index wins. For
        // example, with groups of 3 and 2 and position 3, index 1 (total 5) matches and index 0
        // (total 3) does not, giving group 1.
        return categoryPosition;
    }

    /**
     * 获取当前分类总体的大小，用以判断处于哪一个分组当中。
     *
     * @param groupIndex 分组索引。
     * @return 第 0 到 groupIndex 个分组的数据总量。
     */
    private int getCatorgyTotal(int groupIndex)
    {
        int finalCount = EMPTY;

        // Sums the counts of groups 0 through groupIndex inclusive; for example, groupIndex 1 over
        // groups of 3 and 2 gives 5. Because getCategoryPosition calls this once per group, the
        // work grows with the square of the group count.
        for (int i = EMPTY; i < groupIndex + 1; i++)
        {
            finalCount += mListData.get(i).getItemCount();
        }
        return finalCount;
    }

    /**
     * 获取当前子设备列表中的列表数据。
     *
     * @return 类型为 SubDeviceCategory 的泛型集合。
     */
    public List<SubDeviceCategory> getmListData()
    {
        // Returns the live list, so changes made through it affect what the adapter reports, but
        // they appear on screen only after notifyDataSetChanged.
        return mListData;
    }
}
