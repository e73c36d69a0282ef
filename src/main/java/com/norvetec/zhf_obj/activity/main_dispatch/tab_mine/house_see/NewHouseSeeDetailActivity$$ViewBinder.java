/*
 * Connects each view field of the detail screen to its view in the layout, and later clears those
 * references. bind creates an InnerUnbinder whose constructor performs every lookup against the
 * given source, so all fields are set as soon as bind returns. The returned Unbinder is the only
 * handle for releasing them. unbind may be called once per binding: it forgets its target, and a
 * second call throws.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_mine.house_see;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.norvetec.zhf_obj.R;

/**
 * Type parameter T accepts the activity or any subclass of it, so the same binder fills the
 * inherited fields of a subclass instance.
 */
public class NewHouseSeeDetailActivity$$ViewBinder<T extends NewHouseSeeDetailActivity> implements ViewBinder<T> {
    @Override public Unbinder bind(Finder finder, T target, Object source) {
        // All work happens in the InnerUnbinder constructor and nothing is cached here, so every
        // call binds afresh against the supplied source.
        return new InnerUnbinder<>(target, finder, source);
    }

    /**
     * Keeps the bound target so unbind can null out the same fields the constructor filled; a null
     * target marks the binding as already released.
     */
    protected static class InnerUnbinder<T extends NewHouseSeeDetailActivity> implements Unbinder {
        protected T target;

        protected InnerUnbinder(T target, Finder finder, Object source) {
            this.target = target;

            // Each required lookup throws, naming the field, when the id is absent from the
            // source, so the layout must contain every id listed here. The requested class must
            // also match the widget declared in the layout.
            target.mImg = finder.findRequiredViewAsType(source, R.id.img, "field 'mImg'", ImageView.class);
            target.mHouseName = finder.findRequiredViewAsType(source, R.id.house_name, "field 'mHouseName'", TextView.class);
            target.mName = finder.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
            target.mMobile = finder.findRequiredViewAsType(source, R.id.mobile, "field 'mMobile'", TextView.class);
            target.mReportTime = finder.findRequiredViewAsType(source, R.id.report_time, "field 'mReportTime'", TextView.class);
            target.mLookTime = finder.findRequiredViewAsType(source, R.id.look_time, "field 'mLookTime'", TextView.class);
            target.mLookAppendix = finder.findRequiredViewAsType(source, R.id.look_appendix, "field 'mLookAppendix'", TextView.class);
            target.mLlTakelook = finder.findRequiredViewAsType(source, R.id.ll_takelook, "field 'mLlTakelook'", LinearLayout.class);
            target.mReportStatus = finder.findRequiredViewAsType(source, R.id.report_status, "field 'mReportStatus'", TextView.class);
            target.mRemarks = finder.findRequiredViewAsType(source, R.id.remarks, "field 'mRemarks'", TextView.class);
            target.mLlRemark = finder.findRequiredViewAsType(source, R.id.ll_remark, "field 'mLlRemark'", LinearLayout.class);
            target.mImage1 = finder.findRequiredViewAsType(source, R.id.image1, "field 'mImage1'", ImageView.class);
            // The connector lines are bound as plain views because the activity only changes their
            // background colour and needs no subtype.
            target.mLine1 = finder.findRequiredView(source, R.id.line1, "field 'mLine1'");
            target.mLine2 = finder.findRequiredView(source, R.id.line2, "field 'mLine2'");
            target.mImage2 = finder.findRequiredViewAsType(source, R.id.image2, "field 'mImage2'", ImageView.class);
            target.mLine3 = finder.findRequiredView(source, R.id.line3, "field 'mLine3'");
            target.mLine4 = finder.findRequiredView(source, R.id.line4, "field 'mLine4'");
            target.mImage3 = finder.findRequiredViewAsType(source, R.id.image3, "field 'mImage3'", ImageView.class);
            target.mLine5 = finder.findRequiredView(source, R.id.line5, "field 'mLine5'");
            target.mLine6 = finder.findRequiredView(source, R.id.line6, "field 'mLine6'");
            target.mImage4 = finder.findRequiredViewAsType(source, R.id.image4, "field 'mImage4'", ImageView.class);
            target.mLine7 = finder.findRequiredView(source, R.id.line7, "field 'mLine7'");
            target.mLine8 = finder.findRequiredView(source, R.id.line8, "field 'mLine8'");
            target.mImage5 = finder.findRequiredViewAsType(source, R.id.image5, "field 'mImage5'", ImageView.class);
            target.mText1 = finder.findRequiredViewAsType(source, R.id.text1, "field 'mText1'", TextView.class);
            target.mText2 = finder.findRequiredViewAsType(source, R.id.text2, "field 'mText2'", TextView.class);
            target.mText3 = finder.findRequiredViewAsType(source, R.id.text3, "field 'mText3'", TextView.class);
            target.mText4 = finder.findRequiredViewAsType(source, R.id.text4, "field 'mText4'", TextView.class);
            target.mText5 = finder.findRequiredViewAsType(source, R.id.text5, "field 'mText5'", TextView.class);
        }

        @Override public void unbind() {
            T target = this.target;
            // A binding can be released only once; the null target left by the first call turns
            // any repeat into an IllegalStateException.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            // After these assignments the fields read as null, so code that touches them once
            // unbound fails rather than updating detached views.
            target.mImg = null;
            target.mHouseName = null;
            target.mName = null;
            target.mMobile = null;
            target.mReportTime = null;
            target.mLookTime = null;
            target.mLookAppendix = null;
            target.mLlTakelook = null;
            target.mReportStatus = null;
            target.mRemarks = null;
            target.mLlRemark = null;
            target.mImage1 = null;
            target.mLine1 = null;
            target.mLine2 = null;
            target.mImage2 = null;
            target.mLine3 = null;
            target.mLine4 = null;
            target.mImage3 = null;
            target.mLine5 = null;
            target.mLine6 = null;
            target.mImage4 = null;
            target.mLine7 = null;
            target.mLine8 = null;
            target.mImage5 = null;
            target.mText1 = null;
            target.mText2 = null;
            target.mText3 = null;
            target.mText4 = null;
            target.mText5 = null;

            // Cleared last so that the guard above rejects a second unbind.
            this.target = null;
        }
    }
}
