/*
 * Shows a grid of tools and two summary figures. onCreateView builds the grid from the parallel
 * names and imgs arrays, maps each tapped position to a screen, and creates a presenter around
 * getView. The presenter posts a getFeatures request on every onResume and whenever a
 * connectivity-change broadcast arrives. On success, getView fills in the current deal and
 * customer figures and stores the URL that the mortgage tool entry opens later. The presenter is
 * created in onCreateView, which runs before onResume, so the request calls depend on that order.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.role_module;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.belsavel.fragment.BaseFragment;
import com.belsavel.utils.StringUtils;
import com.belsavel.utils.T;
import com.belsavel.widget.MyGridView;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.UserInfo;
import com.norvetec.zhf_obj.activity.WebActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.role_module.business_new_house.MyHouseActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.role_module.business_new_house.MyReportActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.role_module.business_new_house.NewHouseActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.role_module.business_new_house.StatisticsActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.role_module.business_old_house.OldHouseActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.role_module.customer_manage.MyCustomerActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.role_module.office.SignActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.role_module.other.PopularActivityActivity;
import com.norvetec.zhf_obj.adatper.YW_Tools_MainAdapter;
import com.norvetec.zhf_obj.entity.FeaturesEntity;
import com.norvetec.zhf_obj.entity.UserEntity;
import com.norvetec.zhf_obj.frame.presenter.NewBasePresenter;
import com.norvetec.zhf_obj.frame.request.Method;
import com.norvetec.zhf_obj.frame.view.INewBaseView;
import com.norvetec.zhf_obj.warrants.CharacterActivity;
import com.norvetec.zhf_obj.warrants.CheckTheRatingActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * 工具主页
 */
public class YW_ToolsMain extends BaseFragment implements View.OnClickListener {
	private Context mContext;
	/** 统计 */
	private TextView statistics;
	private MyGridView listview;
	private YW_Tools_MainAdapter adapter;
	/**
	 * Parallel with imgs: the entry at index i is shown with the image at the same index, so both
	 * arrays must keep the same length and order. The positions handled in onItemClick follow this
	 * order.
	 */
	private String[] names = { "一手房", "二手房", "成交宝典", "我的客户", "我的报备", "我的楼盘",
			"统计分析", "我的签到", "房贷工具" };
	private int[] imgs = { R.drawable.tools1_1, R.drawable.tools2_2,
			R.drawable.tools3_3_3, R.drawable.tools4_4, R.drawable.tools5_5,
			R.drawable.tools6_6, R.drawable.tools7_7, R.drawable.tools8_8,
			R.drawable.tools9_9};
	/** 当前成交:   当前客户: */
	private TextView curr_deal, curr_customers;

	/**
	 * 网络请求
	 */
	private NewBasePresenter getPresenter;
	/**
	 * Starts empty and is replaced only by a successful response. Tapping position 8 before then
	 * passes the empty string to WebActivity.
	 */
	private String mMortgageURL = "";

	/**
	 * Describes the request (URL, parameters, POST method and result type) and receives its
	 * outcome. The presenter is built from this object.
	 */
	private INewBaseView<FeaturesEntity> getView = new INewBaseView<FeaturesEntity>() {
		@Override
		public String getUrl() {
			return "http://app.server.example/api/v3/base.ashx";
		}

		@Override
		public Map<String, String> getMap() {
			// The request body carries only action=getFeatures.
			Map<String, String> map = new HashMap<>();
			map.put("action", "getFeatures");
			return map;
		}

		@Override
		public int getMethod() {
			return Method.POST;
		}

		@Override
		public Context getContext() {
			return mContext;
		}

		@Override
		public Class<FeaturesEntity> getTClass() {
			return FeaturesEntity.class;
		}

		@Override
		public void onFaild(String code, String tip) {
			// On failure only the supplied tip is shown; the two figures and the stored URL keep
			// their previous values.
			T.showLong(mContext, tip);
		}

		@Override
		public void onSuccss(FeaturesEntity result) {
			// A null result shows a fixed failure toast. Otherwise the deal figure, customer
			// figure and tool URL are all taken from result.data together.
			if (result != null) {
				curr_deal.setText(result.data.currDeal);
				curr_customers.setText(result.data.currCustomers);
				mMortgageURL = result.data.toolsUrl;
			} else {
				T.showLong(mContext, "获取功能信息失败");
			}
		}

		@Override
		public void onLoading() {

		}
	};


	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		mContext = context;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		child = LayoutInflater.from(mContext).inflate(R.layout.yw_toolsmain,
				null);

