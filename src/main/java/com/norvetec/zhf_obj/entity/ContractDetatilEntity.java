/*
 * A plain data holder for one contract record, with an outer wrapper whose public data field
 * points to a single nested Data object. Data keeps more than a hundred private fields: ids,
 * names, amounts, times, payment and tax entries, audit and workflow values, and house and
 * customer details. Every field has one getter that returns it and one setter that assigns it,
 * with no checks, conversion or computed values. No field depends on another, so setters can be
 * called in any order, and a field that is never set keeps its Java default.
 */
package com.norvetec.zhf_obj.entity;

/**
 * The wrapper's only content is the data reference. Code that reads a record goes through data
 * first, so it has to handle data being null when no Data object was attached.
 */
public class ContractDetatilEntity {

	/**
	 * Public and not initialised, so it starts as null. Callers assign a Data object to it and
	 * read fields through it directly, without any accessor.
	 */
	public Data data;

	/**
	 * Data is a non-static inner class, so each instance is tied to an enclosing
	 * ContractDetatilEntity. Plain Java code must create one as outer.new Data(), and code that
	 * builds objects by reflection must supply the outer instance for the constructor to work.
	 */
	public class Data {
		/**
		 * Many fields begin with a capital letter while their accessors follow bean naming. Here
		 * the field is Id but the accessors getId and setId expose a property called id, so tools
		 * that go by fields and tools that go by accessors see different names.
		 */
		private int Id;
		private String contractNo;
		private int contractType;
		private String contractTitle;
		/**
		 * The only floating-point field. An unset record reads 0.0, which cannot be told apart
		 * from an amount that was explicitly set to zero.
		 */
		private double dealAmont;
		/**
		 * Times in this class are kept as raw Strings, with no parsing or format check. Any date
		 * handling and validation happens wherever the value is produced or shown.
		 */
		private String dealTime;
		/**
		 * The fields from here through sellEntrustPhone form a group with a shared prefix,
		 * including a separate set of entrust fields. All of them are independent Strings that
		 * default to null, and nothing requires both sets to be filled.
		 */
		private String sellName;
		private String sellIDNumber;
		private String sellMarriage;
		private String sellPhone;
		private String sellAddress;
		private String sellEntrustName;
		private String sellEntrustIDNumber;
		private String sellEntrustAddress;
		private String sellEntrustPhone;
		/**
		 * The buy-prefixed group mirrors the sell-prefixed group field for field. Any change to
		 * one group's layout should be made to the other as well, so that code handling both sides
		 * stays parallel.
		 */
		private String buyName;
		private String buyIDNumber;
		private String buyMarriage;
		private String buyPhone;
		private String buyAddress;
		private String buyEntrustName;
		private String buyEntrustIDNumber;
		private String buyEntrustAddress;
		private String buyEntrustPhone;
		/**
		 * The agent-prefixed fields are standalone Strings, unlike the ids further down, which are
		 * ints.
		 */
		private String agentName;
		private String agentCmyName;
		private String agentPhone;
		private String agentAddress;
		/**
		 * The plural name is held in one String, and the class never splits or joins it. Whatever
		 * separator holds several values is decided by the code that writes it, and the paired
		 * names field below is not checked to match it in count or order.
		 */
		private String ReportUserIds;//成交报备人ID
		private String ReportUserNames;//成交报备人姓名
		/**
		 * The int id fields (hourseId, ShopId, OfficeId, customerId, UserId, CompanyId,
		 * DepartmentId and others) default to 0. A reader cannot tell an id that was never set
		 * from a real id of 0.
		 */
		private int hourseId;
		private int ShopId;
		private int OfficeId;
		private int customerId;
		private String AddTime;
		private int UserId;
		private String UserName;
		/**
		 * Status is a bare int with no constants or range check in this class. Any value,
		 * including a negative one, is stored as given.
		 */
		private int Status;
		private String AuditTime;
		private String FailureReason;
		private int CompanyId;
		private String CompanyName;
		private int DepartmentId;
		private String DepartmentName;
		private String HouseAddress2;
		private String HouseCard;
		private String FixedCard;
		private String HouseOwner2;
		private String HouseShare;
		private String HouseAcreage;
		/**
		 * These amount fields are Strings, while dealAmont above is a double. The class keeps the
		 * two apart and never converts one into the other, so they can disagree if a caller sets
		 * only one.
		 */
		private String DealAmontRMB1;
		private String DealAmontRMB2;
		private String OnePayAmontRMB1;
		private String OnePayAmontRMB2;
		/**
		 * Each numbered payment group (One, Two, Three, Four) pairs an int mode field with several
		 * String mode fields. The class sets them separately and enforces no link between the
		 * int's value and which Strings are filled.
		 */
		private int OnePayDefMode;
		private String OnePayMode1;
		private String OnePayMode2p1;
		private String OnePayMode2p2;
		private String OnePayMode3;
		private String TwoPayAmontRMB1;
		private String TwoPayAmontRMB2;
		/**
		 * Like the other groups, the Two group holds two amount Strings, one int and three mode
		 * Strings, and each is set on its own.
		 */
		private int TwoPayDefMode;
		private String TwoPayMode1;
		private String TwoPayMode2;
		private String TwoPayMode3;
		private String ThreePayAmontRMB1;
		private String ThreePayAmontRMB2;
		/**
		 * The suffixes such as 3p1 or 4 are part of the field names as written, not indexes. No
		 * array or list backs them, so adding a value means adding a new field and accessor pair.
		 */
		private int ThreePayDefMode;
		private String ThreePayMode3p1;
		private String ThreePayMode3p2;
		private String ThreePayMode3p3;
		private String ThreePayMode4;
		private String FourPayAmontRMB1;
		private String FourPayAmontRMB2;
		private int FourPayDefMode;
		private String FourPayMode3;
		/**
		 * The OverTime and OverHourse groups follow the same int-plus-Strings pattern as the
		 * payment groups, again with no rule in code tying the int to the Strings.
		 */
		private int OverTimeDefMode;
		private String OverTimeMode1;
		private String OverTimeMode2;
		private String OverTimeMode4;
		private int OverHourseDefMode;
		private String OverHourseMode5;
		/**
		 * Tax amounts for both sides are Strings, not numbers, so arithmetic on them needs parsing
		 * by the caller, and a blank or null value has to be handled there.
		 */
		private String TaxCostTime;
		private String TaxCostAmontBuy;
		private String TaxCostAmontSell;
		private String TaxCostBy;
		/**
		 * The MoreRights fields are unrelated Strings here. The p1 and p2 variants are separate
		 * fields that can be set independently of each other.
		 */
		private String MoreRights3;
		private String MoreRights4p1;
		private String MoreRights4p2;
		private String MoreRights5p1;
		private String MoreRights5p2;
		private String MoreRights6;
		private String MoreRights7;
		private String Remarks;
		/**
		 * The workflow values mix int ids with String names and lists. None are filled from one
		 * another, so workFlowId and workFlowName can drift apart if only one is set.
		 */
		private int workFlowId;
		private String workFlowName;
		private int flowNodeId;
		/**
		 * A list held in one String and never parsed in this class, in the same way as the report
		 * user fields above.
		 */
		private String AuditUserList;
		private int WorkflowRuntimeId;
		private String AuditNo;
		private String AuditTitle;
		private String Unit;//成交单位

