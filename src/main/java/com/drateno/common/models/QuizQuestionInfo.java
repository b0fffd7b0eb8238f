/*
 * Holds one quiz question filled from JSON. answer is the only field with a setter, so choosing an
 * option changes the question object in place.
 */
package com.drateno.common.models;

/**
 * Options are numbered 1 to 4. answerGiven is the option the user sent before; answer is the one
 * selected now, or for past quizzes the one the server gives. Both are boxed: null means none.
 */
public class QuizQuestionInfo {

	/**
	 * A primitive, so a missing id reads as 0.
	 */
	private long id;
	private String question;
	private String option1;
	private String option2;
	private String option3;
	private String option4;
	private Integer answerGiven;
	private Integer answer;

	public long getId() {
		return this.id;
	}

	public String getQuestion() {
		return this.question;
	}

	public String getOption1() {
		return this.option1;
	}

	public String getOption2() {
		return this.option2;
	}

	public String getOption3() {
		return this.option3;
	}

	public String getOption4() {
		return this.option4;
	}

	public Integer getAnswerGiven() {
		return this.answerGiven;
	}

	public Integer getAnswer() {
		return this.answer;
	}

	/**
	 * Null clears the selection; values outside 1 to 4 are not rejected here.
	 */
	public void setAnswer(Integer answer) {
		this.answer = answer;
	}

}
