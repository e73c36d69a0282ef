/*
 * Maps five JSON string keys to fields through Gson, with plain getters and setters and no logic
 * of its own. Unlike the other beans it does not implement Serializable, so Java serialization of
 * it throws NotSerializableException.
 */
package com.norvetec.zhf_obj.bean;

import com.google.gson.annotations.SerializedName;

public class WorkSummaryEditBean {

    /**
     * target_key : key
     * target_value : value
     * model_assistant_uuid : uuid
     * content : content
     * assistant_uuid : uuid
     */

    @SerializedName("target_key")
    private String targetKey;
    /**
     * target_key and target_value are filled independently, so a key may arrive without its value,
     * or a value without its key.
     */
    @SerializedName("target_value")
    private String targetValue;
    @SerializedName("model_assistant_uuid")
    private String modelAssistantUuid;
    @SerializedName("content")
    private String content;
    /**
     * assistant_uuid is a separate key from model_assistant_uuid, and each field is null when its
     * key is absent.
     */
    @SerializedName("assistant_uuid")
    private String assistantUuid;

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

    public String getModelAssistantUuid() {
        return modelAssistantUuid;
    }

    public void setModelAssistantUuid(String modelAssistantUuid) {
        this.modelAssistantUuid = modelAssistantUuid;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getAssistantUuid() {
        return assistantUuid;
    }

    public void setAssistantUuid(String assistantUuid) {
        this.assistantUuid = assistantUuid;
    }
}
