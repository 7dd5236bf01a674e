package com.zenveto.gjc.view;

public interface IConfirmUserInfoView extends IBaseView{
	/**
	 * The registered mobile is passed along with the OTP success.
	 */
	void onGetUserActivationOTPSuccess(String registeredMobile);
	void showToast(String message);
}
