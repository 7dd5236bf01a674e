/*
 * Screen where a student enters a user ID to begin activation. The Activate button checks that the
 * field is not empty, then asks the presenter for basic student info. The presenter answers
 * through onGetBasicStudentInfo, which serializes the response with Gson and passes it to
 * ConfirmUserInfoActivity as the "json" extra. showProgress disables the Activate button until
 * hideProgress runs, and the presenter created in onCreate is released in onDestroy.
 */
package com.zenveto.gjc.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;


import com.google.gson.Gson;
import com.zenveto.gjc.R;
import com.zenveto.gjc.databinding.ActivityActivateUserIdBinding;
import com.zenveto.gjc.interactors.ActivateUserIdInteractor;
import com.zenveto.gjc.model.apiresponse.GetBasicStudentInfoResponse;
import com.zenveto.gjc.presenters.ActivateUserIdPresenter;
import com.zenveto.gjc.repository.WebApiDataRepository;
import com.zenveto.gjc.view.IActivateUserIdView;

public class ActivateUserIdActivity extends BaseActivity implements IActivateUserIdView{
	private ActivityActivateUserIdBinding _binding;
	private ActivateUserIdPresenter presenter;

	/**
	 * Every extra in args is copied onto the launch intent; callers with nothing to pass hand in
	 * an empty Bundle, as the login link's counterpart does.
	 */
	public static void startActivity(Context context, Bundle args){
		Intent intent = new Intent(context, ActivateUserIdActivity.class);
		intent.putExtras(args);
		context.startActivity(intent);
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);

		_binding = ActivityActivateUserIdBinding.inflate(getLayoutInflater());
		setBindingContentWithStatusBar(_binding);
		setContentView(_binding.getRoot());
		setMySupportActionBar(findViewById(R.id.toolbar), getResources().getString(R.string.title_activity_activate_user_id));
		
		this.presenter = new ActivateUserIdPresenter(this, new ActivateUserIdInteractor(new WebApiDataRepository(this)));
		
		_binding.btnActivate.setOnClickListener(this::onButtonActivateClicked);
		_binding.tvLogin.setOnClickListener(this::onTvLoginClicked);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item){
	    int id = item.getItemId();
		
		if(id == android.R.id.home)
			onBackPressed();
	    
	    // Home triggers onBackPressed but is still forwarded, so the returned value comes from the
	    // superclass.
	    return super.onOptionsItemSelected(item);
	}

	@Override
	public void showProgress() {
		_binding.progress.progressBar.setVisibility(View.VISIBLE);
		// Disabling the button while a request runs keeps a repeat tap from starting a second
		// lookup.
		_binding.btnActivate.setEnabled(false);
	}

	@Override
	public void hideProgress() {
		_binding.progress.progressBar.setVisibility(View.GONE);
		_binding.btnActivate.setEnabled(true);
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
	
	public void onButtonActivateClicked(View view){
		hideKeyboard();
		
		// The old error is cleared first so that a valid retry no longer shows the previous
		// message.
		_binding.tilUserId.setError(null);
		String userId = _binding.tietUserId.getText().toString();
		
		// Only an exactly empty string is rejected; an ID of spaces still reaches the presenter.
		if(userId.isEmpty()){
			_binding.tilUserId.setError(getResources().getString(R.string.validation_empty_user_id));
			return;
		}
		
		this.presenter.getBasicStudentInfo(userId);
	}

	@Override
	public void onGetBasicStudentInfo(GetBasicStudentInfoResponse response) {
		// A null response and a response without a student both show the same error and stay on
		// this screen.
		if(response == null){
			showMessage(R.string.err_unable_to_get_student_info);
			return;
		}
		
		if(response.getStudent() == null){
			showMessage(R.string.err_unable_to_get_student_info);
			return;
		}
		
		// The whole response travels to the next screen as JSON text under the key "json".
		String jsonGetBasicStudentInfoResponse = new Gson().toJson(response);
		Bundle args = new Bundle();
		args.putString("json", jsonGetBasicStudentInfoResponse);
		ConfirmUserInfoActivity.startActivity(this, args);
	}
	
	public void onTvLoginClicked(View view){
		LoginActivity.startActivity(this, new Bundle());
		// Finishing here removes this screen from the back stack, so pressing back on login does
		// not return to it.
		finish();
	}
	
	@Override
	protected void onDestroy(){
		super.onDestroy();
		this.presenter.onDestroy();
	}
}
