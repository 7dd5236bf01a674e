/*
 * Password-change view callbacks for a successful OTP request and a completed password change.
 */
package com.zenveto.gjc.view;

public interface IChangePasswordView extends IBaseView{
	void onGetUserActivationOTPSuccess();
	void onPasswordChangedSuccessfully();
}
