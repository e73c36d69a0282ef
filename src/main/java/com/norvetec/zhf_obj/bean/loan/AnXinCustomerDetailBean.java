/*
 * Holds one detailed record parsed by Gson, with nested tag and follow arrays. Gson sets the
 * private fields by reflection from @SerializedName keys or field names, and the getters and
 * setters only serve callers. The class and both nested types implement Serializable, so the whole
 * object can be written with Java object serialization. Gson fills List fields with ArrayList,
 * which is itself Serializable.
 */
package com.norvetec.zhf_obj.bean.loan;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

/**
 * Without Serializable on TagBean and FollowBean, serializing an instance whose tag or follow
 * lists are non-empty would throw NotSerializableException.
 */
public class AnXinCustomerDetailBean implements Serializable {
    private String asset;
    private String birthday;
    @SerializedName("entrust_time")
    private String entrustTime;
    private String hobby;
    private String id;
    /**
     * intention_type and intention_type_name arrive as separate keys. Nothing here ties the two
     * together, and each is copied as sent.
     */
    @SerializedName("intention_type")
    private String intentionType;
    @SerializedName("intention_type_name")
    private String intentionTypeName;
    private String job;
    /**
     * Kept as text like entrust_time. No date parsing or ordering happens here.
     */
    @SerializedName("last_follow_time")
    private String lastFollowTime;
    private String name;
    private String remark;
    /**
     * Kept as a String, and a JSON number here is stored as its text.
     */
    @SerializedName("serial_number")
    private String serialNumber;
    private String sex;
    @SerializedName("status_name")
    private String statusName;
    /**
     * Null, not an empty list, when the tag key is missing or null.
     */
    private List<TagBean> tag;
    private String tel;
    /**
     * trade_type and trade_type_name are read independently, like the intention pair, so they can
     * disagree if the JSON does.
     */
    @SerializedName("trade_type")
    private String tradeType;
    @SerializedName("trade_type_name")
    private String tradeTypeName;
    /**
     * Follow entries keep the JSON array order, and nothing here sorts them by create_time.
     */
    private List<FollowBean> follow;

    public String getAsset() {
        return asset;
    }

    public void setAsset(String asset) {
        this.asset = asset;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getEntrustTime() {
        return entrustTime;
    }

    public void setEntrustTime(String entrustTime) {
        this.entrustTime = entrustTime;
    }

    public String getHobby() {
        return hobby;
    }

    public void setHobby(String hobby) {
        this.hobby = hobby;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIntentionType() {
        return intentionType;
    }

    public void setIntentionType(String intentionType) {
        this.intentionType = intentionType;
    }

    public String getIntentionTypeName() {
        return intentionTypeName;
    }

    public void setIntentionTypeName(String intentionTypeName) {
        this.intentionTypeName = intentionTypeName;
    }

    public String getJob() {
        return job;
    }

    public void setJob(String job) {
        this.job = job;
    }

    public String getLastFollowTime() {
        return lastFollowTime;
    }

    public void setLastFollowTime(String lastFollowTime) {
        this.lastFollowTime = lastFollowTime;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getStatusName() {
        return statusName;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public List<TagBean> getTag() {
        return tag;
    }

    public void setTag(List<TagBean> tag) {
        this.tag = tag;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getTradeType() {
        return tradeType;
    }

    public void setTradeType(String tradeType) {
        this.tradeType = tradeType;
    }

    public String getTradeTypeName() {
        return tradeTypeName;
    }

    public void setTradeTypeName(String tradeTypeName) {
        this.tradeTypeName = tradeTypeName;
    }

    public List<FollowBean> getFollow() {
        return follow;
    }

    public void setFollow(List<FollowBean> follow) {
        this.follow = follow;
    }

    /**
     * id is an int, so a quoted numeric id such as "7" still parses, but non-numeric text fails
     * the whole parse.
     */
    public static class TagBean implements Serializable {
        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * One entry of the follow array, holding three text values. create_time is not parsed as a
     * date.
     */
    public static class FollowBean implements Serializable {
        private String content;
        @SerializedName("create_time")
        private String createTime;
        @SerializedName("usr_realname")
        private String usrRealname;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getUsrRealname() {
            return usrRealname;
        }

        public void setUsrRealname(String usrRealname) {
            this.usrRealname = usrRealname;
        }
    }
}
