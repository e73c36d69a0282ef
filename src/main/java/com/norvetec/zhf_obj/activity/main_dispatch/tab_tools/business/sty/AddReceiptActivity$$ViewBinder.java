/*
 * Wires AddReceiptActivity's eight annotated view fields to views found by id in the given source.
 * It routes clicks on the receive label, the add label and the commit button to the activity's
 * onViewClicked. bind hands all the work to an InnerUnbinder, whose constructor does every lookup
 * at once. Its unbind later clears those fields and detaches the three click listeners, and it may
 * run only once per binding.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.sty;

import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.util.ClearEditText;

/**
 * Binder for AddReceiptActivity whose bind creates the unbinder that performs and later undoes
 * every binding for the given target and source.
 */
public class AddReceiptActivity$$ViewBinder<T extends com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.sty.AddReceiptActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Keeps the target and the three clickable views so that unbind can detach exactly the listeners
   * the constructor attached.
   */
  protected static class InnerUnbinder<T extends com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.sty.AddReceiptActivity> implements Unbinder {
    protected T target;

    private View view2131755612;

    private View view2131755614;

    private View view2131755615;

    /**
     * Each findRequired call fails when its id is not found in the source, so the layout must hold
     * all eight ids before binding runs.
     */
    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.mTvSerialNumber = finder.findRequiredViewAsType(source, R.id.tv_serial_number, "field 'mTvSerialNumber'", TextView.class);
      view = finder.findRequiredView(source, R.id.tv_receive, "field 'mTvReceive' and method 'onViewClicked'");
      target.mTvReceive = (TextView) finder.castView(view, R.id.tv_receive, "field 'mTvReceive'");
      view2131755612 = view;
      // DebouncingOnClickListener suppresses rapid repeated clicks, so a quick double tap reaches
      // onViewClicked only once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.mEtName = finder.findRequiredViewAsType(source, R.id.et_name, "field 'mEtName'", ClearEditText.class);
      target.mLlHand = finder.findRequiredViewAsType(source, R.id.ll_hand, "field 'mLlHand'", LinearLayout.class);
      view = finder.findRequiredView(source, R.id.tv_add, "field 'mTvAdd' and method 'onViewClicked'");
      target.mTvAdd = (TextView) finder.castView(view, R.id.tv_add, "field 'mTvAdd'");
      view2131755614 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.mSvView = finder.findRequiredViewAsType(source, R.id.sv_view, "field 'mSvView'", NestedScrollView.class);
      view = finder.findRequiredView(source, R.id.commit, "field 'mCommit' and method 'onViewClicked'");
      target.mCommit = (Button) finder.castView(view, R.id.commit, "field 'mCommit'");
      view2131755615 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.mTvAddress = finder.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // target is set to null at the end of this method, so a second call stops here with an
      // exception instead of touching cleared views.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mTvSerialNumber = null;
      target.mTvReceive = null;
      target.mEtName = null;
      target.mLlHand = null;
      target.mTvAdd = null;
      target.mSvView = null;
      target.mCommit = null;
      target.mTvAddress = null;

      // Removing the listeners drops their references to target, which would otherwise stay
      // reachable from these views.
      view2131755612.setOnClickListener(null);
      view2131755612 = null;
      view2131755614.setOnClickListener(null);
      view2131755614 = null;
      view2131755615.setOnClickListener(null);
      view2131755615 = null;

      this.target = null;
    }
  }
}