		/**
		 * The only field that starts with a lowercase letter followed by an uppercase one, which
		 * shapes its accessor names below.
		 */
		private int hType;//类型
		private String HouseNumber;
		private String HouseTitle;
		private String HouseImgUrl;
		private String HouseOwner;
		private String HouseOwnerMobile;
		private String HouseAddress;
		private int OwnedCity;
		private int HouseUserId;
		private String HouseUserName;
		private String CustomerName;
		private String CustomerMobile;
		private String CustomerNumber;
		/**
		 * Kept as an int rather than a boolean, so values other than 0 and 1 are accepted and
		 * stored unchanged.
		 */
		private int IsCommon;
		private int CustomerUserId;
		private String CustomerUserName;

		/**
		 * Returns the stored int directly; a record that was never filled returns 0.
		 */
		public int getId() {
			return Id;
		}

		/**
		 * The parameter id differs from the field Id only in case, so a plain assignment reaches
		 * the field without needing this.
		 */
		public void setId(int id) {
			Id = id;
		}

		public String getContractNo() {
			return contractNo;
		}

		public void setContractNo(String contractNo) {
			this.contractNo = contractNo;
		}

		public int getContractType() {
			return contractType;
		}

		public void setContractType(int contractType) {
			this.contractType = contractType;
		}

