/*
 * View callback that receives the list of faculty to display.
 */
package com.zenveto.gjc.view;

import com.zenveto.gjc.model.Faculty;

import java.util.List;

public interface IFacultyView extends IBaseView {
	void showFaculty(List<Faculty> facultyList);
}
