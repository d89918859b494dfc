/*
 * A TextView that shows a fixed, centred no-network notice.
 */
package com.honeywell.hch.airtouch.ui.common.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import com.honeywell.hch.mobilesubphone.R;

/**
 * The strip that says the phone has no network.
 */
public class HplusNetworkErrorLayout extends TextView {

    public HplusNetworkErrorLayout(Context context) {
        // Passes null attributes so both constructors centre and set the text; since it is set
        // after super, it replaces any text given in XML.
        this(context, null);
    }

    public HplusNetworkErrorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setText(R.string.common_notice_networkerror);
    }
}
