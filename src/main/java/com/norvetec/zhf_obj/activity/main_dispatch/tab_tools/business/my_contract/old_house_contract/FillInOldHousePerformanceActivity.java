/*
 * Lets a user review a second-hand sale or rental deal and fill in how its commission is split
 * among agents before posting it for approval. onCreate starts two requests in parallel, one for
 * the deal detail and one for which fee rows to show. The detail fills the views, seeds the
 * percentage table and starts a debounced watcher on the three fee inputs. The table rows in
 * mLockTableDatas carry a header at index 0, so table row i+1 mirrors mBeans entry i, and
 * mTotalPercent holds the sum of those entries' percentages. Adding a row through
 * AddPercentActivity, long-press deleting a row and editing a fee each end with per-person amounts
 * recomputed by the server and written into column 5. Confirm validates fees and percentages,
 * serialises the rows to JSON, may ask for a second confirmation, posts them, broadcasts the
 * agreement id and closes.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_contract.old_house_contract;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belsavel.utils.ImageLoaderKit;
import com.belsavel.utils.ResUtil;
import com.belsavel.utils.T;
import com.belsavel.widget.MyMapView;
import com.belsavel.widget.RoundTextView;
import com.belsavel.widget.SimpleDialog;
import com.rmondjone.locktableview.LockTableView;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivity;
import com.norvetec.zhf_obj.adatper.ShareCommisionAdapter;
import com.norvetec.zhf_obj.bean.AgreementOldCostShowConfigBean;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_contract.new_house.SelectApproverListActivity;
import com.norvetec.zhf_obj.bean.ApproverListBean;
import com.norvetec.zhf_obj.bean.CommissionPersonBean;
import com.norvetec.zhf_obj.bean.OldHouseConfirmBean;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManager;
import com.norvetec.zhf_obj.net.ApiSubscribeCallBack;
import com.norvetec.zhf_obj.util.ConvertUtil;
import com.norvetec.zhf_obj.util.StringUtil;
import com.norvetec.zhf_obj.util.UrlUtils;
import com.norvetec.zhf_obj.windows.ConfirmCancelDialog;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Cancellable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;

public class FillInOldHousePerformanceActivity extends ZHFBaseActivity {

    @BindView(R.id.type)
    RoundTextView mType;
    @BindView(R.id.deal_data)
    TextView mDealData;
    @BindView(R.id.property_address)
    TextView mAddress;
    @BindView(R.id.agr_no)
    TextView mAgrNo;
    @BindView(R.id.saler_name)
    TextView mSalerName;
    @BindView(R.id.saler_tel)
    TextView mSalerTel;
    @BindView(R.id.saler_receivable_amount)
    TextView mSalerReceivabelAmount;
    @BindView(R.id.saler_receive_amount)
    TextView mSalerReceiveAmount;
    @BindView(R.id.house_num)
    TextView mHouseNum;
    @BindView(R.id.saler_agent)
    TextView mSalerAgent;
    @BindView(R.id.buyer_name)
    TextView mBuyerName;
    @BindView(R.id.sincerity_gold_amount)
    TextView mSincerityGoldAmount;
    @BindView(R.id.buyer_tel)
    TextView mBuyerTel;
    @BindView(R.id.buyer_receive_amount)
    TextView mBuyerReceiveAmount;
    @BindView(R.id.buyer_receivable_amount)
    TextView mBuyerReceivabelAmount;
    @BindView(R.id.customer_num)
    TextView mCustomerNum;
    @BindView(R.id.buyer_agent)
    TextView mBuyerAgent;
    @BindView(R.id.dis_money)
    EditText mDisMoney;
    @BindView(R.id.other_money)
    EditText mOtherMoney;
    @BindView(R.id.total_money)
    TextView mTotalMoney;
    @BindView(R.id.confirm)
    Button mConfirm;
    @BindView(R.id.deal_money)
    TextView mDealMoney;
    @BindView(R.id.agent_certificate_fee)
    TextView mAgentCertificateFee;
    @BindView(R.id.tv_approve)
    TextView mTvApprove;
    @BindView(R.id.platform_charge)
    TextView mPlatformCharge;
    @BindView(R.id.shimmer_charge)
    EditText mShimmerCharge;
    @BindView(R.id.ll_dis_fee)
    LinearLayout mLlDisFee;
    @BindView(R.id.v_dis_fee)
    View mDisFee;
    @BindView(R.id.ll_platform_charge)
    LinearLayout mLlPlatformCharge;
    @BindView(R.id.ll_agent_certificate_fee)
    LinearLayout mLlAgentCertificateFee;
    @BindView(R.id.v_agent_certificate_fee)
    View mVAgentCertificateFee;
    @BindView(R.id.listTypeLL)
    LinearLayout mListTypeLL;
    @BindView(R.id.listTypeTitle)
    TextView mListTypeTitle;
    @BindView(R.id.listTypeTip)
    TextView mListTypeTip;
    @BindView(R.id.add_percent)
    Button mAddPercent;
    @BindView(R.id.select_approval_person)
    Button mSelectApprovalPerson;
    @BindView(R.id.lockContentView)
    MyMapView mLockContentView; // 装锁定表格布局
    @BindView(R.id.no_detail)
    TextView mNoDetail; // 没有分佣信息
    /**
     * Title and agreement id read from the launching intent; mId is parsed to an int, defaulting
     * to 0, wherever a request needs the agreement id.
     */
    private String mTitle;
    private String mId;
    /**
     * Last parsed values of the certificate fee, other fee and fund inputs, refreshed by the text
     * watchers and again just before each debounced recalculation request; an empty or unparsable
     * field becomes 0.
     */
    private Float mDisMoneyV;
    private Float mOtherMoneyV;
    private Float mShimmerMoneyV;
    /**
     * Delete-confirmation dialog built once in onCreate and reused for every long-pressed row;
     * only its message is rewritten per row.
     */
    private SimpleDialog mSimpleDialog;
    /**
     * Created lazily by the first setLockTableData call; later calls only hand it the current
     * rows.
     */
    private MyLockTableView mLockTableView;
    /**
     * Deal type id parsed from the detail, sent with the final submission.
     */
    private int mAohType;
    /**
     * Exact sum of the percentages of the rows in mBeans: it grows when a row is added, shrinks
     * when one is deleted, and drives both the no-share-left check and the remaining share passed
     * to the add screen.
     */
    private BigDecimal mTotalPercent = BigDecimal.ZERO;
    /**
     * Request codes that route onActivityResult to the add-row handling or the approver-selection
     * handling.
     */
    private final int ADD_PERCENT_REQUEST_CODE = 109;
    private final int SELECT_APPROVER_REQUEST_CODE = 110;
    /**
     * Deal detail from the server; getArray reads its buyer and seller counselor ids, so it has to
     * be loaded before a row can be added.
     */
    private OldHouseConfirmBean mOldHouseConfirmBean;
    /**
     * Table row index of the last long-pressed row; because row 0 is the header, the matching bean
     * sits at mSelectPostion - 1. Stays -1 until the first long press.
     */
    private int mSelectPostion = -1;
    /**
     * Approver id from the selection screen, -1 until one is picked; it is set together with
     * mApproverName and mApproverWorkNum.
     */
    private int mApproverId = -1;
    /**
     * Comma-terminated list of deleted server-side row ids, e.g. deleting rows with ids 12 and
     * then 15 leaves "12,15,".
     */
    private String mDels = "";
    /**
     * Editable split rows without the header; index i corresponds to table row i+1.
     */
    private ArrayList<OldHouseConfirmBean.PerDataBean> mBeans = new ArrayList<>();
    /**
     * Ids of the rows that came with the detail, indexed like the server list, so slot 0 belongs
     * to the header and stays 0; a deleted row's id is recorded in mDels only if it appears here.
     */
    private int[] mCanDelIdArrays;
    /**
     * Form id parsed from the detail, 0 when missing or unparsable.
     */
    private int mFormId;
    private ConfirmCancelDialog mConfirmDialog;
    /**
     * Flags from the detail that are forwarded unchanged to AddPercentActivity.
     */
    private String mHasLimitAlone = "0";
    private int mHasPrizesellRent = 0;
    /**
     * "1" by default and replaced by the add screen's result; when it is "0" and the rows' prize
     * limits sum to exactly 0, confirming asks the user to double-check before posting.
     */
    private String mLimitPrizeFocusable = "1";
    /**
     * Tip text returned by the add screen and handed back to it on the next add.
     */
    private String mLimitPrizeTipsMsg = "";
    private String mApproverName;
    private String mApproverWorkNum;
    /**
     * Recomputed from zero on each confirm attempt while the rows are serialised.
     */
    private float mTotalPrizeLimit = 0; // 经纪人独家奖总和
    /**
     * Starts as an empty bean so setFeeVisibilty can run if the detail answers before the config;
     * the config response replaces it.
     */
    private AgreementOldCostShowConfigBean mAgreementOldCostShowConfigBean = new AgreementOldCostShowConfigBean();
    /**
     * Rows after the header follow the six-column order built by getArray, where index 4 is the
     * percentage and index 5 the amount.
     */
    private ArrayList<ArrayList<String>> mLockTableDatas = new ArrayList<>(); // 存放锁定表格内容

    @BindView(R.id.v_share_line)
    View mVShareLine;
    @BindView(R.id.tv_buyer_dep)
    TextView mTvBuyerDep;
    @BindView(R.id.tv_buyer_before)
    TextView mTvBuyerShareBefore;
    @BindView(R.id.tv_buyer_after)
    TextView mTvBuyerShareAfter;
    @BindView(R.id.tv_seller_dep)
    TextView mTvSellerDep;
    @BindView(R.id.tv_seller_share_before)
    TextView mTvSellerShareBefore;
    @BindView(R.id.tv_seller_share_after)
    TextView mTvSellerShareAfter;
    @BindView(R.id.rv_buyer)
    RecyclerView mRvBuyer;
    @BindView(R.id.rv_seller)
    RecyclerView mRvSeller;
    @BindView(R.id.iv_buyer_avatar)
    ImageView mIvBuyerAvatar;
    @BindView(R.id.tv_buyer_name)
    TextView mTvBuyerName;
    @BindView(R.id.iv_seller_avatar)
    ImageView mIvSellerAvatar;
    @BindView(R.id.tv_seller_name)
    TextView mTvSellerName;
    @BindView(R.id.ll_share) LinearLayout mLlShare;
    @BindView(R.id.ll_buyer_share)
    LinearLayout mLlBuyerShare;
    @BindView(R.id.ll_seller_share)
    LinearLayout mLlSellerShare;
    @BindView(R.id.saler_name_title)
    TextView salerNameTitle;
    @BindView(R.id.buyer_name_title)
    TextView buyerNameTitle;
    @BindView(R.id.deal_money_title)
    TextView dealMoneyTitle;


    /**
     * Launches the screen; title becomes the toolbar text and id is the agreement id used by every
     * request made here.
     */
    public static void start(Context context, String title, String id) {
        Intent intent = new Intent(context, FillInOldHousePerformanceActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fill_in_old_house_performance);
        ButterKnife.bind(this);
        addToolBar(R.drawable.lib_back);
        mTitle = getIntent().getStringExtra("title");
        mId = getIntent().getStringExtra("id");
        setTitle(mTitle);
        // The two requests run in parallel and either may answer first; both end in
        // setFeeVisibilty, so once the config has arrived the fee rows reflect it regardless of
        // which response came first.
        getDetail();
        getFeeConfig(ConvertUtil.convertToInt(mId, 0));
        mSimpleDialog = new SimpleDialog(this);
        // The dialog is set up after the requests start; their callbacks are posted to the main
        // thread, so they run only after onCreate returns and the dialog already exists.
        mSimpleDialog.setTitle("操作提示").setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                mSimpleDialog.dismiss();
            }
        }).setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Maps the long-pressed table row to its bean. Example: rows header, A at 40 and B
                // at 60; pressing row 2 picks mBeans index 1 (B) and mTotalPercent goes from 100
                // to 40.
                OldHouseConfirmBean.PerDataBean bean = mBeans.get(mSelectPostion - 1);
                int delId = ConvertUtil.convertToInt(bean.getPId(),0);
                mTotalPercent = mTotalPercent.subtract(new BigDecimal(bean.getPercentage().trim()));
                // The row is removed from both lists at matching positions so table row i+1 still
                // lines up with bean i.
                mLockTableDatas.remove(mSelectPostion);
                mBeans.remove(mSelectPostion - 1);
                // Only ids found in mCanDelIdArrays are appended to mDels; an id matching no entry
                // is not recorded.
                if(mCanDelIdArrays!=null) {
                    for (int canDelId : mCanDelIdArrays) {
                        if (delId == canDelId) {
                            mDels += canDelId + ",";
                        }
                    }
                }
                mSimpleDialog.dismiss();
                // With rows left, the table is redrawn and the server recomputes per-person
                // amounts for the new percentages; with none left there is nothing to recompute,
                // so the share panel is hidden and only the header row is redrawn.
                if(mBeans.size()>0) {
                    setLockTableData();
                    setTotalPerMoney();
                }else{
                    mLlShare.setVisibility(View.GONE);
                    setLockTableData();
                }
            }
        });
    }

    /**
     * 获取详情
     */
    private void getDetail() {
        // On a 200 response the order matters: mOldHouseConfirmBean is stored first, setData then
        // builds the table and starts the fee watchers, and the share panel and fee rows follow.
        // Any other code only shows the server message.
        showLoading(getResources().getString(R.string.loading));
        Flowable<ApiBaseEntity<OldHouseConfirmBean>> flowable =
                ApiManager.getApiManager().getApiService().getOldHouseConfirm(mId);
        flowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<OldHouseConfirmBean>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<OldHouseConfirmBean> tApiBaseEntity) {
                        dismissLoading();
                        if (tApiBaseEntity != null && tApiBaseEntity.getCode() == 200) {
                            mOldHouseConfirmBean = tApiBaseEntity.getData();
                            setData(tApiBaseEntity.getData());
                            setDataToShareCommission(mOldHouseConfirmBean.getBuyerShare(),
                                    mOldHouseConfirmBean.getSellerShare());
                            setFeeVisibilty();
                        } else {
                            T.showShort(mContext, tApiBaseEntity.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        dismissLoading();
                        // After a failed load no table view is built and no fee watchers are
                        // attached, so editing fees triggers no recalculation.
                        T.showShort(mContext, R.string.sendFailure);
                        Log.i("Test", String.valueOf(t.getMessage()));
                    }
                });
    }

    /**
     * 获取协议费用显示配置
     */
    private void getFeeConfig(int agrId) {
        // Fetches which fee rows the agreement shows, where a flag equal to 1 means visible;
        // unlike getDetail it shows no loading indicator.
        Flowable<ApiBaseEntity<AgreementOldCostShowConfigBean>> flowable = ApiManager.getApiManager().getApiService().agreementOldCostShowConfig(agrId);
        flowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<AgreementOldCostShowConfigBean>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<AgreementOldCostShowConfigBean> tApiBaseEntity) {
                        if (tApiBaseEntity != null && tApiBaseEntity.getCode() == 200) {
                            // The received bean replaces the default, and the rows are updated at
                            // once in case the detail is already on screen.
                            mAgreementOldCostShowConfigBean = tApiBaseEntity.getData();
                            setFeeVisibilty();
                        } else {
                            T.showShort(mContext, tApiBaseEntity.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        Log.i("Test", String.valueOf(t.getMessage()));
                        T.showShort(mContext, R.string.sendFailure);
                    }
                });
    }

    /**
     * 设置费用是否显示
     */
    private void setFeeVisibilty() {
        // Any value other than 1 hides the row along with its divider view; the platform charge
        // row toggles on its own, with no divider.
        if (mAgreementOldCostShowConfigBean.getDisFee() == 1) {
            mLlDisFee.setVisibility(View.VISIBLE);
            mDisFee.setVisibility(View.VISIBLE);
        } else {
            mLlDisFee.setVisibility(View.GONE);
            mDisFee.setVisibility(View.GONE);
        }

        if (mAgreementOldCostShowConfigBean.getTransactionFees() == 1) {
            mLlPlatformCharge.setVisibility(View.VISIBLE);
        } else {
            mLlPlatformCharge.setVisibility(View.GONE);
        }

        if (mAgreementOldCostShowConfigBean.getAgentCertificateFee() == 1) {
            mLlAgentCertificateFee.setVisibility(View.VISIBLE);
            mVAgentCertificateFee.setVisibility(View.VISIBLE);
        } else {
            mLlAgentCertificateFee.setVisibility(View.GONE);
            mVAgentCertificateFee.setVisibility(View.GONE);
        }
    }


    /**
     * 设置界面数据
     */
    private void setData(OldHouseConfirmBean bean) {
        // Fills every deal field. The fee inputs are set before MoneyTextChange attaches its
        // watchers, so these initial values do not start a recalculation.
        mListTypeLL.setBackgroundColor(getResources().getColor(R.color.white));
        mListTypeTitle.setText("按比例分配");
        mListTypeTip.setText("(长摁行删除)");
        mType.setText(bean.getAohType());
        // Type id "3" gets the title colour badge and every other id gets the orange one.
        if (bean.getAohTypeId().equals("3")) {
            mType.setCornerSize(getResources().getColor(R.color.title_bg), ResUtil.getDimension(mContext, R.dimen.dp_5));
        } else {
            mType.setCornerSize(getResources().getColor(R.color.orange_ff8400), ResUtil.getDimension(mContext, R.dimen.dp_5));
        }
        mDealData.setText(bean.getAohTradeTime());
        mAddress.setText(bean.getAgrAddr());
        mAgrNo.setText(bean.getAgrNum());
        mSalerName.setText(bean.getAohSellerName()); // 卖方姓名
        mSalerTel.setText(bean.getAohSellerTel()); // 卖方电话
        mSalerReceiveAmount.setText(bean.getAohSellerTradeCommission()); // 卖方成交佣金
        mSalerReceivabelAmount.setText(bean.getAohSellerCommission());// 卖方应收佣金
        mHouseNum.setText(bean.getAohSellerSource());// 卖方客源
        mSalerAgent.setText(bean.getAohSellerCounselor());// 卖方经纪人

        mBuyerName.setText(bean.getAohBuyerName()); // 买方姓名
        mSincerityGoldAmount.setText(bean.getAohBuyerSinMoney()); // 买方诚意金
        mBuyerTel.setText(bean.getAohBuyerTel()); // 买方电话
        mBuyerReceiveAmount.setText(bean.getAohBuyerTradeCommission()); // 买方成交佣金
        mBuyerReceivabelAmount.setText(bean.getAohBuyerCommission());// 买方应收佣金
        mCustomerNum.setText(bean.getAohBuyerSource());// 买方客源
        mBuyerAgent.setText(bean.getAohBuyerCounselor());// 买方经纪人

        mDisMoney.setText(bean.getFormDisFee());
        mOtherMoney.setText(bean.getFormOtherFee());
        mTotalMoney.setText(bean.getAohTotalFee()); // 总收佣金
        mHasLimitAlone = bean.getHasLimitAlone();
        this.mHasPrizesellRent = bean.getHasPrizesellrent();

        mPlatformCharge.setText(bean.getPlatform());
        mShimmerCharge.setText(bean.getFormshimmerfee());
        mAgentCertificateFee.setText(bean.getAgentCertificateFee());
        mTvApprove.setText("本业绩单将由 " + bean.getApprovalUserName() + " 进行审批");
        // For a rental (type text "租单") the price field shows the monthly rent from getAohPledge
        // and the party labels switch to lessor and lessee; otherwise it shows the sale price with
        // buyer and seller labels.
        if (bean.getAohType().equals("租单")) {
            mDealMoney.setText(bean.getAohPledge()); // 月租金
            dealMoneyTitle.setText("月  租  金");
            salerNameTitle.setText("出  租  方");
            buyerNameTitle.setText("承  租  方");
        } else {
            mDealMoney.setText(bean.getAohPrice()); // 成交价
            dealMoneyTitle.setText("成  交  价");
            salerNameTitle.setText("卖方姓名");
            buyerNameTitle.setText("买方姓名");
        }

        initLockTableData(bean.getPerData());
        // The int ids and the starting fee values are parsed after the fields are filled, so they
        // match what the user sees; unparsable text gives 0.
        mAohType = ConvertUtil.convertToInt(bean.getAohTypeId(), 0);
        mFormId = ConvertUtil.convertToInt(bean.getFormId(), 0);
        mDisMoneyV = ConvertUtil.convertToFloat(mDisMoney.getText().toString(), 0);
        mOtherMoneyV = ConvertUtil.convertToFloat(mOtherMoney.getText().toString(), 0);
        mShimmerMoneyV = ConvertUtil.convertToFloat(mShimmerCharge.getText().toString(), 0);
        // Starts the debounced recalculation on fee edits, once per successful detail load.
        MoneyTextChange();
    }

    /**
     * 初始化锁定表格数据
     */
    private void initLockTableData(ArrayList<OldHouseConfirmBean.PerDataBean> list) {
        // The server list starts with the header row. A single element means there are no split
        // rows: only the header is shown and mBeans stays empty, so the fee watchers will not
        // emit.
        if (list.size() == 1) { // 无分佣详情数据
            mNoDetail.setVisibility(View.GONE);
            mLockTableDatas.add(list.get(0).getArray());
            setLockTableData();
        } else {
            // The rest become mBeans. clone copies the list but not its elements, so both lists
            // share the same PerDataBean objects.
            mBeans = (ArrayList<OldHouseConfirmBean.PerDataBean>) list.clone();
            mBeans.remove(0);
            mCanDelIdArrays=new int[list.size()];
            // Every row, header included, goes into the table, while percentages and deletable ids
            // are taken from index 1 on. Example: header plus rows of 30 and 70 gives
            // mTotalPercent 100 and ids in slots 1 and 2.
            for (int i = 0; i < list.size(); i++) {
                OldHouseConfirmBean.PerDataBean bean = list.get(i);
                mLockTableDatas.add(bean.getArray());
                if (i != 0) {
                    mTotalPercent = mTotalPercent.add(new BigDecimal(bean.getPercentage().trim()));
                    mCanDelIdArrays[i]=ConvertUtil.convertToInt(bean.getPId(),0);
                }
            }
            setLockTableData();
        }

    }

    /**
     * 设置锁定表格数据
     */
    private void setLockTableData() {
        // The table view is built once with the first row and column locked, column width between
        // 40 and 150 and row height between 10 and 20; later calls skip this block.
        if (mLockTableView == null) {
            mNoDetail.setVisibility(View.GONE);
            mLockTableView = new MyLockTableView(this, mLockContentView, mLockTableDatas);
            mLockTableView.setLockFristColumn(true) //是否锁第一列
                    .setLockFristRow(true) //是否锁第一行
                    .setMaxColumnWidth(150) //列最大宽度
                    .setMinColumnWidth(40) //列最小宽度
                    .setMinRowHeight(10)//行最小高度
                    .setMaxRowHeight(20)//行最大高度
                    .setTextViewSize(14) //单元格字体大小
                    .setFristRowBackGroudColor(R.color.white)//表头背景色
                    .setTableHeadTextColor(R.color.black_777777) //表头字体颜色
                    .setTableContentTextColor(R.color.black_777777) //单元格字体颜色
                    .setNullableString("暂无数据") //空值替换值
                    .setOnItemClickListenter(new LockTableView.OnItemClickListenter() {
                        @Override
                        public void onItemClick(View item, int position) {
                        }
                    })
                    .setOnItemLongClickListenter(new LockTableView.OnItemLongClickListenter() {//设置长按监听
                        @Override
                        public void onItemLongClick(View item, int position) {
                            // position is the table row index including the header, so the row's
                            // owner is mBeans.get(position - 1); the index is stored for the
                            // dialog's confirm handler.
                            Log.i("Test", "position = " + position);
                            Log.i("Test", "datas size = " + mLockTableDatas.size());
                            mSelectPostion = position;
                            mSimpleDialog.setMessage("确定删除"+ mBeans.get(position - 1).getAdminName() +"的分成比例吗？");
                            mSimpleDialog.show();
                        }
                    })
                    .setOnItemSeletor(R.color.white)//行、列选中的背景色
                    .show();//显示表格
            // Pull-to-refresh and load-more are switched off because the whole table is held in
            // memory.
            mLockTableView.getTableScrollView().setPullRefreshEnabled(false);
            mLockTableView.getTableScrollView().setLoadingMoreEnabled(false);
        }
        // Runs on every call, including right after creation, so the view always shows the latest
        // rows.
        mLockTableView.setTableDatas(mLockTableDatas);

    }


    /**
     * 确认并保存分成比例
     */
    private void savePercentageList(ArrayList<OldHouseConfirmBean.PerDataBean> list) {
        try {
            // Checks run in this order and stop at the first failure: the certificate fee only
            // while its row is shown (flag 1), then the fund and the other fee, which are always
            // required and numeric.
            String strDisMoney = mDisMoney.getText().toString();
            if(StringUtil.isNullOrEmpty(strDisMoney) && mAgreementOldCostShowConfigBean.getDisFee() == 1) {
                showError("请输入办证费用");
                return;
            }

            if(!StringUtil.isNumeric(strDisMoney) && mAgreementOldCostShowConfigBean.getDisFee() == 1) {
                T.showShort(this,"请填写正确的办证费用金额");
                return;
            }

            String strShimmerCharge = mShimmerCharge.getText().toString();
            if(StringUtil.isNullOrEmpty(strShimmerCharge)) {
                showError("请输入微光基金");
                return;
            }

            if(!StringUtil.isNumeric(strShimmerCharge)) {
                T.showShort(this,"请填写正确的微光基金金额");
                return;
            }

            String strOtherMoney = mOtherMoney.getText().toString();
            if(StringUtil.isNullOrEmpty(strOtherMoney)) {
                showError("请输入其他费用");
                return;
            }

            if(!StringUtil.isNumeric(strOtherMoney)) {
                T.showShort(this,"请填写正确的其他费用金额");
                return;
            }

            // Example: total 10000 with certificate fee 3000 and other fee 8000 gives 11000 >
            // 10000, so submission stops; the fund amount is not part of this check.
            Float shimmerMoney = ConvertUtil.convertToFloat(mShimmerCharge.getText().toString(), 0);
            Float disMoney = ConvertUtil.convertToFloat(mDisMoney.getText().toString(),0);
            Float otherMoney = ConvertUtil.convertToFloat(mOtherMoney.getText().toString(),0);
            Float totalMoney = ConvertUtil.convertToFloat(mTotalMoney.getText().toString(), 0);
            if(disMoney+otherMoney>totalMoney){
                T.showShort(mContext,"办证费用和其他费用总和不能超过总佣金");
                return;
            }

            // An empty list fails before the percentage sum is checked.
            if (list.size() == 0) {
                T.showShort(mContext, "分成比例为空");
                return;
            }
            // Percentages are summed exactly and only a total below 100 is rejected here. Example:
            // 33.33 three times gives 99.99 and is refused, while 100.00 passes.
            BigDecimal total = BigDecimal.ZERO;
            for (OldHouseConfirmBean.PerDataBean listBean : list) {
                total = total.add(new BigDecimal(listBean.getPercentage().trim()));
            }
            if (total.compareTo(new BigDecimal(100)) < 0) {
                T.showShort(mContext, "分成比例总和需为100");
                return;
            }

            // The loading indicator is shown before the per-row checks. Those checks dismiss it
            // when they return early, and so does the confirm dialog's cancel.
            showLoading("提交数据中...");
            JSONArray dataArr = new JSONArray();
            mTotalPrizeLimit = 0;
            // Each row needs a positive percentage and amount. The ids, team id and prize values
            // go through Integer.parseInt and Float.parseFloat, so a non-numeric value throws and
            // ends in the catch block, which clears the loading indicator and shows the message.
            for (OldHouseConfirmBean.PerDataBean listBean : list) {
                float percentage = ConvertUtil.convertToFloat(listBean.getPercentage(),0);
                float commMoney = ConvertUtil.convertToFloat(listBean.getCommMoney(),0);
                if(percentage <= 0 || commMoney <= 0) {
                    T.showShort(mContext,listBean.getAdminName() + "分成比例或个人业绩不正确，请删除重新录入！");
                    dismissLoading();
                    return;
                }
                JSONObject item = new JSONObject();
                item.put("id", Integer.parseInt(listBean.getPId()));
                item.put("admin_id", Integer.parseInt(listBean.getAdminId()));
                item.put("user_worknum", listBean.getUserWorknum());
                item.put("admin_name", listBean.getAdminName());
                // percentage is posted as a number while comm_money is posted as the string form
                // of the parsed float.
                item.put("percentage",percentage );
                item.put("comm_money", String.valueOf(commMoney));
                item.put("team_id", Integer.parseInt(listBean.getTeamId()));
                item.put("prize_limit", Float.parseFloat(listBean.getPrizeLimit()));
                // Running sum of prize limits, read by the extra confirmation below.
                mTotalPrizeLimit += Float.parseFloat(listBean.getPrizeLimit());
                item.put("prize_sell_rent", Float.parseFloat(listBean.getPrizeSellRent()));
                dataArr.put(item);
            }
            final String data = dataArr.toString();

            // When the add screen reported "0" and no row carries any prize limit, the user must
            // confirm. Confirm posts with the loading indicator still shown, and submit's
            // callbacks clear it.
            if("0".equals(mLimitPrizeFocusable) && new Float(mTotalPrizeLimit).compareTo(new Float(0F)) == 0){
                mConfirmDialog = new ConfirmCancelDialog(FillInOldHousePerformanceActivity.this);
                mConfirmDialog.Title = "确认提交吗?";
                mConfirmDialog.Confirm = "提交";
                mConfirmDialog.Cancel = "再次检查";
                mConfirmDialog.Msg = "请仔细核对独家奖，确认无误再提交";
                mConfirmDialog.show();
                mConfirmDialog.setOnCancelListener(new ConfirmCancelDialog.OnCancelListener() {
                    @Override
                    public void onCancel() {
                        mConfirmDialog.hide();
                        dismissLoading();
                    }
                });
                mConfirmDialog.setOnConfirmListener(new ConfirmCancelDialog.OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        submit(otherMoney,disMoney,shimmerMoney,data);
                    }
                });
                return;
            }
            // Without the extra confirmation the rows are posted straight away.
            submit(otherMoney,disMoney,shimmerMoney,data);
        } catch (Exception e) {
            dismissLoading();
            T.showLong(mContext, e.getMessage());
        }

    }

    /**
     * 提交数据
     */
    private void submit(Float otherMoney, Float disMoney, Float shimmerMoney,String data) {
        // Posts the agreement id, deal type, the three fees and the row JSON. The caller has
        // already shown the loading indicator, which both callbacks dismiss.
        int agrId = ConvertUtil.convertToInt(mId, 0);
        Flowable<ApiBaseEntity<Object>> flowable = ApiManager.getApiManager().getApiService().postOldHouseConfirm(agrId, mAohType,
                otherMoney, disMoney, shimmerMoney, data);
        flowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<Object>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<Object> tApiBaseEntity) {
                        dismissLoading();
                        if(tApiBaseEntity != null && tApiBaseEntity.getCode() == 200) {
                            showSuccess(tApiBaseEntity.getMsg());
                            // On success a broadcast with this action and the agreement id under
                            // "ID" lets listening screens refresh before this one finishes.
                            Intent intent = new Intent("com.norvetec.zhf_obj.FILL_IN_OLD_HOUSE_PERFORMANCE");
                            intent.putExtra("ID", mId);
                            sendBroadcast(intent);
                            finishActivity();
                        }else{
                            showError(tApiBaseEntity.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        dismissLoading();
                        T.showShort(mContext, R.string.sendFailure);
                    }
                });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK, such as backing out of the child screen, changes
        // nothing.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case ADD_PERCENT_REQUEST_CODE:
                    OldHouseConfirmBean.PerDataBean bean = (OldHouseConfirmBean.PerDataBean) data.getSerializableExtra("data");
                    // The new row is appended to both lists at matching positions, and its
                    // percentage, element 4 of the bean's own getArray list, is added to
                    // mTotalPercent.
                    mBeans.add(bean);
                    mLockTableDatas.add(getArray(bean));
                    mTotalPercent = mTotalPercent.add(new BigDecimal(bean.getArray().get(4).trim()));
                    // The add screen also returns amounts for everybody. Each row takes the amount
                    // whose admin id and team id both match, or an empty string if none does, and
                    // the value is written to column 5 of table row i+1 and to the bean.
                    CommissionPersonBean mCommissionPersonBean = (CommissionPersonBean) data.getSerializableExtra("everybody");
                    String money = "";
                    for(int i=0;i<mBeans.size();i++){
                        money = "";
                        for (CommissionPersonBean.EverybodyBean everybodyBean : mCommissionPersonBean.getEverybody()) {
                            if (mBeans.get(i).getAdminId().equals(String.valueOf(everybodyBean.getAdminId())) &&
                                    mBeans.get(i).getTeamId().equals(String.valueOf(everybodyBean.getTeamId()))) {
                                money = everybodyBean.getCommMoney();
                                break;
                            }
                        }
                        mLockTableDatas.get(i+1).set(5, money);
                        mBeans.get(i).setCommMoney(money);
                    }
                    setLockTableData();
                    setDataToShareCommission(mCommissionPersonBean.getBuyerShare(), mCommissionPersonBean.getSellerShare());
                    // The prize-limit flag and tip from the add screen replace the current ones;
                    // confirm and the next add both read them.
                    mLimitPrizeFocusable = data.getStringExtra("LimitPrizeFocusable");
                    mLimitPrizeTipsMsg = data.getStringExtra("LimitPrizeTipsMsg");
                    break;
                case SELECT_APPROVER_REQUEST_CODE:
                    // The approver's user id goes through Integer.parseInt, so a non-numeric id
                    // throws here.
                    ApproverListBean.ItemsBean approverBean = (ApproverListBean.ItemsBean) data.getSerializableExtra("data");
                    mSelectApprovalPerson.setText("店长：" + approverBean.getUsrRealname());
                    mApproverId = Integer.parseInt(approverBean.getUsrId());
                    mApproverName = approverBean.getUsrRealname();
                    mApproverWorkNum = approverBean.getUsrWorknumber();
                    break;
            }
        }
    }


    /**
     * 处理数据数组
     */
    private ArrayList<String> getArray(OldHouseConfirmBean.PerDataBean bean) {
        // Builds one table row in the order name, team, prize limit, prize sell rent, percentage
        // and amount; index 5 is the column the recalculations overwrite. It reads
        // mOldHouseConfirmBean, so the detail must be loaded.
        ArrayList<String> data = new ArrayList<>();
        String name = "";
        // The name gets (客) if the agent is the buyer-side counselor, otherwise (房) if
        // seller-side; when both ids match, the buyer check wins.
        if (ConvertUtil.convertToInt(bean.getAdminId(), 0) == mOldHouseConfirmBean.getAohBuyerCounselorId()) {
            name = bean.getAdminName() + "(客)";
        } else if (ConvertUtil.convertToInt(bean.getAdminId(), 0) == mOldHouseConfirmBean.getAohSellerCounselorId()) {
            name = bean.getAdminName() + "(房)";
        } else {
            name = bean.getAdminName();
        }

        // A non-empty share mark is appended in brackets inside a font colour tag, which the table
        // renders as HTML.
        if(!StringUtil.isNullOrEmpty(bean.getIsShare())) {
            name = name + "<font color='#1DCE67'>" + "(" + bean.getIsShare() + ")" + "</font>";
        }
        data.add(name);

        data.add(bean.getTeamName());
        data.add(bean.getPrizeLimit());
        data.add(bean.getPrizeSellRent());
        data.add(bean.getPercentage());
        data.add(bean.getCommMoney());
        return data;
    }

    @OnClick({R.id.confirm, R.id.add_percent, R.id.select_approval_person})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.confirm:
                // Confirm validates and submits the rows currently held in mBeans.
                savePercentageList(mBeans);
                break;
            case R.id.add_percent:
                try {
                    // This is an exact comparison on an exactly summed total, so a total of 99.99
                    // still opens the add screen with 0.01 remaining.
                    if (mTotalPercent.compareTo(new BigDecimal(100)) == 0) {
                        T.showShort(mContext, "没有多余分成比例");
                        return;
                    }

                    // The same fee-total check as on confirm runs before leaving, so the add
                    // screen starts from fees that do not exceed the total commission.
                    Float shimmerMoney = ConvertUtil.convertToFloat(mShimmerCharge.getText().toString(), 0);
                    Float disMoney = ConvertUtil.convertToFloat(mDisMoney.getText().toString(),0);
                    Float otherMoney = ConvertUtil.convertToFloat(mOtherMoney.getText().toString(),0);
                    Float totalMoney = ConvertUtil.convertToFloat(mTotalMoney.getText().toString(), 0);
                    if(disMoney+otherMoney>totalMoney){
                        T.showShort(mContext,"办证费用和其他费用总和不能超过总佣金");
                        return;
                    }
                    Intent intent = new Intent(mContext, AddPercentActivity.class);
                    intent.putExtra("id", mId);
                    intent.putExtra("hasLimitAlone", mHasLimitAlone);
                    intent.putExtra("hasPrizesellRent", mHasPrizesellRent);
                    intent.putExtra("disMoney", disMoney);
                    intent.putExtra("otherMoney", otherMoney);
                    intent.putExtra("shimmerMoney", shimmerMoney);
                    // The remaining share is 100 minus the current total, e.g. 100 - 60 = 40,
                    // passed as a float.
                    intent.putExtra("lave", new BigDecimal(100).subtract(mTotalPercent).floatValue());
                    // The current rows are passed three ways: as JSON of the fields a calculation
                    // needs, as the bean list itself and as a list of their admin ids.
                    ArrayList<String> selecIds = new ArrayList<>();
                    JSONArray dataArr = new JSONArray();
                    for (OldHouseConfirmBean.PerDataBean bean : mBeans) {
                        selecIds.add(bean.getAdminId());
                        JSONObject item= new JSONObject();
                        item.put("admin_id",bean.getAdminId());
                        item.put("team_id",bean.getTeamId());
                        item.put("prize_limit",bean.getPrizeLimit());
                        item.put("prize_sell_rent",bean.getPrizeSellRent());
                        item.put("percentage",bean.getPercentage());
                        dataArr.put(item);
                    }
                    intent.putExtra("data", dataArr.toString());
                    intent.putExtra("everybody", mBeans);
                    intent.putExtra("selectIds", selecIds);
                    intent.putExtra("LimitPrizeFocusable", mLimitPrizeFocusable);
                    intent.putExtra("LimitPrizeTipsMsg", mLimitPrizeTipsMsg);
                    startActivityForResult(intent, ADD_PERCENT_REQUEST_CODE);
                } catch (Exception e) {
                    T.showLong(mContext, e.getMessage());
                }
                break;
            case R.id.select_approval_person:
                Intent selectIntent = new Intent(mContext, SelectApproverListActivity.class);
                // Opens the approver list with a fixed id of 15; the choice comes back under
                // SELECT_APPROVER_REQUEST_CODE.
                selectIntent.putExtra("id", 15);
                startActivityForResult(selectIntent, SELECT_APPROVER_REQUEST_CODE);
                break;
        }
    }


    /**
     * 按当前分成比例重新计算分成费用
     */
    private void setTotalPerMoney() {
        try {
            // Serialises each row's admin, team, prize and percentage fields, without its amount,
            // and asks the server for new amounts; a JSON error is shown as a toast and nothing is
            // sent.
            JSONArray dataArr = new JSONArray();
            for (OldHouseConfirmBean.PerDataBean bean : mBeans) {
                JSONObject item= new JSONObject();
                item.put("admin_id",bean.getAdminId());
                item.put("team_id",bean.getTeamId());
                item.put("prize_limit",bean.getPrizeLimit());
                item.put("prize_sell_rent",bean.getPrizeSellRent());
                item.put("percentage",bean.getPercentage());
                dataArr.put(item);
            }
            String datas = dataArr.toString();
            calculateTotalPercentMoney(datas);
        } catch (Exception e) {
            T.showLong(mContext, e.getMessage());
        }
    }

    /**
     * 根据分成比例计算分成费用
     *
     */
    private void calculateTotalPercentMoney(String datas) {
        // Reads the three fees straight from the inputs, each defaulting to 0 when unparsable, and
        // sends them with the agreement id as an int.
        int agrId = ConvertUtil.convertToInt(mId, 0);
        Float disMoney = ConvertUtil.convertToFloat(mDisMoney.getText().toString(),0);
        Float otherMoney = ConvertUtil.convertToFloat(mOtherMoney.getText().toString(),0);
        Float shimmerMoney = ConvertUtil.convertToFloat(mShimmerCharge.getText().toString(), 0);
        Map<String,Object> mCommissionPersonMap = new HashMap<>();
        mCommissionPersonMap.put("agr_id",agrId);
        mCommissionPersonMap.put("form_other_fee",otherMoney);
        mCommissionPersonMap.put("form_dis_fee",disMoney);
        mCommissionPersonMap.put("form_shimmer_fee",shimmerMoney);
        mCommissionPersonMap.put("everybody",datas);
        Observable<ApiBaseEntity<CommissionPersonBean>> flowable =
                ApiManager.getApiManager().getApiService().oldHouseConfirmPersonCount(mCommissionPersonMap);
        flowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ApiBaseEntity<CommissionPersonBean>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onNext(ApiBaseEntity<CommissionPersonBean> tApiBaseEntity) {
                        // Each row takes the amount whose admin id and team id both match, or an
                        // empty string, and then the table and share panel are redrawn; a non-200
                        // response leaves the amounts as they were.
                        if (tApiBaseEntity != null && tApiBaseEntity.getCode() == 200) {
                            String money = "";
                            for(int i=0;i<mBeans.size();i++){
                                money = "";
                                for (CommissionPersonBean.EverybodyBean everybodyBean : tApiBaseEntity.getData().getEverybody()) {
                                    if (mBeans.get(i).getAdminId().equals(String.valueOf(everybodyBean.getAdminId())) &&
                                            mBeans.get(i).getTeamId().equals(String.valueOf(everybodyBean.getTeamId()))) {
                                        money = everybodyBean.getCommMoney();
                                        break;
                                    }
                                }
                                mLockTableDatas.get(i+1).set(5, money);
                                mBeans.get(i).setCommMoney(money);
                            }
                            setLockTableData();
                            setDataToShareCommission(tApiBaseEntity.getData().getBuyerShare(),
                                    tApiBaseEntity.getData().getSellerShare());
                        } else {
                            T.showShort(mContext, tApiBaseEntity.getMsg());
                        }

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        T.showShort(mContext, R.string.sendFailure);
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * 监听输入金额变化
     */
    private Observable<String> createTextChangeObservable() {
        // Feeds one emitter from all three fee inputs; whichever field changes emits its new text.
        Observable<String> textChangeObservable = Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(final ObservableEmitter<String> e) throws Exception {
                final TextWatcher textWatcherDisMoney = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // Edits emit only while at least one split row exists, since otherwise
                        // there is nothing to recalculate.
                        if(mBeans!=null && mBeans.size()>0){
                            e.onNext(s.toString());
                            mDisMoneyV= ConvertUtil.convertToFloat(s.toString(),0);
                        }
                    }
                };
                mDisMoney.addTextChangedListener(textWatcherDisMoney);
                final TextWatcher textWatcherOtherMoney = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        if(mBeans!=null && mBeans.size()>0){
                            e.onNext(s.toString());
                            mOtherMoneyV=ConvertUtil.convertToFloat(s.toString(),0);
                        }
                    }
                };
                mOtherMoney.addTextChangedListener(textWatcherOtherMoney);
                final TextWatcher textWatcherShimmerMoney = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        if(mBeans!=null && mBeans.size()>0){
                            e.onNext(s.toString());
                            mShimmerMoneyV=ConvertUtil.convertToFloat(s.toString(),0);
                        }
                    }
                };
                mShimmerCharge.addTextChangedListener(textWatcherShimmerMoney);
                // Disposing the subscription removes all three watchers.
                e.setCancellable(new Cancellable() {
                    @Override
                    public void cancel() throws Exception {
                        mDisMoney.removeTextChangedListener(textWatcherDisMoney);
                        mOtherMoney.removeTextChangedListener(textWatcherOtherMoney);
                        mShimmerCharge.removeTextChangedListener(textWatcherShimmerMoney);
                    }
                });
            }
        });
        // Empty text is dropped, so clearing a field starts no request. debounce passes only the
        // last text after 1 second without edits, e.g. typing 1, 12, 120 quickly sends one
        // request, for 120.
        return textChangeObservable.filter(new Predicate<String>() {
            @Override
            public boolean test(String s) throws Exception {
                return s.length() >= 1;
            }
        }).debounce(1000, TimeUnit.MILLISECONDS);
    }

    /**
     * 输入金额变化时自动计算
     */
    private void MoneyTextChange() {
        // The emitted text itself is not used: the request rereads all three inputs, so each
        // request carries the current value of every fee.
        Observable<String> texcChangeObservable = createTextChangeObservable();
        texcChangeObservable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                    }
                })
                .observeOn(Schedulers.io())
                .flatMap(new Function<String, ObservableSource<ApiBaseEntity<CommissionPersonBean>>>() {

                    @Override
                    public ObservableSource<ApiBaseEntity<CommissionPersonBean>> apply(String s) throws Exception {
                        int agrId = ConvertUtil.convertToInt(mId, 0);
                        String datas = "";
                        try {
                            JSONArray dataArr = new JSONArray();
                            for (OldHouseConfirmBean.PerDataBean bean : mBeans) {
                                JSONObject item= new JSONObject();
                                item.put("admin_id",bean.getAdminId());
                                item.put("team_id",bean.getTeamId());
                                item.put("prize_limit",bean.getPrizeLimit());
                                item.put("prize_sell_rent",bean.getPrizeSellRent());
                                item.put("percentage",bean.getPercentage());
                                dataArr.put(item);
                            }
                            datas = dataArr.toString();
                        } catch (Exception e) {
                            T.showLong(mContext, e.getMessage());
                        }
                        // Runs on an io thread; the fees are reparsed here so the request holds
                        // all three current values, not only the field just edited.
                        mDisMoneyV= ConvertUtil.convertToFloat(mDisMoney.getText().toString(),0);
                        mOtherMoneyV= ConvertUtil.convertToFloat(mOtherMoney.getText().toString(),0);
                        mShimmerMoneyV = ConvertUtil.convertToFloat(mShimmerCharge.getText().toString(), 0);
                        Map<String,Object> mCommissionPersonMap = new HashMap<>();
                        // The agreement id goes in as the raw mId string, while
                        // calculateTotalPercentMoney sends the parsed int.
                        mCommissionPersonMap.put("agr_id",mId);
                        mCommissionPersonMap.put("form_other_fee",mOtherMoneyV);
                        mCommissionPersonMap.put("form_dis_fee",mDisMoneyV);
                        mCommissionPersonMap.put("form_shimmer_fee",mShimmerMoneyV);
                        mCommissionPersonMap.put("everybody",datas);
                        // A failed request shows a toast and becomes an empty result, so the outer
                        // stream does not end and later edits still trigger recalculation.
                        return ApiManager.getApiManager().getApiService().oldHouseConfirmPersonCount(mCommissionPersonMap)
                                .observeOn(AndroidSchedulers.mainThread())
                                .doOnError(new Consumer<Throwable>() {
                                    @Override
                                    public void accept(Throwable throwable) throws Exception {
                                        T.showShort(mContext, R.string.sendFailure);
                                    }
                                })
                                .onErrorResumeNext(Observable.<ApiBaseEntity<CommissionPersonBean>>empty());
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ApiBaseEntity<CommissionPersonBean>>() {
                               @Override
                               public void onSubscribe(Disposable d) {

                               }

                               @Override
                               public void onNext(ApiBaseEntity<CommissionPersonBean> tApiBaseEntity) {
                                   // Rows here are matched on admin id only: the first entry with
                                   // that id supplies the amount, and a row with no match gets an
                                   // empty string.
                                   if (tApiBaseEntity != null && tApiBaseEntity.getCode() == 200) {
                                       String money = "";
                                       for(int i=0;i<mBeans.size();i++){
                                           money = "";
                                           for (CommissionPersonBean.EverybodyBean everybodyBean : tApiBaseEntity.getData().getEverybody()) {
                                               if (mBeans.get(i).getAdminId().equals(String.valueOf(everybodyBean.getAdminId()))) {
                                                   money = everybodyBean.getCommMoney();
                                                   break;
                                               }
                                           }
                                           mLockTableDatas.get(i+1).set(5, money);
                                           mBeans.get(i).setCommMoney(money);
                                       }
                                       setLockTableData();
                                       setDataToShareCommission(tApiBaseEntity.getData().getBuyerShare(),
                                               tApiBaseEntity.getData().getSellerShare());
                                   } else {
                                       T.showShort(mContext, tApiBaseEntity.getMsg());
                                   }
                               }

                               @Override
                               public void onError(Throwable e) {
                                   T.showShort(mContext, R.string.sendFailure);
                               }

                               @Override
                               public void onComplete() {

                               }
                           });
    }

    private void setDataToShareCommission(CommissionPersonBean.ShareBean buyerBean,
                                          CommissionPersonBean.ShareBean sellerBean) {
        //买方
        if(buyerBean != null) {
            // The buyer block shows the agent, team, avatar and the before and after amounts, plus
            // a 4-column grid of 4 header cells followed by 4 cells per sharing person, so n
            // people give 4 + 4n cells.
            mLlBuyerShare.setVisibility(View.VISIBLE);
            mTvBuyerName.setText(buyerBean.getUserName());
            mTvBuyerDep.setText(buyerBean.getTeamName());
            ImageLoaderKit.loadImage(UrlUtils.integrity(buyerBean.getUsrAvatar()), mIvBuyerAvatar, R.drawable.default_avatar);
            mTvBuyerShareBefore.setText(Html.fromHtml("共享前：<font color='#fa5741'>"
                    + buyerBean.getBefore_comm_money() + "</font>"));
            mTvBuyerShareAfter.setText(Html.fromHtml("共享后：<font color='#fa5741'>"
                    + buyerBean.getCommMoney() + "</font>"));
            GridLayoutManager managerBuyer = new GridLayoutManager(mContext, 4);
            mRvBuyer.setLayoutManager(managerBuyer);
            ArrayList<String> buyerListStr = new ArrayList<>();
            buyerListStr.add("<font color='#666666'>人员及工号</font>");
            buyerListStr.add("<font color='#666666'>部门</font>");
            buyerListStr.add("<font color='#666666'>分配方式</font>");
            buyerListStr.add("<font color='#666666'>共享业绩</font>");
            buyerListStr.addAll(getShareArray(buyerBean.getList()));
            ShareCommisionAdapter buyerAdapter = new ShareCommisionAdapter(R.layout.item_share_commision, buyerListStr);
            mRvBuyer.setAdapter(buyerAdapter);
        } else {
            // A missing side hides its own block and the divider line between the two blocks.
            mLlBuyerShare.setVisibility(View.GONE);
            mVShareLine.setVisibility(View.GONE);
        }

        //卖方
        if(sellerBean != null) {
            // The seller block is filled the same way as the buyer block, with its own grid and
            // adapter.
            mLlSellerShare.setVisibility(View.VISIBLE);
            mTvSellerName.setText(sellerBean.getUserName());
            mTvSellerDep.setText(sellerBean.getTeamName());
            ImageLoaderKit.loadImage(UrlUtils.integrity(sellerBean.getUsrAvatar()), mIvSellerAvatar, R.drawable.default_avatar);
            mTvSellerShareBefore.setText(Html.fromHtml("共享前：<font color='#fa5741'>"
                    + sellerBean.getBefore_comm_money() + "</font>"));
            mTvSellerShareAfter.setText(Html.fromHtml("共享后：<font color='#fa5741'>"
                    + sellerBean.getCommMoney() + "</font>"));
            GridLayoutManager managerSeller = new GridLayoutManager(mContext, 4);
            mRvSeller.setLayoutManager(managerSeller);
            ArrayList<String> sellerListStr = new ArrayList<>();
            sellerListStr.add("<font color='#666666'>人员及工号</font>");
            sellerListStr.add("<font color='#666666'>部门</font>");
            sellerListStr.add("<font color='#666666'>分配方式</font>");
            sellerListStr.add("<font color='#666666'>共享业绩</font>");
            sellerListStr.addAll(getShareArray(sellerBean.getList()));
            ShareCommisionAdapter sellerAdapter = new ShareCommisionAdapter(R.layout.item_share_commision, sellerListStr);
            mRvSeller.setAdapter(sellerAdapter);
        } else {
            mLlSellerShare.setVisibility(View.GONE);
            mVShareLine.setVisibility(View.GONE);
        }

        // The whole share panel is hidden only when both sides are missing.
        if(buyerBean == null && sellerBean == null) {
            mLlShare.setVisibility(View.GONE);
        } else {
            mLlShare.setVisibility(View.VISIBLE);
        }
    }


    private int dp2px(int dp) {
        // Converts dp to pixels with the screen density and truncates to int, e.g. 10 dp at
        // density 2.0 gives 20 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, mContext.getResources().getDisplayMetrics());
    }

    private ArrayList<String> getShareArray(ArrayList<CommissionPersonBean.ShareBean.ListBean> bean) {
        // Flattens each sharing person into four grid cells: name with the work number on a second
        // line in its own font colour, team, share mark and amount.
        ArrayList<String> data = new ArrayList<>();
        for(CommissionPersonBean.ShareBean.ListBean list : bean) {
            data.add(list.getAdminName()+ "<br><font color='#999999'>" +list.getUserworknum() +"</font>");
            data.add(list.getTeamName());
            data.add(list.getShareMark());
            data.add(list.getCommMoney());
        }
        return data;
    }

}
