/*
 * Builds a dialog anchored to the bottom of the screen that lists rows of text with an icon, each
 * row running its own click handler. Call build first: it inflates the layout, makes the cancel
 * text dismiss the dialog, and creates the dialog that setCancelable, setCanceledOnTouchOutside
 * and show rely on. addItem only queues SheetItem entries. show turns the queue into row views and
 * then displays the dialog. Row backgrounds and margins depend on each row's position in the list.
 */
package com.honeywell.hch.airtouch.ui.main.ui.me.feedback.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.ScrollView;
import android.widget.TextView;

import com.honeywell.hch.airtouch.library.util.DensityUtil;
import com.honeywell.hch.mobilesubphone.R;

import java.util.ArrayList;
import java.util.List;

/**
 * @ClassName: ActionSheetDialog
 * @Function: display camera&album dialog
 */

public class ActionSheetDialog {
    private Context context;
    private Dialog dialog;
    private TextView txt_title, txt_cancel;
    private LinearLayout lLayout_content;
    private ScrollView sLayout_content;
    /**
     * Switches the row background scheme in setSheetItems; when true, the first row of several
     * uses the middle background instead of the top one.
     */
    private boolean showTitle = false;
    private List<SheetItem> sheetItemList;
    /**
     * Default display from the window service, used for the sheet's minimum width and for the
     * scroll height cap.
     */
    private Display display;
    public ActionSheetDialog(Context context) {
        this.context = context;
        WindowManager windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }

