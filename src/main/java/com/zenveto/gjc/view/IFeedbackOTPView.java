/*
 * Feedback view callbacks for a successful OTP send and a successful answer submission.
 */
package com.zenveto.gjc.view;

public interface IFeedbackOTPView extends IBaseView{
	void onFeedbackOTPSentSuccessfully();
	void onAnswersSubmittedSuccessfully();
}
