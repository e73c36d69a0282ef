package com.norvetec.zhf_obj.bean;

/**
 * Plain holder with public fields; strings start empty, not null, so callers can read them before
 * any data is loaded.
 */
public class EditAchievementData {
    // 第一次绩效相关 的信息(第一次面谈绩效评等,第一次面谈绩效系数,分别是 中英文
    public String firstMeetingPoint = "";
    public String firstPerformanceRating = "";
    public String firstPerformanceCoefficient = "";
    // 评定结果
    public String evaluationResult = "";//中文名字
    /**
     * evaluationResultKey starts at 0, so 0 cannot be told apart from a result that was never set.
     */
    public int evaluationResultKey = 0;//对应的 key
    // 第二次绩效的面谈评级 系数
    public String secPerformanceRating = "";
    public String secPerformanceCoefficient = "";
}
