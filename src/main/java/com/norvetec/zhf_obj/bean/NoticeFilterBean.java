/*
 * Decodes a JSON object whose items array holds {id, note_type_name} rows. The list is declared as
 * List, which Gson fills with an ArrayList, and the unannotated items and id fields are read by
 * their own field names. Setters allow the object to be built or edited in code.
 */
package com.norvetec.zhf_obj.bean;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class NoticeFilterBean {
    private List<ItemsBean> items;

    public List<ItemsBean> getItems() {
        return items;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    public static class ItemsBean {
        private String id;
        @SerializedName("note_type_name")
        private String noteTypeName;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getNoteTypeName() {
            return noteTypeName;
        }

        public void setNoteTypeName(String noteTypeName) {
            this.noteTypeName = noteTypeName;
        }
    }
}
