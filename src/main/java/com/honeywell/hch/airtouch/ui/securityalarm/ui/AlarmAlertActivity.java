/*
 * Full-screen host for incoming alarm alerts: each alarm delivered by intent becomes an
 * AlarmDialog, and the activity closes itself once no dialog is left. initAlertData runs on
 * creation and on each new intent. It takes the alarm either directly from an extra or from the
 * first entry of a pushed message, and a pushed message also triggers an alarm list request.
 * mAlertDialogMap, keyed by alarm id, is the shared state: it blocks a second dialog for the same
 * alarm, shrinks as dialogs are ignored, and is emptied on destroy. Delete results arrive as
 * EventBus messages on the main thread; a failure shows a notice before the activity closes.
 */
package com.honeywell.hch.airtouch.ui.securityalarm.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.PopupWindow;

import com.honeywell.hch.airtouch.library.http.model.HttpResponse;
import util.Logger;
import com.honeywell.hch.airtouch.plateform.eventbus.EventMessage;
import com.honeywell.hch.airtouch.ui.common.ui.controller.BaseActivity;
import com.honeywell.hch.airtouch.ui.common.ui.view.AlarmDialog;
import com.honeywell.hch.airtouch.ui.common.ui.view.DropDownAnimationManager;
import com.honeywell.hch.airtouch.ui.common.ui.view.LoadingProgressDialog;
import com.honeywell.hch.airtouch.ui.common.ui.view.MessageBox;
import com.honeywell.hch.homeplatform.http.model.alarm.AlarmListResponse;
import com.honeywell.hch.homeplatform.http.model.alarm.AlarmModel;
import com.honeywell.hch.homeplatform.http.webservice.AlarmWebService;
import com.honeywell.hch.homeplatform.websocket.message.response.PushMessageData;
import com.honeywell.hch.homeplatform.websocket.message.data.alarm.DeleteAlarmData;
import com.honeywell.hch.homeplatform.websocket.message.data.alarm.DeleteAlarmResponse;
import com.honeywell.hch.mobilesubphone.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AlarmAlertActivity extends BaseActivity
{
    // Parameter name.
    public static final String       ALARM_ALERT_PARAMETER   = "alarm_alert_parameter";

    private final String             TAG                     = "AlarmAlertActivity";

    private final int                PAGESIZE                = 20;

    private final float              ALPHA                   = 0.5f;

    private AlarmModel               mAlarmModel;

    private PopupWindow              mPopWindow;

    /**
     * Category passed to the alarm list request; 0 when the intent does not carry
     * "alarm_list_category".
     */
    private int                      ALARM_CATEGORY;

    private PushMessageData          mMessageData;

    /**
     * Holds one dialog per alarm id currently on screen; its size reaching 0 is the signal for the
     * activity to finish.
     */
    private HashMap<Long,AlarmDialog> mAlertDialogMap         = new HashMap<Long,AlarmDialog>();

    @Override
    protected void onCreate( Bundle savedInstanceState )
    {
        super.onCreate( savedInstanceState );
        setContentView( R.layout.activity_alarm_alert );

        initAlertData( getIntent() );
    }

    @Override
    protected void onNewIntent( Intent intent )
    {
        super.onNewIntent( intent );

        // New alerts for a running instance come through here, so each extra alarm adds another
        // dialog instead of replacing the first.
        initAlertData( intent );

    }

    // Init alert data.
    private void initAlertData( Intent pIntent )
    {
        mAlarmModel = (AlarmModel) pIntent.getSerializableExtra( ALARM_ALERT_PARAMETER );
        mMessageData = (PushMessageData) pIntent.getSerializableExtra( "pushmessageparameter" );
        ALARM_CATEGORY = pIntent.getIntExtra( "alarm_list_category", 0 );

        // A push payload overrides any model passed under ALARM_ALERT_PARAMETER. Only its first
        // alarm is shown, so the payload is expected to hold at least one.
        if( mMessageData != null )
        {
            AlarmListResponse tAlarmListResponse = null;
            tAlarmListResponse = (AlarmListResponse) ( mMessageData.parseData( AlarmListResponse.class ) );

            List< AlarmModel > tAlarmModels = tAlarmListResponse.getAlarmModelList();
            mAlarmModel = tAlarmModels.get( 0 );

            // Requests one page of 20 alarms for the pushed alarm's location and the intent's
            // category.
            AlarmWebService.getInstance().getAlarms( mAlarmModel.getLocationId(), PAGESIZE, -1, ALARM_CATEGORY );
        }
        
        // Requires mAlarmModel to be set by one of the two extras. An alarm id already in the map
        // is skipped, so the same alert is not stacked twice.
        if(!dialogIsShowing( mAlarmModel.getAlarmId() ))
        {
            AlarmDialog dialog = AlarmDialog.show( AlarmAlertActivity.this, mAlarmModel, new AlarmDialog.OnIgnoreClick()
            {
    
                @Override
                public void onClick( long pAlarmId )
                {
                    // Ignoring an alarm removes its dialog from the map, which may close the
                    // activity.
                    removeAlertDialogShow(pAlarmId);
                }
            } );
            addAlertDialogShow( mAlarmModel.getAlarmId(), dialog );
        }
    }

    @Subscribe( threadMode = ThreadMode.MAIN )
    public void handleEvent( EventMessage pMessage )
    {
        Logger.log( Logger.LogLevel.INFO, TAG, "event:" + pMessage.getType() );
        switch( pMessage.getType() )
        {
            case "delete_alarm_type" :

                // delete alarm handler.
                disMissDialog();
                Bundle bundle = pMessage.getData();
                HttpResponse httpResponse = (HttpResponse) bundle.getSerializable( "response_data" );
                if( !httpResponse.isResult() )
                {
                    new DropDownAnimationManager().show( getString( com.honeywell.hch.homeplatform.R.string.dashboard_notice_ignorealarmfailed ), true, mContext );
                }
                // The activity only closes when no other alert dialogs remain, so pending alerts
                // keep it open.
                if( mAlertDialogMap.size() == 0 )
                {
                    if( !httpResponse.isResult() )
                    {
                        final Handler handler = new Handler();
                        Runnable runnable = new Runnable()
                        {
                            public void run()
                            {
                                finish();
                                overridePendingTransition( R.anim.activity_zoomout, 0);
                            }
                        };
                        
                        // On failure the close waits 3000 ms, leaving the drop-down notice shown
                        // above on screen first; on success it closes at once.
                        handler.postDelayed( runnable, 3000 );
                    }
                    else
                    {
                        finish();
                        overridePendingTransition( R.anim.activity_zoomout, 0);
                    }
                }
                break;

            case "/v1/api/alarm/delete" :
                Bundle messageBundle = pMessage.getData();
                PushMessageData pushMessageData = (PushMessageData) messageBundle.get( "web_socket_parameters" );
                DeleteAlarmResponse deleteAlarmResponse = (DeleteAlarmResponse) pushMessageData.parseData( DeleteAlarmResponse.class );
                List< DeleteAlarmData > deviceSequenceDatas = deleteAlarmResponse.getDeleteAlarmModelList();
                DeleteAlarmData deleteAlarmData = deviceSequenceDatas.get( 0 );
                break;
        }

    }

    @Override
    public boolean onKeyDown( int pKeyCode, KeyEvent pEvent )
    {
        // Only the first press closes with the zoom-out animation; key repeats from a held button
        // go to the default handling.
        if( pKeyCode == KeyEvent.KEYCODE_BACK && pEvent.getRepeatCount() == 0 )
        {
            finish();
            overridePendingTransition( R.anim.activity_zoomout, 0);
            // Returns false after finishing, so the key event is reported as not consumed.
            return false;
        }

        return super.onKeyDown( pKeyCode, pEvent );
    }


    // Show confirm dialog.
    private void showConfirmDialog( final long pId )
    {
        MessageBox.showTwoButtonDialog( (Activity) mContext, null, mContext.getString( com.honeywell.hch.homeplatform.R.string.dashboard_pop_confirmignorealarm ), new int[] { 0 },
                mContext.getString( com.honeywell.hch.homeplatform.R.string.common_cancel ), null, mContext.getString( com.honeywell.hch.homeplatform.R.string.common_ignore ), new MessageBox.MyOnClick()
                {

                    @Override
                    public void onClick( View v )
                    {
                        mDialog = LoadingProgressDialog.show( mContext );
                        AlarmWebService.getInstance().deleteAlarms( new long[] { pId } );
                        removeAlertDialogShow( pId );
                    }
                } );

    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        // Dismisses every alert dialog and empties the map before the inherited disMissDialog
        // runs.
        hideAlarmDialog();
        disMissDialog();
    }

    private boolean dialogIsShowing( Long id )
    {
        if(mAlertDialogMap.containsKey( id ))
        {
            return true;
        }
        return false;
    }

    private void addAlertDialogShow( Long id, AlarmDialog dialog )
    {
        mAlertDialogMap.put( id, dialog );
    }

    private void removeAlertDialogShow( Long id ) 
    {
        // An id not in the map is skipped, but the emptiness check below still runs. A call with
        // an unknown id can therefore also close the activity when the map is empty.
        if(dialogIsShowing( id ))
        {
            mAlertDialogMap.get( id ).dismiss();
            mAlertDialogMap.remove( id );
        }
        
        if(mAlertDialogMap.size() == 0)
        {
            final Handler handler = new Handler();
            Runnable runnable = new Runnable()
            {
                public void run()
                {
                    finish();
                    overridePendingTransition( R.anim.activity_zoomout, 0);
                }
            };
            
            // The close runs 100 ms later through a Handler on the calling thread, after the
            // current click handling has returned.
            handler.postDelayed( runnable, 100 );
        }
    }
    
    private void hideAlarmDialog()
    {
        // Entries with a null dialog are skipped; the map is cleared afterwards so no dialog
        // references remain once the activity is destroyed.
        for(Map.Entry<Long,AlarmDialog> entry : mAlertDialogMap.entrySet())
        {
            AlarmDialog dialog = entry.getValue();
            if(dialog != null)
            {
                dialog.dismiss();
            }
        }
        
        mAlertDialogMap.clear();
    }
}
