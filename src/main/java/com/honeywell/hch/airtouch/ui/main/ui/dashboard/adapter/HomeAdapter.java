/*
 * Lists locations, or the demo locations when built for demo mode, reading them from DeviceManager
 * on every call instead of keeping a copy. The row at currentPosition is drawn as selected with a
 * black border. The other rows get a gray border, plus an alarm icon when the location has alarms.
 * These two looks are two view types, so recycled rows keep their layout. getView caches the row's
 * holder in mViewHolder, which the helper methods then read, so they work only when called from
 * getView for that same row. A tap records the row as selected and passes its position to the home
 * click event.
 */
package com.honeywell.hch.airtouch.ui.main.ui.dashboard.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.honeywell.hch.airtouch.ui.main.ui.dashboard.view.NewHomeFragment;
import com.honeywell.hch.airtouch.ui.main.ui.title.view.DashboardTitleView;
import com.honeywell.hch.homeplatform.http.manager.model.LocationData;
import com.honeywell.hch.homeplatform.http.manager.DeviceManager;
import com.honeywell.hch.mobilesubphone.R;

/**
 * home adpter
 */
public class HomeAdapter extends BaseAdapter
{

    // declare the variables of adpter, including context, inflater and so on
    private final int VIEW_TYPE = 2;
    private final int TYPE_1 = 0;
    private final int TYPE_2 = 1;
    private Context mContext;
    private LayoutInflater mInflater;
    private int currentPosition = 0;
    private HomeViewHolder mViewHolder;
    /**
     * Fixed at construction; it picks which of DeviceManager's two location lists every count and
     * lookup uses.
     */
    private boolean isTryDemo = false;
    private DashboardTitleView.ClickTitleEvent mClickTitleEvent;
    private NewHomeFragment.HomeClickTitleEvent mHomeClickTitleEvent;
    private PopupWindow mPopupWindow;

