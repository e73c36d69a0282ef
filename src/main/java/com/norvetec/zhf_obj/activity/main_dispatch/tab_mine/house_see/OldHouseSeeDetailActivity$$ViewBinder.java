/*
 * Binds the layout views of an OldHouseSeeDetailActivity into its fields through Butter Knife's
 * ViewBinder, and releases them again. bind creates an InnerUnbinder, whose constructor looks up
 * each required view by resource id through the Finder, casts it and stores it on the target. Two
 * of those views also get debounced click listeners that forward to the target's onViewClicked.
 * The unbinder keeps the target and those two views as its state, and unbind may succeed only once
 * per binding because a second call throws IllegalStateException.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_mine.house_see;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.baidu.mapapi.map.MapView;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.util.MaxRecyclerView;

/**
 * The type bound lets the code assign the activity's view fields and call onViewClicked directly,
 * so those members must be reachable from this package.
 */
public class OldHouseSeeDetailActivity$$ViewBinder<T extends OldHouseSeeDetailActivity>
        implements ViewBinder<T> {
    @Override public Unbinder bind(Finder finder, final T target, Object source) {
        // Each bind call builds a fresh unbinder with its own state; source is whatever the Finder
        // resolves ids against.
        return new InnerUnbinder<>(target, finder, source);
    }

    /**
     * Holds the bound target plus the two views that received listeners, so unbind can detach
     * exactly those.
     */
    protected static class InnerUnbinder<T extends OldHouseSeeDetailActivity> implements Unbinder {
        protected T target;

        /**
         * The tv_cancel view, kept only so unbind can remove its click listener.
         */
        private View view2131755276;

        /**
         * The tv_confirm view, kept for the same reason as the field above.
         */
        private View view2131755277;

        protected InnerUnbinder(final T target, Finder finder, Object source) {
            this.target = target;

            // findRequiredViewAsType throws if the id is absent from source or the view is not of
            // the given class, and the quoted text names the field in that error. A failure
            // partway leaves the earlier fields already assigned.
            target.mTvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
            target.mTvSex = finder.findRequiredViewAsType(source, R.id.tv_sex, "field 'mTvSex'", TextView.class);
            target.mTvTransactionType = finder.findRequiredViewAsType(source, R.id.tv_transaction_type, "field 'mTvTransactionType'", TextView.class);
            target.mLlName = finder.findRequiredViewAsType(source, R.id.ll_name, "field 'mLlName'", LinearLayout.class);
            target.mTvTel = finder.findRequiredViewAsType(source, R.id.tv_tel, "field 'mTvTel'", TextView.class);
            target.mIvTel = finder.findRequiredViewAsType(source, R.id.iv_tel, "field 'mIvTel'", ImageView.class);
            target.mTvSerialNumber = finder.findRequiredViewAsType(source, R.id.tv_serial_number, "field 'mTvSerialNumber'", TextView.class);
            target.mTvTime = finder.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
            target.mRvHouse = finder.findRequiredViewAsType(source, R.id.rv_house, "field 'mRvHouse'", MaxRecyclerView.class);
            target.mRvCertificate = finder.findRequiredViewAsType(source, R.id.rv_certificate, "field 'mRvCertificate'", MaxRecyclerView.class);
            target.mVerySatisfied = finder.findRequiredViewAsType(source, R.id.very_satisfied, "field 'mVerySatisfied'", RadioButton.class);
            target.mNotSatisfied = finder.findRequiredViewAsType(source, R.id.not_satisfied, "field 'mNotSatisfied'", RadioButton.class);
            target.mSatisfied = finder.findRequiredViewAsType(source, R.id.satisfied, "field 'mSatisfied'", RadioButton.class);
            target.mOverLook = finder.findRequiredViewAsType(source, R.id.over_look, "field 'mOverLook'", RadioButton.class);
            target.mRadioGroup = finder.findRequiredViewAsType(source, R.id.radio_group, "field 'mRadioGroup'", RadioGroup.class);
            target.mLlFeedback = finder.findRequiredViewAsType(source, R.id.ll_feedback, "field 'mLlFeedback'", LinearLayout.class);
            target.mMapView = finder.findRequiredViewAsType(source, R.id.mapView, "field 'mMapView'", MapView.class);
            target.mTvSecondUser = finder.findRequiredViewAsType(source, R.id.tv_second_user, "field 'mTvSecondUser'", TextView.class);
            target.mLlMap = finder.findRequiredViewAsType(source, R.id.ll_map, "field 'mLlMap'", LinearLayout.class);
            target.mIvStatus = finder.findRequiredViewAsType(source, R.id.iv_status, "field 'mIvStatus'", ImageView.class);
            target.mLlAppointmentInfo = finder.findRequiredViewAsType(source, R.id.ll_appointment_info, "field 'mLlAppointmentInfo'", LinearLayout.class);
            target.mRvAppointmentHouse = finder.findRequiredViewAsType(source, R.id.rv_appointment_house, "field 'mRvAppointmentHouse'", MaxRecyclerView.class);
            target.mEtRemark = finder.findRequiredViewAsType(source, R.id.et_remark, "field 'mEtRemark'", EditText.class);
            target.mLlSeeInfo = finder.findRequiredViewAsType(source, R.id.ll_see_info, "field 'mLlSeeInfo'", LinearLayout.class);
            target.mLlAccompany = finder.findRequiredViewAsType(source, R.id.ll_accompany, "field 'mLlAccompany'", LinearLayout.class);
            target.mTvAccompany = finder.findRequiredViewAsType(source, R.id.tv_accompany, "field 'mTvAccompany'", TextView.class);
            // A view that needs both a field and a listener is fetched untyped once and then cast,
            // and the description names both uses so a lookup error says which one required it.
            View view = finder.findRequiredView(source, R.id.tv_cancel, "field 'mTvCancel' and method 'onViewClicked'");
            target.mTvCancel = finder.castView(view, R.id.tv_cancel, "field 'mTvCancel'");
            view2131755276 = view;
            // The debouncing listener drops a click that arrives while a previous one is still
            // being handled, so a quick double tap runs onViewClicked once; both buttons share
            // that handler, which can tell them apart by the view passed in.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onViewClicked(p0);
                }
            });
            // The local variable is reused for the confirm view only after the cancel view's
            // reference has been saved in its field.
            view = finder.findRequiredView(source, R.id.tv_confirm, "field 'mTvConfirm' and method 'onViewClicked'");
            target.mTvConfirm = finder.castView(view, R.id.tv_confirm, "field 'mTvConfirm'");
            view2131755277 = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onViewClicked(p0);
                }
            });
            target.mLlOperate = finder.findRequiredViewAsType(source, R.id.ll_operate, "field 'mLlOperate'", LinearLayout.class);
            target.mLlSeeTime = finder.findRequiredViewAsType(source, R.id.ll_see_time, "field 'mLlSeeTime'", LinearLayout.class);
            target.mTvReserveTime = finder.findRequiredViewAsType(source, R.id.tv_reserve_time, "field 'mTvReserveTime'", TextView.class);
        }

        @Override
        public void unbind() {
            T target = this.target;
            // Guards against a second unbind, since target is cleared at the end of the first.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            // Clears every field assigned in the constructor, so the target drops its view
            // references and any later read of them sees null.
            target.mTvName = null;
            target.mTvSex = null;
            target.mTvTransactionType = null;
            target.mLlName = null;
            target.mTvTel = null;
            target.mIvTel = null;
            target.mTvSerialNumber = null;
            target.mTvTime = null;
            target.mRvHouse = null;
            target.mRvCertificate = null;
            target.mVerySatisfied = null;
            target.mNotSatisfied = null;
            target.mSatisfied = null;
            target.mOverLook = null;
            target.mRadioGroup = null;
            target.mLlFeedback = null;
            target.mMapView = null;
            target.mTvSecondUser = null;
            target.mLlMap = null;
            target.mIvStatus = null;
            target.mLlAppointmentInfo = null;
            target.mRvAppointmentHouse = null;
            target.mEtRemark = null;
            target.mLlSeeInfo = null;
            target.mLlAccompany = null;
            target.mTvAccompany = null;
            target.mTvCancel = null;
            target.mTvConfirm = null;
            target.mLlOperate = null;
            target.mLlSeeTime = null;
            target.mTvReserveTime = null;

            // Removing the listeners matters because each anonymous listener captures target, and
            // the views would otherwise keep it reachable.
            view2131755276.setOnClickListener(null);
            view2131755276 = null;
            view2131755277.setOnClickListener(null);
            view2131755277 = null;

            // Dropping target marks this unbinder as spent, which is what the check at the top of
            // unbind relies on.
            this.target = null;
        }
    }
}
