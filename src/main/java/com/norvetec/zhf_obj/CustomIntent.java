/*
 * Declares the app's broadcast action names as String constants on an interface, so each one is
 * implicitly public, static and final and can be read as CustomIntent.X or inherited by an
 * implementing class. Nearly every value is the package name, a dot and the constant's own name,
 * but some differ: BASE_TITLE has a dot inside, OLD_HOUSE_MAINTENANCE ends in MAINTENANCE, and
 * ANXIN_CUSTOMER_FOLLOWUP_SUCCESS ends in SUBMIT. Code must therefore use the constant rather than
 * rebuild the string from its name. Where receivers match actions by exact string, constants with
 * equal values reach the same receivers and cannot be told apart. As compile-time constants, the
 * values are copied into every class that reads them, so changing one means recompiling those
 * classes.
 */
package com.norvetec.zhf_obj;

/**
 * 自定义广播意图
 */
public interface CustomIntent {

    /**
     * 申请退款成功
     */
    String SIN_APPLY_REFUND_SUCCESS = "com.norvetec.zhf_obj.SIN_APPLY_REFUND_SUCCESS";

    /**
     * 普通新增广播
     */
    String ADD_SUCCEED = "com.norvetec.zhf_obj.ADD_SUCCEED";
    /**
     * 普通改变广播
     */
    String UPDATE_SUCCEED = "com.norvetec.zhf_obj.UPDATE_SUCCEED";
    /**
     * 用户数据更新广播
     */
    String UPDATE_USERINFO = "com.norvetec.zhf_obj.UPDATE_USERINFO";
    /**
     * 出合同广播
     */
    String OUT_SUCCEED = "com.norvetec.zhf_obj.OUT_SUCCEED";

    /**
     * 报备顾问
     */
    String SELECT_CERTITFICATE_AGR = "com.norvetec.zhf_obj.SELECT_CERTITFICATE_AGR";

    /**
     * 推送广播
     */
    String PUSH_RECEIVER_CLICK = "com.norvetec.zhf_obj.PUSH_RECEIVER_CLICK";

    /**
     * 标题
     */
    String BASE_TITLE = "com.norvetec.zhf_obj.BASE.TITLE";

    /**
     * Has no comment of its own. Its value differs from FOCUS_NOTICE, FOCUS_NOTICE_HOME_MESSAGE
     * and REFRSH_FOCUS_NOTICE_MESSAGE, so a receiver registered for any one of those does not get
     * this action.
     */
    String FOCUS_NOTICE_MESSAGE = "com.norvetec.zhf_obj.FOCUS_NOTICE_MESSAGE";

    /**
     * Differs from FOCUS_HOME_MESSAGE only by the HOME segment. With exact string matching, these
     * are two separate actions, and a receiver must register for each one it handles.
     */
    String FOCUS_MESSAGE = "com.norvetec.zhf_obj.FOCUS_MESSAGE";

    /**
     * 关注公告
     */
    String FOCUS_NOTICE = "com.norvetec.zhf_obj.FOCUS_NOTICE";

    /**
     * 报备确认撤销
     */
    String OLD_HOUSE_SIGN_REPORT_CONFIRM = "com.norvetec.zhf_obj.OLD_HOUSE_SIGN_REPORT_CONFIRM";


    /**
     * The spelling REFRSH is part of the value, not just the name. A sender or receiver that
     * retypes the string as REFRESH would never match it, so both sides should use this constant.
     */
    String REFRSH_FOCUS_NOTICE_MESSAGE = "com.norvetec.zhf_obj.REFRSH_FOCUS_NOTICE_MESSAGE";


    /**
     * 调转成交状态
     */
    String OLD_HOUSE_STATISTICS_DEAL = "com.norvetec.zhf_obj.OLD_HOUSE_STATISTICS_DEAL";

    /**
     * 扫码看房确认
     */
    String OLD_HOUSE_SEE_QRCODE_CONFIRM = "com.norvetec.zhf_obj.OLD_HOUSE_SEE_QRCODE_CONFIRM";
    /**
     * 扫码确认看房
     */
    String OLD_HOUSE_SEE_QRCODE = "com.norvetec.zhf_obj.OLD_HOUSE_SEE_QRCODE";
    /**
     * 扫码确认合同
     */
    String UPDATE_CONTRACT_QRCODE = "com.norvetec.zhf_obj.UPDATE_CONTRACT_QRCODE";

