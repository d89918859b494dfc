/*
 * Shows a list of scene values as tappable rows and highlights the row whose value equals the
 * current scene given at construction. getItemViewType sorts rows into that current scene and all
 * the others. From that split, getView picks either a blue background with a blue icon and dark
 * title, or a white background with a grey icon and light title. Scene values 1 to 4 choose the
 * icon and label. Taps are forwarded by position to the ClickChangeSceneEvent registered through
 * setClickChangeSceneEvent, which must be set before any row is clicked because onClick calls it
 * without a null check.
 */
package com.honeywell.hch.airtouch.ui.main.ui.dashboard.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.honeywell.hch.mobilesubphone.R;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 *     场景模式适配器
 * </p>
 *
 */
public class ScenarioAdapter extends BaseAdapter
{
    /**列表数据**/
    private List<Integer> mList = new ArrayList<>();

    private Context mContext;

    private LayoutInflater mInflater;

    /**当前场景模式**/
    private int mCurrentScenario;

    /**
     * Holder for the row currently being bound; it is reassigned on every getView call, so it is
     * only meaningful inside that call.
     */
    private SceneViewHolder mViewHolder;

    /**声明列表选项的类型变量**/
    private final int VIEW_TYPE = 2;
    /**
     * TYPE_1 marks the row equal to mCurrentScenario and TYPE_2 marks every other row;
     * getItemViewType returns only these two, matching VIEW_TYPE.
     */
    private final int TYPE_1 = 0;
    private final int TYPE_2 = 1;

    private ClickChangeSceneEvent mClickChangeSceneEvent;

