/*
 * Quiz view callbacks for answer submission: the submit response on success, or a message on
 * failure.
 */
package com.zenveto.gjc.view;

import com.zenveto.gjc.model.apiresponse.SubmitQuizResponse;

public interface IQuizView extends IBaseView {
	void onAnswersSubmittedSuccessfully(SubmitQuizResponse submitQuizResponse);
	void onAnswerSubmitFailed(String message);
}
