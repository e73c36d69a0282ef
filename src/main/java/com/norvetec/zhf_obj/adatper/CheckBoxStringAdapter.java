/*
 * Shows each condition as a checkbox and collects the user's ticks in a separate result list. A
 * row is drawn checked when its entity has a nonzero status or is already in result. Toggling a
 * box adds or removes that row's entity in result. getResult exposes that list itself, not a copy,
 * so callers see later ticks too.
 */
package com.norvetec.zhf_obj.adatper;

import android.content.Context;
import android.support.v7.widget.AppCompatCheckBox;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CompoundButton;

import com.belsavel.utils.ViewHolderUtil;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.entity.ConditionEntity;

import java.util.ArrayList;
import java.util.List;

public class CheckBoxStringAdapter extends BaseAdapter {
    private Context mContext;
    int index = 0;
    /**
     * Holds the caller's list after construction, so this initial empty list is replaced.
     */
    private List<ConditionEntity> conditions = new ArrayList<>();
    /**
     * Holds only what the listener below added. A row shown checked only because of its status is
     * not in it until the user toggles it off and on again.
     */
    private List<ConditionEntity> result = new ArrayList<>();

    public CheckBoxStringAdapter(Context context, List<ConditionEntity> l) {
        mContext = context;
        this.conditions = l;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.activity_select_condition_item, null);
        }
        AppCompatCheckBox cb_condition = ViewHolderUtil.get(convertView, R.id.cb_condition);
        final ConditionEntity condition = conditions.get(position);
        cb_condition.setText(condition.getName());
        // Any nonzero status counts as checked; so does a tick collected in result.
        cb_condition.setOnCheckedChangeListener(null);
        if(condition.getStatus() == 0 && !result.contains(condition)){
            cb_condition.setChecked(false);
        }else{
            cb_condition.setChecked(true);
        }
        // Added only after the checked state is restored, and after the earlier listener is
        // cleared. Otherwise setChecked on a recycled view would fire the previous row's listener
        // and change result for the wrong entity.
        cb_condition.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked){
                    result.add(conditions.get(position));
                }else{
                    // remove takes out only the first matching entry, using equals, and does
                    // nothing if the entity was never added.
                    result.remove(conditions.get(position));
                }
            }
        });
        return convertView;
    }

    public List<ConditionEntity> getResult() {
        return result;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getCount() {
        return conditions.size();
    }

    @Override
    public Object getItem(int position) {
        return conditions.get(position);
    }
}
