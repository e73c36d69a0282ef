/*
 * Fetches the remarks of one report by POSTing action getReportRemark with a reportId to the
 * customer endpoint through a NewBasePresenter, and relays loading, success and failure to a
 * listener. The anonymous INewBaseView gives the presenter its method, URL, parameters, result
 * class and context, and receives its callbacks. get stores the report id and listener in fields
 * that this view reads, then starts the request. Each getHelper call returns a new instance, so
 * separate callers do not share this state.
 */
package com.norvetec.zhf_obj.helper;

import android.content.Context;

import com.norvetec.zhf_obj.activity.ZHFBaseActivity;
import com.norvetec.zhf_obj.entity.RemarkEntity;
import com.norvetec.zhf_obj.frame.presenter.NewBasePresenter;
import com.norvetec.zhf_obj.frame.request.Method;
import com.norvetec.zhf_obj.frame.view.INewBaseView;

import java.util.HashMap;
import java.util.Map;

public class GetRemarkListHelper {
    private Context context;
    private ZHFBaseActivity activity;
    private String reportId = "";
    private OnGetRemarkListListener mOnGetRemarkListListener;
    private NewBasePresenter<RemarkEntity> getPresenter;

    private GetRemarkListHelper(Context context) {
        this.context = context;
        // The cast throws ClassCastException unless the given context is a ZHFBaseActivity.
        this.activity = (ZHFBaseActivity) context;
        // getView is a field initializer, so it has already run when the constructor body builds
        // the presenter with it.
        getPresenter = new NewBasePresenter<>(getView);
    }

    public static GetRemarkListHelper getHelper(Context context) {
        return new GetRemarkListHelper(context);
    }

    public void get(String reportId,
            OnGetRemarkListListener mOnGetRemarkListListener) {
        // getMap reads reportId when the presenter builds the request, so it must be set before
        // doRequest.
        this.reportId = reportId;
        this.mOnGetRemarkListListener = mOnGetRemarkListListener;
        getPresenter.doRequest();
    }

    private INewBaseView<RemarkEntity> getView = new INewBaseView<RemarkEntity>() {

        @Override
        public int getMethod() {
            return Method.POST;
        }

        @Override
        public Map<String, String> getMap() {
            Map<String, String> map = new HashMap<>();
            map.put("action", "getReportRemark");
            map.put("reportId", reportId);
            return map;
        }

        @Override
        public String getUrl() {
            return "http://api.example:8093/api/v4/customer.ashx";
        }

        @Override
        public void onFaild(String code, String tip) {
            // A null listener passed to get simply drops each callback.
            if (mOnGetRemarkListListener != null) {
                mOnGetRemarkListListener.onFaild(code, tip);
            }
        }

        @Override
        public void onSuccss(RemarkEntity entity) {
            if (mOnGetRemarkListListener != null) {
                mOnGetRemarkListListener.onSuccss(entity);
            }
        }

        @Override
        public Class<RemarkEntity> getTClass() {
            return RemarkEntity.class;
        }

        @Override
        public Context getContext() {
            return context;
        }

        @Override
        public void onLoading() {
            if (mOnGetRemarkListListener != null) {
                mOnGetRemarkListListener.onLoading();
            }
        }
    };

    public interface OnGetRemarkListListener {
        void onSuccss(RemarkEntity entity);

        void onFaild(String code, String tip);

        void onLoading();

    }
}
