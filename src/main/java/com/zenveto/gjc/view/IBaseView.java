/*
 * Shared view callbacks: progress display, messages by resource ID or text, and handling an
 * invalid session.
 */
package com.zenveto.gjc.view;

public interface IBaseView {
	void showProgress();
	void hideProgress();
	void showMessage(int messageId);
	void showMessage(String message);
	void onInvalidSession();
}
