/*
 * Feedback-question view callbacks: a toast message, an OTP-sent notice, and the questions
 * delivered together with a paper-teacher list.
 */
package com.zenveto.gjc.view;

import com.zenveto.gjc.model.FeedbackQuestion;
import com.zenveto.gjc.model.PaperTeacher;

import java.util.List;

public interface IFeedbackQuestionsView extends IBaseView{
	void showToast(String message);
	void onFeedbackOTPSentSuccessfully();
	void onGetFeedbackQuestions(List<FeedbackQuestion> feedbackQuestions, List<PaperTeacher> paperTeacherList);
}
