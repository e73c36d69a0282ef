/*
 * Looks up the widgets of a customer-info form in a given source, stores them in the fragment's
 * fields, and sends clicks on eight of them to the fragment's single onViewClicked method. bind
 * creates an InnerUnbinder, and its constructor does all the lookups and listener wiring in one
 * pass. The unbinder keeps the eight clickable views in its own fields so that unbind can later
 * detach their listeners. unbind clears the fragment fields, detaches those listeners and then
 * forgets the fragment. A second call fails with an exception.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.customer_follow_up;

import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.util.ClearEditText;

/**
 * Takes the fragment and the source that holds its views; T is bounded by CustomerInfosFragment so
 * the constructor can write that class's view fields directly.
 */
public class CustomerInfosFragment$$ViewBinder<T extends CustomerInfosFragment> implements ViewBinder<T> {
  /**
   * All work happens in the InnerUnbinder constructor, so on return every field listed below is
   * filled in and every listener is attached; the caller must keep the returned Unbinder to undo
   * this.
   */
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the fragment until unbind; a null target marks an unbinder that has already been used.
   */
  protected static class InnerUnbinder<T extends CustomerInfosFragment> implements Unbinder {
    protected T target;

    /**
     * Each of these eight fields keeps one view that has a click listener, so unbind can remove
     * that listener even though the matching fragment field has been set to null by then.
     */
    private View llContactInfoTitleView;

    private View llTransactionTitleView;

    private View tvTransactionView;

    private View llStatusTitleView;

    private View tvStatusView;

    private View llRemarkTitleView;

    private View tvCommonPhraseView;

    private View commitView;

