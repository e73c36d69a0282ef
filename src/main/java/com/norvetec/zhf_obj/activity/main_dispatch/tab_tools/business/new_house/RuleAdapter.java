/*
 * Binds each rule of a new-house detail into a title and a content text, one row per
 * NewHouseDetailRuleBean.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.new_house;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.bean.NewHouseDetailRuleBean;
import com.norvetec.zhf_obj.util.StringUtil;

import java.util.List;

/**
 * 新房详情 报备/带看/预约/成交/签约 规则列表
 */
public class RuleAdapter extends BaseQuickAdapter<NewHouseDetailRuleBean, BaseViewHolder> {

    public RuleAdapter(int layoutResId, @Nullable List<NewHouseDetailRuleBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewHouseDetailRuleBean item) {
        helper.setText(R.id.tv_title, item.getTitle());
        // Null or empty content shows the placeholder "暂无" instead of a blank field.
        helper.setText(R.id.tv_content, StringUtil.isNullOrEmpty(item.getContent()) ? "暂无" : item.getContent());
    }
}