    public ScenarioAdapter(Context context, List<Integer> list, int currentScenario)
    {
        this.mContext = context;
        // The caller's list is kept by reference and must not be null, since getCount calls size
        // on it directly.
        this.mList = list;
        // Assigned only here, so which scene is highlighted cannot change for the life of this
        // adapter.
        this.mCurrentScenario = currentScenario;
        mInflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getCount()
    {
        return mList.size();
    }

    @Override
    public Object getItem(int position)
    {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position)
    {
        return position;
    }

    @Override
    public int getViewTypeCount()
    {
        // Two types let the list view recycle highlighted and plain rows separately, so a
        // convertView passed in comes from a row of the same type.
        return VIEW_TYPE;
    }


    @Override
    public int getItemViewType(int position)
    {
        // Unboxes the list's Integer and compares by value; for example, current scene 3 over the
        // list [1, 2, 3, 4] gives types 1, 1, 0, 1.
        if (mCurrentScenario == mList.get(position))
        {
            return TYPE_1;
        }
        else
        {
            return TYPE_2;
        }
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent)
    {
        // The first use inflates the row and stores its holder as the view tag; recycled rows take
        // the holder back from the tag instead of searching for their child views again.
        if (convertView == null)
        {
            convertView = mInflater.inflate(R.layout.home_scene_item_view, null);
            mViewHolder = new SceneViewHolder(convertView);

            convertView.setTag(mViewHolder);
        }
        else
        {
            mViewHolder = (SceneViewHolder)convertView.getTag();
        }

        int type = getItemViewType(position);

        int sceneValue = (Integer)getItem(position);

        switch (type)
        {
            case TYPE_1:
                mViewHolder.backgroundImage.setImageDrawable(
                        mContext.getResources().getDrawable(com.honeywell.hch.homeplatform.R.drawable.scene_btn_blue));
                // Values 1 to 4 set both the icon and the label; any other value sets neither, so
                // a recycled row keeps the icon and title it showed before.
                switch (sceneValue)
                {
                    case 1:
                        mViewHolder.sceneImage.setImageDrawable(
                                mContext.getResources().getDrawable(com.honeywell.hch.homeplatform.R.drawable.at_home_blue));
                        mViewHolder.titleText.setText(com.honeywell.hch.homeplatform.R.string.scenes_lbl_home);
                        break;
                    case 2:
                        mViewHolder.sceneImage.setImageDrawable(
                                mContext.getResources().getDrawable(com.honeywell.hch.homeplatform.R.drawable.leave_home_blue));
                        mViewHolder.titleText.setText(com.honeywell.hch.homeplatform.R.string.scenes_lbl_away);
                        break;
                    case 3:
                        mViewHolder.sceneImage.setImageDrawable(
                                mContext.getResources().getDrawable(com.honeywell.hch.homeplatform.R.drawable.sleep_blue));
                        mViewHolder.titleText.setText(com.honeywell.hch.homeplatform.R.string.scenes_lbl_sleep);
                        break;
                    case 4:
                        mViewHolder.sceneImage.setImageDrawable(
                                mContext.getResources().getDrawable(com.honeywell.hch.homeplatform.R.drawable.get_up_blue));
                        mViewHolder.titleText.setText(com.honeywell.hch.homeplatform.R.string.scenes_lbl_awake);
                        break;
                }
                // The text colour is set after the inner switch, so it applies to every scene
                // value, including those with no matching case.
                mViewHolder.titleText.setTextColor(mContext.getResources().getColor(R.color.dark_grey));
                break;
            case TYPE_2:
                mViewHolder.backgroundImage.setImageDrawable(
                        mContext.getResources().getDrawable(com.honeywell.hch.homeplatform.R.drawable.scene_btn_white));
                switch (sceneValue)
                {
                    case 1:
                        mViewHolder.sceneImage.setImageDrawable(
                                mContext.getResources().getDrawable(com.honeywell.hch.homeplatform.R.drawable.at_home_grey));
                        mViewHolder.titleText.setText(com.honeywell.hch.homeplatform.R.string.scenes_lbl_home);
                        break;
                    case 2:
                        mViewHolder.sceneImage.setImageDrawable(
                                mContext.getResources().getDrawable(com.honeywell.hch.homeplatform.R.drawable.leave_home_grey));
                        mViewHolder.titleText.setText(com.honeywell.hch.homeplatform.R.string.scenes_lbl_away);
                        break;
                    case 3:
                        mViewHolder.sceneImage.setImageDrawable(
                                mContext.getResources().getDrawable(com.honeywell.hch.homeplatform.R.drawable.sleep_grey));
                        mViewHolder.titleText.setText(com.honeywell.hch.homeplatform.R.string.scenes_lbl_sleep);
                        break;
                    case 4:
                        mViewHolder.sceneImage.setImageDrawable(
                                mContext.getResources().getDrawable(com.honeywell.hch.homeplatform.R.drawable.get_up_grey));
                        mViewHolder.titleText.setText(com.honeywell.hch.homeplatform.R.string.scenes_lbl_awake);
                        break;
                }
                mViewHolder.titleText.setTextColor(mContext.getResources().getColor(R.color.light_grey));
                break;
        }

        // A new listener is attached on every bind so that the captured final position always
        // matches the row now shown.
        mViewHolder.clickArea.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Passes the list position, not the scene value; the scene itself is
                // getItem(position).
                mClickChangeSceneEvent.clickEvent(position);
            }
        });
        return convertView;
    }

    public void setClickChangeSceneEvent(ClickChangeSceneEvent event)
    {
        this.mClickChangeSceneEvent = event;
    }

    /**
     * Callback for row taps; the position indexes the list given to the constructor.
     */
    public interface ClickChangeSceneEvent
    {
        void clickEvent(int position);
    }

    /**
     * Caches the four child views of one row so that rebinding skips findViewById.
     */
    private class SceneViewHolder
    {
        ImageView backgroundImage;
        ImageView sceneImage;
        TextView titleText;
        /**
         * Only this layout receives the click listener, not the whole row view.
         */
        RelativeLayout clickArea;

        public SceneViewHolder(View itemView)
        {
            backgroundImage = (ImageView)itemView.findViewById(R.id.scene_home_iv);
            clickArea = (RelativeLayout)itemView.findViewById(R.id.scene_home_btn);
            sceneImage = (ImageView)itemView.findViewById(R.id.scene_home_img);
            titleText = (TextView)itemView.findViewById(R.id.scene_home_tv);
        }
    }
}
