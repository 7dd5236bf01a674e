/*
 * View callback that receives the data of a single notice for its details screen.
 */
package com.zenveto.gjc.view;

import com.zenveto.gjc.model.apiresponse.Notice;

public interface INoticeDetailsView extends IBaseView{
	void onGetNoticeDetailsResponse(Notice noticeData);
}
