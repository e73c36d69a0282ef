/*
 * Plain mutable holder for cat_name, cover, an int id and title, each with a getter and setter. It
 * has no annotations, so a name-based mapper such as Gson under default naming matches keys to the
 * field names exactly, including the underscore in cat_name; the int id is 0 until set.
 */
package com.norvetec.zhf_obj.bean.NoviceGuide;

public class NoviceGuideBean {
    private String cat_name;
    private String cover;
    private int id;
    private String title;

    public String getCat_name() {
        return cat_name;
    }

    public void setCat_name(String cat_name) {
        this.cat_name = cat_name;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
