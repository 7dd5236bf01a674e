/*
 * View callback that is handed the server response once a quiz has started.
 */
package com.zenveto.gjc.view;

import com.zenveto.gjc.model.apiresponse.StartQuizResponse;

public interface IQuizDetailsView extends IBaseView {
	void onQuizStarted(StartQuizResponse quizResponse);
}
