/*
 * Drives the main activity under Robolectric, started from the app's launch intent. The tests
 * check the gun shown, its sound, the pause state, sharing, lifecycle behaviour and which ads
 * appear. Ad and app-indexing events are checked only through log lines tagged "Ads" or
 * "AppIndex", which log() reads and clears. Ad loads are posted to the main looper, so every
 * action is followed by idle() before the results are read.
 */
package com.torbefen.in;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import java.io.File;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class Gpoint_MainActivityTest {
    private ActivityController<Gpoint_MainActivity> controller;
    private Gpoint_MainActivity activity;

    /** Starts the app as its launcher does, in a fresh process. */
    @Before
    public void launch() {
        // Gives every data source a 1000 ms duration and no preparation delay, so players can
        // prepare and play under Robolectric.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        // The activity's static fields keep their values between tests, so they are reset here;
        // otherwise a test would start on the previous test's gun or pause state.
        Gpoint_MainActivity.position = 0;
        Gpoint_MainActivity.pauseState = 0;
        Gpoint_MainActivity.lastSound = 0;
        Gpoint_MainActivity.currentGunIcon = 0;
        Gpoint_MainActivity.currentGunName = null;
        Context app = RuntimeEnvironment.getApplication();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Confirms that the manifest's launcher entry is this activity, so the tests start the
        // app's real entry point.
        assertEquals(Gpoint_MainActivity.class.getName(), launcher.getComponent().getClassName());
        controller = Robolectric.buildActivity(Gpoint_MainActivity.class, launcher).setup();
        activity = controller.get();
        idle();
    }

    @Test
    public void launchShowsFirstGunAndLoopsTrack() {
        Spinner spinner = activity.findViewById(R.id.spinner1);
        // Eighteen guns, indexes 0 to 17.
        assertEquals(18, spinner.getCount());
        assertEquals("Beretta Pistol", ((TextView) spinner.getSelectedView()).getText().toString());
        assertEquals("Beretta Pistol", text());
        assertShows(0);
        assertTrue(activity.mp.isPlaying());
        // Ending the track by hand and finding it still playing shows that the track loops.
        shadowOf(activity.mp).invokeCompletionListener();
        assertTrue(activity.mp.isPlaying());
        String log = log();
        assertTrue(log, log.contains("banner loaded") && log.contains("start view Gpoint_Main Page"));
    }

    @Test
    public void nextAndPreviousStepThroughGunsWithAds() {
        // Discards the log lines from launch, so only lines caused by the clicks are counted.
        log();
        StringBuilder ads = new StringBuilder();
        // Eighteen clicks from gun 0: the shown index stops at 17, the rewarded video comes after
        // the third click and the interstitial after the seventeenth.
        for (int i = 1; i <= 18; i++) {
            click(R.id.next);
            assertShows(Math.min(i, 17));
            ads.append(i).append(log());
        }
        assertEquals("123rewarded video loaded;rewarded video shown;4567891011121314151617"
                + "interstitial loaded;interstitial shown;18", ads.toString());
        // The extra click at the last gun plays that gun's sound and shows the toast.
        assertTrue(activity.mp19.isPlaying());
        assertEquals("Go Back Now", ShadowToast.getTextOfLatestToast());
        ads.setLength(0);
        // Eighteen clicks back from gun 17: the index stops at 0, and the interstitial comes on
        // the click that reaches gun 12.
        for (int i = 16; i >= -1; i--) {
            click(R.id.prevs1);
            assertShows(Math.max(i, 0));
            ads.append(i).append(log());
        }
        assertEquals("1615141312interstitial loaded;interstitial shown;11109876543210-1", ads.toString());
    }

    @Test
    public void spinnerPickShowsGunWithAds() {
        Spinner spinner = activity.findViewById(R.id.spinner1);
        log();
        // A spinner pick shows its own ad: the interstitial for index 3 and the rewarded video for
        // index 13.
        spinner.setSelection(3);
        idle();
        assertShows(3);
        String ads = log();
        assertTrue(ads, ads.contains("interstitial shown") && !ads.contains("rewarded"));
        spinner.setSelection(13);
        idle();
        assertShows(13);
        ads = log();
        assertTrue(ads, ads.contains("rewarded video shown") && !ads.contains("interstitial"));
        // Next continues from the picked gun, so a pick updates the position that the buttons use.
        click(R.id.next);
        assertShows(14);
    }

    @Test
    public void tapPlaysShownGunsOwnSound() {
        // Gun 0 plays mp1 and gun 1 plays mp2, so each tap plays only the shown gun's player.
        click(R.id.gunimage);
        assertTrue(activity.mp1.isPlaying());
        click(R.id.next);
        click(R.id.gunimage);
        assertTrue(activity.mp2.isPlaying());
        assertFalse(activity.mp3.isPlaying());
        ((Spinner) activity.findViewById(R.id.spinner1)).setSelection(17);
        idle();
        log();
        click(R.id.gunimage);
        assertTrue(activity.mp19.isPlaying());
        assertEquals("interstitial loaded;interstitial shown;", log());
        // With a name that matches no gun, a tap shows a toast instead.
        Gpoint_MainActivity.currentGunName = "Unknown";
        click(R.id.gunimage);
        assertEquals("Go Back Nooow", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void pauseToggleStopsAndRestartsTrackAndStoresState() {
        ImageView pause = activity.findViewById(R.id.pause);
        // Each tap flips the state, the icon and the stored value "save": 1 when paused, 0 when
        // playing.
        click(R.id.pause);
        assertFalse(activity.mp.isPlaying());
        assertEquals(R.drawable.play, shadowOf(pause.getDrawable()).getCreatedFromResId());
        assertEquals(1, savedPause());
        click(R.id.pause);
        assertTrue(activity.mp.isPlaying());
        assertEquals(R.drawable.pause, shadowOf(pause.getDrawable()).getCreatedFromResId());
        assertEquals(0, savedPause());
    }

    @Test
    public void shareSendsPictureOnScreenThroughFileProvider() {
        // Moves to gun 1, whose picture is colt1, before sharing.
        click(R.id.next);
        click(R.id.share);
        File image = new File(activity.getCacheDir(), "images/image.png");
        assertTrue(image.isFile());
        // Compares one pixel of the cached file with the decoded drawable to show that the picture
        // on screen was written.
        assertEquals(BitmapFactory.decodeResource(activity.getResources(), R.drawable.colt1).getPixel(48, 48),
                BitmapFactory.decodeFile(image.getPath()).getPixel(48, 48));
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        Uri uri = Uri.parse("content://com.torbefen.in.fileprovider/images/image.png");
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(uri, send.getData());
        assertEquals(uri, send.getParcelableExtra(Intent.EXTRA_STREAM));
        assertEquals("image/png", send.getType());
        // The read-permission flag lets the receiving app open the content URI.
        assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }

    @Test
    public void returnPlaysNewTrackAndShowsLastGun() {
        click(R.id.next);
        MediaPlayer track = activity.mp;
        // Stopping pauses the track and ends the app-indexing view.
        controller.pause().stop();
        assertFalse(track.isPlaying());
        assertTrue(log().contains("end view Gpoint_Main Page"));
        controller.restart().resume();
        // Returning creates a new player but keeps the gun that was shown, since the position is
        // static, and resets the share icon.
        assertNotSame(track, activity.mp);
        assertTrue(activity.mp.isPlaying());
        assertShows(1);
        ImageView share = activity.findViewById(R.id.share);
        assertEquals(R.drawable.shareu, shadowOf(share.getDrawable()).getCreatedFromResId());
        // The END state shows that the old player was released on the way back.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(track).getState());
        controller.pause().stop().destroy();
        for (MediaPlayer player : new MediaPlayer[]{activity.mp, activity.mp1, activity.mp9, activity.mp19}) {
            assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
        }
    }

    @Test
    public void backLoadsRewardedVideoAndFinishes() {
        log();
        activity.onBackPressed();
        // Back finishes at once, but the rewarded video loads and shows only when the looper runs.
        assertTrue(activity.isFinishing());
        idle();
        assertEquals("rewarded video loaded;rewarded video shown;", log());
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String text() {
        return ((TextView) activity.findViewById(R.id.textposition)).getText().toString();
    }

    /**
     * Checks against the spinner's own item, so the expected name and drawable come from the
     * adapter's list.
     */
    private void assertShows(int index) {
        Spinner spinner = activity.findViewById(R.id.spinner1);
        Gpoint_GunNetwork gun = (Gpoint_GunNetwork) spinner.getItemAtPosition(index);
        assertEquals(gun.getName(), text());
        ImageView picture = activity.findViewById(R.id.gunimage);
        assertEquals(gun.getIcon(), shadowOf(picture.getDrawable()).getCreatedFromResId());
    }

    private int savedPause() {
        // -1 means that no value has been stored.
        return activity.getSharedPreferences("YOUR_PREF_NAME", Context.MODE_PRIVATE).getInt("save", -1);
    }

    /** The ads' and app indexing's log since the last call. */
    private static String log() {
        // Joins each kept message with a trailing ";", and clearing the log means the next call
        // sees only newer entries.
        String log = ShadowLog.getLogs().stream()
                .filter(item -> item.tag.equals("Ads") || item.tag.equals("AppIndex"))
                .map(item -> item.msg + ";").collect(Collectors.joining());
        ShadowLog.clear();
        return log;
    }
}
