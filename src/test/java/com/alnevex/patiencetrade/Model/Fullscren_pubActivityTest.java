/*
 * Plays ad 1's videos in the full-screen player: playAdVideo opens the ad from Home's strip, taps
 * the chosen row's lineare and opens the intent that tap starts. playing reaches the VideoView on
 * the first page through the ViewPager2's inner RecyclerView and returns the URI Robolectric's
 * shadow recorded. Row 1 is a product video whose detail opens its product; row 0 is an ad video
 * with no product, so detail starts nothing.
 */
package com.alnevex.patiencetrade.Model;

import static com.alnevex.patiencetrade.Shop.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.VideoView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import com.alnevex.patiencetrade.Backend;
import com.alnevex.patiencetrade.Detailsproduit;
import com.alnevex.patiencetrade.Fragment.HomeFragment;
import com.alnevex.patiencetrade.MainActivity;
import com.alnevex.patiencetrade.R;
import com.alnevex.patiencetrade.Shop;
import java.util.List;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Fullscren_pubActivityTest {

    @Rule
    public final Shop.Screens screens = new Shop.Screens();

    @Before
    public void amineInFrench() {
        // Every test runs as a logged-in client with the French language selected.
        client("amine");
        language("francais");
    }

    /** Opens ad 1 from the Home strip, taps its video i and opens the full screen player. */
    static Fullscren_pubActivity playAdVideo(int i) {
        MainActivity shell = shell().get();
        Details_pubActivity ad = openAd(shell, shown(shell, HomeFragment.class).getView(), 0);
        RecyclerView videos = ad.findViewById(R.id.recycler_video);
        waitForRows(videos, 2);
        card(videos, i).findViewById(R.id.lineare).performClick();
        return open(Fullscren_pubActivity.class, started(ad)).get();
    }

    static String playing(Fullscren_pubActivity player) {
        // ViewPager2 keeps its pages in an internal RecyclerView as child 0; casting it is how the
        // page views are reached.
        RecyclerView pages = (RecyclerView) player.<ViewPager2>findViewById(R.id.MainViewPager).getChildAt(0);
        VideoView video = card(pages, 0).findViewById(R.id.videoView);
        return shadowOf(video).getVideoURIString();
    }

    @Test
    public void productVideoPlaysFromVideoproduitAndDetailOpensItsProduct() {
        Fullscren_pubActivity player = playAdVideo(1);
        // The row passes a four-item list whose file name picks the video and whose last item,
        // P123, is the product detail opens.
        assertEquals(List.of("2", "p123.mp4", "1", "P123"), player.getIntent().getStringArrayListExtra("array"));
        // A product video's file is resolved under the videoproduit storage path.
        assertEquals("https://shop.example/app/storage/videoproduit/p123.mp4", playing(player));

        player.findViewById(R.id.detail).performClick();
        Intent details = started(player);
        assertEquals("P123", details.getStringExtra("id"));
        assertEquals(22, details.getStringArrayListExtra("array").size());
        Detailsproduit product = open(Detailsproduit.class, details).get();
        assertEquals("REF :P123", text(product.getWindow().getDecorView(), R.id.ref));
    }

    @Test
    public void adVideoPlaysFromPubVideoAndLinksNoProduct() {
        Fullscren_pubActivity player = playAdVideo(0);
        // An ad video's file is resolved under the pub/video storage path instead.
        assertEquals("https://shop.example/app/storage/pub/video/pub1.mp4", playing(player));
        player.findViewById(R.id.detail).performClick();
        // The pause gives a late activity start time to appear before asserting that none
        // happened.
        Backend.settle(300);
        assertNull(shadowOf(player).getNextStartedActivity());
    }
}
