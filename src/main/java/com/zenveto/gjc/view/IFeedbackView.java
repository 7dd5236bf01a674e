/*
 * View callback that receives the list of feedback links after a successful fetch.
 */
package com.zenveto.gjc.view;

import com.zenveto.gjc.model.FeedbackLink;

import java.util.List;

public interface IFeedbackView extends IBaseView {
	void onGetFeedbackLinksSuccessfully(List<FeedbackLink> feedbackLinksList);
}
