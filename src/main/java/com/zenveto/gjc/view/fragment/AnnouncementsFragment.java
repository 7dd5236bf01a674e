/*
 * Hosts a web view and Prev/Next buttons for announcements, and asks an announcement presenter for
 * one page at a time. The presenter, with an interactor over a web API repository, is built in
 * onCreateView, before onViewCreated sends the first request. Each Prev or Next tap changes the
 * shared page index and requests that page again. The host context must implement the fragment's
 * listener interface, or attaching throws.
 */
package com.zenveto.gjc.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;

import androidx.annotation.NonNull;

import com.zenveto.gjc.databinding.FragmentAnnouncementsBinding;
import com.zenveto.gjc.interactors.AnnouncementInteractor;
import com.zenveto.gjc.presenters.AnnouncementPresenter;
import com.zenveto.gjc.repository.WebApiDataRepository;
import com.zenveto.gjc.view.IAnnouncementView;
import com.zenveto.gjc.view.MyWebViewClient;

import org.json.JSONObject;

public class AnnouncementsFragment extends BaseFragment implements IAnnouncementView {
    private AnnouncementPresenter presenter;
    private FragmentAnnouncementsBinding _binding;
    private OnAnnouncementFragmentInteractionListener mListener;

    /**
     * Zero-based page index shared by both buttons; it starts at the first page and Prev never
     * takes it below zero.
     */
    private int jPageIndex = 0;

    public static AnnouncementsFragment newInstance(Bundle args) {
        AnnouncementsFragment fragment = new AnnouncementsFragment();
        fragment.setArguments(args);

        return fragment;
    }

    public AnnouncementsFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        System.out.println("oncreateview announcement");
        // Inflate the layout for this fragment
        presenter = new AnnouncementPresenter(this, new AnnouncementInteractor(new WebApiDataRepository(getContext())));

        _binding = FragmentAnnouncementsBinding.inflate(inflater, container, false);

        WebSettings webSettings = _binding.webView.getSettings();
        // JavaScript is enabled before the client is set, so pages loaded into this web view can
        // run scripts.
        webSettings.setJavaScriptEnabled(true);

        _binding.webView.setWebViewClient(new MyWebViewClient(getContext()));

        return _binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Requests page 0 for a new fragment, or the page still held in jPageIndex if the view is
        // recreated while this instance survives.
        presenter.getAnnouncements(jPageIndex);

        _binding.btnNext.setOnClickListener(this::onBtnNextClicked);
        _binding.btnPrev.setOnClickListener(this::onBtnPrevClicked);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Fails fast when the host doesn't implement the listener, so mListener is set for as long
        // as the fragment is attached.
        if (context instanceof OnAnnouncementFragmentInteractionListener) {
            mListener = (OnAnnouncementFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so the fragment keeps no reference to the host after detaching.
        mListener = null;
    }

    @Override
    public void showAnnouncements(JSONObject jsonObject) {

    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void showMessage(int messageResId) {

    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void onInvalidSession() {

    }

    public void onBtnPrevClicked(View v) {
        // At page 0 the tap does nothing and no request is sent.
        if (jPageIndex > 0) {
            jPageIndex--;
            presenter.getAnnouncements(jPageIndex);
        }
    }

    public void onBtnNextClicked(View v) {
        // There is no upper bound here; for example, a tap on page 2 requests page 3 whatever the
        // presenter returned before.
        jPageIndex++;
        presenter.getAnnouncements(jPageIndex);
    }

    public interface OnAnnouncementFragmentInteractionListener {

        void onAnnouncementFragmentInteraction();

    }
}
