/*
 * Holds the detail record of one entry as a public Data object inside a BaseEntity subclass. The
 * record has personal, contact, education and hiring fields, plus lists of learning and work
 * history, workflow nodes and flow records. Data and its two nested bean classes implement
 * Serializable, so the record can pass through Java serialization as one object graph; every
 * object in its lists must then be serializable too. No field here has @SerializedName, so any
 * mapping by field name depends on exact capitalised spellings such as CompanyId and IDCard.
 */
package com.norvetec.zhf_obj.entity;

import java.io.Serializable;
import java.util.List;

public class EntryDetailsEntity extends BaseEntity{

    /**
     * The field is public and has no accessor, so callers reach the record as entity.data. It is
     * null until something assigns it, and callers must check it before reading.
     */
    public Data data;


    /**
     * No serialVersionUID is declared, so Java computes one from the class shape. Adding, removing
     * or retyping a field makes copies serialized before the change fail to deserialize.
     */
    public static class Data implements Serializable{

        /**
         * Numeric ids are primitive ints and read as 0 when never set, so 0 is the only sign that
         * an id is missing.
         */
        private int CompanyId;

        private String AuditNo;
        private String NativePlace;
        /**
         * Birthday and the other time fields are kept as raw Strings; no date parsing or format
         * check happens here.
         */
        private String Birthday;
        /**
         * BodyWeight is a double and allows fractions, while Height below is a whole-number int.
         */
        private double BodyWeight;
        private int UserId;
        private int DepartmentId;
        private String GraduatedSchool;
        /**
         * Gender is an int code, and this class neither defines nor checks its values.
         */
        private int Gender;
        private String Tel;
        private String OtherDescription;
        private String IDCard;
        /**
         * Each *Id field here is paired with a *Txt field: HireWayId/HireWayTxt,
         * EthnicId/EthnicTxt and EducationId/EducationTxt. The two halves of a pair are set
         * independently, so the code and its text can disagree if only one is changed.
         */
        private int HireWayId;
        private String OnceName;
        private String QQ;
        private String EntryTime;
        private String Discipline;
        private int Id;
        private String WeChat;
        private String AddTime;
        private String BoleDep;
        private String Hobbies;
        private String Mobile;
        private int WorkflowId;
        private String CurrentAddress;
        private String UrgentContactRelation;
        private int UserRoleId;
        /**
         * UserList is a single String, not a List, so splitting it into users is left to whoever
         * reads it. NodeBean has a field with the same name and type.
         */
        private String UserList;
        private int Height;
        private int EthnicId;
        private int EducationId;
        private String OtherSpecialty;
        private String UrgentContact;
        private String Name;
        private String UrgentContactMobile;
        private String HireWayTxt;
        private String EthnicTxt;
        /**
         * Status is an int with no defined values here, and it defaults to 0.
         */
        private int Status;
        private String EducationTxt;
        private int WorkflowRuntimeId;
        private String Location;
        private String BoleName;

        /**
         * These four lists are null, not empty, when never set, so callers iterating them must
         * check for null first.
         */
        private List<LearningExprience> LearnList;

        /**
         * LearnList and WorkList hold LearningExprience and WorkExprience elements. Serializing
         * Data throws NotSerializableException if any element's class is not Serializable.
         */
        private List<WorkExprience> WorkList;

        private List<NodeBean> Node;

        private List<FlowBean> Flow;

        /**
         * The list getters and setters hand over the caller's list reference without copying.
         * Later changes to that list show through this object, and changes made through this
         * object show in the caller's list.
         */
        public List<LearningExprience> getLearnList() {
            return LearnList;
        }

        /**
         * The parameter is named learnList in lower case, so this assignment needs no this.
         * prefix. The setters below reuse the field name for the parameter instead.
         */
        public void setLearnList(List<LearningExprience> learnList) {
            LearnList = learnList;
        }

        public List<WorkExprience> getWorkList() {
            return WorkList;
        }

        public void setWorkList(List<WorkExprience> workList) {
            WorkList = workList;
        }

        public int getId() {
            return Id;
        }

        /**
         * The parameter shares the field's name and hides it, so this. is required. Without it the
         * parameter would be assigned to itself and the field left unchanged; every setter below
         * follows this pattern.
         */
        public void setId(int Id) {
            this.Id = Id;
        }

        public int getUserId() {
            return UserId;
        }

        public void setUserId(int UserId) {
            this.UserId = UserId;
        }

        public int getWorkflowId() {
            return WorkflowId;
        }

        public void setWorkflowId(int WorkflowId) {
            this.WorkflowId = WorkflowId;
        }

