/*
 * Shows one page of scenes in a grid and starts a scene on click. The constructor copies a page
 * slice, the location is fixed at construction and every row uses item_gridview. Each holder keeps
 * its own Scene, which its click listener reads. A click may ask for a password, then records the
 * scene as controlling on the location, rebinds through startAnimation and calls
 * GradViewClickEvent. getView spins the marker of the controlling scene while bAnimation is true
 * and remembers that image in mControlImage, so stopAnimation can halt it directly.
 */
package com.honeywell.hch.airtouch.ui.common.ui.gradview;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.honeywell.hch.airtouch.ui.common.ui.view.MessageBox;
import com.honeywell.hch.homeplatform.http.manager.model.LocationData;
import com.honeywell.hch.homeplatform.http.scenario.Scene;
import com.honeywell.hch.mobilesubphone.R;

import java.util.ArrayList;
import java.util.List;

public class FVSceneViewAdapter extends BaseAdapter {

    private List<Scene> dataList;
    private GradViewClickEvent mGradViewClickEvent;
    private Activity mParentActivity;
    /**
     * Set once in the constructor and shared by binding and every click; when null, no spinner is
     * shown or hidden and clicks record no controlling scene but still reach the callback.
     */
    private LocationData mUserLocationData;
    private SceneViewHolder mHolder;
    /**
     * Controlling image whose spinner getView started most recently; stopAnimation acts on it.
     */
    private ImageView mControlImage;
    /**
     * Gate for starting the spinner in getView; startAnimation sets it and stopAnimation clears
     * it.
     */
    private boolean bAnimation = true;
    private int mBackgroundResourceId;

    /**
     * public init method.
     *
     * @param parentActivity        The parent activity
     * @param locationData          The data of location
     * @param sceneList             The list of scenario scene
     * @param page                  The page index
     * @param NUMBER                The number of grid items
     * @param backgroundResourceId  The background resource id
     * @param gradViewClickEvent    The gridview click event
     */
    public FVSceneViewAdapter(Activity parentActivity, LocationData locationData, List<Scene> sceneList,
                               int page, int NUMBER, int backgroundResourceId, GradViewClickEvent gradViewClickEvent) {
        mParentActivity = parentActivity;
        mUserLocationData = locationData;
        dataList = new ArrayList<>();
        mBackgroundResourceId = backgroundResourceId;

        // Same paging rule as the device adapter: page 1 with NUMBER 6 copies indices 6 to 11 when
        // they exist.
        int iPage = page * NUMBER;
        int max = NUMBER + iPage;
        for (int i = iPage; i < sceneList.size() && i < max; i++) {
            dataList.add(sceneList.get(i));
        }

        mGradViewClickEvent = gradViewClickEvent;
    }


    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public Object getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        final Scene bean = dataList.get(position);
        if (convertView == null) {
            mHolder = new SceneViewHolder();
            // Final copy of this holder for the listener, since mHolder is reassigned on later
            // calls.
            final SceneViewHolder holder = mHolder;
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_gridview, parent, false);