    /**
     * 修改老客源人员
     */
    String REFRESH_OLDHOUSE_CUSTOMER = "com.norvetec.zhf_obj.REFRESH_OLDHOUSE_CUSTOMER";
    /**
     * 选择客户成功
     */
    String SELECT_TAKELOOK_CUSTOMER_SUCC = "com.norvetec.zhf_obj.SELECT_TAKELOOK_CUSTOMER_SUCC";

    /**
     * 提交跟进记录 成功
     */
    String SUBMIT_POTENTIAL_FOLLOW_SUCC = "com.norvetec.zhf_obj.SUBMIT_POTENTIAL_FOLLOW_SUCC";
    /**
     * 提交新增潜客 成功
     */
    String REQUEST_POTENTIAL_CUSTOMER_SUCC = "com.norvetec.zhf_obj.REQUEST_POTENTIAL_CUSTOMER_SUCC";
    /**
     * 分销商选择人员
     */
    String SELECT_DISTRIBUTOR_SUCC = "com.norvetec.zhf_obj.SELECT_DISTRIBUTOR_SUCC";

    /**
     * 跟新提成确认忽略广播
     */
    String UPDATA_REPORT_APPROVE_LIST = "com.norvetec.zhf_obj.UPDATA_REPORT_APPROVE_LIST";

    /**
     * 接单轮值审批
     */
    String RECEIPT_ROTARY_APPROVE_LIST = "com.norvetec.zhf_obj.RECEIPT_ROTARY_APPROVE_LIST";

    /**
     * 广播:注册成功
     */
    String REGISTER_SUCCEED = "com.norvetec.zhf_obj.REGISTER_SUCCEED";

    /**
     * 广播:添加新房成交，提交成功
     */
    String NEWHOUSE_DEAL_SUBMIT = "com.norvetec.zhf_obj.NEWHOUSE_DEAL_SUBMIT";
    /**
     * 广播:新房成交筛选
     */
    String NEWHOUSE_DEAL_FILTER = "com.norvetec.zhf_obj.NEWHOUSE_DEAL_FILTER";
    /**
     * 广播:添加新房推荐，提交成功
     */
    String NEWHOUSE_REPORT_TAKELOOK_SUBMIT = "com.norvetec.zhf_obj.NEWHOUSE_REPORT_TAKELOOK_SUBMIT";
    /**
     * 广播:新房筛选，成功
     */
    String NEWHOUSE_FILTER_SUCC = "com.norvetec.zhf_obj.NEWHOUSE_FILTER_SUCC";


    /**
     * 广播:切换我的协议 列表
     */
    String SWITCH_MYAGREEMENT_LIST = "com.norvetec.zhf_obj.SWITCH_MYAGREEMENT_LIST";

    /**
     * 广播:切换成绩单 列表
     */
    String SWITCH_EXAM_RANK_LIST = "com.norvetec.zhf_obj.SWITCH_EXAM_RANK_LIST";

    /**
     * 广播:切换打榜数据 列表
     */
    String SWITCH_DEPARTMENT_RANK_LIST = "com.norvetec.zhf_obj.SWITCH_DEPARTMENT_RANK_LIST";

    /**
     * 广播:请求获取任务积分 成功
     */
    String REQUEST_TASK_SCORE_SUCC = "com.norvetec.zhf_obj.REQUEST_TASK_SCORE_SUCC";
    /**
     * 广播:更新打榜数据 列表
     */
    String UPDATE_DEPARTMENT_RANK_LIST = "com.norvetec.zhf_obj.UPDATE_DEPARTMENT_RANK_LIST";
    /**
     * 广播:我的考勤 数据变更
     */
    String EDIT_MYATTENDANCE_SUCC = "com.norvetec.zhf_obj.EDIT_MYATTENDANCE_SUCC";

    /**
     * 广播:地图门店 列表 变更
     */
    String REFRESH_MAP_STORE = "com.norvetec.zhf_obj.REFRESH_MAP_STORE";
    /**
     * 广播:地图门店 选择
     */
    String MAP_STORE_SELECT = "com.norvetec.zhf_obj.MAP_STORE_SELECT";
    /**
     * 广播:地图门店选择 listview 更新
     */
    String MAP_STORE_REFRESH = "com.norvetec.zhf_obj.MAP_STORE_REFRESH";

