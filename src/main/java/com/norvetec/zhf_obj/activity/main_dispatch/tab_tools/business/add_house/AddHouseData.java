/*
 * Holds the values gathered while a house listing is added or edited, as one Serializable object
 * whose public fields other code reads and writes directly, with no methods of its own. Static int
 * constants give the codes used by the usage and trade-type fields. The other fields carry
 * community, building, unit, room, owner, price, size, facility, image and status data. Lists
 * start empty and most strings start as "", so callers can append or compare without a null check.
 * The boxed Float fields, statusName and regionName start as null instead.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.add_house;

import com.norvetec.zhf_obj.bean.OldHouseAddCustomerBean;
import com.norvetec.zhf_obj.bean.OldHouseDetailNewBean;
import com.norvetec.zhf_obj.bean.RoomInfoBean;
import com.norvetec.zhf_obj.bean.UnitInfoBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Serialization writes every non-static field, so each referenced bean type and every Object put
 * into the media maps must be serializable when an instance is written, or ObjectOutputStream
 * throws NotSerializableException.
 */
public class AddHouseData implements Serializable {
    /**
     * Static fields, including this key and the codes below, belong to the class and are not
     * written with an instance; none is final, so any assignment to one changes the value seen
     * everywhere.
     */
    public static String ADDHOUSEDATA = "ADDHOUSEDATA";
    /**
     * 用途
     */
    public static int ADD_HOUSE_USAGE_HOUSE = 1;//住宅
    public static int ADD_HOUSE_USAGE_SHOP = 3;//商铺
    /**
     * The codes are not sequential in declaration order: shop is 3 while office is 2, and villa is
     * 13, so a usage value should be matched against these constants rather than used as an index.
     */
    public static int ADD_HOUSE_USAGE_OFFICE = 2;//写字楼
    public static int ADD_HOUSE_USAGE_GARAGE = 4;//车库
    public static int ADD_HOUSE_USAGE_SUNDRY = 5;//厂房
    public static int ADD_HOUSE_USAGE_VILLA = 13;//别墅
    /**
     * 行为
     */
    public static int ADD_HOUSE_TRADE_TYPE_RENT = 1;//租
    public static int ADD_HOUSE_TRADE_TYPE_SELL = 2;//售
    /**
     * usage and tradeType default to 0, which matches none of these codes, so a new instance holds
     * neither a valid usage nor a valid trade type.
     */
    public static int ADD_HOUSE_TRADE_TYPE_RENTSELL = 3;//租售
    //---------------------------公用 start-----------------------------------
    /**
     * 用途
     */
    public int usage = 0;
    /**
     * 行为
     */
    public int tradeType = 0;
    /**
     * 房号
     */
    public String serialNumber = "";
    /**
     * 小区id
     */
    public int communityId = 0;
    /**
     * 小区名称
     */
    public String communityName = "";
    public String communityType = "";
    /**
     * 经度
     */
    public double lng = 0;
    /**
     * 纬度
     */
    public double lat = 0;
    /**
     * 地址
     */
    public String address = "";
    /**
     * 楼栋号数组
     */
    public List<String> buildArr = new ArrayList<>();
    /**
     * 楼栋号唯一ID
     */
    public String dataBankId = "";
    /**
     * 单元号数据
     */
    public List<UnitInfoBean> unitArr = new ArrayList<UnitInfoBean>();
    /**
     * 室号数据
     */
    public List<RoomInfoBean> roomInfoBeans = new ArrayList<RoomInfoBean>();
    /**
     * 业主姓名
     */
    public String ownersName = "";
    /**
     * 业主电话
     */
    public String ownersTel = "";
    /**
     * 业主电话2
     */
    public String ownersTel2 = "";
    /**
     * 跟其它业主关系
     */
    public OldHouseAddCustomerBean otherOwnersInfo = new OldHouseAddCustomerBean();
    /**
     * 楼栋号
     */
    public String buildName = "";
    /**
     * 单元号id
     */
    public String unitId = "";
    /**
     * 单元号名称
     */
    public String unitName = "";
    /**
     * 室号
     */
    public String roomNumber = "";
    /**
     * 室号id
     */
    public int roomId = 0;
    /**
     * 住宅添加数据
     */
    public Float price;
    /**
     * The price, area and rent values are boxed Float and start as null, so unboxing one before it
     * is set throws NullPointerException; null can be told apart from a stored 0.
     */
    public Float firstPrice;
    public Float buildingSquare;
    public Float usingSquare;
    /**
     * statusId is a primitive int, so unlike the Float fields around it, it reads 0 when never
     * set, while statusName stays null.
     */
    public int statusId;
    public Float rent;
    public String statusName;
    /**
     * 住宅
     **/
    public Float linePrice;
    public Float rentlinePrice;
    //商铺
    public Float gateWidth;
    public Float floorHeight;
    public Float depth;
    //商铺跟住宅通用字段
    public int floor;
    /**
     * floor and totalFloor have no initializer and read 0 until assigned, so an unset floor cannot
     * be told apart from a stored 0.
     */
    public int totalFloor;
    public int towardId = 0;
    public String towardName = "";
    public int hasChiave = 0;
    public int departmentId = 0;
    public String departmentName = "";
    public int decorateId = 0;
    public String decorateName = "";

