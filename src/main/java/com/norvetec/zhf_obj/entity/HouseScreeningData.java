package com.norvetec.zhf_obj.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class HouseScreeningData implements Serializable{
    public int houseId = 0;//编号
    public String keyword = "";//关键字
    public String addTime = "";//楼盘接房日期
    public String startDate = "";
    public String endDate = "";//结束时间
    public String priceStart = "";//开始价格
    public String priceEnd = "";//结束价格
    public String acreageKey = "";//面积Key
    public String acreageStart = "";//面积开始
    public String acreageEnd = "";//面积结束
    public String price = "";//价格 -字段
    public String acreage = "";//面积 -字段
    public int transactionId = 0;//交易类型
    public int cityId = 0;//城市ID
    /**
     * -1 is the default here, while most other ids default to 0, so code reading these fields must
     * treat the two sentinels differently.
     */
    public int areaId = -1;//地区Id
    public int streetId = -1;//商圈/街道
    public int floorId = 0; //楼层ID
    public int hTypeId = 0; //户型数组
    public int housingTypesId = 0;//房屋类型
    public int priceId = 0;//价格段
    public int gonghaiHuobanId = -1;//应收(付)佣金/合伙人
    public int acreageId = 0;//面积段
    public int bTypeId = 0; //优先售后
    /**
     * Defaults to -1, outside the listed values 1 to 4.
     */
    public int classId = -1;//房源类型 1最新，2急独家，3已到期 4已认证
    public int usageId = 0;//租住用途
    public int exclusiveId = 0;//独家标签
    public int metroId = 0;//地铁
    public String roomStart = "";//备案号
    public String roomEnd = "";//备案号
    public int sortId = 0;//升序降序

    public int more_select = 0;//更多筛选   0-未选择  1-选择

    public int has_chiave = 0;//是否有委托  0-无    1-有
    public int is_public = 0;//是否设置删盘  0-无    1-有
    public int is_sincerity = 0;//是否有诚意金  0-无    1-有
    public int is_exclusive = 0;//是否是独家  0-无    1-有
    public int on_shelves = 0;//是否下架  0-无    1-有
    public int off_shelves = 0;//是否删盘  0-无    1-有
    public int is_vr = 0;//是否vr  0-无    1-有
    public int departmentId = 0;//部门id
    public String departmentName = "";//部门名字

    /**
     * Defaults to 1, the second-hand house list.
     */
    public int type = 1;//  1二手房 2 二手房商铺  3 租住房源  4 租住商铺
    public int status = 0;//房源审核状态:-5退回，待我审核，-6退回，我已审，-1非我提交、我已审核  0:公盘  1 私盘 2我发布的私盘  3 委托
    public int currStatus = 0;//售卖进度 0全部

    public int commType = 0;//0 费用信息,1 邦盘

    public String buildId = "";

    public String buildingName = "";

    public String buildName = "";

    public String unitId = "";

    public String unitName = "";

    public String floorNum = "";

    public String roomId = "";

    public String roomNumber = "";

    public String transactionTypeKey = "";//交易类型[买卖，租售，求购，求租]  0徽分销  1购入 2求购 3租入 4求租

    public String exclusiveTypeKey = "";//独家类型[普通，独家，邦盘]
    public String usageIdKey = "";//用途
    public String firstPayKey = "";//首付
    public String firstPayStart = "";//首付开始
    public String firstPayEnd = "";//首付结束
    public String towardIdKey = "";//朝向
    public int towardId = 0;//朝向
    public String labelIdKey = "";//特色
    public int labelId = 0;//特色
    public String stairsKey = "";//梯户比
    public int stairsId = 0;//梯户比
    public String decorateIdKey = "";//装修
    public int decorateId = 0;//装修
    public String floorKey = "";//楼层
    public String floorStart = "";//楼层开始
    public String floorEnd = "";//楼层结束
    /**
     * The trade status defaults to "1" in three places, the key, the id and the list, so all three
     * must change together.
     */
    public String tradeStatusKey = "1";//交易状态
    public String tradeStatusId = "1";//交易状态传递参数
    public ArrayList<String> tradeStatusIds = new ArrayList<String>();//交易状态传递参数
    public String extendKey = "";//扩展字段

    public String lat = "";//纬度
    public String lng = "";//经度
    public boolean isOldHouseShopHouse38Push = false;//38推送

    public boolean isOldHouseShopHouse38PushUpdate = false;//38推送更新
    public boolean isOldHouseShopHouse38PushCancle = false;//38推送解除

    public boolean isOldHouseRentShopHouse38Push = false;//38推送

    public boolean isOldHouseRentShopHouse38PushUpdate = false;//38推送更新
    public boolean isOldHouseRentShopHouse38PushCancle = false;//38推送解除

    public int isChiave = 0;//是否有委托 0 全部 1有 2无
    public int isFinancing = 0;//状态（是否正在融资 0 全部 1是 2否）
    public int isOldHouseJudicial = 0;//是否司法房源 0全部 1是
    public String findHouseRoomCount = "";//房间数

    public String rentStartDate = "";//租金开始
    public String rentEndDate = "";//租金结束


    //标签
    public String levelIdKey = "";// 标签 0 未选择 1 9 24 30 45
    /**
     * Paired with levelIdKey; 0 means nothing is chosen.
     */
    public int levelId = 0;


    public int priceType = 0;//  租售 价类型(0-出售价或出租价 1-总价 2-底价)


    public HouseScreeningData() {
        // Gives the list its "1" entry to match tradeStatusId; each new instance starts with one
        // element.
        this.tradeStatusIds.add("1");
    }
}
