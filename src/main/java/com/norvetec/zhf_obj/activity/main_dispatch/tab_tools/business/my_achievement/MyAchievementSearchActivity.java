/*
 * Shows a paged list of achievement records from a server and lets the user narrow it by keyword,
 * date range and two tabs. Every filter change calls refreshData, which resets pageIndex to 1,
 * empties mDatas and asks the presenter to send a request. The anonymous getView callback builds
 * the POST parameters from the current fields and, on success, appends rows and advances
 * pageIndex. Load-more reuses the same callback without clearing, so pageIndex is the cursor
 * shared between requests. Tapping the title header opens a popup menu, while background threads
 * step the window alpha down and back up through mHandler.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_achievement;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.PopupMenu;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.TextView.OnEditorActionListener;

import com.belsavel.adapter.CommonListAdapter;
import com.belsavel.utils.ResUtil;
import com.belsavel.utils.T;
import com.belsavel.widget.ImitationIOSEditText;
import com.belsavel.widget.NZListView;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivity;
import com.norvetec.zhf_obj.activity.common.SelectTwoTimeActivity;
import com.norvetec.zhf_obj.entity.AchievementEntity;
import com.norvetec.zhf_obj.frame.presenter.NewBasePresenter;
import com.norvetec.zhf_obj.frame.request.Method;
import com.norvetec.zhf_obj.frame.view.INewBaseView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class MyAchievementSearchActivity extends ZHFBaseActivity implements
		OnEditorActionListener, CommonListAdapter.CommonListAdapterImplement, OnClickListener {
	/**
	 * Created in initPresenter over getView; refreshData and loadMoreData dereference it, so it
	 * must be set before the first refresh runs.
	 */
	private NewBasePresenter getPresenter;
    /**
     * Request code passed to SelectTwoTimeActivity and matched again in onActivityResult.
     */
    private static final int SELECT_DATE = 0x01;
	private NZListView listview;
	private ImitationIOSEditText search;
    /**
     * Rows behind the adapter; getAdapterCount and getAdapterItemView read this list directly.
     */
    private ArrayList<AchievementEntity.Data> mDatas = new ArrayList<>();
    private CommonListAdapter mAdapter;
    private String title;
	PopupMenu popupMenu;
    private View headView;
	private LinearLayout ll_select_type;
	private RelativeLayout tab1_button;
	private RelativeLayout tab2_button;
    /**
     * Read from the intent and compared with equals in initView and getMap, so the intent must
     * supply it; "1" selects getOneList and hides the tab bar.
     */
    private String type;
	/**
	 * Next page to request: starts at 1, is reset by refreshData, and is raised only after a
	 * success that leaves rows still on the server.
	 */
	private int pageIndex = 1;
	private int pageSize = 10;
	/**
	 * Current window alpha, shared by the fade threads and mHandler; it moves in 0.01 steps
	 * between 1.0 and about 0.5.
	 */
	private float alpha = 1.0f;
	ImageView iv_status;
	/**
	 * Tab one sets "1" and tab two sets "0"; it is sent as the type parameter.
	 */
	private String type_use = "1";
	/**
	 * Sent as cmyIds; initView turns a missing extra into an empty string.
	 */
	private String storeId = "";
	/**
	 * Filled from the date picker result and sent as StartTime and EndTime.
	 */
	private String startDate = "";
	private String endDate = "";

	TextView tv_title;

    private INewBaseView<AchievementEntity> getView = new INewBaseView<AchievementEntity>() {
        @Override
        public String getUrl() {
            return "http://app.example:8093/api/v4/performance.ashx";
        }

        @Override
        public Map<String, String> getMap() {
            Map<String, String> data = new HashMap<>();
			// The type from the intent picks which list action the server runs.
			if(type.equals("1")){
            	data.put("action", "getOneList");
			}else{
				data.put("action", "getSecondList");
			}
			data.put("type", type_use);
            data.put("StartTime", startDate);
            data.put("EndTime", endDate);
            // The keyword is read when each request is built, so a load-more uses whatever text is
            // in the box at that moment.
            data.put("keyword", search.getText().toString().trim());
            data.put("pageIndex", pageIndex + "");
            data.put("pageSize", pageSize + "");
            data.put("cmyIds", storeId);
            return data;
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
        public Class<AchievementEntity> getTClass() {
            return AchievementEntity.class;
        }

        @Override
        public void onFaild(String code, String msg) {
			// Both indicators are stopped because either a refresh or a load-more may have started
			// this request.
			listview.stopRefresh();
			listview.stopLoadMore();
            hideStatusError();
			// If the first page fails, the error view replaces the list; later pages only show a
			// toast, so rows already loaded stay visible.
			if(pageIndex==1){
				showStatusError(ll_select_type, R.drawable.tip, msg);
			}else{
				T.show(mContext, msg);
			}

        }

        @Override
        public void onSuccss(AchievementEntity entity) {
            listview.stopRefresh();
            listview.stopLoadMore();
			hideStatusError();
			if (entity != null) {
				if (entity.data != null && entity.data.size() > 0) {
					mDatas.addAll(entity.data);
					mAdapter.notifyDataSetChanged();
					// This compares all rows loaded so far with the total count, so pageIndex
					// advances only while more rows remain on the server.
					if (mDatas.size() < entity.totalCount) {
						pageIndex += 1;
						listview.setPullLoadEnable(true);
					} else {
						listview.setPullLoadEnable(false);
					}
				} else if (mDatas.isEmpty()) {
					// An empty page shows the empty message only when no earlier rows are on
					// screen.
					showStatusError(ll_select_type, R.drawable.tip, "没有楼盘信息");
				}
			}
        }

        @Override
        public void onLoading() {
            listview.loading();
        }
    };
	@Override
	public void initView() {
		title = getIntent().getStringExtra("title");
		type = getIntent().getStringExtra("type");
		storeId = getIntent().getStringExtra("cmyIds");
		if(storeId == null){
			storeId = "";
		}
		ll_select_type = (LinearLayout)findViewById(R.id.ll_select_type);
		// A type of "1" has no tab choice, so the tab bar is hidden.
		if(type.equals("1")){
			ll_select_type.setVisibility(View.GONE);
		}else{
			ll_select_type.setVisibility(View.VISIBLE);
		}
		addToolBar(R.drawable.lib_back);
		setRightMenuIcon(R.drawable.conditions_screening);
		headView = LayoutInflater.from(this).inflate(R.layout.header_search_achievement, null);
		iv_status = (ImageView)headView.findViewById(R.id.iv_status);
		tv_title = (TextView)headView.findViewById(R.id.tv_title);
		tv_title.setText(title);
		// The header serves as the toolbar title; tapping it opens the popup and starts dimming
		// the window.
		headView.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				showPopmenu(headView);
				new Thread(new Runnable() {
					public void run() {
						// Each pass lowers alpha by 0.01 every 4 ms and posts the value to
						// mHandler, so the window changes happen on the main thread; going from
						// 1.0 to 0.5 takes about 50 steps.
						while (alpha > 0.5f) {
							try {
								Thread.sleep(4);
							} catch (InterruptedException e) {
								e.printStackTrace();
							}
							Message msg = mHandler.obtainMessage();
							msg.what = 1;
							alpha -= 0.01f;
							msg.obj = alpha;
							mHandler.sendMessage(msg);
						}

					}
				}).start();
			}
		});
		setTitle(headView);
		tab1_button = (RelativeLayout)findViewById(R.id.tab1_button);
		tab2_button = (RelativeLayout)findViewById(R.id.tab2_button);
		tab1_button.setOnClickListener(this);
		tab2_button.setOnClickListener(this);
		search = (ImitationIOSEditText) vId(R.id.search1);

		listview = (NZListView)vId(R.id.listview);

		mAdapter = new CommonListAdapter(this, this);
		listview.setAdapter(mAdapter);
		// Over-scroll glow is turned off on API 9 and above.
		if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
			listview.setOverScrollMode(View.OVER_SCROLL_NEVER);
		}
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
		listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// List positions are one higher than mDatas indices; the chosen row's performance
				// id and the screen type go to ConfirmAchievementActivity.
				AchievementEntity.Data data = mDatas.get(position-1);
				Intent i = new Intent(MyAchievementSearchActivity.this, ConfirmAchievementActivity.class);
				i.putExtra("TYPE",type);
				i.putExtra("PERFORMANCEID", data.getPerformanceId()+"");
				startActivity(i);
			}
		});
		search.setOnEditorActionListener(this);

		// Loads the first page as soon as the views are set up.
		refreshData();
	}
	@Override
	public void onRight2Click(View v) {
		SelectTwoTimeActivity.start(MyAchievementSearchActivity.this, SELECT_DATE, startDate, endDate);
	}

	@Override
	public void initPresenter() {
        getPresenter = new NewBasePresenter(getView);

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_myachievement_search);
	}
	/*
	 *下拉刷新
	 */
	public void  refreshData(){
        // Load-more stays off until a success shows that more rows remain. The list is cleared
        // before the request so the new first page is not mixed with old rows.
        listview.setPullRefreshEnable(true);
        listview.setPullLoadEnable(false);
		pageIndex=1;
		mDatas.clear();
        mAdapter.notifyDataSetChanged();
        getPresenter.doRequest();
	}

	/**
	 * Does not touch pageIndex; it relies on onSuccss having already advanced it to the next page.
	 */
	private void loadMoreData(){
        getPresenter.doRequest();
    }
	
	@Override
	public void refresh() {
		super.refresh();
		refreshData();
	}
	
	@Override
	public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
		boolean flag=false;
		// Only the keyboard's search action reloads the list and reports the event as handled; any
		// other action returns false.
		if(actionId==EditorInfo.IME_ACTION_SEARCH){
			refreshData();
			flag=true;
		}
		return flag;
	}
	
	@Override
	public int getAdapterCount() {
		return mDatas.size();
	}

	@Override
	public int getAdapterContentView() {
		return R.layout.myachievement_search_item;
	}

	@Override
	public void getAdapterItemView(int position, CommonListAdapter.Holder holder) {
		AchievementEntity.Data data = mDatas.get(position);
		holder.getView(TextView.class, R.id.tv_customer).setText("客户名称:" + data.getBuyName() + " " + data.getBuyPhone());
		holder.getView(TextView.class, R.id.tv_area).setText("成交面积：" + data.getHouseAcreage() + "㎡");
		holder.getView(TextView.class, R.id.tv_price).setText("成 交 价：" + data.getDealAmont() );
		holder.getView(TextView.class, R.id.tv_date).setText("成交日期：" + data.getDealTime());
		holder.getView(TextView.class, R.id.tv_price).setText("成  交  价：" + data.getDealAmont() + "万");
		holder.getView(TextView.class, R.id.tv_address).setText(data.getContractTitle());
		holder.getView(TextView.class, R.id.tv_myachievement).setText(data.getAmount() + "");
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.tab1_button:
				// Switching tabs changes the type parameter, updates the tab highlight and reloads
				// from page one.
				type_use = "1";
				showTab(0);
				refreshData();
				break;
			case R.id.tab2_button:
				type_use = "0";
				showTab(1);
				refreshData();
				break;

			default:
				break;
		}
	}

	/**
	 * Index 0 colours tab one and shows its underline, index 1 does the reverse; any other value
	 * changes nothing.
	 */
	private void showTab(int index) {
		if(index == 0){
			TextView tab1_text = (TextView) tab1_button.findViewById(R.id.tab1_text);
			tab1_text.setTextColor(ResUtil.getColor(mContext, R.color.title_bg));
			View line1 = tab1_button.findViewById(R.id.line1);
			line1.setVisibility(View.VISIBLE);
			TextView tab2_text = (TextView) tab2_button.findViewById(R.id.tab2_text);
			tab2_text.setTextColor(ResUtil.getColor(mContext, R.color.black_777777));
			View line2 = tab2_button.findViewById(R.id.line2);
			line2.setVisibility(View.GONE);
		}
		else if(index == 1){
			TextView tab1_text = (TextView) tab1_button.findViewById(R.id.tab1_text);
			tab1_text.setTextColor(ResUtil.getColor(mContext, R.color.black_777777));
			View line1 = tab1_button.findViewById(R.id.line1);
			line1.setVisibility(View.GONE);
			TextView tab2_text = (TextView) tab2_button.findViewById(R.id.tab2_text);
			tab2_text.setTextColor(ResUtil.getColor(mContext, R.color.title_bg));
			View line2 = tab2_button.findViewById(R.id.line2);
			line2.setVisibility(View.VISIBLE);
		}

	}

	private void showPopmenu(View view) {
		// A new PopupMenu is built on each tap and anchored to the given view.
		popupMenu = new PopupMenu(this, view);
		popupMenu.getMenuInflater().inflate(R.menu.headmenu, popupMenu.getMenu());
		popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
			@Override
			public boolean onMenuItemClick(MenuItem item) {
				switch (item.getItemId()) {
					// The new-house item opens a separate activity with type "1". The other two
					// items only relabel the title and show the tab bar, without reloading the
					// list.
					case R.id.menu_new_hourse:
						Intent i = new Intent(MyAchievementSearchActivity.this, MyAchievementNewSearchActivity.class);
						i.putExtra("type", "1");
						i.putExtra("title", "新房业绩");
						startActivity(i);
						break;
					case R.id.menu_second_hourse:
						tv_title.setText("二手房业绩");
						ll_select_type.setVisibility(View.VISIBLE);
						break;
					case R.id.menu_other:
						tv_title.setText("其他业绩");
						ll_select_type.setVisibility(View.VISIBLE);
						break;
					default:
						break;
				}
				return false;
			}
		});
		popupMenu.setOnDismissListener(new PopupMenu.OnDismissListener() {
			@Override
			public void onDismiss(PopupMenu menu) {
				// On dismiss the arrow icon goes back and a thread raises alpha toward 1.0 with
				// the same 4 ms, 0.01 steps.
				iv_status.setBackgroundResource(R.drawable.ic_xiala);
				new Thread(new Runnable() {
					public void run() {
						while (alpha < 1.0f) {
							try {
								Thread.sleep(4);
							} catch (InterruptedException e) {
								e.printStackTrace();
							}
							Message msg = mHandler.obtainMessage();
							msg.what = 1;
							alpha += 0.01f;
							msg.obj = alpha;
							mHandler.sendMessage(msg);
						}
					}
				}).start();
			}
		});
		// The arrow icon is switched before showing, and onDismiss switches it back.
		iv_status.setBackgroundResource(R.drawable.ic_shangla);
		popupMenu.show();
	}


	/**
	 * Messages with what 1 carry the new alpha as a Float; any other what is ignored.
	 */
	Handler mHandler = new Handler() {
		public void handleMessage(Message msg) {
			switch (msg.what) {
				case 1:
					backgroundAlpha((float) msg.obj);
					break;
			}
		}
	};

	/**
	 * 此方法用于改变背景的透明度，从而达到“变暗”的效果
	 */
	public void backgroundAlpha(float bgAlpha) {
		// Writes the alpha into the window attributes and sets FLAG_DIM_BEHIND every time it is
		// called.
		WindowManager.LayoutParams lp = getWindow().getAttributes();
		lp.alpha = bgAlpha; // 0.0~1.0
		getWindow().setAttributes(lp);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
	}


	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// A result without a data intent leaves the dates as they were; resultCode is not checked.
		if(data!=null){
			switch (requestCode) {
				case SELECT_DATE:
					// New dates apply at once, and refreshData reloads the list from page one.
					startDate = data.getStringExtra("START_DATE");
					endDate = data.getStringExtra("END_DATE");
					refreshData();
					break;
				default:
					break;
			}
		}
	}
}
