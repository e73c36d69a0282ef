/*
 * Connects the activity's annotated view fields to its layout through ButterKnife's ViewBinder
 * contract. bind hands the work to InnerUnbinder, whose constructor looks up seven views by id in
 * source and stores them on the target, and unbind later clears those same fields. bind must run
 * before the activity touches the fields, and unbind succeeds only once per binding.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.office_manage.my_attendance;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.belsavel.widget.NZListView;
import com.norvetec.zhf_obj.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class WorkArrangementApproveListActivity$$ViewBinder<T extends WorkArrangementApproveListActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        return new InnerUnbinder<>(target, finder, source);
    }

    protected static class InnerUnbinder<T extends WorkArrangementApproveListActivity> implements Unbinder {
        protected T target;

        protected InnerUnbinder(T target, Finder finder, Object source) {
            this.target = target;

            // Each lookup is required, so a layout missing one of these ids makes binding fail,
            // with the quoted field name identifying which one.
            target.mTabs = finder.findRequiredViewAsType(source, R.id.tabs, "field 'mTabs'", MagicIndicator.class);
            target.mListview = finder.findRequiredViewAsType(source, R.id.listview, "field 'mListview'", NZListView.class);
            target.mTvApprove = finder.findRequiredViewAsType(source, R.id.tv_approve, "field 'mTvApprove'", TextView.class);
            target.mTvNum = finder.findRequiredViewAsType(source, R.id.tv_num, "field 'mTvNum'", TextView.class);
            target.mLlTab = finder.findRequiredViewAsType(source, R.id.ll_tab, "field 'mLlTab'", LinearLayout.class);
            target.mLlNum = finder.findRequiredViewAsType(source, R.id.ll_num, "field 'mLlNum'", LinearLayout.class);
            target.mLlApprove = finder.findRequiredViewAsType(source, R.id.ll_approve, "field 'mLlApprove'", LinearLayout.class);
        }

        @Override
        public void unbind() {
            T target = this.target;
            // target doubles as the bound flag: after the first unbind it is null, so a second
            // call throws instead of silently clearing nothing.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            target.mTabs = null;
            target.mListview = null;
            target.mTvApprove = null;
            target.mTvNum = null;
            target.mLlTab = null;
            target.mLlNum = null;
            target.mLlApprove = null;

            this.target = null;
        }
    }
}
