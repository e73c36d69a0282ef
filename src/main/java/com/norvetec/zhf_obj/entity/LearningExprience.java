/*
 * One education entry: start and end time, discipline, school and an int study status.
 */
package com.norvetec.zhf_obj.entity;

import java.io.Serializable;

public class LearningExprience implements Serializable{

    public String StartTime;
    public String EndTime;
    public String Discipline;
    public String School;

    public int LearnStatus;
    // 0 1 2 全日制 非全日制 中专教育

    public int position = -1;
}
