/*
 * Shows a paged, searchable list of achievement records. Request parameters come from the
 * activity's fields: the intent extras, the tab choice, the chosen date range and the search text.
 * `getView` hands these to `NewBasePresenter` and receives its results. `refreshData` restarts
 * from page 1, and the list's load-more calls fetch the following pages. A title header opens a
 * popup menu that switches categories, while two background threads fade the window alpha through
 * `mHandler`.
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
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belsavel.adapter.CommonListAdapter;
import com.belsavel.utils.ResUtil;
import com.belsavel.utils.T;
import com.belsavel.widget.ImitationIOSEditText;
import com.belsavel.widget.NZListView;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivity;
import com.norvetec.zhf_obj.activity.common.SelectTwoTimeActivity;
import com.norvetec.zhf_obj.entity.AchievementNewEntity;
import com.norvetec.zhf_obj.frame.presenter.NewBasePresenter;
import com.norvetec.zhf_obj.frame.request.Method;
import com.norvetec.zhf_obj.frame.view.INewBaseView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 我的业绩
 * 
 */
public class MyAchievementNewSearchActivity extends ZHFBaseActivity implements TextView.OnEditorActionListener, CommonListAdapter.CommonListAdapterImplement,View.OnClickListener {

	/**
	 * Request code used when starting `SelectTwoTimeActivity` and matched again in
	 * `onActivityResult`.
	 */
	private static final int SELECT_DATE = 1;
	private NZListView listview;
	private CommonListAdapter mAdapter;
	private ImitationIOSEditText search;
	private RelativeLayout tab1_button;
	private RelativeLayout tab2_button;


	private LinearLayout ll_select_type;

	/**
	 * Rows gathered across all loaded pages; `refreshData` clears it, `onSuccss` appends to it,
	 * and the adapter and the item-click handler read from it.
	 */
	private ArrayList<AchievementNewEntity.Data> mDatas = new ArrayList<>();
	/**
	 * Page sent with the next request: reset to 1 by `refreshData` and advanced only after a
	 * successful page when more rows remain.
	 */
	private int pageIndex = 1;
	private int pageSize = 10;
	private String title;
	/**
	 * Required intent extra, since `initView` and `getMap` call `equals` on it. "1" selects the
	 * getOneList action and hides the type selector; any other value selects getSecondList.
	 */
	private String type;
	/**
	 * Sent as the "type" parameter: "1" while the first tab is chosen, "0" for the second.
	 */
	private String type_use = "1";
	private String storeId = "";
	private PopupMenu popupMenu;
	private float alpha = 1.0f;
	TextView tv_title;
	private ImageView iv_status;
	private View headView;
    /**
     * Both dates stay empty until the date picker returns a range; they are sent as StartTime and
     * EndTime.
     */
    private String startDate = "";
    private String endDate = "";

