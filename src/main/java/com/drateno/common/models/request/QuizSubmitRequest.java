/*
 * Pairs a date with a map of answers keyed by Long with Integer values. The map reference is
 * stored as given, not copied.
 */
package com.drateno.common.models.request;

import java.sql.Date;
import java.util.Map;

public class QuizSubmitRequest {

    /**
     * This is java.sql.Date, not java.util.Date, so it is meant to hold a calendar day without a
     * time of day.
     */
    private Date date;
    private Map<Long,Integer> answers;

    public QuizSubmitRequest(Date date, Map<Long, Integer> answers) {
        this.date = date;
        this.answers = answers;
    }

    public QuizSubmitRequest() {
    }

    public void setAnswers(Map<Long, Integer> answers) {
        this.answers = answers;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public Date getDate() {
        return date;
    }

    public Map<Long, Integer> getAnswers() {
        return answers;
    }
}
