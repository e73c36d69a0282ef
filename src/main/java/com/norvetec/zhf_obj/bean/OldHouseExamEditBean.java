/*
 * Pairs a title with a given answer and a right answer, all strings bound from JSON.
 */
package com.norvetec.zhf_obj.bean;

import com.google.gson.annotations.SerializedName;

public class OldHouseExamEditBean {
    private String answer;
    /**
     * From right_answer; nothing here compares it with answer, and a string check needs equals,
     * where case and surrounding spaces both count.
     */
    @SerializedName("right_answer")
    private String rightAnswer;
    private String title;

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public String getRightAnswer() {
        return rightAnswer;
    }

    public void setRightAnswer(String rightAnswer) {
        this.rightAnswer = rightAnswer;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
