/*
 * View callback for showing news that arrives as a raw JSON object.
 */
package com.zenveto.gjc.view;

import org.json.JSONObject;

public interface INewsView extends IBaseView{
	void showNews(JSONObject news);
}
