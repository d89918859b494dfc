/*
 * Wraps the cloud message endpoints. Each public method serializes a request model with a fresh
 * Gson, builds the request JSON with buildRequestJson and sends it through sendRemoteRequest,
 * tagged with a RequestType and an event-type string. For the fetch calls, the callback turns the
 * untyped response object into model objects and either attaches them to the HttpResponse inside a
 * Bundle or hands the unread count to DeviceManager. The singleton registers itself on the event
 * bus when it is first created. Its subscriber reacts to three of the same type strings used when
 * sending, so that a successful clear, delete or mark-read triggers a new count sync.
 */
package com.honeywell.hch.homeplatform.http.webservice;

import android.os.Bundle;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.honeywell.hch.airtouch.library.http.model.HttpResponse;
import com.honeywell.hch.airtouch.library.http.model.RequestType;
import com.honeywell.hch.airtouch.plateform.eventbus.EventBusHelper;
import com.honeywell.hch.airtouch.plateform.eventbus.EventMessage;
import com.honeywell.hch.homeplatform.http.manager.DeviceManager;
import com.honeywell.hch.homeplatform.http.model.message.AuthMessageDetail;
import com.honeywell.hch.homeplatform.http.model.message.DeleteMessagesRequest;
import com.honeywell.hch.homeplatform.http.model.message.HandleAuthorityRequest;
import com.honeywell.hch.homeplatform.http.model.message.MessageCount;
import com.honeywell.hch.homeplatform.http.model.message.MessageDetail;
import com.honeywell.hch.homeplatform.http.model.message.MessageIdRequest;
import com.honeywell.hch.homeplatform.http.model.message.MessageItem;
import com.honeywell.hch.homeplatform.http.model.message.MessageListRequest;
import com.honeywell.hch.homeplatform.http.model.message.SetReadRequest;

import org.json.JSONObject;

