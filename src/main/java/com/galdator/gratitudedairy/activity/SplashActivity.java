/*
 * Runs the launch screen. It waits out a timeout and, unless the user is ad-free, first gathers ad
 * consent through the User Messaging Platform and loads one interstitial, then routes on. The
 * consent path goes fornpa, then loadForm when a form is available, then afternpa, which loads the
 * ad; each consent error also falls through to afternpa. The boolean gate Ad_Show is shared by the
 * timeout task, the ad callbacks and the form, so whichever acts first closes it and the others
 * then do nothing. GoToMainScreen picks the destination from stored preferences and may ask for
 * the device credential first.
 */
package com.galdator.gratitudedairy.activity;

import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;

import androidx.activity.result.ActivityResult;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.galdator.gratitudedairy.R;
import com.galdator.gratitudedairy.appPref.AppPref;
import com.galdator.gratitudedairy.baseClass.BetterActivityResult;
import com.galdator.gratitudedairy.utils.AdConstant;
import com.galdator.gratitudedairy.utils.AppConstant;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;

public class SplashActivity extends AppCompatActivity {

    private Context context;
    private InterstitialAd interstitialAd;
    /**
     * Registered as a field initializer, so the launcher exists from construction, before
     * onCreate; authenticateApp uses it for the credential screen.
     */
    protected final BetterActivityResult<Intent, ActivityResult> activityLauncher =
            BetterActivityResult.registerActivityForResult(this);
    /**
     * Delay in milliseconds. It is both the ad-free splash length and the wait after an
     * interstitial fails to load.
     */
    private static int SPLASH_TIME_OUT = 3000;
    ConsentInformation consentInformation;
    /**
     * True while nothing has navigated and no ad or consent form is on screen. It is cleared by
     * GoToMainScreen, by showing the ad, by showing the consent form and in onDestroy. The form's
     * dismissal sets it again, so that a later afternpa can show the ad.
     */
    boolean Ad_Show = true;

    public SplashActivity() {
        // Resets the shared ad counter in AdConstant each time a splash instance is constructed.
        AdConstant.adCount = 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The window feature and flags are set before super.onCreate and setContentView, since a
        // window feature must be requested before content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE); //will hide the title
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        context=this;
        if (!AppPref.getIsAdfree(this)) {
            // Users with ads get a longer 10 s fallback that covers the consent request and ad
            // load; when it fires it navigates only if the gate is still open. The no-argument
            // Handler posts to the main thread's looper.
            new Handler().postDelayed(new SplashTimeoutTask(), 10000);

            // The initialization listener is empty, and the flow does not wait for it but goes
            // straight on to the consent check.
            MobileAds.initialize(context, new OnInitializationCompleteListener() {
                @Override
                public void onInitializationComplete(@NonNull InitializationStatus initializationStatus) {

                }
            });
            fornpa();
        } else {
            // Ad-free users skip consent and ads and leave after SPLASH_TIME_OUT, 3000 ms.
            new Handler().postDelayed(new SplashTimeoutTask(), SPLASH_TIME_OUT);
        }
    }

    @Override
    protected void onDestroy() {
        // The splash is gone (back pressed): the pending timeout and ad tasks find the gate closed.
        Ad_Show = false;
        super.onDestroy();
    }

    class SplashTimeoutTask implements Runnable {
        @Override
        public void run() {
            // Checks the gate so the timeout does nothing once the ad, the consent form or
            // navigation has taken over.
            if (Ad_Show) {
                GoToMainScreen();
            }
        }
    }

