/*
 * Attendance list fragment that reloads through a request presenter. onAttach stores the context.
 * onCreateView inflates the layout into the inherited child view and creates the presenter around
 * the getView callback. search, conditions, refresh and loadData all end in refreshData, which
 * asks the presenter to send a POST request described by getView. The presenter then reports back
 * through onLoading, onSuccss or onFaild, which only drive the progress bar and the status tip;
 * the returned data is not displayed.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.office_manage.my_attendance;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.belsavel.fragment.ReloadEveryTimeFragment;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.entity.OldHouseCustomerListEntity;
import com.norvetec.zhf_obj.frame.presenter.NewBasePresenter;
import com.norvetec.zhf_obj.frame.request.Method;
import com.norvetec.zhf_obj.frame.view.INewBaseView;

import java.util.HashMap;
import java.util.Map;

/**
 * 今日出勤列表
 */
@SuppressLint("ValidFragment")
public class TodayAttendanceFragment extends ReloadEveryTimeFragment {

    /**
     * Null until onCreateView runs, so refreshData must not be reached before the view is created.
     */
    private NewBasePresenter getPresenter;
    /**
     * Set in onAttach and used both to inflate the layout and as the request context returned by
     * getContext.
     */
    private Context mContext;

    public TodayAttendanceFragment() {
        super();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null parent, so the layout parameters of the XML root are not resolved
        // against any container.
        child = LayoutInflater.from(mContext).inflate(R.layout.old_house_customer_list, null);
        // getView is a field initializer, so it is already set when onCreateView runs.
        getPresenter = new NewBasePresenter(getView);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    public void search() {
        refreshData();
    }

    public void conditions() {
        refreshData();
    }

    @Override
    public void clearData() {

    }

    @Override
    public void refresh() {
        // The base refresh runs first, then the same request is sent again.
        super.refresh();
        refreshData();
    }

    @Override
    public void loadData() {
        refreshData();
    }

    public void refreshData() {
        getPresenter.doRequest();
    }

    /**
     * Describes the request and receives its outcome; its callbacks run the inherited progress and
     * status helpers.
     */
    private INewBaseView<OldHouseCustomerListEntity> getView = new INewBaseView<OldHouseCustomerListEntity>() {
        @Override
        public String getUrl() {
            return "http://customer-api.example:8093/api/v4/customer.ashx";
        }

        @Override
        public Map<String, String> getMap() {
            // Only the action parameter is sent, with no paging or filter values, so search and
            // conditions issue exactly the same request.
            Map<String, String> map = new HashMap<>();
            map.put("action", "getSCustomer");
            return map;
        }

        @Override
        public int getMethod() {
            // POST
            return Method.POST;
        }

        @Override
        public Context getContext() {
            return mContext;
        }

        @Override
        public Class<OldHouseCustomerListEntity> getTClass() {
            return OldHouseCustomerListEntity.class;
        }

        @Override
        public void onFaild(String errCode, String errorString) {
            // A failure only hides the spinner and shows no status message.
            hideProgressBarLoading();
        }

        @Override
        public void onSuccss(OldHouseCustomerListEntity oldHouseCustomerListEntity) {
            hideProgressBarLoading();
            hideStatusError();
            // A null entity shows the failure tip, which asks the user to tap to refresh; a null
            // or empty data list shows the no-information tip; a non-empty list leaves the status
            // area cleared.
            if (oldHouseCustomerListEntity != null) {
                if (oldHouseCustomerListEntity.data == null ||
                        oldHouseCustomerListEntity.data.size() <= 0) {
                    showStatusError(R.drawable.tip, "没有信息");
                }
            } else {
                showStatusError(R.drawable.tip, "获取数据失败,点击刷新");
            }
        }

        @Override
        public void onLoading() {
            showProgressBarLoading();
        }
    };
}
