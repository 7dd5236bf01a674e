/*
 * Shows one quiz question with its answer options and reports each option tap to the host.
 * newInstance serializes the question to JSON with Gson and stores it in the arguments along with
 * the previously chosen option id, and onCreate restores both. onViewCreated shows the question
 * either as HTML in a web view, building the options only after the page finishes loading, or as
 * plain text with the options built at once. Tapping an option clears every highlight, then
 * highlights the tapped option only if the host accepts the choice.
 */
package com.zenveto.gjc.view.fragment;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.zenveto.gjc.R;
import com.zenveto.gjc.model.AnswerOption;
import com.zenveto.gjc.model.Question;

public class QuizQuestionFragment extends BaseFragment {
    private OnQuestionsInteractionListener listener;
    private Question question;
    /**
     * Id of the option already chosen for this question, used to highlight it when the options are
     * built; it may be null.
     */
    private String suidSelectedAnswer;

    public static QuizQuestionFragment newInstance(Question question, String suidSelectedAnswer) {
        Gson gson = new Gson();
        // The question goes into the arguments as a JSON string and is rebuilt from it in
        // onCreate.
        String jsonStr = gson.toJson(question);
        Bundle args = new Bundle();
        args.putString("json", jsonStr);
        args.putString("suidSelectedAnswer", suidSelectedAnswer);
        QuizQuestionFragment fragment = new QuizQuestionFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // A host that doesn't implement the answer listener makes attaching throw, so listener is
        // set while the fragment is attached.
        if (context instanceof OnQuestionsInteractionListener) {
            listener = (OnQuestionsInteractionListener) context;
        } else {
            throw new RuntimeException(context + " must implement OnFragmentInteractionListener");
        }
    }

    public QuizQuestionFragment() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // With no arguments or no JSON, both question and the selected id stay unset.
        if (getArguments() == null) return;
        String jsonStr = getArguments().getString("json", null);
        if (jsonStr == null) return;

        Gson gson = new Gson();
        question = gson.fromJson(jsonStr, Question.class);
        suidSelectedAnswer = getArguments().getString("suidSelectedAnswer", null);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_quiz_question, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // A question with no text returns here, leaving the layout's default visibility and
        // building no options.
        if(question.getsQuestionText()==null)
            return;

        TextView tvQuestion = view.findViewById(R.id.tvQuestion);
        WebView webView = view.findViewById(R.id.webView);
        // isHTML picks the display path: HTML goes to the web view, anything else to the text
        // view.
        if(question.isHTML()){


            webView.setVisibility(View.VISIBLE);
            tvQuestion.setVisibility(View.GONE);

            webView.getSettings().setJavaScriptEnabled(true);
            webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);

            webView.setWebChromeClient(new WebChromeClient());

            final TextView tvLabelOptions = view.findViewById(R.id.tv_label_options);
            final ProgressBar progressBar = view.findViewById(R.id.progressBar);

            // The options label stays hidden and the progress bar stays shown until the HTML page
            // finishes loading.
            tvLabelOptions.setVisibility(View.GONE);
            progressBar.setVisibility(View.VISIBLE);
            // To handle HTML navigation if the link is clicked
            webView.setWebViewClient(new WebViewClient() {

                @Override
                public void onLoadResource(WebView view, String url) {
                    super.onLoadResource(view, url);
                }

                // when any link is clicked , this method will call
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    try {
                        startActivity(i);
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                    }
                    return true;
                }
                
                // when HTML is loaded
                @Override
                public void onPageFinished(WebView loadedView, String url) {
                    // Options are built only when the question has them; otherwise the label and
                    // progress bar stay in their loading state.
                    if (question.getOption() != null) {
                        tvLabelOptions.setVisibility(View.VISIBLE);
                        progressBar.setVisibility(View.GONE);
                        setAnswerView(view);
                    }
                }
            });
            final String data = question.getsQuestionText();


            // A null base URL with "text/html" and UTF-8 loads the question text itself as the
            // page.
            webView.loadDataWithBaseURL(null, data, "text/html", "UTF-8", null);
        }else{

            webView.setVisibility(View.GONE);
            tvQuestion.setVisibility(View.VISIBLE);
            tvQuestion.setText(question.getsQuestionText());
            if (question.getOption() != null)
                setAnswerView(view);

        }
    }

    private void setAnswerView(View rootView) {

        ViewGroup ll_options = rootView.findViewById(R.id.view_question_container).findViewById(R.id.ll_options);
        // Cleared first so that a second call, such as another onPageFinished, rebuilds the list
        // instead of adding duplicate options.
        ll_options.removeAllViews();
        for(int i = 0; i<question.getOption().size(); i++) {
            AnswerOption option = question.getOption().get(i);

            final View view = getLayoutInflater().inflate(R.layout.layout_answer_option, null);
            ll_options.addView(view);

            // Options are numbered from 1, so the first option shows index 1; no image address is
            // passed, so each option's image is hidden.
            setOption(view, option.getsOptionText(), null, i+1);

            view.setOnClickListener(v -> {
                // Every option is reset to the unselected color first, so at most one stays
                // highlighted after a tap.
                for(int j=0;j<ll_options.getChildCount();j++){
                    ll_options.getChildAt(j).findViewById(R.id.card)
                            .setBackgroundColor(getResources().getColor(R.color.optionUnselected));
                }
                if (listener != null) {
                    // The host decides whether the choice counts; on false the tapped option stays
                    // unselected as well.
                    if (listener.onAnswerOptionSelected(question.getSuid(), option.getSuid())) {
                        view.findViewById(R.id.card)
                                .setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.optionSelected));
                    } else {
                        view.findViewById(R.id.card)
                                .setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.optionUnselected));
                    }
                }
            });
            // The option whose id equals suidSelectedAnswer starts highlighted; a null selected id
            // matches no option.
            if (option.getSuid().equals(suidSelectedAnswer)) {
                view.findViewById(R.id.card)
                        .setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.optionSelected));
            }
        }
    }

    private void setOption(View view, final String answer, final String imageUrl, final int position) {
        TextView tvAnswer = view.findViewById(R.id.tvAnswer);
        ImageView iv = view.findViewById(R.id.iv);
        TextView tvOptionIndex = view.findViewById(R.id.tvIndex);
        if (answer != null) {
            // Option text is rendered as compact HTML, and null text becomes an empty string.
            tvAnswer.setText(Html.fromHtml(answer, Html.FROM_HTML_MODE_COMPACT));
        } else {
            tvAnswer.setText("");
        }
        if (imageUrl != null) {
            setImage(iv, imageUrl);
        } else {
            iv.setVisibility(View.GONE);
        }
        // Fills the quiz_option_index string resource with the 1-based position.
        tvOptionIndex.setText(getString(R.string.quiz_option_index, position));
    }

    private void setImage(ImageView imageView, String url){
        // Glide is tied to this fragment, so the load follows the fragment's lifecycle.
        Glide.with(this).load(url).into(imageView);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // After detaching, option taps still reset the colors but report nothing, because the tap
        // handler checks for a null listener.
        listener = null;
    }

    public interface OnQuestionsInteractionListener {

        boolean onAnswerOptionSelected(String questionId, String selectedOptionId);

    }

}