    /**
     * 广播:地图门店 跟进 成功
     */
    String SUBMIT_STORE_ACCOMPANY = "com.norvetec.zhf_obj.SUBMIT_STORE_ACCOMPANY";
    /**
     * 广播:日报 广播
     */
    String WORKR_REST_SUBMIT_SUCC = "com.norvetec.zhf_obj.WORKR_REST_SUBMIT_SUCC";
    /**
     * 广播:日报 排班广播
     */
    String WORKR_REST_ARRANGE_SUCC = "com.norvetec.zhf_obj.WORKR_REST_ARRANGE_SUCC";
    /**
     * 广播:排班拒绝 广播
     */
    String WORKR_REST_ARRANGE_REJECT = "com.norvetec.zhf_obj.WORKR_REST_ARRANGE_REJECT";
    /**
     * 广播:撤销离职 广播
     */
    String REFRESH_DIMISSION_FRAGLISTF = "com.norvetec.zhf_obj.REFRESH_DIMISSION_FRAGLISTF";
    /**
     * 广播:撤销离职 广播
     */
    String REFRESH_DIMISSION_FRAGLISTS = "com.norvetec.zhf_obj.REFRESH_DIMISSION_FRAGLISTS";
    /**
     * 广播:巡店工作报告提交成功 广播
     */
    String PATROL_STORE_WORK_REPORT_SUCC = "com.norvetec.zhf_obj.PATROL_STORE_WORK_REPORT_SUCC";
    /**
     * 广播:商学院或学习之星 购课支付成功 广播
     */
    String STY_DIALOG_PAY_SUCCESS = "com.norvetec.zhf_obj.STY_DIALOG_PAY_SUCCESS";
    /**
     * 广播:商学院 仅支付成功 广播
     */
    String STY_PAY_SUCCESS = "com.norvetec.zhf_obj.STY_PAY_SUCCESS";
    /**
     * 广播:申请退款提交成功
     */
    String SUBMIT_STYREFUND_SUCC = "com.norvetec.zhf_obj.SUBMIT_STYREFUND_SUCC";
    /**
     * 广播:学习之星 分享海报 成功
     */
    String POSTER_SHARE_SUCC = "com.norvetec.zhf_obj.POSTER_SHARE_SUCC";
    /**
     * 广播:网上商学院 添加购课证明
     */
    String STY_ADD_REC_SUCCESS = "com.norvetec.zhf_obj.STY_ADD_REC_SUCCESS";
    /**
     * 广播:网上商学院 添加购课证明
     */
    String STY_ADD_RECP_SUCCESS = "com.norvetec.zhf_obj.STY_ADD_RECP_SUCCESS";

    /**
     * 广播:关注页面更新 筛选条件 返回区域 价格 面积 成功
     */
    String FILTER_OLDHOUSE_SEE = "com.norvetec.zhf_obj.FILTER_OLDHOUSE_SEE";
    /**
     * 广播:二手房关注成功
     */
    String OLD_HOUSE_FOCUS_SUCCESS = "com.norvetec.zhf_obj.OLD_HOUSE_FOCUS_SUCCESS";
    /**
     * 广播: 添加工作意向的申请
     */
    String ADD_SINCERITY_SUCC = "com.norvetec.zhf_obj.ADD_SINCERITY_SUCC";
    /**
     * 广播: 从新房添加客户
     */
    String ADD_REPORT_CUSTOMER_SUCCEED = "com.norvetec.zhf_obj.ADD_REPORT_CUSTOMER_SUCCEED";
    /**
     * 广播: 转账分销
     */
    String TRANSFER_APPROVE_SUCCESS = "com.norvetec.zhf_obj.TRANSFER_APPROVE_SUCCESS";
    /**
     * 广播: 请假审批成功
     */
    String LEAVE_APPROVE_SUCCESS = "com.norvetec.zhf_obj.LEAVE_APPROVE_SUCCESS";
    /**
     * 广播: 请假撤销成功
     */
    String LEAVE_REVOCATION_SUCCESS = "com.norvetec.zhf_obj.LEAVE_REVOCATION_SUCCESS";
    /**
     * 广播: 消息数目
     */
    String UPDATE_REMIND_NUM = "com.norvetec.zhf_obj.UPDATE_REMIND_NUM";
    /**
     * 广播: 关注公告消息数目
     */
    String UPDATE_NOTICE_TIP_NUM = "com.norvetec.zhf_obj.UPDATE_NOTICE_TIP_NUM";
    /**
     * 广播: 未审批的优惠佣金
     */
    String UPDATE_NO_APPROVAL_DISCOUNT_NUM = "com.norvetec.zhf_obj.UPDATE_NO_APPROVAL_DISCOUNT_NUM";

