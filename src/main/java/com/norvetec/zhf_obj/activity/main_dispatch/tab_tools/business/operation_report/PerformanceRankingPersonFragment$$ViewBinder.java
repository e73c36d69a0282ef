/*
 * Binds the seven views of the person ranking layout onto a PerformanceRankingPersonFragment and
 * nulls them again on unbind. No listeners are attached, so unbinding only clears fields and the
 * target.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.operation_report;

import android.support.v7.widget.RecyclerView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.allen.library.CircleImageView;
import com.norvetec.zhf_obj.R;

public class PerformanceRankingPersonFragment$$ViewBinder<T extends PerformanceRankingPersonFragment> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        // All lookups run in the InnerUnbinder constructor. The fragment keeps the returned
        // Unbinder and calls unbind on it in onDestroyView.
        return new InnerUnbinder<>(target, finder, source);
    }

    protected static class InnerUnbinder<T extends PerformanceRankingPersonFragment> implements Unbinder {
        protected T target;

        protected InnerUnbinder(T target, Finder finder, Object source) {
            this.target = target;

            // Each view is required: a missing id or a view of another class fails at once with an
            // exception that carries the field description.
            target.mEmpty = finder.findRequiredViewAsType(source, R.id.empty, "field 'mEmpty'", TextView.class);
            target.mHeaderIcon = finder.findRequiredViewAsType(source, R.id.header_icon, "field 'mHeaderIcon'", CircleImageView.class);
            target.mName = finder.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
            target.mRank = finder.findRequiredViewAsType(source, R.id.rank, "field 'mRank'", TextView.class);
            target.mMoney = finder.findRequiredViewAsType(source, R.id.money, "field 'mMoney'", TextView.class);
            target.mListview = finder.findRequiredViewAsType(source, R.id.listview, "field 'mListview'", RecyclerView.class);
            target.mMyRankLl = finder.findRequiredViewAsType(source, R.id.myRank_ll, "field 'mMyRankLl'", RelativeLayout.class);
        }

        @Override
        public void unbind() {
            T target = this.target;
            // A null target means unbind already ran, so a repeated call throws instead of writing
            // to a released fragment.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            target.mEmpty = null;
            target.mHeaderIcon = null;
            target.mName = null;
            target.mRank = null;
            target.mMoney = null;
            target.mListview = null;
            target.mMyRankLl = null;

            // Cleared last so that the guard above catches any second unbind.
            this.target = null;
        }
    }
}
