/*
 * Shows a paged list of reminders fetched from a server, and lets a filter screen narrow which
 * kind is fetched. onCreateView inflates the layout, builds the adapter over the shared row list
 * and wires the list's pull-to-refresh and load-more callbacks. onViewCreated then builds a
 * presenter around the getView callback object and calls refreshData. The callback object supplies
 * the request's address, parameters, method and result class, and handles onSuccss and onFaild,
 * which append rows, advance page and switch load-more on or off. RemindAdapter maps each row's
 * numeric Type to one of fourteen view types, each with its own holder class and set of labelled
 * fields.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_remind;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belsavel.fragment.BaseFragment;
import com.belsavel.utils.T;
import com.belsavel.widget.NZListView;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.entity.RemindListEntity;
import com.norvetec.zhf_obj.frame.presenter.NewBasePresenter;
import com.norvetec.zhf_obj.frame.request.Method;
import com.norvetec.zhf_obj.frame.view.INewBaseView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 我的提醒界面
 */

public class RemindMainTwoFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Set in onAttach and used for inflating, as the presenter's context and for toasts. It is
     * null until the fragment is attached, so nothing that reads it may run earlier.
     */
    private Context mContext;
    /**
     * Holds every row loaded so far. Its data list is the very object the adapter reads, so the
     * list on screen changes by clearing or appending to entity.data and then calling
     * notifyDataSetChanged. Assigning a new list to entity.data would leave the adapter showing
     * the old one.
     */
    private RemindListEntity entity = new RemindListEntity();

    /**
     * Sent as pageSize on every request. Whether more pages remain is decided by comparing the
     * accumulated row count with totalCount, not with this value.
     */
    private int rows = 10;//每页条数
    /**
     * Starts at 1 and is reset to 1 by refreshData. It is raised only in onSuccss, and only when
     * more rows remain, so a failed load-more asks for the same page again. onFaild also reads it
     * to tell a first-page failure from a failure while paging.
     */
    private int page = 1;//页数
    /**
     * An empty string means no filter. onEvent replaces it with the id chosen on the filter
     * screen. It is sent as mestype on every request, including later load-more pages, so all
     * pages of one list share a filter.
     */
    private String mestype = "";//分类(筛选)
    private RemindAdapter adapter;
    private NZListView listview;

    private RelativeLayout f_title_bar;
    private RelativeLayout title_bar;
    private ImageView screen;

    public void setLayout(RelativeLayout relativeLayout) {
        this.f_title_bar = relativeLayout;
    }

    @Override
    public void onAttach(Context mContext) {
        super.onAttach(mContext);
        this.mContext = mContext;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates with no parent and stores the root in the inherited child field instead of
        // returning it. The view this method returns is whatever the base class's onCreateView
        // produces at the end.
        child = LayoutInflater.from(mContext).inflate(R.layout.remind_main, null);//界面

        // title_bar is the anchor given to showStatusError when the first page fails or a response
        // holds no rows.
        title_bar = (RelativeLayout) child.findViewById(R.id.title_bar);

        screen = (ImageView) child.findViewById(R.id.screen);
        // The filter icon only opens the screening activity. The choice made there comes back
        // later as a Condition event handled in onEvent, not through this listener.
        screen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //筛选
                RemindBuyDemandScreeningActivity.start(getActivity());
            }
        });

        listview = (NZListView) child.findViewById(R.id.listview);
        // The adapter is handed entity.data itself, so rows that onSuccss appends appear after
        // notifyDataSetChanged without a new list ever being passed to the adapter.
        adapter = new RemindAdapter(getActivity(), entity.data);
        listview.setAdapter(adapter);

        // Pull-down restarts from page 1. Pull-up fetches whatever page holds, which the previous
        // successful response has already moved forward.
        listview.setXListViewListener(new NZListView.IXListViewListener() {
            @Override
            public void onRefresh() {
                refreshData();
            }

            @Override
            public void onLoadMore() {
                loadMoreData();
            }
        });
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * Created in onViewCreated and used by refreshData and loadMoreData, so neither of them may
     * run before onViewCreated has finished this assignment.
     */
    private NewBasePresenter<RemindListEntity> getPresenter;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Built here, after onCreateView has created listview and adapter, because refreshData on
        // the next line uses all three of them.
        getPresenter = new NewBasePresenter<>(getView);

        refreshData();
    }

    @Override
    public void refresh() {
        super.refresh();
        refreshData();
    }

    /**
     * 刷新数据
     */
    public void refreshData() {
        // Pull-to-refresh stays enabled, and load-more is switched off until onSuccss finds that
        // rows remain. This keeps a load-more from starting while the list is being rebuilt from
        // page 1.
        listview.setPullRefreshEnable(true);
        listview.setPullLoadEnable(false);
        // Resetting page and emptying the shared list before the request means the response is
        // appended to an empty list. Notifying right away also clears the rows on screen while the
        // request runs.
        page = 1;
        entity.data.clear();
        adapter.notifyDataSetChanged();
        getPresenter.doRequest();
    }

    /**
     * 加载新数据
     */
    private void loadMoreData() {
        // page is not changed here because the previous successful response already advanced it,
        // so this asks for the next page. Example: after page 1 returns ten of twenty-five rows,
        // page is already 2 when this runs.
        getPresenter.doRequest();
    }

    /**
     * Callback object given to the presenter. It supplies the request's address, parameters, HTTP
     * method, context and result class, and it receives the loading, success and failure
     * notifications for both refresh and load-more.
     */
    private INewBaseView<RemindListEntity> getView = new INewBaseView<RemindListEntity>() {
        @Override
        public String getUrl() {
            return "http://app.example:8093/api/v4/customer.ashx";
        }

        @Override
        public Map<String, String> getMap() {
            // Built afresh on each call so it carries the current page and mestype. For the first
            // request with no filter it holds action getMessageRemind, mestype as an empty string,
            // pageIndex 1 and pageSize 10.
            Map<String, String> map = new HashMap<>();
            map.put("action", "getMessageRemind");//方法  必须有此参数
            map.put("mestype", mestype);
            map.put("pageIndex", "" + page);
            map.put("pageSize", "" + rows);
            return map;
        }

        @Override
        public int getMethod() {
            return Method.POST;
        }

        @Override
        public Context getContext() {
            // Returns null if called before onAttach.
            return mContext;
        }

        @Override
        public Class<RemindListEntity> getTClass() {
            // Result class for the response. onSuccss reads its data list and its totalCount.
            return RemindListEntity.class;
        }

        @Override
        public void onFaild(String eCode, final String strMsg) {
            // Both stop calls run whichever gesture started the request, so the list's refresh or
            // load-more indicator ends in either case.
            listview.stopRefresh();
            listview.stopLoadMore();
            // page stays 1 until the first response that holds rows, so a failure on the first
            // load or after any refresh puts the error view over the list area. A failure while
            // paging only shows a toast and leaves the rows already shown in place.
            if (page == 1) {//第一次进来
                showStatusError(title_bar, R.drawable.tip, strMsg);
            } else {//翻页过程中
                T.show(mContext, strMsg);
            }
        }

        @Override
        public void onSuccss(RemindListEntity remindListEntity) {
            listview.stopRefresh();
            listview.stopLoadMore();
            // Any earlier error view is removed first. The empty-data and null-result branches
            // below put one back.
            hideStatusError();
            if (remindListEntity != null) {
                if (remindListEntity.data != null && remindListEntity.data.size() > 0) {
                    // Rows are appended rather than replaced, because load-more responses extend
                    // the rows already shown. refreshData empties the list beforehand, so a
                    // refresh does not repeat rows.
                    entity.data.addAll(remindListEntity.data);
                    adapter.notifyDataSetChanged();

                    // Compares all rows now held with the server's totalCount. Example with
                    // pageSize 10 and totalCount 25: after page 1, 10 < 25, so page becomes 2.
                    // After page 2, 20 < 25, so page becomes 3. Page 3 returns 5 rows, 25 is not
                    // less than 25, so load-more is turned off and page stays 3.
                    if (entity.data.size() < remindListEntity.totalCount) {
                        page++;
                        listview.setPullLoadEnable(true);
                    } else {
                        listview.setPullLoadEnable(false);
                    }
                } else {
                    // An empty or missing data list shows the no-data status whichever page was
                    // requested. page is not advanced and the load-more setting is left as it was.
                    showStatusError(title_bar, R.drawable.tip, "没有数据");
                }
            } else {
                // A null result gets the same status view as a failure, with a prompt to refresh.
                showStatusError(title_bar, R.drawable.tip, "获取数据失败,点击刷新");
            }
        }

        @Override
        public void onLoading() {
            // Puts the list into its loading state while the request is in flight.
            listview.loading();
        }
    };


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        }
    }

    @Override
    public void onEvent(Object event) {
        super.onEvent(event);
        // Only Condition events from the filter screen are handled here; any other event goes only
        // to the base class. The chosen id becomes mestype, and the list restarts from page 1 so
        // rows from the old and new filters are never mixed.
        if (event != null && event instanceof RemindBuyDemandScreeningActivity.Condition) {//筛选
            mestype = ((RemindBuyDemandScreeningActivity.Condition) event).id;
            refreshData();
        }
    }

    /**
     * 列表
     */
    public class RemindAdapter extends BaseAdapter {
        /**
         * Used to build the inflater for each row. The fragment passes getActivity() here.
         */
        private Context context;
        /**
         * Same list object as entity.data, stored without copying. Every change the fragment makes
         * through entity.data shows here after notifyDataSetChanged.
         */
        private List<RemindListEntity.Data> list;

        RemindAdapter(Context context, List<RemindListEntity.Data> list) {
            this.context = context;
            this.list = list;
        }

        @Override
        public int getCount() {
            // Counts every row, including rows whose Type is unknown. Those rows are drawn as
            // empty views.
            return this.list.size();
        }

        @Override
        public Object getItem(int position) {
            return this.list.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The position doubles as the id, so ids follow list order and do not stay tied to a
            // reminder across a refresh.
            return position;
        }

        @Override
        public int getViewTypeCount() {
            // Must cover every value getItemViewType returns. The switch there yields 0 through
            // 13, which is fourteen types. A new Type that needs its own view type means raising
            // this count as well.
            return 14;
        }

        @Override
        public int getItemViewType(int position) {
            // -1 remains for any Type not listed. AdapterView defines -1 as its ignore type, so
            // such rows are not kept for reuse, and getView builds a blank View for them.
            int _p = -1;
            // Type values do not map to view types in numeric order. 208 takes 13, after the
            // service types 301 to 303, and 302 and 303 share 12. Example: a row with Type 205
            // gets 8 and is drawn with ViewHolder205.
            switch (this.list.get(position).Type) {
                case 101://带看 Type
                    _p = 0;
                    break;
                case 102://成交 Type
                    _p = 1;
                    break;
                case 103://保护期 Type
                    _p = 2;
                    break;
                case 104://拓客(Type
                    _p = 3;
                    break;
                case 201://跟进(客源) 定金提醒
                    _p = 4;
                    break;
                case 202://报备被拒
                    _p = 5;
                    break;
                case 203://跟进(房源) 定金提醒
                    _p = 6;
                    break;
                case 204://房源归属变动提醒
                    _p = 7;
                    break;
                case 205://客源归属变动提醒
                    _p = 8;
                    break;
                case 206://房源状态变更提醒
                    _p = 9;
                    break;
                case 207://客源状态变更提醒
                    _p = 10;
                    break;
                case 208://定金审核提醒  合同提醒
                    _p = 13;
                    break;
                case 301://服务——参加会议
                    _p = 11;
                    break;
                case 302://服务——培训参加
                case 303://服务——培训列表
                    _p = 12;
                    break;

            }
            return _p;
        }

        /**
         * Builds or refills one row. With no convertView it inflates the layout for the row's view
         * type, creates the matching holder and tags the root with it. With a convertView it takes
         * the holder back from the tag. Both branches set every field, because a reused row still
         * shows the previous row's text.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            final RemindListEntity.Data data = this.list.get(position);
            // The two switches below must stay in step. Every label, field and visibility set when
            // a row is first built is set again on reuse, so a change to one case needs the same
            // change in the other branch.
            if (convertView == null) {
                // Twelve view types share remind_main_two_cell_02 and differ only in which fields
                // they fill or hide. View types 11 and 12 use their own layouts.
                switch (getItemViewType(position)) {
                    case 0://带看 Type
                        // The shared layout has five optional style lines. This type fills none of
                        // them and hides all five, so only the header, time, three detail lines
                        // and the price line show.
                        convertView = LayoutInflater.from(context).inflate(R.layout.remind_main_two_cell_02, null);
                        ViewHolder101 mHolder = new ViewHolder101(convertView);
                        mHolder.getView(TextView.class, R.id.name_sex).setText("带看提醒");
                        mHolder.getView(TextView.class, R.id.time).setText(data.AddTime);
                        mHolder.getView(TextView.class, R.id.area).setText("客户姓名：" + data.CustomerName);
                        mHolder.getView(TextView.class, R.id.title).setText("客户电话: " + data.CustomerMobile);
                        mHolder.getView(TextView.class, R.id.num).setText("楼盘名称: " + data.HouseTitle);
                        mHolder.getView(TextView.class, R.id.style).setVisibility(View.GONE);
                        mHolder.getView(TextView.class, R.id.style_01).setVisibility(View.GONE);
                        mHolder.getView(TextView.class, R.id.style_02).setVisibility(View.GONE);
                        mHolder.getView(TextView.class, R.id.style_03).setVisibility(View.GONE);
                        mHolder.getView(TextView.class, R.id.style_04).setVisibility(View.GONE);
                        mHolder.getView(TextView.class, R.id.price).setText("带看时间: " + data.AuditTime);//AuditTime  带看时间
                        convertView.setTag(mHolder);
                        break;
                    case 1://成交 Type
                        convertView = LayoutInflater.from(context).inflate(R.layout.remind_main_two_cell_02, null);
                        ViewHolder102 mHolder102 = new ViewHolder102(convertView);
                        mHolder102.getView(TextView.class, R.id.name_sex).setText("成交提醒");
                        mHolder102.getView(TextView.class, R.id.time).setText(data.AddTime);
                        mHolder102.getView(TextView.class, R.id.area).setText("客户姓名：" + data.CustomerName);
                        mHolder102.getView(TextView.class, R.id.title).setText("购房区域: " + data.HouseArea);
                        mHolder102.getView(TextView.class, R.id.num).setText("楼盘名称: " + data.HouseTitle);
                        // Field values are joined to their labels as they are, so a null field
                        // prints as the word null after the label.
                        mHolder102.getView(TextView.class, R.id.style).setText("面    积: " + data.HouseAcreage + " m²");//m²  HouseAcreage
                        mHolder102.getView(TextView.class, R.id.style_01).setText("户    型: " + data.HouseType);//HouseType
                        mHolder102.getView(TextView.class, R.id.style_02).setVisibility(View.GONE);
                        mHolder102.getView(TextView.class, R.id.style_03).setVisibility(View.GONE);
                        mHolder102.getView(TextView.class, R.id.style_04).setVisibility(View.GONE);
                        // Only this type shows Amount with the 万 unit; the other types print
                        // Amount bare.
                        mHolder102.getView(TextView.class, R.id.price).setText("房源金额: " + data.Amount + "万");
                        convertView.setTag(mHolder102);
                        break;
                    case 2://保护期 Type
                        convertView = LayoutInflater.from(context).inflate(R.layout.remind_main_two_cell_02, null);
                        ViewHolder103 mHolder103 = new ViewHolder103(convertView);
                        mHolder103.getView(TextView.class, R.id.name_sex).setText("保护期提醒");
                        mHolder103.getView(TextView.class, R.id.time).setText(data.AddTime);
                        // For this type the first detail line carries the expiry time from
                        // AuditTime, and the customer name moves down one line.
                        mHolder103.getView(TextView.class, R.id.area).setText("到期时间：" + data.AuditTime);//AuditTime  到期时间
                        mHolder103.getView(TextView.class, R.id.title).setText("客户姓名: " + data.CustomerName);
                        mHolder103.getView(TextView.class, R.id.num).setText("客户电话: " + data.CustomerMobile);
                        mHolder103.getView(TextView.class, R.id.style).setText("楼房名称: " + data.HouseTitle);
                        mHolder103.getView(TextView.class, R.id.style_01).setVisibility(View.GONE);
                        mHolder103.getView(TextView.class, R.id.style_02).setVisibility(View.GONE);
                        mHolder103.getView(TextView.class, R.id.style_03).setVisibility(View.GONE);
                        mHolder103.getView(TextView.class, R.id.style_04).setVisibility(View.GONE);
                        mHolder103.getView(TextView.class, R.id.price).setText("状    态: " + data.Status);//Status   状态
                        convertView.setTag(mHolder103);
                        break;
                    case 3://拓客(Type
                        convertView = LayoutInflater.from(context).inflate(R.layout.remind_main_two_cell_02, null);
                        // Type 104 and Type 203 fill the same fields with the same labels,
                        // including the 签单提醒 header, so their rows look alike.
                        ViewHolder104 mHolder104 = new ViewHolder104(convertView);
                        mHolder104.getView(TextView.class, R.id.name_sex).setText("签单提醒");
                        mHolder104.getView(TextView.class, R.id.time).setText(data.AddTime);
                        mHolder104.getView(TextView.class, R.id.area).setText("业主姓名：" + data.HouseOwner);
                        mHolder104.getView(TextView.class, R.id.title).setText("客户姓名: " + data.CustomerName);
                        mHolder104.getView(TextView.class, R.id.num).setText("物业地址: " + data.HouseAddress);
                        mHolder104.getView(TextView.class, R.id.style).setText("部    门: " + data.Department);
                        mHolder104.getView(TextView.class, R.id.style_01).setText("经纪人: " + data.UserName);
                        mHolder104.getView(TextView.class, R.id.style_02).setText("日    期: " + data.AuditTime);//AuditTime  日    期
                        mHolder104.getView(TextView.class, R.id.style_03).setText("金    额: " + data.Amount);//Amount  金    额
                        mHolder104.getView(TextView.class, R.id.style_04).setVisibility(View.GONE);
                        mHolder104.getView(TextView.class, R.id.price).setText("签单地址: " + data.SignedAddress);
                        convertView.setTag(mHolder104);
                        break;
                    case 4://跟进(客源) 定金提醒
                        convertView = LayoutInflater.from(context).inflate(R.layout.remind_main_two_cell_02, null);
                        ViewHolder201 mHolder201 = new ViewHolder201(convertView);
                        // Same field order as the signing rows, but style_03 is hidden and the
                        // price line carries Amount instead of SignedAddress.
                        mHolder201.getView(TextView.class, R.id.name_sex).setText("下诚意金提醒");
                        mHolder201.getView(TextView.class, R.id.time).setText(data.AddTime);
                        mHolder201.getView(TextView.class, R.id.area).setText("业主姓名：" + data.HouseOwner);
                        mHolder201.getView(TextView.class, R.id.title).setText("客户姓名: " + data.CustomerName);
                        mHolder201.getView(TextView.class, R.id.num).setText("物业地址: " + data.HouseAddress);
                        mHolder201.getView(TextView.class, R.id.style).setText("部    门: " + data.Department);
                        mHolder201.getView(TextView.class, R.id.style_01).setText("经纪人: " + data.UserName);
                        mHolder201.getView(TextView.class, R.id.style_02).setText("日    期: " + data.AuditTime);//AuditTime  日    期
                        mHolder201.getView(TextView.class, R.id.style_03).setVisibility(View.GONE);
                        mHolder201.getView(TextView.class, R.id.style_04).setVisibility(View.GONE);
                        mHolder201.getView(TextView.class, R.id.price).setText("金    额: " + data.Amount);
                        convertView.setTag(mHolder201);
                        break;
                    case 5://报备被拒
                        convertView = LayoutInflater.from(context).inflate(R.layout.remind_main_two_cell_02, null);
                        // Uses the same customer lines as Type 101 and adds the filing time in
                        // style and Status in the price line.
                        ViewHolder202 mHolder202 = new ViewHolder202(convertView);
                        mHolder202.getView(TextView.class, R.id.name_sex).setText("报备提醒");
                        mHolder202.getView(TextView.class, R.id.time).setText(data.AddTime);//AddTime  时间
                        mHolder202.getView(TextView.class, R.id.area).setText("客户姓名：" + data.CustomerName);
                        mHolder202.getView(TextView.class, R.id.title).setText("客户电话: " + data.CustomerMobile);
                        mHolder202.getView(TextView.class, R.id.num).setText("楼盘名称: " + data.HouseTitle);
                        mHolder202.getView(TextView.class, R.id.style).setText("报备时间: " + data.AuditTime);//AuditTime  报备时间
                        mHolder202.getView(TextView.class, R.id.style_01).setVisibility(View.GONE);
                        mHolder202.getView(TextView.class, R.id.style_02).setVisibility(View.GONE);
                        mHolder202.getView(TextView.class, R.id.style_03).setVisibility(View.GONE);
                        mHolder202.getView(TextView.class, R.id.style_04).setVisibility(View.GONE);
                        mHolder202.getView(TextView.class, R.id.price).setText("报备状态: " + data.Status);//Status  报备状态
                        convertView.setTag(mHolder202);
                        break;
                    case 6://跟进(房源) 定金提醒
                        convertView = LayoutInflater.from(context).inflate(R.layout.remind_main_two_cell_02, null);
                        ViewHolder203 mHolder203 = new ViewHolder203(convertView);
                        mHolder203.getView(TextView.class, R.id.name_sex).setText("签单提醒");
                        mHolder203.getView(TextView.class, R.id.time).setText(data.AddTime);
                        mHolder203.getView(TextView.class, R.id.area).setText("业主姓名：" + data.HouseOwner);
                        mHolder203.getView(TextView.class, R.id.title).setText("客户姓名: " + data.CustomerName);
                        mHolder203.getView(TextView.class, R.id.num).setText("物业地址: " + data.HouseAddress);
                        mHolder203.getView(TextView.class, R.id.style).setText("部    门: " + data.Department);
                        mHolder203.getView(TextView.class, R.id.style_01).setText("经纪人: " + data.UserName);
                        mHolder203.getView(TextView.class, R.id.style_02).setText("日    期: " + data.AuditTime);//AuditTime  日    期
                        mHolder203.getView(TextView.class, R.id.style_03).setText("金    额: " + data.Amount);//Amount  金    额
                        mHolder203.getView(TextView.class, R.id.style_04).setVisibility(View.GONE);
                        mHolder203.getView(TextView.class, R.id.price).setText("签单地址: " + data.SignedAddress);
                        convertView.setTag(mHolder203);
                        break;
                    case 7://房源归属变动提醒
                        convertView = LayoutInflater.from(context).inflate(R.layout.remind_main_two_cell_02, null);
                        // Types 204 and 206 fill identical fields and differ only in the header
                        // text. Types 205 and 207 are the customer-side pair, keyed by
                        // CustomerNumber.
                        ViewHolder204 mHolder204 = new ViewHolder204(convertView);
                        mHolder204.getView(TextView.class, R.id.name_sex).setText("房源归属变动提醒");
                        mHolder204.getView(TextView.class, R.id.time).setText(data.AddTime);//AddTime  时间
                        mHolder204.getView(TextView.class, R.id.area).setText("房源编号：" + data.HouseNumber);
                        mHolder204.getView(TextView.class, R.id.title).setText("房源地址: " + data.HouseAddress);
                        mHolder204.getView(TextView.class, R.id.num).setText("类    型: " + data.Title);//Title   类   型
                        mHolder204.getView(TextView.class, R.id.style).setText("修改内容: " + data.Remarks);//Remarks  修改内容
                        mHolder204.getView(TextView.class, R.id.style_01).setText("操作人: " + data.UserName);
                        mHolder204.getView(TextView.class, R.id.style_02).setVisibility(View.GONE);
                        mHolder204.getView(TextView.class, R.id.style_03).setVisibility(View.GONE);
                        mHolder204.getView(TextView.class, R.id.style_04).setVisibility(View.GONE);
                        mHolder204.getView(TextView.class, R.id.price).setText("日    期: " + data.AuditTime);//AuditTime  日   期
                        convertView.setTag(mHolder204);
                        break;
                    case 8://客源归属变动提醒
                        convertView = LayoutInflater.from(context).inflate(R.layout.remind_main_two_cell_02, null);
                        ViewHolder205 mHolder205 = new ViewHolder205(convertView);
                        mHolder205.getView(TextView.class, R.id.name_sex).setText("客源归属变动提醒");
                        mHolder205.getView(TextView.class, R.id.time).setText(data.AddTime);//AddTime  时间
                        // The customer variants have no address line, so Title, Remarks and
                        // UserName each sit one field higher than in the property variants.
                        mHolder205.getView(TextView.class, R.id.area).setText("客源编号：" + data.CustomerNumber);
                        mHolder205.getView(TextView.class, R.id.title).setText("类    型: " + data.Title);//Title   类    型
                        mHolder205.getView(TextView.class, R.id.num).setText("修改内容: " + data.Remarks);//Remarks   修改内容
                        mHolder205.getView(TextView.class, R.id.style).setText("操作人: " + data.UserName);
                        mHolder205.getView(TextView.class, R.id.style_01).setVisibility(View.GONE);
                        mHolder205.getView(TextView.class, R.id.style_02).setVisibility(View.GONE);
                        mHolder205.getView(TextView.class, R.id.style_03).setVisibility(View.GONE);
                        mHolder205.getView(TextView.class, R.id.style_04).setVisibility(View.GONE);
                        mHolder205.getView(TextView.class, R.id.price).setText("日    期: " + data.AuditTime);//AuditTime  日    期
                        convertView.setTag(mHolder205);
                        break;
                    case 9://房源状态变更提醒
                        convertView = LayoutInflater.from(context).inflate(R.layout.remind_main_two_cell_02, null);
                        ViewHolder206 mHolder206 = new ViewHolder206(convertView);
                        mHolder206.getView(TextView.class, R.id.name_sex).setText("房源状态变更提醒");
                        mHolder206.getView(TextView.class, R.id.time).setText(data.AddTime);//AddTime  时间
                        mHolder206.getView(TextView.class, R.id.area).setText("房源编号：" + data.HouseNumber);
                        mHolder206.getView(TextView.class, R.id.title).setText("房源地址: " + data.HouseAddress);
                        mHolder206.getView(TextView.class, R.id.num).setText("类    型: " + data.Title);//Title   类    型
                        mHolder206.getView(TextView.class, R.id.style).setText("修改内容: " + data.Remarks);//Remarks   修改内容
                        mHolder206.getView(TextView.class, R.id.style_01).setText("操作人: " + data.UserName);
                        mHolder206.getView(TextView.class, R.id.style_02).setVisibility(View.GONE);
                        mHolder206.getView(TextView.class, R.id.style_03).setVisibility(View.GONE);
                        mHolder206.getView(TextView.class, R.id.style_04).setVisibility(View.GONE);
                        mHolder206.getView(TextView.class, R.id.price).setText("日    期: " + data.AuditTime);//AuditTime  日    期
                        convertView.setTag(mHolder206);
                        break;
                    case 10://客源状态变更提醒
                        convertView = LayoutInflater.from(context).inflate(R.layout.remind_main_two_cell_02, null);
                        ViewHolder207 mHolder207 = new ViewHolder207(convertView);
                        mHolder207.getView(TextView.class, R.id.name_sex).setText("客源状态变更提醒");
                        mHolder207.getView(TextView.class, R.id.time).setText(data.AddTime);//AddTime  时间
                        mHolder207.getView(TextView.class, R.id.area).setText("客源编号：" + data.CustomerNumber);
                        mHolder207.getView(TextView.class, R.id.title).setText("类    型: " + data.Title);//Title   类    型
                        mHolder207.getView(TextView.class, R.id.num).setText("修改内容: " + data.Remarks);//Remarks   修改内容
                        mHolder207.getView(TextView.class, R.id.style).setText("操作人: " + data.UserName);
                        mHolder207.getView(TextView.class, R.id.style_01).setVisibility(View.GONE);
                        mHolder207.getView(TextView.class, R.id.style_02).setVisibility(View.GONE);
                        mHolder207.getView(TextView.class, R.id.style_03).setVisibility(View.GONE);
                        mHolder207.getView(TextView.class, R.id.style_04).setVisibility(View.GONE);
                        mHolder207.getView(TextView.class, R.id.price).setText("日    期: " + data.AuditTime);//AuditTime  日    期
                        convertView.setTag(mHolder207);
                        break;
                    case 11://服务——参加会议
                        // Meeting rows use remind_main_two_cell_301, which is never asked for
                        // name_sex or any style line. The topic from Remarks goes into area
                        // without a label.
                        convertView = LayoutInflater.from(context).inflate(R.layout.remind_main_two_cell_301, null);
                        ViewHolder301 mHolder301 = new ViewHolder301(convertView);
                        mHolder301.getView(TextView.class, R.id.time).setText(data.AddTime);
                        mHolder301.getView(TextView.class, R.id.area).setText(data.Remarks);//Remarks  会议主题
                        mHolder301.getView(TextView.class, R.id.title).setText("开会时间: " + data.AuditTime);//AuditTime  开会时间
                        mHolder301.getView(TextView.class, R.id.num).setText("开会地点: " + data.MeetingAddress);//MeetingAddress  开会地点
                        mHolder301.getView(TextView.class, R.id.price).setText("参加人员: " + data.MeetingR);
                        convertView.setTag(mHolder301);
                        break;
                    case 12://服务——培训参加、培训列表
                        // Training rows use remind_main_two_cell_302, the only layout asked for
                        // R.id.name. Types 302 and 303 both end up here.
                        convertView = LayoutInflater.from(context).inflate(R.layout.remind_main_two_cell_302, null);
                        ViewHolder302 mHolder302 = new ViewHolder302(convertView);
                        mHolder302.getView(TextView.class, R.id.time).setText(data.AddTime);
                        mHolder302.getView(TextView.class, R.id.area).setText(data.Remarks);//Remarks  培训主题
                        mHolder302.getView(TextView.class, R.id.num).setText("类    型: " + data.Remarks);//Remarks  类    型
                        mHolder302.getView(TextView.class, R.id.style).setText("部    门: " + data.Department);
                        mHolder302.getView(TextView.class, R.id.name).setText("姓    名: " + data.UserName);
                        mHolder302.getView(TextView.class, R.id.price).setText("日    期: " + data.AuditTime);//AuditTime  日    期
                        convertView.setTag(mHolder302);
                        break;
                    case 13://定金审核提醒
                        // Type 208 comes last in the numbering but uses the shared layout, filling
                        // owner, customer, address, department, agent and date lines, with Amount
                        // in the price line.
                        convertView = LayoutInflater.from(context).inflate(R.layout.remind_main_two_cell_02, null);
                        ViewHolder208 mHolder208 = new ViewHolder208(convertView);
                        mHolder208.getView(TextView.class, R.id.name_sex).setText("合同提醒");
                        mHolder208.getView(TextView.class, R.id.time).setText(data.AddTime);
                        mHolder208.getView(TextView.class, R.id.area).setText("业主姓名：" + data.HouseOwner);
                        mHolder208.getView(TextView.class, R.id.title).setText("客户姓名: " + data.CustomerName);
                        mHolder208.getView(TextView.class, R.id.num).setText("房源地址: " + data.HouseAddress);
                        mHolder208.getView(TextView.class, R.id.style).setText("部    门: " + data.Department);
                        mHolder208.getView(TextView.class, R.id.style_01).setText("经纪人: " + data.UserName);
                        mHolder208.getView(TextView.class, R.id.style_02).setText("日    期: " + data.AuditTime);
                        mHolder208.getView(TextView.class, R.id.style_03).setVisibility(View.GONE);
                        mHolder208.getView(TextView.class, R.id.style_04).setVisibility(View.GONE);
                        mHolder208.getView(TextView.class, R.id.price).setText("金    额: " + data.Amount);
                        convertView.setTag(mHolder208);
                        break;
                    default://未知 Type, 显示空行
                        // A bare View with no tag stands in for unknown Types, so no holder is
                        // ever cast from it.
                        convertView = new View(context);
                        break;
                }
            } else {
                // The type is looked up again instead of inspecting convertView. ListView passes
                // back only a view created for the same view type, and that is what makes the
                // getTag casts below match.
                switch (getItemViewType(position)) {
                    case 0://带看 Type
                        ViewHolder101 mHolder = (ViewHolder101) convertView.getTag();
                        mHolder.getView(TextView.class, R.id.name_sex).setText("带看提醒");
                        mHolder.getView(TextView.class, R.id.time).setText(data.AddTime);
                        mHolder.getView(TextView.class, R.id.area).setText("客户姓名：" + data.CustomerName);
                        mHolder.getView(TextView.class, R.id.title).setText("客户电话: " + data.CustomerMobile);
                        mHolder.getView(TextView.class, R.id.num).setText("楼盘名称: " + data.HouseTitle);
                        mHolder.getView(TextView.class, R.id.style).setVisibility(View.GONE);
                        mHolder.getView(TextView.class, R.id.style_01).setVisibility(View.GONE);
                        mHolder.getView(TextView.class, R.id.style_02).setVisibility(View.GONE);
                        mHolder.getView(TextView.class, R.id.style_03).setVisibility(View.GONE);
                        mHolder.getView(TextView.class, R.id.style_04).setVisibility(View.GONE);
                        mHolder.getView(TextView.class, R.id.price).setText("带看时间: " + data.AuditTime);//AuditTime  带看时间
                        break;
                    case 1://成交 Type
                        // The reuse branch repeats the build branch line for line, including the
                        // unit on the amount.
                        ViewHolder102 mHolder102 = (ViewHolder102) convertView.getTag();
                        mHolder102.getView(TextView.class, R.id.name_sex).setText("成交提醒");
                        mHolder102.getView(TextView.class, R.id.time).setText(data.AddTime);
                        mHolder102.getView(TextView.class, R.id.area).setText("客户姓名：" + data.CustomerName);
                        mHolder102.getView(TextView.class, R.id.title).setText("购房区域: " + data.HouseArea);//HouseArea
                        mHolder102.getView(TextView.class, R.id.num).setText("楼盘名称: " + data.HouseTitle);
                        mHolder102.getView(TextView.class, R.id.style).setText("面    积: " + data.HouseAcreage + " m²");//m²  HouseAcreage
                        mHolder102.getView(TextView.class, R.id.style_01).setText("户    型: " + data.HouseType);//HouseType
                        mHolder102.getView(TextView.class, R.id.style_02).setVisibility(View.GONE);
                        mHolder102.getView(TextView.class, R.id.style_03).setVisibility(View.GONE);
                        mHolder102.getView(TextView.class, R.id.style_04).setVisibility(View.GONE);
                        mHolder102.getView(TextView.class, R.id.price).setText("房源金额: " + data.Amount + "万");
                        break;
                    case 2://保护期 Type
                        ViewHolder103 mHolder103 = (ViewHolder103) convertView.getTag();
                        mHolder103.getView(TextView.class, R.id.name_sex).setText("保护期提醒");
                        mHolder103.getView(TextView.class, R.id.time).setText(data.AddTime);
                        mHolder103.getView(TextView.class, R.id.area).setText("到期时间：" + data.AuditTime);//AuditTime  到期时间
                        mHolder103.getView(TextView.class, R.id.title).setText("客户姓名: " + data.CustomerName);
                        mHolder103.getView(TextView.class, R.id.num).setText("客户电话: " + data.CustomerMobile);
                        mHolder103.getView(TextView.class, R.id.style).setText("楼房名称: " + data.HouseTitle);
                        mHolder103.getView(TextView.class, R.id.style_01).setVisibility(View.GONE);
                        mHolder103.getView(TextView.class, R.id.style_02).setVisibility(View.GONE);
                        mHolder103.getView(TextView.class, R.id.style_03).setVisibility(View.GONE);
                        mHolder103.getView(TextView.class, R.id.style_04).setVisibility(View.GONE);
                        mHolder103.getView(TextView.class, R.id.price).setText("状    态: " + data.Status);//Status   状态
                        break;
                    case 3://拓客(Type
                        ViewHolder104 mHolder104 = (ViewHolder104) convertView.getTag();
                        mHolder104.getView(TextView.class, R.id.name_sex).setText("签单提醒");
                        mHolder104.getView(TextView.class, R.id.time).setText(data.AddTime);
                        mHolder104.getView(TextView.class, R.id.area).setText("业主姓名：" + data.HouseOwner);
                        mHolder104.getView(TextView.class, R.id.title).setText("客户姓名: " + data.CustomerName);
                        mHolder104.getView(TextView.class, R.id.num).setText("物业地址: " + data.HouseAddress);
                        mHolder104.getView(TextView.class, R.id.style).setText("部    门: " + data.Department);
                        mHolder104.getView(TextView.class, R.id.style_01).setText("经纪人: " + data.UserName);
                        mHolder104.getView(TextView.class, R.id.style_02).setText("日    期: " + data.AuditTime);//AuditTime  日    期
                        mHolder104.getView(TextView.class, R.id.style_03).setText("金    额: " + data.Amount);//Amount  金    额
                        mHolder104.getView(TextView.class, R.id.style_04).setVisibility(View.GONE);
                        mHolder104.getView(TextView.class, R.id.price).setText("签单地址: " + data.SignedAddress);
                        break;
                    case 4://跟进(客源) 定金提醒
                        ViewHolder201 mHolder201 = (ViewHolder201) convertView.getTag();
                        mHolder201.getView(TextView.class, R.id.name_sex).setText("下诚意金提醒");
                        mHolder201.getView(TextView.class, R.id.time).setText(data.AddTime);
                        mHolder201.getView(TextView.class, R.id.area).setText("业主姓名：" + data.HouseOwner);
                        mHolder201.getView(TextView.class, R.id.title).setText("客户姓名: " + data.CustomerName);
                        mHolder201.getView(TextView.class, R.id.num).setText("物业地址: " + data.HouseAddress);
                        mHolder201.getView(TextView.class, R.id.style).setText("部    门: " + data.Department);
                        mHolder201.getView(TextView.class, R.id.style_01).setText("经纪人: " + data.UserName);
                        mHolder201.getView(TextView.class, R.id.style_02).setText("日    期: " + data.AuditTime);//AuditTime  日    期
                        mHolder201.getView(TextView.class, R.id.style_03).setVisibility(View.GONE);
                        mHolder201.getView(TextView.class, R.id.style_04).setVisibility(View.GONE);
                        mHolder201.getView(TextView.class, R.id.price).setText("金    额: " + data.Amount);
                        break;
                    case 5://报备被拒
                        ViewHolder202 mHolder202 = (ViewHolder202) convertView.getTag();
                        mHolder202.getView(TextView.class, R.id.name_sex).setText("报备提醒");
                        mHolder202.getView(TextView.class, R.id.time).setText(data.AddTime);//AddTime  时间
                        mHolder202.getView(TextView.class, R.id.area).setText("客户姓名：" + data.CustomerName);
                        mHolder202.getView(TextView.class, R.id.title).setText("客户电话: " + data.CustomerMobile);
                        mHolder202.getView(TextView.class, R.id.num).setText("楼盘名称: " + data.HouseTitle);
                        mHolder202.getView(TextView.class, R.id.style).setText("报备时间: " + data.AuditTime);//AuditTime  报备时间
                        mHolder202.getView(TextView.class, R.id.style_01).setVisibility(View.GONE);
                        mHolder202.getView(TextView.class, R.id.style_02).setVisibility(View.GONE);
                        mHolder202.getView(TextView.class, R.id.style_03).setVisibility(View.GONE);
                        mHolder202.getView(TextView.class, R.id.style_04).setVisibility(View.GONE);
                        mHolder202.getView(TextView.class, R.id.price).setText("报备状态: " + data.Status);//Status  报备状态
                        break;
                    case 6://跟进(房源) 定金提醒
                        // Must match case 6 above exactly, including the 签单提醒 header it shares
                        // with case 3.
                        ViewHolder203 mHolder203 = (ViewHolder203) convertView.getTag();
                        mHolder203.getView(TextView.class, R.id.name_sex).setText("签单提醒");
                        mHolder203.getView(TextView.class, R.id.time).setText(data.AddTime);
                        mHolder203.getView(TextView.class, R.id.area).setText("业主姓名：" + data.HouseOwner);
                        mHolder203.getView(TextView.class, R.id.title).setText("客户姓名: " + data.CustomerName);
                        mHolder203.getView(TextView.class, R.id.num).setText("物业地址: " + data.HouseAddress);
                        mHolder203.getView(TextView.class, R.id.style).setText("部    门: " + data.Department);
                        mHolder203.getView(TextView.class, R.id.style_01).setText("经纪人: " + data.UserName);
                        mHolder203.getView(TextView.class, R.id.style_02).setText("日    期: " + data.AuditTime);//AuditTime  日    期
                        mHolder203.getView(TextView.class, R.id.style_03).setText("金    额: " + data.Amount);//Amount  金    额
                        mHolder203.getView(TextView.class, R.id.style_04).setVisibility(View.GONE);
                        mHolder203.getView(TextView.class, R.id.price).setText("签单地址: " + data.SignedAddress);
                        break;
                    case 7://房源归属变动提醒
                        ViewHolder204 mHolder204 = (ViewHolder204) convertView.getTag();
                        mHolder204.getView(TextView.class, R.id.name_sex).setText("房源归属变动提醒");
                        mHolder204.getView(TextView.class, R.id.time).setText(data.AddTime);//AddTime  时间
                        mHolder204.getView(TextView.class, R.id.area).setText("房源编号：" + data.HouseNumber);
                        mHolder204.getView(TextView.class, R.id.title).setText("房源地址: " + data.HouseAddress);
                        mHolder204.getView(TextView.class, R.id.num).setText("类    型: " + data.Title);//Title   类   型
                        mHolder204.getView(TextView.class, R.id.style).setText("修改内容: " + data.Remarks);//Remarks  修改内容
                        mHolder204.getView(TextView.class, R.id.style_01).setText("操作人: " + data.UserName);
                        mHolder204.getView(TextView.class, R.id.style_02).setVisibility(View.GONE);
                        mHolder204.getView(TextView.class, R.id.style_03).setVisibility(View.GONE);
                        mHolder204.getView(TextView.class, R.id.style_04).setVisibility(View.GONE);
                        mHolder204.getView(TextView.class, R.id.price).setText("日    期: " + data.AuditTime);//AuditTime  日   期
                        break;
                    case 8://客源归属变动提醒
                        ViewHolder205 mHolder205 = (ViewHolder205) convertView.getTag();
                        mHolder205.getView(TextView.class, R.id.name_sex).setText("客源归属变动提醒");
                        mHolder205.getView(TextView.class, R.id.time).setText(data.AddTime);//AddTime  时间
                        mHolder205.getView(TextView.class, R.id.area).setText("客源编号：" + data.CustomerNumber);
                        mHolder205.getView(TextView.class, R.id.title).setText("类    型: " + data.Title);//Title   类    型
                        mHolder205.getView(TextView.class, R.id.num).setText("修改内容: " + data.Remarks);//Remarks   修改内容
                        mHolder205.getView(TextView.class, R.id.style).setText("操作人: " + data.UserName);
                        mHolder205.getView(TextView.class, R.id.style_01).setVisibility(View.GONE);
                        mHolder205.getView(TextView.class, R.id.style_02).setVisibility(View.GONE);
                        mHolder205.getView(TextView.class, R.id.style_03).setVisibility(View.GONE);
                        mHolder205.getView(TextView.class, R.id.style_04).setVisibility(View.GONE);
                        mHolder205.getView(TextView.class, R.id.price).setText("日    期: " + data.AuditTime);//AuditTime  日    期
                        break;
                    case 9://房源状态变更提醒
                        ViewHolder206 mHolder206 = (ViewHolder206) convertView.getTag();
                        mHolder206.getView(TextView.class, R.id.name_sex).setText("房源状态变更提醒");
                        mHolder206.getView(TextView.class, R.id.time).setText(data.AddTime);//AddTime  时间
                        mHolder206.getView(TextView.class, R.id.area).setText("房源编号：" + data.HouseNumber);
                        mHolder206.getView(TextView.class, R.id.title).setText("房源地址: " + data.HouseAddress);
                        mHolder206.getView(TextView.class, R.id.num).setText("类    型: " + data.Title);//Title   类    型
                        mHolder206.getView(TextView.class, R.id.style).setText("修改内容: " + data.Remarks);//Remarks   修改内容
                        mHolder206.getView(TextView.class, R.id.style_01).setText("操作人: " + data.UserName);
                        mHolder206.getView(TextView.class, R.id.style_02).setVisibility(View.GONE);
                        mHolder206.getView(TextView.class, R.id.style_03).setVisibility(View.GONE);
                        mHolder206.getView(TextView.class, R.id.style_04).setVisibility(View.GONE);
                        mHolder206.getView(TextView.class, R.id.price).setText("日    期: " + data.AuditTime);//AuditTime  日    期
                        break;
                    case 10://客源状态变更提醒
                        ViewHolder207 mHolder207 = (ViewHolder207) convertView.getTag();
                        mHolder207.getView(TextView.class, R.id.name_sex).setText("客源状态变更提醒");
                        mHolder207.getView(TextView.class, R.id.time).setText(data.AddTime);//AddTime  时间
                        mHolder207.getView(TextView.class, R.id.area).setText("客源编号：" + data.CustomerNumber);
                        mHolder207.getView(TextView.class, R.id.title).setText("类    型: " + data.Title);//Title   类    型
                        mHolder207.getView(TextView.class, R.id.num).setText("修改内容: " + data.Remarks);//Remarks   修改内容
                        mHolder207.getView(TextView.class, R.id.style).setText("操作人: " + data.UserName);
                        mHolder207.getView(TextView.class, R.id.style_01).setVisibility(View.GONE);
                        mHolder207.getView(TextView.class, R.id.style_02).setVisibility(View.GONE);
                        mHolder207.getView(TextView.class, R.id.style_03).setVisibility(View.GONE);
                        mHolder207.getView(TextView.class, R.id.style_04).setVisibility(View.GONE);
                        mHolder207.getView(TextView.class, R.id.price).setText("日    期: " + data.AuditTime);//AuditTime  日    期
                        break;
                    case 11://服务——参加会议
                        // Only the fields the meeting layout has are refilled; this layout has no
                        // header text to reset.
                        ViewHolder301 mHolder301 = (ViewHolder301) convertView.getTag();
                        mHolder301.getView(TextView.class, R.id.time).setText(data.AddTime);
                        mHolder301.getView(TextView.class, R.id.area).setText(data.Remarks);//Remarks  会议主题
                        mHolder301.getView(TextView.class, R.id.title).setText("开会时间: " + data.AuditTime);//AuditTime  开会时间
                        mHolder301.getView(TextView.class, R.id.num).setText("开会地点: " + data.MeetingAddress);//MeetingAddress  开会地点
                        mHolder301.getView(TextView.class, R.id.price).setText("参加人员: " + data.MeetingR);
                        break;
                    case 12://服务——培训参加、培训列表
                        ViewHolder302 mHolder302 = (ViewHolder302) convertView.getTag();
                        mHolder302.getView(TextView.class, R.id.time).setText(data.AddTime);
                        mHolder302.getView(TextView.class, R.id.area).setText(data.Remarks);//Remarks  培训主题
                        mHolder302.getView(TextView.class, R.id.num).setText("类    型: " + data.Remarks);//Remarks  类    型
                        mHolder302.getView(TextView.class, R.id.style).setText("部    门: " + data.Department);
                        mHolder302.getView(TextView.class, R.id.name).setText("姓    名: " + data.UserName);
                        mHolder302.getView(TextView.class, R.id.price).setText("日    期: " + data.AuditTime);//AuditTime  日    期
                        break;
                    case 13://定金审核提醒
                        // Case 13 casts to ViewHolder208, the holder created for view type 13
                        // above, whatever its place in the numbering.
                        ViewHolder208 mHolder208 = (ViewHolder208) convertView.getTag();
                        mHolder208.getView(TextView.class, R.id.name_sex).setText("合同提醒");
                        mHolder208.getView(TextView.class, R.id.time).setText(data.AddTime);
                        mHolder208.getView(TextView.class, R.id.area).setText("业主姓名：" + data.HouseOwner);
                        mHolder208.getView(TextView.class, R.id.title).setText("客户姓名: " + data.CustomerName);
                        mHolder208.getView(TextView.class, R.id.num).setText("房源地址: " + data.HouseAddress);
                        mHolder208.getView(TextView.class, R.id.style).setText("部    门: " + data.Department);
                        mHolder208.getView(TextView.class, R.id.style_01).setText("经纪人: " + data.UserName);
                        mHolder208.getView(TextView.class, R.id.style_02).setText("日    期: " + data.AuditTime);
                        mHolder208.getView(TextView.class, R.id.style_03).setVisibility(View.GONE);
                        mHolder208.getView(TextView.class, R.id.style_04).setVisibility(View.GONE);
                        mHolder208.getView(TextView.class, R.id.price).setText("金    额: " + data.Amount);
                        break;
                }
            }
            // For an unknown Type with no convertView, this is the blank View built in the default
            // case.
            return convertView;
        }
    }

    /**
     * Holder for view type 0 (Type 101) on remind_main_two_cell_02. It keeps only the row root,
     * and getView runs findViewById on every call instead of caching children. Each view type has
     * its own holder class so the tag on a row identifies which type built it.
     */
    class ViewHolder101 {
        private View view;

        ViewHolder101(View view) {
            this.view = view;
        }

        public <T> T getView(Class<T> clazz, int id) {
            // The Class argument only fixes T, so this cast is unchecked and a wrong class fails
            // only where the result is used. findViewById returns null for an id that is not in
            // this row's layout, and setText on that null would throw.
            return (T) this.view.findViewById(id);
        }
    }

    /**
     * Holder for view type 1, Type 102, on the shared layout. It behaves the same as ViewHolder101
     * and differs only as a class.
     */
    class ViewHolder102 {
        private View view;

        ViewHolder102(View view) {
            this.view = view;
        }

        public <T> T getView(Class<T> clazz, int id) {
            return (T) this.view.findViewById(id);
        }
    }

    /**
     * Holder for view type 2, Type 103, the protection-period rows on the shared layout.
     */
    class ViewHolder103 {
        private View view;

        ViewHolder103(View view) {
            this.view = view;
        }

        public <T> T getView(Class<T> clazz, int id) {
            return (T) this.view.findViewById(id);
        }
    }

    /**
     * Holder for view type 3, Type 104, on the shared layout.
     */
    class ViewHolder104 {
        private View view;

        ViewHolder104(View view) {
            this.view = view;
        }

        public <T> T getView(Class<T> clazz, int id) {
            return (T) this.view.findViewById(id);
        }
    }

    /**
     * Holder for view type 4, Type 201, on the shared layout.
     */
    class ViewHolder201 {
        private View view;

        ViewHolder201(View view) {
            this.view = view;
        }

        public <T> T getView(Class<T> clazz, int id) {
            return (T) this.view.findViewById(id);
        }
    }

    /**
     * Holder for view type 5, Type 202, on the shared layout.
     */
    class ViewHolder202 {
        private View view;

        ViewHolder202(View view) {
            this.view = view;
        }

        public <T> T getView(Class<T> clazz, int id) {
            return (T) this.view.findViewById(id);
        }
    }

    /**
     * Holder for view type 6, Type 203, on the shared layout.
     */
    class ViewHolder203 {
        private View view;

        ViewHolder203(View view) {
            this.view = view;
        }

        public <T> T getView(Class<T> clazz, int id) {
            return (T) this.view.findViewById(id);
        }
    }

    /**
     * Holder for view type 7, Type 204, on the shared layout.
     */
    class ViewHolder204 {
        private View view;

        ViewHolder204(View view) {
            this.view = view;
        }

        public <T> T getView(Class<T> clazz, int id) {
            return (T) this.view.findViewById(id);
        }
    }

    /**
     * Holder for view type 8, Type 205, on the shared layout.
     */
    class ViewHolder205 {
        private View view;

        ViewHolder205(View view) {
            this.view = view;
        }

        public <T> T getView(Class<T> clazz, int id) {
            return (T) this.view.findViewById(id);
        }
    }

    /**
     * Holder for view type 9, Type 206, on the shared layout.
     */
    class ViewHolder206 {
        private View view;

        ViewHolder206(View view) {
            this.view = view;
        }

        public <T> T getView(Class<T> clazz, int id) {
            return (T) this.view.findViewById(id);
        }
    }

    /**
     * Holder for view type 10, Type 207, on the shared layout.
     */
    class ViewHolder207 {
        private View view;

        ViewHolder207(View view) {
            this.view = view;
        }

        public <T> T getView(Class<T> clazz, int id) {
            return (T) this.view.findViewById(id);
        }
    }

    /**
     * Holder for view type 11, Type 301, on remind_main_two_cell_301. getView looks up only time,
     * area, title, num and price through it.
     */
    class ViewHolder301 {
        private View view;

        ViewHolder301(View view) {
            this.view = view;
        }

        public <T> T getView(Class<T> clazz, int id) {
            return (T) this.view.findViewById(id);
        }
    }

    /**
     * Holder for view type 12, Types 302 and 303, on remind_main_two_cell_302. Its lookups include
     * R.id.name, which only this layout is asked for.
     */
    class ViewHolder302 {
        private View view;

        ViewHolder302(View view) {
            this.view = view;
        }

        public <T> T getView(Class<T> clazz, int id) {
            return (T) this.view.findViewById(id);
        }
    }

    /**
     * Holder for view type 13, Type 208, on the shared layout. It is declared last even though its
     * Type number is lower than the service types.
     */
    class ViewHolder208 {
        private View view;

        ViewHolder208(View view) {
            this.view = view;
        }

        public <T> T getView(Class<T> clazz, int id) {
            return (T) this.view.findViewById(id);
        }
    }
}