    private NewBasePresenter getPresenter;
    /**
     * Callback object the presenter queries for URL, parameters, method and result class, and
     * notifies on loading, success or failure.
     */
    private INewBaseView<AchievementNewEntity> getView = new INewBaseView<AchievementNewEntity>() {
        @Override
        public String getUrl() {
            return "http://app.example:8093/api/v4/performance.ashx";
        }

        @Override
        public Map<String, String> getMap() {
            // Built anew on every request, so each call reads the current page, tab, dates and
            // search text. First load with type "1" on tab one gives action getOneList, type "1",
            // pageIndex "1", pageSize "10".
            HashMap<String, String> map = new HashMap<String, String>();
            if (type.equals("1")) {
                map.put("action", "getOneList");
            } else {
                map.put("action", "getSecondList");
            }
            map.put("type", type_use);
            map.put("StartTime", startDate);
            map.put("EndTime", endDate);
            map.put("keyword", search.getText().toString().trim());
            map.put("pageIndex", pageIndex + "");
            map.put("pageSize", pageSize + "");
            map.put("cmyIds", storeId);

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
        public Class<AchievementNewEntity> getTClass() {
            return AchievementNewEntity.class;
        }

        @Override
        public void onFaild(String errorNo, String strMsg) {
            listview.stopRefresh();
            listview.stopLoadMore();
            hideStatusError();
            // A failure on the first page replaces the list with an error view; a failure while
            // loading more only shows a toast and keeps the rows already loaded.
            if (pageIndex == 1)
                showStatusError(search, R.drawable.tip, strMsg);
            else
                T.show(mContext, strMsg);
        }

        @Override
        public void onSuccss(AchievementNewEntity entity) {
            listview.stopRefresh();
            listview.stopLoadMore();
            hideStatusError();
            if (null != entity) {
                // An empty or missing data list shows the no-listing message in place of rows.
                if (entity.data != null && entity.data.size() > 0) {
                    mDatas.addAll(entity.data);
                    mAdapter.notifyDataSetChanged();
                    // Paging continues while the loaded row count is below totalCount; e.g. 10
                    // rows of a 35 total enables load-more and advances pageIndex to 2. The check
                    // compares the accumulated list, not one page.
                    if (mDatas.size() < entity.totalCount) {
                        pageIndex++;
                        listview.setPullLoadEnable(true);
                    } else
                        listview.setPullLoadEnable(false);
                } else
                    showStatusError(search, R.drawable.tip, "没有楼盘信息");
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

		// A missing store id becomes an empty string, so the cmyIds parameter is always present.
		storeId = getIntent().getStringExtra("cmyIds");
		if(storeId==null){
			storeId="";
		}
		ll_select_type = (LinearLayout) findViewById(R.id.ll_select_type);


		// The type selector is only shown for types other than "1".
		if (type.equals("1")) {
            ll_select_type.setVisibility(View.GONE);
		} else {
            ll_select_type.setVisibility(View.VISIBLE);
		}
		addToolBar(R.drawable.lib_back);
        setRightMenuIcon(R.drawable.conditions_screening);

		// Inflated header placed in the toolbar title; tapping it opens the category menu and dims
		// the window.
		headView = LayoutInflater.from(this).inflate(R.layout.header_search_achievement, null);
		iv_status = (ImageView) headView.findViewById(R.id.iv_status);
		tv_title = (TextView) headView.findViewById(R.id.tv_title);
		tv_title.setText(title);
		headView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				showPopmenu(headView);

				// Lowers `alpha` from 1.0 by 0.01 every 4 ms until it reaches 0.5, about 50 steps.
				// Each value is posted to `mHandler`, which applies it on the thread that created
				// the handler.
				new Thread(new Runnable() {
					@Override
					public void run() {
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
		tab1_button = (RelativeLayout) findViewById(R.id.tab1_button);
		tab2_button = (RelativeLayout) findViewById(R.id.tab2_button);

		tab1_button.setOnClickListener(this);
		tab2_button.setOnClickListener(this);


		search = (ImitationIOSEditText) vId(R.id.search1);
		listview = (NZListView) vId(R.id.listview);
		mAdapter = new CommonListAdapter(this, this);
		listview.setAdapter(mAdapter);

		// `setOverScrollMode` exists only from API 9 on, hence the version check.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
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
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// List positions run one ahead of `mDatas`, so the row at position 1 maps to
				// `mDatas.get(0)`.
				AchievementNewEntity.Data data = mDatas.get(position - 1);
				Intent intent = new Intent(MyAchievementNewSearchActivity.this, ConfirmAchievementActivity.class);
				intent.putExtra("TYPE", type);
				intent.putExtra("PERFORMANCEID", data.getPerformanceId() + "");
				startActivity(intent);
			}
		});

		search.setOnEditorActionListener(this);
		// Loads the first page. `getPresenter` must already be set by `initPresenter` at this
		// point, or the request cannot be made.
		refreshData();
	}

    @Override
    public void onRight2Click(View view) {
        // Opens the range picker with the current dates pre-filled; the chosen range comes back
        // through `onActivityResult`.
        SelectTwoTimeActivity.start(this,SELECT_DATE,startDate,endDate);
    }

    @Override
    public void initPresenter() {
        getPresenter=new NewBasePresenter(getView);
    }

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_myachievement_search);
	}
	/**
	 * Order matters here. The page resets and the rows clear before the request, so `onSuccss`
	 * appends page 1 to an empty list. Load-more stays off until a response shows that more rows
	 * exist.
	 */
	public void refreshData() {
		listview.setPullRefreshEnable(true);
		listview.setPullLoadEnable(false);
		pageIndex = 1;
		mDatas.clear();
		mAdapter.notifyDataSetChanged();
        getPresenter.doRequest();
	}

	/**
	 * Sends the request without resetting anything; it relies on `pageIndex` having been advanced
	 * by the previous successful page.
	 */
	private void loadMoreData() {
        getPresenter.doRequest();
	}

    @Override
    public void refresh() {
        super.refresh();
        refreshData();
    }

    @Override
	public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
		// The keyboard search action reloads from page 1; the keyword itself is read from the
		// field in `getMap`.
		if (actionId == EditorInfo.IME_ACTION_SEARCH) {
			refreshData();
			return true;
		}
		return false;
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
	public void getAdapterItemView(int position, com.belsavel.adapter.CommonListAdapter.Holder holder) {

		// Fills one row from the record at the same index, adding the labels and units (㎡, 万)
		// around the raw values.
		AchievementNewEntity.Data data = mDatas.get(position);
		holder.getView(TextView.class, R.id.tv_customer).setText("客户名称:" + data.getBuyName() + " " + data.getBuyPhone());
		holder.getView(TextView.class, R.id.tv_area).setText("成交面积：" + data.getAcreage() + "㎡");
		holder.getView(TextView.class, R.id.tv_date).setText("成交日期：" + data.getDealTime());
		holder.getView(TextView.class, R.id.tv_price).setText("成  交  价：" + data.getDealAmount() + "万");
		holder.getView(TextView.class, R.id.tv_address).setText(data.getTitle());
		holder.getView(TextView.class, R.id.tv_myachievement).setText(data.getAmount() + "");
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.tab1_button:
			// Each tab switches `type_use`, updates the highlight and then reloads from page 1
			// with the new filter.
			type_use = "1";
			showTab(0);
            refreshData();
			break;
		case R.id.tab2_button:
			type_use = "0";
			showTab(1);
            refreshData();
			break;
		}

	}

