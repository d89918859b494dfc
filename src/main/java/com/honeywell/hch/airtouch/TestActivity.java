/*
 * Test screen that runs an SSL handshake through ApSslSocket on a background thread when its
 * button is pressed. Progress messages posted on the event bus appear in a growing text view. The
 * message types below append the "msg" string from their bundle and also log it. The
 * password-dialog event asks for an SSID and password and passes them to the same socket object.
 * The activity registers on the bus in onCreate and unregisters in onDestroy.
 */
package com.honeywell.hch.airtouch;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import util.Logger;
import com.honeywell.hch.airtouch.plateform.eventbus.EventBusHelper;
import com.honeywell.hch.airtouch.plateform.eventbus.EventMessage;
import com.honeywell.hch.mobilesubphone.net.wifi20.EditDialog;
import com.honeywell.hch.mobilesubphone.net.wifi20.MessageBox;
import com.honeywell.hch.mobilesubphone.R;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TestActivity extends Activity
{

    /**
     * Event type names matched in handleRefreshEvent; MESSAGE_TYPE is the bundle key holding the
     * text to show.
     */
    public static final String REQUEST_BODY_STR = "REQUEST_BODY_STR";
    public static final String MESSAGE_TYPE = "msg";
    public static final String HANDLE_SHAKE_SUCCESS = "handle_shake_sucess";
    public static final String HANDLE_SHAKE_FAIL = "handle_shake_fail";
    public static final String GET_RANDOM_DATA = "get_random_data";
    public static final String SHA256_VALUE = "sha256_value";
    public static final String RESPONSE_SUCCESS_MSG = "response_sucess_msg";
    public static final String REQUEST_ERROR_MSG = "request_error_msg";
    public static final String SHOW_PASSWORD_DIALOG = "show_password_dialog";

    private TextView mTextView;
    /**
     * Holds every shown message, one per line, because setText replaces the whole view content
     * each time.
     */
    private String mTextStr = "";
    private Button mBtn;
    private ApSslSocket mApSSLSocket;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test2);
        mTextView = (TextView) findViewById(R.id.websocket_msg);
        mApSSLSocket = new ApSslSocket(this);
        mBtn = (Button) findViewById(R.id.test_btn);
        EventBusHelper.register(this);
        mBtn.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Each click starts a new thread for the handshake, so the click handler returns
                // at once.
                Thread thread = new Thread(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        String cacert = "cacert.cer";
                        mApSSLSocket.startHandshake(cacert);
                    }
                });
                thread.start();
            }
        });
    }
    @Override
    protected void onResume() {
        super.onResume();

    }

    /**
     * MAIN delivers events on the UI thread, which the view updates below require.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleRefreshEvent(EventMessage message)
    {
        switch (message.getType())
        {
            case HANDLE_SHAKE_FAIL:
            case HANDLE_SHAKE_SUCCESS:
            case GET_RANDOM_DATA:
            case SHA256_VALUE:
            case REQUEST_BODY_STR:
            case REQUEST_ERROR_MSG:
            case RESPONSE_SUCCESS_MSG:
            {
                // Messages "a" then "b" leave the text as "a\nb\n".
                mTextStr += message.getData().getString(MESSAGE_TYPE);
                mTextStr += "\n";
                mTextView.setText(mTextStr);
                Logger.log(Logger.LogLevel.ERROR, "TestActivity", message.getData().getString(MESSAGE_TYPE));
                break;
            }
            case SHOW_PASSWORD_DIALOG:
            {
                // onLeftBtnClick sends the entered SSID and password through the socket;
                // onRightBtnClick does nothing, and neither callback dismisses the dialog.
                MessageBox.showEditDialog(this, "Please input ssid and password",
                        "OK", "Cancel", new EditDialog.OnClickEvent()
                        {
                            @Override
                            public void onLeftBtnClick(String ssid, String password, AlertDialog mDialog)
                            {
                                mApSSLSocket.sendWifiConfig(ssid, password);
                            }

                            @Override
                            public void onRightBtnClick(String ssid, String password, AlertDialog mDialog)
                            {

                            }
                        });
                break;
            }
            default:
                break;
        }

    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        // Unregistering stops bus deliveries to the destroyed activity.
        EventBusHelper.unregister(this);
    }
}