		public String getContractTitle() {
			return contractTitle;
		}

		public void setContractTitle(String contractTitle) {
			this.contractTitle = contractTitle;
		}

		/**
		 * Returns the primitive value, so callers never get null, only 0.0 when it was never set.
		 */
		public double getDealAmont() {
			return dealAmont;
		}

		public void setDealAmont(double dealAmont) {
			this.dealAmont = dealAmont;
		}

		public String getDealTime() {
			return dealTime;
		}

		public void setDealTime(String dealTime) {
			this.dealTime = dealTime;
		}

		public String getSellName() {
			return sellName;
		}

		public void setSellName(String sellName) {
			this.sellName = sellName;
		}

		public String getSellIDNumber() {
			return sellIDNumber;
		}

		public void setSellIDNumber(String sellIDNumber) {
			this.sellIDNumber = sellIDNumber;
		}

		public String getSellMarriage() {
			return sellMarriage;
		}

		public void setSellMarriage(String sellMarriage) {
			this.sellMarriage = sellMarriage;
		}

		public String getSellPhone() {
			return sellPhone;
		}

		public void setSellPhone(String sellPhone) {
			this.sellPhone = sellPhone;
		}

		public String getSellAddress() {
			return sellAddress;
		}

		public void setSellAddress(String sellAddress) {
			this.sellAddress = sellAddress;
		}

		public String getSellEntrustName() {
			return sellEntrustName;
		}

		public void setSellEntrustName(String sellEntrustName) {
			this.sellEntrustName = sellEntrustName;
		}

		public String getSellEntrustIDNumber() {
			return sellEntrustIDNumber;
		}

		public void setSellEntrustIDNumber(String sellEntrustIDNumber) {
			this.sellEntrustIDNumber = sellEntrustIDNumber;
		}

		public String getSellEntrustAddress() {
			return sellEntrustAddress;
		}

		public void setSellEntrustAddress(String sellEntrustAddress) {
			this.sellEntrustAddress = sellEntrustAddress;
		}

		public String getSellEntrustPhone() {
			return sellEntrustPhone;
		}

		public void setSellEntrustPhone(String sellEntrustPhone) {
			this.sellEntrustPhone = sellEntrustPhone;
		}

		public String getBuyName() {
			return buyName;
		}

		public void setBuyName(String buyName) {
			this.buyName = buyName;
		}

		public String getBuyIDNumber() {
			return buyIDNumber;
		}

		public void setBuyIDNumber(String buyIDNumber) {
			this.buyIDNumber = buyIDNumber;
		}

		public String getBuyMarriage() {
			return buyMarriage;
		}

		public void setBuyMarriage(String buyMarriage) {
			this.buyMarriage = buyMarriage;
		}

		public String getBuyPhone() {
			return buyPhone;
		}

		public void setBuyPhone(String buyPhone) {
			this.buyPhone = buyPhone;
		}

		public String getBuyAddress() {
			return buyAddress;
		}

		public void setBuyAddress(String buyAddress) {
			this.buyAddress = buyAddress;
		}

		public String getBuyEntrustName() {
			return buyEntrustName;
		}

		public void setBuyEntrustName(String buyEntrustName) {
			this.buyEntrustName = buyEntrustName;
		}

		public String getBuyEntrustIDNumber() {
			return buyEntrustIDNumber;
		}

		public void setBuyEntrustIDNumber(String buyEntrustIDNumber) {
			this.buyEntrustIDNumber = buyEntrustIDNumber;
		}

		public String getBuyEntrustAddress() {
			return buyEntrustAddress;
		}

		public void setBuyEntrustAddress(String buyEntrustAddress) {
			this.buyEntrustAddress = buyEntrustAddress;
		}

		public String getBuyEntrustPhone() {
			return buyEntrustPhone;
		}

		public void setBuyEntrustPhone(String buyEntrustPhone) {
			this.buyEntrustPhone = buyEntrustPhone;
		}

		public String getAgentName() {
			return agentName;
		}

		public void setAgentName(String agentName) {
			this.agentName = agentName;
		}

		public String getAgentCmyName() {
			return agentCmyName;
		}

		public void setAgentCmyName(String agentCmyName) {
			this.agentCmyName = agentCmyName;
		}

