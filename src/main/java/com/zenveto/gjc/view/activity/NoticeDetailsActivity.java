/*
 * Shows a single notice that comes from one of two extras. "suidNotice" triggers a fetch through
 * NoticeDetailsPresenter, and the result arrives in onGetNoticeDetailsResponse. Otherwise "json"
 * must hold a Gson-serialised Notice, such as the one NoticesActivity sends, and it is parsed on
 * the spot. Both paths end in setValues, which fills the title, HTML body, publish date and
 * footer. The screen finishes when neither extra gives a notice. The presenter is created only on
 * the fetch path, which is why onDestroy checks it for null.
 */
package com.zenveto.gjc.view.activity;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.widget.Toolbar;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.zenveto.gjc.R;
import com.zenveto.gjc.databinding.ActivityNoticeDetailsBinding;
import com.zenveto.gjc.interactors.NoticeDetailsInteractor;
import com.zenveto.gjc.model.apiresponse.Notice;
import com.zenveto.gjc.presenters.NoticeDetailsPresenter;
import com.zenveto.gjc.repository.WebApiDataRepository;
import com.zenveto.gjc.utility.Utility;
import com.zenveto.gjc.view.INoticeDetailsView;

import java.text.ParseException;

public class NoticeDetailsActivity extends BaseActivity implements INoticeDetailsView {

    private NoticeDetailsPresenter presenter;
    private ActivityNoticeDetailsBinding _binding;
    /**
     * Null until it is parsed or fetched; setValues does nothing while it is null.
     */
    private Notice notice;

    public static void startActivity(Context context, Bundle bundle) {
        Intent intent = new Intent(context, NoticeDetailsActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        _binding = ActivityNoticeDetailsBinding.inflate(getLayoutInflater());
        setContentView(_binding.getRoot());
        setBindingContentWithStatusBar(_binding);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setMySupportActionBar(toolbar, getResources().getString(R.string.title_activity_notice_details));
        // finish() does not stop onCreate, so each finish here is followed by return to skip the
        // code below.
        if (getIntent().getExtras() == null) {
            finish();
            return;
        }
        // If both extras are present, the id wins and the json extra is ignored.
        String suidNotice = getIntent().getExtras().getString("suidNotice", null);
        if (suidNotice != null) {
            presenter = new NoticeDetailsPresenter(this, new NoticeDetailsInteractor(new WebApiDataRepository(this)));
            presenter.getNoticeDetails(suidNotice);
        } else {
            String json = getIntent().getExtras().getString("json", null);
            if (json == null) {
                finish();
                return;
            }
            // A json extra that Gson cannot parse closes the screen rather than showing an empty
            // notice.
            try {
                notice = new Gson().fromJson(json, Notice.class);
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
                finish();
                return;
            }
            setValues();
        }
    }

    private void setUpWebViw() {
        // Nothing is loaded when the notice or its body is missing, so the WebView stays blank.
        if (notice != null && notice.getsNoticeBodyText() != null) {
            String body = notice.getsNoticeBodyText();
            // A null base URL loads the body as inline HTML with UTF-8 encoding.
            _binding.webView.loadDataWithBaseURL(null, body, "text/html", "UTF-8", null);
            // Links in the notice body open in an external app
            _binding.webView.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                    }
                    return true;
                }
            });
        }
    }

    private void setValues() {
        if (notice == null) {
            return;
        }
        _binding.tvTitle.setText(notice.getsNoticeTitleText());
        setUpWebViw();
        try {
            // If the date cannot be parsed, the raw dtPublish string is shown as is.
            String formatDate = Utility.formatDate(notice.getDtPublish());
            _binding.tvPublishDate.setText(formatDate);
        } catch (ParseException e) {
            e.printStackTrace();
            _binding.tvPublishDate.setText(notice.getDtPublish());
        }
        _binding.tvFooter.setText(notice.getsNoticeFooterText());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showProgress() {
        _binding.progress.progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        _binding.progress.progressBar.setVisibility(View.GONE);
    }

    @Override
    public void showMessage(int messageId) {
        super.showMessage(_binding.parentlayout, messageId);
    }

    @Override
    public void showMessage(String message) {
        super.showMessage(_binding.parentlayout, message);
    }

    @Override
    public void onInvalidSession() {
        gotoLogin();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.onDestroy();
        }
    }

    @Override
    public void onGetNoticeDetailsResponse(Notice notice) {
        this.notice = notice;
        setValues();
    }

}
