package com.norvetec.zhf_obj.entity;

/**
 * Groups a thumbnail path, an original path and a remark. The only constructor takes all three, so
 * there is no no-argument form.
 */
public class OriginImagePath {

    public String ThumbPath;
    public String OriginalPath;
    public String Remark;


    /**
     * The parameter names differ from the fields only in case, so each assignment reaches its
     * field without this.
     */
    public OriginImagePath(String thumbPath, String originalPath, String remark) {
        ThumbPath = thumbPath;
        OriginalPath = originalPath;
        Remark = remark;
    }
}
