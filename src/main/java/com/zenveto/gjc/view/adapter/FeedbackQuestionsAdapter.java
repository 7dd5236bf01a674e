/*
 * Builds a feedback rating form as an expandable list, with one group per paper-teacher pair. Each
 * group holds a five-level rating row for every feedback question, plus a final free-text box.
 * Answers live in two arrays indexed by group (and question); the radio and text listeners
 * attached in getChildView write them, and the arrays are read back whenever a row is redrawn.
 * When no paper-teacher list is given, a single placeholder group stands for general feedback.
 * getAnswersArray() turns the arrays into JSON, one object per group, and
 * isAllQuestionsAttempted() reports whether every rating was picked.
 */
package com.zenveto.gjc.view.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.zenveto.gjc.R;
import com.zenveto.gjc.model.FeedbackQuestion;
import com.zenveto.gjc.model.PaperTeacher;
import com.zenveto.gjc.model.Teacher;
import com.zenveto.gjc.model.TeacherPaper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FeedbackQuestionsAdapter extends BaseExpandableListAdapter {

    /**
     * Group list; it is never empty after construction, since a null or empty input is replaced by
     * one placeholder.
     */
    private final List<PaperTeacher> arrPaperTeacher;
    private final List<FeedbackQuestion> arrFeedbackQuestion;
    /**
     * Ratings per [group][question], from 0 for poor up to 4 for excellent, or -1 while nothing is
     * picked. For example, 2 groups and 5 questions give a 2x5 array filled with -1.
     */
    private final int[][] arrOptionSelections;
    /**
     * Free text per group; an entry stays null until the user types in that group's box.
     */
    private final String[] arrFreeTextAnswers;
    /**
     * False only in the placeholder case; it switches the header text and leaves out the
     * paper-teacher id in getAnswersArray().
     */
    private boolean isTeacherFeedback = true;

    /**
     * arrFeedbackQuestion must not be null, since its size sets the second dimension of the rating
     * array.
     */
    public FeedbackQuestionsAdapter(List<PaperTeacher> arrPaperTeacher, List<FeedbackQuestion> arrFeedbackQuestion) {
        if (arrPaperTeacher != null && arrPaperTeacher.size() > 0) {
            this.arrPaperTeacher = arrPaperTeacher;
        } else {
            this.arrPaperTeacher = new ArrayList<>();
            this.arrPaperTeacher.add(new PaperTeacher(null, new TeacherPaper("General Feedback"), new Teacher(null, null)));

            isTeacherFeedback = false;
        }
        this.arrFeedbackQuestion = arrFeedbackQuestion;

        this.arrOptionSelections = new int[this.arrPaperTeacher.size()][arrFeedbackQuestion.size()];
        for (int i = 0; i < this.arrPaperTeacher.size(); i++) {
            for (int j = 0; j < arrFeedbackQuestion.size(); j++) {
                this.arrOptionSelections[i][j] = -1;
            }
        }


        this.arrFreeTextAnswers = new String[this.arrPaperTeacher.size()];
    }

    @Override
    public int getGroupCount() {
        return this.arrPaperTeacher.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return this.arrFeedbackQuestion.size() + 1; // +1 for the free text answer
    }

    @Override
    public Object getGroup(int groupPosition) {
        return arrPaperTeacher.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Positions past the last question belong to the free-text row, which has no model object,
        // so null is returned.
        if (childPosition >= arrFeedbackQuestion.size()) {
            return null;
        }
        return arrFeedbackQuestion.get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return 0;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return 0;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    /**
     * Each call inflates a new header instead of reusing convertView, so no text carries over from
     * another group.
     */
    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // Get the view
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_feedback_questions_group_view, parent, false);

        TextView tvTeacherName = v.findViewById(R.id.tv_teacher_name);
        TextView tvPaperName = v.findViewById(R.id.tv_paper_name);

        // The placeholder group has no teacher or paper, so fixed text is shown and the lookups
        // below are skipped.
        if (!isTeacherFeedback) {
            tvTeacherName.setText("General Feedback");
            tvPaperName.setText("");
            return v;
        }

        Log.d("Feedback", "getGroupView: " + groupPosition);

        // Fetch the paper-teacher object from the item
        PaperTeacher paperTeacher = (PaperTeacher) getGroup(groupPosition);


        // A null teacher leaves the name view as the layout set it.
        if (paperTeacher.getTeacher() != null)
            tvTeacherName.setText(String.format("%s %s", paperTeacher.getTeacher().getsNameFirst(), paperTeacher.getTeacher().getsNameLast()));

        tvPaperName.setText(paperTeacher.getPaper().getsPaperName());


        return v;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        // Check if this is last child, then add FREE TEXT
        if (childPosition >= arrFeedbackQuestion.size()) {
            // Inflate layout_feedback_freetext
            View freetextView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_feedback_freetext, parent, false);

            final EditText etFreeText = freetextView.findViewById(R.id.et_free_text);

            // The saved text is restored before the watcher is added, so the restore does not pass
            // through the watcher.
            String value = arrFreeTextAnswers[groupPosition];
            if (value != null) {
                etFreeText.setText(value);
            }

            // The watcher is tied to this group index and copies each edit into
            // arrFreeTextAnswers, where the text outlives this view.
            etFreeText.addTextChangedListener(new FreetextTextWatcher(groupPosition));

            return freetextView;
        }

        // Inflate layout
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_feedback_question, parent, false);

        // Set the question text
        TextView tvFeedbackQuestion = v.findViewById(R.id.tv_feedback_question);

        RadioGroup rgFeedbackOptions = v.findViewById(R.id.rg_feedback_options);


        // getChild ignores its group argument, so -1 works here; every group shares the same
        // question list.
        FeedbackQuestion questionObject = (FeedbackQuestion) getChild(-1, childPosition);

        tvFeedbackQuestion.setText((questionObject).getsQuestionText());

        // groupPosition and childPosition are captured, so each button writes the rating for
        // exactly this group and question. An unknown checked id stores 3, the same value
        // getAnswersArray() sends for an unanswered question.
        rgFeedbackOptions.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_poor) {
                    arrOptionSelections[groupPosition][childPosition] = 0;
                } else if (checkedId == R.id.rb_avg) {
                    arrOptionSelections[groupPosition][childPosition] = 1;
                } else if (checkedId == R.id.rb_satisfactory) {
                    arrOptionSelections[groupPosition][childPosition] = 2;
                } else if (checkedId == R.id.rb_good) {
                    arrOptionSelections[groupPosition][childPosition] = 3;
                } else if (checkedId == R.id.rb_excellent) {
                    arrOptionSelections[groupPosition][childPosition] = 4;
                } else {
                    // set all as Good by default
                    arrOptionSelections[groupPosition][childPosition] = 3;
                }
            }
        });

        // Adding check to selection
        switch (arrOptionSelections[groupPosition][childPosition]) {
            // The listener above is already attached, so checking a button here calls it and
            // stores the same value again; -1 leaves all buttons unchecked.
            case -1: // No selection yet
                break;
            case 0: // Poor
                RadioButton rbPoor = rgFeedbackOptions.findViewById(R.id.rb_poor);
                rbPoor.setChecked(true);
                break;
            case 1: // Average
                RadioButton rbAvg = rgFeedbackOptions.findViewById(R.id.rb_avg);
                rbAvg.setChecked(true);
                break;
            case 2: // Satisfactory
                RadioButton rbSatisfactory = rgFeedbackOptions.findViewById(R.id.rb_satisfactory);
                rbSatisfactory.setChecked(true);
                break;
            case 3: // Good
                RadioButton rbGood = rgFeedbackOptions.findViewById(R.id.rb_good);
                rbGood.setChecked(true);
                break;
            case 4: // Excellent
                RadioButton rbExcellent = rgFeedbackOptions.findViewById(R.id.rb_excellent);
                rbExcellent.setChecked(true);
                break;
        }

        return v;
    }

    /**
     * Child rows do not act as selectable list items; input happens only through their radio
     * buttons and text box.
     */
    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return false;
    }


    /**
     * @return JSON Array - question answers
     * @throws JSONException
     */
    public JSONArray getAnswersArray() throws JSONException {
        // Each group becomes {suidPaperTeacher, arrAnswer: [{suidFeedbackQuestion,
        // nFeedbackRating}], sFreeText}. For example, one group with ratings 4 and -1 for two
        // questions sends ratings 4 and 3.
        JSONArray arrMainObjeect = new JSONArray();
        // for all the rows
        for (int i = 0; i < arrPaperTeacher.size(); i++) {
            JSONObject paperTeacherObj = new JSONObject();

            // suid-paper-teacher
            paperTeacherObj.put("suidPaperTeacher", isTeacherFeedback ? arrPaperTeacher.get(i).getSuid() : null);

            JSONArray jArr = new JSONArray();
            for (int j = 0; j < arrFeedbackQuestion.size(); j++) {
                String suidQuestion = arrFeedbackQuestion.get(j).getSuid();
                int optionSelected = arrOptionSelections[i][j];

                // since none of the options should be marked empty,
                // if no option, then mark as GOOD
                if (optionSelected < 0) {
                    optionSelected = 3;
                }

                JSONObject qnObject = new JSONObject();

                qnObject.put("suidFeedbackQuestion", suidQuestion);
                qnObject.put("nFeedbackRating", optionSelected);

                jArr.put(qnObject);
            }

            // sFreeText is added after arrAnswer; a group whose box was never typed in holds null
            // there, so that key is left out in the same way.
            paperTeacherObj.put("arrAnswer", jArr);

            /******************** Free text Feedback Details ********************/
            paperTeacherObj.put("sFreeText", arrFreeTextAnswers[i]);


            // Append to main JSONArray
            arrMainObjeect.put(paperTeacherObj);
        }


        return arrMainObjeect;
    }

    /**
     * Are all questions attempted
     *
     * @return true/false
     */
    public boolean isAllQuestionsAttempted() {
        // Only ratings are checked, and free text may stay empty; the loops stop at the first -1
        // found.
        boolean value = true;

        outerloop:
        for (int[] optionSelection : arrOptionSelections) {
            for (int anOptionSelection : optionSelection) {
                if (anOptionSelection < 0) {
                    value = false;
                    break outerloop;
                }
            }
        }


        return value;
    }


    /**
     * @return String[] containing the freetext answers projected at different paper-teacher rows
     */
    public String[] getArrFreeTextAnswers() {
        // Returns the adapter's own array, so later typing still changes what the caller holds.
        return arrFreeTextAnswers;
    }


    /**
     * One watcher per free-text box, bound to the group index it was created for.
     */
    class FreetextTextWatcher implements TextWatcher {

        private final int index;

        public FreetextTextWatcher(int index) {
            this.index = index;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Stores the whole current text after each edit, replacing the group's previous entry.
            arrFreeTextAnswers[index] = s.toString();
        }
    }
}
