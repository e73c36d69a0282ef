/*
 * Holds a record parsed by Gson whose assistant array is flat. Each element becomes an
 * AssistantBean of this class's own smaller type, unlike the nested arrays in the detail and list
 * beans. The second nested type, ContentBean, is not the type of any field here, so Gson fills it
 * only when it is parsed on its own. Fields are matched by @SerializedName keys or by field name.
 */
package com.norvetec.zhf_obj.bean;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class WorkSummaryModelBean {
    /**
     * A flat array of objects. A nested array of arrays would fail to parse here, which is the
     * reverse of the detail bean's assistant field.
     */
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

    /**
     * Carries a subset of the detail bean's entry fields, without target_key, target_value or
     * mark. Gson ignores extra keys in the JSON.
     */
    public static class AssistantBean {
        private String content;
        @SerializedName("is_requested")
        private int isRequested;
        private String title;
        private int type;
        private String uuid;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public int getIsRequested() {
            return isRequested;
        }

        public void setIsRequested(int isRequested) {
            this.isRequested = isRequested;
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

        public String getUuid() {
            return uuid;
        }

        public void setUuid(String uuid) {
            this.uuid = uuid;
        }
    }

    public static class ContentBean {
        private List<ContentBean.ItemBeans> items;

        public List<ContentBean.ItemBeans> getItems() {
            return items;
        }

        public void setItems(List<ContentBean.ItemBeans> items) {
            this.items = items;
        }

        public static class ItemBeans {
            /**
             * Gson matches this field by its is_checked key, not by accessor names, so
             * getIsChecked and setIsChecked play no part in parsing.
             */
            @SerializedName("is_checked")
            private boolean isChecked;
            private String name;

            public boolean getIsChecked() {
                return isChecked;
            }

            public void setIsChecked(boolean isChecked) {
                this.isChecked = isChecked;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