    /**
     * 广播: 公告消息数目
     */
    String NOTICE_MESSAGE = "com.norvetec.zhf_obj.NOTICE_MESSAGE";
    /**
     * 广播: 首页公告消息数目
     */
    String NOTICE_HOME_MESSAGE = "com.norvetec.zhf_obj.NOTICE_HOME_MESSAGE";
    /**
     * 广播: 首页关注公告消息数目
     */
    String FOCUS_NOTICE_HOME_MESSAGE = "com.norvetec.zhf_obj.FOCUS_NOTICE_HOME_MESSAGE";
    /**
     * 广播: 首页关注消息数目
     */
    String FOCUS_HOME_MESSAGE = "com.norvetec.zhf_obj.FOCUS_HOME_MESSAGE";
    /**
     * 广播: 制度详情返回列表添加更新完成标识
     */
    String EDIT_OTHER_SUCCEED = "com.norvetec.zhf_obj.EDIT_OTHER_SUCCEED";
    /**
     * 广播: 刷新合同列表
     */
    String REFRESH_CONTRACT_LIST = "com.norvetec.zhf_obj.REFRESH_CONTRACT_LIST";
    /**
     * 广播: 刷新合同列表
     */
    String REFRESH_CONTRACT_LIST2 = "com.norvetec.zhf_obj.REFRESH_CONTRACT_LIST2";
    /**
     * 广播: 驻店人员详情
     */
    String REFRESH_RESIDENT_DETAIL = "com.norvetec.zhf_obj.REFRESH_RESIDENT_DETAIL";
    /**
     * 广播: 驻店人员列表
     */
    String REFRESH_RESIDENT_LIST = "com.norvetec.zhf_obj.REFRESH_RESIDENT_LIST";
    /**
     * 广播: 楼盘填写
     */
    String NEW_HOUSE_CONFIRM = "com.norvetec.zhf_obj.NEW_HOUSE_CONFIRM";
    /**
     * 广播: 二手房列表 修改或者关注 反馈后
     */
    String OLD_HOUSE_CONFIRM = "com.norvetec.zhf_obj.OLD_HOUSE_CONFIRM";
    /**
     * 广播: 日报消息数目
     */
    String DAILY_REPORT_MESSAGE = "com.norvetec.zhf_obj.DAILY_REPORT_MESSAGE";
    /**
     * 广播: 首页日报消息数目
     */
    String DAILY_REPORT_HOME_MESSAGE = "com.norvetec.zhf_obj.DAILY_REPORT_HOME_MESSAGE";
    /**
     * 广播: 考试答题消息数目
     */
    String EXAM_ANSWER_MESSAGE = "com.norvetec.zhf_obj.EXAM_ANSWER_MESSAGE";
    /**
     * 广播: 首页考试答题消息数目
     */
    String EXAM_ANSWER_HOME_MESSAGE = "com.norvetec.zhf_obj.EXAM_ANSWER_HOME_MESSAGE";
    /**
     * 广播: 分享完成刷新
     */
    String REQUEST_SHARE_HOUSE_SUCC = "com.norvetec.zhf_obj.REQUEST_SHARE_HOUSE_SUCC";
    /**
     * 广播: 撤销二手房预约
     */
    String CANCEL_OLDHOUSE_APPOINTMENT = "com.norvetec.zhf_obj.CANCEL_OLDHOUSE_APPOINTMENT";
    /**
     * 广播: 确认二手房带看，与 ADD_OLD_HOUSE_LOOK_AT 同值
     */
    String CONFIRM_OLD_HOUSE_LOOK_AT = "com.norvetec.zhf_obj.ADD_OLD_HOUSE_LOOK_AT";
    /**
     * 广播: 绑定银行卡成功刷新
     */
    String BIND_BANDCARD_SUCC = "com.norvetec.zhf_obj.BIND_BANDCARD_SUCC";
    /**
     * 广播: 添加二手房带看
     */
    String ADD_OLD_HOUSE_LOOK_AT = "com.norvetec.zhf_obj.ADD_OLD_HOUSE_LOOK_AT";
    /**
     * 广播: 收藏state变化
     */
    String COLLECT_SUCCESS_OR_CANCEL = "com.norvetec.zhf_obj.COLLECT_SUCCESS_OR_CANCEL";

