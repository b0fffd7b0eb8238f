/*
 * One quiz day with its question list and its winner list.
 */
package com.drateno.common.models;

import java.sql.Date;
import java.util.List;

public class QuizInfo {

	/**
	 * Uses java.sql.Date, unlike the java.util.Date used in ContestantInfo.
	 */
	private final Date day;
	private final List<QuizQuestionInfo> questions;
	private final List<QuizWinnerInfo> winners;

	public QuizInfo(final Date day, final List<QuizQuestionInfo> questions, final List<QuizWinnerInfo> winners) {
		this.day = day;
		this.questions = questions;
		this.winners = winners;
	}

	public Date getDay() {
		return this.day;
	}

	public List<QuizQuestionInfo> getQuestions() {
		return this.questions;
	}

	public List<QuizWinnerInfo> getWinners() {
		return this.winners;
	}

}
