/*
 * Wires PerformanceConfirmActivity's view fields to its layout through ButterKnife. bind hands the
 * target and view source to an InnerUnbinder, whose constructor looks up each required view by id
 * and assigns it to the matching field. unbind later clears those same fields. The target's fields
 * must be reachable from this package, and bind must run once the layout exists in source.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.performance_confirm;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.belsavel.widget.NZListView;
import com.norvetec.zhf_obj.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class PerformanceConfirmActivity$$ViewBinder<T extends PerformanceConfirmActivity> implements ViewBinder<T> {
	@Override
	public Unbinder bind(Finder finder, T target, Object source) {
		return new InnerUnbinder<>(target, finder, source);
	}
	
	protected static class InnerUnbinder<T extends PerformanceConfirmActivity> implements Unbinder {
		protected T target;
		
		protected InnerUnbinder(T target, Finder finder, Object source) {
			this.target = target;
			
			// Each lookup fails with an error naming the quoted field if the id is absent from
			// source, so a layout without one of these views stops binding here.
			target.mListView = finder.findRequiredViewAsType(source, R.id.listview, "field 'mListView'", NZListView.class);
			target.mTabs = finder.findRequiredViewAsType(source, R.id.tabs, "field 'mTabs'", MagicIndicator.class);
			target.mLlTabs = finder.findRequiredViewAsType(source, R.id.ll_tabs, "field 'mLlTabs'", LinearLayout.class);
			target.mTvSelectDate = finder.findRequiredViewAsType(source, R.id.tv_select_date, "field 'mTvSelectDate'", TextView.class);
			target.mLlApprove = finder.findRequiredViewAsType(source, R.id.ll_approve, "field 'mLlApprove'", LinearLayout.class);
			target.mTvSure = finder.findRequiredViewAsType(source, R.id.tv_sure, "field 'mTvSure'", TextView.class);
			// Bound as a plain View, so mVLine is not cast to any subtype.
			target.mVLine = finder.findRequiredView(source, R.id.v_line, "field 'mVLine'");
			target.mTvEmptyView = finder.findRequiredViewAsType(source, R.id.tv_empty_view, "field 'mTvEmptyView'", TextView.class);
			target.mEmptyView = finder.findRequiredViewAsType(source, R.id.emptyView, "field 'mEmptyView'", LinearLayout.class);
		}
		
		@Override
		public void unbind() {
			T target = this.target;
			// target doubles as the bound flag: it is nulled at the end of unbind, so a second
			// call throws here.
			if (target == null) throw new IllegalStateException("Bindings already cleared.");
			
			target.mListView = null;
			target.mTabs = null;
			target.mLlTabs = null;
			target.mTvSelectDate = null;
			target.mLlApprove = null;
			target.mTvSure = null;
			target.mVLine = null;
			target.mTvEmptyView = null;
			target.mEmptyView = null;
			
			this.target = null;
		}
	}
}
