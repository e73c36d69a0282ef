// Stand-in for Android-PickerView 4.1.x (com.bigkoo.pickerview), written from the app's call sites.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;

import java.util.ArrayList;
import java.util.List;

/**
 * A bottom dialog with a cancel / title / confirm bar over one wheel of options. Confirm gives
 * the chosen index to the builder's OnOptionsSelectListener; the wheel shows each item's
 * toString().
 */
public class OptionsPickerView<T> {

    private final OptionsPickerBuilder mBuilder;
    private List<T> mItems = new ArrayList<>();
    private Dialog mDialog;
    private NumberPicker mWheel;

    public OptionsPickerView(OptionsPickerBuilder builder) {
        mBuilder = builder;
    }

    /** The options, shown from the builder's selected option. */
    public void setPicker(List<T> items) {
        mItems = items == null ? new ArrayList<T>() : items;
        if (mDialog == null) {
            createDialog();
        }
        fillWheel(mBuilder.selectOption);
    }

    public void show() {
        if (mDialog == null) {
            setPicker(mItems);
        }
        mDialog.show();
    }

    private void dismiss() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }

    private void fillWheel(int selected) {
        String[] labels = new String[Math.max(1, mItems.size())];
        labels[0] = "";
        for (int i = 0; i < mItems.size(); i++) {
            labels[i] = String.valueOf(mItems.get(i));
        }
        mWheel.setDisplayedValues(null);
        mWheel.setMinValue(0);
        mWheel.setMaxValue(labels.length - 1);
        mWheel.setDisplayedValues(labels);
        mWheel.setValue(Math.max(0, Math.min(selected, labels.length - 1)));
    }

    private void createDialog() {
        Context context = mBuilder.context;
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(mBuilder.bgColor);

        LinearLayout bar = new LinearLayout(context);
        bar.setBackgroundColor(mBuilder.titleBgColor);
        TextView cancel = barText(bar, "取消", mBuilder.cancelColor);
        barText(bar, mBuilder.titleText, mBuilder.titleColor).setLayoutParams(
                new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        final TextView submit = barText(bar, "确定", mBuilder.submitColor);
        root.addView(bar);

        mWheel = new NumberPicker(context);
        mWheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        root.addView(mWheel);

        // This stub always shows the picker in a Dialog at the bottom of the window.
        // Android-PickerView by default attaches its view to the activity's decor view and uses a
        // dialog only when one is asked for.
        mDialog = new Dialog(context);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(root);
        Window window = mDialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (mBuilder.listener != null && !mItems.isEmpty()) {
                    mBuilder.listener.onOptionsSelect(mWheel.getValue(), 0, 0, submit);
                }
            }
        });
    }

    private TextView barText(LinearLayout bar, String text, int color) {
        TextView view = new TextView(mBuilder.context);
        view.setText(text);
        view.setTextColor(color);
        view.setGravity(Gravity.CENTER);
        int padding = (int) (12 * mBuilder.context.getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding, padding, padding);
        bar.addView(view);
        return view;
    }
}
