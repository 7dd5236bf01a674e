/*
 * Splash view callbacks for navigation, session lookup, connectivity messages, and receiving an
 * integer version code.
 */
package com.zenveto.gjc.view;

public interface ISplashView extends IBaseView {
	void closeActivity();
	void gotoLoginScreen();
	void gotoHomeScreen();
	void getSuidSession();
	void showNoInternetConnectionMessage();
	void onGetVersionCode(int v);
}
