/*
 * Drives the slideshow feature end to end under Robolectric and reads back the MP4 files it writes
 * with jcodec's demuxer. The main test starts at a looked-up profile's year tile and goes to the
 * preview screen. There it picks an animation and a song, trims the song with the range bar, then
 * follows the saved file to the share screen and the saved-work list under settings. The other
 * tests call SlideShow directly on two plain-colour bitmaps, sampling single frames of each
 * transition and checking how save cuts the song or leaves the sound track out.
 */
package com.telvivo.beststory.bestof9;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import com.telvivo.beststory.bestof9.activity.HomeActivity;
import com.telvivo.beststory.bestof9.activity.ImageGridActivity;
import com.telvivo.beststory.bestof9.activity.ShareActivity;
import com.telvivo.beststory.bestof9.activity.VideoPreviewActivity;
import com.telvivo.beststory.bestof9.util.SlideShow;

import org.jcodec.common.DemuxerTrack;
import org.jcodec.common.io.NIOUtils;
import org.jcodec.containers.mp4.demuxer.MP4Demuxer;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class VideoTest {

    /** MPEG-1 layer III frames, 128 kbit/s at 44.1 kHz: 417 bytes and 1152 samples each. */
    private static final double FRAME_SECONDS = 1152 / 44100.0;

    /**
     * TestApp is a JUnit rule on an instance field, so each test gets a fresh one; its screen
     * field is the handle that every UI step below goes through.
     */
    @Rule
    public final TestApp app = new TestApp();

    /** A silent MP3 song of that many frames in the phone's Music folder. */
    private static File song(int frames) throws IOException {
        File music = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC);
        music.mkdirs();
        // The name is fixed, so a second call in the same test overwrites the earlier song.
        File song = new File(music, "silence.mp3");
        try (FileOutputStream out = new FileOutputStream(song)) {
            // Only the three header bytes are set; the other 414 bytes of each frame stay zero.
            byte[] frame = new byte[417];
            frame[0] = (byte) 0xFF;
            frame[1] = (byte) 0xFB;
            frame[2] = (byte) 0x90;
            for (int i = 0; i < frames; i++) {
                out.write(frame);
            }
        }
        return song;
    }

    private static double seconds(DemuxerTrack track) {
        // The duration comes from the track's metadata, in seconds.
        return track.getMeta().getTotalDuration();
    }

    private static MP4Demuxer demux(File video) throws IOException {
        return MP4Demuxer.createMP4Demuxer(NIOUtils.readableChannel(video));
    }

    @Test
    public void slideshowWithACutSongIsSavedSharedAndListed() throws Exception {
        // 766 frames × 1152 / 44100 ≈ 20.01 s, the 00:20 that the song row shows below.
        song(766);
        app.lookUp("smallfry");
        app.screen.item("recyclerView", 3);
        app.screen.click("btn_create_video");
        assertTrue(app.screen.top() instanceof VideoPreviewActivity);
        app.screen.click("btn_animation");
        app.screen.item("rv_animation", 2);
        app.screen.click("btn_add_music");
        app.screen.item("recycler_view", 1);
        // The row bound first as unselected shows its use button once selected.
        assertEquals(View.VISIBLE, app.screen.find("btn_use").getVisibility());
        assertEquals("00:20", ((TextView) app.screen.find("txt_end_time")).getText().toString());
        // Touching 30 % along the range bar moves its start mark; the start label then reads as
        // minutes and seconds.
        app.screen.touch("rangeSeekbar1", 0.3f);
        // substring(3) drops the minutes and the colon, so a label of 00:06 yields 6; this holds
        // only while the start stays under one minute.
        long start = Long.parseLong(((TextView) app.screen.find("txt_strttime")).getText().toString().substring(3));
        app.screen.click("txt_ring_done");
        app.screen.click("iv_done");

        assertTrue(app.screen.top() instanceof ShareActivity);
        File video = new File(app.screen.top().getIntent().getStringExtra("path"));
        MP4Demuxer mp4 = demux(video);
        // Eight photos at PHOTO_MS each give the expected video length, whatever the song's
        // length.
        assertEquals(8 * SlideShow.PHOTO_MS / 1000.0, seconds(mp4.getVideoTrack()), 0.001);
        // The sound runs from the chosen start to the 20 s end, within one MP3 frame plus 10 ms: a
        // start of 6 expects 14 s within about 0.036 s.
        assertEquals(20 - start, seconds(mp4.getAudioTracks().get(0)), FRAME_SECONDS + 0.01);

        app.screen.back();
        assertTrue(app.screen.top() instanceof HomeActivity);
        // Finding rate_btn checks that the rating prompt is up after leaving the share screen.
        app.screen.find("rate_btn");
        app.screen.back();
        app.screen.back();
        app.screen.click("txt_setting");
        app.screen.click("lout_my_work");
        androidx.recyclerview.widget.RecyclerView list = (androidx.recyclerview.widget.RecyclerView) app.screen.find("recyclerView");
        // The list reached from settings holds exactly the one video saved above.
        assertEquals(1, list.getAdapter().getItemCount());
    }

    @Test
    public void gridRefusesAVideoOfOnePost() {
        // A profile with a single post stays on the grid and only shows this toast.
        app.lookUp("loner");
        app.screen.item("recyclerView", 3);
        app.screen.click("btn_create_video");
        assertTrue(app.screen.top() instanceof ImageGridActivity);
        assertEquals("User Doesn't Have enough Post.", ShadowToast.getTextOfLatestToast());
    }

    private static Bitmap plain(int color) {
        Bitmap bitmap = Bitmap.createBitmap(SlideShow.SIZE, SlideShow.SIZE, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        return bitmap;
    }

    /** Frame 17 of 20 lies half way through the way from the first (red) picture to the second (blue). */
    @Test
    public void eachTransitionLeadsFromOnePictureToTheNext() {
        SlideShow show = new SlideShow(List.of(plain(Color.RED), plain(Color.BLUE)));
        int middle = SlideShow.SIZE / 2, quarter = SlideShow.SIZE / 4;
        // Two pictures at 20 frames each give 40 frames. With no transition set, the change is a
        // hard cut at frame 20, so frame 17 is still red.
        assertEquals(40, show.frameCount());
        assertEquals(Color.RED, show.frame(17).getPixel(middle, middle));
        assertEquals(Color.BLUE, show.frame(20).getPixel(middle, middle));

        // FADE leaves frame 14 plain red, and at frame 17 mixes the two colours about evenly, 128
        // red to 127 blue, within 2.
        show.setTransition(SlideShow.FADE);
        assertEquals(Color.RED, show.frame(14).getPixel(middle, middle));
        int blend = show.frame(17).getPixel(middle, middle);
        assertEquals(128, Color.red(blend), 2);
        assertEquals(127, Color.blue(blend), 2);

        // SLIDE half way: a point a quarter in from the left is still red, while one three
        // quarters across is already blue.
        show.setTransition(SlideShow.SLIDE);
        assertEquals(Color.RED, show.frame(17).getPixel(quarter, middle));
        assertEquals(Color.BLUE, show.frame(17).getPixel(middle + quarter, middle));

        // ZOOM half way: blue fills the centre but not the corner at (4, 4). Frame 37 is the
        // second picture's own transition, and its red centre shows that the last picture leads
        // back to the first.
        show.setTransition(SlideShow.ZOOM);
        assertEquals(Color.BLUE, show.frame(17).getPixel(middle, middle));
        assertEquals(Color.RED, show.frame(17).getPixel(4, 4));
        assertEquals(Color.RED, show.frame(37).getPixel(middle, middle));
    }

    @Test
    public void songIsCutToItsBoundsAndNoSongGivesNoSoundTrack() throws Exception {
        SlideShow show = new SlideShow(List.of(plain(Color.RED), plain(Color.BLUE)));
        File song = song(766);
        File cut = File.createTempFile("cut", ".mp4");
        // The bounds are in milliseconds, cutting the song to 5000 to 8000 ms; the two pictures
        // still make 4.0 s of video.
        show.save(cut, song.getPath(), 5000, 8000, percent -> { });
        MP4Demuxer mp4 = demux(cut);
        assertEquals(4.0, seconds(mp4.getVideoTrack()), 0.001);
        // The frames that start from 5 s on and before 8 s: 191 (4.989 s) is before, 191 .. 306 within.
        assertEquals(115 * FRAME_SECONDS, seconds(mp4.getAudioTracks().get(0)), 0.001);

        File silent = File.createTempFile("silent", ".mp4");
        // A null song path with zero bounds gives a file with a video track only.
        show.save(silent, null, 0, 0, percent -> { });
        assertTrue(demux(silent).getAudioTracks().isEmpty());
        assertEquals(4.0, seconds(demux(silent).getVideoTrack()), 0.001);
    }
}