import java.lang.reflect.Type;
import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MessageWebService extends BaseWebService
{
    /**
     * volatile is what makes the double-checked locking in getInstance valid, so another thread
     * never sees a partly built instance.
     */
    private static volatile MessageWebService instance;

    public static MessageWebService getInstance()
    {
        if (instance == null)
        {
            synchronized (MessageWebService.class)
            {
                if (instance == null)
                {
                    // The new object is registered on the event bus before it is published to the
                    // field, so any caller that sees a non-null instance is already subscribed.
                    MessageWebService created = new MessageWebService();
                    EventBusHelper.register(created);
                    instance = created;
                }
            }
        }
        return instance;
    }

    /**
     * POSTING runs the handler on whichever thread posted the event, so the follow-up post below
     * happens on that same thread.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void handleRefreshEvent(EventMessage eventMessage)
    {

        // The three cases are the type strings passed to sendRemoteRequest by clearMessages,
        // deleteMessages and markMessagesRead.
        switch (eventMessage.getType())
        {
            case "clear_msg_type":
            case "delete_messages_type":
            case "set_message_read_type":
                // Only a successful result starts a count resync; after a failure the cached
                // unread count is left untouched.
                if (isRequestSuccessful(eventMessage))
                {
                    EventBusHelper.post("user_data_sync_count_start", null);
                }
                break;
        }
    }

    public void deleteMessages(long[] messageIds)
    {
        DeleteMessagesRequest deleteMessagesRequest = new DeleteMessagesRequest(messageIds);
        String messageStr = deleteMessagesRequest.getRequest(new Gson());
        JSONObject requestJson = buildRequestJson("cloud"
                , "post", RequestType.DELETE_MESSAGES, true
                , "v1/api/message/delete", messageStr);

        sendRemoteRequest(requestJson, RequestType.DELETE_MESSAGES
                , "delete_messages_type", new RequestCallback()
        {
            // Nothing is read from the response; the outcome is visible only under the
            // "delete_messages_type" string, which handleRefreshEvent also matches.
            @Override
            public void onSuccess(final HttpResponse httpResponse, final Object responseObj)
            {
            }
        });
    }

    public void handleAuthMessage(long messageId, int operationType)
    {
        HandleAuthorityRequest handleAuthorityRequest = new HandleAuthorityRequest(messageId, operationType);
        String messageStr = handleAuthorityRequest.getRequest(new Gson());
        JSONObject requestJson = buildRequestJson("cloud"
                , "post", RequestType.HANDLE_AUTH_MESSAGE, true
                , "v1/api/message/authority/handle", messageStr);

        sendRemoteRequest(requestJson, RequestType.HANDLE_AUTH_MESSAGE
                , "handle_authority_type", new RequestCallback()
        {
            // The response body is ignored; only the "handle_authority_type" string identifies
            // this request's outcome.
            @Override
            public void onSuccess(final HttpResponse httpResponse, final Object responseObj)
            {
            }
        });
    }

    public void clearMessages()
    {
        JSONObject requestJson = buildRequestJson("cloud"
                , "post", RequestType.CLEAR_MESSAGE, true
                , "v1/api/message/clear", null);

        // No callback is given and no body is sent; the "clear_msg_type" string is matched in
        // handleRefreshEvent to trigger the count resync.
        sendRemoteRequest(requestJson, RequestType.CLEAR_MESSAGE
                , "clear_msg_type", null);
    }

    public void fetchMessageDetail(long messageId)
    {
        MessageIdRequest messageIdRequest = new MessageIdRequest(messageId);
        String messageStr = messageIdRequest.getRequest(new Gson());
        JSONObject requestJson = buildRequestJson("cloud"
                , "post", RequestType.GET_MESSAGE_BY_ID, true
                , "v1/api/message/detail", messageStr);

        sendRemoteRequest(requestJson, RequestType.GET_MESSAGE_BY_ID
                , "get_message_type", new RequestCallback()
        {
            @Override
            public void onSuccess(final HttpResponse httpResponse, final Object responseObj)
            {
                // responseObj has no concrete type, so it goes through a Gson tree before being
                // bound to MessageDetail; getAsJsonObject throws IllegalStateException if the
                // server returned something other than a JSON object.
                JsonElement messageElement = new Gson().toJsonTree(responseObj);
                JsonObject messageObject = messageElement.getAsJsonObject();

                MessageDetail messageDetail = new Gson().fromJson(messageObject, MessageDetail.class);
                Bundle bundle = new Bundle();
                // Consumers read the parsed detail from the response Bundle under the key
                // "detail".
                bundle.putSerializable("detail", messageDetail);
                httpResponse.setResponseData(bundle);
            }
        });
    }

    public void fetchAuthMessageDetail(long messageId)
    {
        MessageIdRequest messageIdRequest = new MessageIdRequest(messageId);
        String messageStr = messageIdRequest.getRequest(new Gson());
        JSONObject requestJson = buildRequestJson("cloud"
                , "post", RequestType.GET_AUTH_MESSAGE_BY_ID, true
                , "v2/api/message/authority/detail", messageStr);

        sendRemoteRequest(requestJson, RequestType.GET_AUTH_MESSAGE_BY_ID
                , "get_authority_msg_type", new RequestCallback()
        {
            @Override
            public void onSuccess(final HttpResponse httpResponse, final Object responseObj)
            {
                JsonElement messageElement = new Gson().toJsonTree(responseObj);
                JsonObject messageObject = messageElement.getAsJsonObject();

                AuthMessageDetail authMessageDetail = new Gson().fromJson(messageObject, AuthMessageDetail.class);
                Bundle bundle = new Bundle();
                // The same "detail" key as fetchMessageDetail is used, so readers tell the two
                // apart by request type, not by key.
                bundle.putSerializable("detail", authMessageDetail);
                httpResponse.setResponseData(bundle);
            }
        });
    }

    public void fetchMessageList(int page, long startTime)
    {
        MessageListRequest messageListRequest = new MessageListRequest(page, startTime);
        String messageStr = messageListRequest.getRequest(new Gson());
        JSONObject requestJson = buildRequestJson("cloud"
                , "post", RequestType.GET_ALL_MESSAGES, true
                , "v1/api/message/list", messageStr);

        sendRemoteRequest(requestJson, RequestType.GET_ALL_MESSAGES
                , "get_msg_list_type", new RequestCallback()
        {
            @Override
            public void onSuccess(final HttpResponse httpResponse, final Object responseObj)
            {
                // The anonymous TypeToken subclass keeps the generic element type; with a raw
                // ArrayList, Gson would fill the list with maps instead of MessageItem objects.
                Type listType = new TypeToken<ArrayList<MessageItem>>()
                {
                }.getType();
                JsonElement messageListElement = new Gson().toJsonTree(responseObj);
                // The list endpoint must return a JSON array; an object here makes getAsJsonArray
                // throw.
                JsonArray messageListArray = messageListElement.getAsJsonArray();
                ArrayList<MessageItem> arrayList = new Gson().fromJson(messageListArray, listType);

                // Each page that is loaded also asks DeviceManager to refresh its unread messages.
                DeviceManager.getInstance().refreshUnreadMessages();

                Bundle bundle = new Bundle();
                bundle.putSerializable("message_list", arrayList);
                httpResponse.setResponseData(bundle);
            }
        });
    }

    public void fetchMessageCount()
    {
        JSONObject requestJson = buildRequestJson("cloud"
                , "post", RequestType.GET_ALL_MSG_COUNT, true
                , "v1/api/message/count", null);

        sendRemoteRequest(requestJson, RequestType.GET_ALL_MSG_COUNT
                , "get_msg_count_type", new RequestCallback()
        {
            @Override
            public void onSuccess(final HttpResponse httpResponse, final Object responseObj)
            {
                JsonElement messageCountElement = new Gson().toJsonTree(responseObj);
                JsonObject messageCountObject = messageCountElement.getAsJsonObject();

                MessageCount messageCount = new Gson().fromJson(messageCountObject, MessageCount.class);
                // The count only updates DeviceManager; no Bundle is attached to the response,
                // unlike the other fetch callbacks.
                DeviceManager.getInstance().setUnreadMessageCount(messageCount.getUnreadCount());
            }
        });
    }

    public void markMessagesRead(long[] messageIds)
    {
        SetReadRequest setReadRequest = new SetReadRequest(messageIds);
        String messageStr = setReadRequest.getRequest(new Gson());
        JSONObject requestJson = buildRequestJson("cloud"
                , "post", RequestType.SET_READ_MESSAGE, true
                , "v1/api/message/read", messageStr);

        // No callback is passed; success is acted on through the "set_message_read_type" case in
        // handleRefreshEvent.
        sendRemoteRequest(requestJson, RequestType.SET_READ_MESSAGE
                , "set_message_read_type", null);
    }
}
