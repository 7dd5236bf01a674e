/*
 * Callback contract through which user-ID activation receives the result of a basic student-info
 * lookup.
 */
package com.zenveto.gjc.view;

import com.zenveto.gjc.model.apiresponse.GetBasicStudentInfoResponse;

public interface IActivateUserIdView extends IBaseView{
	void onGetBasicStudentInfo(GetBasicStudentInfoResponse response);
}
