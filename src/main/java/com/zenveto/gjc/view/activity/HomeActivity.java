/*
 * Main screen after login: a navigation drawer to other screens, a two-tab pager with a news feed
 * and an exams-and-results page, and a drawer header filled with the user's details. onCreate
 * builds the views, asks for notification permission, and has the presenter load the user details,
 * which come back through setUserDetails. onResume sends a stored device token to the server until
 * the success callback sets a flag in shared preferences; after that, later resumes skip the send.
 * Logout first goes through a confirm dialog. The logout callback then clears local data and opens
 * the login screen.
 */
package com.zenveto.gjc.view.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.google.android.material.navigation.NavigationView;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.tabs.TabLayoutMediator;
import com.zenveto.gjc.R;
import com.zenveto.gjc.databinding.ActivityHomeBinding;
import com.zenveto.gjc.interactors.HomeInteractor;
import com.zenveto.gjc.presenters.HomePresenter;
import com.zenveto.gjc.repository.MySharedPrefsManager;
import com.zenveto.gjc.repository.WebApiDataRepository;
import com.zenveto.gjc.view.IHomeView;
import com.zenveto.gjc.view.fragment.AnnouncementsFragment;
import com.zenveto.gjc.view.fragment.ExamAndResultFragment;
import com.zenveto.gjc.view.fragment.NewsFragment;
import com.zenveto.gjc.view.fragment.RSSFeedFragment;

import org.json.JSONException;
import org.json.JSONObject;

public class HomeActivity extends BaseActivity implements IHomeView, NavigationView.OnNavigationItemSelectedListener, NewsFragment.OnNewsFragmentInteractionListener, AnnouncementsFragment.OnAnnouncementFragmentInteractionListener {

    /**
     * The college site that the tabs show; the system property gjc.site.url sets it.
     */
    private static final String SITE_URL = System.getProperty("gjc.site.url", "https://college.example/");

    private ActivityHomeBinding _binding;
    private HomePresenter presenter;

    /**
     * Built once in onCreate and returned by HomePagerAdapter for position 0.
     */
    private RSSFeedFragment newsFragment;
    /**
     * Built once in onCreate and returned by HomePagerAdapter for every position other than 0.
     */
    private ExamAndResultFragment examAndResultFragment;