    /**
     * 广播: 修改出售意向
     */
    String HOUSE_FOLLOWUP_EDIT_SUCCESS = "com.norvetec.zhf_obj.HOUSE_FOLLOWUP_EDIT_SUCCESS";
    /**
     * 广播: 跟进 新在新房 和 二手房推荐 客户界面
     */
    String HOUSE_FOLLOWUP_EDIT = "com.norvetec.zhf_obj.HOUSE_FOLLOWUP_EDIT";
    /**
     * 广播: 跟进
     */
    String HOUSE_FOLLOWUP_EDIT_CONTINUE = "com.norvetec.zhf_obj.HOUSE_FOLLOWUP_EDIT_CONTINUE";
    /**
     * 广播: 更新二手房信息
     */
    String EDIT_OLD_HOUSE_SUCCESS = "com.norvetec.zhf_obj.EDIT_OLD_HOUSE_SUCCESS";
    /**
     * 广播: 完成证件资料
     */
    String EDIT_CERTIFICATE_FEESETTLEMENT_SUCC = "com.norvetec.zhf_obj.EDIT_CERTIFICATE_FEESETTLEMENT_SUCC";
    /**
     * 广播: 完成证件返回按钮
     */
    String EDIT_CERTIFICATE_BACK = "com.norvetec.zhf_obj.EDIT_CERTIFICATE_BACK";
    /**
     * 广播: 下一步成功
     */
    String EDIT_CERTIFICATE_SKIP_NEXT = "com.norvetec.zhf_obj.EDIT_CERTIFICATE_SKIP_NEXT";
    /**
     * 广播: 完成证件资料
     */
    String EDIT_CERTIFICATE_SUCC = "com.norvetec.zhf_obj.EDIT_CERTIFICATE_SUCC";
    /**
     * 广播: 发布委托
     */
    String EDIT_CERTIFICATE_PROGRESS_SUCC = "com.norvetec.zhf_obj.EDIT_CERTIFICATE_PROGRESS_SUCC";
    /**
     * 广播: 完成证件资料
     */
    String EDIT_CERTIFICATE_REQUESTDETAIL_SUCC = "com.norvetec.zhf_obj.EDIT_CERTIFICATE_REQUESTDETAIL_SUCC";
    /**
     * 广播: 成绩修改
     */
    String EDIT_PERFORMANCE_SUCC = "com.norvetec.zhf_obj.EDIT_PERFORMANCE_SUCC";
    /**
     * 广播: 更新二手房业绩
     */
    String UPDATE_OLDHOUSE_PERFROMANCE= "com.norvetec.zhf_obj.UPDATE_OLDHOUSE_PERFROMANCE";
    /**
     * 广播: 填写二手房业绩
     */
    String FILL_IN_OLD_HOUSE_PERFORMANCE = "com.norvetec.zhf_obj.FILL_IN_OLD_HOUSE_PERFORMANCE";
    /**
     * 广播: 工作总结提交成功
     */
    String SUBMIT_WORKSUMMARY_SUCC = "com.norvetec.zhf_obj.SUBMIT_WORKSUMMARY_SUCC";
    /**
     * 广播: 首页我的扣减弹窗
     */
    String POP_HOME_MY_DEDUCTION = "com.norvetec.zhf_obj.POP_HOME_MY_DEDUCTION";
    /**
     * 广播: 首页部门业绩确认弹窗
     */
    String POP_HOME_DEP_PERFORMANCE_CONFIRM = "com.norvetec.zhf_obj.POP_HOME_DEP_PERFORMANCE_CONFIRM";
    /**
     * 广播: 首页我的业绩确认弹窗
     */
    String POP_HOME_MY_PERFORMANCE_CONFIRM = "com.norvetec.zhf_obj.POP_HOME_MY_PERFORMANCE_CONFIRM";
    /**
     * 广播: 我的扣减弹窗
     */
    String POP_MY_DEDUCTION = "com.norvetec.zhf_obj.POP_MY_DEDUCTION";
    /**
     * 广播: 部门业绩确认弹窗
     */
    String POP_DEP_PERFORMANCE_CONFIRM = "com.norvetec.zhf_obj.POP_DEP_PERFORMANCE_CONFIRM";
    /**
     * 广播: 我的业绩确认弹窗
     */
    String POP_MY_PERFORMANCE_CONFIRM = "com.norvetec.zhf_obj.POP_MY_PERFORMANCE_CONFIRM";
    /**
     * 广播: 扣减统计修改了
     */
    String DEDUCTSTATISTICSCHANGE = "com.norvetec.zhf_obj.DEDUCTSTATISTICSCHANGE";
    /**
     * 广播: 门店经理下属人员订正统计变化成功
     */
    String DEPARTMENTDEDUCTSTATISTICSCHANGE = "com.norvetec.zhf_obj.DEPARTMENTDEDUCTSTATISTICSCHANGE";

