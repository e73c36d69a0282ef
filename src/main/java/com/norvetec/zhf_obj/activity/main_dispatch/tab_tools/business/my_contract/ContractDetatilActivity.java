/*
 * Shows the details of one sales contract. The activity is opened with a contract summary and a
 * type string in its Intent. It draws the contract number as a one-dimensional barcode and as
 * text, and uses the contract status to pick the title and whether the submit button shows. It
 * then posts a detail request through a presenter; the presenter asks the view callbacks for the
 * URL, parameters, HTTP method and result class. On success the callback fills the seller, buyer
 * and broker fields, and fillData splices the returned values into fixed clause templates. The
 * submit button forwards the summary, its id and the type string to ConfirmationSlipActivity.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_contract;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belsavel.utils.T;
import com.belsavel.zxing.QrCodeHelper;
import com.google.zxing.WriterException;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivity;
import com.norvetec.zhf_obj.entity.ContractDetatilEntity;
import com.norvetec.zhf_obj.entity.ContractEntity;
import com.norvetec.zhf_obj.frame.presenter.NewBasePresenter;
import com.norvetec.zhf_obj.frame.request.Method;
import com.norvetec.zhf_obj.frame.view.INewBaseView;

import java.util.HashMap;
import java.util.Map;

public class ContractDetatilActivity extends ZHFBaseActivity {

    /**
     * Intent extra key used by both start and onViewClicked, so this screen and
     * ConfirmationSlipActivity read the summary under the same name.
     */
    static final String CONTRACT = "contract";
    @BindView(R.id.iv_code)
    ImageView ivCode;
    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.tv_seller_name)
    TextView tvSellerName;
    @BindView(R.id.tv_seller_cardid)
    TextView tvSellerCardid;
    @BindView(R.id.tv_seller_marry_status)
    TextView tvSellerMarryStatus;
    @BindView(R.id.tv_seller_phone)
    TextView tvSellerPhone;
    @BindView(R.id.tv_seller_address)
    TextView tvSellerAddress;
    @BindView(R.id.tv_buyer_name)
    TextView tvBuyerName;
    @BindView(R.id.tv_buyer_cardid)
    TextView tvBuyerCardid;
    @BindView(R.id.tv_buyer_marry_status)
    TextView tvBuyerMarryStatus;
    @BindView(R.id.tv_buyer_phone)
    TextView tvBuyerPhone;
    @BindView(R.id.tv_buyers_address)
    TextView tvBuyersAddress;

    @BindView(R.id.tv_broker_company)
    TextView tvBrokerCompany;
    @BindView(R.id.tv_broker_company_address)
    TextView tvBrokerCompanyAddress;
    @BindView(R.id.tv_broker_company_phone)
    TextView tvBrokerCompanyPhone;
    @BindView(R.id.bt_submit)
    TextView btSubmit;

    /**
     * Each tv_ view below receives one clause of the contract text assembled in fillData.
     */
    @BindView(R.id.tv_one)
    TextView tv_one;
    @BindView(R.id.tv_two)
    TextView tv_two;
    @BindView(R.id.tv_three_one)
    TextView tv_three_one;
    @BindView(R.id.tv_three_two)
    TextView tv_three_two;
    @BindView(R.id.tv_three_three)
    TextView tv_three_three;
    @BindView(R.id.tv_three_four)
    TextView tv_three_four;
    @BindView(R.id.tv_four_one)
    TextView tv_four_one;
    @BindView(R.id.tv_five)
    TextView tv_five;
    @BindView(R.id.tv_five_two)
    TextView tv_five_two;
    @BindView(R.id.tv_six_one)
    TextView tv_six_one;
    @BindView(R.id.tv_six_three)
    TextView tv_six_three;
    @BindView(R.id.tv_seven_three)
    TextView tv_seven_three;
    @BindView(R.id.tv_seven_four)
    TextView tv_seven_four;
    @BindView(R.id.tv_seven_five)
    TextView tv_seven_five;
    @BindView(R.id.tv_seven_six)
    TextView tv_seven_six;
    @BindView(R.id.tv_seven_seven)
    TextView tv_seven_seven;
    @BindView(R.id.tv_seven_eight)
    TextView tv_seven_eight;

    /**
     * Taken from the summary in initView and used for both the barcode image and the text label.
     */
    private String contractCode;
    /**
     * Summary passed in by the caller; getMap reads its id when the request is built and
     * onViewClicked forwards it, so it must be set before the request is sent.
     */
    private ContractEntity.Data contract;
    /**
     * Passed through unchanged; it is only forwarded to ConfirmationSlipActivity.
     */
    private String htype;

    /**
     * Puts both extras this screen reads. initView casts the contract extra with
     * getSerializableExtra and dereferences it at once, so the entity must be Serializable and
     * must not be missing.
     */
    public static void start(Activity activity, ContractEntity.Data entity, String HTYPE) {
        Intent intent = new Intent(activity, ContractDetatilActivity.class);
        intent.putExtra(CONTRACT, entity);
        intent.putExtra("HTYPE", HTYPE);
        activity.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contract_detail);
    }

    @Override
    public void initView() {
        // Extras are read first because the barcode, title, button visibility and request
        // parameters all depend on contract.
        contract = (ContractEntity.Data) getIntent().getSerializableExtra(CONTRACT);
        htype = getIntent().getStringExtra("HTYPE");
        addToolBar(R.drawable.lib_back);

        contractCode = contract.getContractNo();
        try {
            // If encoding throws WriterException, or the helper returns null, the image view is
            // left unchanged, but the number is still shown as text below.
            Bitmap bmp = QrCodeHelper.createOneDCode(contractCode);
            if (bmp != null) {
                ivCode.setImageBitmap(bmp);
            }
        } catch (WriterException e) {
            e.printStackTrace();
        }
        tvCode.setText(contractCode);
        // Status 4 marks a contract that has already been printed
        if (contract.getStatus() == 4) {
            btSubmit.setVisibility(View.VISIBLE);
        } else {
            btSubmit.setVisibility(View.GONE);
        }
        // Same status test as above, repeated to pick the title; any status other than 4 gets the
        // plain detail title.
        if (contract.getStatus() == 4) {
            setTitle("合同详情(已打印)");
        } else {
            setTitle("合同详情");
        }

        // getPresenter is assigned only in initPresenter, so that must have run before this line
        // or the call throws a NullPointerException.
        getPresenter.doRequest();
    }


    @Override
    public void initPresenter() {
        // The presenter is bound to getView, which it queries for the request details and calls
        // back with the outcome.
        getPresenter = new NewBasePresenter<>(getView);
    }

    private NewBasePresenter<ContractDetatilEntity> getPresenter;

    /**
     * Anonymous view created with the activity. It reads contract only when getMap runs, so the id
     * sent is the one set in initView.
     */
    private INewBaseView<ContractDetatilEntity> getView = new INewBaseView<ContractDetatilEntity>() {
        @Override
        public String getUrl() {
            return "http://contract-api.example:8093/api/v4/contract.ashx";
        }

        @Override
        public Map<String, String> getMap() {
            // Form body of two entries: the action name and the contract id as a decimal string,
            // e.g. id 57 is sent as "57".
            Map<String, String> condition = new HashMap<>();
            condition.put("action", "getSContractInfo");
            condition.put("id", "" + contract.getId());
            return condition;
        }

        @Override
        public int getMethod() {
            return Method.POST;
        }

        // No loading indicator is shown here, yet both outcome callbacks call dismissLoading.
        @Override public void onLoading() {
        }

        @Override
        public Context getContext() {
            return mContext;
        }

        @Override
        public Class<ContractDetatilEntity> getTClass() {
            // Tells the presenter which class to parse the response into.
            return ContractDetatilEntity.class;
        }

        @Override
        public void onFaild(String code, String tip) {
            dismissLoading();
            T.show(mContext, tip);
        }

        @Override
        public void onSuccss(ContractDetatilEntity data) {
            dismissLoading();
            tvSellerName.setText(data.data.getSellName());
            tvSellerCardid.setText(data.data.getSellIDNumber());
            // Marriage code "1" selects the married label and "2" the unmarried label. Any other
            // value, including null, leaves the text as in the layout; calling equals on the
            // literal avoids a NullPointerException.
            if ("1".equals(data.data.getSellMarriage())) {
                tvSellerMarryStatus.setText("已婚");
            } else if ("2".equals(data.data.getSellMarriage())) {
                tvSellerMarryStatus.setText("未婚");
            }
            tvSellerPhone.setText(data.data.getSellPhone());
            tvSellerAddress.setText(data.data.getSellAddress());

            tvBuyerName.setText(data.data.getBuyName());
            tvBuyerCardid.setText(data.data.getBuyIDNumber());
            if ("1".equals(data.data.getBuyMarriage())) {
                tvBuyerMarryStatus.setText("已婚");
            } else if ("2".equals(data.data.getBuyMarriage())) {
                tvBuyerMarryStatus.setText("未婚");
            }
            tvBuyerPhone.setText(data.data.getBuyPhone());
            tvBuyersAddress.setText(data.data.getBuyAddress());

            tvBrokerCompany.setText(data.data.getAgentCmyName());
            tvBrokerCompanyAddress.setText(data.data.getAgentAddress());
            tvBrokerCompanyPhone.setText(data.data.getAgentPhone());
            // Clause text is filled last, after the party and broker fields.
            fillData(data);
        }
    };

    private void switchButtonStatus(int status) {
        switch (status) {
            case 1:
                btSubmit.setBackgroundColor(getResources().getColor(R.color.gray_eaeaea));
                btSubmit.setEnabled(false);
                btSubmit.setText("请耐心等待审核");
                break;
            case 2:
                btSubmit.setText("查看业绩确认单");
                break;
            case 3:
                btSubmit.setBackgroundColor(getResources().getColor(R.color.orange_ff8400));
                btSubmit.setText("重新申请");
                break;
            default:
                break;
        }
    }

    @OnClick(R.id.bt_submit)
    public void onViewClicked() {
        Intent intent = new Intent(this, ConfirmationSlipActivity.class);
        intent.putExtra(CONTRACT, contract);
        // The id is also sent as its own string extra, e.g. 57 becomes "57".
        intent.putExtra("ID", contract.getId() + "");
        intent.putExtra("HTYPE", htype);
        startActivity(intent);
    }

    private void fillData(ContractDetatilEntity data) {
        // Shorthand for the nested record whose getters feed every clause below.
        ContractDetatilEntity.Data date = data.data;

        // Each clause is fixed text with returned fields concatenated in order. A getter that
        // returns null shows up as the literal text "null", because Java string concatenation
        // converts null that way.
        String one = "     买卖双方委托经纪方（居间人）出售及购入位于" + date.getHouseAddress2() + "（以下称该物业），卖方持有该物业所有权证号码为：邕房权证字第/桂（" + date.getHouseCard() + "）南宁市不动产权第" + date.getFixedCard() + "号，产权人：" + date.getHouseOwner2() + "，共有人：" + date.getHouseShare() + "，该建筑面积为" + date.getHouseAcreage() + "平方米（以所有权证登记为准）。除产权人外，如存在房屋所有权证记载的所有权人以外的任何第三人对该物业有所有权的，卖方承诺已经取得该任何第三人对出售该物业的同意，并代表该任何第三人签署本合约，并愿意为此承担法律责任，买方对此无异议。买方在签订本合同前已由经纪方带其实地勘察该物业，认可、接受该物业现状，并签署本合同。";
        tv_one.setText(one);

        // The amount appears twice, once in written form and once as a number in parentheses. They
        // come from two separate getters, and nothing here checks that they agree.
        String two = "为人民币（大写）" + date.getDealAmontRMB1() + "（￥" + date.getDealAmontRMB2() + "）（大小写不一致时，以大写为准，下同）。此成交价以套为计价单位，不因房屋实际面积与房屋所有权证记载面积不一致而变动，且成交价包含该物业所有楼款和产权人应交契税、及现有已缴交和已发生之全部杂费（例如：房屋维修基金、管道初装费、有线电视初装费、电话初装费及入住费等）。";
        tv_two.setText(two);

        // The chosen payment mode is printed first, followed by every option's text and fields,
        // whichever option was chosen.
        String three = "人民币（大写）" + date.getOnePayAmontRMB1() + "（￥" + date.getOnePayAmontRMB2() + "），" +
                "在签署本合同时按" + date.getOnePayDefMode() + "履行：①买方直接付给卖方人民币（大写）" + date.getOnePayMode1() + "； ②买方需于" + date.getOnePayMode2p1() + "前将定金人民币（大写）" + date.getOnePayMode2p2() +
                "。卖方委托经纪方代为保管（经纪方收到定金视为卖方收到，买卖双方均无异议），卖方配合经纪方查档确定该物业无查封、无拆迁时由经纪方直接转给卖方；③" + date.getOnePayMode3() + "。";
        tv_three_one.setText(three);

        // Second payment clause follows the same pattern: amount pair, chosen mode, then all three
        // options with their fields.
        String three_two = "人民币（大写）" + date.getTwoPayAmontRMB1() + "（￥" + date.getTwoPayAmontRMB2() + "），买方按" + date.getTwoPayDefMode() +
                "支付给卖方。①卖方向银行还款当天（且同时满足：买方申请银行按揭贷款已获批，卖方将该房交易办理手续的权利公证委托给经纪方指定人员，《委托书》由经纪方提供给卖方，并出卖方公证《委托书》后将公证书交付经纪方时）支付人民币（大写）" + date.getTwoPayMode1() + "，并指定该款项用于银行提前还款解押；②在递件办理过户当天支付人民币（大写）" + date.getTwoPayMode2() + "（先在房产交易中心递件办理过户，拿到受理单后当天买方直接支付给卖方，若买方在过户当天未能支付首期款或首期款不足，则买卖双方应配合经纪方到房产交易中心撤销或暂停该物业的过户手续）；③" + date.getTwoPayMode3() + "。";
        tv_three_two.setText(three_two);

        // Third payment clause; option three embeds three separate fields at different points in
        // the sentence.
        String three_three = "人民币（大写）" + date.getThreePayAmontRMB1() + "（￥" + date.getThreePayAmontRMB2() + "），按" + date.getThreePayDefMode() +"支付给卖方：①资金托管，双方在递件办理过户手续前到银行办理资金托管，领取新房产证当天由托管银行支付；②按揭贷款的，双方需到银行签订划款协议书，待办出买方新产权证办理抵押登记后由贷款银行直接划给卖方，该款项的贷款金额、年限、放款等事项以贷款银行审批为准；③买方" + date.getThreePayMode3p1() + "公积金第" + date.getThreePayMode3p2() + "次贷款，" +
                "买方在办理递件过户当天出具房屋余款欠条给卖方，卖方收到房屋余款后将该欠条还给买方，欠条自动失效；且买方承诺，出买方新房产证后贰个工作日内全力配合经纪方办理公积金贷款手续，公积金贷款的贷款金额、年限等事项以银行和公积金管理部门审批为准，如银行和公积金管理部门批准的贷款额少于买方申请的贷款金额，二者相差金额买方应当在确认之日起" + date.getThreePayMode3p3() + "日内以现金补足给卖方。" +
                "④" + date.getThreePayMode4() + "。";
        tv_three_three.setText(three_three);

        // Fourth payment clause; only option three has a variable field, and options one and two
        // are fixed text.
        String three_four = "人民币（大写）" + date.getFourPayAmontRMB1() + "（￥" + date.getFourPayAmontRMB2() + "），" + "按" + date.getFourPayDefMode() + "支付给卖方：①" + "卖方在实际交付该物业给买方当天进行结算，由买方直接付给卖方；②" + "户口迁出当天进行结算，由买方直接付给卖方；③" + date.getFourPayMode3() + "。";
        tv_three_four.setText(three_four);

        // The embedded line break makes the view show the cleaning and fees paragraph on its own
        // line.
        String four = "按" + date.getOverTimeDefMode() + "交付：①卖方收到房屋余款之日起" + date.getOverTimeMode1() + "天内；②带租约于" + date.getOverTimeMode2() + "之前交付；③在递件办理过户当天；④" + date.getOverTimeMode4() + "。\n" +
                "卖方在交付该物业予买方前，必须付清有关该物业的所有杂费（包括水电、煤气、物业管理费、电话费、宽带费、有线电视收视费等），并做好该物业清洁工作，否则买方有权拒绝接收房屋，并视为卖方逾期交房。";
        tv_four_one.setText(four);

        // Clause five is split across two views: the heading with the chosen handover state here,
        // and the option list in tv_five_two.
        String five = "第五条 该物业的交房现状为" + date.getOverHourseDefMode() + "：";
        tv_five.setText(five);

        String five_two = "①空房保留固定装修及设施完好；②保留固定装修及设施完好并包括家具家电，以买卖双方确认的家具家电清单为准；③毛坯房；④附带租约；⑤" + date.getOverHourseMode5() + "。";
        tv_five_two.setText(five_two);

        // Only the tax deadline is variable; the loan exception in parentheses is fixed text.
        String six_one = "（一）买卖双方缴纳税费时间于" + date.getTaxCostTime() + "日之前办理（若买方须商业贷款，则在银行审批通过贷款后七天内办理）；";
        tv_six_one.setText(six_one);

        // Seller share, buyer share and the party liable for income tax are three independent
        // fields, inserted in that order.
        String six_three = "（三）卖方应缴纳上述税费和费用的" + date.getTaxCostAmontSell() + "款项；买方应缴纳上述税费和费用的" + date.getTaxCostAmontBuy() + "款项。该物业若符合国家政策需要办理减免个人所得税时，卖方应如实提供相关证明材料，如其不配合办理减免个人所得税或无法提供相关证明材料，本次交易所产生的个人所得税由" + date.getTaxCostBy() + "承担。";
        tv_six_three.setText(six_three);

        // The three_*_s strings fill the tv_seven_ views, clauses three through eight of section
        // seven.
        String three_three_s = "（三）若卖方的房屋有银行抵押，卖方应当在签订本合同（如是合同房为领取房产证）之日起" + date.getMoreRights3() + "天内向抵押银行申请还款解押（若存在逾期还款，卖方应当还清逾期贷款本息）并承担提前还款的所有手续费用，且卖方须在取得银行结清证明后三个工作日内到房产交易中心办理抵押注销手续。";
        tv_seven_three.setText(three_three_s);

        String three_four_s = "（四）如有以下情况之一的，买方/卖方应当在签订本合同（如是合同房为领取房产证）之日起" + date.getMoreRights4p1() + "日内把该物业交易办理手续的权利以公证方式委托给经纪方指定工作人员以降低交易风险，需公证的委托书内容由经纪方提供，买卖双方均无异议，公证费由" + date.getMoreRights4p2() + "承担。";
        tv_seven_four.setText(three_four_s);

        // Two fields: the days allowed to apply for the loan and the loan ordinal.
        String three_five_s = "（五）买方向银行按揭贷款的，应当在签订本合同之日起" + date.getMoreRights5p1() +
                "日内向银行申请贷款，买方需保证自己的银行信用良好，并承诺以家庭为单位是第" + date.getMoreRights5p2() + "次贷款。买卖双方到银行签订划款协议书等，贷款银行批准按揭金额后办理房产过户手续及抵押登记手续（买方须在房产过户前委托经纪方指定人员领取新房产证并在领取当天办理抵押登记手续，以降低交易风险，委托书由经纪方提供，否则视为买方违约），如银行批准的贷款额少于买方申请的贷款金额，二者相差金额买方应当在过户当天以现金补足给卖方。";
        tv_seven_five.setText(three_five_s);

        // The seller name field is placed inside the parentheses at the start of the guarantee.
        String three_six_s = "（六）卖方（" + date.getMoreRights6() + "）保证对上述物业享有完全所有权且该物业不存在任何产权纠纷或被查封的情况，绝无其他权利设定；保证原租赁关系终止或原承租人已放弃优先购买权；保证不属于违章建筑、危房或被拆迁范围；保证该物业交易后买方无须负责该房的产权纠纷，否则赔偿买方及经纪方由此而引起的损失。";
        tv_seven_six.setText(three_six_s);

        String three_seven_s = "（七）若该物业地址已落有户口，卖方应当在" + date.getMoreRights7() + "把户口迁出。";
        tv_seven_seven.setText(three_seven_s);

        // Remarks are appended after a label. An empty remark leaves only the label, and a null
        // one shows as "null".
        String three_eight_s = " 补充约定:" + date.getRemarks();
        tv_seven_eight.setText(three_eight_s);

    }

}
