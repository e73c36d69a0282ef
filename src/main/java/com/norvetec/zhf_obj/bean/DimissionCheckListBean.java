/*
 * Models a checklist as a list of sections, each with a title, an int type, a remark, a checked
 * flag and a list of items. Gson builds the whole tree from the annotated keys, and every level
 * implements Serializable so the tree can be written out in one piece. Items can also be made in
 * code through two constructors that set title, checked flag, number, start, end and fee. The
 * first joins start and end into itemTime, while the second takes itemTime as given. Fields
 * neither constructor sets, itemnumberunit and itemtype, stay null and 0 until a setter or Gson
 * fills them.
 */
package com.norvetec.zhf_obj.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class DimissionCheckListBean implements Serializable {

    /**
     * Null when the JSON has no sections key, so callers iterating it must check for null first.
     */
    @SerializedName("sections")
    private ArrayList<Sections> sections;

    public ArrayList<Sections> getSections() {
        return sections;
    }

    public void setSections(ArrayList<Sections> sections) {
        this.sections = sections;
    }

    /**
     * The nested types must be Serializable too, since serializing the outer object writes the
     * whole list; a non-serializable element would throw NotSerializableException.
     */
    public static class Sections implements Serializable {

        @SerializedName("section_title")
        private String sectionTitle;//描述
        @SerializedName("section_type")
        private int sectionType;
        @SerializedName("section_remark")
        private String sectionRemark;//尾部提示文理
        @SerializedName("section_data")
        private ArrayList<SectionData> sectionData;
        /**
         * The accessors are named getSectionChecked and setSectionChecked while the field is
         * sectionchecked. Gson reads the field through the annotation, so the accessor spelling
         * does not affect parsing.
         */
        @SerializedName("section_checked")
        private boolean sectionchecked;

        public boolean getSectionChecked() {
            return sectionchecked;
        }

        public void setSectionChecked(boolean sectionchecked) {
            this.sectionchecked = sectionchecked;
        }

        public String getSectionTitle() {
            return sectionTitle;
        }

        public void setSectionTitle(String sectionTitle) {
            this.sectionTitle = sectionTitle;
        }

        public int getSectionType() {
            return sectionType;
        }

        public void setSectionType(int sectionType) {
            this.sectionType = sectionType;
        }

        public String getSectionRemark() {
            return sectionRemark;
        }

        public void setSectionRemark(String sectionRemark) {
            this.sectionRemark = sectionRemark;
        }

        public ArrayList<SectionData> getSectionData() {
            return sectionData;
        }

        public void setSectionData(ArrayList<SectionData> sectionData) {
            this.sectionData = sectionData;
        }

        /**
         * Declares no no-argument constructor, so Gson fills items without running either
         * constructor. When parsed, itemTime comes only from the item_time key, never from joining
         * start and end.
         */
        public static class SectionData implements Serializable {

            @SerializedName("item_title")
            private String itemTitle;
            @SerializedName("item_checked")
            private boolean itemChecked;
            @SerializedName("item_number")
            private int itemNumber;
            @SerializedName("item_fee")
            private String itemFee;
            @SerializedName("item_number_unit")
            private String itemnumberunit;
            @SerializedName("item_type")
            private int itemtype;
            @SerializedName("item_time_start")
            private String itemtimestart;
            @SerializedName("item_time_end")
            private String itemtimeend;
            @SerializedName("item_time")
            private String itemTime;

            /**
             * Derives itemTime once, here, by joining start and end with a full-width tilde: start
             * 09:00 and end 18:00 give 09:00～18:00. A null part becomes the text null, so a null
             * end gives 09:00～null. Later calls to setItemtimestart or setItemtimeend leave
             * itemTime as it was.
             */
            public SectionData(String itemTitle, boolean itemChecked, int itemNumber, String itemtimestart, String itemtimeend, String itemFee) {
                this.itemTitle = itemTitle;
                this.itemChecked = itemChecked;
                this.itemNumber = itemNumber;
                this.itemtimestart = itemtimestart;
                this.itemtimeend = itemtimeend;
                this.itemFee = itemFee;
                this.itemTime = itemtimestart + "～" + itemtimeend;
            }

            /**
             * Takes itemTime from the caller with no check against start and end, so the two may
             * disagree.
             */
            public SectionData(String itemTitle, boolean itemChecked, int itemNumber, String itemtimestart, String itemtimeend, String itemFee, String itemTime) {
                this.itemTitle = itemTitle;
                this.itemChecked = itemChecked;
                this.itemNumber = itemNumber;
                this.itemtimestart = itemtimestart;
                this.itemtimeend = itemtimeend;
                this.itemFee = itemFee;
                this.itemTime = itemTime;
            }

            public String getItemTitle() {
                return itemTitle;
            }

            public void setItemTitle(String itemTitle) {
                this.itemTitle = itemTitle;
            }

            public boolean getItemChecked() {
                return itemChecked;
            }

            public void setItemChecked(boolean itemChecked) {
                this.itemChecked = itemChecked;
            }

            public int getItemNumber() {
                return itemNumber;
            }

            public void setItemNumber(int itemNumber) {
                this.itemNumber = itemNumber;
            }

            public String getItemTime() {
                return itemTime;
            }

            /**
             * Sets the joined time text only; it does not change itemtimestart or itemtimeend.
             */
            public void setItemTime(String itemTime) {
                this.itemTime = itemTime;
            }

            public String getItemFee() {
                return itemFee;
            }

            public void setItemFee(String itemFee) {
                this.itemFee = itemFee;
            }

            public String getItemnumberunit() {
                return itemnumberunit;
            }

            public void setItemnumberunit(String itemnumberunit) {
                this.itemnumberunit = itemnumberunit;
            }

            public int getItemtype() {
                return itemtype;
            }

            public void setItemtype(int itemtype) {
                this.itemtype = itemtype;
            }

            public String getItemtimestart() {
                return itemtimestart;
            }

            public void setItemtimestart(String itemtimestart) {
                this.itemtimestart = itemtimestart;
            }

            public String getItemtimeend() {
                return itemtimeend;
            }

            public void setItemtimeend(String itemtimeend) {
                this.itemtimeend = itemtimeend;
            }
        }
    }
}