    /**
     * 广播: 选择出合同协议
     */
    String SELECT_CERTITFICATE_GROUP = "com.norvetec.zhf_obj.SELECT_CERTITFICATE_GROUP";
    /**
     * 广播: 添加跟进记录
     */
    String ADD_CUSTOMER_FOLLOW_LOOK_SUCCESS = "com.norvetec.zhf_obj.ADD_CUSTOMER_FOLLOW_LOOK_SUCCESS";
    /**
     * 广播: 二手链接进入刷新客户列表
     */
    String REFRESH_CUSTOMER_INFO = "com.norvetec.zhf_obj.REFRESH_CUSTOMER_INFO";
    /**
     * 广播: 添加客户跟进成功
     */
    String ADD_CUSTOMER_FOLLOW_SUCCESS = "com.norvetec.zhf_obj.ADD_CUSTOMER_FOLLOW_SUCCESS";
    /**
     * 广播: 刷新客户跟进记录列表
     */
    String REFRESH_CUSTOMER_FOLLOW_RECORD_LIST = "com.norvetec.zhf_obj.REFRESH_CUSTOMER_FOLLOW_RECORD_LIST";
    /**
     * 广播: 添加维护成功(关注)
     */
    String OLD_HOUSE_MAINTENANCE = "com.norvetec.zhf_obj.MAINTENANCE";
    /**
     * 广播: 编辑老客户
     */
    String UPDATE_OLD_CUSTOMER_DETAIL = "com.norvetec.zhf_obj.UPDATE_OLD_CUSTOMER_DETAIL";
    /**
     * 广播: 添加 编辑 备注
     */
    String ADD_EDIT_SUCCEED_REMARK = "com.norvetec.zhf_obj.ADD_EDIT_SUCCEED_REMARK";
    /**
     * 广播: 添加 编辑 工作
     */
    String ADD_EDIT_SUCCEED_WORK = "com.norvetec.zhf_obj.ADD_EDIT_SUCCEED_WORK";
    /**
     * 广播: 顾问添加 编辑 新房推荐客户
     */
    String ADD_EDIT_SUCCEED_CUSTOMER= "com.norvetec.zhf_obj.ADD_EDIT_SUCCEED_CUSTOMER";
    /**
     * 广播: 添加房源成功
     */
    String ADD_HOUSE_SUCCEED = "com.norvetec.zhf_obj.ADD_HOUSE_SUCCEED";
    /**
     * 广播: 更新新的有意向的房源
     */
    String UPDATE_HOUSE_DETAIL = "com.norvetec.zhf_obj.UPDATE_HOUSE_DETAIL";
    /**
     * 广播: 关闭交易过程页面
     */
    String UPDATE_DEAL_PROGRESS_SUCC = "com.norvetec.zhf_obj.UPDATE_DEAL_PROGRESS_SUCC";
    /**
     * 广播: 入职审批
     */
    String ENTRANT_APPROVE = "com.norvetec.zhf_obj.ENTRANT_APPROVE";
    /**
     * 广播: 奖励详情金额
     */
    String REFRESH_EXCLUSIVE_REWARD = "com.norvetec.zhf_obj.REFRESH_EXCLUSIVE_REWARD";
    /**
     * 广播: 签单试卷
     */
    String EXAM_ANSWER_SUCCESS = "com.norvetec.zhf_obj.EXAM_ANSWER_SUCCESS";
    /**
     * 广播: 报备详情
     */
    String REPORT_DETAIL_SUCC = "com.norvetec.zhf_obj.REPORT_DETAIL_SUCC";
    /**
     * 广播: 安心添加进度成功
     */
    String ANXIN_ADD_PROCESS_SUCCESS = "com.norvetec.zhf_obj.ANXIN_ADD_PROCESS_SUCCESS";
    /**
     * 广播: 更新时间
     */
    String UPDATE_OPERATION_DATE = "com.norvetec.zhf_obj.UPDATE_OPERATION_DATE";
    /**
     * 广播: 更新门店名称详情
     */
    String UPDATE_OPERATION_HOME_PAGE = "com.norvetec.zhf_obj.UPDATE_OPERATION_HOME_PAGE";
    /**
     * 广播: 合同入网
     */
    String REFRESH_EXCLUSIVE_CONTRACT= "com.norvetec.zhf_obj.REFRESH_EXCLUSIVE_CONTRACT";
    /**
     * 广播: 送审提交
     */
    String ANXIN_AGR_SUBMIT= "com.norvetec.zhf_obj.ANXIN_AGR_SUBMIT";
    /**
     * 广播: 跟进提交
     */
    String ANXIN_CUSTOMER_FOLLOWUP_SUCCESS= "com.norvetec.zhf_obj.ANXIN_CUSTOMER_FOLLOWUP_SUBMIT";
    /**
     * 广播: 跟进提交并且继续
     */
    String ANXIN_CUSTOMER_FOLLOWUP_CONTINUE= "com.norvetec.zhf_obj.ANXIN_CUSTOMER_FOLLOWUP_CONTINUE";
    /**
     * 广播: 跟进详情
     */
    String REFRESH_EXCLUSIVE_DETAIL = "com.norvetec.zhf_obj.REFRESH_EXCLUSIVE_DETAIL";
    /**
     * 广播: 刷新交易列表
     */
    String REFRESH_TRANSATION_LIST= "com.norvetec.zhf_obj.REFRESH_TRANSATION_LIST";
    /**
     * 广播: 邀请人记录
     */
    String REFRESH_INVITEE_LIST= "com.norvetec.zhf_obj.REFRESH_INVITEE_LIST";
    /**
     * 广播: 资料页面刷新
     */
    String REFRESH_PAPERFILE_LIST= "com.norvetec.zhf_obj.REFRESH_PAPERFILE_LIST";
    /**
     * 广播: 安心认证提交成功
     */
    String ANXIN_APPROVE_SUCCESS= "com.norvetec.zhf_obj.ANXIN_APPROVE_SUCCESS";
    /**
     * 广播: 安心认证客户跟进启动报备
     */
    String ANXIN_CUSTOMER_SUBMIT= "com.norvetec.zhf_obj.ANXIN_CUSTOMER_SUBMIT";