    /**
     * Lookups run in order; findRequiredView and findRequiredViewAsType throw when an id is absent
     * or has the wrong type, so a missing view stops binding partway, with earlier fields already
     * set and earlier listeners already attached.
     */
    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      // The quoted text names the field in the error raised when the lookup fails; it does not
      // affect which view is found.
      target.mIvContactInfo = finder.findRequiredViewAsType(source, R.id.iv_contact_info, "field 'mIvContactInfo'", ImageView.class);
      View view;
      // Views that need both a field and a listener are found untyped first, so one lookup serves
      // both the cast below and the listener registration.
      view = finder.findRequiredView(source, R.id.ll_contact_info_title, "field 'mLlContactInfoTitle' and method 'onViewClicked'");
      // castView checks the found view against LinearLayout and throws, naming the field, if the
      // layout gives this id another type.
      target.mLlContactInfoTitle = (LinearLayout) finder.castView(view, R.id.ll_contact_info_title, "field 'mLlContactInfoTitle'");
      // Kept here rather than read back from the fragment, because unbind nulls the fragment field
      // before it removes listeners.
      llContactInfoTitleView = view;
      // DebouncingOnClickListener drops further clicks that arrive before a pending one has been
      // handled, and then calls doClick.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // Every click handler here calls the same fragment method with the clicked view, so
          // onViewClicked has to tell the eight sources apart by the view, for example by its id.
          target.onViewClicked(p0);
        }
      });
      // The three phone fields use the app's ClearEditText type, so the layout must declare these
      // ids with that class or the typed lookup throws.
      target.mCustomerName = finder.findRequiredViewAsType(source, R.id.customer_name, "field 'mCustomerName'", EditText.class);
      target.mCustomerTel1 = finder.findRequiredViewAsType(source, R.id.customer_tel1, "field 'mCustomerTel1'", ClearEditText.class);
      target.mCustomerTel2 = finder.findRequiredViewAsType(source, R.id.customer_tel2, "field 'mCustomerTel2'", ClearEditText.class);
      target.mCustomerTel3 = finder.findRequiredViewAsType(source, R.id.customer_tel3, "field 'mCustomerTel3'", ClearEditText.class);
      target.mLlContactInfoContent = finder.findRequiredViewAsType(source, R.id.ll_contact_info_content, "field 'mLlContactInfoContent'", LinearLayout.class);
      target.mLlContactInfo = finder.findRequiredViewAsType(source, R.id.ll_contact_info, "field 'mLlContactInfo'", LinearLayout.class);
      target.mIvTransaction = finder.findRequiredViewAsType(source, R.id.iv_transaction, "field 'mIvTransaction'", ImageView.class);
      view = finder.findRequiredView(source, R.id.ll_transaction_title, "field 'mLlTransactionTitle' and method 'onViewClicked'");
      target.mLlTransactionTitle = (LinearLayout) finder.castView(view, R.id.ll_transaction_title, "field 'mLlTransactionTitle'");
      llTransactionTitleView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_transaction, "field 'mTvTransaction' and method 'onViewClicked'");
      target.mTvTransaction = (TextView) finder.castView(view, R.id.tv_transaction, "field 'mTvTransaction'");
      tvTransactionView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.mLlTransactionContent = finder.findRequiredViewAsType(source, R.id.ll_transaction_content, "field 'mLlTransactionContent'", LinearLayout.class);
      target.mLlTransaction = finder.findRequiredViewAsType(source, R.id.ll_transaction, "field 'mLlTransaction'", LinearLayout.class);
      target.mIvStatus = finder.findRequiredViewAsType(source, R.id.iv_status, "field 'mIvStatus'", ImageView.class);
      view = finder.findRequiredView(source, R.id.ll_status_title, "field 'mLlStatusTitle' and method 'onViewClicked'");
      target.mLlStatusTitle = (LinearLayout) finder.castView(view, R.id.ll_status_title, "field 'mLlStatusTitle'");
      llStatusTitleView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_status, "field 'mTvStatus' and method 'onViewClicked'");
      target.mTvStatus = (TextView) finder.castView(view, R.id.tv_status, "field 'mTvStatus'");
      tvStatusView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.mLlStatusContent = finder.findRequiredViewAsType(source, R.id.ll_status_content, "field 'mLlStatusContent'", LinearLayout.class);
      target.mLlStatus = finder.findRequiredViewAsType(source, R.id.ll_status, "field 'mLlStatus'", LinearLayout.class);
      target.mIvRemark = finder.findRequiredViewAsType(source, R.id.iv_remark, "field 'mIvRemark'", ImageView.class);
      view = finder.findRequiredView(source, R.id.ll_remark_title, "field 'mLlRemarkTitle' and method 'onViewClicked'");
      target.mLlRemarkTitle = (LinearLayout) finder.castView(view, R.id.ll_remark_title, "field 'mLlRemarkTitle'");
      llRemarkTitleView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_common_phrase, "field 'mTvCommonPhrase' and method 'onViewClicked'");
      target.mTvCommonPhrase = (TextView) finder.castView(view, R.id.tv_common_phrase, "field 'mTvCommonPhrase'");
      tvCommonPhraseView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.mEtRemark = finder.findRequiredViewAsType(source, R.id.et_remark, "field 'mEtRemark'", EditText.class);
      target.mLlRemarkContent = finder.findRequiredViewAsType(source, R.id.ll_remark_content, "field 'mLlRemarkContent'", LinearLayout.class);
      target.mLlRemark = finder.findRequiredViewAsType(source, R.id.ll_remark, "field 'mLlRemark'", LinearLayout.class);
      // Nested scroll container that wraps the form sections; it is only stored, with no listener.
      target.mSvView = finder.findRequiredViewAsType(source, R.id.sv_view, "field 'mSvView'", NestedScrollView.class);
      // The submit button is found and wired like the title rows; its click reaches onViewClicked
      // like the others.
      view = finder.findRequiredView(source, R.id.commit, "field 'mCommit' and method 'onViewClicked'");
      target.mCommit = (Button) finder.castView(view, R.id.commit, "field 'mCommit'");
      commitView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    }

    /**
     * Must be called at most once per bind; it drops the fragment's view references and then the
     * listeners, which are the only links from those views back to the fragment.
     */
    @Override public void unbind() {
      T target = this.target;
      // this.target is null only after a previous unbind, so this check turns a second call into
      // an IllegalStateException instead of a NullPointerException further down.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Clears all 26 fields set in the constructor, including the eight that also got listeners.
      target.mIvContactInfo = null;
      target.mLlContactInfoTitle = null;
      target.mCustomerName = null;
      target.mCustomerTel1 = null;
      target.mCustomerTel2 = null;
      target.mCustomerTel3 = null;
      target.mLlContactInfoContent = null;
      target.mLlContactInfo = null;
      target.mIvTransaction = null;
      target.mLlTransactionTitle = null;
      target.mTvTransaction = null;
      target.mLlTransactionContent = null;
      target.mLlTransaction = null;
      target.mIvStatus = null;
      target.mLlStatusTitle = null;
      target.mTvStatus = null;
      target.mLlStatusContent = null;
      target.mLlStatus = null;
      target.mIvRemark = null;
      target.mLlRemarkTitle = null;
      target.mTvCommonPhrase = null;
      target.mEtRemark = null;
      target.mLlRemarkContent = null;
      target.mLlRemark = null;
      target.mSvView = null;
      target.mCommit = null;

      // Removing the listener breaks the link from the view to the anonymous listener and so to
      // the captured fragment; nulling the field then releases the view from this unbinder.
      llContactInfoTitleView.setOnClickListener(null);
      llContactInfoTitleView = null;
      llTransactionTitleView.setOnClickListener(null);
      llTransactionTitleView = null;
      tvTransactionView.setOnClickListener(null);
      tvTransactionView = null;
      llStatusTitleView.setOnClickListener(null);
      llStatusTitleView = null;
      tvStatusView.setOnClickListener(null);
      tvStatusView = null;
      llRemarkTitleView.setOnClickListener(null);
      llRemarkTitleView = null;
      tvCommonPhraseView.setOnClickListener(null);
      tvCommonPhraseView = null;
      commitView.setOnClickListener(null);
      commitView = null;

      // Done last, so the guard above only trips after a full, successful unbind.
      this.target = null;
    }
  }
}
