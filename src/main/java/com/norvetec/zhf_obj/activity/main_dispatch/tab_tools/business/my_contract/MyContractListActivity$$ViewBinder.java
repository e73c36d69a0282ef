/*
 * Binds the views of MyContractListActivity's layout to its fields and routes clicks on the
 * department and personal toggles to onViewClicked, then undoes all of it on unbind. bind does
 * nothing itself; the InnerUnbinder constructor looks up every view in source through the Finder,
 * assigns it to the target and keeps the two clickable views so their listeners can be removed
 * later. unbind clears the fields, detaches both listeners and drops the target, so a second call
 * throws instead of running twice.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_contract;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.belsavel.widget.ImitationIOSEditText;
import com.norvetec.zhf_obj.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class MyContractListActivity$$ViewBinder<T extends MyContractListActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        // All lookups and listener wiring happen in the constructor, so the returned unbinder
        // already holds a fully bound target.
        return new InnerUnbinder<>(target, finder, source);
    }

    protected static class InnerUnbinder<T extends MyContractListActivity> implements Unbinder {
        protected T target;

        /**
         * These views are kept here, apart from the target fields, because unbind clears those
         * fields first and still needs the views to remove their listeners.
         */
        private View departmentClickView;
        private View personalClickView;

        protected InnerUnbinder(T target, Finder finder, Object source) {
            this.target = target;

            target.mSearch1 = finder.findRequiredViewAsType(source, R.id.search1, "field 'mSearch1'", ImitationIOSEditText.class);
            target.mViewPager = finder.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager.class);
            View view;
            // The description names both the field and the click method, so a missing id reports
            // everything that depended on it.
            view = finder.findRequiredView(source, R.id.tv_department, "field 'mTvDepartment' and method 'onViewClicked'");
            target.mTvDepartment = finder.castView(view, R.id.tv_department, "field 'mTvDepartment'");
            departmentClickView = view;
            // Both toggles share onViewClicked, which tells them apart by view id.
            departmentClickView.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View view) {
                    target.onViewClicked(view);
                }
            });
            view = finder.findRequiredView(source, R.id.tv_personal, "field 'mTvPersonal' and method 'onViewClicked'");
            target.mTvPersonal = finder.castView(view, R.id.tv_personal, "field 'mTvPersonal'");
            personalClickView = view;
            personalClickView.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View view) {
                    target.onViewClicked(view);
                }
            });
            target.mLlSelectType = finder.findRequiredViewAsType(source, R.id.ll_select_type, "field 'mLlSelectType'", LinearLayout.class);
            target.mTabs = finder.findRequiredViewAsType(source, R.id.tabs, "field 'mTabs'", MagicIndicator.class);
            target.mLlTab = finder.findRequiredViewAsType(source, R.id.ll_tab, "field 'mLlTab'", LinearLayout.class);
        }

        @Override
        public void unbind() {
            T target = this.target;
            // this.target is nulled at the end of unbind, so this check turns a repeated call into
            // an exception.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            target.mSearch1 = null;
            target.mViewPager = null;
            target.mTvDepartment = null;
            target.mTvPersonal = null;
            target.mLlSelectType = null;
            target.mTabs = null;
            target.mLlTab = null;

            // Removing the listeners releases their captured reference to the target.
            departmentClickView.setOnClickListener(null);
            departmentClickView = null;
            personalClickView.setOnClickListener(null);
            personalClickView = null;

            this.target = null;
        }
    }
}
