/*
 * View callback that receives the list of result links to display.
 */
package com.zenveto.gjc.view;

import com.zenveto.gjc.model.ResultLink;

import java.util.List;

public interface IResultLinksView extends IBaseView{
	void onGetResultsLinks(List<ResultLink> resultLinkList);
}