    /**
     * Closes the gate first so no pending task navigates a second time. With terms accepted it
     * goes to checkSysLock; otherwise it opens StartActivity if the introduction flag is set, else
     * DisclosureActivity. Each launch clears the top and finishes the splash.
     */
    private void GoToMainScreen() {
        try {
            Ad_Show = false;
            if (AppPref.IsTermsAccept(context)) {
                checkSysLock();
            } else {
                if (AppPref.isIntroductionDone(this)) {
                    Intent intent = new Intent(this, StartActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

                    startActivity(intent);
                    finish();
                } else {
                    Intent intent = new Intent(this, DisclosureActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

                    startActivity(intent);
                    finish();
                }


            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void checkSysLock() {
        // The credential prompt is shown only when the device has a secure lock and the app-lock
        // preference is on; otherwise MainActivity opens directly.
        if (AppConstant.isDeviceSecure(context) && AppPref.isSystemLock(context)) {
            authenticateApp();
        } else {
            openMainScreen();
        }
    }

    private void openMainScreen() {
        Intent intent = new Intent(context, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    private void authenticateApp() {
        KeyguardManager km = (KeyguardManager) getSystemService(KEYGUARD_SERVICE);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Intent i = km.createConfirmDeviceCredentialIntent(getResources().getString(R.string.unlock), getResources().getString(R.string.confirm_pattern));
            // RESULT_OK from the confirm-credential screen opens MainActivity; any other result,
            // such as backing out, finishes the splash without opening anything.
            activityLauncher.launch(i, result -> {

                if (result.getResultCode() == RESULT_OK) {

                    openMainScreen();
                } else {
                    finish();
                }
            });


        }
    }


    public void loadForm() {
        // Loads a consent form.
        UserMessagingPlatform.loadConsentForm(
                this,
                consentForm -> {
                    // Only a REQUIRED status shows the form. The gate is closed first so the
                    // timeout cannot navigate while the form is on screen.
                    if (consentInformation.getConsentStatus() == ConsentInformation.ConsentStatus.REQUIRED) {
                        Ad_Show=false;
                        consentForm.show(
                                this,
                                e -> {
                                    // Reopens the gate that the form closed.
                                    Ad_Show = true;
                                    if (consentInformation.getConsentStatus() == ConsentInformation.ConsentStatus.OBTAINED) {
                                        // App can start requesting ads.
                                        Log.d("CONSENT", "onConsentFormDismissed: consent");
                                        afternpa();
                                    } else {
                                    // Handle dismissal by reloading form.
                                    Log.d("CONSENT", "onConsentFormDismissed: dismiss consent");
                                    // Runs after a dismissal without consent. Once the status is
                                    // no longer REQUIRED, the reloaded form takes the else branch
                                    // and calls afternpa.
                                    loadForm();
                                    }
                                });
                    } else {
                        // A status other than REQUIRED needs no form, so the ad is loaded at once.
                        afternpa();
                        Log.d("CONSENT", "onConsentFormDismissed: not consent");
                    }
                },
                formError -> {
                    // Handle the error.
                    Log.d("CONSENT", "onConsentFormDismissed: not error"+String.valueOf(formError));
                    // A form load error does not stop the flow: the ad is loaded anyway.
                    afternpa();
                }
        );
    }

    public void fornpa() {
        // Requests consent info with the user marked as not under the age of consent.
        ConsentRequestParameters params = new ConsentRequestParameters
                .Builder()
                .setTagForUnderAgeOfConsent(false)
                .build();
        consentInformation = UserMessagingPlatform.getConsentInformation(this);
        consentInformation.requestConsentInfoUpdate(
                this,
                params,
                () -> {
                    // After a successful update, a form is loaded only if one is available;
                    // otherwise the ad load starts directly.
                    if (consentInformation.isConsentFormAvailable()) {
                        loadForm();

                    } else {
                        Log.d("CONSENT", "onConsentInfoUpdateFailure: NOTEE");
                        afternpa();
                    }
                },
                requestConsentError -> {
                    // Consent gathering failed.
                    Log.d("CONSENT", "onConsentInfoUpdateFailure: errorr  "+String.valueOf(requestConsentError));
                    afternpa();
                });
    }

    public void afternpa() {
        try {
            AdRequest request = new AdRequest.Builder().build();
            // The gate is left as it is: closed once the splash has moved on, so a late ad is not
            // shown.
            InterstitialAd.load(this, AdConstant.AD_Full, request, new AdMobCallClass());
        } catch (Exception e) {
            // Any exception from building the request or starting the load is rethrown unchecked.
            throw new RuntimeException(e);

        }
    }

    class AdMobCallClass extends InterstitialAdLoadCallback {

        @Override
        public void onAdLoaded(@NonNull InterstitialAd pInterstitialAd) {
            // Both dismissal and failure to show lead to GoToMainScreen, which does not consult
            // the gate, so the splash moves on after the ad in either case.
            FullScreenContentCallback fullScreenContentCallback =
                    new FullScreenContentCallback() {

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            GoToMainScreen();

                        }

                        @Override
                        public void onAdDismissedFullScreenContent() {
                            GoToMainScreen();
                        }

                    };

            interstitialAd = pInterstitialAd;
            // The callback is attached before show, so the end of the ad is caught.
            interstitialAd.setFullScreenContentCallback(fullScreenContentCallback);

            if (interstitialAd != null) {
                // The ad appears only while the gate is open, for example not after the 10 s
                // timeout has already navigated or while the form is up. Closing the gate before
                // show keeps the pending timeout from navigating under the ad.
                if (Ad_Show) {
                    Ad_Show = false;
                    try {
                        interstitialAd.show(SplashActivity.this);
                    } catch (Exception e) {
                        // If show throws, the splash navigates at once instead of waiting.
                        GoToMainScreen();

                    }
                }
            }
        }

        /**
         * Waits SPLASH_TIME_OUT, 3000 ms, after which AdLoadFailedTask navigates only if the gate
         * is still open.
         */
        @Override
        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
            // Continue to the next screen after a short delay.
            new Handler().postDelayed(new AdLoadFailedTask(), SPLASH_TIME_OUT);
        }

        class AdLoadFailedTask implements Runnable {
            @Override
            public void run() {
                if (Ad_Show) {
                    GoToMainScreen();
                }
            }
        }
    }
}
