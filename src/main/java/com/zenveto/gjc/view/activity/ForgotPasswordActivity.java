/*
 * Shows a fixed help screen whose toolbar takes its title from title_activity_forgot_password.
 * Callers open it through startActivity, which copies the given bundle into the intent's extras.
 * The toolbar's home button behaves like the back key.
 */
package com.zenveto.gjc.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.zenveto.gjc.R;

/**
 * Tells the student how to get a forgotten password reset; the home button goes back.
 */
public class ForgotPasswordActivity extends BaseActivity {

    public static void startActivity(Context context, Bundle bundle) {
        Intent intent = new Intent(context, ForgotPasswordActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgot_password);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setMySupportActionBar(toolbar, getResources().getString(R.string.title_activity_forgot_password));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // After going back, the item is still passed to super, and the method returns super's
            // answer rather than true.
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