    /**
     * Constructor with param
     *
     * @param context
     * @param isTryDemo flag of demo
     */
    public HomeAdapter(final Context context, boolean isTryDemo)
    {
        this.mContext = context;
        this.isTryDemo = isTryDemo;
        this.mInflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getCount()
    {
        // The count is read fresh on each call, so changes in DeviceManager show once the list
        // redraws.
        return isTryDemo ? DeviceManager.getInstance().getDemoLocations().size() : DeviceManager.getInstance().getLocations().size();
    }

    @Override
    public Object getItem(int position)
    {
        return DeviceManager.getLocationAt(position, isTryDemo ? DeviceManager.getInstance().getDemoLocations() : DeviceManager.getInstance().getLocations());
    }

    @Override
    public int getItemViewType(int position)
    {
        // Only the row equal to currentPosition is TYPE_1; with currentPosition 2, row 2 is
        // selected and rows 0, 1 and 3 are TYPE_2.
        return currentPosition == position ? TYPE_1 : TYPE_2;
    }

    @Override
    public long getItemId(int position)
    {
        return position;
    }

    @Override
    public int getViewTypeCount()
    {
        return VIEW_TYPE;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent)
    {
        // The holder is stored as the view's tag, so a recycled row skips the findViewById
        // lookups.
        if (null == convertView)
        {
            convertView = mInflater.inflate(R.layout.list_item_home, null);
            mViewHolder = new HomeViewHolder(convertView);
            convertView.setTag(mViewHolder);
        }
        else
        {
            mViewHolder = (HomeViewHolder) convertView.getTag();
        }
        // The listener is replaced on every bind so that it carries this row's position.
        // mHomeClickTitleEvent must be set through setHomePopupWindow or setmHomeClick before any
        // tap. The tap itself does not redraw, so the new border appears only when the list next
        // rebinds, for example through setSelectHomeBackground.
        mViewHolder.clickButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                currentPosition = position;
                mHomeClickTitleEvent.clickEvent(position);
            }
        });
        LocationData homeData = DeviceManager.getLocationAt(position, isTryDemo ? DeviceManager.getInstance().getDemoLocations() : DeviceManager.getInstance()
                .getLocations());
        // When no location is found at the position, the row is returned showing whatever a
        // recycled view last held.
        if (homeData != null)
        {
            switch (getItemViewType(position))
            {
                case TYPE_1://点击子项时背景
                    convertView = getSelectedHomeView(homeData, convertView);

                    break;
                case TYPE_2:
                    convertView = getOtherHomeView(homeData, convertView);
                    break;
            }
        }

        return convertView;
    }

    private View getSelectedHomeView(LocationData homeData, View convertView)
    {
        // Reads mViewHolder, which getView has just set for this same row.
        convertView.setBackground(mContext.getResources().getDrawable(R.drawable.white_background_black_border));
        mViewHolder.nameText.setTextColor(mContext.getResources().getColor(org.apache.cordova.R.color.black));
        mViewHolder.alarmIcon.setVisibility(View.GONE);
        mViewHolder.nameText.setText(homeData.getName());
        return convertView;
    }

    /**
     * get other home view data
     *
     * @param homeData
     * @param convertView
     * @return
     */
    private View getOtherHomeView(LocationData homeData, View convertView)
    {
        // Also reads mViewHolder, set by getView for this row just before the call.
        convertView.setBackground(mContext.getResources().getDrawable(R.drawable.white_background_gray_border));
        // The alarm icon is shown only when the home has alarms, and hidden otherwise.
        if (homeData.getAlarmCount() <= 0)
        {
            mViewHolder.alarmIcon.setVisibility(View.GONE);
        }
        else
        {
            mViewHolder.alarmIcon.setVisibility(View.VISIBLE);
        }
        mViewHolder.nameText.setText(homeData.getName());
        return convertView;
    }



    /**
     * 选中home
     *
     * @param position
     */
    public void setSelectHomeBackground(int position)
    {
        // Unlike setCurrentPosition, this redraws, so the selected border moves at once.
        currentPosition = position;
        notifyDataSetChanged();
    }

    public void setPopupWindow(PopupWindow popupWindow, DashboardTitleView.ClickTitleEvent mClickTitleEvent)
    {
        this.mPopupWindow = popupWindow;
        this.mClickTitleEvent = mClickTitleEvent;
    }

    public void setHomePopupWindow(PopupWindow popupWindow, NewHomeFragment.HomeClickTitleEvent mHomeClickTitleEvent)
    {
        this.mPopupWindow = popupWindow;
        this.mHomeClickTitleEvent = mHomeClickTitleEvent;
    }

    public void setmHomeClick(NewHomeFragment.HomeClickTitleEvent mHomeClickTitleEvent)
    {
        this.mHomeClickTitleEvent = mHomeClickTitleEvent;
    }

    public void setCurrentPosition(int position)
    {
        // Nothing is redrawn here; the new selection shows only on the next rebind.
        currentPosition = position;
    }

    /**
     * Caches a row's child views so that each inflated row looks them up only once.
     */
    class HomeViewHolder
    {
        ImageView homeIcon;
        ImageView alarmIcon;
        ImageView lineIcon;
        TextView nameText;
        RelativeLayout clickButton;

        public HomeViewHolder(View view)
        {

            this.homeIcon = (ImageView) view.findViewById(R.id.home_item_img);
            this.alarmIcon = (ImageView) view.findViewById(R.id.home_item_alarm_img);
            this.lineIcon = (ImageView) view.findViewById(R.id.home_item_line_img);
            this.nameText = (TextView) view.findViewById(R.id.home_item_name);
            this.clickButton = (RelativeLayout) view.findViewById(R.id.home_item_button);
        }

    }

    /**
     * 设置home icon
     * set home icon
     *
     * @param homeData
     */
    private void setHomeIcon(LocationData homeData)
    {
        // Writes to the holder of whichever row getView bound last, so it must run right after
        // that row's bind.
        int iconId = homeData.getHomeIconResId();
        mViewHolder.homeIcon.setImageDrawable(mContext.getResources().getDrawable(iconId));
    }

}