		public String getAgentPhone() {
			return agentPhone;
		}

		public void setAgentPhone(String agentPhone) {
			this.agentPhone = agentPhone;
		}

		public String getAgentAddress() {
			return agentAddress;
		}

		public void setAgentAddress(String agentAddress) {
			this.agentAddress = agentAddress;
		}

		public String getReportUserIds() {
			return ReportUserIds;
		}

		/**
		 * Like the other setters for capitalized fields, this assigns the field by name; the
		 * lowercase parameter keeps it from shadowing the field.
		 */
		public void setReportUserIds(String reportUserIds) {
			ReportUserIds = reportUserIds;
		}

		public String getReportUserNames() {
			return ReportUserNames;
		}

		public void setReportUserNames(String reportUserNames) {
			ReportUserNames = reportUserNames;
		}

		public int getHourseId() {
			return hourseId;
		}

		public void setHourseId(int hourseId) {
			this.hourseId = hourseId;
		}

		public int getShopId() {
			return ShopId;
		}

		public void setShopId(int shopId) {
			ShopId = shopId;
		}

		public int getOfficeId() {
			return OfficeId;
		}

		public void setOfficeId(int officeId) {
			OfficeId = officeId;
		}

		public int getCustomerId() {
			return customerId;
		}

		public void setCustomerId(int customerId) {
			this.customerId = customerId;
		}

		public String getAddTime() {
			return AddTime;
		}

		public void setAddTime(String addTime) {
			AddTime = addTime;
		}

		public int getUserId() {
			return UserId;
		}

		public void setUserId(int userId) {
			UserId = userId;
		}

		public String getUserName() {
			return UserName;
		}

		public void setUserName(String userName) {
			UserName = userName;
		}

		public int getStatus() {
			return Status;
		}

		public void setStatus(int status) {
			Status = status;
		}

		public String getAuditTime() {
			return AuditTime;
		}

		public void setAuditTime(String auditTime) {
			AuditTime = auditTime;
		}

		public String getFailureReason() {
			return FailureReason;
		}

		public void setFailureReason(String failureReason) {
			FailureReason = failureReason;
		}

		public int getCompanyId() {
			return CompanyId;
		}

		public void setCompanyId(int companyId) {
			CompanyId = companyId;
		}

		public String getCompanyName() {
			return CompanyName;
		}

		public void setCompanyName(String companyName) {
			CompanyName = companyName;
		}

		public int getDepartmentId() {
			return DepartmentId;
		}

		public void setDepartmentId(int departmentId) {
			DepartmentId = departmentId;
		}

		public String getDepartmentName() {
			return DepartmentName;
		}

		public void setDepartmentName(String departmentName) {
			DepartmentName = departmentName;
		}

		public String getHouseAddress2() {
			return HouseAddress2;
		}

		public void setHouseAddress2(String houseAddress2) {
			HouseAddress2 = houseAddress2;
		}

		public String getHouseCard() {
			return HouseCard;
		}

		public void setHouseCard(String houseCard) {
			HouseCard = houseCard;
		}

		public String getFixedCard() {
			return FixedCard;
		}

		public void setFixedCard(String fixedCard) {
			FixedCard = fixedCard;
		}

		public String getHouseOwner2() {
			return HouseOwner2;
		}

		public void setHouseOwner2(String houseOwner2) {
			HouseOwner2 = houseOwner2;
		}

		public String getHouseShare() {
			return HouseShare;
		}

		public void setHouseShare(String houseShare) {
			HouseShare = houseShare;
		}

		public String getHouseAcreage() {
			return HouseAcreage;
		}

		public void setHouseAcreage(String houseAcreage) {
			HouseAcreage = houseAcreage;
		}

		public String getDealAmontRMB1() {
			return DealAmontRMB1;
		}

		public void setDealAmontRMB1(String dealAmontRMB1) {
			DealAmontRMB1 = dealAmontRMB1;
		}

		public String getDealAmontRMB2() {
			return DealAmontRMB2;
		}

		public void setDealAmontRMB2(String dealAmontRMB2) {
			DealAmontRMB2 = dealAmontRMB2;
		}

		public String getOnePayAmontRMB1() {
			return OnePayAmontRMB1;
		}

		public void setOnePayAmontRMB1(String onePayAmontRMB1) {
			OnePayAmontRMB1 = onePayAmontRMB1;
		}

