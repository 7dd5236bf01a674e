package com.zenveto.gjc.view;

public interface IConfirmUserInfoView extends IBaseView{
	/**
	 * The server's reply is passed along, as JSON text, with the OTP success.
	 */
	void onGetUserActivationOTPSuccess(String otpResponse);
	void showToast(String message);
}
