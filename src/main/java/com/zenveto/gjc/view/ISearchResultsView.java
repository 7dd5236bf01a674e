/*
 * View callback that receives the single result found by a search.
 */
package com.zenveto.gjc.view;

import com.zenveto.gjc.model.Result;

public interface ISearchResultsView extends IBaseView{
	void onGetResult(Result result);
}
