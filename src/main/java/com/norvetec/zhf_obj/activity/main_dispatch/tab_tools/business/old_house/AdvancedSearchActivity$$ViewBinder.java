/*
 * Finds AdvancedSearchActivity's views by id when bound and releases them on unbind. Seven views
 * get a click listener, and each is also kept in a field here. Two of them, the clear-history and
 * advanced-query icons, have no field on the activity, so unbind could not reach them otherwise.
 * The search field, history flow layout, result list, progress bar, record and inquire sections,
 * empty view and top bar are bound without listeners. Every lookup is required, so a missing id
 * stops binding.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.old_house;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.belsavel.widget.NZListView;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.new_house.FlowLayout;
import com.norvetec.zhf_obj.util.ImitationIOSEditTextV2;
import com.norvetec.zhf_obj.R;

/**
 * Binds the search box, history, result list and building/unit/room rows, and routes their clicks to onViewClicked.
 */
public class AdvancedSearchActivity$$ViewBinder<T extends AdvancedSearchActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends AdvancedSearchActivity> implements Unbinder {
    protected T target;

    /**
     * Each of these seven fields holds a view whose click listener was set here, so that unbind
     * can remove it.
     */
    private View llBackView;

    private View tvSearchView;

    private View ivClearHistoryView;

    private View ivAdvancedQueryView;

    private View tvBuildNameView;

    private View tvUnitNameView;

    private View tvRoomNumberView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      // Reused for each clickable view: found once, cast into the target's field where one exists,
      // kept here and given a listener.
      View view;
      target.mIEtSearch = finder.findRequiredViewAsType(source, R.id.iet_search, "field 'mIEtSearch'", ImitationIOSEditTextV2.class);
      // The description names both the field and the method, for the error raised when the id is
      // missing.
      view = finder.findRequiredView(source, R.id.tv_search, "field 'mTvSearch' and method 'onViewClicked'");
      // castView reuses the view from findRequiredView, so the same object is stored on the target
      // and in tvSearchView.
      target.mTvSearch = finder.castView(view, R.id.tv_search, "field 'mTvSearch'");
      tvSearchView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // All seven listeners forward to the same onViewClicked, which receives the tapped view
          // and must tell them apart by id.
          target.onViewClicked(p0);
        }
      });
      target.mFlowLayout = finder.findRequiredViewAsType(source, R.id.fl_history, "field 'mFlowLayout'", FlowLayout.class);
      target.mListView = finder.findRequiredViewAsType(source, R.id.listview, "field 'mListView'", NZListView.class);
      // The progress bar and empty view are only bound here for the activity to show or hide;
      // binding itself does not change their visibility.
      target.mPbLoading = finder.findRequiredViewAsType(source, R.id.pb_loading, "field 'mPbLoading'", ProgressBar.class);
      view = finder.findRequiredView(source, R.id.ll_back, "field 'mLlBack' and method 'onViewClicked'");
      target.mLlBack = finder.castView(view, R.id.ll_back, "field 'mLlBack'");
      llBackView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.mLlRecord = finder.findRequiredViewAsType(source, R.id.ll_record, "field 'mLlRecord'", LinearLayout.class);
      target.mLlInquire = finder.findRequiredViewAsType(source, R.id.ll_inquire, "field 'mLlInquire'", LinearLayout.class);
      view = finder.findRequiredView(source, R.id.tv_build_name, "field 'mTvBuildName' and method 'onViewClicked'");
      target.mTvBuildName = finder.castView(view, R.id.tv_build_name, "field 'mTvBuildName'");
      tvBuildNameView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_unit_name, "field 'mTvUnitName' and method 'onViewClicked'");
      target.mTvUnitName = finder.castView(view, R.id.tv_unit_name, "field 'mTvUnitName'");
      tvUnitNameView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_room_number, "field 'mTvRoomNumber' and method 'onViewClicked'");
      target.mTvRoomNumber = finder.castView(view, R.id.tv_room_number, "field 'mTvRoomNumber'");
      tvRoomNumberView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.mLlEmptyView = finder.findRequiredViewAsType(source, R.id.ll_empty_view, "field 'mLlEmptyView'", LinearLayout.class);
      target.mLlTop = finder.findRequiredViewAsType(source, R.id.ll_top, "field 'mLlTop'", LinearLayout.class);
      // This icon has no field on the target, so only this class keeps a reference to it.
      view = finder.findRequiredView(source, R.id.iv_clear_history, "method 'onViewClicked'");
      ivClearHistoryView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      // Like the clear-history icon, this one is click-only and kept here for unbind.
      view = finder.findRequiredView(source, R.id.iv_advanced_query, "method 'onViewClicked'");
      ivAdvancedQueryView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // target marks whether the bindings are live; it is cleared last, so a second call throws
      // here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // The activity's fields are cleared first; the clear-history and advanced-query icons have
      // none to clear.
      target.mIEtSearch = null;
      target.mTvSearch = null;
      target.mFlowLayout = null;
      target.mListView = null;
      target.mPbLoading = null;
      target.mLlBack = null;
      target.mLlRecord = null;
      target.mLlInquire = null;
      target.mTvBuildName = null;
      target.mTvUnitName = null;
      target.mTvRoomNumber = null;
      target.mLlEmptyView = null;
      target.mLlTop = null;

      // Each listener is removed before its reference is dropped, because afterwards nothing here
      // could reach that view.
      llBackView.setOnClickListener(null);
      llBackView = null;
      tvSearchView.setOnClickListener(null);
      tvSearchView = null;
      ivClearHistoryView.setOnClickListener(null);
      ivClearHistoryView = null;
      ivAdvancedQueryView.setOnClickListener(null);
      ivAdvancedQueryView = null;
      tvBuildNameView.setOnClickListener(null);
      tvBuildNameView = null;
      tvUnitNameView.setOnClickListener(null);
      tvUnitNameView = null;
      tvRoomNumberView.setOnClickListener(null);
      tvRoomNumberView = null;

      this.target = null;
    }
  }
}