        public int getWorkflowRuntimeId() {
            return WorkflowRuntimeId;
        }

        public void setWorkflowRuntimeId(int WorkflowRuntimeId) {
            this.WorkflowRuntimeId = WorkflowRuntimeId;
        }

        public int getDepartmentId() {
            return DepartmentId;
        }

        public void setDepartmentId(int DepartmentId) {
            this.DepartmentId = DepartmentId;
        }

        public int getCompanyId() {
            return CompanyId;
        }

        public void setCompanyId(int CompanyId) {
            this.CompanyId = CompanyId;
        }

        public int getUserRoleId() {
            return UserRoleId;
        }

        public void setUserRoleId(int UserRoleId) {
            this.UserRoleId = UserRoleId;
        }

        public int getEducationId() {
            return EducationId;
        }

        public void setEducationId(int EducationId) {
            this.EducationId = EducationId;
        }

        public String getEducationTxt() {
            return EducationTxt;
        }

        public void setEducationTxt(String EducationTxt) {
            this.EducationTxt = EducationTxt;
        }

        public int getEthnicId() {
            return EthnicId;
        }

        public void setEthnicId(int EthnicId) {
            this.EthnicId = EthnicId;
        }

        public String getEthnicTxt() {
            return EthnicTxt;
        }

        public void setEthnicTxt(String EthnicTxt) {
            this.EthnicTxt = EthnicTxt;
        }

        public int getHireWayId() {
            return HireWayId;
        }

        public void setHireWayId(int HireWayId) {
            this.HireWayId = HireWayId;
        }

        public String getHireWayTxt() {
            return HireWayTxt;
        }

        public void setHireWayTxt(String HireWayTxt) {
            this.HireWayTxt = HireWayTxt;
        }

        public String getBoleName() {
            return BoleName;
        }

        public void setBoleName(String BoleName) {
            this.BoleName = BoleName;
        }

        public String getBoleDep() {
            return BoleDep;
        }

        public void setBoleDep(String BoleDep) {
            this.BoleDep = BoleDep;
        }

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public int getGender() {
            return Gender;
        }

        public void setGender(int Gender) {
            this.Gender = Gender;
        }

        public String getBirthday() {
            return Birthday;
        }

        public void setBirthday(String Birthday) {
            this.Birthday = Birthday;
        }

        public String getIDCard() {
            return IDCard;
        }

        public void setIDCard(String IDCard) {
            this.IDCard = IDCard;
        }

        public String getAuditNo() {
            return AuditNo;
        }

        public void setAuditNo(String AuditNo) {
            this.AuditNo = AuditNo;
        }

        public String getOnceName() {
            return OnceName;
        }

        public void setOnceName(String OnceName) {
            this.OnceName = OnceName;
        }

        public double getBodyWeight() {
            return BodyWeight;
        }

        public void setBodyWeight(double BodyWeight) {
            this.BodyWeight = BodyWeight;
        }

        public int getHeight() {
            return Height;
        }

        public void setHeight(int Height) {
            this.Height = Height;
        }

        public String getNativePlace() {
            return NativePlace;
        }

        public void setNativePlace(String NativePlace) {
            this.NativePlace = NativePlace;
        }

        public String getQQ() {
            return QQ;
        }

        public void setQQ(String QQ) {
            this.QQ = QQ;
        }

        public String getTel() {
            return Tel;
        }

        public void setTel(String Tel) {
            this.Tel = Tel;
        }

        public String getMobile() {
            return Mobile;
        }

        public void setMobile(String Mobile) {
            this.Mobile = Mobile;
        }

        public String getWeChat() {
            return WeChat;
        }

        public void setWeChat(String WeChat) {
            this.WeChat = WeChat;
        }

        public String getLocation() {
            return Location;
        }

        public void setLocation(String Location) {
            this.Location = Location;
        }

        public String getDiscipline() {
            return Discipline;
        }

        public void setDiscipline(String Discipline) {
            this.Discipline = Discipline;
        }

        public String getGraduatedSchool() {
            return GraduatedSchool;
        }

        public void setGraduatedSchool(String GraduatedSchool) {
            this.GraduatedSchool = GraduatedSchool;
        }

        public String getCurrentAddress() {
            return CurrentAddress;
        }

        public void setCurrentAddress(String CurrentAddress) {
            this.CurrentAddress = CurrentAddress;
        }

        public String getUrgentContact() {
            return UrgentContact;
        }

        public void setUrgentContact(String UrgentContact) {
            this.UrgentContact = UrgentContact;
        }

        public String getUrgentContactRelation() {
            return UrgentContactRelation;
        }