    public String facilityIds = "";
    public String facilityName = "";
    /**
     * hasLoan starts at 2, whereas the other int flags in this class start at 0 or 1.
     */
    public int hasLoan = 2;
    public int id;
    public Float transferMoney;
    public int levelId = 0;                   //等级ID
    public String levelName = "";             //等级名称
    public int geographicalId = 0;            //综合地段ID
    public String geographicalName = "";      //综合地段名称
    public String buildYear = "";              //建造年限
    /**
     * Each image category keeps a list of path strings and a list of media maps; both start empty,
     * and nothing here keeps their lengths in step.
     */
    public List<String> filePathsCoverImage = new ArrayList<String>();
    public List<HashMap<String, Object>> filePathsCoverImageMedia = new ArrayList<HashMap<String, Object>>();
    public List<String> filePathsHouseTypeImage = new ArrayList<String>();
    public List<HashMap<String, Object>> filePathsHouseTypeImageMedia = new ArrayList<HashMap<String, Object>>();
    public List<String> filePathsIndoorImage = new ArrayList<String>();
    public List<HashMap<String, Object>> filePathsIndoorImageMedia = new ArrayList<HashMap<String, Object>>();
    /**
     * Defaults to true, unlike the other boolean fields, which start false.
     */
    public boolean isHideAddHouseTypeImage = true;

    public String regionName;

    //---------------------------公用 end-----------------------------------
    //---------------------------住宅 start-----------------------------------
    /**
     * 产权id
     */
    public int propertyId = 0;
    /**
     * 产权名称
     */
    public String propertyName = "";
    /**
     * 证件类型 ID
     */
    public int certificateId = 0;
    /**
     * 证件类型 NAME
     */
    public String certificateName = "";
    /**
     * 占用现状id
     */
    public int occupyId = 0;

    /**
     * loanPrice is boxed like the price fields, so it is null until set.
     */
    public Float loanPrice;
    /**
     * 占用现状名称
     */
    public String occupyName = "";

    /**
     * 付款方式id
     */
    public int paymentId = 0;
    /**
     * 付款方式名称
     */
    public String paymentName = "";
    public int isLoan = 0;
    /**
     * isLoan and unpackLoan start at 0 and are separate from hasLoan, which starts at 2.
     */
    public int unpackLoan = 0;

    public int balconyCount;
    public int hallCount;
    public int roomCount;
    public int toiletCount;
    public Float houseHigh;
    public Float houseWide;
    public Float houseLong;
    public int rentTypeID = 0;                              //出租类型ID
    public String rentTypeName = "";                        //出租类型NAME
    public int sourceId = 0;                              //房源来源ID
    public String sourceName = "";                        //房源来源说明
    public int hasToilet = 0;                               //是否独卫
    /**
     * hasLift starts at 1, while hasToilet starts at 0.
     */
    public int hasLift = 1;                                 //是否有电梯
    public String industryIds = "";                         //行业id
    public String industryNames = "";                       //行业名称
    public int regionId = 0;                                //版块id
    /**
     * 空调id
     */
    public int airConditionId = 0;                          //空调ID
    public String airConditionName = "";                    //空调NAME
    public String labels = "";                              //标签ID
    public String labelNames = "";                          //标签名称
    public String remark = "";                              //房源描述
    public String vrUrl = "";                               //vr路径url
    /**
     * This ID is kept as a String, as are facilityIds, industryIds and labels, whereas
     * single-choice IDs such as towardId are int.
     */
    public String taxeType = "";                            //补贴规定ID

    public String taxName = "";                             //补贴规定NAME
    public int houseType = 0;                               //住宅类型
    public String houseTypeName = "";                       //住宅类型


    public int transferType = 0;                            //转让方式
    public String transferTypeName = "";                    //转让方式
    //---------------------------住宅 end-----------------------------------

    public String houseTitle = "";

    public String houseIntro = "";

    public String tradeStatusName = "";
    /**
     * tradeStatus starts at 8 rather than 0; onSale starts at 0.
     */
    public int tradeStatus = 8;
    public int onSale = 0;

    /**
     * Status entries reuse the labels bean nested in OldHouseDetailNewBean, and the list starts
     * empty.
     */
    public List<OldHouseDetailNewBean.LabelsBean> statusList = new ArrayList<>();


    public int houseTitleRequired = 0;
    public int houseIntroRequired = 0;

    public int maintenance = 0;

    //是否是修改状态
    public boolean isEditOnsaleStatus = false;
    public String rentFreePeriod = "";

    /**
     * Has no initializer, so a new instance reads false until it is set.
     */
    public boolean allowEditVrAddr;


}
