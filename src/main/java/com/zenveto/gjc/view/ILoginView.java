/*
 * Login view callbacks for success with user-details JSON, failure with a message, and saving or
 * clearing that JSON.
 */
package com.zenveto.gjc.view;

import org.json.JSONObject;

public interface ILoginView extends IBaseView{
	void onLoginSuccess(JSONObject userDetailsJson);
	void onLoginFailed(String message);

	void onUserDeailsJsonSaved();
	void onUserDeailsJsonCleared();
}