		public String getOnePayAmontRMB2() {
			return OnePayAmontRMB2;
		}

		public void setOnePayAmontRMB2(String onePayAmontRMB2) {
			OnePayAmontRMB2 = onePayAmontRMB2;
		}

		public int getOnePayDefMode() {
			return OnePayDefMode;
		}

		public void setOnePayDefMode(int onePayDefMode) {
			OnePayDefMode = onePayDefMode;
		}

		public String getOnePayMode1() {
			return OnePayMode1;
		}

		public void setOnePayMode1(String onePayMode1) {
			OnePayMode1 = onePayMode1;
		}

		public String getOnePayMode2p1() {
			return OnePayMode2p1;
		}

		public void setOnePayMode2p1(String onePayMode2p1) {
			OnePayMode2p1 = onePayMode2p1;
		}

		public String getOnePayMode2p2() {
			return OnePayMode2p2;
		}

		public void setOnePayMode2p2(String onePayMode2p2) {
			OnePayMode2p2 = onePayMode2p2;
		}

		public String getOnePayMode3() {
			return OnePayMode3;
		}

		public void setOnePayMode3(String onePayMode3) {
			OnePayMode3 = onePayMode3;
		}

		public String getTwoPayAmontRMB1() {
			return TwoPayAmontRMB1;
		}

		public void setTwoPayAmontRMB1(String twoPayAmontRMB1) {
			TwoPayAmontRMB1 = twoPayAmontRMB1;
		}

		public String getTwoPayAmontRMB2() {
			return TwoPayAmontRMB2;
		}

		public void setTwoPayAmontRMB2(String twoPayAmontRMB2) {
			TwoPayAmontRMB2 = twoPayAmontRMB2;
		}

		public int getTwoPayDefMode() {
			return TwoPayDefMode;
		}

		public void setTwoPayDefMode(int twoPayDefMode) {
			TwoPayDefMode = twoPayDefMode;
		}

		public String getTwoPayMode1() {
			return TwoPayMode1;
		}

		public void setTwoPayMode1(String twoPayMode1) {
			TwoPayMode1 = twoPayMode1;
		}

		public String getTwoPayMode2() {
			return TwoPayMode2;
		}

		public void setTwoPayMode2(String twoPayMode2) {
			TwoPayMode2 = twoPayMode2;
		}

		public String getTwoPayMode3() {
			return TwoPayMode3;
		}

		public void setTwoPayMode3(String twoPayMode3) {
			TwoPayMode3 = twoPayMode3;
		}

		public String getThreePayAmontRMB1() {
			return ThreePayAmontRMB1;
		}

		public void setThreePayAmontRMB1(String threePayAmontRMB1) {
			ThreePayAmontRMB1 = threePayAmontRMB1;
		}

		public String getThreePayAmontRMB2() {
			return ThreePayAmontRMB2;
		}

		public void setThreePayAmontRMB2(String threePayAmontRMB2) {
			ThreePayAmontRMB2 = threePayAmontRMB2;
		}

		public int getThreePayDefMode() {
			return ThreePayDefMode;
		}

		public void setThreePayDefMode(int threePayDefMode) {
			ThreePayDefMode = threePayDefMode;
		}

		public String getThreePayMode3p1() {
			return ThreePayMode3p1;
		}

		public void setThreePayMode3p1(String threePayMode3p1) {
			ThreePayMode3p1 = threePayMode3p1;
		}

		public String getThreePayMode3p2() {
			return ThreePayMode3p2;
		}

		public void setThreePayMode3p2(String threePayMode3p2) {
			ThreePayMode3p2 = threePayMode3p2;
		}

		public String getThreePayMode3p3() {
			return ThreePayMode3p3;
		}

		public void setThreePayMode3p3(String threePayMode3p3) {
			ThreePayMode3p3 = threePayMode3p3;
		}

		public String getThreePayMode4() {
			return ThreePayMode4;
		}

		public void setThreePayMode4(String threePayMode4) {
			ThreePayMode4 = threePayMode4;
		}

		public String getFourPayAmontRMB1() {
			return FourPayAmontRMB1;
		}

		public void setFourPayAmontRMB1(String fourPayAmontRMB1) {
			FourPayAmontRMB1 = fourPayAmontRMB1;
		}