    public static void startActivity(Context context, Bundle bundle) {
        Intent intent = new Intent(context, HomeActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        _binding = ActivityHomeBinding.inflate(getLayoutInflater());
        setBindingContentWithStatusBar(_binding);
        setContentView(_binding.getRoot());
        Toolbar toolbar = findViewById(R.id.toolbar);
        setMySupportActionBar(toolbar, getResources().getString(R.string.app_name));


        // Called after _binding is set, because the rationale branch shows a snackbar on the
        // binding's root view.
        askNotificationPermission();

        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        // The toggle links the toolbar's drawer button to the drawer. syncState makes the icon
        // match the drawer's current open or closed state.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        toggle.syncState();


        NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);


        Bundle newsBundle = new Bundle();
        // The news tab gets a feed URL built from SITE_URL plus the path and category query as
        // written.
        newsBundle.putString("url", SITE_URL + "feed/?cat=24");
        newsFragment = RSSFeedFragment.newInstance(newsBundle);
        Bundle notices = new Bundle();
        notices.putString("url", "http://blog.example/feeds/posts/default");
        Bundle resultBundle = new Bundle();
        // The result tab gets a page URL built from SITE_URL and passes it to
        // ExamAndResultFragment.
        resultBundle.putString("url", SITE_URL + "examinations-and-results/");

        examAndResultFragment = ExamAndResultFragment.newInstance(resultBundle);

        HomePagerAdapter homePagerAdapter = new HomePagerAdapter(HomeActivity.this);
        _binding.appBar.content.pager.setAdapter(homePagerAdapter);
        // Tab labels follow position: 0 is news and 1 is result, matching the order
        // HomePagerAdapter returns its fragments.
        TabLayoutMediator tabLayoutMediator = new TabLayoutMediator(_binding.appBar.content.pagerTitleStrip, _binding.appBar.content.pager, (tab, position) -> {
            if (position == 0) {
                tab.setText(R.string.label_news);
            } else if (position == 1) {
                tab.setText(R.string.label_result);
            }
        });
        tabLayoutMediator.attach();


        presenter = new HomePresenter(this,
                new HomeInteractor(new WebApiDataRepository(getApplicationContext())));
        // The details come back in setUserDetails, which fills the drawer header.
        presenter.getUserDetailsJsonString(this);

        TextView textView = findViewById(R.id.hm_version_name);
        String version = null;
        try {
            // The version name is shown in the drawer through label_version_name. If the package
            // is not found, the exception is rethrown unchecked and onCreate does not complete.
            version = this.getPackageManager().getPackageInfo(this.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            throw new RuntimeException(e);
        }
        textView.setText(getResources().getString(R.string.label_version_name, version));

    }


    /**
     * Serves the two pager pages. getItemCount must stay 2 so both tabs exist and the mediator's
     * labels for positions 0 and 1 line up with the fragments.
     */
    private class HomePagerAdapter extends FragmentStateAdapter {

        public HomePagerAdapter(@NonNull FragmentActivity fragmentActivity) {
            super(fragmentActivity);
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            // Returns the instances held in the activity's fields rather than building new
            // fragments.
            if (position == 0) {
                return newsFragment;
            }
            return examAndResultFragment;
        }

        @Override
        public int getItemCount() {
            return 2;
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Two guards stop the send: there is no stored token, or the flag set by
        // onDeviceFBTokenSentToServerSuccesfully shows the token was already sent. Any resume with
        // a token and no flag sends again, so an unsuccessful send is tried again on a later
        // resume.
        SharedPreferences sharedPref = MySharedPrefsManager.getSharedPreferences(this);
        String deviceFbToken = sharedPref.getString("fbDeviceToken", null);
        if (deviceFbToken == null) {
            return;
        }
        boolean isDeviceTokenSent = sharedPref.getBoolean("isDeviceTokenSentToServer", false);
        if (isDeviceTokenSent) {
            return;
        }
        presenter.sendDeviceFBTkenToServer(deviceFbToken, 1);
    }

    @Override
    public void onBackPressed() {
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        // An open drawer is closed first; only when the drawer is closed does back leave the
        // screen.
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        // Returning true shows the inflated menu; item handling falls through to the base class.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }


    @SuppressWarnings("StatementWithEmptyBody")
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Each drawer entry opens its screen with an empty bundle, except logout, which only opens
        // the confirm dialog. The drawer closes whatever was picked, and returning true marks the
        // item as selected.
        int id = item.getItemId();


        if (id == R.id.nav_quiz) {
            AvailableQuizesActivity.startActivity(this, new Bundle());
        } else if (id == R.id.nav_feedback) {
            FeedbackActivity.startActivity(this, new Bundle());
        } else if (id == R.id.nav_logout) {
            confirmLogout();
        } else if (id == R.id.nav_profile) {
            ProfileActivity.startActivity(this, new Bundle());
        } else if (id == R.id.nav_notices) {
            NoticesActivity.startActivity(this, new Bundle());
        } else if (id == R.id.nav_result) {
            ResultsActivity.startActivity(this, new Bundle());
        }

        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }

    private void confirmLogout() {
        // Yes asks the presenter to log out, passing the application context. No has an empty
        // listener, so it only closes the dialog.
        AlertDialog alertDialog = new AlertDialog.Builder(HomeActivity.this).create();
        alertDialog.setTitle(R.string.label_logout);
        alertDialog.setMessage(getResources().getString(R.string.msg_confirm_logout));
        alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, getResources().getString(R.string.yes), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                presenter.logout(getApplicationContext());
            }
        });
        alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE, getResources().getString(R.string.no), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        alertDialog.show();
    }

    @Override
    public void showProgress() {
        _binding.appBar.content.progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        _binding.appBar.content.progressBar.setVisibility(View.GONE);
    }

    @Override
    public void showMessage(int messageResourceId) {
        // LENGTH_INDEFINITE keeps the message on screen until the user taps OK, whose action
        // dismisses it.
        final Snackbar snackBar = Snackbar.make(_binding.drawerLayout, getResources().getString(messageResourceId), Snackbar.LENGTH_INDEFINITE);
        snackBar.setAction(getResources().getString(R.string.ok), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                snackBar.dismiss();

            }
        });
        snackBar.show();
    }

    @Override
    public void showMessage(String messageString) {
        // Same behaviour as the resource-id version, but with text that is already resolved.
        final Snackbar snackBar = Snackbar.make(_binding.drawerLayout, messageString, Snackbar.LENGTH_INDEFINITE);
        snackBar.setAction(getResources().getString(R.string.ok), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                snackBar.dismiss();

            }
        });
        snackBar.show();
    }

    @Override
    public void onInvalidSession() {
        gotoLogin();
    }

    @Override
    public void logout() {
        // Local data is cleared before the login screen opens. finish removes this screen, so back
        // from login does not return here.
        clearLocalData();
        LoginActivity.startActivity(this, new Bundle());
        finish();
    }

    @Override
    public void setUserDetails(String json) {
        try {
            // All four fields are read from the nested "userInfo" object before any view is
            // touched. A missing key therefore throws before the header changes, and the header
            // keeps its previous text.
            JSONObject jsonObject = new JSONObject(json);
            jsonObject = jsonObject.getJSONObject("userInfo");
            String roll = jsonObject.getString("sUserId");
            String firstName = jsonObject.getString("sNameFirst");
            String lastName = jsonObject.getString("sNameLast");
            String email = jsonObject.getString("sEmail");
            TextView tvHeaderTitle = _binding.navView.getHeaderView(0).findViewById(R.id.tvHeaderTitle);
            tvHeaderTitle.setText(roll);
            TextView textView = _binding.navView.getHeaderView(0).findViewById(R.id.textView);
            // First and last names are joined with one space; for example "A" and "B" become "A
            // B".
            textView.setText(firstName + " " + lastName);
            TextView tvEmail = _binding.navView.getHeaderView(0).findViewById(R.id.tvEmail);
            tvEmail.setText(email);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDeviceFBTokenSentToServerSuccesfully() {
        // apply writes the flag asynchronously. onResume reads the flag to skip sending the token
        // again.
        SharedPreferences sharedPref = MySharedPrefsManager.getSharedPreferences(this);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putBoolean("isDeviceTokenSentToServer", true);
        editor.apply();
    }

    /**
     * Registered in a field initializer so registration happens before the activity starts, as the
     * activity result API requires. On grant the callback only logs; on denial it shows a long
     * snackbar.
     */
    private final ActivityResultLauncher<String> requestPermissionLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestPermission(), isGranted -> {
                if (isGranted) {
                    Log.d("Home", "Permission graned for notification: ");
                } else {
                    Snackbar.make(_binding.getRoot(), "You will not receive notification due to disable of permission.Enable it from setting.", Snackbar.LENGTH_LONG).show();
                }
            });

    private void askNotificationPermission() {
        // This is only necessary for API level >= 33 (TIRAMISU)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // On API 33 and up there are three cases. If the permission is already granted, it
            // only logs. If the system says a rationale should be shown, a snackbar explains
            // instead of asking. Otherwise the system prompt is launched, and its result goes to
            // requestPermissionLauncher.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) ==
                    PackageManager.PERMISSION_GRANTED) {
                Log.d("Home", "Permission grand for notification: ");
            } else if (shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)) {
                Snackbar.make(_binding.getRoot(), "You will not receive notification due to disable of permission.Enable it from setting.", Snackbar.LENGTH_LONG).show();

            } else {
                // Directly ask for the permission
                requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS);
            }
        }
    }


    /**
     * Empty: the fragment callbacks need no handling on this screen.
     */
    @Override
    public void onNewsFragmentInteraction() {

    }

    @Override
    public void onAnnouncementFragmentInteraction() {

    }
}
