/*
 * Connects the many views of the overview activity's layout, including text labels, layouts,
 * lists, tab indicators, web views and radio buttons, to that activity's fields. It also sends
 * clicks on the date icon, the back icon and the rank layout to one onViewClicked method. bind
 * returns an InnerUnbinder whose constructor performs every lookup, so the activity has all fields
 * set once bind returns. unbind clears them in one pass, detaches the three listeners through
 * references kept for that purpose and then releases the target. A second call to unbind throws.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.report_form;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.belsavel.widget.PlaneRadioButton;
import com.norvetec.zhf_obj.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class OperationOverviewActivity$$ViewBinder<T extends OperationOverviewActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // A layout that lacks any required id, or has a view of the wrong class, makes this call throw
    // before the activity can use a partly filled set of fields.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends OperationOverviewActivity> implements Unbinder {
    /**
     * These three fields keep the clickable views so their listeners can still be removed after
     * unbind has already set the activity's fields to null.
     */
    private View viewIvDate;

    private View viewIvBack;

    private View viewLlRank;

    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Plain fields are filled through findRequiredViewAsType, which looks up the view and checks
      // it against the given class in one step; the description string is used only in the error
      // message.
      target.mTvFirst = finder.findRequiredViewAsType(source, R.id.tv_first, "field 'mTvFirst'", TextView.class);
      target.mTvSecond = finder.findRequiredViewAsType(source, R.id.tv_second, "field 'mTvSecond'", TextView.class);
      target.mTvThird = finder.findRequiredViewAsType(source, R.id.tv_third, "field 'mTvThird'", TextView.class);
      target.mTvFour = finder.findRequiredViewAsType(source, R.id.tv_four, "field 'mTvFour'", TextView.class);
      target.mTvFirstTitle = finder.findRequiredViewAsType(source, R.id.tv_first_title, "field 'mTvFirstTitle'", TextView.class);
      target.mTvSecondTitle = finder.findRequiredViewAsType(source, R.id.tv_second_title, "field 'mTvSecondTitle'", TextView.class);
      target.mTvThirdTitle = finder.findRequiredViewAsType(source, R.id.tv_third_title, "field 'mTvThirdTitle'", TextView.class);
      target.mTvFourTitle = finder.findRequiredViewAsType(source, R.id.tv_four_title, "field 'mTvFourTitle'", TextView.class);
      target.mLlFirst = finder.findRequiredViewAsType(source, R.id.ll_first, "field 'mLlFirst'", LinearLayout.class);
      target.mLlSecond = finder.findRequiredViewAsType(source, R.id.ll_second, "field 'mLlSecond'", LinearLayout.class);
      target.mLlThird = finder.findRequiredViewAsType(source, R.id.ll_third, "field 'mLlThird'", LinearLayout.class);
      target.mLlFour = finder.findRequiredViewAsType(source, R.id.ll_four, "field 'mLlFour'", LinearLayout.class);
      target.mLlStatistics = finder.findRequiredViewAsType(source, R.id.ll_statistics, "field 'mLlStatistics'", LinearLayout.class);
      // The tab indicators come from the MagicIndicator library; if the layout uses another class
      // for one of these ids, binding fails here with that field named in the message.
      target.mTabs = finder.findRequiredViewAsType(source, R.id.tabs, "field 'mTabs'", MagicIndicator.class);
      target.mRvDate = finder.findRequiredViewAsType(source, R.id.rv_date, "field 'mRvDate'", RecyclerView.class);
      // The first clickable view is looked up without a type so the same View can fill the field
      // and receive a listener; castView then converts it to the field's type and throws if it
      // does not match.
      View view = finder.findRequiredView(source, R.id.iv_date, "field 'mIvDate' and method 'onViewClicked'");
      target.mIvDate = finder.castView(view, R.id.iv_date, "field 'mIvDate'");
      viewIvDate = view;
      // The anonymous listener captures the constructor's target parameter, so the date view keeps
      // the activity reachable until unbind clears it; the debouncing base class ignores a second
      // click that arrives before the first has been handled.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.mTvDate = finder.findRequiredViewAsType(source, R.id.tv_date, "field 'mTvDate'", TextView.class);
      target.mTvTargetDate = finder.findRequiredViewAsType(source, R.id.tv_target_date, "field 'mTvTargetDate'", TextView.class);
      target.mTvRanking = finder.findRequiredViewAsType(source, R.id.tv_ranking, "field 'mTvRanking'", TextView.class);
      target.mRvTarget = finder.findRequiredViewAsType(source, R.id.rv_target, "field 'mRvTarget'", RecyclerView.class);
      target.mRvTargetDate = finder.findRequiredViewAsType(source, R.id.rv_target_date, "field 'mRvTargetDate'", RecyclerView.class);
      target.mRvSwitch = finder.findRequiredViewAsType(source, R.id.rv_switch, "field 'mRvSwitch'", RecyclerView.class);
      target.mRvStock = finder.findRequiredViewAsType(source, R.id.rv_stock, "field 'mRvStock'", RecyclerView.class);
      target.mRvBusinessHall = finder.findRequiredViewAsType(source, R.id.rv_business_hall, "field 'mRvBusinessHall'", RecyclerView.class);
      target.mRvPersonnelAtters = finder.findRequiredViewAsType(source, R.id.rv_personnel_atters, "field 'mRvPersonnelAtters'", RecyclerView.class);
      target.mRvStar = finder.findRequiredViewAsType(source, R.id.rv_star, "field 'mRvStar'", RecyclerView.class);
      target.mLlStock = finder.findRequiredViewAsType(source, R.id.ll_stock, "field 'mLlStock'", LinearLayout.class);
      target.mLlBusinessHall = finder.findRequiredViewAsType(source, R.id.ll_business_hall, "field 'mLlBusinessHall'", LinearLayout.class);
      target.mLlPersonnelAtters = finder.findRequiredViewAsType(source, R.id.ll_personnel_atters, "field 'mLlPersonnelAtters'", LinearLayout.class);
      target.mLlStar = finder.findRequiredViewAsType(source, R.id.ll_star, "field 'mLlStar'", LinearLayout.class);
      target.mLlChart = finder.findRequiredViewAsType(source, R.id.ll_chart, "field 'mLlChart'", LinearLayout.class);
      target.mTabsTrend = finder.findRequiredViewAsType(source, R.id.tabs_trend, "field 'mTabsTrend'", MagicIndicator.class);
      // The two web views and the two radio buttons are bound only as fields and get no listener
      // here.
      target.mWebCommission = finder.findRequiredViewAsType(source, R.id.web_commission, "field 'mWebCommission'", WebView.class);
      target.mPrbCommissionDate = finder.findRequiredViewAsType(source, R.id.prb_commission_date, "field 'mPrbCommissionDate'", PlaneRadioButton.class);
      target.mTabsOhter = finder.findRequiredViewAsType(source, R.id.tabs_other, "field 'mTabsOhter'", MagicIndicator.class);
      target.mWebOhter = finder.findRequiredViewAsType(source, R.id.web_other, "field 'mWebOhter'", WebView.class);
      target.mPrbOhterDate = finder.findRequiredViewAsType(source, R.id.prb_other_date, "field 'mPrbOhterDate'", PlaneRadioButton.class);
      target.mLlOther = finder.findRequiredViewAsType(source, R.id.ll_other, "field 'mLlOther'", LinearLayout.class);
      target.mLlTarget = finder.findRequiredViewAsType(source, R.id.ll_target, "field 'mLlTarget'", LinearLayout.class);
      target.mTvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
      target.mScrollView = finder.findRequiredViewAsType(source, R.id.scrollview, "field 'mScrollView'", NestedScrollView.class);
      target.mRlNav = finder.findRequiredViewAsType(source, R.id.rl_nav, "field 'mRlNav'", RelativeLayout.class);
      target.mRlStatictis = finder.findRequiredViewAsType(source, R.id.rl_statictis, "field 'mRlStatictis'", RelativeLayout.class);
      // The local view variable is reused for each clickable lookup, and each one is copied to its
      // own field right away, so the next lookup cannot overwrite it.
      view = finder.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
      target.mIvBack = finder.castView(view, R.id.iv_back, "field 'mIvBack'");
      viewIvBack = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // The back icon calls the same onViewClicked as the date icon and the rank layout, and
          // the clicked view is passed in so the method can tell the three apart.
          target.onViewClicked(p0);
        }
      });
      // These line views use findRequiredView with no class, so their fields are plain Views and
      // no type check is made.
      target.mVNavLine = finder.findRequiredView(source, R.id.v_nav_line, "field 'mVNavLine'");
      target.mVLineOne = finder.findRequiredView(source, R.id.v_line_one, "field 'mVLineOne'");
      target.mVLineTwo = finder.findRequiredView(source, R.id.v_line_two, "field 'mVLineTwo'");
      target.mVLineThree = finder.findRequiredView(source, R.id.v_line_three, "field 'mVLineThree'");
      view = finder.findRequiredView(source, R.id.ll_rank, "field 'mLlRank' and method 'onViewClicked'");
      // The rank control is a layout rather than a button, and it still receives a click listener
      // like the two icons.
      target.mLlRank = finder.castView(view, R.id.ll_rank, "field 'mLlRank'");
      viewLlRank = view;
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
      // The null target marks an earlier unbind, so calling unbind twice throws instead of passing
      // silently.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Every field that the constructor filled is set to null here, including the three clickable
      // ones, so the views can be freed along with the layout.
      target.mTvFirst = null;
      target.mTvSecond = null;
      target.mTvThird = null;
      target.mTvFour = null;
      target.mTvFirstTitle = null;
      target.mTvSecondTitle = null;
      target.mTvThirdTitle = null;
      target.mTvFourTitle = null;
      target.mLlFirst = null;
      target.mLlSecond = null;
      target.mLlThird = null;
      target.mLlFour = null;
      target.mLlStatistics = null;
      target.mTabs = null;
      target.mRvDate = null;
      target.mIvDate = null;
      target.mTvDate = null;
      target.mTvTargetDate = null;
      target.mTvRanking = null;
      target.mRvTarget = null;
      target.mRvTargetDate = null;
      target.mRvSwitch = null;
      target.mRvStock = null;
      target.mRvBusinessHall = null;
      target.mRvPersonnelAtters = null;
      target.mRvStar = null;
      target.mLlStock = null;
      target.mLlBusinessHall = null;
      target.mLlPersonnelAtters = null;
      target.mLlStar = null;
      target.mLlChart = null;
      target.mTabsTrend = null;
      target.mWebCommission = null;
      target.mPrbCommissionDate = null;
      target.mTabsOhter = null;
      target.mWebOhter = null;
      target.mPrbOhterDate = null;
      target.mLlOther = null;
      target.mLlTarget = null;
      target.mTvTitle = null;
      target.mScrollView = null;
      target.mRlNav = null;
      target.mRlStatictis = null;
      target.mIvBack = null;
      target.mVNavLine = null;
      target.mVLineOne = null;
      target.mVLineTwo = null;
      target.mVLineThree = null;
      target.mLlRank = null;

      // The listeners are removed through the saved references, because mIvDate, mIvBack and
      // mLlRank were already set to null above.
      viewIvDate.setOnClickListener(null);
      viewIvDate = null;
      viewIvBack.setOnClickListener(null);
      viewIvBack = null;
      viewLlRank.setOnClickListener(null);
      viewLlRank = null;

      // Releasing the target last lets the null check at the top detect any later call.
      this.target = null;
    }
  }
}
