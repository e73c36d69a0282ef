package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.chairman_report_form;

import com.belsavel.adapter.CommonListAdapter;
import com.belsavel.utils.TimeUtils;
import com.norvetec.zhf_obj.activity.ZHFBaseActivity;
import com.norvetec.zhf_obj.util.StringUtil;

public class NewChairManCountActivity extends ZHFBaseActivity implements CommonListAdapter.CommonListAdapterImplement{
    private int mCountType = 0;
    private int mCountTypeChild = 0;
    private String mTimeType = "";
    private String mSearchStartTime = "";
    private String mSearchEndTime = "";
    private int mClassType = 0;//1新房业绩 2二手房业绩 其他全部业绩
    private int mTypeDown = 0;//0成交客源 1成交房源
    private String mStartTime;
    private String mEndTime;


    /**
     * Picks the loader from the count type, and then from the class, child or deal type. Count
     * types other than 1 to 3, and unlisted child types, load nothing.
     */
    private void initList(){
        switch (mCountType){
            case 1:
                getNewHouseList();
                break;
            case 2:
                if (mClassType == 1){
                    getNewHousePerformanceList();
                } else if (mClassType == 2){
                    getOldHousePerformanceList();
                } else {
                    getAllPerformanceList();
                }
                break;
            case 3:
                switch (mCountTypeChild){
                    case 1:
                        getOldHouseList();
                        break;
                    case 2:
                        getOldCustmerList();
                        break;
                    case 3:
                        getSeeList();
                        break;
                    case 4:
                        getExclusiveList();
                        break;
                    case 5:
                        // A deal type other than 0 or 1 loads nothing.
                        if (mTypeDown == 0){
                            getDealCustomerList();
                        }
                        if (mTypeDown == 1){
                            getDealHouseList();
                        }
                        break;
                    case 6:
                        getKeyList();
                        break;
                    case 7:
                        getReserveSeeList();
                        break;
                    case 8:
                        getSincerityList();
                        break;
                }
                break;
        }
    }

    private void initTimeType(){
        //如果输入的是季度
        if (!StringUtil.isNullOrEmpty(mStartTime)  && mStartTime.contains("季度")
                && !StringUtil.isNullOrEmpty(mEndTime) && mEndTime.contains("季度")){
            // The quarter path runs only when both ends are quarter labels; a label that contains
            // the word but matches no case leaves the previous search time unchanged.
            mTimeType = "";
            switch (mStartTime){
                case "第一季度":
                    // The start takes element 0 of the quarter range and the end takes element 1,
                    // so picking a later start quarter than end quarter gives an inverted range.
                    mSearchStartTime = TimeUtils.getCurrQuarter(1)[0];
                    break;
                case "第二季度":
                    mSearchStartTime = TimeUtils.getCurrQuarter(2)[0];
                    break;
                case "第三季度":
                    mSearchStartTime = TimeUtils.getCurrQuarter(3)[0];
                    break;
                case "第四季度":
                    mSearchStartTime = TimeUtils.getCurrQuarter(4)[0];
                    break;
            }
            switch (mEndTime){
                case "第一季度":
                    mSearchEndTime = TimeUtils.getCurrQuarter(1)[1];
                    break;
                case "第二季度":
                    mSearchEndTime = TimeUtils.getCurrQuarter(2)[1];
                    break;
                case "第三季度":
                    mSearchEndTime = TimeUtils.getCurrQuarter(3)[1];
                    break;
                case "第四季度":
                    mSearchEndTime = TimeUtils.getCurrQuarter(4)[1];
                    break;
            }
        } else if (!StringUtil.isNullOrEmpty(mStartTime) && mStartTime.contains("本周")){
            // "This week" is sent as time type 2, and the start and end search times keep whatever
            // they held before.
            mTimeType = "2";
        } else {//默认值
            mTimeType = "";
            mSearchStartTime = mStartTime;
            mSearchEndTime = mEndTime;
            // A month-only end value gets "-31" appended, so a yyyy-MM end reaches day 31 whatever
            // the month's length.
            if (TimeUtils.checkDate(mEndTime,"yyyy-MM")){
                mSearchEndTime = mEndTime + "-31";
            }
        }
    }

    public interface OnSelectListener{
        void onSuccss(int selectType, String selectValue);
    }
}