		public String getFourPayAmontRMB2() {
			return FourPayAmontRMB2;
		}

		public void setFourPayAmontRMB2(String fourPayAmontRMB2) {
			FourPayAmontRMB2 = fourPayAmontRMB2;
		}

		public int getFourPayDefMode() {
			return FourPayDefMode;
		}

		public void setFourPayDefMode(int fourPayDefMode) {
			FourPayDefMode = fourPayDefMode;
		}

		public String getFourPayMode3() {
			return FourPayMode3;
		}

		public void setFourPayMode3(String fourPayMode3) {
			FourPayMode3 = fourPayMode3;
		}

		public int getOverTimeDefMode() {
			return OverTimeDefMode;
		}

		public void setOverTimeDefMode(int overTimeDefMode) {
			OverTimeDefMode = overTimeDefMode;
		}

		public String getOverTimeMode1() {
			return OverTimeMode1;
		}

		public void setOverTimeMode1(String overTimeMode1) {
			OverTimeMode1 = overTimeMode1;
		}

		public String getOverTimeMode2() {
			return OverTimeMode2;
		}

		public void setOverTimeMode2(String overTimeMode2) {
			OverTimeMode2 = overTimeMode2;
		}

		public String getOverTimeMode4() {
			return OverTimeMode4;
		}

		public void setOverTimeMode4(String overTimeMode4) {
			OverTimeMode4 = overTimeMode4;
		}

		public int getOverHourseDefMode() {
			return OverHourseDefMode;
		}

		public void setOverHourseDefMode(int overHourseDefMode) {
			OverHourseDefMode = overHourseDefMode;
		}

		public String getOverHourseMode5() {
			return OverHourseMode5;
		}

		public void setOverHourseMode5(String overHourseMode5) {
			OverHourseMode5 = overHourseMode5;
		}

		public String getTaxCostTime() {
			return TaxCostTime;
		}

		public void setTaxCostTime(String taxCostTime) {
			TaxCostTime = taxCostTime;
		}

		public String getTaxCostAmontBuy() {
			return TaxCostAmontBuy;
		}

		public void setTaxCostAmontBuy(String taxCostAmontBuy) {
			TaxCostAmontBuy = taxCostAmontBuy;
		}

		public String getTaxCostAmontSell() {
			return TaxCostAmontSell;
		}

		public void setTaxCostAmontSell(String taxCostAmontSell) {
			TaxCostAmontSell = taxCostAmontSell;
		}

		public String getTaxCostBy() {
			return TaxCostBy;
		}

		public void setTaxCostBy(String taxCostBy) {
			TaxCostBy = taxCostBy;
		}

		public String getMoreRights3() {
			return MoreRights3;
		}

		public void setMoreRights3(String moreRights3) {
			MoreRights3 = moreRights3;
		}

		public String getMoreRights4p1() {
			return MoreRights4p1;
		}

		public void setMoreRights4p1(String moreRights4p1) {
			MoreRights4p1 = moreRights4p1;
		}

		public String getMoreRights4p2() {
			return MoreRights4p2;
		}

		public void setMoreRights4p2(String moreRights4p2) {
			MoreRights4p2 = moreRights4p2;
		}

		public String getMoreRights5p1() {
			return MoreRights5p1;
		}

		public void setMoreRights5p1(String moreRights5p1) {
			MoreRights5p1 = moreRights5p1;
		}

		public String getMoreRights5p2() {
			return MoreRights5p2;
		}

		public void setMoreRights5p2(String moreRights5p2) {
			MoreRights5p2 = moreRights5p2;
		}

		public String getMoreRights6() {
			return MoreRights6;
		}

		public void setMoreRights6(String moreRights6) {
			MoreRights6 = moreRights6;
		}

		public String getMoreRights7() {
			return MoreRights7;
		}

		public void setMoreRights7(String moreRights7) {
			MoreRights7 = moreRights7;
		}

		public String getRemarks() {
			return Remarks;
		}

		public void setRemarks(String remarks) {
			Remarks = remarks;
		}

		public int getWorkFlowId() {
			return workFlowId;
		}

		public void setWorkFlowId(int workFlowId) {
			this.workFlowId = workFlowId;
		}

		public String getWorkFlowName() {
			return workFlowName;
		}

