/*
 * Requests the school districts for a province, city and area by POSTing action getSchool to the
 * base endpoint through a NewBasePresenter, and forwards either the parsed SchoolDistrictEntity or
 * a failure code and tip to a listener. get copies its arguments into fields that the anonymous
 * view's getMap reads when the presenter builds the request, then calls doRequest. Loading
 * notifications are ignored.
 */
package com.norvetec.zhf_obj.helper;

import android.content.Context;

import com.norvetec.zhf_obj.entity.SchoolDistrictEntity;
import com.norvetec.zhf_obj.frame.presenter.NewBasePresenter;
import com.norvetec.zhf_obj.frame.request.Method;
import com.norvetec.zhf_obj.frame.view.INewBaseView;

import java.util.HashMap;
import java.util.Map;

public class GetSchoolDistrictHelper {
    private OnGetSchoolDistrictListener mOnGetSchoolDistrictListener;
    private Context context;
    private String province,city,area;

    public GetSchoolDistrictHelper(Context context) {
        this.context = context;
        // mGetSchoolDistrictView is initialized before this body runs, even though it is declared
        // below, so the presenter receives a non-null view; the presenter field has no initializer
        // and keeps this value.
        mGetSchoolDistrictPresenter = new NewBasePresenter<>(mGetSchoolDistrictView);
    }

    public void get(String province,String city,String area,OnGetSchoolDistrictListener mOnGetSchoolDistrictListener){
        this.province = province;
        this.city = city;
        this.area = area;
        this.mOnGetSchoolDistrictListener = mOnGetSchoolDistrictListener;
        mGetSchoolDistrictPresenter.doRequest();
    }



    private INewBaseView<SchoolDistrictEntity> mGetSchoolDistrictView = new INewBaseView<SchoolDistrictEntity>() {
        @Override
        public int getMethod() {
            return Method.POST;
        }
        @Override
        public Map<String, String> getMap() {
            Map<String,String> map = new HashMap<>();
            map.put("action", "getSchool");
            map.put("province", province);
            map.put("city",city);
            // The area argument travels under the key areaId, not area.
            map.put("areaId",area);
            return map;
        }
        @Override
        public String getUrl() {
            return "http://api.example:8093/api/v4/base.ashx";
        }
        @Override
        public void onFaild(String code, String tip) {
            if (mOnGetSchoolDistrictListener!=null) {
                mOnGetSchoolDistrictListener.onFaild(code,tip);
            }
        }
        @Override
        public void onSuccss(SchoolDistrictEntity bean) {
            if (mOnGetSchoolDistrictListener!=null){
                mOnGetSchoolDistrictListener.onSuccss(bean);
            }
        }
        @Override
        public Class<SchoolDistrictEntity> getTClass() {
            return SchoolDistrictEntity.class;
        }
        @Override
        public Context getContext() {
            return context;
        }
        @Override
        public void onLoading() {
        }
    };
    /**
     * Assigned only in the constructor.
     */
    private NewBasePresenter<SchoolDistrictEntity> mGetSchoolDistrictPresenter;




    public interface OnGetSchoolDistrictListener{
        void onSuccss(SchoolDistrictEntity bean);
        void onFaild(String code, String tip);
    }


}
