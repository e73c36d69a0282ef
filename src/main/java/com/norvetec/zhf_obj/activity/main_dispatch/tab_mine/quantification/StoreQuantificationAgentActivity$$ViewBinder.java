/*
 * Looks up the eight views that StoreQuantificationAgentActivity needs by resource id, stores them
 * in its fields, and nulls them again on unbind. bind does no lookups itself; it hands off to
 * InnerUnbinder, whose constructor resolves every view at once. The returned Unbinder keeps the
 * activity until unbind runs.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_mine.quantification;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.airbnb.lottie.LottieAnimationView;
import com.belsavel.widget.NoScrollViewPager;
import com.norvetec.zhf_obj.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class StoreQuantificationAgentActivity$$ViewBinder<T extends StoreQuantificationAgentActivity>
        implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        // The raw InnerUnbinder construction passes the generic target straight through; the
        // returned object is what the caller must keep in order to release the views later.
        return new InnerUnbinder(target, finder, source);
    }

    protected static class InnerUnbinder<T extends StoreQuantificationAgentActivity> implements Unbinder {
        protected T target;

        protected InnerUnbinder(T target, Finder finder, Object source) {
            // The target is stored first so that unbind can later reach the same activity whose
            // fields were filled here.
            this.target = target;

            // Each lookup is required and typed: the Finder fails at bind time if the id is absent
            // or the view is not the named class, and the quoted field name labels that failure.
            target.mLlDateSelect = finder.findRequiredViewAsType(source, R.id.ll_date_select, "field 'mLlDateSelect'", LinearLayout.class);
            target.mTvFirstDate = finder.findRequiredViewAsType(source, R.id.tv_first_date, "field 'mTvFirstDate'", TextView.class);
            target.mTvSecondDate = finder.findRequiredViewAsType(source, R.id.tv_second_date, "field 'mTvSecondDate'", TextView.class);
            target.mLlTab = finder.findRequiredViewAsType(source, R.id.ll_tab, "field 'mLlTab'", LinearLayout.class);
            target.mTabs = finder.findRequiredViewAsType(source, R.id.tabs, "field 'mTabs'", MagicIndicator.class);
            target.mViewPager = finder.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", NoScrollViewPager.class);
            target.mLavIncomplete = finder.findRequiredViewAsType(source, R.id.lav_incomplete, "field 'mLavIncomplete'", LottieAnimationView.class);
            target.mLlContent = finder.findRequiredViewAsType(source, R.id.ll_content, "field 'mLlContent'", LinearLayout.class);
        }

        @Override
        public void unbind() {
            T target = this.target;
            // A null target means unbind already ran, so a second call fails with
            // IllegalStateException instead of silently doing nothing.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            target.mLlDateSelect = null;
            target.mTvFirstDate = null;
            target.mTvSecondDate = null;
            target.mLlTab = null;
            target.mTabs = null;
            target.mViewPager = null;
            target.mLavIncomplete = null;
            target.mLlContent = null;

            // Dropping the target reference last both releases the activity and marks this
            // unbinder as spent for the check above.
            this.target = null;
        }
    }
}