		public void setWorkFlowName(String workFlowName) {
			this.workFlowName = workFlowName;
		}

		public int getFlowNodeId() {
			return flowNodeId;
		}

		public void setFlowNodeId(int flowNodeId) {
			this.flowNodeId = flowNodeId;
		}

		public String getAuditUserList() {
			return AuditUserList;
		}

		public void setAuditUserList(String auditUserList) {
			AuditUserList = auditUserList;
		}

		public int getWorkflowRuntimeId() {
			return WorkflowRuntimeId;
		}

		public void setWorkflowRuntimeId(int workflowRuntimeId) {
			WorkflowRuntimeId = workflowRuntimeId;
		}

		public String getAuditNo() {
			return AuditNo;
		}

		public void setAuditNo(String auditNo) {
			AuditNo = auditNo;
		}

		public String getAuditTitle() {
			return AuditTitle;
		}

		public void setAuditTitle(String auditTitle) {
			AuditTitle = auditTitle;
		}

		public String getUnit() {
			return Unit;
		}

		public void setUnit(String unit) {
			Unit = unit;
		}

		/**
		 * Under bean naming, getHType yields the property name HType, because a name whose first
		 * two letters are capitals is kept as it is. A tool mapping by accessor therefore sees
		 * HType, while the field itself is hType.
		 */
		public int getHType() {
			return hType;
		}

		/**
		 * The parameter is called type rather than hType, and assignment works because the field
		 * name is distinct from it; no this qualifier is needed.
		 */
		public void setHType(int type) {
			hType = type;
		}

		public String getHouseNumber() {
			return HouseNumber;
		}

		public void setHouseNumber(String houseNumber) {
			HouseNumber = houseNumber;
		}

		public String getHouseTitle() {
			return HouseTitle;
		}

		public void setHouseTitle(String houseTitle) {
			HouseTitle = houseTitle;
		}

		public String getHouseImgUrl() {
			return HouseImgUrl;
		}

		public void setHouseImgUrl(String houseImgUrl) {
			HouseImgUrl = houseImgUrl;
		}

		public String getHouseOwner() {
			return HouseOwner;
		}

		public void setHouseOwner(String houseOwner) {
			HouseOwner = houseOwner;
		}

		public String getHouseOwnerMobile() {
			return HouseOwnerMobile;
		}

		public void setHouseOwnerMobile(String houseOwnerMobile) {
			HouseOwnerMobile = houseOwnerMobile;
		}

		public String getHouseAddress() {
			return HouseAddress;
		}

		public void setHouseAddress(String houseAddress) {
			HouseAddress = houseAddress;
		}

		public int getOwnedCity() {
			return OwnedCity;
		}

		public void setOwnedCity(int ownedCity) {
			OwnedCity = ownedCity;
		}

		public int getHouseUserId() {
			return HouseUserId;
		}

		public void setHouseUserId(int houseUserId) {
			HouseUserId = houseUserId;
		}

		public String getHouseUserName() {
			return HouseUserName;
		}

		public void setHouseUserName(String houseUserName) {
			HouseUserName = houseUserName;
		}

		public String getCustomerName() {
			return CustomerName;
		}

		public void setCustomerName(String customerName) {
			CustomerName = customerName;
		}

		public String getCustomerMobile() {
			return CustomerMobile;
		}

		public void setCustomerMobile(String customerMobile) {
			CustomerMobile = customerMobile;
		}

		public String getCustomerNumber() {
			return CustomerNumber;
		}

		public void setCustomerNumber(String customerNumber) {
			CustomerNumber = customerNumber;
		}

		/**
		 * Returns an int, so callers must compare it to a number rather than test it as a boolean.
		 */
		public int getIsCommon() {
			return IsCommon;
		}

		public void setIsCommon(int isCommon) {
			IsCommon = isCommon;
		}

		public int getCustomerUserId() {
			return CustomerUserId;
		}

		public void setCustomerUserId(int customerUserId) {
			CustomerUserId = customerUserId;
		}

		public String getCustomerUserName() {
			return CustomerUserName;
		}

		/**
		 * Assigns the reference as given, with null allowed, like every other String setter in
		 * Data. A later read returns exactly this reference until another set replaces it.
		 */
		public void setCustomerUserName(String customerUserName) {
			CustomerUserName = customerUserName;
		}

		
	}
}