    /**
     * 广播: 更新二手房
     */
    String UPDATE_OLD_HOUSE_ITEM = "com.norvetec.zhf_obj.UPDATE_OLD_HOUSE_ITEM";
    /**
     * 广播: 费用结算添加成功
     */
    String FEESETTLE_RUNADD_SUCC = "com.norvetec.zhf_obj.FEESETTLE_RUNADD_SUCC";

    /**
     * 广播: 更新二手房统计诚意金
     */
    String UPDATE_OLDHOUSE_STATISTICS_SINCERITY = "com.norvetec.zhf_obj.UPDATE_OLDHOUSE_STATISTICS_SINCERITY";
    /**
     * 广播: 更新二手房统计诚意金数目
     */
    String UPDATE_OLD_HOUSE_STATISTICS_SINCERITY_NUM = "com.norvetec.zhf_obj.UPDATE_OLD_HOUSE_STATISTICS_SINCERITY_NUM";

    /**
     * 广播: 更新董事长报表
     */
    String UPDATE_CHAIR_MAN_REPORT_PART = "com.norvetec.zhf_obj.UPDATE_CHAIR_MAN_REPORT_PART";

    /**
     * 广播: 搜索城市
     */
    String UPDATE_CITY = "com.norvetec.zhf_obj.UPDATE_CITY";

}
