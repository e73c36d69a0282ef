/*
 * Holds one photo's path, name and time; two instances count as equal when their paths match
 * ignoring case.
 */
package com.norvetec.zhf_obj.util.ucrop.bean;

public class PhotoInfo {
    public String name;
    public String path;
    public long time;

    /**
     * fullpath goes to path and bucketname goes to name.
     */
    public PhotoInfo(String fullpath, String bucketname, long time) {
        this.path = fullpath;
        this.name = bucketname;
        this.time = time;
    }

    @Override
    public String toString() {
        return "PhotoInfo{" +
                "name='" + name + '\'' +
                ", path='" + path + '\'' +
                ", time=" + time +
                '}';
    }

    @Override
    public boolean equals(Object obj) {
        try {
            PhotoInfo other = (PhotoInfo) obj;
            return path.equalsIgnoreCase(other.path);
        } catch (ClassCastException e) {
            e.printStackTrace();
        }
        return super.equals(obj);
    }
}