        public void setUrgentContactRelation(String UrgentContactRelation) {
            this.UrgentContactRelation = UrgentContactRelation;
        }

        public String getUrgentContactMobile() {
            return UrgentContactMobile;
        }

        public void setUrgentContactMobile(String UrgentContactMobile) {
            this.UrgentContactMobile = UrgentContactMobile;
        }

        public String getOtherSpecialty() {
            return OtherSpecialty;
        }

        public void setOtherSpecialty(String OtherSpecialty) {
            this.OtherSpecialty = OtherSpecialty;
        }

        public String getHobbies() {
            return Hobbies;
        }

        public void setHobbies(String Hobbies) {
            this.Hobbies = Hobbies;
        }

        public String getEntryTime() {
            return EntryTime;
        }

        public void setEntryTime(String EntryTime) {
            this.EntryTime = EntryTime;
        }

        public String getOtherDescription() {
            return OtherDescription;
        }

        public void setOtherDescription(String OtherDescription) {
            this.OtherDescription = OtherDescription;
        }

        public String getAddTime() {
            return AddTime;
        }

        public void setAddTime(String AddTime) {
            this.AddTime = AddTime;
        }

        public String getUserList() {
            return UserList;
        }

        public void setUserList(String UserList) {
            this.UserList = UserList;
        }

        public int getStatus() {
            return Status;
        }

        public void setStatus(int Status) {
            this.Status = Status;
        }

        /**
         * getNode and getFlow return the stored lists directly; nothing here orders them or links
         * a FlowBean to a NodeBean.
         */
        public List<NodeBean> getNode() {
            return Node;
        }

        public void setNode(List<NodeBean> Node) {
            this.Node = Node;
        }

        public List<FlowBean> getFlow() {
            return Flow;
        }

        public void setFlow(List<FlowBean> Flow) {
            this.Flow = Flow;
        }

        /**
         * FlowBean is one record in the Flow list. It holds its node only as the int NodeId, not
         * as a NodeBean reference, so nothing here looks up or checks the node that NodeId names.
         * Its Remarks and Name are free text.
         */
        public static class FlowBean implements Serializable{
            private int NodeId;
            /**
             * Type and AuditStatus are int codes whose meaning this class does not define; both
             * read 0 when absent.
             */
            private int Type;
            private String Name;
            private int AuditStatus;
            private String Remarks;
            /**
             * AddTime is an unparsed String, like the time fields in Data.
             */
            private String AddTime;

            public int getNodeId() {
                return NodeId;
            }

            public void setNodeId(int NodeId) {
                this.NodeId = NodeId;
            }

            public int getType() {
                return Type;
            }

            public void setType(int Type) {
                this.Type = Type;
            }

            public String getName() {
                return Name;
            }

            public void setName(String Name) {
                this.Name = Name;
            }

            public int getAuditStatus() {
                return AuditStatus;
            }

            public void setAuditStatus(int AuditStatus) {
                this.AuditStatus = AuditStatus;
            }

            public String getRemarks() {
                return Remarks;
            }

            public void setRemarks(String Remarks) {
                this.Remarks = Remarks;
            }

            public String getAddTime() {
                return AddTime;
            }

            public void setAddTime(String AddTime) {
                this.AddTime = AddTime;
            }
        }

        /**
         * NodeBean is one entry in the Node list. Like FlowBean it is Serializable and follows the
         * same this.-qualified setter pattern.
         */
        public static class NodeBean implements Serializable{
            private int Id;
            private int Type;
            private String Name;
            /**
             * WorkFlowId here has a capital F, unlike Data's WorkflowId. The two are therefore
             * different names for any name-based mapping and for the accessors getWorkFlowId and
             * getWorkflowId.
             */
            private int WorkFlowId;
            /**
             * RoleList and UserList are single Strings, and any list structure inside them is not
             * parsed here.
             */
            private String RoleList;
            private String UserList;

            public int getId() {
                return Id;
            }

            public void setId(int Id) {
                this.Id = Id;
            }

            public int getType() {
                return Type;
            }

            public void setType(int Type) {
                this.Type = Type;
            }

            public String getName() {
                return Name;
            }

            public void setName(String Name) {
                this.Name = Name;
            }

            public int getWorkFlowId() {
                return WorkFlowId;
            }

            public void setWorkFlowId(int WorkFlowId) {
                this.WorkFlowId = WorkFlowId;
            }

            public String getRoleList() {
                return RoleList;
            }

            public void setRoleList(String RoleList) {
                this.RoleList = RoleList;
            }

            public String getUserList() {
                return UserList;
            }

            public void setUserList(String UserList) {
                this.UserList = UserList;
            }
        }
    }
}
