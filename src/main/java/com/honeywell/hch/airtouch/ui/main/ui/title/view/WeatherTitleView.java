/*
 * A title bar built on RelativeLayout that shows an outdoor weather icon and location name beside
 * paired room and outdoor readings for temperature and PM2.5. Callers first feed data in:
 * refreshData stores the outdoor WeatherInfo and picks an icon from its weather code, while
 * refreshRoomTemperature and refreshRoomPM2_5 choose a room from LocationData, save that choice in
 * RoomSelectionStore and cache its reading and name in fields. showFormatTemperature and
 * showFormatPM2_5 then lay out the rows from those cached fields, so they should run after the
 * refresh calls they depend on. A Timer and Handler pair can cycle parallel icon and text lists,
 * and detaching the view stops that timer.
 */
package com.honeywell.hch.airtouch.ui.main.ui.title.view;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.honeywell.hch.airtouch.navigation.PageNavigator;
import util.Logger;
import com.honeywell.hch.airtouch.plateform.storage.RoomSelectionStore;
import com.honeywell.hch.homeplatform.http.manager.model.LocationData;
import com.honeywell.hch.homeplatform.http.model.weather.WeatherInfo;
import com.honeywell.hch.homeplatform.http.model.room.RoomInfo;
import com.honeywell.hch.mobilesubphone.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONObject;

public class WeatherTitleView extends RelativeLayout
{
    private final String TAG = "WeatherTitleView";

    /**
     * Kept for the inflater service lookup in initView and for the degree-suffix strings used when
     * temperatures are formatted.
     */
    protected Context mContext;

    /**
     * Tapping this view fires mClickRightIconEvent; initView sets its drawable once.
     */
    protected TitleIconView mTitleIconView;

    private ImageView mWeatherIcon;

    private ClickLeftIconEvent mClickLeftIconEvent;

    /**
     * Checked for null at tap time, so a tap on the title icon before a listener is assigned does
     * nothing.
     */
    private ClickRightIconEvent mClickRightIconEvent;

    private DashboardTitleView.ClickTitleEvent mClickTitleEvent;

    /**
     * Read in step with mTextList by mHandler: the index is wrapped by mTextList's size and then
     * used here too, so this list needs at least as many entries as mTextList.
     */
    private List<Integer> mImgLis;

    private List<String> mTextList;

    /**
     * Rebuilt in two steps: setWeatherTemperature clears it and adds the temperature, then
     * setWeatherPm25 appends, so calling them in the other order loses the PM2.5 entry.
     */
    private List<String> titleList = new ArrayList<>();

    /**
     * Null means no outdoor weather; refreshData and both showFormat methods branch on it and on
     * its current-weather part.
     */
    private WeatherInfo mWeatherLocationData;

    private int mStillTime = 500;

    private TextView mTvTemperatureOutdoor;

    /**
     * Position of the next item for mHandler, reduced modulo the text list size on each tick so it
     * stays in range even if the list shrinks.
     */
    private int currentIndex = 0;

    private LinearLayout mWeatherLl;

    /**
     * Replaced by startAutoScroll, because a java.util.Timer cannot schedule new tasks once it has
     * been cancelled.
     */
    private Timer mTimer = new Timer();

    private TextView mTvLocation;

    private TimerTask mTimerTask;

    /**
     * Stored so refreshData and clearData can re-apply the location text after the weather data
     * changes.
     */
    private String location;

    /**
     * Milliseconds between auto-scroll ticks, passed as the period to Timer.schedule.
     */
    private final int REFRESH_INTERVAL = 5000;

    private TextView mTvTemperatureRoom;

    private LinearLayout mLlTemperature;

    private TextView mTvTemperatureSplit;

    private LinearLayout mLlTemperatureRoom;

    private LinearLayout mLlTemperatureOutdoor;

    private LinearLayout mLlPM2_5;

    private TextView mTvPM2_5Room;

    private TextView mTvPM2_5Split;

    private LinearLayout mLlPM2_5Outdoor;

    private TextView mTvPM2_5Outdoor;

    /**
     * Empty string means no usable room reading; showFormatPM2_5 hides the room row in that case.
     */
    private String mRoomPM2_5;

    /**
     * Empty string means no usable room reading; showFormatTemperature then shows only the outdoor
     * value or hides the whole temperature block.
     */
    private String mRoomTemperature;

