package com.norvetec.zhf_obj.bean;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class WorkSummaryModelBean {
    private List<AssistantBean> assistant;
    @SerializedName("is_file")
    private int isFile;
    private String uuid;

    public List<AssistantBean> getAssistant() {
        return assistant;
    }

    public void setAssistant(List<AssistantBean> assistant) {
        this.assistant = assistant;
    }

    public int getIsFile() {
        return isFile;
    }

    public void setIsFile(int isFile) {
        this.isFile = isFile;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public static class AssistantBean {
    }

    public static class ContentBean {

        public static class ItemBeans {
        }
    }
}
