/*
 * View callback that receives the fetched list of notices.
 */
package com.zenveto.gjc.view;

import com.zenveto.gjc.model.apiresponse.Notice;

import java.util.List;

public interface INoticesView extends IBaseView{
	void onGetNoticesSuccessfully(List<Notice> notices);
}
