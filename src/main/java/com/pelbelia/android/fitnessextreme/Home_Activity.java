/*
 * Builds the home screen: it applies an asset font to one text view, asks the consent SDK for the
 * user's ad-consent status, and shows a consent form when that status is unknown and the request
 * is located in the EEA or at an unknown location. It then loads two interstitial ads, each tied
 * to one button. A click shows the ad if it has loaded and otherwise navigates at once; closing
 * the ad navigates, so the user reaches the target screen either way. The remaining public methods
 * each start one menu activity.
 */
package com.pelbelia.android.fitnessextreme;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.ads.consent.ConsentForm;
import com.google.ads.consent.ConsentFormListener;
import com.google.ads.consent.ConsentInfoUpdateListener;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import java.net.MalformedURLException;
import java.net.URL;

public class Home_Activity extends AppCompatActivity {
    private static final String TAG = "activity_home ----- : ";

    private TextView txt;
    ConsentForm form;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_);

        txt=findViewById(R.id.about_menu);
        Typeface face=Typeface.createFromAsset(getAssets(),"cairo.ttf");
        txt.setTypeface(face);

        String publisherId = "pub-0000000000000000";
        // The same instance is read again at the end of setup to choose the ad request extras.
        ConsentInformation con = ConsentInformation.getInstance(Home_Activity.this);
        con.requestConsentInfoUpdate(new String[]{publisherId}, new ConsentInfoUpdateListener() {
            @Override
            public void onConsentInfoUpdated(ConsentStatus consentStatus) {
                Log.d(TAG,"onConsentInfoUpdated");
                // Known statuses are written back unchanged; only UNKNOWN may lead to a form.
                switch (consentStatus) {
                    case PERSONALIZED:
                        Log.d(TAG,"PERSONALIZED");
                        ConsentInformation.getInstance(Home_Activity.this).setConsentStatus(ConsentStatus.PERSONALIZED);


                        break;
                    case NON_PERSONALIZED:
                        Log.d(TAG,"NON_PERSONALIZED");
                        ConsentInformation.getInstance(Home_Activity.this).setConsentStatus(ConsentStatus.NON_PERSONALIZED);


                        break;
                    case UNKNOWN:
                        Log.d(TAG,"UNKNOWN");
                        // Outside the EEA the status is set to personalized with no form shown.
                        if (ConsentInformation.getInstance(Home_Activity.this).isRequestLocationInEeaOrUnknown()) {
                            // If the URL fails to parse, the builder receives null.
                            URL privacyUrl = null;
                            try {
                                privacyUrl = new URL("https://privacy-policy.example/");
                            } catch (MalformedURLException e) {
                                e.printStackTrace();
                            }
                            // The form offers both personalized and non-personalized choices; it
                            // is stored in a field so that showform can reach it from the load
                            // callback.
                            form = new ConsentForm.Builder(Home_Activity.this, privacyUrl)
                                    .withListener(new ConsentFormListener() {
                                        @Override
                                        public void onConsentFormLoaded() {
                                            Log.d(TAG,"onConsentFormLoaded");
                                            // Shows the form as soon as it has loaded; until
                                            // load() finishes there is nothing to show.
                                            showform();


                                        }

                                        @Override
                                        public void onConsentFormOpened() {
                                            Log.d(TAG,"onConsentFormOpened");
                                        }

                                        // The chosen status and flag are not used here.
                                        @Override
                                        public void onConsentFormClosed(ConsentStatus consentStatus, Boolean b) {
                                            Log.d(TAG,"onConsentFormClosed");


                                        }

                                        @Override
                                        public void onConsentFormError(String s) {
                                            Log.d(TAG,"onConsentFormError");
                                            Log.d(TAG,s);
                                        }
                                    })
                                    .withPersonalizedAdsOption()
                                    .withNonPersonalizedAdsOption()
                                    .build();
                            form.load();

                        } else {
                            Log.d(TAG,"PERSONALIZED else");
                            ConsentInformation.getInstance(Home_Activity.this).setConsentStatus(ConsentStatus.PERSONALIZED);
                        }

                        break;


                }



            }

            @Override
            public void onFailedToUpdateConsentInfo(String s) {
                Log.d(TAG,"onFailedToUpdateConsentInfo");
                Log.d(TAG,s);

            }
        });

        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");

        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        Bundle extras = new Bundle();
        // The status is read when this line runs; the update listener above may not have run yet,
        // so this can reflect a status stored earlier rather than this request's result.
        if (con.getConsentStatus() == ConsentStatus.NON_PERSONALIZED) {
            // The npa extra set to "1" asks AdMob for non-personalized ads.
            extras.putString("npa", "1");
        }
        AdRequest adRequest = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build();
        mInterstitialAd.loadAd(adRequest);



        final Button btnHome01 = findViewById(R.id.homebtn01);
        // If the ad has not loaded yet, navigation happens directly and no ad is shown for this
        // click.
        btnHome01.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                }else{
                    openActivityMenuExercice();
                }


            }
        });
        // Closing the shown ad continues to the exercise menu, so showing an ad delays navigation
        // instead of replacing it.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                openActivityMenuExercice();
            }
        });


        // A second, independent interstitial for the question button; it reuses the same extras,
        // so it follows the same personalization choice.
        mInterstitialAd1 = new InterstitialAd(this);
        mInterstitialAd1.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        AdRequest adRequest1 = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build();
        mInterstitialAd1.loadAd(adRequest1);




        final Button btnHome04 = findViewById(R.id.homebtn04);
        btnHome04.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (mInterstitialAd1.isLoaded()) {
                    mInterstitialAd1.show();
                }else{
                    openActivityMenuInfoQuestion();
                }


            }
        });

        // Mirrors the first ad's listener: closing this ad opens the question menu.
        mInterstitialAd1.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                openActivityMenuInfoQuestion();
            }
        });

    }

    /**
     * Guards against a click path where the form was never built, for example when the status was
     * not UNKNOWN.
     */
    private void showform(){
        if (form != null){
            Log.d(TAG,"show ok");
            form.show();
        }
    }

    //methode button home exercice
    public void openActivityMenuExercice(){
        Intent intent = new Intent(this, exercice_menu.class);
        startActivity(intent);
    }
    //methode button about
    public void openActivityMenuAbout(View v){
        Intent intent = new Intent(this, about_menu.class);
        startActivity(intent);
    }


    //methode button home nutrition
    public void openActivityMenuNutrition(View v){
        Intent intent = new Intent(this, menu_nutrition.class);
        startActivity(intent);
    }
    //methode button home program trainer
    public void openActivityMenuProgramTrainer(View v){
        Intent intent = new Intent(this, menu_program_trainer.class);
        startActivity(intent);
    }

    /**
     * Declared after the methods but assigned in onCreate before either click listener can run.
     */
    private InterstitialAd mInterstitialAd;
    private InterstitialAd mInterstitialAd1;

    //methode button home question info
    public void openActivityMenuInfoQuestion(){
        Intent intent = new Intent(this, menu_info_question.class);
        startActivity(intent);
    }

    //methode button home program foods
    public void openActivityMenuProgramFoods(View v){
        Intent intent = new Intent(this, menu_program_foods.class);
        startActivity(intent);
    }
    //methode button home complement
    public void openActivityMenuComp(View v){
        Intent intent = new Intent(this, menu_complement.class);
        startActivity(intent);
    }
}
