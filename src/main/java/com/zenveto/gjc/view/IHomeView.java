/*
 * Home view callbacks for showing user details as text, logging out, and confirming the device FB
 * token reached the server.
 */
package com.zenveto.gjc.view;

public interface IHomeView extends IBaseView {
	void setUserDetails(String user);
	void logout();

	void onDeviceFBTokenSentToServerSuccesfully();
}
