/*
 * Settings row that builds its children in code: a title on the left, an optional arrow on the
 * right aligned with the title, and an optional 1 dp divider along the bottom. The constructor
 * reads XML attributes into fields that start from resource defaults. init then creates and
 * constrains the three views. setText later changes only the title text.
 */
package com.honeywell.hch.mobilesubphone.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.honeywellhome.waterleakage.mobilesubphone.R;

/**
 * @Description  the layout of settings
 */
public class SetItemGroup extends ConstraintLayout {
    private String text = "";
    private boolean showDivider = true;
    private boolean showArrow = true;
    /**
     * Field initialisers run after the superclass constructor, so getResources works here. These
     * values are the fallbacks when the XML omits an attribute.
     */
    private int dividerColor = getResources().getColor(R.color.divider);
    private int arrowColor = getResources().getColor(R.color.arrow_right);
    private int textSize = dpToPx(14);
    private int textColor = getResources().getColor(R.color.text_normal);

    private TextView titleView;
    private ImageView arrowView;
    private View dividerView;

    /**
     * Static, so all instances share one id counter: the first row's title gets 1, the next 2, and
     * so on. The title needs an id because the arrow's constraints refer to it.
     */
    private static int nextViewId = 1;

    public SetItemGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    // dp 转换为 px
    private int dpToPx(int dp) {
        final float scale = getResources().getDisplayMetrics().density;
        // Rounds to nearest: at density 2.75, 14 dp gives 38.5 + 0.5 = 39 px.
        return (int) (dp * scale + 0.5f);
    }

    private void init(AttributeSet attrs) {
        // 初始化属性
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, com.honeywell.hch.mobilesubphone.R.styleable.SetItemGroup);
        // Attributes are read by fixed index (0 size, 1 text colour, 2 text, 3 arrow, 4 arrow
        // colour, 5 divider, 6 divider colour), so this depends on the styleable's attribute
        // order. getString returns null when the text is absent.
        text = typedArray.getString(2);
        showDivider = typedArray.getBoolean(5, true);
        showArrow = typedArray.getBoolean(3, true);
        dividerColor = typedArray.getColor(6, dividerColor);
        arrowColor = typedArray.getColor(4, arrowColor);
        textColor = typedArray.getColor(1, textColor);
        textSize = typedArray.getDimensionPixelSize(0, textSize);
        typedArray.recycle();

        // 初始化标题控件
        titleView = new TextView(getContext());
        titleView.setId(nextViewId++);
        titleView.setText(text);
        titleView.setTextColor(textColor);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        ConstraintLayout.LayoutParams titleViewParams = new ConstraintLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        titleViewParams.startToStart = ConstraintSet.PARENT_ID;
        titleViewParams.topToTop = ConstraintSet.PARENT_ID;
        titleViewParams.bottomToBottom = ConstraintSet.PARENT_ID;
        titleViewParams.bottomMargin = dpToPx(8);
        titleViewParams.topMargin = dpToPx(26);
        addView(titleView, titleViewParams);

        // 初始化箭头控件
        arrowView = new ImageView(getContext());
        arrowView.setImageResource(R.drawable.right_arrow);
        arrowView.setColorFilter(arrowColor, PorterDuff.Mode.SRC_IN);
        // Tying the arrow's top and bottom to the title centres it on the title's line rather than
        // on the whole row.
        ConstraintLayout.LayoutParams arrowViewParams = new ConstraintLayout.LayoutParams(dpToPx(16), dpToPx(9));
        arrowViewParams.endToEnd = ConstraintSet.PARENT_ID;
        arrowViewParams.topToTop = titleView.getId();
        arrowViewParams.bottomToBottom = titleView.getId();
        addView(arrowView, arrowViewParams);

        // 初始化分隔线
        dividerView = new View(getContext());
        dividerView.setBackgroundColor(dividerColor);
        // Width 0 with start and end tied to the parent makes the divider span the full width.
        ConstraintLayout.LayoutParams dividerViewParams = new ConstraintLayout.LayoutParams(0, dpToPx(1));
        dividerViewParams.startToStart = ConstraintSet.PARENT_ID;
        dividerViewParams.endToEnd = ConstraintSet.PARENT_ID;
        dividerViewParams.bottomToBottom = ConstraintSet.PARENT_ID;
        addView(dividerView, dividerViewParams);

        // 根据属性决定控件显示状态
        if(!showArrow) {
            arrowView.setVisibility(GONE);
        }
        if(!showDivider) {
            dividerView.setVisibility(GONE);
        }
    }

    public void setText(String text) {
        this.text = text;
        titleView.setText(text);
    }

}
