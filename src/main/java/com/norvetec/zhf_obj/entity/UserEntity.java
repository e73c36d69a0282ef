/*
 * Holds the logged-in user's data in two shapes at once. UserEntity extends UserTypes.User, so one
 * object carries both the capitalized legacy fields and the lowercase fields with getters. These
 * are separate fields: writing Name leaves name and getName() unchanged, and the reverse holds
 * too. The data field holds a second User that is independent of this object's own fields.
 */
package com.norvetec.zhf_obj.entity;

/**
 * 登录用户（v2/user/userInfo 的 data），由 UserInfo 保存。
 * 两代调用方共用这一个类：新代码用 getter 与小写字段；旧代码（role_module、frame 接口）把
 * UserInfo.getUserInfo() 赋给 UserEntity.User 并读大写的公共字段，旧接口外壳 {data: User} 也用 data。
 * 因此 UserEntity 继承 User，User 作为 UserEntity.User 由 UserTypes 接口带入（类不能继承自己的内部类）。
 */
public class UserEntity extends UserTypes.User implements UserTypes {
    /** 证件业务的账号身份（getGroupIdentity 的取值） */
    public static final String GROUP_IDENTITY_StoreManager = "StoreManager";
    public static final String GROUP_IDENTITY_CertificateManager = "CertificateManager";

    /** 旧接口外壳中的用户数据 */
    public User data;

    public String id;
    public String name;
    public String mobile;
    public String idcard;
    public String companyName;
    public String departmentName;
    public String roleTitle;
    public String accessToken;
    /**
     * Only avatar has a setter, so code outside this class can read these private fields through
     * getters but cannot assign them, except avatar through setAvatar or any of them by
     * reflection.
     */
    private String avatar;
    private String birthDate;
    private String groupIdentity;
    private String departmentId;
    private String teamId;
    private String provinceId;
    private String provinceName;
    private String cityId;
    private String cityName;
    private String areaId;
    private String areaName;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getMobile() {
        return mobile;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getBirthDate() {
        return birthDate;
    }

    public String getGroupIdentity() {
        return groupIdentity;
    }

    public String getDepartmentId() {
        return departmentId;
    }

    public String getTeamId() {
        return teamId;
    }

    public String getProvinceId() {
        return provinceId;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public String getCityId() {
        return cityId;
    }

    public String getCityName() {
        return cityName;
    }

    public String getAreaId() {
        return areaId;
    }

    public String getAreaName() {
        return areaName;
    }
}

/**
 * Carries the legacy user type so that it is a member of UserEntity (as UserEntity.User).
 */
interface UserTypes {
    /** 旧接口的用户字段 */
    class User {
        /**
         * Public fields with no accessors; callers read and write them directly.
         */
        public String Id;
        public String Name;
        public String Sex;
        public String Mobile;
        public String Avatar;
        public String CompanyName;
        public String CityName;
        public String OpenSecondHouse;
        /**
         * GroupId and groupId are two distinct int fields that differ only in case. Each defaults
         * to 0, and neither is copied to the other.
         */
        public int GroupId;
        public int groupId;
    }
}
