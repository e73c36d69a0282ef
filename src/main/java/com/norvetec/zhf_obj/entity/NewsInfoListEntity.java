/*
 * A list response whose data field holds NewsInfo rows: add time, author, int id, image address
 * and title. Each row is Serializable, so it can be handed on alone through Java serialization.
 * The public list field starts null.
 */
package com.norvetec.zhf_obj.entity;

import java.io.Serializable;
import java.util.List;

public class NewsInfoListEntity extends BaseEntity {
    public List<NewsInfo> data;

    public static class NewsInfo implements Serializable {
        /**
         * The time is kept as text; nothing here parses or orders it.
         */
        private String AddTime;
        private String Author;
        private int Id;
        private String ImgUrl;
        private String Title;

        public String getAddTime() {
            return AddTime;
        }

        public void setAddTime(String addTime) {
            AddTime = addTime;
        }

        public String getAuthor() {
            return Author;
        }

        public void setAuthor(String author) {
            Author = author;
        }

        public int getId() {
            return Id;
        }

        public void setId(int id) {
            Id = id;
        }

        public String getImgUrl() {
            return ImgUrl;
        }

        public void setImgUrl(String imgUrl) {
            ImgUrl = imgUrl;
        }

        public String getTitle() {
            return Title;
        }

        public void setTitle(String title) {
            Title = title;
        }
    }
}
