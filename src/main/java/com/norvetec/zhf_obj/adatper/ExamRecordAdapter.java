/*
 * Binds exam records into item_exam_record rows. The type given to the constructor picks one of
 * two layouts for the whole list. Type 1 shows the paper number with an answered or unanswered
 * status in its own color. Any other type puts the person's name before the paper number and hides
 * the status. Whether a record counts as answered decides both the status and whether a score is
 * shown.
 */
package com.norvetec.zhf_obj.adatper;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.bean.ExamRecordBean;
import com.norvetec.zhf_obj.util.StringUtil;

import java.util.ArrayList;

/**
 * 默盘记录。type 1（我的记录）每行为试卷编号、时间、成绩和是否已答；其他类型（统计）每行为
 * 考试人、试卷编号、时间和成绩
 */
public class ExamRecordAdapter extends BaseAdapter {
    private Context mContext;
    private ArrayList<ExamRecordBean.ItemsBean> mBeans;
    /**
     * Only the value 1 is tested, so every other value takes the name-and-paper layout.
     */
    private int mType;

    public ExamRecordAdapter(Context context, ArrayList<ExamRecordBean.ItemsBean> beans, int type) {
        mContext = context;
        mBeans = beans;
        mType = type;
    }

    @Override
    public int getCount() {
        return mBeans.size();
    }

    @Override
    public ExamRecordBean.ItemsBean getItem(int position) {
        return mBeans.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_exam_record, parent, false);
        }
        ExamRecordBean.ItemsBean bean = mBeans.get(position);
        TextView tvTitle = (TextView) convertView.findViewById(R.id.tv_title);
        TextView tvStatus = (TextView) convertView.findViewById(R.id.tv_status);
        // Any isAnswer other than the exact string "0", including null, counts as answered. For
        // example, "1" or null gives answered and "0" gives not answered. Unanswered rows also get
        // empty score text, so a recycled row shows no old score.
        boolean answered = !"0".equals(bean.getIsAnswer());
        if (mType == 1) {
            tvTitle.setText("试卷：" + StringUtil.NullToYyphen2(bean.getNum()));
            tvStatus.setVisibility(View.VISIBLE);
            tvStatus.setText(answered ? "已作答" : "未作答");
            // Answered rows use gray and unanswered rows use green.
            tvStatus.setTextColor(mContext.getResources().getColor(answered ? R.color.gray_909090 : R.color.green_1dce67));
        } else {
            tvTitle.setText(StringUtil.NullToYyphen2(bean.getUserName()) + "  试卷：" + StringUtil.NullToYyphen2(bean.getNum()));
            // GONE, not INVISIBLE, so the hidden status takes no room in the row.
            tvStatus.setVisibility(View.GONE);
        }
        ((TextView) convertView.findViewById(R.id.tv_time)).setText(StringUtil.NullToEmpty(bean.getCreateTime()));
        ((TextView) convertView.findViewById(R.id.tv_score)).setText(answered ? StringUtil.NullToYyphen2(bean.getScore()) + "分" : "");
        return convertView;
    }
}
