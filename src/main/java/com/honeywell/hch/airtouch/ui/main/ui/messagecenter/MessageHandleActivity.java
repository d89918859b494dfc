/*
 * Shows one message and, for an authorization request, sends the user's accept or refuse choice to
 * the cloud. onCreate fills the view, marks the message read and sets the default result. A button
 * tap goes through handle, which stores the choice and sends the request. The reply arrives as an
 * event in handleEvent, which closes the screen with the stored choice on success; mOperation is
 * the state shared between the tap and the reply.
 */
package com.honeywell.hch.airtouch.ui.main.ui.messagecenter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.honeywell.hch.airtouch.library.http.model.HttpResponse;
import com.honeywell.hch.airtouch.plateform.eventbus.EventMessage;
import com.honeywell.hch.airtouch.ui.common.ui.controller.BaseActivity;
import com.honeywell.hch.homeplatform.http.model.message.MessageItem;
import com.honeywell.hch.homeplatform.http.webservice.MessageWebService;
import com.honeywell.hch.mobilesubphone.R;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * One message ("message": MessageItem): its text, marked read when opened. An authorization
 * request can be accepted or refused; the screen then closes with RESULT_OK and the choice as
 * "arg_handle_message". Back closes it with RESULT_FIRST_USER (the lists' MESSAGE_REQUEST_CODE: read).
 */
public class MessageHandleActivity extends BaseActivity {
    public static final int CATEGORY_NOTICE = 1;
    public static final int CATEGORY_AUTHORITY = 2;
    /**
     * These values go to handleAuthMessage as the operation and come back to the caller under
     * "arg_handle_message".
     */
    public static final int OPERATION_ACCEPT = 1;
    public static final int OPERATION_REFUSE = 2;

    private MessageItem mMessage;
    private int mOperation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_handle);
        // The intent must carry a MessageItem under "message"; the lines below read it without a
        // check.
        mMessage = (MessageItem) getIntent().getSerializableExtra("message");
        ((TextView) findViewById(R.id.message_content_tv)).setText(mMessage.getmMessageContent());
        // Only category 2 shows the accept and refuse row; a notice (1) or any other category
        // hides it.
        findViewById(R.id.message_handle_ll).setVisibility(
                mMessage.getmMessageCategory() == CATEGORY_AUTHORITY ? View.VISIBLE : View.GONE);
        findViewById(R.id.message_accept_btn).setOnClickListener(v -> handle(OPERATION_ACCEPT));
        findViewById(R.id.message_refuse_btn).setOnClickListener(v -> handle(OPERATION_REFUSE));
        MessageWebService.getInstance().markMessagesRead(new long[]{mMessage.getmMessageId()});
        // This stays the result unless a successful handling replaces it with RESULT_OK.
        setResult(RESULT_FIRST_USER);
    }

    private void handle(int operation) {
        // Kept for handleEvent, which takes only the response from the reply event.
        mOperation = operation;
        MessageWebService.getInstance().handleAuthMessage(mMessage.getmMessageId(), operation);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEvent(EventMessage event) {
        if (!"handle_authority_type".equals(event.getType())) {
            return;
        }
        HttpResponse response = (HttpResponse) event.getData().getSerializable("response_data");
        if (response.isResult()) {
            setResult(RESULT_OK, new Intent().putExtra("arg_handle_message", mOperation));
            finish();
        } else {
            // On failure the screen stays open with its result unchanged, so the user can choose
            // again.
            errorHandle(response, "");
        }
    }
}