		statistics = (TextView) child.findViewById(R.id.statistics);
		curr_deal = (TextView) child.findViewById(R.id.curr_deal);
		curr_customers = (TextView) child.findViewById(R.id.curr_customers);
		listview = (MyGridView) child.findViewById(R.id.listview);

		adapter = new YW_Tools_MainAdapter(mContext, names, imgs);
		listview.setAdapter(adapter);

		listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// Positions follow the order of the names and imgs arrays.
				switch (position) {
				case 0: // 一手房
					startActivity(new Intent(mContext, NewHouseActivity.class));
					break;
				case 1: // 二手房
					// Position 1 checks the stored user. If there is no user, nothing happens. If
					// OpenSecondHouse is empty, the second-hand housing screen opens. Any
					// non-empty value is shown as a toast instead of opening the screen.
					UserEntity.User mUser = UserInfo.getInstance().getUserInfo(mContext);
					if (mUser != null) {
						if (StringUtils.isEmpty(mUser.OpenSecondHouse)) {
							startActivity(new Intent(mContext, OldHouseActivity.class));
						} else {
							T.showLong(mContext, mUser.OpenSecondHouse);
						}
					}

					break;
				case 2: // 热门活动
					startActivity(new Intent(mContext, PopularActivityActivity.class));
					break;
				case 3: // 我的客户
					startActivity(new Intent(mContext, MyCustomerActivity.class));
					break;
				case 4: // 我的报备
					startActivity(new Intent(mContext, MyReportActivity.class));
					break;
				case 5: // 我的楼盘
					startActivity(new Intent(mContext, MyHouseActivity.class));
					break;
				case 6: // 统计信息
					StatisticsActivity.start(mContext);
					break;
				case 7: // 我的签到
					SignActivity.start(mContext);
					break;
				case 8: // "房贷工具"
					// Uses whatever URL the last successful feature request stored, or the empty
					// string if none has succeeded yet.
					WebActivity.start(mContext, mMortgageURL, "房贷工具");
					break;
				case 9: // 查看评级
					CheckTheRatingActivity.start(mContext);
					break;
				case 10: // 人物性格测试
					CharacterActivity.start(mContext);
					break;
				default:
					break;
				}
			}
		});

		// The statistics label opens the same screen as grid position 6.
		statistics.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				StatisticsActivity.start(mContext);

			}
		});

		//创建网络请求
		getPresenter = new NewBasePresenter<FeaturesEntity>(getView);

		return super.onCreateView(inflater, container, savedInstanceState);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
	}

	@Override
	public void receiveBroadcast(Context context, Intent intent) {
		// Only the connectivity action, which registerReceiver adds to the filter, triggers a new
		// request here.
		if (intent.getAction().equals(ConnectivityManager.CONNECTIVITY_ACTION)) {
			getPresenter.doRequest();
		}
	}

	@Override
	public void registerReceiver(IntentFilter mIntentFilter) {
		mIntentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
	}

	@Override
	public void refresh() {
		super.refresh();
	}

	@Override
	public void onResume() {
		super.onResume();

		// Reloads the figures and the tool URL each time the fragment resumes.
		getPresenter.doRequest();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		default:
			break;
		}
	}
}