	/**
	 * 设置下面的文字显示及点击状态
	 */
	private void showTab(int position) {

		// Position 0 highlights the first tab and shows its underline; position 1 does the same
		// for the second tab. Any other value changes nothing.
		if (position == 0) {

			TextView textView1 = (TextView) tab1_button.findViewById(R.id.tab1_text);
			textView1.setTextColor(ResUtil.getColor(mContext, R.color.title_bg));
			View line1 = tab1_button.findViewById(R.id.line1);
			line1.setVisibility(View.VISIBLE);

			TextView textView2 = (TextView) tab2_button.findViewById(R.id.tab2_text);
			textView2.setTextColor(ResUtil.getColor(mContext, R.color.black_777777));
			View line2 = tab2_button.findViewById(R.id.line2);
			line2.setVisibility(View.GONE);

		} else if (position == 1) {

			TextView textView1 = (TextView) tab1_button.findViewById(R.id.tab1_text);
			textView1.setTextColor(ResUtil.getColor(mContext, R.color.black_777777));
			View line1 = tab1_button.findViewById(R.id.line1);
			line1.setVisibility(View.GONE);

			TextView textView2 = (TextView) tab2_button.findViewById(R.id.tab2_text);
			textView2.setTextColor(ResUtil.getColor(mContext, R.color.title_bg));
			View line2 = tab2_button.findViewById(R.id.line2);
			line2.setVisibility(View.VISIBLE);

		}

	}


	/**
	 * 显示菜单
	 */
	private void showPopmenu(View view){
		// A fresh popup is built on every header tap, each with its own item and dismiss
		// listeners.
		popupMenu = new PopupMenu(this, view);
		MenuInflater inflater = popupMenu.getMenuInflater();
		inflater.inflate(R.menu.headmenu, popupMenu.getMenu());
		popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
			@Override
			public boolean onMenuItemClick(MenuItem menuItem) {
					switch (menuItem.getItemId()) {
						case R.id.menu_new_hourse://新房业绩
							// Picking new-house results only retitles the header and hides the
							// type selector; no reload is requested.
							tv_title.setText("新房业绩");
							ll_select_type.setVisibility(View.GONE);
							break;
						case R.id.menu_second_hourse://二手房业绩
							// Second-hand and other results are handled by a separate activity, as
							// on the performance screen; this screen lists the new-house ones.
							Intent intent = new Intent(MyAchievementNewSearchActivity.this, MyAchievementSearchActivity.class);
							intent.putExtra("type", "2");
							intent.putExtra("title", "二手房业绩");
							startActivity(intent);
							break;
						case R.id.menu_other://其他业绩
							Intent other = new Intent(MyAchievementNewSearchActivity.this, MyAchievementSearchActivity.class);
							other.putExtra("type", "3");
							other.putExtra("title", "其他业绩");
							startActivity(other);
							break;
					}
				// Returning false reports that the click was not consumed.
				return false;
			}

		});

		popupMenu.setOnDismissListener(new PopupMenu.OnDismissListener(){

			@Override
			public void onDismiss(PopupMenu menu) {
				// On dismiss, the arrow icon is reset and a second thread raises `alpha` back to
				// 1.0 in the same 0.01 steps. Both threads share the one `alpha` field.
				iv_status.setBackgroundResource(R.drawable.ic_xiala);

				new Thread(new Runnable() {
					@Override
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

		// While the menu is showing, the arrow icon is switched to its up state.
		iv_status.setBackgroundResource(R.drawable.ic_shangla);
		popupMenu.show();

	}

	/**
	 * 设置窗口背景透明度
	 */
	public void backgroundAlpha(float bgAlpha)
	{
		// Applies the given alpha to the whole window and sets the dim-behind flag; this is called
		// with each animation step.
		WindowManager.LayoutParams lp = getWindow().getAttributes();
		lp.alpha = bgAlpha; //0.0-1.0
		getWindow().setAttributes(lp);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
	}


	/**
	 * Message what = 1 carries a Float alpha produced by the fade threads; other codes are
	 * ignored.
	 */
	Handler mHandler = new Handler() {
		@Override
		public void handleMessage(android.os.Message msg) {
			switch (msg.what) {
				case 1:
					backgroundAlpha((Float) msg.obj);
					break;
			}
		}
	};

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A picker closed without a result gives null data and leaves the dates and the list as
        // they are.
        if(data==null)
            return;
        switch (requestCode){
            case SELECT_DATE:
                // Stores the returned range and reloads from page 1, so the new StartTime and
                // EndTime reach the next request.
                startDate = data.getStringExtra("START_DATE");
                endDate = data.getStringExtra("END_DATE");
                refreshData();
                break;
        }
    }
}
