/*
 * Shows one text view whose text comes from the "content" argument. newInstance stores the string
 * in the arguments bundle and onCreateView reads it back, so the text survives re-creation.
 */
package com.honeywell.hch.airtouch.ui.main.ui.messagecenter;

import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.honeywell.hch.mobilesubphone.R;

public class TabContentFragment extends Fragment {

    private static final String EXTRA_CONTENT = "content";

    public static TabContentFragment newInstance(String content) {
        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_CONTENT, content);
        TabContentFragment tcf = new TabContentFragment();
        tcf.setArguments(bundle);
        return tcf;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tab_content, null);
        TextView textView = (TextView) view.findViewById(R.id.tv_content);
        // Depends on the bundle set by newInstance; a fragment built without arguments has none
        // here.
        textView.setText(getArguments().getString(EXTRA_CONTENT));

        return view;
    }
}
