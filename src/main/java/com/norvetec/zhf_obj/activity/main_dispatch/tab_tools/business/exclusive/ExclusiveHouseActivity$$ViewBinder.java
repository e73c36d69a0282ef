/*
 * Attaches the views of an ExclusiveHouseActivity to its fields and detaches them again with
 * Butter Knife. bind creates an InnerUnbinder, whose constructor looks up each view by resource id
 * in the source and stores it in the matching field. The returned unbinder's unbind sets those
 * same fields back to null. It may be called only once.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.exclusive;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.belsavel.widget.IconButton;
import com.belsavel.widget.NZListView;
import com.norvetec.zhf_obj.R;

public class ExclusiveHouseActivity$$ViewBinder<T extends ExclusiveHouseActivity>
		implements ViewBinder<T> {

	@Override
	public Unbinder bind(Finder finder, T target, Object source) {
		// Binding happens entirely inside the InnerUnbinder constructor, so the returned object is
		// both the result of binding and the handle used to undo it.
		return new ExclusiveHouseActivity$$ViewBinder.InnerUnbinder<>(target,
				finder, source);
	}

	protected static class InnerUnbinder<T extends ExclusiveHouseActivity>
			implements Unbinder {
		protected T target;

		/**
		 * Each lookup is required: if an id is missing from source, or its view is not of the
		 * given class, Butter Knife fails and names the quoted field in the message.
		 */
		protected InnerUnbinder(T target, Finder finder, Object source) {
			this.target = target;

			target.mSearch1 = finder.findRequiredViewAsType(source,
					R.id.search1, "field 'mSearch1'", TextView.class);
			target.mClearSearch = finder.findRequiredViewAsType(source,
					R.id.clear_search, "field 'mClearSearch'",
					ImageView.class);
			target.mArea = finder.findRequiredViewAsType(source, R.id.area,
					"field 'mArea'", IconButton.class);
			target.mHtype = finder.findRequiredViewAsType(source, R.id.htype,
					"field 'mHtype'", IconButton.class);
			target.mPrice = finder.findRequiredViewAsType(source, R.id.price,
					"field 'mPrice'", IconButton.class);
			target.mMore = finder.findRequiredViewAsType(source, R.id.more,
					"field 'mMore'", IconButton.class);
			target.mQueryConditionLayout = finder.findRequiredViewAsType(
					source, R.id.query_condition_layout,
					"field 'mQueryConditionLayout'", LinearLayout.class);
			target.mListview = finder.findRequiredViewAsType(source,
					R.id.listview, "field 'mListview'", NZListView.class);
			target.mIvBackTop = finder.findRequiredViewAsType(source,
					R.id.iv_back_top, "field 'mIvBackTop'", ImageView.class);
			target.mLayout = finder.findRequiredViewAsType(source,
					R.id.layout, "field 'mLayout'", LinearLayout.class);
			target.mSort = finder.findRequiredViewAsType(source, R.id.sort,
					"field 'mSort'", IconButton.class);
		}

		@Override
		public void unbind() {
			T target = this.target;
			// Because target is cleared at the end of unbind, a second call finds null here and
			// throws instead of silently doing nothing.
			if (target == null)
				throw new IllegalStateException(
						"Bindings already cleared.");

			target.mSearch1 = null;
			target.mClearSearch = null;
			target.mArea = null;
			target.mHtype = null;
			target.mPrice = null;
			target.mMore = null;
			target.mQueryConditionLayout = null;
			target.mListview = null;
			target.mIvBackTop = null;
			target.mLayout = null;
			target.mSort = null;

			// Dropping the reference lets the activity be collected and marks this unbinder as
			// spent.
			this.target = null;
		}
	}
}