            mHolder.controllingImage = (ImageView) convertView.findViewById(R.id.controlling_iv);
            // Clears any animation on the fresh image before its first bind.
            mHolder.controllingImage.setAnimation(null);
            mHolder.entranceImage = (ImageView) convertView.findViewById(R.id.iv_img);
            mHolder.entranceText = (TextView) convertView.findViewById(R.id.tv_text);
            mHolder.indexText = (TextView) convertView.findViewById(R.id.index_text);
            mHolder.gridLayout = (RelativeLayout) convertView.findViewById(R.id.gradview_id);
            mHolder.gridLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The holder's scene is reassigned on each bind, so a recycled view dispatches
                    // the scene it currently shows.
                    final Scene bean = holder.scene;
                    if (bean != null) {
                        // Scenes with zone devices ask for a password first; recording, rebind and
                        // callback happen only when the dialog confirms.
                        if (mUserLocationData != null && mUserLocationData.getScenarioById(bean.getScenario()).isHasZoneDevice()) {
                            MessageBox.showPasswordDialog(mParentActivity, new MessageBox.MyPasswordOnClick() {
                                @Override
                                public void onClick(String pwd) {
                                    mUserLocationData.setControllingScenarioId(bean.getScenario());
                                    startAnimation();
                                    mGradViewClickEvent.clickGradView(bean, pwd);
                                }
                            });
                        } else {
                            if (mUserLocationData != null) {
                                mUserLocationData.setControllingScenarioId(bean.getScenario());
                            }
                            startAnimation();
                            mGradViewClickEvent.clickGradView(bean, null);
                        }
                    }
                }
            });

            // The background is applied once at inflation, and recycled views keep it.
            convertView.findViewById(R.id.gradview_id).setBackgroundResource(mBackgroundResourceId);
            convertView.setTag(mHolder);
        } else {
            mHolder = (SceneViewHolder) convertView.getTag();
        }
        mHolder.scene = bean;

        if (bean != null) {
            // Icon chosen from the scene's icon index through getScenarioIconByIndex.
            mHolder.entranceImage.setImageResource(getScenarioIconByIndex(bean.getIconIndex()));
            mHolder.entranceText.setText(bean.getName());
            // Order -1 hides the label; other values are zero-padded to two digits, so order 3
            // shows 03 and 12 shows 12.
            if (bean.getOrder() != -1) {
                mHolder.indexText.setVisibility(View.VISIBLE);
                mHolder.indexText.setText(String.format("%02d", bean.getOrder()));
            } else {
                mHolder.indexText.setVisibility(View.GONE);
            }
            if (mUserLocationData != null) {
                if ((mHolder.controllingImage != null)
                        && bean.getScenario() == mUserLocationData.getControllingScenarioId()) {
                    // While bAnimation is false, the controlling row starts no new spinner and
                    // keeps its current visibility.
                    if (bAnimation) {
                        RotateAnimation rotateAnimation = new RotateAnimation(0, 360,
                                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                        rotateAnimation.setDuration(1000);
                        rotateAnimation.setRepeatCount(-1);
                        rotateAnimation.setInterpolator(new LinearInterpolator());
                        mHolder.controllingImage.setVisibility(View.VISIBLE);
                        mHolder.controllingImage.startAnimation(rotateAnimation);
                        // Remembered so stopAnimation can cancel this spinner without a rebind.
                        mControlImage = mHolder.controllingImage;
                    }
                } else if ((mHolder.controllingImage != null)
                        && bean.getScenario() != mUserLocationData.getControllingScenarioId()) {
                    // Rows that are not controlling lose any spinner carried over from a recycled
                    // view, then hide the image.
                    if (mHolder.controllingImage.getAnimation() != null) {
                        mHolder.controllingImage.getAnimation().cancel();
                        mHolder.controllingImage.clearAnimation();
                        mHolder.controllingImage.setAnimation(null);
                    }
                    mHolder.controllingImage.setVisibility(View.GONE);
                }
            }
        }
        return convertView;
    }

    /**
     * Start rotation animation
     */
    public void startAnimation() {
        // Lets getView start the spinner again, then rebinds every row.
        bAnimation = true;
        notifyDataSetChanged();
    }

    /**
     * Cancel the animation
     */
    public void stopAnimation(boolean isNotify) {
        // Acts only when the remembered image still has an animation; otherwise bAnimation is left
        // unchanged.
        if (mControlImage != null && mControlImage.getAnimation() != null) {
            mControlImage.getAnimation().cancel();
            mControlImage.clearAnimation();
            // With isNotify false the rows are not rebound, so only the remembered image changes
            // until the next refresh.
            if (isNotify) {
                notifyDataSetChanged();
            }
            bAnimation = false;
        }
    }


    /**
     * Calculate the resourceID of image by index
     *
     * @param index the icon index of the scenario
     */
    private int getScenarioIconByIndex(int index) {
        // Icon indices 1 to 8 map to fixed drawables; any other value, including 0 or negatives,
        // gets the default scene icon.
        switch (index) {
            case 1:
                return R.drawable.home_blue;
            case 2:
                return com.honeywell.hch.homeplatform.R.drawable.away_blue;
            case 3:
                return com.honeywell.hch.homeplatform.R.drawable.scenario_sleep_blue;
            case 4:
                return com.honeywell.hch.homeplatform.R.drawable.awake_blue;
            case 5:
                return com.honeywell.hch.homeplatform.R.drawable.movie_blue;
            case 6:
                return com.honeywell.hch.homeplatform.R.drawable.party_blue;
            case 7:
                return com.honeywell.hch.homeplatform.R.drawable.reading_blue;
            case 8:
                return com.honeywell.hch.homeplatform.R.drawable.dinning_blue;
            default:
                return com.honeywell.hch.homeplatform.R.drawable.scenario_default_scene_blue;
        }
    }

    /**
     * The scenario grid holder.
     */
    private class SceneViewHolder {

        private ImageView entranceImage; //entrance image view
        private TextView entranceText; // entrance text
        private TextView indexText; // scenario order index
        private ImageView controllingImage;
        private RelativeLayout gridLayout;
        /**
         * Scene currently bound to this row, read by the click listener.
         */
        private Scene scene;
    }

    /**
     * The gridview click event
     */
    public interface GradViewClickEvent {
        /**
         * Receives the clicked scene and the entered password, or null when no password was asked
         * for.
         */
        public void clickGradView(Scene scene, String pwd);
    }
}
