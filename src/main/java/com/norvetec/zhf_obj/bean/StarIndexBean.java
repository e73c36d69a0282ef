/*
 * Wraps a Gson-parsed star-rating response whose single star object becomes a StarBean. StarBean
 * holds the current band's figures and star_scheme, a list of StarSchemeBean name and score pairs.
 * Every figure, progress and difference included, arrives from the JSON, and none is computed
 * here.
 */
package com.norvetec.zhf_obj.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StarIndexBean {

    /**
     * If the star key is missing, getStar() returns null, so callers need to check it before
     * reading any score.
     */
    @SerializedName("star")
    private StarBean star;

    public StarBean getStar() {
        return star;
    }

    public void setStar(StarBean star) {
        this.star = star;
    }

    public static class StarBean {

        @SerializedName("star_name")
        private String starName; //当前星级
        /**
         * total_score is a String while min_score and max_score are floats, so comparing the total
         * against the band needs it parsed to a number first.
         */
        @SerializedName("total_score")
        private String totalScore; //总累积分数
        /**
         * Scores are floats, which keep about seven significant digits; a JSON value of 12345678.9
         * is stored as 12345679.0.
         */
        @SerializedName("min_score")
        private float minScore; //当前星级最小分数
        @SerializedName("max_score")
        private float maxScore; //当前星级最大分数
        @SerializedName("next_star")
        private String nextStar;
        @SerializedName("next_star_str")
        private String nextStarStr; //升至下个星级还需累计分数的提示
        @SerializedName("differ_score")
        private float differScore; //距离下个星级相差分数
        /**
         * The field is named scoreprogress, but the annotation, not the field or accessor names,
         * ties it to score_progress, so renaming either does not affect parsing.
         */
        @SerializedName("score_progress")
        private float scoreprogress; //距离下个星级分数差 进度
        @SerializedName("star_scheme")
        private List<StarSchemeBean> starScheme;


        public String getStarName() {
            return starName;
        }

        public void setStarName(String starName) {
            this.starName = starName;
        }

        public String getTotalScore() {
            return totalScore;
        }

        public void setTotalScore(String totalScore) {
            this.totalScore = totalScore;
        }

        public float getMinScore() {
            return minScore;
        }

        public void setMinScore(float minScore) {
            this.minScore = minScore;
        }

        public float getMaxScore() {
            return maxScore;
        }

        public void setMaxScore(float maxScore) {
            this.maxScore = maxScore;
        }

        public String getNextStar() {
            return nextStar;
        }

        public void setNextStar(String nextStar) {
            this.nextStar = nextStar;
        }

        public float getDifferScore() {
            return differScore;
        }

        public void setDifferScore(float differScore) {
            this.differScore = differScore;
        }

        public float getScoreProgress() {
            return scoreprogress;
        }

        public void setScoreProgress(float scoreprogress) {
            this.scoreprogress = scoreprogress;
        }

        public String getNextStarStr() {
            return nextStarStr;
        }

        public void setNextStarStr(String nextStarStr) {
            this.nextStarStr = nextStarStr;
        }

        public List<StarSchemeBean> getStarScheme() {
            return starScheme;
        }

        public void setStarScheme(List<StarSchemeBean> starScheme) {
            this.starScheme = starScheme;
        }

        public static class StarSchemeBean {
            @SerializedName("name")
            private String name;
            @SerializedName("score")
            private float score;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public float getScore() {
                return score;
            }

            public void setScore(float score) {
                this.score = score;
            }
        }
    }
}
