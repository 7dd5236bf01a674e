/*
 * View callback that receives the list of quizzes to display.
 */
package com.zenveto.gjc.view;

import com.zenveto.gjc.model.Quiz;

import java.util.List;

public interface IAvailableQuizesView extends IBaseView {
	void showQuizes(List<Quiz> quizes);
}
