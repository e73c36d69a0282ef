/*
 * Holds one detailed record parsed by Gson, with four nested entry types for the JSON arrays it
 * carries. Gson fills the private fields by reflection, using @SerializedName keys where present
 * and field names otherwise, so renaming an unannotated field changes which JSON key it reads. The
 * assistant data is an array of arrays whose inner entries are AssistantBean objects. The list
 * bean in this package reuses that same nested type, so changes to it affect both shapes. No value
 * is derived or validated: counts and times stay as text, and flags stay as raw ints.
 */
package com.norvetec.zhf_obj.bean;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;
import java.util.List;

public class WorkSummaryDetailBean {
    /**
     * Must arrive as nested JSON arrays. For example, [[{...},{...}],[{...}]] gives two inner
     * lists, of two entries and one entry. A flat array of objects makes Gson fail with a
     * JsonSyntaxException, because each element must itself be an array.
     */
    private List<ArrayList<AssistantBean>> assistant;
    @SerializedName("create_time")
    private String createTime;
    private String date;
    @SerializedName("department_name")
    private String departmentName;
    @SerializedName("easy_like_arr")
    private List<EasyLikeAvatarBeans> easyLikeArr;
    /**
     * Text here, while the list bean reads easy_like_num as an int, so the same key maps to
     * different Java types in the two beans.
     */
    @SerializedName("easy_like_num")
    private String easyLikeNum;
    private List<FileBean> file;
    /**
     * Stored as the raw integer. A missing key leaves 0, so an absent key and an explicit 0 cannot
     * be told apart.
     */
    @SerializedName("is_file")
    private int isFile;
    private String remark;
    @SerializedName("send_to")
    private List<SendToUser> sendTo;
    /**
     * Raw integer code, 0 when the key is missing. Nothing here restricts its range.
     */
    private int type;
    @SerializedName("user_avatar")
    private String userAvatar;
    @SerializedName("user_name")
    private String userName;

    public List<ArrayList<AssistantBean>> getAssistant() {
        return assistant;
    }

    public void setAssistant(List<ArrayList<AssistantBean>> assistant) {
        this.assistant = assistant;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    public List<EasyLikeAvatarBeans> getEasyLikeArr() {
        return easyLikeArr;
    }

    public void setEasyLikeArr(List<EasyLikeAvatarBeans> easyLikeArr) {
        this.easyLikeArr = easyLikeArr;
    }

    public String getEasyLikeNum() {
        return easyLikeNum;
    }

    public void setEasyLikeNum(String easyLikeNum) {
        this.easyLikeNum = easyLikeNum;
    }

    public List<FileBean> getFile() {
        return file;
    }

    public void setFile(List<FileBean> file) {
        this.file = file;
    }

    public int getIsFile() {
        return isFile;
    }

    public void setIsFile(int isFile) {
        this.isFile = isFile;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public List<SendToUser> getSendTo() {
        return sendTo;
    }

    public void setSendTo(List<SendToUser> sendTo) {
        this.sendTo = sendTo;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public void setUserAvatar(String userAvatar) {
        this.userAvatar = userAvatar;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * One entry of an inner assistant array, with every field, mark and uuid included, copied as
     * given. type and is_requested are raw ints that read 0 when absent. Gson also accepts a
     * quoted number such as "1" for them, while non-numeric text fails the whole parse.
     */
    public static class AssistantBean {
        private String content;
        @SerializedName("target_key")
        private String targetKey;
        @SerializedName("target_value")
        private String targetValue;
        private String title;
        private int type;
        @SerializedName("is_requested")
        private int isRequested;
        private String mark;
        private String uuid;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getTargetKey() {
            return targetKey;
        }

        public void setTargetKey(String targetKey) {
            this.targetKey = targetKey;
        }

        public String getTargetValue() {
            return targetValue;
        }

        public void setTargetValue(String targetValue) {
            this.targetValue = targetValue;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getIsRequested() {
            return isRequested;
        }

        public void setIsRequested(int isRequested) {
            this.isRequested = isRequested;
        }

        public String getMark() {
            return mark;
        }

        public void setMark(String mark) {
            this.mark = mark;
        }

        public String getUuid() {
            return uuid;
        }

        public void setUuid(String uuid) {
            this.uuid = uuid;
        }
    }

    /**
     * Wraps one element of easy_like_arr. Only the user_avatar key is read, and Gson ignores any
     * other keys in the element.
     */
    public static class EasyLikeAvatarBeans {
        @SerializedName("user_avatar")
        private String userAvatar;

        public String getUserAvatar() {
            return userAvatar;
        }

        public void setUserAvatar(String userAvatar) {
            this.userAvatar = userAvatar;
        }
    }

    /**
     * Wraps one element of the file array, reading only its file_path key.
     */
    public static class FileBean {
        @SerializedName("file_path")
        private String filePath;

        public String getFilePath() {
            return filePath;
        }

        public void setFilePath(String filePath) {
            this.filePath = filePath;
        }
    }

    /**
     * One element of send_to. send_user_id is an int, so an id beyond the int range or a
     * non-numeric value makes parsing fail rather than being truncated.
     */
    public static class SendToUser {
        @SerializedName("send_user_avatar")
        private String sendUserAvatar;
        @SerializedName("send_user_id")
        private int sendUserId;
        @SerializedName("send_user_name")
        private String sendUserName;

        public String getSendUserAvatar() {
            return sendUserAvatar;
        }

        public void setSendUserAvatar(String sendUserAvatar) {
            this.sendUserAvatar = sendUserAvatar;
        }

        public int getSendUserId() {
            return sendUserId;
        }

        public void setSendUserId(int sendUserId) {
            this.sendUserId = sendUserId;
        }

        public String getSendUserName() {
            return sendUserName;
        }

        public void setSendUserName(String sendUserName) {
            this.sendUserName = sendUserName;
        }
    }
}
