package com.honeywell.hch.airtouch.ui.main.manager.Message.manager;

import com.honeywell.hch.airtouch.ui.main.ui.messagecenter.MessageHandleActivity;
import com.honeywell.hch.airtouch.ui.main.ui.messagecenter.adapter.AuthorizeMessageAdapter;
import com.honeywell.hch.homeplatform.http.model.message.MessageItem;
import com.honeywell.hch.homeplatform.http.webservice.MessageWebService;
import com.honeywell.hch.mobilesubphone.R;

import java.util.Iterator;
import java.util.List;

import appinit.AppHolder;

/**
 * What the message screens decide: which messages this version can open, merging pages, the
 * note after a message was handled, and deleting the marked messages.
 */
public class MessageUiManager {

    /** A notice or an authorization request; other categories come from a newer version. */
    public boolean isSupportedCategory(int category) {
        return category == MessageHandleActivity.CATEGORY_NOTICE || category == MessageHandleActivity.CATEGORY_AUTHORITY;
    }

    /** Drops from the new page the messages the list already holds. */
    public void mergeMessageList(List<MessageItem> shown, List<MessageItem> page) {
        if (shown == null || page == null) {
            return;
        }
        Iterator<MessageItem> it = page.iterator();
        while (it.hasNext()) {
            long id = it.next().getmMessageId();
            for (MessageItem item : shown) {
                if (item.getmMessageId() == id) {
                    it.remove();
                    break;
                }
            }
        }
    }

    /** The note for a handled authorization request: accepted or refused. */
    public String getHandleResultTip(int operationType) {
        return AppHolder.application.getString(operationType == MessageHandleActivity.OPERATION_ACCEPT
                ? R.string.msg_notice_accepted : R.string.msg_notice_refused);
    }

    /** Deletes the marked messages; the answer comes as "delete_messages_type". */
    public void deleteSelectedMessages(AuthorizeMessageAdapter adapter) {
        MessageWebService.getInstance().deleteMessages(adapter.getSelectedIds());
    }
}
