/*
 * Fills home statistic cells from HomeStatisticsBean items through BaseQuickAdapter, writing a
 * count and title that can carry a grey task total.
 */
package com.norvetec.zhf_obj.adatper.my;

import android.support.annotation.NonNull;
import android.text.Html;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.bean.HomeStatisticsBean;
import com.norvetec.zhf_obj.util.StringUtil;

import java.util.List;

public class HomeAdapter extends BaseQuickAdapter<HomeStatisticsBean, BaseViewHolder> {
    public HomeAdapter(int layoutResId, @NonNull List<HomeStatisticsBean> data) {
        super(layoutResId, data);
    }

    public void setData(List<HomeStatisticsBean> data) {
        // Replaces the backing list without any notification, so a refresh call has to follow.
        mData = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeStatisticsBean item) {
        String numStr = item.getNum();
        String titleStr = item.getTitle();

        // With a task number, num 5 and task 8 read "5/8" and the title gains "/任务", the appended
        // parts in grey font tags that Html.fromHtml renders.
        if (!StringUtil.isNullOrEmpty(item.getTaskNum())) {
            numStr = numStr + "<font color=\"#cccccc\">/" + item.getTaskNum() + "</font>";
            titleStr = titleStr + "<font color=\"#cccccc\">/任务</font>";
        }

        helper.setText(R.id.num, Html.fromHtml(numStr));
        helper.setText(R.id.title, Html.fromHtml(titleStr));
    }
}
