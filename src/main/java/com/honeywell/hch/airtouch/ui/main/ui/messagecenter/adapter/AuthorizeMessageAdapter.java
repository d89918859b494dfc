package com.honeywell.hch.airtouch.ui.main.ui.messagecenter.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.honeywell.hch.airtouch.library.util.ViewFinder;
import com.honeywell.hch.homeplatform.http.model.message.MessageItem;
import com.honeywell.hch.mobilesubphone.R;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The user's messages, one row each: its text, a box to mark it for deleting and a delete button.
 * A message opened (handled) shows as read.
 */
public class AuthorizeMessageAdapter extends BaseAdapter {
    private final LayoutInflater mInflater;
    private ArrayList<MessageItem> mMessages;
    private final Set<Long> mSelected = new HashSet<>();
    private final Set<Long> mRead = new HashSet<>();
    private onItemClickListener mOnItemClickListener;

    public AuthorizeMessageAdapter(Context context, ArrayList<MessageItem> messages) {
        mInflater = LayoutInflater.from(context);
        mMessages = messages == null ? new ArrayList<MessageItem>() : messages;
    }

    public void setOnItemClickListener(onItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    @Override
    public int getCount() {
        return mMessages.size();
    }

    /** The message at that row, or null. */
    @Override
    public MessageItem getItem(int position) {
        return position >= 0 && position < mMessages.size() ? mMessages.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public ArrayList<MessageItem> getMessageList() {
        return mMessages;
    }

    /** The ids of the messages marked for deleting. */
    public long[] getSelectedIds() {
        long[] ids = new long[mSelected.size()];
        int i = 0;
        for (long id : mSelected) {
            ids[i++] = id;
        }
        return ids;
    }

    public void refreshMessage(ArrayList<MessageItem> messages) {
        mMessages = messages == null ? new ArrayList<MessageItem>() : messages;
        notifyDataSetChanged();
    }

    /** Adds a page at the end. */
    public void append(List<MessageItem> messages, int loadMode) {
        if (messages != null) {
            mMessages.addAll(messages);
        }
        notifyDataSetChanged();
    }

    public void clearAllData() {
        mMessages.clear();
        mSelected.clear();
        notifyDataSetChanged();
    }

    /** Drops the message with that id. */
    public void deleteMessageItem(long messageId) {
        for (int i = 0; i < mMessages.size(); i++) {
            if (mMessages.get(i).getmMessageId() == messageId) {
                removeMessage(i);
                return;
            }
        }
    }

    public void removeMessage(int position) {
        if (position >= 0 && position < mMessages.size()) {
            mSelected.remove(mMessages.remove(position).getmMessageId());
            notifyDataSetChanged();
        }
    }

    public void changeMessageReadStatus(int position) {
        if (position >= 0 && position < mMessages.size()) {
            mRead.add(mMessages.get(position).getmMessageId());
            notifyDataSetChanged();
        }
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.list_item_message, parent, false);
        }
        final MessageItem item = mMessages.get(position);
        TextView text = ViewFinder.findView(convertView, R.id.message_item_tv);
        text.setText(item.getmMessageContent());
        text.setAlpha(mRead.contains(item.getmMessageId()) ? 0.5f : 1f);
        CheckBox select = ViewFinder.findView(convertView, R.id.message_item_cb);
        select.setOnCheckedChangeListener(null);
        select.setChecked(mSelected.contains(item.getmMessageId()));
        select.setOnCheckedChangeListener((button, checked) -> {
            if (checked) {
                mSelected.add(item.getmMessageId());
            } else {
                mSelected.remove(item.getmMessageId());
            }
        });
        convertView.setOnClickListener(v -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(position);
            }
        });
        ViewFinder.findView(convertView, R.id.message_item_delete).setOnClickListener(v -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemDeleteClick(position);
            }
        });
        return convertView;
    }

    public interface onItemClickListener {
        void onItemClick(int position);

        void onItemDeleteClick(int position);
    }
}
