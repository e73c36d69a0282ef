/*
 * Holds one page of approval entries: the status fields inherited from BaseEntity plus a list of
 * ApproveInfo records in data. ApproveInfo is a plain holder. Each getter returns one field and
 * each setter writes one field, with no checks, so values stay exactly as set. Unset Strings read
 * as null and unset ints as 0.
 */
package com.norvetec.zhf_obj.entity;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 审核列表的实体类
 */
public class ApproveInfoListEntity extends BaseEntity {

    /**
     * Public and never initialized here, so it stays null until something assigns it. Readers must
     * check for null before iterating, and null is a separate case from an empty list.
     */
    public ArrayList<ApproveInfo> data;


    /**
     * Inner, non-static class: each instance keeps a reference to an ApproveInfoListEntity and can
     * only be built from one, as in list.new ApproveInfo(). Java serialization of an ApproveInfo
     * therefore also writes that enclosing entity.
     */
    public class ApproveInfo implements Serializable {
        private String Avatar;
        private String Reason;
        private String RoleName;
        private String Department;
        private String WorkflowTxt;
        /**
         * Int fields start at 0 until a setter runs, so a 0 read back cannot be told apart from a
         * value that was never set.
         */
        private int Id;
        private String Title;
        private int WorkflowId;
        private String AddTime;
        private String StartTime;
        private String EndTime;
        private int Status;
        private int LeaveId;
        private String LeaveTxt;
        private String DurationTxt;
        private int Num;

        public String getAvatar() {
            return Avatar;
        }

        /**
         * Field and parameter differ only in letter case, so the bare name Avatar already refers
         * to the field and no this. is needed.
         */
        public void setAvatar(String avatar) {
            Avatar = avatar;
        }

        public String getReason() {
            return Reason;
        }

        public void setReason(String reason) {
            Reason = reason;
        }

        public String getRoleName() {
            return RoleName;
        }

        public void setRoleName(String roleName) {
            RoleName = roleName;
        }

        public String getDepartment() {
            return Department;
        }

        public void setDepartment(String department) {
            Department = department;
        }

        public String getWorkflowTxt() {
            return WorkflowTxt;
        }

        public void setWorkflowTxt(String workflowTxt) {
            WorkflowTxt = workflowTxt;
        }

        public int getId() {
            return Id;
        }

        /**
         * The parameter has exactly the field's name, so this. is required. Without it the
         * assignment would copy the parameter onto itself and leave Id unchanged.
         */
        public void setId(int Id) {
            this.Id = Id;
        }

        public String getTitle() {
            return Title;
        }

        public void setTitle(String Title) {
            this.Title = Title;
        }

        public int getWorkflowId() {
            return WorkflowId;
        }

        public void setWorkflowId(int WorkflowId) {
            this.WorkflowId = WorkflowId;
        }

        public String getAddTime() {
            return AddTime;
        }

        public void setAddTime(String AddTime) {
            this.AddTime = AddTime;
        }

        public String getStartTime() {
            return StartTime;
        }

        public void setStartTime(String StartTime) {
            this.StartTime = StartTime;
        }

        public String getEndTime() {
            return EndTime;
        }

        public void setEndTime(String EndTime) {
            this.EndTime = EndTime;
        }

        public int getStatus() {
            return Status;
        }

        public void setStatus(int Status) {
            this.Status = Status;
        }

        public int getLeaveId() {
            return LeaveId;
        }

        public void setLeaveId(int LeaveId) {
            this.LeaveId = LeaveId;
        }

        public String getLeaveTxt() {
            return LeaveTxt;
        }

        public void setLeaveTxt(String LeaveTxt) {
            this.LeaveTxt = LeaveTxt;
        }

        public String getDurationTxt() {
            return DurationTxt;
        }

        public void setDurationTxt(String DurationTxt) {
            this.DurationTxt = DurationTxt;
        }

        public int getNum() {
            return Num;
        }

        public void setNum(int Num) {
            this.Num = Num;
        }
    }
}
