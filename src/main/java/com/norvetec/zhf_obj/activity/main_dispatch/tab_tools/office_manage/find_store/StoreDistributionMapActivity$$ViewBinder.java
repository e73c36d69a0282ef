/*
 * Connects nine views of the store-distribution screen to the matching fields of a
 * StoreDistributionMapActivity and later clears them. bind creates an InnerUnbinder, whose
 * constructor finds each view in the given source through the Finder by resource id and assigns it
 * to the target's field. The same object is then kept as the Unbinder, and its unbind sets every
 * one of those fields back to null. A second unbind call throws, because the target reference is
 * dropped after the first one.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.office_manage.find_store;

import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.belsavel.widget.ImitationIOSEditText;
import com.belsavel.widget.NoScrollViewPager;
import com.norvetec.zhf_obj.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class StoreDistributionMapActivity$$ViewBinder<T extends StoreDistributionMapActivity>
        implements ViewBinder<T>
{
    /**
     * Does all of its work in the InnerUnbinder constructor, so the returned object is both the
     * result of binding and the handle for undoing it.
     */
    public Unbinder bind(Finder finder, T target, Object source)
    {
        return new InnerUnbinder(target, finder, source);
    }
    
    /**
     * Holds the bound activity between bind and unbind; a null target marks that the bindings have
     * already been cleared.
     */
    protected static class InnerUnbinder<T extends StoreDistributionMapActivity>
            implements Unbinder
    {
        protected T target;
        
        /**
         * Each findRequiredView call gets a "field '...'" description, which the Finder can use
         * when reporting a view it could not find; the lookups fill the fields in the order
         * listed.
         */
        protected InnerUnbinder(T target, Finder finder, Object source)
        {
            this.target = target;
            
            target.mTabs = finder.findRequiredViewAsType(source, R.id.tabs, "field 'mTabs'", MagicIndicator.class);
            target.mViewPager = finder.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", NoScrollViewPager.class);
            target.mSearchView = finder.findRequiredViewAsType(source, R.id.search_view, "field 'mSearchView'", ImitationIOSEditText.class);
            target.mRvArea = finder.findRequiredViewAsType(source, R.id.rv_area, "field 'mRvArea'", RecyclerView.class);
            target.mIvBack = finder.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
            target.mSearchList = finder.findRequiredViewAsType(source, R.id.search_list, "field 'mSearchList'", ListView.class);
            // Unlike the other lookups, this view is fetched without a type argument, so no cast
            // to a specific widget class is requested.
            target.mVSearchClose = finder.findRequiredView(source, R.id.touch_close_view, "field 'mVSearchClose'");
            target.mLlSearchContain = finder.findRequiredViewAsType(source, R.id.ll_search_contain, "field 'mLlSearchContain'", LinearLayout.class);
            target.mLlSearchList = finder.findRequiredViewAsType(source, R.id.ll_search_list, "field 'mLlSearchList'", LinearLayout.class);
        }
        
        public void unbind()
        {
            T target = this.target;
            // A null target means unbind already ran for this binding, so a repeated call fails
            // instead of silently doing nothing.
            if (target == null)
            {
                throw new IllegalStateException("Bindings already cleared.");
            }
            
            target.mTabs = null;
            target.mViewPager = null;
            target.mSearchView = null;
            target.mRvArea = null;
            target.mIvBack = null;
            target.mSearchList = null;
            target.mVSearchClose = null;
            target.mLlSearchContain = null;
            target.mLlSearchList = null;
            
            // Dropping the target also lets the unbinder stop referencing the activity once its
            // views are released.
            this.target = null;
        }
    }
}
