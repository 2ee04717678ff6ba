/*
 * Shows one gun at a time from an 18-entry list, lets the user move through it with the next and
 * previous buttons or a spinner, and plays a matching sound when the picture is tapped. A looping
 * background track is rebuilt in onResume through mp3run, which honors a pause flag kept in shared
 * preferences. That track is paused in onPause, stopped in onStop and released in onDestroy. The
 * current selection lives in static fields (position, currentGunName, currentGunIcon) that the
 * spinner and buttons write and that onResume, the picture tap and the share button read. Some
 * positions start an interstitial or rewarded video load. The share button writes the current icon
 * to a cached PNG and sends it through a FileProvider URI.
 */
package com.torbefen.in;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.google.android.gms.appindexing.Action;
import com.google.android.gms.appindexing.AppIndex;
import com.google.android.gms.common.api.GoogleApiClient;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class Gpoint_MainActivity extends Activity {
    private String TAG = Gpoint_MainActivity.class.getSimpleName();
    protected String dil;
    protected int xvb;
    private ImageView gunim, prevbutton, nextbutton, pause, sharebutton;
    private ImageView download;
    private Button btnFullscreenAd;
    private TextView textpos;
    private Spinner spinner;
    /**
     * mp is the looping background player, which mp3run replaces on every resume. mp1 to mp17 and
     * mp19 hold one clip each and are created once in onCreate. There is no mp18, so the numbers
     * follow the sound ids rather than list positions.
     */
    MediaPlayer mp, mp1, mp2, mp3, mp4, mp5, mp6, mp7, mp8, mp9, mp10, mp11, mp12, mp13, mp14, mp15, mp16, mp17, mp19;
    /**
     * Raw resource ids of the same clips the per-sound players load, assigned in onCreate; the
     * players are created from R.raw directly, not from these fields.
     */
    public static int sound1, sound2, sound3, sound4, sound5, sound6, sound7, sound8, sound9, sound10,
            sound11, sound12, sound13, sound14, sound15, sound16, sound17, sound19;
    SharedPreferences settings, settings1;
    SharedPreferences.Editor editor, editor1;
    private AdView mAdView;
    /**
     * Index into items that the next and previous buttons step from. It is static, so it outlives a
     * recreated activity in the same process. Selecting in the spinner sets it.
     */
    public static int position = 0;
    /**
     * pauseState is the pause toggle state: 0 means the background track is playing, 1 means it
     * is paused. It is written to preferences under "save".
     */
    public static int pauseState = 0, shr = 0;
    /**
     * Set by the spinner and the next and previous buttons. Being static, they carry the last
     * selection into a recreated activity in the same process, which onResume and the fresh-create
     * branch at the end of onCreate display again.
     */
    public static String currentGunName;
    protected static int currentGunIcon;
    /**
     * lastSound records which gun sound was tapped last (1..17, or 19 for go back). It is reset to
     * 0 on pause only when the banner exists.
     */
    public static int paus = 0, lastSound = 0;
    private GoogleApiClient client;
    private RewardedVideoAd mRewardedVideoAd;

    @Override
    protected void onPause() {
        super.onPause();
        // The player exists here because onResume, which always runs before onPause, created it in
        // mp3run.
        mp.pause();
        if (mAdView != null) {
            mAdView.pause();
            lastSound = 0;
        }
        mRewardedVideoAd.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The icon is set to share and then to shareu within the same call, so after every resume
        // it shows shareu; the share click switches it back to share.
        sharebutton.setImageResource(R.drawable.share);
        // Same preference file and "save" key that the pause button writes, so the toggle survives
        // the activity being destroyed.
        SharedPreferences prefs = getSharedPreferences("YOUR_PREF_NAME", Context.MODE_PRIVATE);
        pauseState = prefs.getInt("save", 0);
        // This must come after pauseState is loaded, because mp3run uses it to pick the pause or
        // play icon and to decide whether to leave the new track paused.
        mp3run();
        sharebutton.setImageResource(R.drawable.shareu);
        gunim.setImageResource(currentGunIcon);
        textpos.setText(currentGunName);
        if (mAdView != null) {
            mAdView.resume();
        }
        mRewardedVideoAd.resume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mAdView != null) {
            mAdView.destroy();
        }
        mRewardedVideoAd.destroy();
        // The array covers mp from mp3run plus the 18 per-sound players from onCreate, 19 in
        // total, each released once here.
        for (MediaPlayer player : new MediaPlayer[]{mp, mp1, mp2, mp3, mp4, mp5, mp6, mp7, mp8, mp9, mp10,
                mp11, mp12, mp13, mp14, mp15, mp16, mp17, mp19}) {
            player.release();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    int zz = 0;
    int snowDensity = 0;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        //video ad///////////
        MobileAds.initialize(this, "ca-app-pub-0000000000000000/0000000000");
        // The listener below shows the rewarded video as soon as it reports loaded, so callers
        // only need rewardedvideo() to get a video on screen. The other callbacks do nothing.
        mRewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        mRewardedVideoAd.setRewardedVideoAdListener(new RewardedVideoAdListener() {
            @Override
            public void onRewardedVideoAdLoaded() {
                try {
                    if (mRewardedVideoAd.isLoaded()) {
                        mRewardedVideoAd.show();
                    }
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onRewardedVideoAdOpened() {

            }

            @Override
            public void onRewardedVideoStarted() {

            }

            @Override
            public void onRewardedVideoAdClosed() {

            }

            @Override
            public void onRewarded(RewardItem rewardItem) {

            }

            @Override
            public void onRewardedVideoAdLeftApplication() {

            }

            @Override
            public void onRewardedVideoAdFailedToLoad(int errorCode) {

            }
        });
        ///////////////////
        // Normal ad banner
        mAdView = findViewById(R.id.adview);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        // The listener is attached after loadAd; since every callback is empty, this order has no
        // effect on the banner.
        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
            }

            @Override
            public void onAdOpened() {
            }

            @Override
            public void onAdLeftApplication() {
            }

            @Override
            public void onAdClosed() {
            }
        });
        zz = 1;

        sound1 = R.raw.beretta;
        sound2 = R.raw.colt_45;
        sound3 = R.raw.mauser1;
        sound4 = R.raw.mauserc96;
        sound5 = R.raw.sofremp5;
        sound6 = R.raw.desert;
        sound7 = R.raw.m60;
        sound8 = R.raw.thompson;
        sound9 = R.raw.sterling;
        sound10 = R.raw.silencer;
        sound11 = R.raw.grenade;
        sound12 = R.raw.revolver;
        sound13 = R.raw.mass;
        sound14 = R.raw.tank;
        sound15 = R.raw.russian47;
        sound16 = R.raw.hand;
        sound17 = R.raw.rpg;
        sound19 = R.raw.goback;

        gunim = findViewById(R.id.gunimage);
        nextbutton = findViewById(R.id.next);
        prevbutton = findViewById(R.id.prevs1);
        sharebutton = findViewById(R.id.share);
        textpos = findViewById(R.id.textposition);
        spinner = findViewById(R.id.spinner1);
        pause = findViewById(R.id.pause);
        mp1 = MediaPlayer.create(this, R.raw.beretta);
        mp2 = MediaPlayer.create(this, R.raw.colt_45);
        mp3 = MediaPlayer.create(this, R.raw.mauser1);
        mp4 = MediaPlayer.create(this, R.raw.mauserc96);
        mp5 = MediaPlayer.create(this, R.raw.sofremp5);
        mp6 = MediaPlayer.create(this, R.raw.desert);
        mp7 = MediaPlayer.create(this, R.raw.m60);
        mp8 = MediaPlayer.create(this, R.raw.thompson);
        mp9 = MediaPlayer.create(this, R.raw.sterling);
        mp10 = MediaPlayer.create(this, R.raw.silencer);
        mp11 = MediaPlayer.create(this, R.raw.grenade);
        mp12 = MediaPlayer.create(this, R.raw.revolver);
        mp13 = MediaPlayer.create(this, R.raw.mass);
        mp14 = MediaPlayer.create(this, R.raw.tank);
        mp15 = MediaPlayer.create(this, R.raw.russian47);
        mp16 = MediaPlayer.create(this, R.raw.hand);
        mp17 = MediaPlayer.create(this, R.raw.rpg);
        mp19 = MediaPlayer.create(this, R.raw.goback);

        // The insertion order defines the positions the ad triggers test: 3 is Ikona, 12 is M161,
        // 13 is the tank, and 17, the last, is Go Back. The 27 is only the initial capacity; 18
        // items are added.
        final List<Gpoint_GunNetwork> items = new ArrayList<Gpoint_GunNetwork>(27);
        items.add(new Gpoint_GunNetwork(getString(R.string.im1), R.drawable.beretta_m91));
        items.add(new Gpoint_GunNetwork("Colt", R.drawable.colt1));
        items.add(new Gpoint_GunNetwork(getString(R.string.im3), R.drawable.glock_j1));
        items.add(new Gpoint_GunNetwork("Ikona", R.drawable.ikona1));
        items.add(new Gpoint_GunNetwork("Karabin", R.drawable.karabin11));
        items.add(new Gpoint_GunNetwork("M1uzi", R.drawable.m1uzi));
        items.add(new Gpoint_GunNetwork(getString(R.string.im7), R.drawable.m6011));
        items.add(new Gpoint_GunNetwork(getString(R.string.im8), R.drawable.thomson));
        items.add(new Gpoint_GunNetwork(getString(R.string.im9), R.drawable.sterling11));
        items.add(new Gpoint_GunNetwork(getString(R.string.im10), R.drawable.tlumik11));
        items.add(new Gpoint_GunNetwork(getString(R.string.im11), R.drawable.grenade));
        items.add(new Gpoint_GunNetwork(getString(R.string.im12), R.drawable.revolver));
        items.add(new Gpoint_GunNetwork(getString(R.string.im13), R.drawable.m161));
        items.add(new Gpoint_GunNetwork(getString(R.string.im14), R.drawable.tank));
        items.add(new Gpoint_GunNetwork(getString(R.string.im15), R.drawable.russian47));
        items.add(new Gpoint_GunNetwork(getString(R.string.im16), R.drawable.flashbang));
        items.add(new Gpoint_GunNetwork(getString(R.string.im17), R.drawable.rpg));
        items.add(new Gpoint_GunNetwork(getString(R.string.im19), R.drawable.goback));

        pause.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Each tap flips pauseState and commits it at once, so the stored flag always
                // matches the last tap.
                if (pauseState == 0) {
                    // pause keeps the playback position, so the mp.start in the other branch
                    // resumes from there.
                    mp.pause();
                    pauseState = 1;
                    pause.setImageResource(R.drawable.play);
                    settings = getSharedPreferences("YOUR_PREF_NAME", Context.MODE_PRIVATE);
                    editor = settings.edit();
                    editor.putInt("save", pauseState);
                    editor.commit();
                } else if (pauseState == 1) {

                    mp.start();
                    pause.setImageResource(R.drawable.pause);
                    pauseState = 0;
                    settings = getSharedPreferences("YOUR_PREF_NAME", Context.MODE_PRIVATE);
                    editor = settings.edit();
                    editor.putInt("save", pauseState);
                    editor.commit();

                }

            }
        });
        final Gpoint_GunSpinnerAdapter adapter = new Gpoint_GunSpinnerAdapter(this, items);
        spinner.setAdapter(adapter);

        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view,
                                       int position, long id) {
                // The parameter position hides the static field, which is why the assignment below
                // names the class explicitly.
                currentGunIcon = ((Gpoint_GunNetwork) parent.getItemAtPosition(position)).getIcon();
                currentGunName = ((Gpoint_GunNetwork) parent.getItemAtPosition(position)).getName();
                Gpoint_MainActivity.position = position;
                try {
                    gunim.setImageResource(currentGunIcon);
                    textpos.setText(currentGunName);
                } catch (NullPointerException nullPointerException) {
                    nullPointerException.printStackTrace();
                }
                // Picking Ikona (3) in the spinner requests an interstitial and the tank (13) a
                // rewarded video, while the next button does the reverse at position 3, requesting
                // a rewarded video for Ikona.
                if (position == 3) {
                    adfullscreen();
                } else if (position == 13) {
                    rewardedvideo();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }

        });
        nextbutton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                zz = 1;
                // Stepping stops at the last index. Example: at 16, next moves to 17 (Go Back),
                // requests an interstitial, plays the go back clip and shows a toast; at 17, a tap
                // changes nothing. Neither button calls setSelection, so the spinner keeps showing
                // its own last pick.
                if (position < items.size() - 1) {
                    position += 1;

                    currentGunName = items.get(position).getName();
                    currentGunIcon = items.get(position).getIcon();
                    try {
                        gunim.setImageResource(currentGunIcon);
                        textpos.setText(currentGunName);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (position == 3) {
                        rewardedvideo();
                    } else if (position == 17) {
                        adfullscreen();
                        mp19.start();
                        Toast.makeText(Gpoint_MainActivity.this, "Go Back Now", Toast.LENGTH_SHORT).show();
                    }
                }

            }
        });

        prevbutton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                zz = 1;
                // Stops at index 0. An interstitial is requested only when stepping back lands on
                // 12, that is, when coming from 13.
                if (position > 0) {
                    position -= 1;

                    currentGunName = items.get(position).getName();

                    currentGunIcon = items.get(position).getIcon();

                    try {
                        gunim.setImageResource(currentGunIcon);
                        textpos.setText(currentGunName);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (position == 12) {
                        adfullscreen();
                    }
                }
            }
        });

        gunim.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The sound is chosen by display name, compared ignoring case, not by list index.
                // A renamed item or a translated string falls through to the final toast. The
                // Glock item plays mp3 and sets lastSound to 10; Ikona plays mp4.
                if (currentGunName.equalsIgnoreCase("Beretta Pistol")) {
                    lastSound = 1;
                    mp1.start();
                } else if (currentGunName.equalsIgnoreCase("Colt")) {
                    lastSound = 2;
                    mp2.start();
                } else if (currentGunName.equalsIgnoreCase("Ikona")) {
                    lastSound = 3;
                    mp4.start();
                } else if (currentGunName.equalsIgnoreCase("Karabin")) {
                    lastSound = 4;
                    mp5.start();
                } else if (currentGunName.equalsIgnoreCase("M1uzi")) {
                    lastSound = 5;
                    mp6.start();
                } else if (currentGunName.equalsIgnoreCase("M60")) {
                    lastSound = 6;
                    mp7.start();
                } else if (currentGunName.equalsIgnoreCase("Thomson")) {
                    lastSound = 7;
                    mp8.start();
                } else if (currentGunName.equalsIgnoreCase("Sterling")) {
                    lastSound = 8;
                    mp9.start();
                } else if (currentGunName.equalsIgnoreCase("Tlumik")) {
                    lastSound = 9;
                    mp10.start();
                } else if (currentGunName.equalsIgnoreCase("Glock Pistol")) {
                    lastSound = 10;
                    mp3.start();
                } else if (currentGunName.equalsIgnoreCase("Grenade")) {
                    lastSound = 11;
                    mp11.start();
                } else if (currentGunName.equalsIgnoreCase("Revolver")) {
                    lastSound = 12;
                    mp12.start();
                } else if (currentGunName.equalsIgnoreCase("M161")) {
                    lastSound = 13;
                    mp13.start();
                } else if (currentGunName.equalsIgnoreCase("Military Tank")) {
                    lastSound = 14;
                    mp14.start();
                } else if (currentGunName.equalsIgnoreCase("Russian47")) {
                    lastSound = 15;
                    mp15.start();
                } else if (currentGunName.equalsIgnoreCase("Flashbang")) {
                    lastSound = 16;
                    mp16.start();
                } else if (currentGunName.equalsIgnoreCase("Rpg")) {
                    lastSound = 17;
                    mp17.start();
                } else if (currentGunName.equalsIgnoreCase("Go Back")) {
                    lastSound = 19;
                    mp19.start();
                    adfullscreen();
                } else {
                    // Reached for any name the chain above does not list, including the Beretta
                    // and M60 items when their string resources differ from the literals compared.
                    Toast.makeText(Gpoint_MainActivity.this, "Go Back Nooow",
                            Toast.LENGTH_LONG).show();
                }
            }
        });

        sharebutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sharebutton.setImageResource(R.drawable.share);
                // The icon is re-encoded as a PNG, a lossless format, so the quality argument of
                // 100 has no effect. The output is always cache/images/image.png, so each share
                // overwrites the previous file.
                Bitmap bitmap = BitmapFactory.decodeResource(getResources(), currentGunIcon);

                try {
                    File file = new File(getApplicationContext().getCacheDir(), "images");
                    file.mkdirs();
                    FileOutputStream stream = new FileOutputStream(file + "/" + "image" + ".png");
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
                    stream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // The path is rebuilt to match the file just written. getUriForFile only accepts
                // it if this cache folder is exposed under the "com.torbefen.in.fileprovider"
                // authority.
                File imagePath = new File(getApplicationContext().getCacheDir(), "images");
                File newFile = new File(imagePath, "image" + ".png");
                Uri contentUri = FileProvider.getUriForFile(getApplicationContext(), "com.torbefen.in.fileprovider", newFile);

                if (contentUri != null) {
                    Intent shareIntent = new Intent();
                    shareIntent.setAction(Intent.ACTION_SEND);
                    shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION); // temp permission for receiving app to read this file
                    shareIntent.setDataAndType(contentUri, getContentResolver().getType(contentUri));
                    shareIntent.putExtra(Intent.EXTRA_STREAM, contentUri);
                    startActivity(Intent.createChooser(shareIntent, "Choose an app"));
                }
            }
        });
        // A fresh create shows whatever selection the static fields still hold. A recreate with a
        // bundle leaves this to onRestoreInstanceState, which reads the saved name and icon.
        if (savedInstanceState == null) {
            try {
                gunim.setImageResource(currentGunIcon);
                textpos.setText(currentGunName);
            } catch (RuntimeException e) {

                e.printStackTrace();
            }
        }
        // Connected in onStart and disconnected in onStop, wrapping the app-indexing view action.
        client = new GoogleApiClient.Builder(this).addApi(AppIndex.API).build();
    }


    public void mp3run() {
        // The icon and playback follow pauseState, the pause flag that onResume reads. It is not
        // changed here.
        pause.setImageResource(pauseState == 1 ? R.drawable.play : R.drawable.pause);
        // A new player is created on each call, from onResume, and the previous one is released.
        // Restarting it on completion makes the track loop.
        if (mp != null) {
            mp.release();
        }
        mp = MediaPlayer.create(this, R.raw.heli);
        // loop the background sound
        mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mp.start();
            }
        });
        mp.start();
        // The track is started and then paused at once when the flag is 1, so it sits ready, and
        // the pause button's mp.start plays it from the beginning.
        if (pauseState == 1) {
            mp.pause();
        }
    }

    ///////full screen call//////
    InterstitialAd mInterstitialAd;

    /**
     * Each call builds a new InterstitialAd and overwrites the field. The ad is shown
     * asynchronously, from onAdLoaded, through showInterstitial, which checks whichever instance
     * the field holds at that moment.
     */
    public void adfullscreen() {
        mInterstitialAd = new InterstitialAd(this);
        // set the ad unit ID
        mInterstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen));

        AdRequest adRequest = new AdRequest.Builder()

                .build();

        // Load ads into Interstitial Ads
        mInterstitialAd.loadAd(adRequest);

        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                showInterstitial();
            }
        });
    }


    private void showInterstitial() {
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();  // Always call the superclass method first

        // Activity being restarted from stopped state
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);

        // Restore UI state from the savedInstanceState.

        // This bundle has also been passed to onCreate.
        int myInt = savedInstanceState.getInt("MyInt");
        String myString = savedInstanceState.getString("MyString");
        textpos.setText(myString);
        gunim.setImageResource(myInt);
    }

    @Override
    protected void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);

        // Save the current gun selection
        textpos.setText(currentGunName);
        gunim.setImageResource(currentGunIcon);
        // The icon resource id and name are saved so that onRestoreInstanceState can put the same
        // picture and label back after recreation.
        savedInstanceState.putInt("MyInt", currentGunIcon);
        savedInstanceState.putString("MyString", currentGunName);
    }

    //video add
    public void rewardedvideo() {
        // Only starts a load; the listener set in onCreate calls show once onRewardedVideoAdLoaded
        // fires.
        mRewardedVideoAd.loadAd("ca-app-pub-0000000000000000/0000000000",
                new AdRequest.Builder().build());

    }

    @Override
    public void onBackPressed() {

        // The load request is issued and then the activity finishes; whether the video appears
        // depends on the load completing through the listener.
        rewardedvideo();
        finish();
        super.onBackPressed();
    }

    @Override
    public void onStart() {
        super.onStart();

        client.connect();
        // start here is paired with end in onStop, which builds an identical action from the same
        // title and URIs.
        Action viewAction = Action.newAction(
                Action.TYPE_VIEW,
                "Gpoint_Main Page",
                Uri.parse("http://host/path"),
                Uri.parse("android-app://com.torbefen.in/http/host/path")
        );
        AppIndex.AppIndexApi.start(client, viewAction);
    }

    @Override
    public void onStop() {
        super.onStop();
        // A stopped MediaPlayer cannot be resumed with start alone without being prepared again,
        // which is why the next onResume builds a new player through mp3run instead of resuming
        // this one.
        mp.stop();
        Action viewAction = Action.newAction(
                Action.TYPE_VIEW,
                "Gpoint_Main Page",
                Uri.parse("http://host/path"),
                Uri.parse("android-app://com.torbefen.in/http/host/path")
        );
        AppIndex.AppIndexApi.end(client, viewAction);
        client.disconnect();
    }
}
