/*
 * Holds a Gson-mapped response that carries a list of store records and a list of user records,
 * and regroups the users under the store they belong to. Gson fills the two lists from the JSON
 * keys store and user. getGrandson then joins the lists by matching each user's usr_department_id
 * string against each store's department_id string. The nested UserBean and StoreBean types are
 * plain field holders, and their only link is that shared department id value. Both lists must be
 * set, by Gson or by the setters, before getGrandson is called.
 */
package com.norvetec.zhf_obj.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class StoreByUserBean implements Serializable {

    /**
     * Filled from the JSON array under key store. If that key is absent the field stays null, and
     * getGrandson then throws NullPointerException when its loop starts; the user list below
     * behaves the same way.
     */
    @SerializedName("store")
    private List<StoreBean> store;
    @SerializedName("user")
    private List<UserBean> user;

    public List<StoreBean> getStore() {
        return store;
    }

    public void setStore(List<StoreBean> store) {
        this.store = store;
    }

    public List<UserBean> getUser() {
        return user;
    }

    public void setUser(List<UserBean> user) {
        this.user = user;
    }


    /**
     * 重新包装数据
     *
     * @return 包装后的数据
     */
    public HashMap<String, ArrayList<UserBean>> getGrandson() {
        // Stores are the outer loop and users the inner one, so the cost grows with stores times
        // users, and each call builds a fresh map. Example: stores with ids "45" and "46", and
        // users with department ids "45", "45" and "47", give {"45": [first two users], "46": []}.
        // The "47" user is dropped because no store has that id, while a store with no users still
        // gets an empty list.
        HashMap<String, ArrayList<UserBean>> map = new HashMap<>();
        for (StoreBean child : store) {
            // This is the map key for the store. A repeated department id only overwrites its
            // earlier entry with an equal list, because the filter below depends on nothing but
            // this id.
            String childId = child.getDepartmentId();
            ArrayList<UserBean> grandSonBeans = new ArrayList<>();
            for (UserBean u : user) {
                // The match is an exact, case-sensitive string comparison, so "045" does not match
                // "45". equals is called on the user's value, so a user with a null department id
                // throws NullPointerException. A null store id matches nothing and is stored under
                // a null key.
                if (u.getUsrDepartmentId().equals(childId)) {
                    grandSonBeans.add(u);
                }
            }
            map.put(childId, grandSonBeans);
        }
        // Key order follows HashMap hashing, not the order of the store list.
        return map;
    }

    /**
     * One user entry. usr_department_id is the only field getGrandson reads, and it must use the
     * same string form as StoreBean's department_id for the user to be grouped.
     */
    public static class UserBean implements Serializable {
        /**
         * usr_id : 54
         * usr_department_id : 45
         */

        @SerializedName("usr_id")
        private String usrId;
        @SerializedName("usr_realname")
        private String usrRealname;
        @SerializedName("usr_mobile")
        private String usrMobile;
        @SerializedName("usr_department_id")
        private String usrDepartmentId;
        @SerializedName("usr_avatar")
        private String usrAvatar;

        public String getUsrId() {
            return usrId;
        }

        public void setUsrId(String usrId) {
            this.usrId = usrId;
        }

        public String getUsrRealname() {
            return usrRealname;
        }

        public void setUsrRealname(String usrRealname) {
            this.usrRealname = usrRealname;
        }

        public String getUsrMobile() {
            return usrMobile;
        }

        public void setUsrMobile(String usrMobile) {
            this.usrMobile = usrMobile;
        }

        public String getUsrDepartmentId() {
            return usrDepartmentId;
        }

        public void setUsrDepartmentId(String usrDepartmentId) {
            this.usrDepartmentId = usrDepartmentId;
        }

        public String getUsrAvatar() {
            return usrAvatar;
        }

        public void setUsrAvatar(String usrAvatar) {
            this.usrAvatar = usrAvatar;
        }
    }

    /**
     * One store entry. department_id is the key that getGrandson groups users under, and every
     * field is kept as a String, so ids are compared as text.
     */
    public static class StoreBean implements Serializable {
        /**
         * department_other_name :
         * type : 20
         * department_parent_id : 8
         * team_id : 0
         * department_id : 45
         * leader_user_id : 2
         * department_status : 2
         */

        @SerializedName("department_name")
        private String departmentName;
        @SerializedName("department_other_name")
        private String departmentOtherName;
        @SerializedName("type")
        private String type;
        @SerializedName("department_parent_id")
        private String departmentParentId;
        @SerializedName("team_id")
        private String teamId;
        @SerializedName("department_id")
        private String departmentId;
        @SerializedName("leader")
        private String leader;
        @SerializedName("leader_user_id")
        private String leaderUserId;
        @SerializedName("department_status")
        private String departmentStatus;

        public String getDepartmentId() {
            return departmentId;
        }

        public void setDepartmentId(String departmentId) {
            this.departmentId = departmentId;
        }

        public String getDepartmentName() {
            return departmentName;
        }

        public void setDepartmentName(String departmentName) {
            this.departmentName = departmentName;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getDepartmentOtherName() {
            return departmentOtherName;
        }

        public void setDepartmentOtherName(String departmentOtherName) {
            this.departmentOtherName = departmentOtherName;
        }

        public String getDepartmentParentId() {
            return departmentParentId;
        }

        public void setDepartmentParentId(String departmentParentId) {
            this.departmentParentId = departmentParentId;
        }

        public String getTeamId() {
            return teamId;
        }

        public void setTeamId(String teamId) {
            this.teamId = teamId;
        }

        public String getLeader() {
            return leader;
        }

        public void setLeader(String leader) {
            this.leader = leader;
        }

        public String getLeaderUserId() {
            return leaderUserId;
        }

        public void setLeaderUserId(String leaderUserId) {
            this.leaderUserId = leaderUserId;
        }

        public String getDepartmentStatus() {
            return departmentStatus;
        }

        public void setDepartmentStatus(String departmentStatus) {
            this.departmentStatus = departmentStatus;
        }
    }
}