    /**
     * Sent as "locationId" when a room row is tapped; set by whichever refresh method ran last.
     */
    private int mLocationID;

    private TextView mTvTemperatureRoomName;

    private TextView mTvPM2_5RoomName;

    /**
     * Sent as "groupId" when the temperature room row is tapped.
     */
    private long mTempRoomId;

    /**
     * Sent as "groupId" when the PM2.5 room row is tapped.
     */
    private long mPM2_5RoomId;

    private String mCurrentTempRoomName;

    private String mCurrentPM2_5RoomName;

    private LinearLayout mLlPM2_5Room;

    public WeatherTitleView(Context context)
    {
        super(context);
        // Stored before initView because initView reads mContext to get the inflater.
        mContext = context;
        initView();
    }

    public WeatherTitleView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        mContext = context;
        initView();
    }

    /**
     * Inflates the layout with this view as its root, so the child views attach here and can be
     * looked up with findViewById on this view.
     */
    protected void initView()
    {
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.weather_title_view, this);
        mTitleIconView = findViewById(R.id.icon_view);
        mTitleIconView.setElementOfTheView(com.honeywell.hch.homeplatform.R.drawable.msg_active);
        mWeatherIcon = findViewById(R.id.weather_icon_id);
        mTvTemperatureOutdoor = findViewById(R.id.temperature_id);
        mWeatherLl = findViewById(R.id.weather_ll);
        mTvLocation = findViewById(R.id.tv_location);
        mLlTemperature = findViewById(R.id.ll_temperature);
        mLlTemperatureRoom = findViewById(R.id.ll_temperature_room);
        mTvTemperatureRoomName = findViewById(R.id.tv_temperature_room_name);
        mTvTemperatureRoom = findViewById(R.id.room_temperature_id);
        mTvTemperatureSplit = findViewById(R.id.tv_temperature_split);
        mLlTemperatureOutdoor = findViewById(R.id.ll_temperature_outdoor);
        mLlPM2_5 = findViewById(R.id.ll_pm25);
        mLlPM2_5Room = findViewById(R.id.ll_pm25_room);
        mTvPM2_5RoomName = findViewById(R.id.tv_pm25_room_name);
        mTvPM2_5Room = findViewById(R.id.tv_pm25_room);
        mTvPM2_5Split = findViewById(R.id.tv_pm25_split);
        mLlPM2_5Outdoor = findViewById(R.id.ll_pm25_outdoor);
        mTvPM2_5Outdoor = findViewById(R.id.pm_aqi_id);
        // Title icon taps are forwarded to the right-icon callback only.
        mTitleIconView.setOnClickListener(new OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                if (mClickRightIconEvent != null)
                {
                    mClickRightIconEvent.clickEvent();
                }
            }
        });
    }

    /**
     * Attaches the listener to the weather block only; refreshData also makes that block clickable
     * when weather is present.
     */
    public void setOnclickLinstener(View.OnClickListener listener)
    {
        mWeatherLl.setOnClickListener(listener);
    }

    /**
     * Also forces the icon visible, undoing a GONE left by clearData.
     */
    public void setWeatherIcon(int iconSrc)
    {
        mWeatherIcon.setImageResource(iconSrc);
        mWeatherIcon.setVisibility(VISIBLE);
    }

    /**
     * Stores the name for later re-use and shows it at once; the text set is the same whether or
     * not weather data is present.
     */
    public void setLocation(String location)
    {
        this.location = location;
        if (null != mWeatherLocationData)
        {
            mTvLocation.setText(location);
        }
        else
        {
            mTvLocation.setText(location);
        }
    }

    /**
     * Clears titleList first, so it must be called before setWeatherPm25. Example: "25" shows "25"
     * plus the degree string, and titleList becomes that single entry.
     */
    public void setWeatherTemperature(String text)
    {
        titleList.clear();
        mTvTemperatureOutdoor.setText(text + mContext.getString(com.honeywell.hch.homeplatform.R.string.common_temperaturedegree));
        titleList.add(text + mContext.getString(com.honeywell.hch.homeplatform.R.string.common_temperaturedegree));
    }

    /**
     * Appends after the temperature entry; with "80" following "25", titleList holds the
     * temperature text and then "PM25 80".
     */
    public void setWeatherPm25(String text)
    {
        titleList.add("PM25 " + text);
    }

    public interface ClickLeftIconEvent
    {
        void clickEvent();
    }

    /**
     * Implemented by the host to react when the title icon is tapped.
     */
    public interface ClickRightIconEvent
    {
        void clickEvent();
    }

    /**
     * Carries an int choice to the implementer.
     */
    public interface ClickTitleEvent
    {
        void clickEvent(int mChoose);
    }

    /**
     * Looks up the room named by getTemperatureRoomId. A non-empty reading is accepted, and its
     * room id is saved for this location and cached with the room name. Any exception, including
     * the deliberate one for an empty reading, falls through to the catch. There, a non-zero saved
     * id leads to the same lookup again, and its reading is accepted even if empty; otherwise the
     * selection is saved as 0 and the reading cleared.
     */
    public void refreshRoomTemperature(LocationData locationData)
    {
        mLocationID = locationData.getLocationId();
        try
        {
            RoomInfo roomInfo = locationData.getRoom(locationData.getTemperatureRoomId());
            mRoomTemperature = roomInfo.getTemperature();
            if (TextUtils.isEmpty(mRoomTemperature))
            {
                // Routes an empty reading into the same fallback path as a failed room lookup.
                throw new Exception();
            }
            else
            {
                // The selection is saved only after a non-empty reading is confirmed.
                RoomSelectionStore.setTemperatureRoom(locationData.getLocationId(), roomInfo.getRoomId());
                mTempRoomId = roomInfo.getRoomId();
                mCurrentTempRoomName = roomInfo.getRoomName();
            }
        }
        catch (Exception e)
        {
            // No usable room reading: retry only when a saved room exists, otherwise clear the selection
            if (locationData.getSavedTemperatureRoomId() != 0L)
            {
                RoomInfo roomInfo = locationData.getRoom(locationData.getTemperatureRoomId());
                mRoomTemperature = roomInfo.getTemperature();
                mTempRoomId = roomInfo.getRoomId();
                RoomSelectionStore.setTemperatureRoom(locationData.getLocationId(), roomInfo.getRoomId());
                mCurrentTempRoomName = roomInfo.getRoomName();
            }
            else
            {
                // 0L is the value stored for no selected room, the same value the check above
                // treats as nothing saved.
                RoomSelectionStore.setTemperatureRoom(locationData.getLocationId(), 0L);
                mRoomTemperature = "";
            }
        }
    }

    /**
     * Works the same way as refreshRoomTemperature, but uses the PM2.5 room id, reading and store
     * entry; its results feed showFormatPM2_5.
     */
    public void refreshRoomPM2_5(LocationData locationData)
    {
        mLocationID = locationData.getLocationId();
        try
        {
            RoomInfo roomInfo = locationData.getRoom(locationData.getPm25RoomId());
            mRoomPM2_5 = roomInfo.getPm25();
            if (TextUtils.isEmpty(mRoomPM2_5))
            {
                // Sends an empty PM2.5 reading into the fallback below.
                throw new Exception();
            }
            else
            {
                RoomSelectionStore.setPm25Room(locationData.getLocationId(), roomInfo.getRoomId());
                mPM2_5RoomId = roomInfo.getRoomId();
                mCurrentPM2_5RoomName = roomInfo.getRoomName();
            }
        }
        catch (Exception e)
        {
            // A non-zero saved PM2.5 room lets the lookup be repeated; its reading is taken even
            // if empty.
            if (locationData.getSavedPm25RoomId() != 0L)
            {
                RoomInfo roomInfo = locationData.getRoom(locationData.getPm25RoomId());
                mRoomPM2_5 = roomInfo.getPm25();
                mPM2_5RoomId = roomInfo.getRoomId();
                RoomSelectionStore.setPm25Room(locationData.getLocationId(), roomInfo.getRoomId());
                mCurrentPM2_5RoomName = roomInfo.getRoomName();
            }
            else
            {
                // Saves 0 as no PM2.5 room for this location and clears the reading, so the room
                // row will be hidden.
                RoomSelectionStore.setPm25Room(locationData.getLocationId(), 0L);
                mRoomPM2_5 = "";
            }
        }
    }

    /**
     * Chooses among three layouts. With no room reading, only the outdoor value shows, or the
     * whole block is hidden when outdoor temperature is also missing. With a room reading, the
     * room row shows, followed by the splitter and the outdoor value when available. Example: room
     * "23" and outdoor "30" display as both values with the degree suffix, separated by the
     * splitter.
     */
    public void showFormatTemperature()
    {
        if (TextUtils.isEmpty(mRoomTemperature))
        {
            mLlTemperatureRoom.setVisibility(GONE);
            mTvTemperatureSplit.setVisibility(GONE);
            // Outdoor temperature counts only when the data, its current weather and a non-empty
            // temperature string all exist.
            if (mWeatherLocationData != null && mWeatherLocationData.getCurrentWeather() != null && !TextUtils.isEmpty(mWeatherLocationData.getCurrentWeather().getTemperature()))
            {
                mLlTemperature.setVisibility(VISIBLE);
                mLlTemperatureOutdoor.setVisibility(VISIBLE);
                mTvTemperatureOutdoor.setText(mWeatherLocationData.getCurrentWeather().getTemperature() + mContext.getString(com.honeywell.hch.homeplatform.R.string.common_temperaturedegree));
            }
            else
            {
                mLlTemperature.setVisibility(GONE);
            }
        }
        else
        {
            mLlTemperature.setVisibility(VISIBLE);
            mLlTemperatureRoom.setVisibility(VISIBLE);
            mTvTemperatureRoomName.setText(mCurrentTempRoomName);
            mTvTemperatureRoom.setText(mRoomTemperature + mContext.getString(com.honeywell.hch.homeplatform.R.string.common_temperaturedegree));
            // A new listener is set on every call; it reads the id fields when tapped, so a later
            // refresh changes what is sent. Example payload: locationId 5, groupId 12, sensorType
            // "temp".
            mLlTemperatureRoom.setOnClickListener(view ->
            {
                JSONObject jsonParams = new JSONObject();
                try
                {
                    jsonParams.put("locationId", mLocationID);
                    jsonParams.put("groupId", mTempRoomId);
                    // The cast selects the put(String, Object) overload.
                    jsonParams.put("sensorType", (Object) "temp");
                    Logger.log(Logger.LogLevel.DEBUG, "Select Room", jsonParams.toString());
                    PageNavigator.getInstance().navigate("room-select-list", jsonParams, false);
                }
                catch (Exception e){}
            });
            if (mWeatherLocationData != null && mWeatherLocationData.getCurrentWeather() != null && !TextUtils.isEmpty(mWeatherLocationData.getCurrentWeather().getTemperature()))
            {
                mTvTemperatureSplit.setVisibility(VISIBLE);
                mLlTemperatureOutdoor.setVisibility(VISIBLE);
                mTvTemperatureOutdoor.setText(mWeatherLocationData.getCurrentWeather().getTemperature() + mContext.getString(com.honeywell.hch.homeplatform.R.string.common_temperaturedegree));
            }
            else
            {
                mLlTemperatureOutdoor.setVisibility(GONE);
                mTvTemperatureSplit.setVisibility(VISIBLE);
            }
        }
    }

    /**
     * Mirrors showFormatTemperature for PM2.5. Values are shown as given, with no unit suffix, and
     * the tap sends sensorType "pm2.5" with the PM2.5 room id.
     */
    public void showFormatPM2_5()
    {
        if (TextUtils.isEmpty(mRoomPM2_5))
        {
            mLlPM2_5Room.setVisibility(GONE);
            mTvPM2_5Split.setVisibility(GONE);
            // The outdoor PM2.5 value is used only when the data, its current weather and a
            // non-empty PM2.5 string are all present.
            if (mWeatherLocationData != null && mWeatherLocationData.getCurrentWeather() != null && !TextUtils.isEmpty(mWeatherLocationData.getCurrentWeather().getPm25()))
            {
                mLlPM2_5.setVisibility(VISIBLE);
                mLlPM2_5Outdoor.setVisibility(VISIBLE);
                mTvPM2_5Outdoor.setText(mWeatherLocationData.getCurrentWeather().getPm25());
            }
            else
            {
                mLlPM2_5.setVisibility(GONE);
            }
        }
        else
        {
            mLlPM2_5Room.setVisibility(VISIBLE);
            mTvPM2_5RoomName.setText(mCurrentPM2_5RoomName);
            mTvPM2_5Room.setText(mRoomPM2_5);
            // Makes the whole PM2.5 block visible, since an earlier call with no readings may have
            // hidden it.
            mLlPM2_5.setVisibility(VISIBLE);
            mLlPM2_5Room.setOnClickListener(view ->
            {
                JSONObject jsonParams = new JSONObject();
                try
                {
                    jsonParams.put("locationId", mLocationID);
                    jsonParams.put("groupId", mPM2_5RoomId);
                    jsonParams.put("sensorType", (Object) "pm2.5");
                    Logger.log(Logger.LogLevel.DEBUG, "Select Room", jsonParams.toString());
                    PageNavigator.getInstance().navigate("room-select-list", jsonParams, false);
                }
                catch (Exception e){}
            });
            if (mWeatherLocationData != null && mWeatherLocationData.getCurrentWeather() != null && !TextUtils.isEmpty(mWeatherLocationData.getCurrentWeather().getPm25()))
            {
                mTvPM2_5Split.setVisibility(VISIBLE);
                mLlPM2_5Outdoor.setVisibility(VISIBLE);
                mTvPM2_5Outdoor.setText(mWeatherLocationData.getCurrentWeather().getPm25());
            }
            else
            {
                mLlPM2_5Outdoor.setVisibility(GONE);
                mTvPM2_5Split.setVisibility(VISIBLE);
            }
        }
    }

    @Override
    protected void onDetachedFromWindow()
    {
        super.onDetachedFromWindow();
        // Stops the timer so no further ticks post messages once the view has left the window.
        stopAutoScroll();
    }

    /**
     * With current weather present, the icon comes from weatherIcon(), which reads the field
     * stored just above, so the assignment must come first. Without weather, clearData hides the
     * outdoor parts. In both cases the stored location is shown again.
     */
    public void refreshData(WeatherInfo data)
    {
        mWeatherLocationData = data;
        if (mWeatherLocationData != null && mWeatherLocationData.getCurrentWeather() != null)
        {
            mWeatherIcon.setImageDrawable(getResources().getDrawable(weatherIcon()));
            mWeatherLl.setVisibility(VISIBLE);
            mWeatherIcon.setVisibility(VISIBLE);
            mWeatherLl.setClickable(true);
            mTvLocation.setText(location);
        }
        else
        {
            clearData();
        }
    }

    /**
     * Hides only the outdoor pieces and their splitters; room rows and their cached readings stay
     * as they are until a showFormat call.
     */
    private void clearData()
    {
        mWeatherIcon.setVisibility(GONE);
        mTvTemperatureSplit.setVisibility(GONE);
        mLlTemperatureOutdoor.setVisibility(GONE);
        mLlPM2_5Outdoor.setVisibility(GONE);
        mTvPM2_5Split.setVisibility(GONE);
        // Re-applies the stored location so the name stays visible after weather is cleared.
        mTvLocation.setText(location);
    }

    /**
     * Builds a fresh Timer each time, because a cancelled one cannot be reused. The first tick
     * runs at once (delay 0) and then every 5000 ms. Each tick runs on the timer's thread and only
     * starts a short thread that sends message 0, so view updates happen in mHandler.
     */
    private void startAutoScroll()
    {
        mTimer = new Timer();
        mTimerTask = new TimerTask()
        {
            @Override
            public void run()
            {
                new Thread(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        mHandler.sendEmptyMessage(0);
                    }
                }).start();
            }
        };
        mTimer.schedule(mTimerTask, 0, REFRESH_INTERVAL);
    }

    /**
     * Cancels both the timer and its task; repeating the call is allowed by Timer.cancel and
     * TimerTask.cancel.
     */
    public void stopAutoScroll()
    {
        if (null != mTimer)
        {
            mTimer.cancel();
        }
        if (null != mTimerTask)
        {
            mTimerTask.cancel();
        }
    }

    // Shows the next icon/text pair on each tick, wrapping around the list
    Handler mHandler = new Handler()
    {
        @Override
        public void handleMessage(Message msg)
        {
            // Example: with 3 texts and currentIndex 4, the index becomes 4 % 3 = 1, item 1's icon
            // and text are shown, and the index moves to 2.
            if (mTextList != null && mTextList.size() > 0)
            {
                currentIndex = currentIndex % mTextList.size();
                mWeatherIcon.setImageDrawable(getResources().getDrawable(mImgLis.get(currentIndex)));
                mTvTemperatureOutdoor.setText(mTextList.get(currentIndex));
                currentIndex++;
            }
        }
    };

    /**
     * Maps the current weather code to a drawable. Several codes share one icon, e.g. 13, 14 and
     * 15 all return the rain drawable, and any code outside 0–38 gets the unknown icon. It needs
     * mWeatherLocationData and its current weather to be non-null; refreshData checks both before
     * calling.
     */
    private int weatherIcon()
    {
        switch (mWeatherLocationData.getCurrentWeather().getCode())
        {
        case 0:
            return com.honeywell.hch.homeplatform.R.drawable.weather_sunny;

        case 1:
            return com.honeywell.hch.homeplatform.R.drawable.weather_sunny_night;

        case 2:
            return com.honeywell.hch.homeplatform.R.drawable.weather_sunny;

        case 3:
            return com.honeywell.hch.homeplatform.R.drawable.weather_sunny_night;

        case 4:
            return com.honeywell.hch.homeplatform.R.drawable.weather_cloudy;

        case 5:
            return com.honeywell.hch.homeplatform.R.drawable.weather_partly_cloudy;

        case 6:
            return com.honeywell.hch.homeplatform.R.drawable.weather_partly_cloudy_night;

        case 7:
            return com.honeywell.hch.homeplatform.R.drawable.weather_cloudy;

        case 8:
            return com.honeywell.hch.homeplatform.R.drawable.weather_cloudy_night;

        case 9:
            return com.honeywell.hch.homeplatform.R.drawable.weather_overcast;

        case 10:
            return com.honeywell.hch.homeplatform.R.drawable.weather_shower;

        case 11:
            return com.honeywell.hch.homeplatform.R.drawable.weather_thundershower;

        case 12:
            return com.honeywell.hch.homeplatform.R.drawable.weather_thundershower_with_hail;

        case 13:
        case 14:
        case 15:
            return com.honeywell.hch.homeplatform.R.drawable.weather_rain;

        case 16:
        case 17:
        case 18:
            return com.honeywell.hch.homeplatform.R.drawable.weather_storm;

        case 19:
        case 20:
            return com.honeywell.hch.homeplatform.R.drawable.weather_sleet;

        case 21:
            return com.honeywell.hch.homeplatform.R.drawable.weather_snow_flurry;

        case 22:
        case 23:
        case 24:
        case 25:
            return com.honeywell.hch.homeplatform.R.drawable.weather_heavy_snow;

        case 26:
        case 27:
            return com.honeywell.hch.homeplatform.R.drawable.weather_dust;

        case 28:
        case 29:
            return com.honeywell.hch.homeplatform.R.drawable.weather_duststorm;

        case 30:
            return com.honeywell.hch.homeplatform.R.drawable.weather_fog;

        case 31:
            return com.honeywell.hch.homeplatform.R.drawable.weather_haze;

        case 32:
        case 33:
        case 34:
        case 35:
        case 36:
            return com.honeywell.hch.homeplatform.R.drawable.weather_windy;

        case 37:
            return com.honeywell.hch.homeplatform.R.drawable.weather_overcast;

        case 38:
            return com.honeywell.hch.homeplatform.R.drawable.weather_sunny;

        default:
            return com.honeywell.hch.homeplatform.R.drawable.weather_unknown;
        }
    }

    /**
     * Maps the same weather codes to text resources with finer detail than the icons. For example,
     * 13, 14 and 15 each get their own string although they share one icon, and any unmatched code
     * returns the unknown string. The same non-null precondition as weatherIcon applies.
     */
    private int getWeatherStringId()
    {
        switch (mWeatherLocationData.getCurrentWeather().getCode())
        {
        case 0:
            return com.honeywell.hch.homeplatform.R.string.outdoorinfo_weather_sunny;

        case 1:
            return com.honeywell.hch.homeplatform.R.string.outdoorinfo_weather_clear;

        case 2:
            return com.honeywell.hch.homeplatform.R.string.outdoorinfo_weather_fair;

        case 3:
            return com.honeywell.hch.homeplatform.R.string.outdoorinfo_weather_fair;

        case 4:
            return com.honeywell.hch.homeplatform.R.string.outdoorinfo_weather_cloudy;

        case 5:
            return com.honeywell.hch.homeplatform.R.string.outdoorinfo_weather_partlycloudy;

        case 6:
            return com.honeywell.hch.homeplatform.R.string.outdoorinfo_weather_partlycloudy;

        case 7:
        case 8:
            return com.honeywell.hch.homeplatform.R.string.outdoorinfo_weather_mostlycloudy;

        case 9:
            return com.honeywell.hch.homeplatform.R.string.outdoorinfo_weather_overcast;

        case 10:
            return com.honeywell.hch.homeplatform.R.string.outdoorinfo_weather_shower;

        case 11:
            return com.honeywell.hch.homeplatform.R.string.outdoorinfo_weather_thundershower;

        case 12:
            return com.honeywell.hch.homeplatform.R.string.outdoorinfo_weather_thundershowerwithhail;

        case 13:
            return com.honeywell.hch.homeplatform.R.string.outdoorinfo_weather_lightrain;

        case 14:
            return com.honeywell.hch.homeplatform.R.string.outdoorinfo_weather_moderaterain;

        case 15:
            return com.honeywell.hch.homeplatform.R.string.outdoorinfo_weather_heavyrain;

        case 16:
            return com.honeywell.hch.homeplatform.R.string.outdoorinfo_weather_storm;

        case 17:
            return com.honeywell.hch.homeplatform.R.string.outdoorinfo_weather_heavystorm;

        case 18:
            return com.honeywell.hch.homeplatform.R.string.outdoorinfo_weather_severestorm;

        case 19:
            return com.honeywell.hch.homeplatform.R.string.outdoorinfo_weather_icerain;

        case 20:
            return com.honeywell.hch.homeplatform.R.string.outdoorinfo_weather_sleet;

        case 21:
            return com.honeywell.hch.homeplatform.R.string.outdoorinfo_weather_snowflurry;

        case 22:
            return com.honeywell.hch.homeplatform.R.string.outdoorinfo_weather_lightsnow;

        case 23:
            return com.honeywell.hch.homeplatform.R.string.outdoorinfo_weather_moderatesnow;

        case 24:
            return com.honeywell.hch.homeplatform.R.string.outdoorinfo_weather_heavysnow;

        case 25:
            return com.honeywell.hch.homeplatform.R.string.outdoorinfo_weather_snowstorm;

        case 26:
            return com.honeywell.hch.homeplatform.R.string.outdoorinfo_weather_dust;

        case 27:
            return com.honeywell.hch.homeplatform.R.string.outdoorinfo_weather_sand;

        case 28:
            return com.honeywell.hch.homeplatform.R.string.outdoorinfo_weather_duststorm;

        case 29:
            return com.honeywell.hch.homeplatform.R.string.outdoorinfo_weather_sandstorm;

        case 30:
            return com.honeywell.hch.homeplatform.R.string.outdoorinfo_weather_foggy;

        case 31:
            return com.honeywell.hch.homeplatform.R.string.outdoorinfo_weather_haze;

        case 32:
            return com.honeywell.hch.homeplatform.R.string.outdoorinfo_weather_windy;

        case 33:
            return com.honeywell.hch.homeplatform.R.string.outdoorinfo_weather_blustery;

        case 34:
            return com.honeywell.hch.homeplatform.R.string.outdoorinfo_weather_hurricane;

        case 35:
            return com.honeywell.hch.homeplatform.R.string.outdoorinfo_weather_tropicalstorm;

        case 36:
            return com.honeywell.hch.homeplatform.R.string.outdoorinfo_weather_tornado;

        case 37:
            return com.honeywell.hch.homeplatform.R.string.outdoorinfo_weather_cold;

        case 38:
            return com.honeywell.hch.homeplatform.R.string.outdoorinfo_weather_hot;

        default:
            return com.honeywell.hch.homeplatform.R.string.outdoorinfo_weather_unkown;
        }
    }

    /**
     * Returns one fixed PM2.5 drawable whatever the data holds.
     */
    private int pm25Icon()
    {
        return com.honeywell.hch.homeplatform.R.drawable.pm25_title;
    }
}
