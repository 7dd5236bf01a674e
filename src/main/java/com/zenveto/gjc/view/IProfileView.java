/*
 * Profile view callback that shows user details passed in as a string.
 */
package com.zenveto.gjc.view;

public interface IProfileView extends IBaseView {
	void setUserDetails(String user);
}
