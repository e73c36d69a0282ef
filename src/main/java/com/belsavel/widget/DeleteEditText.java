/*
 * A compound search field: a RelativeLayout that inflates an EditText, a delete icon and a search
 * text button, and acts as the text watcher, click, editor-action and focus listener of its own
 * children. Each event first updates the widget's own state (delete icon visibility, cursor,
 * search label) and then goes on to an optional outside listener set through setTextWatcher,
 * setOnClickListener or setActionListener. The isFirst flag makes the first focus on the field act
 * like a click on it, once until restoreFirst re-arms it.
 */
package com.belsavel.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputType;
import android.text.Selection;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belsavel.R;
import com.belsavel.utils.ResUtil;

public class DeleteEditText extends RelativeLayout implements TextWatcher, View.OnClickListener, TextView.OnEditorActionListener, View.OnFocusChangeListener {

    private EditText edit;
    private TextView search;
    private ImageView delete;

    private Context context;

    /**
     * Outside watcher called after the internal handling in each of the three text callbacks; null
     * means none.
     */
    private TextWatcher textWatcher;

    /**
     * True until the field first gains focus; see onFocusChange.
     */
    private boolean isFirst = true;
    /**
     * When true, typing switches the search button label between its two fixed texts.
     */
    private boolean isMonitoring = true;

    public DeleteEditText(Context context) {
        super(context);
        init(context);
    }

