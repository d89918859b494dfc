/*
 * Builds the dashboard's home-name header from the home_title_view layout: a name label, an arrow,
 * an alarm red dot and a default-or-authorize icon. Both constructors inflate it. Each setter
 * changes one of those child views, so the setters work as soon as the view is constructed.
 */
package com.honeywell.hch.airtouch.ui.main.ui.title.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.honeywell.hch.mobilesubphone.R;

/**
 * 主页面切换地址的标题框
 */
public class HomeNameTitleView extends RelativeLayout {

    protected RelativeLayout mHomeNameLayout;

    private ImageView mAlarmRedDotView;

    private ImageView mDefaultOrAuthorizeImageView;

    protected ImageView mDropDownImageView;

    private TextView mHomeNameTextView;
    
    protected Context mContext;
    
    public HomeNameTitleView(Context context) {
        super(context);
        mContext = context;
        initView();
    }

    public HomeNameTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView();
    }

    protected void initView(){
        LayoutInflater inflater = (LayoutInflater)mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with this view as parent, so the lookups below search this view's own subtree.
        inflater.inflate(R.layout.home_title_view,this);
        mHomeNameLayout = (RelativeLayout)findViewById(R.id.home_name_layout);
        mDropDownImageView = (ImageView)findViewById(R.id.drop_icon_id);
        mHomeNameTextView = (TextView)findViewById(R.id.home_name_id);
        mAlarmRedDotView = (ImageView)findViewById(R.id.home_item_alarm_img);
        mDefaultOrAuthorizeImageView = (ImageView)findViewById(R.id.default_or_authorize_img);
    }

    public void setHomeName(String homeName) {
        mHomeNameTextView.setText(homeName);
    }

    public void setDropDownImageView(boolean drop){
        // true gives the down arrow and false gives the up arrow.
        int DrawableId = drop? com.honeywell.hch.homeplatform.R.drawable.drop_down_arrow_small: com.honeywell.hch.homeplatform.R.drawable.up_arrow_small;
        mDropDownImageView.setImageResource(DrawableId);
    }

    public void setOnclicklistener(OnClickListener onClickListener){
        // The listener goes on the inner name layout, not on this view itself.
        mHomeNameLayout.setOnClickListener(onClickListener);
    }

    public void setTitleLeftIconVisible(int visiblity){
        mDefaultOrAuthorizeImageView.setVisibility(visiblity);
    }

    /**
     * Takes a View visibility constant such as View.VISIBLE or View.GONE.
     */
    public void setRedDotVisible(int visible){
        mAlarmRedDotView.setVisibility(visible);
    }

}
