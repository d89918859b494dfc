/*
 * Provides two pairs of tabs, air/water and particle/purity, each drawn as a label plus an
 * underline image. Clicking one tab highlights it, turns off its partner in the same pair, and
 * reports a tab id to the registered ButtonClickListener. The layout is inflated and the click
 * handlers are attached during construction. The listener has to be supplied through
 * setButtonClickListener before the first click, since every handler calls it without a check.
 */
package com.honeywell.hch.airtouch.ui.main.ui.dashboard.healthTheme;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import util.Logger;
import util.Logger.LogLevel;
import com.honeywell.hch.mobilesubphone.R;

/**
 * @类名： HealthEmotionView
 * @描述： HealthEmotionView   Health主题中空气/水质指数的标签切换控件
 */
public class HealthEmotionView extends RelativeLayout
{
    private final String TAG = "HealthEmotionView";

    /**
     * There are four tab ids. AIR_TAB and WATER_TAB are toggled against each other, as are
     * PARTICLE_TAB and PURE_TAB. The listener receives one of these values.
     */
    public final static int AIR_TAB = 1;
    public final static int WATER_TAB = 2;
    public final static int PARTICLE_TAB = 3;
    public final static int PURE_TAB = 4;

    private Context mContext;

    private ImageView mAirLineIv;
    private ImageView mWaterLineIv;
    private ImageView mParticleLineIv;
    private ImageView mPureWaterLineIv;

    private TextView mAirTabTv;
    private TextView mWaterTabTv;
    private TextView mParticleTabTv;//颗粒指数
    private TextView mPureWaterTabTv;//纯净度

    private LinearLayout mAirTabLl;//空气指数
    private LinearLayout mWaterTabLl;//水质指数
    private LinearLayout mParticleTabLl;
    private LinearLayout mPureWaterTabLl;
    /**
     * This field is set only by setButtonClickListener, and every tab click calls it right after
     * restyling the tabs.
     */
    private ButtonClickListener mButtonClickListener;

    /**
     * 标签点击回调
     */
    public interface ButtonClickListener
    {
        public void onClick(int mIndex);
    }

    public void setButtonClickListener(ButtonClickListener listener)
    {
        mButtonClickListener = listener;
    }

    public HealthEmotionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView();

    }

    public HealthEmotionView(Context context){
        super(context);
        mContext = context;
        initView();

    }


    private void initView(){
        LayoutInflater inflater = (LayoutInflater)mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The layout is attached directly to this view, so the lookups below resolve against its
        // children.
        inflater.inflate(R.layout.theme_health_emotion,this);


        mAirLineIv = (ImageView)findViewById(R.id.air_tab_line_iv);
        mWaterLineIv = (ImageView)findViewById(R.id.water_tab_line_iv);
        // The ids containing "two" belong to the second pair, and the fields name that pair
        // particle and purity.
        mParticleLineIv = (ImageView)findViewById(R.id.air_tab_line_two_iv);
        mPureWaterLineIv = (ImageView)findViewById(R.id.water_tab_line_two_iv);//纯净度

        mAirTabTv = (TextView)findViewById(R.id.air_tab_tv);
        mWaterTabTv = (TextView)findViewById(R.id.water_tab_tv);
        mParticleTabTv = (TextView)findViewById(R.id.air_tab__two_tv);//颗粒指数
        mPureWaterTabTv = (TextView) findViewById(R.id.water_tab_two_tv); //纯净度

        mAirTabLl = (LinearLayout)findViewById(R.id.air_tab_ll);
        mWaterTabLl = (LinearLayout)findViewById(R.id.water_tab_ll);
        mParticleTabLl = (LinearLayout)findViewById(R.id.air_tab_two_ll);
        mPureWaterTabLl = (LinearLayout)findViewById(R.id.water_tab_two_ll);//纯净度

        // Handlers are attached while the view is being built, so the tabs react as soon as the
        // view is inflated.
        initListener();
    }

    private void initListener()
    {
        Logger.log(LogLevel.INFO,TAG,"doClick---");
        mAirTabLl.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping air highlights the air text and line, dims water, and then reports
                // AIR_TAB (1).
                setTabStatus(mAirTabTv,mWaterTabTv,mAirLineIv,mWaterLineIv);
                mButtonClickListener.onClick(AIR_TAB);
            }
        });
        mWaterTabLl.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setTabStatus(mWaterTabTv,mAirTabTv,mWaterLineIv,mAirLineIv);
                mButtonClickListener.onClick(WATER_TAB);
            }
        });
        mParticleTabLl.setOnClickListener(new OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // The second pair is toggled on its own, so a click here leaves the air/water
                // highlight as it was.
                setTabStatus(mParticleTabTv, mPureWaterTabTv, mParticleLineIv, mPureWaterLineIv);
                mButtonClickListener.onClick(PARTICLE_TAB);
            }
        });
        mPureWaterTabLl.setOnClickListener(new OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                setTabStatus(mPureWaterTabTv, mParticleTabTv, mPureWaterLineIv, mParticleLineIv);
                mButtonClickListener.onClick(PURE_TAB);
            }
        });
    }

    /**
     * Only the two views passed in change, which keeps each pair's state separate. The active
     * label takes a color from the cordova resources and the inactive one takes light_grey.
     * INVISIBLE, unlike GONE, keeps the hidden line's space, so the tabs do not shift.
     */
    private void setTabStatus(TextView onTV, TextView offTV, ImageView onLineIv, ImageView offLineIv)
    {
        onTV.setTextColor(getResources().getColor(org.apache.cordova.R.color.emotion_text_normal));
        offTV.setTextColor(getResources().getColor(R.color.light_grey));
        onLineIv.setVisibility(View.VISIBLE);
        offLineIv.setVisibility(View.INVISIBLE);
    }




}
