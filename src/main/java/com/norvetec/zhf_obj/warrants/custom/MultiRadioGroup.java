/*
 * addView hooks a shared listener onto every RadioButton in each added subtree. When a button
 * turns checked, that listener calls check, which records the id, walks the whole tree so that
 * only the matching button stays checked, and then notifies the outside listener once.
 * mProtectFromCheckedChange is set during that walk so the state changes it causes are not fed
 * back into check.
 */
package com.norvetec.zhf_obj.warrants.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;

/**
 * 名称：      可多行排列的单选组：RadioButton 可以放在任意层的子布局里，组内同一时间只有一个被选中
 */
public class MultiRadioGroup extends LinearLayout {

    public interface OnCheckedChangeListener {
        void onCheckedChanged(MultiRadioGroup multi, int checkedId);
    }

    private OnCheckedChangeListener mOnCheckedChangeListener;
    /**
     * NO_ID until a button is checked or a pre-checked button is attached; attach sets it
     * silently, without calling the outside listener.
     */
    private int mCheckedId = View.NO_ID;
    private boolean mProtectFromCheckedChange = false;

    private final CompoundButton.OnCheckedChangeListener mChildListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // 取消其它按钮时触发的回调不再处理
            if (mProtectFromCheckedChange || !isChecked) {
                return;
            }
            check(buttonView.getId());
        }
    };

    public MultiRadioGroup(Context context) {
        super(context);
    }

    public MultiRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        mOnCheckedChangeListener = listener;
    }

    public int getCheckedRadioButtonId() {
        return mCheckedId;
    }

    /** 选中 id 对应的按钮，并取消组内其它按钮 */
    public void check(int id) {
        // Repeating the current id returns before the walk, so the outside listener is not called
        // again.
        if (id == mCheckedId) {
            return;
        }
        mCheckedId = id;
        // Example: buttons 1 and 2, with 1 checked, and the user taps 2. The child listener calls
        // check(2), mCheckedId becomes 2, the walk unchecks 1 with its callback ignored, 2 stays
        // checked, and the outside listener hears 2 once.
        mProtectFromCheckedChange = true;
        setChecked(this, id);
        mProtectFromCheckedChange = false;
        if (mOnCheckedChangeListener != null) {
            mOnCheckedChangeListener.onCheckedChanged(this, id);
        }
    }

    private void setChecked(ViewGroup group, int id) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            // Matching is by id, so buttons sharing an id would all end up checked.
            if (child instanceof RadioButton) {
                ((RadioButton) child).setChecked(child.getId() == id);
            } else if (child instanceof ViewGroup) {
                setChecked((ViewGroup) child, id);
            }
        }
    }

    /** 布局加载时子布局连同其下各层先建好再加进来，所以在这里挂监听就能覆盖到所有按钮 */
    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        attach(child);
    }

    /** 给 view 及其各层子布局里的 RadioButton 挂上监听；已选中的按钮成为当前选中项 */
    private void attach(View view) {
        if (view instanceof RadioButton) {
            RadioButton button = (RadioButton) view;
            button.setOnCheckedChangeListener(mChildListener);
            // If several attached buttons start checked, the last one reached becomes mCheckedId,
            // and the others stay checked until the next check call.
            if (button.isChecked()) {
                mCheckedId = button.getId();
            }
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                attach(group.getChildAt(i));
            }
        }
    }
}