    public DeleteEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public DeleteEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        // Makes the container itself focusable in touch mode, so it can hold focus instead of the
        // EditText.
        setFocusableInTouchMode(true);
        setFocusable(true);
        // Inflating into this view attaches the children directly, so the findViewById calls below
        // find them.
        LayoutInflater.from(context).inflate(R.layout.custom_edit_text, this);
        edit = (EditText) findViewById(R.id.edit);
        delete = (ImageView) findViewById(R.id.ivDelete);
        search = (TextView) findViewById(R.id.search);
        edit.setHintTextColor(ResUtil.getColor(context, R.color.hint_text_color));
        edit.setTextColor(Color.BLACK);
        edit.setSingleLine(true);
        // The widget registers itself on its children; outside listeners are reached only through
        // the fields further down.
        edit.addTextChangedListener(DeleteEditText.this);
        edit.setOnFocusChangeListener(DeleteEditText.this);
        edit.setOnClickListener(DeleteEditText.this);
        delete.setOnClickListener(DeleteEditText.this);
        edit.setOnEditorActionListener(this);
        search.setOnClickListener(this);
    }

    public void setHint(Object hint) {
        // An Integer is taken as a string resource id, a String as literal text; any other type,
        // null included, is ignored.
        if (hint instanceof Integer) edit.setHint((Integer) hint);
        else if (hint instanceof String) edit.setHint(hint.toString());
    }

    public void setText(Object text) {
        // Same Integer or String rule as setHint; setting text here also runs the text callbacks
        // below.
        if (text instanceof Integer) edit.setText((Integer) text);
        else if (text instanceof String) edit.setText(text.toString());
    }

    public void isMonitoringStrLen(boolean isMonitoring) {
        this.isMonitoring = isMonitoring;
    }

    public String getText() {
        // Never returns null; a null Editable gives an empty string.
        return edit.getText() == null ? "" : edit.getText().toString();
    }

    public void setEnable(boolean flag) {
        // Only shows or hides the cursor; it does not call setEnabled on the field.
        if (flag) edit.setCursorVisible(true);
        else edit.setCursorVisible(false);
    }

    public void setEditFocusable(boolean f) {
        edit.setFocusable(f);
    }

    public void setEditRequestFocus() {
        edit.requestFocus();
    }

    /**
     * Same Integer or String rule as setHint, applied to the search button.
     */
    public void setSearchText(Object text) {
        if (text instanceof Integer) search.setText((Integer) text);
        else if (text instanceof String) search.setText(text.toString());
    }

    public String getSearchText() {
        return search.getText().toString();
    }

    public void setSearchVisibility(int isSet) {
        search.setVisibility(isSet);
    }

    public void setSearchTextColor(int res) {
        search.setTextColor(res);
    }

    public int getSearchVisibility() {
        return search.getVisibility();
    }

    /**
     * 调整控件的外边距
     */
    public void changeMargin(boolean messageNoChange) {
        // Defaults rightSpacing to true, so a changed message uses the det_right_margin dimension.
        changeMargin(messageNoChange, true);
    }

    /**
     * 调整控件的外边距
     */
    public void changeMargin(boolean messageNoChange, boolean rightSpacing) {
        ViewGroup.LayoutParams params;
        int l = ResUtil.getDimension(context, R.dimen.det_left_margin);
        int t = ResUtil.getDimension(context, R.dimen.det_top_margin);
        // Right margin: det_right_margin0 when messageNoChange, else det_right_margin, or the left
        // margin when rightSpacing is false.
        int r = 0;
        if (messageNoChange) {
            r = ResUtil.getDimension(context, R.dimen.det_right_margin0);
        } else {
            if (rightSpacing) r = ResUtil.getDimension(context, R.dimen.det_right_margin);
            else r = l;
        }
        int b = ResUtil.getDimension(context, R.dimen.det_bottom_margin);
        // The whole LayoutParams object is replaced with MATCH_PARENT by WRAP_CONTENT, so any
        // earlier weight or layout rules are dropped.
        if (getParent() instanceof LinearLayout) {
            params = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            ((LinearLayout.LayoutParams) params).setMargins(l, t, r, b);
        } else if (getParent() instanceof RelativeLayout) {
            params = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            ((RelativeLayout.LayoutParams) params).setMargins(l, t, r, b);
        } else return;
        // Reached only for a LinearLayout or RelativeLayout parent; with no parent yet or another
        // parent type, the margins are left unchanged.
        setLayoutParams(params);
    }

    /**
     * Re-arms the first-focus behaviour so the next focus on the field fires the click listener
     * again.
     */
    public void restoreFirst() {
        this.isFirst = true;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        if (textWatcher != null) textWatcher.beforeTextChanged(s, start, count, after);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Non-empty text sets the label to "搜索" and empty text sets it to "取消", after each change.
        if (isMonitoring) {
            if (s.length() > 0)
                search.setText("搜索");
            else
                search.setText("取消");
        }
        if (textWatcher != null) textWatcher.onTextChanged(s, start, before, count);
    }

    public void setImeOptions(int imeOptions) {
        edit.setImeOptions(imeOptions);
        // Also forces the input type to plain text, replacing any input type set before.
        edit.setInputType(InputType.TYPE_CLASS_TEXT);
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The delete icon is shown only while the field has text.
        if (s.length() > 0) {
            delete.setVisibility(View.VISIBLE);
            Editable etext = edit.getText();
            // Keeps the cursor at the end after every change, including text set in code.
            Selection.setSelection(etext, etext.length());
        } else
            delete.setVisibility(View.GONE);
        // The outside watcher runs after the icon and cursor updates, so it sees them done.
        if (textWatcher != null) textWatcher.afterTextChanged(s);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ivDelete) {
            // Clearing the text also runs afterTextChanged, which hides the icon and notifies the
            // outside watcher.
            edit.setText("");
            delete.setVisibility(View.GONE);
            // Outside listeners get the child view that was clicked, so they can tell the three
            // apart by id.
            if (clickListener != null) clickListener.onClick(delete);
        } else if (id == R.id.edit) {
            // A tap on the field shows the cursor again after setEnable(false).
            setEnable(true);
            if (clickListener != null) clickListener.onClick(edit);
        } else if (id == R.id.search) {
            if (clickListener != null) clickListener.onClick(search);
        }
    }

    /**
     * Receives child clicks; the override below stores it instead of passing it to the superclass.
     */
    private OnClickListener clickListener;

    public OnClickListener getClickListener() {
        return clickListener;
    }

    @Override
    public void setOnClickListener(OnClickListener l) {
        // Does not call super, so the container itself does not get this listener; it only hears
        // the clicks forwarded from the children.
        this.clickListener = l;
    }

    public TextWatcher getTextWatcher() {
        return textWatcher;
    }

    public void setTextWatcher(TextWatcher textWatcher) {
        this.textWatcher = textWatcher;
    }

    private TextView.OnEditorActionListener actionListener;

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // With no listener, false is returned, so the action is not consumed and the default IME
        // handling goes on.
        if (actionListener != null) return actionListener.onEditorAction(v, actionId, event);
        else return false;
    }

    public TextView.OnEditorActionListener getActionListener() {
        return actionListener;
    }

    public void setActionListener(TextView.OnEditorActionListener actionListener) {
        this.actionListener = actionListener;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Only the first gain of focus counts; later focus changes and focus loss do nothing until
        // restoreFirst is called.
        if (hasFocus && isFirst) {
            isFirst = false;
            setEnable(true);
            if (clickListener != null) {
                clickListener.onClick(edit);
            }
        }
    }
}