    public ActionSheetDialog build() {
        // get layout in xml
        View view = LayoutInflater.from(context).inflate(
                R.layout.view_actionsheet, null);
        // Setting the minimum width to the full display width makes the sheet span the screen.
        view.setMinimumWidth(display.getWidth());

        sLayout_content = (ScrollView) view.findViewById(R.id.sLayout_content);
        lLayout_content = (LinearLayout) view.findViewById(R.id.lLayout_content);
        txt_title = (TextView) view.findViewById(R.id.txt_title);
        txt_cancel = (TextView) view.findViewById(R.id.txt_cancel);
        txt_cancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog = new Dialog(context, R.style.ActionSheetDialogStyle);
        dialog.setContentView(view);
        Window dialogWindow = dialog.getWindow();
        // Anchored at the bottom-left with zero offsets, the sheet sits flush on the bottom edge
        // of the screen.
        dialogWindow.setGravity(Gravity.LEFT | Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0;
        lp.y = 0;
        dialogWindow.setAttributes(lp);

        return this;
    }

    public ActionSheetDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    public ActionSheetDialog setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    /**
     * Items may be queued before or after build; they become views only when show runs. A null
     * color falls back to blue when the row is rendered.
     */
    public ActionSheetDialog addItem(String strItem, SheetColor color,int icon,
                                           OnSheetItemClickListener listener) {

        if (sheetItemList == null) {
            sheetItemList = new ArrayList<SheetItem>();
        }
        sheetItemList.add(new SheetItem(strItem, color, icon,listener));
        return this;
    }

    private void setSheetItems() {
        if (sheetItemList == null || sheetItemList.size() <= 0) {
            return;
        }

        int size = sheetItemList.size();

        // many items: limit the scroll area to half the screen height
        if (size >= 7) {
            LayoutParams params = (LayoutParams) sLayout_content
                    .getLayoutParams();
            // For example, a 1920 px tall display gives a 960 px scroll area. Lists with fewer
            // than 7 rows keep the layout's own height.
            params.height = display.getHeight() / 2;
            sLayout_content.setLayoutParams(params);
        }

        int fitTextSize = DensityUtil.dpToPx(30.0F);
        // i starts at 1, so the listener receives a 1-based position: the first item reports
        // onClick(1).
        for (int i = 1; i <= size; i++) {
            final int index = i;
            SheetItem sheetItem = sheetItemList.get(i - 1);
            String strItem = sheetItem.name;
            SheetColor color = sheetItem.color;
            final OnSheetItemClickListener listener = sheetItem.listener;

            LinearLayout itemLayout = new LinearLayout(context);
            itemLayout.setOrientation(LinearLayout.HORIZONTAL);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    LayoutParams.MATCH_PARENT, DensityUtil.dpToPx(45.0F));
            layoutParams.gravity = Gravity.CENTER_VERTICAL;
            itemLayout.setLayoutParams(layoutParams);

            TextView textView=new TextView(this.context);
            textView.setText(strItem);
            textView.setTextSize(15);
            LinearLayout.LayoutParams textParams;
            // Zero width with weight 1 lets the text fill the row's free space, which pushes the
            // icon to the right end. The text height is fixed at 30 dp.
            textParams = new LinearLayout.LayoutParams(0,fitTextSize,1);

            ImageView imageView=new ImageView(context);
            imageView.setImageResource(sheetItem.icon);

            LinearLayout.LayoutParams imageParams;
            imageParams= new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);


            // the only one cell
            if (size == 1) {
                if (showTitle) {
                    itemLayout.setBackgroundResource(R.drawable.actionsheet_bottom_selector);
                } else {
                    itemLayout.setBackgroundResource(R.drawable.actionsheet_single_selector);
                }
            } else {
                // With 3 rows and no title, row 1 gets the top background, row 2 the middle and
                // row 3 the bottom. With a title, rows 1 and 2 get the middle background and row 3
                // the bottom.
                if (showTitle) {
                    if (i >= 1 && i < size) {
                        itemLayout
                                .setBackgroundResource(R.drawable.actionsheet_middle_selector);
                    } else {
                        itemLayout
                                .setBackgroundResource(R.drawable.actionsheet_bottom_selector);
                    }
                } else {
                    if (i == 1) {
                        itemLayout
                                .setBackgroundResource(R.drawable.actionsheet_top_selector);
                        // Only the first and last rows of the untitled layout get extra margins;
                        // middle rows and titled layouts keep zero margins.
                        textParams.setMargins(DensityUtil.dpToPx(25.0F), 0, DensityUtil.dpToPx(10.0F), 0);
                        imageParams.setMargins(0,0,DensityUtil.dpToPx(22.0F),0);
                    } else if (i < size) {
                        itemLayout.setBackgroundResource(R.drawable.actionsheet_middle_selector);
                    } else {
                        itemLayout
                                .setBackgroundResource(R.drawable.actionsheet_bottom_selector);
                        textParams.setMargins(DensityUtil.dpToPx(20.0F), 0, DensityUtil.dpToPx(10.0F),0);
                        imageParams.setMargins(0,0,DensityUtil.dpToPx(18.0F),0);
                    }
                }
            }

            if (color == null) {
                textView.setTextColor(Color.parseColor(SheetColor.Blue
                        .getName()));
            } else {
                textView.setTextColor(Color.parseColor(color.getName()));
            }

            textParams.gravity= Gravity.CENTER_VERTICAL;
            textView.setGravity(Gravity.CENTER_VERTICAL);
            textView.setLayoutParams(textParams);

            imageParams.gravity=Gravity.CENTER_VERTICAL;
            imageView.setLayoutParams(imageParams);

            itemLayout.addView(textView);
            itemLayout.addView(imageView);

            itemLayout.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View v) {
                    // The item's listener runs before the dialog closes.
                    listener.onClick(index);
                    dialog.dismiss();
                }
            });

            lLayout_content.addView(itemLayout);
        }
    }

    /**
     * Rows are built from the queue at this point, so build must already have run.
     */
    public void show() {
        setSheetItems();
        dialog.show();
    }

    public enum SheetColor {
        /**
         * Each constant holds a color string that Color.parseColor reads when rows are rendered.
         */
        Blue("#037BFF"), Red("#FD4A2E"),Black("#222222");

        private String name;

        SheetColor(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }

        /**
         * Changing the name alters that constant for every later use in the process.
         */
        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * Plain holder for one queued row; setSheetItems reads its fields directly.
     */
    public class SheetItem {
        String name;
        SheetColor color;
        OnSheetItemClickListener listener;
        int icon;
        public SheetItem(String name, SheetColor color,int icon, OnSheetItemClickListener listener) {
            this.name = name;
            this.color = color;
            this.listener = listener;
            this.icon=icon;
        }
    }

    /**
     * which is the item's 1-based position in the order addItem was called.
     */
    public interface OnSheetItemClickListener {
        void onClick(int which);
    }
}
