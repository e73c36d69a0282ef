/*
 * Binds views from NewChairManCountActivity's layout into the activity's fields and routes clicks
 * on eleven of them to the activity's single onViewClicked handler, then undoes both on unbind.
 * bind creates an InnerUnbinder, and that constructor does every lookup against source through the
 * Finder. The unbinder keeps the target and each clickable view so that unbind can later clear the
 * fields and detach the listeners. Calls must go bind, then unbind once: a second unbind throws,
 * because target is nulled at the end of the first.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.chairman_report_form;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.belsavel.widget.IconButton;
import com.belsavel.widget.NZListView;
import com.norvetec.zhf_obj.R;

public class NewChairManCountActivity$$ViewBinder<T extends NewChairManCountActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The returned unbinder holds the target and the clickable views until unbind is called, so
    // the caller must keep it to release them.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends NewChairManCountActivity> implements Unbinder {
    /**
     * Nulled at the end of unbind; that null state is what makes a repeated unbind throw.
     */
    protected T target;

    /**
     * Views like this one are kept only so unbind can detach their click listeners. Each is the
     * same view assigned to the matching target field, except backView, which has no field.
     */
    private View dateView;

    private View cityView;

    private View areaView;

    private View teamView;

    private View storeView;

    private View tradeTypeView;

    private View tradeType1View;

    private View houseAllView;

    private View houseNewView;

    private View houseOldView;

    private View backView;

    /**
     * Every lookup here is required: a missing id makes the Finder throw with the quoted
     * description, so the layout must contain each id listed. A view that is both a field and a
     * click target is found once, cast, stored and then given its listener.
     */
    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.mToolBar = finder.findRequiredViewAsType(source, R.id.tool_bar, "field 'mToolBar'", RelativeLayout.class);
      // The description names both the field and the method, so a failed lookup reports every use
      // of this id.
      view = finder.findRequiredView(source, R.id.date, "field 'mDate' and method 'onViewClicked'");
      target.mDate = (TextView) finder.castView(view, R.id.date, "field 'mDate'");
      dateView = view;
      // DebouncingOnClickListener drops clicks that come in quick succession, so a double tap on
      // the date reaches onViewClicked once. All eleven listeners forward to the same handler,
      // which must tell the views apart by the view passed in.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // target here is the final constructor parameter captured by the anonymous class, not
          // this.target, so nulling the field in unbind does not affect it; unbind removes the
          // listener itself instead.
          target.onViewClicked(p0);
        }
      });
      // Views with no click handler are fetched and cast in one step by findRequiredViewAsType.
      target.mLlScreenItem = finder.findRequiredViewAsType(source, R.id.ll_screen_item, "field 'mLlScreenItem'", LinearLayout.class);
      target.mIbProvince = finder.findRequiredViewAsType(source, R.id.ib_province, "field 'mIbProvince'", IconButton.class);
      view = finder.findRequiredView(source, R.id.city, "field 'mIbCity' and method 'onViewClicked'");
      target.mIbCity = (IconButton) finder.castView(view, R.id.city, "field 'mIbCity'");
      cityView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.area, "field 'mIbArea' and method 'onViewClicked'");
      target.mIbArea = (IconButton) finder.castView(view, R.id.area, "field 'mIbArea'");
      areaView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.team, "field 'mIbTeam' and method 'onViewClicked'");
      target.mIbTeam = (IconButton) finder.castView(view, R.id.team, "field 'mIbTeam'");
      teamView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.store, "field 'mIbStore' and method 'onViewClicked'");
      target.mIbStore = (IconButton) finder.castView(view, R.id.store, "field 'mIbStore'");
      storeView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.mLlProvince = finder.findRequiredViewAsType(source, R.id.ll_province, "field 'mLlProvince'", LinearLayout.class);
      view = finder.findRequiredView(source, R.id.ib_trade_type, "field 'mIbTradeType' and method 'onViewClicked'");
      target.mIbTradeType = (IconButton) finder.castView(view, R.id.ib_trade_type, "field 'mIbTradeType'");
      tradeTypeView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.ib_trade_type1, "field 'mIbTradeType1' and method 'onViewClicked'");
      target.mIbTradeType1 = (IconButton) finder.castView(view, R.id.ib_trade_type1, "field 'mIbTradeType1'");
      tradeType1View = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_house_all, "field 'mTvHouseAll' and method 'onViewClicked'");
      target.mTvHouseAll = (TextView) finder.castView(view, R.id.tv_house_all, "field 'mTvHouseAll'");
      houseAllView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_house_new, "field 'mTvHouseNew' and method 'onViewClicked'");
      target.mTvHouseNew = (TextView) finder.castView(view, R.id.tv_house_new, "field 'mTvHouseNew'");
      houseNewView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_house_old, "field 'mTvHouseOld' and method 'onViewClicked'");
      target.mTvHouseOld = (TextView) finder.castView(view, R.id.tv_house_old, "field 'mTvHouseOld'");
      houseOldView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      // The remaining count, list, type and title views are fields only, with no click wiring from
      // this binder.
      target.mTvYetreportCount = finder.findRequiredViewAsType(source, R.id.tv_yetreport_count, "field 'mTvYetreportCount'", TextView.class);
      target.mListview = finder.findRequiredViewAsType(source, R.id.listview, "field 'mListview'", NZListView.class);
      target.mLlTypeUp = finder.findRequiredViewAsType(source, R.id.ll_type_up, "field 'mLlTypeUp'", LinearLayout.class);
      target.mLlTypeDown = finder.findRequiredViewAsType(source, R.id.ll_type_down, "field 'mLlTypeDown'", LinearLayout.class);
      target.mTvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
      target.mLlType = finder.findRequiredViewAsType(source, R.id.ll_type, "field 'mLlType'", LinearLayout.class);
      target.mTvType = finder.findRequiredViewAsType(source, R.id.tv_type, "field 'mTvType'", TextView.class);
      target.mTvYetreportCountUnit = finder.findRequiredViewAsType(source, R.id.tv_yetreport_count_unit, "field 'mTvYetreportCountUnit'", TextView.class);
      target.mRvTypeDown = finder.findRequiredViewAsType(source, R.id.rv_type_down, "field 'mRvTypeDown'", RecyclerView.class);
      // ll_back is looked up only for its click; no activity field receives it, so the view is
      // held solely in backView.
      view = finder.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
      backView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    }

    @Override
    public void unbind() {
      // Copied to a local so the null check and the field clearing below use one reference.
      T target = this.target;
      // A second call finds target null and throws rather than doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");


      // Every bound field is cleared so the activity drops its view references; the activity must
      // not read these fields after unbind.
      target.mToolBar = null;
      target.mDate = null;
      target.mLlScreenItem = null;
      target.mIbProvince = null;
      target.mIbCity = null;
      target.mIbArea = null;
      target.mIbTeam = null;
      target.mIbStore = null;
      target.mLlProvince = null;
      target.mIbTradeType = null;
      target.mIbTradeType1 = null;
      target.mTvHouseAll = null;
      target.mTvHouseNew = null;
      target.mTvHouseOld = null;
      target.mTvYetreportCount = null;
      target.mListview = null;
      target.mLlTypeUp = null;
      target.mLlTypeDown = null;
      target.mTvTitle = null;
      target.mLlType = null;
      target.mTvType = null;
      target.mTvYetreportCountUnit = null;
      target.mRvTypeDown = null;

      // Removing each listener stops the view from holding the anonymous listener, which captures
      // target. Each stored view is then nulled as well.
      dateView.setOnClickListener(null);
      dateView = null;
      cityView.setOnClickListener(null);
      cityView = null;
      areaView.setOnClickListener(null);
      areaView = null;
      teamView.setOnClickListener(null);
      teamView = null;
      storeView.setOnClickListener(null);
      storeView = null;
      tradeTypeView.setOnClickListener(null);
      tradeTypeView = null;
      tradeType1View.setOnClickListener(null);
      tradeType1View = null;
      houseAllView.setOnClickListener(null);
      houseAllView = null;
      houseNewView.setOnClickListener(null);
      houseNewView = null;
      houseOldView.setOnClickListener(null);
      houseOldView = null;
      backView.setOnClickListener(null);
      backView = null;

      // Done last; this is what makes a later unbind call reach the exception above.
      this.target = null;
    }
  }
}
